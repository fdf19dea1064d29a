/*
 * Sends the member on to the payment screens: it either hands off to a web apps page or asks the
 * server for payment packages and routes on the reply. In the native path, onCreate reads the
 * launch extras into fields, sets up the toolbar and progress views, posts a delayed package
 * request whose request flag picks the reply branch, and sets PaymentConfig.countryCode from the
 * country tables built in the same method. onReceiveResult parses the reply, copies gateway and
 * package settings into the static PaymentConfig and the AppState singleton, then starts
 * ChooseUpgradePackages, WebViewActivity or PaymentOptions and finishes. A failed or unreadable
 * reply shows an error panel, and tapping it in onClick sends the request again.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import api.ApiFactory;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.view.webapps.WebAppsActivity;

import androidx.core.content.ContextCompat;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import state.CountryState;
import payment.PaymentConfig;

import prefs.PreferenceStore;

import app.response.PackagesResponse;
import app.response.RatingDetails;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own ResultCallback, so replies for every request it enqueues come back to
 * onReceiveError and onReceiveResult on this instance, with the flag passed to enqueueRequest
 * returned as APIFlag.
 */
public class UpgradeMain extends BaseActivity implements View.OnClickListener, ResultCallback {
    private static final String TAG = LogBuilder.makeLogTag("UpgradeMain");
    /**
     * One Handler is used both for the first request and for retries; each request is posted with
     * a 500 ms delay rather than sent at once.
     */
    private final Handler handler = new Handler();
    /**
     * Defaults to "" when the extra is absent; "" allows the segment web view route in
     * onReceiveResult, and "1" opens PaymentOptions at the end when a package id is already set.
     */
    private String value = "";
    /**
     * Read with getString and no default, so it stays null when the extra is missing; it is passed
     * as-is into the request arguments.
     */
    private String Source = "";
    private boolean regsource = false;
    /**
     * Set from extras in onCreate and read again in the posted runnable and in onReceiveResult:
     * msgtype 6 with landing 2 or 13 changes both the request arguments and the later routing, and
     * msgtype 74 joins that routing test.
     */
    private int msgtype, landing, RETRY_PKG_ID;
    private int toi_enable;
    private int assisted_promo_enable;
    private int elite_promo_enable;
    private String dashboard_slot10;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private LinearLayout upgradeProgressbar;
    private LinearLayout upgrade_error_screen;
    private TextView try_again_text_view1;
    /**
     * Built once per activity; onCreate and onClick both use it to build the package request call.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Holds the last parsed reply; it is replaced on each result, so a retry overwrites the
     * previous one.
     */
    private PackagesResponse pymnt_obj;
    /**
     * Loaded in onCreate from the "RememberPassword" preferences before any reply can arrive; 0
     * starts ChooseUpgradePackages, and 1 allows the segment web view route.
     */
    private int enableSegment;
    /**
     * Points at this activity and is captured by the posted runnables, which run after onCreate
     * returns.
     */
    private ResultCallback mListener = this;
    /**
     * Taken from the "ratingBar" serializable extra and cleared in onReceiveResult once it has
     * been copied onto an intent.
     */
    private RatingDetails ratingDet;
    private int bywhom;
    private String paymentMode = "";
    /**
     * Defaults to 1 and is only overridden by the "InApp" extra; it goes into the web apps JSON.
     */
    private int InApp = 1;

    @Override
    public void onClick(View view) {
        // Only the error panel is registered with this listener, and only when the network is
        // available; when it is not, a tap does nothing and the panel stays.
        if (view.getId() == R.id.upgrade_error_screen) {
            if (Config.getInstance().isNetworkAvailable()) {
                upgradeProgressbar.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        ApiLogHelper.log("urlConstant", "payments");

                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        // The retry sends flag 1111 with one empty argument, so it does not repeat
                        // the msgtype, TOI or regsource arguments chosen in onCreate, and its
                        // reply always takes the non-TOI branch of onReceiveResult.
                        Call<PackagesResponse> api = RetroApiCall.getpaymentpackagesdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{""})));
                        ApiClient.getInstance().enqueueRequest(api, mListener, 1111);
                    }
                }, 500);
            }
        }
    }

    /**
     * Reads all launch state first, because the web apps hand-off and the request choice below
     * both depend on those fields.
     */
    public void onCreate(Bundle b) {
        super.onCreate(b);
        int id;

        // When there are no extras, the fields keep their defaults: value "", Source "", regsource
        // false, the int fields 0 and InApp 1.
        if (getIntent().getExtras() != null) {
            value = getIntent().getExtras().getString("value", "");
            Source = getIntent().getExtras().getString("source");
            regsource = getIntent().getExtras().getBoolean("parentreg", false);
            msgtype = getIntent().getExtras().getInt("msgtype", 0);
            elite_promo_enable = getIntent().getExtras().getInt("elitepromo", 0);
            landing = getIntent().getExtras().getInt("landing", 0);
            assisted_promo_enable = getIntent().getExtras().getInt("asistedpromo", 0);
            toi_enable = getIntent().getExtras().getInt("toipayment", 0);
            dashboard_slot10 = getIntent().getStringExtra("dashboard_assisted");
            RETRY_PKG_ID = getIntent().getExtras().getInt("RETRY_PKG_ID", 0);
            InApp = getIntent().getExtras().getInt("InApp", 1);
            // The hasExtra check keeps paymentMode at "" unless the extra is present, so the
            // "landing" key is only added to the JSON when a mode was actually sent.
            if (getIntent().hasExtra("paymentMode")) {
                paymentMode = getIntent().getExtras().getString("paymentMode", "");
            }
            ratingDet = (RatingDetails) getIntent().getSerializableExtra("ratingBar");
            bywhom = getIntent().getExtras().getInt("bywhom", 0);
        }
        // When a web apps base URL is configured, the payment flow is opened in the web apps screen
        String webAppsUrl = AppState.getInstance().getWebAppsBaseUrl();
        // A non-empty base URL means the native flow is bypassed: the launch data is packed into
        // JSON and opened in WebAppsActivity.
        if(!webAppsUrl.equals("")) {
            PreferenceStore prefs = new PreferenceStore();
            // A stored package id is the last fallback for LandingPackageId, used only when
            // neither RETRY_PKG_ID nor a "PackageId" extra is given.
            int upgradePkg = (int) prefs.getData("UpgradePackageIDForPay", 0);
            try {
                JSONObject json_Object = new JSONObject();
                json_Object.put("InApp", InApp);

                if (!paymentMode.equalsIgnoreCase("")) {
                    json_Object.put("landing", paymentMode);
                }
                // LandingPackageId priority is RETRY_PKG_ID, then the "PackageId" string extra,
                // then the stored id; if all are absent or zero the key is left out.
                if (RETRY_PKG_ID != 0) {
                    json_Object.put("LandingPackageId", RETRY_PKG_ID);
                } else {
                    if (getIntent() != null && getIntent().getStringExtra("PackageId") != null) {
                        // The extra is put as a string, while the other two sources are ints, so
                        // the JSON value type depends on which source won.
                        json_Object.put("LandingPackageId", getIntent().getStringExtra("PackageId"));
                    } else if (upgradePkg != 0){
                        json_Object.put("LandingPackageId", upgradePkg);
                    }
                }
                if (getIntent() != null && getIntent().getStringExtra("LandingSection") != null) {
                    json_Object.put("LandingSection", getIntent().getStringExtra("LandingSection"));
                }
                if(regsource){
                    json_Object.put("FromRegistration", "1");
                }
                String webAppsPage = Constants.KEY_WEBAPPS_PAGE_PAYMENT;
                // Example: InApp 1, paymentMode "upi", RETRY_PKG_ID 0 and a "PackageId" extra "12"
                // give the JSON {"InApp":1,"landing":"upi","LandingPackageId":"12"}, which is
                // URL-encoded and placed between "/5/" and a trailing "/" after the base URL.
                String webAppsUrlPage = webAppsUrl + "/5/" + Config.getInstance().bmUrlEncode(json_Object.toString()) + "/";
                Intent intent = new Intent(getApplicationContext(), WebAppsActivity.class);
                intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, webAppsPage);
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppsUrlPage);
                intent.putExtra("bywhom", bywhom);
                startActivity(intent);
                finish();
            } catch (JSONException je) {
                // A JSON error only prints a stack trace; no web apps screen is started and
                // onCreate goes on with the native flow.
                je.printStackTrace();
            }
        }
      // Cleared on every create so that onResume only finishes the activity if the flag is set to
      // true after this point.
      AppState.getInstance().doorstep_confirmed = false;

        setContentView(R.layout.upgrade_container);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        // Looks up the platform view id named "up"; getIdentifier returns 0 when no such id
        // exists, and the guard below then skips the icon swap.
        id = Resources.getSystem().getIdentifier("up", "id", "android");

        if (id > 0) {
            // The view may still be absent from this layout, hence the null check before replacing
            // its drawable.
            ImageView imageView = (ImageView) findViewById(id);
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }

        // The registration path gets its own title and sets GAVariables.EVENT_PRE_ACTION for later
        // analytics events; other entries show the packages title.
        if (regsource) {
            setToolbarTitle("PREMIUM MEMBERSHIP");
            if (AppState.getInstance().registration_flag == 1 || AppState.getInstance().frommobverifyskip == 1)
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            GAVariables.EVENT_PRE_ACTION = "PaymentOnBoarding";
        } else {
            setToolbarTitle(getString(R.string.member_packages));
        }

        // Runs the chat client setup at most once per AppState, only for members who skipped
        // mobile verification and have a non-empty member id; the flag set after the call keeps
        // later creates from repeating it.
        if (AppState.getInstance().frommobverifyskip == 1 && !AppState.getInstance().isGamoogaCalled && !AppState.getInstance().getMemberMatriID().equals("")) {
            com.gamooga.livechat.client.c_2.k.b("YOUR_GAMOOGA_APP_ID", BmAppstate.getInstance().getContext(), R.drawable.icn_chat_green, R.drawable.notification_logo, AppState.getInstance().getgamoogaurl(), AppState.getInstance().getgamoogacdn(), AppState.getInstance().getMemberMatriID());
            AppState.getInstance().isGamoogaCalled = true;
        }


        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        upgradeProgressbar = (LinearLayout) findViewById(R.id.upgradeProgressbar);
        upgrade_error_screen = (LinearLayout) findViewById(R.id.upgrade_error_screen);
        try_again_text_view1 = (TextView) findViewById(R.id.try_again_text_view1);
        // The panel is the retry button; onClick checks its id before sending a new request.
        upgrade_error_screen.setOnClickListener(this);


        // This store is opened with the name "RememberPassword", so ENABLESEGMENT is read from
        // that named store, not the default one used elsewhere in this class.
        PreferenceStore prefer = new PreferenceStore("RememberPassword");
        enableSegment = (int) prefer.getData("ENABLESEGMENT", 0);

        // Without a network nothing is requested and the progress bar stays hidden; the user sees
        // the empty layout.
        if (Config.getInstance().isNetworkAvailable()) {
            upgradeProgressbar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                public void run() {
                    ApiLogHelper.log("urlConstant", "payments");
                    // Chooses one of three requests; the order matters because a launch with
                    // msgtype 6 and landing 2 or 13 sends flag 1111 even when toi_enable is 1.
                    if (msgtype == 6 && (landing == 2 || landing == 13)) {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<PackagesResponse> api = RetroApiCall.getpaymentpackagesdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{"OTHERPAYSOURCE", Source})));
                        ApiClient.getInstance().enqueueRequest(api, mListener, 1111);
                    } else if (toi_enable == 1) {// TOI payment packages
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        // Flag 1375 is passed to enqueueRequest so its reply takes the TOI branch
                        // in onReceiveResult.
                        Call<PackagesResponse> api = RetroApiCall.getpaymentpackagesdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1375, new String[]{Source})));
                        ApiClient.getInstance().enqueueRequest(api, mListener, 1375);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        // regsource is sent as the text "true" or "false" together with Source.
                        Call<PackagesResponse> api = RetroApiCall.getpaymentpackagesdet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{String.valueOf(regsource), Source})));
                        ApiClient.getInstance().enqueueRequest(api, mListener, 1111);
                    }
                }
            }, 500);
        }


        // Two lookup tables are rebuilt on each create: CCToISOCode maps upper-case two-letter
        // codes to numeric id strings, with many codes sharing one id, and ISOCodeToCC maps
        // numeric id strings to lower-case two-letter codes.
        SimpleArrayMap<String, String> ISOCodeToCC = new ArrayMap<>();
        ArrayMap<String, String> CCToISOCode = new ArrayMap<>();
        // Both "UK" and "GB" map to the same id, so a reverse lookup of that id can yield either
        // key.
        CCToISOCode.put("IN", "98");
        CCToISOCode.put("US", "222");
        CCToISOCode.put("UK", "221");
        CCToISOCode.put("GB", "221");
        CCToISOCode.put("MY", "129");

        // The block below maps many codes to one shared id, as does the next block with another
        // shared id.
        CCToISOCode.put("BH", "220");
        CCToISOCode.put("CY", "220");
        CCToISOCode.put("EG", "220");
        CCToISOCode.put("IR", "220");
        CCToISOCode.put("IQ", "220");
        CCToISOCode.put("IL", "220");
        CCToISOCode.put("JO", "220");
        CCToISOCode.put("KW", "220");
        CCToISOCode.put("LB", "220");
        CCToISOCode.put("OM", "220");
        CCToISOCode.put("QA", "220");
        CCToISOCode.put("SA", "220");
        CCToISOCode.put("SY", "220");
        CCToISOCode.put("TR", "220");
        CCToISOCode.put("AE", "220");
        CCToISOCode.put("YE", "220");

        CCToISOCode.put("AL", "21");
        CCToISOCode.put("AD", "21");
        CCToISOCode.put("AT", "21");
        CCToISOCode.put("BY", "21");
        CCToISOCode.put("BE", "21");
        CCToISOCode.put("BA", "21");
        CCToISOCode.put("BG", "21");
        CCToISOCode.put("HR", "21");
        CCToISOCode.put("CZ", "21");
        CCToISOCode.put("DK", "21");
        CCToISOCode.put("EE", "21");
        CCToISOCode.put("FI", "21");
        CCToISOCode.put("FR", "21");
        CCToISOCode.put("DE", "21");
        CCToISOCode.put("GR", "21");
        CCToISOCode.put("HU", "21");
        CCToISOCode.put("IS", "21");
        CCToISOCode.put("IE", "21");
        CCToISOCode.put("IT", "21");
        CCToISOCode.put("LV", "21");
        CCToISOCode.put("LI", "21");
        CCToISOCode.put("LU", "21");
        CCToISOCode.put("MO", "21");
        CCToISOCode.put("MT", "21");
        CCToISOCode.put("MD", "21");
        CCToISOCode.put("MC", "21");
        CCToISOCode.put("NL", "21");
        CCToISOCode.put("PL", "21");
        CCToISOCode.put("PT", "21");
        CCToISOCode.put("RO", "21");
        CCToISOCode.put("RU", "21");
        CCToISOCode.put("SM", "21");
        CCToISOCode.put("SK", "21");
        CCToISOCode.put("SI", "21");
        CCToISOCode.put("ES", "21");
        CCToISOCode.put("SE", "21");
        CCToISOCode.put("CH", "21");
        CCToISOCode.put("TR", "21");
        CCToISOCode.put("UA", "21");

        // Keys are numeric strings and values lower-case codes; this table is only searched by
        // value below, to test whether a code is known.
        ISOCodeToCC.put("1", "af");
        ISOCodeToCC.put("2", "al");
        ISOCodeToCC.put("3", "dz");
        ISOCodeToCC.put("4", "as");
        ISOCodeToCC.put("5", "ad");
        ISOCodeToCC.put("6", "ao");
        ISOCodeToCC.put("7", "ai");
        ISOCodeToCC.put("8", "aq");
        ISOCodeToCC.put("9", "ag");
        ISOCodeToCC.put("10", "ar");
        ISOCodeToCC.put("11", "am");
        ISOCodeToCC.put("12", "aw");
        ISOCodeToCC.put("13", "au");
        ISOCodeToCC.put("14", "at");
        ISOCodeToCC.put("15", "az");
        ISOCodeToCC.put("16", "bs");
        ISOCodeToCC.put("17", "bh");
        ISOCodeToCC.put("18", "bd");
        ISOCodeToCC.put("19", "bb");
        ISOCodeToCC.put("20", "by");
        ISOCodeToCC.put("21", "be");
        ISOCodeToCC.put("22", "bz");
        ISOCodeToCC.put("23", "bj");
        ISOCodeToCC.put("24", "bm");
        ISOCodeToCC.put("25", "bt");
        ISOCodeToCC.put("26", "bo");
        ISOCodeToCC.put("27", "ba");
        ISOCodeToCC.put("28", "bw");
        ISOCodeToCC.put("29", "bv");
        ISOCodeToCC.put("30", "br");
        ISOCodeToCC.put("31", "io");
        ISOCodeToCC.put("32", "vg");
        ISOCodeToCC.put("33", "bn");
        ISOCodeToCC.put("34", "bg");
        ISOCodeToCC.put("35", "bf");
        ISOCodeToCC.put("36", "bi");
        ISOCodeToCC.put("37", "kh");
        ISOCodeToCC.put("38", "cm");
        ISOCodeToCC.put("39", "ca");
        ISOCodeToCC.put("40", "cv");
        ISOCodeToCC.put("41", "ky");
        ISOCodeToCC.put("42", "cf");
        ISOCodeToCC.put("43", "td");
        ISOCodeToCC.put("44", "cl");
        ISOCodeToCC.put("45", "cn");
        ISOCodeToCC.put("46", "cx");
        ISOCodeToCC.put("47", "cc");
        ISOCodeToCC.put("48", "co");
        ISOCodeToCC.put("49", "km");
        ISOCodeToCC.put("50", "cg");
        ISOCodeToCC.put("51", "ck");
        ISOCodeToCC.put("52", "cr");
        ISOCodeToCC.put("53", "hr");
        ISOCodeToCC.put("54", "cu");
        ISOCodeToCC.put("55", "cy");
        ISOCodeToCC.put("56", "cz");
        ISOCodeToCC.put("57", "dk");
        ISOCodeToCC.put("58", "dj");
        ISOCodeToCC.put("59", "dm");
        ISOCodeToCC.put("60", "do");
        ISOCodeToCC.put("61", "tp");
        ISOCodeToCC.put("62", "ec");
        ISOCodeToCC.put("63", "eg");
        ISOCodeToCC.put("64", "sv");
        ISOCodeToCC.put("65", "gq");
        ISOCodeToCC.put("66", "er");
        ISOCodeToCC.put("67", "ee");
        ISOCodeToCC.put("68", "et");
        ISOCodeToCC.put("69", "fk");
        ISOCodeToCC.put("70", "fo");
        ISOCodeToCC.put("71", "fj");
        ISOCodeToCC.put("72", "fi");
        ISOCodeToCC.put("73", "fr");
        ISOCodeToCC.put("74", "gf");
        ISOCodeToCC.put("75", "pf");
        ISOCodeToCC.put("76", "tf");
        ISOCodeToCC.put("77", "ga");
        ISOCodeToCC.put("78", "gm");
        ISOCodeToCC.put("79", "ge");
        ISOCodeToCC.put("80", "de");
        ISOCodeToCC.put("81", "gh");
        ISOCodeToCC.put("82", "gi");
        ISOCodeToCC.put("83", "gr");
        ISOCodeToCC.put("84", "gl");
        ISOCodeToCC.put("85", "gd");
        ISOCodeToCC.put("86", "gp");
        ISOCodeToCC.put("87", "gu");
        ISOCodeToCC.put("88", "gt");
        ISOCodeToCC.put("89", "gn");
        ISOCodeToCC.put("90", "gw");
        ISOCodeToCC.put("91", "gy");
        ISOCodeToCC.put("92", "ht");
        ISOCodeToCC.put("93", "hm");
        ISOCodeToCC.put("94", "hn");
        ISOCodeToCC.put("95", "hk");
        ISOCodeToCC.put("96", "hu");
        ISOCodeToCC.put("97", "is");
        ISOCodeToCC.put("98", "in");
        ISOCodeToCC.put("99", "id");
        ISOCodeToCC.put("100", "ir");
        ISOCodeToCC.put("101", "iq");
        ISOCodeToCC.put("102", "ie");
        ISOCodeToCC.put("103", "il");
        ISOCodeToCC.put("104", "it");
        ISOCodeToCC.put("105", "ci");
        ISOCodeToCC.put("106", "jm");
        ISOCodeToCC.put("107", "jp");
        ISOCodeToCC.put("108", "jo");
        ISOCodeToCC.put("109", "kz");
        ISOCodeToCC.put("110", "ke");
        ISOCodeToCC.put("111", "ki");
        ISOCodeToCC.put("112", "kp");
        ISOCodeToCC.put("113", "kr");
        ISOCodeToCC.put("114", "kw");
        ISOCodeToCC.put("115", "kg");
        ISOCodeToCC.put("116", "la");
        ISOCodeToCC.put("117", "lv");
        ISOCodeToCC.put("118", "lb");
        ISOCodeToCC.put("119", "ls");
        ISOCodeToCC.put("120", "lr");
        ISOCodeToCC.put("121", "ly");
        ISOCodeToCC.put("122", "li");
        ISOCodeToCC.put("123", "lt");
        ISOCodeToCC.put("124", "lu");
        ISOCodeToCC.put("125", "mo");
        ISOCodeToCC.put("126", "mk");
        ISOCodeToCC.put("127", "mg");
        ISOCodeToCC.put("128", "mw");
        ISOCodeToCC.put("129", "my");
        ISOCodeToCC.put("130", "mv");
        ISOCodeToCC.put("131", "ml");
        ISOCodeToCC.put("132", "mt");
        ISOCodeToCC.put("133", "mh");
        ISOCodeToCC.put("134", "mq");
        ISOCodeToCC.put("135", "mr");
        ISOCodeToCC.put("136", "mu");
        ISOCodeToCC.put("137", "yt");
        ISOCodeToCC.put("138", "mx");
        ISOCodeToCC.put("139", "fm");
        ISOCodeToCC.put("140", "md");
        ISOCodeToCC.put("141", "mc");
        ISOCodeToCC.put("142", "mn");
        ISOCodeToCC.put("143", "ms");
        ISOCodeToCC.put("144", "ma");
        ISOCodeToCC.put("145", "mz");
        ISOCodeToCC.put("146", "mm");
        ISOCodeToCC.put("147", "na");
        ISOCodeToCC.put("148", "nr");
        ISOCodeToCC.put("149", "np");
        ISOCodeToCC.put("150", "nl");
        ISOCodeToCC.put("151", "an");
        ISOCodeToCC.put("152", "nc");
        ISOCodeToCC.put("153", "nz");
        ISOCodeToCC.put("154", "ni");
        ISOCodeToCC.put("155", "ne");
        ISOCodeToCC.put("156", "ng");
        ISOCodeToCC.put("157", "nu");
        ISOCodeToCC.put("158", "nf");
        ISOCodeToCC.put("159", "mp");
        ISOCodeToCC.put("160", "no");
        ISOCodeToCC.put("161", "om");
        ISOCodeToCC.put("162", "pk");
        ISOCodeToCC.put("163", "pw");
        ISOCodeToCC.put("164", "pa");
        ISOCodeToCC.put("165", "pg");
        ISOCodeToCC.put("166", "py");
        ISOCodeToCC.put("167", "pe");
        ISOCodeToCC.put("168", "ph");
        ISOCodeToCC.put("169", "pn");
        ISOCodeToCC.put("170", "pl");
        ISOCodeToCC.put("171", "pt");
        ISOCodeToCC.put("172", "pr");
        ISOCodeToCC.put("173", "qa");
        ISOCodeToCC.put("174", "re");
        ISOCodeToCC.put("175", "ro");
        ISOCodeToCC.put("176", "ru");
        ISOCodeToCC.put("177", "rw");
        ISOCodeToCC.put("178", "gs");
        ISOCodeToCC.put("179", "kn");
        ISOCodeToCC.put("180", "lc");
        ISOCodeToCC.put("181", "vc");
        ISOCodeToCC.put("182", "ws");
        ISOCodeToCC.put("183", "sm");
        ISOCodeToCC.put("184", "st");
        ISOCodeToCC.put("185", "sa");
        ISOCodeToCC.put("186", "sn");
        ISOCodeToCC.put("187", "sc");
        ISOCodeToCC.put("188", "sl");
        ISOCodeToCC.put("189", "sg");
        ISOCodeToCC.put("190", "sk");
        ISOCodeToCC.put("191", "si");
        ISOCodeToCC.put("192", "so");
        ISOCodeToCC.put("193", "za");
        ISOCodeToCC.put("194", "es");
        ISOCodeToCC.put("195", "lk");
        ISOCodeToCC.put("196", "sh");
        ISOCodeToCC.put("197", "pm");
        ISOCodeToCC.put("198", "sd");
        ISOCodeToCC.put("190", "sr");
        ISOCodeToCC.put("200", "sj");
        ISOCodeToCC.put("201", "sz");
        ISOCodeToCC.put("202", "se");
        ISOCodeToCC.put("203", "ch");
        ISOCodeToCC.put("204", "sy");
        ISOCodeToCC.put("205", "tw");
        ISOCodeToCC.put("206", "tj");
        ISOCodeToCC.put("207", "tz");
        ISOCodeToCC.put("208", "th");
        ISOCodeToCC.put("209", "tg");
        ISOCodeToCC.put("210", "tk");
        ISOCodeToCC.put("211", "to");
        ISOCodeToCC.put("212", "tt");
        ISOCodeToCC.put("213", "tn");
        ISOCodeToCC.put("214", "tr");
        ISOCodeToCC.put("215", "tm");
        ISOCodeToCC.put("216", "tc");
        ISOCodeToCC.put("217", "tv");
        ISOCodeToCC.put("218", "ug");
        ISOCodeToCC.put("219", "ua");
        ISOCodeToCC.put("220", "ae");
        ISOCodeToCC.put("221", "gb");
        ISOCodeToCC.put("222", "us");
        ISOCodeToCC.put("223", "uy");
        ISOCodeToCC.put("224", "uz");
        ISOCodeToCC.put("225", "vu");
        ISOCodeToCC.put("226", "va");
        ISOCodeToCC.put("227", "ve");
        ISOCodeToCC.put("228", "vn");
        ISOCodeToCC.put("229", "vi");
        ISOCodeToCC.put("230", "wf");
        ISOCodeToCC.put("231", "eh");
        ISOCodeToCC.put("232", "ye");
        ISOCodeToCC.put("233", "yu");
        ISOCodeToCC.put("234", "zr");
        ISOCodeToCC.put("235", "zm");
        ISOCodeToCC.put("236", "zw");


        // The reverse lookup only runs when a country id is set and the member came from
        // registration; otherwise AppState.CN keeps whatever value it already had.
        if (CountryState.countryId != 0) {
            if (regsource) {
                // Every key whose id matches is assigned in turn, so the last match in the map's
                // iteration order wins; ArrayMap iterates in the order of its key hashes, not in
                // insertion order. The id is compared as text, so countryId 221 matches the "221"
                // entries.
                for (Map.Entry<String, String> entry : CCToISOCode.entrySet()) {
                    if (entry.getValue().equalsIgnoreCase(String.valueOf(CountryState.countryId)))
                        AppState.getInstance().CN = entry.getKey();
                }
            }
        }


        // A null or empty CN falls back to "US".
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
            // CN is set first and only changed below when its lower-case form is a known value in
            // ISOCodeToCC.
            PaymentConfig.countryCode = AppState.getInstance().CN;
            // Example: CN "IN" is known and is a key of CCToISOCode, so it stays "IN"; CN "JP" is
            // known but not a key, so it becomes "US"; a CN not found in ISOCodeToCC at all keeps
            // the value set just above.
            if (ISOCodeToCC.containsValue(AppState.getInstance().CN.toLowerCase())) {
                if (CCToISOCode.containsKey(AppState.getInstance().CN)) {
                    PaymentConfig.countryCode = AppState.getInstance().CN;
                } else {
                    PaymentConfig.countryCode = "US";
                }
            }

        } else {
            PaymentConfig.countryCode = "US";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.registration_actionbar, menu);
        // Returning true makes the inflated action bar items show.
        return true;
    }

    /**
     * Adds nothing beyond the base class; pending posted runnables on the handler are not removed
     * here.
     */
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Always returns true, so the key is reported as handled; super.onKeyDown still runs first,
     * and the exit prompt appears only when exactly one fragment is on the back stack after that
     * call.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event);
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {

               Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), this);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // With one entry the exit prompt shows, with two or three the top fragment is popped, and
        // with zero or four or more the prompt shows; super is called in every case afterwards.
        if (id == android.R.id.home) {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 1){
                Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), this);
            }else if (count >= 2 && count < 4) {

                getSupportFragmentManager().popBackStack();
            }else{
                Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), this);
            }


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveError(int APIFlag, String Exception) {
        // Any transport error shows the retry panel with the error116 text; the panel's click
        // handler in onClick sends the request again.
        upgrade_error_screen.setVisibility(View.VISIBLE);
        try_again_text_view1.setText(Constants.fromAppHtml(getString(R.string.error116)));
    }

    /**
     * Runs for both request flags; any exception thrown anywhere inside, including from null or
     * empty reply parts, is caught at the end and shows the retry panel.
     */
    @Override
    public void onReceiveResult(int APIFlag, Response response, String Message) {
        try {
            // Hidden first so a retry that succeeds clears the earlier error.
            upgrade_error_screen.setVisibility(View.GONE);
            if (response != null) {
                String Json = null;
                pymnt_obj = ApiClient.getInstance().parseResponse(response, PackagesResponse.class);
                // The parsed object is written back to a JSON string so it can travel in bundles
                // as "APIResults" to whichever screen is started next.
                Json = ApiClient.getInstance().buildGson().toJson(pymnt_obj);
                if (APIFlag != 1375) {

                    // Skips all routing when the activity is already finishing, for example after
                    // the web apps hand-off in onCreate.
                    if (!isFinishing()) {
                        if (pymnt_obj.RESPONSECODE == 1 && pymnt_obj.ERRCODE == 0) {

                            // Read from the "RememberPassword" named store; a non-empty count
                            // becomes the tag "R" plus that count, so "3" gives "R3".
                            String numberOfPayments = (String) PreferenceStore.getNamedInstance("RememberPassword").getStoredValue("NUMBEROFPAYMENTS", "");

                            if (pymnt_obj.GAMOOGATAG != null && !pymnt_obj.GAMOOGATAG.equalsIgnoreCase("")) {
                                PaymentConfig.gamoogaTag = pymnt_obj.GAMOOGATAG;
                            }

                            if (numberOfPayments != null && !numberOfPayments.equalsIgnoreCase("")) {
                                PaymentConfig.paymentCountTag = "R" + numberOfPayments;
                            }
                            // These assignments go into static PaymentConfig and the AppState
                            // singleton, so they outlive this activity and are read by the screens
                            // started below.
                            PaymentConfig.recurringEnable = pymnt_obj.RECURRINGENABLE;
                            int PayTmflag = pymnt_obj.PAYTMPAY;
                            int PackID = PaymentConfig.packageId;
                            PaymentConfig.razorpayUpi = pymnt_obj.RAZORPAYUPI;
                            String paytmofferflag = pymnt_obj.PAYTMOFFER;
                            int TwinTabsFlag = pymnt_obj.TWINPACKFLAG;
                            PaymentConfig.twinPackTitle = pymnt_obj.TWINPACKTITLE;
                            AppState.getInstance().paypalflag = pymnt_obj.PAYPALENABLE;
                            PaymentConfig.curatedFlag = pymnt_obj.CURATEDFLAG;


                            if (pymnt_obj.MOBILENO != null)
                               PreferenceStore.getInstance().putData("Mem_Mobile", Constants.getEncryptText(pymnt_obj.MOBILENO));
                            if (pymnt_obj.EMAILID != null)
                                PreferenceStore.getInstance().putData("Mem_Email", Constants.getEncryptText(pymnt_obj.EMAILID));


                            AppState.getInstance().removal_flag = pymnt_obj.REMOVALFLAG;

                            // For members of type "F", a promo display time that is earlier than
                            // now is moved forward to the current time.
                            if (AppState.getInstance().getMemberType().equals("F")) {
                                if (AppState.getInstance().PAYMENTPROMOPAGEDISP < System.currentTimeMillis()) {
                                    AppState.getInstance().updatePaymentPromoDisp(System.currentTimeMillis());
                                }
                            }
                            // PHONENO1 is preferred and PHONENO2 is the fallback; with both null
                            // the helpline number keeps its previous value. A null PAYMENTHELPLINE
                            // throws into the catch.
                            if (pymnt_obj.PAYMENTHELPLINE.PHONENO1 != null) {
                                PaymentConfig.helplineNumber = pymnt_obj.PAYMENTHELPLINE.PHONENO1;
                            } else if (pymnt_obj.PAYMENTHELPLINE.PHONENO2 != null) {
                                PaymentConfig.helplineNumber = pymnt_obj.PAYMENTHELPLINE.PHONENO2;
                            }

                            Intent intent = new Intent();
                            intent.putExtra("elitepromo", elite_promo_enable);
                            intent.putExtra("asistedpromo", assisted_promo_enable);
                            if (dashboard_slot10 != null)
                                intent.putExtra("dashboard_assisted", dashboard_slot10);
                            if (ratingDet != null && ratingDet != null) {
                                intent.putExtra("ratingBar", ratingDet);
                                ratingDet = null;
                            }
                            if (getIntent() != null && getIntent().getExtras() != null
                                    && getIntent().getExtras().getString("GA_track") != null) {
                                intent.putExtra("GA_track", getIntent().getExtras().getString("GA_track"));
                            }
                            // This intent collects the reply JSON, registration flag, target
                            // package and flags that ChooseUpgradePackages receives.
                            Intent upgrade = new Intent(this, ChooseUpgradePackages.class);
                            if (getIntent().getIntExtra("ENABLEGAMOOGA", 0) == 1) {
                                upgrade.putExtra("ENABLEGAMOOGA", 1);
                            }
                            if (getIntent().getIntExtra("IntermediateCall", 0) == 1) {
                                // With "IntermediateCall" set to 1, all incoming extras are copied
                                // at this point as well.
                                upgrade.putExtras(getIntent().getExtras());
                            }
                            if (regsource)
                                upgrade.putExtra("parentreg", true);
                            Bundle b = new Bundle();
                            b.putString("APIResults", Json);
                            upgrade.putExtra("upgrade_change_plane", b);

                            // The target package comes from one of three sources in order:
                            // "ASSISTED" 1 fixes it to "48" and sets promolanding, "FRM_EXPLORE" 1
                            // uses the "PackageId" extra, and anything else uses the values held
                            // in AppState.
                            if (getIntent().getIntExtra("ASSISTED", 0) == 1) {
                                upgrade.putExtra("targetPackage", "48");
                                upgrade.putExtra("promolanding", true);
                            } else if (getIntent().getIntExtra("FRM_EXPLORE", 0) == 1) {
                                upgrade.putExtra("targetPackage", getIntent().getStringExtra("PackageId"));
                            } else {
                                upgrade.putExtra("targetPackage", AppState.getInstance().TARGETPACKAGEID);
                                upgrade.putExtra("promolanding", AppState.getInstance().promolanding);
                            }
                            upgrade.putExtra("regsource", regsource);

                            // Only deep-link launches with "assistedservice" in the URI, at any
                            // index past the first character, get the hotline flag.
                            if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData().toString().indexOf("assistedservice") > 0) {
                                upgrade.putExtra("hotlineassisted", true);
                            }

                            // Copies all incoming extras last, so an incoming extra with the same
                            // name, such as "targetPackage" or "regsource", replaces the value set
                            // above.
                            upgrade.putExtras(getIntent());
                            // Only starts the package chooser when segmenting is off; the routes
                            // below can still start more screens in the same pass, so with a
                            // "payment" extra and a stored package id both ChooseUpgradePackages
                            // and PaymentOptions are started.
                            if (enableSegment == 0) {

                                startActivity(upgrade);
                            }
                            // The stored package id used by the direct-to-payment routes below; 0
                            // means none was saved.
                            int packid = (int) PreferenceStore.getInstance().getData("UpgradePackageIDForPay", 0);

                            AppState.getInstance().offer_fromPushNotification = false;
                            // The segment web view route needs segmenting on, no "payment" extra
                            // and an empty value; anything else falls to the package-id routes.
                            if (enableSegment == 1 && (getIntent().getStringExtra("payment") == null) && value != null && value.equals("")) {
                                if (String.valueOf(pymnt_obj.CITRUSPAY.WAPREGIONALFLAG) != null) {
                                    PaymentConfig.wapRegionalFlag = pymnt_obj.CITRUSPAY.WAPREGIONALFLAG;
                                }
                                if (pymnt_obj.CITRUSPAY.DISABLENETBANKINGLIST != null) {
                                    // The disable list is split on "~"; a single name without "~"
                                    // becomes a list of that one bank.
                                    ChooseUpgradePackages.NON_BANK_CITRUS = pymnt_obj.CITRUSPAY.DISABLENETBANKINGLIST.split("~");
                                }
                                PaymentConfig.citrusGatewayStatus = pymnt_obj.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
                                PaymentConfig.citrusDebitCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
                                PaymentConfig.citrusCreditCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
                                PaymentConfig.citrusNetBankingStatus = pymnt_obj.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
                                PaymentConfig.juspayCreditCardStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                PaymentConfig.juspayDebitCardStatus = pymnt_obj.CITRUSPAY.JUSPAYDEBITCARDSTATUS;

                                // Each card status comes from element 0 of its list; an empty or
                                // missing list throws and the catch shows the retry panel.
                                PaymentConfig.creditMasterCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.creditVisaCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.creditMaestroCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.creditAmexCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.creditDiscoverCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;
                                PaymentConfig.debitMasterCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.debitVisaCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.debitMaestroCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.debitAmexCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.debitDiscoverCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;

                                Intent cityra_webview = new Intent(this, WebViewActivity.class);
                                Bundle citrus_paybun = new Bundle();
                                cityra_webview.putExtra("FROM_SEGMENT", true);
                                citrus_paybun.putString("APIResults", Json);
                                // The web view is told its mode by this fixed int and gets the
                                // reply JSON under "upgrade_payment_plan", the same bundle key the
                                // PaymentOptions routes use.
                                cityra_webview.putExtra("WebViewTymlivepe", 1223);
                                cityra_webview.putExtra("upgrade_payment_plan", citrus_paybun);
                                startActivity(cityra_webview);
                            } else {


                                // The push-offer route needs a stored package id and either
                                // msgtype 6 with landing 2 or 13, or msgtype 74.
                                if (packid != 0 && ((msgtype == 6 && (landing == 2 || landing == 13)) || (msgtype == 74))) {

                                    // With CURATEDFLAG 1 the stored id becomes the selected
                                    // package and PaymentOptions opens directly; otherwise
                                    // PaymentOptions only opens if a "payment" extra was also
                                    // sent.
                                    if (pymnt_obj.CURATEDFLAG == 1) {
                                        AppState.getInstance().offer_fromPushNotification = true;
                                        PaymentConfig.packageId = packid;
                                        PaymentConfig.juspayCreditCardStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                        Intent payment_options = new Intent(this, PaymentOptions.class);
                                        Bundle payment_bun = new Bundle();
                                        payment_bun.putString("APIResults", Json);
                                        payment_options.putExtra("upgrade_payment_plan", payment_bun);
                                        startActivity(payment_options);
                                        AnalyticsManager.sendScreenViewFA(this, "UpgradeMembership");

                                    } else if (getIntent().getStringExtra("payment") != null) {
                                        // Always true here, because the enclosing test already
                                        // required packid to be non-zero.
                                        if (packid != 0) {

                                            PaymentConfig.packageId = packid;
                                            PaymentConfig.juspayCreditCardStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                            Intent payment_options = new Intent(this, PaymentOptions.class);
                                            Bundle payment_bun = new Bundle();
                                            payment_bun.putString("APIResults", Json);
                                            payment_options.putExtra("upgrade_payment_plan", payment_bun);
                                            startActivity(payment_options);
                                        }

                                    }
                                } else {
                                    // Outside the push-offer cases, a "payment" extra with a
                                    // stored package id goes straight to PaymentOptions.
                                    if (getIntent().getStringExtra("payment") != null) {
                                        if (packid != 0) {

                                            PaymentConfig.packageId = packid;
                                            PaymentConfig.juspayCreditCardStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                            Intent payment_options = new Intent(this, PaymentOptions.class);
                                            Bundle payment_bun = new Bundle();
                                            payment_bun.putString("APIResults", Json);
                                            payment_options.putExtra("upgrade_payment_plan", payment_bun);
                                            startActivity(payment_options);
                                        }

                                    }
                                }
                            }
                            // Runs after the routes above, so when value is "1" and a package id
                            // is already set, PaymentOptions can be started in addition to the
                            // screens started earlier.
                            if (value != null && value.equals("1") && PaymentConfig.packageId != 0) {
                                Intent paymentOption = new Intent(this, PaymentOptions.class);
                                Bundle payPlaneBundle = new Bundle();
                                payPlaneBundle.putString("APIResults", Json);
                                paymentOption.putExtra("upgrade_payment_plan", payPlaneBundle);
                                startActivity(paymentOption);
                            }
                            // The activity always finishes after a successful reply; the screens
                            // started above remain.
                            finish();

                        } else if (pymnt_obj.RESPONSECODE == 2 && pymnt_obj.ERRCODE == 8 && regsource) {

                            AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 8", "REGPAYMENTPAGE");
                            finish();
                        }
                    }
                } else {
                    // The TOI reply skips the isFinishing check and the gateway setup, and only
                    // selects a package and opens PaymentOptions.
                    if (pymnt_obj.RESPONSECODE == 1 && pymnt_obj.ERRCODE == 0) {
                        // The first entry of the "PKG" list becomes the selection; a first PKGID
                        // of 7 sets packageId to 7. A missing or empty list throws into
                        // the catch.
                        PaymentConfig.packageId = pymnt_obj.PKGINFO.get("PKG").get(0).PKGID;
                        Intent paymentOption = new Intent(this, PaymentOptions.class);
                        Bundle payPlaneBundle = new Bundle();
                        payPlaneBundle.putString("APIResults", Json);
                        // Marks the bundle so PaymentOptions can tell a TOI plan from the regular
                        // one.
                        payPlaneBundle.putInt("toi_payment_plan", 1);
                        paymentOption.putExtra("upgrade_payment_plan", payPlaneBundle);
                        startActivity(paymentOption);
                        // Same helpline rule as the regular route, applied after PaymentOptions
                        // has already been started.
                        if (pymnt_obj.PAYMENTHELPLINE.PHONENO1 != null) {
                            PaymentConfig.helplineNumber = pymnt_obj.PAYMENTHELPLINE.PHONENO1;
                        } else if (pymnt_obj.PAYMENTHELPLINE.PHONENO2 != null) {
                            PaymentConfig.helplineNumber = pymnt_obj.PAYMENTHELPLINE.PHONENO2;
                        }
                        finish();
                        AnalyticsManager.sendScreenViewFA(this, "UpgradeMembership");
                    } else {
                        // Any TOI failure closes the screen and sends the same analytics event as
                        // the registration error case above.
                        AnalyticsManager.sendEvent("ERRORS", "ERRORCODE 8", "REGPAYMENTPAGE");
                        finish();
                    }
                }
            } else {
                // A null response is treated as an error, with the same panel and text as
                // onReceiveError.
                upgrade_error_screen.setVisibility(View.VISIBLE);
                try_again_text_view1.setText(Constants.fromAppHtml(getString(R.string.error116)));
            }
        } catch (Exception exce) {
            upgrade_error_screen.setVisibility(View.VISIBLE);
            // The request flag is reported as text, so a failure after flag 1375 reports "1375".
            Config.getInstance().reportNetworkProblem(UpgradeMain.this, String.valueOf(APIFlag));
            exe_track.TrackLog(exce);
        }
    }


    /**
     * The onboarding screen view is recorded on every resume of a registration launch, not only
     * the first.
     */
    public void onResume() {
        super.onResume();
        if (regsource)
            AnalyticsManager.sendScreenViewFA(this, "PaymentOnBoarding");

        // This class only ever sets the flag to false, so this finish happens only when it was set
        // to true while the activity was not in the foreground.
        if (AppState.getInstance().doorstep_confirmed) {
            finish();
        }
        // Cleared after the check so that a later resume does not finish again.
        AppState.getInstance().doorstep_confirmed = false;
    }

    @Override
    public void onStop() {

        super.onStop();
    }


}
