/*
 * Adds an error-message string and a URL string to BaseResponse.
 */
package app.response;

public class HoroscopeMatchResponse extends BaseResponse {
	public String HOROERRORMESSAGE;
	public String HOROMATCHURL;
}
