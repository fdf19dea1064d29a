package app.response;

import java.util.LinkedHashMap;

/**
 * Country code of the member's location and the country code lists.
 */
public class CountryCodeResponse extends BaseResponse {

    public LinkedHashMap<String, String> COUNTRYCODETM;
    public LinkedHashMap<String, String> COUNTRYCODE;
    public LinkedHashMap<String, LinkedHashMap<String, String>> COUNTRYCODEREGTM;
    public LinkedHashMap<String, LinkedHashMap<String, String>> COUNTRYCODEREG;
}
