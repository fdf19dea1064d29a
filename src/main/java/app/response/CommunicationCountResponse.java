/*
 * Returns a communication count with a MESSAGE that starts as an empty string rather than null.
 */
package app.response;

public class CommunicationCountResponse extends BaseResponse {

    public String MESSAGE = "";
    public int ALLCOMMCNT;
}
