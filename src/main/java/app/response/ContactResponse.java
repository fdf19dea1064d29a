/*
 * Adds two string fields to BaseResponse, with no logic.
 */
package app.response;

public class ContactResponse extends BaseResponse {
	public String REPORTCONTACT;
	public String SAFEMATRICONTACT;
}
