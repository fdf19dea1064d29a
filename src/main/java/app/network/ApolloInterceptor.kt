package app.network

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

/**
 * Returns a Flow, not one response, so a request may yield several.
 */
interface ApolloInterceptor {

    /**
     * Intercepts the given [request] and returns a [Flow] of [ApolloResponse].
     */
    fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: Chain): Flow<ApolloResponse<D>>
}
