/*
 * Stands in for the name lookup of the HTTP verb enum that the Crashlytics network request (net.jalvovia.HttpRequest,
 * a copy of the library's own) was built on; the shrinker turned that enum into an int, numbered from 1 in the
 * enum's order (GET, POST, PUT, DELETE), and left this lookup in place of name(). No public API offers it.
 */
package util;

public final class HttpMethods {

    private HttpMethods() {
    }

    /** The verb's name for OkHttp's Request.Builder.method, e.g. 2 gives "POST". */
    public static String nameOf(int method) {
        switch (method) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "PUT";
            case 4:
                return "DELETE";
            default:
                throw new IllegalArgumentException("Unknown HTTP method " + method);
        }
    }
}
