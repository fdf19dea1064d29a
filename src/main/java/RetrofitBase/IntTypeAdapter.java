package RetrofitBase;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads the server's int fields, which arrive as numbers or as strings (often empty): a value that
 * is not a whole number is read as 0 instead of failing the whole response. Registered by ApiClient
 * and RetroConnectNew for both Integer and int.
 */
public class IntTypeAdapter implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            String value = json.getAsString().trim();
            if (value.isEmpty()) {
                return 0;
            }
            return Integer.valueOf(value);
        } catch (RuntimeException e) {
            try {
                return json.getAsInt();
            } catch (RuntimeException e2) {
                return 0;
            }
        }
    }
}
