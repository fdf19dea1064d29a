package params;

/**
 * Encodes a matri id for the ENCID request parameter, the same way the request URLs do.
 */
public final class IdEncoder {

    private IdEncoder() {
    }

    public static String encode(String id) {
        return ApiUrlBuilder.encrypt(id);
    }
}
