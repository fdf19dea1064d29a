/*
 * Holds the selected option as an int, privacy and call choices as ordered maps keyed by Integer,
 * and video strings.
 */
package app.response;

import java.util.LinkedHashMap;

public class PrivacySettingsResponse extends BaseResponse
{
    public String PAYMENTWALL;
    public int OPTIONSELECTED;
    public LinkedHashMap<Integer,String> PRIVACYOPTION;
    public LinkedHashMap<Integer,String> DONTCALL;
    public String VIDEOAVAILABLE;
    public String VIDEOCONTENT;
    public String VIDEOCTA;
}
