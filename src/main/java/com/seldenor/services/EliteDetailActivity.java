/*
 * Shows the elite service detail screen and lets the user register interest in it. Tapping the
 * interest text logs an analytics event and enqueues a lead request through the shared ApiClient,
 * whose reply comes back to this class's ResultCallback methods. A success reply with RESPONSECODE
 * 1 and ERRCODE 0 shows a thank-you toast, closes the screen and sets AppState.eliteinterestcheck,
 * which EliteFragment reads in onResume to switch to its interest-shown layout.
 */
package com.seldenor.services;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiFactory;

import app.response.StatusResponse;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class EliteDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback {

    private ResultCallback mListener = this;
    /**
     * Set to this in onCreate and used as the toast context in onReceiveResult.
     */
    private Activity activity;

    private void callService(int elitevalue) {

        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // The first argument joins what appendMemberId writes, given "~", with the app version
        // code; the second is the URL map built for "assisted" with elitevalue as its only
        // parameter, 2 when called from onClick.
        Call<StatusResponse> call = RetroApiCall.apppromolead(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("assisted", new String[]{String.valueOf(elitevalue)})));

        // 1307 tags this request and is the only request code onReceiveResult acts on.
        ApiClient.getInstance().enqueueRequest(call, mListener, 1307);


    }

    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    @Override
    public void onReceiveResult(final int requestCode, Response retrofitAPI, String apiUrl) {

        try{
            if(retrofitAPI !=null) {

                // Any exception from parsing or from the toast is caught below and dropped, so a
                // malformed reply shows nothing.
                StatusResponse baseResponse = ApiClient.getInstance().parseResponse(retrofitAPI, StatusResponse.class);

                if (requestCode == 1307) {
                    if (baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                        Toast.makeText(activity, "Thank you for your interest. We will get in touch with you shortly", Toast.LENGTH_LONG).show();
                        finish();
                        // finish() only schedules the close, so this line still runs; the flag
                        // lives in AppState and outlasts this activity for EliteFragment to read.
                        AppState.getInstance().eliteinterestcheck = true;
                    }
                }//onsuccess
            }
        }catch (Exception ignored){}

    }//onreceiveresult





    @Override
    public void onReceiveError(int returnCode, String apiUrl) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.interest_text:
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_SERVICES, "EliteMatrimony", "Elite-Getintouch");
                callService(2);
                break;

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.elite_matrimony_more);
        activity = this;
        setToolbarTitle(getString(R.string.elite_matrimony));
        TextView interesttxt = (TextView) findViewById(R.id.interest_text);

        interesttxt.setOnClickListener(this);

        // The tracker is initialized before the screen view and custom dimensions 3 and 4 are
        // sent.
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.sendScreenViewFA(this, "EliteService");
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.anim_window_in, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
