/*
 * Hosts the services screen: a ViewPager with an assisted-service page and, when
 * AppState.ELITEPROMOENABLE is 1, an EliteFragment page with a visible tab strip. onCreate styles
 * the toolbar by that same flag, stores the "source" extra for the adapter, builds the pager and,
 * with elite enabled, opens on the elite page. onResume reports the current page to analytics and
 * registers a fresh page listener that reports each later selection. The back key, the toolbar
 * image and the home item each close the screen with a slide animation.
 */
package com.seldenor.services;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

public class ServicesActivity extends BaseActivityNew
{
    private ViewPager vpPager;
    private TabLayout tabsStrip;
    /**
     * Static so the static MyPagerAdapter can pass it to AssistedDetailActivity.newInstance; a
     * launch without extras keeps the value of an earlier launch, and extras lacking "source" make
     * it null.
     */
    private static String Source = "";
    private LinearLayout toolbar_layout;
    private TextView toolbar_title;
    private ImageView BackimgView;
    /**
     * Copy of ELITEPROMOENABLE that decides tab visibility and the starting page.
     */
    private int mDisplayTypeElite;
    private ViewPager.OnPageChangeListener pageChangeListener;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in,
                R.anim.left_slide_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // disable screenshots for this screen
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_services);
        vpPager = (ViewPager) findViewById(R.id.vpPager);
        BackimgView =  findViewById(R.id.BackimgView);
        toolbar_layout = findViewById(R.id.toolbar_layout);
        toolbar_title = findViewById(com.seldenor.R.id.toolbar_title);
        toolbar_layout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.themegreen));
        toolbar_title.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.white));

        // Without elite, the toolbar gets a top margin of _22sdp, a white background, dark title
        // text, the assisted-services title and a back arrow, and statusbartransparent lays the
        // content under a transparent status bar.
        if(AppState.getInstance().ELITEPROMOENABLE!=1){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)toolbar_layout.getLayoutParams();
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen._22sdp), 0, 0);
            toolbar_layout.setLayoutParams(layoutParams);
            toolbar_layout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
            toolbar_title.setText(getResources().getString(R.string.assisted_services));
            toolbar_title.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.mat_font_title));
            BackimgView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icn_back_arrow));
            statusbartransparent();
        }
        MyPagerAdapter adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        // A limit of 2 covers both pages the adapter can hold, so switching tabs keeps them alive.
        vpPager.setOffscreenPageLimit(2);
        tabsStrip = findViewById(R.id.tabs);
        // Tab labels come from MyPagerAdapter.getPageTitle.
        tabsStrip.setupWithViewPager(vpPager);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());


        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {

            Source = bundle.getString("source");

        }

        BackimgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mDisplayTypeElite = AppState.getInstance().ELITEPROMOENABLE;

        if (mDisplayTypeElite==1) {
            tabsStrip.setVisibility(View.VISIBLE);
            // Page 1 is the elite page; getCount is 2 in this case, so the index is valid.
            vpPager.setCurrentItem(1);
        }
        else {
            tabsStrip.setVisibility(View.GONE);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Static and rewritten by every constructor from ELITEPROMOENABLE: 2 when it is 1,
         * otherwise 1.
         */
        private static int NUM_ITEMS =1;
        /**
         * Read once when the adapter is built, so later changes to ELITEPROMOENABLE do not change
         * this adapter's pages.
         */
        private int mDisplayType = AppState.getInstance().ELITEPROMOENABLE;


        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            if (mDisplayType==1)
                NUM_ITEMS = 2;
            else
                NUM_ITEMS = 1;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: // Fragment # 0
                    return AssistedDetailActivity.newInstance(2, "Page # 2",Source);
                case 1: // Fragment # 1
                    // When mDisplayType is not 1, case 1 falls through to default and returns
                    // another assisted page; with NUM_ITEMS at 1 the pager asks only for position
                    // 0.
                    if (mDisplayType==1)
                        return EliteFragment.newInstance(1, "Page # 1");
                default:
                    return AssistedDetailActivity.newInstance(2, "Page # 2",Source);
            }

        }

        // Returns the name of pages
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:

                    return "ASSISTED SERVICE";
                case 1: // Fragment # 1
                    // As in getItem, case 1 falls through to default when elite is off, giving a
                    // null title.
                    if (mDisplayType==1)
                        return "ELITE MATRIMONY";
                default:
                    return null;
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the page on show because onPageSelected fires only on later changes; returning
        // to the screen on page 1 sends "EliteService" again.
        getGA(vpPager.getCurrentItem());

        // Removing the previous listener keeps a single registration across repeated resumes, so
        // each selection is reported once.
        if (pageChangeListener != null)
            vpPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                getGA(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        vpPager.addOnPageChangeListener(pageChangeListener);
    }

    /* used for GA */
    private void getGA(int i) {
        switch (i)
        {
            case 0:
                AnalyticsManager.sendScreenViewFA(this, "AssistedService");
                break;
            case 1:
                // Page 1 is reported only while elite is enabled, matching the pages the adapter
                // builds.
                if(AppState.getInstance().ELITEPROMOENABLE == 1)
                    AnalyticsManager.sendScreenViewFA(this, "EliteService");
                break;
        }
    }

    /**
     * Sets the given bits in the window flags when on is true, clears them otherwise, and writes
     * the flags back; any exception is ignored.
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
        }catch (Exception ignored){}

    }

    private void statusbartransparent(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays the content out under the status bar.
                final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);

                // The translucent status flag is cleared so that the transparent color set next is
                // the one drawn.
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);

                if (currentApiVersion >= Build.VERSION_CODES.M) {
                    // Reads the current flags and adds LIGHT_STATUS_BAR, keeping the layout flags
                    // set above; the status bar then draws dark icons.
                    int flags = getWindow().getDecorView().getSystemUiVisibility();
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    getWindow().getDecorView().setSystemUiVisibility(flags);
                }
            }
        }catch (Exception ignored){}
    }

}
