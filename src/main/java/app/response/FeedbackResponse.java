package app.response;

/**
 * Reply of the feedback call.
 */
public class FeedbackResponse extends BaseResponse {
}
