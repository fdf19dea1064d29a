package app.response;

import java.util.LinkedHashMap;

/**
 * Country codes for registration, with the Tamil-language twin.
 */
public class CountryCodeListResponse extends BaseResponse {

    public LinkedHashMap<String, LinkedHashMap<String, String>> COUNTRYCODEREGTM;
    public LinkedHashMap<String, LinkedHashMap<String, String>> COUNTRYCODEREG;
}
