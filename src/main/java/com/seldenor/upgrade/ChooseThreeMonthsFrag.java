/*
 * Shows three three-month membership packages (ids 1, 4 and 13) as selectable cards, fills in
 * their prices, names and benefit rows from ChooseUpgradePackages.upgrade_pkg, and hands the
 * chosen id and price to the host ChooseUpgradePackages activity for payment. onCreateView binds
 * views and listeners, onViewCreated fills in the content and picks the starting card, and onClick
 * moves the selection or starts payment, chat or a phone dial. The selection lives in pkg_id_pass,
 * pkg_price_pass and pkg_name_show, and both onClick and the start-up code rewrite them. Benefit
 * text passes through the "RememberPassword" preference store: onViewCreated writes it for each
 * package and setpackagebenifits reads it back. When ChooseUpgradePackages.regsource is set, a
 * registration layout built from package 1 replaces the card picker.
 */
package com.seldenor.upgrade;

import de.hdodenhof.circleimageview.CircleImageView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.search.ViewUtil;
import com.gamooga.livechat.client.LiveChatActivity;

import payment.PaymentConfig;
import prefs.PreferenceStore;
import app.response.PackagesResponse;

/**
 * The fragment is its own click listener, so one switch in onClick serves every clickable view.
 * The host activity must be a ChooseUpgradePackages, because onClick and onViewCreated cast
 * getActivity() to it. It must also implement OnFragmentInteractionListener, because onAttach
 * casts to that. If either cast does not hold, a ClassCastException is thrown.
 */
public class ChooseThreeMonthsFrag extends Fragment implements View.OnClickListener {
    /**
     * This is the argument key under which newInstance stores the position passed in by the
     * caller.
     */
    private static final String ARG_POSITION = "position";
    private View rootView;
    /**
     * Holds the last "~"-separated benefit string that setpackagebenifits read from preferences,
     * before it is handed to displaypackagebenifits.
     */
    private String calssic_benifits = "";
    /**
     * These are scratch strings shared by the three cases of the package loop in onViewCreated.
     * Each case resets them to "" before building its own actual, offer and per-day texts, so no
     * value carries over from one package to the next.
     */
    private String classic_actual_price_str, classic_offer_price_str, classic_offer_price_per_day_str;
    /**
     * These are the three card radio buttons. Every selection branch, in onClick and at start-up,
     * checks one of them and unchecks the other two.
     */
    private RadioButton checked_grid1,checked_grid2,checked_grid3;
    private TextView credit_card_option, netbankingoption, monthdetails;
    private TextView classic3_actual_price, classic3_offer_price, classic3_price_day, classic3_name;
    private TextView advantage3_actual_price, advantage3_offer_price, advantage3_price_day, advantage3_name;
    private TextView premium3_actual_price, premium3_offer_price, premium3_price_day, premium3_name;
    private ImageView advantage_header, classic_header, premium_header, crown, recomment_img, highlightleft, highlightright;
    /**
     * Logs the exceptions caught when the toll-free number is dialled or the chat activity is
     * closed.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Label built in the registration pass from package 1's duration, for example "3 Months
     * Membership" for a duration of 90. monthdetails shows it.
     */
    private String packageDururation;
    /**
     * Rate of package 1, assigned only in the registration pass of onViewCreated. The net banking
     * and credit card options send it as the price string.
     */
    private int priceVal;
    private String priceStr;
    private AppCompatTextView paycta_name;
    /**
     * pkg_id_pass and pkg_price_pass are the current selection that the subscribe button sends.
     * reg_track_flag is read from preferences in onCreateView, and a value of 1 makes each card
     * tap report its package id to the host activity.
     */
    private int pkg_price_pass, pkg_id_pass,reg_track_flag;
    private TextView pkg_name, reg_promotext;

    private ImageView mem_image;
    /**
     * Ids taken from the package list for each card. The card branches copy them into pkg_id_pass.
     */
    private int pkg_classic_id, pkg_advantage_id, pkg_premium_id;
    /**
     * The chargeable price of each card. It is the discounted PKGRATE, or PKGACTUALRATE when
     * PKGDISCOUNTEDRATE is 0.
     */
    private int pkg_classic_price, pkg_advantage_price, pkg_premium_price;
    private String pkg_classic_name = "", pkg_advantage_name = "", pkg_premium_name = "";
    /**
     * The "~"-separated icon keys (PKGBENIFITIMG) of each package. Their positions line up with
     * the entries of the matching benefit string.
     */
    private String packagebenifitsimgcl="", packagebenifitsimgca="", packagebenifitsimgcp="";
    private TextView package_actual_price, membership_paymentpromo, permonth_cost;
    private LinearLayout classic_3, classic_advantage3, classic_premium3,
            reg_assist, calssic_benifits_details, package_benefit,regPayment_details,
            pkg_sel_benifits, pkg_sel_divider, pkg_sel_option,classic_packages_benifits_drawable;
    private ScrollView package_benefit_scroll;
    private CardView Reg_card;
    private CardView paymt_pack_off;
    private FrameLayout regpromo_banner;
    private LinearLayout subscribe, new_offer_lay;
    private LinearLayout new_context_lay, linear_contact;
    private TextView membership_toll_number, membership_toll_number_reg,tv_chatnow;
    private TextView new_offer_lay_txt, new_context_txt, paymt_offr_heading_txt, paymt_offr_prmo_txt;
    private TextView tv_chatnow_reg;
    /**
     * classic_benifit is the benefit string of package 1 in registration mode. pkg_name_show is
     * the display name of the current selection and goes into the subscribe analytics labels.
     */
    private String classic_benifit, pkg_name_show = "";
    private String Pricepermonth;
    private View layout_divider_bg;
    private RelativeLayout CardOption, payment_promo_layout, pay_new_layout;
    /**
     * Set when the fragment attaches and cleared when it detaches, so the fragment keeps no
     * activity reference after onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Promo extras read from the arguments in onCreate. Its "IntermediateCall" value of 1 or 2
     * picks the promo layout in onViewCreated.
     */
    private Bundle promoBundle;
    /**
     * Used in onViewCreated to blur the promo member photo.
     */
    private final ViewUtil viewUtil = new ViewUtil(ChooseThreeMonthsFrag.this);


    public ChooseThreeMonthsFrag() {
    }

    /**
     * Packs the position and the promo bundle into the fragment arguments, so they survive the
     * fragment being recreated. onCreate reads "PROMOBUNDLE" back into promoBundle.
     */
    public static ChooseThreeMonthsFrag newInstance(int i, Bundle promoPhotoBundle) {
        ChooseThreeMonthsFrag fragment = new ChooseThreeMonthsFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, i);
        args.putBundle("PROMOBUNDLE", promoPhotoBundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (promoBundle != null)
            promoBundle.getInt("landOnPage", 0);
    }

    /**
     * The cast runs on every attach. A host that does not implement OnFragmentInteractionListener
     * fails here with a ClassCastException, not later when the listener is used.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mListener = (OnFragmentInteractionListener) getActivity();
    }
    /**
     * All three card backgrounds are unpacked before the switch, whichever view was clicked. Each
     * card's background must therefore be a StateListDrawable whose first child is a
     * GradientDrawable, or any click fails with a ClassCastException. The card cases retint that
     * first child. The chat, dial and payment cases ignore it.
     */
    @Override
    public void onClick(View view) {
        StateListDrawable classicStates = (StateListDrawable) classic_3.getBackground();
        GradientDrawable classicBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) classicStates.getConstantState()).getChildren()[0];
        StateListDrawable advantageStates = (StateListDrawable) classic_advantage3.getBackground();
        GradientDrawable advantageBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) advantageStates.getConstantState()).getChildren()[0];
        StateListDrawable premiumStates = (StateListDrawable) classic_premium3.getBackground();
        GradientDrawable premiumBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) premiumStates.getConstantState()).getChildren()[0];
        switch (view.getId()){
        // The radio button, the card and its inner container all select the classic card, so a tap
        // anywhere on the card behaves the same.
        case R.id.checked_grid1: case R.id.classic_3: case R.id.classic_3_cont:
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                checked_grid3.setChecked(false);
                // pkg_id_pass first takes the literal 1, so the tracking call receives 1. Further
                // down it is overwritten with pkg_classic_id from the package list. Moving the
                // tracking call below that assignment would send the list id instead.
                pkg_id_pass = 1;
            if (reg_track_flag==1){
                ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
            }
            recomment_img.setVisibility(View.GONE);
            // Tints the selected card's base shape with pay_blue using SRC_IN, which replaces the
            // shape's colour while keeping its outline. The other two cards get the
            // payment_pakg_selction drawable as their background.
            classicBackground.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                              R.color.pay_blue),
                                      PorterDuff.Mode.SRC_IN);
            classic_advantage3.setBackground(androidx.core.content.ContextCompat.getDrawable(
                    getActivity(), R.drawable.payment_pakg_selction));
            classic_premium3.setBackground(androidx.core.content.ContextCompat.getDrawable(
                    getActivity(), R.drawable.payment_pakg_selction));
                // Labels on the selected card turn white to contrast with the blue fill. Labels on
                // the other two cards go back to bm_black.
                ThreeMonthsColor.applyTextColor(this,R.color.white, classic3_actual_price);
            ThreeMonthsColor.applyTextColor(this,R.color.white, classic3_offer_price);
            ThreeMonthsColor.applyTextColor(this,R.color.white, classic3_price_day);
            ThreeMonthsColor.applyTextColor(this, R.color.white,classic3_name);


            ThreeMonthsColor.applyTextColor(this,  R.color.bm_black, advantage3_actual_price);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_offer_price);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_price_day);
            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, advantage3_name);


            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_actual_price);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_offer_price);
            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, premium3_price_day);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_name);

                // Only the selected card shows its header image. The others use INVISIBLE rather
                // than GONE, so they keep their space and the cards do not shift.
                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.INVISIBLE);
                // These three values are what the subscribe case sends. They stay 0, 0 and "" if
                // the list held no package with id 1.
                pkg_price_pass = pkg_classic_price;
                pkg_id_pass = pkg_classic_id;
                pkg_name_show = pkg_classic_name;
                // The side highlight colour follows the selection: pay_yellow for classic,
                // mat_classic_adv_hl for advantage and mat_classic_pre_hl for premium.
                highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                                     R.color.pay_yellow),
                                             PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                                      R.color.pay_yellow),
                                              PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.classic));
                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                // Rebuilds the benefit rows from the classic benefit string stored in preferences
                // and the classic icon keys.
                setpackagebenifits(1,packagebenifitsimgcl);
                break;
            // Mirrors the classic case for the advantage card. The literal 4 goes to tracking
            // before pkg_advantage_id replaces it.
            case R.id.checked_grid2: case R.id.classic_advantage3: case R.id.classic_advantage3_cont:
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(false);
                pkg_id_pass = 4;
            if (reg_track_flag==1){
                ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
            }
            advantageBackground.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                              R.color.pay_blue),
                                      PorterDuff.Mode.SRC_IN);
            classic_3.setBackground(androidx.core.content.ContextCompat.getDrawable(
                    getActivity(), R.drawable.payment_pakg_selction));
            classic_premium3.setBackground(androidx.core.content.ContextCompat.getDrawable(
                    getActivity(), R.drawable.payment_pakg_selction));
                ThreeMonthsColor.applyTextColor(this,R.color.bm_black, classic3_actual_price);
            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, classic3_offer_price);
            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, classic3_price_day);
            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, classic3_name);


            ThreeMonthsColor.applyTextColor(this,R.color.white, advantage3_actual_price);
            ThreeMonthsColor.applyTextColor(this, R.color.white,advantage3_offer_price);
            ThreeMonthsColor.applyTextColor(this,R.color.white, advantage3_price_day);
            ThreeMonthsColor.applyTextColor(this, R.color.white,advantage3_name);


            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_actual_price);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_offer_price);
            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, premium3_price_day);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_name);



            classic_header.setVisibility(View.INVISIBLE);
            advantage_header.setVisibility(View.VISIBLE);
            premium_header.setVisibility(View.INVISIBLE);
            // The recommendation image appears only while the advantage card is selected. The
            // classic and premium branches hide it with GONE.
            recomment_img.setVisibility(View.VISIBLE);
                pkg_name.setText(getResources().getString(R.string.classic3));
                pkg_price_pass = pkg_advantage_price;
                pkg_id_pass = pkg_advantage_id;
                pkg_name_show = pkg_advantage_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                                     R.color.mat_classic_adv_hl),
                                             PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                                      R.color.mat_classic_adv_hl),
                                              PorterDuff.Mode.SRC_ATOP);
                setpackagebenifits(2,packagebenifitsimgca);
                break;

            // Mirrors the classic case for the premium card. The literal 13 goes to tracking
            // before pkg_premium_id replaces it.
            case R.id.checked_grid3: case R.id.classic_premium3: case R.id.classic_premium3_cont:
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(true);
                recomment_img.setVisibility(View.GONE);
                pkg_id_pass = 13;
            if (reg_track_flag==1){
                ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
            }
            premiumBackground.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                              R.color.pay_blue),
                                      PorterDuff.Mode.SRC_IN);
            classic_3.setBackground(androidx.core.content.ContextCompat.getDrawable(
                    getActivity(), R.drawable.payment_pakg_selction));
            classic_advantage3.setBackground(androidx.core.content.ContextCompat.getDrawable(
                    getActivity(), R.drawable.payment_pakg_selction));
                ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_actual_price);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_offer_price);
            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, classic3_price_day);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_name);


            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_actual_price);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_offer_price);
            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, advantage3_price_day);
            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_name);


            ThreeMonthsColor.applyTextColor(this, R.color.white,premium3_actual_price);
            ThreeMonthsColor.applyTextColor(this, R.color.white,premium3_offer_price);
            ThreeMonthsColor.applyTextColor(this,R.color.white, premium3_price_day);
            ThreeMonthsColor.applyTextColor(this, R.color.white,premium3_name);

                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.VISIBLE);
                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.BOLD);
                highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                                     R.color.mat_classic_pre_hl),
                                             PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                                      R.color.mat_classic_pre_hl),
                                              PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.classic_premium));
                setpackagebenifits(3,packagebenifitsimgcp);
                break;
            // Both chat buttons open the chat with the "ThreeMonths" source tag and then clear
            // AppState's gamoogaSendMsg flag.
            case R.id.tv_chatnow:
            case R.id.tv_chatnow_reg:
            Constants.openGamoogaChat(getActivity(), "1", null, "ThreeMonths");
            AppState.getInstance().gamoogaSendMsg = false;
                break;
            case R.id.netbankingoption:
                // Nothing happens when no network is available. This option pays with
                // PaymentConfig.packageId and priceVal, not with the card selection, and passes 3
                // as the last argument, as the subscribe case does.
                if (Config.getInstance().isNetworkAvailable()) {
                    // countryCode picks which net banking flag is raised. Exactly one of the two is
                    // true after this step.
                    if (PaymentConfig.countryCode.equalsIgnoreCase("IN")) {
                        PaymentConfig.netBankingIndia = true;
                        PaymentConfig.netBankingOverseas = false;
                    } else {
                        PaymentConfig.netBankingIndia = false;
                        PaymentConfig.netBankingOverseas = true;
                    }
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(PaymentConfig.packageId, Integer.toString(priceVal), 3);
                }
                break;
            // Card payment clears both net banking flags in either country, then pays with the
            // same package id and price as the net banking option.
            case R.id.credit_card_option:
                if (Config.getInstance().isNetworkAvailable()) {
                        if (PaymentConfig.countryCode.equalsIgnoreCase("IN")) {
                            PaymentConfig.netBankingIndia = false;
                            PaymentConfig.netBankingOverseas = false;
                        } else {
                            PaymentConfig.netBankingIndia = false;
                            PaymentConfig.netBankingOverseas = false;
                        }
                        ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(PaymentConfig.packageId, Integer.toString(priceVal), 3);
                }
                break;
            // An open chat activity held in LiveChatActivity.B is finished first, and any error
            // doing so is logged. ACTION_DIAL only opens the dialer with the number filled in and
            // places no call. A failure such as no app handling the intent is logged and otherwise
            // ignored.
            case R.id.membership_toll_number: case R.id.membership_toll_number_reg:
                try {
                    if (LiveChatActivity.B != null) {
                        try {
                            LiveChatActivity.B.finish();
                        } catch (Exception e) {
                            exe_track.TrackLog(e);
                        }
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + PaymentConfig.tollFreeNumber));
                    startActivity(intent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
        // The first analytics event is labelled by the selected id. Any id other than 1, 4 or 13
        // sends no such event but still subscribes. The price goes out as a decimal string, for
        // example 2700 becomes "2700", along with the same duration argument 3 that the payment
        // options pass.
        case R.id.subscribe:
                switch (pkg_id_pass) {
                    case 1:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pack3-PayNow");
                        break;
                    case 4:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "adv3-PayNow");
                        break;
                    case 13:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pre3-PayNow");
                        break;
                }
                ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer.toString(
                        pkg_price_pass), 3);
                // Sets the shared GA category and label, then sends them with whatever
                // EVENT_ACTION currently holds. The label carries the package name, for example
                // "Click " followed by pkg_name_show.
                GAVariables.EVENT_CATEGORY = "Subscribe Button";
                GAVariables.EVENT_LABEL = "Click";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL +
                        " "+pkg_name_show);
                // This extra event goes only to the registration flow. It reuses the name of the
                // current selection.
                if (ChooseUpgradePackages.regsource) {
                        AnalyticsManager.sendEvent("PaymentPackage", pkg_name_show, "ParentProfOnboardPayment-Subscribe");
                  }
                break;
            default:
                break;
        }
    }


    /**
     * Maps 1, 2 and 3 to the classic, advantage and premium preference keys that onViewCreated
     * filled. Any other id does nothing. A missing key yields "", and displaypackagebenifits then
     * only clears the old rows.
     */
    private void setpackagebenifits(int packageid, String imgarray) {
        switch (packageid) {
            case 1: calssic_benifits =(String) new PreferenceStore("RememberPassword").getString("CLASSIC_3_BENIFITS","");displaypackagebenifits(calssic_benifits,imgarray);break;
            case 2:calssic_benifits =(String) new PreferenceStore("RememberPassword").getString("CLASSIC_ADVANTAGE_3_BENIFITS","");displaypackagebenifits(calssic_benifits,imgarray);break;
            case 3:
                calssic_benifits =(String) new PreferenceStore("RememberPassword").getString("CLASSIC_PREMIUM_3_BENIFITS","");displaypackagebenifits(calssic_benifits,imgarray);break;
        }
    }


    /**
     * Fills two parallel columns: one TextView per benefit in calssic_benifits_details and one
     * ImageView per benefit in classic_packages_benifits_drawable. Benefit texts and icon keys are
     * paired by position in their "~"-separated strings.
     */
    private void  displaypackagebenifits(String benifits,String benifitimgarray) {
        // Both columns are emptied first, so switching cards replaces the rows rather than
        // stacking them. The clearing runs even when the checks below draw nothing.
        classic_packages_benifits_drawable.removeAllViews();
        calssic_benifits_details.removeAllViews();
        // When the package list is null or empty, no rows are drawn, even if a benefit string is
        // present.
        if(ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size()>0){
            TextView availableview = null;
            ImageView availableimageview = null;
            // Active icons, indexed by the key switch below. Index 9 is the bullet used for
            // unknown keys, and indices 10 to 12 serve astroicon, addmatchicon and videocallicon.
            int imageplanarray [] ={R.drawable.img_plan1,R.drawable.img_plan2,R.drawable.img_plan3,
                    R.drawable.img_plan4,R.drawable.img_plan5,R.drawable.img_plan7,R.drawable.img_plan8,
                    R.drawable.img_plan9,R.drawable.img_plan10, R.drawable.iimg_bullet, R.drawable.astro_match_circle,
                    R.drawable.img_add_match,R.drawable.ic_video};
            // Inactive icons for keys marked with "#". They have 10 entries, and the key switch
            // uses indices 0 to 9 only.
            int inactivePlanIcons [] ={R.drawable.img_plan1,R.drawable.img_plan2,R.drawable.img_plan3,
                    R.drawable.img_plan4,R.drawable.profile_highlighter_inactive,R.drawable.img_plan7,
                    R.drawable.astro_match_inactive,R.drawable.img_plan9,R.drawable.profile_visibility_inactive, R.drawable.iimg_bullet};
        // For example, benefits "A~B@^@~C" with keys "messagesicon~#phoneicon~chaticon" give three
        // rows. Row A gets img_plan2 and row C gets img_plan3. Row B is struck through and gets
        // the inactive img_plan1.
        if(benifits !=null && !benifits.equals("")) {
            // split in to array list
            String[] packagename = benifits.split("~");
            String[] packageimage = benifitimgarray.split("~");
            // loop it to create benifits details
        int cn = 0;
        for (String benefitText : packagename) {
            availableview = new TextView(getActivity());
            availableimageview = new ImageView(getActivity());
                // The width is 32 dp in pixels, rounded. At density 1.5 it is 48, which is at most
                // 50. At density 2.0 it is 64. Both branches set the same _14sp text size.
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int displaywidth = (int) (dm.density * 32 + 0.5f);
                if (displaywidth <= 50) {
                    availableview.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen._14sp));

                } else if (displaywidth > 50) {
                    availableview.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen._14sp));
                }
            // "@^@" marks a benefit that is shown struck through
            if (benefitText.contains("@^@")){
                String replacestr = Constants.fromAppHtml(benefitText).toString().replace("@^@", "");
                StrikethroughSpan WithSlash = new StrikethroughSpan();
                availableview.setText(replacestr, TextView.BufferType.SPANNABLE);
                Spannable StrickThrughtext = (Spannable)availableview.getText();
                StrickThrughtext .setSpan(WithSlash, 0, replacestr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                availableview.setText(Constants.fromAppHtml(benefitText));
            }

            availableview.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                               R.color.bm_black));
            availableview.setGravity(Gravity.CENTER_VERTICAL);
            calssic_benifits_details.addView(availableview);
            // checking which image has to be shown; "#" selects the inactive icon set
            if (packageimage[cn].contains("#")) {
                packageimage[cn] = packageimage[cn].replace("#", "");
                switch (packageimage[cn]) {
                    case "messagesicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[1], 0,0, 0);
                        break;
                    case "phoneicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[0], 0,0, 0);
                        break;
                    case "highlightericon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[4], 0,0, 0);
                        break;
                    case "horoscopeicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[5], 0,0, 0);
                    break;
                    case "premiumicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[3], 0,0, 0);
                    break;
                    case "astroicon":
                    availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[6], 0,0, 0);
                    break;
                    case "uninterruptedicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[6], 0,0, 0);
                    break;
                    case "executiveicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[7], 0,0, 0);
                    break;
                    case "visibilityicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[8], 0,0, 0);
                    break;
                    case "chaticon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[2], 0,0, 0);
                    break;
                    default:
                        availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[9], 0,0, 0);
                    break;
                 }
            } else {
                // Unmarked keys pick active icons. Any key not listed, including an empty one,
                // falls back to the bullet at index 9.
                switch (packageimage[cn]) {
                    case "videocallicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[12], 0,0, 0);
                break;
                    case "messagesicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[1], 0,0, 0);
                        break;
                    case "phoneicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[0], 0,0, 0);
                        break;
                    case "highlightericon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[4], 0,0, 0);
                        break;
                    case "horoscopeicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[5], 0,0, 0);
                        break;
                    case "premiumicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[3], 0,0, 0);
                        break;
                    case "astroicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[10], 0,0, 0);
                        break;
                    case "addmatchicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[11], 0,0, 0);
                        break;
                    case "uninterruptedicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[6], 0,0, 0);
                        break;
                    case "executiveicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[7], 0,0, 0);
                        break;
                    case "visibilityicon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[8], 0,0, 0);
                        break;
                    case "chaticon":
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[2], 0,0, 0);
                        break;
                    default:
                        availableview.setCompoundDrawablesWithIntrinsicBounds(imageplanarray[9], 0,0, 0);
                        break;
                }
            }
                // checking which image has to be shown end
                classic_packages_benifits_drawable.addView(availableimageview);
                cn++;
            }

            }
        }
    }
        
        /**
         * Runs before onCreateView and onViewCreated, so promoBundle is set, or left null when
         * there are no arguments, before the promo branches read it.
         */
        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            promoBundle = getArguments().getBundle("PROMOBUNDLE");
        }
    }

    /**
     * Inflates the layout, binds the views and registers the card, subscribe and payment-option
     * clicks. The chat and toll-number listeners are registered later in onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_choose_three_months,
                                    container, false);
        // Read once each time the view is created. The stored value must be an Integer, because of
        // the cast. The default 0 leaves tap tracking off.
        reg_track_flag =(Integer) new PreferenceStore("RememberPassword").getValue("REGISTERTRACKFLAG",0);

        calssic_benifits_details = rootView.findViewById(R.id.calssic_benifits_details);
        subscribe = rootView.findViewById(R.id.subscribe);
        classic_3 = rootView.findViewById(R.id.classic_3);
        pkg_sel_benifits = rootView.findViewById(R.id.pkg_sel_benifits);
        pkg_sel_divider = rootView.findViewById(R.id.pkg_sel_divider);
        pay_new_layout = rootView.findViewById(R.id.pay_new_layout);
        package_benefit = rootView.findViewById(R.id.package_benefit);
        pkg_sel_option = rootView.findViewById(R.id.pkg_sel_option);
        classic_advantage3 = rootView.findViewById(R.id.classic_advantage3);
        classic_premium3 = rootView.findViewById(R.id.classic_premium3);
        reg_assist = rootView.findViewById(R.id.reg_assist);
        classic_packages_benifits_drawable = rootView.findViewById(R.id.classic_packages_benifits_drawable);
        checked_grid1 = rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = rootView.findViewById(R.id.checked_grid2);
        checked_grid3 = rootView.findViewById(R.id.checked_grid3);
        classic_header = rootView.findViewById(R.id.classic_header);
        advantage_header = rootView.findViewById(R.id.advantage_header);
        premium_header = rootView.findViewById(R.id.premium_header);
        package_benefit_scroll = rootView.findViewById(R.id.package_benefit_scroll);
        new_offer_lay = rootView.findViewById(R.id.new_offer_lay);
        new_context_lay = rootView.findViewById(R.id.new_context_lay);
        new_offer_lay_txt = rootView.findViewById(R.id.new_offer_lay_txt);
        new_context_txt = rootView.findViewById(R.id.new_context_txt);
        layout_divider_bg = rootView.findViewById(R.id.layout_divider_bg);
        membership_toll_number_reg = rootView.findViewById(R.id.membership_toll_number_reg);
        tv_chatnow_reg= rootView.findViewById(R.id.tv_chatnow_reg);
        classic3_actual_price= rootView.findViewById(R.id.classic3_actual_price);
        classic3_offer_price= rootView.findViewById(R.id.classic3_offer_price);
        classic3_price_day= rootView.findViewById(R.id.classic3_price_day);
        classic3_name= rootView.findViewById(R.id.classic3_name);
        pkg_name= rootView.findViewById(R.id.pkg_name);
        highlightleft= rootView.findViewById(R.id.highlightleft);
        highlightright= rootView.findViewById(R.id.highlightright);
        recomment_img= rootView.findViewById(R.id.recomment_img);
        advantage3_actual_price= rootView.findViewById(R.id.advantage3_actual_price);
        advantage3_offer_price= rootView.findViewById(R.id.advantage3_offer_price);
        advantage3_price_day= rootView.findViewById(R.id.advantage3_price_day);
        advantage3_name= rootView.findViewById(R.id.advantage3_name);
        premium3_actual_price= rootView.findViewById(R.id.premium3_actual_price);
        premium3_offer_price= rootView.findViewById(R.id.premium3_offer_price);
        premium3_price_day= rootView.findViewById(R.id.premium3_price_day);
        premium3_name= rootView.findViewById(R.id.premium3_name);

        subscribe.setOnClickListener(this);
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        checked_grid3.setOnClickListener(this);
        classic_3.setOnClickListener(this);
        classic_advantage3.setOnClickListener(this);
        classic_premium3.setOnClickListener(this);
        // Starting look before any card is selected: yellow highlights and the generic three-month
        // name. onViewCreated may override it right after.
        highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                             R.color.pay_yellow),
                                     PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(),
                                                              R.color.pay_yellow),
                                      PorterDuff.Mode.SRC_ATOP);
        pkg_name.setText(getResources().getString(R.string.classic_3months));
        // The transparent button drawables hide the radio circles, so the card backgrounds alone
        // show which card is selected while the buttons still keep the checked state.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        checked_grid3.setButtonDrawable(android.R.color.transparent);


        CardOption = rootView.findViewById(R.id.CardOption);
        payment_promo_layout = rootView.findViewById(R.id.payment_promo_layout);
        linear_contact = rootView.findViewById(R.id.linear_contact);
        regPayment_details = rootView.findViewById(R.id.regPayment_details);
        credit_card_option = rootView.findViewById(R.id.credit_card_option);
        netbankingoption = rootView.findViewById(R.id.netbankingoption);
        permonth_cost = rootView.findViewById(R.id.permonth_cost);
        credit_card_option.setOnClickListener(this);
        netbankingoption.setOnClickListener(this);

        crown = rootView.findViewById(R.id.crown);
        // The cast requires the mem_image view in the layout to be a CircleImageView.
        mem_image = (CircleImageView) rootView.findViewById(R.id.mem_image);
        paymt_pack_off = rootView.findViewById(R.id.paymt_pack_off);
        Reg_card =  rootView.findViewById(R.id.Reg_card);
        tv_chatnow = rootView.findViewById(R.id.tv_chatnow);
        paycta_name = rootView.findViewById(R.id.paycta_name);
        package_actual_price = rootView.findViewById(R.id.package_actual_price);
        membership_paymentpromo = rootView.findViewById(R.id.membership_paymentpromo);
        monthdetails = rootView.findViewById(R.id.monthdetails);
        membership_toll_number = rootView.findViewById(R.id.membership_toll_number);
        paymt_offr_prmo_txt = rootView.findViewById(R.id.paymt_offr_prmo_txt);
        paymt_offr_heading_txt = rootView.findViewById(R.id.paymt_offr_heading_txt);
        regpromo_banner = rootView.findViewById(R.id.regpromo_banner);
        reg_promotext = rootView.findViewById(R.id.reg_promotext);
        // Calls Constants.openGamooga with "0" each time the view is created. The chat buttons
        // later call openGamoogaChat with "1".
        Constants.openGamooga(getActivity(),"0",null);
        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Order of work: listeners and the pay button text first, then the registration banner, then
     * one promo layout, then the package texts and start-up selection. The start-up selection
     * needs the package ids, prices and benefit keys that the package loop fills earlier in this
     * method.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_chatnow.setOnClickListener(this);
        membership_toll_number.setOnClickListener(this);
        membership_toll_number.setText(ChooseUpgradePackages.tollfree_number);

         // For an English device locale, the button text comes from the "PAYCTA" preference,
         // defaulting to "PAY NOW". Other locales use the translated PAY_NOW string.
         if(Constants.getcurrentlocaleofdevice(1).equals("en")){
            String ready_tolive = (String) PreferenceStore.forName("RememberPassword").
                    getValue("PAYCTA", "PAY NOW");
            paycta_name.setText(ready_tolive);
        }else{
            String ready_tolive = getResources().getString(R.string.PAY_NOW);
            paycta_name.setText(ready_tolive);
        }

        // registration start: membership payment in package fragment
        tv_chatnow_reg.setOnClickListener(this);
        membership_toll_number_reg.setOnClickListener(this);
        membership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);
        // registration end
        TextView payment_note_text = rootView.findViewById(R.id.payment_note);

        // The payment note and divider are shown only when the member-type check for "F" fails.
        // The promo branches below may hide the note again.
        if(!MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")){
            payment_note_text.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }

        // For registration, the banner defaults to the reg_promo_other text. A bywhom of 9
        // switches it to the daughter text, and 8 to the son text.
        if (ChooseUpgradePackages.regsource){
            AnalyticsManager.sendScreenViewFA(getActivity(),"ParentProfOnboardPayment");
            AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
            AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));
            regpromo_banner.setVisibility(View.VISIBLE);
            reg_promotext.setText(getResources().getString(R.string.reg_promo_other));
            if (ChooseUpgradePackages.bywhom==9){
                regpromo_banner.setVisibility(View.VISIBLE);
                reg_promotext.setText(getResources().getString(R.string.reg_promo_daughter));
            }else if (ChooseUpgradePackages.bywhom==8){
                regpromo_banner.setVisibility(View.VISIBLE);
                reg_promotext.setText(getResources().getString(R.string.reg_promo_son));
            }
        }




        // The promo layouts are tried in order: IntermediateCall 2, then IntermediateCall 1, then
        // a current package offer, then a payment promo for "F" members. Only the first match
        // applies.
        if(promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 2){
            mem_image.setVisibility(View.VISIBLE);
            payment_note_text.setVisibility(View.GONE);
            crown.setVisibility(View.GONE);
            paymt_pack_off.setVisibility(View.VISIBLE);
            String offer = promoBundle.getString("MESSAGE");
            String fromsrchURL = promoBundle.getString("PHOTOURL");
            Constants.loadGlideImage(getActivity(),fromsrchURL,mem_image,-1,-1,1);
            paymt_offr_prmo_txt.setText(offer);
            paymt_offr_heading_txt.setVisibility(View.GONE);
            // The colour string is parsed with Color.parseColor. The pack-off card's click
            // listener is removed, so tapping the promo does nothing.
            payment_promo_layout.setBackgroundColor(Color.parseColor("#ebf6ff"));
            paymt_offr_prmo_txt.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),R.color.bm_black));
            paymt_pack_off.setOnClickListener(null);

        }

        else if(promoBundle != null && promoBundle.getInt("IntermediateCall" , 0) == 1) {
            // IntermediateCall 1 shows a member photo with a contact line in place of the offer
            // layout.
            mem_image.setVisibility(View.VISIBLE);
            payment_note_text.setVisibility(View.GONE);
            layout_divider_bg.setVisibility(View.VISIBLE);
            new_offer_lay.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.VISIBLE);
            Bitmap bitmap = null;
            // A byte array under "imagebitmap" is decoded first. If there is none, a Parcelable
            // under the same key is tried. Any exception is swallowed and leaves bitmap null, so
            // the URL paths below take over.
            try {
                if (promoBundle.getByteArray("imagebitmap") != null) {
                    byte[] byteArray = promoBundle.getByteArray("imagebitmap");
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }
                } else {
                    if (promoBundle.getParcelable("imagebitmap") != null) {
                        bitmap = promoBundle.getParcelable("imagebitmap");
                    }
                }
            } catch (Exception e)
            {
            }
            String fromsrchURL = promoBundle.getString("fromsrchURL");
            String memberName = promoBundle.getString("Member_Name");
            String promoContent = promoBundle.getString("promoContent");

            // When paypromoblur is off, the raw bitmap is shown. When it is on, a photo blur flag
            // of 2 still shows the raw bitmap, and any other flag shows a copy blurred with radius
            // 23.
            if (bitmap != null) {
                if (!AppState.getInstance().paypromoblur)
                    mem_image.setImageBitmap(bitmap);
                else if (AppState.getInstance().paypromoblur)
                {
                    if(AppState.getInstance().getPhotoBlurFlag() == 2)
                        mem_image.setImageBitmap(bitmap);
                    else
                    {
                        Bitmap blurredBitmap = viewUtil.blur(bitmap,23F,mem_image);
                        mem_image.setImageBitmap(blurredBitmap);
                    }
                }
            }else if (fromsrchURL != null && fromsrchURL.isEmpty()){
                // A non-null empty URL shows a placeholder avatar: add_photo_f_75x75_avatar when
                // the "M" gender check passes, add_photo_m_75x75_avatar otherwise. A null URL
                // skips this branch and goes to the Glide load.
                if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
                    mem_image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                            getActivity(),R.drawable.add_photo_f_75x75_avatar));
                else
                    mem_image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                            getActivity(),R.drawable.add_photo_m_75x75_avatar));
            }else {
                Constants.loadGlideImage(getActivity(),fromsrchURL,mem_image,-1,-1,1);
            }
            // A name longer than 10 characters is replaced by a pronoun, so an 11-character name
            // yields "Contact him ...", or "Contact her ..." when the "M" gender check passes.
            // Otherwise promoContent wins if present. Failing that, a null name shows
            // contact_directly and a short name is quoted inline.
            if (memberName!=null && memberName.length()>10) {

                String gname = "him";
                if (GenderIgnoreCaseChecker.isGenderIgnoreCase(("M")))
                    gname = "her";
                String context_txt = "Contact " + gname + " through Phone/Message/Chat by upgrading!";
                new_context_txt.setText(context_txt);
            }
            else if (promoContent != null){
                    new_context_txt.setText(promoContent);
            }
            else {
                if (memberName == null) {
                    new_context_txt.setText(getResources().getString(R.string.contact_directly));
                } else {
                     String context_txt = "Contact " + memberName + " through Phone/Message/Chat by upgrading!";
                      new_context_txt.setText(context_txt);
                }
            }

        }
        else if (AppState.getInstance().MEMPACKAGEOFFER != null && !AppState.getInstance().MEMPACKAGEOFFER.equals("")){  //current offer
            // A non-empty current offer hides the note, the pack-off card and the contact line,
            // and shows the offer text converted from HTML in bold.
            payment_note_text.setVisibility(View.GONE);
            paymt_pack_off.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.GONE);
            new_offer_lay.setVisibility(View.VISIBLE);
            new_offer_lay_txt.setText(Constants.fromAppHtml(AppState.getInstance().MEMPACKAGEOFFER));
            new_offer_lay_txt.setTypeface(null, Typeface.BOLD);
        }else if (AppState.getInstance().PAYMENTPROMOCONTENT != null && !AppState.getInstance().PAYMENTPROMOCONTENT.equals("")
                       && MemberTypeChecker2.isMemberType("F")){   //membership payment promo
            // The membership payment promo replaces the contact row. Custom colours are applied
            // only when both colour strings are non-empty. A string that Color.parseColor cannot
            // read makes it throw.
            linear_contact.setVisibility(View.GONE);
            membership_paymentpromo.setText(AppState.getInstance().PAYMENTPROMOCONTENT);
            if (AppState.getInstance().MEMPAYMENTBGCOLOR != null && !AppState.getInstance().MEMPAYMENTBGCOLOR.isEmpty()
                    && AppState.getInstance().MEMPAYMENTTEXTCOLOR != null && !AppState.getInstance().MEMPAYMENTTEXTCOLOR.isEmpty())
            {
                linear_contact.setBackgroundColor(Color.parseColor(AppState.getInstance().MEMPAYMENTBGCOLOR));
                membership_paymentpromo.setTextColor(Color.parseColor(AppState.getInstance().MEMPAYMENTTEXTCOLOR));
            }
        }


        // Outside registration, each package in the list fills its own card. Ids other than 1, 4
        // and 13 are skipped by the switch.
        if(ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size()>0 && !ChooseUpgradePackages.regsource){
            // three MTH
            for(PackagesResponse.PackageInfo2 pkgInfo : ChooseUpgradePackages.upgrade_pkg) {
                switch (pkgInfo.PKGID) {
                    case 1:
                        classic_actual_price_str = "";
                        classic_offer_price_str = "";
                        classic_offer_price_per_day_str = "";
                        // The benefit string is saved under a package-specific key, so
                        // setpackagebenifits can rebuild the rows when the card is selected later.
                        PreferenceStore.forName("RememberPassword").putString("CLASSIC_3_BENIFITS", pkgInfo.PKGBENIFIT);
                        // With actual 3000, rate 2700 and a non-zero discount, the card shows the
                        // currency before 3000 as the actual price and 2700 as the offer. With a
                        // discount of 0, both texts show 3000.
                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + pkgInfo.PKGACTUALRATE;
                        classic_offer_price_str = ChooseUpgradePackages.pkg_currency +
                                (pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                                         pkgInfo.PKGRATE);
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                ((pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                                              pkgInfo.PKGRATE)/ (pkgInfo.PKGDURATION)) + " / " + getResources().getString(R.string.day);

                        // The actual-price label is hidden when there is no discount, or when the
                        // actual rate equals the rate, so only a real reduction shows two prices.
                        if (pkgInfo.PKGDISCOUNTEDRATE == 0)
                            classic3_actual_price.setVisibility(View.INVISIBLE);
                        classic3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                        classic3_offer_price.setText(classic_offer_price_str);
                        if (pkgInfo.PKGACTUALRATE == pkgInfo.PKGRATE)
                            classic3_actual_price.setVisibility(View.INVISIBLE);
                        // Only the classic case copies its values into pkg_price_pass, pkg_id_pass
                        // and pkg_name_show, which makes classic the default selection after the
                        // loop.
                        pkg_classic_id = pkgInfo.PKGID;
                    pkg_classic_price = pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                            pkgInfo.PKGRATE;
                        pkg_classic_name = pkgInfo.PKGNAME;
                        pkg_name.setText(getResources().getString(R.string.classic));
                        pkg_price_pass = pkg_classic_price;
                        pkg_id_pass = pkg_classic_id;
                        pkg_name_show = pkg_classic_name;
                        // For country "IN" the per-day text is price divided by duration: 2700
                        // over 90 gives 30 per day. Otherwise it shows price divided by
                        // duration/30, so 2700/(90/30) gives 900 per month.
                        if(AppState.getInstance().CN!=null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                            classic3_price_day.setText(classic_offer_price_per_day_str);
                        else {
                            classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                    ((pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE : pkgInfo.PKGRATE) / (pkgInfo.PKGDURATION / 30)) + " / " + "month";
                            classic3_price_day.setText(classic_offer_price_per_day_str);
                        }
                        // For the classic card, " Membership" in the package name is replaced by a
                        // space and the package_pay string. The other two cards just drop it.
                        String classic_nameamed = pkgInfo.PKGNAME.replace(" Membership", " " + getResources().getString(R.string.package_pay));
                        classic3_name.setText(Constants.fromAppHtml(classic_nameamed));
                        packagebenifitsimgcl = pkgInfo.PKGBENIFITIMG;

                        break;
                    case 4:
                        classic_actual_price_str = "";
                        classic_offer_price_str = "";
                        classic_offer_price_per_day_str = "";
                        PreferenceStore.forName("RememberPassword").putString("CLASSIC_ADVANTAGE_3_BENIFITS", pkgInfo.PKGBENIFIT);
                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + pkgInfo.PKGACTUALRATE;
                        classic_offer_price_str = ChooseUpgradePackages.pkg_currency +
                                (pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                                         pkgInfo.PKGRATE);
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                ((pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                                              pkgInfo.PKGRATE)/ (pkgInfo.PKGDURATION)) + " / " + getResources().getString(R.string.day);
                        if (pkgInfo.PKGDISCOUNTEDRATE == 0)
                            advantage3_actual_price.setVisibility(View.INVISIBLE);
                        advantage3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                        advantage3_offer_price.setText(classic_offer_price_str);
                        if (pkgInfo.PKGACTUALRATE == pkgInfo.PKGRATE)
                            advantage3_actual_price.setVisibility(View.INVISIBLE);
                        pkg_advantage_id = pkgInfo.PKGID;
                pkg_advantage_price = pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                         pkgInfo.PKGRATE;
                        pkg_advantage_name = pkgInfo.PKGNAME;
                        if(AppState.getInstance().CN!=null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                            advantage3_price_day.setText(classic_offer_price_per_day_str);
                        else {
                            classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                    ((pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE : pkgInfo.PKGRATE) / (pkgInfo.PKGDURATION / 30)) + " / " + "month";
                            advantage3_price_day.setText(classic_offer_price_per_day_str);
                        }
                        // Same price rules as the classic case, but the advantage case leaves the
                        // current selection unchanged.
                        String advantage_nameamed = pkgInfo.PKGNAME.replace(" Membership", "");
                        advantage3_name.setText(Constants.fromAppHtml(advantage_nameamed));
                        packagebenifitsimgca = pkgInfo.PKGBENIFITIMG;
                        break;
                    case 13:
                        classic_actual_price_str = "";
                        classic_offer_price_str = "";
                        classic_offer_price_per_day_str = "";
                        PreferenceStore.forName("RememberPassword").putString("CLASSIC_PREMIUM_3_BENIFITS", pkgInfo.PKGBENIFIT);
                        classic_actual_price_str = ChooseUpgradePackages.pkg_currency + pkgInfo.PKGACTUALRATE;
                        classic_offer_price_str = ChooseUpgradePackages.pkg_currency +
                                (pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                                         pkgInfo.PKGRATE);
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                ((pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                                              pkgInfo.PKGRATE)/ ( pkgInfo.PKGDURATION)) + " / " + getResources().getString(R.string.day);
                        if (pkgInfo.PKGDISCOUNTEDRATE == 0)
                            premium3_actual_price.setVisibility(View.INVISIBLE);
                        premium3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                        premium3_offer_price.setText(classic_offer_price_str);
                        if (pkgInfo.PKGACTUALRATE == pkgInfo.PKGRATE)
                            premium3_actual_price.setVisibility(View.INVISIBLE);
                        pkg_premium_id = pkgInfo.PKGID;
                pkg_premium_price = pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                        pkgInfo.PKGRATE;
                        pkg_premium_name = pkgInfo.PKGNAME;
                        if(AppState.getInstance().CN!=null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                            premium3_price_day.setText(classic_offer_price_per_day_str);
                        else {
                            classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency +
                                    ((pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE : pkgInfo.PKGRATE) / (pkgInfo.PKGDURATION / 30)) + " / " + "month";
                            premium3_price_day.setText(classic_offer_price_per_day_str);
                        }
                        // Same rules as the advantage case, here for the premium card's name and
                        // icon keys.
                        String premium_nameamed = pkgInfo.PKGNAME.replace(" Membership", "");
                        premium3_name.setText(Constants.fromAppHtml(premium_nameamed));
                        packagebenifitsimgcp = pkgInfo.PKGBENIFITIMG;
                        break;
                }
            }
            // After the loop these hold the classic values, or 0 and "" when the list had no
            // package with id 1.
            PaymentConfig.packageId = pkg_id_pass;
            PaymentConfig.packageName= pkg_name_show;
            // The benefit rows start on classic, to match the default selection.
            setpackagebenifits(1,packagebenifitsimgcl);
        }
        // Registration mode reads only the package with id 1. It hides the card picker and
        // collects that package's benefits, rate and duration for the single-package layout.
        if(ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size()>0 && ChooseUpgradePackages.regsource){
            for(PackagesResponse.PackageInfo2 pkgInfo : ChooseUpgradePackages.upgrade_pkg) {
                switch (pkgInfo.PKGID) {
                    case 1:
                    package_benefit_scroll.setVisibility(View.GONE);
                    pkg_sel_benifits.setVisibility(View.GONE);
                    pkg_sel_divider.setVisibility(View.GONE);
                    pkg_sel_option.setVisibility(View.GONE);
                        if(ChooseUpgradePackages.regsource)
                            PaymentConfig.packageId = pkgInfo.PKGID;
                        this.classic_benifit = pkgInfo.PKGBENIFIT;
                        // The duration is divided by 30 to get months. A duration of 90 gives "3
                        // Months Membership".
                        packageDururation =  pkgInfo.PKGDURATION/30 +" Months Membership";
                        priceVal = pkgInfo.PKGRATE;
                        priceStr = ChooseUpgradePackages.pkg_currency + pkgInfo.PKGRATE;
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + pkgInfo.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency +
                            (pkgInfo.PKGDISCOUNTEDRATE == 0 ? pkgInfo.PKGACTUALRATE :
                                     pkgInfo.PKGRATE);
                    }
            }
            // The same 32 dp width test as in displaypackagebenifits. Here it also picks the left
            // padding: 3 px on screens of density below about 1.58, 15 px above.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int displaywidth = (int) (dm.density * 32 + 0.5f);

            // The registration icon set, separate from the one in displaypackagebenifits. Only
            // indices 0, 1, 3 and 5 are used below.
            int inactivePlanIcons [] ={R.drawable.img_plan1,R.drawable.img_plan2,R.drawable.img_plan3,
                    R.drawable.img_plan4,R.drawable.img_plan5,R.drawable.img_plan7,R.drawable.img_plan8,
                    R.drawable.img_plan9,R.drawable.img_plan10,R.drawable.astro_match_circle};
        // Benefits marked with "@^@" are left out in registration, not struck through. Each
        // remaining benefit becomes a row in regPayment_details.
        if (classic_benifit!= null) {
            // split in to array list
            String[] packagename = classic_benifit.split("~");
            // loop it to create benifits details
            for (String benefitText : packagename) {
                if (!benefitText.contains("@^@")) {
                    TextView availableview = null;
                    ImageView availableimageview = null;
                    availableview = new TextView(getActivity());
                    availableimageview = new ImageView(getActivity());
                    availableview.setText(Constants.fromAppHtml(benefitText));
                     if (displaywidth <= 50) {
                        availableview.setPadding(3,4,2,4);
                        availableview.setCompoundDrawablePadding(8);
                        availableview.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen._14sp));
                    } else if (displaywidth > 50) {
                        availableview.setPadding(15,4,5,4);
                        availableview.setCompoundDrawablePadding(8);
                        availableview.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen._14sp));
                    }
                    availableview.setGravity(Gravity.CENTER_VERTICAL);
                    availableview.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),R.color.bm_black));
                    try {
                        if (ChooseUpgradePackages.regsource) {
                            if (availableview.getParent() != null) {
                                ((ViewGroup) availableview.getParent()).removeView(availableview);
                            }
                            regPayment_details.addView(availableview);
                        }
                    }catch (Exception e){
                    }
                        // Icons are matched by text against the first four entries, and only when
                        // there are at least four. Entry 0 gets img_plan2, entry 1 img_plan1,
                        // entry 2 img_plan7 and entry 3 img_plan4. If two entries share the same
                        // text, the last matching check sets the icon.
                        if(packagename.length >=4) {
                            if (benefitText.equals(packagename[0])) {
                                availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[1], 0, 0, 0);
                            }
                            if (benefitText.equals(packagename[1])) {
                                availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[0], 0, 0, 0);
                            }
                            if (benefitText.equals(packagename[2])) {
                                availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[5], 0, 0, 0);
                            }
                            if (benefitText.equals(packagename[3])) {
                                availableview.setCompoundDrawablesWithIntrinsicBounds(inactivePlanIcons[3], 0, 0, 0);
                            }
                            try {
                                if (ChooseUpgradePackages.regsource) {
                                    if (availableview.getParent() != null) {
                                        ((ViewGroup) availableview.getParent()).removeView(availableimageview);
                                    }
                                    regPayment_details.addView(availableimageview);
                                }
                            }catch (Exception e){}
                    }
                }
            }
        }
        }

        // Outside registration, the starting card comes from the activity's TargetPackage or,
        // failing that, AppState's PRODUCTID.
        if (!ChooseUpgradePackages.regsource) {
                // The name is cleared here and set again by whichever selection branch runs. If
                // neither TargetPackage nor PRODUCTID is set, it stays "" until a card is tapped.
                pkg_name_show = "";
                StateListDrawable classicStates = (StateListDrawable) classic_3.getBackground();
                GradientDrawable classicBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) classicStates.getConstantState()).getChildren()[0];
                StateListDrawable advantageStates = (StateListDrawable) classic_advantage3.getBackground();
                GradientDrawable advantageBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) advantageStates.getConstantState()).getChildren()[0];
                StateListDrawable premiumStates = (StateListDrawable) classic_premium3.getBackground();
                GradientDrawable premiumBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) premiumStates.getConstantState()).getChildren()[0];

                // A null or empty TargetPackage falls back to PRODUCTID as text. For example,
                // TargetPackage "" with PRODUCTID 4 selects "4", the advantage card. An empty
                // TargetPackage with PRODUCTID 0 gives "0", which takes the default branch.
                if (((ChooseUpgradePackages) getActivity()).TargetPackage != null || AppState.getInstance().PRODUCTID != 0) {
                    String targetPackage;
                    if (((ChooseUpgradePackages) getActivity()).TargetPackage != null && ((ChooseUpgradePackages) getActivity()).TargetPackage.isEmpty() || ((ChooseUpgradePackages) getActivity()).TargetPackage == null)
                        targetPackage = Integer.toString(AppState.getInstance().PRODUCTID);
                    else
                        targetPackage = ((ChooseUpgradePackages) getActivity()).TargetPackage;
                    // These branches repeat the onClick selection steps, but they never call the
                    // tracking API and never assign the literal ids. The selection takes the ids
                    // from the package list directly.
                    switch (targetPackage) {
                        case "13":
                            checked_grid2.setChecked(false);
                            checked_grid1.setChecked(false);
                            checked_grid3.setChecked(true);
                            recomment_img.setVisibility(View.GONE);
                            premiumBackground.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue),PorterDuff.Mode.SRC_IN);
                            classic_3.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                            classic_advantage3.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_offer_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, classic3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_name);


                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_offer_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, advantage3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_name);


                            ThreeMonthsColor.applyTextColor(this, R.color.white,premium3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.white,premium3_offer_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.white, premium3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.white,premium3_name);

                            classic_header.setVisibility(View.INVISIBLE);
                            advantage_header.setVisibility(View.INVISIBLE);
                            premium_header.setVisibility(View.VISIBLE);
                            pkg_price_pass = pkg_premium_price;
                            pkg_id_pass = pkg_premium_id;
                            pkg_name_show = pkg_premium_name;
                            classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                            advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                            premium3_offer_price.setTypeface(null, Typeface.BOLD);
                            highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                            highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                            pkg_name.setText(getResources().getString(R.string.classic_premium));
                            // Shows the premium benefits stored earlier in this method.
                            setpackagebenifits(3, packagebenifitsimgcp);
                            break;
                        case "4":
                            checked_grid2.setChecked(true);
                            checked_grid1.setChecked(false);
                            checked_grid3.setChecked(false);
                            recomment_img.setVisibility(View.VISIBLE);
                            advantageBackground.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue),PorterDuff.Mode.SRC_IN);
                            classic_3.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                            classic_premium3.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                            classic_header.setVisibility(View.INVISIBLE);
                            advantage_header.setVisibility(View.VISIBLE);
                            premium_header.setVisibility(View.INVISIBLE);
                            pkg_name.setText(getResources().getString(R.string.classic3));

                            pkg_price_pass = pkg_advantage_price;
                            pkg_id_pass = pkg_advantage_id;
                            pkg_name_show = pkg_advantage_name;
                            classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                            advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                            premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                            highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                            highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);


                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_offer_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, classic3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,classic3_name);


                            ThreeMonthsColor.applyTextColor(this, R.color.white,advantage3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.white,advantage3_offer_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.white, advantage3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.white,advantage3_name);


                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_offer_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, premium3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_name);

                            // Shows the advantage benefits stored earlier in this method.
                            setpackagebenifits(2, packagebenifitsimgca);

                            break;
                        case "1":
                            checked_grid2.setChecked(false);
                            checked_grid1.setChecked(true);
                            checked_grid3.setChecked(false);
                            recomment_img.setVisibility(View.GONE);
                            classicBackground.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue),PorterDuff.Mode.SRC_IN);
                            classic_advantage3.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                            classic_premium3.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                            ThreeMonthsColor.applyTextColor(this, R.color.white,classic3_actual_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.white, classic3_offer_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.white,classic3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.white,classic3_name);


                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_offer_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_price_day);
                            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, advantage3_name);


                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_offer_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, premium3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_name);

                            classic_header.setVisibility(View.VISIBLE);
                            advantage_header.setVisibility(View.INVISIBLE);
                            premium_header.setVisibility(View.INVISIBLE);
                            pkg_price_pass = pkg_classic_price;
                            pkg_id_pass = pkg_classic_id;
                            pkg_name_show = pkg_classic_name;
                            highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                            highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                            pkg_name.setText(getResources().getString(R.string.classic));
                            classic3_offer_price.setTypeface(null, Typeface.BOLD);
                            advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                            premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                            setpackagebenifits(1, packagebenifitsimgcl);

                            break;
                        // Any unrecognised target, including "0", falls back to the classic card,
                        // the same as case "1".
                        default:
                            checked_grid2.setChecked(false);
                            checked_grid1.setChecked(true);
                            checked_grid3.setChecked(false);

                            recomment_img.setVisibility(View.GONE);
                            classicBackground.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                            classic_advantage3.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                            classic_premium3.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                            ThreeMonthsColor.applyTextColor(this, R.color.white,classic3_actual_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.white, classic3_offer_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.white,classic3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.white,classic3_name);


                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_offer_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,advantage3_price_day);
                            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, advantage3_name);


                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_actual_price);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_offer_price);
                            ThreeMonthsColor.applyTextColor(this,R.color.bm_black, premium3_price_day);
                            ThreeMonthsColor.applyTextColor(this, R.color.bm_black,premium3_name);


                            classic_header.setVisibility(View.VISIBLE);
                            advantage_header.setVisibility(View.INVISIBLE);
                            premium_header.setVisibility(View.INVISIBLE);
                            pkg_price_pass = pkg_classic_price;
                            pkg_id_pass = pkg_classic_id;
                            pkg_name_show = pkg_classic_name;
                            highlightleft.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                            highlightright.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                            pkg_name.setText(getResources().getString(R.string.classic));
                            classic3_offer_price.setTypeface(null, Typeface.BOLD);
                            advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                            premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                            setpackagebenifits(1, packagebenifitsimgcl);
                            break;
                    }
                }

            }
            else {
                // In registration, the price shows the currency followed by package 1's rate, as
                // built in the registration pass.
                package_actual_price.setText(priceStr);
                permonth_cost.setText(Pricepermonth);
            }
            // Completes the registration layout. Outside India the net banking option is
            // relabelled with nri_discover. The card picker, promo banner and package benefit
            // panels are hidden, and the payment options and assistance row are shown.
            if (ChooseUpgradePackages.regsource){
                if (!PaymentConfig.countryCode.equalsIgnoreCase("IN"))
                    netbankingoption.setText(getResources().getString(R.string.nri_discover));

                Reg_card.setVisibility(View.VISIBLE);
                CardOption.setVisibility(View.VISIBLE);
                monthdetails.setText(packageDururation);

                paymt_pack_off.setVisibility(View.GONE);
                regpromo_banner.setVisibility(View.GONE);
                reg_promotext.setVisibility(View.GONE);
                paymt_offr_prmo_txt.setVisibility(View.GONE);

                package_benefit.setVisibility(View.GONE);
                pkg_sel_divider.setVisibility(View.GONE);
                pay_new_layout.setVisibility(View.GONE);
                reg_assist.setVisibility(View.VISIBLE);
            }


    }

    /**
     * The host activity must implement this. onAttach casts to it, and the fragment can then call
     * recreate with a source tag and a price.
     */
    public interface OnFragmentInteractionListener {
        public void recreate(String source, int price);
    }


}
