package app.response;

public class PhoneVerifyResponse extends BaseResponse {
    public int FRUADPHONE;
    /**
     * COUNTRYCODE is an int, so leading zeros or a plus sign cannot be kept.
     */
    public int COUNTRYCODE;
    public String REGID;
}
