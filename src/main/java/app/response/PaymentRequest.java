/*
 * Adds the order, amount, merchant, callback and checksum fields of a payment to StatusResponse.
 */
package app.response;

public class PaymentRequest extends StatusResponse {
    public String INDUSTRY_TYPE_ID, CALLBACK_URL, ORDER_ID, TXN_AMOUNT, CHANNEL_ID, WEBSITE, MID, CUST_ID, IMAGE, CURRENCY, CHECKSUMHASH;
}
