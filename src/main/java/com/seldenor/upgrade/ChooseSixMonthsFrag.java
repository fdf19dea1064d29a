/*
 * Shows three membership packages with ids 2, 5 and 14 as selectable cards, fills their prices and
 * benefit lists from the static package list held by ChooseUpgradePackages, and sends the chosen
 * package to that host activity when the pay button is pressed. onCreateView binds every view into
 * fields and gives the first card a heavy stroke. onViewCreated then fills the promo banner,
 * writes each package's benefit text to the "RememberPassword" preferences, and preselects a
 * package from the host's TargetPackage or AppState.PRODUCTID. Card clicks rewrite the shared
 * selection fields pkg_id_pass, pkg_price_pass and pkg_name_show, which the subscribe click reads.
 * setpackagebenifits reads back the stored benefit text and rebuilds the benefit rows.
 */
package com.seldenor.upgrade;

import de.hdodenhof.circleimageview.CircleImageView;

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
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.NamedPrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.search.ViewUtil;
import com.gamooga.livechat.client.LiveChatActivity;

import androidx.core.content.ContextCompat;
import payment.PaymentConfig;
import prefs.PreferenceStore;
import app.response.PackagesResponse;

/**
 * Fragment that is its own click listener for the cards, radio buttons, pay button, toll number
 * and chat links. The host activity must be a ChooseUpgradePackages, because onViewCreated and
 * onClick cast getActivity() to it.
 */
public class ChooseSixMonthsFrag extends Fragment implements View.OnClickListener {

    /**
     * Argument key under which newInstance stores the int it is given.
     */
    private static final String ARG_PARAM = "position";
    private View rootView;
    private View layout_divider_bg;
    /**
     * Scratch strings reused for every package in the onViewCreated loop. Each switch case
     * overwrites them before it sets its own price views, so they only hold the last package
     * handled.
     */
    private String classic_offer_price_per_day_str,classic_offer_price_str,classic_actual_price_str;
    private RadioButton checked_grid1, checked_grid2, checked_grid3;
    private LinearLayout subscribe, new_offer_lay, new_context_lay, classic_3, classic_advantage3, classic_premium3;
    private ImageView classic_header, premium_header, advantage_header,highlightleft,highlightright,crown;
    private TextView classic3_actual_price,advantage3_actual_price,premium3_actual_price,classic3_offer_price,advantage3_offer_price,premium3_offer_price,classic3_price_day,advantage3_price_day,premium3_price_day;
    private TextView classic3_name,advantage3_name,premium3_name,pkg_name;
    private AppCompatTextView paycta_name;
    private TextView new_offer_lay_txt, new_context_txt;
    private TextView membership_toll_number, membership_toll_number_reg,membership_paymentpromo;
    /**
     * The *_pass fields are the current selection that the subscribe click sends. The per-package
     * ids and prices stay 0 until the loop meets a package with that id. reg_track_flag comes from
     * preferences, and a value of 1 reports each card click to the host.
     */
    private int pkg_price_pass,pkg_id_pass,pkg_classic_price,pkg_advantage_price,pkg_premium_price,pkg_classic_id,pkg_advantage_id,pkg_premium_id,reg_track_flag;
    /**
     * calssic_benifits holds whichever "~"-separated benefit string setpackagebenifits read last,
     * whichever package it belongs to.
     */
    private String calssic_benifits = "",pkg_classic_name="",pkg_advantage_name="",pkg_premium_name="";
    private TextView tv_chatnow, tv_chatnow_reg;
    private CircleImageView mem_image;
    private CardView paymt_pack_off;
    private TextView paymt_offr_heading_txt, paymt_offr_prmo_txt;
    private Bundle promoBundle;
    private RelativeLayout payment_promo_layout;
    /**
     * Used only to blur the member photo in the IntermediateCall 1 promo path.
     */
    private final ViewUtil viewUtil = new ViewUtil(this);
    private LinearLayout calssic_benifits_details,classic_packages_benifits_drawable;
    private LinearLayout linear_contact;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * "~"-separated icon keys for the classic, advantage and premium packages, captured in the
     * package loop and paired by index with the benefit texts in displaypackagebenifits.
     */
    private String packagebenifitsimgcl="",packagebenifitsimgca="",packagebenifitsimgcp="";
    /**
     * Name of the selected package. It is appended to the analytics labels sent on subscribe.
     */
    private String pkg_name_show="";
    public ChooseSixMonthsFrag() {
        // Required empty public constructor
    }


    /**
     * Stores param1 under "position" and the promo bundle under "PROMOBUNDLE". A null promo bundle
     * is allowed: onCreate then reads null, and every promo branch checks for that and falls
     * through to the default banner.
     */
    public static ChooseSixMonthsFrag newInstance(int param1, Bundle promoBundle) {
        ChooseSixMonthsFrag fragment = new ChooseSixMonthsFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param1);
        args.putBundle("PROMOBUNDLE", promoBundle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built with the bare constructor.
        // promoBundle then stays null and onViewCreated takes its default banner path.
        if (getArguments() != null) {
            promoBundle = getArguments().getBundle("PROMOBUNDLE");
        }
    }

    /**
     * Runs after onCreateView, so rootView and layout_divider_bg are already bound here. The
     * payment note and divider are made visible for any member type other than "F", compared
     * without regard to case.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView payment_note = (TextView) rootView.findViewById(R.id.payment_note);
        if (!MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            payment_note.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }
        if (promoBundle != null) {
            promoBundle.getInt("landOnPage", 0);
        }
    }

    /**
     * Inflates the layout and binds every view into a field. It must complete before onViewCreated
     * and onClick, which use those fields without null checks.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_choose_six_months, container, false);
        // A missing REGISTERTRACKFLAG reads as 0, which turns off the callpaymenttrakapi reporting
        // in onClick.
        reg_track_flag = (Integer) (new PreferenceStore("RememberPassword"))
                .getInt("REGISTERTRACKFLAG", 0);

        calssic_benifits_details = (LinearLayout)rootView.findViewById(R.id.calssic_benifits_details);
        subscribe = (LinearLayout) rootView.findViewById(R.id.subscribe);
        classic_3 = (LinearLayout)rootView.findViewById(R.id.classic_3);
        classic_advantage3 = (LinearLayout)rootView.findViewById(R.id.classic_advantage3);
        classic_premium3 = (LinearLayout)rootView.findViewById(R.id.classic_premium3);
        classic_packages_benifits_drawable =(LinearLayout)rootView.findViewById(R.id.classic_packages_benifits_drawable);
        checked_grid1 = (RadioButton) rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = (RadioButton) rootView.findViewById(R.id.checked_grid2);
        checked_grid3 = (RadioButton) rootView.findViewById(R.id.checked_grid3);
        classic_header = (ImageView) rootView.findViewById(R.id.classic_header);
        advantage_header = (ImageView) rootView.findViewById(R.id.advantage_header);
        premium_header = (ImageView) rootView.findViewById(R.id.premium_header);
        classic3_actual_price = (TextView)rootView.findViewById(R.id.classic3_actual_price);
        classic3_offer_price = (TextView)rootView.findViewById(R.id.classic3_offer_price);
        classic3_price_day = (TextView)rootView.findViewById(R.id.classic3_price_day);
        classic3_name = (TextView)rootView.findViewById(R.id.classic3_name);
        pkg_name = (TextView)rootView.findViewById(R.id.pkg_name);
        highlightleft = (ImageView)rootView.findViewById(R.id.highlightleft);
        highlightright = (ImageView)rootView.findViewById(R.id.highlightright);
        advantage3_actual_price = (TextView)rootView.findViewById(R.id.advantage3_actual_price);
        advantage3_offer_price = (TextView)rootView.findViewById(R.id.advantage3_offer_price);
        advantage3_price_day = (TextView)rootView.findViewById(R.id.advantage3_price_day);
        advantage3_name = (TextView)rootView.findViewById(R.id.advantage3_name);
        premium3_actual_price = (TextView)rootView.findViewById(R.id.premium3_actual_price);
        premium3_offer_price = (TextView)rootView.findViewById(R.id.premium3_offer_price);
        premium3_price_day = (TextView)rootView.findViewById(R.id.premium3_price_day);
        premium3_name = (TextView)rootView.findViewById(R.id.premium3_name);
        paycta_name=(AppCompatTextView)rootView.findViewById(R.id.paycta_name);
        new_offer_lay = (LinearLayout) rootView.findViewById(R.id.new_offer_lay);
        new_context_lay = (LinearLayout) rootView.findViewById(R.id.new_context_lay);
        new_offer_lay_txt = (TextView) rootView.findViewById(R.id.new_offer_lay_txt);
        new_context_txt = (TextView) rootView.findViewById(R.id.new_context_txt);
        layout_divider_bg = rootView.findViewById(R.id.layout_divider_bg);
        membership_toll_number_reg = (TextView) rootView.findViewById(R.id.membership_toll_number_reg);
        tv_chatnow_reg = (TextView) rootView.findViewById(R.id.tv_chatnow_reg);

        // The "_cont" ids handled in onClick get no listener here, so only the views registered in
        // this block, and the toll and chat views registered in onViewCreated, reach onClick.
        subscribe.setOnClickListener(this);
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        checked_grid3.setOnClickListener(this);
        classic_3.setOnClickListener(this);
        classic_advantage3.setOnClickListener(this);
        classic_premium3.setOnClickListener(this);
        // Each card background must be a StateListDrawable whose first state child is a
        // GradientDrawable. The casts throw ClassCastException otherwise. The child is taken from
        // the drawable's constant state, so the stroke and colour filter set on it change what
        // that state draws.
        GradientDrawable shapeDrawable = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable shapeDrawablead = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable shapeDrawablepre = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_premium3.getBackground()).getConstantState()).getChildren()[0];


        // The classic card starts out marked: a 4 px pay_blue stroke against 1 px grey strokes on
        // the other two cards. This matches the default selection that the package loop writes.
        shapeDrawable.setStroke(4, ContextCompat.getColor(getActivity(), R.color.pay_blue));
        shapeDrawablead.setStroke(1, Color.GRAY);
        shapeDrawablepre.setStroke(1, Color.GRAY);
        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
        // Placeholder title. The package loop replaces it with R.string.classic when a package
        // with id 2 is present.
        pkg_name.setText(getResources().getString(R.string.classic_3months));

        // A transparent button drawable hides the radio circles. The checked state is still set
        // and cleared in code, and the cards' headers and colours show the selection instead.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        checked_grid3.setButtonDrawable(android.R.color.transparent);

        payment_promo_layout = (RelativeLayout) rootView.findViewById(R.id.payment_promo_layout);
        linear_contact = (LinearLayout) rootView.findViewById(R.id.linear_contact);
        crown = (ImageView) rootView.findViewById(R.id.crown);
        mem_image = (CircleImageView) rootView.findViewById(R.id.mem_image);
        paymt_pack_off = (CardView) rootView.findViewById(R.id.paymt_pack_off);
        tv_chatnow = (TextView) rootView.findViewById(R.id.tv_chatnow);
        membership_paymentpromo = (TextView) rootView.findViewById(R.id.membership_paymentpromo);
        membership_toll_number = (TextView) rootView.findViewById(R.id.membership_toll_number);
        paymt_offr_prmo_txt = (TextView) rootView.findViewById(R.id.paymt_offr_prmo_txt);
        paymt_offr_heading_txt = (TextView) rootView.findViewById(R.id.paymt_offr_heading_txt);
        Constants.openGamooga(getActivity(), "0", null);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_chatnow.setOnClickListener(this);
        membership_toll_number.setOnClickListener(this);
        // For an English device locale the pay button text comes from the PAYCTA preference, which
        // defaults to "PAY NOW". Every other locale uses the localized PAY_NOW string resource.
        if(Constants.getcurrentlocaleofdevice(1).equals("en")) {
            String cta=(String)NamedPrefsReader.getPrefFrom("RememberPassword","PAYCTA","PAY NOW");
            paycta_name.setText(cta);
        }
        else
            paycta_name.setText(getResources().getString(R.string.PAY_NOW));
        // Shows ChooseUpgradePackages.tollfree_number. The toll-number click dials
        // PaymentConfig.dialNumber instead, so the shown and dialled values come from different
        // fields.
        membership_toll_number.setText(ChooseUpgradePackages.tollfree_number);
        tv_chatnow_reg.setOnClickListener(this);
        membership_toll_number_reg.setOnClickListener(this);
        membership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);
        // An IntermediateCall value of 2 shows a photo URL and message from the bundle. A value of
        // 1 shows a member photo with contact text. Any other value, or a null bundle, falls to
        // the AppState offer banners.
        if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 2) {
            mem_image.setVisibility(View.VISIBLE);
            crown.setVisibility(View.GONE);
            paymt_pack_off.setVisibility(View.VISIBLE);
            String promo_msg = promoBundle.getString("MESSAGE");
            String promo_img_url = promoBundle.getString("PHOTOURL");
            // The promo photo is loaded from the bundle's PHOTOURL into the circular image. The
            // banner heading is hidden and the message is recoloured black on a light blue
            // background.
            Constants.loadGlideImage(getActivity(), promo_img_url, mem_image, -1, -1, 1);
            paymt_offr_prmo_txt.setText(promo_msg);
            paymt_offr_heading_txt.setVisibility(View.GONE);
            payment_promo_layout.setBackgroundColor(Color.parseColor("#ebf6ff"));
            paymt_offr_prmo_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.bm_black));
            // Clearing the listener leaves the offer card inert in this mode.
            paymt_pack_off.setOnClickListener(null);
        } else if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 1) {
            mem_image.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
            new_offer_lay.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.VISIBLE);
            Bitmap bitmap = null;
            // A byte array under "imagebitmap" takes priority over a Parcelable bitmap stored
            // under the same key. A failed decode or lookup is swallowed, which leaves bitmap null
            // so the URL or avatar branches below are used.
            try {
                if(promoBundle.getByteArray("imagebitmap")!= null) {
                    byte[] byteArray = promoBundle.getByteArray("imagebitmap");
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }
                }
                else if(promoBundle.getParcelable("imagebitmap")!= null)
                {
                    bitmap = promoBundle.getParcelable("imagebitmap");
                }
            } catch (Exception e) {
            }

            String fromsrchURL = promoBundle.getString("fromsrchURL");
            String Member_Name = promoBundle.getString("Member_Name");
            String promoContent = promoBundle.getString("promoContent");

            // With a bitmap present, blurring happens only when AppState.paypromoblur is set and
            // getPhotoBlurFlag() is not 2. In that case the image is blurred with radius 23 before
            // display; in every other case it is shown as decoded.
            if (bitmap != null) {
                if(!AppState.getInstance().paypromoblur) {
                    mem_image.setImageBitmap(bitmap);
                }else if (AppState.getInstance().paypromoblur){
                    if(AppState.getInstance().getPhotoBlurFlag() == 2) {
                        mem_image.setImageBitmap(bitmap);
                    }else{
                        Bitmap blurredBitmap=viewUtil.blur(bitmap, 23, mem_image);
                        mem_image.setImageBitmap(blurredBitmap);
                    }
                }
            } else if (fromsrchURL != null && fromsrchURL.isEmpty()) {
                if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
                    mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_f_75x75_avatar));
                } else {
                    mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_m_75x75_avatar));
                }

            } else {
                Constants.loadGlideImage(getActivity(), fromsrchURL, mem_image, -1, -1, 1);
            }

            // Names longer than 10 characters are replaced by a pronoun. "her" is used when the
            // gender check matches "M" and "him" otherwise. For example, a 12-character name gives
            // "Contact her through Phone/Message/Chat by upgrading!" for a male viewer.
            if(Member_Name != null && Member_Name.length() > 10){
                String her = "her";
                if(GenderIgnoreCaseChecker.isGenderIgnoreCase("M")){
                    her = "her";
                }else{
                    her = "him";
                }
                new_context_txt.setText("Contact "+her+" through Phone/Message/Chat by upgrading!");
            }else{
                // For a short or null name, promoContent wins when present. Otherwise a null name
                // gives the generic sentence, and a name of up to 10 characters is put into the
                // sentence as it is.
                if(promoContent != null)
                    new_context_txt.setText(promoContent);
                else if(Member_Name == null)
                    new_context_txt.setText("Contact through Phone/Message/Chat by upgrading!");
                else
                    new_context_txt.setText("Contact "+Member_Name+" through Phone/Message/Chat by upgrading!");
            }
        } else {
            // A non-empty MEMPACKAGEOFFER is rendered as bold HTML and hides the other banners.
            // PAYMENTPROMOCONTENT is used only when there is no offer text and the member type is
            // "F".
            if (AppState.getInstance().MEMPACKAGEOFFER != null && !AppState.getInstance().MEMPACKAGEOFFER.equals("")) {
                paymt_pack_off.setVisibility(View.GONE);
                new_context_lay.setVisibility(View.GONE);
                new_offer_lay.setVisibility(View.VISIBLE);
                new_offer_lay_txt.setText(Constants.fromAppHtml(AppState.getInstance().MEMPACKAGEOFFER));
                new_offer_lay_txt.setTypeface(null, Typeface.BOLD);

            } else if (AppState.getInstance().PAYMENTPROMOCONTENT != null && !AppState.getInstance().PAYMENTPROMOCONTENT.equals("") && MemberTypeChecker2.isMemberType("F")) {
                linear_contact.setVisibility(View.GONE);
                membership_paymentpromo.setText(AppState.getInstance().PAYMENTPROMOCONTENT);

                // The custom colours apply only when both strings are non-empty. They go through
                // Color.parseColor, which throws IllegalArgumentException for text that is not a
                // colour such as "#RRGGBB".
                if (AppState.getInstance().MEMPAYMENTBGCOLOR != null && !AppState.getInstance().MEMPAYMENTBGCOLOR.isEmpty() &&
                        AppState.getInstance().MEMPAYMENTTEXTCOLOR != null && !AppState.getInstance().MEMPAYMENTTEXTCOLOR.isEmpty()) {
                    linear_contact.setBackgroundColor(Color.parseColor(AppState.getInstance().MEMPAYMENTBGCOLOR));
                    membership_paymentpromo.setTextColor(Color.parseColor(AppState.getInstance().MEMPAYMENTTEXTCOLOR));

                }
            }
        }

        // Walks the package list held statically by ChooseUpgradePackages. Ids other than 2, 5 and
        // 14 are skipped, and a package missing from the list leaves its card texts and its id and
        // price fields at their defaults.
        for (PackagesResponse.PackageInfo2 subLayerData : ChooseUpgradePackages.upgrade_pkg) {

            switch (subLayerData.PKGID) {
                case 2:
                    // Classic package: fills the first card. It is the only case that also writes
                    // the selection fields, so without any click or preselection, subscribe sends
                    // the classic package.
                    classic_offer_price_str = classic_actual_price_str = classic_offer_price_per_day_str = "";

                    // The benefit text is written to preferences under a per-package key, and
                    // setpackagebenifits reads it back later by that key.
                    new PreferenceStore("RememberPassword").setString("CLASSIC_6_BENIFITS", subLayerData.PKGBENIFIT);

                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + subLayerData.PKGACTUALRATE;
                    // A PKGDISCOUNTEDRATE of 0 means no discount, so the actual rate becomes the
                    // offer price. Otherwise PKGRATE is shown. pkg_classic_price below applies the
                    // same rule.
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + ( (subLayerData.PKGDISCOUNTEDRATE == 0) ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE);
                    // Division binds tighter than string concatenation, so the rate is divided by
                    // PKGDURATION before the currency is prepended. With integer values, a rate of
                    // 3000 over 180 days gives currency + "16 / " + the day string, because the
                    // fraction is dropped.
                    classic_offer_price_per_day_str = (ChooseUpgradePackages.pkg_currency + ( (subLayerData.PKGDISCOUNTEDRATE == 0) ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE)/ subLayerData.PKGDURATION + " / " + getResources().getString(R.string.day));
                    // The struck price is hidden when there is no discount, and again below when
                    // the actual rate equals PKGRATE. Either condition alone hides it.
                    if (subLayerData.PKGDISCOUNTEDRATE == 0)
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    classic3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    classic3_offer_price.setText(classic_offer_price_str);
                    if((subLayerData.PKGACTUALRATE)==(subLayerData.PKGRATE)){

                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_classic_id = subLayerData.PKGID;
                    pkg_classic_price = ((subLayerData.PKGDISCOUNTEDRATE == 0) ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE);
                    pkg_classic_name =  subLayerData.PKGNAME;
                    pkg_name.setText(getResources().getString(R.string.classic));
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;
                    pkg_name_show = pkg_classic_name;

                    // Per-day pricing is kept only when AppState.CN is "IN", ignoring case.
                    // Elsewhere the text is rebuilt per month by dividing the duration by 30
                    // first: for example 180 days gives 6, and a rate of 3000 shows 500 / month.
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    } else {
                        classic_offer_price_per_day_str = (ChooseUpgradePackages.pkg_currency + ( (subLayerData.PKGDISCOUNTEDRATE == 0) ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE) / (subLayerData.PKGDURATION / 30) + " / month");
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    }
                    // The classic name swaps " Membership" for a space plus the package_pay
                    // string. The other two packages drop the word instead.
                    String s=subLayerData.PKGNAME.replace(" Membership"," "+getResources().getString(R.string.package_pay));
                    classic3_name.setText(Constants.fromAppHtml(s));
                    // Icon keys for the classic benefit rows, used when the classic card is
                    // selected.
                    packagebenifitsimgcl = subLayerData.PKGBENIFITIMG;
                    break;
                // Advantage package: same price rules as the classic case, shown on the second
                // card. It does not touch the selection fields.
                case 5:
                    new PreferenceStore("RememberPassword").setString("CLASSIC_ADVANTAGE_6_BENIFITS", subLayerData.PKGBENIFIT);
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + subLayerData.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + ( subLayerData.PKGDISCOUNTEDRATE == 0 ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE);
                    classic_offer_price_per_day_str = (ChooseUpgradePackages.pkg_currency + ( subLayerData.PKGDISCOUNTEDRATE == 0 ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE) / subLayerData.PKGDURATION + " / " + getResources().getString(R.string.day));
                    if (subLayerData.PKGDISCOUNTEDRATE == 0)
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    advantage3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    advantage3_offer_price.setText(classic_offer_price_str);
                    if((subLayerData.PKGACTUALRATE)==(subLayerData.PKGRATE)){

                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_advantage_id = subLayerData.PKGID;
                    pkg_advantage_price = ((subLayerData.PKGDISCOUNTEDRATE == 0) ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE);
                    pkg_advantage_name =  subLayerData.PKGNAME;
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        advantage3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    } else {
                        classic_offer_price_per_day_str = (ChooseUpgradePackages.pkg_currency + ( (subLayerData.PKGDISCOUNTEDRATE == 0) ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE) / (subLayerData.PKGDURATION / 30) + " / month");
                        advantage3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    }
                    advantage3_name.setText(Constants.fromAppHtml(subLayerData.PKGNAME.replace(" Membership","")));
                    packagebenifitsimgca = subLayerData.PKGBENIFITIMG;
                    break;
                // Premium package: same price rules, shown on the third card. The day or month
                // text is recomputed below from AppState.CN.
                case 14:
                    new PreferenceStore("RememberPassword").setString("CLASSIC_PREMIUM_6_BENIFITS", subLayerData.PKGBENIFIT);
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + subLayerData.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + ( subLayerData.PKGDISCOUNTEDRATE == 0 ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE);
                    classic_offer_price_per_day_str = (ChooseUpgradePackages.pkg_currency + ( subLayerData.PKGDISCOUNTEDRATE == 0 ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE) / subLayerData.PKGDURATION + " / " + getResources().getString(R.string.day));
                    if (subLayerData.PKGDISCOUNTEDRATE == 0)
                        premium3_actual_price.setVisibility(View.INVISIBLE);
                    premium3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    premium3_offer_price.setText(classic_offer_price_str);
                    if((subLayerData.PKGACTUALRATE)==(subLayerData.PKGRATE)){

                        premium3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_premium_id = subLayerData.PKGID;
                    pkg_premium_price = ((subLayerData.PKGDISCOUNTEDRATE == 0) ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE);
                    pkg_premium_name =  subLayerData.PKGNAME;

                    premium3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        premium3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    } else {
                        classic_offer_price_per_day_str = (ChooseUpgradePackages.pkg_currency + ( (subLayerData.PKGDISCOUNTEDRATE == 0) ? subLayerData.PKGACTUALRATE : subLayerData.PKGRATE) / (subLayerData.PKGDURATION / 30) + " / month");
                        premium3_price_day.setText(Constants.fromAppHtml(classic_offer_price_per_day_str));
                    }
                    premium3_name.setText(Constants.fromAppHtml(subLayerData.PKGNAME.replace(" Membership","")));
                    packagebenifitsimgcp = subLayerData.PKGBENIFITIMG;
                    break;

            }
        }
        // Shows the classic benefits first. Key 1 maps to the same preference as key 2 in
        // setpackagebenifits.
        setpackagebenifits(1,packagebenifitsimgcl);
        // A preselection runs when the host's TargetPackage is set or AppState.PRODUCTID is
        // non-zero. It overrides the default classic selection made in the loop.
        if(((ChooseUpgradePackages) getActivity()).TargetPackage!=null
                || AppState.getInstance().PRODUCTID!=0){
            // Cleared here so that each case below writes the name of the package it selects.
            pkg_name_show="";
            // Looked up again because the drawables found in onCreateView were local variables
            // there.
            GradientDrawable shapeDrawable = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
            GradientDrawable shapeDrawablead = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
            GradientDrawable shapeDrawablepre = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_premium3.getBackground()).getConstantState()).getChildren()[0];

            // Parsed as ((target non-null and empty) or target null) ? PRODUCTID as text : target.
            // So an empty or null TargetPackage with PRODUCTID 5 selects "5", and a TargetPackage
            // of "14" wins over any PRODUCTID.
            switch (((ChooseUpgradePackages) getActivity()).TargetPackage!=null
                    && ((ChooseUpgradePackages) getActivity()).TargetPackage.isEmpty()
                    ||((ChooseUpgradePackages) getActivity()).TargetPackage==null?
                    Integer.toString(AppState.getInstance().PRODUCTID):((ChooseUpgradePackages) getActivity()).TargetPackage){
                // Classic: it is checked and its header shown, its texts turn white over the
                // pay_blue card, the other cards get a freshly loaded payment_pakg_selction
                // background with black text, and its benefits are shown.
                case "2":
                    checked_grid2.setChecked(false);
                    checked_grid1.setChecked(true);
                    checked_grid3.setChecked(false);

                    // SRC_IN fills the shape with pay_blue while keeping its outline.
                    shapeDrawable.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                    classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                    classic_header.setVisibility(View.VISIBLE);
                    advantage_header.setVisibility(View.INVISIBLE);
                    premium_header.setVisibility(View.INVISIBLE);
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;
                    pkg_name_show = pkg_classic_name;
                    highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                    highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                    pkg_name.setText(getResources().getString(R.string.classic));
                    classic3_offer_price.setTypeface(null, Typeface.BOLD);
                    advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                    premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                    mm93Color(this, R.color.white, classic3_actual_price);
                    mm93Color(this, R.color.white, classic3_offer_price);
                    mm93Color(this, R.color.white, classic3_price_day);
                    mm93Color(this, R.color.white, classic3_name);
                    mm93Color(this, R.color.bm_black, advantage3_offer_price);
                    mm93Color(this, R.color.bm_black, advantage3_price_day);
                    mm93Color(this, R.color.bm_black, advantage3_name);
                    mm93Color(this, R.color.bm_black, premium3_actual_price);
                    mm93Color(this, R.color.bm_black, premium3_offer_price);
                    mm93Color(this, R.color.bm_black, premium3_price_day);
                    mm93Color(this, R.color.bm_black, premium3_name);
                    setpackagebenifits(2,packagebenifitsimgcl);
                    break;
                // Advantage: same steps as the classic case, with the mat_classic_adv_hl highlight
                // colour and the advantage benefits.
                case"5":
                    checked_grid2.setChecked(true);
                    checked_grid1.setChecked(false);
                    checked_grid3.setChecked(false);

                    shapeDrawablead.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                    classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                    classic_header.setVisibility(View.INVISIBLE);
                    advantage_header.setVisibility(View.VISIBLE);
                    premium_header.setVisibility(View.INVISIBLE);
                    pkg_name.setText(getResources().getString(R.string.classic3));
                    pkg_price_pass = pkg_advantage_price;
                    pkg_id_pass =  pkg_advantage_id;
                    pkg_name_show = pkg_advantage_name;
                    classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                    advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                    premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                    highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                    highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                    mm93Color(this, R.color.bm_black, classic3_actual_price);
                    mm93Color(this, R.color.bm_black, classic3_offer_price);
                    mm93Color(this, R.color.bm_black, classic3_price_day);
                    mm93Color(this, R.color.bm_black, classic3_name);
                    mm93Color(this, R.color.white, advantage3_actual_price);
                    mm93Color(this, R.color.white, advantage3_offer_price);
                    mm93Color(this, R.color.white, advantage3_price_day);
                    mm93Color(this, R.color.white, advantage3_name);
                    mm93Color(this, R.color.bm_black, premium3_actual_price);
                    mm93Color(this, R.color.bm_black, premium3_offer_price);
                    mm93Color(this, R.color.bm_black, premium3_price_day);
                    mm93Color(this, R.color.bm_black, premium3_name);
                    setpackagebenifits(5,packagebenifitsimgca);
                    break;
                // Premium: same steps, with the mat_classic_pre_hl highlight colour and the
                // premium benefits.
                case "14":
                    checked_grid2.setChecked(false);
                    checked_grid1.setChecked(false);
                    checked_grid3.setChecked(true);

                    shapeDrawablepre.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                    classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                    mm93Color(this, R.color.bm_black, classic3_actual_price);
                    mm93Color(this, R.color.bm_black, classic3_offer_price);
                    mm93Color(this, R.color.bm_black, classic3_price_day);
                    mm93Color(this, R.color.bm_black, classic3_name);

                    mm93Color(this, R.color.bm_black, advantage3_actual_price);
                    mm93Color(this, R.color.bm_black, advantage3_offer_price);
                    mm93Color(this, R.color.bm_black, advantage3_price_day);
                    mm93Color(this, R.color.bm_black, advantage3_name);

                    mm93Color(this, R.color.white, premium3_actual_price);
                    mm93Color(this, R.color.white, premium3_offer_price);
                    mm93Color(this, R.color.white, premium3_price_day);
                    mm93Color(this, R.color.white, premium3_name);

                    classic_header.setVisibility(View.INVISIBLE);
                    advantage_header.setVisibility(View.INVISIBLE);
                    premium_header.setVisibility(View.VISIBLE);
                    pkg_price_pass = pkg_premium_price;
                    pkg_id_pass =  pkg_premium_id;
                    pkg_name_show = pkg_premium_name;
                    classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                    advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                    premium3_offer_price.setTypeface(null, Typeface.BOLD);
                    highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                    highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                    pkg_name.setText(getResources().getString(R.string.classic_premium));
                    setpackagebenifits(14,packagebenifitsimgcp);
                    break;
                // Any other key, such as "0" from an empty TargetPackage with PRODUCTID 0, selects
                // the classic package exactly as case "2" does.
                default:
                    checked_grid2.setChecked(false);
                    checked_grid1.setChecked(true);
                    checked_grid3.setChecked(false);

                    shapeDrawable.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                    classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                    classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                    classic_header.setVisibility(View.VISIBLE);
                    advantage_header.setVisibility(View.INVISIBLE);
                    premium_header.setVisibility(View.INVISIBLE);
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;
                    pkg_name_show = pkg_classic_name;
                    highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                    highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                    pkg_name.setText(getResources().getString(R.string.classic));
                    classic3_offer_price.setTypeface(null, Typeface.BOLD);
                    advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                    premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                    mm93Color(this, R.color.white, classic3_actual_price);
                    mm93Color(this, R.color.white, classic3_offer_price);
                    mm93Color(this, R.color.white, classic3_price_day);
                    mm93Color(this, R.color.white, classic3_name);
                    mm93Color(this, R.color.bm_black, advantage3_actual_price);
                    mm93Color(this, R.color.bm_black, advantage3_offer_price);
                    mm93Color(this, R.color.bm_black, advantage3_price_day);
                    mm93Color(this, R.color.bm_black, advantage3_name);
                    mm93Color(this, R.color.bm_black, premium3_actual_price);
                    mm93Color(this, R.color.bm_black, premium3_offer_price);
                    mm93Color(this, R.color.bm_black, premium3_price_day);
                    mm93Color(this, R.color.bm_black, premium3_name);
                    setpackagebenifits(2,packagebenifitsimgcl);
                    break;
            }
        }
    }

    /**
     * Reads the benefit text stored in the package loop for the given id and rebuilds the benefit
     * rows. Ids 1, 2 and any unknown id all read the classic key. The icon key string is passed
     * through unchanged. A key never written reads as "", and that shows nothing.
     */
    private void setpackagebenifits(int pkg_id, String packagebenifitsimgcl){
        PreferenceStore pref = new PreferenceStore("RememberPassword");
        switch (pkg_id) {
            case 1:
                calssic_benifits = (String) pref.getString("CLASSIC_6_BENIFITS", "");
                displaypackagebenifits(calssic_benifits,packagebenifitsimgcl);
                break;
            case 2:
                calssic_benifits = (String) pref.getString("CLASSIC_6_BENIFITS", "");
                displaypackagebenifits(calssic_benifits,packagebenifitsimgcl);
                break;
            case 5:
                calssic_benifits = (String) pref.getString("CLASSIC_ADVANTAGE_6_BENIFITS", "");
                displaypackagebenifits(calssic_benifits,packagebenifitsimgcl);
                break;
            case 14:
                calssic_benifits = (String) pref.getString("CLASSIC_PREMIUM_6_BENIFITS", "");
                displaypackagebenifits(calssic_benifits,packagebenifitsimgcl);
                break;
            default:
                calssic_benifits = (String) pref.getString("CLASSIC_6_BENIFITS", "");
                displaypackagebenifits(calssic_benifits,packagebenifitsimgcl);
                break;
        }
    }

    /**
     * Rebuilds the benefit list. Each "~"-separated benefit becomes a TextView with an icon on its
     * left in the details container, and an empty ImageView is added to the second container for
     * each row.
     */
    private void displaypackagebenifits(String Benifits_txt, String packagebenifitsimgcl){
        {
            // Both containers are emptied first, so repeated selections replace the rows instead
            // of adding to them.
            classic_packages_benifits_drawable.removeAllViews();
            calssic_benifits_details.removeAllViews();
            // Nothing is drawn when the package list is empty or null, or when the benefit text is
            // empty.
            if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {
                if (Benifits_txt != null && !Benifits_txt.equals("")) {

                    String[] benifits_array = Benifits_txt.split("~");
                    // The icon string must be non-null and must have at least as many
                    // "~"-separated keys as there are benefits, because keys are read by the same
                    // index i. For example, "phoneicon~#chaticon" pairs with two benefit texts.
                    String[] benifits_img_array = packagebenifitsimgcl.split("~");
                    int i = 0;
                    for (String benefitText : benifits_array) {
                        TextView textView = new TextView(getActivity());
                        final float scale = getResources().getDisplayMetrics().density;
                        // 32 dp converted to pixels and rounded: a density of 2.0 gives 64. Both
                        // branches apply the same _14sp dimension, so the value does not change
                        // the size.
                        int dpsize = (int) ((32 * scale) + 0.5f);
                        if (dpsize <= 50) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                        } else if (dpsize > 50) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                        }

                        // Entries marked with "@^@" are shown struck through
                        if (benefitText.contains("@^@")) {
                            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                            // The marker is removed from the rendered plain text, which is shown
                            // as it is. The strike span covers it from 0 to text.length().
                            String text = Constants.fromAppHtml(benefitText).toString().replace("@^@", "");

                            textView.setText(text, TextView.BufferType.SPANNABLE);
                            Spannable spannable = (Spannable) textView.getText();
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the strike from spreading to text
                            // inserted at either end.
                            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        else {
                            textView.setText(Constants.fromAppHtml(benefitText));
                        }
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_black));
                        textView.setGravity(Gravity.CENTER_VERTICAL);

                        calssic_benifits_details.addView(textView);


                        ImageView imageView = new ImageView(getActivity());
                        // Icon keys marked with "#" use the inactive icon set
                        if (benifits_img_array[i].contains("#")){
                            // The cleaned key is written back into the array slot. For example,
                            // "#astroicon" becomes "astroicon" and gets astro_match_inactive. The
                            // inactive set has no addmatchicon or videocallicon case, so those
                            // keys fall to the bullet when marked.
                            benifits_img_array[i] = benifits_img_array[i].replace("#","");
                            switch (benifits_img_array[i]) {
                                case "astroicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.astro_match_inactive, 0, 0, 0);
                                    break;
                                case "phoneicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan1, 0, 0, 0);
                                    break;
                                case "messagesicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan2, 0, 0, 0);
                                    break;
                                case "chaticon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan3, 0, 0, 0);
                                    break;
                                case "uninterruptedicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.astro_match_inactive, 0, 0, 0);
                                    break;
                                case "highlightericon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_highlighter_inactive, 0, 0, 0);
                                    break;
                                case "horoscopeicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan7, 0, 0, 0);
                                    break;
                                case "premiumicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan4, 0, 0, 0);
                                    break;
                                case "visibilityicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.profile_visibility_inactive, 0, 0, 0);
                                    break;
                                case "executiveicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan9, 0, 0, 0);
                                    break;
                                default:
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iimg_bullet, 0, 0, 0);
                                    break;
                            }
                        }
                        else {

                            // Unmarked keys map to the active icons. Any key not listed, an empty
                            // one included, gets the bullet.
                            switch (benifits_img_array[i]) {
                                case "astroicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.astro_match_circle, 0, 0, 0);
                                    break;
                                case "phoneicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan1, 0, 0, 0);
                                    break;
                                case "messagesicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan2, 0, 0, 0);
                                    break;
                                case "chaticon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan3, 0, 0, 0);
                                    break;
                                case "uninterruptedicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan8, 0, 0, 0);
                                    break;
                                case "highlightericon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan5, 0, 0, 0);
                                    break;
                                case "addmatchicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_add_match, 0, 0, 0);
                                    break;
                                case "horoscopeicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan7, 0, 0, 0);
                                    break;
                                case "premiumicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan4, 0, 0, 0);
                                    break;
                                case "visibilityicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan10, 0, 0, 0);
                                    break;
                                case "executiveicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_plan9, 0, 0, 0);
                                    break;
                                case "videocallicon":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video, 0, 0, 0);
                                    break;
                                default:
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iimg_bullet, 0, 0, 0);
                                    break;
                            }
                        }

                        // The ImageView is never given an image. One is added per benefit, so the
                        // second container ends up with as many children as the details container.
                        classic_packages_benifits_drawable.addView(imageView);
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Resolves the colour resource through the fragment's activity, so it must only run while the
     * fragment is attached.
     */
    private void mm93Color(Fragment frag, int color, TextView txtv) {

        txtv.setTextColor(ContextCompat.getColor(frag.getActivity(), color));

    }

    @Override
    public void onClick(View v) {
        // Re-read on every click because earlier clicks may have replaced the other cards'
        // backgrounds with new drawables.
        GradientDrawable shapeDrawable = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable shapeDrawablead = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable shapeDrawablepre = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_premium3.getBackground()).getConstantState()).getChildren()[0];

        switch (v.getId()) {

            // Sends an analytics event for the current package id; an id outside 2, 5 and 14 sends
            // none. The host's subscribeMemberShip then gets the id, the price as text and a fixed
            // 6. If no package with that id was loaded, the id and price sent are 0.
            case R.id.subscribe:
                switch (pkg_id_pass){
                    case 2:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pack6-PayNow");
                        break;
                    case 5:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "adv6-PayNow");
                        break;
                    case 14:
                        AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pre6-PayNow");
                        break;
                }

                ((ChooseUpgradePackages)getActivity()).subscribeMemberShip(pkg_id_pass,Integer.toString(pkg_price_pass),6);
                // GAVariables.EVENT_ACTION is not set here, so whatever value it last held is sent
                // with this event.
                GAVariables.EVENT_CATEGORY = "Subscribe Button";
                GAVariables.EVENT_LABEL = "Click";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION,GAVariables.EVENT_LABEL + " " + pkg_name_show);
                // ChooseUpgradePackages.regsource adds a second event labelled with the package
                // name.
                if(ChooseUpgradePackages.regsource){
                    AnalyticsManager.sendEvent("PaymentPackage",pkg_name_show,"ParentProfOnboardPayment-Subscribe");
                }
                break;
            // Classic card. pkg_id_pass is first set to the literal 2, so callpaymenttrakapi gets
            // that id. It is then overwritten with pkg_classic_id from the package data, which
            // stays 0 if the list had no classic package.
            case R.id.checked_grid1:
            case R.id.classic_3:
            case R.id.classic_3_cont:
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                checked_grid3.setChecked(false);
                pkg_id_pass = 2;
                if(reg_track_flag == 1)
                    ((ChooseUpgradePackages)getActivity()).callpaymenttrakapi(pkg_id_pass);
                // Recolours the selected card's shape and resets the other two with new
                // payment_pakg_selction backgrounds. The text colours, headers, highlight colour
                // and benefit rows follow the same pattern as the preselection in onViewCreated.
                shapeDrawable.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                mm93Color(this, R.color.white, classic3_actual_price);
                mm93Color(this, R.color.white, classic3_offer_price);
                mm93Color(this, R.color.white, classic3_price_day);
                mm93Color(this, R.color.white, classic3_name);
                mm93Color(this, R.color.bm_black, advantage3_actual_price);
                mm93Color(this, R.color.bm_black, advantage3_offer_price);
                mm93Color(this, R.color.bm_black, advantage3_price_day);
                mm93Color(this, R.color.bm_black, advantage3_name);
                mm93Color(this, R.color.bm_black, premium3_actual_price);
                mm93Color(this, R.color.bm_black, premium3_offer_price);
                mm93Color(this, R.color.bm_black, premium3_price_day);
                mm93Color(this, R.color.bm_black, premium3_name);
                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.INVISIBLE);
                pkg_price_pass = pkg_classic_price;
                pkg_id_pass = pkg_classic_id;
                pkg_name_show = pkg_classic_name;
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_yellow), PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.classic));
                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
               setpackagebenifits(2,packagebenifitsimgcl);
                break;
            // Advantage card: the same steps with the literal id 5, the advantage prices and name,
            // the mat_classic_adv_hl highlight and the advantage benefits.
            case R.id.checked_grid2:
            case R.id.classic_advantage3:
            case R.id.classic_advantage3_cont:
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(false);
                pkg_id_pass = 5;
                if(reg_track_flag == 1)
                    ((ChooseUpgradePackages)getActivity()).callpaymenttrakapi(pkg_id_pass);
                shapeDrawablead.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                mm93Color(this, R.color.bm_black, premium3_name);
                mm93Color(this, R.color.bm_black, classic3_actual_price);
                mm93Color(this, R.color.bm_black, classic3_offer_price);
                mm93Color(this, R.color.bm_black, classic3_price_day);
                mm93Color(this, R.color.bm_black, classic3_name);
                mm93Color(this, R.color.white, advantage3_actual_price);
                mm93Color(this, R.color.white, advantage3_offer_price);
                mm93Color(this, R.color.white, advantage3_price_day);
                mm93Color(this, R.color.white, advantage3_name);
                mm93Color(this, R.color.bm_black, premium3_actual_price);
                mm93Color(this, R.color.bm_black, premium3_offer_price);
                mm93Color(this, R.color.bm_black, premium3_price_day);
                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.VISIBLE);
                premium_header.setVisibility(View.INVISIBLE);
                pkg_name.setText(getResources().getString(R.string.classic3));
                pkg_price_pass = pkg_advantage_price;
                pkg_id_pass =  pkg_advantage_id;
                pkg_name_show = pkg_advantage_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_classic_adv_hl), PorterDuff.Mode.SRC_ATOP);
               setpackagebenifits(5,packagebenifitsimgca);
                break;
            // Premium card: the same steps with the literal id 14, the premium prices and name,
            // the mat_classic_pre_hl highlight and the premium benefits.
            case R.id.checked_grid3:
            case R.id.classic_premium3:
            case R.id.classic_premium3_cont:
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(true);
                pkg_id_pass = 14;

                if(reg_track_flag == 1)
                    ((ChooseUpgradePackages)getActivity()).callpaymenttrakapi(pkg_id_pass);

                shapeDrawablepre.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                mm93Color(this, R.color.bm_black, classic3_actual_price);
                mm93Color(this, R.color.bm_black, classic3_offer_price);
                mm93Color(this, R.color.bm_black, classic3_price_day);
                mm93Color(this, R.color.bm_black, classic3_name);

                mm93Color(this, R.color.bm_black, advantage3_actual_price);
                mm93Color(this, R.color.bm_black, advantage3_offer_price);
                mm93Color(this, R.color.bm_black, advantage3_price_day);
                mm93Color(this, R.color.bm_black, advantage3_name);

                mm93Color(this, R.color.white, premium3_actual_price);
                mm93Color(this, R.color.white, premium3_offer_price);
                mm93Color(this, R.color.white, premium3_price_day);
                mm93Color(this, R.color.white, premium3_name);


                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.VISIBLE);
                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.BOLD);
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_classic_pre_hl), PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.classic_premium));
                setpackagebenifits(14,packagebenifitsimgcp);
                break;

            // Any open LiveChatActivity held in its static B field is finished first. Then the
            // dialler opens with PaymentConfig.dialNumber; ACTION_DIAL fills the number without
            // placing the call.
            case R.id.membership_toll_number:
            case R.id.membership_toll_number_reg:
                try {
                    LiveChatActivity fa_activtiy = LiveChatActivity.B;
                    if (fa_activtiy != null) {
                        try {
                            fa_activtiy.finish();
                        } catch (Exception e) {
                            exe_track.TrackLog(e);
                        }
                    }
                    Intent CallIntent = new Intent(Intent.ACTION_DIAL);
                    CallIntent.setData(Uri.parse("tel:" + PaymentConfig.dialNumber));
                    startActivity(CallIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }

                break;
            // Opens the chat with the "ThreeMonths" tag, then clears AppState.gamoogaSendMsg.
            case R.id.tv_chatnow:
            case R.id.tv_chatnow_reg:
                Constants.openGamoogaChat(getActivity(), "1", null, "ThreeMonths");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
        }
    }

    /**
     * Callback type with a recreate method that takes a message and a position. The class neither
     * implements nor calls it.
     */
    public interface OnFragmentInteractionListener {
        void recreate(String msg, int pos);
    }
}
