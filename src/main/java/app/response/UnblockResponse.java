package app.response;

/**
 * Reply of unblocking a profile.
 */
public class UnblockResponse extends BaseResponse {
}
