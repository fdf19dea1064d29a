/*
 * Adds a message string and two int status fields to BaseResponse.
 */
package app.response;

public class VideoCallStatusResponse extends BaseResponse {
	public String MESSAGE;
	public int CALLBACK;
	public int VIDEOSTATUS;
}
