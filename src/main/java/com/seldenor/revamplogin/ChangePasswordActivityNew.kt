/*
 * Lets the user set a new password, with a one-time-PIN mode as an alternative. onCreate inflates
 * the binding, builds the LoginViewModel, wires the listeners and LiveData observers, and then
 * seeds the view model's userId from a stored, decrypted login id. Each click validates the
 * fields, shows a non-cancelable progress dialog held in the shared AppUtils.progressDialog, and
 * calls the view model. Each observer closes that dialog and reports the result in a toast. After
 * a successful OTP send, pinreceive registers a broadcast receiver one second later; it copies the
 * SMS code into the PIN field and presses the action button, whose mode frompage selects.
 */
package com.seldenor.revamplogin

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import api.AppUtils

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityChangepasswordBinding
import com.seldenor.home.BaseActivity

import app.auth.LoginResponseCode
import app.auth.LoginSource
import app.auth.UserId

import com.apollographql.apollo3.api.Optional

import prefs.PreferenceStore

class ChangePasswordActivityNew : BaseActivity() {
    lateinit var mBinding : ActivityChangepasswordBinding
    private lateinit var loginViewModel:LoginViewModel
    /**
     * Set when the first OTP broadcast is handled, so later broadcasts neither refill the field
     * nor resubmit; nothing in this class clears it.
     */
    var is_otp_received = false
    /**
     * Holds the PIN that passed validation; it is cleared at the start of each PIN-mode click, so
     * a rejected entry leaves it empty.
     */
    private var pin_sent:String = ""
    /**
     * Selects the action button's mode: 1 checks and sends the PIN, 2 checks and sends the new
     * password, and any other value makes the button do nothing. The login-with-OTP observer sets
     * it to 2.
     */
    private var frompage = 2
    /**
     * Trimmed copies of the password fields, refreshed on each action click; the new password is
     * also refreshed when the confirm field gains focus.
     */
    private var new_passwd_txt = ""
    private var confirm_passwd_txt = ""
    /**
     * The receiver registered by pinreceive, kept so it can be unregistered before a replacement
     * and in onDestroy.
     */
    private var br: BroadcastReceiver? = null
    /**
     * Main-looper handler for the delayed receiver registration; onDestroy drops its pending
     * posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityChangepasswordBinding.inflate(layoutInflater)
        val view: View = mBinding.root
        setContentView(view)
        // Scoped to this activity, so a configuration change gets the same view model back.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Starts in password-entry mode, matching the initial frompage of 2.
        mBinding.otpLayout.visibility = View.GONE
        mBinding.passwordLayout.visibility = View.VISIBLE
        initView()
        // Clears any code left by an earlier SMS, so the receiver cannot fill the PIN field with a
        // stale value.
        AppState.getInstance().smscode = ""
        // The stored username is decrypted before use; the result is nullable and is handled where
        // userId is built.
        val login_id = PreferenceStore().getValue("prefillUsername", "").toString()
        val userId = Constants.getDecryptText(login_id)
        loginViewModel.loginSource = LoginSource.DIRECT
        loginViewModel.constructloginInput()
        handleLiveData()
        // A null decrypted id becomes Optional.Absent, so the phone field is left out of the input
        // rather than sent as null.
        loginViewModel.userId.value = UserId(type = loginViewModel.userIdType, phone = userId?.let { Optional.Present(it) } ?: Optional.Absent)
    }

    /**
     *  Observe live data responses
     */
    private fun handleLiveData() {
        // SUCCESS starts SMS listening and shows a prompt, OTP_LIMIT_EXCEEDED shows a fixed
        // message, and any other code is shown as its own text.
        loginViewModel.sendOtpData.observe(this, Observer {
            // Closes the shared dialog that a click handler opened; a null or already hidden
            // dialog is left alone.
            AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
            val response = it.sendOTP
            if (response == LoginResponseCode.SUCCESS) {
                // SMS listening starts only on API 23 and up, the same bound that pinreceive uses.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Config.getInstance().startSmsReceiver(this)
                }
                Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.messageOTPPIN)) , Toast.LENGTH_LONG).show()
                // Registers the receiver after a one-second delay; that receiver fills in and
                // submits the PIN.
                pinreceive()
            } else if(response == LoginResponseCode.OTP_LIMIT_EXCEEDED) {
                Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.error120)) , Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, Constants.fromAppHtml(response.toString()) , Toast.LENGTH_LONG).show()
            }
        })
        // A non-null result stores its tokens and user ids in AppState and switches the action
        // button to password mode; a null result only closes the dialog.
        loginViewModel.loginViaOtpData.observe(this, Observer {
            AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
            val response = it.loginWithOtp
            if (response != null) {
                frompage = 2
                AppState.getInstance().setAccessToken(response.tokenInfo?.accessToken, 1)
                AppState.getInstance().setAccessRefreshToken(response.tokenInfo?.refreshToken, 1)
                // The !! requires both tokenInfo and its expiresIn. If either is null, a
                // NullPointerException is thrown here, after the two tokens above have already
                // been stored.
                AppState.getInstance().setAccessTokenExpiresIn(response.tokenInfo?.expiresIn!!, 1)
                // The generation time is kept in whole seconds as text; for example, 12,345 ms
                // becomes "12".
                val generatedTime = System.currentTimeMillis() / 1000L
                AppState.getInstance().setAccessTokenGeneratedOn(generatedTime.toString(), 1)
                // Only the first userInfo entry is read; an empty list throws
                // IndexOutOfBoundsException.
                AppState.getInstance().setMemberTokenID(response.userInfo[0]?.tokenId)
                AppState.getInstance().setencId(response.userInfo[0]?.encId.toString())
            }
        })

        // On SUCCESS both password fields are emptied, so another tap hits the empty-field check
        // instead of resending; other codes are shown as their toString text.
        loginViewModel.changePasswordData.observe(this, Observer {
            val response = it.changePassword
            AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
            if (response == LoginResponseCode.SUCCESS) {
                mBinding.newpasswordTxt.setText("")
                mBinding.confirmpasswordTxt.setText("")
                val disp_msg = Toast.makeText(this, Constants.fromAppHtml(resources.getString(R.string.fgt_pwd_reset_success)), Toast.LENGTH_SHORT)
                disp_msg.show()
            }else{
                val res_mesage = response.toString()
                val disp_msg = Toast.makeText(this, res_mesage , Toast.LENGTH_LONG)
                disp_msg.show()
            }
        })

        // Any error string from the view model is logged, closes the dialog, and is shown as a
        // toast.
        loginViewModel.error.observe(this, Observer {
            Log.d("TAG", "errorObj: $it ==")
            AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
            val disp_msg = Toast.makeText(this, it, Toast.LENGTH_LONG)
            disp_msg.show()
        })

    }

    /**
     * Init view click listeners
     */
    private fun initView() {
        // Any edit in the PIN field clears its error, so the message does not linger while the
        // user retypes.
        mBinding.layoutOtpTxt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.otpTxtInputLayout.error = null
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // Entering the confirm field checks only the new password's length. A new password of
        // "abc" is flagged, but an empty one is not; the action button handles that case.
        mBinding.confirmpasswordTxt.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                new_passwd_txt = mBinding.newpasswordTxt.text.toString().trim()
                if (new_passwd_txt != "") {
                   if(new_passwd_txt.length < 6)
                       mBinding.newPasswordInputLay.error = resources.getString(R.string.password_length_msg)
                }
            }
        }

        mBinding.newpasswordTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // start is the index where the edit begins, so typing the sixth character of a
                // fresh entry (start 5) clears the length error, while edits before index 5 leave
                // it in place.
                if (start >= 5) {
                    mBinding.newPasswordInputLay.error = null
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        mBinding.confirmpasswordTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same rule as the new-password field: a change at index 5 or later, such as
                // typing the sixth character, clears the error.
                if (start >= 5) {
                    mBinding.confirmPasswordInputLay.error = null
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        mBinding.changepassResend.setOnClickListener {
            val forgot_resendpin = resources.getString(R.string.processing)
            // Closes any open dialog before the shared reference is replaced, so the older one is
            // not left on screen with no handle.
            AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
            AppUtils.progressDialog = ProgressDialog(this)
            AppUtils.progressDialog?.setMessage(forgot_resendpin)
            // Not cancelable, so it stays up until an observer in handleLiveData closes it.
            AppUtils.progressDialog?.setCancelable(false)
            AppUtils.progressDialog?.show()
            // The sendOtpData observer handles the reply to this request.
            loginViewModel.sendOTP(app.auth.OTPType.RESET_PASSWORD, 140)
        }
        mBinding.closeBtn.setOnClickListener {
            finish()
        }
        // The order of the checks decides which error is shown; nothing is sent until every check
        // passes.
        mBinding.changepassAction.setOnClickListener {
            if (frompage == 1) {
                pin_sent = ""
                val pin_txt = mBinding.layoutOtpTxt.text.toString().trim()
                if (pin_txt != "") {
                    // A non-digit entry and a missing network both lead to the same incorrect-PIN
                    // message.
                    if (TextUtils.isDigitsOnly(pin_txt) && Config.getInstance().isNetworkAvailable()) {
                        // Accepts 4 to 6 digits: "1234" passes, while "123" and "1234567" fail.
                        if (pin_txt.length > 3 && pin_txt.length < 7) {
                            mBinding.otpTxtInputLayout.error = null
                            pin_sent = pin_txt
                            val forgot_process = resources.getString(R.string.processing)
                            AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
                            AppUtils.progressDialog = ProgressDialog(this)
                            AppUtils.progressDialog?.setMessage(forgot_process)
                            AppUtils.progressDialog?.setCancelable(false)
                            AppUtils.progressDialog?.show()
                            loginViewModel.loginWithOtp(pin_sent, app.auth.OTPType.RESET_PASSWORD)
                        } else
                            mBinding.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_incorrect)
                    } else
                        mBinding.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_incorrect)
                } else
                        mBinding.otpTxtInputLayout.error=" "
            }else if (frompage == 2) {
                new_passwd_txt = mBinding.newpasswordTxt.text.toString().trim()
                confirm_passwd_txt = mBinding.confirmpasswordTxt.text.toString().trim()
                if (new_passwd_txt == "" || confirm_passwd_txt == "") {
                    // In password mode an empty field also sets the PIN layout's error text. Only
                    // the first empty field gets the single-space error, so when both are empty
                    // only the new-password field is marked.
                    mBinding.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_empty)
                    if (new_passwd_txt == "")
                        mBinding.newPasswordInputLay.error=" "
                    else if (confirm_passwd_txt == "")
                        mBinding.confirmPasswordInputLay.error=" "
                } else if (new_passwd_txt.length < 6 || confirm_passwd_txt.length < 6) {
                    if (new_passwd_txt.length < 6)
                        mBinding.newPasswordInputLay.error = resources.getString(R.string.password_length_msg)
                    if (confirm_passwd_txt.length < 6)
                        mBinding.confirmPasswordInputLay.error= resources.getString(R.string.password_length_msg)
                } else if (new_passwd_txt != confirm_passwd_txt) {
                    mBinding.confirmPasswordInputLay.error = resources.getString(R.string.fgt_pwd_did_match)
                } else {
                    // Clears errors left from earlier attempts before sending.
                    mBinding.newPasswordInputLay.error = null
                    mBinding.confirmPasswordInputLay.error = null
                    val fgt_pwd_process = resources.getString(R.string.processing)
                    AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
                    AppUtils.progressDialog = ProgressDialog(this)
                    AppUtils.progressDialog?.setMessage(fgt_pwd_process)
                    AppUtils.progressDialog?.setCancelable(false)
                    AppUtils.progressDialog?.show()
                    // Sends the trimmed new password; the changePasswordData observer reports the
                    // result.
                    loginViewModel.changePassword(new_passwd_txt)
                }
            }
        }
    }

    /**
     * Resend (changepassResend): asks for a new reset-password OTP. Same work as its listener set
     * in initView; entry for ChangePasswordClickListener.
     */
    fun onResendClick(view: View) {
        val forgot_resendpin = resources.getString(R.string.processing)
        AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
        AppUtils.progressDialog = ProgressDialog(this)
        AppUtils.progressDialog?.setMessage(forgot_resendpin)
        AppUtils.progressDialog?.setCancelable(false)
        AppUtils.progressDialog?.show()
        loginViewModel.sendOTP(app.auth.OTPType.RESET_PASSWORD, 140)
    }

    /**
     * Close button: leaves the screen. Same work as its listener set in initView; entry for
     * ChangePasswordClickListener.
     */
    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Action button: checks the OTP (frompage 1) or the new passwords (frompage 2) and sends them.
     * Same work as its listener set in initView; entry for ChangePasswordClickListener.
     */
    fun onActionClick(view: View) {
        // Repeats the initView action listener step for step, so any change to the validation
        // there needs the same change here.
        if (frompage == 1) {
            pin_sent = ""
            val pin_txt = mBinding.layoutOtpTxt.text.toString().trim()
            if (pin_txt != "") {
                if (TextUtils.isDigitsOnly(pin_txt) && Config.getInstance().isNetworkAvailable()) {
                    if (pin_txt.length > 3 && pin_txt.length < 7) {
                        mBinding.otpTxtInputLayout.error = null
                        pin_sent = pin_txt
                        val forgot_process = resources.getString(R.string.processing)
                        AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
                        AppUtils.progressDialog = ProgressDialog(this)
                        AppUtils.progressDialog?.setMessage(forgot_process)
                        AppUtils.progressDialog?.setCancelable(false)
                        AppUtils.progressDialog?.show()
                        loginViewModel.loginWithOtp(pin_sent, app.auth.OTPType.RESET_PASSWORD)
                    } else
                        mBinding.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_incorrect)
                } else
                    mBinding.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_incorrect)
            } else
                    mBinding.otpTxtInputLayout.error=" "
        }else if (frompage == 2) {
            new_passwd_txt = mBinding.newpasswordTxt.text.toString().trim()
            confirm_passwd_txt = mBinding.confirmpasswordTxt.text.toString().trim()
            if (new_passwd_txt == "" || confirm_passwd_txt == "") {
                mBinding.otpTxtInputLayout.error = resources.getString(R.string.otp_msg_empty)
                if (new_passwd_txt == "")
                    mBinding.newPasswordInputLay.error=" "
                else if (confirm_passwd_txt == "")
                    mBinding.confirmPasswordInputLay.error=" "
            } else if (new_passwd_txt.length < 6 || confirm_passwd_txt.length < 6) {
                if (new_passwd_txt.length < 6)
                    mBinding.newPasswordInputLay.error = resources.getString(R.string.password_length_msg)
                if (confirm_passwd_txt.length < 6)
                    mBinding.confirmPasswordInputLay.error= resources.getString(R.string.password_length_msg)
            } else if (new_passwd_txt != confirm_passwd_txt) {
                mBinding.confirmPasswordInputLay.error = resources.getString(R.string.fgt_pwd_did_match)
            } else {
                mBinding.newPasswordInputLay.error = null
                mBinding.confirmPasswordInputLay.error = null
                val fgt_pwd_process = resources.getString(R.string.processing)
                AppUtils.progressDialog?.let { if (it.isShowing) { it.cancel(); it.dismiss() } }
                AppUtils.progressDialog = ProgressDialog(this)
                AppUtils.progressDialog?.setMessage(fgt_pwd_process)
                AppUtils.progressDialog?.setCancelable(false)
                AppUtils.progressDialog?.show()
                loginViewModel.changePassword(new_passwd_txt)
            }
        }
    }

    /**
     * The pending delayed registration is dropped first, so a late post cannot register a receiver
     * on a destroyed activity.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // Unregisters the last receiver; resetting br to null keeps a second pass from
        // unregistering it twice.
        br?.let { unregisterReceiver(it) }
        br = null
        super.onDestroy()
    }

    /**
     * Method to receive OTP from sms
     */
    private fun pinreceive() {
        // Below API 23 no receiver is registered, so the PIN must be typed by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            handler.postDelayed({
                AppState.getInstance().sendotp_topage = true
                // If the SMS listener started by the observer has timed out, the flag is reset and
                // the listener is started again before waiting for a broadcast.
                if (AppState.getInstance().receiver_timedout) {
                    AppState.getInstance().receiver_timedout = false
                    Config.getInstance().startSmsReceiver(this)
                }
                val fintr = IntentFilter()
                // Listens for this action string; the code itself is read from AppState.smscode,
                // not from the intent.
                fintr.addAction("EDITMOBILE_SMSRECEIVED")
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (!is_otp_received) {
                            is_otp_received = true
                            val msg_str = AppState.getInstance().smscode
                            mBinding.layoutOtpTxt.setText(msg_str)
                            // Moves the cursor to the end of the filled-in code.
                            mBinding.layoutOtpTxt.setSelection(mBinding.layoutOtpTxt.text.toString().length)
                            // Submits through the action listener, so the code goes through the
                            // same checks and the current frompage mode as a tap.
                            mBinding.changepassAction.performClick()
                        }
                    }
                }
                // Replaces the receiver of the earlier send; onDestroy releases the last.
                br?.let { unregisterReceiver(it) }
                br = receiver
                // The flag overload exists only from API 26, and the flag is needed only from 33.
                if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, fintr, Context.RECEIVER_NOT_EXPORTED)
                else registerReceiver(receiver, fintr)
            }, 1000)
        }
    }

}
