/*
 * AppException carrying only a message, with no cause attached.
 */
package app.network.errors

class MessageException(message: String) : AppException(message)
