/*
 * Runs a two-step one-time-password login: the user enters a Matri ID or e-mail, or a mobile
 * number, asks for an OTP, then types the OTP or lets an SMS broadcast fill it in. Button taps go
 * through onClick to an activity-scoped LoginViewModel. The fragment reacts to that model's
 * LiveData (sendOtpData, loginViaOtpData, error, countrySelectedVal, dynamicDataList) by switching
 * between the entry and OTP panels, showing errors, or finishing the login. A one-account login
 * stores tokens and profile fields in AppState and PreferenceStore, builds a web view URL from a
 * JSON parameter object, and starts HomeScreen or UpdateNumberConfirm; with several accounts a
 * chooser dialog comes first. The shared AppUtils.progressDialog is shown before each request and
 * dismissed by the observers.
 */
package com.seldenor.revamplogin

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import api.AppUtils
import app.auth.LoginResponseCode
import app.auth.LoginSource
import app.auth.OTPType
import app.auth.UserIdType
import app.graphql.LoginWithOTPQuery
import com.seldenor.AppState
import com.seldenor.ListAdapterNew
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.VersionControl
import com.seldenor.databinding.FragmentLoginViaOtpBinding
import com.seldenor.editprof.UpdateNumberConfirm
import com.seldenor.home.HomeScreen
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceStore
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Besides being the fragment, the class is the click listener that initview attaches to the
 * submit, country code, continue and resend views; onClick tells them apart by view id.
 */
class LoginViaOtpFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView from the host activity's ViewModelProvider, so it is shared with
     * other fragments of that activity and must not be read before onCreateView runs.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Inflated in onCreateView; nearly every method reads it with !!, so they all assume
     * onCreateView has already run.
     */
    var otpBinding : FragmentLoginViaOtpBinding? = null
    /**
     * Set to true by the SMS receiver when a code arrives, and set back to false when an account
     * is picked in the chooser dialog.
     */
    var is_otp_received = false
    /**
     * Carries the one-second delayed receiver registration from otppinreceive; onDestroyView
     * clears it so that registration cannot run once the view is gone.
     */
    private val handler = Handler()
    /**
     * Looked up from the activity's layout on each back press, because the drawer and its
     * right-hand frame are not part of this fragment's binding.
     */
    private var rightMenuView: FrameLayout? = null
    private var drawerview: DrawerLayout? = null
    /**
     * Trimmed OTP text taken from the PIN box by the latest otpSubmit call.
     */
    private var otp_sent = ""
    /**
     * Receiver registered by the delayed block in otppinreceive; it is kept so it can be
     * unregistered before a new one is registered and again in onDestroyView.
     */
    private var otpReceiver: BroadcastReceiver? = null

    /**
     * Enabled from the start and added with viewLifecycleOwner, so it is removed when the view is
     * destroyed; the toolbar back arrow calls the same handler.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                rightMenuView = requireActivity().findViewById<FrameLayout>(R.id.forgot_right_menu_frame)
                drawerview = requireActivity().findViewById<DrawerLayout>(R.id.forgot_drawer)
                // When the right-hand drawer is showing, back only closes it and the user stays on
                // this screen.
                if (drawerview!!.isDrawerVisible(rightMenuView!!)) {
                    drawerview?.closeDrawer(rightMenuView!!, true)
                } else {
                    // The three LiveData values are cleared before leaving because LiveData
                    // replays its latest value to the observers attached in the next onCreateView;
                    // null values are skipped by those observers' null checks.
                    loginViewModel.sendOtpData.setValue(null)
                    loginViewModel.loginViaOtpData.setValue(null)
                    loginViewModel.error.setValue(null)
                    SplashScreenActivity.emptyTokenValues()
                    // Goes back to the previous destination of the navigation graph.
                    findNavController().popBackStack()
                }

            }
        }
    /**
     * Set to 1 while the ID and mobile entry panel shows and to 2 once SUCCESS switches to the OTP
     * panel; it decides where INVALID_CREDENTIALS and OTP_LIMIT_EXCEEDED messages are shown.
     */
    var page:Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Clears any SMS code left from an earlier attempt, since the OTP receiver copies
            // AppState.smscode straight into the PIN box.
            AppState.getInstance().smscode = ""
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment returns the root view and the
        // container adds it.
        otpBinding =  FragmentLoginViaOtpBinding.inflate(inflater, container, false)

        // Scoping the ViewModel to the activity keeps its state while this fragment's view is
        // recreated; with no activity an exception is thrown.
        activity?.let { act ->
            loginViewModel = ViewModelProvider(act).get(LoginViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Sets the toolbar title and shows the back arrow that initview wires to the back
        // callback.
        otpBinding!!.toolbar.toolbarTitle.setText(R.string.login_via_otp_titile_txt)
        otpBinding!!.toolbar.back.visibility=View.VISIBLE

        // Observers are attached again each time the view is created; since they use
        // viewLifecycleOwner, the ones tied to the old view are removed with it.
        handleLiveData()
        initview()

        return otpBinding!!.root
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed receiver registration.
        handler.removeCallbacksAndMessages(null)
        // The receiver is unregistered once and the field set to null, so a later call has nothing
        // left to unregister.
        otpReceiver?.let { requireActivity().unregisterReceiver(it) }
        otpReceiver = null
        super.onDestroyView()
    }

    /**
     * Attaches the observers for the five LiveData streams of LoginViewModel; each observer
     * finishes a request started elsewhere, by onClick, otpSubmit, the chooser dialog or the
     * catalog refresh.
     */
    private fun handleLiveData()
    {
        // Receives the catalog result requested by dynamicPopulateApiCall in the login observer;
        // the progress dialog is closed before the result is checked.
        loginViewModel.dynamicDataList.observe(viewLifecycleOwner, Observer {
            Log.d("TAG", "handleLiveData: callledddonsplash")
            if (AppUtils.progressDialog != null) {
                if (AppUtils.progressDialog!!.isShowing) {
                    AppUtils.progressDialog!!.cancel()
                    AppUtils.progressDialog!!.dismiss()
                }
            }

            // Only RESPONSECODE 1 together with ERRCODE 0 counts as success; for example
            // RESPONSECODE 1 with ERRCODE 5 goes to the analytics error report instead.
            if (it.RESPONSECODE == 1 && it.ERRCODE == 0) {
                VersionControl.saveNewVersionObjectsasJson(requireContext(), it)

                if (VersionControl.CheckAllfileExistance()) {
                    // AppState's catalog version is moved forward only when every file exists, so
                    // the next login that compares versions asks for a refresh again until the
                    // files are present.
                    AppState.getInstance().catlogueVersion = loginViewModel.catalogVersion
                } else {

                    Toast.makeText(requireContext(), R.string.no_sup_file, Toast.LENGTH_LONG).show()
                }
            } else {
                AnalyticsManager.sendErrorCode(it.ERRCODE, Constants.str_ExURL , "Login")
            }
            // Cleared after success and after failure alike; the login observer sets it to true
            // when the server's catalog version differs.
            AppState.getInstance().New_Version_Update = false

        })


        // Result of sendOTP, started by the submit and resend buttons; the progress dialog is
        // dismissed for every value, including the null set on back press.
        loginViewModel.sendOtpData.observe(viewLifecycleOwner, Observer {

            AppUtils.dismissProgressDialog()
            it?.let {

                when(it.sendOTP)
                {
                    LoginResponseCode.SUCCESS ->{
                        // Switches to the OTP panel; page 2 sends later send-OTP errors to the PIN
                        // field and toasts instead of the entry panel.
                        page =2
                        otpBinding!!.LoginViaOtpScroll.setVisibility(View.GONE)
                        otpBinding!!.otpPinContainer.setVisibility(View.VISIBLE)
                        AppUtils.showToast(requireContext(),Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)).toString(),true)
                        // Starts listening for the SMS one second later, see otppinreceive.
                        otppinreceive()

                    }

                    // On page 1 the message goes under the field that was used: validate_login_OTP
                    // sets userIdType to MATRIID or EMAIL for the first field and PHONE_NUMBER for
                    // the mobile field, which falls to the else branch.
                    LoginResponseCode.INVALID_CREDENTIALS,
                    LoginResponseCode.OTP_LIMIT_EXCEEDED-> if (page==1) {
                        when (loginViewModel.userIdType) {
                            UserIdType.MATRIID, UserIdType.EMAIL -> {
                                otpBinding!!.errmatriidTxt.setText(
                                    Config.getInstance().DisplayErrorString(
                                        requireActivity(),
                                        it.sendOTP.toString(),
                                        ""
                                    )
                                )
                            }

                            else -> {

                                otpBinding!!.errmblnoTxt.setText(
                                    Config.getInstance().DisplayErrorString(
                                        requireActivity(),
                                        it.sendOTP.toString(),
                                        ""
                                    )
                                )
                            }
                        }

                    }    else {
                        // On page 2 only the limit case changes the layout: it hides the resend
                        // row and puts the message on the PIN field, while INVALID_CREDENTIALS is
                        // only toasted.
                        if(it.sendOTP==LoginResponseCode.OTP_LIMIT_EXCEEDED) {

                        otpBinding!!.resendLayout.setVisibility(View.GONE)
                        otpBinding!!.layoutOtpPinTxt.setError(
                            Config.getInstance().DisplayErrorString(requireActivity(), it.sendOTP.toString(), ""))
                    }    else
                        AppUtils.showToast(
                        requireContext(),
                        Config.getInstance().DisplayErrorString(
                            requireActivity(), it.sendOTP.toString(), ""
                        ),
                        true
                    )

                }
                    else -> AppUtils.showToast(requireContext(),Constants.fromAppHtml(it.sendOTP.toString()).toString(),true)


                }


            }

        })



        // Result of loginWithOtp; the dialog is dismissed first, and a null loginWithOtp inside a
        // non-null result ends in the "server Error" toast after the let block.
        loginViewModel.loginViaOtpData.observe(viewLifecycleOwner, Observer {

            AppUtils.dismissProgressDialog()
            it?.let {data->


                data.loginWithOtp?.let {loginWithOtp->

                    if (loginWithOtp.userInfo.size >1) {
                            SplashScreenActivity.accessToken =
                                loginWithOtp.tokenInfo?.accessToken.toString()

                        SplashScreenActivity.refreshToken =  loginWithOtp.tokenInfo?.refreshToken.toString()
                         SplashScreenActivity.tokenExpiresIn =  loginWithOtp.tokenInfo?.expiresIn!!
                        val otpids = ArrayList<String>()
                    var matriID = ""
                    var trimMatriId = ""


                    // Labels are added in userInfo order, so the row index the chooser reports is
                    // also the userInfo index used to read encId.
                    for (i in loginWithOtp.userInfo.indices) {
                        matriID = loginWithOtp.userInfo[i]!!.matriId
                        // Masks the middle of the Matri ID for the chooser
                        trimMatriId = matriID.substring(0, 3) + "XXX" + matriID.substring(6)
                        // For example Matri ID "ABC123456" and name "Ravi" give "ABC" + "XXX" +
                        // "456" + "(Ravi)" = "ABCXXX456(Ravi)"; characters 3 to 5 are replaced.
                        otpids.add(trimMatriId + "(" + loginWithOtp.userInfo[i]!!.name + ")")


                    }
                    loginviaotpmultipleids(otpids,data)
                }
                    else{
                        // Single account: now is whole seconds, e.g. 12345678 ms gives 12345; the
                        // same value is stored as the token generation time here and under
                        // TokenGeneratedOn below.
                        val currentTime = System.currentTimeMillis()
                        val now = currentTime / 1000
                        AppState.getInstance().logout = false
                        AppState.getInstance().setAccessToken(loginWithOtp.tokenInfo?.accessToken, 1)
                        AppState.getInstance().setAccessRefreshToken(loginWithOtp.tokenInfo?.refreshToken, 1)
                        AppState.getInstance().setAccessTokenExpiresIn(loginWithOtp.tokenInfo?.expiresIn!!, 1)
                        AppState.getInstance().setAccessTokenGeneratedOn(now.toString(), 1)
                        // AppState's catalog version, turned into a string, is compared with the
                        // server's; any difference sets New_Version_Update, starts the catalog
                        // call answered by the dynamicDataList observer, and starts FetchJsonTask
                        // on loginViewModel.url.
                        if (AppState.getInstance().catlogueVersion
                                .toString() != loginWithOtp.userInfo[0]?.userDetail!!.catalogVersion
                        ) {
                            AppState.getInstance().New_Version_Update = true

                            loginViewModel.catalogVersion = loginWithOtp.userInfo[0]?.userDetail!!.catalogVersion.toString()
                            loginViewModel.dynamicPopulateApiCall()
                            val task: FetchJsonTask = FetchJsonTask()
                            task.execute(loginViewModel.url)

                            Log.d(
                                "TAG",
                                "catlogueVersion:3 ${AppState.getInstance().catlogueVersion}"
                            )
                        }



                        AppState.getInstance().setMemberMatriID(loginWithOtp.userInfo[0]?.matriId)

                        AppState.getInstance().setMemberName(loginWithOtp.userInfo[0]?.name)
                        AppState.getInstance()
                            .setSessionId(loginWithOtp.userInfo[0]?.userDetail!!.sessionId, 1)
                        AppState.getInstance()
                            .setSessionCreatedAt((System.currentTimeMillis() / 1000).toString(), 1)
                        // When the server sends no ipCountry, "IN" is used; whichever value is
                        // chosen is also written to the "ipcountryname" preference.
                        if(loginWithOtp.userInfo[0]?.userDetail!!.ipCountry!=null)
                            AppState.getInstance().CN=loginWithOtp.userInfo[0]?.userDetail!!.ipCountry
                        else
                            AppState.getInstance().CN="IN"

                        PreferenceStore().putValueWithMode("ipcountryname",AppState.getInstance().CN,1)
                        // Only a gender label exactly equal to "MALE" stores "M"; every other
                        // label stores "F". In the same way isPaid true stores "P" and false
                        // stores "F".
                        if (loginWithOtp.userInfo[0]?.userDetail!!.gender!!.label == "MALE")
                            AppState.getInstance().setMemberGender("M")
                        else
                            AppState.getInstance().setMemberGender("F")
                        if(loginWithOtp.userInfo[0]?.userDetail!!.isPaid!!)
                            AppState.getInstance().setMemberType("P")
                        else
                            AppState.getInstance().setMemberType("F")

                        AppState.getInstance().setNotificationflag(1)
                        PreferenceStore().putValue("ChatUrl",loginWithOtp.userInfo[0]?.userDetail!!.chatURL!!)
                        AppState.getInstance().DAYSOFREGISTRATION=loginWithOtp.userInfo[0]?.userDetail!!.daysSinceRegistration!!

                        // The in-app update preference is only ever set to "1" here; a false flag
                        // leaves any earlier value as it was.
                        if (loginWithOtp.userInfo[0]?.userDetail!!.isAppUpdateAvailable!!) {
                            PreferenceStore().putValue("Inapp_update","1")

                        }


                        AppState.getInstance().setPhotoDomain(loginWithOtp.userInfo[0]?.userDetail!!.photoDomain)

                        Log.d("TAG", "handleLiveData: access token stored")



                        AppState.getInstance().setMemberTokenID(loginWithOtp.userInfo[0]?.tokenId)
                        // This write must stay before getParams is built, because the MATRIID
                        // entry below is read back from this preference.
                        PreferenceStore().putValue("UserMatriId",loginWithOtp.userInfo[0]?.matriId.toString())
                        AppState.getInstance().setencId(loginWithOtp.userInfo[0]?.encId.toString(), 1)

                        PreferenceStore().putValue("TokenGeneratedOn",now)
                        PreferenceStore().putValueWithMode(
                            "User_Token",
                            loginWithOtp.userInfo[0]?.tokenId.toString(),
                            1
                        )


                        // A non-empty intermediatePage list selects "INTERMEDIATE"; a null or
                        // empty list selects "DIRECT". The same list goes through interMediateObj
                        // to become the last URL segment.
                        val getPageType =
                            if (!loginWithOtp.userInfo[0]?.userDetail!!.intermediatePage.isNullOrEmpty())
                                "INTERMEDIATE"
                            else
                                "DIRECT"



                        val inter: String =
                            interMediateObj(loginWithOtp.userInfo[0]?.userDetail!!.intermediatePage)


                        // getParams is the JSON payload carried in the web view URL; its values
                        // come from AppState and the preferences written just above, so the order
                        // of writes before this point matters.
                        val getParams = JSONObject()
                        val ProfileInfo = JSONObject()

                        getParams.put("MATRIID", PreferenceStore().getValue("UserMatriId", ""))
                        getParams.put("NAME", PreferenceStore().getValue("User_Name", ""))

                        val decnc = AppState.getInstance().getencId()
                        val decnctk = AppState.getInstance().getMemberTokenID()
                        getParams.put("ENCID", decnc)
                        getParams.put("TOKENID", decnctk)
                        getParams.put("DEVICETOKEN", AppState.getInstance().getRegId().toString())
                        getParams.put("DEVICEDETAILS", AppUtils.getDeviceDetails(requireContext()).toString())
                        getParams.put("SOURCE", loginViewModel.loginSource)
                        getParams.put("APPTYPE", 140)


                        // The four helpline numbers go into their own object, and HELPLINE holds
                        // that object as a JSON string nested inside getParams.
                        ProfileInfo.put("payment", loginWithOtp.userInfo[0]?.userDetail!!.helpLineNumber!!.payment.toString())
                        ProfileInfo.put("paid", loginWithOtp.userInfo[0]?.userDetail!!.helpLineNumber!!.paid.toString())
                        ProfileInfo.put("prime", loginWithOtp.userInfo[0]?.userDetail!!.helpLineNumber!!.prime.toString())
                        ProfileInfo.put("whatsApp", loginWithOtp.userInfo[0]?.userDetail!!.helpLineNumber!!.whatsApp.toString())

                        getParams.put("HELPLINE", ProfileInfo.toString())
                        // FIRSTLOGIN is put now with the current flag and put again below after
                        // the flag is cleared; because put replaces a key, the login url carries
                        // the old value and the web-apps base URL carries false.
                        getParams.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)
                        getParams.put("IPCOUNTRY", loginWithOtp.userInfo[0]?.userDetail!!.ipCountry)
                        getParams.put("APPVERSION", "10.4")
                        getParams.put("APPVERSIONCODE", 317)
                        getParams.put("AT", AppState.getInstance().getAccessToken())
                        getParams.put("RT", AppState.getInstance().getAccessRefreshToken())
                        getParams.put("ATEXPIREIN", AppState.getInstance().getAccessTokenExpiresIn())

                        val pcb = loginWithOtp.userInfo[0]?.userDetail!!.profileCreatedBy!!.value

                        val profilecretaedby = Constants.profilecratedForKeyFromvalue(
                            pcb.toString()
                        )
                        var url: String
                        // Built as webviewURL + "webviewrevamp/" + page type + "/" + encoded
                        // getParams + "/" + encoded intermediate array, e.g. base "B/" with DIRECT
                        // gives "B/webviewrevamp/DIRECT/<params>/<[]>".
                        url =  loginWithOtp.userInfo[0]?.userDetail!!.webviewURL.toString() + "webviewrevamp/" + getPageType + "/" + Config().bmUrlEncode(
                            getParams.toString()
                        ) + "/" + Config().bmUrlEncode(inter)
                        AppState.getInstance()
                            .setClearcacheFlag(loginWithOtp.userInfo[0]?.userDetail!!.webviewURL.toString())
                        SplashScreenActivity.firstLogin = false
                        getParams.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)
                        // This base URL always uses DIRECT, starts the path with
                        // "/webviewrevamp/", and has no intermediate segment.
                        AppState.getInstance().setWebAppsBaseUrl(
                            loginWithOtp.userInfo[0]?.userDetail!!.webviewURL.toString() + "/webviewrevamp/DIRECT/" + Config().bmUrlEncode(
                                getParams.toString()
                            )
                        )

                        // Session and source fields added to the end of
                        // SplashScreenActivity.baseUrl when the phone is verified.
                        val CleverTapparams = JSONObject()
                        CleverTapparams.put("SOURCE", loginViewModel.loginSource)
                        CleverTapparams.put("SESSIONID", AppState.getInstance().getSessionId().toString())
                        CleverTapparams.put("SOURCEID", AppState.getInstance().sourceId.toString())
                        CleverTapparams.put("SUBSOURCEID", AppState.getInstance().sourceType.toString())

                        if (loginWithOtp.userInfo[0]!!.userDetail!!.isPhoneVerified!!) {
                            // baseUrl is url + "/" + the encoded source parameters, while the
                            // intent's "url" extra is url alone.
                            SplashScreenActivity.baseUrl =  "$url/" + Config().bmUrlEncode(CleverTapparams.toString())
                            val i = Intent(requireContext(), HomeScreen::class.java)
                            i.putExtra("From", "revamp")
                            i.putExtra("url", url)
                            requireContext().startActivity(i)
                            // Finishing the host activity removes the login screens from the back
                            // stack, so back from HomeScreen does not return here.
                            requireActivity().finish()

                        } else {
                            // An unverified phone reads the first intermediate page's buildParams
                            // as JSON; JSONObject.get throws JSONException if COUNTRY_CODE or
                            // MOBILE_NO is missing.
                            val dd =
                                JSONObject(loginWithOtp.userInfo[0]!!.userDetail!!.intermediatePage!![0]!!.buildParams!!)
                            Log.d("TAG", "MOBILE_NO: ${dd.get("COUNTRY_CODE").toString()}")
                            Log.d("TAG", "MOBILE_NO: ${dd.get("MOBILE_NO").toString()}")
                            SplashScreenActivity.confirm_mobile = dd.get("MOBILE_NO").toString()
                            val intent = Intent(activity, UpdateNumberConfirm::class.java)
                            intent.putExtra("passcountrycode", dd.get("COUNTRY_CODE").toString())
                            intent.putExtra("phonedet", dd.get("MOBILE_NO").toString())
                            intent.putExtra("PhoneNonVerified", true)
                            startActivity(intent)
                            // As in the verified branch, the login activity is finished after
                            // UpdateNumberConfirm starts.
                            requireActivity().finish()

                        }


                    }
                    }
                    ?:

                    AppUtils.showToast(requireContext(),"server Error",true)

            }



        })


        loginViewModel.countrySelectedVal.observe(
            viewLifecycleOwner,
            Observer {
                Log.d("TAG", "handleLiveData: ${loginViewModel.countrySelectedVal.getValue()}")

                // Takes the text between the first "(" and the first ")". For example, "India
                // (+91)" gives "+91". If either bracket is missing, indexOf returns -1 and
                // substring throws. This observer is tied to the view lifecycle.
                otpBinding!!.logOtpMobileNoCode.setText(it.toString().substring(it.indexOf("(") + 1, it.indexOf(")")))
            }
        )


        // Error codes from any LoginViewModel request: known server codes are turned into display
        // text by DisplayErrorString, "0" gives a generic toast, and any other string is shown as
        // it is.
        loginViewModel.error.observe(viewLifecycleOwner, Observer { errorObj ->

            errorObj?.let {
                Log.d("TAG", "errorObj: $it ==,${loginViewModel.apiReqType}")
                when(it)
                {
                    "INVALID_USER",
                    "SUSPENDED_USER",
                    "BLOCKED_USER",
                    "CONNECTION_ERROR",
                    "INTERNAL_SERVER_ERROR",
                    ->  Toast.makeText(
                        requireContext(),
                        Config.getInstance().DisplayErrorString(
                            requireActivity(), it, ""
                        ), Toast.LENGTH_LONG
                    ).show()


                    "INVALID_OTP"->  Toast.makeText(
                        requireContext(),
                        Config.getInstance().DisplayErrorString(
                            requireActivity(), it, ""
                        ), Toast.LENGTH_LONG
                    ).show()


                    "MATRIID_RESTRICTED"->    otpBinding!!.errmatriidTxt.setText(
                        Config.getInstance().DisplayErrorString(
                            requireActivity(), it, ""
                        ))



                    "0" ->{ Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_LONG).show()}
                    else ->  Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()

                }
            }
                ?: Log.d("LoginTrack", "$errorObj ")


            // The dialog is closed for every error value, including the null set on back press.
            if (AppUtils.progressDialog != null) {
                if (AppUtils.progressDialog!!.isShowing) {
                    AppUtils.progressDialog!!.cancel()
                    AppUtils.progressDialog!!.dismiss()
                }
            }

        })



    }


    /**
     * Turns the intermediate pages into a JSON array string of objects with type, buildParams, url
     * and intermediatePageType; a null or empty list gives "[]".
     */
    @Throws(JSONException::class)
    fun interMediateObj(jsonArray: List<LoginWithOTPQuery.IntermediatePage?>?): String {
        val jsonObjects: ArrayList<JSONObject> = ArrayList()
        if (jsonArray != null && jsonArray.isNotEmpty()) {
            for (inteRes in jsonArray) {
                Log.d("TAG", "secondsss:9 $inteRes")
                val rrj = JSONObject()
                // A null entry anywhere returns "[]" at once and drops any entries already built.
                if (inteRes == null) {
                    return "[]"
                }
                rrj.put("type", inteRes.type.toString())
                // JSONObject.put with a null value removes the key, so a null buildParams leaves
                // it out, while the other three fields become the text "null" through toString.
                rrj.put("buildParams", inteRes.buildParams)
                rrj.put("url", inteRes.url.toString())
                rrj.put(
                    "intermediatePageType",
                    inteRes.intermediatePageType.toString()
                )
                jsonObjects.add(rrj)
            }
            var intermediateArray: String? = null
            try {
                // The objects are joined with commas inside brackets, e.g. two pages give
                // "[{...},{...}]".
                val builder = StringBuilder().append('[')
                val buffer = StringBuffer()
                for (index in jsonObjects.indices) {
                    if (index > 0) {
                        buffer.append(",")
                    }
                    buffer.append(jsonObjects[index].toString())
                }
                intermediateArray = builder.append(buffer.toString()).append(']').toString()
            } catch (ex: java.lang.Exception) {
            }
            return intermediateArray!!
        }
        return "[]"
    }



    /**
     * Fills the entry panel: the country code, hints that depend on the Matri ID restriction flag,
     * click listeners, and text watchers that keep the two ID inputs mutually exclusive.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initview()    {
        val UserManager_CC = PreferenceStore().getValue("ipcountry_code", "") as String
        if (UserManager_CC != "") {
            // Takes the text between the brackets of the stored country, e.g. "Kenya (+254)" gives
            // "+254"; an empty preference falls back to "+91".
            otpBinding!!.logOtpMobileNoCode.setText(UserManager_CC.substring(UserManager_CC.indexOf("(") + 1, UserManager_CC.indexOf(")")))
        } else {
            otpBinding!!.logOtpMobileNoCode.setText("+91")
        }

        // The restriction flag switches the first field's label, hint and subtitle to the
        // restricted texts, and validate_login_OTP uses the same flag to choose its messages.
        if (AppState.getInstance().getMatriIdRestrictedFlag()) {
            otpBinding!!.logOtpMatriIdHint.setText(R.string.remove_matriid)
            otpBinding!!.LoignViaOtpEmailaddress.setHint(R.string.matri_id_email_id_removal)
            otpBinding!!.titleSubstring.setText(R.string.login_via_otp_str_matri_removal)

        } else {
            otpBinding!!.LoignViaOtpEmailaddress.setHint(R.string.enter_matri_id)
            otpBinding!!.logOtpMatriIdHint.setText(R.string.matri_id_email_id)
            otpBinding!!.titleSubstring.setText(R.string.login_via_otp_str)

        }

        // The toolbar arrow runs the same code as the system back button, including closing the
        // drawer first.
        otpBinding!!.toolbar.back.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }



        otpBinding!!.loginViaOtpSubBtn.setOnClickListener(this)
        otpBinding!!.logOtpMobileNoCode.setOnClickListener(this)
        otpBinding!!.otpBtnContinue.setOnClickListener(this)
        otpBinding!!.otpPinResend.setOnClickListener(this)

        // Typing an e-mail or Matri ID disables the mobile number and country code and enables
        // submit; clearing the field enables them again and disables submit.
        otpBinding!!.LoignViaOtpEmailaddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The trim removes every character up to and including a space, so whitespace and
                // control characters alone count as empty.
                val str_email_or_matriid =
                    otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' }


                if (str_email_or_matriid.isNotEmpty()) {


                    otpBinding!!.logOtpMobileno.isEnabled = false
                    otpBinding!!.logOtpMobileNoCode.isEnabled = false
                    otpBinding!!.fpMobileNoHint.setTextColor(resources.getColor(R.color.star_gray))
                    otpBinding!!.loginViaOtpSubBtn.isEnabled = true
                    otpBinding!!.logOtpMobileNoCode.setTextColor(resources.getColor(R.color.star_gray))
                } else {

                    otpBinding!!.logOtpMobileno.isEnabled = true
                    otpBinding!!.logOtpMobileNoCode.isEnabled = true
                    otpBinding!!.fpMobileNoHint.setTextColor(resources.getColor(R.color.black))
                    otpBinding!!.logOtpMobileNoCode.setTextColor(resources.getColor(R.color.black))
                    otpBinding!!.loginViaOtpSubBtn.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })






        // Any edit to the PIN removes the error that otpSubmit or the send-OTP observer put on its
        // layout.
        otpBinding!!.OtpPinTxt.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                otpBinding!!.layoutOtpPinTxt.setError(null)
            }
            override fun afterTextChanged(s: Editable) {}
        })


        // Mirror of the first watcher: a non-empty mobile number disables the e-mail / Matri ID
        // field and enables submit, and clearing it reverses both.
        otpBinding!!.logOtpMobileno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val str_mobil_no = otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' }
                if (str_mobil_no.isNotEmpty()) {


                    otpBinding!!.LoignViaOtpEmailaddress.isEnabled = false
                    otpBinding!!.logOtpMatriIdHint.setTextColor(resources.getColor(R.color.star_gray))
                    otpBinding!!.loginViaOtpSubBtn.isEnabled = true

                } else {
                    otpBinding!!.LoignViaOtpEmailaddress.isEnabled = true
                    otpBinding!!.logOtpMatriIdHint.setTextColor(resources.getColor(R.color.black))
                    otpBinding!!.loginViaOtpSubBtn.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Touching either input clears both inline error texts; returning false lets the touch
        // continue so the field still takes focus and the cursor.
        otpBinding!!.LoignViaOtpEmailaddress.setOnTouchListener { p0, event ->
            otpBinding!!.errmatriidTxt.setText(" ")
            otpBinding!!.errmblnoTxt.setText("")
            false
        }
        otpBinding!!.logOtpMobileno.setOnTouchListener { p0, event ->
            otpBinding!!.errmblnoTxt.setText("")
            otpBinding!!.errmatriidTxt.setText("")
            false
        }



    }

    /**
     * Dispatches by view id; views without a matching branch do nothing.
     */
    override fun onClick(p0: View?) {
        when(p0!!.id)
        {
            R.id.otp_btn_continue->{
                otpSubmit()
            }


            // Resend asks for a new OTP only when the network is available and otherwise does
            // nothing; because page is now 2, its errors go to the PIN panel.
            R.id.otp_pin_resend->{
                if (Config.getInstance().isNetworkAvailable) {
                    val context = requireContext()
                    val message = resources.getString(R.string.processing)
                    // Any dialog already showing is cancelled before a new one replaces it, so
                    // only one shared progress dialog is shown at a time.
                    if (AppUtils.progressDialog != null) {
                        if (AppUtils.progressDialog!!.isShowing) {
                            AppUtils.progressDialog!!.cancel()
                            AppUtils.progressDialog!!.dismiss()
                        }
                    }
                    AppUtils.progressDialog = ProgressDialog(context)
                    AppUtils.progressDialog!!.setMessage(message)
                    AppUtils.progressDialog!!.setCancelable(false)
                    AppUtils.progressDialog!!.show()

                    loginViewModel.sendOTP(OTPType.LOGIN,140)
                }}





            // Country code picker: builds a list adapter over AppState.countrycodeArray, stores it
            // in AppState, and has the host open its right-hand panel; the cast requires the host
            // to be SplashScreenActivity.
            R.id.log_otp_mobile_no_code->{

                Log.d("TAG", "onClick: ${AppState.countrycodeArray}")
                for (acn in AppState.countrycodeArray) {
                    Log.d(
                        "TAG",
                        "onClickValues:" + acn.key + " == " + acn.value
                    )
                }

                AppState.getInstance().Search_Array_List_Adpter_New =
                    ListAdapterNew(
                        requireActivity(),
                        AppState.countrycodeArray,
                        -99,
                        99
                    )

                AppState.getInstance().loadType = 7
                (activity as SplashScreenActivity).LoadRightFragment(1)

            }

            // Submit records the source values in both AppState and the ViewModel before
            // constructloginInput runs, then sends only when validation passes and the network is
            // available.
            R.id.login_via_otp_sub_btn ->{
                loginViewModel.loginSource = LoginSource.DIRECT
                AppState.getInstance().loginSource = LoginSource.DIRECT
                AppState.getInstance().sourceType = 3001
                loginViewModel.sourceType = 3001
                AppState.getInstance().sourceId = 3
                    AppState.getInstance().authType = Constants.AUTHOTP
                    loginViewModel.deeplinkData = ""
                loginViewModel.constructloginInput()
                // validate_login_OTP runs first and sets userIdType and loginUserName as a side
                // effect; the network check is evaluated only when validation passes.
                if (validate_login_OTP()  && Config.getInstance().isNetworkAvailable) {
                    val context = requireContext()
                    val message = resources.getString(R.string.processing)
                    if (AppUtils.progressDialog != null) {
                        if (AppUtils.progressDialog!!.isShowing) {
                            AppUtils.progressDialog!!.cancel()
                            AppUtils.progressDialog!!.dismiss()
                        }
                    }
                    AppUtils.progressDialog = ProgressDialog(context)
                    AppUtils.progressDialog!!.setMessage(message)
                    AppUtils.progressDialog!!.setCancelable(false)
                    AppUtils.progressDialog!!.show()
                    loginViewModel.sendOTP(OTPType.LOGIN,140)
                }



            }
        }
    }


    /**
     * Sends the typed OTP when it is 4 to 6 digits and the network is available; for example
     * "12345" is sent, while "123" and "12a45" are not.
     */
    fun otpSubmit() {
        Config.getInstance().hideSoftKeyboard(requireActivity())
        otp_sent = otpBinding!!.OtpPinTxt.text.toString().trim()
        if (otp_sent != "") {
            if (TextUtils.isDigitsOnly(otp_sent) && Config.getInstance().isNetworkAvailable && otp_sent.length > 3 && otp_sent.length < 7) {
                val context = requireContext()
                val message = resources.getString(R.string.processing)
                if (AppUtils.progressDialog != null) {
                    if (AppUtils.progressDialog!!.isShowing) {
                        AppUtils.progressDialog!!.cancel()
                        AppUtils.progressDialog!!.dismiss()
                    }
                }
                AppUtils.progressDialog = ProgressDialog(context)
                AppUtils.progressDialog!!.setMessage(message)
                AppUtils.progressDialog!!.setCancelable(false)
                AppUtils.progressDialog!!.show()

                loginViewModel.loginWithOtp(otp_sent,OTPType.LOGIN)

                // The analytics event is sent after the request starts, so it does not wait for
                // the result.
                AnalyticsManager.sendEvent("LoginViaOTP", "LoginvViaOTP \u2013 Enter OTP", "Continue")
            } else {
                otpBinding!!.layoutOtpPinTxt.setError(resources.getString(R.string.otp_msg_incorrect))
            }
        } else
            otpBinding!!.layoutOtpPinTxt.setError(resources.getString(R.string.otp_msg_empty))


    }

    /**
     * Only on API 23 and above. After a one-second delay, this registers a receiver for
     * "EDITMOBILE_SMSRECEIVED" that copies AppState.smscode into the OTP box. Every call replaces
     * the previously registered receiver.
     */
    /**
     * The delayed part of otppinreceive (OtpRunnable): starts the SMS receiver and registers the
     * receiver that fills the OTP field.
     */
    fun registerOtpReceiver() {
        // Both flags are set before startSmsReceiver, in the same order as in otppinreceive.
        AppState.getInstance().sendotp_topage = true
        AppState.getInstance().receiver_timedout = false

        Config.getInstance().startSmsReceiver(requireActivity())
        val OTP_ERROR_RECIEVER_intentFilter = IntentFilter()
        OTP_ERROR_RECIEVER_intentFilter.addAction(
            "EDITMOBILE_SMSRECEIVED"
        )
        val otp_receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                is_otp_received = true
                // The safe call means a broadcast that arrives when the binding is null does
                // nothing.
                otpBinding?.OtpPinTxt?.setText(AppState.getInstance().smscode)
            }
        }
        requireActivity().registerReceiver(
            otp_receiver,
            OTP_ERROR_RECIEVER_intentFilter
        )
    }

    /**
     * Clears the invalid e-mail / Matri ID 3 seconds after validate_login_OTP rejects it
     * (OtpRunnable).
     */
    fun clearEmailField() {
        otpBinding!!.LoignViaOtpEmailaddress.setText("")
    }

    /**
     * Clears the invalid mobile number 3 seconds after validate_login_OTP rejects it (OtpRunnable).
     */
    fun clearMobileField() {
        otpBinding!!.logOtpMobileno.setText("")
    }

    /**
     * Listens for the SMS on API 23 and above and does nothing on older versions; it is called
     * once send OTP succeeds, including after a resend.
     */
    private fun otppinreceive() {
        // Listens for the OTP SMS on API 23 and above
        if (Build.VERSION.SDK_INT >= 23) {
            Log.d(
                "SMSReceiver",
                "otppinreceive:1131 " + AppState.getInstance().receiver_timedout
            )

            // After 1000 ms the SMS receiver is started and a new broadcast receiver registered;
            // the delay is on the field handler, so onDestroyView can cancel it.
            handler.postDelayed({
                AppState.getInstance().sendotp_topage = true
                AppState.getInstance().receiver_timedout = false

                Config.getInstance().startSmsReceiver(requireActivity())
                val OTP_ERROR_RECIEVER_intentFilter = IntentFilter()
                OTP_ERROR_RECIEVER_intentFilter.addAction(
                    "EDITMOBILE_SMSRECEIVED"
                )
                // Any receiver from an earlier call is unregistered first, so after a resend only
                // one receiver writes to the PIN box.
                otpReceiver?.let { requireActivity().unregisterReceiver(it) }
                val otp_receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        is_otp_received = true
                        otpBinding?.OtpPinTxt?.setText(AppState.getInstance().smscode)
                    }
                }
                requireActivity().registerReceiver(
                    otp_receiver,
                    OTP_ERROR_RECIEVER_intentFilter
                )
                // Stored only after registration succeeds, so onDestroyView and the next call
                // unregister exactly this receiver.
                otpReceiver = otp_receiver
            }, 1000)
        }
    }



    /**
     * Downloads the mapping JSON off the main thread in doInBackground; onPostExecute then runs on
     * the main thread, where it can touch the fragment's context and loginViewModel.
     */
    inner class FetchJsonTask : AsyncTask<String?, Void?, String>() {
        public override fun doInBackground(vararg urls: String?): String {
            return try {
                // Only the first URL passed to execute is used; the login observer passes
                // loginViewModel.url.
                fetchJson(urls[0])
            } catch (e: IOException) {
                // Toasts must be shown from the main thread
                Handler(Looper.getMainLooper()).post {
                    context?.let {
                        Toast.makeText(it, R.string.no_sup_file, Toast.LENGTH_LONG).show()
                    }
                }
                "Error: " + e.message
            }
        }

        public override fun onPostExecute(result: String) {
            try {
                // NOTIFICATION, MAILER and SMS must all be objects at the top level; since every
                // getJSONObject runs before the first write, a missing key throws before any
                // preference is written.
                val jsonObject = JSONObject(result)

                // Mapping values

                val NOTIFICATION= jsonObject.getJSONObject("NOTIFICATION")


                val MAILER= jsonObject.getJSONObject("MAILER")

                val SMS= jsonObject.getJSONObject("SMS")




                Log.d("TAG", "getDynamicArray11: $NOTIFICATION")

                Gson().toJson(NOTIFICATION)

                // The three sections are saved as JSON text under their preference keys before
                // setmappingvalue runs.
                PreferenceStore().putValue("NOTIFICATIONMAPPING_array.json",NOTIFICATION.toString())
                PreferenceStore().putValue("MAILERMAPPING_array.json",MAILER.toString())
                PreferenceStore().putValue("SMSMAPPING_array.json",SMS.toString())
                loginViewModel.setmappingvalue()
            } catch (e: JSONException) {
                context?.let { Toast.makeText(it, R.string.no_sup_file, Toast.LENGTH_LONG).show() }
                Log.d("TAG", "Error parsing JSON: " + e.message)
            }
        }
    }

    /**
     * Reads the whole response body line by line, adding "\n" after each line, so lines "a" and
     * "b" give "a\nb\n".
     */
    @Throws(IOException::class)
    private fun fetchJson(urlString: String?): String {
        val stringBuilder = StringBuilder()
        val url = URL(urlString)
        // HttpURLConnection throws an IOException from inputStream for error status codes, which
        // FetchJsonTask catches; disconnect in finally runs on both success and failure.
        val urlConnection = url.openConnection() as HttpURLConnection
        try {
            val reader = BufferedReader(
                InputStreamReader(
                    urlConnection.inputStream
                )
            )
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
                stringBuilder.append("\n")
            }
        } finally {
            urlConnection.disconnect()
        }
        return stringBuilder.toString()
    }

    /**
     * Returns true only after choosing userIdType and setting loginUserName; the e-mail / Matri ID
     * field wins whenever it is non-empty, and the mobile number is checked only otherwise.
     */
    private fun validate_login_OTP(): Boolean {
        // With both fields empty, both inline messages are set and nothing is sent.
        if (otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' }.isEmpty() &&
            otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' }.isEmpty()
        ) {
            if (otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' } == "" &&
                otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' } == ""
            ) {
                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    otpBinding!!.errmatriidTxt.setText("Enter E-Mail ID")
                } else {
                    otpBinding!!.errmatriidTxt.setText("Enter Matri ID / E-Mail ID")
                }
                otpBinding!!.errmblnoTxt.setText(resources.getString(R.string.mbl_empty_msg))
            }
            return false
        }

        if (otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            // A valid Matri ID counts only while the network is available; when offline this path
            // falls through to return false without any message.
            if (Config.getInstance().ValidMatriId(otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' })) {
                if (Config.getInstance().isNetworkAvailable) {
                    loginViewModel.userIdType = UserIdType.MATRIID
                    loginViewModel.loginUserName.setValue(otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim())
                    return true
                }
            } else {
                // Text that is not a valid Matri ID is tried as an e-mail; if that also fails, an
                // inline error is shown and the field is cleared three seconds later on the main
                // looper.
                if (Config.getInstance().ValidEmailId(otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim { it <= ' ' })) {
                    loginViewModel.userIdType = UserIdType.EMAIL
                    loginViewModel.loginUserName.setValue(otpBinding!!.LoignViaOtpEmailaddress.text.toString().trim())
                    return true
                }
                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    otpBinding!!.errmatriidTxt.setText("Invalid Enter E-Mail ID")
                } else {
                    otpBinding!!.errmatriidTxt.setText("Invalid Enter Matri ID / E-Mail ID")
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    otpBinding!!.LoignViaOtpEmailaddress.setText("")
                }, 3000)
            }
        } else {
            val MatriId = otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' }

            if (MatriId.isNotEmpty()) {
                // A valid mobile number selects PHONE_NUMBER; an invalid one shows the
                // invalid-number message and clears the field after three seconds.
                if (Config.getInstance().ValidMobileNumber(otpBinding!!.logOtpMobileno.text.toString().trim { it <= ' ' })) {
                    loginViewModel.userIdType = UserIdType.PHONE_NUMBER
                    loginViewModel.loginUserName.setValue(otpBinding!!.logOtpMobileno.text.toString().trim())
                    return true
                }
                otpBinding!!.errmblnoTxt.setText(resources.getString(R.string.mblno_invalid_msg))
                Handler(Looper.getMainLooper()).postDelayed({
                    otpBinding!!.logOtpMobileno.setText("")

                }, 3000)
            }
        }
        return false
    }

    /**
     * Picking a row stores that account's encId. If no row was picked, Go closes the dialog
     * without a lookup.
     */
    /**
     * Touch on the e-mail / Matri ID field (OtpTouchListener), as set in initview: clears both
     * errors.
     */
    fun onEmailFieldTouch(view: View, event: MotionEvent): Boolean {
        otpBinding!!.errmatriidTxt.setText(" ")
        otpBinding!!.errmblnoTxt.setText("")
        return false
    }

    /**
     * Touch on the mobile number field (OtpTouchListener), as set in initview: clears both errors.
     */
    fun onMobileFieldTouch(view: View, event: MotionEvent): Boolean {
        otpBinding!!.errmblnoTxt.setText("")
        otpBinding!!.errmatriidTxt.setText("")
        return false
    }

    /**
     * Go of the choose-id dialog in loginviaotpmultipleids (AlertClickHandler): restarts the SMS
     * receiver on API 23 and above, shows the progress dialog and loads the chosen member's info.
     */
    fun onGoClick(dialog: DialogInterface, which: Int) {
        // Before reloading, the stored SMS code and flags are reset and the SMS receiver is
        // started again, on API 23 and above only.
        if (Build.VERSION.SDK_INT >= 23) {
            AppState.getInstance().smscode = ""
            AppState.getInstance().sendotp_topage = false
            is_otp_received = false
            Config.getInstance().startSmsReceiver(requireActivity())
        }

        val context = requireContext()
        val message = resources.getString(R.string.processing)
        if (AppUtils.progressDialog != null) {
            if (AppUtils.progressDialog!!.isShowing) {
                AppUtils.progressDialog!!.cancel()
                AppUtils.progressDialog!!.dismiss()
            }
        }
        AppUtils.progressDialog = ProgressDialog(context)
        AppUtils.progressDialog!!.setMessage(message)
        AppUtils.progressDialog!!.setCancelable(false)
        AppUtils.progressDialog!!.show()
        // Tokens kept in SplashScreenActivity while the chooser was open are applied before
        // getUserInfo loads the account whose encId the row click stored.
        SplashScreenActivity.updateTokenValues()
        loginViewModel.getUserInfo(AppState.getInstance().getencId())
        dialog.cancel()
    }

    /** Show listener of the choose-id dialog (DialogShowListener): tints its two buttons. */
    fun onDialogShow(dialog: AlertDialog, dialogInterface: DialogInterface?) {
        // The dialog's buttons can only be read from a show listener, because AlertDialog creates
        // them when it is shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_orange
                )
            )
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mat_font_subtitle
                )
            )
    }

    /**
     * Shows a single-choice list of the masked account labels; the row index is used to look up
     * the same position in data.loginWithOtp.userInfo.
     */
    private fun loginviaotpmultipleids(mOtpId: List<String>,data: LoginWithOTPQuery.Data) {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        val items = mOtpId.toTypedArray()
        builder.setTitle(resources.getString(R.string.choose_matriid))

        builder.setPositiveButton(
            resources.getString(R.string.go),
        ) { dialog, which ->
            if ((dialog as AlertDialog).listView.checkedItemPosition < 0) {
                return@setPositiveButton
            }
            // From here on this does the same work as onGoClick: reset the SMS state, show
            // progress, apply tokens, load the chosen account.
            if (Build.VERSION.SDK_INT >= 23) {
                AppState.getInstance().smscode = ""
                AppState.getInstance().sendotp_topage = false
                is_otp_received = false
                Config.getInstance().startSmsReceiver(requireActivity())
            }

            val context = requireContext()
            val message = resources.getString(R.string.processing)
            if (AppUtils.progressDialog != null) {
                if (AppUtils.progressDialog!!.isShowing) {
                    AppUtils.progressDialog!!.cancel()
                    AppUtils.progressDialog!!.dismiss()
                }
            }
            AppUtils.progressDialog = ProgressDialog(context)
            AppUtils.progressDialog!!.setMessage(message)
            AppUtils.progressDialog!!.setCancelable(false)
            AppUtils.progressDialog!!.show()
            SplashScreenActivity.updateTokenValues()
            loginViewModel.getUserInfo(AppState.getInstance().getencId())
            dialog.cancel()

        }

        builder.setNegativeButton(
            resources.getString(R.string.close)
        ) { dialog, which ->
            dialog.cancel()
        }

        // Starting with -1 leaves no row checked, so Go does nothing until the user taps a row,
        // and each tap stores that account's encId at once.
        builder.setSingleChoiceItems(
            items, -1, DialogInterface.OnClickListener { dialog, itemclicked ->
               AppState.getInstance()
                    .setencId(data.loginWithOtp!!.userInfo.get(itemclicked)!!.encId)
            }
        )

        val dialog= builder.create()
        // Buttons are tinted in the show listener for the same reason as in onDialogShow.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.theme_orange
                    )
                )
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mat_font_subtitle
                    )
                )
        }
        dialog.show()

    }

    companion object {
        /**
         * Entry for the shared ViewClickListener: the tapped view goes through onClick, which picks
         * the action by the view's id.
         */
        @JvmStatic
        fun onOtpViewClick(self: LoginViaOtpFragment, view: View) {
            // Goes through onClick, so an unknown view id does nothing.
            self.onClick(view)
        }

        /** Close of the choose-id dialog (CommonDialogClickListener). */
        @JvmStatic
        fun onCloseDialogClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        /** A row of the choose-id dialog (DialogClickListener): stores that account's encId. */
        @JvmStatic
        fun onAccountChosen(data: LoginWithOTPQuery.Data, dialog: DialogInterface?, itemclicked: Int) {
            // itemclicked indexes userInfo directly, because the labels were built in userInfo
            // order.
            AppState.getInstance()
                .setencId(data.loginWithOtp!!.userInfo.get(itemclicked)!!.encId)
        }
    }
}
