/*
 * Holds the title and text of a payment error, with the pay mode and a rewards marker.
 */
package app.response;

public class PaymentErrorResponse extends BaseResponse {

    public String PAYMODE, FROMREWARDS, ERRORTITLE, ERRORCONTENT;
}
