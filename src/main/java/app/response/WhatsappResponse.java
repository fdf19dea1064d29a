package app.response;

/**
 * Reply of the WhatsApp notification call.
 */
public class WhatsappResponse extends BaseResponse {
}
