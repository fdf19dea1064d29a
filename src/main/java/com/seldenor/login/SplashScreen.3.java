package com.seldenor.login;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.seldenor.AppState;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.OnBoardingAlarmReceiver;
import com.seldenor.OnBoardingSchedulingService;
import com.seldenor.Push_notification;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.VersionControl;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;

import auth.LoginCredentials;
import conversion.ConversionTracker;
import java.util.List;
import app.response.LoginResponse2;
import storage.PreferenceStore;
import tracking.TrackingHelper;
import util.ResourceHelper;

public class SplashScreen extends BaseActivity implements View.OnClickListener, net.ResultCallback, RegSearchSelectList.RegSearchListInterface {

    /**
     * This is static, so it is shared by all instances and keeps its value for the life of the
     * process.
     */
    public static boolean fromPushNotification = false;
    private final ExceptionTrack exe_track;
    private HorizontalDottedProgress loader;
    private ProgressDialog progress;
    public TextView login_frm_btn_login;

    private OnBoardingAlarmReceiver uob_alarm_schedule;
    private boolean Multi_id = false;
    private boolean mailerflag;
    private int logincount;
    public static int     loc_count       = 0;

    private void MultipleLoginWindow(List<String> strMatriID, final LoginResponse2 cmmnParser) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        hideInitalorUsualLoginWindow();

        String[] arr_strMatriID = strMatriID.toArray(new String[0]);

        builder.setTitle(getResources().getString(R.string.choose_matriid));
        builder.setPositiveButton(getResources().getString(R.string.go),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Go with no entry picked only shows a toast; the cancel below then
                        // re-enables the login button because Multi_id is still false.
                        if (Multi_id) {
                            CommonLogin();
                            Multi_id = false;
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.select_matriid),
                                    Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.close),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        login_frm_btn_login.setEnabled(true);
                        login_frm_btn_login.setClickable(true);
                    }
                });

        // Passing -1 starts with nothing selected, so Multi_id stays false until the user taps an
        // entry.
        builder.setSingleChoiceItems(arr_strMatriID, -1,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        PreferenceStore pref = new PreferenceStore("RememberPassword");
                        pref.putArray(new String[]{"UserMatriId", "User_Name"},
                                new String[]{Constants.getEncryptText(cmmnParser.PROFILEIDS.get("PROFILEID").get(item).MATRIID),
                                        Constants.getEncryptText(cmmnParser.PROFILEIDS.get("PROFILEID").get(item).MEMNAME)}, 1);
                        // Each tap stores the picked ID and name right away, before Go is pressed,
                        // so they stay stored even if the dialog is then closed.
                        LoginCredentials.username = cmmnParser.PROFILEIDS.get("PROFILEID").get(item).MATRIID;
                        AppState.getInstance().MHASHID = cmmnParser.PROFILEIDS.get("PROFILEID").get(item).MHASHID;
                        Multi_id = true;
                    }
                });
        final AlertDialog alertdialog = builder.create();

        // The dialog buttons exist only once the dialog is shown, so their colours are set in the
        // show listener.
        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceHelper.getColor(getApplicationContext(), R.color.theme_orange));
                alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceHelper.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }
        });

        alertdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface arg0) {
                if (!Multi_id) {
                    login_frm_btn_login.setEnabled(true);
                    login_frm_btn_login.setClickable(true);
                }
            }
        });
        // Showing a dialog on a finishing activity throws a bad-token error, so the show is
        // skipped.
        if(!isFinishing()) {
            alertdialog.show();
        }
    }

    private void Redirect() {
        // When the required files are missing, the login window stays hidden and the user is asked
        // to try later.
        if (VersionControl.CheckAllfileExistance()) {
            progress.cancel();
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            showInitalorUsualLoginWindow();
            // mailerflag silences the network error toast for one pass only and is cleared here.
            if (!mailerflag) {
                Config.getInstance().reportNetworkProblem();
                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.error116)), Toast.LENGTH_SHORT).show();
            } else {
                mailerflag = false;
            }
        } else { //file not found, retry later
            progress.cancel();
            Forgot_Splash_scroll.setVisibility(View.GONE);
            Forgot_pin_Splash_scroll.setVisibility(View.GONE);
            hideInitalorUsualLoginWindow();
            Toast.makeText(this, R.string.try_ltr, Toast.LENGTH_LONG).show();
        }
    }

    private EditText forgot_pass_txt_mobileno, forgot_pass_txt_emailaddress;
    private TextView forgot_pass_btn_forgotpass;
    private ScrollView Forgot_Splash_scroll, Forgot_pin_Splash_scroll;

    private RelativeLayout login_tap_to_retry;
    private TextView reconnectservertext;

    private boolean GammogaEnableFlag;
    private boolean is_splash;

    private void appsflyercheck() {
        if (Config.getInstance().isNetworkAvailable()) {
            try {
                // This runs only when the member ID is an empty string; a null ID skips the alarm
                // and install tracking.
                if (AppState.getInstance().getMemberMatriID() != null && AppState.getInstance().getMemberMatriID().equals("")) {
                    int onboarded = (int) new PreferenceStore().get("ONBOARDING", 0); // if u set onboarded already then not schedule again
                    // A stored ONBOARDING value of 3 means the onboarding alarm was already set,
                    // so it is not scheduled again.
                    if (onboarded != 3) {
                        uob_alarm_schedule = new OnBoardingAlarmReceiver();
                        uob_alarm_schedule.setAlarm(getApplicationContext());

                    }
                    TrackingHelper.trackInstall(getApplicationContext() , getIntent().getData());
                    ConversionTracker.trackConversion(getApplicationContext(), getResources().getString(R.string.conversion_id));
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        } else {
            reconnectservertext.setText(getResources().getString(R.string.pls_try_agian));
            login_tap_to_retry.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            login_tap_to_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps while offline do nothing, and the retry panel stays visible until the
                    // network returns.
                    if (Config.getInstance().isNetworkAvailable() == true) {
                        is_splash = true;
                        SplashScreen.this.CustomRunnable(1001);
                        login_tap_to_retry.setVisibility(View.GONE);
                        loader.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void createNotificationChannels() {

        // Channel IDs come from string resources. A changed ID creates a new channel and leaves
        // the old one in the system settings.
        String uc_ch_id = getString(R.string.channel_user_comm_id);
        String uc_ch_name = getString(R.string.channel_user_comm);
        // Notification channels exist only from API 26, so older devices skip this. Creating a
        // channel with an existing ID changes only its name and description, so this can run on
        // every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel uc_ch = new NotificationChannel(uc_ch_id, uc_ch_name, NotificationManager.IMPORTANCE_DEFAULT);
            uc_ch.setDescription("");
            NotificationManager uc_notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            uc_notificationManager.createNotificationChannel(uc_ch);
        }

        String sc_ch_id = getString(R.string.channel_system_comm_id);
        String sc_ch_name = getString(R.string.channel_system_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel sc_ch = new NotificationChannel(sc_ch_id, sc_ch_name, NotificationManager.IMPORTANCE_DEFAULT);
            sc_ch.setDescription("");
            NotificationManager sc_notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            sc_notificationManager.createNotificationChannel(sc_ch);
        }

        String pc_ch_id = getString(R.string.channel_payment_comm_id);
        String pc_ch_name = getString(R.string.channel_payment_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel pc_ch = new NotificationChannel(pc_ch_id, pc_ch_name, NotificationManager.IMPORTANCE_DEFAULT);
            pc_ch.setDescription("");
            NotificationManager pc_notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            pc_notificationManager.createNotificationChannel(pc_ch);
        }

        String ch_wvmp_id = getString(R.string.channel_wvmp_comm_id);
        String ch_wvmp_name = getString(R.string.channel_wvmp_comm_comm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel uses high importance, unlike the other three, so its notifications can
            // pop up as heads-up alerts.
            NotificationChannel ch_wvmp = new NotificationChannel(ch_wvmp_id, ch_wvmp_name, NotificationManager.IMPORTANCE_HIGH);
            ch_wvmp.setDescription("");
            NotificationManager ch_wvmp_notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            ch_wvmp_notificationManager.createNotificationChannel(ch_wvmp);
        }

        getChannlSetting();

    }

    private void checkloggedvalues() {
        LoginCredentials.username = (String) new PreferenceStore("RememberPassword").getString("Username", "");
        LoginCredentials.password = (String) new PreferenceStore("RememberPassword").getString("Password", "");
        AppState.getInstance().loginFailedCount = (int) new PreferenceStore().get("FAILEDCOUNT", 0);
        // Defaults to null when no country name was saved.
        AppState.getInstance().CN = (String) new PreferenceStore().get("ipcountryname", null);
        logincount = (int) new PreferenceStore().get("PREF_TOTAL_LAUNCH_COUNT", 0);

        // This static copy of the launch count can be read without an instance of this activity.
        loc_count = logincount;

        // The rating flag is reset to false each time this runs.
        new PreferenceStore().put("RATINGSHOWED", false);

        // Both values are read before either write below, so both checks compare the same stored
        // code and set both update flags together.
        int vCode = (int) new PreferenceStore().get("appVertionCode", 0);
        int vCodeOld = (int) new PreferenceStore().get("appVertionCode", 0);

        if (Config.getInstance().isNetworkAvailable() && vCodeOld < Config.getInstance().versionCode()) {
            AppState.getInstance().New_Version_Update = true;
            new PreferenceStore().put("appVertionCode", Config.getInstance().versionCode(), 1);
        }

        if (Config.getInstance().isNetworkAvailable() && vCode < Config.getInstance().versionCode()) {
            AppState.getInstance().Version_Update = true;
            new PreferenceStore().put("appVertionCode", Config.getInstance().versionCode(), 1);
        }


    }

    private void callForgotAPI() {
        // Only one field is cleared: the email field when it holds text, otherwise the mobile
        // field.
        if (forgot_pass_txt_emailaddress.getText().toString().trim().length() != 0) {
            forgot_pass_txt_emailaddress.setText("");
        } else {
            forgot_pass_txt_mobileno.setText("");
        }
        // Disabled before the request starts so repeated taps cannot start more requests.
        forgot_pass_btn_forgotpass.setEnabled(false);
        progress.setMessage(getString(R.string.app_loading));
        if(!isFinishing()) {
            progress.show();
        }
        // The dialog cannot be dismissed by the user while the request runs.
        progress.setCancelable(false);
        CustomRunnable(1002);
        GAVariables.EVENT_CATEGORY = "ForgotPassword-Eng";
        GAVariables.EVENT_ACTION = "ForgotYourPassword";
        GAVariables.EVENT_LABEL = "Reset Password";
    }

    private void callRegistrationWindow(String RegPage, int REQUEST_CODE, int Reg_Page) {
        Intent in = new Intent(getApplicationContext(), RegistrationActivity.class);
        if (!AppState.getInstance().fromPushNotification && !AppState.getInstance().smsPRcaseFlow) {
            // On the normal path, extras are added only for incomplete pages 1 to 3. Any other
            // page opens registration with no extras.
            if (Reg_Page == 1 || Reg_Page == 2 || Reg_Page == 3) {
                in.putExtra("RegiFrmIncmp", RegPage);
                in.putExtra("RequestType", REQUEST_CODE);
                in.putExtra("RegIncompletepage", Reg_Page);
            }
        } else {
            in.putExtra("RegiCompltFrmPN", RegPage);
            in.putExtra("RequestType", REQUEST_CODE);
        }

        startActivity(in);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        // finish() removes the splash screen from the back stack, so Back does not return here.
        finish();
    }

    private static void clearFacebookData() {
        AppState.getInstance().BM_FBID = null;
        AppState.getInstance().BM_FBMID = null;
        AppState.getInstance().BM_FBACCESSTOKEN = null;
        // Login type 0 goes with the cleared Facebook fields.
        AppState.getInstance().BM_Login_Type = 0;
    }


    private void clearNotification(int n_code) {
        AppState.getInstance().batch_count = AppState.getInstance().getBatchCount();
        // The badge count is lowered by one but never below zero.
        if (AppState.getInstance().batch_count > 0) {
            //reduce the count by 1
            AppState.getInstance().setBatchCount(AppState.getInstance().batch_count - 1);
        }
        Push_notification push = new Push_notification(getApplicationContext(), null);
        push.get(n_code, getApplicationContext());
    }

    private void call(int type) {
        Push_notification push = new Push_notification(getApplicationContext(), null);
        push.get(type, getApplicationContext());
    }

    private void clearNotificationOnboarding() {
        try {
            OnBoardingSchedulingService mGcmOnBoardingScheduleService = new OnBoardingSchedulingService();
            mGcmOnBoardingScheduleService.get(100005, getApplicationContext());
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    private void checkAndLoadDemoScreen() {

        // The flag makes this call happen at most once per activity instance.
        if (GammogaEnableFlag == false) {
            com.gamooga.livechat.client.c_2.k.b("GAMOOGA_ACCOUNT_KEY", getApplicationContext(),
                    R.drawable.icn_chat_green, R.drawable.notification_logo,AppState.getInstance().getgamoogaurl(), AppState.getInstance().getgamoogacdn(),
                    AppState.getInstance().getMemberMatriID());
            GammogaEnableFlag = true;
            AppState.getInstance().isGamoogaCalled = true;
        }

        // This branch runs only on the first launch with no registration in progress. matprof is
        // not set when the screen was opened from a push.
        if (logincount == 0 && AppState.getInstance().registration_flag == 0) {
            progress.cancel();
            if (!fromPushNotification) {
                new PreferenceStore().put("matprof", true);
            }
        }
    }

    private void dismissVoipNotification() {
        try {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing key or a null value gives an empty string, and an empty type means the
                // launch was not from a missed call.
                final String missedCallType = bundle.getString("VoipMissedCallType", "");
                final String missedCallUserId = bundle.getString("MissedCallUserId", "");
                if (!missedCallType.equals("")) {
                    // The preference write runs on its own thread. The notification is cancelled
                    // on the calling thread without waiting for it.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String voipMissedCallKey = Constants.getVoipMissedCallKey(missedCallUserId,missedCallType);
                            PreferenceStore pref = new PreferenceStore();
                            pref.put(voipMissedCallKey,0);
                        }
                    });
                    thread.start();
                    int notifyId = Constants.getVoipNotifyId(missedCallUserId,missedCallType);
                    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancel(notifyId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
