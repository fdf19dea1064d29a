/*
 * Shows the member's call preference options as a radio list and sends each choice to the server.
 * Both requests run through one ApiClient queue with this activity as the callback, tagged 1257
 * (load the options) and 1258 (save a choice); onReceiveResult splits on that tag. The options
 * load when the page opens and again whenever the options list has to be redrawn. A tap on option
 * 4 first opens a popup whose two buttons decide which value gets saved. Every other option is
 * saved at once. The field selectedVal carries the last known choice between the radio list, the
 * click handler and the popup.
 */
package com.seldenor.settings;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;
import app.response.StatusResponse;
import app.response.PrivacySettingsResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsCallPreferences extends BaseActivity implements ResultCallback, View.OnClickListener {

    /**
     * The option id the user last tapped, or the one the server reported as selected. It starts at
     * 0 and is first set when the list is built.
     */
    private int selectedVal = 0;
    private ProgressBar settings_progress;

    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    /**
     * The activity itself, so both request types report back to onReceiveResult and onReceiveError
     * below.
     */
    private ResultCallback mListener = SettingsCallPreferences.this;



    /**
     * Shows the progress bar and requests the available call preference options.
     * The options are shown as radio buttons to change the DND preference.
     */

    private void initPage() {
        settings_progress = (ProgressBar) findViewById(R.id.settings_progress);


        // Posting to a Handler made on the UI thread runs the request after the current message
        // (here onCreate) finishes, and also lets the progress bar be shown from inside the
        // runnable.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                settings_progress.setVisibility(View.VISIBLE);

                // The first argument starts from the helper's member-id text with a "~" separator
                // and ends with the app version code. The option list itself comes from the URL
                // map built for tag 1257.
                StringBuilder sb = new StringBuilder();
                RequestUrlHelper.appendMemberId(sb, "~");
                        Call<PrivacySettingsResponse> response =RetroApiCall.unsubscribecall
                                (sb.append(Constants.APPVERSIONCODE).toString(),
                                        Constants.constructApiUrlMap
                                                (new ApiUrlBuilder().buildUrl(1257, new String[]{"UNSUBSCRIBE_DONTCALL"})));

                // The same 1257 tag is passed to enqueueRequest so the response reaches the
                // matching switch case in onReceiveResult.
                ApiClient.getInstance().enqueueRequest(response,mListener,1257);
            }
        });
    }

    /**
     * Sends the chosen option id as the second URL parameter under tag 1258. The only visible
     * effect of the reply is the success toast in onReceiveResult.
     */
    private void callDontCallStateChangedApi(final int current_selected_val) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                RequestUrlHelper.appendMemberId(sb, "~");
                Call<StatusResponse>response = RetroApiCall.unsubscribecallaction
                                (sb.append(Constants.APPVERSIONCODE).toString(),
                                        Constants.constructApiUrlMap
                                                (new ApiUrlBuilder().buildUrl(1258, new String[]{"UNSUBSCRIBE_DONTCALL_CLIECKED", Integer.toString(current_selected_val)})));

                ApiClient.getInstance().enqueueRequest(response,mListener,1258);
            }
        });
    }

    /* shows the don't miss out popup before the selected option is saved */

    private void DialogNotificationAlert(int current_selected_val, int prev_selectedVal) {
        // Copies of the arguments for the two click listeners below to capture.
        final int prev_selectedVal_final = prev_selectedVal;
        final int current_selected_val_final = current_selected_val;
        final Dialog dialog = new Dialog(SettingsCallPreferences.this, R.style.Theme_D1NoTitleDim_rewards);
        dialog.setContentView(R.layout.alert_dontmissout);
        TextView missoutcontent = (TextView) dialog.findViewById(R.id.missoutcontent);
        TextView enable = (TextView) dialog.findViewById(R.id.enable);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        missoutcontent.setText(getResources().getString(R.string.callpref_missout, getResources().getString(R.string.app_name)));
        enable.setText("OK");
        dialog.setCancelable(false);
        dialog.show();

        enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.sendEvent("PrivacySettings", "DND-Popup", "OK");
                // OK saves the value that was selected before option 4 was tapped, not option 4
                // itself.
                callDontCallStateChangedApi(prev_selectedVal_final);
                StringBuilder sb = new StringBuilder();
                RequestUrlHelper.appendMemberId(sb, "~");
                        // OK also reloads the options, so onReceiveResult rebuilds the radio group
                        // and checks whatever the server now reports as selected.
                        Call<PrivacySettingsResponse>response = RetroApiCall.unsubscribecall
                                (sb.append(Constants.APPVERSIONCODE).toString(),
                                        Constants.constructApiUrlMap
                                                (new ApiUrlBuilder().buildUrl(1257, new String[]{"UNSUBSCRIBE_DONTCALL"})));
          ApiClient.getInstance().enqueueRequest(response,mListener,1257);
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.sendEvent("PrivacySettings", "DND-Popup", "Cancel");
                // Cancel saves the tapped value, which is always 4 here because only onClick for
                // id 4 opens this popup.
                callDontCallStateChangedApi(current_selected_val_final);
                dialog.cancel();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // The slide animation replaces the default exit transition after finish; the toolbar home
        // path below does the same.
        this.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onClick(View v) {
        // Radio ids are the option keys from the server, so v.getId() is also the value that gets
        // sent. Only id 4 goes through the popup, and only when it is not already the selected
        // value.
        if (v.getId() == 4) {
            if (selectedVal != v.getId()) {
                DialogNotificationAlert(v.getId(), selectedVal);
            }
            // Set before the popup is answered, so a later tap compares against 4. The popup can
            // only be closed with one of its buttons.
            selectedVal = v.getId();
        } else {
            // Any other option is sent straight away, even when it equals the current selection.
            callDontCallStateChangedApi(v.getId());
            selectedVal = v.getId();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_callpreferences);
        setToolbarTitle(getResources().getString(R.string.call_preferences) );
        initPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            this.finish();
            this.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onReceiveError(int requestType, String errorMessage) {
        // On any failure the spinner is hidden and the existing list, if any, stays as it was.
        settings_progress.setVisibility(View.GONE);
    }

    /* handles the responses of the call preference requests */

    @Override
    public void onReceiveResult(int requestType, Response webServiceResponse, String message) {
        // A null response does nothing, so the progress bar stays visible.
        if (webServiceResponse != null) {
            switch (requestType) {
                case 1257:
                    PrivacySettingsResponse result = null;
                    try {
                        result = ApiClient.getInstance().parseResponse(webServiceResponse,PrivacySettingsResponse.class);
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                    // A parse failure or an empty body hides the spinner and leaves the
                    // placeholder untouched.
                    if (result == null) {
                        settings_progress.setVisibility(View.GONE);
                        break;
                    }
                    ViewGroup radioGroupplaceHolder = (ViewGroup) findViewById(R.id.callme_15_days);
                    // Clearing first keeps a reload from adding a second radio group under the
                    // first.
                    radioGroupplaceHolder.removeAllViews();
                    RadioGroup radioGroup = new RadioGroup(this);
                    radioGroup.setOrientation(RadioGroup.VERTICAL);
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    // Each radio button is given the full screen width in pixels.
                    int width = displaymetrics.widthPixels;
                    // The label for key 5 is taken out and put back first. putAll then adds the
                    // rest in the order the server map iterates, and key 5 is not added twice.
                    String defaultVal = (String) result.DONTCALL.get(5);
                    result.DONTCALL.remove(5);
                    // option 5 is always listed first
                    Map<Integer, String> temp = new LinkedHashMap<>();
                    temp.put( 5, defaultVal );
                    temp.putAll(result.DONTCALL);
                    Iterator it = temp.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        int Id = (int) pair.getKey();
                        String text = (String) pair.getValue();
                        RadioButton radio = new RadioButton(this);
                        // The option key becomes the view id that onClick reads back.
                        radio.setId(Id);
                        radio.setText(text);
                        radio.setButtonDrawable(android.R.color.transparent);
                        radio.setBackground(null);
                        radio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_radio_btn, 0);
                        radio.setPadding(0, 10, 0, 10);
                        radio.setGravity(Gravity.CENTER_VERTICAL);
                        radio.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_title));
                        radio.setTextAppearance(this, R.style.RegularCustomFont);
                        radio.setWidth(width);
                        // Only the button whose key equals OPTIONSELECTED is checked, and
                        // selectedVal is synced to it. If no key matches, selectedVal keeps its
                        // earlier value.
                        if (Id == result.OPTIONSELECTED) {
                            radio.setChecked(true);
                            selectedVal = result.OPTIONSELECTED;
                        } else {
                            radio.setChecked(false);
                        }
                        // The listener goes on each button rather than on the group, so onClick
                        // fires on every tap, including a tap on the option that is already
                        // checked.
                        radio.setOnClickListener(this);
                        radioGroup.addView(radio);
                    }
                    radioGroupplaceHolder.addView(radioGroup);
                    settings_progress.setVisibility(View.GONE);
                    break;
                case 1258: {
                    StatusResponse mResponse = null;
                    try {
                        mResponse = ApiClient.getInstance().parseResponse(webServiceResponse,StatusResponse.class);
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                    // The toast shows only when RESPONSECODE is 1 and ERRCODE is 0; any other
                    // result is silent.
                    if (mResponse != null && mResponse.RESPONSECODE == 1 && mResponse.ERRCODE == 0) {
                        Toast.makeText(getApplicationContext(), "Successfully Updated!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(SettingsCallPreferences.this, "Privacy/Callpreferences");
    }

}
