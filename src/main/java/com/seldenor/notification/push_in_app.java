/*
 * Shows a URL taken from the launching Intent in a JavaScript-enabled WebView under the app
 * toolbar, and lets the page call back into the app through a bridge named "onSafetyClick". The
 * page sends a JSON string whose "type" selects an action: dialling support, opening the safety,
 * branch-locator, report-abuse, privacy or home screen, or closing. An Intent extra "Landing"
 * equal to 5 hides the action bar and recolours the status bar, and the WebView is destroyed in
 * onDestroy.
 */
package com.seldenor.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.HomeScreen;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.safematrimony.SafeMatrimonyActivity;
import com.seldenor.view.privacy.PrivacyTab;

import org.json.JSONObject;

public class push_in_app extends BaseActivityNew {
    public static final String TAG = LogBuilder.makeLogTag("push_in_app");
    /**
     * Read from the Intent extra "Landing", defaulting to 0; only the value 5 changes the layout.
     */
    private int Landing=0;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private WebView myWebView;
    /**
     * Sets or clears the given bits in the window's layout flags; any exception is swallowed.
     */
    private static void setWindowFlag(final Activity activity, final int bits, boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception e){}
    }

    /**
     * Lets the status bar draw its own background in the given colour; only an exact white
     * ("#FFFFFF", in any case) also requests dark status-bar icons. An unparsable colour makes
     * parseColor throw, which is caught after the flags have already been changed.
     */
    private void statusbartransparent(String color) {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.parseColor(color));
            if (color.equalsIgnoreCase("#FFFFFF")) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }catch (Exception ignore){}
    }

    @Override
    public void finish() {
        System.gc();
        super.finish();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void onCreate(Bundle savedInstanceState) {
        String url;
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        setContentView(R.layout.webview);
        // Null when the extra is absent; the value is passed straight to loadUrl below.
        url=getIntent().getStringExtra("url");
        Landing=getIntent().getIntExtra("Landing",0);
        myWebView = (WebView) findViewById(R.id.webView1);

        // replace the system "up" arrow with the app's own icon
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        // getIdentifier returns 0 when the id does not exist, and findViewById can still return
        // null, so both checks are needed before the drawable is replaced.
        if (id > 0) {
            ImageView up = (ImageView) findViewById(id);
            if (up != null) {
                up.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
        toolbar = (Toolbar) findViewById(com.seldenor.R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setAlpha(1.0f);
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.themegreen));
        // setSupportActionBar has just installed the toolbar, so the action bar returned here is
        // the one backed by that toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_title = (TextView) toolbar.findViewById(com.seldenor.R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.app_name));

        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.setWebViewClient(new MyWebViewClient(push_in_app.this, myWebView, push_in_app.this));
        myWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setDisplayZoomControls(false);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Exposes onSafetyClickFun to page JavaScript as "onSafetyClick"; only methods marked
        // @JavascriptInterface, here onResponse, can be called from the page.
        myWebView.addJavascriptInterface(new onSafetyClickFun(), "onSafetyClick");
        myWebView.loadUrl(url);
        // Runs after loadUrl, so the page has already started loading when the bar is hidden and
        // the status bar turns "#ffe9f3".
        if(Landing==5){
            getSupportActionBar().hide();
            statusbartransparent("#ffe9f3");

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, releasing its resources when the screen
        // goes away.
        myWebView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only an item without an icon closes the screen; the item is still passed on to the
        // superclass either way.
        if (item.getIcon() == null) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public class onSafetyClickFun {
        private onSafetyClickFun() {
        }

        @JavascriptInterface
        public void onResponse(String responsedata) {
            try {
                JSONObject jobj = new JSONObject(responsedata);
                // opt returns null when "type" is missing, so toString throws and the catch below
                // ends the call with no action; a numeric 1 and the string "1" both match case
                // "1".
                Object currenttype = jobj.opt("type");
                Intent intent;
                switch (currenttype.toString()) {
                    case "1":
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + getString(R.string.mobile)));
                        startActivity(intent);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "CallCustSupport");
                        break;
                    case "2":
                        intent = new Intent(getApplicationContext(), SafeMatrimonyActivity.class);
                        intent.putExtra("INTENT_FROM", "FEMALE_SAFETY");
                        startActivity(intent);
                        break;
                    case "3":
                        intent = new Intent(getApplicationContext(), BranchLocator.class);
                        intent.putExtra("FROMPAGE", "SETTINGS");
                        startActivity(intent);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "VisitBranch");
                        break;
                    case "4":
                        intent = new Intent(getApplicationContext(), ReportAbuseActivity.class);
                        intent.putExtra("FRM_VIEWPROFILE_MATRIID", "");
                        intent.putExtra("INTENT_FROM", "FEMALE_SAFETY");
                        startActivity(intent);
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "ReportProfile");
                        break;
                    case "5":
                        AnalyticsManager.sendEvent("Privacy Settings", "SafewithUs-Female", "Confident");
                        intent = new Intent(getApplicationContext(), HomeScreen.class);
                        // NEW_TASK with CLEAR_TASK starts HomeScreen in a cleared task, and this
                        // screen is then finished.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        break;
                    case "6":
                        intent = new Intent(getApplicationContext(), PrivacyTab.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                        AnalyticsManager.sendScreenViewFA(getApplicationContext(),"PrivacySettings");
                        break;
                    case "7":
                        finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
