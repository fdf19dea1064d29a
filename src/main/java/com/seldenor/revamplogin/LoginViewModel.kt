/*
 * Runs the login flow of the app. It builds a shared LoginInput from device and app state, sends
 * GraphQL login, OTP, token, session and password operations through GraphqlApiConnect, and sends
 * Retrofit calls through ApiClient. Each GraphQL call is tagged with a request type from 1 to 7,
 * and each Retrofit call with a numeric code. Both kinds of reply come back to this same object,
 * which closes the shared progress dialog and routes each reply by its tag into a LiveData field
 * the UI observes. Call constructloginInput and set userId before any method that reads
 * loginInput.value!! or casts userId.value.
 */
package com.seldenor.revamplogin

import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface

import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrl
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import androidx.collection.ArrayMap
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.common.ArrayClassNew
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.MatriIdAppender
import com.seldenor.home.FeedBack
import com.seldenor.qltest.ApiRequestListener
import com.seldenor.qltest.GraphqlApiConnect
import com.seldenor.registration.LocalData

import api.ApiFactory
import api.AppUtils

import net.ResultCallback

import com.apollographql.apollo3.ApolloClient

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import params.ApiParamBuilder
import params.ApiUrlBuilder

import app.auth.AppType
import app.auth.CommonInput
import app.auth.ConnectionType
import app.auth.LoginInput
import app.auth.LoginSource
import app.auth.NetworkInfo
import app.auth.OTPCredentialInput
import app.auth.OTPType
import app.auth.PasswordCredentialInput
import app.auth.UserId
import app.auth.UserIdType

import app.graphql.ChangePasswordMutation
import app.graphql.GetSessionIdMutation
import app.graphql.GetUserInfoQuery
import app.graphql.LoginWithOTPQuery
import app.graphql.LoginWithPasswordQuery
import app.graphql.RefreshAccessTokenMutation
import app.graphql.SendOTPQuery

import app.response.MasterDataResponse
import app.response.MatriIdFlagResponse
import app.response.ProfileDetailsResponse

import retrofit2.Response

/**
 * Passes itself as the callback for both GraphQL and Retrofit requests, so the overrides below
 * receive every reply and error for the calls started here.
 */
class LoginViewModel : ViewModel(), ApiRequestListener, ResultCallback {

    /**
     * Holds the request type of the most recent failed GraphQL call, so an observer of error can
     * tell which operation produced the code.
     */
    var apiReqType = 0

    // These are Mutable Livedata that store response locally

    var loginUserName = MutableLiveData<String>()
    var MatriIdRestriction = MutableLiveData<Boolean>()
    var userId = MutableLiveData<UserId>()

    /**
     * Holds the Retrofit request code of a failed call, but only for the codes listed in the
     * string-based onReceiveError.
     */
    var errorType = MutableLiveData<Int>()
    /**
     * Holds the GraphQL error code taken from the error extensions, or "0" when the error has no
     * extensions.
     */
    var error = MutableLiveData<String>()
    var updatedSessionId = MutableLiveData<String>()
    var sourceType = 0
    /**
     * Computed once when the ViewModel is created and never refreshed, so it drifts from the
     * current time over the ViewModel's life.
     */
    val tslong = System.currentTimeMillis() / 1000    // to store Epoch time in seconds

    val loginInput = MutableLiveData<LoginInput>()

    private val mListener: ApiRequestListener = this

    private var mRetrofitApiCall = ApiFactory.createService(BmApiInterface::class.java)
    /**
     * Every Retrofit call started here is added to this list and never removed when it completes,
     * so onCleared can cancel all of them in one pass.
     */
    private val mCallList: MutableList<retrofit2.Call<*>> = ArrayList()

    var dynamicDataList = MutableLiveData<MasterDataResponse>()
    var MatriIdRestrictDataList = MutableLiveData<MatriIdFlagResponse>()
    var ATRTData = MutableLiveData<ATRTParser>()
    var RegitrationCompleteData = MutableLiveData<ProfileDetailsResponse>()

    var loginDataList = MutableLiveData<LoginWithPasswordQuery.Data>()

    var refreshTokenData = MutableLiveData<RefreshAccessTokenMutation.Data>()

    var sessionData = MutableLiveData<GetSessionIdMutation.Data>()

    var getUserInfoData = MutableLiveData<GetUserInfoQuery.Data>()

    var sendOtpData = MutableLiveData<SendOTPQuery.Data>()

    var loginViaOtpData = MutableLiveData<LoginWithOTPQuery.Data>()

    var changePasswordData = MutableLiveData<ChangePasswordMutation.Data>()


    var countrySelectedVal = MutableLiveData<String>()
    var countrySelectedkey = MutableLiveData("INDIA")
    var isTokenActive = MutableLiveData<Boolean>()



    var loginSource: LoginSource = LoginSource.DIRECT


    var deeplinkData = ""

    var catalogVersion = ""

    val url: String = Constants.serverUrl("https://mobile.app.example/static_arrays/push_notification_mapping.json".toHttpUrl()).toString()

    var userIdType = UserIdType.MATRIID

    var country = ConnectionType.INDIA


    var apolloClient: ApolloClient = GraphqlApiConnect.apolloClient()

    var TAG = "loginLogs"


    /**
     * The reply arrives with code 918 and is parsed into MatriIdRestrictDataList.
     */
    fun MatriIdRestrictionFlagApiCall() {
        val param = Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("Matriidflag", arrayOf()))
        val call = mRetrofitApiCall.getMatriIdFlag(param)
        mCallList.add(call)
        ApiClient.getInstance().enqueueRequest(call, this, 918)
    }


    /**
     * The path argument is the member id followed by '~' and then the app version code. Code 1125
     * has no branch in onReceiveResult, so callers only hear from this call through errorType on
     * failure.
     */
    fun assetVersionApiCall() {
        val builder = StringBuilder()
        MatriIdAppender.appendMemberMatriId(builder, '~')
        val call = mRetrofitApiCall
            .getArrayVersionAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("AssetVersion", arrayOf())))
        mCallList.add(call)
        ApiClient.getInstance().enqueueRequest(call, this, 1125)
    }

    /**
     * Sent as a POST with request type 6, and the reply lands in changePasswordData.
     */
    fun changePassword(password: String) {
        GraphqlApiConnect.addToEnqueuePOST(ChangePasswordMutation(password), this, 6)
    }

    /**
     * Builds the LoginInput that password login, OTP login, user info, token refresh and session
     * calls all read, and publishes it through loginInput.
     */
    fun constructloginInput() {
        val ctx = BmAppstate.getInstance().getApplicationContext()

        // Collects signal strength, network class and carrier name of the device
        Log.d("loginLogs", "Inside getNetworkInfo: ")
        // These empty Present values are the fallback, kept on devices below API 28 or when
        // reading the telephony values throws.
        var networkInfo = NetworkInfo(Optional.Present(""), Optional.Present(""), Optional.Present(""))
        val manager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkClass = FeedBack.getNetworkClass(ctx)
        // The signal strength and SIM carrier name getters are only called at API level 28 and
        // above.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                val signalStrength = manager.signalStrength.toString()
                val carrierName = manager.simCarrierIdName.toString()
                networkInfo = NetworkInfo(
                    Optional.Present(signalStrength),
                    if (networkClass == null) Optional.Absent else Optional.Present(networkClass),
                    Optional.Present(carrierName)
                )
            } catch (e: Exception) {
                // A failure here is logged and swallowed, so login continues with the empty
                // network info built above.
                ExceptionTrack.getInstance().GraphQlErrorsTrackLog("GRAPHQLINPUTERRORS $e", "from", "networkInfo")
            }
        }
        Log.d("loginLogs", "response getNetworkInfo: $networkInfo")

        loginInput.value = LoginInput(140, //AppType
            Optional.present(Config.getInstance().versionCode()), //version code
            Optional.present("10.4".toDouble()), //version name
            Optional.present(AppUtils.getDeviceInfo(ctx)),    //deviceinfo
            Optional.present(AppState.getInstance().getRegId()!!),    //Reg Id
            Optional.present(loginSource),    //Source
            Optional.present(sourceType),    //SourceType
            Optional.present(AppState.getInstance().sessionFlag),         //sessionFlag
            Optional.present(isNotificationEnabled()),    //isNotificationEnabled
            Optional.present(AppState.getInstance().authType),    // AuthType
            Optional.present(deeplinkData),    //deeplinkdata
            Optional.Absent,
            Optional.present(networkInfo), //NetworkInfoData
            Optional.Absent,
            Optional.present(AppState.getInstance().getFailureCount()),    //failureCount
            userIdType    // UserIdType
        )

    }

    /**
     * Sets New_Version_Update to true before the request is sent, whatever the outcome. The reply
     * arrives as code 1126 and fills dynamicDataList.
     */
    fun dynamicPopulateApiCall() {
        Log.d(TAG, "dynamicPopulateApiCall: callled")
        AppState.getInstance().New_Version_Update = true
        val builder = StringBuilder()
        MatriIdAppender.appendMemberMatriId(builder, '~')
        val call = mRetrofitApiCall
            .getDynamicPopulateAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("NewAssetVersion", arrayOf())))

        mCallList.add(call)
        ApiClient.getInstance().enqueueRequest(
            call, this,
            1126
        )
    }

    /**
     * The app type 140 and version 10.4 match the values in LoginInput. ENCID is built from the
     * member id in AppState, not from the username argument. The password goes through bmUrlDecode
     * before sending. The reply arrives as 1421 and fills ATRTData.
     */
    fun getATRTApiCall(username: String, password: String) {
        Log.d(TAG, "getATRTApiCall: $username")
        val param = ArrayMap<String, String>().apply {
            put("APPTYPE", "140")
            put("APPVERSION", "10.4")
            put("APPVERSIONCODE", "317")
            put("MID", username)
            put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()))
            put("TOKENID", AppState.getInstance().memberTokenID)
            put("PASSWORD", Config.getInstance().bmUrlDecode(password))
        }
        val call = mRetrofitApiCall.getATRT(param)
        mCallList.add(call)
        ApiClient.getInstance().enqueueRequest(call, this, 1421)
    }


    fun getcountrySelectedVal(): MutableLiveData<String> {
        return countrySelectedVal
    }

    /**
     * Cancels every Retrofit call recorded in mCallList before the ViewModel is destroyed. GraphQL
     * requests are not recorded there, so they are not cancelled here.
     */
    override fun onCleared() {
        for (call in mCallList) {
            call.cancel()
        }
        mCallList.clear()
        super.onCleared()
    }


    /**
     * Sends the encId argument, not the AppState value that appears in the log. It needs
     * loginInput to be set, and the reply is request type 3.
     */
    fun getUserInfo(encId: String) {
        Log.d(
            TAG,
            "getUserInfo:   ==////==   ${AppState.getInstance().getencId()}"
        )
        GraphqlApiConnect.addToEnqueueGET(GetUserInfoQuery(encId, loginInput.value!!), this, 3)
    }

    /**
     * Returns 1 or 0 rather than a Boolean, because LoginInput and SendOTPQuery both take this
     * setting as an integer.
     */
    fun isNotificationEnabled(): Int {
        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(BmAppstate.getInstance().getApplicationContext())
        val flag =
            if (notificationManager.areNotificationsEnabled())
                1
            else 0
        return flag
    }


    /**
     * Sends the same user id and password twice, once as a password credential and once inside
     * CommonInput. Casting an unset userId.value throws, and so does an unset loginInput. The
     * reply is request type 1.
     */
    fun loginSubmit(password: String) {
        Log.d(TAG, "loginSubmit:" + loginInput.value + "  == " + userId.value)

        GraphqlApiConnect.addToEnqueueGET(LoginWithPasswordQuery(
            Optional.Present(
                PasswordCredentialInput(
                    userId.value as UserId,
                    password,
                    AppType.MOBILE
                )
            ),
            input = loginInput.value!!,

            Optional.Present(
                CommonInput(
                    userId = userId.value as UserId,
                    password = Optional.Present(password),
                    appType = AppType.MOBILE
                )
            )
        ), this, 1)
    }

    /**
     * Passes loginInput both as the required input and as an optional one, and repeats the OTP
     * details in CommonInput. The reply is request type 5.
     */
    fun loginWithOtp(otp: String, otpType: OTPType) {
        GraphqlApiConnect.addToEnqueueGET(LoginWithOTPQuery(
            OTPCredentialInput(
                userId = userId.value as UserId,
                otp = otp,
                otpType = otpType,
                appType = AppType.MOBILE
            ),
            input = loginInput.value!!,
            Optional.Present(loginInput.value!!),
            Optional.Present(
                CommonInput(
                    userId = userId.value as UserId,
                    appType = AppType.MOBILE,
                    otp = if (otp !== null) Optional.Present(otp) else Optional.Absent,
                    otpType = if (otpType !== null) Optional.Present(otpType) else Optional.Absent
                )
            )

        ), this, 5)
    }

    /**
     * Sets apiReqType before error, so an observer reacting to error already sees which request
     * failed. For example, extensions holding code 401 give "401". Extensions without a "code" key
     * give the string "null".
     */
    override fun onReceiveError(apiReqType: Int, apolloError: Error) {
        Log.d(TAG, "onReceiveResult:2 "+apiReqType+" = "+ apolloError)
        this.apiReqType = apiReqType
        val extensions = apolloError.extensions
        if (extensions !== null) {
            error.value = extensions["code"].toString()
        }
        else {
            error.value = "0"
        }
    }


    /**
     * Closes the shared progress dialog if it is showing, then casts response.data to the type
     * expected for reqType. A response whose data is null makes that cast throw.
     */
    override fun <D : Operation.Data> onReceiveResult(
        reqType: Int,
        response: ApolloResponse<D>
    ) {
        Log.d(TAG, "onReceiveResult:  " + response)

        if (AppUtils.progressDialog != null) {
            if (AppUtils.progressDialog!!.isShowing) {
                AppUtils.progressDialog!!.cancel()
                AppUtils.progressDialog!!.dismiss()
            }
        }

        // The request types match the tags used when sending: 1 password login, 2 token refresh, 3
        // user info, 4 send OTP, 5 OTP login, 6 change password, 7 session id.
        when (reqType) {
            1 -> {
                loginDataList.value = response.data as LoginWithPasswordQuery.Data
                Log.d(TAG, "onReceiveResult: ${this.loginDataList.value}")
            }

            2 -> {
                refreshTokenData.value = response.data as RefreshAccessTokenMutation.Data
                Log.d(TAG, "onReceiveResult: ${this.refreshTokenData.value}")
            }

            3 -> {
                getUserInfoData.value = response.data as GetUserInfoQuery.Data
                Log.d(TAG, "onReceiveResult: ${this.getUserInfoData.value}")
            }

            4 -> {
                sendOtpData.value = response.data as SendOTPQuery.Data
                Log.d(TAG, "onReceiveResult: ${this.sendOtpData.value}")
            }

            5 -> {
                loginViaOtpData.value = response.data as LoginWithOTPQuery.Data
                Log.d(TAG, "onReceiveResult: ${this.loginViaOtpData.value}")
            }

            6 -> {
                changePasswordData.value = response.data as ChangePasswordMutation.Data
                Log.d(TAG, "onReceiveResult: ${this.changePasswordData.value}")
            }

            // Stores the new session id in AppState and in updatedSessionId, and records its
            // creation time as epoch seconds written as a string.
            7 -> {
                sessionData.value = response.data as GetSessionIdMutation.Data
                AppState.getInstance().setSessionId(sessionData.value!!.getSessionId.sessionId,1)
                updatedSessionId.value = sessionData.value!!.getSessionId.sessionId
                AppState.getInstance().setSessionCreatedAt((System.currentTimeMillis() / 1000).toString(), 1)                                    // in seconds
                Log.d(TAG, "onReceiveResult:sessionData ${System.currentTimeMillis() / 1000}")
            }

        }
    }

    /**
     * Builds the REGISTRATION_COMPLETE_PUSH_NOTI parameters from uniqueId and mtng, using the same
     * member id plus '~' plus version code path as the asset calls. The reply arrives as 1260 and
     * fills RegitrationCompleteData.
     */
    fun partialRegistration(uniqueId: String, mtng: String) {
        val param = ApiParamBuilder().buildParams(
            "REGISTRATION_COMPLETE_PUSH_NOTI",
            arrayOf(uniqueId, mtng)
        )
        val builder = StringBuilder()
        MatriIdAppender.appendMemberMatriId(builder, '~')
        val call = mRetrofitApiCall
            .getRegistrationCompletePushAPI(builder.append(Constants.APPVERSIONCODE).toString(), param)
        mCallList.add(call)
        ApiClient.getInstance()
            .enqueueRequest(call, this, 1260)

    }


    /**
     * Sent as a POST with the member id from AppState and the current loginInput, which must
     * already be built. The reply is request type 2.
     */
    fun refreshAccessToken(token: String) {
        Log.d(TAG, "resfreshAccessToken: ")
        GraphqlApiConnect.addToEnqueuePOST(RefreshAccessTokenMutation(
            Optional.Present(token),
            AppState.getInstance().memberMatriID.toString(),
            loginInput.value!!
        ), this, 2)
    }

    /**
     * Does not read loginInput, but needs userId set and a stored registration id. The reply is
     * request type 4.
     */
    fun sendOTP(otpType: OTPType, appType: Int) {
        GraphqlApiConnect.addToEnqueueGET(SendOTPQuery(
            input = userId.value as UserId,
            type = otpType,
            appType = appType,
            device = AppUtils.getDeviceInfo(BmAppstate.getInstance().getApplicationContext()),
            deviceToken = AppState.getInstance().getRegId()!!,
            pushNotificationSetting = isNotificationEnabled()
        ), this, 4)
    }

    /**
     * Clears the three AppState mapping lists and refills them from local dynamic arrays 120, 121
     * and 122. Each item must be a Map.Entry or the cast throws. Entries whose key is "0" are
     * skipped, so the entries ("0","a") and ("5","b") add only ("5","b").
     */
    fun setmappingvalue() {
        AppState.notification_mapping = ArrayList()
        AppState.mailer_mapping = ArrayList()
        AppState.sms_mapping = ArrayList()
        val notification_list =
            LocalData.getDynamicArray(BmAppstate.getInstance().getApplicationContext(), 120, null, false)
        val mailer_list =
            LocalData.getDynamicArray(BmAppstate.getInstance().getApplicationContext(), 121, null, false)
        val sms_list =
            LocalData.getDynamicArray(BmAppstate.getInstance().getApplicationContext(), 122, null, false)
        if (notification_list != null && notification_list.size > 0) {
            for (item in notification_list) {
                val (key, value) = item as Map.Entry<*, *>
                if (!key.toString().equals("0", ignoreCase = true)) {
                    AppState.notification_mapping.add(
                        ArrayClassNew(key.toString(), value.toString())
                    )
                    Log.d(TAG, "onPostExecute: $value")
                }
            }
        }
        if (mailer_list != null && mailer_list.size > 0) {
            for (item in mailer_list) {
                val (key, value) = item as Map.Entry<*, *>
                if (!key.toString().equals("0", ignoreCase = true)) {
                    AppState.mailer_mapping.add(ArrayClassNew(key.toString(), value.toString()))
                    Log.d(TAG, "onPostExecute:3 $value")
                }
            }
        }
        if (sms_list != null && sms_list.size > 0) {
            for (item in sms_list) {
                val (key, value) = item as Map.Entry<*, *>
                if (!key.toString().equals("0", ignoreCase = true)) {
                    AppState.sms_mapping.add(ArrayClassNew(key.toString(), value.toString()))
                    Log.d(TAG, "onPostExecute: $value")
                }
            }
        }
    }

    /**
     * Sets loginSource to STAYLOGIN before rebuilding the input, so the new LoginInput carries
     * that source. The log above shows the previous input. No request is sent when there is no
     * access token, and otherwise the reply is request type 7.
     */
    fun updateSessionId() {
        Log.d(TAG, "updateSessionId: ${loginInput.value}")
        loginSource = LoginSource.STAYLOGIN
        constructloginInput()
        if (AppState.getInstance().getAccessToken().isNullOrEmpty().not())
            GraphqlApiConnect.addToEnqueuePOST(GetSessionIdMutation(loginInput.value!!), this, 7)
    }


    /**
     * Closes the progress dialog and reports only the listed codes through errorType. A failure of
     * any other code, such as 918, is only logged.
     */
    override fun onReceiveError(reqType: Int, error: String?) {
        Log.d("LoginTrack", "onReceiveResult: onReceiveError $reqType $error")
        if (AppUtils.progressDialog != null) {
            if (AppUtils.progressDialog!!.isShowing) {
                AppUtils.progressDialog!!.cancel()
                AppUtils.progressDialog!!.dismiss()
            }
        }

        when (reqType){
            1118, 1260, 1356, 1421, 1125, 1126->{
                errorType.value = reqType
            }
        }
    }

    /**
     * Parses the Retrofit body into the model for each code. Code 1125 has no branch here.
     */
    override fun onReceiveResult(reqType: Int, response: Response<*>?, error: String?) {
        Log.d(TAG, "onReceiveResult: 123 ${reqType} ${response?.code()}")
        if (AppUtils.progressDialog != null) {
            if (AppUtils.progressDialog!!.isShowing) {
                AppUtils.progressDialog!!.cancel()
                AppUtils.progressDialog!!.dismiss()
            }
        }

        when (reqType) {
            1126 -> {
                dynamicDataList.value = ApiClient.getInstance().parseResponse(response, MasterDataResponse::class.java)
            }
            918 -> {
                MatriIdRestrictDataList.value = ApiClient.getInstance().parseResponse(response, MatriIdFlagResponse::class.java)
            }

            1421-> {
                Log.d(TAG, "onReceiveResult: 123")
                ATRTData.value = ApiClient.getInstance().parseResponse(response, ATRTParser::class.java)
                Log.d(TAG, "onReceiveResult: 123${ATRTData.value}")
            }

            1260 -> {
                RegitrationCompleteData.value = ApiClient.getInstance().parseResponse(response, ProfileDetailsResponse::class.java)
            }

        }
    }
}
