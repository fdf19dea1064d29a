package app.response;

import java.util.LinkedHashMap;

/**
 * STATE is a LinkedHashMap, so iterating it keeps the insertion order of state IDs.
 */
public class StateListResponse extends BaseResponse {
    /** Map of state ID → state name. */
    public LinkedHashMap<Integer, String> STATE;
}
