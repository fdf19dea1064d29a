/*
 * Adds popup data to BaseResponse: photo strings, three int fields and several text fields.
 */
package app.response;

import java.util.ArrayList;

public class CbsPromoPopupResponse extends BaseResponse {
	public ArrayList<String> PHOTOS;
	public int MATCHCOUNT;
	public int POPSHOWNCOUNT;
	public int PROFILESTATUS;
	public String AUTOLOGINURL;
	public String MODULE;
	public String CBSMATRIID;
	public String CONTENT;
}
