package com.seldenor.login;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import com.seldenor.AppState;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import drawer.DrawerToggle;
import net.ResultCallback;
import prefs.PreferenceStore;
import session.LoginCredentials;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {

    public TextView reset_password;
    private RelativeLayout content_fragment;
    private EditText loginUsername;
    private TextView title_substring;
    private EditText loginPassword;
    private TextInputLayout loginUsername_hint;
    private TextInputLayout loginPassword_hint;
    private ScrollView Splash_scroll;
    private ScrollView Forgot_Splash_scroll;
    private ScrollView Forgot_pin_Splash_scroll;
    private TextView err_text;
    private TextView err_forgot_text;
    private TextInputLayout layout_forgot_pin_txt;
    private EditText forgot_pass_txt_emailaddress;
    private EditText forgot_pass_txt_mobileno;
    public TextView matriId_err;
    public TextView mobileno_err;
    private EditText forgot_pass_txt_pin;
    private TextView forgot_pass_btn_forgotpass;
    private TextView forgot_pass_btn_continue;
    private RelativeLayout getBuildPathRelativeLayout;
    private RelativeLayout resend_layout;
    // Mobile number label
    private TextView mobileNtext;
    private HorizontalDottedProgress loader;
    private RelativeLayout login_tap_to_retry; // TAP TO RETRY
    private TextView reconnectservertext;
    private RelativeLayout login_container; // Login Form
    private TextView login_error_text; // Error for Login
    private LinearLayout splash_toolbar;
    private LinearLayout logo;
    private LinearLayout linearbottom;
    private EditText forgot_pass_countrycode;
    private TextView matriIdText;
    private final Handler weakHandler;
    private DrawerLayout mDrawLayout;
    private FrameLayout rhtFrame;
    private LinearLayout splashInitialMainlayout;
    public TextView login_frm_btn_login;
    public TextView login_frm_splash_txt_forgotpass;

    private void splashinitview() {

        AppState.getInstance().horomatchMatridIDs.clear();
        AppState.getInstance().horomatchMatridIDs = new ArrayList<>();

        login_container = findViewById(R.id.login_container);

        forgot_pass_txt_emailaddress = findViewById(R.id.forgot_pass_txt_emailaddress);
        forgot_pass_btn_forgotpass = findViewById(R.id.forgot_pass_btn_forgotpass);
        reconnectservertext = findViewById(R.id.reconnectservertext);
        // SplashForgot Pin Password
        TextView forgot_pass_loginviaotp;
        forgot_pass_loginviaotp = findViewById(R.id.forgot_pass_loginviaotp);
        layout_forgot_pin_txt = findViewById(R.id.layout_forgot_pin_txt);
        forgot_pass_btn_continue = findViewById(R.id.forgot_pass_btn_continue);
        TextView forgot_pin_resend;
        forgot_pin_resend = findViewById(R.id.forgot_pin_resend);
        forgot_pass_txt_pin = findViewById(R.id.forgot_pass_txt_pin);
        resend_layout = findViewById(R.id.resend_layout);
        forgot_pass_btn_forgotpass.setOnClickListener(this);
        forgot_pass_loginviaotp.setOnClickListener(this);
        forgot_pass_btn_continue.setOnClickListener(this);
        forgot_pin_resend.setOnClickListener(this);

        splashInitialMainlayout = findViewById(R.id.splash_main_initial_layout);
        content_fragment = findViewById(R.id.content_fragment);
        content_fragment.setOnClickListener(null);
        splash_toolbar = findViewById(R.id.splash_toolbar);
        logo = findViewById(R.id.logo);
        linearbottom = findViewById(R.id.linearbottom);
        if (AppState.getInstance().registration_flag == 1) {
            linearbottom.setVisibility(LinearLayout.GONE);
        }
        linearbottom.setVisibility(LinearLayout.GONE);
        login_tap_to_retry = findViewById(R.id.login_tap_to_retry);
        getBuildPathRelativeLayout = findViewById(R.id.getBuildPathRelativeLayout);
        err_text = findViewById(R.id.err_text);
        err_forgot_text = findViewById(R.id.err_forgot_text);
        loader = findViewById(R.id.loader);
        ((LinearLayout) findViewById(R.id.btn_signup)).setOnClickListener(this);
        Button loginInitalView = findViewById(R.id.login_frm_btn_inital_login);
        Button registerButton = findViewById(R.id.login_frm_btn_inital_registration);
        TextView registerTextview = findViewById(R.id.splash_frm_btn_id_register);
        TextView new_user_registration = findViewById(R.id.registertop);
        ((TextView) findViewById(R.id.btn_login)).setOnClickListener(this);
        loginUsername = findViewById(R.id.login_frm_txt_splash_login);
        loginUsername.setSingleLine(true);
        loginPassword = findViewById(R.id.login_frm_txt_splash_password);
        loginUsername_hint = findViewById(R.id.login_frm_txt_splash_login_hint);
        loginPassword_hint = findViewById(R.id.login_frm_txt_splash_password_hint);
        //Forgot Password Screen Layout
        forgot_pass_txt_mobileno = findViewById(R.id.fp_mobileno);
        forgot_pass_countrycode = findViewById(R.id.fp_mobile_no_code);
        matriId_err = findViewById(R.id.errmatriidTxt);
        mobileno_err = findViewById(R.id.errmblnoTxt);

        mDrawLayout = findViewById(R.id.splash_frm_splashscreen);
        rhtFrame = findViewById(R.id.register_right_menu_frame);
        matriIdText = findViewById(R.id.fp_matri_id_hint);
        title_substring = findViewById(R.id.title_substring);
        login_error_text = findViewById(R.id.login_error_text);
        // Mobile number label
        mobileNtext = findViewById(R.id.fp_mobile_no_hint);


        rhtFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(SplashScreen.this);
        mDrawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rhtFrame);


        if (AppState.getInstance().getMatriIdRestrictedFlag()) {
            forgot_pass_txt_emailaddress.setHint(R.string.remove_matriid);
            matriIdText.setText(R.string.matri_id_email_id_removal);
            title_substring.setText(R.string.fgt_pwd_str_matriId_removal);

        } else {
            forgot_pass_txt_emailaddress.setHint(R.string.enter_matri_id);
            matriIdText.setText(R.string.matri_id_email_id);
            title_substring.setText(R.string.fgt_pwd_str);
        }


        String cntName = (String) new PreferenceStore().getValue("ipcountry_code", null);
        if (cntName != null && !cntName.equals("")) {
            // Country code is the part of the stored value between the brackets
            forgot_pass_countrycode.setText(cntName.substring(cntName.indexOf("(") + 1, cntName.indexOf(")")));
        } else {
            forgot_pass_countrycode.setText("+91");
        }

        DrawerToggle mDrawerToggle = new DrawerToggle(this, mDrawLayout, R.string.drawer_open, // nav
                // drawer
                // open -
                // description
                // for
                // accessibility
                R.string.drawer_close // nav drawer close - description for
                // accessibility
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // hide the keyboard when the drawer closes
                try {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                            android.content.Context.INPUT_METHOD_SERVICE);
                    if (imm != null && getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };

        // Set the drawer toggle as the DrawerListener
        mDrawLayout.a(mDrawerToggle);
        mDrawLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);


        loginUsername.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginUsername_hint.setError(null);
                err_text.setVisibility(TextView.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loginPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginPassword_hint.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        login_frm_btn_login = findViewById(R.id.login_frm_btn_new_login);
        login_frm_splash_txt_forgotpass = findViewById(R.id.login_frm_splash_txt_forgotpass);
        reset_password = findViewById(R.id.reset_password);

        TextView login_frm_splash_txt_loginviaotp = findViewById(R.id.login_frm_splash_txt_loginviaotp);

        TextView need_help_contact = findViewById(R.id.need_help_contact);

        reset_password.setOnClickListener(this);
        registerTextview.setOnClickListener(this);
        new_user_registration.setOnClickListener(this);
        need_help_contact.setOnClickListener(this);
        forgot_pass_countrycode.setOnClickListener(this);

        loginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    LoginMe();
                    return true;
                }
                return false;
            }
        });

        Splash_scroll = findViewById(R.id.Splash_scroll);
        Forgot_Splash_scroll = findViewById(R.id.Forgot_Splash_scroll);
        Forgot_pin_Splash_scroll = findViewById(R.id.Forgot_pin_Splash_scroll);
        loginPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });
        // Forgot Password
        forgot_pass_txt_emailaddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                err_forgot_text.setVisibility(TextView.GONE);
                matriId_err.setText(" ");
                if (mobileno_err != null) {
                    mobileno_err.setText(" ");
                }
                Forgot_Splash_scroll.scrollTo(0, 140);

                return false;
            }
        });
        // Forgot Password
        forgot_pass_txt_mobileno.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                err_forgot_text.setVisibility(TextView.GONE);
                mobileno_err.setText(" ");
                if (matriId_err != null) {
                    matriId_err.setText(" ");
                }

                Forgot_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        // Forgot Pin
        forgot_pass_txt_pin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Forgot_pin_Splash_scroll.scrollTo(0, 140);
                return false;
            }
        });

        login_frm_btn_login.setOnClickListener(this);
        login_frm_splash_txt_forgotpass.setOnClickListener(this);
        TextView login_frm_splash_txt_loginviaotp1 = login_frm_splash_txt_loginviaotp;
        login_frm_splash_txt_loginviaotp1.setOnClickListener(this);

        loginInitalView.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        forgot_pass_txt_emailaddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forgot_pass_txt_emailaddress.getText().toString().trim().length() > 0) {
                    forgot_pass_countrycode.setEnabled(false);
                    forgot_pass_txt_mobileno.setEnabled(false);
                    mobileNtext.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_countrycode.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_btn_forgotpass.setEnabled(true);

                } else {
                    forgot_pass_countrycode.setEnabled(true);
                    forgot_pass_txt_mobileno.setEnabled(true);
                    mobileNtext.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_countrycode.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_btn_forgotpass.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        forgot_pass_txt_mobileno.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forgot_pass_txt_mobileno.getText().toString().trim().length() > 0) {
                    forgot_pass_txt_emailaddress.setEnabled(false);
                    matriIdText.setTextColor(getResources().getColor(R.color.star_gray));
                    forgot_pass_btn_forgotpass.setEnabled(true);
                } else {
                    forgot_pass_txt_emailaddress.setEnabled(true);
                    matriIdText.setTextColor(getResources().getColor(R.color.black));
                    forgot_pass_btn_forgotpass.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //Forgot Pin Validating
        forgot_pass_txt_pin.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // clear input error
                layout_forgot_pin_txt.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        getCountryCode();


    }

    public static boolean timecalc(String Id) {
        if (Id != null && !Id.equals("") && !Id.equals("0")) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            try {
                String date_String = sdf.format(new Date(Long.valueOf(Id) * 1000));
                Long currentTime = System.currentTimeMillis() / 1000;
                String currentDate = sdf.format(new Date(currentTime * 1000));
                Date oldDate = sdf.parse(currentDate);
                Date newDate = sdf.parse(date_String);

                long diff = oldDate.getTime() - newDate.getTime();
                int hours = (int) (diff / (1000 * 60 * 60));
                return hours < 24;

            } catch (Exception ignored) {
            }
        }
        return false;
    }

    private void updateLoginDetailsOnAccountLock(Integer failedCount, Integer resetAttempt, String matriId, String passWord) {
        AppState.getInstance().loginFailedCount = failedCount;
        AppState.getInstance().RESETIMEOUT = resetAttempt;
        if (AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR
                || AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH) {
            new PreferenceStore().putValue("user_name", matriId);
            new PreferenceStore().putValue("pass_word", passWord);
        }
        new PreferenceStore().putValue("FAILEDCOUNT",
                AppState.getInstance().loginFailedCount);
        new PreferenceStore().putValue("timeOutCount",
                AppState.getInstance().RESETIMEOUT);
        AppState.getInstance().retryLogin = false;
        loginFailedUpdate(14);
    }

    private boolean validateForgotPass() {
        boolean state = false;
        if ((forgot_pass_txt_emailaddress.getText().toString().trim().length() == 0)
                && (forgot_pass_txt_mobileno.getText().toString().trim().length() == 0)) {
            {
                if (forgot_pass_txt_emailaddress.getText().toString().trim().equals("") && forgot_pass_txt_mobileno.getText().toString().trim().equals("")) {
                    state = false;
                    err_forgot_text.setVisibility(TextView.GONE);

                    if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                        matriId_err.setText("Enter E-Mail ID");
                    } else {
                        matriId_err.setText("Enter Matri ID / E-Mail ID");
                    }

                    mobileno_err.setText(getResources().getString(R.string.mbl_empty_msg));

                    // Event for Try Again(Resend Password)
                    AnalyticsManager.sendEvent("ForgotPassword-Eng", "ForgotYourPassword-TryAgain", "Reset Password");
                }
            }
        }

        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {// Email
            // Based
            // Validation
            if (Config.getInstance().ValidMatriId(forgot_pass_txt_emailaddress.getText().toString().trim())) {
                // matri Id
                if (Config.getInstance().isNetworkAvailable()) {
                    state = true;
                } else {
                    state = false;
                }
            } else if (Config.getInstance().ValidEmailId(forgot_pass_txt_emailaddress.getText().toString().trim())) {
                // Email
                state = true;
            } else {
                // email
                state = false;

                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    matriId_err.setText(getResources().getString(R.string.Invalid_email_id_matriId_removal));
                } else {
                    matriId_err.setText(getResources().getString(R.string.Invalid_email_id));
                }

                err_forgot_text.setVisibility(TextView.GONE);
                weakHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Actions to do after 3 seconds
                        forgot_pass_txt_emailaddress.setText("");
                    }
                }, 3000);

            }
        } else if (forgot_pass_txt_mobileno.getText().toString().trim().length() != 0) {// Mobile
            // No
            // Based
            // Validation
            if (Config.getInstance().ValidMobileNumber(forgot_pass_txt_mobileno.getText().toString().trim())) {
                state = true;
            } else {
                // Mobile Number
                state = false;
                mobileno_err.setText(getResources().getString(R.string.mblno_invalid_msg));
                weakHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Actions to do after 3 seconds
                        forgot_pass_txt_mobileno.setText("");
                    }
                }, 3000);

            }
        }

        return state;
    }

    private boolean validateLogin() {
        boolean state = false;
        if (LoginCredentials.userName.equals("") || LoginCredentials.password.equals("")) {
            if (LoginCredentials.userName.equals("")) {
                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    System.out.println("1840" + AppState.getInstance().getMatriIdRestrictedFlag());
                    loginUsername_hint.setError(getResources().getString(R.string.matri_id_removal));
                } else {
                    loginUsername_hint.setError(getResources().getString(R.string.email_empty_msg));
                }

                loginUsername.requestFocus();
            } else {
                loginPassword_hint.setError(getResources().getString(R.string.password_empty_msg));
                loginPassword.requestFocus();
            }
            err_text.setVisibility(TextView.GONE);
        } else {
            // Matriid --email--mobileno--Password--minlength
            if (Config.getInstance().ValidMatriId(LoginCredentials.userName) && Config.getInstance().ValidPassword(LoginCredentials.password)) {
                // matriid Login and password validation
                if (Config.getInstance().isNetworkAvailable()) {
                    state = true;
                } else {
                    state = false;
                }
            } else if (Config.getInstance().ValidEmailId(LoginCredentials.userName) || Config.getInstance().ValidMobileNumber(LoginCredentials.userName)) {
                // email or mobile login state
                state = true;
            } else {
                // email or mobilenumber
                state = false;
                if (AppState.getInstance().getMatriIdRestrictedFlag()) {
                    loginUsername_hint.setError(getResources().getString(R.string.removalmatri_invalid_msg));
                } else {
                    loginUsername_hint.setError(getResources().getString(R.string.email_invalid_msg));
                }
            }
            if (state && LoginCredentials.password.length() < 4) {
                loginPassword_hint.setError(getResources().getString(R.string.password_minlength_msg));
            }
        }
        return state;
    }


    // Opens the right drawer with the country selection list
    public void Call_CC_Fragment(int menuposition) {
        Config.getInstance().hideSoftKeyboard(SplashScreen.this);
        mDrawLayout.u(rhtFrame, true);
        if (menuposition == 1) {
            FragmentManager fmCountry = getSupportFragmentManager();
            BackStackRecord ftCountry = new BackStackRecord(fmCountry);
            ftCountry.l(R.id.register_right_menu_frame, new RegSearchSelectList(), null);
            ftCountry.e();
        }
    }


    @Override
    public void getUserSelectedVal(ArrayClass valList) {
        mDrawLayout.d(rhtFrame, true);
        forgot_pass_countrycode.setText(valList.getValue().toString().substring(valList.getValue().toString().indexOf("(") + 1, valList.getValue().toString().indexOf(")")));
    }

    @Override
    public void onActivityResult(int frm, int back, Intent in) {
        super.onActivityResult(frm, back, in);
        if (frm == 1 && back == 1001) {
            loginPassword.setText(LoginCredentials.password);
            CustomRunnable(1001);
        }
    }
}
