/*
 * Holds a pending count, the succeeded IDs as one String, and two message strings.
 */
package app.response;

public class BulkActionResponse extends BaseResponse
{
    public int PENDINGCOUNT;
    public String SUCCESSIDS;
    public String RESPONSEMSG;
    public String MESSAGE;
}
