/*
 * Wraps two ordered maps, each inside a holder whose one field repeats the outer name, so a read
 * takes two steps, as in SUBCASTE_DYNAMIC.SUBCASTE_DYNAMIC.
 */
package app.response;

import java.util.LinkedHashMap;

public class DynamicOptionsResponse extends BaseResponse
{
    public SubcasteOptions SUBCASTE_DYNAMIC;
    public GothraOptions GOTHRA_DYNAMIC;

    public static class SubcasteOptions
    {
        public LinkedHashMap<String, String> SUBCASTE_DYNAMIC;
    }

    public static class GothraOptions
    {
        public LinkedHashMap<String, String> GOTHRA_DYNAMIC;
    }
}
