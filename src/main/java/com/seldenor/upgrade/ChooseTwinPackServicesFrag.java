/*
 * Shows a three-tier package chooser (3, 6 and 12 months, package IDs 266, 288 and 267), lets the
 * user pick one tile and subscribe through the hosting ChooseUpgradePackages activity. Setup
 * happens in three steps: onCreate keeps the promo bundle, onCreateView binds views and styles the
 * 3-month tile as selected, and onViewCreated fills prices from the static
 * ChooseUpgradePackages.upgrade_pkg list. onViewCreated also stores each tier's benefit text in
 * the "RememberPassword" preferences, where setPackageBenefits later reads it. onClick moves the
 * selection by recolouring tiles and copying the tier's id, price and name into pkg_id_pass,
 * pkg_price_pass and pkg_name_show; the subscribe button then sends pkg_id_pass and pkg_price_pass
 * to the activity.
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
import android.graphics.drawable.Drawable;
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

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.NamedPrefsReader;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.search.ViewUtil;
import com.gamooga.livechat.client.LiveChatActivity;

import payment.PaymentConfig;
import app.response.PackagesResponse;
import prefs.PreferenceStore;

/**
 * Every click target in the layout routes to onClick here. The host activity must be a
 * ChooseUpgradePackages, because several paths cast getActivity() to it without checking.
 */
public class ChooseTwinPackServicesFrag extends Fragment implements View.OnClickListener {
    /**
     * Key for the position value that newInstance stores in the arguments bundle.
     */
    private static final String ARG_POSITION = "position";
    private ImageView mem_image;
    private CardView paymt_pack_off;
    private TextView paymt_offr_prmo_txt;
    private TextView init_payment;
    /**
     * Holds the raw "~"-separated benefit string most recently read by setPackageBenefits. It is
     * overwritten on every tier change.
     */
    private String calssic_benifits = "";
    private String classic_actual_price_str, classic_offer_price_str, classic_offer_price_per_day_str;
    private LinearLayout calssic_benifits_details1, classic_3, classic_advantage3, classic_premium3;
    private LinearLayout classic_packages_benifits_drawable, linear_contact;
    private RadioButton checked_grid1, checked_grid2, checked_grid3;
    private LinearLayout subscribe, new_offer_lay, new_context_lay;
    private ImageView highlightleft;
    private ImageView highlightright;
    private ImageView classic_header, advantage_header, premium_header;
    private TextView assist_header_txt;
    private TextView classic3_actual_price, classic3_offer_price, classic3_price_day, classic3_name, pkg_name, new_context_txt,twinpack_title;
    private TextView advantage3_actual_price, advantage3_offer_price, advantage3_price_day, advantage3_name;
    private TextView premium3_actual_price, premium3_offer_price, premium3_price_day, premium3_name;
    /**
     * The *_id, *_price and *_name fields for each tier are filled by onViewCreated from the
     * package list. pkg_id_pass and pkg_price_pass hold the current selection. Until onViewCreated
     * runs, all of them are the int default 0.
     */
    private int pkg_classic_id, pkg_classic_price, pkg_id_pass, pkg_advantage_id, pkg_advantage_price, pkg_premium_id, pkg_premium_price, pkg_price_pass;
    private String pkg_classic_name="", pkg_advantage_name="",pkg_premium_name="";
    private LinearLayout classic_premium3_cont;
    private View layout_divider_bg;
    /**
     * Read from preferences in onCreateView. Only the value 1 makes tile clicks report the picked
     * package ID to the activity's tracking call.
     */
    private int reg_track_flag;
    private TextView membership_toll_number_reg, membership_paymentpromo, tv_chatnow_reg;
    private View rootView;
    private AppCompatTextView paycta_name;
    private String paycta;
    private ImageView crown;
    /**
     * Nested bundle taken from the "PROMOBUNDLE" argument. Its "IntermediateCall" value picks
     * which promo header onCreateView builds; null means neither promo branch runs.
     */
    private Bundle promoBundle;
    /**
     * Shared logger that receives every exception this fragment catches, so failures are recorded
     * rather than rethrown.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Used only for blurring the promo member photo in the IntermediateCall == 1 branch.
     */
    private final ViewUtil viewUtil = new ViewUtil(this);

    /**
     * Runs after onCreateView, so rootView and layout_divider_bg are already bound here. The
     * payment note and divider are shown unless the case-insensitive member type check for "F"
     * passes; otherwise they keep their layout visibility.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView timejust_lessperday = (TextView) rootView.findViewById(R.id.payment_note);
        if (!MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            timejust_lessperday.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Name of the selected tier. onClick updates it, but it reaches
     * PaymentConfig.selectedPackageName only in onViewCreated.
     */
    private String pkg_name_show = "";

    /**
     * Handles tile selection, the phone and chat links, and the subscribe button. Each tile case
     * does the same steps: it checks one radio button, tints that tile's background, swaps fresh
     * backgrounds onto the other two tiles, and recolours the texts (white on the picked tile,
     * black elsewhere). It then copies the tier's stored id, price and name into the pass fields
     * and reloads the benefit list for that tier.
     */
    @Override
    public void onClick(View v) {
        // Cleared first, so a click on a non-tile view such as the chat link leaves the selected
        // name empty.
        pkg_name_show = "";
        // The backgrounds are read again on every click because earlier clicks replace them with
        // new drawable instances. Each background must be a StateListDrawable whose first child is
        // a GradientDrawable, or these casts throw.
        StateListDrawable classic3_draw = (StateListDrawable) classic_3.getBackground();
        DrawableContainer.DrawableContainerState classic3_drawCont = (DrawableContainer.DrawableContainerState)
                classic3_draw.getConstantState();
        Drawable[] classic3_child = classic3_drawCont.getChildren();
        // Child 0 of each state list is the shape that gets the selection tint. Tinting it changes
        // the tile's current background object directly.
        GradientDrawable classic_3_selection = (GradientDrawable) classic3_child[0];

        StateListDrawable advantage3_draw = (StateListDrawable) classic_advantage3.getBackground();
        DrawableContainer.DrawableContainerState advantage3_drawCont = (DrawableContainer.DrawableContainerState)
                advantage3_draw.getConstantState();
        Drawable[] advantage3_child = advantage3_drawCont.getChildren();
        GradientDrawable advantage_3_selection = (GradientDrawable) advantage3_child[0];


        StateListDrawable premium3_draw = (StateListDrawable) classic_premium3.getBackground();
        DrawableContainer.DrawableContainerState premium3_drawCont = (DrawableContainer.DrawableContainerState)
                premium3_draw.getConstantState();
        Drawable[] premium3_child = premium3_drawCont.getChildren();
        GradientDrawable premium_3_selection = (GradientDrawable) premium3_child[0];

        // Each tier has three click targets (radio button, tile, and tile container), so a tap
        // anywhere on a tile selects it the same way.
        switch (v.getId()) {
            case R.id.checked_grid1:
            case R.id.classic_3:
            case R.id.classic_3_cont:
                // The radio buttons are toggled by hand and are not grouped, so each case must set
                // all three to keep exactly one checked.
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(true);
                checked_grid3.setChecked(false);
                paycta_name.setText(paycta);
                int classicColor = ContextCompat.getColor(getActivity(), R.color.pay_blue);
                // SRC_IN tints the whole selection shape with the blue colour and keeps the
                // shape's alpha.
                classic_3_selection.setColorFilter(classicColor, PorterDuff.Mode.SRC_IN);

                // Replacing the other two backgrounds with freshly inflated drawables drops any
                // tint left from an earlier selection. This works because only the tinted tile's
                // own drawable was changed.
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

                // The literal tier ID is set first so the tracking call reports the tier even
                // before onViewCreated has loaded pkg_classic_id. A few lines later it is
                // overwritten with the loaded ID.
                pkg_id_pass = 266;
                if (reg_track_flag == 1) {
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }
                TwinPackColor.applyTextColor(this, R.color.white, classic3_actual_price);
                TwinPackColor.applyTextColor(this, R.color.white,  classic3_offer_price);
                TwinPackColor.applyTextColor(this, R.color.white,  classic3_price_day);
                TwinPackColor.applyTextColor(this, R.color.white, classic3_name);
                TwinPackColor.applyTextColor(this, R.color.bm_black, advantage3_actual_price);
                TwinPackColor.applyTextColor(this, R.color.bm_black, advantage3_offer_price);
                TwinPackColor.applyTextColor(this, R.color.bm_black,advantage3_price_day);
                TwinPackColor.applyTextColor(this, R.color.bm_black,advantage3_name);
                TwinPackColor.applyTextColor(this, R.color.bm_black, premium3_actual_price);
                TwinPackColor.applyTextColor(this, R.color.bm_black, premium3_offer_price);
                TwinPackColor.applyTextColor(this, R.color.bm_black, premium3_price_day);
                TwinPackColor.applyTextColor(this, R.color.bm_black,premium3_name);

                classic_header.setVisibility(View.VISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.INVISIBLE);
                // This copies the values loaded by onViewCreated. If the 266 package was missing
                // from the list, these stay 0 and the subscribe branch matches no tier.
                pkg_price_pass = pkg_classic_price;
                pkg_id_pass = pkg_classic_id;
                pkg_name_show = pkg_classic_name;
                // The two highlight images get the same colour filter in every tile case. The
                // filter does not depend on which tier is picked.
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                pkg_name.setText(getResources().getString(R.string.twinpack_3months));

                // Bold marks the picked tier's offer price. The other two are reset to normal so
                // only one price is bold at a time.
                classic3_offer_price.setTypeface(null, Typeface.BOLD);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                // Rebuilds the benefit list from the preference key for this tier, which
                // onViewCreated wrote.
                setPackageBenefits(266);
                break;
            case R.id.checked_grid2:
            case R.id.classic_advantage3:
            case R.id.classic_advantage3_cont:
                checked_grid2.setChecked(true);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(false);
                paycta_name.setText(paycta);
                // Same order as the 3-month case: the literal ID 288 goes to tracking, and the
                // loaded pkg_advantage_id replaces it further down.
                pkg_id_pass = 288;
                if (reg_track_flag == 1) {
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }

                int advantageColor = ContextCompat.getColor(getActivity(), R.color.pay_blue);
                advantage_3_selection.setColorFilter(advantageColor, PorterDuff.Mode.SRC_IN);


                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                TwinPackColor.applyTextColor(this, R.color.bm_black, classic3_actual_price);
                TwinPackColor.applyTextColor(this,R.color.bm_black,  classic3_offer_price);
                TwinPackColor.applyTextColor(this,R.color.bm_black, classic3_price_day);
                TwinPackColor.applyTextColor(this, R.color.bm_black,classic3_name);
                TwinPackColor.applyTextColor(this, R.color.white, advantage3_actual_price);
                TwinPackColor.applyTextColor(this,R.color.white, advantage3_offer_price);
                TwinPackColor.applyTextColor(this,R.color.white, advantage3_price_day);
                TwinPackColor.applyTextColor(this,R.color.white,advantage3_name);
                TwinPackColor.applyTextColor(this,R.color.bm_black, premium3_actual_price);
                TwinPackColor.applyTextColor(this,R.color.bm_black, premium3_offer_price);
                TwinPackColor.applyTextColor(this,R.color.bm_black, premium3_price_day);
                TwinPackColor.applyTextColor(this,R.color.bm_black,premium3_name);

                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.VISIBLE);
                premium_header.setVisibility(View.INVISIBLE);
                pkg_name.setText(getResources().getString(R.string.twinpack_6months));

                pkg_price_pass = pkg_advantage_price;
                pkg_id_pass = pkg_advantage_id;
                pkg_name_show = pkg_advantage_name;
                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.BOLD);
                premium3_offer_price.setTypeface(null, Typeface.NORMAL);
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                setPackageBenefits(288);
                break;
            case R.id.checked_grid3:
            case R.id.classic_premium3:
            case R.id.classic_premium3_cont:
                checked_grid2.setChecked(false);
                checked_grid1.setChecked(false);
                checked_grid3.setChecked(true);
                paycta_name.setText(paycta);
                // The 12-month tier follows the same pattern, with literal 267 reported and
                // pkg_premium_id replacing it.
                pkg_id_pass = 267;
                if (reg_track_flag == 1) {
                    ((ChooseUpgradePackages) getActivity()).callpaymenttrakapi(pkg_id_pass);
                }

                int premiumColor = ContextCompat.getColor(getActivity(), R.color.pay_blue);
                premium_3_selection.setColorFilter(premiumColor, PorterDuff.Mode.SRC_IN);

                classic_3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
                TwinPackColor.applyTextColor(this,R.color.bm_black,classic3_actual_price);
                TwinPackColor.applyTextColor(this,R.color.bm_black,classic3_offer_price);
                TwinPackColor.applyTextColor(this,R.color.bm_black,classic3_price_day);
                TwinPackColor.applyTextColor(this,R.color.bm_black,classic3_name);
                TwinPackColor.applyTextColor(this,R.color.bm_black,advantage3_actual_price);
                TwinPackColor.applyTextColor(this,R.color.bm_black,advantage3_offer_price);
                TwinPackColor.applyTextColor(this,R.color.bm_black,advantage3_price_day);
                TwinPackColor.applyTextColor(this,R.color.bm_black,advantage3_name);
                TwinPackColor.applyTextColor(this,R.color.white,premium3_actual_price);
                TwinPackColor.applyTextColor(this,R.color.white,premium3_offer_price);
                TwinPackColor.applyTextColor(this,R.color.white,premium3_price_day);
                TwinPackColor.applyTextColor(this,R.color.white,premium3_name);

                classic_header.setVisibility(View.INVISIBLE);
                advantage_header.setVisibility(View.INVISIBLE);
                premium_header.setVisibility(View.VISIBLE);
                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;
                pkg_name.setText(getResources().getString(R.string.twinpack_12months));

                classic3_offer_price.setTypeface(null, Typeface.NORMAL);
                advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
                premium3_offer_price.setTypeface(null, Typeface.BOLD);
                highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
                setPackageBenefits(267);
                break;
            // Both toll-free labels open the phone dialer. Any failure, such as no app handling
            // ACTION_DIAL, is caught and logged, so the click does nothing visible.
            case R.id.membership_toll_number:
            case R.id.membership_toll_number_reg:
                try {
                    // If a chat screen is held in LiveChatActivity.B, it is finished before
                    // dialling. An exception there is logged separately so the dial still goes
                    // ahead.
                    LiveChatActivity chatActivity = LiveChatActivity.B;
                    try {
                        if (chatActivity != null) {
                            chatActivity.finish();
                        }
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    // ACTION_DIAL only pre-fills the number in the dialer and needs no call
                    // permission. The number comes from PaymentConfig.tollFreeNumber, not from the
                    // label's text.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + PaymentConfig.tollFreeNumber));
                    startActivity(callIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            // Opens chat through the Constants helper with these fixed arguments, then clears the
            // shared send-message flag in AppState.
            case R.id.tv_chatnow:
            case R.id.tv_chatnow_reg:
                Constants.openGamoogaChat(getActivity(), "1", null,"ThreeMonths");
                AppState.getInstance().gamoogaSendMsg = false;
                break;

            // Maps the selected ID to a duration in months: 266 gives 3, 288 gives 6, and 267
            // gives 12. The price is passed as a decimal string; for example, pkg_price_pass 1500
            // becomes "1500". Any other ID subscribes nothing, but the analytics label and event
            // below are still sent.
            case R.id.subscribe:
                if (getActivity() != null) {
                    if (pkg_id_pass == 266) {
                        ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer.toString(pkg_price_pass), 3);
                    } else if (pkg_id_pass == 288) {
                        ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer.toString(pkg_price_pass), 6);
                    } else if (pkg_id_pass == 267) {
                        ((ChooseUpgradePackages) getActivity()).subscribeMemberShip(pkg_id_pass, Integer.toString(pkg_price_pass), 12);
                    }
                }
                // Sets the shared analytics label and sends the subscribe event on every tap,
                // whether or not a subscription call was made.
                GAVariables.TWINPACK_LABEL = "TwinPack";
                AnalyticsManager.sendEvent("Subscribe Button", "TwinPack", "Click");
                break;
        }
    }

    /**
     * Looks up the benefit text stored for the given tier and renders it. Keys: 266 uses
     * TWINPACK_3_BENIFITS, 288 uses TWINPACK_6_BENIFITS, and 267 uses TWINPACK_12_BENIFITS. An
     * absent key yields "", which renders an empty list.
     */
    private void setPackageBenefits(int pkgId) {
        switch (pkgId) {
            case 266:
                PreferenceStore prefs = new PreferenceStore("RememberPassword");
                calssic_benifits = (String) prefs.getValue("TWINPACK_3_BENIFITS", "");
                displayPackageBenifits(calssic_benifits);
                break;
            case 288:
                prefs = new PreferenceStore("RememberPassword");
                calssic_benifits = (String) prefs.getValue("TWINPACK_6_BENIFITS", "");
                displayPackageBenifits(calssic_benifits);
                break;
            case 267:
                prefs = new PreferenceStore("RememberPassword");
                calssic_benifits = (String) prefs.getValue("TWINPACK_12_BENIFITS", "");
                displayPackageBenifits(calssic_benifits);
                break;
            // Any unknown ID falls back to the 3-month benefits, matching the tier selected when
            // the screen opens.
            default:
                prefs = new PreferenceStore("RememberPassword");
                calssic_benifits = (String) prefs.getValue("TWINPACK_3_BENIFITS", "");
                displayPackageBenifits(calssic_benifits);
        }
    }


    /**
     * Clears both containers, then adds one text row per benefit and one empty ImageView per
     * benefit to the parallel container, so both hold the same number of children. Nothing is
     * added unless ChooseUpgradePackages.upgrade_pkg is non-null and non-empty.
     */
    private void displayPackageBenifits(String strcalssic_benifits) {
        classic_packages_benifits_drawable.removeAllViews();
        calssic_benifits_details1.removeAllViews();
        // Both containers are already emptied at this point, so an empty or null package list
        // leaves a blank benefit area.
        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg.size() > 0) {

            ImageView image;
            TextView textView;
            // Only the last entry, the bullet icon at index 9, is used below. Every row gets the
            // same leading bullet.
            int[] packageBenifitsDark = {
                    R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.img_plan5,
                    R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10, R.drawable.iimg_bullet
            };
            // The split uses "~" as the separator. For example, "A~B~C" gives three rows, "A~~B"
            // gives a blank middle row, and trailing separators add nothing because String.split
            // drops trailing empty parts.
            if (strcalssic_benifits != null && !strcalssic_benifits.equals("")) {
                String[] calssic_packagebenifits = strcalssic_benifits.split("~");
                for (String calssic_packagebenifit : calssic_packagebenifits) {
                    textView = new TextView(getActivity());
                    // The 15 px top and bottom padding spaces the rows vertically, and 1 px on the
                    // sides keeps text off the container edges.
                    textView.setPadding(1, 15, 1, 15);
                    textView.setText(Constants.fromAppHtml(calssic_packagebenifit));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    calssic_benifits_details1.addView(textView);
                    // getDimension already returns pixels, so the size is applied in
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                    image = new ImageView(getActivity());
                    TwinPackColor.applyTextColor(this,R.color.bm_black,textView);
                    // The bullet goes in the start-position drawable slot, drawn at its intrinsic
                    // size left of the text.
                    textView.setCompoundDrawablesWithIntrinsicBounds(packageBenifitsDark[9], 0, 0, 0);
                    // This ImageView has no image set. It only keeps the drawable container's
                    // child count in step with the rows.
                    classic_packages_benifits_drawable.addView(image);
                }
            }
        }
    }

    /**
     * The Fragment framework needs a public no-argument constructor to recreate this fragment.
     * Setup values travel through arguments instead, via newInstance.
     */
    public ChooseTwinPackServicesFrag() {
    }

    private RelativeLayout promo_layout;


    /**
     * Builds the fragment with position, intermediate-call value and promo bundle packed into its
     * arguments, so they survive recreation. Only "PROMOBUNDLE" is read back, in onCreate.
     */
    public static ChooseTwinPackServicesFrag newInstance(int position, int intermediateCall, Bundle promoBundle) {
        ChooseTwinPackServicesFrag fragment = new ChooseTwinPackServicesFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putInt("intermediatePromo", intermediateCall);
        args.putBundle("PROMOBUNDLE", promoBundle);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Retrieves the promo bundle before onCreateView needs it and logs one screen view for each
     * creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            promoBundle = getArguments().getBundle("PROMOBUNDLE");
        }
        AnalyticsManager.sendScreenViewFA(getActivity(), "Membership Packages Screen/TwinPack");
    }


    /**
     * Inflates and binds the layout, registers this fragment as the click listener, and styles the
     * 3-month tile as selected. It then builds one of three headers: promo type 2, promo type 1,
     * or the plain payment-promo banner. Prices and package IDs are not loaded here; onViewCreated
     * fills them afterwards.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_choose_twinpack_services, container, false);
        PreferenceStore prefs = new PreferenceStore("RememberPassword");
        // A stored value of 1 turns on tier-click tracking in onClick. A missing value reads as 0,
        // which leaves tracking off.
        reg_track_flag = (Integer) prefs.getIntValue("REGISTERTRACKFLAG", 0);
        calssic_benifits_details1 = (LinearLayout) rootView.findViewById(R.id.calssic_benifits_details);
        subscribe = (LinearLayout) rootView.findViewById(R.id.subscribe);
        classic_3 = (LinearLayout) rootView.findViewById(R.id.classic_3);
        linear_contact = (LinearLayout) rootView.findViewById(R.id.linear_contact);
        classic_advantage3 = (LinearLayout) rootView.findViewById(R.id.classic_advantage3);
        classic_premium3 = (LinearLayout) rootView.findViewById(R.id.classic_premium3);
        classic_packages_benifits_drawable = (LinearLayout) rootView.findViewById(R.id.classic_packages_benifits_drawable);

        checked_grid1 = (RadioButton) rootView.findViewById(R.id.checked_grid1);
        checked_grid2 = (RadioButton) rootView.findViewById(R.id.checked_grid2);
        checked_grid3 = (RadioButton) rootView.findViewById(R.id.checked_grid3);

        classic_header = (ImageView) rootView.findViewById(R.id.classic_header);
        advantage_header = (ImageView) rootView.findViewById(R.id.advantage_header);
        premium_header = (ImageView) rootView.findViewById(R.id.premium_header);
        assist_header_txt = (TextView) rootView.findViewById(R.id.assist_header_txt);

        classic3_actual_price = (TextView) rootView.findViewById(R.id.classic3_actual_price);
        classic3_offer_price = (TextView) rootView.findViewById(R.id.classic3_offer_price);
        classic3_price_day = (TextView) rootView.findViewById(R.id.classic3_price_day);
        classic3_name = (TextView) rootView.findViewById(R.id.classic3_name);
        pkg_name = (TextView) rootView.findViewById(R.id.pkg_name);
        twinpack_title = (TextView) rootView.findViewById(R.id.twin_pack_title);
        highlightleft = (ImageView) rootView.findViewById(R.id.highlightleft);
        highlightright = (ImageView) rootView.findViewById(R.id.highlightright);


        advantage3_actual_price = (TextView) rootView.findViewById(R.id.advantage3_actual_price);
        advantage3_offer_price = (TextView) rootView.findViewById(R.id.advantage3_offer_price);
        advantage3_price_day = (TextView) rootView.findViewById(R.id.advantage3_price_day);
        advantage3_name = (TextView) rootView.findViewById(R.id.advantage3_name);

        premium3_actual_price = (TextView) rootView.findViewById(R.id.premium3_actual_price);
        premium3_offer_price = (TextView) rootView.findViewById(R.id.premium3_offer_price);
        premium3_price_day = (TextView) rootView.findViewById(R.id.premium3_price_day);
        premium3_name = (TextView) rootView.findViewById(R.id.premium3_name);
        classic_premium3_cont = (LinearLayout) rootView.findViewById(R.id.classic_premium3_cont);
        new_offer_lay = (LinearLayout) rootView.findViewById(R.id.new_offer_lay);
        new_context_lay = (LinearLayout) rootView.findViewById(R.id.new_context_lay);
        new_context_txt = (TextView) rootView.findViewById(R.id.new_context_txt);
        layout_divider_bg = (View) rootView.findViewById(R.id.layout_divider_bg);

        membership_toll_number_reg = (TextView) rootView.findViewById(R.id.membership_toll_number_reg);
        membership_paymentpromo = (TextView) rootView.findViewById(R.id.membership_paymentpromo);
        tv_chatnow_reg = (TextView) rootView.findViewById(R.id.tv_chatnow_reg);
        paycta_name = (AppCompatTextView) rootView.findViewById(R.id.paycta_name);
        // In an English locale, the call-to-action text comes from the stored "PAYCTA" preference,
        // defaulting to "PAY NOW@". Any other locale uses the translated string resource. The same
        // text is set again on every tile click.
        if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
            paycta = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "PAYCTA", "PAY NOW@");
        } else {
            paycta = getResources().getString(R.string.PAY_NOW);
        }
        paycta_name.setText(paycta);
        subscribe.setOnClickListener(this);
        checked_grid1.setOnClickListener(this);
        checked_grid2.setOnClickListener(this);
        checked_grid3.setOnClickListener(this);
        classic_3.setOnClickListener(this);
        classic_advantage3.setOnClickListener(this);
        classic_premium3.setOnClickListener(this);
        tv_chatnow_reg.setOnClickListener(this);
        // Both the registration and the plain toll-free labels show
        // ChooseUpgradePackages.tollfree_number. Dialling, however, uses
        // PaymentConfig.tollFreeNumber.
        membership_toll_number_reg.setOnClickListener(this);
        membership_toll_number_reg.setText(ChooseUpgradePackages.tollfree_number);
        // A transparent button drawable hides the radio circles, so the tile background and
        // colours alone show the selection.
        checked_grid1.setButtonDrawable(android.R.color.transparent);
        checked_grid2.setButtonDrawable(android.R.color.transparent);
        checked_grid3.setButtonDrawable(android.R.color.transparent);
        TextView contctnum = (TextView) rootView.findViewById(R.id.membership_toll_number);
        TextView tv_chatnow = (TextView) rootView.findViewById(R.id.tv_chatnow);
        tv_chatnow.setOnClickListener(this);
        contctnum.setOnClickListener(this);
        contctnum.setText(ChooseUpgradePackages.tollfree_number);
        crown = (ImageView) rootView.findViewById(R.id.crown);
        mem_image = (CircleImageView) rootView.findViewById(R.id.mem_image);
        paymt_pack_off = (CardView) rootView.findViewById(R.id.paymt_pack_off);

        paymt_offr_prmo_txt = (TextView) rootView.findViewById(R.id.paymt_offr_prmo_txt);
        init_payment = (TextView) rootView.findViewById(R.id.paymt_offr_heading_txt);
        promo_layout = (RelativeLayout) rootView.findViewById(R.id.payment_promo_layout);
        // Same background lookup as in onClick. Here only the 3-month shape is tinted, so the
        // screen opens with that tile selected.
        StateListDrawable classic3_draw = (StateListDrawable) classic_3.getBackground();
        DrawableContainer.DrawableContainerState classic3_drawCont = (DrawableContainer.DrawableContainerState)
                classic3_draw.getConstantState();
        Drawable[] classic3_child = classic3_drawCont.getChildren();
        GradientDrawable classic3_selection = (GradientDrawable) classic3_child[0];


        StateListDrawable advantage3_draw = (StateListDrawable) classic_advantage3.getBackground();
        DrawableContainer.DrawableContainerState advantage3_drawCont = (DrawableContainer.DrawableContainerState)
                advantage3_draw.getConstantState();


        StateListDrawable premium3_draw = (StateListDrawable) classic_premium3.getBackground();
        DrawableContainer.DrawableContainerState premium3_drawCont = (DrawableContainer.DrawableContainerState)
                premium3_draw.getConstantState();

        int color = ContextCompat.getColor(getActivity(), R.color.pay_blue);
        classic3_selection.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // The other two tiles get fresh backgrounds, as in onClick, so no earlier tint carries
        // over after recreation.
        classic_advantage3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));
        classic_premium3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.payment_pakg_selction));

        // The text colours repeat the 3-month case of onClick: white on the selected tile and
        // black on the other two.
        TwinPackColor.applyTextColor(this, R.color.white, classic3_actual_price);
        TwinPackColor.applyTextColor(this, R.color.white,  classic3_offer_price);
        TwinPackColor.applyTextColor(this, R.color.white,  classic3_price_day);
        TwinPackColor.applyTextColor(this, R.color.white, classic3_name);

        TwinPackColor.applyTextColor(this, R.color.bm_black, advantage3_actual_price);
        TwinPackColor.applyTextColor(this, R.color.bm_black, advantage3_offer_price);
        TwinPackColor.applyTextColor(this, R.color.bm_black,advantage3_price_day);
        TwinPackColor.applyTextColor(this, R.color.bm_black,advantage3_name);

        TwinPackColor.applyTextColor(this, R.color.bm_black, premium3_actual_price);
        TwinPackColor.applyTextColor(this, R.color.bm_black, premium3_offer_price);
        TwinPackColor.applyTextColor(this, R.color.bm_black, premium3_price_day);
        TwinPackColor.applyTextColor(this, R.color.bm_black, premium3_name);

        classic_header.setVisibility(View.VISIBLE);
        advantage_header.setVisibility(View.INVISIBLE);
        premium_header.setVisibility(View.INVISIBLE);
        // On first creation these copy zeros, because onViewCreated has not loaded the tiers yet.
        // onViewCreated sets the pass fields again from the 266 package.
        pkg_price_pass = pkg_classic_price;
        pkg_id_pass = pkg_classic_id;
        pkg_name_show = pkg_classic_name;

        assist_header_txt.setText(getResources().getString(R.string.twin_pack_tx));

        highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
        highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.mat_edproftext), PorterDuff.Mode.SRC_ATOP);
        pkg_name.setText(getResources().getString(R.string.twinpack_3months));
        // The title text comes from shared PaymentConfig state, not from a resource, so it
        // reflects whatever was set there before this view is built.
        twinpack_title.setText(PaymentConfig.twinPackTitle);
        classic3_offer_price.setTypeface(null, Typeface.BOLD);
        advantage3_offer_price.setTypeface(null, Typeface.NORMAL);
        premium3_offer_price.setTypeface(null, Typeface.NORMAL);

        // IntermediateCall 2 shows a member photo loaded from PHOTOURL, hides the crown and offer
        // heading, and puts the bundle's MESSAGE text on a light blue card. The card's click
        // listener is removed so the card is not clickable.
        if(promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 2) {
            mem_image.setVisibility(View.VISIBLE);
            crown.setVisibility(View.GONE);
            paymt_pack_off.setVisibility(View.VISIBLE);

            String message = promoBundle.getString("MESSAGE");
            String photoURL = promoBundle.getString("PHOTOURL");
            Constants.loadGlideImage(getActivity(), photoURL, mem_image, -1, -1, 1);

            paymt_offr_prmo_txt.setText(message);
            init_payment.setVisibility(View.GONE);

            promo_layout.setBackgroundColor(Color.parseColor("#ebf6ff"));
            paymt_offr_prmo_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.bm_black));
            paymt_pack_off.setOnClickListener(null);
        } else if(promoBundle != null && promoBundle.getInt("IntermediateCall", 0) == 1) {
            // IntermediateCall 1 swaps the offer layout for a contact prompt with a member photo.
            // The photo comes from the bundle bitmap, or a placeholder avatar, or the fromsrchURL
            // image. The text depends on the member name and the promo content.
            mem_image.setVisibility(View.VISIBLE);
            layout_divider_bg.setVisibility(View.VISIBLE);
            new_offer_lay.setVisibility(View.GONE);
            new_context_lay.setVisibility(View.VISIBLE);
            // The bitmap may arrive as a byte array (decoded here) or as a Parcelable. The byte
            // array is checked first. If reading either throws, bitmap stays null and the code
            // falls through to the avatar or URL branches.
            Bitmap bitmap = null;
            try {
                if (promoBundle.getByteArray("imagebitmap") != null) {
                    byte[] byteArray = promoBundle.getByteArray("imagebitmap");
                    bitmap = byteArray != null ? BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length) : null;
                } else if (promoBundle.getParcelable("imagebitmap") != null) {
                    bitmap = promoBundle.getParcelable("imagebitmap");
                }
            } catch (Exception e) {
                // A failed decode or wrong value type is treated the same as no image.
                bitmap = null;
            }
            String fromSrchURL = promoBundle.getString("fromsrchURL");
            String MemberName = promoBundle.getString("Member_Name");
            String prmmsg = promoBundle.getString("promoContent");

            // The photo is shown as-is when AppState.paypromoblur is off, or when it is on and the
            // photo blur flag is 2. In every other case it is blurred with radius 23 before
            // display.
            if (bitmap != null) {
                if (!AppState.getInstance().paypromoblur) {
                    mem_image.setImageBitmap(bitmap);
                } else if (AppState.getInstance().paypromoblur) {
                    if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                        mem_image.setImageBitmap(bitmap);
                    } else {
                        Bitmap bm = viewUtil.blur(bitmap, 23, mem_image);
                        mem_image.setImageBitmap(bm);
                    }
                }
            } else if (fromSrchURL != null && fromSrchURL.isEmpty()) {
                // This placeholder branch runs only when fromSrchURL is present but empty. When
                // the gender check for "M" passes, the add_photo_f avatar is used; otherwise the
                // add_photo_m one.
                if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
                    mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_f_75x75_avatar));
                else
                    mem_image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.add_photo_m_75x75_avatar));
            } else {
                // This branch is reached with a non-empty or null URL. The URL is handed to the
                // shared image loader unchanged.
                Constants.loadGlideImage(getActivity(), fromSrchURL, mem_image, -1, -1, 1);
            }

            // Names longer than 10 characters are not shown; for example, an 11-character name
            // gets the her/him wording instead. Next come promoContent, then a resource text when
            // the name is absent, and finally the name itself.
            if (MemberName != null && MemberName.length() > 10) {
                String pro_mem = "";
                if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
                    pro_mem = "her";
                else pro_mem = "him";
                new_context_txt.setText("Contact " + pro_mem + " through Phone/Message/Chat by upgrading!");
            } else if (prmmsg != null) {
                new_context_txt.setText(prmmsg);
            } else if (MemberName == null) {
                new_context_txt.setText(getResources().getString(R.string.contact_directly));
            } else {
                new_context_txt.setText("Contact " + MemberName + " through Phone/Message/Chat by upgrading!");
            }
        }

        else {
            // Membership Payment Promo text
            if(AppState.getInstance().PAYMENTPROMOCONTENT != null && !AppState.getInstance().PAYMENTPROMOCONTENT.equals("") && (MemberTypeChecker2.isMemberType("F"))) {
                // The plain header shows the stored payment-promo text in place of the contact
                // row. This happens only when that text is non-empty and the case-sensitive member
                // type check for "F" passes.
                linear_contact.setVisibility(View.GONE);
                membership_paymentpromo.setText(AppState.getInstance().PAYMENTPROMOCONTENT);
                // Custom colours are applied only when both the background and text colour strings
                // are non-empty. Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse, and nothing here catches it.
                if (AppState.getInstance().MEMPAYMENTBGCOLOR != null && !AppState.getInstance().MEMPAYMENTBGCOLOR.isEmpty() && AppState.getInstance().MEMPAYMENTTEXTCOLOR != null && !AppState.getInstance().MEMPAYMENTTEXTCOLOR.isEmpty()) {
                    linear_contact.setBackgroundColor(Color.parseColor(AppState.getInstance().MEMPAYMENTBGCOLOR));
                    membership_paymentpromo.setTextColor(Color.parseColor(AppState.getInstance().MEMPAYMENTTEXTCOLOR));
                }
            }
        }
        // Called through the Constants helper on every view creation, after all header branches,
        // with argument "0".
        Constants.openGamooga(getActivity(), "0", null);
        return rootView;
    }

    /**
     * Fills each tile from the static package list and stores each tier's benefit text in
     * preferences. It then publishes the selection to PaymentConfig and renders the 3-month
     * benefits. ChooseUpgradePackages.upgrade_pkg must be non-null here, since the for-each loop
     * dereferences it.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only IDs 266, 288 and 267 are handled. Other packages are skipped, and a tier missing
        // from the list keeps its layout defaults and zero id and price.
        for (PackagesResponse.PackageInfo2 upgradePackage:  ChooseUpgradePackages.upgrade_pkg) {
            switch (upgradePackage.PKGID) {
                case 266:
                    classic_offer_price_per_day_str = "";
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    // Writing the benefit text here is what lets setPackageBenefits and later
                    // clicks read it back by key.
                    new PreferenceStore("RememberPassword").setValue("TWINPACK_3_BENIFITS", upgradePackage.PKGBENIFIT);
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + upgradePackage.PKGACTUALRATE;
                    // The offer price uses PKGACTUALRATE when PKGDISCOUNTEDRATE is 0, otherwise
                    // PKGRATE. For example, actual 2000, rate 1500 and a non-zero discount give
                    // 1500, with 2000 shown as the actual price.
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + ((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE);

                    // The per-day figure divides the offer price by PKGDURATION. For example, 1800
                    // over 90 gives 20. This text is used only when the country code is "IN".
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE) / (upgradePackage.PKGDURATION)) + " / " + getResources().getString(R.string.day);
                    // The actual price is hidden when there is no discount or when it equals
                    // PKGRATE. Nothing in this code sets it visible again.
                    if (upgradePackage.PKGDISCOUNTEDRATE == 0) {
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    classic3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    classic3_offer_price.setText(classic_offer_price_str);
                    if (upgradePackage.PKGACTUALRATE == upgradePackage.PKGRATE) {
                        classic3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_classic_id = upgradePackage.PKGID;
                    // The same rate choice as the displayed offer price, stored for the subscribe
                    // call.
                    pkg_classic_price = (upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE;
                    pkg_classic_name = upgradePackage.PKGNAME;

                    pkg_name.setText(getResources().getString(R.string.twinpack_3months));

                    pkg_price_pass = pkg_classic_price;
                    pkg_id_pass = pkg_classic_id;
                    pkg_name_show = pkg_classic_name;

                    // For the "IN" country code, the price is shown per day. Otherwise it is shown
                    // per month: the offer price divided by PKGDURATION / 30. For example, 1800
                    // with duration 90 gives 1800 / 3 = 600.
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    } else {
                        // The monthly figure replaces the per-day string and is the only one shown
                        // outside "IN".
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE) / (upgradePackage.PKGDURATION / 30)) + " / month";
                        classic3_price_day.setText(classic_offer_price_per_day_str);
                    }
                    classic3_name.setText(Constants.fromAppHtml(getString(R.string.three_months)));
                    break;
                case 267:
                    new PreferenceStore("RememberPassword").setValue("TWINPACK_12_BENIFITS", upgradePackage.PKGBENIFIT);
                    classic_offer_price_per_day_str = "";
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + upgradePackage.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + ((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE) / (upgradePackage.PKGDURATION)) + " / " + getResources().getString(R.string.day);

                    // The 12-month tile container is made visible only when a 267 package is
                    // present.
                    classic_premium3_cont.setVisibility(View.VISIBLE);
                    if (upgradePackage.PKGDISCOUNTEDRATE == 0) {
                        premium3_actual_price.setVisibility(View.INVISIBLE);
                    }

                    premium3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    premium3_offer_price.setText(classic_offer_price_str);
                    if (upgradePackage.PKGACTUALRATE == upgradePackage.PKGRATE) {
                        premium3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_premium_id = upgradePackage.PKGID;
                    pkg_premium_price = (upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE;
                    pkg_premium_name = upgradePackage.PKGNAME;

                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        premium3_price_day.setText(classic_offer_price_per_day_str);
                    } else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE) / (upgradePackage.PKGDURATION / 30)) + " / month";
                        premium3_price_day.setText(classic_offer_price_per_day_str);
                    }
                    // For the 12-month package this also writes pkg_classic_name and
                    // pkg_name_show. As a result, the name published to PaymentConfig depends on
                    // which matching package comes last in the list.
                    pkg_classic_name = upgradePackage.PKGNAME;
                    pkg_name_show = pkg_classic_name;
                    premium3_name.setText(Constants.fromAppHtml(getString(R.string._12_months)));
                    break;
                case 288:
                    new PreferenceStore("RememberPassword").setValue("TWINPACK_6_BENIFITS", upgradePackage.PKGBENIFIT);
                    classic_offer_price_per_day_str = "";
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";

                    classic_actual_price_str = ChooseUpgradePackages.pkg_currency + upgradePackage.PKGACTUALRATE;
                    classic_offer_price_str = ChooseUpgradePackages.pkg_currency + ((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE);
                    classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE) / (upgradePackage.PKGDURATION)) + " / " + getResources().getString(R.string.day);

                    if (upgradePackage.PKGDISCOUNTEDRATE == 0) {
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    }

                    advantage3_actual_price.setText(classic_actual_price_str, TextView.BufferType.SPANNABLE);
                    advantage3_offer_price.setText(classic_offer_price_str);
                    if (upgradePackage.PKGACTUALRATE == upgradePackage.PKGRATE) {
                        advantage3_actual_price.setVisibility(View.INVISIBLE);
                    }
                    pkg_advantage_id = upgradePackage.PKGID;
                    pkg_advantage_price = (upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE;
                    pkg_advantage_name = upgradePackage.PKGNAME;
                    if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                        advantage3_price_day.setText(classic_offer_price_per_day_str);
                    } else {
                        classic_offer_price_per_day_str = ChooseUpgradePackages.pkg_currency + (((upgradePackage.PKGDISCOUNTEDRATE == 0) ? upgradePackage.PKGACTUALRATE : upgradePackage.PKGRATE) / (upgradePackage.PKGDURATION / 30)) + " / month";
                        advantage3_price_day.setText(classic_offer_price_per_day_str);
                    }
                    // Like the 12-month case, this sets pkg_classic_name and pkg_name_show as well
                    // as pkg_advantage_name.
                    pkg_name_show = pkg_classic_name = upgradePackage.PKGNAME;
                    advantage3_name.setText(Constants.fromAppHtml(getString(R.string.six_months)));

                    break;
            }
        }

        // The loop set pkg_id_pass only in the 266 case. PaymentConfig.packageId therefore
        // receives the 3-month package ID, or 0 when that package is absent.
        int tp_pkgId = PaymentConfig.packageId;
        PaymentConfig.packageId = pkg_id_pass;
        PaymentConfig.selectedPackageName = pkg_name_show;

        // Renders the 3-month benefits after the loop has stored them, to match the tile selected
        // in onCreateView.
        setPackageBenefits(266);
    }
}
