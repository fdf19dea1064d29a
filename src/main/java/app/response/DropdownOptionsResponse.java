/*
 * Holds option maps for several pickers. OCCUPATION, EDUCATION and SUBCASTE map a group key to a
 * nested key-value map, while the rest are flat. LinkedHashMap keeps the insertion order of the
 * keys.
 */
package app.response;

import java.util.LinkedHashMap;

public class DropdownOptionsResponse extends BaseResponse {

    public LinkedHashMap<String, LinkedHashMap<String, String>> OCCUPATION;
    public LinkedHashMap<String, LinkedHashMap<String, String>> EDUCATION;
    public LinkedHashMap<String, String> COMMONSTAR;
    public LinkedHashMap<String, String> RESIDINGCITY;
    public LinkedHashMap<String, String> RESIDINGDISTCITY;
    public LinkedHashMap<String, LinkedHashMap<String, String>> SUBCASTE;
    public LinkedHashMap<String, String> GOTHRA;
    public String separator = "&";
}
