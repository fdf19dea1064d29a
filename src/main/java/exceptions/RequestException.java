/*
 * IOException subtype that carries a message and nothing else.
 */
package exceptions;

import java.io.IOException;

public class RequestException extends IOException {
    public RequestException (String message) {
        super(message);
    }
}
