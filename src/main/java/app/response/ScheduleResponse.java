/*
 * Adds a message and four schedule strings to BaseResponse.
 */
package app.response;

public class ScheduleResponse extends BaseResponse {
	public String MESSAGE;
	public String SCHEDULEDATE;
	public String SCHEDULETIME;
	public String SCHEDULEADDRESS;
	public String SCHEDULEBRANCH;
}
