package app.response;

import java.util.LinkedHashMap;

/**
 * Country list (id to name), with the Tamil-language twin.
 */
public class CountryResponse extends BaseResponse {

    public LinkedHashMap<String, String> COUNTRYTM;
    public LinkedHashMap<String, String> COUNTRY;
}
