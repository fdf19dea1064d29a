/*
 * Adds call details to BaseResponse, mostly as strings; only PAYMENTPROMO is an int, and
 * VIDEOCALLINTIATION nests a ContentAction.
 */
package app.response;

public class CallResponse extends BaseResponse {
	public String CALLATTEMPT;
	public String CALLCONTENT;
	public String MESSAGE;
	public String REGID;
	public String APPTYPE;
	public String CALLTYPE;
	public String CALLDURATION;
	public String PHONENOCOUNT;
	public int PAYMENTPROMO;
	public String ERRORMSG;
	public String VIDEO;
	public String CALLPATCHNO;
	public ContentAction VIDEOCALLINTIATION;
	public String VOIPTOKEN;
}
