/*
 * Shows an error message passed in the COMMON_ERROR_MSG extra, with a close button and a second
 * button whose role depends on other extras. With a horoscope extra that button closes into
 * BulkAcceptActivity; otherwise it opens the dialer with a support number. Without
 * COMMON_ERROR_MSG no layout is set and only analytics is initialized. finish is overridden so
 * every exit, the dialer path included, sets the result and plays the closing animation.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.BulkAcceptActivity;
import com.seldenor.upgrade.UpgradeMain;

public class CommonErrorMsgActivity extends BaseExtendActivity implements View.OnClickListener {
    private int returntype;
    private Intent returnIntent;
    private TextView all_common_err_msg;
    private TextView error_call;
    /**
     * Set when a horoscope extra is present. It stops the dial listener below from replacing the
     * BulkAcceptActivity listener on error_call.
     */
    private boolean for_horo = false;
    private LinearLayout progressBar;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public static final String TAG = LogBuilder.makeLogTag("CommonErrorMsgActivity");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getIntent().getStringExtra("COMMON_ERROR_MSG") != null) {
            setContentView(R.layout.all_common_errormessage);
            all_common_err_msg =  findViewById(R.id.all_error_txt);
            error_call = findViewById(R.id.error_call);
            TextView tv_for_close = findViewById(R.id.all_error_close);
            progressBar = findViewById(R.id.ProgressBar);
            ImageView alert_icon = findViewById(R.id.alert_sucess);
            // Either horoscope extra turns error_call into a close button. The NOCONNECTIVITY and
            // SERVER_PROB checks that follow can make tv_for_close visible again, because each
            // check only sets the views it names.
            if(getIntent().getStringExtra("HORO_GENERATION") != null || getIntent().getStringExtra("MODIFY_HOROSCOPE") != null) {
                tv_for_close.setVisibility(View.GONE);
                error_call.setVisibility(View.VISIBLE);
                error_call.setText(getResources().getString(R.string.close_caps));
                for_horo = true;
                error_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent bulkreq = new Intent(CommonErrorMsgActivity.this, BulkAcceptActivity.class);
                        bulkreq.putExtra("reqType", "horo");
                        bulkreq.putExtra("reqDetail", "60");
                        bulkreq.putExtra("FromSource", "Add Horoscope");
                        // A negative request code makes this act like startActivity, so no result
                        // comes back; finish then closes this screen.
                        startActivityForResult(bulkreq, -1);
                        finish();
                    }
                });

            }
            if(getIntent().getStringExtra("NOCONNECTIVITY") != null) {
                tv_for_close.setVisibility(View.VISIBLE);
                error_call.setVisibility(View.VISIBLE);
            }
            if(getIntent().getStringExtra("SERVER_PROB") != null) {
                alert_icon.setVisibility(View.GONE);
                tv_for_close.setVisibility(View.VISIBLE);
                error_call.setVisibility(View.VISIBLE);
            }
            String message = (String) getIntent().getStringExtra("COMMON_ERROR_MSG");
            all_common_err_msg.setText(message);
            tv_for_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            if(!for_horo) {
                error_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            for_horo = false;
                            // A non-empty Constants.CCNUM is dialed; otherwise the literal
                            // fallback number is.
                            if (Constants.CCNUM != null && !Constants.CCNUM.equals("")) {
                                openPhoneWindow(Constants.CCNUM);
                            } else {
                                openPhoneWindow("01234567890");
                            }
                        } catch (Exception e) {
                            all_common_err_msg.setText("Customer Support No\n 01234567890");
                            error_call.setVisibility(View.INVISIBLE);
                            alert_icon.setVisibility(View.GONE);
                            exe_track.TrackLog(e);
                        }
                    }
                });
            }
        }
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }
    /**
     * Opens the dialer prefilled with tel: plus phoneNumber, and the user still has to place the
     * call. finish runs first, but the activity stays alive until this method returns, so
     * startActivity still works. When startActivity throws, for instance when no app handles
     * ACTION_DIAL, the number is shown as text instead.
     */
    private void openPhoneWindow(String phoneNumber) {
        try {
            String uri = "tel:" + phoneNumber ;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            finish();
            startActivity(intent);
        } catch (Exception e) {
            error_call.setVisibility(View.INVISIBLE);
            all_common_err_msg.setText("Customer Support No\n" + phoneNumber);
            progressBar.setVisibility(View.GONE);
            exe_track.TrackLog(e);
        }
    }
    @Override
    public void finish() {
        // Neither returntype nor returnIntent is assigned in this class, so the result is code 0
        // (RESULT_CANCELED) with no data.
        setResult(returntype, returnIntent);
        System.gc();
        super.finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onDestroy() {
        ApiClient.cancelAllCalls();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_right_action:
                // The header action leaves for UpgradeMain only when isMemberType("F") is true;
                // otherwise the tap does nothing.
                if (MemberTypeChecker2.isMemberType("F")) {
                    finish();
                    startActivity(new Intent(getApplicationContext(), UpgradeMain.class));
                }
                break;
        }
    }

}
