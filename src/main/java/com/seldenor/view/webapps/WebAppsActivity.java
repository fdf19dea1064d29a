/*
 * Hosts a single WebAppsFragment in the flWepApps container; the fragment is created with this
 * activity as its callback and given the launching intent's extras. Back key presses, activity
 * results and permission results are passed on to that fragment. The fragment in turn closes or
 * redirects the screen through finishActivity, changeBottomView and permissonnDenied. A static
 * reference points at the live instance while it exists.
 */
package com.seldenor.view.webapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityWebAppsBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.videoprofile.VideoTrimActivity;

import java.util.List;

public class WebAppsActivity extends BaseActivityNew implements WebAppsFragment.WebAppsFragmentCallback {
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this instance.
     */
    public static Activity webAppsActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(WebAppsActivity.this);
        ActivityWebAppsBinding vbinding = DataBindingUtil.setContentView(this, R.layout.activity_web_apps);
        // The status bar is made transparent unless the launch carried a FromReg extra.
        if (!getIntent().hasExtra("FromReg"))
            Constants.transparentStatusbar(this);
        webAppsActivity = this;
        Fragment webAppsFragment = WebAppsFragment.getInstance(this);
        webAppsFragment.setArguments(getIntent().getExtras());
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(vbinding.flWepApps.getId(), webAppsFragment, "WebAppsFragment");
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by returning true, so the activity does not close by itself.
        // Only the WebAppsFragment handlers decide what back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof WebAppsFragment) {
                    ((WebAppsFragment) f).onKeyDown(keyCode, event);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes this screen on return when VideoTrimActivity has raised the flag. The flag is
        // reset first so it acts only once.
        if (VideoTrimActivity.closeWebAppsIntermediate) {
            VideoTrimActivity.closeWebAppsIntermediate = false;
            finish();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        // The identity check keeps a newer instance's reference from being wiped when an older
        // instance is destroyed.
        if (webAppsActivity == this)
            webAppsActivity = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragList = getSupportFragmentManager().getFragments();
        // Only the first WebAppsFragment found receives the result, because of the break.
        for (Fragment fragment : fragList)
            if (fragment instanceof WebAppsFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
                break;
            }
    }

    @Override
    public void changeBottomView() {
        // The HomeScreen flag is set before finishing, so it is in place by the time this screen
        // closes.
        HomeScreen.fromWebAppsFinish = true;
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragList)
            if (fragment instanceof WebAppsFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
    }

    @Override
    public void permissonnDenied() {
        // Unlike the result forwarders, this loop has no break, so every attached WebAppsFragment
        // gets permissonclose.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof WebAppsFragment) {
                ((WebAppsFragment) f).permissonclose();
            }
        }
    }
}
