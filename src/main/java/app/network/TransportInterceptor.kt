/*
 * Acts as an ApolloInterceptor that hands each request to one of two NetworkTransport instances,
 * picked by the operation's kind, and shifts the resulting flow onto a supplied dispatcher. The
 * chain argument is never called, so no later interceptor receives the request.
 */
package app.network

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both transports and the dispatcher come from the caller, and the class keeps no other state.
 */
class TransportInterceptor(
    private val networkTransport: NetworkTransport,
    private val subscriptionNetworkTransport: NetworkTransport,
    private val dispatcher: CoroutineDispatcher,
): ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: Chain,
    ): Flow<ApolloResponse<D>> {
        // Queries and mutations both use networkTransport, subscriptions use subscriptionNetworkTransport; any other operation throws
        // IllegalStateException with an empty message.
        val flow = when (request.operation) {
            is Query<*> -> {
                networkTransport.execute(request)
            }
            is Mutation<*> -> {
                networkTransport.execute(request)
            }
            is Subscription<*> -> {
                // A caller may pass the same object for both transports, and then subscriptions
                // share it too.
                subscriptionNetworkTransport.execute(request)
            }
            else -> error("")
        }

        // flowOn moves the upstream transport work onto dispatcher, while the collector keeps its
        // own context.
        return  flow.flowOn(dispatcher)
    }

}
