/*
 * Adds a single MSG string to BaseResponse, with no logic.
 */
package app.response;

public class SimpleMessageResponse extends BaseResponse {
	public String MSG;
}
