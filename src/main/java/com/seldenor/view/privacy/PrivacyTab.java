/*
 * Shows the privacy settings screen as a ViewPager of setting pages bound to a TabLayout. The set
 * of pages depends on whether the member type check on "P" passes, and the opening page comes from
 * intent extras. Each tab selection is saved in currentTabPos and sent to analytics. A broadcast
 * receiver, registered at the end of onCreate and released in onDestroy, refreshes the pager when
 * the upload action arrives, and a page-change listener refreshes it once each time the shared
 * AppState privacyPageUpdate flag is raised. Leaving the screen sets AppState flags that depend on
 * the FromSearch and FromCallList extras.
 */
package com.seldenor.view.privacy;

import Util.LinearlayoutManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.databinding.ActivityPrivacyTabBinding;
import com.seldenor.home.BaseActivity;
import com.seldenor.util.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class PrivacyTab extends BaseActivity {
    /**
     * Assigned from the binding in onCreate, so it is null before that runs.
     */
    public ViewPager viewpager;
    private ActivityPrivacyTabBinding vbinding;
    private CommonTabPagerAdapter mAdapter;
    private MultiplePhotoUploadReceiver myReceiver;
    /**
     * Position of the last tab reported to PrivacyTabChangeListener; it stays 0 until a tab
     * selection is reported.
     */
    public int currentTabPos;


    /**
     * Refreshes the pager's pages on the upload broadcast, and skips the refresh when the adapter
     * reports zero pages. Any exception, including one from a missing adapter, is caught and
     * printed, so it never reaches the broadcast dispatcher.
     */
    public class MultiplePhotoUploadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (vbinding.viewpager.getAdapter().getCount() > 0) {
                    vbinding.viewpager.getAdapter().notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregisters any receiver already held before creating a new one, so repeated calls never
     * leave two receivers registered for the same action. The new receiver is kept in myReceiver
     * so onDestroy can release it.
     */
    private void registerReceiver() {
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        myReceiver = new MultiplePhotoUploadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("MULTIPLE_PHOTOUPLOAD_ACTION");
        // The two-argument call resolves to the Context overload, not to this no-argument helper,
        // so it does not recurse.
        registerReceiver(myReceiver, filter);
    }

    /**
     * Closes the screen with a left-slide transition and leaves flags in AppState. GOTO_MATCHES is
     * set only when FromSearch is "true", CALLLOG_LIST_REFRESH only when FromCallList is "true",
     * and phonePrivacyPopUp on every exit. Each extra is null-checked first because equals is
     * called on it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        if (getIntent().getStringExtra("FromSearch") != null) {
            if (getIntent().getStringExtra("FromSearch").equals("true")) {
                AppState.getInstance().GOTO_MATCHES = true;
            }
        }
        if (getIntent().getStringExtra("FromCallList") != null) {
            if (getIntent().getStringExtra("FromCallList").equals("true")) {
                AppState.getInstance().CALLLOG_LIST_REFRESH = true;
            }
        }
        AppState.getInstance().phonePrivacyPopUp = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vbinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_tab);
        setToolbarTitle(getString(R.string.privacy_settings));
        LinearlayoutManager layoutManager = new LinearlayoutManager(this);
        layoutManager.setOrientation(1);
        viewpager = vbinding.viewpager;
        // Moves the tab indicator along with swipes; setupWithViewPager below also links the two.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(vbinding.tabs));

        vbinding.tabs.setupWithViewPager(vbinding.viewpager);
        vbinding.tabs.setSmoothScrollingEnabled(true);
        // Register the tab listener only once
        TabLayout tabs = vbinding.tabs;
        // A single listener instance is attached here; it sends analytics for each tab the user
        // opens.
        PrivacyTabChangeListener tabChangeListener = new PrivacyTabChangeListener();
        tabs.addOnTabSelectedListener(tabChangeListener);

        // When the member type check on "P" passes, the adapter is built with argument 2;
        // otherwise it is built with 1. Tabs scroll in both cases.
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")) {
            mAdapter = new CommonTabPagerAdapter(this, getSupportFragmentManager(), 2);
            vbinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mAdapter = new CommonTabPagerAdapter(this, getSupportFragmentManager(), 1);
            vbinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        vbinding.viewpager.setAdapter(mAdapter);
        // From=VideoIntermediate opens page 3 when the "P" check passes and page 4 otherwise.
        // Failing that, a non-zero chatbotpos extra is used as the page index; 0 is the default
        // value, so it never moves the pager. Any exception in this block is ignored.
        try {
            if (getIntent().getStringExtra("From") != null && getIntent().getStringExtra("From").equals("VideoIntermediate")) {
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")) {
                    vbinding.viewpager.setCurrentItem(3);
                } else {
                    vbinding.viewpager.setCurrentItem(4);
                }
            } else if (getIntent().getIntExtra("chatbotpos", 0) != 0) {
                vbinding.viewpager.setCurrentItem(getIntent().getIntExtra("chatbotpos", 0));
            }
        } catch (Exception e) {
        }


        // Runs after the block above, so a FromPrivacy value of SecureConnect (page 0) or Photo
        // (page 1) overrides the page chosen there. When the extra is absent, AppState
        // Secureconnectrefe is reset to false instead.
        try {
            if (getIntent().getStringExtra("FromPrivacy") != null) {
                if (getIntent().getStringExtra("FromPrivacy").equals("SecureConnect")) {
                    vbinding.viewpager.setCurrentItem(0);
                } else if (getIntent().getStringExtra("FromPrivacy").equals("Photo")) {
                    vbinding.viewpager.setCurrentItem(1);
                }
            } else {
                AppState.getInstance().Secureconnectrefe = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        vbinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The flag is cleared before the refresh, so each raise causes exactly one
                // notifyDataSetChanged on the next page selection.
                if (AppState.getInstance().privacyPageUpdate) {
                    AppState.getInstance().privacyPageUpdate = false;
                    vbinding.viewpager.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // Registered only after the adapter is set, so a broadcast arriving at once finds an
        // adapter to refresh.
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate; the null check keeps a second call from
        // unregistering twice.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar home button, is handled as back, so the AppState
        // flags set there are set here too.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions
            , @NonNull int[] grantResults) {
        /**
         * for communicating with respective fragment which is open in the duration.
         */
        int pageChangePosition = vbinding.viewpager.getCurrentItem();
        // super is not called, so the result reaches only the fragment the adapter returns for the
        // page at getCurrentItem.
        mAdapter.getItem(pageChangePosition).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public interface updatePrivacyOption {
        void updatePrivacy();
    }

    public class PrivacyTabChangeListener implements TabLayout.OnTabSelectedListener {
        /**
         * Private, so only the enclosing activity creates the listener.
         */
        private PrivacyTabChangeListener() {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            currentTabPos = tab.getPosition();
            // Tabs are matched by their displayed text against string resources. A title that
            // matches none of the five sends no event, but its position is still recorded.
            if (tab.getText().equals(getResources().getString(R.string.privacy_mobile))) {
                AnalyticsManager.sendEvent("Privacy Settings", "MobileTab", "Opened");
            } else if (tab.getText().equals(getResources().getString(R.string.privacy_photo))) {

                AnalyticsManager.sendEvent("Privacy Settings", "Photo", "Opened");
            } else if (tab.getText().equals(getResources().getString(R.string.privacy_horo))) {
                AnalyticsManager.sendEvent("Privacy Settings", "Horoscope", "Opened");

            } else if (tab.getText().equals(getResources().getString(R.string.privacy_profile))) {
                AnalyticsManager.sendEvent("Privacy Settings", "Profile", "Opened");
            } else if (tab.getText().equals(getResources().getString(R.string.privacy_video_profile))) {
                AnalyticsManager.sendEvent("Privacy Settings", "VideoProfile", "Opened");
            }
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
