/*
 * Decides recursively whether an org.json value holds data. A byte array counts as data by itself,
 * and an array or object counts when any of its elements or properties does, searched depth-first
 * and stopping at the first hit. Null and any other type, such as a string or number, yield false.
 * A retrieval error is logged as a warning through the shared logger and makes the whole check
 * false.
 */
package app.json2;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonValues
{
    public static final Logger LOG = Logger.getLogger(JsonValues.class.getName());

    public static boolean hasData(Object object) {
        if (object == null) {
            return false;
        } else if (object instanceof byte[]) {
            return true;
        } else if (object instanceof JSONArray) {
            JSONArray array = (JSONArray) object;
            for (int i = 0, len = array.length(); i < len; i++) {
                Object val;
                try {
                    // JSONObject.NULL becomes Java null here, so it never counts as data; for a
                    // two-element array of NULL and a byte array, index 0 is skipped and index 1
                    // returns true.
                    val = !JSONObject.NULL.equals(array.opt(i)) ?
                            array.get(i) : null;
                } catch (JSONException e) {
                    LOG.log(
                            Level.WARNING,
                            "An error occured while retrieving data from JSONArray",
                            e);
                    // One unreadable element ends the check for the whole value, not just this
                    // element.
                    return false;
                }

                // A JSONArray is valid if one of its elements contains data
                if (hasData(val)) {
                    return true;
                }
            }
        } else if (object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            Iterator keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();

                Object val;
                try {
                    val = jsonObject.get(key);
                } catch (JSONException e) {
                    LOG.log(
                            Level.WARNING,
                            "An error occured while retrieving data from JSONObject",
                            e);
                    return false;
                }

                // A JSONObject is valid if one of its properties contains data
                if (hasData(val)) {
                    return true;
                }
            }
        }
        // Reached for empty containers, containers with no data-bearing member, and all
        // non-container values other than byte arrays.
        return false;
    }
}
