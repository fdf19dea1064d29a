/*
 * Shows one rewards offer, or one already-availed discount voucher when the "fordisvoucher" extra
 * is "1", and lets the member redeem it. onCreate reads a Gson-encoded list and a "position" extra
 * from the intent, then fills in titles, benefit rows and prices. Reward id "3" gets a checklist
 * whose ticks recompute the totals through setofferpriceforassisted. The deal button checks the
 * points balance held in AppState, then requests reward details (tag 1417), opens a payment web
 * page, or fetches payment packages (tag 1111). onReceiveResult returns the detail data to the
 * caller, or copies package settings into PaymentConfig and starts PaymentOptions, whose outcome
 * onActivityResult reads back from AppState.
 */
package com.seldenor.rewards;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;

import api.ApiFactory;

import app.response.PackagesResponse;
import app.response.RewardsResponse;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.upgrade.ChooseUpgradePackages;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.view.webapps.PaymentWebViewActivity;

import com.google.gson.reflect.TypeToken;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import net.ResultCallback;

import params.ApiParamBuilder;
import params.ApiUrlBuilder;

import payment.PaymentConfig;

import prefs.PreferenceStore;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the back arrow, call and deal buttons, and as the
 * ResultCallback that ApiClient reports to by integer tag. Requests are told apart by that tag, so
 * each tag passed to enqueueRequest must have a matching case in onReceiveResult.
 */
public class RewardsOfferDetailActivity extends BaseActivityNew implements View.OnClickListener, ResultCallback {
    private ImageView backarrowimg, reward_offer_imgview, ivAdLogo,ivAdLogo2;
    private TextView offer_benefits_title, offer_benefits_title_2, offer_benefits_actual_price, offer_benefits_actual_price_amt, offer_benefits_already_paid, offer_benefits_already_paid_amt, offer_benefits_dis_points, offer_benefits_dis_points_amt, offer_benefits_offer_price, offer_benefits_offer_price_amt, offer_benefits_expires, coupon_txt, coupon_validity, offer_dis_benefits_title, offer_dis_benefits_title_1;
    private TextView offer_benefits_title_1;
    private TextView voucher_discounted_strike_price_amt, voucher_discounted_actual_price_amt;
    private TextView call_to_claim_cta, wedding_assist_title_txt;
    private LinearLayout offer_benefits_container, price_details_container, offer_benefits_details, offer_dis_benefits_details, assisted_benefits_details;
    private RelativeLayout offer_details_lay, get_deal_lay, call_to_claim_lay, wedding_assist_check_lay, offer_dis_voucher_lay;
    private NestedScrollView offer_scroll_view_lay, nested_offer_benefits_details, discount_scroll_view_lay, nested_assisted_benefits_details;
    /**
     * Filled only in offer mode. In voucher mode it stays null, so any code that indexes it (the
     * deal click and the tag 1111 handler) assumes offer mode.
     */
    private ArrayList<RewardsResponse.RewardItem> rewardsOfferList;
    /**
     * Filled only in voucher mode from the "RewardsAvaillist" extra. setRewardBackImage also
     * checks whether it is non-empty to choose between the two logo views.
     */
    private ArrayList<RewardsResponse.AvailedOffer> rewardsAvailedList;
    private ProgressDialog progress;
    /**
     * Index of the shown entry in whichever list is active, parsed from the string extra
     * "position". It is not range-checked. An out-of-range or non-numeric value throws inside
     * onCreate's try block, and the screen is left partly filled.
     */
    private int position;
    private AppCompatCheckBox assistance_checkall;
    /**
     * One service instance per activity. Both the reward detail and payment package calls go
     * through it.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient.enqueueRequest so that responses and errors come back to onReceiveResult
     * and onReceiveError of this activity.
     */
    private ResultCallback mListener = this;
    /**
     * Both come straight from intent extras. setRewardBackImage calls equals on rewardLandingType,
     * so a missing "RewardsLandingType" extra throws there and the caller's catch ends the setup
     * early.
     */
    private String rewardOfferImage, rewardLandingType;
    private boolean fordisvoucher = false;
    /**
     * Stays empty unless the voucher carries TOLLFREENO. onClick opens the dialer only when this
     * is non-empty, so the call button does nothing in offer mode.
     */
    private String tollfree_contact = "";
    private View divider;
    /**
     * Sub id sent with a reward id 3 detail request. It is "99" when the check-all box is ticked,
     * otherwise the ticked row indexes joined with "#".
     */
    private String reward_subid = "";
    /**
     * Row ids of ticked checklist rows, kept as strings. Ticking a row adds its id and unticking
     * removes one copy. onClick removes duplicates before joining them into reward_subid.
     */
    private final ArrayList<String> checkeditems = new ArrayList<String>();
    /**
     * Last parsed payment package response. It is kept as a field, and its JSON form goes into
     * jsonInString for PaymentOptions.
     */
    private PackagesResponse payment_parser;
    /**
     * Package id and amounts handed to callpaymentoptions. They are only overwritten when the
     * matching offer field is non-empty, so an empty field keeps the previous value, which is 0 on
     * the first request.
     */
    private int pkg_id = 0, pkg_offer_amt = 0, pkg_actual_amt = 0, pkg_dis_amt = 0;
    /**
     * Serialized package response. It is set in the tag 1111 handler before callpaymentoptions
     * reads it into the "APIResults" bundle entry. A local of the same name in the 1417 case does
     * not touch this field.
     */
    private String jsonInString = "";


    /**
     * Fetches the payment packages for the rewards flow and routes the reply to the tag 1111 case.
     * Without network nothing is sent and no message is shown. The progress dialog shown here is
     * closed by onReceiveResult or onReceiveError.
     */
    private void callmobpaymentpackages() {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
                if (progress != null) {
                    progress.setMessage(getString(R.string.app_loading));
                    progress.show();
                    progress.setCancelable(false);
                }
                // Header value made of the member id, a "~" and the app version code.
                // getOfferbenefitsdeal builds the same value.
                String lang = String.valueOf(AppState.getInstance().getMemberMatriID()) + "~" + Constants.APPVERSIONCODE;
                // The URL map is built for request id 1111 with the two source markers
                // "OTHERPAYSOURCE" and "REWARDS".
                Call<PackagesResponse> call = RetroApiCall.getpaymentpackagesdet(lang, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{"OTHERPAYSOURCE", "REWARDS"})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1111);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Launches PaymentOptions for the chosen package and waits for it with request code 1111.
     * onActivityResult checks for that same code. The package id is stored both in preferences and
     * in the static PaymentConfig.packageId.
     */
    private void callpaymentoptions(int pkgid, int pkg_amt, int actual_amt, int dis_amt) {
        try {

            // Reward transaction status
            AppState.getInstance().Rewards_Txn_Status = false;
            new PreferenceStore().put("UpgradePackageIDForPay", pkgid);
            PaymentConfig.packageId = pkgid;
            PaymentConfig.razorpayUpi = 0;
            Intent intent = new Intent(getApplicationContext(), PaymentOptions.class);
            // Package id 277 gets a fixed name, the currency that the tag 1111 handler stored in
            // PaymentConfig.pkgCurrency, and the price as a string. Every other id instead gets
            // the whole package response as JSON plus the actual and discount prices as ints.
            if (PaymentConfig.packageId == 277) {
                intent.putExtra("PCKGNAME", "Profile Highlighter");
                intent.putExtra("PCKGCURRENCY", PaymentConfig.pkgCurrency);
                intent.putExtra("PCKGPRICEVALUE", String.valueOf(pkg_amt));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("APIResults", jsonInString);
                intent.putExtra("upgrade_payment_plan", bundle);
                intent.putExtra("PCKGACTUALPRICE", actual_amt);
                intent.putExtra("PCKGDISPRICE", dis_amt);
            }
            // These three extras are sent on both branches. The price is the offer price passed in
            // as pkg_amt.
            intent.putExtra("PCKGPRICE", pkg_amt);
            intent.putExtra("PKGID", pkgid);
            intent.putExtra("REWARDENABLE", 1);
            startActivityForResult(intent, 1111);
        } catch (Exception ignored) {
        }
    }


    /**
     * Adds one horizontal row per string to parent_layout, each row made of an arrow icon followed
     * by the text. Rows are only appended, never cleared, so a second call on the same parent
     * duplicates them. For example, "A~B" split on "~" gives two rows. An empty array adds
     * nothing.
     */
    private void generatebenefitstext(String[] orig_text, LinearLayout parent_layout) {
        try {
            if (orig_text.length > 0) {
                for (String text1 : orig_text) {
                    LinearLayout linearLayout = new LinearLayout(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Puts 4sdp above and below each row. The arrow gets a matching 4sdp top
                    // margin so it lines up with the first text line.
                    linearLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen._4sdp), 0, getResources().getDimensionPixelSize(R.dimen._4sdp));
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams arrow_lay_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ImageView arrow_img = new ImageView(this);
                    arrow_img.setImageResource(R.drawable.dash_arrow_card);
                    // The 10sdp right margin is the gap between the arrow and the text.
                    arrow_lay_params.setMargins(0, getResources().getDimensionPixelSize(R.dimen._4sdp), getResources().getDimensionPixelSize(R.dimen._10sdp), 0);
                    arrow_img.setLayoutParams(arrow_lay_params);
                    linearLayout.addView(arrow_img);

                    LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView rowTextView = new TextView(this);
                    rowTextView.setLayoutParams(textLp);
                    // The text is set from HTML before Linkify runs, because Linkify scans the
                    // text the view already holds and turns web URLs in it into links.
                    rowTextView.setText(Constants.fromAppHtml(text1));
                    rowTextView.setPadding(0,0,getResources().getDimensionPixelSize(R.dimen._25sdp),0);
                    // getDimension returns pixels, so the size has to be applied with
                    // COMPLEX_UNIT_PX to avoid scaling it twice.
                    rowTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sp));
                    rowTextView.setTextIsSelectable(true);
                    rowTextView.setTextColor(getResources().getColor(R.color.mat_font_title));
                    Linkify.addLinks(rowTextView, Linkify.WEB_URLS);

                    // add the textview to the linearlayout
                    linearLayout.addView(rowTextView);

                    parent_layout.addView(linearLayout);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Prefixes the currency with "- " for the discount lines. For example, a currency "X" becomes
     * "- X", while null or "" yields "", so only the amount shows.
     */
    private String getCurrencyText(String mUPSELCURRENCY) {
        return (mUPSELCURRENCY != null && !mUPSELCURRENCY.equals("")) ? "- " + mUPSELCURRENCY : "";
    }

/**
 * Requests the REWARDS_DETAIL data for the offer at fail_post with tag 1417. The params are
 * [reward id, upsell package id, sub id]. The upsell id is only read when the reward id is 1, and
 * the sub id only when it is 3. For example, reward 3 with subid "0#2" sends ["3","0","0#2"], and
 * reward 1 with UPSELID "45" sends ["1","45",""].
 */
private void getOfferbenefitsdeal(int fail_post, List<RewardsResponse.RewardItem> responsividlist, String... subid) {
    try {
        int rewardid = 0, selected_upsel_pkg_id = 0;
        String selected_sub_id = "";
        if (responsividlist != null && responsividlist.size() > 0) {
            // A non-numeric REWARDID or UPSELID throws here. The catch swallows it, and no request
            // is sent.
            rewardid = Integer.parseInt(responsividlist.get(fail_post).REWARDID);
        }
        if (responsividlist != null && responsividlist.size() > 0 && rewardid == 1) {
            selected_upsel_pkg_id = Integer.parseInt(responsividlist.get(fail_post).REWARDOFFER.UPSELID);
        }
        if (subid != null && subid.length > 0 && !subid[0].equals("") && rewardid == 3) {
            selected_sub_id = subid[0];
        }
        // When the network is unavailable, nothing is sent and the member gets no message.
        if (Config.getInstance().isNetworkAvailable()) {
            if (progress != null) {
                progress.setMessage(getString(R.string.app_loading));
                progress.show();
                progress.setCancelable(false);
            }
            String lang = String.valueOf(AppState.getInstance().getMemberMatriID()) + "~" + Constants.APPVERSIONCODE;
            Call<RewardsResponse> getsimrequest = RetroApiCall.getRewardDetail(lang, new ApiParamBuilder().build("REWARDS_DETAIL", new String[]{String.valueOf(rewardid), String.valueOf(selected_upsel_pkg_id), selected_sub_id}));
            // After enqueueing, the call is also added to ApiClient's shared pendingCalls. The raw
            // cast means this only works if that field holds an ArrayList, and even if the add
            // throws, the request has already been queued.
            ApiClient.getInstance().enqueueRequest(getsimrequest, mListener, 1417);

            ((ArrayList) ApiClient.pendingCalls).add(getsimrequest);
        }
    } catch (Exception ignored) {
    }
}


    //set offer back page image
    private void setRewardBackImage() {
        // Landing type "3" shows the image in a logo view: ivAdLogo2 when a voucher list is
        // loaded, else ivAdLogo. It also hides the main image and all offer and voucher titles.
        // Any other type uses reward_offer_imgview with a bundled placeholder and hides ivAdLogo.
        ImageView custom_ivad = null;
        int callback_image = 0;
        if (rewardLandingType.equals("3")) {
            if(rewardsAvailedList != null && rewardsAvailedList.size()>0){
                custom_ivad = ivAdLogo2;
            }else{
                custom_ivad = ivAdLogo;
            }
            // Landing type "3" has no placeholder drawable, so with no image URL Glide is given
            // resource 0.
            callback_image = 0;
            reward_offer_imgview.setVisibility(View.GONE);
            offer_benefits_title.setVisibility(View.GONE);
            offer_benefits_title_1.setVisibility(View.GONE);
            offer_benefits_title_2.setVisibility(View.GONE);
            offer_dis_benefits_title.setVisibility(View.GONE);
            offer_dis_benefits_title_1.setVisibility(View.GONE);
        } else {
            custom_ivad = reward_offer_imgview;
            callback_image = R.drawable.rewards_photography_img;
            ivAdLogo.setVisibility(View.GONE);
        }
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the image is loaded at its source
        // size instead of the target view's size.
        RequestOptions options = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        // A URL made only of spaces counts as missing and falls back to callback_image.
        if (rewardOfferImage != null && !rewardOfferImage.trim().equals("")) {
            Glide.with(this).load(rewardOfferImage).apply(options).into(custom_ivad);
        } else {
            Glide.with(this).load(callback_image).apply(options).into(custom_ivad);
        }
    }


    /**
     * Sets (on=true) or clears (on=false) the given bits in the window's layout flags. For
     * example, on=false with FLAG_TRANSLUCENT_STATUS removes that flag. The changed attributes
     * only take effect once they are written back with setAttributes.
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
     * Recomputes the three price lines for the reward id 3 checklist. With check-all unticked, it
     * sums the i-th "~" entry of ACTUALPRICE, REWARDBENEFITPRICE and OFFERPRICE for every ticked
     * row. For example, ACTUALPRICE "1000~2000~3000" with rows 0 and 2 ticked gives 4000. With
     * check-all ticked, all values come from REWARDOVERALLBENEFIT instead.
     */
    private void setofferpriceforassisted() {
        try {
            if (!assistance_checkall.isChecked()) {
                int actual_amt = 0, dis_amt = 0, offer_amt = 0;
                for (int i = 0; i < assisted_benefits_details.getChildCount(); i++) {
                    // Finds row i's checkbox by the id i that onCreate assigned to it. The price
                    // lists therefore need at least as many entries as there are rows, or the
                    // catch leaves the previous totals on screen.
                    AppCompatCheckBox checkBox_view = assisted_benefits_details.getChildAt(i).findViewById(i);
                    String[] actual_price_multi_split = rewardsOfferList.get(position).REWARDOFFER.ACTUALPRICE.split("~");
                    String[] dis_price_multi_split = rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITPRICE.split("~");
                    String[] offer_price_multi_split = rewardsOfferList.get(position).REWARDOFFER.OFFERPRICE.split("~");
                    if (checkBox_view != null && checkBox_view.isChecked()) {
                        actual_amt = actual_amt + Integer.parseInt(actual_price_multi_split[i]);
                        dis_amt = dis_amt + Integer.parseInt(dis_price_multi_split[i]);
                        offer_amt = offer_amt + Integer.parseInt(offer_price_multi_split[i]);
                    }
                }
                offer_benefits_actual_price_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE, String.valueOf(actual_amt))));
                offer_benefits_dis_points_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, getCurrencyText(rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE), String.valueOf(dis_amt))));
                offer_benefits_offer_price_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE, String.valueOf(offer_amt))));
            } else {
                // REWARDOVERALLBENEFIT is read as label~actual~discount~offer. Index 0 becomes the
                // check-all label, and indexes 1 to 3 fill the three price lines.
                String[] overall_bene_data = rewardsOfferList.get(position).REWARDOFFER.REWARDOVERALLBENEFIT.split("~");
                // The check-all text becomes the label followed by the formatted overall actual
                // price.
                assistance_checkall.setText(Constants.fromAppHtml(overall_bene_data[0] + getResources().getString(R.string.rewards_price_txt, rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE, String.valueOf(overall_bene_data[1]))));
                offer_benefits_actual_price_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE, String.valueOf(overall_bene_data[1]))));
                offer_benefits_dis_points_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, getCurrencyText(rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE), String.valueOf(overall_bene_data[2]))));
                offer_benefits_offer_price_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE, String.valueOf(overall_bene_data[3]))));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Lets the layout draw under a transparent status bar. On API 23 and up it also asks for dark
     * status bar icons. Any failure is swallowed, which leaves the default bar.
     */
    private void statusbartransparent() {
        try {
            int currentapiVersion = Build.VERSION.SDK_INT;
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Clears translucency instead of setting it, because setStatusBarColor only shows
                // when the status bar is not translucent.
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);

            if (currentapiVersion >= Build.VERSION_CODES.M) {
                // Reads the current flags and ORs in the light-bar flag, so the two layout flags
                // set above are kept.
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends one analytics event whose second argument names the offer, chosen by reward id "1" to
     * "12". Any other id, and null or empty, sends nothing. The flag is passed as the third
     * argument: "Coupon-Click" when the page opens, "GetThisDeal-Click" on the deal button.
     */
    private void trackGA(String reward_id, String flag) {
        try {
            if (reward_id != null && !reward_id.equals("")) {
                switch (reward_id) {
                    case "1":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "Upsell", flag);
                        break;
                    case "2":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "ProfileHighlighter", flag);
                        break;
                    case "3":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "CustomWeddingAssist", flag);
                        break;
                    case "4":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-ProfilePic", flag);
                        break;
                    case "5":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-SingleEvent", flag);
                        break;
                    case "6":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-PhotoOnly", flag);
                        break;
                    case "7":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-VideoOnly", flag);
                        break;
                    case "8":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-SingleSession", flag);
                        break;
                    case "9":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-Gold", flag);
                        break;
                    case "10":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-GoldPlus", flag);
                        break;
                    case "11":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-Platinum", flag);
                        break;
                    case "12":
                        AnalyticsManager.sendEvent("MatrimonyRewardsCoupon", "PhotoPack-PlatinumPlus", flag);
                        break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles the return from PaymentOptions, which is started with request code 1111. The result
     * code is ignored. Only AppState's Rewards_Txn_Status decides whether this screen reports
     * result 1 to its caller and closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1111:
                try {
                    if (AppState.getInstance().Rewards_Txn_Status) {
                        setResult(1);
                        finish();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }


    /**
     * Uses the same left-slide exit animation as the back arrow in onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    /**
     * Routes taps from the back arrow, the call-to-claim text and the deal button. Any exception
     * in a branch is swallowed, and the tap then has no visible effect.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // The back arrow id comes from com.seldenor.R, as in onCreate; both lookups must
            // use the same R class.
            if (id == com.seldenor.R.id.backarrowimg) {
                    finish();
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
            } else if (id == R.id.call_to_claim_cta) {
                    // ACTION_DIAL only opens the dialer with the number filled in. It does not
                    // place the call, so no call permission is needed.
                    if(tollfree_contact != null && !tollfree_contact.equals("")){
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        String uri = "tel:" + tollfree_contact.trim();
                        intent.setData(Uri.parse(uri));
                        startActivity(intent);
                    }
            } else if (id == R.id.get_deal_lay) {
                    // Landing type "2" redeems through the reward detail request. For reward id 3,
                    // at least one checklist row or the check-all box must be ticked first.
                    if (rewardsOfferList.get(position).REWARDOFFER.REWARDLANDINGTYPE != null && rewardsOfferList.get(position).REWARDOFFER.REWARDLANDINGTYPE.equals("2")) {
                        if (rewardsOfferList.get(position).REWARDID != null && rewardsOfferList.get(position).REWARDID.equals("3")) {
                            if (assistance_checkall.isChecked() || checkeditems.size() != 0) {
                                // "99" is the sub id used when check-all is ticked. It is replaced
                                // below when individual rows are chosen.
                                reward_subid = "99";
                                if (!assistance_checkall.isChecked()) {
                                    // Duplicates are removed through a HashSet, so the joined
                                    // order follows the set's iteration order rather than the
                                    // order in which rows were ticked.
                                    Set<String> hash_Set = new HashSet<String>(checkeditems);
                                    checkeditems.clear();
                                    checkeditems.addAll(hash_Set);
                                    reward_subid = TextUtils.join("#", checkeditems);
                                }
                                // The cost is written to AvailingRewardPoints before the balance
                                // check, so it is set even when the check fails.
                                int base_dis_price = Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.REWARDDISPOINTS);
                                AppState.getInstance().AvailingRewardPoints = base_dis_price;
                                // Redemption needs a positive cost, a positive balance, and a
                                // balance at least equal to the cost. For example, a cost of 500
                                // with a balance of 300 shows the no-points toast.
                                if (base_dis_price <= 0 || AppState.getInstance().TotalRewardPoints <= 0 || AppState.getInstance().TotalRewardPoints < base_dis_price) {
                                    Toast.makeText(this, getResources().getString(R.string.rewards_no_total_points), Toast.LENGTH_SHORT).show();
                                } else {
                                    getOfferbenefitsdeal(position, rewardsOfferList, reward_subid);
                                }
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.assist_wedding_toast), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            int base_dis_price = Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.REWARDDISPOINTS);
                            AppState.getInstance().AvailingRewardPoints = base_dis_price;
                            if (base_dis_price <= 0 || AppState.getInstance().TotalRewardPoints <= 0 || AppState.getInstance().TotalRewardPoints < base_dis_price) {
                                Toast.makeText(this, getResources().getString(R.string.rewards_no_total_points), Toast.LENGTH_SHORT).show();
                            } else {
                                getOfferbenefitsdeal(position, rewardsOfferList);
                            }
                        }
                    } else if (rewardsOfferList.get(position).REWARDOFFER.REWARDLANDINGTYPE != null && rewardsOfferList.get(position).REWARDOFFER.REWARDLANDINGTYPE.equals("1")) {
                        // Landing type "1" is the paid path. The offer price must be positive,
                        // then the points check runs. A REWARDSPAYURL opens a payment web page,
                        // and without one callmobpaymentpackages leads through tag 1111 to
                        // callpaymentoptions.
                        int offerprice = 0, base_dis_price = 0;
                        // Stored statically so the payment screens launched next can read the
                        // reward id from PaymentConfig.
                        PaymentConfig.rewardId = Integer.parseInt(rewardsOfferList.get(position).REWARDID);
                        base_dis_price = Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.REWARDDISPOINTS);
                        AppState.getInstance().AvailingRewardPoints = base_dis_price;
                        // An empty OFFERPRICE counts as 0 and shows the error121 toast.
                        offerprice = (!rewardsOfferList.get(position).REWARDOFFER.OFFERPRICE.equals("")) ? Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.OFFERPRICE) : 0;
                        if (offerprice <= 0) {
                            Toast.makeText(this, getResources().getString(R.string.error121), Toast.LENGTH_SHORT).show();
                        } else {
                            if (base_dis_price <= 0 || AppState.getInstance().TotalRewardPoints <= 0 || AppState.getInstance().TotalRewardPoints < base_dis_price) {
                                Toast.makeText(this, getResources().getString(R.string.rewards_no_total_points), Toast.LENGTH_SHORT).show();
                            } else {
                                if (rewardsOfferList.get(position).REWARDSPAYURL != null && !rewardsOfferList.get(position).REWARDSPAYURL.equals("")) {
                                    Intent intent = new Intent(getApplicationContext(), PaymentWebViewActivity.class);
                                    intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_PAYMENT);
                                    intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, rewardsOfferList.get(position).REWARDSPAYURL);
                                    startActivity(intent);
                                } else {
                                    callmobpaymentpackages();
                                }
                            }
                        }
                    } else {
                        // Any other landing type, including null, takes the same points check and
                        // detail request as a non-3 reward under type "2".
                        int base_dis_price = Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.REWARDDISPOINTS);
                        AppState.getInstance().AvailingRewardPoints = base_dis_price;
                        if (base_dis_price <= 0 || AppState.getInstance().TotalRewardPoints <= 0 || AppState.getInstance().TotalRewardPoints < base_dis_price) {
                            Toast.makeText(this, getResources().getString(R.string.rewards_no_total_points), Toast.LENGTH_SHORT).show();
                        } else {
                            getOfferbenefitsdeal(position, rewardsOfferList);
                        }
                    }
                    // Sent after whichever branch ran, unless an earlier parse threw, in which
                    // case the catch skips it.
                    trackGA(rewardsOfferList.get(position).REWARDID, "GetThisDeal-Click");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The order matters: content view, then view lookups, then listeners, then filling the views
     * from the intent. Offer mode or voucher mode is chosen by the "fordisvoucher" extra.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the shared helper to block screenshots of this screen before any content is shown.
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_rewards_offer_details);
        statusbartransparent();
        backarrowimg = findViewById(com.seldenor.R.id.backarrowimg);
        offer_details_lay = findViewById(R.id.offer_details_lay);
        reward_offer_imgview = findViewById(R.id.reward_offer_imgview);
        ivAdLogo = findViewById(R.id.ivAdLogo);
        ivAdLogo2 = findViewById(R.id.ivAdLogo2);
        discount_scroll_view_lay = findViewById(R.id.discount_scroll_view_lay);
        offer_scroll_view_lay = findViewById(R.id.offer_scroll_view_lay);
        nested_offer_benefits_details = findViewById(R.id.nested_offer_benefits_details);
        nested_assisted_benefits_details = findViewById(R.id.nested_assisted_benefits_details);
        assisted_benefits_details = findViewById(R.id.assisted_benefits_details);
        assistance_checkall = findViewById(R.id.assistance_checkall);
        offer_benefits_container = findViewById(R.id.offer_benefits_container);
        price_details_container = findViewById(R.id.price_details_container);
        offer_benefits_details = findViewById(R.id.offer_benefits_details);
        offer_benefits_title = findViewById(R.id.offer_benefits_title);
        offer_benefits_title_1 = findViewById(R.id.offer_benefits_title_1);
        offer_benefits_title_2 = findViewById(R.id.offer_benefits_title_2);
        offer_benefits_actual_price = findViewById(R.id.offer_benefits_actual_price);
        offer_benefits_actual_price_amt = findViewById(R.id.offer_benefits_actual_price_amt);
        offer_benefits_already_paid = findViewById(R.id.offer_benefits_already_paid);
        offer_benefits_already_paid_amt = findViewById(R.id.offer_benefits_already_paid_amt);
        offer_benefits_dis_points = findViewById(R.id.offer_benefits_dis_points);
        offer_benefits_dis_points_amt = findViewById(R.id.offer_benefits_dis_points_amt);
        offer_benefits_offer_price = findViewById(R.id.offer_benefits_offer_price);
        offer_benefits_offer_price_amt = findViewById(R.id.offer_benefits_offer_price_amt);
        offer_benefits_expires = findViewById(R.id.offer_benefits_expires);
        get_deal_lay = findViewById(R.id.get_deal_lay);
        wedding_assist_check_lay = findViewById(R.id.wedding_assist_check_lay);
        divider = findViewById(R.id.divider);
        wedding_assist_title_txt = findViewById(R.id.wedding_assist_title_txt);
        // The checklist section starts hidden and is only shown for reward id 3.
        wedding_assist_check_lay.setVisibility(View.GONE);

        //Discount voucher
        offer_dis_voucher_lay = findViewById(R.id.offer_dis_voucher_lay);
        offer_dis_benefits_title = findViewById(R.id.offer_dis_benefits_title);
        offer_dis_benefits_title_1 = findViewById(R.id.offer_dis_benefits_title_1);
        offer_dis_benefits_details = findViewById(R.id.offer_dis_benefits_details);
        voucher_discounted_strike_price_amt = findViewById(R.id.voucher_discounted_strike_price_amt);
        voucher_discounted_actual_price_amt = findViewById(R.id.voucher_discounted_actual_price_amt);
        coupon_txt = findViewById(R.id.coupon_txt);
        coupon_validity = findViewById(R.id.coupon_validity);
        call_to_claim_cta = findViewById(R.id.call_to_claim_cta);
        call_to_claim_lay = findViewById(R.id.call_to_claim_lay);

        // Created before any request can start. The request and response methods still null-check
        // it before use.
        progress = new ProgressDialog(this);
        backarrowimg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icn_back_arrow));
        backarrowimg.setOnClickListener(this);
        get_deal_lay.setOnClickListener(this);
        call_to_claim_cta.setOnClickListener(this);

        // When check-all becomes ticked, every ticked row is unticked. Each untick fires the row's
        // listener, which first clears check-all. Once the last row is cleared, checkeditems is
        // empty and that listener ticks check-all again. The end state is check-all ticked with no
        // rows selected.
        assistance_checkall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    try {
                        for (int i = 0; i < assisted_benefits_details.getChildCount(); i++) {
                            AppCompatCheckBox assisted_benefits_details_cb = assisted_benefits_details.getChildAt(i).findViewById(i);
                            if(assisted_benefits_details_cb != null && assisted_benefits_details_cb.isChecked()){
                                assisted_benefits_details_cb.setChecked(false);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        // Voucher mode is chosen only when the extra is exactly "1". Any other value, or no extra,
        // shows offer mode.
        if(getIntent() != null && getIntent().getStringExtra("fordisvoucher") != null && !getIntent().getStringExtra("fordisvoucher").equals("") && getIntent().getStringExtra("fordisvoucher").equals("1")){
            fordisvoucher = true;
        }

        if(fordisvoucher){
            try {
                // Voucher mode reads "RewardsAvaillist", "position", "RewardsOfferImage" and
                // "RewardsLandingType". If the list extra is missing or empty, none of these are
                // read and the screen stays as inflated.
                if(getIntent() != null && getIntent().getStringExtra("RewardsAvaillist") != null && !getIntent().getStringExtra("RewardsAvaillist").equals("")) {
                    String mAvailedOfferList = getIntent().getStringExtra("RewardsAvaillist");
                    position = Integer.parseInt(getIntent().getStringExtra("position"));
                    rewardOfferImage = getIntent().getStringExtra("RewardsOfferImage");
                    rewardLandingType = getIntent().getStringExtra("RewardsLandingType");
                    // The TypeToken carries the generic List type to Gson, which it could not get
                    // from a plain class literal because of type erasure.
                    rewardsAvailedList = (ArrayList) new Gson().fromJson(mAvailedOfferList, new TypeToken<List<RewardsResponse.AvailedOffer>>() {
                    }.getType());
                }

                if(rewardsAvailedList != null && rewardsAvailedList.size()>0){
                    discount_scroll_view_lay.setVisibility(View.VISIBLE);
                    offer_scroll_view_lay.setVisibility(View.GONE);
                    offer_dis_voucher_lay.setVisibility(View.VISIBLE);
                    offer_details_lay.setVisibility(View.GONE);
                    // The image is set before the titles are filled. For landing type "3" it hides
                    // the title views, so texts set below stay invisible.
                    setRewardBackImage();

                    if(rewardsAvailedList.get(position).REWARDOFFER != null && rewardsAvailedList.get(position).REWARDOFFER.REWARDOFFERTITLE1 != null && !rewardsAvailedList.get(position).REWARDOFFER.REWARDOFFERTITLE1.equals("")) {
                        offer_dis_benefits_title.setText(Constants.fromAppHtml(rewardsAvailedList.get(position).REWARDOFFER.REWARDOFFERTITLE1));
                    }
                    if(rewardsAvailedList.get(position).REWARDOFFER != null && rewardsAvailedList.get(position).REWARDOFFER.REWARDOFFERTITLE2 != null && !rewardsAvailedList.get(position).REWARDOFFER.REWARDOFFERTITLE2.equals("")) {
                        offer_dis_benefits_title_1.setText(Constants.fromAppHtml(rewardsAvailedList.get(position).REWARDOFFER.REWARDOFFERTITLE2));
                    }
                    if(rewardsAvailedList.get(position).REWARDOFFER != null && rewardsAvailedList.get(position).REWARDOFFER.REWARDBENEFITS != null && !rewardsAvailedList.get(position).REWARDOFFER.REWARDBENEFITS.equals("")) {
                        String bene_multis[] = rewardsAvailedList.get(position).REWARDOFFER.REWARDBENEFITS.split("~");
                        generatebenefitstext(bene_multis, offer_dis_benefits_details);
                    }

                    // Actual Price
                    if(rewardsAvailedList.get(position).REWARDOFFER != null && rewardsAvailedList.get(position).REWARDOFFER.ACTUALPRICE != null && !rewardsAvailedList.get(position).REWARDOFFER.ACTUALPRICE.equals("")) {
                        voucher_discounted_strike_price_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsAvailedList.get(position).REWARDOFFER.CURRENCYTYPE, rewardsAvailedList.get(position).REWARDOFFER.ACTUALPRICE)));
                        // OR-ing the strike-through flag into the existing paint flags keeps any
                        // flags the view already had.
                        voucher_discounted_strike_price_amt.setPaintFlags(voucher_discounted_strike_price_amt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    // Discount price
                    if(rewardsAvailedList.get(position).REWARDOFFER != null && rewardsAvailedList.get(position).REWARDOFFER.OFFERPRICE != null && !rewardsAvailedList.get(position).REWARDOFFER.OFFERPRICE.equals("")) {
                        voucher_discounted_actual_price_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsAvailedList.get(position).REWARDOFFER.CURRENCYTYPE, rewardsAvailedList.get(position).REWARDOFFER.OFFERPRICE)));
                    }

                    // Coupon
                    if(rewardsAvailedList.get(position).COUPONCODE != null && !rewardsAvailedList.get(position).COUPONCODE.equals("")) {
                        coupon_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_coupon_txt, rewardsAvailedList.get(position).COUPONCODE)));
                    }else{
                        // With no coupon code, the line is hidden instead of showing an empty
                        // template.
                        coupon_txt.setVisibility(View.GONE);
                    }

                    // Coupon Validity
                    if(rewardsAvailedList.get(position).REWARDOFFER != null && rewardsAvailedList.get(position).REWARDOFFER.OFFEREXPIRESIN != null && !rewardsAvailedList.get(position).REWARDOFFER.OFFEREXPIRESIN.equals("")) {
                        coupon_validity.setText(Constants.fromAppHtml(rewardsAvailedList.get(position).REWARDOFFER.OFFEREXPIRESIN));
                    }

                    // Call to claim toll free no
                    if(rewardsAvailedList.get(position).TOLLFREENO != null && !rewardsAvailedList.get(position).TOLLFREENO.equals("")) {
                        call_to_claim_lay.setVisibility(View.VISIBLE);
                        // This is the only place that sets the number the call button dials.
                        tollfree_contact = rewardsAvailedList.get(position).TOLLFREENO;
                        call_to_claim_cta.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_call_to_claim, rewardsAvailedList.get(position).TOLLFREENO)));
                    }else{
                        call_to_claim_lay.setVisibility(View.GONE);
                    }
                }
            }catch (Exception ex){
                // Setup errors are only logged, so the screen keeps whatever views were filled
                // before the failure.
                ex.printStackTrace();
            }
        }else {
            // Offer mode reads "RewardsOfferlist" and the same position, image and landing-type
            // extras. Gson decodes the list into RewardItem objects.
            try {
                if (getIntent() != null && getIntent().getStringExtra("RewardsOfferlist") != null && !getIntent().getStringExtra("RewardsOfferlist").equals("")) {
                    String mRewardOfferList = getIntent().getStringExtra("RewardsOfferlist");
                    position = Integer.parseInt(getIntent().getStringExtra("position"));
                    rewardOfferImage = getIntent().getStringExtra("RewardsOfferImage");
                    rewardLandingType = getIntent().getStringExtra("RewardsLandingType");
                    rewardsOfferList = (ArrayList) new Gson().fromJson(mRewardOfferList, new TypeToken<List<RewardsResponse.RewardItem>>() {
                    }.getType());
                }

                if (rewardsOfferList != null && rewardsOfferList.size() > 0) {
                    discount_scroll_view_lay.setVisibility(View.GONE);
                    offer_scroll_view_lay.setVisibility(View.VISIBLE);
                    offer_dis_voucher_lay.setVisibility(View.GONE);
                    offer_details_lay.setVisibility(View.VISIBLE);
                    // The image is only loaded when the offer has a non-empty REWARDID.
                    if (rewardsOfferList.get(position).REWARDID != null && !rewardsOfferList.get(position).REWARDID.equals("")) {
                        setRewardBackImage();
                    }

                    // Set offer title 1 text

                    if (rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE1 != null && !rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE1.equals("")) {
                        offer_benefits_title.setText(Constants.fromAppHtml(rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE1));
                    }

                    // Set offer title 2 text
                    if (rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE2 != null && !rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE2.equals("")) {
                        offer_benefits_title_1.setText(Constants.fromAppHtml(rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE2));
                    }

                    // Set offer title 3 text

                    if (rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE3 != null && !rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE3.equals("")) {
                        offer_benefits_title_2.setText(Constants.fromAppHtml(rewardsOfferList.get(position).REWARDOFFER.REWARDOFFERTITLE3));
                    } else {
                        offer_benefits_title_2.setVisibility(View.GONE);
                    }

                    // Set benefit and price views

                    if (rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITS != null && !rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITS.equals("") && rewardsOfferList.get(position).REWARDID != null && !rewardsOfferList.get(position).REWARDID.equals("3")) {
                        nested_offer_benefits_details.setVisibility(View.VISIBLE);
                        nested_assisted_benefits_details.setVisibility(View.GONE);
                        String bene_multis[] = rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITS.split("~");
                        generatebenefitstext(bene_multis, offer_benefits_details);
                    }

                    // Wedding assist - Checklist view
                    if (rewardsOfferList.get(position).REWARDID != null && !rewardsOfferList.get(position).REWARDID.equals("") && rewardsOfferList.get(position).REWARDID.equals("3")) {
                        // Builds the reward id 3 checklist: one row per "~" entry of
                        // REWARDBENEFITPKGLIST, with a checkbox and the matching ACTUALPRICE entry
                        // at the same index.
                        wedding_assist_check_lay.setVisibility(View.VISIBLE);
                        wedding_assist_title_txt.setVisibility(View.VISIBLE);
                        if(rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITS != null && !rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITS.equals("")) {
                            wedding_assist_title_txt.setText(rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITS);
                        }
                        // No rows exist yet at this point. With check-all unticked the totals
                        // start at 0, and with it ticked they come from REWARDOVERALLBENEFIT.
                        setofferpriceforassisted();
                        nested_offer_benefits_details.setVisibility(View.GONE);
                        nested_assisted_benefits_details.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.GONE);
                        String split_bene_pkg_data = rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITPKGLIST;
                        String split_price_data = rewardsOfferList.get(position).REWARDOFFER.ACTUALPRICE;
                        // Both lists are split on "~" and read by the same index. Fewer price
                        // entries than package entries throws partway through the loop, and the
                        // catch stops building rows.
                        String[] split_bene_pkg_multis = split_bene_pkg_data.split("~");
                        String[] split_price_multis = split_price_data.split("~");
                        int i = 0;

                        for (String text1 : split_bene_pkg_multis) {
                            LinearLayout linearLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                            AppCompatCheckBox assisted_benefits_cb = new AppCompatCheckBox(this);
                            assisted_benefits_cb.setText(Constants.fromAppHtml(text1));
                            assisted_benefits_cb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
                            // the index doubles as the view id, used later to find the box again
                            assisted_benefits_cb.setId(i);
                            // The row's checkbox comes first and its price text second.
                            // setofferpriceforassisted looks the box up inside the row by its id.
                            linearLayout.addView(assisted_benefits_cb);
                            assisted_benefits_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    // Any row change first clears check-all, so the row selection
                                    // takes over the totals.
                                    assistance_checkall.setChecked(false);
                                    if (b == true) {
                                        checkeditems.add(String.valueOf(compoundButton.getId()));
                                    } else {
                                        checkeditems.remove(String.valueOf(compoundButton.getId()));
                                    }
                                    // Check-all is ticked again when the last row is unticked. For
                                    // example, ticking row 1 and then unticking it leaves
                                    // checkeditems empty and check-all ticked.
                                    if (checkeditems.size() != 0) {
                                        assistance_checkall.setChecked(false);
                                    } else {
                                        assistance_checkall.setChecked(true);
                                    }
                                    // The totals are recomputed after every row change, using the
                                    // state set just above.
                                    setofferpriceforassisted();
                                }
                            });

                            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            TextView assisted_benefit_price = new TextView(this);
                            assisted_benefit_price.setLayoutParams(textLp);
                            // Shows the currency, a space, and the price at this row's index.
                            assisted_benefit_price.setText(Constants.fromAppHtml(rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE + " " + split_price_multis[i]));
                            assisted_benefit_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
                            assisted_benefit_price.setTextColor(getResources().getColor(R.color.mat_font_title));
                            // Aligns the price text to the end of the full-width row.
                            assisted_benefit_price.setGravity(Gravity.END);

                            // add the textview to the linearlayout
                            linearLayout.addView(assisted_benefit_price);

                            assisted_benefits_details.addView(linearLayout);
                            // i tracks the row index, which is used both as the next checkbox id
                            // and as the index into the price list.
                            i = i + 1;
                        }
                    }

                    //Actual Price
                    if (rewardsOfferList.get(position).REWARDOFFER.ACTUALPRICE != null && !rewardsOfferList.get(position).REWARDOFFER.ACTUALPRICE.equals("")) {
                        offer_benefits_actual_price.setVisibility(View.VISIBLE);
                        offer_benefits_actual_price_amt.setVisibility(View.VISIBLE);
                        // For reward id 3 the amount is left to setofferpriceforassisted, so it
                        // reflects the checklist and is not overwritten here.
                        if (!rewardsOfferList.get(position).REWARDID.equals("3"))
                            offer_benefits_actual_price_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE, rewardsOfferList.get(position).REWARDOFFER.ACTUALPRICE)));
                    } else {
                        offer_benefits_actual_price_amt.setVisibility(View.GONE);
                        offer_benefits_actual_price.setVisibility(View.GONE);
                    }

                    //Already Paid
                    if (rewardsOfferList.get(position).REWARDOFFER.ALREADYPAID != null && !rewardsOfferList.get(position).REWARDOFFER.ALREADYPAID.equals("")) {
                        offer_benefits_already_paid.setVisibility(View.VISIBLE);
                        offer_benefits_already_paid_amt.setVisibility(View.VISIBLE);
                        offer_benefits_already_paid_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE, rewardsOfferList.get(position).REWARDOFFER.ALREADYPAID)));
                    } else {
                        offer_benefits_already_paid.setVisibility(View.GONE);
                        offer_benefits_already_paid_amt.setVisibility(View.GONE);
                    }

                    //Discount Price
                    if (rewardsOfferList.get(position).REWARDOFFER.REWARDDISCOUNT != null && !rewardsOfferList.get(position).REWARDOFFER.REWARDDISCOUNT.equals("")) {
                        offer_benefits_dis_points.setVisibility(View.VISIBLE);
                        offer_benefits_dis_points_amt.setVisibility(View.VISIBLE);
                        // The discount label comes from the offer's REWARDDISCOUNT text. The
                        // amount beside it is REWARDBENEFITPRICE with the "- " currency prefix.
                        offer_benefits_dis_points.setText(Constants.fromAppHtml(rewardsOfferList.get(position).REWARDOFFER.REWARDDISCOUNT));
                        if (!rewardsOfferList.get(position).REWARDID.equals("3"))
                            offer_benefits_dis_points_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, getCurrencyText(rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE), rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITPRICE)));
                    } else {
                        offer_benefits_dis_points.setVisibility(View.GONE);
                        offer_benefits_dis_points_amt.setVisibility(View.GONE);
                    }

                    //Offer Price
                    if (rewardsOfferList.get(position).REWARDOFFER.OFFERPRICE != null && !rewardsOfferList.get(position).REWARDOFFER.OFFERPRICE.equals("")) {
                        offer_benefits_offer_price.setVisibility(View.VISIBLE);
                        offer_benefits_offer_price_amt.setVisibility(View.VISIBLE);
                        if (!rewardsOfferList.get(position).REWARDID.equals("3"))
                            offer_benefits_offer_price_amt.setText(Constants.fromAppHtml(getResources().getString(R.string.rewards_price_txt, rewardsOfferList.get(position).REWARDOFFER.CURRENCYTYPE, rewardsOfferList.get(position).REWARDOFFER.OFFERPRICE)));
                    } else {
                        offer_benefits_offer_price.setVisibility(View.GONE);
                        offer_benefits_offer_price_amt.setVisibility(View.GONE);
                    }

                    //Offer expires in
                    if (rewardsOfferList.get(position).REWARDOFFER.OFFEREXPIRESIN != null && !rewardsOfferList.get(position).REWARDOFFER.OFFEREXPIRESIN.equals("")) {
                        offer_benefits_expires.setVisibility(View.VISIBLE);
                        // With TIMERFLAG "1", OFFEREXPIRESIN is read as a day count. For example,
                        // "5" gives the days template with 5, while "1" or "0" give the
                        // expires-today text. Without the flag the value is shown as HTML text. A
                        // non-numeric count throws and ends the setup.
                        if (rewardsOfferList.get(position).REWARDOFFER.TIMERFLAG != null && rewardsOfferList.get(position).REWARDOFFER.TIMERFLAG.equals("1")) {
                            int days_txt = Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.OFFEREXPIRESIN);
                            if (days_txt < 2) {
                                offer_benefits_expires.setText(getResources().getString(R.string.rewards_offer_expires_today));
                            } else {
                                offer_benefits_expires.setText(getResources().getString(R.string.rewards_offer_expires_txt, days_txt));
                            }
                        } else {
                            offer_benefits_expires.setText(Constants.fromAppHtml(rewardsOfferList.get(position).REWARDOFFER.OFFEREXPIRESIN));
                        }
                    } else {
                        offer_benefits_expires.setVisibility(View.GONE);
                    }

                    // Logs that the offer page was opened.
                    trackGA(rewardsOfferList.get(position).REWARDID, "Coupon-Click");
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Only closes the progress dialog. No message is shown, and the member can tap the deal button
     * again.
     */
    @Override
    public void onReceiveError(int tag, String errMsg) {
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReceiveResult(int tag, Response response, String apitag) {
        try {
            if (progress != null && progress.isShowing())
                progress.cancel();
            // A null response is ignored after the dialog is closed.
            if (response != null) {
                switch (tag) {
                    case 1417:
                        RewardsResponse rewardresponse = ApiClient.getInstance().parseResponse(response, RewardsResponse.class);
                        // Success is RESPONSECODE 1 with ERRCODE 0. The re-serialized response
                        // goes back to the caller in a bundle under "REWARDRESPONSEDATA" with
                        // result code 1, and the screen closes.
                        if (rewardresponse.RESPONSECODE == 1 && rewardresponse.ERRCODE == 0) {
                            String jsonInString = ApiClient.getInstance().buildGson().toJson(rewardresponse);
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent();
                            bundle.putString("APIResults", jsonInString);
                            intent.putExtra("REWARDRESPONSEDATA", bundle);
                            setResult(1, intent);
                            finish();
                        } else if (rewardresponse.RESPONSECODE == 2 && rewardresponse.ERRCODE == 1) {
                            // A server message is shown only for RESPONSECODE 2 with ERRCODE 1.
                            // Every other combination is silent.
                            if (rewardresponse.ERRMSG != null && !rewardresponse.ERRMSG.equals("")) {
                                Toast.makeText(this, rewardresponse.ERRMSG, Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case 1111:
                        // Serialized right away so callpaymentoptions can forward the whole
                        // response to PaymentOptions.
                        payment_parser = ApiClient.getInstance().parseResponse(response, PackagesResponse.class);
                        this.jsonInString = ApiClient.getInstance().buildGson().toJson(payment_parser);
                        if (payment_parser.RESPONSECODE == 1 && payment_parser.ERRCODE == 0) {
                            // The stored payment count becomes the key with an "R" prefix. For
                            // example, "3" becomes "R3". When nothing is stored, the previous key
                            // is kept.
                            String SOURCEID = (String) new PreferenceStore("RememberPassword").get("NUMBEROFPAYMENTS", "");
                            if (payment_parser.GAMOOGATAG != null && !payment_parser.GAMOOGATAG.equalsIgnoreCase(""))
                                PaymentConfig.gamoogaTag = payment_parser.GAMOOGATAG;
                            if (SOURCEID != null && !SOURCEID.equalsIgnoreCase("")) {
                                PaymentConfig.paymentCountKey = "R" + SOURCEID;
                            }
                            // The country falls back to "IN" when AppState has no country set.
                            if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals(""))
                                PaymentConfig.country = AppState.getInstance().CN;
                            else
                                PaymentConfig.country = "IN";

                            // The following lines copy package flags into static PaymentConfig
                            // fields and the AppState singleton, so these values outlive this
                            // activity.
                            PaymentConfig.recurringEnabled = payment_parser.RECURRINGENABLE;
                            int paytmPay = payment_parser.PAYTMPAY;


                            int pkg = PaymentConfig.packageId;

                            PaymentConfig.razorpayUpi = payment_parser.RAZORPAYUPI;
                            String PAYTMOFFER = payment_parser.PAYTMOFFER;

                            int TWINPACKFLAG = payment_parser.TWINPACKFLAG;
                            PaymentConfig.twinPackTitle = payment_parser.TWINPACKTITLE;

                            PaymentConfig.pkgCurrency = payment_parser.PKGCURRENCY;
                            AppState.getInstance().paypalflag = payment_parser.PAYPALENABLE;

                            PaymentConfig.curatedFlag = payment_parser.CURATEDFLAG;

                            // Mobile number and email are passed through Constants.getEncryptText
                            // before they go into preferences. A null value leaves the stored one
                            // unchanged.
                            if (payment_parser.MOBILENO != null)
                                new PreferenceStore().put("Mem_Mobile", Constants.getEncryptText(payment_parser.MOBILENO));

                            if (payment_parser.EMAILID != null)

                                new PreferenceStore().put("Mem_Email", Constants.getEncryptText(payment_parser.EMAILID));
                            AppState.getInstance().removal_flag = payment_parser.REMOVALFLAG;
                            // PHONENO1 is preferred, with PHONENO2 as the fallback. A null
                            // PAYMENTHELPLINE throws here, and the catch then skips starting
                            // PaymentOptions.
                            if (payment_parser.PAYMENTHELPLINE.PHONENO1 != null) {
                                PaymentConfig.helplinePhone = payment_parser.PAYMENTHELPLINE.PHONENO1;
                            } else if (payment_parser.PAYMENTHELPLINE.PHONENO2 != null) {
                                PaymentConfig.helplinePhone = payment_parser.PAYMENTHELPLINE.PHONENO2;
                            }
                            if (payment_parser.CITRUSPAY != null) {
                                PaymentConfig.wapRegionalFlag = payment_parser.CITRUSPAY.WAPREGIONALFLAG;
                            }
                            // The excluded net banking list is split on "~"; a single name becomes a
                            // list of that one bank.
                            if (payment_parser.CITRUSPAY != null && payment_parser.CITRUSPAY.DISABLENETBANKINGLIST != null)
                                ChooseUpgradePackages.NON_BANK_CITRUS = payment_parser.CITRUSPAY.DISABLENETBANKINGLIST.split("~");
                            // Only the first entry of each card list is read, so both lists need
                            // at least one entry.
                            if (payment_parser.CITRUSPAY != null) {
                                PaymentConfig.citrusGatewayStatus = payment_parser.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
                                PaymentConfig.citrusDebitCardStatus = payment_parser.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
                                PaymentConfig.citrusCreditCardStatus = payment_parser.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
                                PaymentConfig.citrusNetBankingStatus = payment_parser.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
                                PaymentConfig.juspayCreditCardStatus = payment_parser.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                PaymentConfig.juspayDebitCardStatus = payment_parser.CITRUSPAY.JUSPAYDEBITCARDSTATUS;
                                PaymentConfig.creditMastercardStatus = payment_parser.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.creditVisaStatus = payment_parser.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.creditMaestroStatus = payment_parser.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.creditAmexStatus = payment_parser.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.creditDiscoverStatus = payment_parser.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;
                                PaymentConfig.debitMastercardStatus = payment_parser.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.debitVisaStatus = payment_parser.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.debitMaestroStatus = payment_parser.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.debitAmexStatus = payment_parser.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.debitDiscoverStatus = payment_parser.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;
                            }

                            // Assigning upsell package id

                            if(!rewardsOfferList.get(position).REWARDOFFER.UPSELID.equals("")){
                                // The upsell id and prices come from the offer at position, not
                                // from the package response. Empty fields keep the previous
                                // values.
                                pkg_id =Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.UPSELID);
                            }

                            if(!rewardsOfferList.get(position).REWARDOFFER.OFFERPRICE.equals("")){
                                pkg_offer_amt =Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.OFFERPRICE);
                            }
                            if(!rewardsOfferList.get(position).REWARDOFFER.ACTUALPRICE.equals("")){
                                pkg_actual_amt =Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.ACTUALPRICE);
                            }

                            if(!rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITPRICE.equals("")){
                                pkg_dis_amt =Integer.parseInt(rewardsOfferList.get(position).REWARDOFFER.REWARDBENEFITPRICE);
                            }

                            // Hands the parsed values to PaymentOptions. Its outcome comes back
                            // through onActivityResult with request code 1111.
                            callpaymentoptions(pkg_id,pkg_offer_amt,pkg_actual_amt,pkg_dis_amt);
                        }
                        break;
                }
            }
        } catch (Exception ignored) {
        }
    }

}
