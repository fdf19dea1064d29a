/*
 * Shows a reward message built from a JSON result passed in by the caller, then sends the user
 * onward. onCreate reads the "REWARDRESPONSEDATA" bundle, parses its "APIResults" string into a
 * RewardsResponse, and stores the landing type that onBackPressed and onClick both check. Landing
 * type "1" opens SplashScreenActivity in a fresh task. Any other value, including null, returns
 * the original bundle to the caller with result code 2 and finishes.
 */
package com.seldenor.rewards;

import RetrofitBase.ApiClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.SplashScreenActivity;

import app.response.RewardsResponse;

public class RewardsPopupActivity extends BaseExtendActivity implements View.OnClickListener {
    private TextView success_content, success_pop_cta;
    private RelativeLayout success_pop_cta_lay;
    /**
     * rewardLandType stays null when no result was parsed, and every check here treats null like a
     * value other than "1".
     */
    private String success_msg, Result, rewardLandType;
    private Bundle bundle_data;
    private TextView continue_view_matches;


    @Override
    public void onBackPressed() {
        if (rewardLandType != null && rewardLandType.equals("1")) {
            Intent intent = new Intent(RewardsPopupActivity.this, SplashScreenActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so this activity goes
            // away without a call to finish().
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("REWARDRESPONSEDATA", bundle_data);
            // BACKPRESSED "1" here, against "0" from the button, lets the caller tell a back press
            // from a button tap, since both send the same result code and bundle.
            returnIntent.putExtra("BACKPRESSED", "1");
            setResult(2, returnIntent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.success_pop_cta_lay:
                    if (rewardLandType != null && rewardLandType.equals("1")) {
                        Intent intent = new Intent(RewardsPopupActivity.this, SplashScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("REWARDRESPONSEDATA", bundle_data);
                        returnIntent.putExtra("BACKPRESSED", "0");
                        setResult(2, returnIntent);
                        finish();
                    }
                    break;
                // This view is hidden in onCreate; a tap finishes this activity and opens
                // HomeScreen.
                case R.id.continue_view_matches:
                    finish();
                    Intent i = new Intent(RewardsPopupActivity.this, HomeScreen.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_popup);

        success_content = (TextView) findViewById(R.id.success_content);
        success_pop_cta = (TextView) findViewById(R.id.success_pop_cta);
        success_pop_cta_lay = (RelativeLayout) findViewById(R.id.success_pop_cta_lay);
        continue_view_matches = (TextView) findViewById(R.id.continue_view_matches);

        success_pop_cta_lay.setOnClickListener(this);
        continue_view_matches.setOnClickListener(this);
        continue_view_matches.setVisibility(View.GONE);

        try {
            if (getIntent() != null) {
                bundle_data = getIntent().getBundleExtra("REWARDRESPONSEDATA");
                // APIResults holds the raw JSON text of the rewards response, which is parsed
                // below.
                Result = bundle_data.getString("APIResults");
            }
            if (Result != null) {
                RewardsResponse mModel = ApiClient.getInstance().buildGson().fromJson(Result, RewardsResponse.class);
                rewardLandType = mModel.REWARDLANDINGTYPE;
                success_msg = mModel.MESSAGE;
                success_content.setText(success_msg);

                // These views are made visible only after parsing succeeds, so a failed parse
                // leaves the visibility set in the layout.
                success_pop_cta_lay.setVisibility(View.VISIBLE);
                success_content.setVisibility(View.VISIBLE);

                // The button label follows the same landing type that later decides where a tap on
                // the button goes.
                if (rewardLandType != null && rewardLandType.equals("1")) {
                    success_pop_cta.setText(getResources().getString(R.string.rewards_view_your_matches));
                } else {
                    success_pop_cta.setText(getResources().getString(R.string.rewards_discount_voucher));
                }
            }
        } catch (Exception e) {
        }
    }
}
