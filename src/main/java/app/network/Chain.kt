package app.network

/**
 * What an [ApolloInterceptor] is handed next to its request: the rest of the interceptor chain
 * ([RealChain] holds the list and the position).
 */
interface Chain
