package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import api.ApiFactory;
import net.ResultCallback;
import app.response.DropdownOptionsResponse;
import filters.SearchFilterState;
import prefs.PreferenceStore;
import params.ApiUrlBuilder;
import textutil.ApiUrlJoiner;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.HomeScreen;
import com.seldenor.photo.HtmlTextSetter;
import com.seldenor.ui.addhobbies.HobbiesModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Search_Fragment extends Fragment implements View.OnClickListener, ResultCallback,
        CompoundButton.OnCheckedChangeListener, SearchSelectList.SearchListInterface,
        MultiSearchSelectList.MultiSearchListInterface, RefineAnnualFragment.MultiSearchSpinnerInterface,
        SearchProfileContainerFarg.ChangeFilterValue {
    private Activity activity;
    private FrameLayout refine_footer_menu;
    private int checkvalue = 0;
    private String GA_showprofiles;
    private ArrayList<HobbiesModel> onlyProfilesArray = new ArrayList<>();
    private EditText search_by_id_edit_text;
    private TextInputLayout search_by_id_edit_text_hint;
    private LinearLayout refine_errLayout, refine_progressbar;
    private LinearLayout subCasteLayout;
    private LinearLayout gothraLayout;
    private LinearLayout cityLayout;
    private LinkedHashMap<String, LinkedHashMap<String, String>> subCaste_Set;
    private DropdownOptionsResponse objRegisterSecond;
    private String mem_domain;
    private boolean isSubCasteCliked=false,isGothraClicked=false;
    private TextView showprofilewith_txt;
    private Handler mHandler;
    private Handler handler;
    private final ExceptionTrack exe_track            = ExceptionTrack.getInstance();
    private List<String>         Search_list = new ArrayList<>();
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * The fragment itself receives the results of the requests it enqueues.
     */
    private ResultCallback mListener  = this;

    /**
     * Runs one form-loading step chosen by reqType. Codes 1000 to 1002 load the form, 1003 and
     * 1004 fetch dropdown lists, and 1005 resets the refine form.
     */
    public class CustomRunnable implements Runnable {
        public final int reqType;

        public CustomRunnable(int reqType) {
            this.reqType = reqType;
        }

        @Override
        public void run() {
            try {
                switch (reqType) {
                    case 1000:
                        LoadSearchFormValues();
                        loadSearchFormTxtViewTxts();
                        loadRefineFormItemValues();
                        restoreRefineSearchForm();
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1001:
                        getPartnerPreferenceValueSet();
                        LoadSearchFormValues();
                        // Seeding the match and new-match requests happens only on the first load,
                        // because the flag is cleared right here.
                        if (AppState.getInstance().isForFirstTime) {
                            AppState.getInstance().isForFirstTime = false;
                            AppState.getInstance().forMatches.value = SearchFilterState.searchRequest;
                            AppState.getInstance().forNewMatches.value = SearchFilterState.searchRequest;
                        }
                        SetPartnerPreferenceValueSet();
                        SetRefineValueSet();
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1002:
                        getSavedSrchParams();
                        LoadSearchFormValues();
                        SetPartnerPreferenceValueSet();
                        SetSavedRefineValueSet();
                        // Saved search parameters are consumed once; clearing them stops a later
                        // load from applying them again.
                        SearchFilterState.savedParams = null;
                        refine_progressbar.setVisibility(View.GONE);
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        break;
                    case 1003:
                        if (Config.getInstance().isNetworkAvailable()) {
                            Bundle urlParams = new Bundle();
                            urlParams.putString("urlConstant","subcastegothraload");
                            Call<DropdownOptionsResponse> call = RetroApiCall.getCityEducationAPI(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("subcastegothraload", new String[]{"1"})));
                            // The request type 1107 is the key onReceiveResult switches on. The
                            // progress bar stays up until that callback, which is why only the
                            // offline branch hides it here.
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1107);
                            ApiClient.pendingCalls.add(call);
                        } else {
                            refine_progressbar.setVisibility(View.GONE);
                            refine_footer_menu.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1004:
                        if (Config.getInstance().isNetworkAvailable()) {
                            Bundle urlParams = new Bundle();
                            urlParams.putString("urlConstant","cityload");
                            Call<DropdownOptionsResponse> call = RetroApiCall.getregisterfieldsdet(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("cityload", new String[0])));
                            // The request type 1108 routes the reply to the city branch of
                            // onReceiveResult. Online, the progress bar is hidden there, not here.
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1108);
                            ApiClient.pendingCalls.add(call);
                        } else {
                            refine_footer_menu.setVisibility(View.VISIBLE);
                            refine_progressbar.setVisibility(View.GONE);
                        }
                        break;
                    case 1005:
                        // Filters, selections and saved parameters are wiped before the
                        // partner-preference values are reloaded, so the reset starts from those
                        // values alone.
                        SearchFilterState.clearFilters();
                        SearchFilterState.clearSelections();
                        SearchFilterState.savedParams = null;

                        getPartnerPreferenceValueSet();
                        LoadSearchFormValues();
                        removeCheckedEntries();
                        SetPartnerPreferenceValueSet();
                        SetRefineValueSet();
                        refine_footer_menu.setVisibility(View.VISIBLE);
                        refine_progressbar.setVisibility(View.GONE);
                        // Only the list the refine was opened from gets the reset request; the
                        // other keeps its current one.
                        if (!AppState.getInstance().isRefinedFromNewMatches){
                            AppState.getInstance().forMatches.value = SearchFilterState.searchRequest;
                        }else{
                            AppState.getInstance().forNewMatches.value = SearchFilterState.searchRequest;
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // An exception skips the rest of the case, so the progress and footer changes
                // after the failing step do not happen.
                exe_track.TrackLog(e);
            }
        }
    }

    public class AlphaSort implements Comparator<ChkBoxArrayClass> {
        @Override
        public int compare(ChkBoxArrayClass c1, ChkBoxArrayClass c2) {
            // Orders check-box items by Value, ignoring case.
            return c1.Value.compareToIgnoreCase(c2.Value);
        }
    }

    @Override
    public void onReceiveResult(int requestType, Response result,String methodUrl) {
        try {
            if (result != null) {
                // 1107: sub-caste and gothra lists, 1108: city list
                if (requestType == 1107) {
                    objRegisterSecond = ApiClient.getInstance().parseResponse(result,DropdownOptionsResponse.class);
                    refine_progressbar.setVisibility(View.GONE);
                    LinkedHashMap<String, String> gothraList= objRegisterSecond.GOTHRA;
                    if (gothraList != null) {
                        // A gothra list already held in SearchFilterState is kept, and a later
                        // reply does not replace it. The picker opens only if the user tapped
                        // gothra while the request was in flight.
                        if (SearchFilterState.gothraList == null) {
                            loadGothraArrayList(gothraList);
                            if (isGothraClicked) {
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.gothraList);
                                AppState.getInstance().loadType = 5;
                                AppState.getInstance().isFromRefineSearch = true;
                                // The search request is cleared before the right-hand picker
                                // opens, so the stale request is not reused after the selection
                                // changes.
                                SearchFilterState.searchRequest = null;
                                LoadRightFragment(4);
                            }
                        }
                    } else {
                        // A reply with no gothra list disables the filter and hides its row, so it
                        // cannot be opened again.
                        SearchFilterState.gothraEnabled = false;
                        gothraLayout.setVisibility(View.GONE);
                    }
                    LinkedHashMap<String,LinkedHashMap<String,String>> subCastearr=objRegisterSecond.SUBCASTE;
                    if (subCastearr != null) {
                        // The sub-caste list is loaded only once, like gothra. The picker opens
                        // only for a pending sub-caste tap, with loadType 4 instead of 5.
                        if (SearchFilterState.subCasteList == null) {
                            subCaste_Set = subCastearr;
                            loadSubCasteArrayList(subCaste_Set);
                            if(isSubCasteCliked) {
                                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.subCasteList);
                                AppState.getInstance().loadType = 4;
                                AppState.getInstance().isFromRefineSearch = true;
                                SearchFilterState.searchRequest = null;
                                LoadRightFragment(4);
                            }
                        }
                    } else {
                        SearchFilterState.subCasteEnabled = false;
                        subCasteLayout.setVisibility(View.GONE);
                    }
                }else if (requestType == 1108){
                    objRegisterSecond = ApiClient.getInstance().parseResponse(result,DropdownOptionsResponse.class);
                    refine_progressbar.setVisibility(View.GONE);
                    LinkedHashMap<String, String> res=objRegisterSecond.RESIDINGDISTCITY;
                    if(res!=null){
                        // Unlike gothra and sub-caste, the city list is reloaded and its picker
                        // opened on every reply that carries one.
                        loadCityArrayList(res);
                        AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, SearchFilterState.mainSearchList);
                        AppState.getInstance().loadType = 9;
                        AppState.getInstance().isFromRefineSearch = true;
                        SearchFilterState.searchRequest = null;
                        LoadRightFragment(4);
                    }else{
                        SearchFilterState.cityEnabled=false;
                        cityLayout.setVisibility(View.GONE);
                    }
                }

                refine_footer_menu.setVisibility(View.VISIBLE);
            } else {
                refine_errLayout.setVisibility(View.VISIBLE);
                refine_progressbar.setVisibility(View.GONE);
                refine_footer_menu.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure while parsing or applying a reply is reported with the request type as
            // text. The error view is then shown and the footer restored.
            Config.getInstance().reportNetworkProblem(activity, String.valueOf(requestType));
            refine_errLayout.setVisibility(View.VISIBLE);
            refine_progressbar.setVisibility(View.GONE);
            refine_footer_menu.setVisibility(View.VISIBLE);
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeScreen.Menupos = 5;

        // checkvalue counts resumes, and the form is rebuilt only when the count is already above
        // 1. Normally the first two resumes (0 to 1, 1 to 2) skip it and the third reloads. If
        // onViewCreated has bumped the count, the second resume reloads instead.
        if(checkvalue > 1) {
            if (checkSearchVariableisNull()) {
                getPartnerPreferenceValueSet();
                LoadSearchFormValues();
                removeCheckedEntries();
                SetPartnerPreferenceValueSet();
                SetRefineValueSet();
            }
        }
        checkvalue++;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstaceState) {
        super.onViewCreated(view, savedInstaceState);

        // Any partner-preference age or height bound of 0 bumps checkvalue once, outside the
        // mailer flow. This lets onResume start reloading one resume sooner. onViewCreated runs
        // before onResume, so the bump always counts first.
        if((AppState.getInstance().Member_PP_AgeFrom == 0 || AppState.getInstance().Member_PP_AgeTo == 0 ||AppState.getInstance().Member_PP_HeightFrom == 0 || AppState.getInstance().Member_PP_HeightTo == 0) && !HomeScreen.fromMailer) {
            checkvalue++;
        }

        PreferenceStore savePref = new PreferenceStore("RememberPassword");
        // The member domain comes from the "RememberPassword" store and defaults to an empty
        // string.
        mem_domain = (String) savePref.getString("User_Domain","");
        search_by_id_edit_text= view.findViewById(R.id.search_by_id_edit_text);
        search_by_id_edit_text_hint = view.findViewById(R.id.search_by_id_edit_text_hint);
        mHandler = new Handler();
    }

    public void resetRefineSearchForm() {
        if(activity==null){
            activity=getActivity();
        }
        refine_progressbar.setVisibility(View.VISIBLE);
        refine_footer_menu.setVisibility(View.GONE);

        // The reset runs 500 ms later on the handler, after the progress bar has replaced the
        // footer.
        handler.postDelayed(new CustomRunnable(1005), 500);
    }

    public interface openOptionsDrawer {
        public void loadRifhtFragment(int value);
    }

    public class ShowPrfAdapter extends RecyclerView.Adapter<ShowPrfAdapter.ViewHolder>{

        private Fragment fragment;

        private ArrayList<HobbiesModel> listdata;

        public ShowPrfAdapter(ArrayList<HobbiesModel> listdata,Fragment fragment) {
            this.listdata = listdata;
            this.fragment=fragment;
        }
        @NonNull
        @Override
        public ShowPrfAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View listItem=ViewInflater.inflateView(parent ,R.layout.search_showprf_item, parent, false);
            ShowPrfAdapter.ViewHolder viewHolder = new ShowPrfAdapter.ViewHolder(listItem);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            public AppCompatCheckBox showprfitem;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.showprfitem = itemView.findViewById(R.id.showprfitem);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ShowPrfAdapter.ViewHolder holder, int position) {

            holder.showprfitem.setText(listdata.get(position).getHobbies());
            holder.showprfitem.setChecked(listdata.get(position).isSelected());


            holder.showprfitem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    listdata.get(position).setSelected(b);
                    // Only rows 0 to 3 map to the four show-only flags; any later row changes just
                    // its model item. The position is the one captured when this row was bound.
                    if(position == 0){
                        SearchFilterState.onlyShowFilter1 = b;
                    }
                    if(position == 1){
                        SearchFilterState.onlyShowFilter2 = b;
                    }
                    if(position == 2){
                        SearchFilterState.onlyShowFilter3 = b;
                    }
                    if(position == 3){
                        SearchFilterState.onlyShowFilter4 = b;
                    }

                    ((Search_Fragment)fragment).showOnlyShowProfiles();
                }
            });


        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }

    }

    public void showOnlyShowProfiles() {
            // A placeholder "-" is shown first and then overwritten by the built summary below.
            HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{"-"}, showprofilewith_txt);
            // The summary starts as a single space, and ", " goes before every selected item after
            // the first. Selecting "A" and "B" gives " A, B"; selecting none leaves " ".
            SearchFilterState.showProfilesText =" ";
            int i =0;
            for(HobbiesModel hb : onlyProfilesArray){
                if(hb.isSelected()){
                    if(i!=0){
                        SearchFilterState.showProfilesText = ApiUrlJoiner.join(new StringBuilder(), SearchFilterState.showProfilesText, ", ");
                    }

                    SearchFilterState.showProfilesText = SearchFilterState.showProfilesText + hb.getHobbies();
                    i++;
                }
            }
        HtmlTextSetter.setFormattedText(getResources().getString(R.string.refine_search_onlyshowprofile), new Object[]{SearchFilterState.showProfilesText}, showprofilewith_txt);
            // Each call adds the tag again, so Search_list can hold repeats of it.
            if(GA_showprofiles != null) {
                if (GA_showprofiles.equals("OnlyShowProfiles")) {
                    Search_list.add(GA_showprofiles);
                }
            }

        }

    /**
     * Required by the listener interfaces; this fragment takes no action on these calls.
     */
    @Override
    public void emptySpinnerselected() {

    }

    @Override
    public void emptyMultiselected() {

    }

    @Override
    public void mailboxfilter() {

    }
}
