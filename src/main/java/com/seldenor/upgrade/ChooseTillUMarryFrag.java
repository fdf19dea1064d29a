/*
 * Shows two yearly upgrade package cards, a regular one and an advantage one, lets the user pick
 * one, and starts payment for the picked package through the ChooseUpgradePackages host activity.
 * onViewCreated reads the static package list ChooseUpgradePackages.upgrade_pkg, fills in prices,
 * saves each package's benefit text to the "RememberPassword" preferences and records the package
 * ids. onClick then swaps the card highlight, sets pkg_id_pass and redraws the benefit list from
 * those saved preferences. The subscribe button passes pkg_id_pass and the matching offer price to
 * the activity, and a promo bundle flagged IntermediateCall adds a member photo and contact prompt
 * above the cards. The host must be ChooseUpgradePackages, because several methods cast
 * getActivity() to it.
 */
package com.seldenor.upgrade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.NamedPrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.search.ViewUtil;

import payment.PaymentConfig;
import androidx.core.content.ContextCompat;
import app.response.PackagesResponse;
import prefs.PreferenceStore;

import java.util.ArrayList;

/**
 * Acts as its own click listener, so a single onClick switch on the view id handles card taps,
 * subscribe, call and chat.
 */
public class ChooseTillUMarryFrag extends Fragment implements View.OnClickListener {

    /**
     * Key under which newInstance stores the position argument.
     */
    private static final String ARG_POSITION = "position";
    /**
     * Copied from the REGISTERTRACKFLAG preference in onCreateView; when it is 1, each card
     * selection also calls callpaymenttrakapi on the host with the chosen package id.
     */
    private int reg_track_flag;
    /**
     * Nested bundle stored under "PROMOBUNDLE"; when it is null, the promo photo and text block
     * keeps its layout defaults.
     */
    private Bundle promoBundle;

    /**
     * Arguments are set before the fragment is attached, so they survive recreation; the promo
     * bundle may be null, and onCreate then leaves promoBundle null.
     */
    public static ChooseTillUMarryFrag newInstance(final int position, final Bundle bundle) {
        ChooseTillUMarryFrag fragment = new ChooseTillUMarryFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putBundle("PROMOBUNDLE", bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Display strings of the form currency plus amount, built in onViewCreated; the two offer
     * prices are what subscribe passes to the host.
     */
    private String tum_adv_actual_price_str,tum_adv_offer_price_per_day_str,tum_adv_offer_price_str,classic_name;
    private String classic_actual_price_str,classic_offer_price_per_month_str,classic_offer_price_str;
    /**
     * Tilde-separated icon keys for each card's benefit lines, paired by index with the benefit
     * text; they stay empty until a matching package is loaded.
     */
    private String packagebenifitsimgcl="";
    /**
     * Holds the last benefit text that setpackagebenifits read back from preferences.
     */
    private String tum_regular_benifits="";
    private String tum_advantage_benifits="";
    private String packagebenifitsimgtum_adv="";
    /**
     * Package ids found for each card while loading; an id stays 0 if the list had no package for
     * that card, and pkg_id_pass then becomes 0 when that card is picked.
     */
    private int pkg_tum_reg = 0 ;
    private int pkg_tum_adv = 0 ;
    /**
     * Id sent to subscribeMemberShip; the loading loop starts it at the regular package id, and
     * each card selection changes it.
     */
    private int pkg_id_pass = 0 ;
    /**
     * Used to blur the promo photo when blurring is required.
     */
    private final ViewUtil viewUtil = new ViewUtil(this);


    private View rootView;
    private OnFragmentInteractionListener mListener;
    /**
     * Separate radio buttons for the two cards; onClick sets both explicitly so exactly one stays
     * checked.
     */
    private RadioButton checked_grid1,checked_grid2;
    private LinearLayout classic_3, classic_advantage3, classic_advantage3_cont, classic_3_cont;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private ImageView classic_header,advantage_header,highlightleft,highlightright;
    private TextView classic3_actual_price,classic3_offer_price,tum_adv_actual_price,
            tum_adv_offer_price,tum_advantage_name,tum_adv_offer_price_per_month,pkg_name,classic3_name,classic3_price_day, classic3_price_day_nri, classic3_offer_price_nri, classic3_actual_price_nri;
    private LinearLayout classic_tillumarry_details_drawable,radio_group, radio_group_nri;
    /**
     * Holds the benefit TextViews; each display call clears and refills it.
     */
    private LinearLayout tillumarry_details;
    private LinearLayout subscribe1;
    private TextView membership_toll_number,new_context_txt;
    private AppCompatTextView paycta_name;
    private TextView tv_chatnow;
    private LinearLayout new_context_lay;
    private ImageView mem_image;
    private View layout_divider_bg;


    /**
     * Rebuilds the benefit list by splitting the text and the icon keys on "~", then adding one
     * TextView per benefit to tillumarry_details and one empty ImageView per benefit to
     * classic_tillumarry_details_drawable. Icons are used only when both splits give the same
     * count, pairing entries by index k; otherwise every line gets the plain bullet. When
     * upgrade_pkg is null or empty, or the text is null or empty, the method only clears both
     * containers.
     */
    private void displaypackagebenifits(String str_benifits,String str_benifits_img) {
        tillumarry_details.removeAllViews();
        classic_tillumarry_details_drawable.removeAllViews();
        // Benefit lines are drawn only when the shared package list has entries, even though the
        // text itself comes from the parameters.
        ArrayList<PackagesResponse.PackageInfo2> mPackageInfo = ChooseUpgradePackages.upgrade_pkg;
        if (mPackageInfo != null && mPackageInfo.size() > 0) {
            // Active icons, looked up by fixed index in the switch below: 0 mobile, 1 message, 2
            // matches, 3 premium, 5 horoscope, 6 benefit, 8 highlighter, 9 bullet, 10 video call.
            int[] resIcons = {R.drawable.img_plan1, R.drawable.img_plan2,
                    R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.img_plan5,R.drawable.img_plan7,R.drawable.img_plan8,
                    R.drawable.img_plan9,R.drawable.img_plan10,R.drawable.iimg_bullet ,R.drawable.ic_video};


            // Read with the same indexes as resIcons for keys marked with "#"; it has no video
            // call entry, so "#videocallicon" reaches the default case and gets the bullet.
            int[] inactiveIcons = {R.drawable.img_plan1, R.drawable.img_plan2,
                    R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.profile_highlighter_inactive,R.drawable.img_plan7,R.drawable.astro_match_inactive,
                    R.drawable.img_plan9,R.drawable.profile_visibility_inactive,R.drawable.iimg_bullet };

            if (str_benifits != null && !str_benifits.equals("")) {
                // Example: benefits "A~B" with icons "premiumicon~#matchesicon" give A the active
                // premium icon (resIcons[3]) and B the inactive matches icon (inactiveIcons[2]).
                String[] strArrayBen = str_benifits.split("~");
                String[] strimgArrayBen = str_benifits_img.split("~");
                int k = 0;
                for (String benifits : strArrayBen) {
                    TextView tv = new TextView(getActivity());
                    ImageView imagevw = new ImageView(getActivity());
                    // Converts 32dp to pixels with rounding; both branches below apply the same
                    // _14sp dimension, so the text size does not depend on this value.
                    int screenWidthInDP = (int) (( getResources().getDisplayMetrics().density * 32) + (float) 0.5);
                    if (screenWidthInDP <= 50) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                    } else if (screenWidthInDP > 50) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                    }
                    // A "@^@" marker strikes through the whole line: the HTML is reduced to plain
                    // text, the marker is removed, and a strikethrough span covers the full
                    // remaining length.
                    if(benifits.contains("@^@")) {
                        benifits = Constants.fromAppHtml(benifits).toString().replace("@^@","") ;
                        StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                        // BufferType.SPANNABLE makes getText return a Spannable, which the cast on
                        // the next line relies on.
                        tv.setText(benifits, TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) tv.getText();
                        spannable.setSpan(STRIKE_THROUGH_SPAN, 0, benifits.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        tv.setText(Constants.fromAppHtml(benifits));
                    }

                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_black));
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tillumarry_details.addView(tv);

                    // Index k pairs a text with an icon key only when both splits produced the
                    // same count; on a mismatch every line gets the plain bullet, so icons cannot
                    // end up on the wrong lines.
                    if (strArrayBen.length == strimgArrayBen.length) {
                        // Keys without "#" use the active icon set.
                        if (!strimgArrayBen[k].contains("#")) {
                            switch (strimgArrayBen[k]) {
                                case "premiumicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[3], 0, 0,
                                            0);
                                    break;
                                case "matchesicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[2], 0, 0,
                                            0);
                                    break;
                                case "messageicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[1], 0, 0,
                                            0);
                                    break;
                                case "mobileicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[0], 0, 0,
                                            0);
                                    break;
                                case "benefiticon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[6], 0, 0,
                                            0);
                                    break;
                                case "horoscopeicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[5], 0, 0,
                                            0);
                                    break;
                                case "highlightericon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[8], 0, 0,
                                            0);
                                    break;
                                case "videocallicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[10], 0, 0,
                                            0);
                                    break;
                                // Unknown keys, including an empty one, get the bullet at index 9.
                                default:
                                    tv.setCompoundDrawablesWithIntrinsicBounds(resIcons[9], 0, 0,
                                            0);
                                    break;
                            }
                        } else {
                            // A "#" anywhere in the key marks the benefit as inactive; it is
                            // stripped before matching, so "#premiumicon" matches the
                            // "premiumicon" case.
                            strimgArrayBen[k] = strimgArrayBen[k].replace("#","");
                            switch (strimgArrayBen[k]) {
                                case "premiumicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveIcons[3], 0, 0,
                                            0);
                                    break;
                                case "matchesicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveIcons[2], 0, 0,
                                            0);
                                    break;
                                case "messageicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveIcons[1], 0, 0,
                                            0);
                                    break;
                                case "mobileicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveIcons[0], 0, 0,
                                            0);
                                    break;
                                case "benefiticon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveIcons[6], 0, 0,
                                            0);
                                    break;
                                case "horoscopeicon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveIcons[5], 0, 0,
                                            0);
                                    break;
                                case "highlightericon":
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveIcons[8], 0, 0,
                                            0);
                                    break;
                                default:
                                    tv.setCompoundDrawablesWithIntrinsicBounds(inactiveIcons[9], 0, 0,
                                            0);
                                    break;
                            }
                        }

                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iimg_bullet, 0, 0, 0);
                    }
                    // One empty ImageView is added per benefit, so this container gets as many
                    // children as the text list.
                    classic_tillumarry_details_drawable.addView(imagevw);
                    k++;
                }
            }
        }
    }

    /**
     * Reads a card's benefit text from the "RememberPassword" preferences, which onViewCreated
     * writes while loading packages, and renders it with the given icon keys. 238 selects the
     * advantage text; any other value, including 237, selects the regular text. A call made before
     * any text was stored reads the empty default and shows no lines.
     */
    private void setpackagebenifits(int packagetype, String packagebenifitsimgcl) {
        switch (packagetype) {
            case 237:
                tum_regular_benifits = (String) new PreferenceStore("RememberPassword").getString("TUM_REGULAR_BENIFITS", "");
                displaypackagebenifits(tum_regular_benifits, packagebenifitsimgcl);
                break;

            case 238:
                tum_advantage_benifits = (String) new PreferenceStore("RememberPassword").getString("TUM_ADVANTAGE_BENIFITS", "");
                displaypackagebenifits(tum_advantage_benifits, packagebenifitsimgcl);
                break;

            default:
                tum_regular_benifits = (String) new PreferenceStore("RememberPassword").getString("TUM_REGULAR_BENIFITS", "");
                displaypackagebenifits(tum_regular_benifits, packagebenifitsimgcl);
                break;
        }

    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so arguments are
     * passed through newInstance.
     */
    public ChooseTillUMarryFrag() {
        // Required empty public constructor
    }

    /**
     * Casts the host activity to OnFragmentInteractionListener; a host that does not implement it
     * throws ClassCastException here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mListener = (OnFragmentInteractionListener) getActivity();
    }

    /**
     * Each card's background is a StateListDrawable whose first child is a GradientDrawable; both
     * are fetched on every click so that the tapped card can be tinted. Tapping a card's radio
     * button, the card or its container selects that card.
     */
    @Override
    public void onClick(View v) {
        StateListDrawable stateListDrawable = (StateListDrawable)classic_3.getBackground();
        DrawableContainer.DrawableContainerState classicState = (DrawableContainer.DrawableContainerState)stateListDrawable.getConstantState();
        Drawable[] classicItems = classicState.getChildren();
        // The cast assumes the first state of the background selector is a GradientDrawable; any
        // other drawable type throws ClassCastException before the switch runs.
        final GradientDrawable classicBackground = (GradientDrawable) (classicItems[0]);

        StateListDrawable advantageStates = (StateListDrawable)classic_advantage3.getBackground();
        DrawableContainer.DrawableContainerState advantageState = (DrawableContainer.DrawableContainerState)advantageStates.getConstantState();
        Drawable[] advantageItems = advantageState.getChildren();
        final GradientDrawable advantageBackground = (GradientDrawable) (advantageItems[0]);

        switch (v.getId()){
            case R.id.checked_grid1:
            case R.id.classic_3:
            case R.id.classic_3_cont: //CLASSIC
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                // pkg_tum_reg is 0 if no regular package was loaded, and tracking and subscribe
                // then receive that 0.
                pkg_id_pass=pkg_tum_reg;
                if(reg_track_flag == 1) {
                	((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                } 
                // The selected card's shape is tinted pay_blue with SRC_IN, and the other card's
                // background is replaced from resources.
                classicBackground.setColorFilter(ContextCompat.getColor(getActivity(),R.color.pay_blue), PorterDuff.Mode.SRC_IN);

                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.payment_pakg_selction));
                // White text on the tinted card, black on the other; onCreateView sets the same
                // starting colors.
                TillUMarryColor.applyTextColor(this, R.color.white, classic3_actual_price);
                TillUMarryColor.applyTextColor(this, R.color.white, classic3_offer_price);
                TillUMarryColor.applyTextColor(this, R.color.white, classic3_price_day);
                TillUMarryColor.applyTextColor(this, R.color.white, classic3_name);

                TillUMarryColor.applyTextColor(this, R.color.bm_black, tum_adv_actual_price);
                TillUMarryColor.applyTextColor(this, R.color.bm_black, tum_adv_offer_price);
                TillUMarryColor.applyTextColor(this, R.color.bm_black, tum_adv_offer_price_per_month);
                TillUMarryColor.applyTextColor(this, R.color.bm_black, tum_advantage_name);

                // Only the selected card shows its header image; INVISIBLE keeps the hidden
                // header's space, so the layout does not shift.
                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                pkg_name.setText(getResources().getString(R.string.tum_regular_1year));

                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(),R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);

                classic3_name.setText(getResources().getString(R.string.tum_regular_1year));

                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                tum_adv_offer_price.setTypeface(null, Typeface.NORMAL);

                // Redraws the benefit list for the regular card using its own icon keys.
                setpackagebenifits(237,packagebenifitsimgcl);
                break;

            case R.id.checked_grid2:
            case R.id.classic_advantage3:
            case R.id.classic_advantage3_cont:
                // Mirror of the regular case with the roles swapped; pkg_tum_adv is 0 if no
                // package 238 was loaded.
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                pkg_id_pass=pkg_tum_adv;
                if(reg_track_flag == 1) {
                	((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                } 
                // The advantage shape gets the pay_blue tint, and the regular card's background is
                // reset from resources.
                advantageBackground.setColorFilter(ContextCompat.getColor(getActivity(),R.color.pay_blue), PorterDuff.Mode.SRC_IN);

                classic_3.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.payment_pakg_selction));
                TillUMarryColor.applyTextColor(this, R.color.bm_black, classic3_actual_price);
                TillUMarryColor.applyTextColor(this, R.color.bm_black, classic3_offer_price);
                TillUMarryColor.applyTextColor(this, R.color.bm_black, classic3_price_day);
                TillUMarryColor.applyTextColor(this, R.color.bm_black, classic3_name);

                TillUMarryColor.applyTextColor(this, R.color.white, tum_adv_actual_price);
                TillUMarryColor.applyTextColor(this, R.color.white, tum_adv_offer_price);
                TillUMarryColor.applyTextColor(this, R.color.white, tum_adv_offer_price_per_month);
                TillUMarryColor.applyTextColor(this, R.color.white, tum_advantage_name);

                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.VISIBLE);
                pkg_name.setText(getResources().getString(R.string.tum_advantage_1year));
                // Sets the advantage name on each selection, just as the regular branch sets
                // classic3_name.
                tum_advantage_name.setText(getResources().getString(R.string.tum_advantage_1year));

                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                tum_adv_offer_price.setTypeface(null, Typeface.BOLD);

                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(),R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
                // Advantage benefits are drawn with the advantage icon keys.
                setpackagebenifits(238,packagebenifitsimgtum_adv);
                break;

            case R.id.membership_toll_number://CALL NOW
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission; a failure, such as no app handling the intent, is logged rather
                    // than shown.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + PaymentConfig.tollFreeNumber));
                    startActivity(callIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.subscribe1:
                // classic_name is the package name last written by the loading loop in
                // onViewCreated.
                ChooseUpgradePackages.selectedPkgName = classic_name;
                // Only id 237 sends the regular offer price; every other id, including 0, goes to
                // the advantage branch. Both branches pass 12 as the third argument.
                if (pkg_id_pass == 237) {
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, classic_offer_price_str, 12);
                    // The event label records which card was paid for.
                    AnalyticsManager.sendEvent("MembershipPackage", "TUM", "TUM-Regular-PayNow");
                } else {
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, tum_adv_offer_price_str, 12);
                    AnalyticsManager.sendEvent("MembershipPackage", "TUM", "TUM-Adv-PayNow");
                }
                break;
            case R.id.tv_chatnow:
                // Opens chat through the Constants helper with the "TillUMarry" tag, then clears
                // the AppState send-message flag.
                Constants.openGamoogaChat(getActivity(), "1", null, "TillUMarry");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the promo bundle is read back; promoBundle stays null if the arguments or the
        // nested bundle are absent.
        if (getArguments() != null){
            promoBundle = getArguments().getBundle("PROMOBUNDLE");

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read each time the view is created, so a changed preference applies the next time the
        // view is built.
        reg_track_flag =(Integer) new PreferenceStore("RememberPassword").getInt("REGISTERTRACKFLAG", 0);
       
        rootView = inflater.inflate(R.layout.fragment_choose_till_umarry, container, false);
        checked_grid1=rootView.findViewById(R.id.checked_grid1);
        checked_grid2=rootView.findViewById(R.id.checked_grid2);
        classic3_actual_price=rootView.findViewById(R.id.classic3_actual_price);
        classic3_actual_price_nri=rootView.findViewById(R.id.classic3_actual_price_nri);
        classic3_offer_price=rootView.findViewById(R.id.classic3_offer_price);
        classic3_offer_price_nri=rootView.findViewById(R.id.classic3_offer_price_nri);
        pkg_name=rootView.findViewById(R.id.pkg_name);
        classic3_price_day=rootView.findViewById(R.id.classic3_price_day);
        classic3_price_day=rootView.findViewById(R.id.classic3_price_day);
        classic3_price_day_nri=rootView.findViewById(R.id.classic3_price_day_nri);
        classic3_name=rootView.findViewById(R.id.classic3_name);
        tum_adv_actual_price=rootView.findViewById(R.id.tum_adv_actual_price);
        tum_adv_offer_price=rootView.findViewById(R.id.tum_adv_offer_price);
        tum_advantage_name=rootView.findViewById(R.id.tum_advantage_name);
        tum_adv_offer_price_per_month=rootView.findViewById(R.id.tum_adv_offer_price_per_month);
        highlightleft=(ImageView)rootView.findViewById(R.id.highlightleft);
        highlightright=(ImageView)rootView.findViewById(R.id.highlightright);
        classic_header=(ImageView)rootView.findViewById(R.id.classic_header);
        advantage_header=(ImageView)rootView.findViewById(R.id.advantage_header);

        classic_3=(LinearLayout)rootView.findViewById(R.id.classic_3);
        classic_3_cont=(LinearLayout)rootView.findViewById(R.id.classic_3_cont);
        classic_advantage3_cont=(LinearLayout)rootView.findViewById(R.id.classic_advantage3_cont);
        classic_advantage3=(LinearLayout)rootView.findViewById(R.id.classic_advantage3);
        radio_group=(LinearLayout)rootView.findViewById(R.id.radio_group);
        radio_group_nri = rootView.findViewById(R.id.radio_group_nri);
        layout_divider_bg=(View)rootView.findViewById(R.id.layout_divider_bg);
        mem_image=(ImageView)rootView.findViewById(R.id.mem_image1);
        new_context_txt=(TextView)rootView.findViewById(R.id.new_context_txt);
        new_context_lay=(LinearLayout)rootView.findViewById(R.id.new_context_lay);

        // Sets the starting look to the regular card selected, matching the regular branch of
        // onClick, but without setting pkg_id_pass, tracking or drawing benefits; onViewCreated
        // does those.
        StateListDrawable stateListDrawable = (StateListDrawable)classic_3.getBackground();
        DrawableContainer.DrawableContainerState classicState = (DrawableContainer.DrawableContainerState)stateListDrawable.getConstantState();
        Drawable[] classicItems = classicState.getChildren();
        final GradientDrawable classicBackground = (GradientDrawable) (classicItems[0]);
        classicBackground.setColorFilter(ContextCompat.getColor(getActivity(),R.color.pay_blue), PorterDuff.Mode.SRC_IN);

        classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.payment_pakg_selction));

        TillUMarryColor.applyTextColor(this, R.color.white, classic3_actual_price);
        TillUMarryColor.applyTextColor(this, R.color.white, classic3_offer_price);
        TillUMarryColor.applyTextColor(this, R.color.white, classic3_price_day);
        TillUMarryColor.applyTextColor(this, R.color.white, classic3_name);

        TillUMarryColor.applyTextColor(this, R.color.bm_black, tum_adv_actual_price);
        TillUMarryColor.applyTextColor(this, R.color.bm_black, tum_adv_offer_price);
        TillUMarryColor.applyTextColor(this, R.color.bm_black, tum_adv_offer_price_per_month);
        TillUMarryColor.applyTextColor(this, R.color.bm_black, tum_advantage_name);

        classic_header.setVisibility(View.VISIBLE);
        advantage_header.setVisibility(View.INVISIBLE);

        // Hides the radio buttons' own circles, so the card backgrounds alone show the selection.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);

        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(),R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
        // When CN equals "IN", the regular card and the package header show the one-year regular
        // name; any other CN, including null, shows the till_u_marry string and leaves pkg_name as
        // laid out.
        if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN") ) {
            classic3_name.setText(getResources().getString(R.string.tum_regular_1year));
            pkg_name.setText(getResources().getString(R.string.tum_regular_1year));
        }
        else
        classic3_name.setText(getResources().getString(R.string.till_u_marry));
        classic3_offer_price.setTypeface(null, Typeface.BOLD);
        tum_adv_offer_price.setTypeface(null, Typeface.NORMAL);
        classic_tillumarry_details_drawable = (LinearLayout) rootView.findViewById(R.id.classic_tillumarry_details_drawable);
        tillumarry_details=(LinearLayout)rootView.findViewById(R.id.tillumarry_details);
        subscribe1 = (LinearLayout) rootView.findViewById(R.id.subscribe1);
        tv_chatnow = rootView.findViewById(R.id.tv_chatnow);
        membership_toll_number = (TextView) rootView.findViewById(R.id.membership_toll_number);
        paycta_name=rootView.findViewById(R.id.paycta_name);

         Constants.openGamooga(getActivity(), "0", null);

        // Only the radio buttons and the card containers get the listener here; subscribe, chat
        // and call are registered in onViewCreated.
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        classic_3_cont.setOnClickListener(this);
        classic_advantage3_cont.setOnClickListener(this);

        // Checks the regular button without going through onClick, so no tracking call fires at
        // this point.
        checked_grid1.setChecked(true);

        return rootView;
    }

    /**
     * Drops the host reference so that the detached fragment does not keep the activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Order matters here: the promo block and radio group come first, then the loop that writes
     * benefit text to preferences and sets the package ids, then setpackagebenifits(237), which
     * reads that text, and finally performClick for the target package, which needs pkg_tum_reg
     * and pkg_tum_adv already set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A CN other than "IN" switches to the second radio group; when packages are loaded, the
        // package count check further down can override this.
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equalsIgnoreCase("IN") ) {
            radio_group.setVisibility(View.GONE);
            radio_group_nri.setVisibility(View.VISIBLE);
        }

        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(),R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(),R.color.mat_till_u_marry_hl), PorterDuff.Mode.SRC_ATOP);
        final TextView payment_note = (TextView)rootView.findViewById(R.id.payment_note);

        // The payment note and divider are shown for any member type other than "F", ignoring
        // case.
        if(!MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            payment_note.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }
        // In an "en" locale the button text comes from the PAYCTA preference, defaulting to "PAY
        // NOW@"; other locales use the localized PAY_NOW string.
        if(Constants.getcurrentlocaleofdevice(1).equals("en")) {
            String PAYCTA =  (String) NamedPrefsReader.getPrefFrom("RememberPassword", "PAYCTA", "PAY NOW@");
            paycta_name.setText(PAYCTA);
        } else {
            paycta_name.setText(getResources().getString(R.string.PAY_NOW));
        }

        subscribe1.setOnClickListener(this);
        tv_chatnow.setOnClickListener(this);

        membership_toll_number.setOnClickListener(this);
        // The displayed number comes from the host's static field, while a tap dials
        // PaymentConfig.tollFreeNumber.
        membership_toll_number.setText(ChooseUpgradePackages.tollfree_number);
        ArrayList<Integer> pkgIDList = new ArrayList<>();

        // The promo block appears only when the bundle carries IntermediateCall == 1; any
        // exception inside is caught, and the block keeps whatever was already set.
        if(promoBundle!=null && promoBundle.getInt("IntermediateCall", 0) == 1) {
            try {

                Bitmap payPromoBitmap = null;
                // The block and divider are made visible before the photo loads, so they still
                // show if loading fails.
                new_context_lay.setVisibility(View.VISIBLE);
                layout_divider_bg.setVisibility(View.VISIBLE);



                try {
                    // The photo may arrive under "imagebitmap" either as a compressed byte array
                    // or as a parcelable Bitmap. The byte array is tried first, and a failure
                    // leaves payPromoBitmap null, which falls back to the URL or the avatar.
                    if (promoBundle.getByteArray("imagebitmap") != null) {
                        byte[] byteArray = promoBundle.getByteArray("imagebitmap");
                        if(byteArray != null)
                            payPromoBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }
                    else if (promoBundle.getParcelable("imagebitmap")!=null) {
                        payPromoBitmap=(Bitmap)promoBundle.getParcelable("imagebitmap");
                    }
                }
                catch (Exception e){}

                String fromsrchurl = promoBundle.getString("fromsrchURL");
                String membername=promoBundle.getString("Member_Name");
                String promocontent=promoBundle.getString("promoContent");

                // A bitmap is shown as is unless paypromoblur is set; when it is set, the bitmap
                // is blurred with radius 23 unless getPhotoBlurFlag() returns 2.
                if (payPromoBitmap != null) {
                    if(!AppState.getInstance().paypromoblur)
                        mem_image.setImageBitmap(payPromoBitmap);
                    else if (AppState.getInstance().paypromoblur) {
                        if(AppState.getInstance().getPhotoBlurFlag()==2){
                            mem_image.setImageBitmap(payPromoBitmap);
                        }
                        else{
                            Bitmap blurredBitmap = viewUtil.blur(payPromoBitmap, 23f, mem_image);
                            mem_image.setImageBitmap(blurredBitmap);
                        }

                    }

                } else if (fromsrchurl != null && fromsrchurl.isEmpty()) {
                    // Reached with no bitmap and an empty fromsrchurl: a member gender of "M" gets
                    // the add_photo_f avatar, and any other gender gets add_photo_m. A null or
                    // non-empty URL goes to the image loader instead.
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_f_75x75_avatar));
                    else
                        mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_m_75x75_avatar));
                } else
                    Constants.loadGlideImage(getActivity(), fromsrchurl, mem_image, -1, -1, 1);

                //Contact xyz through Phone/Message/Chat by upgrading!
                if(membername != null && membername.length() > 10){
                    // Text priority is a long name first, then promoContent, then generic text
                    // when the name is null, then the name itself. A name over 10 characters is
                    // replaced by "her" when the member gender is "M" and by "him" otherwise, e.g.
                    // "Contact her through Phone/Message/Chat by upgrading!".
                    String pron;
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                        pron = "her";
                    else
                        pron = "him";
                    new_context_txt.setText("Contact " + pron+" through Phone/Message/Chat by upgrading!");
                }
                else if(promocontent != null)
                    new_context_txt.setText(promocontent);
                else if(membername == null)
                    new_context_txt.setText("Contact through Phone/Message/Chat by upgrading!");
                else
                    new_context_txt.setText("Contact " + membername+" through Phone/Message/Chat by upgrading!");

            } catch (Exception ex) {

            }
        }

        // Skipped entirely when the list is null or empty, which leaves prices as laid out and
        // package ids at 0.
        ArrayList<PackagesResponse.PackageInfo2> mChoosePackageInfo = ChooseUpgradePackages.upgrade_pkg;
        if(mChoosePackageInfo!=null && mChoosePackageInfo.size()>0) {
            Drawable[] drawableItems = null;
            StateListDrawable stateListDrawable = (StateListDrawable)classic_3.getBackground();
            DrawableContainer.DrawableContainerState dcs = (DrawableContainer.DrawableContainerState)stateListDrawable.getConstantState();
            drawableItems = dcs.getChildren();
            // Counts how many entries have id 237 or 238; a duplicate id is counted each time it
            // appears.
            for(int k = 0; k < ChooseUpgradePackages.upgrade_pkg.size(); k++) {
                int PKGID = ChooseUpgradePackages.upgrade_pkg.get(k).PKGID;
                if (PKGID != 238 && PKGID != 237)
                continue;

                pkgIDList.add(PKGID);
            }

            // Exactly one such entry shows the second radio group, and any other count (0, 2 or
            // more) shows the first; this overrides the CN-based choice made earlier in this
            // method.
            if (pkgIDList.size() == 1) {
                radio_group.setVisibility(View.GONE);
                radio_group_nri.setVisibility(View.VISIBLE);
            } else {
                radio_group.setVisibility(View.VISIBLE);
                radio_group_nri.setVisibility(View.GONE);
            }

            for (int j = 0; j < ChooseUpgradePackages.upgrade_pkg.size(); j++) {
                int PKGID = ChooseUpgradePackages.upgrade_pkg.get(j).PKGID;
                // Ids 237, 239, 273 and 275 all fill the regular card, and 238 fills the advantage
                // card. Each match overwrites the card's fields, so when several regular ids are
                // present, the last one in the list wins.
                if (PKGID == 237 || PKGID == 239 || PKGID == 273 || PKGID == 275) //TUM REGULAR
                {
                    // Benefit text is stored in preferences, and setpackagebenifits reads it back
                    // from there rather than from this list.
                    new PreferenceStore("RememberPassword").putString("TUM_REGULAR_BENIFITS", ChooseUpgradePackages.upgrade_pkg.get(j).PKGBENIFIT);
                    pkg_tum_reg = ChooseUpgradePackages.upgrade_pkg.get(j).PKGID;
                    // pkg_id_pass starts at the regular id, so subscribe has an id even before any
                    // card is tapped.
                    pkg_id_pass = ChooseUpgradePackages.upgrade_pkg.get(j).PKGID;
                    classic_name = ChooseUpgradePackages.upgrade_pkg.get(j).PKGNAME;
                    packagebenifitsimgcl = ChooseUpgradePackages.upgrade_pkg.get(j).PKGBENIFITIMG;

                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE;
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE;
                    // The offer price is PKGACTUALRATE when PKGDISCOUNTEDRATE is 0, and PKGRATE
                    // otherwise. Example: actual 5000 and rate 4000 with a nonzero discounted rate
                    // give currency + "4000".
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (ChooseUpgradePackages.upgrade_pkg.get(j).PKGDISCOUNTEDRATE == 0 ?
                            ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE : ChooseUpgradePackages.upgrade_pkg.get(j).PKGRATE);

                    // Operator precedence divides the offer amount by PKGDURATION before
                    // concatenation. Example: an offer of 3650 over a duration of 365 gives
                    // currency + "10 / " + the day string.
                    classic_offer_price_per_month_str = ChooseUpgradePackages.pkg_currency + (ChooseUpgradePackages.upgrade_pkg.get(j).PKGDISCOUNTEDRATE == 0 ?
                            ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE : ChooseUpgradePackages.upgrade_pkg.get(j).PKGRATE) /
                            ChooseUpgradePackages.upgrade_pkg.get(j).PKGDURATION + " / " + getResources().getString(R.string.day);

                    classic3_actual_price.setText(classic_actual_price_str);
                    classic3_actual_price_nri.setText(classic_actual_price_str);

                    // The actual-price views are hidden when there is no real discount, that is,
                    // when the actual rate equals the rate or the discounted rate is 0.
                    if (ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE == ChooseUpgradePackages.upgrade_pkg.get(j).PKGRATE ||
                            ChooseUpgradePackages.upgrade_pkg.get(j).PKGDISCOUNTEDRATE == 0) {
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                        classic3_actual_price_nri.setVisibility(View.INVISIBLE);
                        classic3_actual_price.setText("");
                    }

                    classic3_offer_price.setText(classic_offer_price_str);
                    classic3_offer_price_nri.setText(classic_offer_price_str);
                    // CN "IN" shows a per-day price; any other CN, including null, divides by
                    // whole months, PKGDURATION / 30. Example: an offer of 1200 over 360 gives 360
                    // / 30 = 12 months and currency + "100 / month".
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        classic3_price_day.setText(classic_offer_price_per_month_str);
                        classic3_price_day_nri.setText(classic_offer_price_per_month_str);
                    }
                    else {
                        // perPriceStr and classic_offer_price_per_month_str both get the monthly
                        // string, replacing the per-day value built above.
                        String perPriceStr = classic_offer_price_per_month_str = ChooseUpgradePackages.pkg_currency + (ChooseUpgradePackages.upgrade_pkg.get(j).PKGDISCOUNTEDRATE == 0 ?
                                ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE : ChooseUpgradePackages.upgrade_pkg.get(j).PKGRATE) /
                                (ChooseUpgradePackages.upgrade_pkg.get(j).PKGDURATION / 30) + " / month";
                        classic3_price_day.setText(perPriceStr);
                        classic3_price_day_nri.setText(classic_offer_price_per_month_str);
                    }
                }

                else if (PKGID == 238)
                {
                    // The advantage card follows the regular card's price rules, but it also sets
                    // its name text here and leaves pkg_id_pass unchanged.
                    new PreferenceStore("RememberPassword").putString("TUM_ADVANTAGE_BENIFITS", ChooseUpgradePackages.upgrade_pkg.get(j).PKGBENIFIT);
                    pkg_tum_adv = ChooseUpgradePackages.upgrade_pkg.get(j).PKGID;
                    classic_name = ChooseUpgradePackages.upgrade_pkg.get(j).PKGNAME;
                    packagebenifitsimgtum_adv = ChooseUpgradePackages.upgrade_pkg.get(j).PKGBENIFITIMG;
                    tum_advantage_name.setText(getResources().getString(R.string.tum_advantage_1year));

                    tum_adv_actual_price_str = ChooseUpgradePackages.pkg_currency + ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE;
                    tum_adv_offer_price_str = ChooseUpgradePackages.pkg_currency + (ChooseUpgradePackages.upgrade_pkg.get(j).PKGDISCOUNTEDRATE == 0 ?
                            ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE : ChooseUpgradePackages.upgrade_pkg.get(j).PKGRATE);
                    tum_adv_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (ChooseUpgradePackages.upgrade_pkg.get(j).PKGDISCOUNTEDRATE == 0 ?
                            ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE : ChooseUpgradePackages.upgrade_pkg.get(j).PKGRATE) /
                            ChooseUpgradePackages.upgrade_pkg.get(j).PKGDURATION + " / " + getResources().getString(R.string.day);
                    tum_adv_actual_price.setText(tum_adv_actual_price_str);

                    // Same no-discount rule as the regular card; only this card's actual-price
                    // view is hidden, and its text is kept.
                    if (ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE == ChooseUpgradePackages.upgrade_pkg.get(j).PKGRATE ||
                            ChooseUpgradePackages.upgrade_pkg.get(j).PKGDISCOUNTEDRATE == 0) {
                        tum_adv_actual_price.setVisibility(View.INVISIBLE);
                    }

                    tum_adv_offer_price.setText(tum_adv_offer_price_str);
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN"))
                        tum_adv_offer_price_per_month.setText(tum_adv_offer_price_per_day_str);
                    else {
                        // Outside CN "IN" the per-day string is replaced by the monthly one; e.g.
                        // an offer of 2400 over 360 gives 360 / 30 = 12 and currency + "200 /
                        // month".
                        tum_adv_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (ChooseUpgradePackages.upgrade_pkg.get(j).PKGDISCOUNTEDRATE == 0 ?
                                ChooseUpgradePackages.upgrade_pkg.get(j).PKGACTUALRATE : ChooseUpgradePackages.upgrade_pkg.get(j).PKGRATE) /
                                (ChooseUpgradePackages.upgrade_pkg.get(j).PKGDURATION / 30) + " / month";
                        tum_adv_offer_price_per_month.setText(tum_adv_offer_price_per_day_str);
                    }
                }
            }
        }
        // Draws the regular benefit list from the text just stored; with no packages loaded, it
        // reads whatever that preference held from an earlier run, or the empty default.
        setpackagebenifits(237,packagebenifitsimgcl);
        String packageId;
        
        
        // An empty or null TargetPackage on the host falls back to AppState.PRODUCTID, so
        // packageId is never null when the switch runs.
        if((((ChooseUpgradePackages)getActivity()).TargetPackage != null && ((ChooseUpgradePackages)getActivity()).TargetPackage.isEmpty())
        		|| ((ChooseUpgradePackages)getActivity()).TargetPackage == null)
        	packageId =Integer.toString(AppState.getInstance().PRODUCTID);
        else{
        	packageId = ((ChooseUpgradePackages)getActivity()).TargetPackage;
        }
        

        // performClick runs onClick, so selecting 237 or 238 here also redraws the benefits and
        // fires the tracking call when reg_track_flag is 1. Any other id keeps the regular
        // defaults from onCreateView, and exceptions from the click are logged.
        try {
            switch (packageId) {
            case "237":
               	classic_3_cont.performClick();
            	break;
            case "238":
            	classic_advantage3_cont.performClick();
            }
            
        }
        catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Contract the host activity must implement, enforced by the cast in onAttach; its single
     * method takes a discount string and a discounted price.
     */
    public interface OnFragmentInteractionListener {
        void recreate(String discountnew, int discountedprice);
    }


}
