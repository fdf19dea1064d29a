/*
 * Fills three selectable package cards (package ids 48, 80 and 306) with prices and names from the
 * static ChooseUpgradePackages.upgrade_pkg list, stores each package's benefit text in the
 * RememberPassword preferences, and lists the selected package's benefits below the cards.
 * onCreateView builds the views, styles the 3-month card as selected and fills an optional promo
 * header from the PROMOBUNDLE argument. onViewCreated then reads the package list and preselects a
 * card with performClick, which runs onClick straight away. onClick restyles the cards and records
 * the choice in pkg_id_pass, pkg_price_pass and pkg_name_show, which the subscribe button hands to
 * the host's subscribeMemberShip. The host activity is cast both to ChooseUpgradePackages and to
 * OnFragmentInteractionListener, and a lead request sent by callService returns through
 * onReceiveResult.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import android.app.AlertDialog;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.NamedPrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.search.ViewUtil;
import com.gamooga.livechat.client.LiveChatActivity;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Response;

import api.ApiFactory;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import payment.PaymentConfig;
import prefs.PreferenceStore;
import app.response.StatusResponse;
import app.response.PackagesResponse;

/**
 * One object is the click listener for the cards, radio buttons, chat, call and subscribe views,
 * the network callback for its own request, and the refresh listener that forwards to the host.
 */
public class ChoosePersonalizedServicesFrag extends Fragment implements View.OnClickListener, ResultCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key for the position passed to newInstance.
     */
    private static final String ARG_POSITION = "position";
    /**
     * Host activity cast in onAttach and cleared in onDetach; onRefresh calls it.
     */
    private OnFragmentInteractionListener mListener;
    private View rootView;
    private TextView classic3_actual_price, assist_1yr_actual_price, classic3_offer_price, classic3_price_day, classic3_name,pkg_name, advantage3_actual_price, advantage3_offer_price,
            advantage3_price_day, assist_1yr_offer_price, assist_1yr_price_day, advantage3_name, assist_1yr_name,
            tv_chatnow_reg, membership_toll_number_reg,assist_header_txt,new_context_txt,paymt_offr_prmo_txt,membership_paymentpromo;
    private TextView paymt_offr_heading_txt;
    private CardView paymt_pack_off;
    private LinearLayout calssic_benifits_details1,classic_packages_benifits_drawable,linear_contact;
    private RadioButton checked_grid1, checked_grid2, assist_1yr_grid;
    private LinearLayout subscribe, classic_3, classic_advantage3, assist_1yr,new_offer_lay,new_context_lay;
    /**
     * Scratch strings reused by all three package cases in onViewCreated; each case overwrites
     * them before setting its own card, so they hold only the last package processed.
     */
    private String classic_actual_price_str, classic_offer_price_str;
    private String classic_offer_price_per_day_str;
    /**
     * Benefit text last loaded by setpackagebenifits, plus the three package names copied from the
     * package list; the names stay empty until onViewCreated finds the matching package.
     */
    private String calssic_benifits = "",pkg_classic_name ="", pkg_advantage_name = "", pkg_premium_name = "";
    private ImageView classic_header, advantage_header, assist_1yr_header,highlightleft,highlightright,
            mem_image,crown;
    private View layout_divider_bg;
    /**
     * Label for the pay button, chosen once in onCreateView and written back on every card click.
     */
    private String paycta;
    private AppCompatTextView paycta_name;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Package ids read from the list for ids 48, 80 and 306; they stay 0 when the list has no
     * matching entry. reg_track_flag is 1 when card clicks must be reported through
     * callpaymenttrakapi.
     */
    private int pkg_classic_id, pkg_advantage_id, pkg_premium_id, reg_track_flag;
    /**
     * Id of the selected package; the subscribe click decides which subscription to start from
     * this value.
     */
    private int pkg_id_pass;
    /**
     * Price of the selected package, passed as a string to subscribeMemberShip.
     */
    private int pkg_price_pass;
    /**
     * Effective price per package: the discounted rate when PKGDISCOUNTEDRATE is non-zero,
     * otherwise the actual rate.
     */
    private int pkg_premium_price, pkg_classic_price, pkg_advantage_price;
    /**
     * Retrofit service instance used by callService for the lead request.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Callback handed to ApiClient so the lead result comes back to onReceiveResult of this
     * fragment.
     */
    private ResultCallback mNetListener = this;
    /**
     * Promo data from the PROMOBUNDLE argument; null when newInstance got no bundle, and then no
     * promo header is built.
     */
    private Bundle promoBundle;
    /**
     * Helper that blurs the member photo in the first promo variant.
     */
    private final ViewUtil viewUtil = new ViewUtil(this);
    private RelativeLayout payment_promo_layout;
    /**
     * Name of the selected package, used in the subscribe analytics labels.
     */
    private String pkg_name_show = "";

    /**
     * Puts position, the intermediate-promo flag and the promo bundle into the fragment arguments,
     * which the framework keeps across re-creation; onCreate reads back the promo bundle.
     */
    public static ChoosePersonalizedServicesFrag newInstance(int position, int intermediatePromo, Bundle bundle) {
        ChoosePersonalizedServicesFrag fragment = new ChoosePersonalizedServicesFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putInt("intermediatePromo", intermediatePromo);
        args.putBundle("PROMOBUNDLE", bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built without newInstance; promoBundle then
        // stays null.
        if (getArguments() != null) {
            promoBundle = getArguments().getBundle("PROMOBUNDLE");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the view to the container itself.
        rootView = inflater.inflate(R.layout.fragment_choose_personalized_services, container, false);

        PreferenceStore rememberPassword = new PreferenceStore("RememberPassword");
        // REGISTERTRACKFLAG defaults to 0, which turns off the payment tracking call on card
        // clicks.
        reg_track_flag = (Integer) rememberPassword.getValue("REGISTERTRACKFLAG", 0);

        calssic_benifits_details1 = (LinearLayout) rootView.findViewById(R.id.calssic_benifits_details);
        subscribe = (LinearLayout) rootView.findViewById(R.id.subscribe);
        classic_3 = (LinearLayout) rootView.findViewById(R.id.classic_3);
        assist_1yr = (LinearLayout) rootView.findViewById(R.id.assist_1yr);
        linear_contact = (LinearLayout) rootView.findViewById(R.id.linear_contact);
        classic_advantage3 = (LinearLayout) rootView.findViewById(R.id.classic_advantage3);
        classic_packages_benifits_drawable = (LinearLayout) rootView.findViewById(R.id.classic_packages_benifits_drawable);
        checked_grid1 = (RadioButton) rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = (RadioButton) rootView.findViewById(R.id.checked_grid2);
        assist_1yr_grid = (RadioButton) rootView.findViewById(R.id.assist_1yr_grid);
        classic_header = (ImageView) rootView.findViewById(R.id.classic_header);
        advantage_header = (ImageView) rootView.findViewById(R.id.advantage_header);
        assist_1yr_header = (ImageView) rootView.findViewById(R.id.assist_1yr_header);
        assist_header_txt = (TextView) rootView.findViewById(R.id.assist_header_txt);
        classic3_actual_price = (TextView) rootView.findViewById(R.id.classic3_actual_price);
        assist_1yr_actual_price = (TextView) rootView.findViewById(R.id.assist_1yr_actual_price);
        classic3_offer_price = (TextView) rootView.findViewById(R.id.classic3_offer_price);
        classic3_price_day = (TextView) rootView.findViewById(R.id.classic3_price_day);
        classic3_name = (TextView) rootView.findViewById(R.id.classic3_name);
        pkg_name = (TextView) rootView.findViewById(R.id.pkg_name);
        highlightleft = (ImageView) rootView.findViewById(R.id.highlightleft);
        highlightright = (ImageView) rootView.findViewById(R.id.highlightright);
        advantage3_actual_price = (TextView) rootView.findViewById(R.id.advantage3_actual_price);
        advantage3_offer_price = (TextView) rootView.findViewById(R.id.advantage3_offer_price);
        advantage3_price_day = (TextView) rootView.findViewById(R.id.advantage3_price_day);
        assist_1yr_offer_price = (TextView) rootView.findViewById(R.id.assist_1yr_offer_price);
        assist_1yr_price_day = (TextView) rootView.findViewById(R.id.assist_1yr_price_day);
        advantage3_name = (TextView) rootView.findViewById(R.id.advantage3_name);
        assist_1yr_name = (TextView) rootView.findViewById(R.id.assist_1yr_name);
        new_offer_lay = rootView.findViewById(R.id.new_offer_lay);
        new_context_lay = rootView.findViewById(R.id.new_context_lay);
        new_context_txt = rootView.findViewById(R.id.new_context_txt);
        layout_divider_bg = rootView.findViewById(R.id.layout_divider_bg);
        membership_toll_number_reg = (TextView) rootView.findViewById(R.id.membership_toll_number_reg);
        membership_paymentpromo = (TextView) rootView.findViewById(R.id.membership_paymentpromo);
        tv_chatnow_reg = (TextView) rootView.findViewById(R.id.tv_chatnow_reg);
        paycta_name = (AppCompatTextView) rootView.findViewById(R.id.paycta_name);

        // With an "en" locale the pay label comes from the stored PAYCTA preference, defaulting to
        // "PAY NOW@"; any other locale uses the localized PAY_NOW string.
        String Country = Constants.getcurrentlocaleofdevice(1);
        if (Country.equals("en")) {
            paycta = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "PAYCTA", "PAY NOW@");
        } else {
            paycta = getResources().getString(R.string.PAY_NOW);
        }
        paycta_name.setText(paycta);

        subscribe.setOnClickListener(this);
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        assist_1yr_grid.setOnClickListener(this);
        classic_3.setOnClickListener(this);
        assist_1yr.setOnClickListener(this);
        classic_advantage3.setOnClickListener(this);
        tv_chatnow_reg.setOnClickListener(this);
        membership_toll_number_reg.setOnClickListener(this);
        // The toll-free text is only displayed; the call click dials PaymentConfig.supportNumber
        // instead.
        membership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);

        // Hides the radio circles, so the selected package shows only through card colour, bold
        // price and the header image.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        assist_1yr_grid.setButtonDrawable(android.R.color.transparent);
        // The layout has a second chat and toll-number pair with ids without the _reg suffix;
        // onClick handles both ids of each pair the same way.
        TextView mMembership_toll_number_reg = (TextView) rootView.findViewById(R.id.membership_toll_number);
        TextView mTv_chatnow_reg = (TextView) rootView.findViewById(R.id.tv_chatnow);
        mTv_chatnow_reg.setOnClickListener(this);
        mMembership_toll_number_reg.setOnClickListener(this);
        mMembership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);

        crown = rootView.findViewById(R.id.crown);
        mem_image = (CircleImageView) rootView.findViewById(R.id.mem_image);
        paymt_pack_off = (CardView) rootView.findViewById(R.id.paymt_pack_off);
        paymt_offr_prmo_txt = (TextView) rootView.findViewById(R.id.paymt_offr_prmo_txt);
        paymt_offr_heading_txt = (TextView) rootView.findViewById(R.id.paymt_offr_heading_txt);
        payment_promo_layout = (RelativeLayout) rootView.findViewById(R.id.payment_promo_layout);

        // Tints the first child of the 3-month card's StateListDrawable with pay_blue to mark it
        // selected; this cast chain needs the background to be a StateListDrawable whose child 0
        // is a GradientDrawable.
        GradientDrawable classicBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
        classicBackground.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
        // The 6-month card starts with the plain payment_pakg_selction background.
        classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

        // The selected card gets white text and the two others black, the same colours the 3-month
        // click case applies.
        PersonalizedServicesColor.applyTextColor(this, R.color.white, classic3_actual_price);
        PersonalizedServicesColor.applyTextColor(this, R.color.white, classic3_offer_price);
        PersonalizedServicesColor.applyTextColor(this, R.color.white, classic3_price_day);
        PersonalizedServicesColor.applyTextColor(this, R.color.white, classic3_name);

        PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_actual_price);
        PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_offer_price);
        PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_price_day);
        PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_name);

        PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_actual_price);
        PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_offer_price);
        PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_price_day);
        PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_name);

        classic_header.setVisibility(View.VISIBLE);
        advantage_header.setVisibility(View.INVISIBLE);
        assist_1yr_header.setVisibility(View.INVISIBLE);
        // The package fields still hold defaults here (0 and empty), because the package list is
        // read later in onViewCreated, which sets these three again.
        pkg_price_pass = pkg_classic_price;
        pkg_id_pass = pkg_classic_id;
        pkg_name_show = pkg_classic_name;
        assist_header_txt.setText(getResources().getString(R.string.assist_tx));

        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);

        pkg_name.setText(getResources().getString(R.string.assisted_3months));

        classic3_offer_price.setTypeface(null, Typeface.BOLD);
        advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
        assist_1yr_offer_price.setTypeface(null, Typeface.NORMAL);

        // IntermediateCall in the promo bundle chooses the header: 2 shows a photo URL with a
        // message, 1 shows a profile picture with contact text, and otherwise a payment promo may
        // be shown from AppState.
        if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 2) {
            String intermediateOfferText = "";
            String memberImage = "";
            mem_image.setVisibility(View.VISIBLE);
            crown.setVisibility(View.GONE);
            // Shows the offer card with the message from MESSAGE and the photo loaded from
            // PHOTOURL, hides the crown and the heading, and removes the card's click listener.
            paymt_pack_off.setVisibility(View.VISIBLE);
            intermediateOfferText = promoBundle.getString("MESSAGE");
            memberImage = promoBundle.getString("PHOTOURL");
            Constants.loadGlideImage(getActivity(),memberImage,mem_image,-1,-1,1);
            paymt_offr_prmo_txt.setText(intermediateOfferText);
            paymt_offr_heading_txt.setVisibility(View.GONE);
            // Fixed background colour for the promo layout in this variant.
            payment_promo_layout.setBackgroundColor(Color.parseColor("#ebf6ff"));
            paymt_offr_prmo_txt.setTextColor(ContextCompat.getColor(getContext(),R.color.bm_black));
            paymt_pack_off.setOnClickListener(null);
        } else if (promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 1) {
            // Shows the context row in place of the offer row.
            mem_image.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
            new_offer_lay.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.VISIBLE);

            // The picture may arrive as encoded bytes or as a Parcelable bitmap under the same
            // "imagebitmap" key; bytes are tried first. Any exception, such as a Parcelable of
            // another type, leaves the bitmap null.
            Bitmap profileBitmap = null;
            try {
                if (promoBundle.getByteArray("imagebitmap") != null) {
                    byte[] imageByteArray = promoBundle.getByteArray("imagebitmap");
                    if (imageByteArray != null) {
                        profileBitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
                    }
                } else if (promoBundle.getParcelable("imagebitmap") != null) {
                    profileBitmap = promoBundle.getParcelable("imagebitmap");
                }
            } catch (Exception e) {
                profileBitmap = null;
            }
            String fromSrchUrl = promoBundle.getString("fromsrchURL");
            String memberName = promoBundle.getString("Member_Name");
            String promoContent = promoBundle.getString("promoContent");
            if (profileBitmap != null) {
                // With paypromoblur off the picture is shown as is; with it on, it is shown sharp
                // only when getPhotoBlurFlag() returns 2, and otherwise it is blurred with radius
                // 23.
                if (!AppState.getInstance().paypromoblur) {
                    mem_image.setImageBitmap(profileBitmap);
                } else if (AppState.getInstance().paypromoblur) {

                    if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                        mem_image.setImageBitmap(profileBitmap);
                    } else {

                        Bitmap blurBitmap = viewUtil.blur(profileBitmap, 23f, mem_image);
                        mem_image.setImageBitmap(blurBitmap);
                    }
                }
            } else if (fromSrchUrl != null && fromSrchUrl.isEmpty()) {
                if (com.seldenor.GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
                    mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_f_75x75_avatar));
                } else {
                    mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_m_75x75_avatar));
                }
            }else{
                Constants.loadGlideImage(getActivity(),fromSrchUrl,mem_image,-1,-1,1);
            }

            // A member name longer than 10 characters is not put in the text; a pronoun is used
            // instead ("her" when the "M" check passes, "him" otherwise). Example: an 11-letter
            // name gives "Contact her through Phone/Message/Chat by upgrading!" when the "M" check
            // passes. Shorter names fall through to promoContent, then to the name itself or, for
            // a null name, to contact_directly.
            if (memberName != null && memberName.length() > 10) {
                String pronoun = com.seldenor.GenderIgnoreCaseChecker.isGenderIgnoreCase("M") ? "her" : "him";
                new_context_txt.setText("Contact " + pronoun + " through Phone/Message/Chat by upgrading!");
            } else if (promoContent != null) {
                new_context_txt.setText(promoContent);
            } else {
                if (memberName == null)
                    new_context_txt.setText(getResources().getString(R.string.contact_directly));
                else
                    new_context_txt.setText("Contact " + memberName + " through Phone/Message/Chat by upgrading!");
            }
        } else if (AppState.getInstance().PAYMENTPROMOCONTENT != null && !AppState.getInstance().PAYMENTPROMOCONTENT.equals("") && com.seldenor.MemberTypeChecker2.isMemberType("F")){
            // Third variant: a non-empty PAYMENTPROMOCONTENT and a member type of "F" replace the
            // contact row with the promo text.
            linear_contact.setVisibility(View.GONE);
            membership_paymentpromo.setText(AppState.getInstance().PAYMENTPROMOCONTENT);
            // Custom colours apply only when both the background and text colour strings are
            // non-empty; Color.parseColor throws IllegalArgumentException on a malformed colour
            // string.
            if (AppState.getInstance().MEMPAYMENTBGCOLOR != null && !AppState.getInstance().MEMPAYMENTBGCOLOR.isEmpty() && AppState.getInstance().MEMPAYMENTTEXTCOLOR != null && !AppState.getInstance().MEMPAYMENTTEXTCOLOR.isEmpty()){
                linear_contact.setBackgroundColor(Color.parseColor(AppState.getInstance().MEMPAYMENTBGCOLOR));
                membership_paymentpromo.setTextColor(Color.parseColor(AppState.getInstance().MEMPAYMENTTEXTCOLOR));
            }
        }

        Constants.openGamooga(getActivity(), "0", null);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The payment note and divider are shown for members whose type is not "F" (case ignored);
        // for "F" members they keep their layout visibility.
        TextView payment_note = (TextView) rootView.findViewById(R.id.payment_note);
        if (!MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            payment_note.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The static package list must be non-null here; the loop has no null check. Packages with
        // ids other than 48, 80 and 306 are skipped.
        Iterator<PackagesResponse.PackageInfo2> itr = ChooseUpgradePackages.upgrade_pkg.iterator();
        while(itr.hasNext()){
            PackagesResponse.PackageInfo2 res = itr.next();
            switch (res.PKGID) {
                case 48:
                    // The benefit text is saved per package so setpackagebenifits can load it on
                    // later card clicks without the list.
                    new PreferenceStore("RememberPassword").putValue("ASSITED_3_BENIFITS", res.PKGBENIFIT);
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + res.PKGACTUALRATE;
                    // The offer price is the discounted rate when PKGDISCOUNTEDRATE is non-zero,
                    // else the actual rate.
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE);
                    // The division runs before the string concatenation. Example: a rate of 2700
                    // over a PKGDURATION of 90 gives the currency followed by "30 / " and the
                    // localized day word.
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE) / res.PKGDURATION + " / " + getResources().getString(R.string.day);
                    // The struck price is hidden when there is no discount, and also when actual
                    // and offer rates are equal.
                    if (res.PKGDISCOUNTEDRATE == 0) {
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    classic3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    classic3_offer_price.setText(classic_offer_price_str);
                    if (res.PKGACTUALRATE == res.PKGRATE) {
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_classic_id = res.PKGID;
                    // These values become the current selection, so a subscribe click with no card
                    // click uses the 3-month package.
                    pkg_classic_price = (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE);
                    pkg_classic_name = res.PKGNAME;
                    pkg_name.setText(getResources().getString(R.string.assisted_3months));
                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;
                    pkg_name_show = pkg_classic_name;
                    // Only country code "IN" shows the per-day price; elsewhere the rate is
                    // divided by the number of 30-day months. Example: 2700 with PKGDURATION 90
                    // gives 90 / 30 = 3 months and "900 / month".
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    } else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE) / (res.PKGDURATION / 30) + " / " + "month";
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    }
                    // Replaces the "- Personalised Service" suffix with a line break and the
                    // duration label; a name without that suffix is shown unchanged.
                    classic3_name.setText(res.PKGNAME.replace("- Personalised Service", "\n" + getString(R.string.three_months)));
                    break;
                case 80:
                    // Same steps as the 3-month case for the 6-month card, except that the current
                    // selection is not changed here.
                    new PreferenceStore("RememberPassword").putValue("ASSITED_6_BENIFITS", res.PKGBENIFIT);
                    // The scratch strings are cleared and then set again from this package.
                    classic_offer_price_per_day_str = "";
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + res.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE) / res.PKGDURATION + " / " + getResources().getString(R.string.day);
                    if (res.PKGDISCOUNTEDRATE == 0) {
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    advantage3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    advantage3_offer_price.setText(classic_offer_price_str);
                    if (res.PKGACTUALRATE == res.PKGRATE) {
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_advantage_id = res.PKGID;
                    pkg_advantage_price = (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE);
                    pkg_advantage_name = res.PKGNAME;
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        advantage3_price_day.setText(classic_offer_price_per_day_str);
                    } else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE) / (res.PKGDURATION / 30) + " / " + "month";
                        advantage3_price_day.setText(classic_offer_price_per_day_str);
                    }
                    advantage3_name.setText(res.PKGNAME.replace("- Personalised Service", "\n" + getString(R.string.six_months)));
                    break;
                case 306:
                    // Same steps for the 12-month card, with the benefit text saved under
                    // ASSITED_12_BENIFITS.
                    new PreferenceStore("RememberPassword").putValue("ASSITED_12_BENIFITS", res.PKGBENIFIT);
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    classic_offer_price_per_day_str = "";
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + res.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE) / res.PKGDURATION + " / " + getResources().getString(R.string.day);
                    if (res.PKGDISCOUNTEDRATE == 0) {
                        assist_1yr_actual_price.setVisibility(View.INVISIBLE);
                    }
                    assist_1yr_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    assist_1yr_offer_price.setText(classic_offer_price_str);
                    if (res.PKGACTUALRATE == res.PKGRATE) {
                        assist_1yr_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_premium_id = res.PKGID;
                    pkg_premium_price = (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE);
                    pkg_premium_name = res.PKGNAME;
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        assist_1yr_price_day.setText(classic_offer_price_per_day_str);
                    } else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (res.PKGDISCOUNTEDRATE == 0 ? res.PKGACTUALRATE : res.PKGRATE) / (res.PKGDURATION / 30) + " / " + "month";
                        assist_1yr_price_day.setText(classic_offer_price_per_day_str);
                    }
                    assist_1yr_name.setText(res.PKGNAME.replace("- Personalised Service", "\n" + getString(R.string._12_months)));
                    break;
            }
        }
        // Shows the 3-month benefits first; a preselected card replaces them below.
        setpackagebenifits(48);

        String TargetPKG = "";
        // The requested package comes from the host's TargetPackage when it is non-empty;
        // otherwise from AppState.PRODUCTID turned into a string.
        if (((ChooseUpgradePackages) getActivity()).TargetPackage != null) {
            if (!((ChooseUpgradePackages) getActivity()).TargetPackage.isEmpty()) {
                TargetPKG = ((ChooseUpgradePackages) getActivity()).TargetPackage;
            } else {
                TargetPKG = Integer.toString(AppState.getInstance().PRODUCTID);
            }
        } else {
            TargetPKG = Integer.toString(AppState.getInstance().PRODUCTID);
        }

        // Preselect the requested package; unknown ids leave the selection unchanged
        int pkgID = 0;
        try {
            // Example: TargetPackage "80" gives pkgID 80 and a click on the 6-month card; "241" or
            // "" gives -1 and no click.
            switch (TargetPKG) {
                case "306":
                    pkgID = 306;
                    break;
                case "80":
                    pkgID = 80;
                    break;
                case "48":
                    pkgID = 48;
                    break;
                default:
                    pkgID = -1;
                    break;
            }
            // performClick runs onClick at once, so the card styling, benefit list and, with
            // reg_track_flag 1, the tracking call all happen inside onViewCreated.
            switch (pkgID) {
                case 48:
                    classic_3.performClick();
                    break;
                case 80:
                    classic_advantage3.performClick();
                    break;
                case 306:
                    assist_1yr.performClick();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is cast, so a host that does not implement
        // OnFragmentInteractionListener throws ClassCastException here.
        mListener = (OnFragmentInteractionListener) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void recreate(String data, int reference);
    }

    @Override
    public void onRefresh() {
        // Asks the host to rebuild the screen with "refresh" and reference 3.
        mListener.recreate("refresh", 3);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // pkg_name_show is set only by the three card cases and kept for the subscribe click.
        String pkgNameShow = "";
        // The three card backgrounds are fetched on every click, even for chat and call, so each
        // card background must stay a StateListDrawable with a GradientDrawable as child 0.
        GradientDrawable classicBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable advantageBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) classic_advantage3.getBackground()).getConstantState()).getChildren()[0];
        GradientDrawable assistBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) ((StateListDrawable) assist_1yr.getBackground()).getConstantState()).getChildren()[0];
        switch (id) {
            case R.id.tv_chatnow_reg:
            case R.id.tv_chatnow:
                // Opens the live chat with "ThreeMonths" whichever card is selected, then clears
                // the gamoogaSendMsg flag in AppState.
                Constants.openGamoogaChat(getActivity(), "1", null, "ThreeMonths");
                AppState.getInstance().gamoogaSendMsg = false;
            break;
            case R.id.checked_grid1:
            case R.id.classic_3_cont:
            case R.id.classic_3:
                // 3-month selection: its radio on, the other two off, and its card tinted pay_blue
                // while the others are reset to payment_pakg_selction.
                assist_1yr_grid.setChecked(false);
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                paycta_name.setText(paycta);
                classicBackground.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                assist_1yr.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                // The literal id is set first so the tracking call reports the clicked package
                // even when the list had no entry for it.
                pkg_id_pass = 48;
                // Tracking is reported only when REGISTERTRACKFLAG was 1 in onCreateView.
                if (reg_track_flag == 1) {
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                PersonalizedServicesColor.applyTextColor(this, R.color.white, classic3_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, classic3_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, classic3_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, classic3_name);

                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_name);

                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_name);

                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                assist_1yr_header.setVisibility(View.INVISIBLE);
                // The literal id is replaced by the id read from the list, which is 0 if the list
                // had no package 48; subscribe then matches no branch.
                pkg_price_pass = pkg_classic_price;
                pkg_id_pass = pkg_classic_id;
                pkg_name_show = pkg_classic_name;
                assist_header_txt.setText(getResources().getString(R.string.assist_tx));
                
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);

                pkg_name.setText(getResources().getString(R.string.assisted_3months));
                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                assist_1yr_offer_price.setTypeface(null, Typeface.NORMAL);
                // Rebuilds the benefit list for the 3-month package.
                setpackagebenifits(48);
                break;

            case R.id.checked_grid2:
            case R.id.classic_advantage3_cont:
            case R.id.classic_advantage3:
                // 6-month selection mirrors the 3-month case: radio, tint, white text on this
                // card, black on the others, header image and bold offer price move to this card.
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                assist_1yr_grid.setChecked(false);
                paycta_name.setText(paycta);
                pkg_id_pass = 80;
                if (reg_track_flag == 1) {
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                advantageBackground.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                assist_1yr.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, classic3_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, classic3_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, classic3_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, classic3_name);

                PersonalizedServicesColor.applyTextColor(this, R.color.white, advantage3_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, advantage3_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, advantage3_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, advantage3_name);

                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, assist_1yr_name);

                classic_header.setVisibility(View.INVISIBLE);
                assist_1yr_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.VISIBLE);
                pkg_price_pass = pkg_advantage_price;
                pkg_id_pass = pkg_advantage_id;
                pkg_name_show = pkg_advantage_name;
                assist_header_txt.setText(getResources().getString(R.string.assist_tx));
                
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);

                pkg_name.setText(getResources().getString(R.string.assisted_6months));
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                assist_1yr_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                // Shows the benefits saved for package 80.
                setpackagebenifits(80);
                break;
            case R.id.assist_1yr_grid:
            case R.id.assist_1yr_cont:
            case R.id.assist_1yr:
                // 12-month selection, following the same steps for package 306.
                checked_grid1.setChecked(false);
                checked_grid2.setChecked(false);
                assist_1yr_grid.setChecked(true);
                paycta_name.setText(paycta);
                pkg_id_pass = 306;
                if (reg_track_flag == 1) {
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                assistBackground.setColorFilter(ContextCompat.getColor(getActivity(), R.color.pay_blue), PorterDuff.Mode.SRC_IN);
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, classic3_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, classic3_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, classic3_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, classic3_name);

                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.bm_black, advantage3_name);

                PersonalizedServicesColor.applyTextColor(this, R.color.white, assist_1yr_actual_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, assist_1yr_offer_price);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, assist_1yr_price_day);
                PersonalizedServicesColor.applyTextColor(this, R.color.white, assist_1yr_name);

                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                assist_1yr_header.setVisibility(View.VISIBLE);
                // Selection fields take the values read for package 306; price and id stay 0
                // without a matching list entry.
                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;
                assist_header_txt.setText(getResources().getString(R.string.assist_tx));
                
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);

                pkg_name.setText(getResources().getString(R.string.assisted_12months));
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                assist_1yr_offer_price.setTypeface(null, Typeface.BOLD);
                setpackagebenifits(306);
                break;
            case R.id.membership_toll_number:
            case R.id.membership_toll_number_reg:
                try {
                    // If LiveChatActivity.B is non-null it is finished before dialling; a failure
                    // there is logged and the dial still goes ahead.
                    LiveChatActivity liveChatActivity = LiveChatActivity.B;
                    if(liveChatActivity!=null) {
                        try{
                            liveChatActivity.finish();
                        } catch (Exception e) {
                            exe_track.TrackLog(e);
                        }
                    }
                    // ACTION_DIAL opens the dialer with the support number filled in and does not
                    // place the call; a failure such as no dialer app is logged.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + PaymentConfig.supportNumber));
                    startActivity(callIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.subscribe:
                // The month count passed to subscribeMemberShip follows the id: 3 for 48, 6 for
                // 80, 12 for 306. The analytics label stays empty for any other id.
                if (pkg_id_pass == 48) {
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass,
                            Integer.toString(pkg_price_pass), 3);
                    pkgNameShow = "Assisted-3MTH-PayNow";
                } else if (pkg_id_pass == 80) {
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass,
                            Integer.toString(pkg_price_pass), 6);
                    pkgNameShow = "Assisted-6MTH-PayNow";
                } else if (pkg_id_pass == 306) {
                    ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass,
                            Integer.toString(pkg_price_pass), 12);
                    pkgNameShow = "Assisted-1YR-PayNow";
                } else if (pkg_id_pass == 241) {
                    // callService is asynchronous, so the thanks dialog is shown from
                    // onReceiveResult once this request succeeds. The toast inside callService
                    // appears either way.
                    callService(2);
                }
                // These are shared static fields, so the values set here stay visible to other
                // readers of GAVariables; EVENT_ACTION keeps whatever value it already has.
                GAVariables.EVENT_CATEGORY = "Subscribe Button";
                GAVariables.EVENT_LABEL = "Click";

                AnalyticsManager.sendEvent("MembershipPackage", "Assisted", pkgNameShow);

                // The label joins "Click" and the selected package name, for example "Click "
                // followed by the 6-month package name.
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL + " " + pkg_name_show);
                // An extra event is sent when the screen was reached from the registration flow.
                if (ChooseUpgradePackages.regsource) {
                    AnalyticsManager.sendEvent("PaymentPackage", pkg_name_show, "ParentProfOnboardPayment-Subscribe");
                }
                break;
            default:
                break;
        }

    }

    private void callService(int ad_pkgId) {
        // The toast appears before the request is sent, whatever the result.
        Config.getInstance().showToast(getActivity(), "Thank you for your interest. We will get in touch with you shortly.");
        StringBuilder versionBuilder = new StringBuilder();
        // The builder is passed to RequestUrlHelper.appendMemberId with the "~" separator, and
        // then the app version code is appended to it.
        RequestUrlHelper.appendMemberId(versionBuilder, "~");

        // The joined string and a URL map built for "assisted" with the package id go to
        // apppromolead.
        Call<StatusResponse> todoCall = RetroApiCall.apppromolead(versionBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("assisted", new String[]{String.valueOf(ad_pkgId)})));
        // Request code 1307 is what onReceiveResult checks before showing the dialog.
        ApiClient.getInstance().enqueueRequest(todoCall, mNetListener, 1307);

    }

    @Override
    public void onReceiveResult(int requestcode, Response response, String error_msg) {
        // A null response is ignored, as is any result that fails the checks below.
        if (response != null) {
            try {
                // Parse failures, and a null parse result reaching the field reads, are caught and
                // logged.
                StatusResponse promoResponse = ApiClient.getInstance().parseResponse(response, StatusResponse.class);

                // The dialog needs all three: request code 1307, RESPONSECODE 1 and ERRCODE 0.
                if (requestcode == 1307 && promoResponse.RESPONSECODE == 1 && promoResponse.ERRCODE == 0) {
                    // The fragment may have detached while the request was running; then there is
                    // no activity and no dialog.
                    if (getActivity() != null) {
                        AlertDialog.Builder thanksDialog = new AlertDialog.Builder(getActivity());
                        thanksDialog.setMessage("Thank you for your interest. We will get in touch with you shortly.");
                        thanksDialog.setPositiveButton("CLOSE", null);
                        thanksDialog.show();
                    }
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
    }

    /**
     * Network errors are ignored.
     */
    @Override
    public void onReceiveError(int requestcode, String error_msg) {
    }

    /**
     * Loads the benefit text saved in onViewCreated for the given package; unknown ids fall back
     * to the 3-month text. A package never seen in the list gives "", which leaves the benefit
     * area empty.
     */
    private void setpackagebenifits(int pkgID) {
        switch (pkgID) {
            case 48:
                calssic_benifits = (String) new PreferenceStore("RememberPassword").getString("ASSITED_3_BENIFITS", "");
                displaypackagebenifits(calssic_benifits);
                break;
            case 80:
                calssic_benifits = (String) new PreferenceStore("RememberPassword").getString("ASSITED_6_BENIFITS", "");
                displaypackagebenifits(calssic_benifits);
                break;
            case 306:
                calssic_benifits = (String) new PreferenceStore("RememberPassword").getString("ASSITED_12_BENIFITS", "");
                displaypackagebenifits(calssic_benifits);
                break;
            default:
                calssic_benifits = (String) new PreferenceStore("RememberPassword").getString("ASSITED_3_BENIFITS", "");
                displaypackagebenifits(calssic_benifits);
                break;
        }

    }

    /**
     * Renders one row per benefit into calssic_benifits_details1, plus a matching empty ImageView
     * per benefit in classic_packages_benifits_drawable.
     */
    private void displaypackagebenifits(String classic_benifits) {
        // Both containers are cleared first so that switching cards replaces the list rather than
        // adding to it.
        classic_packages_benifits_drawable.removeAllViews();
        calssic_benifits_details1.removeAllViews();

        // With an empty or null package list nothing is drawn, and the containers stay cleared.
        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {

            int[] id = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.img_plan5, R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10, R.drawable.iimg_bullet};
            String[] packagebenifits = null;

            if (classic_benifits != null && !classic_benifits.equals("")) {
                // Benefits are separated by "~". Example: "A~B~C" gives three rows; "A~B~" gives
                // two, since String.split drops trailing empty strings.
                packagebenifits = classic_benifits.split("~");
            } else {
                return;
            }

            for (String benifit : packagebenifits) {
                TextView item = new TextView(getActivity());
                item.setPadding(1, 15, 1, 15);
                // Each benefit is rendered as HTML through Constants.fromAppHtml.
                item.setText(Constants.fromAppHtml(benifit));
                item.setGravity(Gravity.CENTER_VERTICAL);
                item.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_black));
                calssic_benifits_details1.addView(item);
                // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
                // scaling it twice.
                item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                ImageView imageView = new ImageView(getActivity());
                // Puts the iimg_bullet drawable, id[9], to the left of the text.
                item.setCompoundDrawablesWithIntrinsicBounds(id[9], 0, 0, 0);
                // An empty ImageView is added per benefit, so both containers end with the same
                // number of children.
                classic_packages_benifits_drawable.addView(imageView);
            }

        }

    }
}
