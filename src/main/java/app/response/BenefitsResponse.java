/*
 * Adds text fields and a string list to BaseResponse; public fields only, no logic.
 */
package app.response;

import java.util.ArrayList;

public class BenefitsResponse extends BaseResponse {
	public String MESSAGE;
	public String VIDEOCHATSUBTITLE;
	public String PRIVACYSETTINGS;
	public String CTACONTENT;
	public ArrayList<String> BENIFITSLIST;
	public String VIDEOCHATHEADING;
}
