package app.response;

/**
 * Reply of the payment success call: the paid package (and any upsell) that PaymentSuccess reads as a PackageUpsellResponse.
 */
public class PaymentSuccessResponse extends PackageUpsellResponse {
}
