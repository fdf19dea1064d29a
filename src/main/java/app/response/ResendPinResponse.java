/*
 * Holds two error message strings, ERRMSG and ERRMESSAGE.
 */
package app.response;

public class ResendPinResponse extends BaseResponse
{
    public String ERRMSG;
    public String ERRMESSAGE;
}
