package app.response;

/**
 * Reply of blocking a profile.
 */
public class BlockResponse extends BaseResponse {

    public String MESSAGE;
}
