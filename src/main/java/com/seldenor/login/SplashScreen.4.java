package com.seldenor.login;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.TaskHolder;
import app.response.LoginResponse2;
import net.ResultCallback;
import preference.PreferenceStore;

/**
 * Opening screen of the application which provides login functionality.
 */

public class SplashScreen extends BaseActivity implements View.OnClickListener,ResultCallback,RegSearchSelectList.RegSearchListInterface {

    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    /**
     * These statics are shared by all instances. The confirm_ fields are filled on the ERRCODE 72
     * path for the update-mobile screen.
     */
    public static String PKGBENIFITIMG="",PKGBENIFIT,PKGBENIFITTITLE="",confirm_mobile,confirm_Tokenid,confirm_Countrycode,confirm_Matriid;
    public static int RetroTimerFlag = 0,NodeRetroTimerFlag=0;

    /**
     * Background thread that runs one login-result task. Quitting it, either way, also shuts down
     * the TaskHolder executor that the profile-storing runnables below are handed to.
     */
    public static class SplashHandlerThread extends HandlerThread {

        private Handler sHandler;

        public SplashHandlerThread() {
            super("mySplashHandler");
        }

        public void postTask(Runnable task){
            sHandler.post(task);
        }

        /**
         * Call only after start(). postTask() before this has no handler to post to.
         */
        public void prepareHandler(){
            sHandler = new Handler(getLooper());
        }
        @Override
        public boolean quit() {
            TaskHolder.shutdownExecutor();
            return super.quit();
        }

        @Override
        public boolean quitSafely() {
            TaskHolder.shutdownExecutor();
            return super.quitSafely();
        }
    }
    private SplashHandlerThread mySplashHandler;
    // UI-thread handler; assigned outside this part of the class
    private final Handler sHandler;
    private int callDynamicFlag, dynamicpopulateflag;
    public TextView login_frm_btn_login;
    private TextView err_text;
    private String CurrentErrorMsg;
    private EditText loginUsername, loginPassword;
    private ProgressDialog progress;
    private RelativeLayout content_fragment,login_container;
    private LinearLayout linearbottom,splashInitialMainlayout,splash_toolbar;
    private boolean checkLogin;

    /**
     * Handles a login response off the UI thread. Every view change is posted to sHandler, the
     * UI-thread handler. Any exception ends up in the outer catch, which only prints the stack
     * trace and posts nothing to the UI.
     */
    private void doCommonLogin(final int flag,final LoginResponse2 cmmnParser ){
        mySplashHandler = new SplashHandlerThread();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    if (cmmnParser.RESPONSECODE == 1 && cmmnParser.ERRCODE == 0) {
                        AppState.getInstance().loginFailedCount = 0;
                        // The failed-login count is reset both in memory and in the preference
                        // store.
                        PreferenceStore.m().i("FAILEDCOUNT",0);
                        AppState.getInstance().RESETIMEOUT = 0;
                        AppState.getInstance().autoLogin = 1;
                        // SERVERTIME is taken as seconds and turned into a millisecond string by
                        // appending three zeros, e.g. 12 becomes "12000".
                        AppState.getInstance().UPDATEACTIVITYTIMESTAMP = cmmnParser.SERVERTIME + "000";
                        AppState.getInstance().frommobverifyskip = 0;

                        if (cmmnParser.DYNAMICARRAYFLAG>= 2) {
                            dynamicpopulateflag = 1;

                            if(AppState.getInstance().Version_Update){
                                // A fixed version string is used once. Clearing Version_Update
                                // makes later logins build it through VersionControl.
                                Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75";
                                AppState.getInstance().Version_Update = false;
                            }
                            else{
                                VersionControl.makeVertionRequestString();
                            }
                            PreferenceStore.m().i("REG_UNIQUEID", "0",1);

                            String cUpdatedFlag = PreferenceStore.m().f("dynamic",null);
                            // A missing "dynamic" preference counts as 0. A stored value that is
                            // not numeric makes parseInt throw, which ends the whole task in the
                            // outer catch.
                            int cFlag = cUpdatedFlag != null ? Integer.parseInt(cUpdatedFlag) : 0;

                            // If callDynamicFlag is 0 and the stored flag is older than the
                            // server's, the stored value is cleared. Otherwise the server flag is
                            // stored. For example, stored 2 and server 3 clears it; stored 3 and
                            // server 3 stores "3".
                            if (callDynamicFlag == 0 && cFlag < cmmnParser.DYNAMICARRAYFLAG)
                                PreferenceStore.m().i("dynamic",null,1);
                            else
                                PreferenceStore.m().i("dynamic", Integer.toString(cmmnParser.DYNAMICARRAYFLAG),1);
                        }
                        // The PROFILEID list is assumed to have at least one entry. A missing key
                        // or an empty list throws into the outer catch.
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE != null) {
                            AppState.getInstance().WHATSAPPBANNER = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE;
                        }


                        if(cmmnParser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY != null){
                            AppState.getInstance().COUNTRYKEY = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY;
                        }

                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).HOROSCOPEAVAILABLE != 0) {
                            PreferenceStore.n("RememberPassword").i("UploadHoroScope_available", 0, 1);
                        }


                        if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN != 0) {
                            PreferenceStore.n("RememberPassword").i("LastLogin", cmmnParser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN, 1);
                        }

                        // More than one profile: the user picks an account in MultipleLoginWindow,
                        // and none of the single-account checks below run.
                        if (cmmnParser.PROFILEIDS.get("PROFILEID").size() > 1) {
                            checkLogin = true;
                            progress.cancel();
                            final List<String> idList = new ArrayList<>();
                            for (int i = 0; i < cmmnParser.PROFILEIDS.get("PROFILEID").size(); i++) {
                                // Each entry reads "MATRIID(MEMNAME)", e.g. "M1(Name)".
                                idList.add(cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MATRIID + "(" + cmmnParser.PROFILEIDS.get("PROFILEID").get(i).MEMNAME + ")");
                            }
                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MultipleLoginWindow(idList, cmmnParser);
                                }
                            });

                        } else if (cmmnParser.PROFILEIDS.size() == 1) {
                            try {
                                AppState.getInstance().MHASHID="";
                                // The AppsFlyer events are sent only when a non-empty custom
                                // campaign type is stored.
                                if (PreferenceStore.m().f("CampaignTypeCustom", "") != null && !PreferenceStore.m().f("CampaignTypeCustom", "").equals("")) {
                                    if(cmmnParser.PROFILEIDS.get("PROFILEID") !=null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0)!= null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED!= null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED.equals("1")){
                                        HashMap<String, Object> profile = new HashMap<>();
                                        profile.put("ValidUer", cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PROFILEVALIDATED);
                                        AppsFlyerLib.getInstance().logEvent(SplashScreen.this.getApplicationContext(), "ValidProfile", profile);
                                    }
                                    if(cmmnParser.PROFILEIDS.get("PROFILEID") !=null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0)!= null && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE!= null && !cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE.equals("")){
                                        HashMap<String, Object> profile = new HashMap<>();
                                        profile.put("PAIDUSER", cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE);
                                        AppsFlyerLib.getInstance().logEvent(SplashScreen.this.getApplicationContext(), "PaymentStatus", profile);
                                    }
                                }
                            } catch (Exception e) {
                                // analytics failures must not stop the login
                            }
                            // These statics are set before the status checks, so they keep the new
                            // values even when the login is then rejected.
                            RetroTimerFlag = 1;
                            NodeRetroTimerFlag=1;
                            PKGBENIFIT=cmmnParser.PKGBENIFIT;
                            PKGBENIFITIMG=cmmnParser.PKGBENIFITIMG;
                            PKGBENIFITTITLE=cmmnParser.PKGBENIFITTITLE;
                            PreferenceStore.m().i("RETROFIT_TIMER",cmmnParser.RETROAPITimer,1);
                            // only member statuses 0-2, 3 and 6 may log in
                            if ((cmmnParser.MEMBERSTATUS < 0 || cmmnParser.MEMBERSTATUS > 2)
                                    && cmmnParser.MEMBERSTATUS != 3 && cmmnParser.MEMBERSTATUS != 6) {
                                sHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progress.cancel();
                                        login_frm_btn_login.setEnabled(true);
                                        login_frm_btn_login.setClickable(true);
                                        showInitalorUsualLoginWindow();
                                        splashInitialMainlayout.setVisibility(View.GONE);
                                        content_fragment.setVisibility(View.GONE);
                                        linearbottom.setVisibility(View.GONE);
                                        login_container.setVisibility(View.VISIBLE);
                                        splash_toolbar.setVisibility(View.VISIBLE);

                                        loginFailedUpdate(11);
                                        Toast.makeText(SplashScreen.this, Constants.fromAppHtml(SplashScreen.this.getResources().getString(R.string.error_blocked)), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Returning here also skips the webview and intermediate settings
                                // and the generic error block below. checkLogin has not been set
                                // to true on this path, so without the return the failure UI would
                                // be posted a second time.
                                return;
                            }
                            // Only PHONEVERIFY values 0 and 3 may continue. Any other value fails
                            // the login with code 10.
                            if (cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PHONEVERIFY != 0 && cmmnParser.PROFILEIDS.get("PROFILEID").get(0).PHONEVERIFY != 3) {
                                sHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progress.cancel();
                                        showInitalorUsualLoginWindow();
                                        splashInitialMainlayout.setVisibility(View.GONE);
                                        content_fragment.setVisibility(View.GONE);
                                        linearbottom.setVisibility(View.GONE);
                                        login_container.setVisibility(View.VISIBLE);
                                        splash_toolbar.setVisibility(View.VISIBLE);

                                        loginFailedUpdate(10);
                                        Toast.makeText(SplashScreen.this, Constants.fromAppHtml(SplashScreen.this.getResources().getString(R.string.error72)), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Same early return as for a blocked member status, so only the
                                // phone-verify error (status 10) is shown.
                                return;
                            }

                            // Set only after both checks pass, so the generic error block at the
                            // end is skipped for a successful login.
                            checkLogin = true;
                            if (cmmnParser.PAYMENTOFFER != null) {
                                AppState.getInstance().ELITEPROMOENABLE = cmmnParser.PAYMENTOFFER.ELITEPROMOENABLE;
                            }
                            if (cmmnParser.PAYMENTOFFER != null && cmmnParser.PAYMENTOFFER.COMPAIGNBANNER != null) {
                                AppState.getInstance().COMPAIGNBANNER = cmmnParser.PAYMENTOFFER.COMPAIGNBANNER;
                            }
                            if (cmmnParser.PAYMENTOFFER != null && cmmnParser.PAYMENTOFFER.COMPAIGNBANNERCLICK != null) {
                                AppState.getInstance().COMPAIGNBANNERCLICK = cmmnParser.PAYMENTOFFER.COMPAIGNBANNERCLICK;
                            }
                            AppState.getInstance().Survey_Count = cmmnParser.SURVEYCOUNT;
                            AppState.getInstance().PPAwareBanner = cmmnParser.PPAWARENESSBANNER;
                            Log.d("Login-LoadingTime", "Splash-pre_marshmallow-CustomRunnable-RequestType.COMMON_LOGIN-OnReceiveResult-Inside");

                            if (cmmnParser.WEBVIEW !=null){
                                // The preferences file is named after the package and opened with
                                // mode 0, which is private.
                                SharedPreferences.Editor editor = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), 0).edit();
                                if (cmmnParser.WEBVIEW !=null && cmmnParser.WEBVIEW.WEBVIEWURL != null ){
                                    Constants.webAppsNotificationUrl = cmmnParser.WEBVIEW.WEBVIEWURL;
                                }
                                if (cmmnParser.WEBVIEW !=null && cmmnParser.WEBVIEW.WEBVIEWBASEURL !=null){
                                    AppState.getInstance().setWebAppsBaseUrl(cmmnParser.WEBVIEW.WEBVIEWBASEURL);
                                }
                                if (cmmnParser.WEBVIEW.CCLRFLAG !=null){
                                    AppState.getInstance().setClearcacheFlag(cmmnParser.WEBVIEW.CCLRFLAG);
                                }
                                if (cmmnParser.CHATURL != null) {
                                    editor.putString("ChatUrl", cmmnParser.CHATURL);
                                }
                                // Written whenever WEBVIEW is present, even if CHATURL is null.
                                // The editor is applied only inside this block.
                                editor.putInt("PAYMENT_WEBVIEW", cmmnParser.WEBVIEW.PAYMENTWEBVIEW);
                                editor.apply();
                            }


                            StorePrefData.getInstance().setUserMemDetAppStatevalue(cmmnParser);
                            // setUserMemDetAppStatevalue above runs synchronously. Parts 1 to 7
                            // run on the executor with no ordering among them or against
                            // LoadMyHomeScreen below.
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 1));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 2));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 3));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 4));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 5));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 6));
                            TaskHolder.execute(StorePrefData.getInstance().getRunnable(flag, cmmnParser, getApplicationContext(), 7));
                            Log.d("Login-LoadingTime", "Splash-pre_marshmallow-OnReceiveResult-ThreadPool-Completed");
                            LoadMyHomeScreen(cmmnParser, flag, true);
                        }
                        // Runs for both the multi-account and single-account paths.
                        if (cmmnParser.WEBVIEW !=null){
                            Constants.isWebIntermediateLanding = cmmnParser.WEBVIEW.WEBVIEWINTERMEDIATE == 1;
                        }
                        // URL and PROMOTYPE are taken only when MODULE is non-empty. Empty or null
                        // values leave the previous Constants untouched.
                        if (cmmnParser.APP_INTERMEDIATE != null){
                            if (cmmnParser.APP_INTERMEDIATE.MODULE != null &&
                                    !cmmnParser.APP_INTERMEDIATE.MODULE.isEmpty()){
                                Constants.INTERMEDIATEMODULE = cmmnParser.APP_INTERMEDIATE.MODULE;
                                if (cmmnParser.APP_INTERMEDIATE.URL != null &&
                                        !cmmnParser.APP_INTERMEDIATE.URL.isEmpty()){
                                    Constants.INTERMEDIATEURL = cmmnParser.APP_INTERMEDIATE.URL;
                                }
                                if (cmmnParser.APP_INTERMEDIATE.PROMOTYPE != null &&
                                        !cmmnParser.APP_INTERMEDIATE.PROMOTYPE.isEmpty()){
                                    Constants.PROMOTYPE = cmmnParser.APP_INTERMEDIATE.PROMOTYPE;
                                }
                            }
                        }
                    } else if (cmmnParser.RESPONSECODE == 2 && flag == 1135) {
                        AnalyticsManager.sendErrorCode(cmmnParser.ERRCODE, Constants.str_ExURL, TAG);
                        PreferenceStore.n("RememberPassword").l("fblogintype", 0,1);
                        PreferenceStore.n("RememberPassword").l("fbmailid", "",1);
                        PreferenceStore.n("RememberPassword").l("fbappid", "",1);
                        PreferenceStore.n("RememberPassword").l("fbaccesstoken", "",1);
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 72) {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.cancel();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.GONE);
                                linearbottom.setVisibility(View.GONE);
                                login_container.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.VISIBLE);

                                loginFailedUpdate(12);
                                confirm_mobile = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.MOBILENO);
                                confirm_Tokenid = cmmnParser.TOKENID;
                                confirm_Countrycode = Config.getInstance().getDecryptedPhoneDetails(cmmnParser.COUNTRYCODE);
                                confirm_Matriid = cmmnParser.PROFILEIDS.get("PROFILEID").get(0).MATRIID;
                                AppState.getInstance().setMemberMatriID(confirm_Matriid);
                                showUpdateMobilenumber();

                            }
                        });
                        // Returns before the generic block, so the update-mobile flow replaces the
                        // usual error display.
                        return;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 9) {
                        checkLogin = false;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 997) {
                        checkLogin = false;
                    } else if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 998) {
                        checkLogin = false;
                    }

                    // checkLogin is a field and is not reset at the start of this method, so a
                    // value left by an earlier call decides whether this block runs. A response
                    // that matches none of the branches above shows the error screen only while
                    // checkLogin is still false.
                    if (!checkLogin) {
                        sHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.cancel();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.VISIBLE);
                                linearbottom.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.GONE);

                                // The returned text is shown only for ERRCODE 43 with RESTIMEOUT
                                // 2.
                                String errMsgPos = Config.getInstance().DisplayError(SplashScreen.this, cmmnParser.ERRCODE, "");
                                removePrefLoginDetails();
                                splashInitialMainlayout.setVisibility(View.GONE);
                                content_fragment.setVisibility(View.GONE);
                                linearbottom.setVisibility(View.GONE);
                                login_container.setVisibility(View.VISIBLE);
                                splash_toolbar.setVisibility(View.VISIBLE);
                                login_frm_btn_login.setClickable(true);
                                login_frm_btn_login.setEnabled(true);
                                if (cmmnParser.RESPONSECODE == 2 && cmmnParser.ERRCODE == 998) {
                                    err_text.setVisibility(View.VISIBLE);
                                    err_text.setText(cmmnParser.ERRORMSG);
                                    new PreferenceStore().i("prefillUsername", "");
                                    login_frm_btn_login.setEnabled(true);
                                    login_frm_btn_login.setClickable(true);
                                } else if (cmmnParser.ERRCODE == 997 ||
                                        cmmnParser.ERRCODE == 43) {

                                    if (progress.isShowing()) {
                                        progress.cancel();
                                    }
                                    if (cmmnParser.ERRMSG != null) {
                                        CurrentErrorMsg = cmmnParser.ERRMSG;
                                    } else {
                                        CurrentErrorMsg = "";
                                    }
                                    // The password is trimmed and the username is not.
                                    updateLoginDetailsOnAccountLock(cmmnParser.FAILURECOUNT,
                                            cmmnParser.RESTIMEOUT, loginUsername.getText().toString(), loginPassword.getText().toString().trim());

                                    if (cmmnParser.ERRCODE == 43 && cmmnParser.RESTIMEOUT == 2) {
                                        Toast.makeText(SplashScreen.this, errMsgPos, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // The order matters: start() must run before prepareHandler(), because getLooper() has no
        // looper to return until the thread is running, and postTask() needs the handler that
        // prepareHandler() creates. Each call starts a new thread and overwrites mySplashHandler.
        mySplashHandler.start();
        mySplashHandler.prepareHandler();
        mySplashHandler.postTask(task);
    }

}
