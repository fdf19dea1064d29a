package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.EntryKeyParser;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditProfMultiSrchSelectList;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.search.MultiSearchSelectList;
import com.seldenor.search.RefineAnnualFragment;
import com.seldenor.search.SearchSelectList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import api.ApiFactory;

import app.response.CasteResponse;
import app.response.DropdownOptionsResponse;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import retrofit2.Call;

import state.AppMobileHolder;
import state.SearchFilterState;

/**
 * Builds the checkbox option lists for partner preference fields and sends the caste and city
 * lookups, whose results return through ResultCallback.
 */
public class Reg_PartnerPreferenceOnboard extends BaseActivity implements SearchSelectList.SearchListInterface,View.OnClickListener,ResultCallback,MultiSearchSelectList.MultiSearchListInterface,
        RefineAnnualFragment.MultiSearchSpinnerInterface,CompoundButton.OnCheckedChangeListener,RegSearchSelectList.RegSearchListInterface,EditProfMultiSrchSelectList.EditMultiSrchListInterface {

    private ArrayList<ArrayClass> ancestral_mothertonge;
    private LinkedHashMap<Integer,String> height_list_map;
    /**
     * Used as the key of group heading rows in the country lists, so all headings share one key.
     */
    private int occupationValue= 505050;
    private int loadValue = 505050;
    private ArrayList<ChkBoxArrayClass> cityList;
    private ArrayList<ChkBoxArrayClass> countryList;
    private static LinkedHashMap<Integer, LinkedHashMap<String, String>> refine_work = null;
    private int SHOWMORE_CASTEVALUE = 0;

    private int MATCHRELIGION;
    private ArrayList<ChkBoxArrayClass> ancestralList;
    private TextView regEducation_pp;
    private ArrayList<Integer> MATCHANCESTRALSTATE;
    private ArrayList<ChkBoxArrayClass> educationList;
    private ArrayList<Integer> MATCHEDUCATION;

    private ArrayList<Integer> MATCHINDIANCITY;

    private TextView regAncestral_textview;
    private TextView regancestral_pp;
    private ArrayList<Integer> MATCHCOUNTRY;

    private ArrayList<Integer> PPMOTHERTONGUE;
    private BmApiInterface RetroApiCall  =  (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private final ResultCallback mListener = this;

    private String genHabitsUrl(int habitType){
        ArrayList<Integer> habits = SearchFilterState.habits;
        String strenv="";

        if(habits != null){

            for(Integer habit : habits){
                // Habit codes carry their type in the hundreds: 100–103 are type 1, 200–203 type
                // 2, 300–303 type 3. Only the last digit is sent, joined by "~"; e.g. habits [101,
                // 103, 202] with habitType 1 give "1~3".
                if(habitType == 1 && ( habit >= 100 && habit < 104))
                    strenv = StringBuilderFactory.create(strenv).append(habit % 100).append("~").toString();
                if(habitType == 2 && ( habit >= 200 && habit < 204))
                    strenv = StringBuilderFactory.create(strenv).append(habit % 200).append("~").toString();
                if(habitType == 3 && ( habit >= 300 && habit < 304))
                    strenv = StringBuilderFactory.create(strenv).append(habit % 300).append("~").toString();
            }
        }
        // With no matching habit there is no trailing "~" to strip, so the empty string is
        // returned as is.
        if(strenv.equals("")){
            return strenv;
        }
        return strenv.substring(0,strenv.length() - 1);
    }

    private Integer getKeyWithValue(String RecvValue){
        height_list_map= Constants.getEditProfileHeightArr();
        Integer key = null;
        // The loop runs only when an exact-case value exists; within it matching ignores case and
        // the last match wins. Returns null when nothing matches.
        if(height_list_map.containsValue(RecvValue)){
            for(Map.Entry e : height_list_map.entrySet()){
                if(e.getValue().toString().equalsIgnoreCase(RecvValue)) {
                    key = (Integer) e.getKey();
                }
            }
        }
        return key;
    }

    private String getLifeStyleText(ArrayList<ChkBoxArrayClass> list,ArrayList<Integer> SelectedList){
        StringBuilder addText =  new StringBuilder();
        if(list!=null && SelectedList!=null){
            // All three habit groups selected are shown as "Any" instead of a list.
            if(SelectedList.contains(100) && SelectedList.contains(200) && SelectedList.contains(300))
                addText.append("Any");
            else{
                int itemctr = 0,size= SelectedList.size();
                for (ChkBoxArrayClass info : list) {
                    if(SelectedList.contains(info.key)){
                        addText.append(info.Value);
                        itemctr++;
                        // A separator follows each shown item until the count of shown items
                        // reaches the size of the selection; e.g. selection [101, 202], both
                        // present, gives "A, B".
                        if (itemctr < size)
                            addText.append(", ");
                    }
                }
            }
        }
        return addText.toString();
    }

    private void loadAncestraloriginList(){
        ChkBoxArrayClass anyAncestral = null;
        boolean motherclass = false, primarymothertongue = false;

        ancestral_mothertonge = new ArrayList<>();

        //Check Whether its Differ From User Mother tonge
        Set SETVAL = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(),119,null,false);
        if (SETVAL != null && SETVAL.size() > 0) {
            for (Map.Entry<String, String> itr : (Set<Map.Entry<String, String>>) SETVAL) {
                ancestral_mothertonge.add(new ArrayClass( EntryKeyParser.parseKey( itr ), itr.getValue().toString()));
                // Both flags compare codes as strings against entry values, not keys, and they may
                // be set by different entries. The ancestral views are shown only when both are
                // set.
                for(int mothertongue = 0; mothertongue<PPMOTHERTONGUE.size();mothertongue++){
                    if(String.valueOf(PPMOTHERTONGUE.get(mothertongue)).equalsIgnoreCase(itr.getValue().toString())){
                        motherclass=true;
                    }
                }

                if(String.valueOf(AppMobileHolder.motherTongueCode).equalsIgnoreCase(itr.getValue().toString()) || String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(itr.getValue().toString()))
                    primarymothertongue = true;
            }
            if( motherclass && primarymothertongue) {
                regAncestral_textview.setVisibility(View.VISIBLE);
                regancestral_pp.setVisibility(View.VISIBLE);
            }
        }

        // The TreeSet orders and de-duplicates options by ChkBoxArrayClass's natural ordering, so
        // the data's own order is not kept.
        TreeSet<ChkBoxArrayClass> updatedSet = new TreeSet<>();
        SETVAL = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(),118,null,false);
        if (SETVAL != null ) {
            int entryKey;
            for (Map.Entry<String, String> itr : (Set<Map.Entry<String, String>>) SETVAL) {
                entryKey = EntryKeyParser.parseKey( itr );
                // Key 0 becomes the "Any" row placed ahead of the sorted entries; key 999 is left
                // out of the list.
                if( entryKey == 0 )
                    anyAncestral = new ChkBoxArrayClass(entryKey, itr.getValue().toString(), MATCHANCESTRALSTATE.contains(entryKey));
                else if(entryKey != 999) {
                    if( MATCHANCESTRALSTATE.contains( entryKey))
                        updatedSet.add(new ChkBoxArrayClass( entryKey, itr.getValue().toString(), true ));
                    else
                        updatedSet.add(new ChkBoxArrayClass( entryKey, itr.getValue().toString(), false ));
                }
            }
        }
        if( ancestralList != null ) ancestralList.clear();
        ancestralList = new ArrayList<>( updatedSet );
        ancestralList.add( 0, anyAncestral );
        updatedSet.clear();

    }

    private void loadAncestrialArrayList(){
        boolean motherclass = false, primarymothertongue = false;

        ancestral_mothertonge = new ArrayList<>();

        //Check Whether its Differ From User Mother tonge

        Set entrySet = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(),119,null,false);
        if (entrySet != null && entrySet.size() > 0) {
            for (Map.Entry<String, String> itr : (Set<Map.Entry<String, String>>) entrySet) {
                ancestral_mothertonge.add(new ArrayClass( EntryKeyParser.parseKey( itr ), itr.getValue().toString()));
                for(int mothertongue = 0; mothertongue<SearchFilterState.motherTongues.size();mothertongue++){
                    if(String.valueOf(SearchFilterState.motherTongues.get(mothertongue)).equalsIgnoreCase(itr.getValue().toString())){
                        motherclass=true;
                    }
                }

                if(String.valueOf(AppState.getInstance().MotherTongueValue).equalsIgnoreCase(itr.getValue().toString()))
                    primarymothertongue = true;
            }
            if( motherclass && primarymothertongue) {
                regancestral_pp.setVisibility(View.VISIBLE);
            }
        }

        TreeSet<ChkBoxArrayClass> updatedSet = new TreeSet<>();
        entrySet = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(),118,null,false);
        if (entrySet != null ) {
            int entryKey;
            for (Map.Entry<String, String> itr : (Set<Map.Entry<String, String>>) entrySet) {
                // Here every key is parsed directly, including 0, and the "Any" row comes from the
                // string resource instead of the data.
                entryKey = Integer.parseInt(itr.getKey());
                 if(SearchFilterState.ancestralSelected.contains(entryKey))
                    updatedSet.add(new ChkBoxArrayClass(entryKey, itr.getValue(), true));
                else
                    updatedSet.add(new ChkBoxArrayClass(entryKey, itr.getValue(), false));
            }
            // The set returned by LocalData is emptied after use.
            entrySet.clear();
        }
        if( SearchFilterState.ancestralOptions != null) SearchFilterState.ancestralOptions.clear();

        SearchFilterState.ancestralOptions  = new ArrayList<>(updatedSet);

        // The "Any" row is checked when 0 is among the selected ancestral keys.
        if(SearchFilterState.ancestralSelected.contains(0))
            SearchFilterState.ancestralOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), true));
        else
            SearchFilterState.ancestralOptions.add(0, new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        updatedSet.clear();
    }

    private void loadCaste(){
        String motherTounge = String.valueOf(AppState.getInstance().MotherTongueValue);
        if(MATCHRELIGION >= 0){
            // A religion of 0 is sent as 9.
            int Religion = MATCHRELIGION == 0 ? 9 : MATCHRELIGION;
            int[] ChangeArrayList  = new int[PPMOTHERTONGUE.size()];
            for (int i=0; i < PPMOTHERTONGUE.size(); i++) {
                ChangeArrayList[i] = PPMOTHERTONGUE.get(i);
            }
            // 9999 is a one-shot request: it resets itself to 0, zeroes every mother tongue code
            // and forces religion 1 for this call only.
            if(SHOWMORE_CASTEVALUE == 9999){
                SHOWMORE_CASTEVALUE     =   0;
                Arrays.fill (ChangeArrayList,0);
                Religion    =   1;
            }
            String casteClusterIds = "";
            int length = ChangeArrayList.length;
            // Codes are joined with "~" and no trailing separator; e.g. [3, 17] gives "3~17", and
            // after the 9999 reset the same list gives "0~0". An empty list sends "".
            for(int i=0 ; i < length ; i++){
                casteClusterIds=casteClusterIds.concat(String.valueOf(ChangeArrayList[i]));
                if(i+1 != length){
                    casteClusterIds=casteClusterIds.concat("~");
                }
            }
            String apiparams = new ApiUrlBuilder().buildUrl("GetCasteCluster", new String[]{String.valueOf(Religion), casteClusterIds, motherTounge});
            StringBuilder memberToken = new StringBuilder();
            RequestUrlHelper.appendMemberId(memberToken, "~");
            Call<CasteResponse> profileApiCall = RetroApiCall.getCasteCluster(memberToken.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(apiparams) );
            // The result returns through onto the ResultCallback tagged 1615, and the call is
            // recorded in ApiClient.pendingCalls.
            ApiClient.getInstance().enqueueRequest(profileApiCall, mListener, 1615);
            ((ArrayList) ApiClient.pendingCalls).add(profileApiCall);
        }
    }

    private void loadCityFromWebService() {

        constructUrlForFetchCity();

        // The city request is sent 500 ms after constructUrlForFetchCity() runs, on the looper of
        // the calling thread, and returns tagged 1108. Unlike the caste call, it is not added to
        // pendingCalls.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String MDval = "cityload";
                String apiparams = new ApiUrlBuilder().buildUrl(MDval, new String[0]);
                StringBuilder memberToken = new StringBuilder();
                RequestUrlHelper.appendMemberId(memberToken, "~");
                Call<DropdownOptionsResponse> dropdownOptionsResponseCall = RetroApiCall.getregisterfieldsdet(memberToken.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(apiparams));
                ApiClient.getInstance().enqueueRequest(dropdownOptionsResponseCall, mListener, 1108);
            }
        }, 500);
    }



    private void loadCityArrayList(LinkedHashMap<String, String> SelectedHashMap){
        Iterator loopSelectedIterator = SelectedHashMap.entrySet().iterator();
        if(cityList!=null) cityList.clear();
        TreeSet<ChkBoxArrayClass> treeSet = new TreeSet<>();
        while(loopSelectedIterator.hasNext()){
            Map.Entry e = (Map.Entry) loopSelectedIterator.next();
            // Keys must be numeric strings or parsing throws; MATCHINDIANCITY must be non-null.
            int entryKey = Integer.parseInt((String) e.getKey());
            if(MATCHINDIANCITY.contains(entryKey)){
                treeSet.add(new ChkBoxArrayClass(entryKey,(String)e.getValue(),true));
            }else {
                treeSet.add(new ChkBoxArrayClass(entryKey, (String) e.getValue(), false));
            }
        }
        cityList = new ArrayList<ChkBoxArrayClass>(treeSet);
        // The "Any" row, key 0, always goes at index 0, checked when 0 is selected.
        if (MATCHINDIANCITY.contains(0)){
            cityList.add(0,new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
        }else{
            cityList.add(0,new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), false));
        }
        treeSet.clear();
    }

    private void loadCountryArrayList(){
        if(refine_work!= null){
            refine_work.clear();
        }
        boolean correctcountry = false;
        // refine_work is static and shared by every instance of this screen. It is replaced here
        // by an empty map and published as SearchFilterState.refineWork without entries being
        // added.
        refine_work = new LinkedHashMap<>();
        Set SETVAL = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(), 5, null, false);
        if( SearchFilterState.countryOptions != null ) SearchFilterState.countryOptions.clear();
        SearchFilterState.countryOptions = new ArrayList<>();

        if( SearchFilterState.countrySelected != null && SearchFilterState.countrySelected.contains( 0 ))
            SearchFilterState.countryOptions.add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), true));
        else
            SearchFilterState.countryOptions.add(new ChkBoxArrayClass( 0, getString(R.string.srch_frm_any_txt), false));

        int entryKey,
                keysetsize = 0;
        int outerLoop = 0;
        int check_count = 0;
        if ( SETVAL != null ) {
        for (Map.Entry<String, LinkedHashMap<String,String>> itr : (Set<Map.Entry<String, LinkedHashMap<String,String>>>) SETVAL) {
                LinkedHashMap<String,String> SecEntry = itr.getValue();
                keysetsize = itr.getValue().size();
                // When the second group starts, the counter is reset to zero, so after a data set
                // with two or more groups the second pass sees check_count as 0.
                if (outerLoop == 1)
                {
                    check_count = 0;
                }
                outerLoop++ ;
                for (Map.Entry<String,String> insideitr : SecEntry.entrySet()) {
                    entryKey = Integer.parseInt((String) insideitr.getKey());
                    // countrySelected must be non-null whenever the country data exists; only the
                    // "Any" check above tolerates null.
                    if (SearchFilterState.countrySelected.contains(entryKey)){
                        if (outerLoop == 1) check_count++;
                        SearchFilterState.countryOptions.add( new ChkBoxArrayClass( entryKey, insideitr.getValue(), true ));
                    }
                }
                // only the first group decides whether all of its countries are selected
                if (outerLoop == 1){
                    correctcountry = check_count == keysetsize;
                }
            }
        }
        if ( SETVAL != null ) {
            outerLoop = 0;
            for (Map.Entry<String, LinkedHashMap<String,String>> itr : (Set<Map.Entry<String, LinkedHashMap<String,String>>>) SETVAL) {
                outerLoop++ ;
                LinkedHashMap<String,String> SecEntry = itr.getValue();
                // Group headings use occupationValue as their key and are added checked. The first
                // group's heading is added only when that group is not fully selected; the second
                // group's heading is always added; later groups get none. Only unselected
                // countries follow each heading, since selected ones were listed in the first
                // pass.
                if (outerLoop == 1)
                {
                    if (check_count < itr.getValue().size() && !correctcountry)
                    SearchFilterState.countryOptions.add(new ChkBoxArrayClass( occupationValue, itr.getKey(), true));
                } else if (outerLoop == 2) {
                    SearchFilterState.countryOptions.add(new ChkBoxArrayClass( occupationValue, itr.getKey(), true));
                }
                for (Map.Entry<String,String> insideitr : SecEntry.entrySet()) {
                    entryKey = Integer.parseInt((String) insideitr.getKey());
                    if (!SearchFilterState.countrySelected.contains(entryKey)) {
                        SearchFilterState.countryOptions.add(new ChkBoxArrayClass( entryKey, insideitr.getValue(), false));
                    }
                }
            }
            SETVAL.clear();
        }
        SearchFilterState.refineWork = refine_work;
    }


    private void loadCountryList(){
        Set SETVAL = com.seldenor.registration.LocalData.getDynamicArray( getApplicationContext(), 5, null, false);
        if(countryList != null) countryList.clear();
        countryList = new ArrayList<>();
        if(MATCHCOUNTRY.contains(0)){
            countryList.add(new ChkBoxArrayClass(0,getString(R.string.srch_frm_any_txt), true));
        }else {
            countryList.add(new ChkBoxArrayClass(0, getString(R.string.srch_frm_any_txt), false));
        }
        int entryKey;
        if ( SETVAL != null ) {
            for (Map.Entry<String, LinkedHashMap<String,String>> itr : (Set<Map.Entry<String, LinkedHashMap<String,String>>>) SETVAL) {
                String stringdata = itr.getKey();
                LinkedHashMap<String,String> SecEntry = itr.getValue();

                // Every group gets an unchecked heading keyed by loadValue, followed by all of its
                // countries, checked as MATCHCOUNTRY says.
                countryList.add( new ChkBoxArrayClass( loadValue, stringdata, false));
                for (Map.Entry<String,String> insideitr : SecEntry.entrySet()) {
                    entryKey = Integer.parseInt((String) insideitr.getKey());
                    if (MATCHCOUNTRY.contains(entryKey)) {
                        countryList.add( new ChkBoxArrayClass( entryKey, insideitr.getValue(), true));
                    } else {
                        countryList.add( new ChkBoxArrayClass( entryKey, insideitr.getValue(), false));
                    }
                }
            }
            SETVAL.clear();
        }
    }

    private void loadEduText()
    {
        regEducation_pp.setText(Constants.fromAppHtml(FindEducationValuesinArray(educationList,MATCHEDUCATION)));
    }
}
