/*
 * Shows a screen where the user names the current search so it can be saved on the server, then
 * returns a result code to the caller. The search string comes in through the "SaveSearch" intent
 * extra. A valid name is combined with the member type and that string into HoroscopeAuth's static
 * request fields, and a save request is then queued 300 ms later under request code 1018.
 * onReceiveResult either finishes with -1 on success or shows the server's error under the input;
 * closing finishes with 0, and onDestroy cancels pending calls.
 */
package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseExtendActivity;
import com.google.android.material.textfield.TextInputLayout;

import net.ResultCallback;
import net.RequestUrlHelper;

import api.ApiFactory;

import params.ApiUrlBuilder;

import horoscope.HoroscopeAuth;

import retrofit2.Call;
import retrofit2.Response;

import app.response.StatusResponse;

public class SaveSearchDialog extends BaseExtendActivity implements View.OnClickListener, ResultCallback {
    private static final String TAG = "SaveSearchDialog";
    // variables for Apis
    public BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private EditText SaveTitle;
    private Button saveSearch, closeButton;
    private TextInputLayout SaveTitle_hint;
    private ProgressDialog progressDialog;
    private String searchUrl;
    private Handler handler;
    private int returntype;
    private LinearLayout OutSaveSearchLayout;
    public TextView sav_info;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Passed as the callback for queued requests so responses arrive in onReceiveResult and
     * onReceiveError below.
     */
    public ResultCallback mListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_search);
        progressDialog = new ProgressDialog(this);
        searchUrl = getIntent().getStringExtra("SaveSearch");
        this.handler = new Handler();

        OutSaveSearchLayout = (LinearLayout) findViewById(R.id.vp_phone_no_outer_layout);
        saveSearch = (Button) findViewById(R.id.sav_srch_btn);
        SaveTitle = (EditText) findViewById(R.id.sav_srch_edt_txt);
        SaveTitle_hint = (TextInputLayout) findViewById(R.id.sav_srch_edt_txt_hint);
        closeButton = (Button) findViewById(R.id.sav_srch_no_close);

        // Any edit restores the hint and clears an error set by validation or by a failed save.
        SaveTitle.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                SaveTitle_hint.setHint(getResources().getString(R.string.enter_search_name));
                SaveTitle_hint.setError(null);
            }
        });

        saveSearch.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.sav_srch_btn:

                Config.getInstance().hideSoftKeyboard(SaveSearchDialog.this);
                //check EditText with empty
                String SearchTitle = this.SaveTitle.getText().toString().trim().replaceAll("\\s+", " ");
                if (SearchTitle != null && SearchTitle.length() > 0) {
                    // Fields joined by "^" in this order: entry type, search name, then the
                    // incoming search string; both static fields are set before the request is
                    // queued.
                    HoroscopeAuth.requestParams = "^ENTRYTYPE=" + AppState.getInstance().getMemberType() + "^SEARCHNAME=" + SearchTitle + "^" + searchUrl;
                    HoroscopeAuth.requestType = 1;
                    SaveSearchParams();
                } else {
                    //append mandatory msg
                    SaveTitle_hint.setHint("");
                    SaveTitle_hint.setError(getResources().getString(R.string.enter_search_name));
                }
                break;

            case R.id.sav_srch_no_close:
                Config.getInstance().hideSoftKeyboard(SaveSearchDialog.this);
                // 0 equals Activity.RESULT_CANCELED, so the caller sees the dialog as dismissed
                // without saving.
                returntype = 0;
                finishThis();
        }
    }

    private void SaveSearchParams() {
        // Non-cancelable so the user cannot leave the dialog while a save is in flight; it is
        // dismissed on failure or when the activity is destroyed.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Saving...");
        progressDialog.show();
        if (Config.getInstance().isNetworkAvailable()) {
            handler.postDelayed(new Runnable() {
                public void run() {

                    ApiLogHelper.log("urlConstant", "SaveSearch");
                    StringBuilder intentValues = new StringBuilder();
                    // The first argument is the member id followed by "~" and then the app version
                    // code.
                    RequestUrlHelper.appendMemberId(intentValues, "~");

                    Call<StatusResponse> SaveSearchCall = RetroApiCall.appsavesearch(intentValues.append(com.seldenor.common.Constants.APPVERSIONCODE).toString(), com.seldenor.common.Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SaveSearch", new String[0])));
                    ApiClient.getInstance().enqueueRequest(SaveSearchCall, mListener, 1018);
                    // Registered with ApiClient so onDestroy's cancelAllCalls can cancel it if the
                    // screen closes before a response.
                    ApiClient.pendingCalls.add(SaveSearchCall);

                }
            }, 300);
        } else {
            progressDialog.dismiss();
        }
    }

    private void finishThis() {
        Intent intent = new Intent();
        // Hands the current returntype to the caller as the result code.
        setResult(returntype, intent);
        finish();
    }

    @Override
    public void finish() {
        System.gc();
        super.finish();
    }


    @Override
    public void onReceiveResult(int requestCode, Response result, String URL) {
        try {
            if (result != null && !result.equals("")) {
                switch (requestCode) {
                    case 1018:
                        StatusResponse baseResponse = ApiClient.getInstance().parseResponse(result, StatusResponse.class);
                        // Success needs both RESPONSECODE 1 and ERRCODE 0; returntype -1 equals
                        // Activity.RESULT_OK.
                        if (baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                            returntype = -1;
                            finishThis();
                        } else {
                            AnalyticsManager.sendErrorCode(baseResponse.ERRCODE, com.seldenor.common.Constants.str_ExURL, TAG);
                            progressDialog.dismiss();
                            // Looks up a string resource named "error" plus the code, e.g. code 5
                            // uses "error5"; when none exists the lookup returns 0, getString
                            // throws, and the catch below shows the generic error toast.
                            SaveTitle_hint.setError(getResources().getString(getResources().getIdentifier("error" + baseResponse.ERRCODE, "string", getPackageName())));
                        }
                        break;
                }
            } else {
                // A null response shows the generic error toast and leaves the progress dialog
                // open.
                com.seldenor.common.Config.getInstance().showToast(SaveSearchDialog.this, getString(R.string.error116));
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            com.seldenor.common.Config.getInstance().reportNetworkProblem(SaveSearchDialog.this, requestCode+"");
            com.seldenor.common.Config.getInstance().showToast(SaveSearchDialog.this, getResources().getString(R.string.error116));
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String message) {
        // Any transport failure dismisses the progress dialog and keeps the screen open so the
        // user can retry.
        progressDialog.dismiss();
        Config.getInstance().showToast(SaveSearchDialog.this, getResources().getString(R.string.error116));
    }

    @Override
    public void onDestroy() {
        // Cancels every call registered in ApiClient, and the dialog is dismissed before
        // super.onDestroy so its window does not outlive the activity.
        ApiClient.cancelAllCalls();
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
