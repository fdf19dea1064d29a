/*
 * Pop-up that asks the member to replace an email address, showing the current one, offering a
 * dial link and sending the new address under request code 1227. The update click checks the
 * input, shows a progress dialog and enqueues the request 500 ms later. onReceiveResult cancels
 * the dialog and passes the parsed reply to bouncedEmailResponseActions. On success that method
 * saves the address in AppState, may show the server message and records the returned member
 * status.
 */
package com.seldenor.viewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.Show_Common_Alert_Dialog;

import net.ResultCallback;
import net.RequestUrlHelper;

import api.ApiFactory;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import app.response.MemberStatusResponse;

public class BounceEmailDialogActivity extends Activity implements View.OnClickListener, ResultCallback
{
    private static final String TAG = "BounceEmailDialogActivity";
    private TextView tv_call_us;
    private EditText et_email_id;
    private BmAppstate appstate;
    private RelativeLayout bouncing_container;
    /**
     * Created on each update click and cancelled on every path through onReceiveResult.
     */
    private ProgressDialog progress;
    /**
     * The delayed request and the success handler both read this field, not a copy, so each sees
     * its value at the time it runs.
     */
    private String new_email = "";
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mListener = this;
    /**
     * Created in onCreate on the main thread, so the delayed request runs on that thread.
     */
    private Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Enter animation; the finish override supplies the matching exit slide.
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        setContentView(R.layout.bounce_email_popup);
        // Analytics custom dimensions 3 and 4 carry the AppState dimension value and the app name.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        if (appstate == null)
            appstate = (BmAppstate) getApplicationContext();
        handler = new Handler();
        TextView tv_email_id = (TextView) findViewById(R.id.bouncing_invalid_email_id);
        tv_call_us = (TextView) findViewById(R.id.bouncing_call_us);
        TextView update_butn = (TextView) findViewById(R.id.bouncing_update_button);
        et_email_id = (EditText) findViewById(R.id.bouncing_email_id);
        bouncing_container = (RelativeLayout) findViewById(R.id.bouncing_container);
        // Shows the address currently stored in AppState.
        tv_email_id.setText(AppState.getInstance().getMemberEmail());
        tv_call_us.setOnClickListener(this);
        update_butn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.bouncing_call_us:
                try
                {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The text of the call-us view is used as the number to dial; failure to start
                    // the dialer is only logged.
                    intent.setData(Uri.parse("tel:" + tv_call_us.getText().toString()));
                    startActivity(intent);
                } catch (Exception e)
                {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.bouncing_update_button:
                // Checks run in order: empty input, email format, then network. Each failure shows
                // its own toast and sends nothing.
                new_email = et_email_id.getText().toString();
                if (new_email.equals(""))
                    Config.getInstance().toast(this, R.string.bouncing_edittext_email_hint, 0, 1);
                else if (Config.getInstance().ValidEmailId(new_email))
                {
                    if (Config.getInstance().isNetworkAvailable())
                    {
                        // The indeterminate dialog stays up until onReceiveResult cancels it.
                        progress = ProgressDialog.show(this, getResources().getString(R.string.bouncing_updating_email), getResources().getString(R.string.please_wait), true);
                        handler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                BmApiInterface bai = RetroApiCall;
                                StringBuilder builder = new StringBuilder();
                                RequestUrlHelper.appendMemberId(builder, "~");
                                // URL key 1227 takes the action name BouncingEmailUpdate and the
                                // new address as its parameters.
                                Call<MemberStatusResponse> call = bai.emailbounced(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1227, new String[]{"BouncingEmailUpdate", new_email})));
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1227);
                            }
                        }, 500);
                    } else
                        Config.getInstance().toast(this, R.string.no_internet, 0, 1);
                } else
                    Config.getInstance().toast(this, R.string.bouncing_enter_valid_email, 0, 1);
                break;
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        // Every close of this activity uses the slide-out-to-bottom exit animation.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    private void bouncedEmailResponseActions(MemberStatusResponse MemberStatusResponseResp)
    {
        // INVISIBLE hides the form but keeps its space, so only the alert that follows is shown.
        bouncing_container.setVisibility(View.INVISIBLE);
        if (MemberStatusResponseResp != null)
        {
            // On success the new address replaces the stored one. An alert appears only for
            // MEMBERSTATUS 0 or 6, and the status is saved for every successful reply.
            if (MemberStatusResponseResp.RESPONSECODE == 1 && MemberStatusResponseResp.ERRCODE == 0)
            {
                AnalyticsManager.sendEvent("EmailUpdate", "BouncedEmailPopUp", "Click");
                AppState.getInstance().SetMemberEmail(new_email);
                switch (MemberStatusResponseResp.MEMBERSTATUS)
                {
                    case 0:
                        Show_Common_Alert_Dialog.bouncingAlert(this, MemberStatusResponseResp.MESSAGE, "OK");
                        break;
                    case 6:
                        Show_Common_Alert_Dialog.bouncingAlert(this, MemberStatusResponseResp.MESSAGE, "OK");
                        break;
                }
                Config.getInstance().updateMemberStatusInShared(MemberStatusResponseResp.MEMBERSTATUS, this);
            } else if (MemberStatusResponseResp.RESPONSECODE == 2)
            {
                AnalyticsManager.sendErrorCode(MemberStatusResponseResp.ERRCODE, Constants.str_ExURL, "BounceEmailDialogActivity");
                Config.getInstance().updateMemberStatusInShared(MemberStatusResponseResp.MEMBERSTATUS, this);
                Show_Common_Alert_Dialog.bouncingAlert(this, MemberStatusResponseResp.MESSAGE, "OK");
            }
        } else
            Show_Common_Alert_Dialog.bouncingAlert(this, "Unable to update email.", "OK");
    }

    /**
     * A null Response only cancels the progress dialog. An exception also cancels it, reports a
     * network problem tagged with the request code and logs the error.
     */
    @Override
    public void onReceiveResult(int REQUESTCODE, Response RESPONSECODE, String response)
    {
        try
        {
            if (RESPONSECODE != null)
            {
                progress.cancel();
                switch (REQUESTCODE)
                {
                    case 1227:
                        bouncedEmailResponseActions(ApiClient.getInstance().parseResponse(RESPONSECODE,MemberStatusResponse.class));
                        break;
                }
            } else
            {
                progress.cancel();
            }
        } catch (Exception e)
        {
            progress.cancel();
            Config.getInstance().reportNetworkProblem(this, String.valueOf(REQUESTCODE));
            exe_track.TrackLog(e);
        }
    }

    /**
     * Ignored; only onReceiveResult acts on replies.
     */
    @Override
    public void onReceiveError(int REQUESTCODE, String ERRORCODE)
    {

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Logs the screen view each time the pop-up comes to the foreground.
        AnalyticsManager.sendScreenViewFA(this, "BouncedEmailPopUp");
    }
}
