/*
 * Builds and caches Retrofit clients for several backend hosts. Each client sits on an OkHttp
 * client whose interceptor adds Basic credentials and session headers read from AppState on every
 * request. Callers create a call from one of the retrofit builders and pass it to addToEnqueue,
 * which enqueues it, retries some network failures by enqueuing clones, and routes each outcome to
 * a NetRequestListenerNew. A response with ERRCODE 61 or 70 leads to doMemTokenProcess, which
 * fetches a new token, stores it and replays the request. Network failures are also sent to a
 * logging endpoint from a background thread, and the shared state (cached clients, sStatus,
 * mCallList) lives on the lazily created INSTANCE.
 */
package com.seldenor.model.api

import RetrofitBase.IntTypeAdapter
import RetrofitBase.PlainTextConverterFactory
import RetrofitBase.TlsSocketFactory
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.widget.Toast
import app.response.BaseResponse
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.home.FeedBack
import com.seldenor.home.LogoutActivity
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.preference.StoreSharedPrefData
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.viewprofile.CommonErrorMsgActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okio.Buffer
import prefs.PreferenceStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class RetroConnectNew {

    /**
     * Nothing in this class assigns it; while it is null, the TrackFailure and TrackLog calls are
     * skipped.
     */
    internal var exceptionTrack: ExceptionTrack? = null
    /**
     * Each Retrofit field is built on first use by its builder method below and reused after that;
     * the two search-node fields are rebuilt on every call while nodeRetroTimerFlag is 1.
     */
    private var mRetrofit: Retrofit? = null
    private var mNodeRetrofit: Retrofit? = null
    private var mSearchNodeRetrofit: Retrofit? = null
    private var mViewedSearchNodeRetrofit: Retrofit? = null
    private var mgraphQlRetrofit: Retrofit? = null
    private var mLtRetrofit: Retrofit? = null
    /**
     * Last HTTP code seen on a response that had a body but was not 200; case 2 of
     * unKnownHttpStatus puts it in its analytics label.
     */
    var sStatus: Int = 0
    /**
     * Written by findIpSeries and getAkamaiIpAddress, and kept between calls, so a failed pattern
     * compile returns whatever the previous lookup left here.
     */
    private var ipv6: Boolean = false
    /**
     * Base URL for retrofit(); nodebaseurl feeds retrofitNode() and graphqlbaseurl feeds
     * retrofitForGraphQl().
     */
    private var baseurl = Constants.serverUrl("https://apps.service.example")
    private var nodebaseurl = Constants.serverUrl("https://ng.service.example")
    private var graphqlbaseurl = Constants.serverUrl("https://oapi.service.example")

    /**
     * cancelAsyncTask cancels the calls held here that have not started and then empties the list.
     */
    var mCallList: MutableList<Call<*>> = ArrayList()

    /**
     * Builds the HTTP client that sets the Basic Authentication and session headers
     */
    private fun configureSettings(serverType : Int): OkHttpClient {

        // The interceptor runs for each request, so the header values are read from AppState at
        // send time; a changed token reaches the next request without rebuilding the client.
        val httpClient = OkHttpClient.Builder().addInterceptor { chain ->
            val original = chain.request()

            // The URL is passed through Constants.serverUrl and rebuilt, and this rebuilt URL
            // replaces the original one on the outgoing request.
            val url = Constants.serverUrl(original.url).newBuilder().build()

            var credentials = ""

            // The builders pass 1 for the apps and node hosts, 2 for GraphQL and LT, 4 for search
            // and 5 for viewed search; any value not listed leaves credentials as the empty
            // string.
            when(serverType){
                1 -> {
                    credentials = "APPS_API_USER:APPS_API_PASSWORD"
                }
                2 -> {
                    credentials = ":"
                }
                3,4,5 -> {
                    credentials = "NODE_API_USER:NODE_API_PASSWORD"
                }
            }

            // addHeader appends rather than replaces, so a header the call already carries is sent
            // twice; the original method and body are kept.
            val request = original.newBuilder()
                .addHeader(
                    "Authorization",
                    "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
                )
                .addHeader("bearer", AppState.getInstance().accessToken)
                .addHeader("refreshtoken", AppState.getInstance().accessRefreshToken)
                .addHeader("sessionid", AppState.getInstance().sessionId)
                .addHeader("tokenid", AppState.getInstance().memberTokenID)
                .addHeader("src", AppState.getInstance().getencId())
                .addHeader("isprimetab", AppState.getInstance().primeTab.toString())
                .addHeader("transactionsource",AppState.getInstance().transactionSource)
                .addHeader("transactionsubsource",AppState.getInstance().transactionSubSource)
                .addHeader("matriid",AppState.getInstance().memberMatriID)
                .addHeader("User-Agent", "android")
                .method(original.method, original.body).url(url).build()

            chain.proceed(request)
        }
        // The read timeout is 62 seconds and the connect and write timeouts are 60 seconds.
        httpClient.connectTimeout(60, TimeUnit.SECONDS).readTimeout(62, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        return enableTls12OnPreLollipop(httpClient).build()
    }

    /**
     * Enables TLS 1.2 on devices below API 22
     */
    private fun enableTls12OnPreLollipop(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Only devices below API 22 are changed; on newer ones the builder is returned untouched.
        if (Build.VERSION.SDK_INT < 22) {
            try {
                val sc = SSLContext.getInstance("TLSv1.2")
                // Null arguments make the context use the default key managers, trust managers and
                // random source.
                sc.init(null, null, null)
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // OkHttp's sslSocketFactory overload needs one X509TrustManager; any other setup
                // throws here, and the empty catch leaves the builder without the TLS changes.
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(trustManagers)
                    )
                }
                val trustManager = trustManagers[0] as X509TrustManager
                builder.sslSocketFactory(TlsSocketFactory(sc.socketFactory), trustManager)
                // Connection specs are tried in list order: modern ciphers held to TLS 1.2, then
                // the compatible TLS set, then cleartext, which keeps plain http URLs working.
                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2).build()
                val specs = ArrayList<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                builder.connectionSpecs(specs)
            } catch (e: Exception) {
            }
        }
        return builder
    }

    /**
     * Refreshes the member token and replays the call with the new token
     *
     * @param apiCall
     * @param mListener
     * @param reqType
     */
    fun doMemTokenProcess(apiCall: String, mListener: NetRequestListenerNew, reqType: Int) {

        // Uses the shared INSTANCE's apps-host client (credential type 1), whichever object this
        // method is called on.
        val retrofit = INSTANCE.retrofit()
        var apiServices: ApiInterface? = null
        if (retrofit != null) {
            apiServices = retrofit.create(ApiInterface::class.java)
        }

        var memTokenCall: Call<BaseResponse>? = null
        // The refresh-token URL is built from one empty parameter.
        val mParams = arrayOf("")
        val urlParser = UrlparserNew()
        val apiUrl = urlParser.getAPIParam(RequestTypeNew.REFRESH_TOKEN, mParams)

        if (apiUrl != null && apiServices != null) {
            val mProfile = ConstantsNew.memberMatriId
            // Joins the member id twice and the app version code with "~"; with id M1 and version
            // 123 it gives "M1~M1~123".
            val values =
                "$mProfile~$mProfile~${Constants.APPVERSIONCODE}"
            memTokenCall = apiServices?.getMemTokenAPI(values, apiUrl)
        }

        // When the URL or the service is null, nothing is enqueued and the listener is never
        // called.
        if (memTokenCall != null) {
            memTokenCall.enqueue(object : Callback<BaseResponse> {
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    // A failed refresh reports error "1" to the listener and the original request
                    // is not replayed.
                    mListener.onReceiveError(reqType, "1", "")
                    call.cancel()
                }

                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    try {
                        val mTokenResp = response.body()
                        // The replay goes to ConstantsNew.reloadUrl; the apiCall string only
                        // supplies the parameters through constructApiUrlMap.
                        val mBaseUrl = ConstantsNew.reloadUrl

                        val mApiParams =
                            ConstantsNew.constructApiUrlMap(apiCall)

                        val mUri = Uri.parse(mBaseUrl)
                        val mServiceUrl =
                            mUri?.scheme + "://" + mUri.host + mUri.path

                        // Removing first and then putting makes sure the map carries only the new
                        // TOKENID value.
                        mApiParams.remove("TOKENID")
                        // A null refresh body throws here and the catch below reports it to the
                        // listener.
                        mApiParams.put("TOKENID", mTokenResp!!.TOKEN)
                        // The new token is saved in the "RememberPassword" preferences under
                        // "User_Token" and in AppState.TOKENID before the replay is sent.
                        PreferenceStore(
                            "RememberPassword"
                        ).setValue(
                            "User_Token",
                            mTokenResp.TOKEN
                        )
                        AppState.getInstance().TOKENID = mTokenResp.TOKEN

                        // replay the original call with the refreshed token
                        var recallCall: Call<String>? = null
                        if (apiServices != null) {
                            // The replay returns a String body, which the listener gets through
                            // onReceiveResult together with the original apiCall string.
                            recallCall = apiServices?.getRecallJsonAPI(mServiceUrl, mApiParams)
                        }
                        if (recallCall != null) {
                            recallCall.enqueue(object : Callback<String> {
                                override fun onFailure(call: Call<String>, t: Throwable) {
                                    mListener.onReceiveError(reqType, "1", "")
                                    call.cancel()
                                }

                                override fun onResponse(call: Call<String>, response: Response<String>) {
                                    // Any HTTP response, including a non-2xx one, is handed to the
                                    // listener as a result here.
                                    mListener.onReceiveResult(reqType, response, apiCall)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        // Covers a null refresh body and anything else thrown while building the
                        // replay; the listener gets error "1".
                        mListener.onReceiveError(reqType, "1", "")

                    }
                }
            })
        }
    }

    /**
     * This method is used to add the jsonObjectRequest queue
     */
    fun <T> addToEnqueue(baseCall: Call<T>, listener: NetRequestListenerNew, reqType: Int) {
        // Built as the request URL, "&", then the body text: URL ".../a.php?x=1" with body "y=2"
        // gives ".../a.php?x=1&y=2". With no body the string ends in "&". It names the call in
        // error reports and is passed to doMemTokenProcess as apiCall.
        var tempUrl = ""
        try {
            val buffered = Buffer()
            if (baseCall.request().body != null) {
                baseCall.request().body?.writeTo(buffered)
            }
            tempUrl = "${baseCall.request().url}" + "&" + buffered.readUtf8()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The same string goes to the listener as the third argument of every result and error
        // below.
        val apiSendCall = tempUrl
        // Retries enqueue this same callback object, so retryCount carries across every clone of
        // the call.
        baseCall.enqueue(object : Callback<T> {
            private var retryCount = 0

            override fun onFailure(call: Call<T>, t: Throwable) {
                Log.d("error", "$t")

                try {
                    // Retry limit read from stored preferences; the default of 0 turns off the
                    // first retry block.
                    val retryAttempt = StoreSharedPrefData.INSTANCE.getPref(
                        "RETRORETRYATTEMPT",
                        0,
                        BmAppstate.getInstance().context
                    )

                    // getPref returns an untyped value, so a stored value that is not an Int also
                    // skips this block.
                    if (retryAttempt is Int && retryAttempt > retryCount) {

                        // The eight listed types are retried on any throwable; every other type is
                        // retried only for the three network exceptions.
                        if (reqType == 1001 || reqType == 1237 ||
                            reqType == 1014 ||
                            reqType == 1013 ||
                            reqType == 1345 ||
                            reqType == 1360 ||
                            reqType == 1125 ||
                            reqType == 1126 ||

                            t is UnknownHostException ||
                            t is SocketTimeoutException ||
                            t is SSLHandshakeException
                        ) {

                            //if it is true then reload api.
                            if (reqType != 1346 && reqType != 1348 && reqType != 1356) {
                                // Types 1346, 1348 and 1356 never enter this branch, even for
                                // network exceptions, and fall through to the fallback below.
                                Toast.makeText(
                                    BmAppstate.getInstance().context,
                                    "Unable to connect. Trying to reconnect now.",
                                    Toast.LENGTH_SHORT
                                ).show()

                                // The failure is recorded and sent to the logging endpoint before
                                // each retry.
                                exceptionTrack?.TrackFailure(false, t, reqType.toString(), tempUrl)
                                captureErrorLT(tempUrl, reqType, t)
                                // A Retrofit Call runs only once, so a clone is enqueued. Passing
                                // this same callback means every retry passes through this
                                // onFailure again, and retrying stops once the RETRORETRYATTEMPT
                                // count is used up.
                                retryCount++
                                call.clone().enqueue(this)
                                // Returning skips the fallback, so the listener hears nothing
                                // while a retry is pending.
                                return
                            }
                        }
                    }


                    // Reached when the retry setting is 0, the retries are used up, the failure
                    // did not match above, or its type is one of the three excluded above. For
                    // these five types, the three network exceptions are retried once when nothing
                    // was retried above; anything else reaches the listener as error 1.
                    if (reqType == 1186 || reqType == 1006 ||
                        reqType == 1007 || reqType == 1010 ||
                        reqType == 1009
                    ) {

                        // Example: retry setting 0, type 1006 and a socket timeout skip the first
                        // block, so retryCount 0 gives one retry here and a second failure goes to
                        // the listener. With setting 2, the first block retries twice, retryCount
                        // reaches 2, and the next failure lands in the else branch.
                        if ((t is UnknownHostException ||
                            t is SocketTimeoutException ||
                            t is SSLHandshakeException) &&
                            retryCount < 1
                        ) {

                            Toast.makeText(
                                BmAppstate.getInstance().context,
                                "Unable to connect. Trying to reconnect now.",
                                Toast.LENGTH_SHORT
                            ).show()

                            exceptionTrack?.TrackFailure(false, t, reqType.toString(), tempUrl)
                            captureErrorLT(tempUrl, reqType, t)
                            retryCount++
                            call.clone().enqueue(this)
                        } else {
                            listener.onReceiveError(reqType, "1", apiSendCall)
                            call.cancel()
                        }

                    } else {
                        // For other types the three network exceptions are sent to the logging
                        // endpoint with no retry; the three excluded types are not sent.
                        if (!(reqType == 1346 || reqType == 1348 || reqType == 1356)) {
                            if (t is UnknownHostException ||
                                t is SocketTimeoutException ||
                                t is SSLHandshakeException
                            ) {
                                captureErrorLT(tempUrl, reqType, t)
                            }
                        }

                        // Every failure that reaches this point gives the listener error "1".
                        listener.onReceiveError(reqType, "1", apiSendCall)
                        call.cancel()
                    }
                } catch (e: Exception) {
                    // An exception thrown while handling a failure is only printed, and the
                    // listener is not called.
                    e.printStackTrace()
                }
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                try {
                    // Retrofit leaves body() null on a non-2xx response, so those responses and
                    // empty String bodies both take the error "3" branch below.
                    if (response.body() != null && response.body() != "") {
                        if (response.code() == 200) {
                            // Expects the body to be a BaseResponse; a different body type throws
                            // here and ends in the catch at the bottom, where the listener is not
                            // called.
                            val baseResponse = response.body() as BaseResponse?
                            if (baseResponse?.ERRCODE == 61 || baseResponse?.ERRCODE == 70) {
                                // A refresh needs both the member id and the token id to be
                                // non-empty; without them the listener gets error "2".
                                if (!AppState.getInstance().memberMatriID.equals("")
                                    && !AppState.getInstance().memberTokenID.equals("")
                                ) {
                                    doMemTokenProcess(tempUrl, listener, reqType)
                                } else {
                                    listener.onReceiveError(reqType, "2", apiSendCall)
                                }
                            } else if (baseResponse?.ERRCODE == 500 || baseResponse?.ERRCODE == 501 || baseResponse?.ERRCODE == 666) {
                                // ERRCODE 500 and 666 map to status 2 and ERRCODE 501 to status 3.
                                // Both send analytics events, and the listener gets error 2.
                                unKnownHttpStatus(tempUrl, reqType, if (baseResponse?.ERRCODE == 501) 3 else 2)
                                // The listener gets error "2" after the analytics event for
                                // ERRCODE 500, 501 or 666.
                                listener.onReceiveError(reqType, "2", apiSendCall)
                            } else {
                                // Type 1032 also saves a date through Config after the listener
                                // has handled the result.
                                listener.onReceiveResult(reqType, response, apiSendCall)
                                if (reqType == 1032) {
                                    Config.getInstance().saveShortList2EIDate()
                                }
                            }
                        } else {
                            // Reached only for a 2xx code other than 200 that still has a body,
                            // because other codes have no body.
                            sStatus = response.code()
                            // Sends 500 as the code whatever the real HTTP status is; the actual
                            // code is kept in sStatus.
                            AnalyticsManager.sendErrorCode(
                                500,
                                " - ${Constants.strApiurl} - $reqType",
                                "API Error"
                            )
                            listener.onReceiveError(reqType, "2", apiSendCall)
                            // These four types also open the common error screen through status 1.
                            if (reqType == 1001 || reqType == 1014 || reqType == 1030 || reqType == 1270) {
                                unKnownHttpStatus(tempUrl, reqType, 1)
                            }
                            call.cancel()
                        }
                    } else {
                        // A null or empty body gives error "3" and is also reported through
                        // reportNetworkProblem.
                        listener.onReceiveError(reqType, "3", apiSendCall)
                        ConstantsNew.reportNetworkProblem(reqType)
                        call.cancel()
                    }
                } catch (e: Exception) {
                    // Any exception while handling the response is recorded when exceptionTrack is
                    // set, and the listener is not called.
                    if (exceptionTrack != null) {
                        exceptionTrack?.TrackLog(e, reqType)
                    }

                }

            }
        })
    }

    /*Akamai IP Address
    * */
    private fun findIpSeries(seriesDomain: String): Boolean {
        try {
            val ipv4Pattern = Pattern.compile(
                "(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])",
                Pattern.CASE_INSENSITIVE
            )
            // matches() must cover the whole string, so text around an address stops the match.
            val ipv6Pattern = Pattern.compile(
                "([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}",
                Pattern.CASE_INSENSITIVE
            )
            val ipv4Matcher = ipv4Pattern.matcher(seriesDomain)
            // Returns true only when the address is a full eight-group hex form. Compressed forms
            // such as "::1" do not match. On a pattern error the previous field value is
            // returned.
            ipv6 = ipv6Pattern.matcher(seriesDomain).matches()
        } catch (s: PatternSyntaxException) {

        }

        // Returns the field rather than a local value, so callers also see the ipv6 flag update.
        return ipv6
    }

    /**
     * Fetch Ip Address from Akamai
     *
     * @return
     */
    private fun getAkamaiIpAddress(): String {
        // The DNS lookup blocks, so this runs only from captureErrorLTAsync on its own thread.
        var mAkamaiAdress: InetAddress
        var mAdress: String = ""
        try {
            var hostname = "apps.service.example"
            // Resolution failure is caught below and returns the empty string, so the log line
            // then has no address after its prefix.
            mAkamaiAdress = InetAddress.getByName(hostname)
            mAdress = mAkamaiAdress.getHostAddress()
            ipv6 = findIpSeries(mAdress)
            if (ipv6)
                // An IPv6 address is put in brackets: "1:2:3:4:5:6:7:8" becomes
                // "[1:2:3:4:5:6:7:8]".
                mAdress = "[" + mAdress + "]"//Adding [ ] IPv6 Address

        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        return mAdress
    }

    /**
     * Capture Error for LT
     */
    fun captureErrorLT(pCall: String, _reqType: Int, e: Throwable) {
        try {
            // The timestamp includes the era and zone name and uses the "IST" zone id, not the
            // device zone.
            val sdf = SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z", Locale.getDefault())
            val currentDateandTime = Date()
            sdf.timeZone = TimeZone.getTimeZone("IST")
            val dateTime = sdf.format(currentDateandTime)

            val mNetwork = FeedBack.getNetworkClass(BmAppstate.getInstance().context)
            val manager =
                BmAppstate.getInstance().context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val carrierName = manager.networkOperatorName as String
            val mCarrierName: String
            // An empty operator name leaves only the network class; otherwise the class and name
            // are joined with "@".
            if (carrierName != "") {
                mCarrierName = "$mNetwork@${manager.networkOperatorName}"
            } else {
                mCarrierName = mNetwork
            }

            // Replaces "^" and "?" with "@" and "=" with "%" before URL encoding, so "a.php?x=1"
            // becomes "a.php@x%1" and then "a.php%40x%251".
            val removed = pCall.replace("^", "@")
            val queryEscaped = removed.replace("?", "@")
            val escapedUrl = queryEscaped.replace("=", "%")

            // Fields are joined with "##" into one string that captureErrorLTAsync sends as the
            // single parameter.
            var detailInfo =
                ("Network" + mCarrierName + "##Matriid : " + ConstantsNew.memberMatriId + "##" +
                        "APIURL" + URLEncoder.encode(escapedUrl, "UTF-8") + "##ERROR:" + e + "##Time:" + dateTime +
                        "##APPTYPE" + Constants.APPTYPE)
            // A new thread is started for each capture because the async part does a blocking DNS
            // lookup before it enqueues.
            val captureThread = Thread(Runnable { captureErrorLTAsync(detailInfo) })
            captureThread.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Capture Error LT Async
     *
     * @param log
     */
    private fun captureErrorLTAsync(log: String) {
        //inserting Values
        val akaIpAddress = getAkamaiIpAddress()
        // The local log shadows the parameter and puts the resolved address first.
        val log = "AKAMAIIP:$akaIpAddress##$log"
        val retrofit = retrofitForLT()
        var apiServices: ApiInterface? = null
        if (retrofit != null) {
            apiServices = retrofit.create(ApiInterface::class.java)
        }

        var ltCaptureCall: Call<BaseResponse>? = null
        // The whole log string is the only parameter of the error-tracking URL.
        val mParams = arrayOf(log)
        val urlParser = UrlparserNew()
        val apiUrl = urlParser.getAPIParam(RequestTypeNew.ERROR_TRACKING, mParams)

        if (apiUrl != null && apiServices != null) {
            val mProfile = ConstantsNew.memberMatriId
            val values =
                "$mProfile~$mProfile~${Constants.APPVERSIONCODE}"
            ltCaptureCall = apiServices?.LtErrorCapture(values,apiUrl)
        }

        if (ltCaptureCall != null) {
            // Results are ignored and this call does not pass through addToEnqueue, so a failed
            // log is neither retried nor logged again.
            ltCaptureCall.enqueue(object : Callback<BaseResponse> {
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {

                }

                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                }
            })
        }
    }
    /**
     * pStatus 1 opens the common error screen, 2 and 3 send analytics events, 4 opens the logout
     * screen, and any other value does nothing.
     */
    fun unKnownHttpStatus(pCall: String, reqType: Int, pStatus: Int) {
        val uri = Uri.parse(pCall)
        val noConnectUrl = uri.path!!
        when (pStatus) {
            1 -> {
                val mIntent =
                    Intent(BmAppstate.getInstance().context, CommonErrorMsgActivity::class.java)
                // NEW_TASK is needed because the activity is started from the app context, not
                // from an Activity.
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mIntent.putExtra("NOCONNECTIVITY", "1")
                mIntent.putExtra(
                    "COMMON_ERROR_MSG",
                    BmAppstate.getInstance().context.getString(R.string.common_error_msg)
                )
                mIntent.putExtra("SERVER_PROB", "SERVER_PROB")
                BmAppstate.getInstance().context.startActivity(mIntent)
            }
            // For the login URL the member id is added to the label, checked against both the path
            // and the full string.
            2 -> if (noConnectUrl.contains("loginwithdet.php") || pCall.contains("loginwithdet.php")) {
                AnalyticsManager.sendEvent(
                    "ERRORS", "ERRORCODE 500",
                    ConstantsNew.memberMatriId + "-" + sStatus + "-" + noConnectUrl
                )
            } else {
                AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 500", "$sStatus - $noConnectUrl")
            }
            3 -> if (noConnectUrl.contains("loginwithdet.php")) {
                AnalyticsManager.sendEvent(
                    "ERRORS",
                    "ERRORCODE 1002",
                    ConstantsNew.memberMatriId + " - " + noConnectUrl
                )
            } else {
                AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1002", noConnectUrl)
            }
            4 -> {
                val mIntentLogOut =
                    Intent(BmAppstate.getInstance().context, LogoutActivity::class.java)
                mIntentLogOut.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BmAppstate.getInstance().context.startActivity(mIntentLogOut)
            }
        }
    }

    /**
     * Cancels the pending calls
     */
    fun cancelAsyncTask() {
        // Calls that have already started are left running, but the list is still cleared.
        if (mCallList.size > 0) {
            for (i in mCallList.indices) {
                if (!mCallList[i].isExecuted) {
                    mCallList[i].cancel()
                }
            }
            mCallList.clear()
        }
    }

    @Throws(IOException::class)
    fun <T> dataConverter(response: Response<*>, cls: Class<T>): T {
        // A String body is parsed into cls with gsonMapper; any other body is returned unchanged.
        // The unchecked cast means a wrong cls only fails where the caller uses the result.
        val json: Any?
        if (response.body() is String) {
            val parseforJson = gsonMapper()
            json = parseforJson.fromJson(
                response.body()!!.toString(),
                cls
            )
        } else {
            json = response.body()
        }

        return json as T

    }

    fun getGlideTlsOverride(): OkHttpClient {
        // Timeout is 60 seconds unless retroTimerFlag is 1, in which case the stored
        // RETROFIT_TIMER value is used, also defaulting to 60.
        var timeOut: Int = 60
        if (SplashScreenActivity.retroTimerFlag == 1) {
            timeOut = PreferenceStore().getValue("RETROFIT_TIMER", 60) as Int
        }
        // This client has no interceptor, so none of the auth or session headers are added.
        val mHttpClient = OkHttpClient.Builder()
        mHttpClient.connectTimeout(timeOut.toLong(), TimeUnit.SECONDS)
        mHttpClient.readTimeout(timeOut.toLong(), TimeUnit.SECONDS)

        return enableTls12OnPreLollipop(mHttpClient).build()
    }

    fun gsonMapper(): Gson {
        val builder = GsonBuilder()
        // serializeNulls makes outgoing JSON keep null fields instead of dropping them.
        builder.serializeNulls()
        builder.registerTypeAdapter(Int::class.java, IntTypeAdapter())
        builder.registerTypeAdapter(Int::class.javaPrimitiveType!!, IntTypeAdapter())
        return builder.create()
    }

    object Holder {
        /**
         * Built once when Holder is first used; INSTANCE below hands out this same object.
         */
        val INSTANCE = RetroConnectNew()
    }

    fun retrofitForGraphQl(): Retrofit? {
        // Uses credential type 2, the same as the LT client.
        if (mgraphQlRetrofit == null) {
            mgraphQlRetrofit = Retrofit.Builder().baseUrl(graphqlbaseurl)
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(configureSettings(2)).build()

        }
        return mgraphQlRetrofit
    }
    private fun retrofitForLT(): Retrofit? {
        if (mLtRetrofit == null) {
            mLtRetrofit = Retrofit.Builder().baseUrl(Constants.serverUrl("https://lt.service.example"))
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(configureSettings(2)).build()
        }
        return mLtRetrofit
    }

    fun retrofitForSearchNode(): Retrofit? {
        // PlainTextConverterFactory is added before Gson, so Retrofit asks it first for each type.
        if (mSearchNodeRetrofit == null || SplashScreenActivity.nodeRetroTimerFlag == 1) {
            mSearchNodeRetrofit = Retrofit.Builder().baseUrl(Constants.serverUrl("https://mg.service.example"))
                .addConverterFactory(PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(configureSettings(4)).build()
        }
        return mSearchNodeRetrofit
    }
    fun retrofitForViewedSearchNode(): Retrofit? {
        if (mViewedSearchNodeRetrofit == null || SplashScreenActivity.nodeRetroTimerFlag == 1) {
            mViewedSearchNodeRetrofit = Retrofit.Builder().baseUrl(Constants.serverUrl("https://srch.service.example"))
                .addConverterFactory(PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(configureSettings(5)).build()
        }
        return mViewedSearchNodeRetrofit
    }

    fun retrofit(): Retrofit? {
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder().baseUrl(baseurl)
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(configureSettings(1)).build()
        }
        return mRetrofit
    }
    fun retrofitNode(): Retrofit? {
        // Uses credential type 1, the same as retrofit(), with only the base URL differing.
        if (mNodeRetrofit == null) {
            mNodeRetrofit = Retrofit.Builder().baseUrl(nodebaseurl)
                .addConverterFactory(GsonConverterFactory.create(gsonMapper()))
                .client(configureSettings(1)).build()
        }
        return mNodeRetrofit
    }

    companion object {

        /**
         * The lazy wrapper defers creating the object until INSTANCE is first read; an object
         * built with the constructor elsewhere keeps its own separate caches.
         */
        val INSTANCE: RetroConnectNew by lazy {
            Holder.INSTANCE
        }
    }

}
