/*
 * Holds a Serializable two-level map of string keys to string values, which keeps insertion order
 * at both levels.
 */
package app.response;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HobbiesOutput implements Serializable {
    public LinkedHashMap<String, LinkedHashMap<String, String>> HOBB_OUTPUT;
}
