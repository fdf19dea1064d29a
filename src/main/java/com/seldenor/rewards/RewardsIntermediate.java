/*
 * Interstitial screen that reads the reward points and user type from PreferenceStore to fill its
 * call-to-action and body text. Tapping continue_match just closes it. Tapping the claim layout
 * closes it and opens RewardsActivity. Showing the screen and each tap send an analytics event
 * with the same category and label.
 */
package com.seldenor.rewards;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;

import prefs.PreferenceStore;

public class RewardsIntermediate extends BaseActivityNew implements View.OnClickListener {
    private TextView continue_match;

    private TextView rewards_claim_cta;
    private RelativeLayout rewards_claim_lay;
    private TextView reward_main_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_rewards_intermediate);
        statusbartransparent();
        reward_main_content = (TextView) findViewById(R.id.reward_main_content);
        continue_match = (TextView) findViewById(R.id.continue_match);
        rewards_claim_lay = (RelativeLayout) findViewById(R.id.rewards_claim_lay);
        rewards_claim_cta = (TextView) findViewById(R.id.rewards_claim_cta);

        continue_match = (TextView) findViewById(R.id.continue_match);
        continue_match.setOnClickListener(this);
        rewards_claim_lay.setOnClickListener(this);

        String rewardpoints_preference = "";
        String rewardUserType = "";

        PreferenceStore mPreference = new PreferenceStore();
        rewardpoints_preference = (String) mPreference.getValue("RewardPoints", "");
        rewardUserType = (String) mPreference.getValue("RewardUserType", "");

        // An empty preference still passes this check and fills the points placeholder with an
        // empty string.
        if (rewardpoints_preference != null) {
            rewards_claim_cta.setText(getResources().getString(R.string.rewards_get_my_reward_points, rewardpoints_preference));
        }

        // User types "B" and "C" get their own body text; anything else, empty or missing
        // included, gets the type A text.
        if (rewardUserType != null && !rewardUserType.equals("") && rewardUserType.equals("B") ) {
            reward_main_content.setText(getResources().getString(R.string.rewards_get_my_reward_user_b).toString());

        }
        else   if (rewardUserType != null && !rewardUserType.equals("") && rewardUserType.equals("C") ) {
            reward_main_content.setText(getResources().getString(R.string.rewards_get_my_reward_user_c).toString());

        }
        else {
            reward_main_content.setText(getResources().getString(R.string.rewards_get_my_reward_user_a).toString());
        }

        AnalyticsManager.sendEvent("MatrimonyRewardSource","rewardintermediate","Served");


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.continue_match) {
            finish();
            AnalyticsManager.sendEvent("MatrimonyRewardSource","rewardintermediate","continuematches");

        } else if (id == R.id.rewards_claim_lay) {
                    // finish comes before starting RewardsActivity, so this screen does not stay
                    // behind it in the back stack.
                    finish();
                    Intent rewards_screen = new Intent(RewardsIntermediate.this, RewardsActivity.class);
                    startActivity(rewards_screen);
                    overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("MatrimonyRewardSource","rewardintermediate","getmyrewardpoints-click");
        }
    }

    /**
     * Set with |= and cleared with &= ~bits, leaving the other window flags untouched.
     */
    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception ignored) {
        }
    }


    /**
     * Draws the layout behind a transparent status bar, with the translucent-status flag cleared.
     */
    private void statusbartransparent() {
        try {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
        }
    }
}
