/*
 * Reports message delivery and read status for a sender and receiver; MSGDELIVERD is a String,
 * while READSTATUS is an int.
 */
package app.response;

public class MessageStatusResponse extends BaseResponse {
    public String MSGDELIVERD;
    public int READSTATUS;
    public String RECEIVERID;
    public String SENDERID;
}
