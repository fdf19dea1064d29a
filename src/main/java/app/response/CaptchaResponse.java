/*
 * Returns captcha data with a session id and a message; TYPE is a boxed Integer, so it stays null
 * unless assigned.
 */
package app.response;

public class CaptchaResponse extends BaseResponse {
    public String INTERMEDIATEPAGE;
    public String sessionId;
    public Integer TYPE;
    public String captchaImage;
    public String MESSAGE;
}
