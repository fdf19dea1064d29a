package app.network.errors

import okio.BufferedSource
import com.apollographql.apollo3.api.http.HttpHeader

/**
 * An exception that carries the headers and body of an http response
 */
class HttpResponseException(
    statusCode: Int,
    val headers: List<HttpHeader>,
    val response: BufferedSource?,
    message: String,
    cause: Throwable? = null
) : AppException(message)
