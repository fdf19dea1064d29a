/*
 * Lets the user pick one of four phone-number privacy options, shown as radio buttons with their
 * default indicators hidden. On creation it requests the current settings under request id 1277.
 * The reply fills in and reveals each option whose label comes back, and checks the option the
 * server reports as selected. Clicking an option logs an analytics event and posts an update under
 * id 1278 carrying that option's number, with a toast only when the server reports success. Both
 * requests are posted through the same Handler and answered through onReceiveResult, which routes
 * on the request id given to ApiClient.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import api.RequestParams;
import net.ResultCallback;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import java.util.Map;

import api.ApiFactory;

import retrofit2.Call;
import retrofit2.Response;

import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.PrivacySettingsResponse;

import params.ApiUrlBuilder;

public class ContactPrivacy extends BaseActivity implements ResultCallback, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Retrofit service used for both the read call and the update call.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * This activity receives both request results; the id passed to enqueueRequest tells them
     * apart.
     */
    private ResultCallback mListener = this;
    private Handler handler;
    private Activity activity;

    private RadioButton privacy1;
    private RadioButton privacy2;
    private RadioButton privacy3;
    private RadioButton privacy4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactprivacy);
        setToolbarTitle("PRIVACY SETTINGS" , new String[0]);
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        // The Handler must exist before PrivacyStateApi runs, since every request is posted
        // through it. Posting from onCreate also defers the read until onCreate has returned, and
        // by then the radio buttons below have been looked up.
        handler = new Handler();
        new ProgressBar(this).setVisibility(View.VISIBLE);
        PrivacyStateApi(0);
        if (activity == null) {
            activity = this;
        }

        privacy1 = findViewById(R.id.privacy1);
        privacy2 = findViewById(R.id.privacy2);
        privacy3 = findViewById(R.id.privacy3);
        privacy4 = findViewById(R.id.privacy4);
        privacy1.setOnClickListener(this);
        privacy2.setOnClickListener(this);
        privacy3.setOnClickListener(this);
        privacy4.setOnClickListener(this);


        // A transparent button drawable removes the radio circle, leaving only the label text as
        // the visible option.
        privacy1.setButtonDrawable(android.R.color.transparent);
        privacy2.setButtonDrawable(android.R.color.transparent);
        privacy3.setButtonDrawable(android.R.color.transparent);
        privacy4.setButtonDrawable(android.R.color.transparent);

    }

    /**
     * Selected is 0 to read the current setting, or 1–4 to store that option; negative values send
     * nothing. Both branches build the member parameter the same way: RequestParams.appendMemberId
     * with "~", then the app version code. Each passes the same number to the URL builder and to
     * enqueueRequest so the reply can be routed.
     */
    private void PrivacyStateApi(final int Selected) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ApiLogHelper.log("urlConstant", "GETPHONE_PRIVACY");
                if (Selected == 0) {
                    StringBuilder memberParam = new StringBuilder();
                    RequestParams.appendMemberId(memberParam, "~");
                    Call<PrivacySettingsResponse> call = RetroApiCall.getphoneprivacy(memberParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1277, new String[]{"GETPHONE_PRIVACY", ""})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1277);
                } else if (Selected > 0) {
                    StringBuilder memberParam = new StringBuilder();
                    RequestParams.appendMemberId(memberParam, "~");
                    // For example, clicking the third option builds the URL parameters from
                    // {"SETPRIVACY", "3", ""} under id 1278.
                    Call<StatusResponse> call = RetroApiCall.setphoneprivacy(memberParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1278, new String[]{"SETPRIVACY", Integer.toString(Selected), ""})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1278);
                }
            }
        });
    }

    @Override
    public void onReceiveResult(int urlId, Response response, String resultMsg) {
        // A null response ends here for either id, with no change to the screen.
        if (response != null) {
            switch (urlId) {
                case 1277:
                    try {
                        PrivacySettingsResponse baseResponse = ApiClient.getInstance().parseResponse(response, PrivacySettingsResponse.class);

                        // Entries with an empty label or a non-positive id are skipped, and
                        // setPrivactOptions ignores ids above 4. For example, {1: "All paid", 2:
                        // ""} reveals only the first button and leaves the second as the layout
                        // defines it. A null map or label throws; the catch logs it and the
                        // selection step is skipped.
                        for (Map.Entry<Integer, String> entry : baseResponse.PRIVACYOPTION.entrySet()) {
                            Integer privacyId = entry.getKey();
                            String privacyValue = entry.getValue();

                            if (!privacyValue.equals("") && privacyId > 0) {
                                setPrivactOptions(privacyId, privacyValue);
                            }
                        }
                        // A selected value outside 1–4 checks no button.
                        toggleViewGroup(baseResponse.OPTIONSELECTED);
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }

                    break;
                case 1278:
                    try {
                        BaseResponse baseResponse = ApiClient.getInstance().parseResponse(response, StatusResponse.class);

                        // Success needs both RESPONSECODE 1 and ERRCODE 0; any other combination
                        // shows nothing.
                        if (baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                            Toast.makeText(getApplicationContext(), "Successfully Updated!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }

            }
        }
    }

    /**
     * Request failures for either id end here and change nothing on screen.
     */
    @Override
    public void onReceiveError(int urlId, String resultMsg) {

    }

    /**
     * Maps option ids 1–4 to their buttons; any other id is ignored.
     */
    private void setPrivactOptions(Integer privacyId, String resString) {
        switch (privacyId) {
            case 1:
                privacy1.setText(resString);
                privacy1.setVisibility(View.VISIBLE);
                break;
            case 2:
                privacy2.setText(resString);
                privacy2.setVisibility(View.VISIBLE);
                break;
            case 3:
                privacy3.setText(resString);
                privacy3.setVisibility(View.VISIBLE);
                break;
            case 4:
                privacy4.setText(resString);
                privacy4.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void toggleViewGroup(int selectedId) {
        switch (selectedId) {
            case 1:
                privacy1.setChecked(true);
                break;
            case 2:
                privacy2.setChecked(true);
                break;
            case 3:
                privacy3.setChecked(true);
                break;
            case 4:
                privacy4.setChecked(true);
                break;
        }
    }

    /**
     * Check Button changed listener
     *
     * @param compoundButton View of checkbox
     * @param isChecked      Checked or not
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }

    /**
     * Each click sends its own analytics label and then passes the matching option number to
     * PrivacyStateApi. The request is posted to the Handler, so this method returns before the
     * server answers.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.privacy1:
                    AnalyticsManager.sendEvent("PrivacySettings", "ShowPhoneNo", "AllPaidMem-Checked");
                    PrivacyStateApi(1);
                    break;
                case R.id.privacy2:
                    AnalyticsManager.sendEvent("PrivacySettings", "ShowPhoneNo", "PaidMemICont-Respd-Checked");
                    PrivacyStateApi(2);
                    break;
                case R.id.privacy3:
                    AnalyticsManager.sendEvent("PrivacySettings", "ShowPhoneNo", "HidePhoneNo-Checked");
                    PrivacyStateApi(3);
                    break;
                case R.id.privacy4:
                    AnalyticsManager.sendEvent("PrivacySettings", "ShowPhoneNo", "PaidMemMyCmty-Checked");
                    PrivacyStateApi(4);
                    break;

            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Handling action bar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen with a slide transition. The item is still passed to
        // the superclass, and its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent on every resume, not only after the first creation.
        AnalyticsManager.sendScreenViewFA(ContactPrivacy.this, "PrivacySettings");
    }
}
