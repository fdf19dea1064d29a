package com.seldenor.revamplogin

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.auth.UserId
import app.auth.UserIdType
import com.apollographql.apollo3.api.Optional
import com.seldenor.AppState
import com.seldenor.OnBoardingAlarmReceiver
import com.seldenor.R
import com.seldenor.common.ArrayClassNew
import com.seldenor.common.Config
import com.seldenor.home.BaseActivity
import prefs.PreferenceStore

/**
 * The launcher. It hosts the login navigation graph (R.xml.login_nav_graph: SplashFragment, then
 * LoginFragment, ForgotPasswordFragment and LoginViaOtpFragment) and the LoginViewModel that those
 * fragments share through ViewModelProvider(activity). The country-code list of the mobile-number
 * fields opens in the right-side drawer (forgot_drawer / forgot_right_menu_frame), and the picked
 * row comes back through RegSearchListInterfaceNew into loginViewModel.countrySelectedVal, which
 * the fragments observe.
 */
class SplashScreenActivity : BaseActivity(), RegSearchSelectListNew.RegSearchListInterfaceNew {

    private lateinit var loginViewModel: LoginViewModel
    private var drawerLayout: DrawerLayout? = null
    private var rightMenuFrame: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        drawerLayout = findViewById(R.id.forgot_drawer)
        rightMenuFrame = findViewById(R.id.forgot_right_menu_frame)
        // The right drawer is opened only by LoadRightFragment, never by a swipe.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // LoginFragment reads MatriIdRestriction.value as a Boolean, so it starts from the flag
        // that the other login screens read from AppState.
        loginViewModel.MatriIdRestriction.value = AppState.getInstance().getMatriIdRestrictedFlag()
        loginViewModel.loginUserName.observe(this, Observer { handleLoginUserNameChange(this, it) })
        loginViewModel.MatriIdRestriction.observe(this, Observer { handleMatriIdRestrictionChange(this, it) })
        // A device with no member gets the onboarding reminders, which open this launcher; ONBOARDING 3 means all were given.
        if (Config.getInstance().isNetworkAvailable() && AppState.getInstance().getMemberMatriID() == ""
            && PreferenceStore().get("ONBOARDING", 0) as Int != 3) OnBoardingAlarmReceiver().setAlarm(applicationContext)

        // Added once; after a re-creation the fragment manager restores the host and its back stack.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.login_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(R.id.login_nav_host, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Show_Common_Alert_Dialog sets closeApp when the member chose Exit on a later screen;
        // the splash then closes as well. The flag is cleared so the next launch stays open.
        if (closeApp) {
            closeApp = false
            finish()
        }
    }

    /**
     * Opens the right drawer. Position 1 (ForgotPasswordFragment and LoginViaOtpFragment, with
     * AppState.loadType 7 and the country-code adapter in AppState.Search_Array_List_Adpter_New)
     * puts the searchable single-select list into it.
     */
    fun LoadRightFragment(menuposition: Int) {
        Config.getInstance().hideSoftKeyboard(this)
        drawerLayout!!.openDrawer(rightMenuFrame!!, true)
        if (menuposition == 1) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.forgot_right_menu_frame, RegSearchSelectListNew(), null)
                .commit()
        }
    }

    /**
     * The picked country row, e.g. "India (+91)". The drawer closes and the text goes to the view
     * model; the login fragments cut the code out of the brackets.
     */
    override fun getUserSelectedVal(selected_value: ArrayClassNew) {
        drawerLayout!!.closeDrawer(rightMenuFrame!!, true)
        loginViewModel.countrySelectedVal.value = selected_value.getValue()
    }

    companion object {
        private const val TAG = "SplashScreenActivity"

        /** 1 makes ApiClient, RetroConnectNew and GlideConfiguration rebuild their clients with the stored timeout. */
        @JvmStatic
        var retroTimerFlag = 0

        /** 1 makes the node (search) Retrofit clients be rebuilt on each call. */
        @JvmStatic
        var nodeRetroTimerFlag = 0

        /** The web-apps URL that HomeScreen opens after login (also handed over as the "url" extra). */
        @JvmStatic
        var baseUrl = ""

        /** True until the first login of this run has been reported in the web-apps parameters. */
        @JvmStatic
        var firstLogin = true

        /** The mobile number shown on UpdateNumberConfirm, passed on to EditMobileNum. */
        @JvmStatic
        var confirm_mobile = ""

        /** Set by the exit dialog; the splash finishes on its next resume. */
        @JvmStatic
        var closeApp = false

        /*
         * The session tokens live in AppState (ApiClient, RetroConnectNew and GraphqlApiConnect
         * send AppState's access token). These properties read and write AppState's values for
         * this run only; updateTokenValues() then stores them, like a single-account login does.
         */
        @JvmStatic
        var accessToken: String
            get() = AppState.getInstance().getAccessToken()
            set(value) = AppState.getInstance().setAccessToken(value)

        @JvmStatic
        var refreshToken: String
            get() = AppState.getInstance().getAccessRefreshToken()
            set(value) = AppState.getInstance().setAccessRefreshToken(value)

        @JvmStatic
        var tokenExpiresIn: Int
            get() = AppState.getInstance().getAccessTokenExpiresIn()
            set(value) = AppState.getInstance().setAccessTokenExpiresIn(value)

        /**
         * After a member picked one account of a multi-account login: the tokens that login
         * returned are stored, with the current time (in seconds) as their generation time.
         */
        @JvmStatic
        fun updateTokenValues() {
            val now = System.currentTimeMillis() / 1000
            AppState.getInstance().setAccessToken(accessToken, 1)
            AppState.getInstance().setAccessRefreshToken(refreshToken, 1)
            AppState.getInstance().setAccessTokenExpiresIn(tokenExpiresIn, 1)
            AppState.getInstance().setAccessTokenGeneratedOn(now.toString(), 1)
        }

        /** Leaving the OTP / forgot-password screens drops the tokens held for this run. */
        @JvmStatic
        fun emptyTokenValues() {
            AppState.getInstance().setAccessToken("")
            AppState.getInstance().setAccessRefreshToken("")
            AppState.getInstance().setAccessTokenExpiresIn(0)
        }

        /**
         * Observer of LoginViewModel.loginUserName (MultiObserver kind 25): the user id that
         * sendOTP and loginWithOtp send, also while the OTP and forgot-password screens replace
         * LoginFragment (whose own observer ends with its view).
         */
        @JvmStatic
        fun handleLoginUserNameChange(owner: Any?, obj: Any?) {
            Log.d(TAG, "handleLiveData: loginUserName $obj")
            val model = (owner as? SplashScreenActivity)?.loginViewModel ?: return
            val name = (obj as String?)?.let { Optional.Present(it) } ?: Optional.Absent
            model.userId.value = when (model.userIdType) {
                UserIdType.EMAIL -> UserId(type = model.userIdType, email = name)
                UserIdType.PHONE_NUMBER -> UserId(type = model.userIdType, phone = name, country = Optional.Present(model.country))
                else -> UserId(type = model.userIdType, id = name)
            }
        }

        /** Observer of LoginViewModel.MatriIdRestriction (MultiObserver's default kind). */
        @JvmStatic
        fun handleMatriIdRestrictionChange(owner: Any?, obj: Any?) {
            Log.d(TAG, "handleLiveData: MatriIdRestriction $obj")
        }
    }
}
