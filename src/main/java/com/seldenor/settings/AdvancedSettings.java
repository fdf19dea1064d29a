/*
 * Privacy settings screen: it holds entries that open the contact filter, call preferences,
 * blocked and ignored lists and phone-permission steps, plus a switch for confirming sent
 * interest. onCreate hides or relabels entries using the device maker, member type, days since
 * registration and two stored preference flags. Opening the confirm section loads the switch from
 * a stored preference and arms makeapicall, so later switch changes post the new flag to the
 * server under function code 1376. On a successful response, onReceiveResult shows a toast, stores
 * the flag and sets the static isConfimEIChanged. While offline, clicks do nothing and the switch
 * is flipped back.
 */
package com.seldenor.settings;

import RetrofitBase.BmApiInterface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.PhonePermissionStepsActivity;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.contactfilter;
import com.seldenor.home.BaseActivity;
import com.seldenor.search.BlockListActivity;
import com.seldenor.search.IgnoreListActivity;
import com.seldenor.view.contactfilters.ContactFilterNew;

import api.ApiFactory;
import api.ColoredTextSpan;

import app.response.StatusResponse;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AdvancedSettings extends BaseActivity implements ResultCallback, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * One API client per screen, reused by every confirm-interest update.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Handed to the request queue, so results arrive in onReceiveResult.
     */
    private ResultCallback mListener = this;
    private Context mContext;
    /**
     * Value sent to the server and stored on success: 1 when the switch is on, 0 when it is off.
     */
    private int confirm_ei_flg;
    /**
     * False until the confirm section is first opened; onClick sets it only after syncing the
     * switch from storage, so that sync never sends a request.
     */
    private boolean makeapicall = false;
    private SwitchCompat toggle_button_confirm_ei;
    /**
     * True when onCreate relabelled the contact entry for gender "F"; a click then opens
     * ContactFilterNew instead of contactfilter.
     */
    private boolean isWCSM = false;
    private RelativeLayout confirmei_layout;
    /**
     * Static, so it outlives this activity; it is set after a successful update and never cleared
     * in this class.
     */
    public static boolean isConfimEIChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_privacy);
        mContext = this;
        setToolbarTitle(getResources().getString(R.string.advanced_settings));
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        TextView privacy_call = findViewById(R.id.privacy_call);
        TextView privacy_contact = findViewById(R.id.privacy_contact);
        TextView privacy_blocked = findViewById(R.id.privacy_blocked);
        TextView privacy_ignored = findViewById(R.id.privacy_ignored);
        TextView privacy_action_confirm = findViewById(R.id.privacy_action_confirm);
        TextView ph = findViewById(R.id.PhonePermisson);
        confirmei_layout = findViewById(R.id.confirmei_layout);
        toggle_button_confirm_ei = findViewById(R.id.toggle_button_confirm_ei);
        privacy_call.setOnClickListener(this);
        privacy_contact.setOnClickListener(this);
        privacy_blocked.setOnClickListener(this);
        privacy_ignored.setOnClickListener(this);
        privacy_action_confirm.setOnClickListener(this);
        ph.setOnClickListener(this);
        toggle_button_confirm_ei.setOnCheckedChangeListener(this);


        // The phone-permission entry is made visible only for these two manufacturers; otherwise
        // it keeps the visibility set by the layout.
        if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.MANUFACTURER.equalsIgnoreCase("OPPO"))
            ph.setVisibility(View.VISIBLE);

        if (!MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            privacy_action_confirm.setVisibility(View.GONE);
        }
        // Call preferences are shown only after 40 days of registration
        if (AppState.getInstance().DAYSOFREGISTRATION < 40) {
            privacy_call.setVisibility(View.GONE);
        }

        // Defaults apply when the preference is not stored: WCVMFILTER "" and ACCEPTABLEMATCHFLAG
        // "0".
        String WCVMFILTER = (String) PrefsReader.getPref("WCVMFILTER", "");
        String ACCEPTABLEMATCHFLAG = (String) PrefsReader.getPref("ACCEPTABLEMATCHFLAG", "0");
        // Order matters: ACCEPTABLEMATCHFLAG "1" hides the contact entry whatever WCVMFILTER
        // holds; otherwise WCVMFILTER "1" relabels the entry for gender "F" or hides it for "M",
        // and any other case keeps the layout label.
        if (ACCEPTABLEMATCHFLAG.equals("1")) {
            privacy_contact.setVisibility(View.GONE);
        } else if (WCVMFILTER != null && !WCVMFILTER.isEmpty() && WCVMFILTER.equalsIgnoreCase("1") && GenderIgnoreCaseChecker.isGenderIgnoreCase("F")) {
            String voip = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
            SpannableString voiptm = new SpannableString(voip);
            // Only the VOIPTM text is coloured black; the header before it and the trailing space
            // keep the view's own colour.
            voiptm.setSpan(new ColoredTextSpan(Color.BLACK), 0, voip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            CharSequence cs = TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_filter_header), "", voiptm, " ", "");
            privacy_contact.setText(cs);
            isWCSM = true;
        } else if (WCVMFILTER != null && !WCVMFILTER.isEmpty() && WCVMFILTER.equalsIgnoreCase("1") && GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            privacy_contact.setVisibility(View.GONE);
        }
    }


    private void callConfirmEIAPI() {
        // A no-argument Handler posts to the current thread's looper, so the request is built
        // after the current switch event has finished.
        Handler han = new Handler();
        han.post(new Runnable() {
            @Override
            public void run() {

                BmApiInterface retrofitBase = RetroApiCall;
                StringBuilder url = new StringBuilder();
                RequestUrlHelper.appendMemberId(url, "~");
                ApiUrlBuilder builder = new ApiUrlBuilder();
                // The flag is the only parameter for function 1376; the path is the member-ID part
                // followed by the app version code.
                Call<StatusResponse> call = retrofitBase.managenotificationupdate(url.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(builder.buildUrl(1376, new String[]{String.valueOf(confirm_ei_flg)})));
                // The same 1376 code tags the request, and onReceiveResult uses it to accept only
                // this response.
                RetrofitBase.ApiClient.getInstance().enqueueRequest(call, mListener, 1376);
                ((ArrayList) RetrofitBase.ApiClient.pendingCalls).add(call);

            }
        });
    }

    @Override
    public void onReceiveResult(int apiFnCode, Response response, String message) {
        // Ignores null responses and responses for any other function code.
        if (response == null || apiFnCode != 1376) {
            return;
        }
        try {
            StatusResponse baseResponse = RetrofitBase.ApiClient.getInstance().parseResponse(response, StatusResponse.class);
            // Success needs both RESPONSECODE 1 and ERRCODE 0; any other result shows nothing and
            // leaves the stored flag unchanged.
            if (baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                // The server's message is preferred, and a null or empty one falls back to the
                // local privacy_update text.
                if (baseResponse.MESSAGE != null && !baseResponse.MESSAGE.equals("")) {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(baseResponse.MESSAGE), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(getResources().getString(R.string.privacy_update)), Toast.LENGTH_SHORT).show();

                }
                PreferenceStore prefStorage = new PreferenceStore();
                // This key must match the one read back in onClick, spelling included.
                prefStorage.putValue("confirm_EI_falg", confirm_ei_flg);
                isConfimEIChanged = true;

            }
        } catch (Exception e) {
        }
    }

    /**
     * Failed requests show no message and leave the switch where the user put it.
     */
    @Override
    public void onReceiveError(int apiFnCode, String message) {
    }

    private boolean checkNetworkNotAvail() {
        return !Config.getInstance().isNetworkAvailable();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items other than Up go to the superclass; Up finishes with the slide animation and
        // consumes the event.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back from a sub-screen counts as a new view.
        AnalyticsManager.sendScreenViewFA(this, "PrivacySettings"); //google analytics
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView.getId() == R.id.toggle_button_confirm_ei) {
            // Offline, the switch is flipped back; CompoundButton does not call the listener again
            // while it is already dispatching, so this does not recurse.
            if (checkNetworkNotAvail()) {
                toggle_button_confirm_ei.toggle();
            } else {
                // The analytics event is sent on every online change, including the sync in
                // onClick that runs before makeapicall is set.
                if (isChecked) {
                    confirm_ei_flg = 1;
                    AnalyticsManager.sendEvent("AdvancedSettings", "SentInterstConfirm", "ON");
                } else {
                    confirm_ei_flg = 0;
                    AnalyticsManager.sendEvent("AdvancedSettings", "SentInterstConfirm", "OFF");
                }

                if (makeapicall)
                    callConfirmEIAPI();

            }
        }
    }

    @Override
    public void onClick(View view) {
        // While offline every entry is ignored and no message is shown.
        if (Config.getInstance().isNetworkAvailable()) {
            switch (view.getId()) {
                case R.id.privacy_contact:
                    if (isWCSM) {
                        AnalyticsManager.sendEvent("ContactFilter", "Venue", "Settings");
                        Intent n = new Intent(mContext, ContactFilterNew.class);
                        startActivity(n);
                    } else {
                        startActivity(new Intent(mContext, contactfilter.class));
                    }
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    break;
                case R.id.privacy_call:
                    startActivity(new Intent(mContext, SettingsCallPreferences.class));
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    break;
                case R.id.privacy_blocked:
                    // Sets the shared AppState click flag before opening the block list with fixed
                    // category and position extras.
                    AppState.getInstance().BLOCK_PROFILE_CLK = 1;
                    Intent blockprofile = new Intent(mContext, BlockListActivity.class);
                    blockprofile.putExtra("DiscoverCategory", 1263);
                    blockprofile.putExtra("Discover_Position", 6);
                    startActivity(blockprofile);
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    break;
                case R.id.privacy_ignored:
                    AppState.getInstance().IGNORE_PROFILE_CLK = 1;
                    Intent ignoreprofile = new Intent(mContext, IgnoreListActivity.class);
                    ignoreprofile.putExtra("DiscoverCategory", 1311);
                    ignoreprofile.putExtra("Discover_Position", 7);
                    startActivity(ignoreprofile);
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    break;
                case R.id.privacy_action_confirm:

                    // Each tap shows or hides the confirm section.
                    if (confirmei_layout.getVisibility() == View.VISIBLE)
                        confirmei_layout.setVisibility(View.GONE);
                    else confirmei_layout.setVisibility(View.VISIBLE);

                    PreferenceStore preferenceStorage = new PreferenceStore();
                    // Re-read on every tap, default 0; setChecked fires the listener only when the
                    // state actually changes, and makeapicall is still false the first time, so no
                    // request is sent.
                    confirm_ei_flg = (Integer) preferenceStorage.getValue("confirm_EI_falg", 0);
                    if (confirm_ei_flg == 1)
                        toggle_button_confirm_ei.setChecked(true);
                    else  toggle_button_confirm_ei.setChecked(false);
                    makeapicall = true;
                    break;

                case R.id.PhonePermisson:
                    startActivity(new Intent(mContext, PhonePermissionStepsActivity.class));
                    break;

            }
        }
    }

}
