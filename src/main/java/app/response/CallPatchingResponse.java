/*
 * Adds a single error-message string to BaseResponse.
 */
package app.response;

public class CallPatchingResponse extends BaseResponse {
	public String ERRMSG;
}
