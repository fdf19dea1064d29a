package app.response;

/**
 * Base response DTO whose fields are shared across the API response models.
 */
public class BaseResponse {

    /**
     * ERRCODE, ERRORCODE and RESPONSECODE are three separate ints, each 0 until assigned.
     */
    public int ERRCODE;
    public int ERRORCODE;
    public int RESPONSECODE;

    public String TOKEN;
    public String FMSVERIFY ="";
    public String VERIFY_IDENTITYBADGE_ATTEMPTS = "";
    public String VERIFY_SELFIE_ATTEMPTS = "";
    public String CUSTOMERCARE_MOBILE = "";
    public String SERVERTIME;
}
