package app.response;

/**
 * Reply of an image upload.
 */
public class UploadImageResponse extends BaseResponse {

    public String MESSAGE;
    public String MESSAGETEXT;
    public String MSG;
}
