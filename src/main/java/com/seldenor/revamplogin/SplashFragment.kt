/*
 * Decides where the app goes at launch and sends the user there. It restores or requests access
 * tokens, downloads the mapping and catalogue data when it is missing, and resumes an unfinished
 * registration. It reads the launch intent as a push notification, SMS, share or mailer landing,
 * and then fetches user info to build a webview URL that opens HomeScreen, UpdateNumberConfirm or
 * ResetPasswordActivity. onCreateView registers the LiveData observers first and then starts one
 * of three paths; results come back through those observers. For example, tokenExpiryCheck sets
 * isTokenActive, and its observer then calls getUserInfo, refreshes the token or navigates to the
 * login fragment. The landing flags, deeplinkingData, the loginViewModel fields (sourceType,
 * deeplinkData, loginSource) and the AppState singleton carry state between these steps.
 */
package com.seldenor.revamplogin

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import api.AppUtils
import app.auth.LoginSource
import app.graphql.GetUserInfoQuery
import app.graphql.RefreshAccessTokenMutation
import app.response.MasterDataResponse
import app.response.ProfileDetailsResponse
import com.seldenor.AppState
import com.seldenor.Push_notification
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ArrayClassNew
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.VersionControl
import com.seldenor.databinding.FragmentSplashBinding
import com.seldenor.editprof.UpdateNumberConfirm
import com.seldenor.home.HomeScreen
import com.seldenor.login.ResetPasswordActivity
import com.seldenor.notification.NotificationUtil
import com.seldenor.registration.RegistrationActivity
import login.LoginCredentials
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import listing.ListingParams
import prefs.PreferenceStore
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class SplashFragment : Fragment() {

    /**
     * Obtained with ViewModelProvider on the host activity, so this instance is shared with other
     * fragments of the same activity, such as the login fragment that this screen navigates to.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Set in onCreateView and read with !! everywhere, so any use outside the period when the view
     * exists would throw.
     */
    private var splashBinding : FragmentSplashBinding? = null

    var autoLogin = true
    /**
     * Set by initView. The dynamicDataList observer checks it so that catalogue data arriving
     * after routing has started does not run initView a second time.
     */
    var viewinitialized = false
    private var regflag = false
    var dynamicFlag = false
    var fromPushNotification = false
    /**
     * Sent to the login fragment as "reg_incomplete". It is 1 when the incomplete-registration
     * time is missing or older than 24 hours, 2 when the second step is flagged, and 3 when the
     * third step is flagged (3 wins if both are flagged). It stays 0 otherwise.
     */
    var from_reg_incomplete = 0

    /**
     * Raw "notifypayload" extra. The getUserInfo observer parses it again to build the
     * NOTIFICATION webview URL.
     */
    var notifyData = ""

    /**
     * Landing flags set by handleIntents and MailerDeepLinkingNew. handleIntents checks them in
     * the order SMS, share, mailer, notification. The URL builder in the getUserInfo observer
     * checks notification, then mailer or share, then SMS, and resets the flag it used.
     */
    var notificationLanding = false
    var mailerLanding = false
    var shareLanding = false
    var smsLanding = false
    /**
     * Filled from the NotifyIntermediateName extra or the MSTYPE query parameter. When a mapping
     * array has more than one entry, getMappingValue matches this against NotificationName or
     * MSType.
     */
    var intermediateName: String? = ""
    /**
     * Payload text that is bracketed and URL-encoded into the SMS or MAILER webview URL. It is a
     * JSON object for SMS and share links and the raw URL for mailer links.
     */
    var deeplinkingData=""


    /**
     * Identifiers taken from a mailer link ("logged", and the Base64-decoded "ID"). If neither
     * matches the stored member id, the member is logged out before the link is handled.
     */
    private var loggedid = ""
    private var mailerdelogid = ""
    /**
     * Set from the push intent before clearNotification runs, because cancelGroupNotification
     * reads messageType.
     */
    var NOTIFICATION_ID = 0
    var messageType = 0
    var TAG = "splashLogs"
    val tslong = System.currentTimeMillis()/1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Steps run in this order: inflate the binding, bind the shared view model, load the cached
     * mappings, wipe tokens left in temporary storage, register observers, then start exactly one
     * of three paths. Example: no access token, a stored member id and a remembered password lead
     * to the password token call; a stored token with an empty catalogue version leads to the
     * mapping fetch; anything else goes straight to initView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        splashBinding = FragmentSplashBinding.inflate(inflater, container, false)

        // Throws when the fragment has no activity, so the view model is always bound to the host
        // activity.
        loginViewModel = activity?.let { ViewModelProvider(it).get(LoginViewModel::class.java) } ?: throw Exception("Invalid Activity")

        // When the notification mapping was saved by an earlier FetchJsonTask, the view model
        // loads the mappings now, so handleIntents can resolve sourceType without downloading them
        // again.
        if (PreferenceStore().get("NOTIFICATIONMAPPING_array.json",null) != null) {
            loginViewModel.setmappingvalue()
        }
        AppState.getInstance().getCountryCode(requireContext())


        // The temporary-storage flag is set when user info came back under temporary storage or
        // when a blocked, invalid or suspended user error arrived. Clearing every token here
        // forces a fresh login on this launch.
        if (AppState.getInstance().getTokenOnTempStorage()){
            AppState.getInstance().setAccessToken("")
            AppState.getInstance().setAccessRefreshToken("")
            AppState.getInstance().setAccessTokenExpiresIn(0)
            AppState.getInstance().setAccessTokenGeneratedOn("0")
            AppState.getInstance().setencId("")
            AppState.getInstance().setMemberTokenID("")
            AppState.getInstance().setTokenOnTempStorage(false)
        }

        // Observers are registered before any view model call below so that each call's result
        // reaches the handlers in this fragment.
        handleLiveData()

        // Password remembered under the "RememberPassword" store. It is an empty string when none
        // is saved, and the ATRTData observer clears it after a successful token call.
        val loginDets = PreferenceStore("RememberPassword").read("Password","") as String
        Log.d(TAG, "onCreateView:password ${loginDets.isNotEmpty()}  /==/  == ")

        Log.d(TAG, "onCreateView:12 ${!AppState.getInstance().getAccessToken().isNullOrEmpty()} // ${AppState.getInstance().getMemberMatriID()}  /// ${loginDets.isNotEmpty()}")
       // Branch 1 asks for an access and refresh token pair with the stored member id and
       // password; the ATRTData observer continues from there. Branch 2 runs when no catalogue
       // version has been saved yet. It shows a blocking dialog and fetches the mapping JSON with
       // request type 1126.
       if(AppState.getInstance().getAccessToken().isNullOrEmpty() && !AppState.getInstance().getMemberMatriID().isNullOrEmpty() &&  loginDets != ""){
            Log.d(TAG, "onCreateView:123  inside if")
            loginViewModel.getATRTApiCall(AppState.getInstance().getMemberMatriID(), loginDets)
        }else if(AppState.getInstance().getCatlogueVersion().toString().isEmpty()){
            // AppUtils.progressDialog is a single shared slot, so any dialog still showing is
            // cancelled and dismissed before a new one replaces it.
            AppUtils.progressDialog?.let { if(it.isShowing) {
                it.cancel()
                it.dismiss()
            }
            }
            AppUtils.progressDialog = ProgressDialog(requireContext()).apply {
                setMessage(resources.getString(R.string.processing))
                setCancelable(false)
                show()
            }
            // apiCall(1126) itself dismisses this dialog and shows a new one before starting the
            // download.
            apiCall(1126)
        }else{
            initView()
        }

        Log.d(TAG, "onCreateView: login_dets ${loginDets.isNotEmpty()}")
        Log.d(TAG, "onCreateView: $dynamicFlag")

        return splashBinding!!.root
    }

    /**
     * Saves the request type in loginViewModel.apiReqType, which the error observer logs, and then
     * starts the matching request. Type 1125 asks the view model for the asset version. Type 1126
     * downloads the mapping JSON, or shows the retry layout when there is no network. Other values
     * do nothing. Exceptions are printed and swallowed, so a failure here leaves the screen as it
     * was.
     */
    private fun apiCall(flag : Int){
        try {
            loginViewModel.apiReqType = flag
            when (flag) {
                1125 -> {
                    loginViewModel.assetVersionApiCall()
                }
                1126 -> {
                    if (Config.getInstance().isNetworkAvailable()) {

                        AppUtils.progressDialog?.let { if(it.isShowing) {
                            it.cancel()
                            it.dismiss()
                        }
                        }
                        AppUtils.progressDialog = ProgressDialog(requireContext()).apply {
                            setMessage(resources.getString(R.string.processing))
                            setCancelable(false)
                            show()
                        }

                        // The download runs off the main thread. onPostExecute then stores the
                        // mappings and calls dynamicPopulateApiCall, whose result arrives in the
                        // dynamicDataList observer.
                        FetchJsonTask().execute(loginViewModel.url)
                    } else {
                        tryAgainLayout()
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Dismisses any dialog, hides the loading animation and text, and shows the retry layout. The
     * bold underline covers index 44 to the end. In this string index 0 is the leading space and
     * index 44 is the "P" of "Please", so "Please try again." is the tappable-looking part.
     */
    private fun tryAgainLayout() {
        AppUtils.progressDialog?.let { if(it.isShowing) {
            it.cancel()
            it.dismiss()
        }
        }
        splashBinding!!.loginTapToRetry.visibility = View.VISIBLE
        splashBinding!!.lottieAnimationView.visibility = View.GONE
        splashBinding!!.loadingtxt.visibility = View.GONE
        val spannable = SpannableString(" We are unable to process your request now. Please try again.")
        spannable.setSpan(UnderlineSpan(), 44, spannable.length, 0)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 44, spannable.length, 0)
        splashBinding!!.reconnectservertext.text = spannable
        // Navigating to the self action rebuilds this fragment, so onCreateView runs the whole
        // startup decision again.
        splashBinding!!.reconnectservertext.setOnClickListener{
            findNavController().navigate(R.id.action_splashFragment_self)
            splashBinding!!.loginTapToRetry.visibility = View.GONE
        }
    }

    /**
     * Decides between resuming a partial registration and normal intent handling. The second- or
     * third-step flag must be "1", the mother tongue value above 0 and the unique id not "0" for
     * residenceandeduinComplete to be true. Example: REG_SEC_INCOMPLETE "1", REG_USER_MOTNG 3 and
     * REG_UNIQUEID "ab" give true.
     */
    private fun initView(){
        viewinitialized = true
        var motngUser = PreferenceStore().get("REG_USER_MOTNG", 0) as Int
        val unoId = PreferenceStore().get("REG_UNIQUEID","0") as String
        var regIncomplete = PreferenceStore().get("REG_SEC_INCOMPLETE","0") as String
        var regThIncomplete = PreferenceStore().get("REG_THRD_INCOMPLETE","0") as String

        val residenceandeduinComplete = ((regIncomplete != "" && regIncomplete == "1") || (regThIncomplete != "" && regThIncomplete == "1")) && motngUser > 0 && unoId != "0"

        val regIncompTime = PreferenceStore().get("REG_INCOMPLETE_TIME","0") as String
        // True only when REG_INCOMPLETE_TIME holds epoch seconds less than 24 hours old; "0" or an
        // unparsable value gives false.
        val timeInComplete = timecalc(regIncompTime)

        Log.d(
            TAG,
            "onCreateView:" + !AppState.getInstance().getAccessToken().isNullOrEmpty() + " = " + timeInComplete + " " + residenceandeduinComplete + " " + regIncomplete + " " + regThIncomplete + " = " + AppState.getInstance().isRegistrationOnboardingCompleted
        )
      // A stored access token skips the registration checks completely.
      if(!AppState.getInstance().getAccessToken().isNullOrEmpty() && AppState.getInstance().getAccessToken() != ""){
            handleIntents()
        }else{
            Log.d(TAG, "onCreateView:11 $unoId  = " + RegistrationActivity.login_tap + " = from_reg_incomplete")
            // Example: the incomplete time is 10 hours old and the second step is flagged, so
            // partial registration resumes with from_reg_incomplete 2. Example: the time is 30
            // hours old, the unique id is set and RegistrationActivity.login_tap is false, so it
            // resumes with from_reg_incomplete 1.
            if((timeInComplete && residenceandeduinComplete) || (!timeInComplete && unoId != "0" && !RegistrationActivity.login_tap)){
                RegistrationActivity.from_incomplete = true
                if(timeInComplete) {
                    if (regIncomplete != "" && regIncomplete == "1") {
                        from_reg_incomplete = 2
                    }
                    if (regThIncomplete != "" && regThIncomplete == "1") {
                        from_reg_incomplete = 3
                    }
                }else{
                    from_reg_incomplete = 1
                }
                if (Config.getInstance().isNetworkAvailable()) {
                    // The result arrives in the RegitrationCompleteData observer, which navigates
                    // to the login fragment.
                    loginViewModel.partialRegistration(
                        unoId.toString(),
                        motngUser.toString()
                    )
                } else {
                    tryAgainLayout()
                }
            }else {
                handleIntents()
            }
        }
        // Reset at the end of every initView run. The isTokenActive observer skips the user-info
        // call while logout is true.
        AppState.getInstance().logout = false
    }

    /**
     * Reads the launch intent. Extras with a nonzero messageType are treated as a push
     * notification; other extras only set the payment registration flags. The data Uri is then
     * sorted into SMS, share or mailer landings, and each sets deeplinkData and sourceType on the
     * view model. With a stored member id the login source is chosen and loginInput runs; without
     * one only the token check runs.
     */
    private fun handleIntents(){
        val deepurl: Uri? = requireActivity().intent.data
        val notification_data = requireActivity().intent.extras
        val b = requireActivity().intent.extras
        Log.d(TAG, "handleIntents: $deepurl $notification_data")
        if (b != null) {
            for (key in b.keySet()) {
                Log.e(TAG, "$key : " + if (b[key] != null) b[key] else "NULL")
            }
        }
        if (notification_data != null) {
            // A missing messageType or a messageType of 0 does not count as a push.
            if (requireActivity().intent.hasExtra("messageType") && requireActivity().intent.getIntExtra("messageType", 0) != 0) {
                val mtype: Int = requireActivity().intent.getIntExtra("messageType", 0)
                if(requireActivity().intent.hasExtra("NotifyIntermediateName")){
                    intermediateName = requireActivity().intent.getStringExtra(
                        "NotifyIntermediateName").toString()
                }
                messageType = mtype
                // Message type 94 opens the forgot-password screen. Processing still continues
                // below, so tracking and the deep-link checks also run.
                if(requireActivity().intent.getIntExtra("messageType", 0) == 94 ){
                    findNavController().navigate(
                        R.id.action_splashFragment_to_forgotPasswordFragment,
                        null
                    )
                }else if (mtype == 25 && (LoginCredentials.userId == null || LoginCredentials.userId == "") && AppState.getInstance().getMemberMatriID() == "") {
                    // Incomplete registration opened from a push: resume partial registration
                    AppState.getInstance().fromPushNotification = true
                    val bundle = Bundle()
                    bundle.putString("RegID", requireActivity().intent.getStringExtra("RegID"))
                    bundle.putString("MotherTongue", requireActivity().intent.getStringExtra("MotherTongue"))

                    // getStringExtra returns null for a missing extra, and toString() on that null
                    // gives the text "null", which is what gets passed on.
                    loginViewModel.partialRegistration(
                        requireActivity().intent.getStringExtra("RegID").toString(),
                        requireActivity().intent.getStringExtra("MotherTongue").toString()
                    )
                }else{
                    // The payload is parsed as JSON, "message" and "title" are removed, and the
                    // rest is wrapped under "data". Example: {"title":"T","message":"M","id":"5"}
                    // becomes deeplinkData {"data":{"id":"5"}}.
                    notifyData = requireActivity().intent.getStringExtra("notifypayload").toString()
                    NOTIFICATION_ID = requireActivity().intent.getIntExtra("notification_Id", 0)
                    // Cancels the notification that was tapped. An id of 0 means none was given.
                    if (NOTIFICATION_ID != 0) clearNotification(NOTIFICATION_ID)
                    fromPushNotification = true
                    Log.d(TAG, "handleIntents:NOTIFICATION_ID $NOTIFICATION_ID")
                    val jsonData = JSONObject(notifyData)


                    jsonData.remove("message")
                    jsonData.remove("title")
                    try {
                        val hmap = HashMap<String, JSONObject?>();
                        hmap["data"] = jsonData
                        loginViewModel.deeplinkData = (JSONObject(hmap).toString())
                    }catch (e : Exception){
                        e.printStackTrace()
                    }

                    notificationLanding = true

                    // The message type as text is the lookup key. FindValueinnotifyArray returns
                    // "0" for a missing key, and getMappingValue then fails to parse "0" as an
                    // array, so sourceType becomes 0.
                    if(AppState.notification_mapping != null && AppState.notification_mapping.isNotEmpty()){
                        val mappingvalue = FindValueinnotifyArray(AppState.notification_mapping, messageType.toString())
                        if (mappingvalue != null) {
                            AppState.getInstance().sourceId = 1
                            loginViewModel.sourceType = (getMappingValue(mappingvalue, "notification")!!)
                        }
                    }else{
                        AppState.getInstance().sourceId = 1
                        loginViewModel.sourceType = (0)
                    }
                    Log.d("sourceType", "handleIntents: ${loginViewModel.sourceType}")
                }

                // "Landing" defaults to 0. ONBOARDINGDAY is used only for message types 6 and 7;
                // every other type reports "0".
                val backtype = requireActivity().intent.getIntExtra("Landing", 0)
                val onboardingstatus = if(requireActivity().intent.getStringExtra("ONBOARDINGDAY") != null && (mtype == 6 || mtype == 7)) requireActivity().intent.getStringExtra("ONBOARDINGDAY")!! else "0"
                notificationTracking(mtype, onboardingstatus, backtype)
            } else {
                // With no push message type, the extras only show whether this launch follows a
                // payment registration.
                regflag = requireActivity().intent.getBooleanExtra("paymentregister", false)
                if (regflag) {
                    AppState.getInstance().registration_flag = 1
                    AppState.getInstance().pymtregistration_flag = 1
                }
            }
        }
        // The Uri is tested in this order: index.php, then the /c/e.php or /c/l.php paths, then
        // SHAREPROFILE. Anything else is treated as a mailer link.
        if (deepurl != null) {
            if (deepurl.toString().contains("index.php")) {
                val prValue = deepurl.getQueryParameter("pr")
                if (!prValue.isNullOrEmpty()){
                    // The "pr" value is split on "~" and trailing empty pieces are dropped.
                    // Example: "a~b~c" has 3 pieces, so it becomes an SMS landing; "a~b" has 2, so
                    // no landing flag is set.
                    val separated: List<String> = prValue.split("~".toRegex()).dropLastWhile { it.isEmpty() }
                    if(separated.toTypedArray().size > 2) {
                        smsLanding = true
                        // deeplinkingData keeps the raw "pr" value and the full URL. The view
                        // model's deeplinkData only gets {"data":{"url":...}}.
                        val notifydeepLinkingData = JSONObject()
                        notifydeepLinkingData.put("data", deepurl.getQueryParameter("pr"))
                        notifydeepLinkingData.put("deeplinkdata", deepurl.toString())
                        try{
                            val hmap = HashMap<String, JSONObject?>();
                            hmap["data"] = JSONObject().apply {
                                put("url",deepurl.toString())
                            }
                            val jsonData = JSONObject(hmap)
                            loginViewModel.deeplinkData = (jsonData.toString())
                        }catch (e : Exception){
                            e.printStackTrace()
                        }
                        deeplinkingData = notifydeepLinkingData.toString()
                    }
                }
            } else if(deepurl.toString().contains("/c/e.php") || deepurl.toString().contains("/c/l.php")){
                var msid = ""
                val notifydeepLinkingData = JSONObject()
                notifydeepLinkingData.put("data", deepurl.getQueryParameter("m"))
                notifydeepLinkingData.put("deeplinkdata", deepurl.toString())
                if(deepurl.toString().contains("biodata")){
                    msid = "7"
                    shareLanding = true
                }else if(deepurl.toString().contains("SHAREPROFILE")){
                    msid = "8"
                    shareLanding = true
                }else{
                    val s_split = deepurl.toString().split("~")
                    msid = s_split[2]
                    smsLanding = true
                }
                // With no SMS mapping loaded, sourceType is 0. With a mapping, a missing key still
                // ends as 0 through getMappingValue.
                if(AppState.sms_mapping != null && AppState.sms_mapping.isNotEmpty()){
                    val mappingvalue = FindValueinnotifyArray(AppState.sms_mapping, msid)
                    if (mappingvalue != null) {
                        loginViewModel.sourceType = (getMappingValue(mappingvalue, "notification")!!)
                    }
                }else{
                    loginViewModel.sourceType = (0)
                }
                try{
                    val hmap = HashMap<String, JSONObject?>();
                    hmap["data"] = JSONObject().apply {
                        put("url",deepurl.toString())
                    }
                    val jsonData = JSONObject(hmap)
                    loginViewModel.deeplinkData = (jsonData.toString())
                }catch (e : Exception){
                    e.printStackTrace()
                }
                deeplinkingData = notifydeepLinkingData.toString()
            }else if(deepurl.toString().contains("SHAREPROFILE")){
                val sharechatid = "8"
                val queryMap = HashMap<String, JSONObject?>();
                queryMap["data"] = JSONObject().apply {
                    put("url",deepurl.toString())
                }
                shareLanding = true
                if(AppState.sms_mapping != null && AppState.sms_mapping.isNotEmpty()){
                    val mappingvalue = FindValueinnotifyArray(AppState.sms_mapping, sharechatid)
                    if (mappingvalue != null) {
                        loginViewModel.sourceType = (getMappingValue(mappingvalue, "notification")!!)
                    }
                } else {
                    loginViewModel.sourceType = (0)
                }
                try{
                    val hmap = HashMap<String, JSONObject?>();
                    hmap["data"] = JSONObject().apply {
                        put("url",deepurl.toString())
                    }
                    val jsonData = JSONObject(hmap)
                    loginViewModel.deeplinkData = (jsonData.toString())
                }catch (e : Exception){
                    e.printStackTrace()
                }
                deeplinkingData = JSONObject(queryMap).toString()
            }else{
                // Any other link goes to MailerDeepLinkingNew, which reads the intent Uri again.
                MailerDeepLinkingNew()
            }
        }
        // The landing flags are tested in this order: SMS, share, mailer, notification. Link
        // landings use Constants.AUTHURL. A notification or a plain launch uses
        // Constants.AUTHTOKEN. A plain launch also clears deeplinkData and uses sourceId 7.
        if(AppState.getInstance().getMemberMatriID() != ""){
            Log.d(TAG, "handleIntents:11 ${loginViewModel.deeplinkData}")
            if(smsLanding){
                loginViewModel.loginSource = (LoginSource.SMS)
                AppState.getInstance().authType = Constants.AUTHURL
                AppState.getInstance().sourceId = 5
            }else if(shareLanding){
                loginViewModel.loginSource = (LoginSource.SHARE)
                AppState.getInstance().authType = Constants.AUTHURL
                AppState.getInstance().sourceId = 6
            }else  if(mailerLanding){
                loginViewModel.loginSource = (LoginSource.MAIL)
                AppState.getInstance().authType = Constants.AUTHURL
                AppState.getInstance().sourceId = 2
            }else if(notificationLanding){
                loginViewModel.loginSource = (LoginSource.NOTIFICATION)
                AppState.getInstance().authType = Constants.AUTHTOKEN
                AppState.getInstance().sourceId = 1
            }else{
                AppState.getInstance().authType = Constants.AUTHTOKEN
                loginViewModel.deeplinkData = ("")
                loginViewModel.loginSource = (LoginSource.STAYLOGIN)
                AppState.getInstance().sourceId = 7
            }
            Log.d(TAG, "handleIntents:12 ${loginViewModel.deeplinkData}")
            loginInput()
        } else {
            // Without a member id no login input is built, and only the token age decides the next
            // step.
            tokenExpiryCheck(4)
        }

    }

    /**
     * The argument is only logged. An empty or "0" TokenGeneratedOn value marks the token
     * inactive. Otherwise AppUtils.getTokenExpiryDays with unit "day" decides: 5 or less marks it
     * active, more marks it inactive. Example: a result of 3 leads the observer to fetch user
     * info, and 6 leads to a refresh-token call. Setting isTokenActive.value is what starts the
     * next step.
     */
    private fun tokenExpiryCheck(apiReqType: Int) {
        Log.d(
            "tokenExpiryCheck",
            "tokenExpiryCheck1: $apiReqType == " + PreferenceStore().get("TokenGeneratedOn", "")
        )
        val endDate = PreferenceStore().get("TokenGeneratedOn", "").toString()
        if (endDate.isNullOrEmpty() || endDate == "0") {
            autoLogin = false
            loginViewModel.isTokenActive.value = false
            return
        }
        val dateDiff = AppUtils.getTokenExpiryDays(endDate, "day")
        if (dateDiff <= 5) {
            loginViewModel.isTokenActive.value = true
        } else {
            loginViewModel.isTokenActive.value = false
        }
        Log.d("tokenExpiryCheck", "tokenExpiryCheck2:$dateDiff ")
        autoLogin = true
        Log.d("tokenExpiryCheck", "tokenExpiryCheck3:$dateDiff ")
    }

    /**
     * Sets logout first, so the isTokenActive observer will not fetch user info. It then clears
     * the member ids, every AppState value, the remembered password, the tokens and the session id
     * and creation time, and goes to the login fragment.
     */
    private fun memberLogout(){
        AppState.getInstance().logout = true
        AppState.getInstance().sourceType = 0
        AppState.getInstance().sessionFlag = true
        AppState.getInstance().setMemberMatriID("")
        AppState.getInstance().setMemberTokenID("")
        AppState.getInstance().setencId("")
        AppState.getInstance().ClearAllValues()
        PreferenceStore("RememberPassword").save("Password", "")
        Log.d("Bearear check", "splash-987: ")

        AppState.getInstance().setAccessToken("",1)
        AppState.getInstance().setAccessRefreshToken("",1)
        AppState.getInstance().setAccessTokenExpiresIn(0,1)
        AppState.getInstance().setAccessTokenGeneratedOn("",1)

        AppState.getInstance().setSessionId("",1)
        AppState.getInstance().setSessionCreatedAt("",1)


        findNavController().navigate(R.id.action_splashFragment_to_loginFragment, null)
    }

    /**
     * Builds the view model's login input from the loginSource and deeplinkData set by
     * handleIntents, then runs the token check that starts the login chain.
     */
    private fun loginInput(){
        Log.d(TAG, "handleIntents:13 ${loginViewModel.deeplinkData}")
        loginViewModel.constructloginInput()
        Log.d(TAG, "handleIntents:14 ${loginViewModel.loginInput.value}")
        tokenExpiryCheck(2)
    }

    /**
     * Sends at most one "Push Notification Hits" event, and the first matching test wins. Example:
     * type 92 sends "Photo MatchWatch-Weekly". With a "payments" extra, backtype 3, 4 or 5 each
     * send their own label and any other backtype sends nothing. Types not named here go to
     * Constants.trackGA with backtype 3.
     */
    private fun notificationTracking(
        msgtype: Int,
        onboardingstatus: String?,
        backtype: Int
    ) {
        if (msgtype == 92) {
                AnalyticsManager.sendEvent("Push Notification Hits", "Photo MatchWatch-Weekly", "Click")
            } else if (msgtype == 93) {
                AnalyticsManager.sendEvent("Push Notification Hits", Constants.notifyIntermediateName, "Click")
            } else if (requireActivity().intent.getStringExtra("photo_intermediate") != null) {
                AnalyticsManager.sendEvent("Push Notification Hits", "In App Browser", "Add Photo")
            } else if (requireActivity().intent.getStringExtra("payments") != null && onboardingstatus != "2") {
                if (backtype == 3) AnalyticsManager.sendEvent("Push Notification Hits", "EPR6hours", "Click")
                if (backtype == 4) AnalyticsManager.sendEvent("Push Notification Hits", "EPR22hours", "Click")
                if (backtype == 5) AnalyticsManager.sendEvent("Push Notification Hits", "Reg30-3DBef-PayPromo", "Click")
                // Removing the extra means a later run on the same intent no longer takes the
                // payments branch.
                requireActivity().intent.removeExtra("payments")
            } else if (msgtype == 88) {
                AnalyticsManager.sendEvent("Push Notification Hits", "Type-WVMP-Instant", "Click")
            } else if (msgtype == 83) {
                AnalyticsManager.sendEvent("Push Notification Hits", "Type-RenewalPush", "Click")
            } else if (requireActivity().intent.getStringExtra("REWARDS_DETAIL") != null) {
                AnalyticsManager.sendEvent("Push Notification Hits", "Type-Matrimonyrewards", "Click")
            } else if (requireActivity().intent.getBooleanExtra("TrustBadgeNotify",false)) {
                val trustBadgeStatus = PreferenceStore().get("TrustBadgeStatus","0") as String
                val identityBadgeVerified = PreferenceStore("RememberPassword").get("IdentityBadgeVerified","0") as String
                // Example: badge status "1", identity not verified and backtype 2 sends
                // "trustbadgeDay2". Backtype 3 sends "trustbadgepromotion". With a verified
                // identity the event is "TrustBadge".
                if (trustBadgeStatus != "" && trustBadgeStatus == "1" && identityBadgeVerified == "0" && (backtype == 2 || backtype == 3 || backtype == 7)) {
                    var backType = "trustbadgepromotion"
                    if (backtype == 2) backType = "trustbadgeDay2" else if (backtype == 7) backType = "trustbadgeDay7"
                    AnalyticsManager.sendEvent("Push Notification Hits", backType, "Click")
                } else if (trustBadgeStatus != "" && trustBadgeStatus == "1") {
                    AnalyticsManager.sendEvent("Push Notification Hits", "TrustBadge", "Click")
                }
            } else if (msgtype == 63 || msgtype == 6 || msgtype == 72 || msgtype == 58 || msgtype == 74) {
                Constants.trackGA(msgtype, onboardingstatus, backtype, "Push Notification Hits")
            } else {
                Constants.trackGA(msgtype, onboardingstatus, 3, "Push Notification Hits")
            }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so each one stops when this view is destroyed and
     * is registered again when onCreateView runs again after the retry navigation.
     */
    private fun handleLiveData(){



        // Handles catalogue data from dynamicPopulateApiCall. Success needs RESPONSECODE 1 and
        // ERRCODE 0, and then every file that VersionControl expects must exist. Any other outcome
        // shows the retry layout. New_Version_Update is reset in every case.
        loginViewModel.dynamicDataList.observe(viewLifecycleOwner, Observer<MasterDataResponse>{ dynamicResp->
            Log.d(TAG, "handleLiveData: callledddonsplash")
            AppUtils.progressDialog?.let {
                if(it.isShowing) {
                    it.cancel()
                    it.dismiss()
                }
            }
            if(dynamicResp.RESPONSECODE == 1 && dynamicResp.ERRCODE == 0){
                VersionControl.saveNewVersionObjectsasJson(requireContext(),dynamicResp)

                if (VersionControl.CheckAllfileExistance()) {
                    if(!viewinitialized) {
                        initView()
                    }
                    dynamicFlag = false
                    // The version is saved only after the files are confirmed. Until then, the
                    // empty-version check in onCreateView fetches again on every launch.
                    AppState.getInstance().setCatlogueVersion(loginViewModel.catalogVersion)
                }else{
                    tryAgainLayout()
                    Toast.makeText(requireContext(),R.string.no_sup_file,Toast.LENGTH_LONG).show()
                }

            }else{
                tryAgainLayout()
                AnalyticsManager.sendErrorCode(dynamicResp.ERRCODE, Constants.str_ExURL, "SplashScreen")
            }
            AppState.getInstance().New_Version_Update = false
        })

        // Result of partialRegistration. On success the serialized response, its LANDINGPAGE value
        // and from_reg_incomplete go to the login fragment under "to" = "partialRegister". On
        // failure the login fragment opens with no arguments.
        loginViewModel.RegitrationCompleteData.observe(viewLifecycleOwner,Observer<ProfileDetailsResponse>{ profRegData->
            AppUtils.progressDialog?.let {
                if (it.isShowing) {
                    it.cancel()
                    it.dismiss()
                }
            }
            if ((profRegData.ERRORCODE == 0) && (profRegData.RESPONSECODE == 1)) {
                if(AppState.getInstance().fromPushNotification){
                    AppState.getInstance().fromPRcaseTrack = true
                }
                val jsonObject = RetrofitBase.ApiClient.getInstance().buildGson().toJson(profRegData)

                val bundle = Bundle().apply {
                    putString("to","partialRegister")
                    putString("splashResult",jsonObject)
                    putInt("req",profRegData.PROFILEDET.LANDINGPAGE)
                    putInt("reg_incomplete", from_reg_incomplete)
                }
                findNavController().navigate(
                    R.id.action_splashFragment_to_loginFragment,
                    bundle
                )
            }else{
                findNavController().navigate(
                    R.id.action_splashFragment_to_loginFragment,
                    null
                )
            }
        })

        // Result of the password token call. It stores the tokens, the generation time in epoch
        // seconds and the encId, then clears the remembered password so the next launch does not
        // log in with it again. Any RESPONSECODE other than 1 logs the member out.
        loginViewModel.ATRTData.observe(viewLifecycleOwner, Observer<ATRTParser> { atrtResponse ->
            Log.d("LoginTrack", " ATRT => Inside Observer")
            AppUtils.progressDialog?.let {
                if(it.isShowing) {
                    it.cancel()
                    it.dismiss()
                }
            }
            if(atrtResponse.RESPONSECODE == 1){
                if(atrtResponse.data?.loginWithPassword != null){
                    Log.d("TAG", "handleLivteData: ${atrtResponse.data?.loginWithPassword != null}")
                    AppState.getInstance().setAccessToken(atrtResponse.data?.loginWithPassword!!.tokenInfo?.accessToken,1)
                    AppState.getInstance().setAccessRefreshToken(atrtResponse.data?.loginWithPassword!!.tokenInfo?.refreshToken,1)
                    // expiresIn is read with !!, so a token response without it throws here.
                    AppState.getInstance().setAccessTokenExpiresIn(atrtResponse.data?.loginWithPassword!!.tokenInfo?.expiresIn!!,1)
                    AppState.getInstance().setAccessTokenGeneratedOn((System.currentTimeMillis()/1000).toString(),1)

                    AppState.getInstance().setencId(atrtResponse.data?.loginWithPassword!!.userInfo?.get(0)?.encId.toString(),1)
                    PreferenceStore("RememberPassword").save("Password","")

                    tokenExpiryCheck(8)
                }else{
                    tokenExpiryCheck(9)
                }
            }else{
               memberLogout()
            }

        })

        // A new token pair is stored and isTokenActive is set to true, which runs its observer
        // again and leads to the user-info call. A null refreshAccessToken stores nothing and
        // starts no navigation.
        loginViewModel.refreshTokenData.observe(viewLifecycleOwner, Observer<RefreshAccessTokenMutation.Data> { refTokenData->
            Log.d("TAG", "handleLiveData: ${loginViewModel.refreshTokenData.value?.refreshAccessToken != null}")
            if(refTokenData.refreshAccessToken != null){
                AppState.getInstance().setAccessToken(refTokenData.refreshAccessToken?.accessToken,1)
                AppState.getInstance().setAccessRefreshToken(refTokenData.refreshAccessToken?.refreshToken,1)
                AppState.getInstance().setAccessTokenExpiresIn(refTokenData.refreshAccessToken?.expiresIn!!,1)
                AppState.getInstance().setAccessTokenGeneratedOn((System.currentTimeMillis()/1000).toString(),1)
                AppState.getInstance().setencId(refTokenData.refreshAccessToken?.encId,1)
                loginViewModel.isTokenActive.value = true
            }
            autoLogin = true

        })


        // Main routing after user info arrives. Normally it stores the profile, session and
        // tokens, then builds the webview URL and opens HomeScreen, or UpdateNumberConfirm when
        // the phone is not verified. Under temporary token storage it keeps only the token id and
        // opens ResetPasswordActivity. The next onCreateView then clears those tokens.
        loginViewModel.getUserInfoData.observe(viewLifecycleOwner, Observer<GetUserInfoQuery.Data> { getUserData ->

            Log.d("LoginTrack", " userInfo => Inside Observer")
            AppUtils.dismissProgressDialog()
            if (getUserData.getUserInfo != null) {
                if(!AppState.getInstance().getTokenOnTempStorage()) {
                    PreferenceStore().put(
                        "LASTLOGINDATE",
                        Constants.convertDate((System.currentTimeMillis() / 1000).toString())
                    )

                    loginViewModel.deeplinkData = ("")

                    NotificationUtil.FROM_LOGIN = true
                    NotificationUtil.NOTIFY_COUNT = 0
                    NotificationUtil.LOGINTIME = System.currentTimeMillis()
                    NotificationUtil.getInstance()
                        .savetime(2, NotificationUtil.LOGINTIME)

                    AppState.getInstance().logout = false

                    autoLogin = false
                    AppState.getInstance().setMemberTokenID(getUserData.getUserInfo[0].tokenId)
                    Log.d(TAG, "catlogueVersion:1 ${AppState.getInstance().getCatlogueVersion()}")

                    // A different catalogue version starts the 1126 download again.
                    // viewinitialized is already true, so the dynamicDataList observer will only
                    // save the files and the version and will not route a second time.
                    if (AppState.getInstance().getCatlogueVersion().toString() != getUserData.getUserInfo[0]?.userDetail!!.catalogVersion.toString()){
                        AppState.getInstance().New_Version_Update = true
                        Log.d(TAG, "catlogueVersion:2 ${AppState.getInstance().getCatlogueVersion()}")
                        loginViewModel.catalogVersion = ( getUserData.getUserInfo[0]?.userDetail!!.catalogVersion.toString())
                        apiCall(1126)
                        Log.d(TAG, "catlogueVersion:3 ${AppState.getInstance().getCatlogueVersion()}")

                    }

                    AppState.getInstance().setMemberMatriID(getUserData.getUserInfo[0].matriId)
                    AppState.getInstance().setencId(getUserData.getUserInfo[0].encId)
                    AppState.getInstance().setPhotoDomain(getUserData.getUserInfo[0].userDetail!!.photoDomain)
                    AppState.getInstance().setMemberName(getUserData.getUserInfo[0].name)


                    // With no IP country the value defaults to "IN" and is persisted as
                    // "ipcountryname".
                    if(getUserData.getUserInfo[0]?.userDetail!!.ipCountry != null) {
                        AppState.getInstance().CN = getUserData.getUserInfo[0]?.userDetail!!.ipCountry
                    } else{
                        AppState.getInstance().CN = "IN"
                    }
                    PreferenceStore().putWithMode("ipcountryname", AppState.getInstance().CN,1)


                    // Any gender label other than "MALE" is stored as "F". Member type is "P" only
                    // when isPaid is true.
                    if (getUserData.getUserInfo[0]?.userDetail!!.gender!!.label == "MALE") {
                        AppState.getInstance().setMemberGender("M")
                    } else AppState.getInstance().setMemberGender("F")


                    if (getUserData.getUserInfo[0]?.userDetail!!.isPaid!!) {
                        AppState.getInstance().setMemberType("P")
                    } else AppState.getInstance().setMemberType("F")

                    AppState.getInstance().setNotificationflag(1)

                    PreferenceStore().put("ChatUrl", getUserData.getUserInfo[0]?.userDetail!!.chatURL!!)


                    AppState.getInstance().DAYSOFREGISTRATION = getUserData.getUserInfo[0]?.userDetail!!.daysSinceRegistration!!

                    if (getUserData.getUserInfo[0]?.userDetail!!.isAppUpdateAvailable!!) {
                        PreferenceStore().put("Inapp_update", "1")
                    }

                    // sessionFlag, set by the isTokenActive observer or memberLogout, decides
                    // whether a new session start time is recorded. The session id is stored
                    // either way.
                    if (AppState.getInstance().sessionFlag)
                        AppState.getInstance()
                            .setSessionCreatedAt((System.currentTimeMillis() / 1000).toString(), 1)
                    AppState.getInstance().setSessionId(getUserData.getUserInfo[0]?.userDetail!!.sessionId, 1)
                    PreferenceStore().put(
                        "ChatUrl",
                        getUserData.getUserInfo[0]!!.userDetail!!.chatURL
                        )
                    PreferenceStore("RememberPassword").saveWithMode(
                        "UserMatriId",
                        Constants.getEncryptText(getUserData.getUserInfo[0].matriId),
                        1
                    )
                    PreferenceStore("RememberPassword").save("User_Token", getUserData.getUserInfo[0].tokenId)

                    // Payload for the webview: identity, device and token data, the source, the
                    // feature flags and the helpline numbers (nested as a string). It is
                    // URL-encoded with Config.bmUrlEncode into a path segment.
                    val jsonwebview = JSONObject()
                    val helpline = JSONObject()

                    jsonwebview.put("MATRIID", getUserData.getUserInfo[0].matriId)
                    jsonwebview.put("NAME", getUserData.getUserInfo[0].name.toString())
                    jsonwebview.put("ENCID", AppState.getInstance().getencId())
                    jsonwebview.put("TOKENID", getUserData.getUserInfo[0].tokenId)
                    jsonwebview.put("DEVICETOKEN", AppState.getInstance().getRegId().toString())
                    jsonwebview.put("DEVICEDETAILS", AppUtils.getDeviceDetails(requireContext()).toString())
                    jsonwebview.put("SOURCE", loginViewModel.loginSource)
                    jsonwebview.put("APPTYPE", 140)


                    jsonwebview.put(
                        "FEATUREFLAGS",
                        getUserData.getUserInfo[0].userDetail!!.featureFlags.toString()
                    )

                    jsonwebview.put("CHATASSISTURL", getUserData.getUserInfo[0].userDetail!!.chatPaymentAssistanceURL)

                    val helplineinfo = getUserData.getUserInfo[0].userDetail!!.helpLineNumber!!

                    helpline.put("payment", helplineinfo.payment.toString())
                    helpline.put("paid", helplineinfo.paid.toString())
                    helpline.put("prime", helplineinfo.prime.toString())
                    helpline.put("whatsApp", helplineinfo.whatsApp.toString())

                    jsonwebview.put("HELPLINE", helpline.toString())

                    // The FIRSTLOGIN value put here is part of the landing URL. It is changed to
                    // false below, after that URL is built, so only the stored base web-app URL
                    // carries false.
                    jsonwebview.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)

                    jsonwebview.put("IPCOUNTRY", getUserData.getUserInfo[0].userDetail!!.ipCountry)
                    jsonwebview.put("APPVERSION", "10.4")
                    jsonwebview.put("APPVERSIONCODE", 317)

                    // new Token

                    jsonwebview.put("AT", AppState.getInstance().getAccessToken())
                    jsonwebview.put("RT", AppState.getInstance().getAccessRefreshToken())
                    jsonwebview.put("ATEXPIREIN", AppState.getInstance().getAccessTokenExpiresIn().toInt())

                    Constants.profilecratedForKeyFromvalue(getUserData.getUserInfo[0].userDetail!!.profileCreatedBy!!.value.toString())


                    // JSON array text of the intermediate pages, or "[]" when there are none.
                    val intermediate_m = interMediateObj(getUserData.getUserInfo[0].userDetail!!.intermediatePage).toString()

                    // "INTERMEDIATE" when any intermediate page exists, else "DIRECT".
                    var intermediaeType = if(!getUserData.getUserInfo[0].userDetail!!.intermediatePage.isNullOrEmpty()) "INTERMEDIATE" else "DIRECT"

                    val basewebViewUrlObj = getUserData.getUserInfo[0].userDetail!!.webviewURL.toString()
                    Log.d(TAG, "handleLiveData:11 $basewebViewUrlObj")
                    val catlogueVersiontwoo = PreferenceStore().get("SaveBuildPath", "") as String
                    Log.d(TAG, "handleLiveData:11 ${catlogueVersiontwoo.toString()}")
                    Log.d(TAG, "handleLiveData:11 $basewebViewUrlObj")
                    AppState.getInstance().setClearcacheFlag(basewebViewUrlObj)
                    var basewebViewURL = basewebViewUrlObj + "webviewrevamp/${intermediaeType}/" + Config().bmUrlEncode(jsonwebview.toString()) + "/" +
                            Config().bmUrlEncode(intermediate_m.toString()) + "/"


                    // A first intermediate page of type FMS_VERIFICATION clears every landing
                    // flag, so the default INTERMEDIATE URL is used instead of a deep-link one.
                    if (getUserData.getUserInfo[0].userDetail!!.intermediatePage!!.isNotEmpty()){
                        if (getUserData.getUserInfo[0].userDetail!!.intermediatePage!![0]!!.type!!.label == "FMS_VERIFICATION") {
                            notificationLanding=false
                            mailerLanding=false
                            shareLanding=false
                            smsLanding=false
                            intermediaeType = "INTERMEDIATE"
                        }
                    }


                    // Every URL is base + "webviewrevamp/" + kind + "/" + encoded user JSON + "/"
                    // + encoded payload. NOTIFICATION uses the push payload without message and
                    // title, in brackets. MAILER wraps deeplinkingData as {"deeplinkData":...}.
                    // SMS brackets deeplinkingData. Example with no landing and no pages:
                    // ".../webviewrevamp/DIRECT/<user>/<[]>".
                    basewebViewURL = if (notificationLanding) {
                        val notifydeepLinkingData = JSONObject(notifyData)
                        notifydeepLinkingData.remove("message")
                        notifydeepLinkingData.remove("title")
                        val url =basewebViewUrlObj +"webviewrevamp/NOTIFICATION/"+Config().bmUrlEncode(jsonwebview.toString())+"/"+ Config().bmUrlEncode("[$notifydeepLinkingData]")
                        notificationLanding=false
                        deepLinkLanding=true
                        url
                    } else if (mailerLanding  || shareLanding ) {
                        Log.d(TAG, "handleLiveData: insideMailerLand")
                        val deeplinkingDatamailer = JSONObject().apply {
                            put("deeplinkData",deeplinkingData)
                        }

                        val url =basewebViewUrlObj +"webviewrevamp/MAILER/"+Config().bmUrlEncode(jsonwebview.toString())+"/"+ Config().bmUrlEncode("[$deeplinkingDatamailer]")
                        mailerLanding =false
                        shareLanding = false
                        deepLinkLanding = true
                        url
                    } else if (smsLanding) {
                        val url =basewebViewUrlObj +"webviewrevamp/SMS/"+Config().bmUrlEncode(jsonwebview.toString())+"/"+ Config().bmUrlEncode("[$deeplinkingData]")
                        smsLanding=false
                        deepLinkLanding=true
                        url
                    } else {
                        basewebViewUrlObj + "webviewrevamp/${intermediaeType}/" + Config().bmUrlEncode(jsonwebview.toString()) + "/" + Config().bmUrlEncode(intermediate_m)
                    }

                    Log.d("nativeweburl", "handleLiveData:1 false")



                    SplashScreenActivity.firstLogin = false
                    jsonwebview.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)

                    // The stored base web-app URL always uses DIRECT and holds only the user JSON,
                    // with FIRSTLOGIN now false.
                    AppState.getInstance().setWebAppsBaseUrl(basewebViewUrlObj+"webviewrevamp/DIRECT/" + Config().bmUrlEncode(jsonwebview.toString()))
                    // Source, session id, source id and sub-source are added below as the last
                    // encoded path segment of the URL.
                    val jsondeeplink = JSONObject()
                    jsondeeplink.put("SOURCE",loginViewModel.loginSource)
                    jsondeeplink.put("SESSIONID",AppState.getInstance().getSessionId().toString())
                    jsondeeplink.put("SOURCEID",AppState.getInstance().sourceId.toString())
                    jsondeeplink.put("SUBSOURCEID",loginViewModel.sourceType.toString())


                    // Both paths finish this activity. HomeScreen also starts with NEW_TASK,
                    // CLEAR_TASK and CLEAR_TOP, so nothing older stays behind it.
                    if(getUserData.getUserInfo[0].userDetail!!.isPhoneVerified!!){
                        SplashScreenActivity.baseUrl =  basewebViewURL +"/"+ Config().bmUrlEncode(jsondeeplink.toString())
                        val intent = Intent(requireContext(), HomeScreen::class.java)
                        intent.putExtra("From", "revamp")
                        intent.putExtra("url",SplashScreenActivity.baseUrl.toString())
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        requireActivity().finish()
                    }else{

                        // For an unverified phone, the first intermediate page's buildParams must
                        // be JSON that contains COUNTRY_CODE and MOBILE_NO.
                        val unverifiedPhoneNumber = JSONObject(getUserData.getUserInfo[0].userDetail!!.intermediatePage!![0]!!.buildParams!!)

                        Log.d(TAG, "MOBILE_NO: "+unverifiedPhoneNumber.get("COUNTRY_CODE").toString())
                        Log.d(TAG, "MOBILE_NO: "+unverifiedPhoneNumber.get("MOBILE_NO").toString())
                        AppState.FmsFromPage = "Splash"

                        SplashScreenActivity.confirm_mobile = unverifiedPhoneNumber.get("MOBILE_NO").toString()
                        val intent = Intent(this@SplashFragment.getActivity(), UpdateNumberConfirm::class.java)
                        intent.putExtra("passcountrycode",unverifiedPhoneNumber.get("COUNTRY_CODE").toString())
                        intent.putExtra("phonedet",unverifiedPhoneNumber.get("MOBILE_NO").toString())
                        intent.putExtra("PhoneNonVerified",true)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                    fromPushNotification = false


                } else {
                    AppState.getInstance().setMemberTokenID(getUserData.getUserInfo[0].tokenId)
                    AppState.getInstance().setTokenOnTempStorage(true)
                    val intent = Intent(requireContext(), ResetPasswordActivity::class.java)
                    intent.putExtra("From", "revamp")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    requireActivity().finish()
                }

            }else {
                // A null getUserInfo only shows a toast. The screen stays on the splash view.
                AppUtils.showToast(requireContext(), "Server Error", true)
            }
        })

        // True and not logged out: shows the dialog, decides whether to keep the session, records
        // sourceType, rebuilds the login input and fetches user info by encId. False: a stored
        // refresh token is used to refresh; with none, the login fragment opens with "to" and
        // "from" values taken from the intent's "From" extra.
        loginViewModel.isTokenActive.observe(viewLifecycleOwner, Observer<Boolean> { tokenActive ->
            Log.d(TAG,"tokenExpiryCheck6: tokenActive $tokenActive ")
            if(loginViewModel.isTokenActive.value!!){
                if (!AppState.getInstance().logout) {
                    AppUtils.showProgressDialog(requireContext(), getString(R.string.processing), false)
                    Log.d("SourceDetails", " appstate:${AppState.getInstance().sourceType} current : ${loginViewModel.sourceType}")

                    // Example: a session id exists, it was created 30 minutes ago and sourceType
                    // is 4 in both AppState and the view model, so sessionFlag is false and the
                    // session is kept. A sourceType of 0 or a session older than 60 minutes gives
                    // true.
                    if (Config.getInstance().isNetworkAvailable()) {

                        // Keep the running session only when it is recent and the landing source is unchanged
                        AppState.getInstance().sessionFlag = !(
                            !AppState.getInstance().getSessionId().isNullOrEmpty() &&
                                    AppUtils.getTokenExpiryDays(AppState.getInstance()
                                        .getSessionCreatedAt(), "min") <= 60 && AppState.getInstance()
                                .sourceType == loginViewModel.sourceType &&
                                    loginViewModel.sourceType != 0
                        )
                        // Recorded after the comparison above, so the next launch compares against
                        // this landing's source.
                        AppState.getInstance().sourceType = loginViewModel.sourceType
                        loginViewModel.constructloginInput()
                        loginViewModel.getUserInfo(AppState.getInstance().getencId())
                    } else {
                        tryAgainLayout()
                    }
                }
            }else{
                Log.d(TAG, "tokenExpiryCheck5: ${PreferenceStore().get("AccessRefreshToken", "").toString().isNotEmpty()} ")
                // Only a non-empty refresh token leads to a refresh call. The refresh result runs
                // this observer again through refreshTokenData.
                val refTokenTemp = PreferenceStore().get("AccessRefreshToken", "").toString()
                if(!refTokenTemp.isNullOrEmpty()) {
                    if (Config.getInstance().isNetworkAvailable()){
                        loginViewModel.refreshAccessToken(PreferenceStore().get("AccessRefreshToken", "").toString())

                    }
                    else{
                        tryAgainLayout()

                    }
                }
                else {
                    val bundle = Bundle()
                    // "reset" and "register_top" open the login form. Every other launch,
                    // including one without the extra, asks the login fragment for registration.
                    if (requireActivity().intent.hasExtra("From") && requireActivity().intent.getStringExtra("From") == "reset") {
                        bundle.putString("to","login")
                        bundle.putString("from", "forgot")
                        findNavController().navigate(
                            R.id.action_splashFragment_to_loginFragment,
                            bundle
                        )
                    }else if(requireActivity().intent.hasExtra("From") && requireActivity().intent.getStringExtra("From") == "register_top"){
                        bundle.putString("to","login")
                        bundle.putString("from", "register_top")
                        findNavController().navigate(
                            R.id.action_splashFragment_to_loginFragment,
                            bundle
                        )
                    }
                    else {
                        bundle.putString("to","register")
                        findNavController().navigate(
                            R.id.action_splashFragment_to_loginFragment,
                            bundle
                        )
                    }
                }
            }
        })


        // Error strings from the view model. "0" shows the retry layout. Blocked, invalid or
        // suspended users get a toast and, if a member id is stored, a logout. An expired or
        // invalid access token starts a refresh. An expired refresh token logs out. Connection,
        // server and unknown errors show a toast and the retry layout. A null value is only
        // logged. Any dialog is dismissed afterwards in every case.
        loginViewModel.error.observe(viewLifecycleOwner, Observer<String?> { errorObj ->
            Log.d("LoginTrack", " error => Inside Observer")
            if(errorObj != null){
                Log.d("TAG", "errorObj: $errorObj == ${loginViewModel.apiReqType}")
                if(errorObj == "0"){
                    tryAgainLayout()
                }else{
                    when(errorObj){
                        "BLOCKED_USER", "INVALID_USER", "SUSPENDED_USER" -> {
                            AppState.getInstance().setTokenOnTempStorage(true)
                            Toast.makeText(requireContext(),Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""), Toast.LENGTH_LONG).show()
                            if (!AppState.getInstance().getMemberMatriID().isNullOrEmpty()) {
                                memberLogout()
                            }

                        }
                        "AT_EXPIRED", "AT_INVALID" -> {
                            loginViewModel.refreshAccessToken(PreferenceStore().get("AccessRefreshToken", "").toString())
                            // Clearing the session id makes the next sessionFlag check come out
                            // true, so the user-info handler records a new session start time.
                            AppState.getInstance().setSessionId("",1)

                        }
                        "RT_EXPIRED", "RT_INVALID" -> {
                            memberLogout()
                        }
                        "CONNECTION_ERROR" ,"INTERNAL_SERVER_ERROR" ->{
                            Toast.makeText(requireContext(),Config.getInstance().DisplayErrorString(requireActivity(), errorObj, ""), Toast.LENGTH_LONG).show()
                            tryAgainLayout()
                        }
                        else ->{
                            Toast.makeText(requireContext(),"Server Error", Toast.LENGTH_LONG).show()
                            tryAgainLayout()
                        }
                    }
                }

            }else{
                Log.d("LoginTrack", "$errorObj ")
            }
            AppUtils.progressDialog?.let {
                if(it.isShowing) {
                    it.cancel()
                    it.dismiss()
                }
            }
        })

        // Numeric error types: 1421 logs out, 1260 opens the login fragment, and 1125 or 1126 (the
        // apiCall request types) show the retry layout. Other values only dismiss the dialog.
        loginViewModel.errorType.observe(viewLifecycleOwner, Observer<Int?> { errorObj ->
            Log.d("LoginTrack", " errortype => Inside Observer $errorObj")

            AppUtils.progressDialog?.let {
                if(it.isShowing) {
                    it.cancel()
                    it.dismiss()
                }
            }
            when(errorObj){
                1421 ->{
                    memberLogout()
                }
                1260 ->findNavController().navigate(
                    R.id.action_splashFragment_to_loginFragment,
                    null
                )

                1125, 1126 -> {
                    tryAgainLayout()
                }
            }


        })


    }


    /**
     * Handles mailer links from the intent Uri. An "mtype" of 111 is a temporary-password link,
     * opened only if it is less than 24 hours old. Every other link logs out a member whose id
     * does not match the link, and becomes a mailer landing when it carries a "gval" label or
     * contains "bm.php".
     */
    private fun MailerDeepLinkingNew() {
        Log.d(TAG, "MailerDeepLinkingNew:1 $mailerLanding")
        val deepurl: Uri? = requireActivity().intent.data

        if (deepurl != null) {
            Log.d(TAG, "MailerDeepLinkingNew:2 $mailerLanding")
            // The whole URL, not only its query, is split on "&".
            val split = deepurl.toString().split("&".toRegex()).dropLastWhile { it.isEmpty() }
            val url_split = split.toTypedArray()
            Log.d(TAG, "MailerDeepLinkingNew:3 $url_split")
            var actionlabel = ""
            for (k in url_split) {
                  // The last "="-separated piece of each "gval" part becomes the label, and the
                  // last such part wins. Example: "gval=OPEN" gives "OPEN". "gval=" drops its
                  // trailing empty piece and gives "gval".
                  if (k.startsWith("gval")) {
                    val adtpage = k.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val size: Int = adtpage.size
                    for (index in 0 until size) {
                        val l = adtpage[index]
                        actionlabel = l
                    }
                }
            }
            if(deepurl.getQueryParameter("logged") != null) {
                loggedid = deepurl.getQueryParameter("logged")!!
            }
            if (deepurl.getQueryParameter("ID") != null) {
                // "ID" is Base64-decoded as UTF-8 and compared with the stored member id, ignoring
                // case.
                val data: ByteArray = Base64.decode(deepurl.getQueryParameter("ID"), Base64.DEFAULT)
                mailerdelogid = String(data, Charsets.UTF_8)
            }

            if (deepurl.getQueryParameter("MSTYPE") != null) {
                intermediateName = deepurl.getQueryParameter("MSTYPE").toString()
            }
            if(deepurl.getQueryParameter("mtype") != null && deepurl.getQueryParameter("mtype").equals("111", ignoreCase = true)){
                // A link for another member logs the current one out first. The reset check below
                // still runs after that navigation.
                if(!loggedid.equals(AppState.getInstance().getMemberMatriID(),ignoreCase = true) && !mailerdelogid.equals(AppState.getInstance().getMemberMatriID(),ignoreCase = true)){
                    memberLogout()
                }

                val bencBytes: ByteArray = Base64.decode(deepurl.getQueryParameter("benc"), Base64.DEFAULT)
                val bencDateBytes: ByteArray = Base64.decode(deepurl.getQueryParameter("bencdate"), Base64.DEFAULT)
                val benc = String(bencBytes, Charsets.UTF_8)

                // "benc" must decode to a value that Config.ValidMatriId accepts, and "bencdate"
                // must decode to epoch seconds. A non-numeric date throws NumberFormatException,
                // which this ParseException catch does not handle.
                if (Config.getInstance().ValidMatriId(benc)) {
                    val formatter = SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault())
                    try {
                        val bencdate = String(bencDateBytes, Charsets.UTF_8)
                        val variable = java.lang.Long.valueOf(bencdate)
                        val spelledDate = formatter.format(Date(variable * 1000))
                        val timestampLong = System.currentTimeMillis() / 1000
                        val currentDate = formatter.format(Date(timestampLong * 1000))
                        val dateFormat: Date = formatter.parse(currentDate)

                        val spelledDateFromat: Date = formatter.parse(spelledDate)
                        val hours  = ((dateFormat.getTime() - spelledDateFromat.getTime()) / (1000 * 60 * 60)).toInt()
                        // Age is measured in whole hours after both times are formatted to seconds
                        // and parsed back. Under 24 hours sets ListingParams.matriId and opens
                        // ResetPasswordActivity with "fbd" and "mfp"; otherwise only a toast is
                        // shown.
                        if(hours < 24) {


                            ListingParams.matriId = "$benc";
                            val intent = Intent(requireContext(), ResetPasswordActivity::class.java)
                            intent.putExtra("FromPage", "MAIL")
                            intent.putExtra("fbd", deepurl.getQueryParameter("fbd"))
                            intent.putExtra("mfp", deepurl.getQueryParameter("mfp"))
                            requireActivity().overridePendingTransition(
                                R.anim.anim_window_in,
                                R.anim.anim_window_out
                            )
                            startActivity(intent)
                            requireActivity().finish()
                        } else{
                            Toast.makeText(requireContext(), "Your request for temporary password has been expired.", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

            }else {
                // The id check is skipped for bm.php links.
                if (!loggedid.equals(AppState.getInstance().getMemberMatriID(),ignoreCase = true) && !mailerdelogid.equals(AppState.getInstance().getMemberMatriID(),ignoreCase = true) && !deepurl.toString().contains("bm.php")) {
                    memberLogout()
                }
                // A link with no "gval" label and without "bm.php" leaves no mailer landing, so
                // handleIntents falls back to its later branches.
                if (actionlabel == "" && !deepurl.toString().contains("bm.php")) return
                AppState.getInstance().MAILER_ACTIONTYPE = actionlabel

                mailerLanding=true
                try{
                    val hmap = HashMap<String, JSONObject?>();
                    hmap["data"] = JSONObject().apply {
                        put("url",deepurl.toString())
                    }
                    val jsonData = JSONObject(hmap)
                    loginViewModel.deeplinkData = (jsonData.toString())
                    // The mailer mapping is looked up by the "gval" label and read with "mail", so
                    // several entries are matched on MSType. sourceId becomes 2 only when a
                    // mapping value was found.
                    if(AppState.mailer_mapping != null && AppState.mailer_mapping.isNotEmpty()){
                        val findvalue = FindValueinnotifyArray(AppState.mailer_mapping,actionlabel)
                        if (findvalue != null) {
                            loginViewModel.sourceType = (getMappingValue(findvalue, "mail")!!)
                            AppState.getInstance().sourceId = 2
                        }
                    }else {
                        loginViewModel.sourceType = (0)


                    }


                } catch (e : Exception){
                    e.printStackTrace()
                }

                Log.d(TAG, "MailerDeepLinkingNew: $mailerLanding")
                // For mailer landings the raw URL is the payload that the MAILER webview URL
                // wraps.
                deeplinkingData = deepurl.toString()

            }



        }}

    /**
     * Builds JSON array text from the intermediate pages. A null or empty list gives "[]". Because
     * return inside forEach exits the whole function, one null element also makes the whole result
     * "[]". Example: two pages give "[{type,buildParams,url,intermediatePageType},{...}]", with
     * objects joined by commas.
     */
    @Throws(JSONException::class)
    fun interMediateObj(list: List<GetUserInfoQuery.IntermediatePage?>?): String {
        val intermediateList = java.util.ArrayList<JSONObject>()

        if(list ==null || list.isEmpty()) return "[]"
        var seconds = list
        seconds.forEach {

            Log.d("TAG", "secondsss:9 $it")
            val json_on = JSONObject()
            if (it == null) return "[]"
            json_on.put("type", it.type.toString())
            json_on.put("buildParams", it.buildParams)
            json_on.put("url", it.url.toString())
            json_on.put("intermediatePageType", it.intermediatePageType.toString())
            intermediateList.add(json_on)
        }
        var interObj: String? = null
        try {
            val sb: StringBuilder = StringBuilder().append('[')
            val len = intermediateList.size
            val buffer = StringBuffer()

                for (i in 0 until len) {
                    if (i > 0) {
                        buffer.append(",")
                    }
                    buffer.append(intermediateList[i].toString())
                }

            interObj = sb.append(buffer.toString()).append(']').toString()
        } catch (e: Exception) {
        }

        return interObj!!
    }

    /**
     * True only for epoch seconds less than 24 hours in the past. Example: 10 hours ago gives 10
     * and true, and 30 hours ago gives false. A future time gives a negative count and also true.
     * Null, "", "0" or text that is not a number gives false.
     */
    fun timecalc(datas: String?): Boolean {
        if (datas != null && datas != "" && datas != "0") {
            val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
            try {
                val variable = java.lang.Long.valueOf(datas)
                val spelledDate = formatter.format(Date(variable * 1000))
                val timestampLong = System.currentTimeMillis() / 1000
                val currentDate = formatter.format(Date(timestampLong * 1000))
                val dateFormat: Date = formatter.parse(currentDate)

                val spelledDateFromat: Date = formatter.parse(spelledDate)
                // Both times are formatted to whole seconds and parsed back, so the difference is
                // in milliseconds and integer division gives whole hours.
                val hours: Int = ((dateFormat.getTime() - spelledDateFromat.getTime()) / (1000 * 60 * 60)).toInt()
                if (hours < 24) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    // Create an AsyncTask to fetch JSON data from the URL.
    inner class FetchJsonTask : AsyncTask<String, Void, String>() {
        /**
         * An IOException schedules the retry layout on the main thread and returns an "Error:"
         * string. onPostExecute then fails to parse that string as JSON and shows the retry layout
         * again. Other exception types are not caught.
         */
        override fun doInBackground(vararg urls: String): String {
            return try {
                // Fetch JSON data from the provided URL.
                fetchJson(urls[0])
            } catch (e: IOException) {
                activity?.runOnUiThread { tryAgainLayout() }
                "Error: ${e.message}"
            }
        }

        /**
         * The response must contain NOTIFICATION, MAILER and SMS objects; a missing one throws
         * JSONException and shows the retry layout. Each object is saved as text in preferences,
         * then setmappingvalue reloads the mappings and dynamicPopulateApiCall requests the
         * catalogue data for the dynamicDataList observer.
         */
        override fun onPostExecute(result: String) {
            try {
                // Parse the received JSON data and retrieve specific key-value pairs.
                val jsonObject = JSONObject(result)

                // Retrieve the value associated with the key "NOTIFICATION".
                val mappingNotification = jsonObject.getJSONObject("NOTIFICATION")
                val mailer = jsonObject.getJSONObject("MAILER")
                val sms = jsonObject.getJSONObject("SMS")
                Log.d(TAG, "getDynamicArray11: $mappingNotification")



                PreferenceStore().put("NOTIFICATIONMAPPING_array.json",mappingNotification.toString())
                PreferenceStore().put("MAILERMAPPING_array.json",mailer.toString())
                PreferenceStore().put("SMSMAPPING_array.json",sms.toString())

                loginViewModel.setmappingvalue()


                // Set before the catalogue request, and reset by the dynamicDataList observer when
                // that request finishes.
                AppState.getInstance().New_Version_Update = true
                loginViewModel.dynamicPopulateApiCall()
            } catch (e: JSONException) {
                tryAgainLayout()
                Log.d(TAG, "Error parsing JSON: ${e.message}")
            }
        }
    }

    /**
     * Reads the whole body line by line and adds "\n" after each line, using the platform default
     * charset. For error status codes, reading inputStream throws IOException, which goes to
     * doInBackground. The connection is always disconnected in finally.
     */
    @Throws(IOException::class)
    private fun fetchJson(urlString: String): String {
        val stringBuilder = StringBuilder()
        val urlConnection = URL(urlString).openConnection() as HttpURLConnection


        try {
            val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
        } finally {
            urlConnection.disconnect()
        }

        return stringBuilder.toString()
    }

    /**
     * Linear scan that returns the value of the first entry whose key matches. It returns "0" when
     * no key matches; a matching entry with a null value throws through !!.
     */
    fun FindValueinnotifyArray(list: ArrayList<ArrayClassNew>, value: String): String {
        for (notifyObj in list) {
            if (notifyObj.getKey() == value) {
                return notifyObj.getValue()!!
            }
        }
        return "0"
    }

    /**
     * Parses a mapping array. An empty array gives 0. A single entry gives its MappingValue
     * whatever its name. With several entries, the entry whose NotificationName (for
     * "notification") or MSType (for anything else) equals intermediateName is used. Example:
     * [{"NotificationName":"A","MappingValue":4},{"NotificationName":"B","MappingValue":9}] with
     * "B" gives 9. No match or any parse error gives 0.
     */
    fun getMappingValue(jsonArrayString: String, from: String): Int? {
        return try {
            val mappingArray = JSONArray(jsonArrayString)
            if(mappingArray.length() <= 0) return 0
            if (mappingArray.length() == 1) {

                return mappingArray.getJSONObject(0).optInt("MappingValue",0)
            }else{
                if(from == "notification"){
                    val len = mappingArray.length()

                    for (i in 0 until len) {
                        if(mappingArray.getJSONObject(i).getString("NotificationName") == intermediateName){
                            return mappingArray.getJSONObject(i).optInt("MappingValue",0)
                        }
                    }
                }else{
                    val len = mappingArray.length()

                    for (i in 0 until len) {
                        if(mappingArray.getJSONObject(i).getString("MSType") == intermediateName){
                            return mappingArray.getJSONObject(i).optInt("MappingValue",0)
                        }
                    }
                }
            }

            0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    private fun clearNotification(notificationId: Int) {
        Log.d(TAG, "clearNotification: $notificationId")
        // Built with the application context so that it does not hold this fragment's activity.
        val push = Push_notification(requireContext().applicationContext, null)
        push.cancelGroupNotification(
            requireContext(),
            notificationId,
            messageType
        )
        push[notificationId, requireContext().applicationContext]
    }

    companion object {
        /**
         * Set to true when the webview URL is built from a notification, mailer, share or SMS
         * landing. Being in the companion object, it outlives this fragment instance.
         */
        var deepLinkLanding = false

        /**
         * Tap-to-retry on the server error text: reloads this fragment and hides the retry layout,
         * like the listener set in tryAgainLayout.
         */
        @JvmStatic
        fun onRetryClicked(self: SplashFragment, view: View) {
            self.findNavController().navigate(R.id.action_splashFragment_self)
            self.splashBinding!!.loginTapToRetry.visibility = View.GONE
        }
    }

}
