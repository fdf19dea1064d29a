/*
 * Shows a list of numbered steps chosen by device maker, under a toolbar titled with the
 * phone_permission string. onCreate binds activity_phone_permission and fills the two intro lines
 * with the app name. It then reads Build.MANUFACTURER and, for oppo or vivo, replaces the powerNo
 * and autoNo step texts with that maker's strings, parsed through Constants.fromAppHtml. Other
 * makers keep the texts the layout defines. Back navigation, from the system button or the toolbar
 * home arrow, closes the screen with a left slide animation.
 */
package com.seldenor;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityPhonePermissionBinding;
import com.seldenor.home.BaseActivity;

public class PhonePermissionStepsActivity extends BaseActivity {

    private ActivityPhonePermissionBinding mBinding;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called after finish so that the closing transition uses the left slide animations
        // instead of the default one.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = (ActivityPhonePermissionBinding) DataBindingUtil.setContentView(this, R.layout.activity_phone_permission);
        setToolbarTitle(getString(R.string.phone_permission));

        mBinding.useFollowSteps.setText(getResources().getString(R.string.use_following_steps, getResources().getString(R.string.app_name)));
        mBinding.needToEnable.setText(getResources().getString(R.string.you_need_to_enable, getResources().getString(R.string.app_name)));

        String manufacturer = Build.MANUFACTURER;

        // Only the exact names oppo and vivo are matched, ignoring case. The two checks cannot
        // both pass, and any other maker falls through with the layout's default texts.
        if ("oppo".equalsIgnoreCase(manufacturer)) {

            mBinding.powerNo1Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_no1)));
            mBinding.powerNo2Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_no2)));
            mBinding.powerNo3Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_no3, getResources().getString(R.string.app_name))));
            mBinding.powerNo4Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_no4)));

            mBinding.autoNo1Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_auto_no1)));
            mBinding.autoNo2Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_auto_no2)));
            mBinding.autoNo3Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_auto_no3)));
            mBinding.autoNo4Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.oppo_auto_no4, getResources().getString(R.string.app_name))));
        }

        if ("vivo".equalsIgnoreCase(manufacturer)) {

            mBinding.powerNo1Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_no1)));
            mBinding.powerNo2Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_no2)));
            mBinding.powerNo3Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_no3)));
            mBinding.powerNo4Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_no4, getResources().getString(R.string.app_name))));

            mBinding.autoNo1Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no1)));
            mBinding.autoNo2Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no2)));
            mBinding.autoNo3Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no3)));
            mBinding.autoNo4Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no4)));
            // Only vivo has a fifth auto step, so its row is made visible here. For other makers,
            // its visibility is whatever the layout sets.
            mBinding.autoNo5Txt.setVisibility(View.VISIBLE);
            mBinding.autoNo5Txt.setText(Constants.fromAppHtml(getResources().getString(R.string.vivo_auto_no5, getResources().getString(R.string.app_name))));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home arrow goes through onBackPressed so that it closes with the same
        // animation. super is still called afterwards, and its return value is passed on.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
