/*
 * Keeps one shared ApiClient that builds a Retrofit instance for each of four base URLs. Each
 * instance is backed by an OkHttp client whose interceptor rewrites the URL and adds Basic auth,
 * session and member headers. Callers create a call from one of these Retrofit instances and hand
 * it to enqueueRequest. enqueueRequest first resets daily preference counters when the date
 * changes, then sorts the outcome: 200 bodies are checked for server ERRCODE values that lead to a
 * token refresh, analytics or a logout screen, and transport failures may be retried by cloning
 * the call. The retry counters are instance fields shared by every request on the singleton.
 */
package RetrofitBase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.LogoutActivity;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.viewprofile.CommonErrorMsgActivity;
import com.seldenor.R;

import net.ErrorTrackingTask;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.TokenRefreshCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import app.response.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Calls stored here are cancelled by cancelAllCalls unless already executed, after which the
     * list is emptied.
     */
    public static List<Call> pendingCalls = new ArrayList<>();
    /**
     * Each Retrofit below is built lazily by its getter; main, node and mg are also rebuilt while
     * their splash timer flag equals 1.
     */
    public Retrofit mainRetrofit = null;
    public Retrofit nodeRetrofit = null;
    public Retrofit ltRetrofit = null;
    public Retrofit spareRetrofit = null;
    public Retrofit mgRetrofit = null;
    /**
     * Holds the status of whichever non-200 response was seen last, which may come from an earlier
     * request than the one that later triggers handleErrorCode case 2.
     */
    public static int lastErrorCode ;
    public static ExceptionTrack exceptionTrack;
    /**
     * retryCount counts the general retry path and nodeRetryCount counts the node retry path in
     * onFailure. Both are reset at every enqueueRequest, so starting a new request also resets the
     * counts of one still retrying.
     */
    public int retryCount = 0 ;
    public int nodeRetryCount = 0;
    public boolean trackingHostIsIpv6 = false ;
    public String trackingHostAddress = "";
    /**
     * Holder idiom: the JVM creates INSTANCE on first access to this nested class, once and
     * thread-safely.
     */
    public static class InstanceHolder {
        public static final ApiClient INSTANCE = new ApiClient();
    }

    public static ApiClient getInstance() {
        // exceptionTrack is static and set only here, and the response callbacks report through
        // it.
        exceptionTrack = ExceptionTrack.getInstance();
        return InstanceHolder.INSTANCE;
    }

    public static void cancelAllCalls() {
            if (pendingCalls.size() > 0) {
                for (Call call : pendingCalls){
                    if (null != call && !call.isExecuted()){
                        call.cancel();
                    }
                }
                pendingCalls.clear();
            }
    }

    /**
     * reqType identifies the API for the callback and selects the retry and error-screen rules
     * below. With no network the method returns without enqueuing and without calling callback.
     * The exception is NOTIFICATION_TYPE 79, which is reset to 0 and skips the network check once.
     */
    public void enqueueRequest(final Call call, final ResultCallback callback, final int reqType) {
        if (Constants.NOTIFICATION_TYPE == 79 ) {
            Constants.NOTIFICATION_TYPE = 0;
        } else if(! Config.getInstance().isNetworkAvailable()){
            return;
        }

        Uri uri = Uri.parse(Constants.strApiurl);
        final String baseUrl = Constants.strApiurl;
        final String apiUrl = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
        retryCount = 0;
        nodeRetryCount = 0;
        // Any exception in this bookkeeping is swallowed, so it never stops the call from being
        // enqueued.
        try {
            // Runs only for a logged-in member, that is, one with a non-empty member id.
            if(!AppState.getInstance().getMemberMatriID().equalsIgnoreCase("")){
                // Seconds since the epoch, the unit used by the 3600-second check below.
                Long tsLong = System.currentTimeMillis() / 1000;
                String timestamp = tsLong.toString();
                String stringDate = Constants.convertDate(timestamp);
                Object storedDate = new PreferenceStore().getValue("LASTLOGINDATE", "0");
                String lastLoginDate = storedDate != "0" ? storedDate.toString(): "";
                // The first request whose date string differs from the stored one saves the new
                // date, resets the daily counters, refreshes user status and clears the RTC id
                // values. Later requests on the same date skip this block.
                if(!lastLoginDate.equals(stringDate)){
                    new PreferenceStore().putValue("LASTLOGINDATE", stringDate);
                    new PreferenceStore().putValue("DAILY6VISIT", "0");
                    new PreferenceStore().putValue("DAILY6PROMOSHOWN", "0");
                    new PreferenceStore().putValue("MATCHOFTHEDAY_VIEWD", 0);
                    new PreferenceStore().putValue("PAID_MATCHES", 1);
                    new PreferenceStore().putValue("MATCHOFTHEDAY_ID", null);
                    new PreferenceStore().putValue("CALLAPIONCE", 0);
                    new PreferenceStore().putValue("PORTFOLIOCALL", "0");
                    HomeScreen.callUserStatus();
                    Constants.removeRtcIdValues();
                }
                // A stored time of 0 means unset. Otherwise the flag is cleared once more than an
                // hour has passed: stored 1000 and now 4601 gives 3601 > 3600.
                if (((Long) new PreferenceStore("RememberPassword").getValue("UploadHoroScope_CurrentTime", 0)) != 0 &&  tsLong -  (Long) new PreferenceStore("RememberPassword").getValue("UploadHoroScope_CurrentTime", 0 ) > 3600
                ) {
                    new PreferenceStore("RememberPassword").putValue("UploadHoroScope_available", 0);
                }
            }
        } catch (Exception e) {
            // intentionally left blank
        }
        // Asynchronous; Retrofit on Android delivers onResponse and onFailure on the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call Bacall,@NonNull Response response){

                Log.d("LoginTrack" ," RetroConnect 2 code => "+response.code()+" ReqType=> "+reqType);
                try {
                    // A null or empty body skips to error "3" below.
                    if(response.body() != null && response.body() != "") {
                        if (response.code() == 200) {
                            // The body is cast to BaseResponse, so a call whose body is another
                            // type throws here. The catch below then only logs and tracks it, and
                            // callback receives neither a result nor an error.
                            if (((BaseResponse) response.body()).ERRCODE == 61 || ((BaseResponse) response.body()).ERRCODE == 70) {
                                // ERRCODE 61 or 70 starts a token refresh only when both member id
                                // and token id are known; otherwise the caller gets error "2".
                                if (!AppState.getInstance().getMemberMatriID().equals("") && !AppState.getInstance().getMemberTokenID().equals(""))
                                    refreshMemberToken(ApiClient.this, baseUrl, apiUrl, callback, reqType);
                                else
                                    callback.onReceiveError(reqType, "2");

                            } else if (((BaseResponse) response.body()).ERRCODE == 500) {
                                // Server codes 500, 501 and 666 map to handleErrorCode cases 2, 3
                                // and 4. callback gets error "2" for 500 and 501.
                                handleErrorCode(ApiClient.this, reqType, 2);
                                callback.onReceiveError(reqType, "2");
                            } else if (((BaseResponse) response.body()).ERRCODE == 501) {
                                handleErrorCode(ApiClient.this, reqType, 3);
                                callback.onReceiveError(reqType, "2");
                            } else if (((BaseResponse) response.body()).ERRCODE == 666) {
                                // Callback receives nothing for 666; handleErrorCode case 4 opens
                                // LogoutActivity instead.
                                handleErrorCode(ApiClient.this, reqType, 4);
                            } else {
                                // Only this branch reports success, passing the raw Response and
                                // the URL captured at enqueue time.
                                callback.onReceiveResult(reqType, response, baseUrl);

                                // success scenario
                                if(reqType == 1032){
                                    // A successful 1032 request records its date through
                                    // saveShortList2EIDate.
                                    Config.getInstance().saveShortList2EIDate();
                                }
                            }
                        } else {

                            // Reached for any status other than 200 that still has a body.
                            lastErrorCode = response.code();
                            // Reported under the fixed code 500, with the real status, URL and
                            // reqType in the message.
                            AnalyticsManager.sendErrorCode(500,lastErrorCode+ " - "+Constants.strApiurl + " - " + reqType,"API Error");
                            callback.onReceiveError(reqType, "2");
                            // Only these four reqTypes also open the common error screen.
                            if ( reqType == 1001 || reqType == 1014 || reqType == 1030 || reqType == 1270) {
                                handleErrorCode(ApiClient.this, reqType, 1);
                            }
                            Bacall.cancel();
                        }
                    }else { // empty response body
                        callback.onReceiveError(reqType, "3");
                        Config.getInstance().reportNetworkProblem(new int[]{reqType});
                        Bacall.cancel();
                    }
                } catch (Exception e) {
                    // Exceptions from a callback or a cast land here, so callback may already have
                    // been called or may never be.
                    Log.d("LoginTrack" ," RetroConnect success exceptiontrack => "+e.toString()+" ReqType=> "+reqType);
                       exceptionTrack.TrackLog(e,reqType);
                }
            }

            // If error is encountered. Handle it here.
            @Override
            public void onFailure(@NonNull Call BaCall,@NonNull Throwable throwable) {

                Log.d("LoginTrack" ," RetroConnect Failure1  => "+throwable.toString()+" ReqType=> "+reqType);

                try{
                    Log.d("LoginTrack" ," RetroConnect Failure2  =>  ReqType=> "+reqType);
                    System.out.println("RETROFAILURE"+throwable+ "@--@"+ reqType);
                    // Read from the "RememberPassword" store; with the default 0 the first branch
                    // can never retry. With 2, a request gets up to two clones on that path.
                    int extra = (int) new PreferenceStore("RememberPassword").getStoredValue("RETRORETRYATTEMPT",0);
                    // Up to RETRORETRYATTEMPT retries, either for the listed reqTypes on any
                    // failure or for any reqType on an unknown host, a timeout or a TLS handshake
                    // failure. 1346, 1348 and 1356 can enter only through those exceptions. They
                    // are then not retried, and callback gets the error below.
                    if (retryCount < extra && (reqType == 1001 || reqType == 1237 || reqType == 1014 || reqType == 1013 || reqType == 1345 || reqType == 1360 || reqType == 1125 || reqType == 1126  || reqType == 1225  || throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof SSLHandshakeException)) {
                        if (reqType == 1346 || reqType == 1348 || reqType == 1356 ) {    }
                        else{
                            retryCount++;
                            Toast.makeText(BmAppstate.getInstance().getContext(),"Unable to connect. Trying to reconnect now.",Toast.LENGTH_SHORT).show();
                            exceptionTrack.TrackFailure(false, throwable, Integer.toString(reqType), baseUrl);
                            sendErrorMail(ApiClient.this, baseUrl, reqType, throwable);
                            // A Retrofit Call runs only once, so a clone is enqueued with this
                            // same callback object, keeping the counters. The return skips the
                            // error callback.
                            BaCall.clone().enqueue(this);
                            return;
                        }
                    } else if (nodeRetryCount < 1  && (reqType == 1186 || reqType == 1006 || reqType == 1007 || reqType == 1010 || reqType == 1009 || reqType == 1225)) {
                        if(throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof SSLHandshakeException) {
                            nodeRetryCount++;
                            Toast.makeText(BmAppstate.getInstance().getContext(),"Unable to connect. Trying to reconnect now.",Toast.LENGTH_SHORT).show();
                            exceptionTrack.TrackFailure(false, throwable, Integer.toString(reqType), baseUrl);
                            sendErrorMail(ApiClient.this, baseUrl, reqType, throwable);
                            BaCall.clone().enqueue(this);
                            return;
                        }
                    } else if(reqType == 1346 || reqType == 1348 || reqType == 1356 ) {    }
                    else if(throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof SSLHandshakeException) {
                        sendErrorMail(ApiClient.this, baseUrl, reqType, throwable);
                    }
                    // Every failure that is not retried ends with error "1".
                    callback.onReceiveError(reqType, "1");
                    BaCall.cancel();
                }catch (Exception e) {
                    Log.d("LoginTrack" ," RetroConnect Failure exceptiontrack => "+e.toString()+" ReqType=> "+reqType);
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Requests a fresh token for the current member, keyed by "matriid~matriid~versioncode". The
     * original call is not passed; TokenRefreshCallback gets the URLs, callback and reqType
     * instead.
     */
    public static void refreshMemberToken(final ApiClient apiClient, final String baseUrl, final String apiUrl,
                                           final ResultCallback callback, final int reqType) {
        final BmApiInterface apiService = apiClient.getMainRetrofit().create(BmApiInterface.class);
        String url = new ApiUrlBuilder().buildUrl("RefreshToken", new String[]{AppState.getInstance().getMemberMatriID()});
        Call memTokenCall = apiService.getMemTokenAPI(AppState.getInstance().getMemberMatriID() + "~" + AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(url));
        memTokenCall.enqueue(new TokenRefreshCallback(apiClient,baseUrl,apiService, apiUrl, callback, reqType) );
    }

    /**
     * Handles errorCode values 1 to 4; any other value does nothing.
     */
    public static void handleErrorCode( ApiClient apiClient, int reqType, int errorCode) {
        switch (errorCode) {
            case 1: {
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), CommonErrorMsgActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("NOCONNECTIVITY", "1");
                intent.putExtra("COMMON_ERROR_MSG", BmAppstate.getInstance().getContext().getString(R.string.common_error_msg));
                intent.putExtra("SERVER_PROB", "SERVER_PROB");
                BmAppstate.getInstance().getContext().startActivity(intent);
                break;
            }
            case 2: {
                // Login URLs prefix the member id to the event label. This case checks both URL
                // fields, while case 3 checks only str_ExURL and uses " - " as the separator.
                if (Constants.str_ExURL.contains("loginwithdet.php") || Constants.str_ExURLWithParams.contains("loginwithdet.php")) {
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "-");
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 500", builder.append(lastErrorCode).append("-").append(Constants.str_ExURL).toString());
                } else {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 500", lastErrorCode + " - " + Constants.str_ExURL);
                }
                break;
            }
            case 3: {
                if (Constants.str_ExURL.contains("loginwithdet.php")) {
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, " - ");
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1002", builder.append(Constants.str_ExURL).toString());
                } else {
                    AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 1002", Constants.str_ExURL);
                }
                break;
            }
            case 4: {
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), LogoutActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BmAppstate.getInstance().getContext().startActivity(intent);
                break;
            }
        }
    }


    /**
     * Callers pass the enqueue-time base URL as apiUrl. Exceptions while building the message are
     * only printed, so a failure to report never reaches the caller.
     */
    public static void sendErrorMail(final ApiClient apiClient, final String apiUrl, final Integer reqType, Throwable throwable) {
        String timeStamp;
        Log.d("LoginTrack" ," captureErrorinMail   => "+throwable.toString()+" ReqType=>  "+reqType);
        try {
            final String ERRORTIME ;
            // "G" adds the era and "z" adds the zone name, formatted in the "IST" zone id.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z", Locale.getDefault());
            Date currentTime = new Date();
            sdf.setTimeZone(TimeZone.getTimeZone("IST"));
            timeStamp = sdf.format(currentTime);
            ERRORTIME = timeStamp;
            String type = FeedBack.getNetworkClass(BmAppstate.getInstance().getContext());
            TelephonyManager manager = (TelephonyManager) BmAppstate.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // The operator name is appended only when it is non-empty.
            if (manager != null && !manager.getNetworkOperatorName().equals(""))
                type = type + "@" + manager.getNetworkOperatorName();
            // "^", "?" and "=" are replaced before URL-encoding: "a.php?x=1" becomes "a.php@x%1",
            // then "a.php%40x%251".
            final String achmsg = "Network" + type + "##Matriid : " + AppState.getInstance().getMemberMatriID() + "##APIURL" + URLEncoder.encode(apiUrl.replace("^", "@").replace("?", "@").replace("=", "%"), "UTF-8") + "##ERROR:" + throwable.toString() + "##Time:" + ERRORTIME + "##APPTYPE" + Constants.APPTYPE;
            // The report is sent on a new thread so its network work stays off the calling thread.
            new Thread(new ErrorTrackingTask(apiClient, achmsg)).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies only below API 22; newer devices keep OkHttp's default TLS setup. The same builder
     * is changed and returned.
     */
    public static OkHttpClient.Builder enableTls12(OkHttpClient.Builder client) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                sc.init(null, null, null);
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // OkHttp's sslSocketFactory needs a single X509TrustManager. Throwing here is
                // caught below before the builder is touched, so the builder stays unchanged.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:"
                            + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                client.sslSocketFactory(new TlsSocketFactory(sc.getSocketFactory()), trustManager);
                // Specs are tried in order: MODERN_TLS limited to TLS 1.2, then COMPATIBLE_TLS,
                // then CLEARTEXT, which still allows plain http URLs.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                client.connectionSpecs(specs);
            } catch (Exception exc) {
               // intentionally left blank
            }
        }
        return client;
    }

    /**
     * reqType here selects a credential kind from 1 to 4, not an API request type.
     */
    public final OkHttpClient buildHttpClient(final int reqType) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        int timerVal = 60;
        try {
            // Only the main flag is read and cleared here, so whichever getter builds first after
            // it is set takes the stored timer. The node flag checked by getNgRetrofit and
            // getMgRetrofit is not changed here, so those getters rebuild on every call while it
            // stays 1.
            if (SplashScreenActivity.Companion.getRetroTimerFlag() == 1) {
                timerVal = (int) new PreferenceStore().getValue("RETROFIT_TIMER", 60);

            }
            SplashScreenActivity.Companion.setRetroTimerFlag(0);
        } catch (Exception e) {
        }

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                final HttpUrl originalHttpUrl = original.url();
                // Runs on every request, so each URL passes through Constants.serverUrl at send
                // time, not only when the Retrofit is built.
                final HttpUrl newHttpUrl = Constants.serverUrl(originalHttpUrl).newBuilder()
                        .build();

                String newUserAgent = "";
                // Kinds 1 to 4 pick a user:password pair; any other value yields "Basic " with an
                // empty payload.
                if(reqType == 1) {
                    newUserAgent = "APP_ADMIN_USER:APP_ADMIN_PASSWORD";
                } else if(reqType == 2) {
                    newUserAgent = ":";
                } else if(reqType == 3 || reqType == 4) {
                    newUserAgent = "NODE_API_USER:NODE_API_PASSWORD";
                }
                String credential = "Basic "+ Base64.encodeToString(newUserAgent.getBytes(), Base64.NO_WRAP);
                // addHeader appends and does not replace. OkHttp rejects a null header value, so
                // each AppState value here must be non-null.
                Request request = original.newBuilder()
                        .addHeader("Authorization", credential)
                        .addHeader("bearer", AppState.getInstance().getAccessToken())
                        .addHeader("refreshtoken", AppState.getInstance().getAccessRefreshToken())
                        .addHeader("sessionid", AppState.getInstance().getSessionId())
                        .addHeader("tokenid", AppState.getInstance().getMemberTokenID())
                        .addHeader("src", AppState.getInstance().getencId())
                        .addHeader("isprimetab", String.valueOf(AppState.getInstance().primeTab))
                        .addHeader("transactionsource", AppState.getInstance().transactionSource)
                        .addHeader("transactionsubsource", AppState.getInstance().transactionSubSource)
                        .addHeader("matriid", AppState.getInstance().getMemberMatriID())
                        .addHeader("User-Agent", "android")
                        .method(original.method(), original.body())
                        .url(newHttpUrl)
                        .build();

                return chain.proceed(request);
            }
        });

        // The same limit, 60 seconds unless overridden, applies to connect, read and write.
        httpClient.connectTimeout(timerVal, TimeUnit.SECONDS);
        httpClient.readTimeout(timerVal, TimeUnit.SECONDS);
        httpClient.writeTimeout(timerVal, TimeUnit.SECONDS);

        enableTls12(httpClient);
        return httpClient.build();
    }

    public <T> T parseResponse(Response response, Class<T> responseType) throws IOException {
        // A String body comes from PlainTextConverterFactory and is parsed with the custom Gson.
        // Any other body is returned by an unchecked cast, so a type mismatch surfaces as a
        // ClassCastException where the caller uses the result.
        if (response.body() instanceof String) {
            Gson gson = buildGson();
            return gson.fromJson(response.body().toString(), responseType);
        } else {
            return (T) response.body();
        }
    }

    /**
     * Integer and int are distinct Class objects, so each is given its own IntTypeAdapter.
     */
    public Gson buildGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Integer.class, new IntTypeAdapter());
        gsonBuilder.registerTypeAdapter(int.class, new IntTypeAdapter());
        return gsonBuilder.create();
    }


    public Retrofit getMainRetrofit() {

        // The rebuild while the flag is 1 goes through buildHttpClient, which clears that flag, so
        // one flag setting causes one rebuild.
        if (mainRetrofit == null || SplashScreenActivity.Companion.getRetroTimerFlag() == 1) {
            OkHttpClient client = buildHttpClient(1);
            Gson gson = buildGson();
            // Retrofit uses the first factory that returns a converter, so String bodies go to the
            // plain text factory and every other type goes to Gson.
            mainRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.serverUrl("https://apps.service.example"))
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return mainRetrofit;
    }
    public Retrofit getMgRetrofit() {

        if (mgRetrofit == null || SplashScreenActivity.Companion.getNodeRetroTimerFlag() == 1) {
            // Kind 4 sends the same credential as the node client.
            OkHttpClient client = buildHttpClient(4);
            Gson gson = buildGson();
            mgRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.serverUrl("https://mg.service.example"))
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return mgRetrofit;
    }



    public Retrofit getLtRetrofit() {
        // Built once and never rebuilt; kind 2 sends the ":" credential.
        if (ltRetrofit == null ) {
            OkHttpClient client = buildHttpClient(2);
            Gson gson = buildGson();
            ltRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.serverUrl("https://lt.service.example"))
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return ltRetrofit;
    }

    public Retrofit getNgRetrofit() {
        if (nodeRetrofit == null || SplashScreenActivity.Companion.getNodeRetroTimerFlag() == 1) {
            // Kind 3 sends the node credential.
            OkHttpClient client = buildHttpClient(3);
            Gson gson = buildGson();
            nodeRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.serverUrl("https://ng.service.example"))
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return nodeRetrofit;
    }
}
