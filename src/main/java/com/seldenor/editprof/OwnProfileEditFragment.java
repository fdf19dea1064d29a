/*
 * Builds the member's own profile edit screen from the profile object kept in AppState.vp_obj and
 * turns each section into a tap target that opens the matching editor. onCreateView inflates the
 * layout and calls initView. initView binds the views, fills the user's own sections, sets up the
 * strict-filter row from the excluded occupation ids, and then fills the partner preference
 * sections. Those last steps refresh the identity and equality rows. newInstance stores the
 * response as JSON in the arguments and puts a one-shot section selector in a static field, which
 * the partner build reads and then clears. callownprofile fetches the profile again after a delay,
 * and onReceiveResult stores the new object and refreshes only the equality row. Several methods
 * cast the host activity to OwnProfileEdit, so it must be that type.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.ViewProfileUtil;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.newviewprofile.VPRequestListener;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.view.AddDetail.AddDetailPopup;
import com.seldenor.view.strictfliters.StrictFliterActivityNew;
import com.seldenor.view.webapps.WebAppsActivity;

import java.io.IOException;
import java.util.Objects;

import api.ApiFactory;
import app.response.OwnProfileResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import androidx.core.content.ContextCompat;
import params.ApiUrlBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import searchstate.SearchFilterState;
import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

public class OwnProfileEditFragment extends Fragment implements ResultCallback, VPRequestListener, View.OnClickListener{
    public static final String TAG = LogBuilder.makeLogTag("OwnProfileEditFragment");
    public TextView own_reference, own_horo;
    public ImageView ownprofile_reference, ownprofile_horo,profimage;
    public RelativeLayout own_phone_layout, horoscope_view,reference_view;
    public RelativeLayout add_photo, newPPLayout;
    public ImageView iv_own_prof_edit_icon, edit_ownprofile_horo, edit_ownprofile_reference, edit_pp_help_txt;
    public AppState appstate;

    public String checkGender, profileMatriId, profileName;
    public String photourl = "";
    public String vp_photourl_150X150 = "";
    public TextView add_photo_tv;
    public String vp_phone_hidden = "N";
    public int photocount;
    public int photo_view_type;
    /**
     * Retrofit service made once per fragment instance; callownprofile uses it to build the
     * own-profile request.
     */
    public BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private boolean isUserProfile;
    public String Horo_Protected, Horo_Check;
    public int loadType;
    public Bundle receive_bundle;
    public int StrictFilterClick;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Both listener fields point at this fragment. ApiClient then delivers results to
     * onReceiveResult, and ViewProfileUtil calls back into InvokeRequestDialog.
     */
    private final ResultCallback mListener = this;
    private VPRequestListener mVPListener = this;
    public int page_type;
    private TableLayout viewprofile_personalinfo, viewprofile_religiousinfo, viewprofile_locationinfo, viewprofile_professionalinfo, viewprofile_familyinfo,
            viewprofile_hobbiesinfo;
    public LinearLayout vp_personal_layout, vp_partpref_layout;
    private TextView mre_abt_me,abt_my_fmly,mre_abt_me_title,my_fmly_title, strict_filter_btn,strict_filter_txt,
    vp_pp_part_des_title,vp_pp_part_des_det_tv;
    public TextView partnerpref;
    private TextView edit_saveNote;
    public LinearLayout vp_bas_details_layout, vp_partpref_details_layout;
    private LinearLayout vp_partpref_total_layout, basic_det_total_layout;
    private RelativeLayout vp_pp_part_des_Layout;
    private RelativeLayout abt_fmly_Layout, part_pref_prof_info_Layout, part_pref_loc_info_Layout;
    public ImageView abt_fmly_expand_collapse, part_pref_prof_info_expand_collapse,
            part_pref_loc_info_expand_collapse, vp_pp_part_des_tv_expand_collapse;
    public TextView abt_fmly_det_tv;
    public LinearLayout vp_ProgressBar, vp_error_screen, vp_border_Layout;
    public TextView vp_err_msg, vp_err_tap_msg;
    private Activity activity;
    private Handler handler;
    private static final String ARG_PARAM1 = "true";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance of the fragment shares it. newInstance sets it before any view
     * exists, and ConstructPartnerProfile reads it once and resets it to 0. Values 1 to 5 pick a
     * partner section to focus or open; 0 means nothing to do.
     */
    private static int open_frag_intent = 0;
    private RelativeLayout rlEquality;
    private TextView tvEqualityLbl;
    private TextView tvAddEquality;
    private View rootView, identityDivider, equalityDivider;
    private RelativeLayout bas_det_Layout, reg_info_Layout,identity_btn_Lay,
            loc_info_Layout, prof_info_Layout, fmly_det_Layout, hoby_int_Layout, part_pref_bas_det_Layout, part_pref_reg_info_Layout, identity_Layout;
    private RelativeLayout mre_abt_me_Layout;

    public TextView tv_mre_abt_me_det;
    /**
     * The JSON string that newInstance put under "EDITPROFILEDATA". The strict filter tap forwards
     * it unchanged as "APIResults".
     */
    private String edit_profile_data;
    public ImageView bas_det_expand_collapse, reg_info_expand_collapse, loc_info_expand_collapse, prof_info_expand_collapse
            , tv_mre_abt_me_expand_collapse, fmly_info_expand_collapse, hoby_expand_collapse, part_pref_bas_expand_collapse, part_pref_reg_info_expand_collapse;

    private final int Layid_bas = R.id.bas_det_DisplayLayout;
    private final int Layid_reg = R.id.reg_info_DisplayLayout;
    private final int Layid_loc = R.id.loc_info_DisplayLayout;
    private final int Layid_prof = R.id.prof_info_DisplayLayout;
    private final int Layid_fmly = R.id.fmly_det_DisplayLayout;
    private final int Layid_hoby = R.id.hoby_int_DisplayLayout;
    private final int Layid_pp_bas = R.id.part_pref_bas_det_DisplayLayout;
    private final int Layid_pp_reg = R.id.part_pref_reg_info_DisplayLayout;
    private final int Layid_pp_prof = R.id.part_pref_prof_info_DisplayLayout;
    private final int Layid_pp_loc = R.id.part_pref_loc_info_DisplayLayout;
    public int id = 0;
    private int GA_EventLabelType = 1;

    /**
     * Read from the arguments in onActivityCreated and sent as an extra to every partner
     * preference editor.
     */
    private int PCSCardPosition;

    public OwnProfileEditFragment() {
    }

    /**
     * Adds one "Not Specified" line to the given table. The partner build uses it for each of its
     * four tables when MEMBERPREF is missing.
     */
    private void ConstructNotSpecified(TableLayout layoutname) {
        TextView txt = new TextView(getActivity().getApplicationContext());
        txt.setTextAppearance(getActivity().getApplicationContext(), R.style.VP_PageInfoText);
        txt.setPadding(7, 4, 7, 4);
        txt.setText("Not Specified");
        layoutname.addView(txt);
    }

    // Construct the Partner View
    private void ConstructPartnerProfile() {

            // Shows the partner block that initlayout hid, then fills its four tables and
            // description from vp_obj and attaches click handlers. It then acts on
            // open_frag_intent and refreshes the identity and equality rows; initView calls it
            // last.
            vp_partpref_total_layout.setVisibility(View.VISIBLE);
            partnerpref = (TextView) rootView.findViewById(R.id.partnerpref);
            vp_pp_part_des_title = (TextView) rootView.findViewById(R.id.vp_pp_part_des_tv);
            vp_pp_part_des_det_tv = (TextView) rootView.findViewById(R.id.vp_pp_part_des_det_tv);

            TableLayout part_pref_bas_layoutname = (TableLayout) rootView.findViewById(R.id.part_pref_bas_det_DisplayLayout);
            TableLayout part_pref_reg_layoutname = (TableLayout) rootView.findViewById(R.id.part_pref_reg_info_DisplayLayout);
            TableLayout part_pref_prof_layoutname = (TableLayout) rootView.findViewById(R.id.part_pref_prof_info_DisplayLayout);
            TableLayout part_pref_loc_layoutname = (TableLayout) rootView.findViewById(R.id.part_pref_loc_info_DisplayLayout);
            // When ACCEPTABLEFLAG is 1 the detail layout is hidden and newPPLayout is shown in its
            // place. The tables below are still filled either way.
            if (AppState.getInstance().vp_obj != null && AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.ACCEPTABLEFLAG == 1){
                vp_partpref_details_layout.setVisibility(View.GONE);
                newPPLayout.setVisibility(View.VISIBLE);
            }
            // Section codes 7 to 10 each fill one partner table, with the extra "2" argument
            // passed through to ViewProfileUtil. newPPLayout gets its click handler only in this
            // branch.
            if (AppState.getInstance().vp_obj != null && AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF != null) {
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 7, AppState.getInstance().vp_obj, part_pref_bas_layoutname, mVPListener, "2");
                part_pref_bas_det_Layout.setOnClickListener(this);
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 8, AppState.getInstance().vp_obj, part_pref_reg_layoutname, mVPListener, "2");
                part_pref_reg_info_Layout.setOnClickListener(this);
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 9, AppState.getInstance().vp_obj, part_pref_prof_layoutname, mVPListener, "2");
                part_pref_prof_info_Layout.setOnClickListener(this);
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 10, AppState.getInstance().vp_obj, part_pref_loc_layoutname, mVPListener, "2");
                part_pref_loc_info_Layout.setOnClickListener(this);
                newPPLayout.setOnClickListener(this);

                if (AppState.getInstance().vp_obj != null && AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF != null
                        && AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCLABEL != null) {
                    vp_pp_part_des_title.setText(Constants.fromAppHtml(AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCLABEL));
                }
                // A description that is blank after trimming shows "Not Specified". For example, "
                // " trims to "" and falls back to that text. A null description takes the else
                // branch and shows the same text.
                if (AppState.getInstance().vp_obj != null && AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCRIPTION != null) {
                    vp_pp_part_des_det_tv.setText(Constants.fromAppHtml((!AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCRIPTION.trim().equals(""))
                            ? AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCRIPTION : "Not Specified"));
                } else {
                    vp_pp_part_des_det_tv.setText("Not Specified");
                }
            } else {
                ConstructNotSpecified(part_pref_bas_layoutname);
                ConstructNotSpecified(part_pref_reg_layoutname);
                ConstructNotSpecified(part_pref_prof_layoutname);
                ConstructNotSpecified(part_pref_loc_layoutname);

                part_pref_bas_det_Layout.setOnClickListener(this);
                part_pref_reg_info_Layout.setOnClickListener(this);
                part_pref_prof_info_Layout.setOnClickListener(this);
                part_pref_loc_info_Layout.setOnClickListener(this);
            }
            vp_pp_part_des_Layout.setOnClickListener(this);
            // Value 5 is checked first and only focuses the partner block. Because it then resets
            // the field to 0, the chain below sees 0 and does nothing. Values 1 to 3 focus one
            // section and click it, and 4 clicks the whole block.
            if (open_frag_intent == 5) {
                vp_partpref_total_layout.setFocusableInTouchMode(true);
                vp_partpref_total_layout.requestFocus();
                open_frag_intent = 0;
            }
            if (open_frag_intent == 1) {
                part_pref_loc_info_Layout.setFocusableInTouchMode(true);
                part_pref_loc_info_Layout.requestFocus();
                // performClick goes through onClick. For this layout that starts
                // ActivityEditProfile with editpart 11 and request code 20, so the editor opens as
                // soon as the view is built.
                part_pref_loc_info_Layout.performClick();
                open_frag_intent = 0;
            } else if (open_frag_intent == 2) {
                part_pref_prof_info_Layout.setFocusableInTouchMode(true);
                part_pref_prof_info_Layout.requestFocus();
                part_pref_prof_info_Layout.performClick();
                open_frag_intent = 0;
            } else if (open_frag_intent == 3) {
                part_pref_reg_info_Layout.setFocusableInTouchMode(true);
                part_pref_reg_info_Layout.requestFocus();
                part_pref_reg_info_Layout.performClick();
                open_frag_intent = 0;
            } else if (open_frag_intent == 4) {
                vp_partpref_total_layout.setFocusableInTouchMode(true);
                vp_partpref_total_layout.requestFocus();
                vp_partpref_total_layout.performClick();
                open_frag_intent = 0;
            }
            // Runs last because it needs the identity and equality views bound in initlayout and
            // the host activity's fields.
            updateEqualityViews();

    }

    /**
     * Any exception thrown partway, including from a null vp_obj, since only PROFILEDET is
     * null-checked, goes to ExceptionTrack. Sections after that point are left unbuilt and have no
     * click handlers.
     */
    private void ConstructUserProfile() {
        try {
            // The partner block stays hidden here; ConstructPartnerProfile shows it again at the
            // end of initView.
            basic_det_total_layout.setVisibility(View.VISIBLE);
            vp_partpref_total_layout.setVisibility(View.GONE);
            //PersonalInfo
            mre_abt_me = (TextView) rootView.findViewById(R.id.tv_mre_abt_me_det);
            mre_abt_me_title = (TextView) rootView.findViewById(R.id.tv_mre_abt_me);
            abt_my_fmly = (TextView) rootView.findViewById(R.id.abt_fmly_det_tv);
            my_fmly_title = (TextView) rootView.findViewById(R.id.abt_fmly_tv);
            // Unlike the partner description, only an exactly empty ABOUTME becomes "Not
            // Specified"; whitespace is shown as it is. The section gets its click handler only
            // when ABOUTME is non-null.
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO != null
                    && AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.ABOUTME != null) {
                mre_abt_me.setText(Constants.fromAppHtml((AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.ABOUTME.equals(""))
                        ? "Not Specified" : AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.ABOUTME));
                mre_abt_me_Layout.setOnClickListener(this);
            }
            viewprofile_personalinfo = (TableLayout) rootView.findViewById(R.id.bas_det_DisplayLayout);
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.TITLE != null) {
                    mre_abt_me_title.setText(Constants.fromAppHtml(AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.TITLE));
                }

                // Section codes 1 and 2 are both added to the same personal info table, in that
                // order.
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 1,
                        AppState.getInstance().vp_obj, viewprofile_personalinfo, mVPListener);
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 2,
                        AppState.getInstance().vp_obj, viewprofile_personalinfo, mVPListener);
            } else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_personalinfo);
            }
            bas_det_Layout.setOnClickListener(this);
            viewprofile_religiousinfo = (TableLayout) rootView.findViewById(R.id.reg_info_DisplayLayout);

            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.RELIGIOUSINFO != null) {
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 3, AppState.getInstance().vp_obj, viewprofile_religiousinfo, mVPListener);
            } else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_religiousinfo);
            }
            reg_info_Layout.setOnClickListener(this);

            viewprofile_professionalinfo = (TableLayout) rootView.findViewById(R.id.prof_info_DisplayLayout);

            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO != null) {
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 5, AppState.getInstance().vp_obj, viewprofile_professionalinfo, mVPListener);
            } else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_professionalinfo);
            }
            prof_info_Layout.setOnClickListener(this);

            viewprofile_locationinfo = (TableLayout) rootView.findViewById(R.id.loc_info_DisplayLayout);
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.LOCATIONINFO != null) {

                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 4, AppState.getInstance().vp_obj, viewprofile_locationinfo, mVPListener);
            } else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_locationinfo);
            }
            loc_info_Layout.setOnClickListener(this);

            viewprofile_familyinfo = (TableLayout) rootView.findViewById(R.id.fmly_det_DisplayLayout);
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILYTITLE != null) {
                    my_fmly_title.setText(Constants.fromAppHtml(AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILYTITLE));
                }
                if (AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY != null) {
                    // A blank value, or "Not specified" in any letter case after trimming, shows
                    // the add_detail string instead. For example, " NOT SPECIFIED " becomes
                    // add_detail. The about-family click handler compares the text against that
                    // same string to choose between the popup and the editor.
                    abt_my_fmly.setText(AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY.trim().equals("") ? activity.getResources().getString(R.string.add_detail)
                            : Constants.fromAppHtml(AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY.trim().equalsIgnoreCase("Not specified")
                            ? activity.getResources().getString(R.string.add_detail) : AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY));
                }
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 6, AppState.getInstance().vp_obj, viewprofile_familyinfo, mVPListener);
            } else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_familyinfo);
            }
            fmly_det_Layout.setOnClickListener(this);
            abt_fmly_Layout.setOnClickListener(this);
            abt_my_fmly.setOnClickListener(this);

            viewprofile_hobbiesinfo = (TableLayout) rootView.findViewById(R.id.hoby_int_DisplayLayout);
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO != null) {
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 12, AppState.getInstance().vp_obj, viewprofile_hobbiesinfo, mVPListener);
            } else {
                // Hobbies uses its own placeholder builder rather than the generic
                // ConstructNotSpecified.
                ViewProfileUtil.getInstance().ConstructHobbiesNotSpecified(getActivity(), viewprofile_hobbiesinfo);
            }
            hoby_int_Layout.setOnClickListener(this);

            // The HTML string resource is parsed and wrapped so that one character can be swapped
            // for the filter icon. The offsets below are tied to the exact text of that resource
            // in each language, so changing the string means checking them again. An offset past
            // the end would make setSpan throw, and the catch below would absorb it.
            Spanned text = Constants.fromAppHtml(activity.getResources().getString(R.string.strictfiltercontent));
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            // The icon replaces a single character whose position depends on the device language
            if (Constants.getcurrentlocaleofdevice(1).equals("en"))
                sb.setSpan(new ImageSpan(activity, R.drawable.strict_filter_draw), 92, 93, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            else {
                sb.setSpan(new ImageSpan(activity, R.drawable.strict_filter_draw), 114, 115, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // SPANNABLE keeps the ImageSpan when the text is stored in the TextView.
            strict_filter_txt.setText(sb, TextView.BufferType.SPANNABLE);
            strict_filter_btn.setOnClickListener(this);

        } catch (Exception e) {
            exe_track.TrackLog(e);

        }

    }

    /**
     * Order matters here. initlayout binds the fields that both builders use, and the user
     * sections are built before the strict-filter row is shown. The partner block comes last
     * because it also refreshes the identity and equality rows.
     */
    private void initView() {
        initlayout();
        ConstructUserProfile();
        String exclude_occ_ids = "";
        // SearchFilterState.excludeOccupationIds acts as a static cache. It is read from the
        // "EXCLUDEOCCUPATIONIDS" preference only when the cache is empty, and copied in only if
        // the stored value is non-empty.
        if (SearchFilterState.excludeOccupationIds.equals("")) {
            PreferenceStore pf = new PreferenceStore();
            exclude_occ_ids = (String) pf.getValue("EXCLUDEOCCUPATIONIDS", "");
            if (exclude_occ_ids != null && !exclude_occ_ids.equals("")) {
                SearchFilterState.excludeOccupationIds = exclude_occ_ids;
            }
        }
        // With no excluded ids, the filter button and text keep whatever visibility the layout
        // gave them, and the filter hash is not loaded.
        if (!SearchFilterState.excludeOccupationIds.equals("")) {
            strict_filter_btn.setVisibility(View.VISIBLE);
            strict_filter_txt.setVisibility(View.VISIBLE);
            ViewProfileUtil.loadstrictfilterHash(activity, SearchFilterState.excludeOccupationIds);
        }
        ConstructPartnerProfile();
    }


    /**
     * Binds the section containers and the identity and equality views. Both total layouts start
     * hidden, so nothing appears until the Construct methods show them.
     */
    private void initlayout() {
        mre_abt_me_Layout = (RelativeLayout) rootView.findViewById(R.id.mre_abt_me_Layout);
        bas_det_Layout = (RelativeLayout) rootView.findViewById(R.id.bas_det_Layout);
        identity_Layout = (RelativeLayout) rootView.findViewById(R.id.get_identity_lay);
        identityDivider = (View) rootView.findViewById(R.id.identity_divider);
        identity_btn_Lay = (RelativeLayout) rootView.findViewById(R.id.get_identity_btn_lay);
        newPPLayout = (RelativeLayout) rootView.findViewById(R.id.newPPLayout);
        reg_info_Layout = (RelativeLayout) rootView.findViewById(R.id.reg_info_Layout);
        prof_info_Layout = (RelativeLayout) rootView.findViewById(R.id.prof_info_Layout);
        loc_info_Layout = (RelativeLayout) rootView.findViewById(R.id.loc_info_Layout);
        fmly_det_Layout = (RelativeLayout) rootView.findViewById(R.id.fmly_det_Layout);
        abt_fmly_Layout = (RelativeLayout) rootView.findViewById(R.id.abt_fmly_Layout);
        hoby_int_Layout = (RelativeLayout) rootView.findViewById(R.id.hoby_int_Layout);
        part_pref_bas_det_Layout = (RelativeLayout) rootView.findViewById(R.id.part_pref_bas_det_Layout);
        part_pref_reg_info_Layout = (RelativeLayout) rootView.findViewById(R.id.part_pref_reg_info_Layout);
        part_pref_prof_info_Layout = (RelativeLayout) rootView.findViewById(R.id.part_pref_prof_info_Layout);
        part_pref_loc_info_Layout = (RelativeLayout) rootView.findViewById(R.id.part_pref_loc_info_Layout);
        vp_pp_part_des_Layout = (RelativeLayout) rootView.findViewById(R.id.vp_pp_part_des_Layout);
        strict_filter_btn = (TextView) rootView.findViewById(R.id.strict_filter_btn);
        strict_filter_txt = (TextView) rootView.findViewById(R.id.strict_filter_txt);
        vp_partpref_total_layout = (LinearLayout) rootView.findViewById(R.id.vp_partpref_total_layout);
        vp_partpref_total_layout.setVisibility(View.GONE);
        basic_det_total_layout = (LinearLayout) rootView.findViewById(R.id.basic_det_total_layout);
        basic_det_total_layout.setVisibility(View.GONE);
        rlEquality = (RelativeLayout) rootView.findViewById(R.id.rlEquality);
        equalityDivider = (View) rootView.findViewById(R.id.equalityDivider);
        tvEqualityLbl = (TextView) rootView.findViewById(R.id.tvEqualityLbl);
        tvAddEquality = (TextView) rootView.findViewById(R.id.tvAddEquality);
        tvAddEquality.setOnClickListener(this);
        vp_partpref_details_layout = (LinearLayout) rootView.findViewById(R.id.vp_partpref_details_layout);
    }


    /**
     * The response is serialized with ApiClient's Gson into the "EDITPROFILEDATA" argument.
     * open_frag goes into the static field, not the Bundle, so whichever instance builds its
     * partner section next will use it.
     */
    public static OwnProfileEditFragment newInstance(OwnProfileResponse own_prof_obj,int open_frag) {
        OwnProfileEditFragment fragment = new OwnProfileEditFragment();
        Bundle args = new Bundle();
        args.putString("EDITPROFILEDATA", ApiClient.getInstance().buildGson().toJson(own_prof_obj));
        fragment.setArguments(args);
        open_frag_intent = open_frag;
        return fragment;
    }

    /**
     * The identity row and its divider show only when the host's mIdentityAddedOrNot is "0". The
     * equality row shows only for gender "M", in any case, and its look depends on "EqualityGiven"
     * in the "RememberPassword" preferences. "0", which is also the default when the key is
     * absent, gives a bold label and an add_opinion button. "1" gives a normal label with orange
     * change_opinion text. Any other value hides the row.
     */
    private void updateEqualityViews() {
        identity_Layout.setVisibility((((OwnProfileEdit) getActivity()).mIdentityAddedOrNot.equals("0")) ? View.VISIBLE : View.GONE);
        identityDivider.setVisibility((((OwnProfileEdit) getActivity()).mIdentityAddedOrNot.equals("0")) ? View.VISIBLE : View.GONE);
        identity_btn_Lay.setOnClickListener(this);
        String gender = AppState.getInstance().getMemberGender();
        if (gender.equalsIgnoreCase("M")) {

            final SharedPreferences shPre = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword",
                    Context.MODE_PRIVATE);
            String mEqualityGiven = shPre.getString("EqualityGiven", "0");

            Objects.requireNonNull(mEqualityGiven);
            switch (mEqualityGiven) {
                case "0":
                    rlEquality.setVisibility(View.VISIBLE);
                    equalityDivider.setVisibility(View.VISIBLE);
                    tvEqualityLbl.setTypeface(null, Typeface.BOLD);
                    tvAddEquality.setText(getString(R.string.add_opinion));
                    tvAddEquality.setBackgroundResource(R.drawable.bm_commonbtn);
                    tvAddEquality.setTextColor(Color.WHITE);
                    break;
                case "1":
                    rlEquality.setVisibility(View.VISIBLE);
                    equalityDivider.setVisibility(View.VISIBLE);
                    tvEqualityLbl.setTypeface(null, Typeface.NORMAL);
                    tvAddEquality.setText(getString(R.string.change_opinion));
                    tvAddEquality.setBackgroundColor(Color.TRANSPARENT);
                    tvAddEquality.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_orange));
                    break;
                default:
                    rlEquality.setVisibility(View.GONE);
                    equalityDivider.setVisibility(View.GONE);
                    break;
            }
        } else {
            rlEquality.setVisibility(View.GONE);
            equalityDivider.setVisibility(View.GONE);
        }
    }

    /**
     * When offline, it reports the problem and sets VIEW_PROFILE_FLAG. When online, it resets
     * EditProfileDetails to 0 and sends the request 1000 ms later. new Handler() binds to the
     * calling thread's Looper, so this must be called from a thread that has one.
     */
    public void callownprofile() {

        if (!Config.getInstance().isNetworkAvailable()) {
            Config.getInstance().reportNetworkProblem();
            AppState.getInstance().VIEW_PROFILE_FLAG = true;
        } else {
            AppState.getInstance().EditProfileDetails = 0;
            handler = new Handler();
            handler.postDelayed(new BMThread() {
                @Override
                public void run() {
                    // The path argument is what RequestUrlHelper.appendMemberId writes with "~",
                    // followed by APPVERSIONCODE. The query map is built from "OwnProfile" and the
                    // upper-cased matri id. Code 1048 sends the reply to onReceiveResult.
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<OwnProfileResponse> callownprofileObj = RetroApiCall.appownprofile(builder.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("OwnProfile",
                                    new String[]{AppState.getInstance().getMemberMatriID().toUpperCase()})));
                    ApiClient.getInstance().enqueueRequest(callownprofileObj, mListener, 1048);

                }
            }, 1000);
        }
    }

    /**
     * Looks up the platform's "status_bar_height" dimension and returns 0 when that resource is
     * not found. scrollToPP adds it to the action bar height to offset the scroll.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * This runs after onCreateView, so the views used by the simulated click already exist. getInt
     * returns 0 for a missing key. loadType comes from "fromEditPreference" but is overridden to 1
     * when "fromBadge" is 1. For example, fromEditPreference 0 with fromBadge 1 gives loadType 1,
     * and scrollToPP then opens the location editor.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(!isAdded())
            return;

        if (activity == null)
            activity = getActivity();

        loadType = getArguments().getInt("fromEditPreference");
        if (getArguments().getInt("fromBadge") == 1) {
            loadType = getArguments().getInt("fromBadge");
        }
        PCSCardPosition = getArguments().getInt("PCSCardPosition");
        // edit_profile_data must be read before the simulated strict filter click below, because
        // that click forwards it to StrictFliterActivityNew.
        if (getArguments() != null && getArguments().getString("EDITPROFILEDATA") != null) {
            edit_profile_data = getArguments().getString("EDITPROFILEDATA");
        }
        StrictFilterClick = getArguments().getInt("StrictFilterClick");
        if (StrictFilterClick == 1) {
            strict_filter_btn.performClick();
        }

    }

    /**
     * Request code 20, used by every editor and the strict filter, needs no work here. 1402 comes
     * back from the equality screen and refreshes its row, and any exception from that refresh is
     * ignored. The AddDetailPopup result (111) is started through the activity, so it goes to the
     * activity, not here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20) {
        } else if (requestCode == 1402) {
            try {
                updateEqualityViews();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Keeps the host activity. onActivityCreated fills it in again if it is still null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    /**
     * Dispatches on view id. Most sections start ActivityEditProfile with an "editpart" number and
     * request code 20. Some also pass trust badge stats read from the OwnProfileEdit host.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        GA_EventLabelType = 1;
        switch (view.getId()) {
            case R.id.mre_abt_me_Layout:
                Intent editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 1);
                startActivityForResult(editscreen, 20);
                break;
            case R.id.fmly_det_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 6);
                startActivityForResult(editscreen, 20);
                break;
            case R.id.bas_det_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 2);
                editscreen.putExtra("TRUST_BADGE_STATS", ((OwnProfileEdit) getActivity()).mIdentityStats);
                startActivityForResult(editscreen, 20);
                break;
            case R.id.reg_info_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 3);
                startActivityForResult(editscreen, 20);
                break;
            case R.id.strict_filter_btn:
                Intent filterIntent = new Intent(getActivity().getApplicationContext(), StrictFliterActivityNew.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("APIResults", edit_profile_data);
                filterIntent.putExtra("EDITPROFILEDATA", mBundle);
                startActivityForResult(filterIntent, 20);
                break;
            case R.id.loc_info_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 4);
                editscreen.putExtra("TRUST_BADGE_STATS", ((OwnProfileEdit) getActivity()).mProfileBadgeStats);
                startActivityForResult(editscreen, 20);
                break;
            case R.id.prof_info_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 5);
                editscreen.putExtra("TRUST_BADGE_STATS", ((OwnProfileEdit) getActivity()).mEducationStats);
                editscreen.putExtra("TRUST_BADGE_SALARY_STATS", ((OwnProfileEdit) getActivity()).mSalaryStats);
                startActivityForResult(editscreen, 20);
                break;
            // Opens the hobbies web page only when the web apps base URL is non-empty. The JSON
            // {"InApp":1,"fromsection":"hobbies"} is encoded with bmUrlEncode, giving base +
            // "/17/" + encoded + "/". A JSONException is only printed.
            case R.id.hoby_int_Layout:
                try {
                    String HoroscopeUrl = AppState.getInstance().getWebAppsBaseUrl();
                    if (!HoroscopeUrl.equals("")) {
                        JSONObject splashObj = new JSONObject();
                        splashObj.put("InApp", 1);
                        splashObj.put("fromsection", "hobbies");
                        Intent mIntent = new Intent(getActivity().getApplicationContext(), WebAppsActivity.class);
                        String encodedUrl = Config.getInstance().bmUrlEncode(splashObj.toString());
                        String splashFinalUrl = HoroscopeUrl + "/17/" + encodedUrl + "/";
                        mIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, splashFinalUrl);
                        mIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                        startActivity(mIntent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The host's upload receiver is registered before the badge screen starts, so it is
            // already in place while TrustBadgeTabsActivity runs.
            case R.id.get_identity_btn_lay:
                AnalyticsManager.sendEvent("TrustBadgePromo",
                        "trust badge promo source", "EP-BasDet-GetIdBadge-Click");
                ((OwnProfileEdit) getActivity()).registerUploadReceiver();
                startActivity(new Intent(getActivity().getApplicationContext(), TrustBadgeTabsActivity.class)
                        .putExtra("FromPage", "Intermediate"));
                break;

            // Works like the hobbies case, but the JSON holds only InApp and the path segment is
            // "/16/". It also adds FromReg "1" and starts from the activity rather than the
            // fragment.
            case R.id.newPPLayout:

                try {
                    String WebAppsBaseUrl = AppState.getInstance().getWebAppsBaseUrl();
                    if (!WebAppsBaseUrl.equals("")) {
                        JSONObject mailBoxObj = new JSONObject();
                        mailBoxObj.put("InApp", 1);
                        String encodedUrl = Config.getInstance().bmUrlEncode(mailBoxObj.toString());
                        String mboxFinalUrl = WebAppsBaseUrl + "/16/" + encodedUrl + "/";
                        Intent mIntent = new Intent(activity, WebAppsActivity.class);
                        mIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, mboxFinalUrl);
                        mIntent.putExtra("FromReg", "1");
                        mIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                        activity.startActivity(mIntent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // The partner description and the four partner sections all pass PCSCardPosition, with
            // editparts 12, 9, 91, 10 and 11.
            case R.id.vp_pp_part_des_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 12);
                editscreen.putExtra("PCSCardPosition", PCSCardPosition);
                startActivityForResult(editscreen, 20);
                break;
            case R.id.part_pref_bas_det_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 9);
                editscreen.putExtra("PCSCardPosition", PCSCardPosition);
                startActivityForResult(editscreen, 20);
                break;
            case R.id.part_pref_reg_info_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 91);
                editscreen.putExtra("PCSCardPosition", PCSCardPosition);
                startActivityForResult(editscreen, 20);
                break;
            case R.id.part_pref_prof_info_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 10);
                editscreen.putExtra("PCSCardPosition", PCSCardPosition);
                startActivityForResult(editscreen, 20);
                break;

            case R.id.part_pref_loc_info_Layout:
                editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                editscreen.putExtra("editpart", 11);
                editscreen.putExtra("PCSCardPosition", PCSCardPosition);
                startActivityForResult(editscreen, 20);
                break;
            // The displayed family text decides the path. If it matches the add_detail string,
            // ignoring case, the AddDetailPopup opens with ADDDETAIL "5" and an analytics event is
            // sent. Otherwise editpart 7 opens. Both branches leave the switch.
            case R.id.abt_fmly_det_tv:
            case R.id.abt_fmly_Layout: {
                if (abt_my_fmly.getText().toString().equalsIgnoreCase(String.valueOf(Constants.fromAppHtml(getActivity().getResources().getString(R.string.add_detail))))) {
                    Intent i = new Intent(activity, AddDetailPopup.class);
                    i.putExtra("ADDDETAIL", "5");
                    i.putExtra("From", "EditProfile");
                    activity.startActivityForResult(i, 111);
                    AnalyticsManager.sendEvent("Update About My Family Info", "EditProfile", "About Family");
                } else {
                    editscreen = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                    editscreen.putExtra("editpart", 7);
                    startActivityForResult(editscreen, 20);
                    break;
                }
            }
            break;
            // The analytics label follows the stored "EqualityGiven": "1" logs Change Opinion and
            // anything else logs Add Opinion. Request code 1402 makes onActivityResult refresh the
            // equality row on return.
            case R.id.tvAddEquality:
                final SharedPreferences shPre;
                shPre = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword",
                        Context.MODE_PRIVATE);
                String mEqualityGiven = shPre.getString("EqualityGiven", "0");
                if (mEqualityGiven.equals("1")) {
                    AnalyticsManager.sendEvent("Edit profile", "Equality Survey", "Change Opinion");
                } else {
                    AnalyticsManager.sendEvent("Edit profile", "Equality Survey", "Add Opinion");
                }
                editscreen = new Intent(getActivity(), EqualityIntermediateActivity.class);
                startActivityForResult(editscreen, 1402);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds every section at once from the current AppState.vp_obj. The view must exist before
     * onActivityCreated's possible simulated click.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ownprofile_frag, container, false);
        initView();
        return rootView;
    }

    @Override
    public void InvokeRequestDialog(String Mesg, String TAG, View view) {

    }

    /**
     * Handles only request code 1048. The parsed OwnProfileResponse replaces the shared
     * AppState.vp_obj, but only the identity and equality rows are refreshed, and only while the
     * fragment is attached. If parsing throws IOException, the old object is kept.
     */
    @Override
    public void onReceiveResult(int responseCode, Response response, String errorMessage) {
        if (response != null && !response.equals("")) {
            if (responseCode == 1048) {
                try {
                    AppState.getInstance().vp_obj = ApiClient.getInstance().parseResponse(response,
                            OwnProfileResponse.class);
                    if (isAdded() && getActivity() != null) {
                        updateEqualityViews();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onReceiveError(int responseCode, String message) {

    }

    /**
     * Acts only when loadType is 1. Posting with a 0 ms delay runs the work on a later turn of the
     * main looper, which gives pending layout a chance to finish before screen positions are read.
     */
    public void scrollToPP() {
        if (loadType == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!isAdded())
                        return;
                    // When the theme defines an action bar size, it is converted to pixels;
                    // otherwise the height stays 0.
                    TypedValue tv = new TypedValue();
                    int actionBarHeight = 0;
                    if (activity.getApplicationContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                        actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                    int xLocation[] = new int[2];
                    // With fromBadge 1 it opens the location editor (editpart 4) instead of
                    // scrolling. Otherwise partnerpref's screen y minus the status and action bar
                    // heights becomes the scroll target. For example, y 1500 with 63 + 147 scrolls
                    // editscroll to 1290.
                    if (getArguments().getInt("fromBadge") == 1) {
                        loc_info_Layout.performClick();
                    } else {
                        int total = getStatusBarHeight() + actionBarHeight;
                        partnerpref.getLocationOnScreen(xLocation);
                        int x = xLocation[0];
                        int y = xLocation[1];
                        ((OwnProfileEdit) getActivity()).editscroll.scrollTo(0, y - total);
                    }


                }
            }, 0);
        }
    }
}
