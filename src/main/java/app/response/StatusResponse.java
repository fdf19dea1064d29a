/*
 * Shared message, success, error, member-status and file fields, which HoroscopeResponse and
 * PaymentRequest extend.
 */
package app.response;

public class StatusResponse extends BaseResponse {
    public String VIEWED, MSG, OUTPUTMESSAGE, MESSAGE;
    public String CONTENT, SUCCESSCONTENT, SUCCESS, PRIVILEGEINFO, INVITEINFO;
    public int MEMBERSTATUS, TOTALREQUESTSENT;
    public String FILENAME;
    public String FILEPATH;

    public String ERRMSG, ERRMESSAGE;
}
