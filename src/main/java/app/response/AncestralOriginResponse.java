package app.response;

import java.util.LinkedHashMap;

/**
 * Ancestral origin list (id to name), with its Tamil-language twin.
 */
public class AncestralOriginResponse extends BaseResponse {

    public LinkedHashMap<String, String> ANCESTRIALORGINTM;
    public LinkedHashMap<String, String> ANCESTRIALORGIN;
}
