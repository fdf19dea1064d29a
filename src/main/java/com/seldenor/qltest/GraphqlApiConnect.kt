/*
 * Sends GraphQL queries, mutations and subscriptions through one cached Apollo client and reports
 * each outcome to an ApiRequestListener, tagged with the caller's request type. Every call starts
 * its own coroutine on the main dispatcher, so listener callbacks arrive on the main thread. Every
 * request passes through AuthorizationInterceptor, which adds headers taken from AppState at send
 * time. dataConverter and gsonMapper turn a response's data into a plain class by writing it to
 * JSON with Gson and reading it back.
 */
package com.seldenor.qltest

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.network.okHttpClient
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class GraphqlApiConnect {

    companion object {
        private val BASE_URL = Constants.serverUrl("https://graphql.service.example/")
        /**
         * Starts null; apolloClient() builds it on its first call and returns the same client on
         * every later call.
         */
        private var instance: ApolloClient? = null

        //Query
        fun <D : Query.Data> addToEnqueueGET(query: Query<D>, listener: ApiRequestListener, ReqType: Int, ) {
            Log.d("TAG", "addToEnqueueGET")
            // The scope is created here and kept nowhere, so no caller can cancel the request once
            // it has started.
            CoroutineScope(Dispatchers.Main).launch {
                // attempt counts from 0, so the first failure is retried once and the second
                // failure (attempt 1) falls through to catch.
                apolloClient().query(query).toFlow()
                    .retryWhen { cause, attempt ->
                        attempt < 1
                    }
                    .catch {
                        // A thrown exception reaches the listener only as an Error with an empty
                        // message, locations and path; the exception itself is sent only to
                        // Crashlytics.
                        listener.onReceiveError(
                            ReqType,
                            Error("", emptyList(), emptyList(), null, null)
                        )
                        FirebaseCrashlytics.getInstance().setCustomKey("GRAPHQLEXCEPTION", it.toString())
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    .collect {

                        // Only the first GraphQL error is forwarded, and a response that carries
                        // errors never reaches onReceiveResult, even when it also has data.
                        if (it.errors != null) {
                            listener.onReceiveError(ReqType, it.errors!![0])
                            ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLAPIERRORS" + it.errors!![0], "QUERY", query.toString())
                        } else {
                            listener.onReceiveResult(ReqType, it)
                        }

                    }

            }
        }

        //Mutation
        fun <D : Mutation.Data> addToEnqueuePOST(query: Mutation<D>, listener: ApiRequestListener, ReqType: Int) {
            // Follows the same retry-once, catch and first-error path as addToEnqueueGET, with a
            // mutation call instead of a query.
            CoroutineScope(Dispatchers.Main).launch {
                apolloClient().mutation(query).toFlow()
                    .retryWhen { cause, attempt ->
                        attempt < 1
                    }
                    .catch {
                        listener.onReceiveError(
                            ReqType,
                            Error("", emptyList(), emptyList(), null, null)
                        )
                        FirebaseCrashlytics.getInstance().setCustomKey("GRAPHQLEXCEPTION", it.toString())
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    .collect {

                        if (it.errors != null) {
                            listener.onReceiveError(ReqType, it.errors!![0])
                            // Logged with the "QUERY" category, the same label the query path
                            // uses.
                            ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLAPIERRORS " + it.errors!![0], "QUERY", query.toString())

                        } else {
                            listener.onReceiveResult(ReqType, it)
                        }

                    }

            }
        }


    //Subscription
    fun <D : Subscription.Data> addToEnqueueStreamData(query: Subscription<D>, listener: ApiRequestListener, ReqType: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // There is no catch stage, and every failure is retried, so the listener hears about a
            // transport failure only after a later reconnect succeeds and sends an event.
            apolloClient().subscription(query).toFlow()
                .retryWhen { cause, attempt ->
                    cause.message
                    // Always retry, waiting longer after each failed attempt
                    delay(attempt * 1000)
                    // Returning true means no failure ever ends the stream. The delay is attempt ×
                    // 1000 ms, so the first retry is immediate (attempt 0), then come waits of 1
                    // s, 2 s, 3 s and so on.
                    true
                }
                .collect {
                    val dataVal: D? = it.data
                    // An event with null data, or data whose string form is empty, takes the error
                    // path. If it has no errors either, the listener gets a blank Error.
                    if (dataVal != null && dataVal.toString().isNotEmpty()) {
                        listener.onReceiveResult(ReqType, it)
                    } else {
                        listener.onReceiveError(ReqType, it.errors?.firstOrNull() ?: Error("", emptyList(), emptyList(), null, null))
                    }
                }
        }
    }




fun apolloClient(): ApolloClient {
    if (instance != null) {
        return instance!!
    }

    // Each connect, write and read step may take up to 60 seconds before OkHttp fails it.
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor())
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    instance = ApolloClient.Builder()
        .serverUrl(BASE_URL)
        .okHttpClient(client)
        .build()
    return instance!!
}

class AuthorizationInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The header values are read from AppState on each request, so a changed token or session
        // reaches later requests without rebuilding the cached client.
        val original: Request = chain.request()
        val request: Request = original.newBuilder()
            .addHeader("bearer", AppState.getInstance().accessToken)
            .addHeader("AppType", "140")
            .addHeader("AppVersion", "10.4")
            .addHeader("AppVersionCode", "317")
            .addHeader("src", AppState.getInstance().getencId())
            .addHeader("TokenId", AppState.getInstance().memberTokenID)
            .addHeader("isprimetab", AppState.getInstance().primeTab.toString())
            .addHeader("sessionId", AppState.getInstance().getSessionId())
            .addHeader("transactionsource", AppState.getInstance().transactionSource)
            .addHeader("transactionsubsource", AppState.getInstance().transactionSubSource)
            .build()
        return chain.proceed(request)
    }
}

/**
 * Converts by round trip, first serialising the Apollo data object to JSON and then parsing it
 * into cls, so fields are matched by their JSON names.
 */
@Throws(IOException::class)
fun <T> dataConverter(response: ApolloResponse<*>, cls: Class<T>): T? {
    var mappedData: T? = null
    var gson: Gson? = gsonMapper()

    if (gson != null)
        // Requires response.data to be non-null; its Gson JSON form is what Gson parses into cls.
        mappedData = gson!!.fromJson(gson!!.toJson(response.data!!), cls)
    return mappedData

}



fun gsonMapper(): Gson? {
    // A new Gson is built on each call, with int fields read through RetrofitBase.IntTypeAdapter.
    val gson: Gson? = GsonBuilder()
        .registerTypeAdapter(Int::class.java, RetrofitBase.IntTypeAdapter())
        .registerTypeAdapter(Int::class.javaPrimitiveType, RetrofitBase.IntTypeAdapter())
        .create()
    return gson

}
}

}
