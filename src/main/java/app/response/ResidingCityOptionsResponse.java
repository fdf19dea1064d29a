/*
 * Holds one ordered map of residing city keys to values.
 */
package app.response;

import java.util.LinkedHashMap;

public class ResidingCityOptionsResponse extends BaseResponse {
    public LinkedHashMap<String, String> RESIDINGCITY;
}
