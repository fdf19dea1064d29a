/*
 * Shows a tabbed set of web pages, one per link in the launching intent's "weddinglink" list, with
 * tab titles taken from the parallel "weddingName" list. onCreate reads the intent extras into
 * fields, attaches the pager adapter, selects tab source-1 and reports screen views to analytics,
 * both for the first tab and on each page change, unless the pageslot9 extra is one of three
 * dashboard paths. The adapter reads the activity's lists and frompage directly, so they are
 * filled before it is attached. Each page is a fragment whose WebView loads its link with tracking
 * parameters and the member ID appended. Inside it, tel: links open the dialer, and other links
 * load in place behind a progress bar.
 */
package com.seldenor.services;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.home.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class WeddingServiceActivity extends BaseActivity {


    /**
     * URLs, one per page; the page count equals this list's size, and an empty list makes the
     * screen go back at once.
     */
    private ArrayList<String> weddinglinklist;
    /**
     * Tab titles indexed in parallel with weddinglinklist; a missing entry gives an empty title
     * and no analytics event.
     */
    private ArrayList<String> weddingNamelist;
    /**
     * 1-based index of the tab to open first; getInt returns 0 when the extra is absent, giving
     * setCurrentItem(-1), which ViewPager clamps to the first page.
     */
    private int source = 0;
    /**
     * When this matches one of three dashboard paths, this activity sends no screen-view events at
     * all.
     */
    private String slot9page = "";
    /**
     * Handed unchanged to every page fragment, which builds its query string from it.
     */
    private String frompage = "";
    private TabLayout tabsStrip ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedding_service);
        setToolbarTitle(getString(R.string.lp_weddingservice));
        weddinglinklist = new ArrayList<>();
        weddingNamelist = new ArrayList<>();

        if (getIntent().getExtras() != null) {

            source = getIntent().getExtras().getInt("source");
        }

        // Each list or string replaces its empty default only when the extra is present, so later
        // code never sees null from these keys.
        if (getIntent().getExtras() != null && getIntent().getExtras().getStringArrayList("weddinglink") != null) {
            weddinglinklist = getIntent().getExtras().getStringArrayList("weddinglink");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getStringArrayList("weddingName") != null) {
            weddingNamelist = getIntent().getExtras().getStringArrayList("weddingName");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("pageslot9") != null) {
            slot9page = getIntent().getExtras().getString("pageslot9");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("frompage") != null) {
            frompage = getIntent().getExtras().getString("frompage");
        }

        ViewPager vpPager = findViewById(R.id.vpPager);
        // The pager is built only when there is at least one link.
        if (weddinglinklist != null && weddinglinklist.size() > 0) {
            vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            // Keeps one page on each side of the current one alive, so adjacent WebViews are not
            // rebuilt when swiped back to.
            vpPager.setOffscreenPageLimit(1);
            // source is 1-based and the pager is 0-based; for example, source 2 opens the second
            // tab.
            vpPager.setCurrentItem(source - 1);
            tabsStrip = findViewById(R.id.tabs);
            tabsStrip.setupWithViewPager(vpPager);
            // With three or more tabs the strip scrolls rather than squeezing every tab into the
            // fixed width.
            if (weddinglinklist.size() > 2) {
                tabsStrip.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        } else {
            // onCreate still runs to its end after this; the analytics call below then meets an
            // empty name list and getGA sends nothing.
            onBackPressed();
        }


        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        if (!(slot9page.equals("Dashboard/matrimonymandaps") || slot9page.equals("Dashboard/matrimonybazaar") || slot9page.equals("Dashboard/matrimonyphotography"))) {
            // Reports the starting tab here, because the listener is attached only after that tab
            // is chosen and so never fires for it.
            getGA(vpPager.getCurrentItem());
        }
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!(slot9page.equals("Dashboard/matrimonymandaps") || slot9page.equals("Dashboard/matrimonybazaar") || slot9page.equals("Dashboard/matrimonyphotography"))) {
                    getGA(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    /**
     * Matches the tab's name, ignoring case, against three fixed names and sends the matching
     * screen name; any other name sends nothing, and an out-of-range position is swallowed by the
     * catch.
     */
    private void getGA(int position) {
        try {
            if (weddingNamelist.get(position).equalsIgnoreCase("MatrimonyBazaar")) {
                AnalyticsManager.sendScreenViewFA(this, "WeddingService/MatrimonyBazaar"); //google analytics
            } else if (weddingNamelist.get(position).equalsIgnoreCase("MatrimonyPhotography")) {
                AnalyticsManager.sendScreenViewFA(this, "WeddingService/MatrimonyPhotography"); //google analytics
            } else if (weddingNamelist.get(position).equalsIgnoreCase("mandap.com")) {
                AnalyticsManager.sendScreenViewFA(this, "WeddingService/MatrimonyMandaps"); //google analytics
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applies the left-slide exit animation, the same one the toolbar Up button uses.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up finishes with the slide animation, but the return value still comes from the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds pages straight from the outer activity's fields, so it must be created only after
     * onCreate has read the intent.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {

            // The count follows the link list, not the name list, so a shorter name list leaves
            // the extra tabs untitled.
            return weddinglinklist.size();

        }

        // Returns the fragment to display for that page
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Fragments get a 1-based index: position 0 gives someInt 1.
            int myint = position+1;
            try {
                return loadFragment.newInstance(myint, weddinglinklist.get(position), frompage);
            } catch (Exception e) {
                return null;
            }
        }


        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {

            try {
                return weddingNamelist.get(position);
            } catch (Exception e) {
                return "";
            }
        }

    }

    /**
     * One pager page holding a WebView that loads a single link; it is created through newInstance
     * so its values live in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static class loadFragment extends Fragment {

        private String WebUrl;
        private WebView wv;
        private ProgressBar wp;
        private String urltoLoad = "";
        private String frompage = "";


        public static loadFragment newInstance(int someInt, String urlitem, String frompage) {
            loadFragment myFragment = new loadFragment();

            Bundle args = new Bundle();
            args.putInt("someInt", someInt);
            args.putString("someUrl", urlitem);
            args.putString("frompage", frompage);

            myFragment.setArguments(args);

            return myFragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Read here so that WebUrl and frompage are set before onCreateView builds the URL.
            WebUrl = getArguments().getString("someUrl");
            frompage = getArguments().getString("frompage");
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.wedding_fragment_layout, container, false);
            wv = view.findViewById(R.id.webview_page);
            wp = view.findViewById(R.id.webview_progress);
            // Runs before loadUrl so the first load already has JavaScript enabled and the custom
            // client in place.
            initWebView();
            // The third "-"-separated segment of frompage becomes utm_medium, or is left empty
            // when there are fewer than three. For example, "a-b-c" gives "c".
            String[] key = frompage.split("-");
            // Parameters are joined with "&", so WebUrl needs an existing query; for example,
            // WebUrl "x?id=5" with frompage "a-b-c" gives
            // "x?id=5&utm_source=a-b-c&utm_medium=c&source=a-b-c&matriid=" followed by the member
            // ID.
            urltoLoad = WebUrl + "&utm_source=" + frompage + "&utm_medium=" + (key.length > 2 ? key[2] : "") + "&source=" + frompage + "&matriid=" + AppState.getInstance().getMemberMatriID();
            wv.loadUrl(urltoLoad);
            return view;
        }


        @SuppressLint("SetJavaScriptEnabled")
        private void initWebView() {
            wv.getSettings().setJavaScriptEnabled(true);
            wv.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Any URL containing "tel:" opens the dialer with the number filled in instead
                    // of loading it; ACTION_DIAL needs no call permission.
                    if (url.contains("tel:")) {
                        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        view.getContext().startActivity(call);
                        return true;
                    } else {
                        // Other links load in this same WebView, which stays hidden behind the
                        // progress bar until onPageFinished swaps the two back; returning true
                        // marks the navigation as handled here.
                        view.loadUrl(url);
                        wp.setVisibility(View.VISIBLE);
                        wv.setVisibility(View.GONE);
                        return true;
                    }
                }


                @Override
                public void onPageFinished(WebView view, String url) {
                    // Undoes the hiding done in shouldOverrideUrlLoading; it also runs after the
                    // first load.
                    wp.setVisibility(View.GONE);
                    wv.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
