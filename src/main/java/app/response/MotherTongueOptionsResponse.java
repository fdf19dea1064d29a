/*
 * Holds two ordered key-value maps, MOTHERTONGUE and MOTHERTONGUETM.
 */
package app.response;

import java.util.LinkedHashMap;

public class MotherTongueOptionsResponse extends BaseResponse {
    public LinkedHashMap<String, String> MOTHERTONGUE;
    public LinkedHashMap<String, String> MOTHERTONGUETM;
}
