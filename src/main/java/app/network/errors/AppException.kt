/*
 * Unchecked base exception that every error class in this package extends.
 */
package app.network.errors

open class AppException(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
