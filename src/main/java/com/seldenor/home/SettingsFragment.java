/*
 * Drives a settings screen that switches between a main settings list, an account sub-screen and a
 * paid-member dashboard by changing view visibility rather than swapping layouts. Every server
 * request is built the same way: a member prefix ending in the app version code, plus a URL map
 * from ApiUrlBuilder keyed by a numeric request code. Each request is queued on ApiClient with
 * this activity as the callback. Responses return to onReceiveResult, which branches on that same
 * code to update switches, stored preferences or the membership tables. State is shared through
 * the AppState singleton, PreferenceStore keys, PaymentConfig statics and several static fields of
 * this class.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import api.ApiFactory;
import com.seldenor.KeyBuilder;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import org.json.JSONObject;
import prefs.PreferenceStore;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BmToast;
import com.seldenor.common.ButtonColorUtil;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.editprof.WrappedCallCreator;
import com.seldenor.revamplogin.ChangePasswordActivityNew;
import com.seldenor.settings.AdvancedSettings;
import com.seldenor.settings.NotificationSettings;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.privacy.PrivacyTab;
import com.seldenor.view.webapps.PaymentWebViewActivity;
import com.seldenor.view.webapps.WebAppsActivity;
import com.freshchat.consumer.sdk.Freshchat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.response.StatusResponse;
import app.response.MemberStatsResponse;
import app.response.MembershipDetailsResponse;

import payment.PaymentConfig;

/**
 * The activity is its own click, checked-change and network-result listener, so one onClick switch
 * and one onReceiveResult branch chain hold most of the behavior. A new view or request must be
 * wired into these with a view ID or request code that is not already used.
 */
public class SettingsFragment extends BaseActivity implements View.OnClickListener, ResultCallback, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = LogBuilder.makeLogTag("SettingsFragment");
    /**
     * Notification flags that callSettingsActionAPI joins into the update request. As static ints,
     * every one except pr_flg starts at 0 and pr_flg starts at 1. Their values are shared by all
     * instances of the screen and keep their last setting between visits.
     */
    private static int all_flg,d6_flg,mw_flg,wvm_flg,ph_mw,wsm_flg, pr_flg = 1;
    private ProgressDialog progress;

    private RelativeLayout language_layout, ph_upgrade,am_upgrade,tp_upgrade;
    private LinearLayout update_layout, prime_mem_no,layout_settings,safematri,addon_upgrade,linear_mobile_privacy;
    private TableLayout viewMyaccount,viewMobile_number_count,prospectTable,smsTable,astroTable,ProfileHightLighterTable,topplacement_table;
    private TextView settings_logout, settings_delete,settings_changepassword,Updateaction,MemberShip_details,
                     profile_highliter_text, topplacement_text,mobile_number_count,sms_count_text,auto_renewel_redirection,MEM_DETAILS,
                     astromatch_text,prospects_count_text,prime_content,add_on_packages,ph_content,am_content,tp_content,call_Now,
                     portfolio_man_name,portfolio_man_mobile;
    private ImageView portfolio_man_img;
    private View view_membership_det,view_membership_det_strip,view_mobile_count,view_sms_count,view_prospect_count,portfolio_man_strip;
    private RelativeLayout portfolio_man_lay,call_me;
    private RadioButton radioViewType;
    private Iterator it_astro_table;
    /**
     * Auto-renewal block from the latest dashboard response, stored in a public static when its
     * status is 0 or 1. It stays set until a later response with such a status replaces it.
     */
    public static MembershipDetailsResponse.AutoRenewalList AUTORENEWALOBJ;
    private LinearLayout linear_layout_payment,settings_parent_Linear;
    private SwitchCompat toggle_daily6, toggle_match_watch, toggle_who_viewed, toggle_photo_match, toggle_who_shortlisted_me;
    private Handler handler;
    private SwitchCompat tb_smsalert = null;
    private Activity activity;
    private RadioButton language_english_checked,language_tamil_checked;
    private RadioGroup LanguageviewTypeGroup;
    private TextView language_head;
    private String FRM_DASHBOARD = "";
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Cleared in onCreate and set by changeViewTypeSetting. It is public and static, so code
     * outside this activity can see whether the list/grid choice changed during this visit.
     */
    public static boolean viewTypesettingChanged;

    /**
     * Retrofit service used for every request here. mListener is this activity, so every response
     * comes back through onReceiveResult or onReceiveError.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mListener = this;

    private SwitchCompat tb = null;
    private ProgressBar settings_progress;

    /**
     * @param iterator  set of Memebership details objects
     * @param membershipDetailsTable includes membershipdetail take layout
     */
    private void constructViewMyaccount(Iterator iterator,TableLayout membershipDetailsTable) {
        // Clearing first means a second dashboard response replaces the rows instead of appending
        // duplicates. The addView calls below request the layout pass that this call skips.
        membershipDetailsTable.removeAllViewsInLayout();
        // Each map entry becomes one row of three text cells: key, colon and value. Rows follow
        // the iterator's order, which is insertion order for the LinkedHashMaps passed by
        // constructTableMemberShip.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String p_value = (String) entry.getValue();
            // An entry is skipped when its value is null, blank or just "-". A map whose values
            // are all "-" leaves the table empty, but the caller still makes that table visible.
            if(p_value!=null && p_value.trim().length() > 0 && !p_value.trim().equals("-")){
            TableRow item_View = new TableRow(this);
            item_View.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView key_view, bullets, value_view;
            key_view = new TextView(this);
            value_view = new TextView(this);
            bullets = new TextView(this);
            // created and sized but never added to the row
            ImageView icon_view = new ImageView(this);

            // With weights 0.5, 0.4 and 0.6, the three cells split the remaining row width in the
            // ratio 5:4:6. The colon cell therefore takes about 27 percent of that width (0.4 /
            // 1.5).
            key_view.setLayoutParams(new TableRow.LayoutParams(5, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
            bullets.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f));
            value_view.setLayoutParams(new TableRow.LayoutParams(5, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));
            icon_view.setLayoutParams(new TableRow.LayoutParams(1, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f));

            key_view.setPadding(0,1,7,1);
            value_view.setPadding(0,4,7,4);
            icon_view.setPadding(0,8,4,2);

            // The sizes come from dimension resources that getDimension already converts to
            // pixels, hence COMPLEX_UNIT_PX; passing them as sp would scale them a second time.
            key_view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
            value_view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
            bullets.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));

            item_View.addView(key_view);
            item_View.addView(bullets);
            item_View.addView(value_view);

            membershipDetailsTable.addView(item_View);

                try {
                    if (p_value.trim().length() > 0 && !p_value.trim().equals("-")) {
                        key_view.setText(key);
                        // Values go through Constants.fromAppHtml, so markup in server strings is
                        // rendered rather than shown literally.
                        value_view.setText(Constants.fromAppHtml(p_value));
                        bullets.setText(":");
                        bullets.setGravity(Gravity.CENTER);
                        // A row whose key equals "Auto Renewal" in any letter case becomes a
                        // larger orange value that opens the auto-renewal screen when tapped.
                        if (key.equalsIgnoreCase("Auto Renewal")) {
                            value_view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                            value_view.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.bm_orange));
                            value_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(activity, AutoRenewalActivity.class);
                                    // These extras read the memberShipParser field rather than the
                                    // map being drawn, so a tap relies on a dashboard response
                                    // having been stored.
                                    i.putExtra("Package", memberShipParser.MEMBERSHIPDET.MEMBERSHIPTYPE);
                                    i.putExtra("MatriId", memberShipParser.MEMBERSHIPDET.MATRIMONYID);
                                    // A negative request code makes this behave like
                                    // startActivity, and onActivityResult is not called for this
                                    // launch.
                                    startActivityForResult(i, -1);

                                }
                            });
                        }

                    }
                }
                catch (Exception e)
                {
                    // A failure while filling one row is logged, and the loop goes on to the next
                    // entry. The row was added before the try block, so it may stay empty.
                    exe_track.TrackLog(e);
                }
        }
        }
    }


    /**
     * Stores all notification options as enabled and switches every notification toggle on
     */
    private void EnableNotificationIcons() {
        // Writes 1 under seven keys, but only five per-type switches exist here. The 1221 response
        // handler maps those switches to Notification2 through Notification6. This method runs
        // only after the server accepts an "ALL" change, so the stored values follow the accepted
        // state.
        new PreferenceStore().put("Notification1", 1);
        new PreferenceStore().put("Notification2", 1);
        new PreferenceStore().put("Notification3", 1);
        new PreferenceStore().put("Notification4", 1);
        new PreferenceStore().put("Notification5", 1);
        new PreferenceStore().put("Notification6", 1);
        new PreferenceStore().put("Notification7", 1);
        // The switches are enabled before being checked so they can change again. setChecked may
        // also notify any checked-change listener attached to those switches.
        toggle_daily6.setEnabled(true);
        toggle_match_watch.setEnabled(true);
        toggle_who_viewed.setEnabled(true);
        toggle_photo_match.setEnabled(true);
        toggle_who_shortlisted_me.setEnabled(true);

        toggle_daily6.setChecked(true);
        toggle_match_watch.setChecked(true);
        toggle_who_viewed.setChecked(true);
        toggle_photo_match.setChecked(true);
        toggle_who_shortlisted_me.setChecked(true);

    }

    /**
     * Stores all notification options as disabled and switches every notification toggle off
     */
    private void setDisabledNotifcationToggles() {
        // Writes 0 under Notification1 through Notification7. It then greys out and unchecks the
        // five per-type switches, so they cannot be changed while all notifications are off.
        new PreferenceStore().put("Notification1", 0);
        new PreferenceStore().put("Notification2", 0);
        new PreferenceStore().put("Notification3", 0);
        new PreferenceStore().put("Notification4", 0);
        new PreferenceStore().put("Notification5", 0);
        new PreferenceStore().put("Notification6", 0);
        new PreferenceStore().put("Notification7", 0);
        toggle_daily6.setEnabled(false);
        toggle_match_watch.setEnabled(false);
        toggle_who_viewed.setEnabled(false);
        toggle_photo_match.setEnabled(false);
        toggle_who_shortlisted_me.setEnabled(false);

        toggle_daily6.setChecked(false);
        toggle_match_watch.setChecked(false);
        toggle_who_viewed.setChecked(false);
        toggle_photo_match.setChecked(false);
        toggle_who_shortlisted_me.setChecked(false);
    }


    /**
     * @param value do-not-call option selected by the member, sent to the server
     */

    private void callDontCallStateChangedApi(int value)
    {
        // The spinner stays up until the 1258 branch of onReceiveResult or the error path hides
        // it.
        settings_progress.setVisibility(View.VISIBLE);
        Bundle params = new Bundle();
        params.putString("urlConstant","UNSUBSCRIBE_DONTCALL_CLIECKED");
        params.putString("DNDVAL",Integer.toString(value));

        // Same prefix as every other request here: appendMemberId writes the member ID followed by
        // the "~" separator, and the app version code is appended after it.
        StringBuilder memberPrefix = new StringBuilder();
        RequestUrlHelper.appendMemberId(memberPrefix, "~");
        // Example: choosing checked_grid02 sends value 3, so the URL builder receives
        // {"UNSUBSCRIBE_DONTCALL_CLIECKED", "3"} under request code 1258.
        Call<StatusResponse> unSubscribeCallBack = RetroApiCall.unsubscribecallaction(memberPrefix.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1258,new String[]{"UNSUBSCRIBE_DONTCALL_CLIECKED",Integer.toString(value)})));
        // Queued under code 1258. It is also added to ApiClient.pendingCalls, the shared list that
        // ApiClient keeps of outstanding calls.
        ApiClient.getInstance().enqueueRequest(unSubscribeCallBack, mListener, 1258);
        ((ArrayList) ApiClient.pendingCalls).add(unSubscribeCallBack);
    }
    /**
     * Requests the current notification settings after a short delay
     */
    private void callInitialAPI() {
        // Runs 500 ms later on the handler created in onCreate, so onCreate must run before this
        // is called.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without a network, the fetch is dropped with no toast and no retry.
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                String url;
                url = "NOTIFICATION_SETTINGS_ALL";
                ApiLogHelper.log("urlConstant", url);
                StringBuilder memberPrefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(memberPrefix, "~");
                Call<MemberStatsResponse> contactsyncreq = RetroApiCall.managenotification(memberPrefix.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1220,new String[]{url})));
                // Queued under request code 1220 and added to pendingCalls like the other
                // requests.
                ApiClient.getInstance().enqueueRequest(contactsyncreq, mListener, 1220);
                ((ArrayList) ApiClient.pendingCalls).add(contactsyncreq);

            }
        }, 500);
    }
    /**
     * Handles the all-notifications toggle and sends the new notification settings
     */

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the master switch, ID toggle_button, is handled. Any other compound button that
        // reports here falls through the switch without effect.
        switch (buttonView.getId()) {
            case R.id.toggle_button:
                // When offline, toggle() flips the master switch back so it keeps showing the last
                // saved state, and no request is sent.
                if (checkNetworkNotAvail()) {
                    tb.toggle();
                } else {
                    // Records which switch started this update. The 1221 branch of onReceiveResult
                    // reads it to decide which preference keys to write.
                    AppState.getInstance().CURRENT_NOTIFICATION_CHECKED_TOGGLE = "ALL";
                    all_flg = 0;
                    d6_flg = 0;
                    mw_flg = 0;
                    wvm_flg = 0;
                    ph_mw = 0;
                    wsm_flg = 0;
                    pr_flg = 0;
                    // Whichever branch runs, all seven flags end up equal to isChecked, as 1 for
                    // on or 0 for off.
                    if (isChecked) {
                        all_flg = 1;
                        d6_flg = 1;
                        wvm_flg = 1;
                        mw_flg = 1;
                        ph_mw = 1;
                        wsm_flg = 1;
                        pr_flg = 1;
                    } else {
                        all_flg = 0;
                        d6_flg = 0;
                        wvm_flg = 0;
                        mw_flg = 0;
                        ph_mw = 0;
                        wsm_flg = 0;
                        pr_flg = 0;
                    }
                    // Sends "1~1~1~1~1~1~1" when the master switch is turned on and
                    // "0~0~0~0~0~0~0" when it is turned off.
                    callSettingsActionAPI();
                }
                break;
        }

    }


        @Override
        public void onActivityResult (int requestCode,int resultCode, Intent result){
            super.onActivityResult(requestCode, resultCode, result);
            // Result code 1235 from any activity started here sends the app back to the splash
            // screen through the shared HomeScreen instance.
            if(resultCode == 1235){
                HomeScreen.instance.MoveToSplashScreen();
            }

        }
        @Override
        public void onDestroy () {
            // Clears the profile-click block in the shared AppState, then calls cancelAPICall
            // after the superclass teardown.
            AppState.getInstance().BLOCK_PROFILE_CLK = 0;
            super.onDestroy();
            cancelAPICall();

        }
        /**
         * Shared by onPause and onDestroy. It asks ApiClient to cancel all calls, not just this
         * screen's, and hides the spinner if it is showing.
         */
        private void cancelAPICall () {
            ApiClient.cancelAllCalls();
            if (settings_progress.isShown()) {
                settings_progress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPause () {
            super.onPause();
            // Runs on every pause. A request cancelled here is not sent again automatically;
            // onResume only asks for membership details again when autorenewclik is set.
            cancelAPICall();

        }

        @Override
        public void onResume () {

            super.onResume();
            // Closes the screen on resume once the shared logout flag is set.
            if (AppState.getInstance().logout) {
                finish();
            }
            // When the shared autorenewclik flag is set, the dashboard is fetched once and the
            // flag is cleared, so later resumes do not fetch it again.
            if(AppState.getInstance().autorenewclik){
                callMemberShipApi();
                AppState.getInstance().autorenewclik = false;
            }


            AnalyticsManager.sendScreenViewFA(this, "Settings");
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        // Reset on every create, so the flag only reports changes made during this visit.
        viewTypesettingChanged = false;
        //Analytics
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        // Analytics custom dimension 3 carries AppState's dimension value and dimension 4 carries
        // the app name. The Membership Details click sets both again.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        //Analytics
        setToolbarTitle(getString(R.string.lp_lgout));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread. callInitialAPI's delayed runnable therefore runs on the UI thread.
        handler = new Handler();

        settings_progress = (ProgressBar) findViewById(R.id.settings_progress);
        settings_parent_Linear = (LinearLayout) findViewById(R.id.settings_parent_Linear);
        safematri = (LinearLayout) findViewById(R.id.safematri);
        addon_upgrade = (LinearLayout) findViewById(R.id.addon_upgrade);
        layout_settings = (LinearLayout) findViewById(R.id.layout_settings);
        linear_mobile_privacy = (LinearLayout) findViewById(R.id.linear_mobile_privacy);

        update_layout     = (LinearLayout) findViewById(R.id.update_layout);
        Updateaction      = (TextView)findViewById(R.id.Updateaction);
        update_layout.setVisibility(View.GONE);
        prime_mem_no=(LinearLayout)findViewById(R.id.prime_mem_no);
        prime_content=(TextView)findViewById(R.id.prime_content);
        settings_progress.setVisibility(View.GONE);
        // activity serves as the context for intents, dialogs and toasts in this class. It is
        // assigned only when it has not been set already.
        if (activity == null) {
            activity = this;
        }
        RelativeLayout settings_layout = (RelativeLayout) findViewById(R.id.settings_layout);
        ph_upgrade                     = (RelativeLayout) findViewById(R.id.ph_upgrade);
        am_upgrade                     = (RelativeLayout) findViewById(R.id.am_upgrade);
        tp_upgrade                     = (RelativeLayout) findViewById(R.id.tp_upgrade);
        ImageView know_more_am_red     = (ImageView) findViewById(R.id.know_more_am);
        ImageView know_more_ph_red     = (ImageView) findViewById(R.id.know_more_ph);
        ImageView know_more_tp_red     = (ImageView) findViewById(R.id.know_more_tp);
        know_more_am_red.setOnClickListener(this);
        know_more_ph_red.setOnClickListener(this);
        know_more_tp_red.setOnClickListener(this);
        // setOnClickListener marks the view clickable even with a null listener, so taps on this
        // layout are consumed and do nothing.
        settings_layout.setOnClickListener(null);
        Updateaction.setOnClickListener(this);

        RadioButton  checked_list   = (RadioButton) findViewById(R.id.checked_list);
        RadioButton  checked_grid   = (RadioButton) findViewById(R.id.checked_grid);
        // Transparent button drawables hide the radio circles, so the list and grid options show
        // only their own text and background.
        checked_list.setButtonDrawable(android.R.color.transparent);
        checked_grid.setButtonDrawable(android.R.color.transparent);

        RadioGroup   viewTypeGroup  = (RadioGroup) findViewById(R.id.viewTypeGroup);
        language_english_checked = (RadioButton) findViewById(R.id.language_english_checked);
        language_tamil_checked = (RadioButton)findViewById(R.id.language_tamil_checked);
        LanguageviewTypeGroup =(RadioGroup) findViewById(R.id.LanguageviewTypeGroup);
        language_layout = (RelativeLayout) findViewById(R.id.language_layout);
        language_head = (TextView)findViewById(R.id.language_head);
        settings_logout = (TextView) findViewById(R.id.settings_logout);
        settings_delete = (TextView) findViewById(R.id.settings_delete);
        settings_changepassword = (TextView) findViewById(R.id.settings_changepassword);
        TextView Account = (TextView) findViewById(R.id.Account);
        TextView notification_head = (TextView) findViewById(R.id.notification_head);
        TextView settings_privacy = (TextView) findViewById(R.id.settings_privacy);
        TextView advanced_settings = (TextView) findViewById(R.id.advanced_settings);
        MemberShip_details = (TextView) findViewById(R.id.MemberShip_details);
        TextView edit_renew = (TextView) findViewById(R.id.edit_renew);
        TextView ph_upgrade_button = (TextView) findViewById(R.id.profile_highlight_upgrade_button);
        TextView am_upgrade_button = (TextView) findViewById(R.id.astro_match_upgrade_button);
        TextView tp_upgrade_button = (TextView) findViewById(R.id.tp_match_upgrade_button);
        MEM_DETAILS = (TextView) findViewById(R.id.MEM_DETAILS);
        mobile_number_count = (TextView) findViewById(R.id.mobile_number_count);
        sms_count_text      = (TextView) findViewById(R.id.sms_count_text);
        prospects_count_text= (TextView) findViewById(R.id.prospects_count_text);
        add_on_packages      = (TextView) findViewById(R.id.add_on_packages);
        astromatch_text      = (TextView) findViewById(R.id.astromatch_text);
        profile_highliter_text = (TextView) findViewById(R.id.profile_highliter_text);
        topplacement_text = (TextView) findViewById(R.id.topplacement_text);
        ph_content = (TextView) findViewById(R.id.ph_content);
        am_content = (TextView) findViewById(R.id.am_content);
        tp_content = (TextView) findViewById(R.id.tp_content);
        portfolio_man_strip = findViewById(R.id.portfolio_man_strip);
        portfolio_man_lay = (RelativeLayout) findViewById(R.id.portfolio_man_lay);
        portfolio_man_img = (ImageView) findViewById(R.id.portfolio_man_img);
        portfolio_man_name = (TextView) findViewById(R.id.portfolio_man_name);
        portfolio_man_mobile = (TextView) findViewById(R.id.portfolio_man_mobile);

        view_membership_det = findViewById(R.id.view_membership_det);
        view_membership_det_strip = findViewById(R.id.view_membership_det_strip);
        view_mobile_count = findViewById(R.id.view_mobile_count);
        view_sms_count = findViewById(R.id.view_sms_count);
        view_prospect_count = findViewById(R.id.view_prospect_count);
        call_me  = (RelativeLayout) findViewById(R.id.relative_layout_setting);
        linear_layout_payment = (LinearLayout) findViewById(R.id.linear_layout_payment);
        call_Now = (TextView) findViewById(R.id.call_Now_mem);
        call_me.setOnClickListener(this);
        MemberShip_details.setOnClickListener(this);
        settings_logout.setOnClickListener(this);
        settings_delete.setOnClickListener(this);
        settings_changepassword.setOnClickListener(this);
        Account.setOnClickListener(this);
        notification_head.setOnClickListener(this);
        edit_renew.setOnClickListener(this);
        ph_upgrade_button.setOnClickListener(this);
        am_upgrade_button.setOnClickListener(this);
        tp_upgrade_button.setOnClickListener(this);
        settings_privacy.setOnClickListener(this);
        advanced_settings.setOnClickListener(this);
        linear_layout_payment.setOnClickListener(this);
        linear_mobile_privacy.setOnClickListener(this);
        call_Now.setOnClickListener(this);

        viewMyaccount = (TableLayout) findViewById(R.id.table_Myaccount);
        auto_renewel_redirection = (TextView) findViewById(R.id.auto_renewel_redirection);
       auto_renewel_redirection.setVisibility(View.GONE);


        viewMobile_number_count = (TableLayout) findViewById(R.id.table_Mobile_number_count);
        smsTable =(TableLayout)findViewById(R.id.sms_count_table);
        astroTable = (TableLayout) findViewById(R.id.astromatch_table);
        prospectTable = (TableLayout) findViewById(R.id.prospects_count_table);
        ProfileHightLighterTable = (TableLayout) findViewById(R.id.profile_highliter_table);
        topplacement_table=(TableLayout) findViewById(R.id.topplacement_table);

        // Set ViewType
        if(AppState.getInstance().ViewType) {
            checked_grid.setChecked(true);
            checked_list.setChecked(false);
        }
        else {
            checked_grid.setChecked(false);
            checked_list.setChecked(true);
        }

        // Identifies the chosen button by comparing its visible text with the list_view and
        // grid_view strings. Changing either string or the button text changes which branch runs.
        viewTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                directlyFromSettings = true;
                radioViewType = (RadioButton) findViewById(checkedId);
                if(radioViewType.getText().toString().equals(getResources().getString(R.string.list_view))) {
                    // List view turns the match-of-the-day item back on only when HomeScreen
                    // reports one available and its list is not empty. Grid view always sets the
                    // item to 0.
                    if (HomeScreen.MATCHOFTHEDAYAVAILABLE == 1 && HomeScreen.MATCHOFTHEDAYLIST.size() > 0) {
                        AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 1;
                    }
                    changeViewTypeSetting(false);
                }
                else if(radioViewType.getText().toString().equals(getResources().getString(R.string.grid_view))){
                    AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0;
                    changeViewTypeSetting(true);
                }
            }
        });

        //Language screen start
        String showlanguageoptions = (String) new PreferenceStore().get("ShowLanguageoptions", "0");
        // The language block starts hidden; tapping language_head shows or hides its options.
        language_layout.setVisibility(View.GONE);
        language_head.setOnClickListener(this);
        LanguageviewTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                RadioButton selectedLanguage = (RadioButton) findViewById(i);
                // Each language button holds its locale code as its tag. "ta" logs the
                // English-to-Tamil event and "en" logs the reverse. The tag is then applied
                // through Constants.changeLocale with mode 1.
                if(selectedLanguage.getTag().toString().equals("ta"))
                  {
                      AnalyticsManager.sendEvent("VernaSettings","Settings-Langset","SelectedLang-enTotm");
                  }
                else if(selectedLanguage.getTag().toString().equals("en"))
                 {
                     AnalyticsManager.sendEvent("VernaSettings","Settings-Langset","SelectedLang-tmToen");
                 }
                Constants.changeLocale(selectedLanguage.getTag().toString(),1);
            }
        });

        //Language screen end
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            if(getIntent().getData().toString().indexOf("deleteprofile") > 0)
                Account.performClick();
            else if(getIntent().getData().toString().indexOf("callpref") > 0)
                advanced_settings.performClick();
        }

        // An intent with paidclick set to 1 goes straight to the membership view. Everything
        // except the payment section is hidden, and the dashboard request is sent.
        if (getIntent().getIntExtra("paidclick", 0) == 1) {
            layout_settings.setVisibility(View.GONE);
            call_me.setVisibility(View.GONE);
            settings_changepassword.setVisibility(View.GONE);
            settings_logout.setVisibility(View.GONE);
            MemberShip_details.setVisibility(View.GONE);
            settings_delete.setVisibility(View.GONE);
            update_layout.setVisibility(View.GONE);
            linear_mobile_privacy.setVisibility(View.GONE);
            linear_layout_payment.setVisibility(View.VISIBLE);
            setToolbarTitle(getResources().getString(R.string.membership_details_));
            callMemberShipApi();
        }
        try {
            // Coming from the dashboard, a paid member ("P") lands on membership details through
            // two replayed clicks. FRM_DASHBOARD is remembered so that back leaves the activity
            // instead of returning to the settings list. Any exception here is printed and
            // ignored.
            if(getIntent() != null && getIntent().getStringExtra("FRM") != null && getIntent().getStringExtra("FRM").equals("FRM_DASHBOARD") && AppState.getInstance().getMemberType().equals("P")){
                Account.performClick();
                MemberShip_details.performClick();
                FRM_DASHBOARD = getIntent().getStringExtra("FRM");

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Coming from the chatbot or FAQ, the Account click runs, and the Account case then clicks
        // settings_delete. The user therefore ends up on the profile deletion web page.
        if(getIntent().getStringExtra("From") != null && (getIntent().getStringExtra("From").equalsIgnoreCase("Chatbot") || getIntent().getStringExtra("From").equalsIgnoreCase("SERVEFAQ"))){
            Account.performClick();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow follows the same two-level rules as onBackPressed. One difference:
        // going from a sub-screen back to the list here leaves BLOCK_PROFILE_CLK untouched.
        if (item.getItemId() == android.R.id.home) {
            if(accountScreen){
                if(FRM_DASHBOARD.equals("FRM_DASHBOARD")){
                    AppState.getInstance().BLOCK_PROFILE_CLK = 0;
                    super.onBackPressed();
                    finish();
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

                }else {
                    accountScreen = false;
                    settings_changepassword.setVisibility(View.GONE);
                    settings_logout.setVisibility(View.GONE);
                    settings_delete.setVisibility(View.GONE);
                    update_layout.setVisibility(View.GONE);
                    layout_settings.setVisibility(View.VISIBLE);
                    call_me.setVisibility(View.GONE);
                    MemberShip_details.setVisibility(View.GONE);
                    linear_layout_payment.setVisibility(View.GONE);
                    linear_mobile_privacy.setVisibility(View.GONE);
                    TextView edit_renew = (TextView) findViewById(R.id.edit_renew);
                    edit_renew.setVisibility(View.GONE);
                    setToolbarTitle("Settings");
                }
            }else {
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
            }
        }

        // The superclass call runs and its result is returned, even when this method has already
        // finished the activity.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {



        // accountScreen marks that a sub-screen (account or membership details) is open. Back
        // first returns to the settings list, unless the screen was opened from the dashboard, in
        // which case it leaves the activity.
        if(accountScreen){
            if(FRM_DASHBOARD.equals("FRM_DASHBOARD")){
                AppState.getInstance().BLOCK_PROFILE_CLK = 0;
                super.onBackPressed();
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

            }else {
                AppState.getInstance().BLOCK_PROFILE_CLK = 0;
                accountScreen = false;
                // Returning to the list hides every account and membership view and shows
                // layout_settings again. A view added to either sub-screen must also be hidden
                // here and in the matching block of onOptionsItemSelected.
                settings_changepassword.setVisibility(View.GONE);
                settings_logout.setVisibility(View.GONE);
                settings_delete.setVisibility(View.GONE);
                update_layout.setVisibility(View.GONE);
                layout_settings.setVisibility(View.VISIBLE);
                call_me.setVisibility(View.GONE);
                MemberShip_details.setVisibility(View.GONE);
                linear_layout_payment.setVisibility(View.GONE);
                linear_mobile_privacy.setVisibility(View.GONE);
                TextView edit_renew = (TextView) findViewById(R.id.edit_renew);
                edit_renew.setVisibility(View.GONE);
                setToolbarTitle("Settings");
            }
        }else {
            // At the top level, back clears the profile-click block and closes the screen with the
            // left-slide animation.
            AppState.getInstance().BLOCK_PROFILE_CLK = 0;
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }
    }

    /**
     * Static, so the sub-screen state is shared by all instances and lasts beyond any one of them.
     * onCreate does not reset it.
     */
    private static boolean accountScreen = false;
    private static boolean directlyFromSettings = false;
    @Override
    public void onClick(View v) {
        // The analytics action and label are written to the shared GAVariables before any branch
        // runs.
        GAVariables.EVENT_ACTION = "Settings";
        GAVariables.EVENT_LABEL = "Click";
        try {
            // An exception in any branch, such as an add-on button tapped before memberShipParser
            // is set, reaches the empty handler at the end, and the click does nothing more.
            switch (v.getId()) {
                case R.id.Account:{
                    AnalyticsManager.sendScreenViewFA(this, "Account");
                    accountScreen = true;
                    layout_settings.setVisibility(View.GONE);
                    call_me.setVisibility(View.GONE);

                    // The membership details entry is shown only to paid members, those with
                    // member type "P".
                    if (AppState.getInstance().getMemberType().equals("P"))
                        MemberShip_details.setVisibility(View.VISIBLE);

                    // The update banner appears when the stored "UPGRADE" flag is true, and each
                    // time it appears a "Served" event is sent.
                    if((Boolean) new PreferenceStore().get("UPGRADE",false)) {
                        update_layout.setVisibility(View.VISIBLE);
                        AnalyticsManager.sendEvent("VersionUpdate","Account","Served");
                    }
                    settings_changepassword.setVisibility(View.VISIBLE);
                    settings_logout.setVisibility(View.VISIBLE);
                    settings_delete.setVisibility(View.VISIBLE);
                    linear_layout_payment.setVisibility(View.GONE);
                    linear_mobile_privacy.setVisibility(View.GONE);
                    setToolbarTitle(getResources().getString(R.string.account));

                    String fromChatbot = getIntent().getStringExtra("From");
                    if(fromChatbot != null && (fromChatbot.equalsIgnoreCase("Chatbot") || fromChatbot.equalsIgnoreCase("SERVEFAQ"))){
                        settings_delete.performClick();
                    }
                    break;
                }
                // Opens the membership dashboard in place: account items are hidden, the payment
                // section is shown and request 1259 is sent. The tables fill in when that response
                // arrives.
                case R.id.MemberShip_details:{
                    accountScreen = true;
                    layout_settings.setVisibility(View.GONE);
                    call_me.setVisibility(View.GONE);
                    settings_changepassword.setVisibility(View.GONE);
                    settings_logout.setVisibility(View.GONE);
                    MemberShip_details.setVisibility(View.GONE);
                    settings_delete.setVisibility(View.GONE);
                    update_layout.setVisibility(View.GONE);
                    linear_mobile_privacy.setVisibility(View.GONE);
                    linear_layout_payment.setVisibility(View.VISIBLE);
                    setToolbarTitle(getResources().getString(R.string.membership_details_));
                    callMemberShipApi();
                    AnalyticsManager.sendScreenViewFA(this, "PaidMemberDashboard");
                    AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
                    AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

                    break;
                }
                case R.id.settings_delete:{
                    // When offline, the tap does nothing. When online, cached photo paths are
                    // cleared before the deletion page opens.
                    if (Config.getInstance().isNetworkAvailable()){
                        if(AppState.getInstance().photopaths!=null) {
                            AppState.getInstance().photopaths.clear();
                        }
                        // With base URL B, the page opened is B + "/32/" + the URL-encoded JSON
                        // {"InApp":1} + "/". An empty base URL skips the page entirely.
                        String webAppsUrl = AppState.getInstance().getWebAppsBaseUrl();
                        if (!webAppsUrl.equals("")) {
                            JSONObject jsondata = new JSONObject();
                            jsondata.put("InApp",1);
                            Intent intent = new Intent(this, WebAppsActivity.class);
                            webAppsUrl = webAppsUrl + "/32/"
                                    + Config.getInstance().bmUrlEncode(jsondata.toString())+"/";
                            intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppsUrl);
                            startActivity(intent);
                        }
                    }
                    break;

                }

                case R.id.settings_logout:{
                    showAlertDialogLogout(getString(R.string.do_want_exit),(Activity) SettingsFragment.this);
                    break;

                }
                case R.id.settings_changepassword:
                    if (Config.getInstance().isNetworkAvailable()) {
                        AnalyticsManager.sendScreenViewFA(this, "Account/ChangePassword");
                        startActivity(new Intent(this, ChangePasswordActivityNew.class));
                    }
                    break;
                // Each Buy Now button passes its add-on's package ID, rate, duration, name and
                // landing URL, plus a fixed source code: "82" for the profile highlighter, "81"
                // for astro match and "99" for top placement. All of these values come from
                // memberShipParser, so they depend on an earlier dashboard response.
                case R.id.profile_highlight_upgrade_button: {
                    AnalyticsManager.sendEvent("Addons-Packages", "Profile Highlighter", "MembershipDetails-BuyNow");
                    MembershipDetailsResponse.AddonPackageInfo.ProfileHighlighterPackage addonPackageInfo = memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER;
                    int packageId = addonPackageInfo.PKGID;
                    int rate = addonPackageInfo.PKGRATE;
                    int duration = addonPackageInfo.PKGDURATION;
                    String paymentBannerImg = addonPackageInfo.LANDINGURL;
                    String packageName = addonPackageInfo.PKGNAME;
                    subscribeMemberShip(packageId, rate,duration,packageName,"82",paymentBannerImg);
                    break;
                }
                case R.id.astro_match_upgrade_button: {
                    AnalyticsManager.sendEvent("Addons-Packages","Astro Match","MembershipDetails-BuyNow");
                    MembershipDetailsResponse.AddonPackageInfo.AstroMatchPackage addonPackageInfo = memberShipParser.ADDONPKGINFO.ASTROMATCH;
                    int packageId = addonPackageInfo.PKGID;
                    int rate = addonPackageInfo.PKGRATE;
                    int duration = addonPackageInfo.PKGDURATION;
                    String paymentBannerImg = addonPackageInfo.LANDINGURL;
                    String packageName = addonPackageInfo.PKGNAME;
                    subscribeMemberShip(packageId, rate,duration,packageName,"81",paymentBannerImg);
                    break;
                }
                case R.id.tp_match_upgrade_button: {
                    AnalyticsManager.sendEvent("Addons-Packages","Top Placement","MembershipDetails-BuyNow");

                    MembershipDetailsResponse.AddonPackageInfo.TopPlacementPackage addonPackageInfo = memberShipParser.ADDONPKGINFO.TOPPLACEMENT;
                    int packageId = addonPackageInfo.PKGID;
                    int rate = addonPackageInfo.PKGRATE;
                    int duration = addonPackageInfo.PKGDURATION;
                    String paymentBannerImg = addonPackageInfo.LANDINGURL;
                    String packageName = addonPackageInfo.PKGNAME;
                    subscribeMemberShip(packageId,rate,duration,packageName,"99",paymentBannerImg);
                    break;
                }
                case R.id.edit_renew: {
                    Intent intent = new Intent(activity, UpgradeMain.class);
                    // The renewal package ID is passed, as a string, only when the dashboard gave
                    // a non-zero RENEWPKGID. Otherwise UpgradeMain receives only source "83".
                    if (memberShipParser != null && memberShipParser.RENEWPKGID != 0)
                        intent.putExtra("PackageId", "" + memberShipParser.RENEWPKGID);
                    intent.putExtra("source", "83");
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                    break;
                }
                case R.id.notification_head: {
                    Intent i = new Intent(activity, NotificationSettings.class);
                    startActivity(i);
                    break;
                }
                case R.id.Updateaction:{
                    String appPackageName = getApplication().getPackageName();
                    try {
                        Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException localActivityNotFoundException) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    AnalyticsManager.sendEvent("VersionUpdate","Account","Click");
                    break;
                }
                case R.id.advanced_settings: {
                    Intent intent = new Intent(activity, AdvancedSettings.class);
                    startActivity(intent);
                    break;
                }
                case R.id.language_head: {
                    // Shows or hides the language options and swaps the right-hand arrow to match.
                    // The language icon on the left stays the same.
                    if(LanguageviewTypeGroup.getVisibility()==View.VISIBLE) {
                        LanguageviewTypeGroup.setVisibility(View.GONE);
                        language_head.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(),
                                R.drawable.menu_language), null, ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.arrow_down), null);
                    }else {
                        LanguageviewTypeGroup.setVisibility(View.VISIBLE);
                        language_head.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(),
                                R.drawable.menu_language), null, ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.arrow_up), null);
                    }
                    break;
                }
                case R.id.settings_privacy:
                    startActivity(new Intent(activity,PrivacyTab.class));
                    activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                    AnalyticsManager.sendScreenViewFA(this, "PrivacySettings");
                    break;
                case R.id.call_Now_mem:
                // ACTION_DIAL only fills in the dialer without placing a call.
                // membership_Mobile_no is set when the dashboard response includes both prime text
                // and a prime phone number.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + membership_Mobile_no));
                startActivity(callIntent);
                break;
                // The five do-not-call options map to server values: checked_list0 sends 5,
                // checked_list01 sends 1, checked_grid01 sends 2, checked_grid02 sends 3 and
                // checked_grid03 sends 4.
                case R.id.checked_list0:
                    callDontCallStateChangedApi(5);
                    break;
                case R.id.checked_list01:
                    callDontCallStateChangedApi(1);
                    break;
                case R.id.checked_grid01:
                    callDontCallStateChangedApi(2);
                    break;
                case R.id.checked_grid02:
                    callDontCallStateChangedApi(3);
                    break;
                case R.id.checked_grid03:
                    callDontCallStateChangedApi(4);
                    break;

                case R.id.know_more_ph: {

                    AnalyticsManager.sendEvent("Addons-Packages","Profile Highlighter","MembershipDetails-Know More");
                    // Each know-more dialog is shown first and then filled with the add-on's
                    // duration from the dashboard response, formatted into a string resource. Its
                    // close label dismisses it.
                    final Dialog Ph_know_more = new Dialog(this, R.style.Theme_D1NoTitleDim);
                    Ph_know_more.setContentView(R.layout.know_more);
                    Ph_know_more.show();
                    TextView know_more_content = (TextView) Ph_know_more.findViewById(R.id.know_more_content);
                    know_more_content.setText(getResources().getString(R.string.payknowmore,Integer.toString(memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER.PKGDURATION)));
                    TextView know_more_close = (TextView) Ph_know_more.findViewById(R.id.know_more_close);
                    know_more_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Ph_know_more.dismiss();
                        }
                    });
                    break;
                }
                case R.id.know_more_am: {
                    AnalyticsManager.sendEvent("Addons-Packages","Astro Match","MembershipDetails-Know More");
                    final Dialog know_more_am_popUp = new Dialog(this, R.style.Theme_D1NoTitleDim);
                    know_more_am_popUp.setContentView(R.layout.know_more_am);
                    know_more_am_popUp.show();
                    TextView astro_validity = (TextView) know_more_am_popUp.findViewById(R.id.astro_validity);
                    astro_validity.setVisibility(View.VISIBLE);
                    // The astro match text takes two format arguments: the match count, then the
                    // duration.
                    astro_validity.setText(getResources().getString(R.string.validity_am,Integer.toString(memberShipParser.ADDONPKGINFO.ASTROMATCH.MATCHCOUNT),Integer.toString(memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDURATION)));
                    TextView know_more_am_close = (TextView) know_more_am_popUp.findViewById(R.id.know_more_close);
                    know_more_am_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            know_more_am_popUp.dismiss();
                        }
                    });
                    break;
                }
                case R.id.know_more_tp: {
                    AnalyticsManager.sendEvent("Addons-Packages","Top Placement","MembershipDetails-Know More");
                    final Dialog know_more_tp_Dialog = new Dialog(this, R.style.Theme_D1NoTitleDim);
                    know_more_tp_Dialog.setContentView(R.layout.know_more);
                    know_more_tp_Dialog.show();
                    TextView know_more_content = (TextView) know_more_tp_Dialog.findViewById(R.id.know_more_content);
                    know_more_content.setVisibility(View.VISIBLE);


                    know_more_content.setText(getResources().getString(R.string.payknowmore,Integer.toString(memberShipParser.ADDONPKGINFO.TOPPLACEMENT.PKGDURATION)));
                    TextView know_more_tp_close = (TextView) know_more_tp_Dialog.findViewById(R.id.know_more_close);
                    know_more_tp_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            know_more_tp_Dialog.dismiss();
                        }
                    });
                    break;
                }
                case  R.id.auto_renewel_redirection:{
                    // Opens the auto-renewal screen without extras, unlike the tappable table row,
                    // which passes the package and ID.
                    Intent i = new Intent(activity,AutoRenewalActivity.class);
                    startActivity(i);
                    break;
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Writes both ViewType and listGridViewType, so readers of either field see the same value.
     * The choice is persisted under "viewtype" and viewTypesettingChanged is set.
     */
    private void changeViewTypeSetting(boolean viewType){

        AppState.getInstance().ViewType = viewType;
        AppState.getInstance().listGridViewType = viewType;
        new PreferenceStore().put("viewtype", AppState.getInstance().ViewType);
        viewTypesettingChanged = true;
    }

    /**
     * Returns the inverse of isNetworkAvailable: true means there is no network.
     */
    private boolean checkNetworkNotAvail() {
        if (!Config.getInstance().isNetworkAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    private void callSettingsActionAPI() {
        // A new Handler on the calling thread posts this work to run after the current event has
        // been handled, rather than running it during the switch callback.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                settings_progress.setVisibility(View.VISIBLE);
                Bundle userInputs = new Bundle();
                // Fields are joined in a fixed order: all, daily6, who viewed, match watch, photo
                // match, who shortlisted, then pr_flg. For example, turning every notification off
                // gives "0~0~0~0~0~0~0".
                final String settings_params = all_flg + "~" + d6_flg + "~" + wvm_flg + "~" + mw_flg + "~" + ph_mw + "~" + wsm_flg + "~" + pr_flg;
                userInputs.putString("urlConstant", "NOTIFICATION_SETTINGS_ACTION");
                userInputs.putString("settings_params", settings_params);

                StringBuilder memberPrefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(memberPrefix, "~");
                // Queued as 1221. The settings string comes before the constant in the builder
                // arguments, the reverse of the order used by the do-not-call request.
                Call<StatusResponse> apiCall = RetroApiCall.managenotificationupdate(memberPrefix.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1221,new String[]{settings_params,"NOTIFICATION_SETTINGS_ACTION"})));
                ApiClient.getInstance().enqueueRequest(apiCall, mListener, 1221);
                ((ArrayList) ApiClient.pendingCalls).add(apiCall);

            }
        });
    }

    private void callMemberShipApi(){
        // Hides the safematri section and shows the spinner until the 1259 response brings it back
        // and rebuilds the tables.
        safematri.setVisibility(View.GONE);
        settings_progress.setVisibility(View.VISIBLE);
        Call<MembershipDetailsResponse> contactsyncreq;

        // PORTFOLIOCALL becomes "1" only when constructTableMemberShip caches a portfolio manager.
        // While it is still the default "0", portfolioapicall is set, and constructTableMemberShip
        // clears it again.
        String photo_from_another_api  = (String) new PreferenceStore().get("PORTFOLIOCALL", "0");
        if(photo_from_another_api != null && !photo_from_another_api.equals("") && photo_from_another_api.equals("0"))
        {
            portfolioapicall = true;
        }

        ApiLogHelper.log("urlConstant", "");
        StringBuilder memberPrefix = new StringBuilder();
        RequestUrlHelper.appendMemberId(memberPrefix, "~");
        // The dashboard request carries no extra URL arguments, only request code 1259.
        contactsyncreq = RetroApiCall.memberdashboard(memberPrefix.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259,new String[]{})));
        ApiClient.getInstance().enqueueRequest(contactsyncreq, mListener, 1259);
        ((ArrayList) ApiClient.pendingCalls).add(contactsyncreq);

    }

    /**
     * Latest parsed dashboard response. The add-on buttons, know-more dialogs, renew button,
     * auto-renewal row and subscribeMemberShip all read it, so each needs a 1259 response first.
     */
    private MembershipDetailsResponse memberShipParser;
    /**
     * Prime phone number from the dashboard, used by the call-now button.
     */
    private  String membership_Mobile_no;
    /**
     * Public static flag, set when portfolio details are not cached yet and cleared after the
     * dashboard tables are built.
     */
    public static boolean portfolioapicall = false;

    @Override
    public void onReceiveResult(int requestCode, Response response, String requestUrl) {
        try {
            // If a progress dialog is showing when any response arrives, it is cancelled and the
            // app moves to the splash screen before the response is handled.
            if (progress != null && progress.isShowing()) {
                progress.cancel();
                HomeScreen.instance.MoveToSplashScreen();
            }
        // A null response only hides the spinner.
        if (response != null) {
            if (requestCode == 1118) {
                StatusResponse chatTabParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                // accountScreen is cleared whether or not logout succeeds, so a later settings
                // screen starts at the list level.
                accountScreen = false;
                // Because && binds tighter than ||, ERRCODE 61 counts as success whatever the
                // RESPONSECODE is. Success finishes this activity and opens web-apps page "6"
                // under the stored base URL; for example, base B gives B/6.
                if (chatTabParser.RESPONSECODE == 1 && chatTabParser.ERRCODE == 0 || chatTabParser.ERRCODE == 61) {
                    finish();
                    String getWebAppsUrl = (String) new PreferenceStore().get(Constants.KEY_WEBAPPS_BASE_URL, "");
                    String webAppsUrl = getWebAppsUrl + "/" + "6";
                    Intent intent = new Intent(getApplicationContext(), WebAppsActivity.class);
                    intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, "6");
                    intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppsUrl);
                    startActivity(intent);
                } else {
                    BmToast.DisplayToast(this, this.getResources().getString(R.string.try_ltr), 1);
                    AnalyticsManager.sendErrorCode(chatTabParser.ERRCODE, Constants.str_ExURL, TAG);
                }
            }else if (1221 == requestCode) {
                settings_progress.setVisibility(View.GONE);
                StatusResponse baseParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                if (baseParser.RESPONSECODE == 1) {

                    // Maps the switch name recorded in CURRENT_NOTIFICATION_CHECKED_TOGGLE to an
                    // index. An unlisted name keeps -1, and no preference is written.
                    int cntID = -1;
                    switch (AppState.getInstance().CURRENT_NOTIFICATION_CHECKED_TOGGLE) {
                        case "ALL":
                            cntID = 0;
                            break;
                        case "D6":
                            cntID = 1;
                            break;
                        case "MW":
                            cntID = 2;
                            break;
                        case "WVMP":
                            cntID = 3;
                            break;
                        case "PMW":
                            cntID = 4;
                            break;
                        case "WSM":
                            cntID = 5;
                            break;

                    }
                    // "ALL" updates every key through the enable or disable helpers. Each
                    // single-switch case writes one key: daily6 to Notification2, match watch to
                    // Notification4, who viewed to Notification3, photo match to Notification5 and
                    // who shortlisted to Notification6.
                    switch (cntID) {
                        case 0:
                            if (tb.isChecked()) {
                                EnableNotificationIcons();
                             } else {
                                setDisabledNotifcationToggles();
                            }
                            break;
                        case 1:
                            if (toggle_daily6.isChecked()) {
                                new PreferenceStore().put("Notification2", 1);
                              } else {
                                new PreferenceStore().put("Notification2", 0);
                            }
                            break;
                        case 2:
                            if (toggle_match_watch.isChecked()) {
                                new PreferenceStore().put("Notification4", 1);
                            } else {
                                new PreferenceStore().put("Notification4", 0);
                            }
                            break;
                        case 3:
                            if (toggle_who_viewed.isChecked()) {
                                new PreferenceStore().put("Notification3", 1);
                            } else {
                                new PreferenceStore().put("Notification3", 0);
                            }
                            break;
                        case 4:
                            if (toggle_photo_match.isChecked()) {
                                new PreferenceStore().put("Notification5", 1);
                             } else {
                                new PreferenceStore().put("Notification5", 0);
                            }
                            break;
                        case 5:
                            if (toggle_who_shortlisted_me.isChecked()) {
                                new PreferenceStore().put("Notification6", 1);
                            } else {
                                new PreferenceStore().put("Notification6", 0);
                            }
                            break;

                    }
                } else {
                    // On a rejected update, the error code is reported, the settings body is
                    // hidden behind the spinner, and the current settings are fetched again after
                    // the 500 ms delay.
                    AnalyticsManager.sendErrorCode(baseParser.ERRCODE,Constants.str_ExURL,TAG);
                    settings_progress.setVisibility(View.GONE);
                    settings_progress.setVisibility(View.VISIBLE);
                    settings_parent_Linear.setVisibility(View.GONE);
                    callInitialAPI();
                }
            }else if (1241 == requestCode) {
                settings_progress.setVisibility(View.GONE);
                StatusResponse smsAlertParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                // SMS alert: on full success, the switch's current state is saved under
                // SP_SMSALERT; on any other response, the switch is flipped back.
                if (smsAlertParser.RESPONSECODE == 1 && smsAlertParser.ERRCODE == 0) {
                    tb_smsalert.setEnabled(true);
                    if (tb_smsalert.isChecked()) {
                        tb_smsalert.setChecked(true);
                        new PreferenceStore().put("SP_SMSALERT", Boolean.TRUE);
                    } else {
                        tb_smsalert.setChecked(false);
                        new PreferenceStore().put("SP_SMSALERT", Boolean.FALSE);
                    }
                } else if (tb_smsalert.isChecked()) {
                    tb_smsalert.setChecked(false);
                } else {
                    tb_smsalert.setChecked(true);
                }
            }else if (1258 == requestCode) {
                settings_progress.setVisibility(View.GONE);
                StatusResponse checkRespParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                // Only full success shows a toast; any other answer just hides the spinner.
                if (checkRespParser.RESPONSECODE == 1 && checkRespParser.ERRCODE == 0) {
                    Toast.makeText(getApplicationContext(),"Successfully Updated!",Toast.LENGTH_SHORT).show();
                }
            }else if (1259 == requestCode) {
                settings_progress.setVisibility(View.GONE);
                safematri.setVisibility(View.VISIBLE);
                TextView edit_renew = (TextView) findViewById(R.id.edit_renew);
                edit_renew.setVisibility(View.VISIBLE);
                // The parsed response replaces the field before the tables are built, so later
                // button taps use this response. Errors while building the tables are printed, and
                // the tables stay partly filled.
                memberShipParser = ApiClient.getInstance().parseResponse(response, MembershipDetailsResponse.class);
                try {
                    constructTableMemberShip(memberShipParser);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            settings_progress.setVisibility(View.GONE);

        }
        } catch (Exception e) {
            // Any exception while handling a response, including a parse failure, hides the
            // spinner and cancels the progress dialog if it is showing. It also shows the offline
            // message when there is no network and reports the request code through
            // reportNetworkProblem.
            if (settings_progress.isShown()) {
                settings_progress.setVisibility(View.GONE);
            }
            if (progress != null && progress.isShowing()) {
                progress.cancel();
                HomeScreen.instance.callSplashScreen();
            }

            // For request code 1028, the master switch is set back on.
            if (requestCode == 1028) {
                if (tb != null) {
                    tb.setChecked(true);
                }
            }
            if (!Config.getInstance().isNetworkAvailable()) {
                Toast.makeText(activity, Constants.fromAppHtml(activity.getResources().getString(R.string.error116)), Toast.LENGTH_SHORT).show();
            }
            Config.getInstance().reportNetworkProblem(this.activity,String.valueOf(requestCode));
        }
    }
    @Override
    public void onReceiveError(int requestCode, String s) {
        // Exceptions during cleanup are swallowed, so the switch reset and offline toast below
        // still run.
        try{
        if (settings_progress.isShown()) {
            settings_progress.setVisibility(View.GONE);
        }
        if (progress != null && progress.isShowing()) {
            progress.cancel();
            HomeScreen.instance.MoveToSplashScreen();
        }
        }catch (Exception e)

        {

        }


        if (requestCode == 1028) {
            if (tb != null) {
                tb.setChecked(true);
            }
        }

        if (!Config.getInstance().isNetworkAvailable()) {
            Toast.makeText(activity, Constants.fromAppHtml(activity.getResources().getString(R.string.error116)), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the tables of the paid member dashboard membership details:
     * membership details, mobile number count, SMS count, prospects, add-on packages and the portfolio manager
     */
    private  void  constructTableMemberShip(final MembershipDetailsResponse memberShipParser )
    {
        // The prime block appears only when both prime text and prime phone are present, and that
        // phone number then becomes the call-now number.
        String primera_mem_mob = memberShipParser.PRIMEREPHONENO;
        String PRIMERE_TXT     = memberShipParser.PRIMERETEXT;
        if(PRIMERE_TXT != null && primera_mem_mob != null)
        {
            membership_Mobile_no = primera_mem_mob;
            prime_mem_no.setVisibility(View.VISIBLE);
            prime_content.setText(PRIMERE_TXT);
        }

        Iterator iterator_my_account       = null;
        Iterator iterator_mobile_count     = null;
        Iterator iterator_sms_count        = null;
        Iterator iterator_topplacement_count = null;
        Iterator iterator_profile_highlight_count = null;

        // Each LinkedHashMap keeps its rows in put order. Putting the same label twice would
        // overwrite the earlier value in its original position.
        LinkedHashMap<String, String> myAccountRows = new LinkedHashMap<String, String>();//my account
        LinkedHashMap<String, String> mobileCountRows = new LinkedHashMap<String, String>();//mobile number count
        LinkedHashMap<String, String> astroMatchRows = new LinkedHashMap<String, String>();//astro match
        LinkedHashMap<String, String> smsCountRows = new LinkedHashMap<String, String>();//sms count
        LinkedHashMap<String, String> highlighterRows = new LinkedHashMap<String, String>();// profile highlighter
        LinkedHashMap<String, String> topPlacementRows = new LinkedHashMap<String, String>();// Top placement
        LinkedHashMap<String, String> prospectRows = new LinkedHashMap<String, String>();// prospects count

        mobileCountRows.clear();
        myAccountRows.clear();
        astroMatchRows.clear();
        smsCountRows.clear();
        highlighterRows.clear();
        topPlacementRows.clear();

        if(memberShipParser.MEMBERSHIPDET != null) {

            MEM_DETAILS.setVisibility(View.VISIBLE);
            myAccountRows.put(getResources().getString(R.string.membership_det_id), memberShipParser.MEMBERSHIPDET.MATRIMONYID);
            myAccountRows.put(getResources().getString(R.string.membership_det_type), memberShipParser.MEMBERSHIPDET.MEMBERSHIPTYPE);
            myAccountRows.put(getResources().getString(R.string.membership_det_status), memberShipParser.MEMBERSHIPDET.MEMBERSHIPSTATUS);
            myAccountRows.put(getResources().getString(R.string.membership_det_validity), memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY);
            if(memberShipParser.AUTORENEWALLIST!=null) {
                // Status 1 labels the due date "Auto Renewal due date", and status 0 uses the
                // standard label. More than one total payment relabels the last-renewed row as
                // "Auto Renewed". Example: status 1 with 3 payments gives rows ID, type, status,
                // validity, "Auto Renewal due date", "Auto Renewed". Any other status, or no
                // auto-renewal block, uses the two standard labels.
                if(memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 0 || memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 1) {
                    if(memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 1) {
                        myAccountRows.put("Auto Renewal due date", memberShipParser.MEMBERSHIPDET.RENEWALDUEDATE);
                    }
                    else {
                        myAccountRows.put(getResources().getString(R.string.membership_det_renewal_due_date), memberShipParser.MEMBERSHIPDET.RENEWALDUEDATE);
                    }
                    if(memberShipParser.AUTORENEWALLIST.PKGTOTALPAYMENTCOUNT > 1){
                        myAccountRows.put("Auto Renewed", memberShipParser.MEMBERSHIPDET.LASTRENEWED);

                    }else
                    myAccountRows.put(getResources().getString(R.string.membership_det_last_renewed), memberShipParser.MEMBERSHIPDET.LASTRENEWED);
                }
                else
                {
                    myAccountRows.put(getResources().getString(R.string.membership_det_renewal_due_date), memberShipParser.MEMBERSHIPDET.RENEWALDUEDATE);
                    myAccountRows.put(getResources().getString(R.string.membership_det_last_renewed), memberShipParser.MEMBERSHIPDET.LASTRENEWED);
                }
            }
            else {
                myAccountRows.put(getResources().getString(R.string.membership_det_renewal_due_date), memberShipParser.MEMBERSHIPDET.RENEWALDUEDATE);
                myAccountRows.put(getResources().getString(R.string.membership_det_last_renewed), memberShipParser.MEMBERSHIPDET.LASTRENEWED);
            }
            if(memberShipParser.AUTORENEWALLIST!=null) {
                // For status 0 or 1, a sentence with two links is placed under the tables: "Click
                // here" opens the auto-renewal screen and the toll-free number opens the dialer.
                if(memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 0 || memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 1) {
                    AUTORENEWALOBJ = memberShipParser.AUTORENEWALLIST;
                    auto_renewel_redirection.setVisibility(View.VISIBLE);
                    String tollfreenumber = memberShipParser.AUTORENEWALLIST.PKGTOLLFREENUMBER;
                    // The literal prefix is 67 characters long and "Click here" is its first 10
                    // characters; the span offsets below use these two counts.
                    SpannableString content = new SpannableString(KeyBuilder.join("Click here to manage your subscription. Feel free to contact us on ", tollfreenumber));

                    ClickableSpan clickableSpan_redirection = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Intent i = new Intent(activity, AutoRenewalActivity.class);
                            startActivity(i);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Keeps the link colour from the separate ForegroundColorSpan but
                            // removes the default underline.
                            ds.setUnderlineText(false);
                        }
                    };
                    ClickableSpan clickableSpan_dial = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Intent i = new Intent(Intent.ACTION_DIAL);
                            i.setData(Uri.parse(StringBuilderFactory.create("tel:").append(tollfreenumber).toString()));
                            startActivity(i);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);

                            ds.setUnderlineText(false);
                        }
                    };

                    // Each link gets a clickable span and an orange colour span over the same
                    // range. SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is
                    // inserted at either edge.
                    content.setSpan(clickableSpan_redirection, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content.setSpan(clickableSpan_dial, 67, 67 + tollfreenumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ForegroundColorSpan foreground_redirection = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.bm_orange));
                    content.setSpan(foreground_redirection, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foreground_dial = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.bm_orange));
                    content.setSpan(foreground_dial, 67, 67 + tollfreenumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    auto_renewel_redirection.setText(content);

                    auto_renewel_redirection.setHighlightColor(ContextCompat.getColor(getApplicationContext(),R.color.bm_orange));

                    // LinkMovementMethod makes the ClickableSpans respond to taps; without it the
                    // links would be coloured but do nothing. The highlight colour set above tints
                    // the link while it is pressed.
                    auto_renewel_redirection.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            iterator_my_account = myAccountRows.entrySet().iterator();
            viewMyaccount.setVisibility(View.VISIBLE);
            constructViewMyaccount(iterator_my_account, viewMyaccount);
            view_membership_det.setVisibility(View.VISIBLE);
        }
        // The mobile-number, SMS and prospects tables each show a total row and a remaining row,
        // and only when their block is present in the response.
        if(memberShipParser.MOBILENOCNT != null) {
            mobile_number_count.setVisibility(View.VISIBLE);
            mobileCountRows.put(getResources().getString(R.string.membership_det_total_count), memberShipParser.MOBILENOCNT.TOTALCOUNT);
            mobileCountRows.put(getResources().getString(R.string.membership_det_count_left), memberShipParser.MOBILENOCNT.COUNTLEFT);

            iterator_mobile_count = mobileCountRows.entrySet().iterator();
            viewMobile_number_count.setVisibility(View.VISIBLE);
            constructViewMyaccount(iterator_mobile_count, viewMobile_number_count);
            view_mobile_count.setVisibility(View.VISIBLE);
        }
        if(memberShipParser.SMSCOUNT != null) {
            sms_count_text.setVisibility(View.VISIBLE);
            smsCountRows.put(getResources().getString(R.string.membership_det_total_count), memberShipParser.SMSCOUNT.TOTALCOUNT);
            smsCountRows.put(getResources().getString(R.string.membership_det_count_left), memberShipParser.SMSCOUNT.COUNTLEFT);

            iterator_sms_count = smsCountRows.entrySet().iterator();
            smsTable.setVisibility(View.VISIBLE);
            constructViewMyaccount(iterator_sms_count, smsTable);
            view_sms_count.setVisibility(View.VISIBLE);
        }
        if(memberShipParser.PROSPECTSCNT != null)
        {
            prospects_count_text.setVisibility(View.VISIBLE);
            prospectRows.put(getResources().getString(R.string.membership_det_total_count), memberShipParser.PROSPECTSCNT.TOTALCOUNT);
            prospectRows.put(getResources().getString(R.string.membership_det_count_left), memberShipParser.PROSPECTSCNT.COUNTLEFT);
            prospectTable.setVisibility(View.VISIBLE);
            constructViewMyaccount(prospectRows.entrySet().iterator(), prospectTable);
            view_prospect_count.setVisibility(View.VISIBLE);
        }
        // The add-on heading appears when a total add-on count exists or when astro match or the
        // profile highlighter is present. Top placement alone shows only its own heading.
        if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.TOTALADDONCNT != null)
        {
            add_on_packages.setVisibility(View.VISIBLE);
        }
        if(memberShipParser.ADDONPKG != null
                && (memberShipParser.ADDONPKG.ASTROMATCH != null || memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER != null) ) {
             add_on_packages.setVisibility(View.VISIBLE);
        }
        if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.TOPPLACEMENT != null){
            topplacement_text.setVisibility(View.VISIBLE);
            topPlacementRows.put("Package Validity",memberShipParser.ADDONPKG.TOPPLACEMENT.PACKAGEVALIDITY);
            topPlacementRows.put(getResources().getString(R.string.membership_det_last_renewed),memberShipParser.ADDONPKG.TOPPLACEMENT.LASTRENEWED);
            topPlacementRows.put(getResources().getString(R.string.membership_det_renewal_due_date),memberShipParser.ADDONPKG.TOPPLACEMENT.RENEWEDDUEDATE);
            iterator_topplacement_count = topPlacementRows.entrySet().iterator();
            topplacement_table.setVisibility(View.VISIBLE);
            constructViewMyaccount(iterator_topplacement_count,topplacement_table);
        }

        if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER != null) {
            profile_highliter_text.setVisibility(View.VISIBLE);
            highlighterRows.put("Package Validity",memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER.PACKAGEVALIDITY);
            highlighterRows.put(getResources().getString(R.string.membership_det_last_renewed),memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER.LASTRENEWED);
            highlighterRows.put(getResources().getString(R.string.membership_det_renewal_due_date),memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER.RENEWEDDUEDATE);

            iterator_profile_highlight_count = highlighterRows.entrySet().iterator();
            ProfileHightLighterTable.setVisibility(View.VISIBLE);
            constructViewMyaccount(iterator_profile_highlight_count, ProfileHightLighterTable);
        }
        //Astro Match
        if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.ASTROMATCH != null) {
                       astromatch_text.setVisibility(View.VISIBLE);
                        astroMatchRows.put(getResources().getString(R.string.membership_det_total_count), memberShipParser.ADDONPKG.ASTROMATCH.TOTALCOUNT);
                        astroMatchRows.put(getResources().getString(R.string.membership_det_count_left), memberShipParser.ADDONPKG.ASTROMATCH.COUNTLEFT);

                        it_astro_table = astroMatchRows.entrySet().iterator();
                        astroTable.setVisibility(View.VISIBLE);
                        constructViewMyaccount(it_astro_table, astroTable);
                    }

                // The separator strip appears only when the total add-on count is exactly the
                // string "1".
                if (memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.TOTALADDONCNT!=null && memberShipParser.ADDONPKG.TOTALADDONCNT.equals("1")) {
                    view_membership_det_strip.setVisibility(View.VISIBLE);
                }

        // Each add-on on offer shows its discounted price, converted from markup to plain text,
        // inside its price string resource, and the offer section becomes visible.
        if(memberShipParser.ADDONPKGINFO != null && memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER != null)
        {
            addon_upgrade.setVisibility(View.VISIBLE);
            ph_content.setText(getResources().getString(R.string.profile_highlight_price,Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER.PKGDISCOUNTEDRATE).toString()));
            ph_upgrade.setVisibility(View.VISIBLE);
        }

        if(memberShipParser.ADDONPKGINFO != null && memberShipParser.ADDONPKGINFO.ASTROMATCH != null)
        {
            addon_upgrade.setVisibility(View.VISIBLE);
            am_content.setText(getResources().getString(R.string.astro_match_price, Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE).toString()));
            am_upgrade.setVisibility(View.VISIBLE);
        }

        if(memberShipParser.ADDONPKGINFO != null && memberShipParser.ADDONPKGINFO.TOPPLACEMENT != null)
        {
            addon_upgrade.setVisibility(View.VISIBLE);
            tp_content.setText(getResources().getString(R.string.Top_Placement_price, Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.TOPPLACEMENT.PKGDISCOUNTEDRATE).toString()));
            tp_upgrade.setVisibility(View.VISIBLE);
        }

        // Cleared once the tables are built, undoing the flag set in callMemberShipApi.
        portfolioapicall = false;
        String Portfolio_proIMG,Portfolio_proNAME,Portfolio_proMOBILE;
        // Cached portfolio manager values fill the card first, so the card appears even when this
        // response has no portfolio block. Both name and phone must be non-empty.
        Portfolio_proNAME = (String) PrefsReader.getPref("PORTFOLIOMANAGER_NAME","");
        Portfolio_proMOBILE = (String) PrefsReader.getPref("PORTFOLIOMANAGER_PHONENO","");
        Portfolio_proIMG = (String) PrefsReader.getPref("PORTFOLIOMANAGER_PHOTOURL","");

        if(Portfolio_proNAME != null && !Portfolio_proNAME.equals("") && Portfolio_proMOBILE != null && !Portfolio_proMOBILE.equals("")  ) {
            addon_upgrade.setVisibility(View.VISIBLE);
            portfolio_man_strip.setVisibility(View.VISIBLE);
            portfolio_man_lay.setVisibility(View.VISIBLE);
            portfolio_man_name.setText(Portfolio_proNAME);
            portfolio_man_mobile.setText(Portfolio_proMOBILE);

            portfolio_man_img = (ImageView) findViewById(R.id.portfolio_man_img);
            Constants.loadGlideImage(this, Portfolio_proIMG, portfolio_man_img, R.drawable.ic_avatar, -1, 1);
        }

         // When the response has all four portfolio fields, they overwrite the cached card. The
         // nested calls are given the keys PORTFOLIOCALL with "1", then the name and phone, and
         // the outer put stores the photo URL, so later dashboard requests leave portfolioapicall
         // unset.
         if( memberShipParser.PORTFOLIOMANAGER != null && memberShipParser.PORTFOLIOMANAGER.NAME != null && memberShipParser.PORTFOLIOMANAGER.PHONENO != null && memberShipParser.PORTFOLIOMANAGER.PHOTOURL!= null) {
            WrappedCallCreator.createAfterCall(WrappedCallCreator.createAfterCall(WrappedCallCreator.createAfterCall(new PreferenceStore(), "PORTFOLIOCALL", "1", new int[0]),
                    "PORTFOLIOMANAGER_NAME", memberShipParser.PORTFOLIOMANAGER.NAME, new int[0]),
                    "PORTFOLIOMANAGER_PHONENO", memberShipParser.PORTFOLIOMANAGER.PHONENO, new int[0])
                    .put("PORTFOLIOMANAGER_PHOTOURL", memberShipParser.PORTFOLIOMANAGER.PHOTOURL);

            addon_upgrade.setVisibility(View.VISIBLE);
            portfolio_man_strip.setVisibility(View.VISIBLE);
            portfolio_man_lay.setVisibility(View.VISIBLE);
            portfolio_man_name.setText(memberShipParser.PORTFOLIOMANAGER.NAME);
            portfolio_man_mobile.setText(memberShipParser.PORTFOLIOMANAGER.PHONENO);

            portfolio_man_img = (ImageView) findViewById(R.id.portfolio_man_img);
            Constants.loadGlideImage(this, memberShipParser.PORTFOLIOMANAGER.PHOTOURL, portfolio_man_img, R.drawable.ic_avatar, -1, 1);
        }
    }

    /**
     *
     * @param PackageID  add-on package id
     * @param Rate  package amount
     * @param dur   package duration
     * @param Packagename package name
     * @param source_from From page source
     * @param LandngUrl landing URL; when set, the payment page is opened in a web view
     */
    private void subscribeMemberShip(int PackageID,int Rate,int dur,String  Packagename,String source_from,String LandngUrl) {
         // A non-empty landing URL opens the payment page in a web view and closes this screen.
         // The native payment path below runs only when the URL is empty.
         if(!LandngUrl.equals("")){
             Intent intent = new Intent(getApplicationContext(), PaymentWebViewActivity.class);
             intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_PAYMENT);
             intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, LandngUrl);
             startActivity(intent);
             finish();
         }else {

             // Native payment path: the chosen package is stored, and the PaymentConfig statics
             // are filled from memberShipParser before PaymentOptions starts. This path therefore
             // needs the dashboard response with its add-on, card and helpline blocks.
             new PreferenceStore().put("UpgradePackageIDForPay", PackageID);
             Intent j = new Intent(getApplicationContext(), PaymentOptions.class);
             Bundle params = new Bundle();
             params.putString("urlConstant", "subscriptions");
             int orderAmt = PackageID;
             // orderAmt + 0 equals PackageID, so packageId holds the package ID, not an amount.
             PaymentConfig.packageId = orderAmt + 0;
             PaymentConfig.packageName = Packagename;

             StringBuilder memberPrefix = new StringBuilder();
             RequestUrlHelper.appendMemberId(memberPrefix, "~");
             // Payment tracking request 1219, with arguments "2", an empty string and the source
             // code of the button that was tapped.
             Call<StatusResponse> paymenttrack = RetroApiCall.paymenttrack(memberPrefix.append(Constants.APPVERSIONCODE).toString(),
                     Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", "", source_from})));
             ApiClient.getInstance().enqueueRequest(paymenttrack, mListener, 1219);

             // The country code falls back to "IN" when AppState.CN is null or empty.
             if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals(""))
                 PaymentConfig.countryCode = AppState.getInstance().CN;
             else
                 PaymentConfig.countryCode = "IN";

             PaymentConfig.currency = memberShipParser.ADDONPKGINFO.PKGCURRENCY;

             PaymentConfig.razorpayUpi = memberShipParser.RAZORPAYUPI;

             String PAYMENTHELPLINE = memberShipParser.PAYMENTHELPLINE.PHONENO1;
             // The helpline is replaced only when the response has one; otherwise PaymentConfig
             // keeps whatever value it held before.
             if (PAYMENTHELPLINE != null) {
                 PaymentConfig.helplineNumber = PAYMENTHELPLINE;
             }

             /* Setting the flag for Payment Page */
             AppState.getInstance().removal_flag = memberShipParser.REMOVALFLAG;

             PaymentConfig.citrusGatewayStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;

             if (memberShipParser.MOBILENO != null) {
                 // Mobile number and email are stored only after passing through
                 // Constants.getEncryptText, and only when present.
                 new PreferenceStore().put("Mem_Mobile", Constants.getEncryptText(memberShipParser.MOBILENO));
             }
             if (memberShipParser.EMAILID != null) {
                 new PreferenceStore().put("Mem_Email", Constants.getEncryptText(memberShipParser.EMAILID));
             }
             PaymentConfig.citrusDebitCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;

             PaymentConfig.citrusCreditCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;

             PaymentConfig.citrusNetBankingStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;

             PaymentConfig.creditMasterCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS;
             PaymentConfig.creditVisaCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.VISACARDSTATUS;
             PaymentConfig.creditMaestroCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS;
             PaymentConfig.creditAmexCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS;
             PaymentConfig.creditDiscoverCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS;

             PaymentConfig.debitMasterCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS;

             PaymentConfig.debitVisaCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.VISACARDSTATUS;
             PaymentConfig.debitMaestroCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS;
             PaymentConfig.debitAmexCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS;
             PaymentConfig.debitDiscoverCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS;

             PaymentConfig.juspayCreditCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
             PaymentConfig.juspayDebitCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYDEBITCARDSTATUS;

             j.putExtra("PCKGNAME", Packagename);
             j.putExtra("PCKGCURRENCY", memberShipParser.ADDONPKGINFO.PKGCURRENCY);
             j.putExtra("PCKGPRICE", Rate);
             // The price text is chosen by package ID: 101 uses the profile highlighter's
             // discounted rate, 270 uses top placement's, and any other ID uses astro match's.
             if (PackageID == 101) {
                 j.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER.PKGDISCOUNTEDRATE).toString());
             } else if (PackageID == 270) {
                 j.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.TOPPLACEMENT.PKGDISCOUNTEDRATE).toString());
             } else {
                 j.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE).toString());
             }
             j.putExtra("PKGID", PackageID);
             // Starts payment options with request code 1111, then finishes this screen.
             startActivityForResult(j, 1111);
             finish();
         }
    }

    public void showAlertDialogLogout (String message, Activity mActivity){
        // Builds the logout confirmation. The No button has an empty handler, so tapping it just
        // closes the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.MyAlertDialogStyle);
        builder.setMessage(message);

        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Exit, when online, resets the pending highlight count, prime toggle and camera
                // and storage counters, then logs out and clears the shared permissions list.
                // Offline, the dialog just closes.
                if (Config.getInstance().isNetworkAvailable()) {
                    new PreferenceStore().put("PENDINGHIGHLIGHT_CNT", 0);
                    new PreferenceStore().put("PRIMETOGGLE", "0");
                    new PreferenceStore().put("CameraCount", 0);
                    new PreferenceStore().put("StorageCount", 0);
                    memberLogout();
                    Constants.permissionsList.clear();
                }
            }
        });

        final AlertDialog alertDialog = builder.create();

        try {
            // Button colours are set in the OnShowListener because AlertDialog creates its buttons
            // only when shown, and getButton returns null before then.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button positive_btn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonColorUtil.setButtonTextColor(mActivity, R.color.theme_orange, positive_btn);

                    Button negative_btn = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonColorUtil.setButtonTextColor(mActivity, R.color.theme_orange, negative_btn);
                }
            });

            // The dialog is not shown once the activity is finishing, because showing a dialog
            // over a closing window can throw. Any other failure is logged.
            if (!mActivity.isFinishing()) {
                alertDialog.show();
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }
    private void memberLogout() {
        // Chat mode 2 disconnects the chat socket, and Freshchat flag 1 resets the Freshchat user.
        // Errors from Freshchat are ignored.
        if (AppState.getInstance().getChatEnable() == 2) {
            HomeScreen home = new HomeScreen();
            home.disConnectSocket(0);
        }
        if (AppState.getInstance().getFreshchatflag()==1){
            try {
                Freshchat.resetUser(BmAppstate.getInstance().getContext());
            }catch (Exception e){
            }
        }
        // Offline, the local chat cleanup has already run but the server logout is skipped.
        // Online, the logout request's response arrives as request code 1118.
        if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }
        ApiLogHelper.log("urlConstant", "LogOut");
        StringBuilder memberPrefix = new StringBuilder();
        RequestUrlHelper.appendMemberId(memberPrefix, "~");
        Call<StatusResponse> logout = RetroApiCall.getLogoutAPI(memberPrefix.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118,new String[]{"LogOut"})));
        ApiClient.getInstance().enqueueRequest(logout, mListener, 1118);
        ((ArrayList) ApiClient.pendingCalls).add(logout);
       }

}
