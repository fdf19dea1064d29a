/*
 * AppException that passes both a nullable message and a nullable cause through.
 */
package app.network.errors

class WrappedException(
    message: String?,
    cause: Throwable?
) : AppException(message, cause)
