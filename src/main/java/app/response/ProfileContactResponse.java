package app.response;

public class ProfileContactResponse extends BaseResponse
{
    /**
     * Holds three strings, each null until assigned; PHONENO is text, not a number.
     */
    public String NAME;
    public String PHONENO;
    public String GENDER;
}
