package com.seldenor.login;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegSearchSelectList;
import com.gamooga.livechat.client.c_2;
import api.TaskHolder;
import net.ResultCallback;
import prefs.PreferenceStore;
import java.util.List;

import retrofit2.Call;

public class SplashScreen extends BaseActivity implements View.OnClickListener, ResultCallback, RegSearchSelectList.RegSearchListInterface {
    private static final String TAG = LogBuilder.makeLogTag("SplashScreen");
    public static boolean fromPushNotification = false;
    private BmAppstate appstate;
    private RelativeLayout login_container;
    private SplashHandlerThread mySplashHandler;
    private ProgressDialog progress;
    private final Handler weakHandler;
    private ResultCallback mListener;
    private final List<Call> mCallList;

    @Override
    public void onRequestPermissionsResult(int _requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (_requestCode == 126) {
            // true when any of the requested permissions was denied
            boolean _isPermitted = false;
            for (int index = 0; index < permissions.length; index++) {
                // grantResults is read in step with permissions; the first denied entry ends the
                // scan. An empty permissions array counts as fully granted.
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    _isPermitted = true;
                    break;
                }
            }

            if (_isPermitted)
                new PreferenceStore().i("SMSDENIED", "1", 1);
            else {
                new PreferenceStore().i("SMSDENIED", "2", 1);
                Constants.permissionsList.clear();
            }

            // The forgot-password call runs whether or not the permissions were granted.
            callForgotAPI();
        } else
            super.onRequestPermissionsResult(_requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exactly one of the phone-update path or mailer deep linking runs on each resume.
        if (getIntent().getBooleanExtra("From_PhoneUpdate", false)) {
            pre_marshmallow();
        } else {
            MailerDeepLinking();
        }


        Log.d(TAG, "onResume:count1 " + AppState.getInstance().loginFailedCount + " = " + AppState.getInstance().isAppBackground + "=from= ");

        if (AppState.getInstance().isAppBackground) {
            Log.d(TAG, "onResume:count1 " + AppState.getInstance().loginFailedCount + " = " + AppState.getInstance().isAppBackground + " " + fromPushNotification);
            // The login is retried only when the failure count equals one of the two block values,
            // the login form is showing, and the screen was not opened from a push notification.
            if ((AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYMONTH ||
                    AppState.getInstance().loginFailedCount == AppState.getInstance().LOIGNBLOCKEDBYHOUR) && login_container.getVisibility() == View.VISIBLE && !fromPushNotification) {

                AppState.getInstance().retryLogin = true;
                if (AppState.getInstance().retryLogin) {
                    loginBtnClick();
                    AppState.getInstance().retryLogin = false;
                }
            }
        }
        forgotPasswordFromNotification();

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

    }

    @Override
    public void onStart() {
        super.onStart();
        if (appstate == null) {
            appstate = (BmAppstate) getApplicationContext();
        }
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        Uri data = this.getIntent().getData();
        if (data != null && data.getQueryParameter("referrer") != null) {
            new PreferenceStore().i("CampaignType", data.getQueryParameter("referrer"), 1);
        }
        // Both promotion fields end up at 0.
        HomeScreen.DISCOVERPROMOTION = 0;
        HomeScreen.DISCOVER_TYPES_PROMO = HomeScreen.DISCOVERPROMOTION;
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            // Any exception while unbinding the chat service is swallowed, so the rest of onStop
            // still runs.
            c_2 liveChatClient = c_2.k;
            c_2.a_2 connection = liveChatClient.a;
            if (connection != null)
                liveChatClient.d.unbindService(liveChatClient.a);
        } catch (Exception ignored) {
            // ignore exception
        }

        if (mySplashHandler != null) mySplashHandler.quit();

        if (progress != null) progress.dismiss();

        if (mListener != null)
            mListener = null;

        // A null token removes every pending callback and message on this handler.
        if (weakHandler != null) weakHandler.removeCallbacksAndMessages(null);

        // Only calls that have not yet executed are cancelled; null entries are skipped.
        for (Call call : mCallList) {
            if (call != null && !call.isExecuted()) {
                call.cancel();
            }
        }
    }

    public static class SplashHandlerThread extends HandlerThread {

        private Handler sHandler;

        public SplashHandlerThread() {
            super("mySplashHandler");

        }


        /**
         * start() and then prepareHandler() must run first; until then sHandler is null.
         */
        public void postTask(Runnable task) {
            sHandler.post(task);
        }

        public void prepareHandler() {
            sHandler = new Handler(getLooper());
        }

        /**
         * Both quit paths shut down the TaskHolder executor before stopping the looper.
         */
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


}
