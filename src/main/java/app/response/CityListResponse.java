package app.response;

import java.util.LinkedHashMap;

/**
 * CITY is a LinkedHashMap, so iterating it keeps the order in which entries were inserted.
 */
public class CityListResponse extends BaseResponse {
    /** Map of city ID → city name. */
    public LinkedHashMap<Integer, String> CITY;
}
