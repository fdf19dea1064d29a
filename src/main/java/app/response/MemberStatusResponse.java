/*
 * Holds a message string and an int member status.
 */
package app.response;

public class MemberStatusResponse extends BaseResponse
{
    public String MESSAGE;
    public int MEMBERSTATUS;
}
