/*
 * Lets a user set a new password after a reset. onClick validates the two fields, opens the shared
 * progress dialog kept in AppUtils.progressDialog and asks LoginViewModel to change the password.
 * The changePasswordData LiveData, observed since onCreate, delivers the result. That result
 * closes the dialog and either shows the response code as a toast or, on success, posts a delayed
 * move to SplashScreenActivity through handler. onDestroy drops pending handler work and dismisses
 * the dialog only when this activity owns it.
 */
package com.seldenor.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import api.AppUtils
import app.auth.LoginResponseCode
import app.graphql.ChangePasswordMutation
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.LogBuilder
import com.seldenor.databinding.ResetPasswordFormBinding
import com.seldenor.home.BaseActivity
import com.seldenor.revamplogin.LoginViewModel
import com.seldenor.revamplogin.SplashScreenActivity

@Suppress("DEPRECATION")
class ResetPasswordActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ResetPasswordFormBinding
    private lateinit var loginViewModel: LoginViewModel
    private val exe_track = ExceptionTrack.getInstance()

    private fun handleLiveData() {
        // Observing with this activity as lifecycle owner means results arrive only while it is at
        // least started, and the observer is removed on destroy.
        loginViewModel.changePasswordData.observe(this) { handleChangePasswordResult(it) }
    }

    private fun handleChangePasswordResult(data: ChangePasswordMutation.Data) {
        // The dialog is static and shared across screens, so it is null-checked before being
        // closed.
        if (AppUtils.progressDialog != null && AppUtils.progressDialog!!.isShowing) {
            AppUtils.progressDialog!!.cancel()
            AppUtils.progressDialog!!.dismiss()
        }

        val changePassword = data.changePassword
        // Only LoginResponseCode.SUCCESS counts as success. Any other value is shown as its
        // toString() text in the toast.
        if (changePassword == LoginResponseCode.SUCCESS) {
            Toast.makeText(this, resources.getString(R.string.fgt_pwd_reset_success), Toast.LENGTH_LONG).show()
            // The navigation runs 3000 ms later. Because it is posted on handler, onDestroy's
            // removeCallbacksAndMessages(null) discards it if the activity is destroyed first.
            handler?.postDelayed(
                {
                    finish()
                    val i = Intent(this, SplashScreenActivity::class.java)
                    i.putExtra("From", "reset")
                    i.putExtra("url", AppState.getInstance().homeScreenUrl)
                    startActivity(i)
                    finish()
                },
                3000,
            )
        } else {
            Toast.makeText(this, changePassword.toString(), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private val TAG = LogBuilder.makeLogTag("SplashScreen")

        private var page_type = 3
    }

    /**
     * Checks run in order and only the first failure is toasted: both fields non-blank after
     * trimming, both at least 6 trimmed characters, then an untrimmed equality check. Example:
     * "abc12"/"abc12" fails the length check (5 < 6). "secret1 "/"secret1" passes the length check
     * but fails the match, because equality uses the raw text.
     */
    private fun validatePass(): Boolean {
        var verifiedPassword = false
        if (mBinding.newpasswordTxt.text.toString().trim { it <= ' ' } == "" || mBinding.confirmpasswordTxt.text.toString().trim { it <= ' ' } == "") {
            Toast.makeText(
                this,
                Constants.fromAppHtml(resources.getString(R.string.fgt_pwd_warning)),
                Toast.LENGTH_SHORT,
            ).show()
        } else if (mBinding.newpasswordTxt.text.toString().trim { it <= ' ' }.length < 6 || mBinding.confirmpasswordTxt.text.toString().trim { it <= ' ' }.length < 6
        ) {
            Toast.makeText(
                this,
                Constants.fromAppHtml(resources.getString(R.string.password_length_msg)),
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            if (mBinding.newpasswordTxt.text.toString().equals(mBinding.confirmpasswordTxt.text.toString())) {
                verifiedPassword = true
            } else {
                Toast.makeText(
                    this,
                    Constants.fromAppHtml(resources.getString(R.string.fgt_pwd_did_match)),
                    Toast.LENGTH_SHORT,
                ).show()
                verifiedPassword = false
            }
        }
        return verifiedPassword
    }

    private var handler: Handler? = null
    private var FromPage: String? = null
    private var PINNO: String? = null
    private var fbd: String? = null
    private var mfp: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.reset_password_form) as ResetPasswordFormBinding
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        handleLiveData()

        // Created on the main thread in onCreate, so this Handler posts to the main looper where
        // UI calls are allowed.
        handler = Handler()
        mBinding.changepassAction.setOnClickListener(this)
        // Only "SMS" stores PINNO and only "MAIL" stores fbd and mfp. Any other value, or no
        // extra, leaves them null.
        if (intent.getStringExtra("FromPage") != null) {
            FromPage = intent.getStringExtra("FromPage")
            if (FromPage == "SMS") PINNO = intent.getStringExtra("PINNO") else if (FromPage == "MAIL") {
                fbd = intent.getStringExtra("fbd")
                mfp = intent.getStringExtra("mfp")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                val splashIntent = Intent(this, SplashScreenActivity::class.java)
                startActivity(splashIntent)
                overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
            }
        }
        // The superclass result is returned even after the home case has been handled.
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        System.gc()
        super.finish()
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        // The dialog is dismissed only if this activity created it, leaving another screen's
        // dialog alone. The field is then nulled so the static no longer references this destroyed
        // activity.
        if (AppUtils.progressDialog?.ownerActivity === this) {
            AppUtils.progressDialog!!.dismiss()
            AppUtils.progressDialog = null
        }
        super.onDestroy()
    }

    /**
     * Back always opens SplashScreenActivity and finishes this screen instead of returning to the
     * previous one.
     */
    override fun onBackPressed() {
        val i = Intent(this, SplashScreenActivity::class.java)
        startActivity(i)
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
        finish()
    }

    override fun onClick(v: View) {
        GAVariables.EVENT_ACTION = "Splash Screen"
        GAVariables.EVENT_LABEL = "Click"
        when (v.id) {
            R.id.changepass_action -> {
                Log.d(TAG, "onClick: 123")
                Config.getInstance().hideSoftKeyboard(this@ResetPasswordActivity)
                // The request is sent only when validation passes and the network is available.
                // Otherwise no dialog opens and no request is made.
                if (validatePass() == true && Config.getInstance().isNetworkAvailable()) {
                    val message = resources.getString(R.string.processing)

                    // Any dialog still showing is closed before a new one replaces it in the
                    // shared field.
                    if (AppUtils.progressDialog != null && AppUtils.progressDialog!!.isShowing) {
                        AppUtils.progressDialog!!.cancel()
                        AppUtils.progressDialog!!.dismiss()
                    }
                    AppUtils.progressDialog = ProgressDialog(this@ResetPasswordActivity)
                    AppUtils.progressDialog!!.setOwnerActivity(this@ResetPasswordActivity)
                    AppUtils.progressDialog!!.setMessage(message)
                    // Being non-cancelable, the dialog stays until handleChangePasswordResult or
                    // onDestroy closes it.
                    AppUtils.progressDialog!!.setCancelable(false)
                    AppUtils.progressDialog!!.show()

                    // Only the trimmed new password is sent. The confirmation field serves only
                    // the match check in validatePass.
                    loginViewModel.changePassword(mBinding.newpasswordTxt.text.toString().trim())
                    GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng"
                    GAVariables.EVENT_ACTION = "ResetPassword"
                    GAVariables.EVENT_LABEL = "Reset Password"
                }
            }
        }
    }
}
