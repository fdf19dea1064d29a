package app.response;

public class ErrorResponse2 extends BaseResponse
{
    /**
     * The two message fields are independent, so either, both or neither may be set.
     */
    public String ERRMSG;
    public String ERRMESSAGE;
}
