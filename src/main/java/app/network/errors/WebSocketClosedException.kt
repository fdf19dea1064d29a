package app.network.errors

/**
 * An exception that represents a terminated web socket connection
 */
class WebSocketClosedException(
    code: Int,
    reason: String? = null,
    cause: Throwable? = null
) : AppException("WebSocket Closed code='$code' reason='$reason'")
