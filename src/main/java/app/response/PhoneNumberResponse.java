/*
 * Adds a single phone number string to BaseResponse.
 */
package app.response;

public class PhoneNumberResponse extends BaseResponse {
    public String PHONENO;
}
