package app.response;

/**
 * Adds only ERRMSG, which is null when no error text was set.
 */
public class ErrorResponse3 extends BaseResponse {
	public String ERRMSG;
}
