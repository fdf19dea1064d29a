/*
 * Runs the password login screen. It checks the typed id and password, sorts the id into member
 * id, email or phone, and hands it to the activity's LoginViewModel, then reacts to that model's
 * LiveData. When a login result has at most one userInfo entry, the loginDataList observer copies
 * tokens, session and profile fields from the first entry into AppState and preferences. It then
 * builds an encoded web view URL and opens HomeScreen or UpdateNumberConfirm depending on phone
 * verification; with several entries, a choose-id dialog stores the picked account and asks the
 * model for its info. Failed-attempt codes go through loginFailedUpdate, and onResume can replay
 * the login from saved credentials.
 */
package com.seldenor.revamplogin

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import api.AppUtils
import app.auth.ConnectionType
import app.auth.LoginSource
import app.auth.UserId
import app.auth.UserIdType
import app.graphql.LoginWithPasswordQuery
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.VersionControl
import com.seldenor.databinding.FragmentLoginBinding
import com.seldenor.editprof.UpdateNumberConfirm
import com.seldenor.home.HomeScreen
import com.seldenor.notification.NotificationUtil
import com.seldenor.registration.RegistrationActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import androidx.core.content.ContextCompat
import org.json.JSONException
import org.json.JSONObject
import login.LoginCredentials
import com.apollographql.apollo3.api.Optional
import prefs.PreferenceStore
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * The LoginViewModel comes from the activity's ViewModelProvider, so the model and its LiveData
 * are shared with other fragments of that activity and outlive this fragment's view.
 */
class LoginFragment: Fragment() {

    /**
     * Assigned in onCreateView before initView and handleLiveData run; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginViewModel : LoginViewModel
    /**
     * Inflated in onCreateView; every use goes through !!, so the callers must run while the view
     * exists.
     */
    private var loginBinding : FragmentLoginBinding?  = null
    /**
     * Set true when a row in the choose-id dialog is tapped; Go reads it, loads that user's info
     * and sets it back to false, so pressing Go again without a new pick only shows the prompt.
     */
    private var Multi_id = false

    var CurrentErrorMsg = ""
    /**
     * Filled in onCreate from the "to" or "from" argument; of its values, only "register_top"
     * changes what back does.
     */
    var from = ""
    /**
     * Seconds since the epoch, taken once when the fragment instance is created and not at login;
     * for example 12,345,678 ms gives 12345. It is later stored as the token generation time.
     */
    val tslong = System.currentTimeMillis() / 1000

    /**
     * Enabled from the start; onCreateView registers it with viewLifecycleOwner, so it is removed
     * together with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A screen entered through "register_top" goes back to registration instead of popping
            // the navigation stack.
            if (from == "register_top") {
                val intent = Intent(activity, RegistrationActivity::class.java)
                requireActivity().overridePendingTransition(
                    R.anim.anim_window_in,
                    R.anim.anim_window_out
                )
                startActivity(intent)
            } else {
                // In every other case, back returns to the previous destination in the nav graph.
                this@LoginFragment.findNavController().popBackStack()}
        }
    }

    /**
     * Labels arrive in the same order as cmmnParser's userInfo list, so the index a tap reports
     * (which) selects the matching userInfo entry directly.
     */
    private fun MultipleLoginWindow(multi_ids: List<String>, cmmnParser: LoginWithPasswordQuery.Data) {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        val item_names = multi_ids.toTypedArray()
        builder.setTitle(resources.getString(R.string.choose_matriid))
        // Go runs the same steps as onGoClick: with a pick it refreshes tokens and loads the
        // chosen user's info, otherwise it asks for a choice.
        builder.setPositiveButton(
            resources.getString(R.string.go)) { dialog, _ ->
            if (Multi_id) {
                // Runs before getUserInfo; the observer put this login's tokens into
                // SplashScreenActivity's fields just before it showed this dialog.
                SplashScreenActivity.updateTokenValues()
                val encid = AppState.getInstance().getencId()
                loginViewModel.getUserInfo(encid)
                Multi_id = false
            } else {
                Toast.makeText(
                    requireContext(), resources.getString(
                        R.string.select_matriid
                    ), Toast.LENGTH_SHORT
                ).show()
            }
            // The dialog closes after Go in both branches, so Go without a pick shows the toast
            // and then dismisses the list.
            dialog.cancel()
        }
        builder.setNegativeButton(resources.getString(R.string.close)) { dialog, _ ->
            dialog.cancel()
        }
        // A checked index of -1 leaves no row preselected. Each tap overwrites the values stored
        // by the previous tap, so only the last row tapped counts.
        builder.setSingleChoiceItems(item_names, -1) { dialog, which ->
            var pref = PreferenceStore("RememberPassword")
            pref.putDataArray(
                arrayOf("UserMatriId","User_Name"),
                arrayOf(
                    Constants.getEncryptText(((cmmnParser.loginWithPassword!!.let { it.userInfo?.get(which) }!!.matriId))),
                    Constants.getEncryptText(((cmmnParser.loginWithPassword!!.let { it.userInfo?.get(which) }!!.name)))),1)

            // encId and member id go into AppState at tap time, which is why Go can read the encId
            // of the last row tapped.
            AppState.getInstance().setencId(cmmnParser.loginWithPassword.let { it!!.userInfo?.get(which) }!!.encId)
            AppState.getInstance().setMemberMatriID(cmmnParser.loginWithPassword.let { it!!.userInfo?.get(which) }!!.matriId)
            Multi_id = true
        }

        val alertdialog = builder.create()
        // getButton only returns the buttons once the dialog has been created and shown, so the
        // tinting is done in the show listener.
        alertdialog.setOnShowListener {
            alertdialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_orange))
            alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.mat_font_subtitle))
        }
        // Avoids attaching a dialog window to an activity that is already finishing.
        if (!requireActivity().isFinishing) {
            alertdialog.show()
        }
    }

    /**
     * Makes a blocking request and reads the whole body line by line, adding "\n" after each line,
     * so any non-empty body comes back ending in a newline. It must run off the main thread.
     * IOException goes to the caller, and the connection is disconnected in every case.
     */
    @Throws(IOException::class)
    private fun fetchJson(url: String): String {
        val stringBuilder = StringBuilder()
        // Firebase Performance instrumentation wraps the connection so the request is timed; the
        // result is cast to HttpURLConnection.
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        try {
            BufferedReader(InputStreamReader(connection.inputStream)).run {
                var line: String?
                while (readLine().also { line = it } != null) {
                    stringBuilder.append(line).append("\n")
                }
            }
        } finally {
            connection.disconnect()
        }
        return stringBuilder.toString()
    }

    /**
     * Inner so it can reach fetchJson, loginViewModel and requireContext. The loginDataList
     * observer starts it with the view model's url whenever the catalog version differs.
     */
    inner class FetchJsonTask : AsyncTask<String, Void, String>() {
        /**
         * On IOException it returns text starting with "Error:". That is not JSON, so
         * onPostExecute also lands in its JSONException branch and the same toast shows twice.
         */
        override fun doInBackground(vararg urls: String): String {
            return try {
                fetchJson(urls[0])
            } catch (e: IOException) {
                // Toasts can only be shown from the main thread
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(requireContext(), R.string.no_sup_file, Toast.LENGTH_LONG).show()
                }
                "Error: ${e.message}"
            }
        }

        /**
         * Runs on the main thread. It needs a top-level object holding three objects,
         * "NOTIFICATION", "MAILER" and "SMS". getJSONObject throws if any of them is missing, so
         * either all three are saved or none is.
         */
        override fun onPostExecute(result: String) {
            try {

                val jsonObject = JSONObject(result)
                val notificationMapping = jsonObject.getJSONObject("NOTIFICATION")
                val mailerMapping = jsonObject.getJSONObject("MAILER")
                val smsMapping = jsonObject.getJSONObject("SMS")
                Log.d("TAG", "getDynamicArray11: $notificationMapping")
                // Each mapping is stored as its JSON text under its own key, and setmappingvalue
                // runs only after all three are saved.
                PreferenceStore().putData("NOTIFICATIONMAPPING_array.json", notificationMapping.toString())
                PreferenceStore().putData("MAILERMAPPING_array.json", mailerMapping.toString())
                PreferenceStore().putData("SMSMAPPING_array.json", smsMapping.toString())

                loginViewModel.setmappingvalue()

            }catch (e : JSONException){
                Toast.makeText(requireContext(), R.string.no_sup_file, Toast.LENGTH_LONG).show()
                Log.d("TAG", "Error parsing JSON: ${e.message}")
            }

        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach with the view and are added again
     * on each onCreateView. A new observer receives the value a LiveData already holds, so a kept
     * login result or error is handled again after the view is recreated.
     */
    private fun handleLiveData(){
        // Receives the result of dynamicPopulateApiCall, which the loginDataList observer starts;
        // the shared progress dialog is closed first.
        loginViewModel.dynamicDataList.observe(viewLifecycleOwner) {
            Log.d("TAG", "handleLiveData: callledddonsplash")
            if (AppUtils.progressDialog != null) {
                if (AppUtils.progressDialog!!.isShowing) {
                    AppUtils.progressDialog!!.cancel()
                    AppUtils.progressDialog!!.dismiss()
                }
            }
            // Success needs RESPONSECODE 1 and ERRCODE 0. The new catalog version goes into
            // AppState only if every file exists after saving; otherwise the old version stays, so
            // the next login that sees a different version starts the download again.
            if (it.RESPONSECODE == 1 && it.ERRCODE == 0) {
                VersionControl.saveNewVersionObjectsasJson(requireContext(),it)
                if(VersionControl.CheckAllfileExistance()){
                    AppState.getInstance().setCatlogueVersion(loginViewModel.catalogVersion)
                }
                else{
                    Toast.makeText(requireContext(), R.string.no_sup_file, Toast.LENGTH_LONG).show()
                }

            }else {
                // On any other code, ERRCODE is sent to analytics under "Login" and the catalog
                // version is left alone.
                AnalyticsManager.sendErrorCode(
                    it.ERRCODE,
                    Constants.str_ExURL,
                    "Login"
                )

            }
            // Cleared in both branches; the loginDataList observer set it to true just before
            // starting the populate call.
            AppState.getInstance().New_Version_Update = false

        }

        // validateLogin sets userIdType before it sets loginUserName, so this observer sees the
        // new type when it turns the name into a UserId.
        loginViewModel.loginUserName.observe(viewLifecycleOwner) {
         Log.d("TAG", "handleLiveData: ${loginViewModel.loginUserName.value}")

            // Only the field that matches the type is filled: id for member id, email for email,
            // phone plus country for phone number.
            when (loginViewModel.userIdType) {
                UserIdType.MATRIID -> {
                    loginViewModel.userId.setValue(
                        UserId(
                            type = loginViewModel.userIdType,
                            id = loginViewModel.loginUserName.value?.let { Optional.Present(it) } ?: Optional.Absent
                        )
                    )
                }
                UserIdType.EMAIL -> {
                    loginViewModel.userId.setValue(
                        UserId(
                            type = loginViewModel.userIdType,
                            email = loginViewModel.loginUserName.value?.let { Optional.Present(it) } ?: Optional.Absent
                        )
                    )
                }
                UserIdType.PHONE_NUMBER -> {
                    // Phone ids always get ConnectionType.INDIA as country, replacing any earlier
                    // value.
                    loginViewModel.country = (ConnectionType.INDIA)
                    loginViewModel.userId.setValue(
                        UserId(
                            type = loginViewModel.userIdType,
                            phone = loginViewModel.loginUserName.value?.let { Optional.Present(it) } ?: Optional.Absent,
                            country = loginViewModel.country?.let { Optional.Present(it) } ?: Optional.Absent
                        )
                    )
                }else -> {
                // Any other type leaves userId unchanged and only shows a toast.
                Toast.makeText(requireContext(), "Invalid User Type", Toast.LENGTH_LONG)
                    .show()
                }
            }
        }

        // The same flag makes validateLogin pick the restricted-id error texts.
        loginViewModel.MatriIdRestriction.observe(viewLifecycleOwner) {
            if(it ) {
                loginBinding!!.loginFrmTxtSplashLoginHint.setHint(resources.getString(R.string.matri_id_removal))

            }else {
                loginBinding!!.loginFrmTxtSplashLoginHint.setHint(resources.getString(R.string.default_usernametxt))
            }
        }

        // A null value is skipped; the SUSPENDED_USER and BLOCKED_USER error branch sets null to
        // clear a result already handled.
        loginViewModel.loginDataList.observe(viewLifecycleOwner) {
            if(it != null){
                AppUtils.dismissProgressDialog()
                it.loginWithPassword?.let {   loginResult ->
                    Log.d(loginViewModel.TAG, "handleLiveData: 2 ${loginResult.tokenInfo?.refreshToken} ")
                    // Elvis binds tighter than >, so this reads (size ?: 0) > 1. With 3 entries
                    // the choose-id dialog opens; with 1 the direct path below runs.
                    if (loginResult.userInfo?.size ?: 0 > 1) {

                        // With several accounts, the tokens go into SplashScreenActivity's fields
                        // rather than AppState. expiresIn!! throws if tokenInfo or expiresIn is
                        // null.
                        SplashScreenActivity.accessToken = (
                            loginResult.tokenInfo?.accessToken.toString()
                        )
                        SplashScreenActivity.refreshToken = (
                            loginResult.tokenInfo?.refreshToken.toString()
                        )
                        SplashScreenActivity.tokenExpiresIn = (
                            loginResult.tokenInfo?.expiresIn!!
                        )

                        // Builds one label per account as "matriId(name)"; for example, id A1 and
                        // name N give "A1(N)".
                        val mIdList = mutableListOf<String>()
                        for (i in 0 until loginResult.userInfo.size) {
                            val userInfo = loginResult.userInfo[i]!!
                            mIdList.add("${userInfo.matriId}(${userInfo.name})")
                        }

                        // The observer already runs on the main thread; posting defers showing the
                        // dialog until the current dispatch has finished.
                        Handler(Looper.getMainLooper()).post {
                            MultipleLoginWindow(mIdList, it)
                        }

                    } else {
                        // Resets the notification counters and marks the login time before the
                        // tokens are saved.
                        NotificationUtil.FROM_LOGIN = true
                        NotificationUtil.NOTIFY_COUNT = 0
                        NotificationUtil.LOGINTIME = System.currentTimeMillis()
                        NotificationUtil.getInstance().savetime(
                            2,
                            NotificationUtil.LOGINTIME
                        )
                        AppState.getInstance().setAccessToken(
                            loginResult.tokenInfo?.accessToken,
                            1
                        )
                        AppState.getInstance().setAccessRefreshToken(
                            loginResult.tokenInfo?.refreshToken,
                            1
                        )
                        AppState.getInstance().setAccessTokenExpiresIn(
                            loginResult.tokenInfo?.expiresIn!!,
                            1
                        )
                        // The generation time is tslong, the second the fragment was created. A
                        // screen left open for 10 minutes therefore records a time 600 seconds
                        // before the actual login.
                        AppState.getInstance().setAccessTokenGeneratedOn(
                            tslong.toString(),
                            1
                        )
                        AppState.getInstance().setencId(
                            (loginResult.userInfo[0]?.encId.toString()),
                            1
                        )
                        // AppState's version as text is compared with the server's catalogVersion.
                        // A null server value never equals it, so that case also starts a
                        // download. Only the dynamicDataList observer writes the new version into
                        // AppState.
                        val catalogueVersion: String =
                            AppState.getInstance().getCatlogueVersion().toString()
                        val userDetail = loginResult.userInfo[0]?.userDetail
                        if (!catalogueVersion.equals(userDetail!!.catalogVersion)) {
                            AppState.getInstance().New_Version_Update = true
                            loginViewModel.catalogVersion = (
                                loginResult.userInfo[0]?.userDetail!!.catalogVersion.toString()
                            )
                            // The populate call and the mapping download are started together;
                            // their results arrive separately at dynamicDataList and at
                            // FetchJsonTask.onPostExecute.
                            loginViewModel.dynamicPopulateApiCall()
                            FetchJsonTask().execute(loginViewModel.url)
                            Log.d(
                                "TAG",
                                "catlogueVersion:3 " + AppState.getInstance().getCatlogueVersion()
                            )
                        }
                        AppState.getInstance().setMemberMatriID(loginResult.userInfo[0]?.matriId)
                        AppState.getInstance().setMemberTokenID(loginResult.userInfo[0]?.tokenId)
                        AppState.getInstance().setPhotoDomain(
                            loginResult.userInfo[0]?.userDetail!!.photoDomain
                        )
                        AppState.getInstance().setMemberName(loginResult.userInfo[0]?.name)
                        AppState.getInstance().setSessionId(
                            loginResult.userInfo[0]!!.userDetail!!.sessionId,
                            1
                        )
                        // Unlike the token time, the session start uses the current second.
                        AppState.getInstance().setSessionCreatedAt(
                            (System.currentTimeMillis() / 1000).toString(),
                            1
                        )


                        // The label "MALE" maps to "M"; any other label maps to "F". A null gender
                        // throws.
                        if (loginResult.userInfo[0]?.userDetail!!.gender!!.label == "MALE") {
                            AppState.getInstance().setMemberGender("M")
                        } else {
                            AppState.getInstance().setMemberGender("F")
                        }

                        // isPaid true maps to "P", false maps to "F"; null throws.
                        if (loginResult.userInfo[0]?.userDetail!!.isPaid!!) {
                            AppState.getInstance().setMemberType("P")
                        } else {
                            AppState.getInstance().setMemberType("F")
                        }

                        AppState.getInstance().setNotificationflag(1)
                        AppState.getInstance().DAYSOFREGISTRATION =
                            loginResult.userInfo[0]?.userDetail!!.daysSinceRegistration!!
                        // Sets the in-app update flag to "1" only when an update is available;
                        // this code never clears it.
                        if (loginResult.userInfo[0]?.userDetail!!.isAppUpdateAvailable!!) {
                            PreferenceStore().putData("Inapp_update", "1")
                        }

                        // The calls chain on one store: the token is saved first, then the
                        // encrypted member id.
                        PreferenceStore("RememberPassword")
                            .putData("User_Token", loginResult.userInfo[0]?.tokenId, 1)
                            .putData("UserMatriId", Constants.getEncryptText(loginResult.userInfo[0]?.matriId.toString()))
                        PreferenceStore().putData("ChatUrl", loginResult.userInfo[0]!!.userDetail!!.chatURL)


                        // Userinfo details
                        val userInfo = JSONObject()
                        userInfo.put("MATRIID", loginResult.userInfo[0]?.matriId)
                        userInfo.put("NAME", loginResult.userInfo[0]?.name)
                        userInfo.put("ENCID", AppState.getInstance().getencId())
                        userInfo.put("TOKENID", loginResult.userInfo[0]?.tokenId)
                        userInfo.put("DEVICETOKEN", AppState.getInstance().regId.toString())
                        userInfo.put("DEVICEDETAILS", AppUtils.getDeviceDetails(requireContext()).toString())
                        userInfo.put("SOURCE", loginViewModel.loginSource)
                        userInfo.put("APPTYPE", 140)


                        // HelpLineNo Object
                        val HelpLineNo = JSONObject()
                        HelpLineNo.put("payment", loginResult.userInfo[0]!!.userDetail!!.helpLineNumber!!.payment.toString())
                        HelpLineNo.put("paid", loginResult.userInfo[0]!!.userDetail!!.helpLineNumber!!.paid.toString())
                        HelpLineNo.put("prime", loginResult.userInfo[0]!!.userDetail!!.helpLineNumber!!.prime.toString())
                        HelpLineNo.put("whatsApp", loginResult.userInfo[0]!!.userDetail!!.helpLineNumber!!.whatsApp.toString())


                        // Added as a JSON string, not a nested object, so readers see escaped
                        // text.
                        userInfo.put("HELPLINE", HelpLineNo.toString())
                        // Holds the current firstLogin flag for the launch URL; it is overwritten
                        // with false after that URL has been built.
                        userInfo.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)
                        userInfo.put("IPCOUNTRY", loginResult.userInfo[0]!!.userDetail!!.ipCountry)
                        userInfo.put("APPVERSION", "10.4")
                        userInfo.put("APPVERSIONCODE", 317)
                        userInfo.put("AT", AppState.getInstance().getAccessToken())
                        userInfo.put("RT", AppState.getInstance().getAccessRefreshToken())
                        userInfo.put("ATEXPIREIN", AppState.getInstance().getAccessTokenExpiresIn().toInt())


                        Constants.profilecratedForKeyFromvalue(
                            loginResult.userInfo[0]?.userDetail!!.profileCreatedBy!!.value.toString()
                        )
                        // "INTERMEDIATE" when the server lists intermediate pages, "DIRECT"
                        // otherwise; the value becomes a path segment of the URL.
                        val historyType =
                            if (!loginResult.userInfo[0]!!.userDetail!!.intermediatePage.isNullOrEmpty()) "INTERMEDIATE" else "DIRECT"

                        // Falls back to "IN" when the server sends no ipCountry; the value chosen
                        // is also saved in preferences.
                        if (loginResult.userInfo[0]?.userDetail!!.ipCountry != null) {
                            AppState.getInstance().CN =
                                loginResult.userInfo[0]?.userDetail!!.ipCountry.toString()
                        } else {
                            AppState.getInstance().CN = "IN"
                        }
                        PreferenceStore().putData(
                            "ipcountryname", AppState.getInstance().CN,
                            1
                        )

                        val intermediateObject =
                            interMediateObj(loginResult.userInfo[0]?.userDetail!!.intermediatePage)

                        // The layout is webviewURL + "webviewrevamp/" + type + "/" + encoded
                        // userInfo + "/" + encoded pages + "/". The encoded secondObject is
                        // appended later as the last segment. With a base of "b/" and no pages
                        // this gives "b/webviewrevamp/DIRECT/<userInfo>/<[]>/<second>".
                        var url = loginResult.userInfo[0]?.userDetail!!.webviewURL.toString() + "webviewrevamp/" + historyType + "/" + Config().bmUrlEncode(
                            userInfo.toString()
                        ) + "/" + Config().bmUrlEncode(
                            intermediateObject.toString()
                        ) + "/"
                        var saveBuildPath =
                            PreferenceStore().getData("SaveBuildPath", "") as String

                        Log.d(
                            "TAG",
                            "secondsss:8 " + AppState.getInstance().getAccessTokenGeneratedOn()
                        )


                        AppState.getInstance()
                            .setClearcacheFlag(loginResult.userInfo[0]?.userDetail!!.webviewURL.toString())

                        // Holds the source and session fields; it goes into the URL only as its
                        // final segment.
                        val secondObject = JSONObject()
                        secondObject.put("SOURCE", loginViewModel.loginSource)
                        secondObject.put("SESSIONID", AppState.getInstance().getSessionId().toString())
                        secondObject.put("SOURCEID", AppState.getInstance().sourceId.toString())
                        secondObject.put("SUBSOURCEID", AppState.getInstance().sourceType.toString())


                        Log.d("TAG", "handleLiveData: url $url")

                        // Cleared after the launch URL is built, so that URL carries the earlier
                        // FIRSTLOGIN while the base URL below carries false.
                        SplashScreenActivity.firstLogin = false
                        userInfo.put("FIRSTLOGIN", SplashScreenActivity.firstLogin)

                        // The base URL always uses DIRECT and only the userInfo segment, whatever
                        // historyType was.
                        AppState.getInstance().setWebAppsBaseUrl(
                            loginResult.userInfo[0]?.userDetail!!.webviewURL.toString() + "webviewrevamp/DIRECT/" + Config().bmUrlEncode(
                                userInfo.toString()
                            )
                        )


                        // A verified phone opens HomeScreen. NEW_TASK with CLEAR_TASK clears the
                        // current task, so back from home does not return to login. baseUrl and
                        // the "url" extra hold the same string.
                        if (loginResult.userInfo[0]!!.userDetail!!.isPhoneVerified!!) {
                            SplashScreenActivity.baseUrl = (url + Config().bmUrlEncode(secondObject.toString()))
                            val intent = Intent(requireContext(), HomeScreen::class.java)
                            intent.putExtra("From", "revamp")
                            intent.putExtra("url", url + Config().bmUrlEncode(secondObject.toString()))
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            requireActivity().startActivity(intent)
                            requireActivity().finish()

                        } else {
                            // Reads the first intermediate page's buildParams as JSON. It throws
                            // if the page list is empty or null, or if COUNTRY_CODE or MOBILE_NO
                            // is missing.
                            var phno =
                                JSONObject(loginResult.userInfo[0]!!.userDetail!!.intermediatePage!![0]!!.buildParams!!)
                            Log.d(
                                "TAG",
                                "MOBILE_NO: ${phno.get("COUNTRY_CODE")}"
                            )
                            Log.d("TAG", "MOBILE_NO: ${phno.get("MOBILE_NO")}")

                            SplashScreenActivity.confirm_mobile = phno.get("MOBILE_NO").toString()
                            // The number confirmation screen gets the country code, the number and
                            // the non-verified flag, and the login activity is closed.
                            val intent = Intent(activity, UpdateNumberConfirm::class.java)
                            intent.putExtra(
                                "passcountrycode",
                                phno.get("COUNTRY_CODE").toString()
                            )
                            intent.putExtra("phonedet", phno.get("MOBILE_NO").toString())
                            intent.putExtra("PhoneNonVerified", true)
                            startActivity(intent)
                            requireActivity().finish()
                        }

                    }
                }
            }
        }

        // "0" gives a generic toast. When apiReqType is 1 the code goes to loginFailedUpdate; any
        // other request type is matched against the account error codes below.
        loginViewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d("TAG", "errorObj: ${it} ==,${loginViewModel.apiReqType}")

                    if(it == "0"){
                        Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_LONG).show()
                    }
                    else if (loginViewModel.apiReqType == 1) {
                        loginFailedUpdate(it)
                    } else {

                        when (it) {
                            "CONNECTION_ERROR", "INVALID_USER", "INTERNAL_SERVER_ERROR" -> {
                                Toast.makeText(
                                    requireContext(), Config.getInstance().DisplayErrorString(
                                        requireActivity(),
                                        it, ""
                                    ), Toast.LENGTH_LONG
                                ).show()
                            }
                            "SUSPENDED_USER", "BLOCKED_USER" -> {
                                Toast.makeText(
                                    requireContext(), Config.getInstance().DisplayErrorString(
                                        requireActivity(),
                                        it, ""
                                    ), Toast.LENGTH_LONG
                                ).show()
                                // Clears both LiveData values so a recreated view does not handle
                                // them again. Setting error to null re-enters this observer with
                                // null, which only logs.
                                loginViewModel.loginDataList.setValue(null)
                                loginViewModel.error.setValue(null)
                            }

                            else -> {
                                Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
            }else{
                Log.d("LoginTrack", " login Frag -544 => $it ")
            }
            // Runs for every value, null included, so any error closes the shared progress dialog.
            if (AppUtils.progressDialog != null) {
                if (AppUtils.progressDialog!!.isShowing) {
                    AppUtils.progressDialog!!.cancel()
                    AppUtils.progressDialog!!.dismiss()
                }
            }
        }

    }

    /**
     * Prefills the id field from the encrypted "prefillUsername" that onLoginButtonClick saves.
     */
    private fun initView(){
        Log.d("TAG", "initView: ${PreferenceStore().getData("prefillUsername", "")}")
        var usernameee = PreferenceStore().getData("prefillUsername", "")

        loginBinding!!.loginFrmTxtSplashLogin.setText(Constants.getDecryptText(usernameee as String))

        // Every button routes to the same work as the public click methods further down.
        loginBinding!!.loginFrmBtnNewLogin.setOnClickListener { onLoginButtonClick(it) }

        loginBinding!!.registertop.setOnClickListener {
            startActivity(Intent(activity, RegistrationActivity::class.java))
        }

        loginBinding!!.resetPassword.setOnClickListener {
            findNavController()
                .navigate(R.id.action_loginFragment_to_forgotPasswordFragment, null)
        }

        loginBinding!!.splashFrmBtnIdRegister.setOnClickListener{
            val intent = Intent(activity, RegistrationActivity::class.java)
            activity?.overridePendingTransition(
                R.anim.anim_window_in,
                R.anim.anim_window_out
            )
            startActivity(intent)

        }

        loginBinding!!.loginFrmSplashTxtLoginviaotp.setOnClickListener  {
            findNavController()
                .navigate(R.id.action_loginFragment_to_loginViaOtpFragment, null)
        }

        loginBinding!!.loginFrmSplashTxtForgotpass.setOnClickListener {
            findNavController()
                .navigate(R.id.action_loginFragment_to_forgotPasswordFragment, null)

        }

        // Typing in the id field clears its error and hides errText, which holds the
        // MATRIID_RESTRICTED message.
        loginBinding!!.loginFrmTxtSplashLogin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                loginBinding!!.loginFrmTxtSplashLoginHint.error = null
                loginBinding!!.errText.visibility = View.GONE
            }
        })


        // Typing in the password field clears only the password error.
        loginBinding!!.loginFrmTxtSplashPassword.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loginBinding!!.loginFrmTxtSplashPasswordHint.error = null

            }

        })

    }

    /**
     * Reads the credentials onLoginButtonClick saved, still encrypted in preferences, so the
     * blocked case can put them back in the form.
     */
    private fun loginFailedUpdate(it: String) {
        val u_name :String = Constants.getDecryptText(PreferenceStore().getData("user_name", "") as String)
        val pwd : String = Constants.getDecryptText(PreferenceStore().getData("pass_word", "") as String)

        loginViewModel.loginSource = (LoginSource.DIRECT)
        AppState.getInstance().loginSource = LoginSource.DIRECT
        AppState.getInstance().sourceType = 3001

        loginBinding!!.loginErrorText.visibility = View.GONE

        // Saves the code in AppState; onResume checks it to decide whether to replay the login.
        AppState.getInstance().setFailureCounts(it)

        when (it) {
            "LOGIN_FAILED_ATTEMPT_1", "LOGIN_FAILED_ATTEMPT_2", "LOGIN_FAILED_ATTEMPT_5" -> {
                loginBinding!!.loginFrmTxtSplashLoginHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmTxtSplashPasswordHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmBtnNewLogin.visibility = View.VISIBLE
                loginBinding!!.resetPassword.visibility = View.GONE
                loginBinding!!.loginErrorText.visibility = View.GONE
                loginBinding!!.getBuildPathRelativeLayout.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    Config.getInstance().DisplayErrorString(requireActivity(), it, ""),
                    Toast.LENGTH_LONG
                ).show()
            };
            "LOGIN_FAILED_ATTEMPT_3", "LOGIN_FAILED_ATTEMPT_6" -> {
                loginBinding!!.loginErrorText.visibility = View.VISIBLE
                loginBinding!!.loginErrorText.setText(Config.getInstance().DisplayErrorString(requireActivity(), it, ""))
            };
            "MATRIID_RESTRICTED" -> {
                loginBinding!!.errText.visibility = View.VISIBLE
                loginBinding!!.errText.setText(Config.getInstance().DisplayErrorString(requireActivity(), it, ""));
            };
            "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS", "LOGIN_FAILED_ATTEMPT_7_AND_PROFILE_BLOCKED_30DAYS" -> {
                // postValue delivers later, on the main thread, after this handler returns; the
                // loginUserName observer then rebuilds userId.
                loginViewModel.loginUserName.postValue(u_name)
                // The blocked code decides the saved count: 4 for the short block, 7 for the long
                // one.
                if(it == "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS"){
                    AppState.getInstance().setFailureCount(4)
                }else{
                    AppState.getInstance().setFailureCount(7)
                }
                loginViewModel.loginSource = (LoginSource.DIRECT)
                AppState.getInstance().loginSource = LoginSource.DIRECT
                AppState.getInstance().sourceType = 3001
                loginViewModel.deeplinkData = ("")
                loginViewModel.constructloginInput()
                // Hides the form and shows only the reset link and the message, with the fields
                // refilled from the saved credentials.
                loginBinding!!.getBuildPathRelativeLayout.visibility = View.GONE
                loginBinding!!.loginFrmTxtSplashLoginHint.visibility = View.GONE
                loginBinding!!.loginFrmTxtSplashPasswordHint.visibility = View.GONE
                loginBinding!!.loginFrmBtnNewLogin.visibility = View.GONE
                loginBinding!!.resetPassword.visibility = View.VISIBLE
                loginBinding!!.loginErrorText.visibility = View.VISIBLE
                loginBinding!!.loginErrorText.setText(Config.getInstance().DisplayErrorString(requireActivity(), it, ""))
                loginBinding!!.loginFrmTxtSplashLogin.setText(u_name)
                loginBinding!!.loginFrmTxtSplashPassword.setText(pwd);


            };
            "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_UNBLOCKED_AFTER30MINS", "LOGIN_FAILED_ATTEMPT_7_AND_PROFILE_UNBLOCKED_AFTER30DAYS" -> {
                // After an unblock, the count goes back to 0, the saved credentials are wiped and
                // the form is restored with an empty password.
                AppState.getInstance().setFailureCount(0)
                loginViewModel.loginSource = (LoginSource.DIRECT)
                AppState.getInstance().loginSource = LoginSource.DIRECT
                AppState.getInstance().sourceType = 3001
                loginViewModel.deeplinkData = ("")
                loginViewModel.constructloginInput()
                PreferenceStore().putData("user_name", "")
                PreferenceStore().putData("pass_word", "")
                loginBinding!!.loginFrmTxtSplashLoginHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmTxtSplashPasswordHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmBtnNewLogin.visibility = View.VISIBLE
                loginBinding!!.loginErrorText.visibility = View.GONE
                loginBinding!!.resetPassword.visibility = View.GONE
                loginBinding!!.loginFrmBtnNewLogin.text = resources.getString(R.string.login)
                loginBinding!!.loginFrmTxtSplashPassword.setText("");
            };
            "CONNECTION_ERROR" -> {Toast.makeText(
                requireContext(),
                Config.getInstance().DisplayErrorString(requireActivity(), it, ""),
                Toast.LENGTH_LONG
            ).show()};
            else -> {
                loginBinding!!.loginFrmTxtSplashLoginHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmTxtSplashPasswordHint.visibility = View.VISIBLE
                loginBinding!!.loginFrmBtnNewLogin.visibility = View.VISIBLE
                loginBinding!!.resetPassword.visibility = View.GONE
                loginBinding!!.loginErrorText.visibility = View.GONE
                loginBinding!!.getBuildPathRelativeLayout.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    Config.getInstance().DisplayErrorString(requireActivity(), it, ""),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    /**
     * Login button: validates the form, stores the credentials and submits the login. The listener
     * set in initView and LoginClickListener both call it.
     */
    fun onLoginButtonClick(view: View) {
        Log.d("loginLogs", "validateLogin: ${validateLogin()}")
        // Nothing is sent unless validation passes; validation has already set userIdType and
        // loginUserName.
        if(validateLogin()) {
            Log.d("loginLogs", "validateLogin: ${validateLogin()}")
                // Marks this as a direct password login in both the view model and AppState before
                // the input is built.
                loginViewModel.loginSource = (LoginSource.DIRECT)
                AppState.getInstance().loginSource = LoginSource.DIRECT
                AppState.getInstance().sourceType = 3001
                loginViewModel.sourceType = (3001)
                AppState.getInstance().sourceId = 3
                AppState.getInstance().authType = Constants.AUTHPASSWORD
                loginViewModel.deeplinkData = ("")

                Log.d("loginLogs", "LoginSource: ${LoginSource.DIRECT}")

                // Built after deeplinkData is cleared, so the login input carries no deeplink.
                loginViewModel.constructloginInput()

                Log.d("loginLogs", "loginInput: ${loginViewModel.loginInput.value}")


                // Replaces the shared progress dialog. The loginDataList and error observers close
                // it when a response arrives.
                if (AppUtils.progressDialog != null) {
                    if (AppUtils.progressDialog!!.isShowing) {
                        AppUtils.progressDialog!!.cancel()
                        AppUtils.progressDialog!!.dismiss()
                    }
                }
                AppUtils.progressDialog = ProgressDialog(requireContext())
                AppUtils.progressDialog!!.setMessage(resources.getString(R.string.processing))
                AppUtils.progressDialog!!.setCancelable(false)
                AppUtils.progressDialog!!.show()

                // The username comes from the view model, which validateLogin filled from the
                // trimmed field; the password is trimmed too.
                LoginCredentials.userName = loginViewModel.loginUserName.value
                LoginCredentials.password =  loginBinding!!.loginFrmTxtSplashPassword.text.toString().trim().toString()
                Log.d("loginLogs", "initView: ${LoginCredentials.userName}" )

                // Saves the encrypted username for the next prefill and records that the prefill
                // is encrypted.
                PreferenceStore().putData(
                    "prefillUsername", Constants.getEncryptText(LoginCredentials.userName.toString().trim().toString())
                ).putData(
                    "LoginPrefillEncrypted",true
                )
                Log.d("loginLogs", "initView: ${PreferenceStore().getData("prefillUsername", "") as String}")

                // The encrypted credentials saved here are what loginFailedUpdate and onResume
                // read back to refill the form and replay the login.
                PreferenceStore().putData(
                    "user_name", LoginCredentials.userName?.let { Constants.getEncryptText(it) }
                ).putData(
                    "pass_word", LoginCredentials.password?.let { Constants.getEncryptText(it) }
                )

                // The request is sent only when a network is reported; otherwise a toast is shown.
                if(Config.getInstance().isNetworkAvailable()){
                    loginViewModel.loginSubmit(loginBinding!!.loginFrmTxtSplashPassword.text.toString().trim().toString())
                }else{
                    Toast.makeText(requireContext(),resources.getString(R.string.we_are_unable_to_connect_to_the_server_please_try_again) , Toast.LENGTH_LONG).show()
                }
        }
    }

    /**
     * Register link at the top: opens the registration screen. Same work as its listener set in
     * initView; entry for LoginClickListener.
     */
    fun onRegisterTopClick(view: View) {
        startActivity(Intent(activity, RegistrationActivity::class.java))
    }

    /**
     * Reset password: goes to the forgot password screen. Same work as its listener set in
     * initView; entry for LoginClickListener.
     */
    fun onResetPasswordClick(view: View) {
        findNavController()
            .navigate(R.id.action_loginFragment_to_forgotPasswordFragment, null)
    }

    /**
     * Register button: opens the registration screen with the window transition. Same work as its
     * listener set in initView; entry for LoginClickListener.
     */
    fun onRegisterClick(view: View) {
        val intent = Intent(activity, RegistrationActivity::class.java)
        activity?.overridePendingTransition(
            R.anim.anim_window_in,
            R.anim.anim_window_out
        )
        startActivity(intent)

    }

    /**
     * Login via OTP: goes to the OTP login screen. Same work as its listener set in initView; entry
     * for LoginClickListener.
     */
    fun onLoginViaOtpClick(view: View) {
        findNavController()
            .navigate(R.id.action_loginFragment_to_loginViaOtpFragment, null)
    }

    /**
     * Forgot password: goes to the forgot password screen. Same work as its listener set in
     * initView; entry for LoginClickListener.
     */
    fun onForgotPasswordClick(view: View) {
        findNavController()
            .navigate(R.id.action_loginFragment_to_forgotPasswordFragment, null)

    }

    /**
     * Go of the choose-id dialog in MultipleLoginWindow (AlertClickHandler): with an id chosen it
     * loads that member's info, else asks to choose one.
     */
    fun onGoClick(dialog: DialogInterface, which: Int) {
        // Mirrors the Go button: Multi_id shows that a row was tapped, and the encId that tap
        // stored is used.
        if (Multi_id) {
            SplashScreenActivity.updateTokenValues()
            val encid = AppState.getInstance().getencId()
            loginViewModel.getUserInfo(encid)
            Multi_id = false
        } else {
            Toast.makeText(
                requireContext(), resources.getString(
                    R.string.select_matriid
                ), Toast.LENGTH_SHORT
            ).show()
        }
        dialog.cancel()
    }

    /** Show listener of the choose-id dialog (DialogShowListener): tints its two buttons. */
    fun onDialogShow(alertdialog: AlertDialog, dialogInterface: DialogInterface) {
        alertdialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_orange))
        alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.mat_font_subtitle))
    }

    companion object {
        /** Close of the choose-id dialog (StaticAlertClickHandler). */
        @JvmStatic
        fun onCancelDialogClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    /**
     * Requires both fields to be non-empty after trimming. The id is tested as member id, then
     * email, then mobile, and the first match wins. userIdType is set before loginUserName so the
     * observer sees the right type. Any failure sets an error on the field and returns false.
     */
    private fun validateLogin():Boolean{

        Log.d(loginViewModel.TAG, "validateLogin: :${Config.getInstance().ValidMobileNumber(loginBinding!!.loginFrmTxtSplashLogin.text.toString())}")

        var isvalid = true

            // The progress dialog is shown and closed again within this same synchronous call.
            if (AppUtils.progressDialog != null) {
                if (AppUtils.progressDialog!!.isShowing) {
                    AppUtils.progressDialog!!.cancel()
                    AppUtils.progressDialog!!.dismiss()
                }
            }
            AppUtils.progressDialog = ProgressDialog(requireContext())
            AppUtils.progressDialog!!.setMessage("progress")
            AppUtils.progressDialog!!.setCancelable(false)
            AppUtils.progressDialog!!.show()

            if (loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim().isNotEmpty() && loginBinding!!.loginFrmTxtSplashPassword.text.toString().trim().isNotEmpty()) {
                isvalid = if (Config.getInstance().ValidMatriId(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())) {
                    loginViewModel.userIdType = (UserIdType.MATRIID)
                    loginViewModel.loginUserName.setValue(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())

                    true
                } else if (Config.getInstance().ValidEmailId(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())) {
                    loginViewModel.userIdType = (UserIdType.EMAIL)
                    loginViewModel.loginUserName.setValue(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())

                    true
                } else if (Config.getInstance().ValidMobileNumber(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())) {
                    loginViewModel.userIdType = (UserIdType.PHONE_NUMBER)

                    loginViewModel.loginUserName.setValue(loginBinding!!.loginFrmTxtSplashLogin.text.toString().trim())

                    true
                } else {
                    // MatriIdRestriction must already hold a value; the cast throws on null. The
                    // flag picks between the restricted-id and the email error text.
                    if(loginViewModel.MatriIdRestriction.value as Boolean) {
                        loginBinding!!.loginFrmTxtSplashLoginHint.error = resources.getString(R.string.removalmatri_invalid_msg)
                    } else {
                        loginBinding!!.loginFrmTxtSplashLoginHint.error = resources.getString(R.string.email_invalid_msg)
                    }
                    false

                }
                if(isvalid){
                    // Only the ends are trimmed: " abc " becomes "abc", length 3, which fails; "ab
                    // c" is length 4 and passes.
                    if(loginBinding!!.loginFrmTxtSplashPassword.text?.trim {  it.isWhitespace() }?.length!! < 4){
                        loginBinding!!.loginFrmTxtSplashPasswordHint.error = resources.getString(R.string.password_minlength_msg)
                        isvalid = false
                    }
                }
            }
            else
            {
                // This tests the raw text, so an id of only spaces is not empty and falls to the
                // password-empty branch.
                if (loginBinding!!.loginFrmTxtSplashLogin.text.isNullOrEmpty()) {
                    if(loginViewModel.MatriIdRestriction.value as Boolean) {
                        loginBinding!!.loginFrmTxtSplashLoginHint.error =  resources.getString(R.string.matri_id_removal)
                    } else {
                        loginBinding!!.loginFrmTxtSplashLoginHint.error = resources.getString(R.string.email_empty_msg)
                        // Focus moves to the id field only in the unrestricted case.
                        loginBinding!!.loginFrmTxtSplashLogin.requestFocus()
                    }
                    isvalid = false
                }
                else {
                    loginBinding!!.loginFrmTxtSplashPasswordHint.error = resources.getString(R.string.password_empty_msg)
                    loginBinding!!.loginFrmTxtSplashPassword.requestFocus()
                    isvalid = false
                }
            }


        if (AppUtils.progressDialog != null) {
            if (AppUtils.progressDialog!!.isShowing) {
                AppUtils.progressDialog!!.cancel()
                AppUtils.progressDialog!!.dismiss()
            }
        }
        return isvalid
    }

    /**
     * Push or SMS flows send "RegiCompltFrmPN". Otherwise page types 1, 2 and 3 send
     * "RegiFrmIncmp" together with the page, and any other page type sends no extras. The login
     * activity is finished after the transition is set.
     */
    fun callRegistrationWindow(splashResult: String,requestType: Int,pagetype : Int){
        var intent : Intent = Intent(requireContext(), RegistrationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        Log.d("TAG", "callRegistrationWindow: $splashResult == $pagetype  == $requestType ")
        if(AppState.getInstance().fromPushNotification == true || AppState.getInstance().smsPRcaseFlow == true){
            intent.putExtra("RegiCompltFrmPN",splashResult)
            intent.putExtra("RequestType",requestType)
        }else {
            if(pagetype == 2||pagetype == 3 ) {
                 intent.putExtra("RegiFrmIncmp", splashResult)
                 intent.putExtra("RequestType", requestType)
                 intent.putExtra("RegIncompletepage", pagetype)
            }else if (pagetype == 1){
                intent.putExtra("RegiFrmIncmp", splashResult)
                intent.putExtra("RequestType", requestType)
                intent.putExtra("RegIncompletepage", pagetype)
            }
        }
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.anim_window_in,
            R.anim.anim_window_out
        )
        requireActivity().finish()
    }

    /**
     * Turns the server's intermediate pages into a JSON array string for the launch URL. A null or
     * empty list gives "[]", and so does any null entry: the return inside the inline
     * forEachIndexed leaves the whole function.
     */
    @Throws(JSONException::class)
    fun interMediateObj(intermediatePage: List<LoginWithPasswordQuery.IntermediatePage?>?) : String {

        var arrayListObj = ArrayList<JSONObject>()

        if (intermediatePage.isNullOrEmpty()) {
            return "[]"
        }
        intermediatePage.forEachIndexed { index, intermediatePage ->
            Log.d("TAG", "secondsss:9 $intermediatePage")
            var objectY =  JSONObject()

            if (intermediatePage != null) {

                // Each page keeps four keys. toString turns a null field into "null", while
                // buildParams is put as it is.
                objectY.put("type",intermediatePage.type.toString())
                objectY.put("buildParams", intermediatePage.buildParams)
                objectY.put("url", intermediatePage.url.toString())
                objectY.put("intermediatePageType", intermediatePage.intermediatePageType.toString())

            }else{
                return "[]"
            }
            // The index always equals the list's current size, because entries are added in order.
            arrayListObj.add(index, objectY)
        }

        // Join the page objects into a JSON array string
        var intermediateArray : String? = null
        // Joins the objects with commas between them; two pages give "[{...},{...}]".
        try {
            val buffer = StringBuffer()
            for (i in 0 until arrayListObj.size) {
                if (i > 0) {
                    buffer.append(",")
                }
                buffer.append(arrayListObj[i].toString())
            }
            intermediateArray = "[" + buffer.toString() + "]"
        } catch (e: Exception) {
        }
        return intermediateArray!!
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "to" value "register" opens registration. "partialRegister" needs a non-null
        // splashResult, since !! throws otherwise, and passes req and reg_incomplete with 0 as
        // default. "from" is checked only when "to" matches neither.
        arguments?.let {
            Log.d("TAG", "onCreate: ${it.getString("to", "splash")}")
                    if (it.getString("to", "splash") == "register") {
                        from = "register"
                        startActivity(Intent(activity, RegistrationActivity::class.java))
                    }else if (it.getString("to", "splash") == "partialRegister") {
                        from = "partialRegister"
                        val s = it.getString("splashResult",null)
                        // With reg_incomplete at 0 and neither push flow set, registration opens
                        // without extras and this activity finishes.
                        callRegistrationWindow(s!!,it.getInt("req", 0),it.getInt("reg_incomplete", 0))

                    }else if(it.getString("from", "splash") == "register_top") {
                        from = "register_top"
                    }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding and the view model must both exist before initView and handleLiveData, which
        // use them at once.
        loginBinding = FragmentLoginBinding.inflate(inflater, container, false)

        // Throws when the fragment has no activity.
        loginViewModel = activity?.let {
            ViewModelProvider(it).get(LoginViewModel::class.java)
        }?: throw Exception("Invalid Activity")

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        initView()
        handleLiveData()
        return loginBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onResume:loginnnn $from")

        // When tokens were held only temporarily, all token and id fields are cleared and the flag
        // is reset, so a new login starts from empty state.
        var check = AppState.getInstance().getTokenOnTempStorage()
        if (check){
            AppState.getInstance().setAccessToken("")
            AppState.getInstance().setAccessRefreshToken("")
            AppState.getInstance().setAccessTokenExpiresIn(0)
            AppState.getInstance().setAccessTokenGeneratedOn("0")
            AppState.getInstance().setencId("")
            AppState.getInstance().setMemberTokenID("")
            AppState.getInstance().setTokenOnTempStorage(false)
        }

        // After either blocked code, the saved credentials are refilled and the login button is
        // clicked in code. That runs onLoginButtonClick again, so coming back to this screen
        // retries the login by itself.
        if(AppState.getInstance().getFailureCounts() == "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS" || AppState.getInstance().getFailureCounts() == "LOGIN_FAILED_ATTEMPT_7_AND_PROFILE_BLOCKED_30DAYS"){
            loginBinding!!.loginFrmTxtSplashLogin.setText(Constants.getDecryptText(PreferenceStore().getData("user_name", "").toString()))
            loginBinding!!.loginFrmTxtSplashPassword.setText(Constants.getDecryptText(PreferenceStore().getData("pass_word", "").toString()))
            loginBinding!!.loginFrmBtnNewLogin.performClick()
        }
    }
}
