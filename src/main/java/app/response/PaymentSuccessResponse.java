package app.response;

/**
 * Reply of the payment success call.
 */
public class PaymentSuccessResponse extends BaseResponse {
}
