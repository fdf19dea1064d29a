package app.response;

/**
 * Response model for endpoints that return a simple message.
 */
public class MessageResponse extends BaseResponse {
    /**
     * MESSAGE stays null when unset, so callers reading the text need to handle null.
     */
    public String MESSAGE;
}
