/*
 * AppException carrying only a message; it never takes a cause.
 */
package app.network.errors

class StateException(message: String) : AppException(message)
