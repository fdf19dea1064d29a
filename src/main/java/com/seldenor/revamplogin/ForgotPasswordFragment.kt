/*
 * Runs the forgot-password screen in two stages. First the user enters a Matri ID, e-mail or
 * mobile number, and the fragment checks it and asks the activity-scoped LoginViewModel to send a
 * reset OTP. Then it collects the PIN and submits it with loginWithOtp. Button handlers only show
 * the shared AppUtils progress dialog and call the ViewModel; the LiveData observers set up in
 * handleLiveData dismiss that dialog and update the views. The page field records which stage is
 * showing and decides where send-OTP errors appear. A verified PIN opens ResetPasswordActivity at
 * once when the response has one user, or a dialog to pick an account when it lists more.
 */
package com.seldenor.revamplogin

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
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
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.seldenor.AppState
import com.seldenor.ListAdapterNew
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.databinding.FragmentForgotPasswordBinding
import com.seldenor.login.ResetPasswordActivity

import api.AppUtils
import app.graphql.LoginWithOTPQuery
import app.graphql.SendOTPQuery
import app.auth.LoginResponseCode
import app.auth.OTPType
import app.auth.UserIdType
import androidx.core.content.ContextCompat
import prefs.PreferenceStore

/**
 * Implements View.OnClickListener itself, so every button wired in initForgotView goes through one
 * onClick that switches on the view id.
 */
class ForgotPasswordFragment : Fragment(), View.OnClickListener {

    /**
     * Stage of the screen: 1 while the identifier form shows, set to 2 by handleSendOtpResult once
     * an OTP is sent. Nothing here sets it back to 1, so a resend from the PIN page takes the
     * page-2 error branch.
     */
    var page = 1
    var forgotBinding: FragmentForgotPasswordBinding? = null

    /**
     * Set true by the first SMS broadcast so later broadcasts do not refill and resubmit the PIN;
     * the choose-id Go handlers clear it again before restarting the SMS receiver.
     */
    var is_otp_received = false

    private lateinit var loginViewModel: LoginViewModel
    val weakHandler = Handler()
   /**
    * Carries the one-second delayed receiver registration from pinreceive; onDestroyView removes
    * its pending callbacks so that registration cannot run after the view is gone.
    */
   private val handler = Handler()
    /**
     * Receiver most recently registered by pinreceive, kept so a resend can replace it and
     * onDestroyView can unregister it.
     */
    private var pinReceiver: BroadcastReceiver? = null
    /**
     * Both are looked up again on every back press rather than cached when the view is created.
     */
    private var rightMenuView: FrameLayout? = null
    private var drawerview: DrawerLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }
     /**
      * Registered in onCreateView and also called directly by the toolbar back button, so both
      * paths behave the same.
      */
     private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                rightMenuView = requireActivity().findViewById<View>(R.id.forgot_right_menu_frame) as FrameLayout?
                drawerview = requireActivity().findViewById<View>(R.id.forgot_drawer) as DrawerLayout?
                if (drawerview!!.isDrawerVisible(rightMenuView!!)) drawerview?.closeDrawer(rightMenuView!!, true)
                else {
                    // LoginViewModel is scoped to the activity, so its LiveData outlives this
                    // fragment; nulling these three stops a later observer from getting the old
                    // error or OTP result the moment it subscribes.
                    loginViewModel.error.setValue(null)
                    loginViewModel.sendOtpData.setValue(null)
                    loginViewModel.loginViaOtpData.setValue(null)
                    SplashScreenActivity.emptyTokenValues()
                    findNavController().popBackStack()
                }
            }
        }

    /**
     * Order matters: the binding must exist and loginViewModel must be assigned before
     * handleLiveData runs, because the observers read both.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        forgotBinding = FragmentForgotPasswordBinding.inflate(inflater,container,false)

        // ViewModelProvider keyed on the activity gives one shared instance to every fragment of
        // that activity; with no activity attached the view cannot be built and an Exception is
        // thrown.
        var activityViewModel:LoginViewModel? = null
        activity?.let {
            activityViewModel = ViewModelProvider(it)[LoginViewModel::class.java]
        }

        activityViewModel?.let {
            loginViewModel = activityViewModel!!
        } ?: run {
            throw Exception("Invalid Activity")
        }
        // Tying the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed, so it is not stacked again if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        forgotBinding!!.toolbar.toolbarTitle.setText(R.string.reset_pwd_caps)
        forgotBinding!!.toolbar.back.setVisibility(View.VISIBLE)
        handleLiveData()
        initForgotView()
        return forgotBinding!!.getRoot()
    }

    /**
     * Cleanup happens here rather than in onDestroy because the receiver and the delayed post
     * write into forgotBinding views that belong to this view.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        pinReceiver?.let { activity?.unregisterReceiver(it) }
        pinReceiver = null
        super.onDestroyView()
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and gets the latest
     * value again when the view is recreated.
     */
    private fun handleLiveData() {

        // Send-OTP replies from both the submit and the resend buttons go through
        // handleSendOtpResult.
        loginViewModel.sendOtpData.observe(
            viewLifecycleOwner,
            Observer { cmmnParser: SendOTPQuery.Data? -> handleSendOtpResult(this, cmmnParser) }
        )

        loginViewModel.loginViaOtpData.observe(
            viewLifecycleOwner,
            Observer { cmmnParser: LoginWithOTPQuery.Data? ->
                if (AppUtils.progressDialog != null) {
                    if (AppUtils.progressDialog!!.isShowing) {
                        AppUtils.progressDialog!!.cancel()
                        AppUtils.progressDialog!!.dismiss()
                    }
                }
                if (cmmnParser != null) {
                    if (cmmnParser.loginWithOtp != null) {
                        // More than one userInfo entry leads to the choose-id dialog; otherwise
                        // the reset screen opens straight away.
                        val ids_count = cmmnParser.loginWithOtp.userInfo.size
                        if (ids_count > 1) {
                            // Tokens are saved now, before any account is picked; encId is left
                            // for the dialog rows to set.
                            AppState.getInstance().setAccessToken(cmmnParser.loginWithOtp.tokenInfo?.accessToken.toString(),1)
                            AppState.getInstance().setAccessRefreshToken(cmmnParser.loginWithOtp.tokenInfo?.refreshToken.toString(),1)
                            AppState.getInstance().setAccessTokenExpiresIn(cmmnParser.loginWithOtp.tokenInfo?.expiresIn!!,1)
                            AppState.getInstance().setTokenOnTempStorage(true)
                            val multiple_list = ArrayList<String>()
                            // Mask the middle of each Matri ID before offering it for selection
                            for (i in 0 until cmmnParser.loginWithOtp.userInfo.size) {
                                // Masking keeps the first three characters and everything from
                                // index six: an id ABC123456 becomes ABCXXX456, listed as
                                // ABCXXX456(name). substring(6) needs ids of at least six
                                // characters.
                                val firstthreematriid = cmmnParser.loginWithOtp.userInfo[i]!!.matriId.substring(0, 3)
                                val lastthreematriid = cmmnParser.loginWithOtp.userInfo[i]!!.matriId.substring(6)
                                multiple_list.add(
                                    firstthreematriid + "XXX" + lastthreematriid + "(" + cmmnParser.loginWithOtp.userInfo[i]!!.name + ")"
                                )

                            }
                            // The list keeps userInfo order, so a row index chosen in the dialog
                            // points at the matching userInfo entry.
                            loginviaotpmultipleids(multiple_list, cmmnParser)
                        } else {
                            // With a single account, encId and tokenId come from userInfo[0] and
                            // no choice is offered.
                            AppState.getInstance().setAccessToken(cmmnParser.loginWithOtp.tokenInfo?.accessToken.toString(),1)
                            AppState.getInstance().setAccessRefreshToken(cmmnParser.loginWithOtp.tokenInfo?.refreshToken.toString(),1)
                            AppState.getInstance().setAccessTokenExpiresIn(cmmnParser.loginWithOtp.tokenInfo?.expiresIn!!)
                            AppState.getInstance().setencId(cmmnParser.loginWithOtp.userInfo[0]?.encId.toString())
                            AppState.getInstance().setMemberTokenID(cmmnParser.loginWithOtp.userInfo[0]?.tokenId.toString())
                            AppState.getInstance().setTokenOnTempStorage(true)

                            val i =
                                Intent(requireContext(), ResetPasswordActivity::class.java)
                            i.putExtra("From", "revamp")
                            // NEW_TASK with CLEAR_TASK starts the reset screen in a fresh task,
                            // and finish() ends this activity, so back from ResetPasswordActivity
                            // cannot return to this login flow.
                            i.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(i)
                            requireActivity().finish()
                        }

                    }
                }
            }
        )

        // Takes the text between the parentheses: a value like India (+91) sets the code field to
        // +91. The value must contain ( before ).
        loginViewModel.countrySelectedVal.observe(
            viewLifecycleOwner,
            Observer { result: String ->
                forgotBinding!!.fpMobileNoCode.setText(
                    result.toString().substring(result.indexOf("(") + 1, result.indexOf(")"))
                )
            }
        )

        loginViewModel.error.observe(
            viewLifecycleOwner,
            Observer { error: String? ->
                if (error != null) {
                    Log.d("TAG","errorObj: "+error+" == "+loginViewModel.apiReqType)
                    // "0" and any code not listed below both give a plain Server Error toast; the
                    // named codes get their text from Config.DisplayErrorString.
                    if (error== "0")
                    {
                        Toast.makeText(requireContext(),"Server Error",Toast.LENGTH_LONG).show()
                    }
                    else when (error) {
                        "INVALID_USER","CONNECTION_ERROR","INTERNAL_SERVER_ERROR","SUSPENDED_USER","BLOCKED_USER" -> Toast.makeText(
                            requireContext(),
                            Config.getInstance().DisplayErrorString(requireActivity(),error, ""),
                            Toast.LENGTH_LONG
                        ).show()
                        "MATRIID_RESTRICTED" -> {
                            // A restricted Matri ID is shown inline under the ID field instead of
                            // as a toast.
                            forgotBinding!!.errmatriidTxt.text = Config.getInstance().DisplayErrorString(requireActivity(),error, "")
                        }
                        "INVALID_OTP" ->  Toast.makeText(
                            requireContext(),
                            Config.getInstance().DisplayErrorString(requireActivity(),error, ""),
                            Toast.LENGTH_LONG
                        ).show()
                        else ->  Toast.makeText(
                            requireContext(),
                            "Server Error",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Log.d("LoginTrack",error+" ")
                }
                // The dialog is dismissed after every error emission, including the null that the
                // back handler sets.
                if (AppUtils.progressDialog != null) {
                    if (AppUtils.progressDialog!!.isShowing) {
                        AppUtils.progressDialog!!.cancel()
                        AppUtils.progressDialog!!.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Takes the fragment explicitly and runs inside fragment.run, so page, forgotBinding and
     * loginViewModel below belong to that fragment; the sendOtpData observer passes this. A null
     * result only dismisses the dialog.
     */
    private fun handleSendOtpResult(
        fragment: ForgotPasswordFragment,
        cmmnParser: SendOTPQuery.Data?
    ) {
        fragment.run {
            AppUtils.dismissProgressDialog()
            if (cmmnParser != null) {
                cmmnParser.sendOTP.let {
                    when (it) {
                        LoginResponseCode.SUCCESS -> {
                            // Moving to page 2 here means a later failure from the resend button
                            // is handled by the PIN-page branch below.
                            page = 2
                            AnalyticsManager.sendEvent(
                                GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION,
                                GAVariables.EVENT_LABEL
                            )
                            // Both the SMS receiver start and pinreceive need API M or above; on
                            // older versions the PIN has to be typed by hand.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Config.getInstance().startSmsReceiver(activity)
                            }

                            // Switches from the identifier form to the PIN form by swapping two
                            // scroll views in the same layout.
                            forgotBinding!!.ForgotSplashScroll.setVisibility(View.GONE)
                            forgotBinding!!.ForgotPinSplashScroll.setVisibility(View.VISIBLE)
                            AppUtils.showToast(
                                requireContext(),
                                Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)).toString(),
                                true
                            )
                            pinreceive()
                        }
                        LoginResponseCode.OTP_LIMIT_EXCEEDED,
                        LoginResponseCode.INVALID_CREDENTIALS -> {
                            // On page 1 the error goes under the field the user filled, chosen by
                            // the userIdType that validateForgotPass set; page 2 is the resend
                            // case.
                            when (page) {
                                1 -> {
                                    if (loginViewModel.userIdType == UserIdType.MATRIID || loginViewModel.userIdType == UserIdType.EMAIL) {
                                        forgotBinding!!.errmatriidTxt.text =
                                            Config.getInstance()
                                                .DisplayErrorString(requireActivity(),it.toString(), "")
                                    } else {
                                        forgotBinding!!.errmblnoTxt.text =
                                            Config.getInstance()
                                                .DisplayErrorString(requireActivity(),it.toString(), "")
                                    }
                                }
                                else -> {
                                    if (LoginResponseCode.OTP_LIMIT_EXCEEDED == it) {
                                        // Once the limit is reached the resend link is hidden so
                                        // it cannot be tapped again on this page.
                                        forgotBinding!!.resendLayout.visibility = View.GONE
                                        forgotBinding!!.layoutForgotPinTxt.error =
                                            Config.getInstance()
                                                .DisplayErrorString(requireActivity(),it.toString(), "")
                                    } else {
                                        AppUtils.showToast(
                                            requireContext(),
                                            Config.getInstance()
                                                .DisplayErrorString(requireActivity(),it.toString(), ""),
                                            true
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any other code is shown as its own string, passed through
                            // fromAppHtml.
                            AppUtils.showToast(
                                requireContext(),
                                Constants.fromAppHtml(it.toString()).toString(),
                                true
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Fills the country code, picks hint and title texts for the MATRIDLOGINRESTRICTED mode, wires
     * every button to onClick, and adds watchers that keep the ID field and the mobile field
     * mutually exclusive.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initForgotView() {

        val `fragment_forgot_pass` = forgotBinding!!
        // A stored ipcountry_code is parsed in the same parenthesised format as
        // countrySelectedVal, so India (+91) gives +91; with no stored value the code defaults to
        // +91.
        val ipCountryCode = PreferenceStore().getString("ipcountry_code", "") as String
        if (ipCountryCode !== "") {
            `fragment_forgot_pass`.fpMobileNoCode.setText(ipCountryCode.substring(ipCountryCode.indexOf("(") + 1, ipCountryCode.indexOf(")")))
        } else {
            `fragment_forgot_pass`.fpMobileNoCode.setText("+91")
        }

        `fragment_forgot_pass`.toolbar.back.setOnClickListener {
                onBackPressedCallback.handleOnBackPressed()
        }

        if (AppState.getInstance().MATRIDLOGINRESTRICTED) {
            `fragment_forgot_pass`.fpMatriIdHint.text = resources.getString(R.string.matri_id_email_id_removal)
            `fragment_forgot_pass`.titleSubstring.text = resources.getString(R.string.fgt_pwd_str_matriId_removal)
            `fragment_forgot_pass`.forgotPassTxtEmailaddress.hint = resources.getString(R.string.remove_matriid)
        } else {
            `fragment_forgot_pass`.fpMatriIdHint.text = resources.getString(R.string.matri_id_email_id)
            `fragment_forgot_pass`.titleSubstring.text = resources.getString(R.string.fgt_pwd_str)
            `fragment_forgot_pass`.forgotPassTxtEmailaddress.hint = resources.getString(R.string.enter_matri_id)
        }


        `fragment_forgot_pass`.forgotPassLoginviaotp.setOnClickListener(this)

        `fragment_forgot_pass`.fpMobileNoCode.setOnClickListener(this)

        `fragment_forgot_pass`.forgotPassBtnForgotpass.setOnClickListener(this)
        `fragment_forgot_pass`.forgotPassBtnContinue.setOnClickListener(this)

        `fragment_forgot_pass`.forgotPinResend.setOnClickListener(this)

        // The touch handlers return false, so the touch is not consumed and the field still gets
        // its normal focus and cursor handling.
        `fragment_forgot_pass`.forgotPassTxtEmailaddress.setOnTouchListener { view, event -> clearErrorsOnMatriIdTouch(this, view, event) }

        `fragment_forgot_pass`.fpMobileno.setOnTouchListener { view, event -> clearErrorsOnMobileTouch(this, view, event) }


        // Typing an ID or e-mail disables and greys the mobile row and enables the Forgot button;
        // clearing it restores the row and disables the button, so only one identifier can be
        // entered at a time.
        `fragment_forgot_pass`.forgotPassTxtEmailaddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

                if (`fragment_forgot_pass`.forgotPassTxtEmailaddress.text.toString().trim().length > 0) {
                    `fragment_forgot_pass`.fpMobileNoCode.isEnabled = false
                    `fragment_forgot_pass`.fpMobileno.isEnabled = false

                    `fragment_forgot_pass`.fpMobileNoHint.setTextColor(resources.getColor(R.color.star_gray))
                    `fragment_forgot_pass`.fpMobileNoCode.setTextColor(resources.getColor(R.color.star_gray))

                    `fragment_forgot_pass`.forgotPassBtnForgotpass.isEnabled = true
                } else {
                    `fragment_forgot_pass`.fpMobileNoCode.isEnabled = true
                    `fragment_forgot_pass`.fpMobileno.isEnabled = true

                    `fragment_forgot_pass`.fpMobileNoHint.setTextColor(resources.getColor(R.color.black))
                    `fragment_forgot_pass`.fpMobileNoCode.setTextColor(resources.getColor(R.color.black))

                    `fragment_forgot_pass`.forgotPassBtnForgotpass.isEnabled = false
                }
            }

            override fun afterTextChanged(arg0: Editable?) {

            }
        })
        // Mirrors the watcher above for the ID field; the country code button stays enabled here.
        `fragment_forgot_pass`.fpMobileno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

                // Length is checked after trim, so a field holding only spaces counts as empty.
                if (`fragment_forgot_pass`.fpMobileno.text.toString().trim().length > 0) {

                    `fragment_forgot_pass`.forgotPassTxtEmailaddress.isEnabled = false

                    `fragment_forgot_pass`.fpMatriIdHint.setTextColor(resources.getColor(R.color.star_gray))

                    `fragment_forgot_pass`.forgotPassBtnForgotpass.isEnabled = true
                } else {
                    `fragment_forgot_pass`.forgotPassTxtEmailaddress.isEnabled = true
                    `fragment_forgot_pass`.fpMatriIdHint.setTextColor(resources.getColor(R.color.black))
                    `fragment_forgot_pass`.forgotPassBtnForgotpass.isEnabled = false
                }
            }

            override fun afterTextChanged(arg0: Editable?) {

            }
        })
    }

    /**
     * Resets both error labels to a single space on any touch of the ID field; the mobile-field
     * version below does the same in the other order.
     */
    fun clearErrorsOnMatriIdTouch(fragment: ForgotPasswordFragment, view: View, event: MotionEvent): Boolean {
        fragment.run {
            forgotBinding!!.errmatriidTxt.text = " "
            if (forgotBinding!!.errmblnoTxt != null) {
                forgotBinding!!.errmblnoTxt.text = " "
            }
            return false
        }
    }

    fun clearErrorsOnMobileTouch(fragment: ForgotPasswordFragment, view: View, event: MotionEvent): Boolean {
        fragment.run {
            forgotBinding!!.errmblnoTxt.text = " "
            if (forgotBinding!!.errmatriidTxt != null) {
                forgotBinding!!.errmatriidTxt.text = " "
            }
            return false
        }
    }

    /**
     * Go of the choose-id dialog in loginviaotpmultipleids (AlertClickHandler): restarts the SMS
     * receiver on M and above, shows the progress dialog and loads the chosen member's info.
     */
    fun onGoClick(dialog: DialogInterface, which: Int) {
        // The stored SMS code and is_otp_received are reset before the receiver restarts, so a new
        // SMS is accepted and filled again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppState.getInstance().smscode = ""
            AppState.getInstance().sendotp_topage = false
            is_otp_received = false
            Config.getInstance().startSmsReceiver(requireActivity())
        }
        val msg = resources.getString(R.string.processing)
        // AppUtils.progressDialog is one shared slot: any dialog still showing is closed before a
        // new one replaces it, so only one processing dialog is on screen.
        if (AppUtils.progressDialog != null) {
            if (AppUtils.progressDialog!!.isShowing) {
                AppUtils.progressDialog!!.cancel()
                AppUtils.progressDialog!!.dismiss()
            }
        }
        val processdialog = ProgressDialog(requireContext())
        AppUtils.progressDialog = processdialog
        processdialog.setMessage(msg)
        processdialog.setCancelable(false)
        processdialog.show()

        // encId was stored when a row was picked, so this loads the chosen account, not the value
        // from the login response.
        val current_encid = AppState.getInstance().getencId()
        loginViewModel.getUserInfo(current_encid)

        dialog.cancel()
    }

    /** Show listener of the choose-id dialog (DialogShowListener): tints its two buttons. */
    fun onDialogShow(alertDialog: AlertDialog, dialogInterface: DialogInterface?) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.theme_orange
            )
        )
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.mat_font_subtitle
            )
        )
    }

    private fun loginviaotpmultipleids(strArray: List<String>, cmmnParser: LoginWithOTPQuery.Data) {
        // The Go handler below repeats the steps of onGoClick, with an added check that a row is
        // selected.
        val builder = AlertDialog.Builder(requireContext(),R.style.MyAlertDialogStyle)
        val items: Array<String> = strArray.toTypedArray()
        builder.setTitle(resources.getString(R.string.choose_matriid))
        builder.setPositiveButton(resources.getString(R.string.go)
        ) { dialog: DialogInterface, _: Int ->
            if ((dialog as AlertDialog).listView.checkedItemPosition < 0) {
                return@setPositiveButton
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AppState.getInstance().smscode = ""
                AppState.getInstance().sendotp_topage = false
                is_otp_received = false
                Config.getInstance().startSmsReceiver(requireActivity())
            }
            val msg = resources.getString(R.string.processing)
            if (AppUtils.progressDialog != null) {
                if (AppUtils.progressDialog!!.isShowing) {
                    AppUtils.progressDialog!!.cancel()
                    AppUtils.progressDialog!!.dismiss()
                }
            }
            val processdialog = ProgressDialog(requireContext())
            AppUtils.progressDialog = processdialog
            processdialog.setMessage(msg)
            processdialog.setCancelable(false)
            processdialog.show()

            val current_encid = AppState.getInstance().getencId()
            loginViewModel.getUserInfo(current_encid)

            dialog.cancel()
        }
        builder.setNegativeButton(resources.getString(R.string.close)
        ) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        // No item is preselected (-1). Picking a row stores that account's encId at once, so the
        // Go handler reads it back through getencId. If nothing was picked, Go closes the dialog
        // without a lookup.
        builder.setSingleChoiceItems(
            items,
            -1
        ) { _: DialogInterface?, i: Int ->
            AppState.getInstance().setencId(
                cmmnParser.loginWithOtp!!.userInfo[i]!!.encId.toString()
            )
        }
        // Button colours are set in the show listener because getButton returns the buttons only
        // after the dialog has been created and shown.
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setOnShowListener { _: DialogInterface? ->
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_orange
                )
            )
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mat_font_subtitle
                )
            )
        }
        alertDialog.show()
    }


    /**
     * The delayed part of pinreceive (ForgotPasswordRunnable): restarts a timed-out SMS receiver
     * and registers the receiver that fills and submits the PIN.
     */
    fun registerPinReceiver() {
        // Sets sendotp_topage, and restarts the SMS receiver only when receiver_timedout is set,
        // clearing that flag first so the restart happens once.
        AppState.getInstance().sendotp_topage = true
        if (AppState.getInstance().receiver_timedout) {
            AppState.getInstance().receiver_timedout = false
            Config.getInstance().startSmsReceiver(activity)
        }
        val filter = IntentFilter()
        filter.addAction("EDITMOBILE_SMSRECEIVED")
        val br: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only the first broadcast fills the PIN; performClick then runs the Continue
                // branch of onClick, which checks and submits it.
                if (!is_otp_received) {
                    is_otp_received = true
                    forgotBinding!!.forgotPassTxtPin
                        .setText(AppState.getInstance().smscode)
                    // Moves the cursor to the end of the filled PIN.
                    forgotBinding!!.forgotPassTxtPin
                        .setSelection(forgotBinding!!.forgotPassTxtPin.getText().toString().length)
                    forgotBinding!!.forgotPassBtnContinue
                        .performClick()
                }
            }
        }
        requireActivity().registerReceiver(br, filter)
    }

    /**
     * Runs only on M and above, one second after a successful send; the delay is posted on handler
     * so onDestroyView can cancel it.
     */
    private fun pinreceive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            handler.postDelayed({
                AppState.getInstance().sendotp_topage = true
                if (AppState.getInstance().receiver_timedout) {
                    AppState.getInstance().receiver_timedout = false
                    Config.getInstance().startSmsReceiver(activity)
                }
                val filter = IntentFilter()
                filter.addAction("EDITMOBILE_SMSRECEIVED")
                val br: BroadcastReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (!is_otp_received) {
                            is_otp_received = true
                            forgotBinding!!.forgotPassTxtPin
                                .setText(AppState.getInstance().smscode)
                            forgotBinding!!.forgotPassTxtPin
                                .setSelection(forgotBinding!!.forgotPassTxtPin.getText().toString().length)
                            forgotBinding!!.forgotPassBtnContinue
                                .performClick()
                        }
                    }
                }
                // Each successful send, including a resend, runs pinreceive again, and the new
                // receiver replaces the one registered before it.
                pinReceiver?.let { requireActivity().unregisterReceiver(it) }
                pinReceiver = br
                requireActivity().registerReceiver(br, filter)
            }, 1000)
        }
    }

    /**
     * Returns true only after setting userIdType and loginUserName in the ViewModel;
     * handleSendOtpResult later reads userIdType to choose which error label to fill.
     */
    private fun validateForgotPass(): Boolean {
        val fragment_forgot_pass = forgotBinding!!
        // Both fields empty: both error labels are set, a try-again analytics event is sent and
        // validation fails. The inner checks repeat the same emptiness test.
        if (fragment_forgot_pass.forgotPassTxtEmailaddress.text.toString().trim().length == 0) {
            if (fragment_forgot_pass.fpMobileno.text.toString().trim().length == 0) {
                if (fragment_forgot_pass.forgotPassTxtEmailaddress.text.toString().trim() == "") {
                    if (fragment_forgot_pass.fpMobileno.text.toString().trim() == "") {
                        val flag = AppState.getInstance().getMatriIdRestrictedFlag()
                        if (flag) {
                            fragment_forgot_pass.errmatriidTxt.text = "Enter E-Mail ID"
                        } else {
                            fragment_forgot_pass.errmatriidTxt.text = "Enter Matri ID / E-Mail ID"
                        }
                        fragment_forgot_pass.errmblnoTxt.text =
                            resources.getString(R.string.mbl_empty_msg)
                        AnalyticsManager.sendEvent(
                            "ForgotPassword-Eng",
                            "ForgotYourPassword-TryAgain",
                            "Reset Password"
                        )
                        return false
                    }
                }
            }
        }
        // The mobile path is taken only when the ID field is empty, so a filled ID field wins even
        // if a number is also present.
        if (fragment_forgot_pass.forgotPassTxtEmailaddress.text.toString().trim().length == 0) {
            if (fragment_forgot_pass.fpMobileno.text.toString().trim().length != 0) {
                if (Config.getInstance().ValidMobileNumber(fragment_forgot_pass.fpMobileno.text.toString().trim())) {
                    loginViewModel.userIdType = UserIdType.PHONE_NUMBER
                    loginViewModel.let {
                        it.loginUserName.setValue(fragment_forgot_pass.fpMobileno.text.toString().trim())
                    }
                    return true
                } else {
                    fragment_forgot_pass.errmblnoTxt.text =
                        resources.getString(R.string.mblno_invalid_msg)
                    // An invalid number stays visible with its error, and clearMobileField empties
                    // the field three seconds later.
                    weakHandler.postDelayed({ clearMobileField(this) }, 3000)
                    return false
                }
            }
        } else {
            // Matri ID is tried before e-mail, so text accepted by both checks is sent as MATRIID.
            if (Config.getInstance().ValidMatriId(fragment_forgot_pass.forgotPassTxtEmailaddress.text.toString().trim())) {
                loginViewModel.userIdType = UserIdType.MATRIID
                loginViewModel.loginUserName.setValue(fragment_forgot_pass.forgotPassTxtEmailaddress.text.toString().trim())
                return true
            } else if (Config.getInstance().ValidEmailId(fragment_forgot_pass.forgotPassTxtEmailaddress.text.toString().trim())) {
                loginViewModel.userIdType = UserIdType.EMAIL
                loginViewModel.loginUserName.setValue(fragment_forgot_pass.forgotPassTxtEmailaddress.text.toString().trim())
                return true
            } else {
                val matriIdRestricted = AppState.getInstance().getMatriIdRestrictedFlag()
                if (matriIdRestricted) {
                    fragment_forgot_pass.errmatriidTxt.text = resources.getString(R.string.Invalid_email_id_matriId_removal)
                } else {
                    fragment_forgot_pass.errmatriidTxt.text = resources.getString(R.string.Invalid_email_id)
                }
                // Clearing the invalid text also fires the ID watcher, which re-enables the mobile
                // row and disables the Forgot button.
                fragment_forgot_pass.forgotPassTxtEmailaddress.setText("")
                return false
            }
        }
        return false
    }

    fun clearMobileField(fragment: ForgotPasswordFragment) {
        fragment.run {
            forgotBinding!!.fpMobileno.setText("")
        }
    }

    override fun onClick(v: View) {

        when (v.id) {


            R.id.forgot_pass_loginviaotp -> findNavController().navigate(R.id.action_forgotPasswordFragment_to_loginViaOtpFragment, null)

            // An OTP is sent only when validation passes and the network is up; the reply arrives
            // through sendOtpData, and handleSendOtpResult dismisses the dialog.
            R.id.forgot_pass_btn_forgotpass -> {

                val isValid = validateForgotPass()
                if (isValid && Config.getInstance().isNetworkAvailable()) {
                    val msg = resources.getString(R.string.processing)
                    if (AppUtils.progressDialog != null) {
                        if (AppUtils.progressDialog!!.isShowing) {
                            AppUtils.progressDialog!!.cancel()
                            AppUtils.progressDialog!!.dismiss()
                        }
                    }
                    val processdialog = ProgressDialog(requireContext())
                    AppUtils.progressDialog = processdialog
                    processdialog.setMessage(msg)
                    processdialog.setCancelable(false)
                    processdialog.show()
                    loginViewModel.sendOTP(OTPType.RESET_PASSWORD, 140)
                }
            }
            // Resend does not run validateForgotPass; it repeats the same sendOTP call with the
            // same arguments.
            R.id.forgot_pin_resend -> if (Config.getInstance().isNetworkAvailable()) {
                val msg = resources.getString(R.string.processing)
                if (AppUtils.progressDialog != null) {
                    if (AppUtils.progressDialog!!.isShowing) {
                        AppUtils.progressDialog!!.cancel()
                        AppUtils.progressDialog!!.dismiss()
                    }
                }
                val processdialog = ProgressDialog(requireContext())
                AppUtils.progressDialog = processdialog
                processdialog.setMessage(msg)
                processdialog.setCancelable(false)
                processdialog.show()
                loginViewModel.sendOTP(OTPType.RESET_PASSWORD, 140)
            }
            // The adapter and loadType are put in AppState before the right panel opens. The host
            // activity must be SplashScreenActivity, because the cast throws otherwise.
            R.id.fp_mobile_no_code -> {
                AppState.getInstance().Search_Array_List_Adpter_New = ListAdapterNew(
                    requireActivity(),
                    AppState.countrycodeArray,
                    -99,
                    99
                )
                AppState.getInstance().loadType = 7
                val splashActivity = activity as SplashScreenActivity
                splashActivity.LoadRightFragment(1)
            }
            R.id.forgot_pass_btn_continue -> {
                // trim { it <= ' ' } strips spaces and control characters from both ends.
                val tmp_pin = forgotBinding!!.forgotPassTxtPin.text
                    .toString()
                    .trim { it <= ' ' }
                // The PIN must be non-empty and all digits; isDigitsOnly alone would accept an
                // empty string. If any condition fails, the PIN layout shows the empty-PIN
                // message.
                if (tmp_pin != "" && TextUtils.isDigitsOnly(tmp_pin) && Config.getInstance().isNetworkAvailable()) {
                    val msg = resources.getString(R.string.processing)
                    if (AppUtils.progressDialog != null) {
                        if (AppUtils.progressDialog!!.isShowing) {
                            AppUtils.progressDialog!!.cancel()
                            AppUtils.progressDialog!!.dismiss()
                        }
                    }
                    val processdialog = ProgressDialog(requireContext())
                    AppUtils.progressDialog = processdialog
                    processdialog.setMessage(msg)
                    processdialog.setCancelable(false)
                    processdialog.show()
                    // constructloginInput is called before loginWithOtp; the result comes back
                    // through loginViaOtpData.
                    loginViewModel.constructloginInput()
                    loginViewModel.loginWithOtp(tmp_pin, OTPType.RESET_PASSWORD)
                } else {
                    forgotBinding!!.layoutForgotPinTxt.error =
                        resources.getString(R.string.pin_msg_empty)
                }
            }
        }
    }

    /**
     * Static entry points that take the fragment or the dialog as parameters instead of relying on
     * an instance.
     */
    companion object {
        /**
         * Entry for the shared ViewClickListener: the tapped view goes through onClick, which picks
         * the action by the view's id.
         */
        @JvmStatic
        fun onForgotSubmitClick(self: ForgotPasswordFragment, view: View) {
            self.onClick(view)
        }

        /** Close of the choose-id dialog (DialogClickHandler). */
        @JvmStatic
        fun onCloseDialogClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        /** A row of the choose-id dialog (DialogClickListener): stores that account's encId. */
        @JvmStatic
        fun onAccountChosen(cmmnParser: LoginWithOTPQuery.Data, dialog: DialogInterface?, i: Int) {
            // Index i is the dialog row, which matches userInfo order because the row list was
            // built by walking userInfo in order.
            AppState.getInstance().setencId(
                cmmnParser.loginWithOtp!!.userInfo[i]!!.encId.toString()
            )
        }
    }
}
