/*
 * Loads a member's notification preferences from the server, shows them as toggles and sends every
 * change back. The preferences live in a shared static map from type number 1 to 13, each set to 0
 * or 1. onCreate fills the map with 1s and requests the saved values, and the result handler
 * overwrites entries and sets the toggles. Each toggle click writes its entry and, half a second
 * later, sends the whole map as one tilde-joined string, which is also stored locally. Turning off
 * one of four types shows a dialog offering to turn it back on, and a select-all link resets types
 * 1 to 11 at once.
 */
package com.seldenor.settings;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityNotificationSettingsBinding;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.MemberStatsResponse;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiParamBuilder;

import prefs.PreferenceStore;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener, binding callback target and network result callback; request
 * code 1220 marks the settings fetch and 1221 marks each update.
 */
public class NotificationSettings extends BaseActivity implements View.OnClickListener,NotificationSettingsBinding.NotificationSettingCallBack, ResultCallback {


   /**
    * One service proxy is used for both the fetch call and the update calls.
    */
   private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to enqueueRequest so that replies arrive in onReceiveResult and onReceiveError of
     * this activity.
     */
    private ResultCallback mListener = this;

    private RelativeLayout relative_proViewnoti;
    /**
     * The map is static, so its values outlive one screen instance. As a TreeMap it iterates keys
     * in ascending order, which fixes the position of each type in the joined string built by
     * UpdateNotificationSettings. Keys 4, 6, 12 and 13 have no toggle on this screen, and keys 12,
     * 13 and 2 are forwarded to EnableMoreAlerts.
     */
    public static Map<Integer, Integer> NotificationSelectedList = new TreeMap<>();
    /**
     * Analytics labels for turning off types 3, 5, 8, 9 and 10, keyed by the type number as a
     * string.
     */
    private HashMap<String, String> GA_NOTIFICATIONLIST = new HashMap<>();
    /**
     * Analytics labels for declining the re-enable dialog for types 7, 2, 1 and 11, keyed the same
     * way.
     */
    private HashMap<String, String> GA_NOTIFICATIONLISTCANCEL = new HashMap<>();
    private TextView selectAll;
    private Handler handler;
    /**
     * While this flag is true, taps on the select-all link do nothing. It is set true after
     * select-all or after a dialog re-enable. It is ANDed with each toggle's new state and with
     * each fetched value, so any off value clears it.
     */
    private boolean SelectAll_API = false;
    private ActivityNotificationSettingsBinding notificationBinding;

    /**
     * Shown only by UpdateNotificationSettings, after one of types 7, 2, 1 or 11 has been turned
     * off and sent. Enable writes 1 back into the map, checks the matching toggle and sends a
     * fresh update. Cancel only records the refusal and closes the dialog.
     */
    private void DialogNotificationAlert(final int ToggleType) {
        final Dialog dialog = new Dialog(this, R.style.Theme_D1NoTitleDim);
        dialog.setContentView(R.layout.alert_dontmissout);
        TextView enable = (TextView) dialog.findViewById(R.id.enable);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GA_NOTIFICATIONLISTCANCEL.put("7", "PhoneNoView-Off");
                GA_NOTIFICATIONLISTCANCEL.put("2", "ProfileViews-off");
                GA_NOTIFICATIONLISTCANCEL.put("1", "DailyRec-Off");
                GA_NOTIFICATIONLISTCANCEL.put("11", "MembershipOffers-Off");
                String NotficationCat = "";
                // Types 7 and 2 map to the member-activity category, 1 to matches and 11 to
                // others. The label comes from the cancel map filled just above; for example, type
                // 11 gives "MembershipOffers-Off".
                if (ToggleType == 7 || ToggleType == 2) {
                    NotficationCat = "NotSetMemberAct";
                } else if (ToggleType == 1) {
                    NotficationCat = "NotSetMatches";
                } else if (ToggleType == 11) {
                    NotficationCat = "NotSetMatchesOthersSet";
                }
                AnalyticsManager.sendEvent("SETTINGS", NotficationCat, GA_NOTIFICATIONLISTCANCEL.get(String.valueOf(ToggleType)));
                dialog.cancel();
            }
        });

        enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is updated before the send so that the delayed update reads 1 for this
                // type.
                NotificationSelectedList.put(ToggleType, 1);
                EnableParticuleToggle(ToggleType);
                UpdateNotificationSettings(ToggleType, 1);
                dialog.cancel();
            }
        });

    }

    /**
     * Sets only the visual state; the caller is responsible for the map values.
     */
    private void EnableAllNotification(){
        notificationBinding.toggleButtonPhoneNo.setChecked(true);
        notificationBinding.toggleButtonRequest.setChecked(true);
        notificationBinding.toggleButtonSlist.setChecked(true);
        notificationBinding.toggleButtonChat.setChecked(true);
        notificationBinding.toggleButtonProfile.setChecked(true);
        notificationBinding.toggleButtonNewmatches.setChecked(true);
        notificationBinding.toggleButtonD10.setChecked(true);
        notificationBinding.toggleButtonActivitybase.setChecked(true);
        notificationBinding.toggleButtonPaymentoffer.setChecked(true);
    }

    /**
     * Checks the toggle for one type number and arms SelectAll_API. A number with no branch, such
     * as 4 or 6, changes only the flag.
     */
    private void EnableParticuleToggle(int ToggleType) {
        SelectAll_API = true;
        if (ToggleType == 1) {
            notificationBinding.toggleButtonD10.setChecked(true);
        } else if (ToggleType == 2) {
            notificationBinding.toggleButtonProfile.setChecked(true);
        } else if (ToggleType == 3) {
            notificationBinding.toggleButtonNewmatches.setChecked(true);
        } else if (ToggleType == 5) {
            notificationBinding.toggleButtonSlist.setChecked(true);
        } else if (ToggleType == 7) {
            notificationBinding.toggleButtonPhoneNo.setChecked(true);
        } else if (ToggleType == 8) {
            notificationBinding.toggleButtonRequest.setChecked(true);
        } else if (ToggleType == 9) {
            notificationBinding.toggleButtonChat.setChecked(true);
        } else if (ToggleType == 10) {
            notificationBinding.toggleButtonActivitybase.setChecked(true);
        } else if (ToggleType == 11) {
            notificationBinding.toggleButtonPaymentoffer.setChecked(true);
        }
    }

    /**
     * Every key gets 1 first, so the map always has thirteen values to join, even if the fetch
     * never answers or leaves fields empty.
     */
    private void GetNotificationSettings() {
        NotificationSelectedList.put(1, 1);
        NotificationSelectedList.put(2, 1);
        NotificationSelectedList.put(3, 1);
        NotificationSelectedList.put(4, 1);
        NotificationSelectedList.put(5, 1);
        NotificationSelectedList.put(6, 1);
        NotificationSelectedList.put(7, 1);
        NotificationSelectedList.put(8, 1);
        NotificationSelectedList.put(9, 1);
        NotificationSelectedList.put(10, 1);
        NotificationSelectedList.put(11, 1);
        NotificationSelectedList.put(12, 1);
        NotificationSelectedList.put(13, 1);
        // The fetch waits 500 ms on the activity handler, so onCreate must create that handler
        // before calling this method. Without a network connection nothing is sent, and the
        // toggles are never set from the server.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Config.getInstance().isNetworkAvailable()) {
                    StringBuilder builder = new StringBuilder();
                    // The path argument is what appendMemberId writes with the tilde separator,
                    // followed by the app version code.
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<MemberStatsResponse> memberid_call = RetroApiCall.managenotification(builder.append(Constants.APPVERSIONCODE).toString(), new ApiParamBuilder().buildParams("NOTIFICATION_SETTINGS_ALL", new String[]{"NOTIFICATION_SETTINGS_ALL"}));
                    ApiClient.getInstance().enqueueRequest(memberid_call, mListener, 1220);
                    ApiClient.pendingCalls.add(memberid_call);
                }
            }
        }, 500);
    }


    /**
     * Sends the full preference set, not just the changed type. ToggleType and status only decide
     * whether the follow-up is a dialog or an analytics event.
     */
    private void UpdateNotificationSettings(final int ToggleType, final int status) {
        Handler updateHandler = new Handler();
        // The map is read when the delayed task runs, 500 ms later, so any toggles changed in that
        // window are included in this request as well.
        updateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiLogHelper.log("urlConstant", "NOTIFICATION_SETTINGS_ACTION");
                // These types get the re-enable dialog instead of a direct analytics event.
                Integer x[] = {11, 7, 2, 1};
                String strValue = "";
                String Selected = "";
                // Values are joined in ascending key order. With every key at 1 except key 7 at 0,
                // this gives "1~1~1~1~1~1~0~1~1~1~1~1~1" once the trailing tilde is cut below.
                for (Map.Entry<Integer, Integer> map : NotificationSelectedList.entrySet()) {
                    strValue = strValue.concat(map.getValue().toString()).concat("~");
                }
                // This relies on the map being non-empty; with an empty map the end index would be
                // -1 and substring would throw.
                Selected = strValue.substring(0, strValue.length() - 1);
                // The same string that is sent is kept locally under SetNotification.
                new PreferenceStore().putValue("SetNotification", Selected);
                GA_NOTIFICATIONLIST.put("3", "NewMatches-Off");
                GA_NOTIFICATIONLIST.put("5", "Shortlists-off");
                GA_NOTIFICATIONLIST.put("8", "Requests-off");
                GA_NOTIFICATIONLIST.put("9", "Chat-off");
                GA_NOTIFICATIONLIST.put("10", "Basedonyouractivity-Off");

                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<StatusResponse> memberid_call = RetroApiCall.managenotificationupdate(builder.append(Constants.APPVERSIONCODE).toString(), new ApiParamBuilder().buildParams("NOTIFICATION_SETTINGS_ACTION", new String[]{Selected}));
                ApiClient.getInstance().enqueueRequest(memberid_call, mListener, 1221);
                ApiClient.pendingCalls.add(memberid_call);
                // The update request is sent before the dialog appears. The "off" value is already
                // submitted, and choosing enable in the dialog sends a second update with the
                // value set back to 1. A screen left in the meantime shows no dialog.
                if (Arrays.asList(x).contains(ToggleType)) {
                    if (status == 0 && !isFinishing()) {
                        DialogNotificationAlert(ToggleType);
                    }
                } else {
                    // Only off actions are logged here: types 5, 8 and 9 go under member activity,
                    // and types 3 and 10 under matches. Select-all passes type 0 with status 0,
                    // which matches neither branch and has no label entry. The event therefore
                    // goes out with an empty category and a null label.
                    String NotficationCat = "";
                    if (status == 0) {
                        if (ToggleType == 5 || ToggleType == 8 || ToggleType == 9) {
                            NotficationCat = "NotSetMemberAct";
                        } else if (ToggleType == 3 || ToggleType == 10) {
                            NotficationCat = "NotSetMatches";
                        }
                        AnalyticsManager.sendEvent("SETTINGS", NotficationCat, GA_NOTIFICATIONLIST.get(String.valueOf(ToggleType)));
                    }

                }

            }
        }, 500);
    }

    /**
     * Binding callback for every toggle and for the two alert links. Each toggle case reads
     * isChecked after the click, so the stored and sent value is the new state. For example,
     * switching chat off stores 9 → 0 and sends status 0.
     */
    @Override
    public void SetNotificationonOff(View view) {
        switch (view.getId()) {
            case R.id.toggle_button_phoneNo:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonPhoneNo.isChecked();
                NotificationSelectedList.put(7, notificationBinding.toggleButtonPhoneNo.isChecked() ? 1 : 0);
                UpdateNotificationSettings(7, notificationBinding.toggleButtonPhoneNo.isChecked() ? 1 : 0);
                break;

            case R.id.toggle_button_newmatches:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonNewmatches.isChecked();
                NotificationSelectedList.put(3, notificationBinding.toggleButtonNewmatches.isChecked() ? 1 : 0);
                UpdateNotificationSettings(3, notificationBinding.toggleButtonNewmatches.isChecked() ? 1 : 0);
                break;

            case R.id.toggle_button_Request:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonRequest.isChecked();
                NotificationSelectedList.put(8, notificationBinding.toggleButtonRequest.isChecked() ? 1 : 0);
                UpdateNotificationSettings(8, notificationBinding.toggleButtonRequest.isChecked() ? 1 : 0);

                break;

            case R.id.toggle_button_d10:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonD10.isChecked();
                NotificationSelectedList.put(1, notificationBinding.toggleButtonD10.isChecked() ? 1 : 0);
                UpdateNotificationSettings(1, notificationBinding.toggleButtonD10.isChecked() ? 1 : 0);
                break;

            case R.id.toggle_button_chat:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonChat.isChecked();
                NotificationSelectedList.put(9, notificationBinding.toggleButtonChat.isChecked() ? 1 : 0);
                UpdateNotificationSettings(9, notificationBinding.toggleButtonChat.isChecked() ? 1 : 0);
                break;

            case R.id.toggle_button_slist:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonSlist.isChecked();
                NotificationSelectedList.put(5, notificationBinding.toggleButtonSlist.isChecked() ? 1 : 0);
                UpdateNotificationSettings(5, notificationBinding.toggleButtonSlist.isChecked() ? 1 : 0);
                break;
            case R.id.toggle_button_profile:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonProfile.isChecked();
                NotificationSelectedList.put(2, notificationBinding.toggleButtonProfile.isChecked() ? 1 : 0);
                UpdateNotificationSettings(2, notificationBinding.toggleButtonProfile.isChecked() ? 1 : 0);
                break;

            case R.id.toggle_button_activitybase:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonActivitybase.isChecked();
                NotificationSelectedList.put(10, notificationBinding.toggleButtonActivitybase.isChecked() ? 1 : 0);
                UpdateNotificationSettings(10, notificationBinding.toggleButtonActivitybase.isChecked() ? 1 : 0);
                break;

            case R.id.otheralerts:
                // Reveals the payment section and hides this link. The scroll is posted so that it
                // runs on a later pass of the main loop, after the visibility change has been
                // applied.
                notificationBinding.otheralerts.setVisibility(View.GONE);
                notificationBinding.paymentlayout.setVisibility(View.VISIBLE);
                notificationBinding.notificaionScroll.post(new Runnable() {
                    @Override
                    public void run() {

                    notificationBinding.notificaionScroll.fullScroll(View.FOCUS_DOWN);

                    }
                });
                break;

            case R.id.toggle_button_paymentoffer:
                SelectAll_API = SelectAll_API && notificationBinding.toggleButtonPaymentoffer.isChecked();
                NotificationSelectedList.put(11, notificationBinding.toggleButtonPaymentoffer.isChecked() ? 1 : 0);
                UpdateNotificationSettings(11, notificationBinding.toggleButtonPaymentoffer.isChecked() ? 1 : 0);
                break;

            case R.id.morealerts:
                // Values for keys 12, 13 and 2 are passed as strings. These keys are seeded by
                // GetNotificationSettings, so get does not return null here.
                Intent moreActivity = new Intent(this, EnableMoreAlerts.class);
                moreActivity.putExtra("EINOTIFY", NotificationSelectedList.get(12).toString());
                moreActivity.putExtra("PMNOTIFY", NotificationSelectedList.get(13).toString());
                moreActivity.putExtra("INSTNOTIFY", NotificationSelectedList.get(2).toString());

                startActivity(moreActivity);
                break;

        }
        // The link is shown whenever any entry is 0, including keys without toggles such as 4, 6,
        // 12 or 13.
        if (NotificationSelectedList.containsValue(0)) {
            selectAll.setVisibility(View.VISIBLE);
        } else {
            selectAll.setVisibility(View.GONE);
        }
    }

    /**
     * Select-all sets types 1 to 11 to 1 and leaves 12 and 13 as they were. It then sends the full
     * set and checks the nine toggles. Once SelectAll_API is true, further taps are ignored until
     * a toggle is switched off.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.selectAll) {
            if (!SelectAll_API) {
                NotificationSelectedList.put(1, 1);
                NotificationSelectedList.put(2, 1);
                NotificationSelectedList.put(3, 1);
                NotificationSelectedList.put(4, 1);
                NotificationSelectedList.put(5, 1);
                NotificationSelectedList.put(6, 1);
                NotificationSelectedList.put(7, 1);
                NotificationSelectedList.put(8, 1);
                NotificationSelectedList.put(9, 1);
                NotificationSelectedList.put(10, 1);
                NotificationSelectedList.put(11, 1);
                // Putting 12 and 13 back with their own values leaves them unchanged, so only the
                // eleven toggle-backed types are forced on.
                NotificationSelectedList.put(12, NotificationSelectedList.get(12));
                NotificationSelectedList.put(13, NotificationSelectedList.get(13));
                UpdateNotificationSettings(0, 0);
                EnableAllNotification();
                SelectAll_API = true;
            }
        }
    }

    /**
     * The handler must exist before GetNotificationSettings runs, because that method posts its
     * delayed fetch on it. The data-binding callback object routes toggle clicks to
     * SetNotificationonOff.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationBinding = (ActivityNotificationSettingsBinding) DataBindingUtil.setContentView(this, R.layout.activity_notification_settings);
        NotificationSettingsBinding notificationSettingsBinding = new NotificationSettingsBinding();
        notificationSettingsBinding.notificationSettingCallback(this);
        notificationBinding.setSettingsnotify(notificationSettingsBinding);
        handler = new Handler();
        selectAll = (TextView) findViewById(R.id.selectAll);
        selectAll.setOnClickListener(this);


        TextView toolbar_name = (TextView) findViewById(R.id.toolbar_name);
        relative_proViewnoti = (RelativeLayout) findViewById(R.id.relative_proViewnoti);
        toolbar_name.setText(getString(R.string.notifications));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tints the back arrow black before installing it as the up indicator.
        Drawable upArrow = getResources().getDrawable(R.drawable.icn_back);
        int mColorFilter = getResources().getColor(R.color.bm_black);
        upArrow.setColorFilter(mColorFilter, android.graphics.PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        AnalyticsManager.sendScreenViewFA(this, "Settings/Notification");
        GetNotificationSettings();

        relative_proViewnoti.setVisibility(View.GONE);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up closes the screen. The case has no break, so super still handles the item as well.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Handles both request codes. Only 1220 fills the map and the toggles, and only for non-empty
     * fields, each parsed as an integer. Keys 4, 6, 12 and 13 update the map without touching a
     * toggle. Both codes end by recomputing the visibility of the select-all link.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {
        if (response == null) {
            return;
        }
        try {
            if (requestCode == 1220) {
                // The progress view gives way to the scroll content only when a fetch response
                // arrives.
                notificationBinding.notificationProgress.setVisibility(View.GONE);
                notificationBinding.notificaionScroll.setVisibility(View.VISIBLE);
                MemberStatsResponse membr = ApiClient.getInstance().parseResponse(response,MemberStatsResponse.class);
                if (membr.MATCHES != null && !membr.MATCHES.DAILYRECOMMENDATIONS.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(1, Integer.parseInt(membr.MATCHES.DAILYRECOMMENDATIONS));
                    // The AND keeps SelectAll_API true only if it was already true and the value
                    // is exactly "1".
                    SelectAll_API = SelectAll_API && membr.MATCHES.DAILYRECOMMENDATIONS.equals("1");
                    notificationBinding.toggleButtonD10.setChecked(membr.MATCHES.DAILYRECOMMENDATIONS.equals("1"));

                }
                if (membr.MEMBERACTIVITY != null && !membr.MEMBERACTIVITY.PROFILEVIEWS.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(2, Integer.parseInt(membr.MEMBERACTIVITY.PROFILEVIEWS));
                    SelectAll_API = SelectAll_API && membr.MEMBERACTIVITY.PROFILEVIEWS.equals("1");
                    notificationBinding.toggleButtonProfile.setChecked(membr.MEMBERACTIVITY.PROFILEVIEWS.equalsIgnoreCase("1"));

                }
                if (membr.MATCHES != null && !membr.MATCHES.NEWMATCHES.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(3, Integer.parseInt(membr.MATCHES.NEWMATCHES));
                    SelectAll_API = SelectAll_API && membr.MATCHES.NEWMATCHES.equals("1");
                    notificationBinding.toggleButtonNewmatches.setChecked(membr.MATCHES.NEWMATCHES.equalsIgnoreCase("1"));

                }
                // PR and PMW are null-checked here, unlike the other fields read in this method.
                if (membr.MEMBERACTIVITY != null && membr.MEMBERACTIVITY.PR != null && !membr.MEMBERACTIVITY.PR.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(4, Integer.parseInt(membr.MEMBERACTIVITY.PR));
                }

                if (membr.MEMBERACTIVITY != null && !membr.MEMBERACTIVITY.SHORTLISTS.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(5, Integer.parseInt(membr.MEMBERACTIVITY.SHORTLISTS));
                    SelectAll_API = SelectAll_API && membr.MEMBERACTIVITY.SHORTLISTS.equals("1");
                    notificationBinding.toggleButtonSlist.setChecked(membr.MEMBERACTIVITY.SHORTLISTS.equalsIgnoreCase("1"));

                }

                if (membr.MEMBERACTIVITY != null && membr.MEMBERACTIVITY.PMW != null && !membr.MEMBERACTIVITY.PMW.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(6, Integer.parseInt(membr.MEMBERACTIVITY.PMW));
                }

                if (membr.MEMBERACTIVITY != null && !membr.MEMBERACTIVITY.PHONENOVIEWS.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(7, Integer.parseInt(membr.MEMBERACTIVITY.PHONENOVIEWS));
                    SelectAll_API = SelectAll_API && membr.MEMBERACTIVITY.PHONENOVIEWS.equals("1");
                    notificationBinding.toggleButtonPhoneNo.setChecked(membr.MEMBERACTIVITY.PHONENOVIEWS.equalsIgnoreCase("1"));

                }
                if (membr.MEMBERACTIVITY != null && !membr.MEMBERACTIVITY.REQUESTS.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(8, Integer.parseInt(membr.MEMBERACTIVITY.REQUESTS));
                    SelectAll_API = SelectAll_API && membr.MEMBERACTIVITY.REQUESTS.equals("1");
                    notificationBinding.toggleButtonRequest.setChecked(membr.MEMBERACTIVITY.REQUESTS.equalsIgnoreCase("1"));

                }
                if (membr.MEMBERACTIVITY != null && !membr.MEMBERACTIVITY.CHATS.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(9, Integer.parseInt(membr.MEMBERACTIVITY.CHATS));
                    SelectAll_API = SelectAll_API && membr.MEMBERACTIVITY.CHATS.equals("1");
                    notificationBinding.toggleButtonChat.setChecked(membr.MEMBERACTIVITY.CHATS.equalsIgnoreCase("1"));

                }
                if (membr.MATCHES != null && !membr.MATCHES.BASEDONACTIVITY.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(10, Integer.parseInt(membr.MATCHES.BASEDONACTIVITY));
                    SelectAll_API = SelectAll_API && membr.MATCHES.BASEDONACTIVITY.equals("1");
                    notificationBinding.toggleButtonActivitybase.setChecked(membr.MATCHES.BASEDONACTIVITY.equalsIgnoreCase("1"));

                }
                if (membr.OTHERS != null && !membr.OTHERS.PREMIUM.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(11, Integer.parseInt(membr.OTHERS.PREMIUM));
                    SelectAll_API = SelectAll_API && membr.OTHERS.PREMIUM.equals("1");
                    notificationBinding.toggleButtonPaymentoffer.setChecked(membr.OTHERS.PREMIUM.equalsIgnoreCase("1"));

                }
                if (membr.MEMBERACTIVITY != null && !membr.MEMBERACTIVITY.EI.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(12, Integer.parseInt(membr.MEMBERACTIVITY.EI));
                }
                if (membr.MEMBERACTIVITY != null && !membr.MEMBERACTIVITY.PM.equalsIgnoreCase("")) {
                    NotificationSelectedList.put(13, Integer.parseInt(membr.MEMBERACTIVITY.PM));
                }


            }
            // This runs for update responses too, so the link follows the current map after every
            // server reply.
            if (NotificationSelectedList.containsValue(0)) {
                selectAll.setVisibility(View.VISIBLE);
            } else {
                selectAll.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures do nothing. The progress view is not hidden here, and the map keeps its seeded or
     * last values.
     */
    @Override
    public void onReceiveError(int requestCode, String message) {
    }
}
