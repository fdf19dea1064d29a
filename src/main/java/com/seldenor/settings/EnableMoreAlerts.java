/*
 * Shows a settings screen of paired radio buttons for three alert categories, checks them from
 * string intent extras, and saves each new choice. A click reaches EIPMNotificationEnable through
 * the data binding handler object. That method writes a code into the static map
 * NotificationSettings.NotificationSelectedList under key 12, 13 or 2. UpdateNotificationSettings
 * then posts work that joins every map value with tildes, stores the string in preferences under
 * SetNotification and sends it to the server. Server replies come back to this activity's empty
 * callbacks.
 */
package com.seldenor.settings;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityEnableMoreAlertsBinding;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;

import app.response.StatusResponse;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiParamBuilder;

import prefs.PreferenceStore;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class EnableMoreAlerts extends BaseActivity implements EnableMoreAlertsBinding.EIPMNotificationAlert,ResultCallback {

    private EnableMoreAlertsBinding enableEIPMBinding;
    private RelativeLayout relative_ins_notification;
    private TextView toolbar_name;

    /**
     * Service proxy built once per activity instance, when the field initialises, and reused for
     * every update request.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to enqueueRequest so that server replies come back to onReceiveResult or
     * onReceiveError on this activity.
     */
    private ResultCallback mListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its generated binding. A separate
        // EnableMoreAlertsBinding handler gets this activity as its callback target and is set as
        // the layout variable, which is how button clicks reach EIPMNotificationEnable.
        ActivityEnableMoreAlertsBinding enableMoreAlertsBinding = DataBindingUtil.setContentView(this, R.layout.activity_enable_more_alerts);
        enableEIPMBinding = new EnableMoreAlertsBinding();
        enableEIPMBinding.EnableMoreAlertsBinding(this);
        enableMoreAlertsBinding.setEnableMoreAlertNotify(enableEIPMBinding);

        toolbar_name = findViewById(R.id.toolbar_name);
        relative_ins_notification = findViewById(R.id.relative_ins_notification);

        toolbar_name.setText(getString(R.string.Morenotification));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.icn_back);
        upArrow.setColorFilter(getResources().getColor(R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);


        // Each extra is compared as a string. A missing extra, or any value other than the two
        // listed, leaves both buttons of that pair unchecked; for example EINOTIFY of 12 checks
        // EIClub.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("EINOTIFY") != null) {
            if (getIntent().getExtras().getString("EINOTIFY").equals("1"))
                enableMoreAlertsBinding.EIInstant.setChecked(true);

            if (getIntent().getExtras().getString("EINOTIFY").equals("12"))
                enableMoreAlertsBinding.EIClub.setChecked(true);

        }

        if (getIntent().getExtras() != null && getIntent().getExtras().getString("PMNOTIFY") != null) {
            if (getIntent().getExtras().getString("PMNOTIFY").equals("1"))
                enableMoreAlertsBinding.PmInstant.setChecked(true);

            if (getIntent().getExtras().getString("PMNOTIFY").equals("2"))
                enableMoreAlertsBinding.PmClub.setChecked(true);

        }


        // The inst pair uses the opposite codes from the PM pair: 2 checks instInstant and 1
        // checks instClub, matching the values written for these buttons in
        // EIPMNotificationEnable.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("INSTNOTIFY") != null) {
            if (getIntent().getExtras().getString("INSTNOTIFY").equals("2"))
                enableMoreAlertsBinding.instInstant.setChecked(true);

            if (getIntent().getExtras().getString("INSTNOTIFY").equals("1"))
                enableMoreAlertsBinding.instClub.setChecked(true);

        }

        // Setting a transparent colour as the button drawable hides the radio circle on these four
        // buttons, so the selection shows only through the layout's own styling.
        enableMoreAlertsBinding.EIInstant.setButtonDrawable(android.R.color.transparent);
        enableMoreAlertsBinding.EIClub.setButtonDrawable(android.R.color.transparent);
        enableMoreAlertsBinding.PmInstant.setButtonDrawable(android.R.color.transparent);
        enableMoreAlertsBinding.PmClub.setButtonDrawable(android.R.color.transparent);


    }

    /**
     * Replies to the update request arrive here and are not acted on, so the screen shows no
     * success or failure to the user.
     */
    @Override
    public void onReceiveResult(int result, Response response, String URLType) {

    }

    @Override
    public void onReceiveError(int error, String URLType) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_notification_settings, menu);
        // The shared notification settings menu is reused here, with its select-all action hidden
        // on this screen.
        menu.findItem(R.id.selectall).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this activity and returns to whichever screen launched it.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void EIPMNotificationEnable(View View) {

        int CheckBoxIndex;
        // The cast assumes the clicked view is a RadioButton. In every case below a click that
        // leaves the button unchecked is ignored, so a new selection is what writes to the map and
        // schedules an update.
        boolean checked = ((RadioButton) View).isChecked();
        CheckBoxIndex = View.getId();

        switch (CheckBoxIndex) {
            case R.id.EIInstant:
                if (checked) {
                    // Key 12 holds the EI choice: 1 for instant and 12 for club, the same codes
                    // read from EINOTIFY in onCreate.
                    NotificationSettings.NotificationSelectedList.put(12, 1);
                    UpdateNotificationSettings();
                }
                break;
            case R.id.EIClub:
                if (checked) {
                    NotificationSettings.NotificationSelectedList.put(12, 12);
                    UpdateNotificationSettings();
                    // Analytics events are sent for the EIClub and PmClub choices. The order
                    // relative to the update call does not matter, since the update itself runs
                    // later from the handler.
                    AnalyticsManager.sendEvent("SETTINGS", "NotSetMemberActMoreAlerts", "InterestReceivedGetOne");
                }
                break;
            case R.id.PmInstant:
                if (checked) {
                    NotificationSettings.NotificationSelectedList.put(13, 1);
                    UpdateNotificationSettings();
                }
                break;
            case R.id.PmClub:
                if (checked) {
                    NotificationSettings.NotificationSelectedList.put(13, 2);
                    AnalyticsManager.sendEvent("SETTINGS", "NotSetMemberActMoreAlerts", "MessageReceivedGetOne");
                    UpdateNotificationSettings();
                }
                break;
            case R.id.instInstant:
                if (checked) {
                    // Key 2 holds the inst choice: 2 for instant and 1 for club.
                    NotificationSettings.NotificationSelectedList.put(2, 2);
                    UpdateNotificationSettings();
                }


                break;
            case R.id.instClub:
                if (checked) {
                    NotificationSettings.NotificationSelectedList.put(2, 1);
                    UpdateNotificationSettings();

                }
                break;
        }
    }

    private void UpdateNotificationSettings() {

        // The Handler is tied to the looper of the thread that creates it, here the UI thread
        // handling the click, so the runnable runs after the click callback returns. Each call
        // posts its own runnable, which reads the map as it stands when it runs.
        final Handler mHandler = new Handler();
        final Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                // Without a network connection nothing is saved or sent, although the map already
                // holds the new choice.
                if (Config.getInstance().isNetworkAvailable()) {
                    String NotificationSelectedItems = "";
                    // Values are joined in the map's iteration order, so each code's position in
                    // the string follows that order and not the order of the clicks.
                    for (Map.Entry<Integer, Integer> val : NotificationSettings.NotificationSelectedList.entrySet()) {
                        NotificationSelectedItems = NotificationSelectedItems.concat(val.getValue().toString());
                        NotificationSelectedItems = NotificationSelectedItems.concat("~");
                    }

                    // Example: values 1, 2 and 12 build 1~2~12~, and cutting the last character
                    // gives 1~2~12. This relies on the map holding at least one entry, which a
                    // click always writes before scheduling this.
                    NotificationSelectedItems = NotificationSelectedItems.substring(0, NotificationSelectedItems.length() - 1); // trim for last ~ character
                    PreferenceStore shared = new PreferenceStore();
                    shared.putValue("SetNotification", NotificationSelectedItems);

                    Call<StatusResponse> sentRequest;
                    StringBuilder urlBuilder = new StringBuilder();
                    // The URL path is the member id, then a tilde, then the app version code. The
                    // joined string goes in the body under NOTIFICATION_EIPM_ACTION.
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    sentRequest = RetroApiCall.managenotificationupdate(urlBuilder.append(Constants.APPVERSIONCODE).toString(), new ApiParamBuilder()
                            .build("NOTIFICATION_EIPM_ACTION", new String[]{NotificationSelectedItems}));
                    ApiClient.getInstance().enqueueRequest(sentRequest,mListener,1332);
                    ApiClient.pendingCalls.add(sentRequest);

                }
            }
        };
        mHandler.post(mRunnable);
    }



}
