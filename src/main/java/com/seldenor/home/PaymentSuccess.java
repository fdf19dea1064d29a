/*
 * Shows the screen reached after a successful payment. One second after creation it sends request
 * 1268 and, from the parsed PackageUpsellResponse, builds one of three layouts: a combo-pack
 * layout, a benefit list with an optional flash-deal upsell, or an empty fallback. The parsed
 * response is kept in a field that the click handler later reads to either start the upsell
 * purchase through subscribeMemberShip or go back to the splash screen. add_match_content and
 * combo_app_link are filled only by the combo branch and read when the additional-match dialog
 * opens. Back, the toolbar home button and the continue buttons all leave through movetoSplash,
 * which restarts at the splash screen in a cleared task.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.PackageUpsellResponse;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.upgrade.PaymentOptions;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import state.AppMobileHolder;

import payment.PaymentConfig;

import prefs.PreferenceStore;

/**
 * The activity is its own click listener and its own network callback, so every view listener and
 * every enqueued request reports back to methods of this class.
 */
public class PaymentSuccess extends BaseActivity implements View.OnClickListener,ResultCallback{
    private LinearLayout payment_success_progressbar;
    /**
     * Parsed 1268 response. It is null until onReceiveResult runs, and it is read afterwards by
     * onClick and subscribeMemberShip. The go_matching_profiles listener that reads it is attached
     * only after it has been assigned.
     */
    private PackageUpsellResponse paymentsuccessbenfits;
    private ExceptionTrack exe_track      = ExceptionTrack.getInstance();
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to each enqueueRequest call, so the results of both 1268 and 1219 arrive at
     * onReceiveResult and onReceiveError of this activity.
     */
    private ResultCallback mListener = this;
    private Toolbar toolbar;
    /**
     * Both stay null unless the combo branch finds non-empty values. The additional-match dialog
     * null-checks both before use.
     */
    private String add_match_content,combo_app_link;
    private ScrollView combo_pack_success_lay,payment_success_lay;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success);
        setToolbarTitle(getString(R.string.payment_success));
        payment_success_progressbar = (LinearLayout) findViewById(R.id.payment_success_progressbar);
        // The toolbar starts hidden. Only the non-combo branches of onReceiveResult and a failed
        // 1268 request make it visible, so the combo layout never shows it.
        toolbar = findViewById(com.seldenor.R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        combo_pack_success_lay = (ScrollView) findViewById(R.id.combo_pack_success_lay);
        payment_success_lay = (ScrollView) findViewById(R.id.payment_success_lay);

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        HomeScreen.DashBoardDirectUrl = "";
        // The request starts only from onCreate. The progress bar shown by
        // callpaymentsuccessresult stays up until onReceiveResult or onReceiveError hides it.
        callpaymentsuccessresult();
    }

    private void callpaymentsuccessresult(){

        // When offline, no request is made: the problem is reported and the user goes straight to
        // the splash screen, so none of this screen's layouts is ever filled.
        if(Config.getInstance().isNetworkAvailable()) {
            payment_success_progressbar.setVisibility(View.VISIBLE);

            // Handler() is created on the UI thread in onCreate, so the request is built there one
            // second later and then handed to ApiClient.enqueueRequest.
            new Handler().postDelayed(new BMThread() {
                @Override
                public void run() {
                    Bundle params = new Bundle();
                    params.putInt("payment_success_benifits", 1268);
                    params.putString("urlConstant", "payment_success_benifits");
                    StringBuilder builder = new StringBuilder();
                    // appendMemberId writes into builder with "~" as its separator argument, and
                    // APPVERSIONCODE is appended after it to form the first argument of
                    // goappsuccespayment.
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<app.response.PaymentSuccessResponse> call = RetroApiCall.goappsuccespayment(builder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1268, new String[0])));
                    // 1268 is the id that both onReceiveResult and onReceiveError switch on, so it
                    // must match their case labels.
                    ApiClient.getInstance().enqueueRequest(call, mListener,1268);
                }
            }, 1000);
        } else {
            Config.getInstance().reportNetworkProblem();
            movetoSplash();
        }
    }

    @Override
    public void onReceiveResult(int pId, Response responseObj, String message) {
        try {
            // The progress bar is hidden for every id, even when responseObj is null and nothing
            // else is done.
            payment_success_progressbar.setVisibility(View.GONE);
            if (responseObj != null) {
                // Only 1268 has a case. The 1219 result enqueued by subscribeMemberShip also lands
                // here and changes nothing beyond the progress bar.
                switch (pId) {
                    case 1268:
                        // Any exception from parsing, or from a null nested object further down,
                        // jumps to the catch at the end and is only logged. The layout is left as
                        // far as it got.
                        paymentsuccessbenfits = ApiClient.getInstance().parseResponse(responseObj, PackageUpsellResponse.class);
                        TextView goappmatchprofile = (TextView) findViewById(R.id.go_matching_profiles);
                        TextView package_describe_1 = (TextView) findViewById(R.id.benifit_con_2);
                        // The flash-deal sentence is built before the branches below, so it is
                        // applied whenever TUMELIGIBLE is 1, whichever layout is chosen next.
                        if (paymentsuccessbenfits.TUMELIGIBLE == 1) {
                            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                            // Example: ACTUALAMOUNT "999", OFFERAMOUNT "499" and VALIDITY "3
                            // Months" give "...FLASH DEAL! Pay just 999 499 more and enjoy 3
                            // Months Validity.". The prefix is 48 characters long, so "999" sits
                            // at 48..51 and gets the strikethrough.
                            String str = "You are now eligible for a FLASH DEAL! Pay just "
                                    + paymentsuccessbenfits.UPSELLING.ACTUALAMOUNT + " " + paymentsuccessbenfits.UPSELLING.OFFERAMOUNT + " more "
                                    + "and enjoy " + paymentsuccessbenfits.UPSELLING.VALIDITY + " Validity.";
                            LinearLayout packagedis = (LinearLayout) findViewById(R.id.package_describe);
                            String ACTUALAMOUNT = paymentsuccessbenfits.UPSELLING.ACTUALAMOUNT;
                            String VALIDITY = paymentsuccessbenfits.UPSELLING.VALIDITY;
                            String OFFERAMOUNT = paymentsuccessbenfits.UPSELLING.OFFERAMOUNT;
                            packagedis.setVisibility(View.GONE);
                            // Setting the text with BufferType.SPANNABLE is what makes the cast to
                            // Spannable on the next line valid.
                            package_describe_1.setText(str, TextView.BufferType.SPANNABLE);
                            Spannable spannable = (Spannable) package_describe_1.getText();
                            // Each span uses indexOf, which finds the first match. A value that
                            // also occurs earlier in the sentence is therefore styled at that
                            // earlier spot. For example, if OFFERAMOUNT were "99" and ACTUALAMOUNT
                            // "999", the bold would land inside the struck-out amount.
                            spannable.setSpan(STRIKE_THROUGH_SPAN, str.indexOf(ACTUALAMOUNT), str.indexOf(ACTUALAMOUNT) + ACTUALAMOUNT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), str.indexOf(VALIDITY), str.indexOf(VALIDITY) + VALIDITY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), str.indexOf(OFFERAMOUNT), str.indexOf(OFFERAMOUNT) + OFFERAMOUNT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")), str.indexOf(VALIDITY), str.indexOf(VALIDITY) + VALIDITY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")), str.indexOf(OFFERAMOUNT), str.indexOf(OFFERAMOUNT) + OFFERAMOUNT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff973e")), str.indexOf("FLASH DEAL!"), str.indexOf("FLASH DEAL!") + "FLASH DEAL!".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        // The listener is attached here, after paymentsuccessbenfits has been
                        // assigned, and onClick relies on that for this view.
                        goappmatchprofile.setOnClickListener(this);
                        // This runs before the branches, so on the TUM-eligible path of the
                        // non-combo branch the text is overwritten with switch_to_TUM.
                        if (AppMobileHolder.byWhom == 8 || AppMobileHolder.byWhom == 9)
                            goappmatchprofile.setText(getResources().getString(R.string.profile_complete));

                        // The combo check comes first. A success whose COMBOAVAILABLE equals "1"
                        // shows the combo layout, a success without it shows the benefit list, and
                        // any RESPONSECODE other than 1 or ERRCODE other than 0 falls to the
                        // fallback. The null check keeps equals from failing.
                        if (paymentsuccessbenfits.RESPONSECODE == 1 && paymentsuccessbenfits.ERRCODE == 0 &&
                                (paymentsuccessbenfits.COMBOAVAILABLE != null && !paymentsuccessbenfits.COMBOAVAILABLE.equals("") && paymentsuccessbenfits.COMBOAVAILABLE.equals("1"))) {
                            // The toolbar stays hidden in the combo layout, and
                            // statusbartransparent below lets that layout draw behind the status
                            // bar.
                            toolbar.setVisibility(View.GONE);
                            combo_pack_success_lay.setVisibility(View.VISIBLE);
                            payment_success_lay.setVisibility(View.GONE);
                            TextView combo_benifits_content = (TextView) findViewById(R.id.combo_benefits_content);
                            TextView continue_to_app = (TextView) findViewById(R.id.continue_to_app);
                            TextView combo_add_match_lay = (TextView) findViewById(R.id.combo_add_match_lay);
                            combo_add_match_lay.setOnClickListener(PaymentSuccess.this);
                            if (paymentsuccessbenfits.SUCCESSCONTENT != null && !paymentsuccessbenfits.SUCCESSCONTENT.equals("")) {
                                combo_benifits_content.setText(Constants.fromAppHtml(paymentsuccessbenfits.SUCCESSCONTENT));
                            }
                            continue_to_app.setText(getResources().getString(R.string.continue_to_app_txt, getResources().getString(R.string.app_name)));
                            continue_to_app.setOnClickListener(PaymentSuccess.this);
                            if(paymentsuccessbenfits.ADDMATCHCONTENT != null && !paymentsuccessbenfits.ADDMATCHCONTENT.equals("")) {
                                // Stored for the additional-match dialog, which splits it on "~"
                                // into one row per entry.
                                add_match_content = paymentsuccessbenfits.ADDMATCHCONTENT;
                            }
                            if (paymentsuccessbenfits.COMBOAPPSTORELINK != null && !paymentsuccessbenfits.COMBOAPPSTORELINK.equals("")) {
                                // Its presence decides whether the dialog shows install_app_cta.
                                // It is also the URI opened when that button is tapped.
                                combo_app_link = paymentsuccessbenfits.COMBOAPPSTORELINK;
                            }
                            // Called only in the combo branch, after the combo layout is visible,
                            // so the other two layouts keep the normal status bar.
                            statusbartransparent();

                        } else if (paymentsuccessbenfits.RESPONSECODE == 1 && paymentsuccessbenfits.ERRCODE == 0) {
                            // The classic layout shows the toolbar, and payment_success_lay keeps
                            // whatever visibility the layout file gives it.
                            toolbar.setVisibility(View.VISIBLE);
                            combo_pack_success_lay.setVisibility(View.GONE);
                            LinearLayout img = (LinearLayout) findViewById(R.id.classic_packages_benifits_drawable);
                            LinearLayout packagedis = (LinearLayout) findViewById(R.id.calssic_benifits_details);
                            RelativeLayout classic_benifits = (RelativeLayout) findViewById(R.id.tum_eligible);
                            TextView valid = (TextView) findViewById(R.id.mem_type_value);
                            TextView dont_miss = (TextView) findViewById(R.id.dont_miss_txt);
                            View line_sep = (View) findViewById(R.id.line_sep);
                            View line_sep1 = (View) findViewById(R.id.line_sep1);
                            // Shown with a leading space, as " VALIDITY - AMOUNT", for example " 3
                            // Months - 999".
                            valid.setText(" " + paymentsuccessbenfits.PACKAGEINFO.VALIDITY + " - " + paymentsuccessbenfits.PACKAGEINFO.AMOUNT);
                            TextView Membership_title = (TextView) findViewById(R.id.Membership_title);
                            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
                            String Pkgbenefits;
                            String Pkgbenifitimg;
                            // The source of the benefit lists depends on TUMELIGIBLE. Eligible
                            // members see the UPSELLING title, lists and upsell extras
                            // (separators, savings line, switch text); everyone else sees their
                            // own PACKAGEINFO lists.
                            if (paymentsuccessbenfits.TUMELIGIBLE == 1) {

                                if (paymentsuccessbenfits.UPSELLING.PKGBENIFITTITLE != null && !paymentsuccessbenfits.UPSELLING.PKGBENIFITTITLE.equals("")) {
                                    tvTitle.setVisibility(View.VISIBLE);
                                    tvTitle.setText(paymentsuccessbenfits.UPSELLING.PKGBENIFITTITLE);
                                }
                                Membership_title.setText(paymentsuccessbenfits.UPSELLING.BENIFITSTITLE);
                                Pkgbenefits = paymentsuccessbenfits.UPSELLING.PKGBENEFITS;
                                Pkgbenifitimg = paymentsuccessbenfits.UPSELLING.PKGBENIFITIMG;
                                classic_benifits.setVisibility(View.VISIBLE);
                                goappmatchprofile.setText(getResources().getString(R.string.switch_to_TUM));
                                line_sep.setVisibility(View.VISIBLE);
                                line_sep1.setVisibility(View.VISIBLE);
                                // For example, PERCENTAGE 20 gives "Don't miss out. 20% savings
                                // every month.".
                                dont_miss.setText("Don't miss out. " + paymentsuccessbenfits.UPSELLING.PERCENTAGE + "% savings every month.");
                                dont_miss.setVisibility(View.VISIBLE);
                            } else {

                                if (paymentsuccessbenfits.PACKAGEINFO.PKGBENIFITTITLE != null && !paymentsuccessbenfits.PACKAGEINFO.PKGBENIFITTITLE.equals("")) {
                                    tvTitle.setVisibility(View.VISIBLE);
                                    tvTitle.setText(paymentsuccessbenfits.PACKAGEINFO.PKGBENIFITTITLE);
                                }
                                Membership_title.setText(paymentsuccessbenfits.PACKAGEINFO.BENIFITSTITLE);
                                Pkgbenefits = paymentsuccessbenfits.PACKAGEINFO.PKGBENEFITS;
                                Pkgbenifitimg = paymentsuccessbenfits.PACKAGEINFO.PKGBENIFITIMG;
                            }

                            // Converts 32dp to pixels with rounding. Density 1.5 gives 48.5, cast
                            // to 48, which takes the narrow-padding branch; density 2.0 gives 64,
                            // which takes the wide one. The cut-off of 50 is crossed just below
                            // density 1.58.
                            int dps = (int) ((32 * getResources().getDisplayMetrics().density) + 0.5f);
                            // The switch below refers to entries of this array by position. Index
                            // 9 (iimg_bullet) serves as both the twin-pack icon and the fallback
                            // for unknown icon names.
                            int images[] = {R.drawable.img_plan1, R.drawable.img_plan2,
                                    R.drawable.img_plan3, R.drawable.img_plan4,
                                    R.drawable.img_plan5, R.drawable.img_plan7,
                                    R.drawable.img_plan8, R.drawable.img_plan9,
                                    R.drawable.img_plan10, R.drawable.iimg_bullet, R.drawable.ic_pay_sms_icon, R.drawable.ic_video};

                            // Benefit texts and icon names are parallel "~"-separated lists, and
                            // entry k of one pairs with entry k of the other. For example, "Send
                            // messages~View phone" with "messagesicon~phoneicon" gives two rows
                            // with images[1] and images[0].
                            String bempkgarray[] = Pkgbenefits.split("~");
                            String bempkgImgarray[] = Pkgbenifitimg.split("~");

                            int k = 0;
                            // If the icon list is shorter than the text list and the package is
                            // not a twin pack, bempkgImgarray[k] throws. The outer catch then logs
                            // it, and the remaining rows are not added.
                            for (String s : bempkgarray) {

                                TextView packageTxt = new TextView(this);
                                packageTxt.setText(s);

                                // The two branches differ only in horizontal padding (3/2 px
                                // versus 15/5 px). Text size and drawable padding are the same in
                                // both.
                                if (dps <= 50) {
                                    packageTxt.setPadding(3, 4, 2, 4);
                                    packageTxt.setCompoundDrawablePadding(8);
                                    packageTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));

                                } else if (dps > 50) {
                                    packageTxt.setPadding(15, 4, 5, 4);
                                    packageTxt.setCompoundDrawablePadding(8);
                                    packageTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
                                }

                                packageTxt.setGravity(Gravity.CENTER_VERTICAL);
                                packagedis.addView(packageTxt);
                                ImageView packageImg = new ImageView(this);
                                // For either twin-pack membership type, every row gets the bullet
                                // icon and the icon-name list is never indexed.
                                if ((paymentsuccessbenfits.PACKAGEINFO.MEMBERSHIPTYPE.equalsIgnoreCase("TWINPACK") || paymentsuccessbenfits.PACKAGEINFO.MEMBERSHIPTYPE.equalsIgnoreCase("TWINPACK TILL_U_MARRY"))) {
                                    packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[9], 0, 0, 0);
                                } else {
                                    // Switching on a String calls hashCode on it, so a null entry
                                    // would throw. The split result never holds null, though;
                                    // unknown or empty names fall to the bullet default.
                                    switch (bempkgImgarray[k]) {
                                        case "messagesicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[1], 0, 0, 0);
                                            break;
                                        case "phoneicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[0], 0, 0, 0);
                                            break;
                                        case "horoscopeicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[5], 0, 0, 0);
                                            break;
                                        case "chaticon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[2], 0, 0, 0);
                                            break;
                                        case "smsicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[10], 0, 0, 0);
                                            break;
                                        case "videocallicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[11], 0, 0, 0);
                                            break;
                                        case "uninterruptedicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[6], 0, 0, 0);
                                            break;
                                        case "executiveicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[7], 0, 0, 0);
                                            break;
                                        case "visibilityicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[8], 0, 0, 0);
                                            break;
                                        case "highlightericon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[4], 0, 0, 0);
                                            break;
                                        case "premiumicon":
                                            // premiumicon shares images[6] with uninterruptedicon.
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[6], 0, 0, 0);
                                            break;
                                        case "membershiptagicon":
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[3], 0, 0, 0);
                                            break;
                                        default:
                                            packageTxt.setCompoundDrawablesWithIntrinsicBounds(images[9], 0, 0, 0);
                                            break;
                                    }
                                }

                                // One ImageView is added to img per benefit row, alongside the
                                // text row added to packagedis.
                                img.addView(packageImg);
                                k++;
                            }
                        } else {
                            // Reached when the response is not a success. The benefit sections are
                            // hidden and the title is cleared, so the visible toolbar is left as
                            // the way out.
                            toolbar.setVisibility(View.VISIBLE);
                            LinearLayout Classic_benifits = (LinearLayout) findViewById(R.id.classic_benifits);
                            LinearLayout package_describe = (LinearLayout) findViewById(R.id.package_describe);
                            TextView Membership_title = (TextView) findViewById(R.id.Membership_title);
                            Classic_benifits.setVisibility(View.GONE);
                            package_describe.setVisibility(View.GONE);
                            Membership_title.setText("");
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Failures are only logged. If the failure came before any branch made the toolbar
            // visible, the toolbar stays hidden.
            exe_track.TrackLog(e);
        }
    }

    /**
     * On a failed 1268 request the progress bar is hidden and the toolbar is shown, so the user
     * can leave the screen.
     */
    @Override
    public void onReceiveError(int pId, String message) {
        // Errors for any other id, such as 1219 from subscribeMemberShip, are ignored here.
        if (pId == 1268) {
            payment_success_progressbar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    private void movetoSplash() {
        Intent splashintent = new Intent(getApplicationContext(), SplashScreenActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so the
        // splash screen becomes the only one.
        splashintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // For byWhom 8 or 9 the splash screen receives paymentregister=true and the shared
        // registration_flag is reset to 0 before it starts.
        if(AppMobileHolder.byWhom == 8 || AppMobileHolder.byWhom == 9){
            splashintent.putExtra("paymentregister",true);
            AppState.getInstance().registration_flag = 0;
        }
        startActivity(splashintent);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, and the splash screen is then started in a fresh,
        // cleared task.
        super.onBackPressed();
        movetoSplash();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like back: it goes to the splash screen and consumes the
        // event.
        if (id == android.R.id.home) {
            movetoSplash();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.go_matching_profiles:
                // A TUM-eligible member is sent into the upsell purchase with the UPSELLING
                // package values; anyone else goes back to the splash screen.
                if(paymentsuccessbenfits.TUMELIGIBLE == 1){
                    subscribeMemberShip(paymentsuccessbenfits.UPSELLING.PKGID,paymentsuccessbenfits.UPSELLING.NORMALAMOUNT,paymentsuccessbenfits.UPSELLING.VALIDITY,paymentsuccessbenfits.UPSELLING.MEMBERSHIPTYPE);
                } else {
                    movetoSplash();
                }
                // The event is sent on both paths, after the navigation has already been started.
                AnalyticsManager.sendEvent("Payment-Success", "Go To Matching Profiles", "Clicked");
                break;
            case R.id.continue_to_app:
                movetoSplash();
                break;
            case R.id.combo_add_match_lay:
                try {
                    // The themed wrapper gives the dialog the CustomAlertDialog style without
                    // changing the activity theme.
                    ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomAlertDialog);
                    AlertDialog.Builder addmatchdialogBuilder = new AlertDialog.Builder(ctw);
                    View reject_content = getLayoutInflater().inflate(R.layout.combo_additional_match, null);
                    final LinearLayout benefits_details = (LinearLayout) reject_content.findViewById(R.id.benefits_details);
                    TextView continue_to_matches = (TextView) reject_content.findViewById(R.id.continue_to_matches);
                    TextView install_app_cta = (TextView) reject_content.findViewById(R.id.install_app_cta);
                    // With no stored content the benefits_details container is left as inflated.
                    if (add_match_content != null && !add_match_content.equals("")) {
                        String bencontarray[] = add_match_content.split("~");
                        generatebenefitstext(bencontarray, benefits_details);
                    }
                    // The install button is shown only when combo_app_link was set by the combo
                    // branch.
                    if(combo_app_link != null && !combo_app_link.equals("")){
                        install_app_cta.setVisibility(View.VISIBLE);
                    } else {
                        install_app_cta.setVisibility(View.GONE);
                    }
                    continue_to_matches.setText(getResources().getString(R.string.continue_to_view_match_in, getResources().getString(R.string.app_name)));
                    addmatchdialogBuilder.setView(reject_content);
                    final AlertDialog addmatchdialog = addmatchdialogBuilder.create();
                    // Outside touches do not close the dialog, so the user leaves it only through
                    // its own buttons or back.
                    addmatchdialog.setCanceledOnTouchOutside(false);
                    addmatchdialog.show();

                    // Listeners are attached after show. This works because the views belong to
                    // reject_content, which was inflated before the dialog was created.
                    continue_to_matches.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addmatchdialog.dismiss();
                            movetoSplash();
                        }
                    });

                    install_app_cta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens combo_app_link with ACTION_VIEW. The dialog stays open behind
                            // the started activity.
                            Intent install_app = new Intent(Intent.ACTION_VIEW, Uri.parse((combo_app_link)));
                            PaymentSuccess.this.startActivity(install_app);
                        }
                    });
                } catch (Exception e){

                }
                break;
        }

    }

    /**
     * Builds one horizontal row per entry, with an arrow image and HTML-rendered text, and appends
     * it to addmatchview. Any exception stops the loop silently, keeping the rows already added.
     */
    private void generatebenefitstext(String bencontarray[], LinearLayout addmatchview){
        try{
            // The caller passes the result of split on a non-empty string, which always has at
            // least one element.
            if (bencontarray.length > 0) {
                for (String s : bencontarray) {
                    LinearLayout subcont = new LinearLayout(this);
                    LinearLayout.LayoutParams subcontparms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    subcont.setPadding(0,getResources().getDimensionPixelSize(R.dimen._4sdp),0,getResources().getDimensionPixelSize(R.dimen._4sdp));
                    subcont.setLayoutParams(subcontparms);
                    subcont.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ImageView dashimage = new ImageView(this);
                    dashimage.setImageResource(R.drawable.dash_arrow_card);
                    imageparms.setMargins(0, getResources().getDimensionPixelSize(R.dimen._4sdp), getResources().getDimensionPixelSize(R.dimen._10sdp), 0);
                    dashimage.setLayoutParams(imageparms);
                    subcont.addView(dashimage);

                    LinearLayout.LayoutParams textparms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView benefitstxt = new TextView(this);
                    benefitstxt.setLayoutParams(textparms);
                    // The stored mobile is read and decrypted for every entry, including entries
                    // that have no placeholder.
                    String myMobile = Constants.getDecryptText((String) new PreferenceStore().getString("Mem_Mobile",""));
                    // The "#####" placeholder is replaced with the phone details built from the
                    // stored mobile before the HTML is rendered.
                    if(s.contains("#####")) {
                        benefitstxt.setText(Constants.fromAppHtml(s.replace("#####",Config.getInstance().getDecryptedPhoneDetails(myMobile))));
                    } else {
                        benefitstxt.setText(Constants.fromAppHtml(s));
                    }
                    benefitstxt.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen._25sdp), 0);
                    benefitstxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen._13sp));
                    benefitstxt.setTextColor(getResources().getColor(R.color.mat_font_title));
                    subcont.addView(benefitstxt);

                    addmatchview.addView(subcont);
                }
            }
        } catch (Exception e){}

    }

    @Override
    public void onResume(){
        super.onResume();
        // Logged on every resume, not just the first display.
        AnalyticsManager.sendScreenViewFA(this, "paymentsuccesspage");
    }

    /**
     * Sets the given window flag bits with OR, or clears them with AND NOT, then writes the
     * attributes back. Exceptions are swallowed.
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

    private void statusbartransparent() {
        try {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // The translucent-status flag is cleared first, since with it set the status bar color
            // set next would not take effect.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception ignored) {

        }
    }

    /**
     * Api call to submit the subscribe details of the member and it navigates to paymentoption to proceed further for payment
     *  @param pkgId             package id of corresponding package
     * @param amount            Amount that is tobe paid for package
     * @param period            validity of package
     * @param membershiptype    type of membership the package is
     */
    private void subscribeMemberShip(final int pkgId, final int amount, final String period, final String membershiptype) {

        // The country code comes from AppState.CN when it is non-empty, and defaults to "IN"
        // otherwise.
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode = AppState.getInstance().CN;
        } else {
            PaymentConfig.countryCode = "IN";
        }

        ApiLogHelper.log("urlConstant", "subscriptions");
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // The 1219 call is only queued. Its result is not awaited, and PaymentOptions starts right
        // after.
        Call<StatusResponse> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"", ""})));

        ApiClient.getInstance().enqueueRequest(call, mListener, 1219);

        // These static PaymentConfig fields take the upsell currency, the package id and the
        // per-card gateway flags. All of them are written before PaymentOptions is started.
        PaymentConfig.currency = paymentsuccessbenfits.UPSELLING.CURRENCY;
        PaymentConfig.packageId = pkgId;

        // This chain assumes UPSELLING and its CITRUSPAY lists are present, as they are when
        // TUMELIGIBLE is 1, the only case in which onClick calls here.
        PaymentConfig.citrusPayGatewayStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
        PaymentConfig.citrusPayDebitCardStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
        PaymentConfig.citrusPayCreditCardStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
        PaymentConfig.citrusPayNetBankingStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;

        PaymentConfig.creditMastercardStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.creditVisaStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.VISACARDSTATUS;
        PaymentConfig.creditMasterocardStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.creditAmexStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.creditDiscoverStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS;

        PaymentConfig.debitMastercardStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.debitVisaStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.VISACARDSTATUS;
        PaymentConfig.debitMasterocardStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.debitAmexStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.debitDiscoverStatus = paymentsuccessbenfits.UPSELLING.CITRUSPAY.CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS;

        Intent intent = new Intent(getApplicationContext(), PaymentOptions.class);
        intent.putExtra("PCKGNAME", membershiptype);
        intent.putExtra("PCKGCURRENCY",paymentsuccessbenfits.UPSELLING.CURRENCY);
        intent.putExtra("PCKGPRICE", amount);
        // OFFERAMOUNT is run through fromAppHtml and passed as a String, so the extra holds the
        // rendered text rather than the raw markup.
        intent.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(paymentsuccessbenfits.UPSELLING.OFFERAMOUNT).toString());
        intent.putExtra("PKGID", pkgId);
        PaymentSuccess.this.startActivity(intent);
    }

}
