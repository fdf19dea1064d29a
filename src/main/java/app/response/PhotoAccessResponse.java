package app.response;

/**
 * Reply of granting or requesting photo access.
 */
public class PhotoAccessResponse extends BaseResponse {

    public String RESMESSAGE;
}
