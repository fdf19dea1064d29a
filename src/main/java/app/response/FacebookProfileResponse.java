/*
 * Adds profile fields to BaseResponse, all strings except PHOTOS, which is a list of strings.
 */
package app.response;

import java.util.ArrayList;

public class FacebookProfileResponse extends BaseResponse {
	public String LOCATION;
	public String LASTNAME;
	public String EMAIL;
	public String GENDER;
	public String HOMETOWN;
	public ArrayList<String> PHOTOS;
	public String NAME;
	public String BIRTHDAY;
	public String PROFILEIMAGE;
	public String FIRSTNAME;
}
