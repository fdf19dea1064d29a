/*
 * Describes one chat message by sender, receiver, read status and a MILLISEC string, plus the
 * shared status fields.
 */
package app.response;

public class ChatMessageResponse extends BaseResponse {

    public int RANDOMNO;
    public String RECEIVERID;
    public String SENDERID;
    public String MESSAGE;
    public int READSTATUS;
    public String MILLISEC;
    public int JSONTYPE;
}
