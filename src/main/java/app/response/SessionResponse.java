/*
 * Returns session tokens and ids. ATEXPIREIN starts as the string "0" rather than null, so callers
 * that parse it get 0 when it was never assigned.
 */
package app.response;

public class SessionResponse extends BaseResponse {
    public String TOKENID;
    public String AT;
    public String RT;
    public String ATEXPIREIN= "0";
    public String MESSAGE;
    public String MATRIID;
    public String SESSIONID;
    public String ENCID;

    public String WEBVIEWBASEURL;
}
