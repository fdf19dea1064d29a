/*
 * Runs the payment-options screen of a membership upgrade on Android. It shows the chosen
 * package's price card, shows only the payment methods that fit its currency, and keeps a running
 * total that can include one optional add-on. initView either fills the card from intent extras
 * (package ids 101, 54, 270 and 237) or hands the JSON in the "upgrade_payment_plan" bundle to
 * generatePaymentMode. That step sets the fields that onClick later sends to PaymentCardMain,
 * WebViewActivity, JusPayActivity or the Razorpay order request. State is shared through the
 * AppState, PaymentConfig and PreferenceStore singletons, and requests queued with ApiClient come
 * back by id to onReceiveResult or onReceiveError. onCreate resets astro_checkout, creates the
 * progress dialog and copies paypalflag before calling initView, because initView reads them.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.PaymentSuccess;
import com.gamooga.livechat.client.LiveChatActivity;
import com.razorpay.BaseRazorpay;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import api.ApiFactory;
import app.response.StatusResponse;
import app.response.PackagesResponse;
import app.response.PaymentRequest;
import androidx.core.content.ContextCompat;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import payment.PaymentConfig;
import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

public class UpgradePayment extends BaseActivity implements View.OnClickListener, ResultCallback {

    private static final String TAG = LogBuilder.makeLogTag("UpgradePayment");
    /**
     * Two decorative images tinted with the package's highlight colour; generatePaymentMode picks
     * the colour from the package name or id, and the fixed-package branches of initView use a
     * fixed colour.
     */
    private ImageView highlightleft, highlightright;
    private TextView activateTxt;
    /**
     * Add-on checkbox. Its checked state decides whether addonPackageRate is part of
     * payment_gateway_price, and it is mirrored into PaymentConfig.addOnCheckFlag and the
     * ADDONCHECKFLAG preference.
     */
    private CheckBox activ_prof_highlight;
    private TextView final_amt;
    /**
     * gst_tag shows only for country "IN" with a non-empty PaymentConfig.gstNumber; gst_tag_other
     * also needs package id 237, 238, 48 or 80.
     */
    private LinearLayout gst_tag, gst_tag_other;
    private TextView gst_content,gst_content_other;
    private TextView Switch_txt_content1;
    private RelativeLayout addon_packagesdisp;
    /**
     * Package list from the last successful response. The upsell rate lookup and the price-card
     * loop both read it, and each successful rerun of generatePaymentMode replaces it.
     */
    private ArrayList<PackagesResponse.PackageInfo2> upgrade_pkg;
    /**
     * pkg_currency is the currency prefix with markup stripped, and it chooses the layout: text
     * containing "Rs." keeps the domestic rows, any other text switches to the NRI rows, and text
     * containing "AED" also enables doorstep and bank transfer. addonPackageDuration is formatted
     * into the know-more dialog.
     */
    private String pkg_currency, addonPackageDuration;
    /**
     * addonPackageRate comes from the first add-on entry only and is added to or taken off
     * payment_gateway_price as the add-on is ticked. paypalflag is copied from AppState in
     * onCreate and must equal 1 for nri_paypal_layout to be shown.
     */
    private int addonPackageRate,paypalflag;
    /**
     * payment_gateway_price is the running total in whole currency units, sent to the card forms
     * as upgrade_payment_price. classic_rate and classicadv_rate hold the rates of ids 1 and 4 for
     * the upsell difference. upsellig_flag set to 1 by the switch button makes the next price fill
     * tick the add-on.
     */
    private int payment_gateway_price = 0, classic_rate = 0, classicadv_rate = 0, upsellig_flag = 0;
    private TextView upgrade_pkg_name, upgrade_pkg_price_val, upgrade_pkg_actual_price, upgrade_pkg_offer_price, upgrade_pkg_price_val_permon, upgrade_pkg_actual_price_val_permon, upgrade_pkg_offer_price_val_permon, upgrade_helpline_no, paytm_tc_apply;
    /**
     * Stays "0" on a failure retry; otherwise initView replaces it with the stored servertime
     * preference, and either value is written to secondpagevisits.
     */
    private String servertime = "0";
    private RelativeLayout upgrade_crdt_card_txt_view_layout, nri_paypal_layout, nri_discover_amex_layout, nri_debit_credit_layout, classic_upselling_lay, upgrade_net_bnk_txt_view_layout, upgrade_door_stp_txt_view_layout, upgrade_door_stp_txt_view_layout_nri, upgrade_bank_transfer_layout, upgrade_rtgs_neft_txt_view_layout, upgrade_branch_locat_txt_view_layout,upgrade_paytm_txt_view_layout;
    /**
     * True while the add-on is counted in the total; it is sent to the card forms as addon_package
     * and decides whether a bmck parameter joins the payment requests.
     */
    private boolean addOnPackageFlag = false;
    private TextView upselling_switch_to_btn;
    /**
     * Records exceptions that are caught and not rethrown, such as a failed finish of the chat
     * screen or a failed dial intent.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * One Retrofit service per activity; each call made with it goes to ApiClient.enqueueRequest
     * together with an id, so the answer reaches onReceiveResult or onReceiveError tagged with
     * that id.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mListener = this;
    /**
     * Created in onCreate and shown only for the 1383 order request; onReceiveResult,
     * onReceiveError and onStop close it.
     */
    private ProgressDialog progress;
    /**
     * Made visible when the plan bundle has no APIResults or when parsing or filling the screen
     * throws.
     */
    private LinearLayout upgrade_error_screen;
    /**
     * Read from the FAILURERETRY extra. When true, the edit icon is hidden, servertime is not read
     * and the packageid preference is stored as 0.
     */
    private boolean fail_retry_check = false;

    /**
     * Always uses US grouping, whatever the device locale, so the separator is a comma every three
     * digits: 125000 gives "125,000", 1234567 gives "1,234,567" and 999 stays "999". It formats
     * the struck actual price and the offer price.
     */
    private static String StringWithComa(int number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("##,###");
        return formatter.format(number);
    }

    /**
     * Copies LiveChatActivity.B into a LiveChatActivity local and calls finish on it when
     * non-null; any exception is logged and not rethrown. It runs before leaving for another
     * payment flow, when dialling the helpline and in onPause.
     */
    private void closeGamooga() {
        LiveChatActivity chatActivity = LiveChatActivity.B;
        if (chatActivity != null) {
            try {
                chatActivity.finish();
            } catch (Exception ignored) {
                exe_track.TrackLog(ignored);
            }
        }
    }

    /**
     * Parses the JSON string under APIResults into PackagesResponse with the client's Gson. Only
     * when RESPONSECODE is 1 and ERRCODE is 0 does it set the currency, the add-on row, the
     * helpline, the method rows and the upsell row; it then fills the price card for
     * PaymentConfig.packageId. A missing APIResults, a null bundle or any thrown exception shows
     * upgrade_error_screen instead. Both initView and the upsell switch call it, and each pass
     * overwrites what the earlier pass drew.
     */
    private void generatePaymentMode(Bundle object) {
        try {
            String jsonStr = object.getString("APIResults");
            if (jsonStr != null) {
                PackagesResponse packages = ApiClient.getInstance().buildGson().fromJson(jsonStr, PackagesResponse.class);
                if (packages.RESPONSECODE == 1 && packages.ERRCODE == 0) {
                    // fromAppHtml renders markup such as entities, and toString turns the result
                    // back into plain text so the contains checks below can match it.
                    pkg_currency = Constants.fromAppHtml(packages.PKGCURRENCY).toString();
                    // The add-on row is built only when the response carries ADDONPKGINFO and the
                    // package is not id 237, 238, 48, 80, 306 or 322; for those ids the row keeps
                    // its layout defaults and addonPackageRate stays as before.
                    if (packages.ADDONPKGINFO != null && !(PaymentConfig.packageId == 237 || PaymentConfig.packageId == 238 || PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80 || PaymentConfig.packageId == 306 || PaymentConfig.packageId == 322)) {
                        ArrayList<PackagesResponse.PackageRate> addonInfo = packages.ADDONPKGINFO.get("PKG");
                        // Only the entry seen while addOn_count is 1 fills the row; later entries
                        // just advance the counter. With two entries, the second one's rate and
                        // duration are ignored.
                        int addOn_count = 1;
                        for ( PackagesResponse.PackageRate addoninfoentry : addonInfo) {
                            if (addOn_count == 1) {
                                // Id 277 uses the activate_profhighlght text. Any other first
                                // entry sets astro_checkout, which later picks bmck value 9 and
                                // the know_more_am dialog layout.
                                if (addoninfoentry.PKGID == 277) {
                                    activateTxt.setText(Constants.fromAppHtml(getResources().getString(R.string.activate_profhighlght, addoninfoentry.PKGDISCOUNTEDRATE)));
                                } else {
                                    AppState.getInstance().astro_checkout = true;
                                    activateTxt.setText(Constants.fromAppHtml(getResources().getString(R.string.activate_AstroMatch, addoninfoentry.PKGDISCOUNTEDRATE)));
                                }

                                // The rate feeds the total when the add-on is ticked; the duration
                                // is kept as text because it is only formatted into the know-more
                                // string.
                                addonPackageRate = addoninfoentry.PKGRATE;
                                addonPackageDuration = Integer.toString(addoninfoentry.PKGDURATION);
                                addon_packagesdisp.setVisibility(View.VISIBLE);
                            }
                            addOn_count++;
                        }
                    }

                    // PHONENO1 wins and PHONENO2 is used only when PHONENO1 is null. If both are
                    // null, PaymentConfig.helplineNumber keeps its earlier value. A null
                    // PAYMENTHELPLINE throws and leads to the error screen.
                    String helpline1=packages.PAYMENTHELPLINE.PHONENO1;
                    String helpline2=packages.PAYMENTHELPLINE.PHONENO2;
                    if(helpline1!=null)
                {
                    PaymentConfig.helplineNumber=helpline1;
                }
                else if(helpline2!=null)
                {
                    PaymentConfig.helplineNumber=helpline2;
                }
                    // Non-rupee currency hides the four domestic rows and shows the two NRI card
                    // rows, wiring their clicks.
                    if (!pkg_currency.contains("Rs.")) {
                        upgrade_crdt_card_txt_view_layout.setVisibility(View.GONE);
                        upgrade_net_bnk_txt_view_layout.setVisibility(View.GONE);
                        upgrade_rtgs_neft_txt_view_layout.setVisibility(View.GONE);
                        upgrade_branch_locat_txt_view_layout.setVisibility(View.GONE);
                        nri_debit_credit_layout.setVisibility(View.VISIBLE);
                        nri_discover_amex_layout.setVisibility(View.VISIBLE);
                        // nri_paypal_layout appears only when paypalflag is 1 and the package is
                        // not id 101, 54 or 270; otherwise its visibility is left as it was.
                        if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 270 && paypalflag == 1)
                        {
                            nri_paypal_layout.setVisibility(View.VISIBLE);
                            nri_paypal_layout.setOnClickListener(this);
                        }
                        nri_debit_credit_layout.setOnClickListener(this);
                        nri_discover_amex_layout.setOnClickListener(this);
                        // For AED the domestic doorstep row is swapped for the NRI doorstep row,
                        // bank transfer is shown and AppState.doorstep_enable is set; other
                        // non-rupee currencies hide all three.
                        if (pkg_currency.contains("AED")) {
                            AppState.getInstance().doorstep_enable = true;
                            upgrade_door_stp_txt_view_layout.setVisibility(View.GONE);
                            upgrade_door_stp_txt_view_layout_nri.setVisibility(View.VISIBLE);
                            upgrade_bank_transfer_layout.setVisibility(View.VISIBLE);
                        } else {
                            upgrade_door_stp_txt_view_layout.setVisibility(View.GONE);
                            upgrade_door_stp_txt_view_layout_nri.setVisibility(View.GONE);
                            upgrade_bank_transfer_layout.setVisibility(View.GONE);
                        }

                    } else {
                        // Rupee currency hides every NRI row; the domestic rows keep their layout
                        // visibility.
                        nri_debit_credit_layout.setVisibility(View.GONE);
                        nri_discover_amex_layout.setVisibility(View.GONE);
                        nri_paypal_layout.setVisibility(View.GONE);
                    }
                    // Set only on a successful response; the price loop after this block reads
                    // whatever list this assigned.
                    upgrade_pkg = packages.PKGINFO.get("PKG");
                    upgrade_helpline_no.setText(String.valueOf(PaymentConfig.helplineNumber));
                    upgrade_helpline_no.setOnClickListener(UpgradePayment.this);
                    // The upsell row needs UPSELLINGFLAG equal to "1" and current package id 1.
                    // After the switch button moves the package to id 4, this test fails on the
                    // rerun, so the row stays hidden.
                    if (packages.UPSELLINGFLAG != null && !packages.UPSELLINGFLAG.equals("") && packages.UPSELLINGFLAG.equals("1") && PaymentConfig.packageId == 1) {
                        classic_upselling_lay.setVisibility(View.VISIBLE);
                        for (PackagesResponse.PackageInfo2 pkgInfo : upgrade_pkg) {
                            int id = pkgInfo.PKGID;
                            if (id == 1) {
                                // A discounted rate of 0 means no offer, so the actual rate
                                // counts: actual 3000 with discount 0 gives 3000, while a discount
                                // of 500 with PKGRATE 2500 gives 2500.
                                if (pkgInfo.PKGDISCOUNTEDRATE == 0) {
                                    classic_rate = pkgInfo.PKGACTUALRATE;
                                } else {
                                    classic_rate = pkgInfo.PKGRATE;
                                }
                            }
                            if (id == 4) {
                                if (pkgInfo.PKGDISCOUNTEDRATE == 0) {
                                    classicadv_rate = pkgInfo.PKGACTUALRATE;
                                } else {
                                    classicadv_rate = pkgInfo.PKGRATE;
                                }
                            }
                        }
                        // For example, 4500 minus 3000 gives 1500, and "<currency>1500" is
                        // appended to the text. If id 4 is absent, classicadv_rate stays 0, the
                        // difference is negative and only the phone and month text is shown.
                        int diff = classicadv_rate - classic_rate;
                        // The phone part joins UPSELLING_PHONOS and UPSELLING_PH with " + " before
                        // being formatted into upselling_clasic_txt with UPSELLING_PHMONTH.
                        String phone = packages.UPSELLING_PHONOS + " + " + packages.UPSELLING_PH;
                        String contains = getResources().getString(R.string.upselling_clasic_txt, phone, packages.UPSELLING_PHMONTH);
                        if (diff > 0) {
                            String recomededAmt = pkg_currency + diff;
                            contains = contains + getResources().getString(R.string.upselling_clasic_amt_txt, recomededAmt);
                        }

                        Switch_txt_content1.setText(Constants.fromAppHtml(contains));
                    }
                }
                // Finds the entry whose id matches PaymentConfig.packageId and fills the price card
                // from it. If no entry matches, the card and payment_gateway_price keep their
                // earlier values.
                for (PackagesResponse.PackageInfo2 pkgInfo : upgrade_pkg) {
                    if (pkgInfo.PKGID == PaymentConfig.packageId) {
                        int pkgacrate = pkgInfo.PKGRATE;
                        int tmpActrate = pkgInfo.PKGACTUALRATE;
                        // Duration in days becomes whole months by integer division: 90 gives 3
                        // and 365 gives 12. A duration under 30 gives 0, the divisions below then
                        // throw ArithmeticException, and the catch shows the error screen.
                        int pkgacmonth = pkgInfo.PKGDURATION / 30;
                        // The actual per-month value is already truncated by integer division
                        // before floor, so 3100 over 3 months gives 1033. The offer per-month
                        // value is rounded in double, so 2500 over 3 gives 833.33, shown as 833,
                        // and 2600 over 3 gives 866.67, shown as 867.
                        String final_amtpmon = Integer.toString((int) Math.floor(tmpActrate / pkgacmonth));
                        String final_pkgrateamt = Integer.toString((int) Math.round((double) pkgacrate / pkgacmonth));
                        String pkgName = pkgInfo.PKGNAME;
                        // This reads like "3 mons - <currency>"; the amount is appended to it only
                        // in the no-discount branch, while the discount branch shows the figures
                        // in separate views.
                        String final_pkgamt = pkgacmonth + " " + getString(R.string.mons) + " - " + pkg_currency;
                        String per_month = pkg_currency + " " + final_amtpmon + " / " + getString(R.string.mon);
                        // Name and duration text are saved for later screens; the singular mon
                        // string is used when the month count is 1 or 0.
                        PreferenceStore.getInstance().put("getpkgname", pkgName);
                        if (pkgacmonth > 1) {
                            PreferenceStore.getInstance().put("getpkgduration", pkgacmonth + " " + getString(R.string.mons));
                        } else {
                            PreferenceStore.getInstance().put("getpkgduration", pkgacmonth + " " + getString(R.string.mon));
                        }

                       // The exact name "Assisted - Personalised Service" is shown as "Assisted
                       // Service" and tinted mat_edproftext. Other names are upper-cased with "
                       // MEMBERSHIP" removed, so "Gold Membership" shows as "GOLD".
                       if (pkgName.equals("Assisted - Personalised Service")) {
                            upgrade_pkg_name.setText(pkgName.toUpperCase().replace("ASSISTED - PERSONALISED SERVICE", "Assisted Service"));
                            highlightleft.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                            highlightright.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);

                        } else {
                            upgrade_pkg_name.setText(pkgName.toUpperCase().replace(" MEMBERSHIP", ""));
                        }
                        // The text just set is read back and wrapped in bold with a leading
                        // non-breaking space.
                        String pkgText = upgrade_pkg_name.getText().toString();
                        upgrade_pkg_name.setText(Constants.fromAppHtml("<b> &nbsp;" + pkgText + " </b>"));

                        // These tints run after the one above and can override it. The order is a
                        // name containing "C ADVANTAGE", then "PREMIUM", then ids 237 or 238;
                        // names matching none keep the earlier tint.
                        if (pkgName.toUpperCase().contains("C ADVANTAGE")) {
                            highlightleft.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                            highlightright.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                        } else if (pkgName.toUpperCase().contains("PREMIUM")) {
                            highlightleft.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                            highlightright.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                        } else if (PaymentConfig.packageId == 237 || PaymentConfig.packageId == 238) {
                            highlightleft.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                            highlightright.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                        }
                        // With an offer, the line shows months and currency, a struck "3,000", "
                        // <currency>2,500", a struck per-month 1000 and "<currency>833 / mon"; the
                        // total's base is PKGRATE.
                        if (pkgInfo.PKGDISCOUNTEDRATE > 0) {
                            upgrade_pkg_price_val.setText(Constants.fromAppHtml(final_pkgamt));
                            upgrade_pkg_actual_price.setText(StringWithComa(tmpActrate));
                            upgrade_pkg_offer_price.setText("  " + pkg_currency + StringWithComa(pkgacrate));
                            // Or-ing the flag keeps the view's existing paint flags and adds
                            // strike-through.
                            upgrade_pkg_actual_price.setPaintFlags(upgrade_pkg_actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            upgrade_pkg_offer_price.setVisibility(View.VISIBLE);
                            upgrade_pkg_actual_price.setVisibility(View.VISIBLE);
                            upgrade_pkg_price_val_permon.setText(Constants.fromAppHtml(pkg_currency));
                            upgrade_pkg_actual_price_val_permon.setText(final_amtpmon);
                            upgrade_pkg_actual_price_val_permon.setPaintFlags(upgrade_pkg_actual_price_val_permon.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            upgrade_pkg_offer_price_val_permon.setText(pkg_currency + final_pkgrateamt + " / " + getString(R.string.mon));
                            upgrade_pkg_actual_price_val_permon.setVisibility(View.VISIBLE);
                            upgrade_pkg_offer_price_val_permon.setVisibility(View.VISIBLE);
                            payment_gateway_price = pkgacrate;
                        } else {
                            // With no offer, the amount is appended to the line, as in "3 mons -
                            // <currency>3,000" and "<currency> 1000 / mon"; the four offer views
                            // are hidden and the base is the actual rate.
                            upgrade_pkg_price_val.setText(Constants.fromAppHtml(final_pkgamt + StringWithComa(tmpActrate)));
                            upgrade_pkg_price_val_permon.setText(Constants.fromAppHtml(per_month));
                            upgrade_pkg_actual_price.setVisibility(View.GONE);
                            upgrade_pkg_offer_price.setVisibility(View.GONE);
                            upgrade_pkg_actual_price_val_permon.setVisibility(View.GONE);
                            upgrade_pkg_offer_price_val_permon.setVisibility(View.GONE);
                            payment_gateway_price = tmpActrate;
                        }
                        // The total reads the package price, and with the add-on ticked its rate as well (below).
                        final_amt.setText(pkg_currency + payment_gateway_price);
                        // payment_gateway_price was just reset from the package rate, so adding
                        // addonPackageRate here counts the add-on once, even when this runs a
                        // second time with the box still ticked.
                        if (activ_prof_highlight.isChecked()) {
                            payment_gateway_price = payment_gateway_price + addonPackageRate;
                            addOnPackageFlag = true;
                            final_amt.setText(pkg_currency + payment_gateway_price);
                            PaymentConfig.addOnCheckFlag = true;
                        } else if (upsellig_flag == 1 && !activ_prof_highlight.isChecked()) {
                            upsellig_flag = 0;
                            activ_prof_highlight.setChecked(true);
                            payment_gateway_price = payment_gateway_price + addonPackageRate;
                            addOnPackageFlag = true;
                            final_amt.setText(pkg_currency + payment_gateway_price);
                            PaymentConfig.addOnCheckFlag = true;
                        }
                    }
                }
            } else {
                // The bundle had no APIResults string, so nothing was parsed.
                upgrade_error_screen.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Covers parse failures, null parts of the response, a null bundle and division by a
            // zero month count alike.
            upgrade_error_screen.setVisibility(View.VISIBLE);
            exe_track.TrackLog(e);
        }

    }


    /**
     * Builds a form body and opens WebViewActivity. A type of 4 selects the doorstep page and a
     * shorter body; every type is also sent as PAYOPT, and action is sent as gaact.
     */
    private void gowappaymetpage(Integer type, String action) {
        String PaymentUrlData = "https://www.matchmaking.example/payments/apppayment/mobpaysealpayment.php";
        if (type == 4) {
            PaymentUrlData = "https://www.matchmaking.example/payments/doorsteppayment.php";
        }
        // bmck starts at 8, becomes 9 when astro_checkout is set, and is emptied below unless the
        // add-on is ticked.
        String str_AstroMatch = "&bmck=8";
        if (AppState.getInstance().astro_checkout) {
            str_AstroMatch = "&bmck=9";
        }
        // Only the else branch acts: bmck is kept only with addOnPackageFlag set and a package id
        // outside 237, 238, 54, 270, 101, 48, 80, 306 and 322.
        if (addOnPackageFlag && PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {
        } else {
            str_AstroMatch = "";
        }
        // These extras match the ones the nri_paypal_layout case sends: HoroType 0 and
        // WebViewTymlivepe 1223, with the page in HoroUrlData and the body in PAY_POST_DATA.
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("HoroType", 0);
        intent.putExtra("setWapheight", 1);
        intent.putExtra("HoroUrlData", PaymentUrlData);
        intent.putExtra("WebViewTymlivepe", 1223);
        intent.putExtra("PAYMENTPAGETITLETAMIL", true);
        String postdata = "ID=";
        // The doorstep body gets the member id through RequestUrlHelper.appendMemberId and carries
        // no token, ENCID, PKGID or bmck.
        if (type == 4) {
            StringBuilder idPart = new StringBuilder(postdata);
            RequestUrlHelper.appendMemberId(idPart, "&OUTPUTTYPE=2&APPTYPE=");
            postdata = idPart + "" + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode + "&PAYOPT=" + type + "&gaact=" + action + "&gasrc=MOBUPMODE&APPVERSION=" + Constants.APPVERSION;
        } else {

            // Other types send the matri id, token, ENCID (ApiUrlBuilder.encrypt of the same id),
            // the package id and the bmck suffix.
            postdata += AppState.getInstance().getMemberMatriID() + "&TOKENID=" + AppState.getInstance().getMemberTokenID() + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) + "&OUTPUTTYPE=2&APPTYPE=" + Constants.APPTYPE + "&CN=" + PaymentConfig.countryCode + "&PKGID=" + PaymentConfig.packageId + "&PAYOPT=" + type + "&gaact=" + action + "&gasrc=MOBUPMODE&APPVERSION=" + Constants.APPVERSION + str_AstroMatch;
        }

        intent.putExtra("PAY_POST_DATA", postdata);
        startActivity(intent);

    }


    /**
     * Binds views and wires clicks first, because the price-source branches below write into those
     * views. It then reads the intent extras and chooses where the price comes from: fixed extras
     * for ids 101, 54, 270 and 237, the parsed plan for anything else.
     */
    private void initView() {
        highlightleft = (ImageView) findViewById(R.id.highlightleft);
        highlightright = (ImageView) findViewById(R.id.highlightright);
        LinearLayout activate_lay = (LinearLayout) findViewById(R.id.activate_lay);
        activateTxt = (TextView) findViewById(R.id.activate_txt);
        addon_packagesdisp = (RelativeLayout) findViewById(R.id.addon_packagesdisp);
        upgrade_error_screen = (LinearLayout) findViewById(R.id.upgrade_error_screen);
        // Making the error overlay clickable, even with a case that does nothing, keeps taps from
        // reaching the rows under it.
        upgrade_error_screen.setOnClickListener(this);
        activ_prof_highlight = (CheckBox) findViewById(R.id.activ_prof_highlight);
        activ_prof_highlight.setOnClickListener(this);
        final_amt = (TextView) findViewById(R.id.final_amt);
        gst_tag = (LinearLayout) findViewById(R.id.gst_tag);
        gst_content = (TextView) findViewById(R.id.gst_content);
        gst_tag_other = (LinearLayout) findViewById(R.id.gst_tag_other);
        gst_content_other = (TextView) findViewById(R.id.gst_content_other);
        ImageView know_more = (ImageView) findViewById(R.id.know_more);
        know_more.setOnClickListener(this);
        upgrade_pkg_name = (TextView) findViewById(R.id.upgrade_pkg_name);
        upgrade_pkg_price_val = (TextView) findViewById(R.id.upgrade_pkg_price_val);
        upgrade_pkg_actual_price = (TextView) findViewById(R.id.upgrade_pkg_actual_price);
        upgrade_pkg_offer_price = (TextView) findViewById(R.id.upgrade_pkg_offer_price);
        upgrade_pkg_price_val_permon = (TextView) findViewById(R.id.upgrade_pkg_price_val_permon);
        upgrade_pkg_actual_price_val_permon = (TextView) findViewById(R.id.upgrade_pkg_actual_price_val_permon);
        upgrade_pkg_offer_price_val_permon = (TextView) findViewById(R.id.upgrade_pkg_offer_price_val_permon);
        upgrade_pkg_offer_price_val_permon = (TextView) findViewById(R.id.upgrade_pkg_offer_price_val_permon);
        final TextView upgrade_crdt_card_txt_view = (TextView) findViewById(R.id.upgrade_crdt_card_txt_view);
        final RelativeLayout rezor_pay_layout = (RelativeLayout) findViewById(R.id.razor_pay_cont);
        final TextView upgrade_rtgs_neft_txt_view = (TextView) findViewById(R.id.upgrade_rtgs_neft_txt_view);
        final TextView upgrade_branch_locat_txt_view = (TextView) findViewById(R.id.upgrade_branch_locat_txt_view);
        upgrade_crdt_card_txt_view_layout = (RelativeLayout) findViewById(R.id.upgrade_crdt_card_txt_view_layout);
        final TextView upgrade_net_bnk_txt_view = (TextView) findViewById(R.id.upgrade_net_bnk_txt_view);
        final TextView upgrade_paytm_txt_view = (TextView) findViewById(R.id.upgrade_paytm_txt_view);
        upgrade_paytm_txt_view_layout=(RelativeLayout) findViewById(R.id.upgrade_paytm_txt_view_layout);
        upgrade_paytm_txt_view_layout.setOnClickListener(this);
        final TextView upgrade_door_stp_txt_view = (TextView) findViewById(R.id.upgrade_door_stp_txt_view);
        paytm_tc_apply= (TextView) findViewById(R.id.paytm_tc_apply);
        final TextView upgrade_door_stp_txt_view_nri = (TextView) findViewById(R.id.upgrade_door_stp_txt_view_nri);
        final ImageView edit_upgrade_package = (ImageView) findViewById(R.id.edit_upgrade_package);
        upgrade_helpline_no = (TextView) findViewById(R.id.membership_toll_number);
        TextView chat_now_link = (TextView) findViewById(R.id.tv_chatnow);
        upgrade_net_bnk_txt_view_layout = (RelativeLayout) findViewById(R.id.upgrade_net_bnk_txt_view_layout);
        upgrade_door_stp_txt_view_layout = (RelativeLayout) findViewById(R.id.upgrade_door_stp_txt_view_layout);
        upgrade_door_stp_txt_view_layout_nri = (RelativeLayout) findViewById(R.id.upgrade_door_stp_txt_view_layout_nri);
        upgrade_bank_transfer_layout = (RelativeLayout) findViewById(R.id.upgrade_bank_transfer_layout);
        upgrade_rtgs_neft_txt_view_layout = (RelativeLayout) findViewById(R.id.upgrade_rtgs_neft_txt_view_layout);
        upgrade_branch_locat_txt_view_layout = (RelativeLayout) findViewById(R.id.upgrade_branch_locat_txt_view_layout);
        nri_discover_amex_layout = (RelativeLayout) findViewById(R.id.nri_discover_amex_layout);
        nri_paypal_layout = (RelativeLayout) findViewById(R.id.nri_paypal_layout);
        nri_debit_credit_layout = (RelativeLayout) findViewById(R.id.nri_debit_credit_layout);
        classic_upselling_lay = (RelativeLayout) findViewById(R.id.classic_upselling_lay);
        Switch_txt_content1 = (TextView) findViewById(R.id.Switch_txt_content1);
        upselling_switch_to_btn = (TextView) findViewById(R.id.upselling_switch_to_btn);
        // findViewById returns null when the id is not in the inflated layout, so the listener is
        // attached only when the button exists.
        if (upselling_switch_to_btn != null) {
            upselling_switch_to_btn.setOnClickListener(this);
        }

        upgrade_net_bnk_txt_view_layout.setOnClickListener(this);
        upgrade_rtgs_neft_txt_view_layout.setOnClickListener(this);
        upgrade_branch_locat_txt_view_layout.setOnClickListener(this);
        nri_discover_amex_layout.setOnClickListener(this);
        nri_paypal_layout.setOnClickListener(this);
        rezor_pay_layout.setOnClickListener(this);
        nri_debit_credit_layout.setOnClickListener(this);
        upgrade_door_stp_txt_view_layout.setOnClickListener(this);
        upgrade_bank_transfer_layout.setOnClickListener(this);
        upgrade_door_stp_txt_view_layout_nri.setOnClickListener(this);
        // The labels go through fromAppHtml so markup in the string resources is rendered.
        upgrade_crdt_card_txt_view.setText(Constants.fromAppHtml(getString(R.string.upgrade_cc_type)));
        upgrade_net_bnk_txt_view.setText(Constants.fromAppHtml(getString(R.string.upgrade_net_bank)));
        upgrade_paytm_txt_view.setText(Constants.fromAppHtml(getString(R.string.upgrade_paytm)));
        upgrade_door_stp_txt_view.setText(Constants.fromAppHtml(getString(R.string.upgrade_door_step)));
        upgrade_door_stp_txt_view_nri.setText(Constants.fromAppHtml(getString(R.string.upgrade_door_step_nri)));
        upgrade_branch_locat_txt_view.setText(Constants.fromAppHtml(getString(R.string.retail_branch_txt)));
        upgrade_rtgs_neft_txt_view.setText(Constants.fromAppHtml(getString(R.string.rtgs_neft_txt)));
        // Shows the helpline already in PaymentConfig; generatePaymentMode may replace the text
        // once the response names a number.
        upgrade_helpline_no.setText(String.valueOf(PaymentConfig.helplineNumber));
        upgrade_helpline_no.setOnClickListener(this);
        edit_upgrade_package.setOnClickListener(this);
        upgrade_crdt_card_txt_view_layout.setOnClickListener(this);
        chat_now_link.setOnClickListener(this);

        //getting package using intent
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, and the boxed value is never null, so a missing
        // PKGID takes the final else branch.
        Integer PackageId = extras.getInt("PKGID");
        fail_retry_check = extras.getBoolean("FAILURERETRY");
        if (!fail_retry_check) {
            servertime=(String) PrefsReader.getPref("servertime","0");

        }
        // Written on every open, with the stored server time or "0" on a retry.
        new PreferenceStore().put("secondpagevisits",servertime);
        if (fail_retry_check) {
            edit_upgrade_package.setVisibility(View.GONE);
        }
        // The Razorpay UPI row shows only when PaymentConfig.razorpayUpi is 1.
        if(PaymentConfig.razorpayUpi==1)
        {
            rezor_pay_layout.setVisibility(View.VISIBLE);
        }else
        {
            rezor_pay_layout.setVisibility(View.GONE);
        }
        // The paytm row and its terms label are always hidden on this screen.
        paytm_tc_apply.setVisibility(View.GONE);
        upgrade_paytm_txt_view_layout.setVisibility(View.GONE);
        if (PaymentConfig.countryCode != null && PaymentConfig.countryCode.equals("IN") && PaymentConfig.gstNumber != null && !PaymentConfig.gstNumber.equals("")) {
            gst_tag.setVisibility(View.VISIBLE);
            gst_content.setText(PaymentConfig.gstNumber);
        }
        if (PaymentConfig.countryCode != null && PaymentConfig.countryCode.equals("IN") && (PaymentConfig.packageId == 237 || PaymentConfig.packageId == 238 || PaymentConfig.packageId == 48 || PaymentConfig.packageId == 80) && PaymentConfig.gstNumber != null && !PaymentConfig.gstNumber.equals("")) {
            gst_tag_other.setVisibility(View.VISIBLE);
            gst_content_other.setText(PaymentConfig.gstNumber);
        }
        // Id 101 takes its name, display price and integer price from extras; PCKGPRICE becomes
        // the base total, and the text always says 2 months. No plan is parsed, so
        // addonPackageRate stays 0, and the tick row is hidden.
        if (PackageId != null && PackageId.equals(101)) {
            String pckgname = extras.getString("PCKGNAME");
            String pckgpricevalue = extras.getString("PCKGPRICEVALUE");
            String pckgcurrency = extras.getString("PCKGCURRENCY");
            Integer Pckgprice = extras.getInt("PCKGPRICE");
            highlightleft.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
            highlightright.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
            upgrade_pkg_name.setText(Constants.fromAppHtml("<b> &nbsp;" + pckgname + " </b>"));
            payment_gateway_price = Pckgprice;
            upgrade_pkg_price_val.setText(2 + " " + getResources().getString(R.string.months) + " - " + pckgpricevalue);
            edit_upgrade_package.setVisibility(View.GONE);
            activate_lay.setVisibility(View.GONE);
            final_amt.setText(String.valueOf(pckgpricevalue));
            addon_packagesdisp.setVisibility(View.VISIBLE);
            // The currency rules of generatePaymentMode are repeated here, applied to the
            // PCKGCURRENCY extra.
            if (!pckgcurrency.contains("Rs.")) {
                upgrade_crdt_card_txt_view_layout.setVisibility(View.GONE);
                upgrade_net_bnk_txt_view_layout.setVisibility(View.GONE);
                upgrade_rtgs_neft_txt_view_layout.setVisibility(View.GONE);
                upgrade_branch_locat_txt_view_layout.setVisibility(View.GONE);
                nri_debit_credit_layout.setVisibility(View.VISIBLE);
                nri_debit_credit_layout.setOnClickListener(this);
                nri_discover_amex_layout.setVisibility(View.VISIBLE);
                nri_discover_amex_layout.setOnClickListener(this);
                if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 270 && paypalflag == 1)
                {
                    nri_paypal_layout.setVisibility(View.VISIBLE);
                    nri_paypal_layout.setOnClickListener(this);}
                if (pckgcurrency.contains("AED")) {
                    AppState.getInstance().doorstep_enable = true;
                    upgrade_door_stp_txt_view_layout.setVisibility(View.GONE);
                    upgrade_door_stp_txt_view_layout_nri.setVisibility(View.VISIBLE);
                    upgrade_bank_transfer_layout.setVisibility(View.VISIBLE);
                } else {
                    upgrade_door_stp_txt_view_layout.setVisibility(View.GONE);
                    upgrade_door_stp_txt_view_layout_nri.setVisibility(View.GONE);
                    upgrade_bank_transfer_layout.setVisibility(View.GONE);
                }
            } else {
                nri_debit_credit_layout.setVisibility(View.GONE);
                nri_discover_amex_layout.setVisibility(View.GONE);
                nri_paypal_layout.setVisibility(View.GONE);
            }
        } else if (PackageId != null && (PackageId.equals(54) || PackageId.equals(270))) {
            String pckgname = extras.getString("PCKGNAME");
            String pckgcurrency = extras.getString("PCKGCURRENCY");
            String pckgpricevalue = extras.getString("PCKGPRICEVALUE");
            Integer Pckgprice = extras.getInt("PCKGPRICE");
            highlightleft.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
            highlightright.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
            upgrade_pkg_name.setText(Constants.fromAppHtml("<b> &nbsp;" + pckgname + " </b>"));
            payment_gateway_price = Pckgprice;
            upgrade_pkg_price_val.setText(3 + " " + getResources().getString(R.string.months) + " - " + pckgpricevalue);
            edit_upgrade_package.setVisibility(View.GONE);
            activate_lay.setVisibility(View.GONE);
            final_amt.setText(String.valueOf(pckgpricevalue));
            addon_packagesdisp.setVisibility(View.VISIBLE);
            if (!pckgcurrency.contains("Rs.")) {
                upgrade_crdt_card_txt_view_layout.setVisibility(View.GONE);
                upgrade_net_bnk_txt_view_layout.setVisibility(View.GONE);
                upgrade_rtgs_neft_txt_view_layout.setVisibility(View.GONE);
                upgrade_branch_locat_txt_view_layout.setVisibility(View.GONE);
                nri_debit_credit_layout.setVisibility(View.VISIBLE);
                nri_discover_amex_layout.setVisibility(View.VISIBLE);
                if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 270 && paypalflag == 1)
                {
                    nri_paypal_layout.setVisibility(View.VISIBLE);
                    nri_paypal_layout.setOnClickListener(this);}
                nri_debit_credit_layout.setOnClickListener(this);
                nri_discover_amex_layout.setOnClickListener(this);
                if (pckgcurrency.contains("AED")) {
                    AppState.getInstance().doorstep_enable = true;
                    upgrade_door_stp_txt_view_layout.setVisibility(View.GONE);
                    upgrade_door_stp_txt_view_layout_nri.setVisibility(View.VISIBLE);
                    upgrade_bank_transfer_layout.setVisibility(View.VISIBLE);
                } else {
                    upgrade_door_stp_txt_view_layout.setVisibility(View.GONE);
                    upgrade_door_stp_txt_view_layout_nri.setVisibility(View.GONE);
                    upgrade_bank_transfer_layout.setVisibility(View.GONE);
                }
            } else {
                nri_debit_credit_layout.setVisibility(View.GONE);
                nri_discover_amex_layout.setVisibility(View.GONE);
            }
        } else if (PackageId != null && PackageId.equals(237)) {
            AppState.getInstance().tum_upselling_enable=true;
            String pckgcurrency = extras.getString("PCKGCURRENCY");
            String pckgpricevalue = extras.getString("PCKGPRICEVALUE");
            Integer Pckgprice = extras.getInt("PCKGPRICE");
            highlightleft.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
            highlightright.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
            upgrade_pkg_name.setText(getResources().getString(R.string.tillumarry).toUpperCase());
            payment_gateway_price = Pckgprice;
            upgrade_pkg_price_val.setText(12 + " " + getResources().getString(R.string.months) + " - " + pckgpricevalue);
            edit_upgrade_package.setVisibility(View.GONE);
            activate_lay.setVisibility(View.GONE);
            final_amt.setText(String.valueOf(pckgpricevalue));
            addon_packagesdisp.setVisibility(View.VISIBLE);
            if (!pckgcurrency.contains("Rs.")) {
                upgrade_crdt_card_txt_view_layout.setVisibility(View.GONE);
                upgrade_net_bnk_txt_view_layout.setVisibility(View.GONE);
                upgrade_rtgs_neft_txt_view_layout.setVisibility(View.GONE);
                upgrade_branch_locat_txt_view_layout.setVisibility(View.GONE);
                nri_debit_credit_layout.setVisibility(View.VISIBLE);
                nri_discover_amex_layout.setVisibility(View.VISIBLE);
                if (PaymentConfig.packageId != 101 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 270 && paypalflag == 1)
                {
                    nri_paypal_layout.setVisibility(View.VISIBLE);
                    nri_paypal_layout.setOnClickListener(this);}
                nri_debit_credit_layout.setOnClickListener(this);
                nri_discover_amex_layout.setOnClickListener(this);
                if (pckgcurrency.contains("AED")) {
                    AppState.getInstance().doorstep_enable = true;
                    upgrade_door_stp_txt_view_layout.setVisibility(View.GONE);
                    upgrade_door_stp_txt_view_layout_nri.setVisibility(View.VISIBLE);
                    upgrade_bank_transfer_layout.setVisibility(View.VISIBLE);
                } else {
                    upgrade_door_stp_txt_view_layout.setVisibility(View.GONE);
                    upgrade_door_stp_txt_view_layout_nri.setVisibility(View.GONE);
                    upgrade_bank_transfer_layout.setVisibility(View.GONE);
                }
            } else {
                nri_debit_credit_layout.setVisibility(View.GONE);
                nri_discover_amex_layout.setVisibility(View.GONE);
            }
        } else {
            // Every other id parses the plan bundle; a missing bundle ends on the error screen.
            generatePaymentMode(getIntent().getBundleExtra("upgrade_payment_plan"));
        }
        // A retry stores 0 so that later readers of packageid do not treat it as a fresh
        // selection.
        if(!fail_retry_check)
            new PreferenceStore().put("packageid", PaymentConfig.packageId);
        else
            new PreferenceStore().put("packageid", 0);
    }


    /**
     * Sends the currency, amount and order id from the 1383 response to WebViewActivity with
     * from_razorpay set.
     */
    private void startPayment(PaymentRequest paymentRequest) {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("currency", paymentRequest.CURRENCY);
        intent.putExtra("from_razorpay", true);
        intent.putExtra("amount", paymentRequest.TXN_AMOUNT);
        intent.putExtra("order_id", paymentRequest.ORDER_ID);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super runs first and closes the screen; the tracking call is still queued afterwards,
        // and its 1219 result falls to the default case.
        super.onBackPressed();
        // Tracking key is the appended id, "~" and the app version code
        StringBuilder trackKey = new StringBuilder();
        RequestUrlHelper.appendMemberId(trackKey, "~");
        // The buildUrl arguments tell exits apart: {"2","2"} for the back key, {"2","1"} for the
        // toolbar home button and {"3",""} when a payment method is chosen.
        Call<StatusResponse> userResults = RetroApiCall.paymenttrack(trackKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", "2"})));
        ApiClient.getInstance().enqueueRequest(userResults, mListener, 1219);
    }

    @Override
    public void onClick(View v) {
        // The shared analytics fields are set before the switch because several cases pass them to
        // sendEvent.
        GAVariables.EVENT_ACTION = "Payment Options Screen";
        GAVariables.EVENT_LABEL = "Click";
        switch (v.getId()) {
            case R.id.membership_toll_number:
                // ACTION_DIAL only fills in the dialer and needs no call permission; the try logs
                // the failure when no app can handle it.
                try {
                    closeGamooga();
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + PaymentConfig.helplineNumber));
                    startActivity(intent);
                } catch (Exception exe) {
                    exe_track.TrackLog(exe);
                }
                break;

            case R.id.activ_prof_highlight:
                // A CheckBox toggles before its OnClickListener runs, so isChecked is already the
                // new state. With a base of 2500 and an add-on of 499, ticking shows "<currency>
                // 2999" and unticking returns to 2500.
                if (activ_prof_highlight.isChecked()) {
                    new PreferenceStore("RememberPassword").put("ADDONCHECKFLAG", Boolean.TRUE);
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                    payment_gateway_price = payment_gateway_price + addonPackageRate;
                    addOnPackageFlag = true;
                    final_amt.setText(pkg_currency + " " + payment_gateway_price);
                    PaymentConfig.addOnCheckFlag = true;
                } else {
                    new PreferenceStore("RememberPassword").put("ADDONCHECKFLAG", Boolean.FALSE);
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                    payment_gateway_price = payment_gateway_price - addonPackageRate;
                    addOnPackageFlag = false;
                    final_amt.setText(pkg_currency + " " + payment_gateway_price);
                    PaymentConfig.addOnCheckFlag = false;
                }
                break;
            // Finishing returns to the screen that started this one.
            case R.id.edit_upgrade_package:
                closeGamooga();
                finish();
                break;
            // Both doorstep rows open PaymentCardMain with CRD_TYPE 4 and no price extras, and
            // forward GA_track when present.
            case R.id.upgrade_door_stp_txt_view_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    Intent intent = new Intent(this, PaymentCardMain.class);
                    if(getIntent().getExtras().getString("GA_track")!= null)
                        intent.putExtra("GA_track",getIntent().getExtras().getString("GA_track"));
                    intent.putExtra("CRD_TYPE", 4);
                    startActivity(intent);
                }
                break;
            case R.id.upgrade_door_stp_txt_view_layout_nri:
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    Intent intent = new Intent(this, PaymentCardMain.class);
                    intent.putExtra("CRD_TYPE", 4);
                    if(getIntent().getExtras().getString("GA_track")!= null)
                        intent.putExtra("GA_track",getIntent().getExtras().getString("GA_track"));
                    startActivity(intent);
                }
                break;
            // The 1219 tracking call is queued before PaymentCardMain opens with CRD_TYPE 3, the
            // current total and the add-on flag.
            case R.id.upgrade_net_bnk_txt_view_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    Bundle AnalyticsPayment = new Bundle();
                    AnalyticsPayment.putString("urlConstant", "subscriptions");
                    AnalyticsPayment.putString("Page_type", "3");
                    StringBuilder trackKey = new StringBuilder();
                    RequestUrlHelper.appendMemberId(trackKey, "~");
                    Call<StatusResponse> userResults = RetroApiCall.paymenttrack(trackKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", ""})));
                    ApiClient.getInstance().enqueueRequest(userResults, mListener, 1219);
                    Intent start_nb_txt = new Intent(this, PaymentCardMain.class);
                    start_nb_txt.putExtra("CRD_TYPE", 3);
                    start_nb_txt.putExtra("upgrade_payment_price", payment_gateway_price);
                    start_nb_txt.putExtra("addon_package", addOnPackageFlag);
                    if(getIntent().getExtras().getString("GA_track")!= null)
                        start_nb_txt.putExtra("GA_track",getIntent().getExtras().getString("GA_track"));
                    startActivity(start_nb_txt);
                }
                break;
            // Same flow with CRD_TYPE 5; GA_track is not forwarded, and the analytics event is
            // sent after the start.
            case R.id.nri_debit_credit_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    Bundle AnalyticsPayment = new Bundle();
                    AnalyticsPayment.putString("urlConstant", "subscriptions");
                    AnalyticsPayment.putString("Page_type", "3");
                    StringBuilder trackKey = new StringBuilder();
                    RequestUrlHelper.appendMemberId(trackKey, "~");
                    Call<StatusResponse> userResults = RetroApiCall.paymenttrack(trackKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", ""})));
                    ApiClient.getInstance().enqueueRequest(userResults, mListener, 1219);
                    Intent start_nb_txt = new Intent(this, PaymentCardMain.class);
                    start_nb_txt.putExtra("CRD_TYPE", 5);
                    start_nb_txt.putExtra("upgrade_payment_price", payment_gateway_price);
                    start_nb_txt.putExtra("addon_package", addOnPackageFlag);
                    startActivity(start_nb_txt);
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.analyticsAction, "Payment-Option-CreditCard/DebitCard");
                }
                break;
            // Same flow with CRD_TYPE 6.
            case R.id.nri_discover_amex_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    Bundle AnalyticsPayment = new Bundle();
                    AnalyticsPayment.putString("urlConstant", "subscriptions");
                    AnalyticsPayment.putString("Page_type", "3");
                    StringBuilder trackKey = new StringBuilder();
                    RequestUrlHelper.appendMemberId(trackKey, "~");
                    Call<StatusResponse> userResults = RetroApiCall.paymenttrack(trackKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", ""})));
                    ApiClient.getInstance().enqueueRequest(userResults, mListener, 1219);
                    Intent start_nb_txt = new Intent(this, PaymentCardMain.class);
                    start_nb_txt.putExtra("CRD_TYPE", 6);
                    start_nb_txt.putExtra("upgrade_payment_price", payment_gateway_price);
                    start_nb_txt.putExtra("addon_package", addOnPackageFlag);
                    startActivity(start_nb_txt);
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.analyticsAction, "Payment-Option-Discover/Amex");
                }
                break;
            case R.id.nri_paypal_layout: {
                Bundle AnalyticsPayment = new Bundle();
                AnalyticsPayment.putString("urlConstant", "subscriptions");
                AnalyticsPayment.putString("Page_type", "3");
                StringBuilder trackKey = new StringBuilder();
                RequestUrlHelper.appendMemberId(trackKey, "~");
                // Here the tracking call is queued before the network check.
                Call<StatusResponse> userResults = RetroApiCall.paymenttrack(trackKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", ""})));
                ApiClient.getInstance().enqueueRequest(userResults, mListener, 1219);
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    String bmck = "";
                    // With the add-on ticked and the package outside the listed ids, bmck is
                    // "&bmck=9" for astro_checkout and "&bmck=4" otherwise; in all other cases it
                    // stays empty.
                    if (addOnPackageFlag && PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {
                        if (AppState.getInstance().astro_checkout) {
                            bmck = "&bmck=9";
                        } else {
                            bmck = "&bmck=4";
                        }
                    }
                    Intent intent=new Intent(getApplicationContext(),WebViewActivity.class);
                    // JusPayActivity is chosen when either flag equals 1 and also gets the page
                    // under PaymentUrlData; either target receives HoroUrlData and the body.
                    if(ChooseUpgradePackages.int_juspay_credit==1||PaymentConfig.jusPayEnabled==1)
                    {
                        intent= new Intent(getApplicationContext(), JusPayActivity.class);
                        intent.putExtra("PaymentUrlData","https://www.matchmaking.example/payments/apppayment/mob_payment_redirect.php");
                    }
                    intent.putExtra("HoroType",0);
                    intent.putExtra("HoroUrlData","https://www.matchmaking.example/payments/apppayment/mob_payment_redirect.php");
                    intent.putExtra("WebViewTymlivepe",1223);
                    // The body carries tabtype 7, the matri id, the package id as category, the
                    // country code, the app type and bmck.
                    intent.putExtra("PAY_POST_DATA","tabtype=7&matriId="+AppState.getInstance().getMemberMatriID()+"&category="+PaymentConfig.packageId+"&CN="+PaymentConfig.countryCode+"&map="+Constants.APPTYPE+bmck);


                    startActivity(intent);
                    AnalyticsManager.sendEvent("Payment Options Screen-NRI", PaymentConfig.analyticsAction, "Payment-Option-Paypal");
                }
                break;
            }
            case R.id.upgrade_branch_locat_txt_view_layout:
                // No network check here. The event is sent only when GA_track equals
                // "FromInApp_Payment".
                if(getIntent().getExtras().getString("GA_track")!= null&& getIntent().getExtras().getString("GA_track").equals("FromInApp_Payment")) {
                    AnalyticsManager.sendEvent("UpgradeMembership", "InApp-Payment", "upgradmemship-paybybank-click");
                }
                Intent start_nb_txt = new Intent(this, BranchLocator.class);
                startActivity(start_nb_txt);
                break;
            case R.id.upgrade_rtgs_neft_txt_view_layout:
                if(getIntent().getExtras().getString("GA_track")!= null&& getIntent().getExtras().getString("GA_track").equals("FromInApp_Payment")) {
                    AnalyticsManager.sendEvent("UpgradeMembership", "InApp-Payment", "upgradmemship-neft-rtgs-click");
                }
                Intent start_neft_rtgs = new Intent(this, Rtgs_Neft_list.class);
                startActivity(start_neft_rtgs);
                break;
            // Card payment opens PaymentCardMain with CRD_TYPE 1, the current total, the add-on
            // flag and GA_track.
            case R.id.upgrade_crdt_card_txt_view_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    Bundle AnalyticsPayment = new Bundle();
                    AnalyticsPayment.putString("urlConstant", "subscriptions");
                    AnalyticsPayment.putString("Page_type", "3");
                    StringBuilder trackKey = new StringBuilder();
                    RequestUrlHelper.appendMemberId(trackKey, "~");
                    Call<StatusResponse> userResults = RetroApiCall.paymenttrack(trackKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"3", ""})));
                    ApiClient.getInstance().enqueueRequest(userResults, mListener, 1219);
                    Intent start_cc_txt = new Intent(this, PaymentCardMain.class);
                    start_cc_txt.putExtra("CRD_TYPE", 1);
                    start_cc_txt.putExtra("upgrade_payment_price", payment_gateway_price);
                    start_cc_txt.putExtra("addon_package", addOnPackageFlag);
                    if(getIntent().getExtras().getString("GA_track")!= null)
                    start_cc_txt.putExtra("GA_track",getIntent().getExtras().getString("GA_track"));
                    startActivity(start_cc_txt);
                }
                break;
            case R.id.upselling_switch_to_btn:
                // The switch sets package id 4 and upsellig_flag 1, then parses the same bundle
                // again. That pass prices id 4, ticks and adds the add-on, and skips the upsell
                // row because the id is no longer 1.
                classic_upselling_lay.setVisibility(View.GONE);
                upsellig_flag = 1;
                PaymentConfig.packageId = 4;
                generatePaymentMode(getIntent().getBundleExtra("upgrade_payment_plan"));
                new PreferenceStore().put("packageid", PaymentConfig.packageId);
                AnalyticsManager.sendEvent("Upsell-Promo-Pacakge", "ClassicToClassicAdv", "Click");
                break;
            // Has no action; the listener exists only so the overlay takes taps.
            case R.id.upgrade_error_screen:
                break;
            case R.id.tv_chatnow:
                // Opens chat with mode "1" and clears gamoogaSendMsg after it.
                Constants.openGamoogaChat(getApplicationContext(),"1",null,"PaymentMode");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
            case R.id.upgrade_bank_transfer_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    closeGamooga();
                    Intent bank_transfer = new Intent(this, Bank_transfer.class);
                    startActivity(bank_transfer);
                }
                break;
            case R.id.razor_pay_cont:
                // Needs a network and at least one UPI-capable app reported by BaseRazorpay; the
                // error_upi toast covers either failure.
                if (Config.getInstance().isNetworkAvailable()&&! BaseRazorpay.getAppsWhichSupportUpi(this).isEmpty()) {
                    progress.setMessage(getString(R.string.app_loading));
                    // Showing a dialog on a finishing activity can throw, so show is skipped then.
                    if(!isFinishing())
                    progress.show();
                    progress.setCancelable(false);
                    String bmck = "";
                    // This bmck has no leading "&" and uses 8 when astro_checkout is unset,
                    // because it travels as a separate buildUrl argument.
                    if (addOnPackageFlag && PaymentConfig.packageId != 237 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 101 && PaymentConfig.packageId != 48 && PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {
                        if (AppState.getInstance().astro_checkout) {
                            bmck = "bmck=9";
                        } else {
                            bmck = "bmck=8";

                        }
                    }
                    StringBuilder trackKey = new StringBuilder();
                    RequestUrlHelper.appendMemberId(trackKey, "~");
                       // The reply to request 1383 returns to onReceiveResult, which opens the
                       // payment on success.
                       Call<PaymentRequest> response = RetroApiCall.generatePayTMChecksum(trackKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1383, new String[]{String.valueOf(PaymentConfig.packageId), bmck, "Razorpay"})));
                        ApiClient.getInstance().enqueueRequest(response, this, 1383);

                } else {
                    Toast.makeText(this,getResources().getString(R.string.error_upi),Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.know_more:
                // astro_checkout picks the know_more_am layout; otherwise the add-on duration is
                // formatted into the payknowmore text.
                final Dialog dialog = new Dialog(this, R.style.Theme_D1NoTitleDim);
                if (AppState.getInstance().astro_checkout) {
                    dialog.setContentView(R.layout.know_more_am);
                    TextView txt_to_display = (TextView) dialog.findViewById(R.id.know_more_content);
                    txt_to_display.setText(getResources().getString(R.string.payknowmore_am));
                } else {
                    dialog.setContentView(R.layout.know_more);
                    TextView txt_to_display = (TextView) dialog.findViewById(R.id.know_more_content);
                    txt_to_display.setText(getResources().getString(R.string.payknowmore, addonPackageDuration));
                }
                dialog.show();
                TextView txt_close = (TextView) dialog.findViewById(R.id.know_more_close);

                // The close link only dismisses the dialog.
                txt_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.membership_packages);
        // Cleared before initView so that only this screen's response can set it again.
        AppState.getInstance().astro_checkout = false;
        // Created before any click can reach razor_pay_cont, which uses it.
        progress = new ProgressDialog(this);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        GAVariables.EVENT_PRE_ACTION = "Payment Options Screen";
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        setToolbarTitle(getString(R.string.payment_mode), new String[0]);
        // Copied before initView, because both generatePaymentMode and the fixed-package branches
        // test it.
        paypalflag=AppState.getInstance().paypalflag;
        // getIdentifier returns 0 when the platform has no "up" id, so the image is replaced only
        // when the view is found.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (id > 0) {
            ImageView imageView = (ImageView) findViewById(id);
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
        Constants.openGamooga(getApplicationContext(),"0",null);
        initView();
        // Records the box state once initView has run; clicks on the box update the preference
        // later, but the upsell rerun does not.
        if (activ_prof_highlight.isChecked()) {
            new PreferenceStore("RememberPassword").put("ADDONCHECKFLAG", Boolean.TRUE);

        } else {
            new PreferenceStore("RememberPassword").put("ADDONCHECKFLAG", Boolean.FALSE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                StringBuilder trackKey = new StringBuilder();
                RequestUrlHelper.appendMemberId(trackKey, "~");
                Call<StatusResponse> userResults = RetroApiCall.paymenttrack(trackKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", "1"})));
                ApiClient.getInstance().enqueueRequest(userResults, mListener, 1219);
                LiveChatActivity chatActivity = LiveChatActivity.B;
                if (chatActivity != null) {
                    try {
                        chatActivity.finish();
                    } catch (Exception ignored) {
                        exe_track.TrackLog(ignored);
                    }
                }
                // A Handler built on the main thread posts finish to run 50 ms later instead of
                // right away.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                finish();
                            }
                        }, 50);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The chat screen is closed whenever this screen pauses.
        closeGamooga();
    }

    @Override
    public void onReceiveError(int url, String message) {
        if (progress != null)
            progress.dismiss();
    }

    @Override
    public void onReceiveResult(int url, Response result, String message) {
        try{
        switch(url) {
            case 1383:
                // The dialog is cancelled before parsing, so it closes whatever the outcome.
                progress.cancel();
                PaymentRequest checksum_result = ApiClient.getInstance().parseResponse(result, PaymentRequest.class);
                // Success needs a parsed object with RESPONSECODE 1 and ERRCODE 0.
                if(checksum_result!=null&&checksum_result.RESPONSECODE == 1&&checksum_result.ERRCODE==0) {
                    startPayment(checksum_result);
                }
                else
                {
                    Toast.makeText(getApplicationContext(),checksum_result.ERRMESSAGE,Toast.LENGTH_SHORT).show();
                }
                break;
            case 1384:
                // On success a toast is shown, the preference keyed by the matri id plus
                // "paidwelcomebanner" is set to true and PaymentSuccess opens.
                StatusResponse activate_call=ApiClient.getInstance().parseResponse(result,StatusResponse.class);
                if(activate_call.RESPONSECODE == 1&&activate_call.ERRCODE==0) {
                    Toast.makeText(getApplicationContext(),activate_call.MESSAGE,Toast.LENGTH_SHORT).show();
                    new PreferenceStore().put(AppState.getInstance().getMemberMatriID()+"paidwelcomebanner",Boolean.TRUE);
                    new PreferenceStore().put(AppState.getInstance().getMemberMatriID()+"paidwelcomebanner",Boolean.TRUE);
                    Intent intent=new Intent(getApplicationContext(),PaymentSuccess.class);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(getApplicationContext(),activate_call.ERRMESSAGE,Toast.LENGTH_SHORT).show();
                }
                break;
            default: break;
        }
        } catch (IOException ioe) {
            // parseResponse can throw IOException; the dialog is still closed.
            progress.cancel();
            ioe.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "Payment Options Screen");
        // US members also log the NRI screen view.
        if(PaymentConfig.countryCode != null && PaymentConfig.countryCode.equals("US"))
            AnalyticsManager.sendScreenViewFA(this, "Payment Options Screen-NRI");
        // A confirmed doorstep order closes the chat screen and this one 50 ms later; the flag is
        // not reset here.
        if (AppState.getInstance().doorstep_confirmed) {
            LiveChatActivity chatActivity = LiveChatActivity.B;
            if (chatActivity != null) {
                try {
                    chatActivity.finish();
                } catch (Exception ignored) {
                    exe_track.TrackLog(ignored);
                }
            }
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 50);
        }
        // Opens chat in mode "3" for a failed payment, then clears all three flags in one chained
        // assignment so it happens once.
        if (AppState.getInstance().gamooga_check|| AppState.getInstance().Failure_gamooga) {
            Constants.openGamoogaChat(getApplicationContext(), "3", null, "PaymentFailure");
            AppState.getInstance().gamoogaSendMsg = AppState.getInstance().gamooga_check = AppState.getInstance().Failure_gamooga= false;
        }
        // The failure page's doorstep link (faliure_click_type 5) opens the doorstep form, its card link (1) the card form, once.
        if (AppState.getInstance().faliure_click_type == 5 || AppState.getInstance().faliure_click_type == 1) {
            // The type is reset before performClick because the click starts another activity, and
            // coming back through onResume must not click again.
            View row = AppState.getInstance().faliure_click_type == 5 ? upgrade_door_stp_txt_view_layout : upgrade_crdt_card_txt_view_layout;
            AppState.getInstance().faliure_click_type = 0;
            row.performClick();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes a loading dialog still showing when the screen leaves view.
        if (progress != null) {
            progress.dismiss();
        }
    }
}
