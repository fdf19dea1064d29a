/*
 * Callback pair for Apollo GraphQL requests: a typed response or an error, each tagged with a
 * request code.
 */
package com.seldenor.qltest

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation

interface ApiRequestListener {

    fun <D : Operation.Data> onReceiveResult(requestCode: Int, response: ApolloResponse<D>)
    fun onReceiveError(requestCode: Int, error: Error)
}
