package com.seldenor.search;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.ui.addhobbies.HobbiesModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.ResultCallback;

import th.SearchFilterState;

/**
 * Refine-search form. Every filter choice made here is written to static fields of
 * SearchFilterState, so any other screen reading those fields sees the values set here.
 */
public class Search_Fragment extends Fragment implements View.OnClickListener, ResultCallback,
        CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface,
        MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,
        SearchProfileContainerFarg.ChangeFilterValue {
    private TextView age_txt,height_txt, MaritalStsTxt, ReligionTxt, MotherTngTxt,  Country_txt, Education_txt,
            State_txt,CasteTxt, gothraTxtViw, subCasteTxtViw, cityTxtViw,manglikTextView,refineStarTxtViw,
            employedInTxtViw, occupationTxtViw, showprofilewith_txt, dontshowprofilewith_txt, noofchildren,
            annualIncomeTxtViw,suddajadhagam_txt,manglikType_txt,ancestrial,type_dosham_txt;


    private AppCompatRadioButton manglikNtMt,noofchildren0,suddajadhagam_radio_no;

    private RadioGroup manglikStatus,radionoofchildren,suddajadhagam_radio;
    private String[] manglikStatArray,maritalStatusArray,nofochildernarray,dontShowArray_Matches,dontShowArray_NewMatches;
    private LinearLayout layout_manglik, stateLayout, subCasteLayout, gothraLayout, cityLayout,layout_type_dosham,
            layout_noofchildren,manglikTypeLayout,layout_suddajadhagam;


    private FrameLayout refine_footer_menu;
    private Activity activity;
    private AppCompatCheckBox mariStat0, mariStat1, mariStat2, mariStat3, mariStat4,
            ignoredprofile, refsrchContacted, refsrchShortlisted, refsrchViewed;
    private LinearLayout refine_errLayout,refine_progressbar;
    private TextView refineSrchBtn_second;
    private RecyclerView shwprfrecyclerView;
    public ShowPrfAdapter showPrfAdapter;
    private String mem_domain;
    private LinkedHashMap<Integer,String> height_list_map;
    private ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    private ScrollView refineScroll;
    /**
     * Exceptions caught during form setup are sent to this tracker. The one exception is the
     * show-profile list block, which only prints its stack trace.
     */
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();



    /**
     * Views are looked up on the host activity, not on this fragment's own view. So activity must
     * be assigned, and its current layout must contain every id below, before this runs.
     * mem_domain must also be non-null before the ancestral check.
     */
    private void PrepareSearchForm() {
        // Any exception aborts the rest of setup. Fields assigned after the failing line stay null
        // (or keep their previous values) and their listeners are never attached.
        try {
            refine_progressbar = (LinearLayout) activity.findViewById(R.id.refine_progressbar);
            refineScroll = (ScrollView) activity.findViewById(R.id.refine_scroll);
  
            age_txt = (TextView)activity.findViewById(R.id.age_txt);
            ((LinearLayout) activity.findViewById(R.id.layout_age)).setOnClickListener(Search_Fragment.this);

            // A failure here is caught locally so the rest of the form still builds.
            // height_list_map then keeps whatever it held before, which is null on the first call.
            try {
                height_list_map = Constants.getEditProfileHeightArr();
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }

            height_txt = (TextView) activity.findViewById(R.id.height_txt);
            ((LinearLayout) activity.findViewById(R.id.layout_height)).setOnClickListener(Search_Fragment.this);
 
            // The male list is the default, and a member whose gender is "M" gets the female list
            // instead. A null gender throws here and skips all remaining setup via the outer
            // catch.
            maritalStatusArray = Search_Fragment.this.getResources()
                    .getStringArray(R.array.martialstatus_male_array);

            if (AppState.getInstance().getMemberGender().equals("M"))
                maritalStatusArray = Search_Fragment.this.getResources()
                    .getStringArray(R.array.martialstatus_female_array);

            // The five checkboxes read indexes 0 to 4. Whichever array was chosen needs at least
            // five entries, or ArrayIndexOutOfBoundsException ends setup at this point.
            mariStat0 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_0));
            mariStat0.setText(maritalStatusArray[0]);
            mariStat0.setOnCheckedChangeListener(Search_Fragment.this);

            mariStat1 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_1));
            mariStat1.setText(maritalStatusArray[1]);
            mariStat1.setOnCheckedChangeListener(Search_Fragment.this);

            mariStat2 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_2));
            mariStat2.setText(maritalStatusArray[2]);
            mariStat2.setOnCheckedChangeListener(Search_Fragment.this);

            mariStat3 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_3));
            mariStat3.setText(maritalStatusArray[3]);
            mariStat3.setOnCheckedChangeListener(Search_Fragment.this);

            mariStat4 = ((AppCompatCheckBox) activity.findViewById(R.id.check_marti_status_4));
            mariStat4.setText(maritalStatusArray[4]);
            mariStat4.setOnCheckedChangeListener(Search_Fragment.this);

            MaritalStsTxt = (TextView) activity.findViewById(R.id.marital_status_txt);
            MaritalStsTxt.setOnClickListener(Search_Fragment.this);

            ReligionTxt = (TextView) activity.findViewById(R.id.srch_frm_reg_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_region)).setOnClickListener(Search_Fragment.this);

            MotherTngTxt = (TextView) activity.findViewById(R.id.srch_frm_mthr_tng_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_mt)).setOnClickListener(Search_Fragment.this);

            CasteTxt = (TextView) activity.findViewById(R.id.srch_frm_cst_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_caste)).setOnClickListener(Search_Fragment.this);

            subCasteTxtViw = (TextView) activity.findViewById(R.id.refine_sub_caste);
            subCasteLayout = (LinearLayout) activity.findViewById(R.id.layout_subcaste);
            subCasteLayout.setOnClickListener(Search_Fragment.this);

            gothraTxtViw = (TextView) activity.findViewById(R.id.refine_gothra);
            gothraLayout = (LinearLayout) activity.findViewById(R.id.layout_gothra);
            gothraLayout.setOnClickListener(Search_Fragment.this);

            refineStarTxtViw = (TextView) activity.findViewById(R.id.refine_star);
            ((LinearLayout) activity.findViewById(R.id.layout_commonstar)).setOnClickListener(Search_Fragment.this);

            Country_txt = (TextView) activity.findViewById(R.id.srch_frm_cntry_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_country)).setOnClickListener(Search_Fragment.this);

            State_txt = (TextView) activity.findViewById(R.id.srch_frm_state_txt_id);
            stateLayout = (LinearLayout) activity.findViewById(R.id.layout_state);
            // The state row is forced visible on every call, whatever the layout declares.
            stateLayout.setVisibility(View.VISIBLE);
            stateLayout.setOnClickListener(Search_Fragment.this);

            cityTxtViw = (TextView) activity.findViewById(R.id.refine_city);
                cityLayout = (LinearLayout) activity.findViewById(R.id.layout_city);
            cityLayout.setOnClickListener(Search_Fragment.this);

            Education_txt = (TextView) activity.findViewById(R.id.srch_frm_edu_txt_id);
            ((LinearLayout) activity.findViewById(R.id.layout_education)).setOnClickListener(Search_Fragment.this);

            employedInTxtViw = (TextView) activity.findViewById(R.id.refine_employedIn);
            ((LinearLayout) activity.findViewById(R.id.layout_employedIn)).setOnClickListener(Search_Fragment.this);

            occupationTxtViw = (TextView) activity.findViewById(R.id.refine_occupation);
            ((LinearLayout) activity.findViewById(R.id.layout_occupation)).setOnClickListener(Search_Fragment.this);

            manglikStatArray = activity.getResources()
                    .getStringArray(R.array.manglik_array);

            manglikTextView = (TextView) activity.findViewById(R.id.manglik_txt_view);
            manglikTextView.setOnClickListener(Search_Fragment.this);

            manglikStatus = (RadioGroup) activity.findViewById(R.id.radio_manglik_status);

            manglikTypeLayout = (LinearLayout) activity.findViewById(R.id.layout_dosham);
            manglikType_txt = (TextView) activity.findViewById(R.id.dosham_txt);
            manglikTypeLayout.setOnClickListener(Search_Fragment.this);

            layout_type_dosham = (LinearLayout) activity.findViewById(R.id.layout_type_dosham);
            type_dosham_txt = (TextView) activity.findViewById(R.id.type_dosham_txt);
            layout_type_dosham.setOnClickListener(Search_Fragment.this);


            manglikNtMt = (AppCompatRadioButton) activity.findViewById(R.id.radio_manglik_doesntmatter);

            // Manglik status codes: 0 = doesn't matter, 1 = yes, 2 = no
            manglikStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {

                    // All three branches hide manglikTypeLayout. This listener never makes it
                    // visible again.
                    switch (id) {

                        case R.id.radio_manglik_doesntmatter:
                            SearchFilterState.manglikStatusValue = 0;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);

                            break;
                        case R.id.radio_manglik_yes:
                            SearchFilterState.manglikStatusValue = 1;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);

                            break;
                        case R.id.radio_manglik_no:
                            SearchFilterState.manglikStatusValue = 2;
                            genAndAShowManglikStatus();
                            manglikTypeLayout.setVisibility(View.GONE);
                            break;

                    }
                }
            });


            annualIncomeTxtViw = (TextView)activity.findViewById(R.id.annual_income_txt);
            ((LinearLayout) activity.findViewById(R.id.layout_annual)).setOnClickListener(Search_Fragment.this);
            // Send array to Adapter



            try {
                // Failures in this block only print a stack trace and are not sent to exe_track.
                // Setup then continues with showprofilewith_txt and the recycler possibly unset.
                String[] showProfileWithArray = activity.getResources().getStringArray(R.array.srch_frm_onlyProfiles_array);
                for (int i = 0; i < showProfileWithArray.length; i++) {

                    // Each id is the entry's position as a string: the third entry gets "2".
                    // Entries are appended to the field list, so every call of this method adds
                    // another full set.
                    onlyProfilesArray.add(new HobbiesModel(String.valueOf(i), showProfileWithArray[i]));
                }

                showprofilewith_txt = (TextView)activity.findViewById(R.id.showprofilewith_txt);
                showprofilewith_txt.setOnClickListener(Search_Fragment.this);

                shwprfrecyclerView = (RecyclerView) activity.findViewById(R.id.shwprfrecyclerView);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                shwprfrecyclerView.setLayoutManager(layoutManager);

                showPrfAdapter = new ShowPrfAdapter(onlyProfilesArray, Search_Fragment.this);
                shwprfrecyclerView.setAdapter(showPrfAdapter);
            }catch (Exception ignore) { ignore.printStackTrace(); }


            // Two separate option arrays are loaded here. The dont-show text view's click handler
            // is registered, but neither array is read in this method.
            dontShowArray_Matches = activity.getResources().getStringArray(R.array.dontShowArray_Matches);
            dontShowArray_NewMatches = activity.getResources().getStringArray(R.array.dontShowArray_NewMatches);
            dontshowprofilewith_txt = (TextView)activity.findViewById(R.id.dontshowprofilewith_txt);
            dontshowprofilewith_txt.setOnClickListener(Search_Fragment.this);


            refsrchContacted = (AppCompatCheckBox) activity.findViewById(R.id.already_contacted);
            refsrchContacted.setOnCheckedChangeListener(Search_Fragment.this);
            refsrchShortlisted = (AppCompatCheckBox) activity.findViewById(R.id.already_shortlisted);
            refsrchShortlisted.setOnCheckedChangeListener(Search_Fragment.this);
            ignoredprofile = (AppCompatCheckBox) activity.findViewById(R.id.ignored_profile);
            ignoredprofile.setOnCheckedChangeListener(Search_Fragment.this);
            refsrchViewed = (AppCompatCheckBox) activity.findViewById(R.id.already_viewed);
            refsrchViewed.setOnCheckedChangeListener(Search_Fragment.this);


            refineSrchBtn_second = (TextView) activity.findViewById(R.id.refine_frm_srch_btn_second);
            refineSrchBtn_second.setOnClickListener(Search_Fragment.this);




            refine_errLayout = (LinearLayout) activity.findViewById(R.id.refine_errLayout);
            refine_errLayout.setOnClickListener(Search_Fragment.this);


            ((TextView) activity.findViewById(R.id.refine_search_reset)).setOnClickListener(this);



            refine_footer_menu = (FrameLayout) activity.findViewById(R.id.refine_footer_menu);
                ancestrial = (TextView) activity.findViewById(R.id.ancestrial);
            LinearLayout layout_ancestrial = (LinearLayout) activity.findViewById(R.id.layout_ancestrial);
            ancestrial.setOnClickListener(Search_Fragment.this);

            // The static flag is reset first, so a true left over from an earlier form does not
            // carry into a non-matching domain. The domain check ignores case, so "Hindi" also
            // matches.
            SearchFilterState.showAncestral = false;
                if (mem_domain.equalsIgnoreCase("hindi")) {
                    SearchFilterState.showAncestral = true;

                    // Visibility is only ever switched on here. For any other domain, the row
                    // keeps whatever visibility the layout gives it.
                    layout_ancestrial.setVisibility(View.VISIBLE);


            }
            noofchildren = (TextView) activity.findViewById(R.id.noofchildren);
            layout_noofchildren = (LinearLayout) activity.findViewById(R.id.layout_noofchildren);
            layout_noofchildren.setOnClickListener(Search_Fragment.this);

            nofochildernarray = activity.getResources().getStringArray(R.array.srch_frm_noofchildren_array);
            radionoofchildren = (RadioGroup) activity.findViewById(R.id.radionoofchildren);


            noofchildren0 = (AppCompatRadioButton) activity.findViewById(R.id.radionoofchildren_dosentmatter);


            // Children status codes: 0 = doesn't matter, 1 = living together, 2 = not living together, 3 = no
            radionoofchildren.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {

                    switch (id) {

                        case R.id.radionoofchildren_dosentmatter:
                            SearchFilterState.childrenStatusValue = 0;
                            genAndShowchildrenStatus();


                            break;
                        case R.id.radionoofchildren_yeslivingtogther:
                            SearchFilterState.childrenStatusValue = 1;
                            genAndShowchildrenStatus();

                            break;
                        case R.id.radionoofchildren_yesnotlivingtogther:
                            SearchFilterState.childrenStatusValue = 2;
                            genAndShowchildrenStatus();
                            break;

                        case R.id.radionoofchildren_no:
                            SearchFilterState.childrenStatusValue = 3;
                            genAndShowchildrenStatus();
                            break;

                    }
                }
            });

            suddajadhagam_txt = (TextView) activity.findViewById(R.id.suddajadhagam_txt);

            layout_suddajadhagam = (LinearLayout) activity.findViewById(R.id.layout_suddajadhagam);

            // Same one-way rule as the ancestral row: only a "kerala" domain (any case) shows this
            // row, and other domains keep the layout's visibility.
            if (mem_domain.equalsIgnoreCase("kerala")) {
                layout_suddajadhagam.setVisibility(View.VISIBLE);

            }

            // layout_manglik is bound before the listener below is attached. The listener toggles
            // it on its first check change and would otherwise hit a null field.
            layout_manglik = (LinearLayout) activity.findViewById(R.id.layout_manglik);
            layout_suddajadhagam.setOnClickListener(Search_Fragment.this);
              suddajadhagam_radio = (RadioGroup) activity.findViewById(R.id.suddajadhagam_radio);

            suddajadhagam_radio_no = (AppCompatRadioButton) activity.findViewById(R.id.suddajadhagam_radio_no);
            suddajadhagam_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {

                    // Yes hides the manglik section and No shows it again. The code (1 or 2) and
                    // its text ("Yes" or "No") are set together, so both must change together.
                    // There is no doesn't-matter branch, so the state keeps its old value until a
                    // button is checked.
                    switch (id) {

                        case R.id.suddajadhagam_radio_yes:
                            layout_manglik.setVisibility(View.GONE);
                            // The label is HTML. The string resource is followed by " : " and the
                            // value in grey, rendered through Constants.fromAppHtml.
                            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777> Yes</font>"));
                            SearchFilterState.suddajadhagamValue = 1;
                            SearchFilterState.suddajadhagamText = "Yes";
                            break;
                        case R.id.suddajadhagam_radio_no:
                            layout_manglik.setVisibility(View.VISIBLE);
                            suddajadhagam_txt.setText(Constants.fromAppHtml(getString(R.string.suddajadhagam) + " : <font color=#777777> No</font>"));

                            SearchFilterState.suddajadhagamValue = 2;
                            SearchFilterState.suddajadhagamText = "No";
                            break;

                    }
                }
            });
        } catch (Exception e) {
            // Reached for any failure in the view setup above. Partially bound views remain as
            // they were when the exception occurred.
            exe_track.TrackLog(e);
        }
    }


 }
