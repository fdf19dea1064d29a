/*
 * Runs the screen where a member picks how to pay for a chosen package, and hands the choice to
 * card, net-banking, doorstep and NRI fragments, to web views, or to a Razorpay UPI order.
 * onCreate reads intent extras and PaymentConfig statics, sends a page-track request and calls
 * initView. initView either fills price and package text from the extras for package ids 101, 277,
 * 54, 270 and 237, or parses the packages JSON in generatePaymentMode. Each payment section works
 * as an accordion driven by the credit_click, net_click, door_click, nricredit_click and
 * nridiscover_click flags: a click hides the group's fragments, then opens a fresh fragment or
 * collapses, depending on the flag. Replies arrive in onReceiveResult and onReceiveError keyed by
 * request codes 1383, 1384 and 1417. State is shared with the rest of the app through
 * PaymentConfig, AppState and PreferenceStore.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.ActivityPaymentOptionsBinding;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.PaymentSuccess;
import com.seldenor.rewards.RewardsPopupActivity;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.search.SearchSelectList;
import com.seldenor.view.webapps.PaymentWebViewActivity;
import com.gamooga.livechat.client.LiveChatActivity;
import com.razorpay.BaseRazorpay;

import java.io.IOException;
import java.util.ArrayList;

import net.ResultCallback;

import app.response.StatusResponse;
import app.response.PackagesResponse;
import app.response.PaymentRequest;
import app.response.RewardsResponse;

import params.ApiParamBuilder;
import params.ApiUrlBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import payment.PaymentConfig;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing View.OnClickListener lets one onClick serve every option row. ResultCallback routes
 * this activity's network replies to onReceiveResult and onReceiveError. The two list interfaces
 * bring right-drawer selections back through the getUserSelectedVal overloads, which pass them to
 * the open card or net-banking fragment.
 */
public class PaymentOptions extends BaseActivity implements View.OnClickListener, ResultCallback,
        SearchSelectList.SearchListInterface, PaymentSearchSelectList.PaymentListInterface {
    /**
     * The last two views live inside the knowmore_Netbank dialog, not the activity layout, so they
     * only exist after initView builds that dialog; upgrade_helpline_no is the tappable helpline
     * on the screen.
     */
    private TextView use_credit_debit, know_more_cancel, upgrade_helpline_no;
    /**
     * Set from the FROM_SEGMENT extra in onCreate; it is copied into the card, net-banking and
     * doorstep fragment bundles and makes every track request send "1" as its fourth element.
     */
    private boolean from_segment_page;
    /**
     * Read from the addon_package extra in onCreate and forwarded unchanged to the payment
     * fragments; it is separate from addOnPackageFlag, which follows the add-on checkbox on this
     * screen.
     */
    private boolean ADDON_PACKAGE_FLAG;
    /**
     * Net-banking explanation dialog, built once in initView and shown from the net_bank_btm_txt
     * prompt; it is not cancelable, so only its cancel and use-card buttons close it.
     */
    private Dialog knowmore_Netbank;
    /**
     * Price from the upgrade_payment_price extra, 0 when absent, passed to the card, net-banking
     * and doorstep fragments under the same key.
     */
    private int PKG_PRICE;
    /**
     * Right-hand drawer and the frame inside it; initView stretches the frame to the full device
     * width and LoadRightFragment puts PaymentSearchSelectList into it.
     */
    private FrameLayout rightFrame;
    private DrawerLayout mDrawerLayout;
    /**
     * Data binding for activity_payment_options, set in onCreate before initView; every binding
     * access in this class relies on it already being set.
     */
    private ActivityPaymentOptionsBinding paymentOptionsBinding;
    /**
     * paypalflag copies AppState.paypalflag in onCreate and must be 1 for the NRI paypal row to
     * appear; TOI_ENABLE comes from the toi_payment_plan key of the plan bundle and selects the
     * TOI layout in generatePaymentMode.
     */
    private int paypalflag,TOI_ENABLE;
    /**
     * Both hold the PKGINFO "PKG" list of a parsed reply: upgrade_pkg feeds the regular price
     * lookup and upgrade_pkg_list the TOI rows.
     */
    private ArrayList<PackagesResponse.PackageInfo2> upgrade_pkg,upgrade_pkg_list;
    /**
     * pkg_currency is the HTML-decoded PKGCURRENCY from generatePaymentMode; display code only
     * tests whether it contains "Rs." or "AED". addonPackageDuration fills the know_more dialog
     * text.
     */
    private String pkg_currency,addonPackageDuration;
    /**
     * Rate of the first add-on package, added to or subtracted from payment_gateway_price as the
     * add-on checkbox changes; it stays 0 when the reply has no ADDONPKGINFO or the package id is
     * one of the six excluded ids.
     */
    private int addonPackageRate;
    /**
     * Loading dialog created near the end of onCreate and shown for the UPI order (1383) and
     * rewards (1417) requests; onReceiveError dismisses it for those two codes.
     */
    private ProgressDialog progress;
    /**
     * Finishes the live-chat screen through its static LiveChatActivity.B reference when one is
     * set. Any failure is logged through exe_track instead of being thrown, so callers always
     * carry on with their navigation. It runs before most payment options open and from onPause.
     */
    private void closeGamooga() {
        if (LiveChatActivity.B != null) {
            try {
                LiveChatActivity.B.finish();
            } catch (Exception ex) {
                exe_track.TrackLog(ex);
            }
        }
    }
    // Re-opens the payment option selected by faliure_click_type.
    private void failureretryoption() {
        // Every case clears the expansion flags first because the clicked handler toggles: with
        // its flag still true, the performClick would collapse the section instead of opening it.
        // Type 1 opens domestic cards, 2 net banking, 3 NRI debit/credit, 4 NRI discover/amex and
        // 5 domestic doorstep, the only case that also clears door_click. Any other value does
        // nothing. The net-banking prompt is hidden first so it does not stay under another
        // section.
        switch (AppState.getInstance().faliure_click_type) {
            case 1:
                nricredit_click = false;
                nridiscover_click = false;
                credit_click = false;
                net_click = false;
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick();
                break;
            case 2:
                nricredit_click = false;
                nridiscover_click = false;
                credit_click = false;
                net_click = false;
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick();
                break;
            case 3:
                nricredit_click = false;
                nridiscover_click = false;
                credit_click = false;
                net_click = false;
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                paymentOptionsBinding.nriDebitCreditLayout.performClick();
                break;
            case 4:
                nricredit_click = false;
                nridiscover_click = false;
                credit_click = false;
                net_click = false;
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                paymentOptionsBinding.nriDiscoverAmexLayout.performClick();
                break;
            case 5:
                nricredit_click = false;
                nridiscover_click = false;
                credit_click = false;
                net_click = false;
                door_click = false;
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                paymentOptionsBinding.upgradeDoorStpTxtViewLayout.performClick();
                break;
        }
    }
    /**
     * True while the add-on checkbox is checked; it decides whether a bmck parameter is added in
     * gowappaymetpage, the paypal row and the UPI order.
     */
    private boolean addOnPackageFlag = false;
    /**
     * Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when the
     * resource is missing, so the method then returns 0 and scroll targets simply leave the status
     * bar out.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * @param payOpt of type Integer.
     *               This Method is to create url and redirect to Webview(Payment WebView).
     */
    private void gowappaymetpage(Integer payOpt,String gaact) {
        // Builds a POST body and opens WebViewActivity on a payment page. payOpt 4 switches to the
        // doorstep URL and to a shorter body without TOKENID, ENCID, PKGID, bmck or REWARDENABLE.
        // The URL goes in HoroUrlData and the body in PAY_POST_DATA, with HoroType 0 and
        // WebViewTymlivepe 1223 as the paypal row also sends.
        String url = "https://app.example/payments/apppayment/mobpaysealpayment.php";
        if (payOpt == 4) {
            url = "https://app.example/payments/doorsteppayment.php";
        }
        String bmck = "";
        String REWARDENABLE = "";
        // bmck is added only when the add-on is checked and the package id is none of the ten
        // listed ids. It is "&bmck=9" after generatePaymentMode picked an astro add-on, else
        // "&bmck=8"; for example addOnPackageFlag true, packageId 4 and astro_checkout false give
        // "&bmck=8". The unbraced if covers the whole inner if/else.
        if (addOnPackageFlag && (PaymentConfig.packageId != 237) && (PaymentConfig.packageId != 238) && (PaymentConfig.packageId != 54) && (PaymentConfig.packageId != 270) && (PaymentConfig.packageId != 101) && (PaymentConfig.packageId != 277) && (PaymentConfig.packageId != 48) && (PaymentConfig.packageId != 80) && (PaymentConfig.packageId != 306) && (PaymentConfig.packageId != 322) )
            if (AppState.getInstance().astro_checkout)
                bmck = "&bmck=9";
            else
                bmck = "&bmck=8";

        // REWARDENABLE=1 is sent only for payOpt 1 or 3 and only when the screen was opened with
        // REWARDENABLE 1; payOpt 2 or 4 never carries it.
        if((payOpt==3 || payOpt == 1)&& reward_enable==1){
            REWARDENABLE = "&REWARDENABLE=1";
        }
        Intent webViewIntent = new Intent(getApplicationContext(), WebViewActivity.class);
        webViewIntent.putExtra("HoroType", 0);
        webViewIntent.putExtra("setWapheight", 1);
        webViewIntent.putExtra("HoroUrlData", url);
        webViewIntent.putExtra("WebViewTymlivepe", 1223);
        webViewIntent.putExtra("PAYMENTPAGETITLETAMIL",true);
        String param = "";
        if (payOpt == 4) {
            // The body is plain concatenation with no URL encoding, for example
            // "ID=M1&OUTPUTTYPE=2&APPTYPE=...&CN=...&PAYOPT=4&gaact=...&gasrc=MOBUPMODE&APPVERSION=...",
            // so gaact has to be free of & and = to keep the fields apart.
            param = "ID=" + AppState.getInstance().getMemberMatriID()
                    + "&OUTPUTTYPE=2&APPTYPE="
                    + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode
                    + "&PAYOPT=" + payOpt + "&gaact="+gaact+"&gasrc=MOBUPMODE" + "&APPVERSION=" + Constants.APPVERSION;
        } else {
            // The full body adds the token, ApiUrlBuilder.encrypt of the member id and PKGID, then
            // bmck and REWARDENABLE at the end; each of those two is either empty or already
            // starts with &.
            param = "ID=" + AppState.getInstance().getMemberMatriID()
                    + "&TOKENID=" + AppState.getInstance().getMemberTokenID()
                    + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
                    + "&OUTPUTTYPE=2&APPTYPE="
                    + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode
                    + "&PKGID=" + PaymentConfig.packageId + "&PAYOPT=" + payOpt+ "&gaact="+gaact+"&gasrc=MOBUPMODE"+ "&APPVERSION=" + Constants.APPVERSION + bmck+REWARDENABLE;
        }
        webViewIntent.putExtra("PAY_POST_DATA", param);

        startActivity(webViewIntent);
    }
    /**
     * This method is to initialize all the views from XML layout.
     */
    private void initView() {
        // Must run after onCreate has set the binding. It wires listeners and builds the
        // net-banking dialog, then reads the intent extras and picks one of the extras-driven
        // package branches or generatePaymentMode. Several branches performClick a section, so
        // fragments can be committed before onCreate returns.
        TextView chatNowView = findViewById(R.id.tv_chatnow);
        upgrade_helpline_no = findViewById(R.id.membership_toll_number);
        mDrawerLayout = findViewById(R.id.payment_drawer_layout);
        rightFrame = findViewById(R.id.pay_card_right_frame);
        // Stretching the drawer frame to the device width makes the right drawer cover the whole
        // screen when it opens.
        int width = Config.getInstance().getDeviceWidth(PaymentOptions.this);
        rightFrame.getLayoutParams().width = width;
        paymentOptionsBinding.upgradePaytmTxtViewLayout.setOnClickListener(this);
        // The benefit divider and the paytm row are hidden on every path, although the row still
        // gets this activity as its listener.
        paymentOptionsBinding.pkgBenifitDivider.setVisibility(View.GONE);
        paymentOptionsBinding.upgradePaytmTxtViewLayout.setVisibility(View.GONE);
        // The UPI container is shown only when razorpayUpi (the UPI switch of the packages reply) is exactly 1. Its click listener is
        // attached either way.
        if(PaymentConfig.razorpayUpi==1){
            paymentOptionsBinding.razorPayCont.setVisibility(View.VISIBLE);
        }else{
            paymentOptionsBinding.razorPayCont.setVisibility(View.GONE);
        }
        paymentOptionsBinding.razorPayCont.setOnClickListener(this);
        // LOCK_MODE_LOCKED_CLOSED stops the user swiping the drawer open; LoadRightFragment still
        // opens it in code, and onClick and getUserSelectedVal close it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightFrame);
        // The toggle is only used as a drawer listener that hides the soft keyboard when the
        // drawer closes; when nothing has focus, getCurrentFocus() returns null and the resulting
        // exception is caught and logged.
        androidx.appcompat.app.ActionBarDrawerToggle mDrawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                try {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ex) {
                    exe_track.TrackLog(ex);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

        };
        // The prompt text is HTML from resources; the prompt stays invisible until showNetbanking
        // shows it and gives it a listener.
        paymentOptionsBinding.netBankBtmTxt.setText(Constants.fromAppHtml(getResources().getString(R.string.net_bank_btm_txt)));
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        upgrade_helpline_no.setOnClickListener(this);
        paymentOptionsBinding.upgradeBankTransferLayout.setOnClickListener(this);
        // The dialog is built once per activity and reused; its cancel and use-card buttons share
        // onClick with the rest of the screen.
        knowmore_Netbank = new Dialog(PaymentOptions.this, R.style.Theme_D1NoTitleDim);
        knowmore_Netbank.setCancelable(false);
        knowmore_Netbank.setContentView(R.layout.know_more_netbanking);
        TextView knowmore_content = knowmore_Netbank.findViewById(R.id.net_bank_know_more_content);
        knowmore_content.setText(getResources().getString(R.string.payknowmore_netbanking));
        paymentOptionsBinding.knowMore.setOnClickListener(this);
        know_more_cancel = knowmore_Netbank.findViewById(R.id.know_more_cancel);
        use_credit_debit = knowmore_Netbank.findViewById(R.id.use_credit_debit);
        know_more_cancel.setOnClickListener(this);
        use_credit_debit.setOnClickListener(this);
        paymentOptionsBinding.activProfHighlight.setOnClickListener(this);
        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.setOnClickListener(this);
        paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setOnClickListener(this);
        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.setOnClickListener(this);
        paymentOptionsBinding.upgradeDoorStpTxtView.setText(Constants.fromAppHtml(getString(R.string.upgrade_door_step_new)));
        paymentOptionsBinding.upgradeDoorStpTxtViewNri.setText(Constants.fromAppHtml(getString(R.string.upgrade_door_step_nri)));
        paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setOnClickListener(this);
        paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.setOnClickListener(this);
        paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.setOnClickListener(this);
        chatNowView.setOnClickListener(this);
        /**
         * Here we get package id, package name values from previous screen using getExtras() method.
         */
        Bundle extras = getIntent().getExtras();
        // extras must be non-null, because getInt is called on it without a check. The
        // upgrade_payment_plan bundle is only read in the final else branch below.
        Bundle bundle = getIntent().getBundleExtra("upgrade_payment_plan");
        Integer paykgid = extras.getInt("PKGID");
        // FAILURERETRY defaults to false and decides both whether servertime is reloaded and what
        // is stored under packageid at the end of this method.
        boolean retry_check = extras.getBoolean("FAILURERETRY");
        // Reward mode hides the domestic doorstep row and reads three prices from the extras, each
        // 0 when missing; generatePaymentMode later uses them in place of the reply's rates.
        if (reward_enable == 1) {
            paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
            reward_pkg_price = extras.getInt("PCKGPRICE");
            reward_act_price = extras.getInt("PCKGACTUALPRICE");
            reward_dis_price = extras.getInt("PCKGDISPRICE");
        }
        // On a retry the servertime field keeps its initial "0", so "0" is what gets stored as
        // secondpagevisits.
        if(!retry_check){
            servertime = (String) new PreferenceStore().getData("servertime", "0");

        }
        new PreferenceStore().saveData("secondpagevisits",servertime);
        // Shows the helpline already in PaymentConfig; generatePaymentMode may replace it from the
        // reply and sets the text again.
        upgrade_helpline_no.setText(String.valueOf(PaymentConfig.helplineNumber));
        // Package ids 101 and 277 take name, price and currency from the extras, not from the
        // packages reply. PCKGCURRENCY must be present, since contains is called on it.
        // payment_gateway_price becomes PCKGPRICE and the struck-out actual price is hidden.
        if (paykgid != null && (paykgid.equals(101) || paykgid.equals(277))) {
            String getpkgname = extras.getString("PCKGNAME");
            String pkgprice = extras.getString("PCKGPRICEVALUE");
            String pkgcurrency = extras.getString("PCKGCURRENCY");
            Integer getpkgprice = extras.getInt("PCKGPRICE");
            paymentOptionsBinding.upgradePkgName.setText(Constants.fromAppHtml(getpkgname));
            payment_gateway_price = getpkgprice;
            // This first finalAmt text is always replaced by one of the two branches below.
            paymentOptionsBinding.finalAmt.setText(String.valueOf(pkgprice));
            paymentOptionsBinding.priceActual.setVisibility(View.GONE);
            // Rupee prices go through the rupee string resource; any other currency is shown as
            // two spaces, the currency and the number, so "AED" with 250 gives "  AED250".
            if (pkgcurrency.contains("Rs.")) {
                paymentOptionsBinding.priceOffer.setText(getResources().getString(R.string.rupee, Integer.toString((getpkgprice))));
                paymentOptionsBinding.finalAmt.setText(getResources().getString(R.string.rupee, Integer.toString((getpkgprice))));
            } else {
                paymentOptionsBinding.priceOffer.setText("  "+ pkgcurrency + getpkgprice);
                paymentOptionsBinding.finalAmt.setText("  "+ pkgcurrency + getpkgprice);
            }
            // A currency without "Rs." gets the NRI layout: the domestic card, net-banking,
            // RTGS/NEFT and branch rows are hidden and the NRI debit/credit and discover/amex rows
            // shown. The reg_discover_amex extra picks which NRI section opens at once, defaulting
            // to debit/credit.
            if (!pkgcurrency.contains("Rs.")) {
                paymentOptionsBinding.payBranchDivider.setVisibility(View.GONE);
                paymentOptionsBinding.upiDivider.setVisibility(View.GONE);
                paymentOptionsBinding.frameDoorDivider.setVisibility(View.GONE);
                paymentOptionsBinding.frameRtgsDivider.setVisibility(View.GONE);
                paymentOptionsBinding.discoverNriDivider.setVisibility(View.VISIBLE);
                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeNetBnkTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.VISIBLE);
                paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this);
                paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.VISIBLE);
                paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this);
                if (getIntent().getBooleanExtra("reg_discover_amex", false)) {
                    paymentOptionsBinding.nriDiscoverAmexLayout.performClick();
                } else {
                    paymentOptionsBinding.nriDebitCreditLayout.performClick();
                }
                // The paypal row appears only when paypalflag is 1 and PaymentConfig.packageId
                // (not paykgid) is none of 101, 54, 277 and 270.
                if(PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1 ) {
                    paymentOptionsBinding.nriPaypalLayout.setVisibility(View.VISIBLE);
                    paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this);
                }
                // Only AED sets AppState.doorstep_enable and shows the NRI doorstep and
                // bank-transfer rows; every other non-rupee currency hides both doorstep rows and
                // bank transfer.
                if (pkgcurrency.contains("AED")) {
                    AppState.getInstance().doorstep_enable = true;
                    paymentOptionsBinding.upiDivider.setVisibility(View.VISIBLE);
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.VISIBLE);
                    paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.VISIBLE);
                } else {
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.GONE);
                }
            } else {
                // Rupee packages open net banking when the reg_netbank extra is set, otherwise the
                // card section, and hide all NRI rows.
                if (getIntent().getBooleanExtra("reg_netbank", false)) {
                    paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick();
                } else {
                    paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick();
                }
                paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.GONE);
                paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.GONE);
                paymentOptionsBinding.nriPaypalLayout.setVisibility(View.GONE);
            }
        } else if (paykgid != null && (paykgid.equals(54) || paykgid.equals(270))) {
            paymentOptionsBinding.priceActual.setVisibility(View.GONE);
            String getpkgname = extras.getString("PCKGNAME");
            String pkgcurrency = extras.getString("PCKGCURRENCY");
            String pkgprice = extras.getString("PCKGPRICEVALUE");
            Integer getpkgprice = extras.getInt("PCKGPRICE");
            paymentOptionsBinding.upgradePkgName.setText(Constants.fromAppHtml(getpkgname));
            payment_gateway_price = getpkgprice;
            paymentOptionsBinding.finalAmt.setText(String.valueOf(pkgprice));
            if (pkgcurrency.contains("Rs.")) {
                paymentOptionsBinding.priceOffer.setText(getResources().getString(R.string.rupee, Integer.toString((getpkgprice))));
                paymentOptionsBinding.finalAmt.setText(getResources().getString(R.string.rupee, Integer.toString((getpkgprice))));
            } else {
                paymentOptionsBinding.priceOffer.setText("  "+ pkgcurrency + getpkgprice);
                paymentOptionsBinding.finalAmt.setText("  "+ pkgcurrency + getpkgprice);
            }
            if (!pkgcurrency.contains("Rs.")) {
                paymentOptionsBinding.payBranchDivider.setVisibility(View.GONE);
                paymentOptionsBinding.frameDoorDivider.setVisibility(View.GONE);
                paymentOptionsBinding.frameRtgsDivider.setVisibility(View.GONE);
                paymentOptionsBinding.upiDivider.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.discoverNriDivider.setVisibility(View.VISIBLE);
                paymentOptionsBinding.upgradeNetBnkTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.VISIBLE);
                paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.VISIBLE);
                if(PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1 ) {
                    paymentOptionsBinding.nriPaypalLayout.setVisibility(View.VISIBLE);
                    paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this);
                }
                paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this);
                paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this);
                if (getIntent().getBooleanExtra("reg_discover_amex", false)) {
                    paymentOptionsBinding.nriDiscoverAmexLayout.performClick();
                } else {
                    paymentOptionsBinding.nriDebitCreditLayout.performClick();
                }
                if (pkgcurrency.contains("AED")) {
                    AppState.getInstance().doorstep_enable = true;
                    paymentOptionsBinding.upiDivider.setVisibility(View.VISIBLE);
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.VISIBLE);
                    paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.VISIBLE);
                } else {
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.GONE);
                }
            } else {
                paymentOptionsBinding.discoverNriDivider.setVisibility(View.GONE);
                if (getIntent().getBooleanExtra("reg_netbank", false)) {
                    paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick();
                } else {
                    paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick();
                }
                paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.GONE);
                paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.GONE);
            }
        } else if (paykgid != null && paykgid.equals(237)) {
            // Id 237 sets AppState.tum_upselling_enable and builds its name from the tillumarry
            // string plus " -12 Months". A null PCKGCURRENCY is tolerated here: both NRI checks
            // fail and the rupee layout below is used.
            AppState.getInstance().tum_upselling_enable = true;
            String pkgcurrency = extras.getString("PCKGCURRENCY");
            Integer getpkgprice = extras.getInt("PCKGPRICE");
            paymentOptionsBinding.upgradePkgName.setText(getResources().getString(R.string.tillumarry) + " -12 Months");
            payment_gateway_price = getpkgprice;
            paymentOptionsBinding.priceActual.setVisibility(View.GONE);
            if (pkgcurrency != null && pkgcurrency.contains("Rs.")) {
                paymentOptionsBinding.priceOffer.setText(getResources().getString(R.string.rupee, Integer.toString((getpkgprice))));
                paymentOptionsBinding.finalAmt.setText(getResources().getString(R.string.rupee, Integer.toString((getpkgprice))));
            } else {
                paymentOptionsBinding.priceOffer.setText("  "+ pkgcurrency + getpkgprice);
                paymentOptionsBinding.finalAmt.setText("  "+ pkgcurrency + getpkgprice);
            }
            if (pkgcurrency != null && !pkgcurrency.contains("Rs.")) {
                paymentOptionsBinding.payBranchDivider.setVisibility(View.GONE);
                paymentOptionsBinding.frameRtgsDivider.setVisibility(View.GONE);
                paymentOptionsBinding.frameDoorDivider.setVisibility(View.GONE);
                paymentOptionsBinding.upiDivider.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.discoverNriDivider.setVisibility(View.VISIBLE);
                paymentOptionsBinding.upgradeNetBnkTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.setVisibility(View.GONE);
                paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.VISIBLE);
                paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.VISIBLE);
                if(PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1 ) {
                    paymentOptionsBinding.nriPaypalLayout.setVisibility(View.VISIBLE);
                    paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this);
                }
                paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this);
                paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this);
                if (getIntent().getBooleanExtra("reg_discover_amex", false)) {
                    paymentOptionsBinding.nriDiscoverAmexLayout.performClick();
                } else
                    paymentOptionsBinding.nriDebitCreditLayout.performClick();
                if (pkgcurrency != null && pkgcurrency.contains("AED")) {
                   paymentOptionsBinding.upiDivider.setVisibility(View.VISIBLE);
                    AppState.getInstance().doorstep_enable = true;
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.VISIBLE);
                    paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.VISIBLE);
                } else {
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.GONE);
                    paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.GONE);
                }
            } else {
                paymentOptionsBinding.discoverNriDivider.setVisibility(View.GONE);
                if (getIntent().getBooleanExtra("reg_netbank", false)) {
                    paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick();
                } else {
                    paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick();
                }
                paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.GONE);
                paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.GONE);

            }
        } else {
            // Every other package id is filled from the packages JSON inside the
            // upgrade_payment_plan bundle.
            generatePaymentMode(bundle);
        }
        /*store the package id, or 0 on a failure retry*/
        if(!retry_check) {
            new PreferenceStore().saveData("packageid", PaymentConfig.packageId);
        }else{
            new PreferenceStore().saveData("packageid",0);
        }
    }

    /**
     * Parses the APIResults JSON of the plan bundle into PackagesResponse with the ApiClient Gson.
     * It then fills the screen either for a TOI plan or, when RESPONSECODE is 1 and ERRCODE 0, for
     * the regular package list. A null APIResults does nothing. Anything thrown, including a null
     * bundle or a missing PKG list, is caught at the end and logged, leaving the screen partly
     * filled. The upselling_switch_to_btn click runs it again after setting packageId to 4.
     */
    private  void generatePaymentMode(Bundle bundle){
        try {
            String APIResults = (bundle.getString("APIResults"));
            TOI_ENABLE = bundle.getInt("toi_payment_plan", 0);
            if(APIResults != null){
                // Gson fills fields by name and leaves missing ones at 0 or null, so a reply
                // without RESPONSECODE takes neither branch unless it is a TOI plan.
                PackagesResponse pymnt_obj = ApiClient.getInstance().buildGson().fromJson(APIResults, PackagesResponse.class);
                // TOI plans default to "Rs." when the reply has no currency, then choose NRI or
                // domestic rows the same way initView's extras branches do.
                if (TOI_ENABLE == 1) { // TOI payment plan
                    if (pymnt_obj.PKGCURRENCY != null) {
                        pkg_currency = Constants.fromAppHtml(pymnt_obj.PKGCURRENCY).toString();
                    }else{
                        pkg_currency = "Rs.";
                    }
                    if(!pkg_currency.contains("Rs.")){
                        paymentOptionsBinding.frameRtgsDivider.setVisibility(View.GONE);//frame_rtgs_divider
                        paymentOptionsBinding.netbakDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.frameDoorDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.payBranchDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.discoverNriDivider.setVisibility(View.VISIBLE);
                        paymentOptionsBinding.payCardFrameDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.upiDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.VISIBLE);
                        paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this);
                        paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.VISIBLE);
                        paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this);
                        if (getIntent().getBooleanExtra("reg_discover_amex", false)) {
                            paymentOptionsBinding.nriDiscoverAmexLayout.performClick();
                        } else {
                            paymentOptionsBinding.nriDebitCreditLayout.performClick();
                        }
                        if(PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1 ) {
                            paymentOptionsBinding.nriPaypalLayout.setVisibility(View.VISIBLE);
                            paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this);
                        }
                       if (pkg_currency.contains("AED")) {
                               paymentOptionsBinding.upiDivider.setVisibility(View.VISIBLE);
                               AppState.getInstance().doorstep_enable = true;
                               paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                               paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.VISIBLE);
                               paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.VISIBLE);
                       }else{
                               paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                               paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.GONE);
                               paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.GONE);
                       }
                    }
                    else{
                        paymentOptionsBinding.discoverNriDivider.setVisibility(View.GONE);
                        if (getIntent().getBooleanExtra("reg_netbank", false)) {
                            paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick();
                        } else {
                            paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick();
                        }
                        paymentOptionsBinding.creditNriDivider.setVisibility(View.GONE);//credit_nri_divider
                        paymentOptionsBinding.discoverNriDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.doorNriDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.nriPaypalLayout.setVisibility(View.GONE);
                    }
                    // The TOI layout swaps the package summary and other options for toi_header
                    // and one row per PKGINFO "PKG" entry.
                    paymentOptionsBinding.otherPaymentOptions.setVisibility(View.GONE);//other_payment_options
                    paymentOptionsBinding.toiHeader.setVisibility(View.VISIBLE);//toi_header
                    paymentOptionsBinding.pkgSummary.setVisibility(View.GONE);//pkg_summary
                    String name;
                    // The first entry's PKGID becomes PaymentConfig.packageId and its TOIPKGAMOUNT
                    // the shown price until another row is picked. An empty list throws here and
                    // ends the method through its catch.
                    PaymentConfig.packageId = pymnt_obj.PKGINFO.get("PKG").get(0).PKGID;
                    name = pymnt_obj.TOIPKGNAME;
                    paymentOptionsBinding.toiHeading.setText(name);
                    paymentOptionsBinding.toiHeading.setText(pymnt_obj.TOIPKGNAME);
                    paymentOptionsBinding.toiPrice.setText(String.format(getResources().getString(R.string.rupee),pymnt_obj.PKGINFO.get("PKG").get(0).TOIPKGAMOUNT));
                    int i = 0;
                    upgrade_pkg_list = pymnt_obj.PKGINFO.get("PKG");
                    // Each row stores its list position in the radio image's tag, which the click
                    // handler uses to look up the package; row 0 starts selected, matching the
                    // packageId set above.
                    for (PackagesResponse.PackageInfo2 toiDetail :upgrade_pkg_list) {
                final PackagesResponse pymnt_obj2 =  pymnt_obj;
                        View view = getLayoutInflater().inflate(R.layout.toi_row_view,null);
                        TextView tvTitle = (TextView) view.findViewById(R.id.tvTOITitle);
                        final ImageView ivSel = (ImageView) view.findViewById(R.id.ivSelected);
                        // PKGBENIFIT can mark a struck-out part between "##" pairs. For "Pay
                        // ##500## 300", split gives "Pay ", "500" and " 300", the shown text is
                        // "Pay 500 300" with every # removed, and the span runs from 4 to 7,
                        // striking "500". Only the first marked part is struck.
                        String temp[] = toiDetail.PKGBENIFIT.split("##");
                        if(temp.length>1) {
                            String txt = toiDetail.PKGBENIFIT;
                            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                            txt = txt.replace("#","");
                            tvTitle.setText(txt, TextView.BufferType.SPANNABLE);
                            Spannable spannable = (Spannable) tvTitle.getText();
                            spannable.setSpan(
                                    STRIKE_THROUGH_SPAN,
                                    temp[0].length(),
                                    temp[0].length() + temp[1].length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else {
                            tvTitle.setText(toiDetail.PKGBENIFIT);
                        }

                        ivSel.setTag(i);
                        if(i==0){
                            ivSel.setImageResource(R.drawable.icn_radio_btn_selection);
                        }else {
                            ivSel.setImageResource(R.drawable.icn_radio_btn);
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A row click resets every child of llMyPayment to the unselected
                                // icon, so only one radio shows selected. It then sets
                                // PaymentConfig.packageId and toiPrice from the tapped position.
                                for(int index=0;index<paymentOptionsBinding.llMyPayment.getChildCount();index++){
                                    ImageView talukmarry_img = paymentOptionsBinding.llMyPayment.getChildAt(index).findViewById(R.id.ivSelected);
                                    talukmarry_img.setImageResource(R.drawable.icn_radio_btn);
                                }
                                ivSel.setImageResource(R.drawable.icn_radio_btn_selection);
                                int pos = (int) ivSel.getTag();
                                PaymentConfig.packageId = pymnt_obj2.PKGINFO.get("PKG").get(pos).PKGID;
                                paymentOptionsBinding.toiPrice.setText(String.format(getResources().getString(R.string.rupee),pymnt_obj2.PKGINFO.get("PKG").get(pos).TOIPKGAMOUNT));

                            }
                        });
                        i++;
                        paymentOptionsBinding.llMyPayment.addView(view);
                    }
                    // One second after the rows are built, the expansion flags are cleared and the
                    // domestic card row is clicked, so that section opens fresh whatever an
                    // earlier click in this method left open.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nricredit_click = false;
                            nridiscover_click = false;
                            credit_click = false;
                            net_click = false;
                            paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick();
                        }
                    }, 1000);
                }else if(pymnt_obj.RESPONSECODE == 1 && pymnt_obj.ERRCODE==0 ) {
                    /**
                     * When RESPONSECODE is 1 and ERRCODE is 0, the package details of the response
                     * are set to the corresponding views.
                     */
                    pkg_currency = Constants.fromAppHtml(pymnt_obj.PKGCURRENCY).toString();
                    if (PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80) {
                        paymentOptionsBinding.benifitCont.setVisibility(View.GONE);
                    }
                    // Only the first ADDONPKGINFO "PKG" entry is used (kj counts entries), and
                    // only when the package id is none of the six listed ids. An add-on id of 277
                    // shows the profile-highlight text. Any other id sets AppState.astro_checkout,
                    // which later makes bmck 9 and gives the know-more dialog its astro layout.
                    if(pymnt_obj.ADDONPKGINFO != null) {
                        ArrayList<PackagesResponse.PackageRate> upgrade_addon_pkg;
                        if ((PaymentConfig.packageId != 237) && (PaymentConfig.packageId != 238) && (PaymentConfig.packageId != 48) && (PaymentConfig.packageId != 80)&& (PaymentConfig.packageId != 306)&& (PaymentConfig.packageId != 322) ) {
                            upgrade_addon_pkg = pymnt_obj.ADDONPKGINFO.get("PKG");
                            int kj = 1;
                            for (PackagesResponse.PackageRate UpgradeAddonPkgList : upgrade_addon_pkg) {
                                if (kj == 1) {
                                    if (UpgradeAddonPkgList.PKGID == 277)
                                        paymentOptionsBinding.activateTxt.setText(Constants.fromAppHtml(getResources().getString(R.string.activate_profhighlght1)));
                                    else {
                                        AppState.getInstance().astro_checkout = true;
                                        paymentOptionsBinding.activateTxt.setText(Constants.fromAppHtml(getResources().getString(R.string.activate_AstroMatch1)));
                                    }
                                    // The add-on rate and duration are kept for the checkbox
                                    // handler and the know-more dialog text.
                                    addonPackageRate = UpgradeAddonPkgList.PKGRATE;
                                    addonPackageDuration = Integer.toString(UpgradeAddonPkgList.PKGDURATION);
                                    if (pkg_currency.contains("Rs.")) {
                                        paymentOptionsBinding.addonAmt.setText(getResources().getString(R.string.rupee, Integer.toString(UpgradeAddonPkgList.PKGRATE)));
                                    } else {
                                        paymentOptionsBinding.addonAmt.setText(UpgradeAddonPkgList.PKGDISCOUNTEDRATE);
                                    }
                                }
                                kj++;
                            }
                        }
                    }
                    // Helpline number from the response.
                    PackagesResponse.PaymentHelpline paymentHelpLineObj = pymnt_obj.PAYMENTHELPLINE;
                    // PHONENO1 wins over PHONENO2; when both are null, the helpline already in
                    // PaymentConfig stays.
                    if (paymentHelpLineObj.PHONENO1 != null ) {
                        PaymentConfig.helplineNumber = paymentHelpLineObj.PHONENO1;
                    } else if (paymentHelpLineObj.PHONENO2!= null) {
                        PaymentConfig.helplineNumber = paymentHelpLineObj.PHONENO2;
                    }
                    // Same NRI switch as in initView, except that FROM_FAILURE_DOORSTEP stops
                    // debit/credit opening by itself. On return from a failed doorstep attempt, no
                    // card section opens.
                    if(!pkg_currency.contains("Rs.")){
                        paymentOptionsBinding.frameRtgsDivider.setVisibility(View.GONE);//frame_rtgs_divider
                        paymentOptionsBinding.netbakDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.frameDoorDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.payBranchDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.discoverNriDivider.setVisibility(View.VISIBLE);
                        paymentOptionsBinding.payCardFrameDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.upiDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.upgradeNetBnkTxtViewLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.upgradeRtgsNeftTxtViewLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.upgradeBranchLocatTxtViewLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.VISIBLE);
                        paymentOptionsBinding.nriDebitCreditLayout.setOnClickListener(this);
                        paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.VISIBLE);
                        paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this);
                        if(PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 270 && paypalflag == 1 ) {
                            paymentOptionsBinding.nriPaypalLayout.setVisibility(View.VISIBLE);
                            paymentOptionsBinding.nriPaypalLayout.setOnClickListener(this);
                        }
                        paymentOptionsBinding.nriDiscoverAmexLayout.setOnClickListener(this);
                        if (getIntent().getBooleanExtra("reg_discover_amex", false)) {
                            paymentOptionsBinding.nriDiscoverAmexLayout.performClick();
                        } else if (!getIntent().getBooleanExtra("FROM_FAILURE_DOORSTEP", false)) {
                            paymentOptionsBinding.nriDebitCreditLayout.performClick();
                        }if (pkg_currency.contains("AED")) {
                            paymentOptionsBinding.upiDivider.setVisibility(View.VISIBLE);
                            AppState.getInstance().doorstep_enable = true;
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.VISIBLE);
                            paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.VISIBLE);
                         }else{
                            paymentOptionsBinding.upgradeDoorStpTxtViewLayout.setVisibility(View.GONE);
                             paymentOptionsBinding.upgradeDoorStpTxtViewLayoutNri.setVisibility(View.GONE);
                             paymentOptionsBinding.upgradeBankTransferLayout.setVisibility(View.GONE);
                        }
                    }
                    else{
                        // Rupee currency: reg_netbank opens net banking. Otherwise, unless
                        // returning from a failed doorstep attempt, the card section opens only
                        // when PaymentConfig.netBankEnabled is not 1. With net banking enabled, no
                        // section opens by itself.
                        paymentOptionsBinding.discoverNriDivider.setVisibility(View.GONE);
                        if (getIntent().getBooleanExtra("reg_netbank", false)) {
                            paymentOptionsBinding.upgradeNetBnkTxtViewLayout.performClick();
                        } else if (!getIntent().getBooleanExtra("FROM_FAILURE_DOORSTEP", false)) {
                            if(PaymentConfig.netBankEnabled != 1)
                                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick();
                        }
                        paymentOptionsBinding.creditNriDivider.setVisibility(View.GONE);//credit_nri_divider
                        paymentOptionsBinding.discoverNriDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.doorNriDivider.setVisibility(View.GONE);
                        paymentOptionsBinding.nriDebitCreditLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.nriDiscoverAmexLayout.setVisibility(View.GONE);
                        paymentOptionsBinding.nriPaypalLayout.setVisibility(View.GONE);
                    }
                    // Only the entry whose PKGID equals PaymentConfig.packageId drives the name
                    // and price views; when none matches, those views keep their layout text.
                    upgrade_pkg = pymnt_obj.PKGINFO.get("PKG");
                    upgrade_helpline_no.setText(String.valueOf(PaymentConfig.helplineNumber));
                    upgrade_helpline_no.setOnClickListener(this);
                    for (PackagesResponse.PackageInfo2 UpgradePkgList : upgrade_pkg) {
                        if (UpgradePkgList.PKGID == PaymentConfig.packageId) {
                            int amtpoise = UpgradePkgList.PKGRATE;
                            int actualPricepoise = UpgradePkgList.PKGACTUALRATE;
                            // Reward mode replaces the reply's rates with the prices from the
                            // extras, writes the discounted one into the entry, and unchecks the
                            // add-on so no add-on rate is added below.
                            if (reward_enable == 1) {
                                amtpoise = reward_pkg_price;
                                actualPricepoise = reward_act_price;
                                UpgradePkgList.PKGDISCOUNTEDRATE = reward_dis_price;
                                paymentOptionsBinding.activProfHighlight.setChecked(false);
                            }
                            // Durations are days, turned into whole months: PKGDURATION 90 gives
                            // 3, and an actual price of 2700 then gives 900 per month. A duration
                            // under 30 gives 0, and the integer division by it throws. The catch
                            // of this method logs it, leaving the remaining views unset.
                            int pkg_duration = UpgradePkgList.PKGDURATION;
                            pkg_duration = pkg_duration / 30;
                            float Actualpricepermonth = (float) Math.floor((actualPricepoise / pkg_duration));
                            String getpkgprtice = Integer.toString((int) Actualpricepermonth);
                            String getpkgname = UpgradePkgList.PKGNAME;
                            paymentOptionsBinding.mobileCountTxt.setText(getResources().getString(R.string.benifit_mobile, String.valueOf(UpgradePkgList.PKGPHONECOUNT)));
                            // The package name and a duration such as "3 " plus the mons string
                            // (mon for one month) are saved under getpkgname and getpkgduration.
                            PreferenceStore.getInstance().saveData("getpkgname", getpkgname);
                            if (pkg_duration > 1) {
                                PreferenceStore.getInstance().saveData("getpkgduration", pkg_duration + " " + getString(R.string.mons));
                            } else {
                                PreferenceStore.getInstance().saveData("getpkgduration", pkg_duration + " " + getString(R.string.mon));
                            }
                    	    // The assisted service uses the get_pakg_name format with "Assisted"
                    	    // for ids 48, 80 and 306 and a shortened name otherwise. Both twin
                    	    // packs use "Twin Pack". Any other name loses " Membership", so "Plus
                    	    // Membership" over 3 months becomes get_pakg_name("Plus", 3), and one
                    	    // month uses get_one_month_pakg_name.
                    	    if (getpkgname.equals("Assisted - Personalised Service") ) {
                                if(PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80  || PaymentConfig.packageId == 306)
                                {
                                    paymentOptionsBinding.upgradePkgName.setText(Constants.fromAppHtml(getResources().getString(R.string.get_pakg_name,"Assisted",pkg_duration+"")));
                                }
                                else {
                                    paymentOptionsBinding.upgradePkgName.setText(getpkgname.replace("Assisted - Personalised Service", "Assisted Service"));
                                }
                            }
                            else if (getpkgname.equalsIgnoreCase("TwinPack 3 Months Membership")) {
                                paymentOptionsBinding.upgradePkgName.setText(Constants.fromAppHtml(getResources().getString(R.string.get_pakg_name, "Twin Pack", pkg_duration)));
                            } else if (getpkgname.equalsIgnoreCase("TwinPack 6 Months Membership")) {
                                paymentOptionsBinding.upgradePkgName.setText(Constants.fromAppHtml(getResources().getString(R.string.get_pakg_name, "Twin Pack", pkg_duration)));
                            } else {
                                String name = getpkgname.replace(" Membership","");
                                if (pkg_duration > 1) {
                                    paymentOptionsBinding.upgradePkgName.setText(Constants.fromAppHtml(getResources().getString(R.string.get_pakg_name, name, pkg_duration)));
                                } else {
                                    paymentOptionsBinding.upgradePkgName.setText(Constants.fromAppHtml(getResources().getString(R.string.get_one_month_pakg_name, name, pkg_duration)));
                                }
                            }
                            // With a discount, the actual price is shown beside the offer and the
                            // gateway price is the offer rate. Otherwise the actual-price view is
                            // hidden and the gateway price is the actual rate. Example: PKGRATE
                            // 2500, PKGACTUALRATE 3000 and a positive PKGDISCOUNTEDRATE show 3000
                            // and 2500 and set payment_gateway_price to 2500.
                            if (UpgradePkgList.PKGDISCOUNTEDRATE > 0) {
                                if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.priceActual.setText(getResources().getString(R.string.rupee, Integer.toString(( actualPricepoise ))));
                                    paymentOptionsBinding.priceOffer.setText(getResources().getString(R.string.rupee, Integer.toString(( amtpoise))));
                                } else {
                                    paymentOptionsBinding.priceActual.setText(pkg_currency + actualPricepoise);
                                    paymentOptionsBinding.priceOffer.setText("  "+ pkg_currency + amtpoise);
                                }
                                payment_gateway_price = amtpoise;
                            } else {  // Actual price equal to offer price.
                                paymentOptionsBinding.priceActual.setVisibility(View.GONE);
                                payment_gateway_price = actualPricepoise;
                                if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.priceOffer.setText(getResources().getString(R.string.rupee, Integer.toString(( actualPricepoise ))));
                                } else {
                                    paymentOptionsBinding.priceOffer.setText("  "+ pkg_currency + actualPricepoise);

                                }
                            }
                            // When onCreate pre-checked the add-on box, its rate is added once
                            // here: 2500 plus an add-on rate of 500 shows 3500 in finalAmt.
                            // PaymentConfig.addonChecked is set to match the box.
                            if (paymentOptionsBinding.activProfHighlight.isChecked()) {
                                payment_gateway_price = payment_gateway_price + addonPackageRate;
                                addOnPackageFlag = true;
                                if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.finalAmt.setText(getResources().getString(R.string.rupee, Integer.toString((payment_gateway_price))));
                                } else {
                                    paymentOptionsBinding.finalAmt.setText(pkg_currency + payment_gateway_price);
                                }
                                PaymentConfig.addonChecked = true;
                                } else {
                                    if (pkg_currency.contains("Rs.")) {
                                    paymentOptionsBinding.finalAmt.setText(getResources().getString(R.string.rupee, Integer.toString((payment_gateway_price))));
                                } else {
                                        paymentOptionsBinding.finalAmt.setText(pkg_currency + payment_gateway_price);
                                    }
                                    PaymentConfig.addonChecked = false;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            exe_track.TrackLog(ex);
        }
    }
    /**
     * Does nothing without a network. It closes the card and doorstep sections by clearing their
     * flags and hiding all three domestic fragments, and shows the net-banking prompt. It then
     * toggles net_click: the first click commits a new NetBankingFrag into pay_card_frame_net,
     * scrolls to it and sends a track request; a second click only collapses.
     */
    private void showNetbanking() {
        if (Config.getInstance().isNetworkAvailable()) {
            credit_click = false;
            door_click = false;
            Fragment Creditfr = getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame);
            Fragment nettfr = getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_net);
            Fragment doorfr = getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_door);

            closeGamooga();
            paymentOptionsBinding.netBankBtmTxt.setOnClickListener(this);
            paymentOptionsBinding.netBankBtmTxt.setVisibility(View.VISIBLE);
            // This event is only sent when the screen was reached from an offer notification.
            if(AppState.getInstance().offer_fromPushNotification){
                AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-net-banking-click");
            }
            // Hiding keeps the fragments attached; a later open replaces the fragment in its frame
            // with a new instance.
            if (Creditfr != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(Creditfr);
                transaction.commit();
            }
            if (nettfr != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(nettfr);
                transaction.commit();
            }
            if (doorfr != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(doorfr);
                transaction.commit();
            }
            paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down);
            paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down);
            paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down);
            if (!net_click) {
                net_click = true;
                paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_up);
                Fragment payFragment;
                // NetBankingFrag gets the price, ADDON_PACKAGE_FLAG, segment and curate values;
                // REWARDENABLE is put only in reward mode, so outside it the key is missing.
                Bundle bundle = new Bundle();
                bundle.putInt("upgrade_payment_price", PKG_PRICE);
                bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
                bundle.putBoolean("FROM_SEGMENT", from_segment_page);
                bundle.putBoolean("Curateflag", curate_check);
                if (reward_enable == 1) {
                    bundle.putInt("REWARDENABLE", reward_enable);
                }
                payFragment = new NetBankingFrag();
                payFragment.setArguments(bundle);


                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.pay_card_frame_net, payFragment, null);
                transaction.commit();
                int[] location = new int[2];


                paymentOptionsBinding.upgradeNetBnkTxtViewLayout.getLocationOnScreen(location);
                final FrameLayout net_frame = findViewById(R.id.pay_card_frame_net);
                // commit() runs later on the main thread, so the scroll waits 500 ms and then
                // posts to the scroll view before reading the frame's top. The target is that top
                // plus the status bar height, for example 1200 + 24 = 1224 pixels.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        paymentOptionsBinding.scrollView.post(new Runnable() {
                            public void run() {
                                paymentOptionsBinding.scrollView.smoothScrollTo(0, net_frame.getTop() + getStatusBarHeight());
                            }
                        });
                    }
                }, 500);
                trackPayPage();
            } else {
                // On a second click only the prompt and arrows are reset; the fragment was already
                // hidden above, so the section appears closed.
                net_click = false;
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down);
                paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down);
                paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down);
            }
        }
    }
    /**
     * @param paymentRequest the order returned by the checksum request.
     *                       Opens the Razorpay payment in WebViewActivity.
     */
    private void startPayment ( PaymentRequest paymentRequest){
        // Takes the currency, amount and order id of a successful 1383 reply and opens
        // WebViewActivity with from_razorpay set; REWARDENABLE is added only in reward mode.
        Intent inet = new Intent(getApplicationContext(), WebViewActivity.class);
        inet.putExtra("currency", paymentRequest.CURRENCY);
        inet.putExtra("from_razorpay",true);
        inet.putExtra("amount", paymentRequest.TXN_AMOUNT);
        inet.putExtra("order_id", paymentRequest.ORDER_ID);
        if(reward_enable==1){
            inet.putExtra("REWARDENABLE", reward_enable);
        }
        startActivity(inet);
    }
    // Sends the payment page track request.
    private void trackPayPage() {
        // Sends the 1219 track request with page type 3 and an empty second element, the form used
        // when a section opens. from_segment and payment_track are set to "1" here as well as in
        // onCreate, so the fourth and fifth elements are "1" in segment or reward mode and empty
        // otherwise. onReceiveResult has no case for 1219.
        Bundle bundle = new Bundle();
        bundle.putString("urlConstant", "subscriptions");
        bundle.putString("Page_type", "3");
        if(from_segment_page) {
            from_segment = "1";
        }
        if(reward_enable==1){
            payment_track = "1";
        }
        Call<StatusResponse> paymenttrack = SearchResultFragment.RetroApiCall.paymenttrack(
                AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3","","",from_segment,payment_track})));
        ApiClient.getInstance().enqueueRequest(paymenttrack, mListener, 1219);
    }
    /**
     * Every click first records the GA action and label, hides the keyboard and closes the right
     * drawer if it is open. The six fragments are looked up before the switch so each case can
     * hide its group. Card, net banking and doorstep form one accordion; NRI debit/credit,
     * discover/amex and doorstep form another.
     */
    @Override
    public void onClick(View v) {
        GAVariables.EVENT_ACTION = "Payment Options Screen";
        GAVariables.EVENT_LABEL = "Click";
        Config.getInstance().hideSoftKeyboard(this);
        if (mDrawerLayout.isDrawerOpen(rightFrame)) {
            mDrawerLayout.closeDrawer(rightFrame, true);
        }
        Fragment Creditfr = getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame);
        Fragment nettfr = getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_net);
        Fragment doorfr = getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_door);

        Fragment NRICards_fr = getSupportFragmentManager().findFragmentById(R.id.pay_card_nri);
        Fragment NRIDiscover_fr = getSupportFragmentManager().findFragmentById(R.id.pay_diosover_nri);
        Fragment NRIDoor_fr = getSupportFragmentManager().findFragmentById(R.id.pay_door_nri);
        // bmck starts empty and is filled only by the paypal and UPI cases.
        String bmck = "";
        switch (v.getId()) {
            case R.id.edit_upgrade_package:
                // Going back to edit the package closes live chat and finishes this screen.
                closeGamooga();
                finish();
                break;
            // NRI debit/credit hides the net-banking prompt even when offline. Online, it clears
            // the discover flag, hides the three NRI fragments and toggles nricredit_click.
            // Opening sends the track request first, then commits a CreditCardFrag with NRI_CHECK
            // "Others" and NRI_TAB_TYPE "OthersDC" into pay_card_nri. The analytics event after
            // the network check is always sent, with an empty source when
            // PaymentConfig.paymentSource is null.
            case R.id.nri_debit_credit_layout:
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                if (Config.getInstance().isNetworkAvailable()) {
                    nridiscover_click = false;
                    closeGamooga();
                    if (NRICards_fr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRICards_fr);
                        transaction.commit();
                    }
                    if (NRIDiscover_fr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRIDiscover_fr);
                        transaction.commit();
                    }
                    if (NRIDoor_fr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRIDoor_fr);
                        transaction.commit();
                    }
                    paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down);
                    paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down);
                    paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down);
                    if (!nricredit_click) {
                        trackPayPage();
                        paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_up);
                        nricredit_click = true;
                        Fragment payFragment;
                        Bundle bundle = new Bundle();
                        bundle.putString("NRI_CHECK", "Others");
                        bundle.putString("NRI_TAB_TYPE", "OthersDC");
                        bundle.putBoolean("Curateflag", true);
                        if(reward_enable==1){
                            bundle.putInt("REWARDENABLE",reward_enable);
                        }
                        payFragment = new CreditCardFrag();
                        payFragment.setArguments(bundle);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.pay_card_nri, payFragment, null);
                        transaction.commit();
                        int[] location = new int[2];
                        paymentOptionsBinding.nriDebitCredit.getLocationOnScreen(location);
                    } else {
                        nricredit_click = false;
                        paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down);
                        paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down);
                        paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down);
                    }
                }
                if(PaymentConfig.paymentSource != null)
                {
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.paymentSource, "Payment-Option-CreditCard/DebitCard");
                }
                else{
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", "", "Payment-Option-CreditCard/DebitCard");
                }
                break;
            case R.id.nri_discover_amex_layout:
                // Discover/amex follows the debit/credit case with NRI_TAB_TYPE "OthersDA" and
                // frame pay_diosover_nri, clearing nricredit_click; its first check repeats the
                // pay_card_nri lookup that filled NRICards_fr.
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    nricredit_click = false;
                    if (getSupportFragmentManager().findFragmentById(R.id.pay_card_nri) != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRICards_fr);
                        transaction.commit();
                    }
                    if (NRIDiscover_fr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRIDiscover_fr);
                        transaction.commit();
                    }
                    if (NRIDoor_fr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRIDoor_fr);
                        transaction.commit();
                    }
                    paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down);
                    paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down);
                    paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down);
                    if (!nridiscover_click) {
                        nridiscover_click = true;
                        paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_up);
                        Fragment payFragment;
                        Bundle bundle = new Bundle();
                        bundle.putString("NRI_CHECK", "Others");
                        bundle.putString("NRI_TAB_TYPE", "OthersDA");
                        bundle.putBoolean("Curateflag", true);
                        if(reward_enable==1){
                            bundle.putInt("REWARDENABLE",reward_enable);
                        }
                        payFragment = new CreditCardFrag();
                        payFragment.setArguments(bundle);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.pay_diosover_nri, payFragment, null);
                        // commitAllowingStateLoss lets the transaction run even after the activity
                        // state was saved, with the change liable to be lost if that state is
                        // later restored.
                        transaction.commitAllowingStateLoss();
                        TypedValue typedValue = new TypedValue();
                        int actionBarHeight = 0;
                        if (getApplicationContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
                            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
                        // The scroll target is the frame top plus twice status_actionbarHeight:
                        // with a 24-pixel status bar, a 56-pixel action bar and a top of 900, it
                        // scrolls to 1060.
                        final int status_actionbarHeight = getStatusBarHeight() + actionBarHeight;
                        int[] location = new int[2];
                        paymentOptionsBinding.nriDiscoverAmex.getLocationOnScreen(location);
                        final FrameLayout discover_frame = findViewById(R.id.pay_diosover_nri);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                paymentOptionsBinding.scrollView.post(new Runnable() {
                                    public void run() {
                                        paymentOptionsBinding.scrollView.smoothScrollTo(0, discover_frame.getTop() + status_actionbarHeight+ status_actionbarHeight);
                                    }
                                });
                            }
                        }, 500);
                        trackPayPage();
                    } else {
                        nridiscover_click = false;
                        paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down);
                        paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down);
                        paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down);
                    }
                }

                if(PaymentConfig.paymentSource != null)
                {
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.paymentSource, "Payment-Option-Discover/Amex");
                }
                else{
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", "", "Payment-Option-Discover/Amex");
                }


                break;
            case R.id.membership_toll_number:
                // ACTION_DIAL opens the dialer with the helpline filled in instead of calling; any
                // exception, such as no app handling the intent, is logged.
                try {
                    closeGamooga();
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + PaymentConfig.helplineNumber));
                    startActivity(intent);
                } catch (Exception ex) {
                    exe_track.TrackLog(ex);
                }
                break;
            case R.id.upgrade_door_stp_txt_view_layout_nri:
                // NRI doorstep opens a DoorStepFrag tagged "Doorstep" in pay_door_nri with
                // Curateflag fixed to true. It shares door_click with the domestic doorstep row.
                // Unlike the card cases, it neither clears the other NRI flags nor resets arrows
                // before opening.
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    if (NRICards_fr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRICards_fr);
                        transaction.commit();
                    }
                    if (NRIDiscover_fr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRIDiscover_fr);
                        transaction.commit();
                    }
                    if (NRIDoor_fr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(NRIDoor_fr);
                        transaction.commit();
                    }
                    if (!door_click) {
                        door_click = true;
                        paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.down_arrow);
                        Fragment payFragment;
                        Bundle bundle = new Bundle();
                        bundle.putInt("upgrade_payment_price", PKG_PRICE);
                        bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
                        bundle.putBoolean("Curateflag", true);
                        payFragment = new DoorStepFrag();
                        payFragment.setArguments(bundle);
                        FragmentManager fragmentManager = getSupportFragmentManager();

                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.pay_door_nri, payFragment, "Doorstep");
                        transaction.commit();

                    } else {
                        door_click = false;
                        paymentOptionsBinding.arrowDoorstepNri.setImageResource(R.drawable.arrow_down);
                        paymentOptionsBinding.arrowNriCredit.setImageResource(R.drawable.arrow_down);
                        paymentOptionsBinding.arrowNriDiscover.setImageResource(R.drawable.arrow_down);
                    }
                }
                break;
            case R.id.nri_paypal_layout:
                // The paypal row opens a payment redirect page with a POST body of tabtype 7,
                // member id, package id, country and app type. JusPayActivity replaces
                // WebViewActivity when either ChooseUpgradePackages.int_juspay_credit or
                // PaymentConfig.juspayEnabled is 1, and it also gets the URL as PaymentUrlData.
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    // Same bmck rule as in gowappaymetpage, but the non-astro value here is
                    // "&bmck=4".
                    if(addOnPackageFlag && (PaymentConfig.packageId != 237) && (PaymentConfig.packageId != 238) && (PaymentConfig.packageId != 54) && (PaymentConfig.packageId != 270) && (PaymentConfig.packageId != 101) && (PaymentConfig.packageId != 277) && (PaymentConfig.packageId != 48) && (PaymentConfig.packageId != 80) && (PaymentConfig.packageId != 306) && (PaymentConfig.packageId != 322) )
                        if(AppState.getInstance().astro_checkout)
                            bmck = "&bmck=9";
                        else
                            bmck = "&bmck=4";
                    Intent webViewIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                    if(ChooseUpgradePackages.int_juspay_credit == 1 || PaymentConfig.juspayEnabled == 1)
                    {
                        webViewIntent = new Intent(getApplicationContext(), JusPayActivity.class);
                        webViewIntent.putExtra("PaymentUrlData", "https://app.example/payments/apppayment/mob_payment_redirect.php");
                    }
                    webViewIntent.putExtra("HoroType", 0);
                    webViewIntent.putExtra("HoroUrlData", "https://app.example/payments/apppayment/mob_payment_redirect.php");
                    webViewIntent.putExtra("WebViewTymlivepe", 1223);
                    webViewIntent.putExtra("PAY_POST_DATA", "tabtype=7&matriId=" +AppState.getInstance().getMemberMatriID()+"&category="+PaymentConfig.packageId+"&CN="+PaymentConfig.countryCode+ "&map=" +Constants.APPTYPE+bmck);
                    startActivity(webViewIntent);
                    if(PaymentConfig.paymentSource != null)
                    {
                        AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.paymentSource, "Payment-Option-Paypal");
                    }
                    else{
                        AnalyticsManager.sendEvent("Payment Options Screen-NRI", "", "Payment-Option-Paypal");
                    }
                }
                break;
            case R.id.activ_prof_highlight:
                // The checkbox has already toggled when onClick runs, so isChecked is the new
                // state. Checking adds addonPackageRate to payment_gateway_price and unchecking
                // subtracts it, for example 2500 to 3000 and back with a rate of 500. The state is
                // saved as ADDONCHECKFLAG in the RememberPassword store and in
                // PaymentConfig.addonChecked.
                if(paymentOptionsBinding.activProfHighlight.isChecked()){
                    new PreferenceStore("RememberPassword").saveData("ADDONCHECKFLAG", true);
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                    payment_gateway_price = payment_gateway_price + addonPackageRate;
                    addOnPackageFlag = true;
                    if (pkg_currency.contains("Rs.")) {
                        paymentOptionsBinding.finalAmt.setText(getResources().getString(R.string.rupee, Integer.toString((payment_gateway_price))));
                    } else {
                        paymentOptionsBinding.finalAmt.setText(pkg_currency +" "+ payment_gateway_price);
                    }
                    PaymentConfig.addonChecked = true;
                }else{
                    new PreferenceStore("RememberPassword").saveData("ADDONCHECKFLAG", false);
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                    payment_gateway_price = payment_gateway_price - addonPackageRate;
                    addOnPackageFlag = false;
                    if (pkg_currency.contains("Rs.")) {
                        paymentOptionsBinding.finalAmt.setText(getResources().getString(R.string.rupee, Integer.toString((payment_gateway_price))));
                    } else {
                        paymentOptionsBinding.finalAmt.setText(pkg_currency +" "+ payment_gateway_price);
                    }
                    PaymentConfig.addonChecked = false;
                }
                break;
            case R.id.upgrade_crdt_card_txt_view_layout:
                // The card row hides the net-banking prompt here because showCreditDebit leaves it
                // as it is.
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                showCreditDebit();
                break;
            case R.id.upgrade_net_bnk_txt_view_layout:
                showNetbanking();
                break;
            case R.id.upgrade_branch_locat_txt_view_layout:
                // Branch locator and RTGS/NEFT open their own screens without a network check and
                // leave the accordion flags unchanged.
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                startActivity(new Intent(this, BranchLocator.class));
                if(AppState.getInstance().offer_fromPushNotification) {
                    AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-paybybank-click");
                }
                break;
            case R.id.upgrade_bank_transfer_layout:
                // Bank transfer opens its screen only with a network and does not touch the
                // accordion flags.
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    Intent intent = new Intent(this, Bank_transfer.class);
                    startActivity(intent);
                }
                break;

            case R.id.upgrade_rtgs_neft_txt_view_layout:
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                startActivity(new Intent(this, Rtgs_Neft_list.class));
                if(AppState.getInstance().offer_fromPushNotification) {
                    AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-neft-rtgs-click");
                }
                break;
            case R.id.upgrade_door_stp_txt_view_layout:
                // Domestic doorstep clears the card and net-banking flags, hides all three
                // domestic fragments and toggles door_click. Opening commits a DoorStepFrag tagged
                // "Doorstep" and, after 500 ms, scrolls to the frame top plus status bar and
                // action bar height. The doorstep analytics event is skipped when the screen came
                // from a segment page.
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                if (Config.getInstance().isNetworkAvailable()) {
                    credit_click = false;
                    net_click = false;
                    closeGamooga();
                    if(!from_segment_page) {
                        /*this tracker will not call from the reward segment*/
                        AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-doorstep-collection-click");
                    }
                    paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down);
                    paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down);
                    paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down);
                    if (Creditfr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(Creditfr);
                        transaction.commit();
                    }
                    if (nettfr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(nettfr);
                        transaction.commit();

                    }
                    if (doorfr != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(doorfr);
                        transaction.commit();

                    }
                    if (!door_click) {
                        door_click = true;
                        paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_up);
                        Fragment payFragment;
                        Bundle bundle = new Bundle();
                        bundle.putInt("upgrade_payment_price", PKG_PRICE);
                        bundle.putBoolean("FROM_SEGMENT", from_segment_page);
                        bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
                        bundle.putBoolean("Curateflag", curate_check);
                        payFragment = new DoorStepFrag();
                        payFragment.setArguments(bundle);
                        FragmentManager fragmentManager = getSupportFragmentManager();

                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.pay_card_frame_door, payFragment, "Doorstep");
                        transaction.commit();
                        TypedValue typedValue = new TypedValue();
                        int actionBarHeight = 0;
                        if (getApplicationContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
                            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
                        int statusBarHeight = getStatusBarHeight();
                        final int status_actionbarHeight = statusBarHeight + actionBarHeight;
                        int[] location = new int[2];
                        paymentOptionsBinding.upgradeDoorStpTxtView.getLocationOnScreen(location);
                        final FrameLayout door_frame = findViewById(R.id.pay_card_frame_door);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                paymentOptionsBinding.scrollView.post(new Runnable() {
                                    public void run() {
                                        paymentOptionsBinding.scrollView.smoothScrollTo(0, door_frame.getTop() + status_actionbarHeight);
                                    }
                                });
                            }
                        }, 500);
                    } else {
                        door_click = false;
                        paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down);
                        paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down);
                        paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down);
                    }
                }
                break;
            case R.id.tv_chatnow:
                // Opens live chat with the PaymentMode source and clears AppState.gamoogaSendMsg.
                Constants.openGamoogaChat(getApplicationContext(),"1",null,"PaymentMode");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
            case R.id.know_more:
                // A new dialog is built on each click. It uses the astro layout after
                // generatePaymentMode picked an astro add-on; otherwise the text is formatted with
                // addonPackageDuration. Its close button only dismisses it.
                final Dialog dialognw = new Dialog(this, R.style.Theme_D1NoTitleDim);
                if(AppState.getInstance().astro_checkout) {
                    dialognw.setContentView(R.layout.know_more_am);
                    TextView know_more_content = dialognw.findViewById(R.id.know_more_content);
                    know_more_content.setText(getResources().getString(R.string.payknowmore_am));
                }else{
                    dialognw.setContentView(R.layout.know_more);
                    TextView know_more_content = dialognw.findViewById(R.id.know_more_content);
                    know_more_content.setText(getResources().getString(R.string.payknowmore,addonPackageDuration));
                }
                dialognw.show();
                TextView know_more_close = dialognw.findViewById(R.id.know_more_close);
                know_more_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialognw.dismiss();
                    }
                });
                break;
            case R.id.net_bank_btm_txt:
                // net_bank_btm_txt has this listener only while showNetbanking has net banking
                // open; the other option cases set its listener to null.
                AnalyticsManager.sendEvent("Pay Now Button", "NetBanking", "NetbankingWhy-click");
                knowmore_Netbank.show();
                break;
            case R.id.know_more_cancel:
                knowmore_Netbank.dismiss();
                AnalyticsManager.sendEvent("Pay Now Button", "NetBanking", "Netbanking-cancel ");
                break;
            case R.id.use_credit_debit:
                // Choosing cards from the net-banking dialog clears every flag so the card click
                // below opens that section instead of collapsing it.
                knowmore_Netbank.dismiss();
                nricredit_click = false;
                nridiscover_click = false;
                credit_click = false;
                net_click = false;
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                paymentOptionsBinding.upgradeCrdtCardTxtViewLayout.performClick();
                break;
            case R.id.upselling_switch_to_btn:
                // Switches to package id 4, re-runs generatePaymentMode on the original plan
                // bundle and saves the new id under packageid.
                PaymentConfig.packageId = 4;
                Bundle bundle = getIntent().getBundleExtra("upgrade_payment_plan");
                generatePaymentMode(bundle);
                new PreferenceStore().saveData("packageid", PaymentConfig.packageId);
                AnalyticsManager.sendEvent("Upsell-Promo-Pacakge", "ClassicToClassicAdv", "Click");
                break;
            case R.id.razor_pay_cont:
                // UPI needs a network and at least one installed UPI app as reported by
                // BaseRazorpay.getAppsWhichSupportUpi; otherwise a toast is shown. The progress
                // dialog shows only while the activity is not finishing. The order request goes
                // out with code 1383, which onReceiveResult answers by calling startPayment.
                paymentOptionsBinding.netBankBtmTxt.setVisibility(View.INVISIBLE);
                paymentOptionsBinding.netBankBtmTxt.setOnClickListener(null);
                if (Config.getInstance().isNetworkAvailable() && BaseRazorpay.getAppsWhichSupportUpi(this).size() > 0) {
                    progress.setMessage(getString(R.string.app_loading));
                    if (!isFinishing()) {
                        progress.show();
                    }
                    progress.setCancelable(false);
                    // Here bmck has no leading & because it is one element of the buildUrl
                    // parameters, not text added to a query string.
                    if(addOnPackageFlag && (PaymentConfig.packageId != 237) && (PaymentConfig.packageId != 238) && (PaymentConfig.packageId != 54) && (PaymentConfig.packageId != 270) && (PaymentConfig.packageId != 101) && (PaymentConfig.packageId != 277) && (PaymentConfig.packageId != 48) && (PaymentConfig.packageId != 80) && (PaymentConfig.packageId != 306) && (PaymentConfig.packageId != 322) )
                        if(AppState.getInstance().astro_checkout)
                            bmck = "bmck=9";
                        else
                            bmck = "bmck=8";
                    Call<PaymentRequest> call = SearchResultFragment.RetroApiCall.generatePayTMChecksum(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1383, new String[]{String.valueOf(PaymentConfig.packageId), bmck,"Razorpay"})));
                    ApiClient.getInstance().enqueueRequest(call, this, 1383);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.error_upi),Toast.LENGTH_SHORT).show();
                }
                // Whether or not the order was requested, the net-banking fragment is hidden and
                // net_click cleared, so the next net-banking click opens it again.
                Fragment netBankingFragment = getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_net);
                if (netBankingFragment != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.hide(netBankingFragment);
                    transaction.commit();

                }
                paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down);
                net_click = false;
                break;
        }
    }

    /**
     * This Method is to show Credit card and Debit Card payment view.
     */
    private void showCreditDebit() {
        // Does nothing without a network. It clears the net-banking and doorstep flags, hides the
        // three domestic fragments and toggles credit_click. A first click commits a
        // CreditCardFrag with NRI_CHECK "India" into pay_ri_card_frame and sends a track request;
        // a second click only collapses.
        if (Config.getInstance().isNetworkAvailable()) {

            net_click = false;
            door_click = false;
            Fragment Creditfr = getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame);
            Fragment nettfr = getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_net);
            Fragment doorfr = getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_door);
            closeGamooga();
            if(AppState.getInstance().offer_fromPushNotification) {
                AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-credit-debit-click");
            }
            if (Creditfr != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(Creditfr);
                transaction.commit();
            }
            if (nettfr != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(nettfr);
                transaction.commit();
            }
            if (doorfr != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(doorfr);
                transaction.commit();

            }
            paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down);
            paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down);
            paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down);
            if (!credit_click) {
                credit_click = true;
                paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_up);
                Fragment payFragment;
                // DURATION and WithCurrency are copied from the launching intent and may be null;
                // REWARDENABLE is put only in reward mode.
                Bundle bundle = new Bundle();
                bundle.putString("NRI_CHECK", "India");
                bundle.putInt("upgrade_payment_price", PKG_PRICE);
                bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
                bundle.putString("DURATION", getIntent().getStringExtra("DURATION"));
                bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
                bundle.putBoolean("FROM_SEGMENT", from_segment_page);
                bundle.putString("WithCurrency", getIntent().getStringExtra("WithCurrency"));
                bundle.putBoolean("Curateflag", curate_check);
                    if (reward_enable == 1) {
                        bundle.putInt("REWARDENABLE", reward_enable);
                    }
                payFragment = new CreditCardFrag();

                payFragment.setArguments(bundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.pay_ri_card_frame, payFragment, null);
                transaction.commit();
                trackPayPage();
            } else {
                credit_click = false;
                paymentOptionsBinding.arrowCredit.setImageResource(R.drawable.arrow_down);
                paymentOptionsBinding.arrowNetbank.setImageResource(R.drawable.arrow_down);
                paymentOptionsBinding.arrowDoorstep.setImageResource(R.drawable.arrow_down);

            }
        }
    }
    public void LoadRightFragment () {
        // When AppState.loadType is 97, a new PaymentSearchSelectList is put into the drawer
        // frame. The drawer opens in every case, otherwise showing whatever the frame already
        // holds.
        if (AppState.getInstance().loadType == 97) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.pay_card_right_frame, new PaymentSearchSelectList(), null);
            transaction.commit();
        }
        mDrawerLayout.openDrawer(rightFrame, true);
    }

    // CALLING FILLUSERSELECTEDVALUE
    @Override
    public void getUserSelectedVal(ArrayClass ac) {
        // The selection goes to the CreditCardFrag in pay_ri_card_frame. When that frame holds no
        // fragment, the value is dropped.
        mDrawerLayout.closeDrawer(rightFrame, true);
        CreditCardFrag payment_frag2 = (CreditCardFrag) getSupportFragmentManager().findFragmentById(R.id.pay_ri_card_frame);
        if (payment_frag2 != null) {
            payment_frag2.FillUserSelectedVal(ac);
        }
    }
    /**
     * super.onBackPressed runs first. The 1219 track request with "2" as its second element is
     * enqueued after it, with the same segment and reward markers as trackPayPage.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        if(from_segment_page) {
            from_segment = "1";
        }
        if(reward_enable==1){
            payment_track = "1";
        }
        Call<StatusResponse> paymenttrack = SearchResultFragment.RetroApiCall.paymenttrack(
                AppState.getInstance().getMemberMatriID() + "~" + com.seldenor.common.Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3","2","",from_segment,payment_track})));
        ApiClient.getInstance().enqueueRequest(paymenttrack, mListener, 1219);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * The back key sends the 1219 track request with "2" as its second element and finishes the
     * activity 50 ms later. The method returns true for every key code, so no key event goes on to
     * super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(from_segment_page) {
                from_segment = "1";
            }
            if(reward_enable==1){
                payment_track = "1";
            }
            Call<StatusResponse> paymenttrack = SearchResultFragment.RetroApiCall.paymenttrack(
                    AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3","2","",from_segment,payment_track})));
            ApiClient.getInstance().enqueueRequest(paymenttrack, mListener, 1219);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 50);

        }
        return true;
    }
    /**
     * Each resume keeps the keyboard hidden and logs the screen view, plus the NRI screen name
     * when the country code is "US". If a payment failure left gamooga_check or Failure_gamooga
     * set, both are cleared, chat opens with the PaymentFailure source and failureretryoption
     * reopens the failed option. Rewards_Txn_Status is cleared before the rewards request (code
     * 1417) is sent, so each setting of the flag triggers one request.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AnalyticsManager.sendScreenViewFA(this,"Payment Options Screen");
        if(PaymentConfig.countryCode != null && PaymentConfig.countryCode.equals("US")) {
            AnalyticsManager.sendScreenViewFA(this, "Payment Options Screen-NRI");
        }
        if (AppState.getInstance().gamooga_check || AppState.getInstance().Failure_gamooga) {
            Constants.openGamoogaChat(getApplicationContext(),"3",null,"PaymentFailure");
            AppState.getInstance().gamoogaSendMsg = false;
            AppState.getInstance().gamooga_check = false;
            AppState.getInstance().Failure_gamooga = false;
            failureretryoption();
        }
        if (AppState.getInstance().Rewards_Txn_Status) {
            AppState.getInstance().Rewards_Txn_Status = false;
            if (Config.getInstance().isNetworkAvailable()) {
                if ((progress != null) && (!progress.isShowing())) {
                    progress.setMessage(getString(R.string.app_loading));
                    progress.show();
                    progress.setCancelable(false);
                }
                Call<RewardsResponse> call = SearchResultFragment.RetroApiCall.getRewardDetail(AppState.getInstance().getMemberMatriID() + "~" + com.seldenor.common.Constants.APPVERSIONCODE,
                        new ApiParamBuilder().buildParams("REWARDS_DETAIL", new String[]{String.valueOf(PaymentConfig.rewardFlag),String.valueOf(PaymentConfig.packageId)}));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1417);
                ApiClient.pendingCalls.add(call);
            }
        }
    }
    /**
     * Expansion flags: true means the section was last opened by a click. Each show method flips
     * its own flag and clears the others in its group. failureretryoption and use_credit_debit
     * clear them all so their performClick opens a section.
     */
    private boolean credit_click = false;
    private boolean net_click = false;
    private boolean door_click = false;
    private boolean nricredit_click = false;
    private boolean nridiscover_click = false;
    /**
     * Set in onCreate to PaymentConfig.curateEnabled == 1 and passed as Curateflag to the domestic
     * fragments.
     */
    private boolean curate_check = false;
    /**
     * servertime is loaded from the servertime preference unless retrying and stored as
     * secondpagevisits. from_segment and payment_track are "1" or empty and become the fourth and
     * fifth elements of the 1219 track requests.
     */
    private String servertime = "0";
    private String from_segment = "";
    private String payment_track = "";
    /**
     * Amount shown in finalAmt, adjusted as the add-on box changes.
     */
    private int payment_gateway_price = 0;
    /**
     * reward_enable comes from the REWARDENABLE extra. When it is 1, the three reward prices from
     * the extras replace the reply's rates in generatePaymentMode.
     */
    private int reward_enable = 0;
    private int reward_pkg_price = 0;
    private int reward_act_price = 0;
    private int reward_dis_price = 0;
    /**
     * exe_track logs caught exceptions; mListener is this activity, passed as the callback of
     * track and rewards requests so their replies reach onReceiveResult.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private ResultCallback mListener = this;
    /**
     * Live chat is closed whenever the screen leaves the foreground.
     */
    @Override
    public void onPause(){
        super.onPause();
        closeGamooga();
    }
    /**
     * Code 1383 (UPI order) cancels the progress dialog, opens the payment on success, toasts
     * ERRMESSAGE on failure and does nothing on a null parse. Code 1384 toasts the message, saves
     * the member's paidwelcomebanner flag and opens PaymentSuccess on success. Code 1417 resets
     * PaymentConfig.rewardFlag to 0, then opens RewardsPopupActivity only when MESSAGE is
     * non-empty, passing the reply as JSON in the REWARDRESPONSEDATA bundle. Other codes,
     * including 1219, are ignored.
     */
    @Override
    public void onReceiveResult(int aRequestCode, Response aNetworkResponse, String responseCode) {
        switch (aRequestCode) {
            case 1383:
                try {
                    progress.cancel();
                    PaymentRequest paymentRequest = ApiClient.getInstance().parseResponse(aNetworkResponse, PaymentRequest.class);
                    if (paymentRequest != null && paymentRequest.RESPONSECODE == 1 && paymentRequest.ERRCODE == 0) {
                        startPayment(paymentRequest);
                    }else if (paymentRequest != null) {
                        Toast.makeText(getApplicationContext(),paymentRequest.ERRMESSAGE,Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    progress.cancel();
                    e.printStackTrace();
                }

                break;
            case 1384:
                try {
                    StatusResponse statusResponse = ApiClient.getInstance().parseResponse(aNetworkResponse, StatusResponse.class);
                    if (statusResponse.RESPONSECODE == 1 && statusResponse.ERRCODE == 0) {
                        Toast.makeText(getApplicationContext(),statusResponse.MESSAGE,Toast.LENGTH_SHORT).show();
                        new PreferenceStore().saveData(AppState.getInstance().getMemberMatriID()+"paidwelcomebanner", true);
                        new PreferenceStore().saveData(AppState.getInstance().getMemberMatriID()+"paidwelcomebanner", true);
                        startActivity(new Intent(getApplicationContext(), PaymentSuccess.class));

                    } else {
                        Toast.makeText(getApplicationContext(),statusResponse.ERRMESSAGE,Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    progress.cancel();
                    e.printStackTrace();
                }
                break;
            case 1417:
                progress.dismiss();
                try {
                    PaymentConfig.rewardFlag=0;
                    RewardsResponse apiResponse = ApiClient.getInstance().parseResponse(aNetworkResponse, RewardsResponse.class);
                    if (apiResponse.RESPONSECODE == 1 && apiResponse.ERRCODE==0) {
                        String showvalue = apiResponse.MESSAGE;
                        if(showvalue != null && !showvalue.equals("")){
                            String APIResults = ApiClient.getInstance().buildGson().toJson(apiResponse);
                            Intent i = new Intent(PaymentOptions.this,RewardsPopupActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("APIResults",APIResults);
                            i.putExtra("REWARDRESPONSEDATA", bundle);
                            startActivity(i);
                        }
                    }
                } catch (IOException e) {
                    progress.cancel();
                    e.printStackTrace();
                }
                break;
        }

    }
    /**
     * When the package id is none of 54, 101, 270 and 277 and the PAYMENT_WEBVIEW preference is 1,
     * the payment page opens in PaymentWebViewActivity. Its URL is the stored web-apps base,
     * "/5/", the URL-encoded JSON and "/"; package 12 with no InApp extra gives the JSON
     * {"LandingPackageId":12,"InApp":1}. finish() only schedules the end, so the rest of onCreate
     * still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PaymentConfig.packageId != 54 &&
                PaymentConfig.packageId != 101 &&
                PaymentConfig.packageId != 270 &&
                PaymentConfig.packageId != 277 &&
                (Integer) new PreferenceStore().getData("PAYMENT_WEBVIEW", 0) == 1) {
            try {
                int ruUnique = 1;
                if(getIntent() != null) {
                    ruUnique = getIntent().getIntExtra("InApp", 1);
                }
                JSONObject ruObject = new JSONObject();
                ruObject.put("LandingPackageId",PaymentConfig.packageId);
                ruObject.put("InApp", ruUnique);
                final String baseUrl = (String) new PreferenceStore().getData(Constants.KEY_WEBAPPS_BASE_URL, "") + "/" + 5 + "/";
                String encodedUrl = baseUrl + Config.getInstance().bmUrlEncode(ruObject.toString()) +  "/";
                Intent in = new Intent(getApplicationContext(), PaymentWebViewActivity.class);
                in.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_PAYMENT);
                in.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, encodedUrl);
                startActivity(in);
                finish();
            }catch (JSONException je){
                je.printStackTrace();
            }
        }
        // The binding has to exist before initView, and paypalflag is read here because initView
        // and generatePaymentMode test it.
        paymentOptionsBinding = DataBindingUtil.setContentView(this,R.layout.activity_payment_options);
        setToolbarTitle(getString(R.string.payment_mode));
        paypalflag = AppState.getInstance().paypalflag;// paypal enable / disable flag
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        GAVariables.EVENT_PRE_ACTION = "Payment Options Screen";
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        from_segment_page = getIntent().getBooleanExtra("FROM_SEGMENT",false);
        reward_enable = getIntent().getIntExtra("REWARDENABLE",0);
        if(from_segment_page) {
            from_segment = "1";
        }
        if(PaymentConfig.curateEnabled==1){
            curate_check = true;
        }else {
            curate_check = false;
        }
        // From an offer notification, the track request has 5 as its first element and only four
        // elements, and the add-on box is hidden and unchecked. Otherwise a page-type-3 track
        // request is sent, and the add-on box is shown and pre-checked except in reward mode or
        // for the ten excluded package ids.
        if (AppState.getInstance().offer_fromPushNotification)
        {
            Call<StatusResponse> paymenttrack = SearchResultFragment.RetroApiCall.paymenttrack(
                    AppState.getInstance().getMemberMatriID() + "~" + com.seldenor.common.Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"5","","",from_segment})));
            ApiClient.getInstance().enqueueRequest(paymenttrack, mListener, 1219);
            paymentOptionsBinding.addonPackagesdisp.setVisibility(View.GONE);
            paymentOptionsBinding.activProfHighlight.setChecked(false);
            paymentOptionsBinding.benifitCont.setVisibility(View.VISIBLE);
        } else {
            if(reward_enable==1){
                payment_track = "1";
            }
            Call<StatusResponse> paymenttrack = SearchResultFragment.RetroApiCall.paymenttrack(
                    AppState.getInstance().getMemberMatriID() + "~" + com.seldenor.common.Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3","","",from_segment,payment_track})));
            ApiClient.getInstance().enqueueRequest(paymenttrack, mListener, 1219);
            if(reward_enable != 1 && PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 101 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322 ) {
                paymentOptionsBinding.addonPackagesdisp.setVisibility(View.VISIBLE);
                paymentOptionsBinding.activProfHighlight.setChecked(true);

            }
            paymentOptionsBinding.benifitCont.setVisibility(View.GONE);
        }
        // ADDON_PACKAGE_FLAG is read before initView because initView can open fragments that
        // receive it.
        ADDON_PACKAGE_FLAG = getIntent().getBooleanExtra("addon_package",false);
        initView();
        // Reward mode in generatePaymentMode can uncheck the box during initView, so the saved
        // ADDONCHECKFLAG and PaymentConfig.addonChecked follow its state after initView.
        if(paymentOptionsBinding.activProfHighlight.isChecked()){
            new PreferenceStore("RememberPassword").saveData("ADDONCHECKFLAG", true);
            PaymentConfig.addonChecked = true;
        }else{
            new PreferenceStore("RememberPassword").saveData("ADDONCHECKFLAG", false);
            PaymentConfig.addonChecked = false;
        }
        // progress is created after initView, so nothing run synchronously from initView can use
        // it.
        progress = new ProgressDialog(this);
        PKG_PRICE = getIntent().getIntExtra("upgrade_payment_price",0);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button sends the 1219 track request with "1" as its second element,
        // closes live chat the same way closeGamooga does and finishes; other items go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                if(from_segment_page) {
                    from_segment = "1";
                }
                if(reward_enable==1){
                    payment_track = "1";
                }
                Call<StatusResponse> paymenttrack = SearchResultFragment.RetroApiCall.paymenttrack(
                        AppState.getInstance().getMemberMatriID() + "~" + com.seldenor.common.Constants.APPVERSIONCODE,
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3","1","",from_segment,payment_track})));
                ApiClient.getInstance().enqueueRequest(paymenttrack, mListener, 1219);
                if(LiveChatActivity.B!=null) {
                    try {
                        LiveChatActivity.B.finish();
                    } catch (Exception ex) {
                        exe_track.TrackLog(ex);
                    }
                }
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Nothing happens when the drawer list reports an empty selection.
     */
    @Override
    public void emptyselected() {

    }

    @Override
    public void getUserSelectedVal(PaymentArrayClass pac) {
        // Net-banking selections go to the NetBankingFrag in pay_card_frame_net only while
        // AppState.loadType is 97, the same condition under which LoadRightFragment fills the
        // drawer; the drawer closes in every case.
        mDrawerLayout.closeDrawer(rightFrame, true);
        if (AppState.getInstance().loadType == 97) {
            NetBankingFrag net_payment_frag = (NetBankingFrag) getSupportFragmentManager().findFragmentById(R.id.pay_card_frame_net);
            if (net_payment_frag != null) {
                net_payment_frag.FillUserSelectedVal(pac);
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onReceiveError(int aRequestCode, String message) {
        // Only the UPI order and rewards requests show the progress dialog, so only their errors
        // dismiss it; other request failures have no handling here.
        if ((aRequestCode == 1383 || aRequestCode == 1417) && progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
