package app.network

/**
 * What an [Interceptor2] is handed next to its request: the rest of the interceptor chain
 * ([RealChain] holds the list and the position).
 */
interface Chain
