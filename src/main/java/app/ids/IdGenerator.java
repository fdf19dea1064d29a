/*
 * Generates short string ids from the current time in milliseconds, written in base 64 with the
 * alphabet below. An id made in the same millisecond as the previous one gets a counter suffix.
 * The static fields lastId and counter carry this state between calls.
 */
package app.ids;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import text.AddressJoiner;

public final class IdGenerator {
    // Digits of the base-64 encoding, in ascending order
    public static char[] alphabet =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();

    public static int base = alphabet.length;
    public static String lastId;
    public static int counter = 0;

    /**
     * Maps each alphabet character back to its value, e.g. 'A' to 10 and '_' to 63.
     */
    public static Map<Character,Integer> digitValues = new HashMap<>(base);

    static
    {
        for (int i = 0; i < base; i++)
        {
            digitValues.put(alphabet[i], i);
        }
    }

    public static String encode(long value) {
        StringBuilder sb = new StringBuilder();
        do
        {
            // Digits are prepended, so 4097 = 1·4096 + 0·64 + 1 gives "101"; do-while makes 0
            // yield "0".
            sb.insert(0, alphabet[(int)(value%base)]);
            value /= base;
        }
        while (value>0);
        return sb.toString();
    }

    public static String nextId() {
        String result = encode(new Date().getTime());

        if (!result.equals(lastId))
        {
            lastId = result;
            counter = 0;
            return result;
        }

        // Same timestamp as the previous id: append a counter to keep ids unique
        StringBuilder builder = AddressJoiner.join(result, ".");
        builder.append(encode(counter++));
        return builder.toString();
    }
}
