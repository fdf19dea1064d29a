package app.network.errors

/**
 * Kind 1 uses [operationName] as the plain message and [result] as the cause when it is a Throwable;
 * any other kind reports an operation error for [operationName].
 */
class OperationException(operationName: String?, val result: Any?, kind: Int) : AppException(
    if (kind != 1) "Operation error $operationName" else operationName,
    if (kind != 1) null else result as? Throwable
)
