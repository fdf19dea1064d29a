/*
 * Edits a member's partner preferences for education, employed-in, occupation and an annual income
 * range, inside a fragment whose host must be ActivityEditProfile. On start it asks for the saved
 * preferences (request 1029) and for a match count that drives the meter. It then parses the
 * '~'-separated id strings from the reply into selection lists and turns them into check-box rows
 * and field texts. Tapping a field stores an adapter and a loadType number in the shared AppState;
 * the two public fill methods switch on that same loadType to store the picked values. Each stored
 * pick calls constructPP_ProfUrl(1) for a temporary update and meter refresh, while Save validates
 * the income range and posts the full edit (request 1129).
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.seldenor.ActivityMessenger;
import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.MultiSelectListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RequestTypeNew;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.view.matches.MatchesApiUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.ResultCallback;
import net.StringBuilderFactory;
import net.RequestUrlHelper;

import params.ApiUrlBuilder;
import api.ApiFactory;
import searchstate.SearchFilterState;
import prefs.PreferenceStore;

import app.response.SearchUrlBuilder;
import app.response.PartnerPrefProfileResponse;
import app.response.SuccessErrorContentResponse;
import app.response.ProfileSearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ResultCallback so that requests enqueued with mListener come back to onReceiveResult
 * or onReceiveError with their request code: 1029 for the preference fetch, 1129 for the save,
 * 1013 for a member preference reply and 1014 for match counts. It is also the click listener for
 * every field, the save button and the retry layout.
 */
public class EditPPProfFrag extends Fragment implements ResultCallback, View.OnClickListener
{
    /**
     * Host activity, cached in onAttach and fetched again in onActivityCreated and onClick when
     * still null; the casts to ActivityEditProfile made through it need that host type.
     */
    private Activity activity;
    /**
     * Root inflated in onCreateView; every findViewById in onActivityCreated reads from it, so
     * onCreateView must have run first.
     */
    private View view;
    /**
     * Created in onActivityCreated; the fetch and the save are both posted through it with a 600
     * ms delay.
     */
    private Handler handler;

    /**
     * Display fields that open pickers when tapped and show the joined names of the current picks.
     */
    private EditText edu_row;
    private EditText occu_row;
    private EditText emp_in_row;
    private EditText income_row;
    private EditText income2_row;
    /**
     * Wrappers whose visibility showHideIncome2Viw and the occupation pick toggle; hiding a
     * wrapper hides its income input along with it.
     */
    private TextInputLayout income_row_parent;
    private TextInputLayout income2_row_parent;

    /**
     * Retry layout, shown when there is no network or request 1029 fails; a tap on it retries
     * callWebService once the network is back.
     */
    private LinearLayout edit_try_again_layout;
    /**
     * Progress overlay, shown while a fetch or save is pending and hidden by the result, error and
     * exception paths.
     */
    private LinearLayout progressBar;
    /**
     * Meter image; its first drawable is chosen from OwnProfileEdit.searchCnt, and later 1014
     * results pass it to startCountAnimation.
     */
    private ImageView viewmeteralign ;

    //Partner Preference Meter
    private MatchesApiUtil ppMeterApiCall = new MatchesApiUtil();
    /**
     * Meter container, shown only when the editppmeter preference is 1, which is also its default.
     */
    private RelativeLayout edit_pp_prof_lay;

    /**
     * Read from the fragment arguments; after a successful save it selects which profile
     * completeness card SearchResultFragment removes.
     */
    private int PCSCardPosition;
    private Resources mResources;
    /**
     * Shows the match count as bold, large text followed by the singular or plural match word.
     */
    private TextView runOnnumber;

    //ListView
    private ArrayList<ChkBoxArrayClass> educationList;
    private ArrayList<ChkBoxArrayClass> employedInList;
    private ArrayList<ChkBoxArrayClass> occupationList;
    /**
     * Income rows keyed by their array position, so a key also serves as an index into incomeList.
     */
    private ArrayList<ArrayClass>		incomeList;
    /**
     * Choices for the range end; it starts as a copy of incomeList and is cut to the entries after
     * the chosen start when the second field is tapped.
     */
    private ArrayList<ArrayClass>		incomeToList;
    /**
     * Chooses the income array and the start values that hide the second income field (0, 1, 29
     * when true; 0, 1, 16 when false); loadIncomeList sets it from MATCHCOUNTRY.
     */
    private boolean isInd = true;
    /**
     * Message shown by the save handler when ValidateBasisPPFrag returns false.
     */
    public String ValidateMsg = "";

    //apiConnection
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Static map from each generated group key to the cluster map it came from; loadEducation and
     * loadOccupationList both replace it and hand it to SearchFilterState, so whichever of them
     * ran last decides what SearchFilterState holds.
     */
    public static LinkedHashMap<Integer, LinkedHashMap<String,String>> occu_hash;
    /**
     * Degree key to the group key of its cluster, filled by loadEducation for non-excluded entries
     * only.
     */
    public static LinkedHashMap<Integer, Integer> eduDegreeBranchMap;
    /**
     * Occupation key to the group key of its cluster, filled by loadOccupationList for every
     * entry.
     */
    public static LinkedHashMap<Integer, Integer> OccDegreeBranchMap;
    /**
     * Counter for group keys; both loaders reset it to 505050 and advance it once per entry of
     * each cluster, so consecutive group keys differ by the size of the earlier cluster.
     */
    private int occupationValue = 505050;

    /**
     * Static flag set in onActivityCreated; the first successful 1014 result copies its total into
     * OwnProfileEdit.searchCnt and clears the flag, and later results only animate the meter.
     */
    private static boolean getsearchcount;

    /**
     * Collects exceptions swallowed by the loaders and the result handler.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    //MultiValue
    private ArrayList<Integer>	MATCHEDUCATION;
    /**
     * Selected id lists for education, employed-in and occupation; each is parsed from a
     * '~'-separated string in the 1029 result and becomes [0] when a pick comes back empty, 0
     * being the key of the Any row.
     */
    private ArrayList<Integer>	MATCHEMPLOYEDIN;
    private ArrayList<Integer>	MATCHOCCUPATIONSELECTED;
    /**
     * Country ids from the 1029 result; loadIncomeList reads it, so it must be parsed before that
     * call.
     */
    private ArrayList<Integer>  MATCHCOUNTRY;

    /**
     * Income range as positions in incomeList; an end of 0 makes ValidateBasisPPFrag skip the
     * range check.
     */
    private int PPSTINCOME;
    private int PPENDINCOME;
    /**
     * Fetched lazily on a successful save so its sort and refine values can be reset.
     */
    private SortRefineDataStore sortRefineDataStore;

    /**
     * Retrofit service created in the constructor; the fetch, save and search requests are built
     * from it.
     */
    private BmApiInterface RetroApiCall;
    private static final String TAG = "EditPPProfFrag";
    
    public EditPPProfFrag()
    {
        RetroApiCall 	    = ApiFactory.createService(BmApiInterface.class);
    }
    /**
     * Passed to ApiClient with each request so that results reach this fragment's onReceiveResult
     * and onReceiveError.
     */
    private final ResultCallback mListener = this;
    // Results of the meter calls are handled as search results
    private NetRequestListenerNew EditPpProfFragListener = new NetRequestListenerNew()
    {
        @Override
        public void onReceiveError(int requestCode, @NotNull String errResult, @NotNull String getmatriId) {
            System.out.println("onReceiveResult  Error");
            // Every meter error is passed on as 1014, which onReceiveError has no case for, so
            // only the progress bar is hidden.
            EditPPProfFrag.this.onReceiveError(1014,errResult);
        }

        @Override
        public void onReceiveResult(int requestCode, @NotNull Response<?> mSearchResultObject, @NotNull String innerType) {
            System.out.println("onReceiveResult  result");
            // The caller's request code is dropped and 1014 used, so the response is parsed as a
            // ProfileSearchResponse and drives the meter animation.
            EditPPProfFrag.this.onReceiveResult(1014,mSearchResultObject,innerType);
        }
    };

    /**
     * This builds the comma-separated names of the selected education entries in src_array order.
     * Null input gives "".
     */
    private String FindEducationValuesinArray(ArrayList<ChkBoxArrayClass> src_array, ArrayList<Integer> dest_String)
    {
        StringBuilder str = new StringBuilder();
        if ((src_array != null) && (dest_String != null))
        {
            int count = 0;
            // Output follows src_array order, not the order of the picks: rows keyed 0, 555, 666
            // with picks [666, 555] give the 555 name, then ", ", then the 666 name.
            for (ChkBoxArrayClass MultiSelectArray : src_array) {
                if (dest_String.contains(MultiSelectArray.key)) {
                    if (count > 0) {
                        str.append(", ");
                    }
                    str.append(MultiSelectArray.Value);
                    count++;
                }
            }
        }
        return str.toString();
    }

    private void callWebService()
    {
        // flggrid is the first value of the editpproffetch URL; the request runs after 600 ms on
        // handler and answers with code 1029.
        int flggrid = 10;

        // Without a network the retry layout is shown instead, and its tap is handled by the
        // try_again_layout case in onClick.
        if(Config.getInstance().isNetworkAvailable())
        {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The id string is RequestUrlHelper's member id piece followed by the app
                    // version code.
                    StringBuilder matriIdBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(matriIdBuilder, "~");
                    String matriId = matriIdBuilder.append(Constants.APPVERSIONCODE).toString();
                    ApiUrlBuilder RecentVisitApiRequestUrl = new ApiUrlBuilder();
                    retrofit2.Call<PartnerPrefProfileResponse> getPPAPI = RetroApiCall.fetchppeducation(matriId, Constants.constructApiUrlMap(RecentVisitApiRequestUrl.buildUrl("editpproffetch", new String[]{String.valueOf(flggrid), "editpproffetch"})));
                    ApiClient.getInstance().enqueueRequest(getPPAPI, mListener, 1029);
                } }, 600);
        }
        else
        {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    private void loadEduText()
    {
        edu_row.setText(Constants.fromAppHtml(FindEducationValuesinArray(educationList,MATCHEDUCATION)));
    }

    private void loadEducation()
    {
        try
        {
            // Builds educationList in this order: Any (key 0), key 555, key 666, then for each
            // cluster from LocalData type 8 a group row followed by its non-excluded degrees, each
            // row checked when its key is in MATCHEDUCATION. An exception is logged and leaves
            // whatever rows were built so far, so MATCHEDUCATION must be set before the call.
            LinkedHashMap<String,String> hashmap = null;

            if(occu_hash != null)
                occu_hash.clear();
            occu_hash  = new LinkedHashMap<Integer, LinkedHashMap<String,String>>();

            // load college list
            Set<Map.Entry<String, LinkedHashMap<String,String>>> degreeMainMapSet = LocalData.getDynamicArray(activity.getApplicationContext(), 8,null,false);
            if(educationList != null)
                educationList.clear();
            educationList  = new ArrayList<ChkBoxArrayClass>();
            eduDegreeBranchMap = new LinkedHashMap<>();
            occupationValue = 505050;
            int count = 0;

            // Integer.parseInt("0") is simply 0; contains compares by Integer equality.
            if (MATCHEDUCATION.contains(Integer.parseInt("0")))
            {
                educationList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
            }
            else
            {
                educationList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
            }

            if(MATCHEDUCATION.contains(555))
            {
                educationList.add(new ChkBoxArrayClass(555, activity.getResources().getString(R.string.Edit_pp_prof_bac), true));
            }
            else
            {
                educationList.add(new ChkBoxArrayClass(555, activity.getResources().getString(R.string.Edit_pp_prof_bac), false));
            }

            if(MATCHEDUCATION.contains(666))
            {
                educationList.add(new ChkBoxArrayClass(666, activity.getResources().getString(R.string.Edit_pp_prof_mas), true));
            }
            else
            {
                educationList.add(new ChkBoxArrayClass(666, activity.getResources().getString(R.string.Edit_pp_prof_mas), false));
            }

            if (degreeMainMapSet != null)
            {
                for (Map.Entry<String, LinkedHashMap<String,String>> degreeMainMapEntry : degreeMainMapSet)
                {
                    // count is reset per cluster and counts that cluster's selected, non-excluded
                    // degrees.
                    count = 0;

                    hashmap = degreeMainMapEntry.getValue();

                    //For loop to identify number of items inside this mainItem
                    int mainCount;

                    // The expected total drops by one for the clusters named by edu_cluster_exc_1
                    // to edu_cluster_exc_5 and by two for edu_cluster_exc_6; for example, a
                    // five-entry edu_cluster_exc_1 cluster counts as full with four picks.
                    if((degreeMainMapEntry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_1))) || (degreeMainMapEntry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_2))) || (degreeMainMapEntry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_3))) || (degreeMainMapEntry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_4))) || (degreeMainMapEntry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_5))))
                    {
                        mainCount = hashmap.size() - 1;
                    }
                    else if((degreeMainMapEntry.getKey().equals(activity.getResources().getString(R.string.edu_cluster_exc_6))))
                    {
                        mainCount = hashmap.size() - 2;
                    }
                    else
                    {
                        mainCount =  hashmap .size();
                    }

                    for (Map.Entry<String, String> hashentry : hashmap.entrySet())
                    {
                        // Skip the excluded degree keys
                        if (!(Integer.parseInt(hashentry.getKey()) == 4) && !(Integer.parseInt(hashentry.getKey()) == 1) && !(Integer.parseInt(hashentry.getKey()) == 2) && !(Integer.parseInt(hashentry.getKey()) == 34) && !(Integer.parseInt(hashentry.getKey()) == 41) && !(Integer.parseInt(hashentry.getKey()) == 40) &&  !(Integer.parseInt(hashentry.getKey()) == 42) )
                        {
                            // Each shown degree maps to the current occupationValue, which here is
                            // still its cluster's group key because the counter only moves in the
                            // second loop.
                            eduDegreeBranchMap.put(Integer.parseInt(hashentry.getKey()), occupationValue);

                            //check current education available in selected list
                            if (MATCHEDUCATION.contains(Integer.parseInt(hashentry.getKey())))
                            {
                                count++;
                            }
                        }
                    }
                    //Count of selected items equal to MainItem count.
                    if(count == mainCount)
                    {
                        // The group row is checked only when the picks reach the expected total:
                        // with mainCount 4, count 4 gives a checked row and count 3 an unchecked
                        // one.
                        educationList.add(new ChkBoxArrayClass(occupationValue, degreeMainMapEntry.getKey(), true));
                    }
                    else
                    {
                        educationList.add(new ChkBoxArrayClass(occupationValue, degreeMainMapEntry.getKey(), false));
                    }

                    //Sub Item display
                    for (Map.Entry<String, String> hashentry : hashmap.entrySet())
                    {
                        // Skip the excluded degree keys
                        if (!(Integer.parseInt(hashentry.getKey()) == 4) && !(Integer.parseInt(hashentry.getKey()) == 1) && !(Integer.parseInt(hashentry.getKey()) == 2) && !(Integer.parseInt(hashentry.getKey()) == 34) && !(Integer.parseInt(hashentry.getKey()) == 41) && !(Integer.parseInt(hashentry.getKey()) == 40) &&  !(Integer.parseInt(hashentry.getKey()) == 42) )
                        {
                            // Sub rows carry the degree key itself and use the same selection test
                            // as the group row.
                            if (MATCHEDUCATION.contains(Integer.parseInt(hashentry.getKey())))
                            {
                                educationList.add(new ChkBoxArrayClass(Integer.parseInt(hashentry.getKey()), hashentry.getValue(), true));
                            }
                            else
                            {
                                educationList.add(new ChkBoxArrayClass(Integer.parseInt(hashentry.getKey()), hashentry.getValue(), false));
                            }
                        }
                        // occu_hash and occupationValue move for every entry, excluded or not, so
                        // clusters of 3 and 4 entries get group keys 505050 and 505053.
                        occu_hash.put(occupationValue, hashmap);
                        occupationValue++;
                    }
                }
                // Empties the returned set once all clusters have been read.
                degreeMainMapSet.clear();
            }
            // Publishes the education cluster map under SearchFilterState.occupationHashMap.
            SearchFilterState.occupationHashMap = occu_hash;

        }catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    private void loadEmployedInList()
    {
        // Rows go into a TreeSet, so they end up in ChkBoxArrayClass's natural order, and rows
        // that compare as equal keep only one copy.
        Set<ChkBoxArrayClass> employedArrSet = new TreeSet<ChkBoxArrayClass>();

        // add the cluster to the employed in list

        LinkedHashMap<String,String> arrValues = new LinkedHashMap<String,String>();
        String[] empLinkedHashLocal = activity.getResources().getStringArray(R.array.edit_occupation_catagory);

        // Index 0 of the array is skipped; other entries are keyed by their index, except the
        // labels matching Self Employed and Not Working (ignoring case), which get keys 6 and 5.
        // For example, a plain entry at index 3 gets key "3".
        for(int x = 1; x < empLinkedHashLocal.length;  x++)
        {
            if(empLinkedHashLocal[x].equalsIgnoreCase("Self Employed"))
            {
                arrValues.put("6", empLinkedHashLocal[x]);
            }
            else if(empLinkedHashLocal[x].equalsIgnoreCase("Not Working"))
            {
                arrValues.put("5", empLinkedHashLocal[x]);
            }
            else
            {
                arrValues.put(""+x, empLinkedHashLocal[x]);
            }
        }

        Set<Map.Entry<String, String>> keyEmp = arrValues.entrySet();

        if(keyEmp != null)
            for(Map.Entry<String, String> employedEntry: keyEmp)
            {
                // Keys are stored as strings and parsed back for the MATCHEMPLOYEDIN lookup, so
                // MATCHEMPLOYEDIN must be set before this runs.
                int employedKey = Integer.parseInt(employedEntry.getKey());
                if(MATCHEMPLOYEDIN.contains(employedKey) )
                {
                    employedArrSet.add(new ChkBoxArrayClass(employedKey, employedEntry.getValue().toString(), true));
                }
                else
                {
                    employedArrSet.add(new ChkBoxArrayClass(employedKey, employedEntry.getValue().toString(), false));
                }
            }
        if(keyEmp != null)
            keyEmp.clear();

        if(employedInList != null)
            employedInList.clear();
        // The sorted rows are copied into a list so the Any row can be placed first, at index 0.
        employedInList = new ArrayList<ChkBoxArrayClass>(employedArrSet);
        //  add Any option
        if(MATCHEMPLOYEDIN.contains(0))
        {
            employedInList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true));
        }
        else
        {
            employedInList.add(0, new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false));
        }
        employedArrSet.clear();
    }

    private void loadIncomeList()
    {
        // Uses income_ind when MATCHCOUNTRY holds 98 or 0 and income_us otherwise, keying each
        // string by its position, so the third string gets key 2. MATCHCOUNTRY must already be
        // parsed, which is why this runs only after the 1029 parse.
        int arr_id = 0;
        int count = 0;
        incomeList 		= new ArrayList<ArrayClass>();
        incomeToList 	= new ArrayList<ArrayClass>();

        isInd = MATCHCOUNTRY.contains(98) || MATCHCOUNTRY.contains(0);
        arr_id = isInd ? R.array.income_ind:R.array.income_us;

        String[] arrays		= activity.getResources().getStringArray(arr_id);
        for(String value_arr:arrays)
        {
            int currentKey 	= count;
            String currentVal = value_arr;
            incomeList.add(new ArrayClass(currentKey, currentVal));
            count++;
        }
        // incomeToList starts as a full copy; the income2 tap later cuts it to the entries above
        // the chosen start.
        incomeToList.addAll(incomeList);
    }

    private void loadOccupationList()
    {
        try
        {
            // Builds occupationList from LocalData type 12: an Any row, then for each cluster a
            // level-1 group row and level-2 rows for every entry, each titled as the entry name
            // followed by the cluster name in parentheses. Unlike loadEducation, no key is skipped
            // and no cluster's total is reduced. An exception is logged and leaves the partial
            // list.
            int count = 0;
            int mapSize = 0;
            LinkedHashMap<String,String> hashmap = null;
            occu_hash  = new LinkedHashMap<Integer, LinkedHashMap<String,String>>();

            // load profession
            Set<Map.Entry<String, LinkedHashMap<String,String>>> professionMainMapSet = LocalData.getDynamicArray(activity.getApplicationContext(), 12,null,false);

            occupationList = new ArrayList<ChkBoxArrayClass>();
            OccDegreeBranchMap = new LinkedHashMap<Integer, Integer>();
            occupationValue = 505050;

            //For Any
            if(MATCHOCCUPATIONSELECTED.contains(Integer.parseInt("0")))
            {
                occupationList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), true,1));
            }
            else
            {
                occupationList.add(new ChkBoxArrayClass(0, activity.getResources().getString(R.string.srch_frm_any_txt), false,1));
            }

            if (professionMainMapSet != null)
            {
                for (Map.Entry<String, LinkedHashMap<String,String>> occuMainMapEntry : professionMainMapSet)
                {
                    count = 0;
                    hashmap = occuMainMapEntry.getValue();
                    for (Map.Entry<String, String> hashentry : hashmap.entrySet())
                    {
                        // For mainItem Checking
                        OccDegreeBranchMap.put(Integer.parseInt(hashentry.getKey()), occupationValue);
                        //check current Occupation available in selected list
                        if (MATCHOCCUPATIONSELECTED.contains(Integer.parseInt(hashentry.getKey())))
                        {
                            // count counts the picks within the current cluster only.
                            count++;
                        }
                        // mapSize holds the cluster's entry count and is compared with count
                        // below.
                        mapSize = hashmap.size();
                    }

                    //For mainItem Checking
                    if(count == mapSize)
                    {
                        //Count of selected items are equal to MainItem count.
                        occupationList.add(new ChkBoxArrayClass(occupationValue, occuMainMapEntry.getKey(), true,1));
                    }
                    else
                    {
                        //Check any one item is checked in a category
                        if(count > 0)
                        {
                            // A cluster with some but not all entries picked is unchecked but
                            // flagged is_anyone_checked: 2 of 5 picked gives this row, 5 of 5 a
                            // checked row, and 0 a plain unchecked row.
                            ChkBoxArrayClass tempObj = new ChkBoxArrayClass(occupationValue, occuMainMapEntry.getKey(), false,1);
                            tempObj.is_anyone_checked = true;
                            occupationList.add(tempObj);
                        }
                        else
                        {
                            occupationList.add(new ChkBoxArrayClass(occupationValue, occuMainMapEntry.getKey(), false,1));
                        }
                    }

                    //Sub Item display
                    for (Map.Entry<String, String> hashentry : hashmap.entrySet())
                    {
                        if (MATCHOCCUPATIONSELECTED.contains(Integer.parseInt(hashentry.getKey())))
                        {
                            ChkBoxArrayClass temp = new ChkBoxArrayClass(Integer.parseInt(hashentry.getKey()), hashentry.getValue(), true, 2);
                            temp.setValueWithTitle(hashentry.getValue() + " ("+occuMainMapEntry.getKey()+")");
                            occupationList.add(temp);
                        }
                        else
                        {
                            ChkBoxArrayClass temp = new ChkBoxArrayClass(Integer.parseInt(hashentry.getKey()), hashentry.getValue(), false, 2);
                            temp.setValueWithTitle(hashentry.getValue() + " ("+occuMainMapEntry.getKey()+")");
                            occupationList.add(temp);
                        }
                        // As in loadEducation, each entry advances occupationValue and maps it to
                        // the cluster, so group keys are spaced by cluster size.
                        occu_hash.put(occupationValue, hashmap);
                        occupationValue++;
                    }
                }
                professionMainMapSet.clear();
            }
            // Overwrites, in SearchFilterState, the map that loadEducation stored there.
            SearchFilterState.occupationHashMap = occu_hash;

        }catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Nothing is done while occupationList is not loaded yet.
     * Rows are rebuilt at level 1 with checks from MATCHOCCUPATIONSELECTED.
     */
    private void resetOccupationList()
    {
        if(occupationList == null)
            return;
        // The old list is kept as tempList for iteration while a fresh list is built, then
        // cleared; only key and Value carry over, so flags such as is_anyone_checked are not kept.
        ArrayList<ChkBoxArrayClass> tempList = occupationList;
        occupationList = new ArrayList<ChkBoxArrayClass>();
        Iterator<ChkBoxArrayClass> iterator = tempList.iterator();
        while(iterator.hasNext())
        {
            ChkBoxArrayClass model = iterator.next();
            int currentKey = model.key;
            String currentVal = model.Value;
            if(MATCHOCCUPATIONSELECTED.contains(currentKey))
            {
                occupationList.add(new ChkBoxArrayClass(currentKey, currentVal, true, 1));
            }
            else{
                occupationList.add(new ChkBoxArrayClass(currentKey, currentVal, false, 1));
            }
        }
        tempList.clear();
    }

    private void showEmployedInText()
    {
        // Needs ActivityEditProfile as host, whose FindValuesinArray turns employedInList and
        // MATCHEMPLOYEDIN into the field text.
        emp_in_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValuesinArray(employedInList, MATCHEMPLOYEDIN)));
    }

    private void showHideIncome2Viw()
    {
        // Picks are counted only when one or two occupations are selected, and keys 102 and 67
        // count as not earning. [102] hides both income fields and zeroes the range, [102, 7]
        // shows the first field, and three or more picks leave both counts at 0, which also shows
        // it.
        int notEarningCount = 0, earningCount = 0;

        if(MATCHOCCUPATIONSELECTED.size() > 0 && MATCHOCCUPATIONSELECTED.size() < 3){
            for(int i=0; i<MATCHOCCUPATIONSELECTED.size(); i++){
                if(MATCHOCCUPATIONSELECTED.get(i).equals(102) || MATCHOCCUPATIONSELECTED.get(i).equals(67)){
                    notEarningCount++;
                }else{
                    earningCount++;
                }
            }
        }

        if (notEarningCount > 0 && earningCount == 0) {
            income2_row_parent.setVisibility(View.GONE);
            income_row_parent.setVisibility(View.GONE);
            PPSTINCOME = 0;
            PPENDINCOME = 0;
        } else if (earningCount > 0) {
            income_row_parent.setVisibility(View.VISIBLE);
        } else {
            // Zero Selected
            // Have to show Annual income field
            income_row_parent.setVisibility(View.VISIBLE);
        }

        // Second step: a start of 0, 1 or 29 (isInd list) or 0, 1 or 16 (other list) hides the
        // second field and uses the single-value hint, while any other start shows it with its
        // text. After the not-earning branch above PPSTINCOME is 0, so that path always ends with
        // the second field hidden.
        if(isInd)
        {
            if(PPSTINCOME == 0 || PPSTINCOME == 1 || PPSTINCOME == 29){
                // Hiding the second income and changing the hint
                income2_row.setVisibility(View.GONE);
                income2_row_parent.setVisibility(View.GONE);
                income_row.setHint("Annual Income");
            }else{
                income2_row.setVisibility(View.VISIBLE);
                income2_row_parent.setVisibility(View.VISIBLE);
                income_row.setHint("Annual Income From");
                showIncome2Text();
            }
        }
        else
        {
            if(PPSTINCOME == 0 || PPSTINCOME == 1 || PPSTINCOME == 16){
                // Hiding the second income and changing the hint
                income2_row.setVisibility(View.GONE);
                income2_row_parent.setVisibility(View.GONE);
                income_row.setHint("Annual Income");
            }else{
                income2_row.setVisibility(View.VISIBLE);
                income2_row_parent.setVisibility(View.VISIBLE);
                income_row.setHint("Annual Income From");
                showIncome2Text();
            }

        }
    }

    private void showIncome1Text()
    {
        // Shows the name of the incomeList entry whose key is PPSTINCOME, looked up by the host's
        // FindValueinArray.
        income_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(incomeList, PPSTINCOME)));
    }

    private void showIncome2Text()
    {
        // Shows the incomeToList entry whose key is PPENDINCOME; keys stay positions in incomeList
        // even after incomeToList is cut.
        income2_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(incomeToList, PPENDINCOME)));
    }

    private void showOccuText()
    {
        // the picked entries by their own keys: a group row's key (505050 and up) would match a pick less 505050
        occu_row.setText(Constants.fromAppHtml(FindEducationValuesinArray(occupationList, MATCHOCCUPATIONSELECTED)));
    }

    /**
     * Wires every view from the inflated layout, then starts the meter request and the preference
     * fetch. The order matters: handler must exist before callWebService posts to it, and view
     * must already be inflated.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(activity == null)
            activity = getActivity();

        mResources = activity.getResources();

        handler = new Handler();
        progressBar = (LinearLayout) view.findViewById(R.id.ProgressBar);
        progressBar.setOnClickListener(null);

        //Card position in Profile completeness section (PCS)
        PCSCardPosition = getArguments().getInt("PCSCardPosition");
        // getArguments() must carry the PCSCardPosition bundle set just above, or the call throws
        // before any view is wired.
        income_row_parent = (TextInputLayout) view.findViewById(R.id.income_row_parent);
        income2_row_parent = (TextInputLayout) view.findViewById(R.id.income2_row_parent);
        viewmeteralign =  (ImageView) view.findViewById(R.id.viewmeteralign);
        // A searchCnt from 21 to 99 shows meter_04 and one from 0 to 20 shows meter_05; 100 and
        // above or a negative count keep the layout's own image.
        if (OwnProfileEdit.searchCnt < 100 && OwnProfileEdit.searchCnt > 20 ) {
            viewmeteralign.setImageDrawable(activity.getResources().getDrawable(R.drawable.meter_04));
        }else if(OwnProfileEdit.searchCnt >= 0 && OwnProfileEdit.searchCnt <= 20){
            viewmeteralign.setImageDrawable(activity.getResources().getDrawable(R.drawable.meter_05));
        }

        edu_row = (EditText) view.findViewById(R.id.edu_row);
        emp_in_row = (EditText) view.findViewById(R.id.emp_in_row);
        occu_row = (EditText) view.findViewById(R.id.occu_row);
        income_row = (EditText) view.findViewById(R.id.income_row);
        income2_row = (EditText) view.findViewById(R.id.income2_row);

        edu_row.setOnClickListener(this);
        emp_in_row.setOnClickListener(this);
        occu_row.setOnClickListener(this);
        income_row.setOnClickListener(this);
        income2_row.setOnClickListener(this);

        edit_try_again_layout = (LinearLayout)view.findViewById(R.id.try_again_layout);

        TextView edit_save = (TextView) view.findViewById(R.id.edit_save);
        runOnnumber = (TextView) view.findViewById(R.id.runonNumber);

        edit_pp_prof_lay = (RelativeLayout) view.findViewById(R.id.edit_pp_prof_lay);
        // editppmeter defaults to 1, so the meter shows unless another value is stored;
        // constructPP_ProfUrl reads the same key to decide on meter refreshes.
        if((int)new PreferenceStore("RememberPassword").getValueOrDefault("editppmeter",1) == 1) {
            edit_pp_prof_lay.setVisibility(View.VISIBLE);
        }
        else{
            edit_pp_prof_lay.setVisibility(View.GONE);
        }
        // The color is masked to its low 24 bits, which drops alpha, so 0xFF000000 formats as
        // #000000. The count is wrapped in bold, big text and followed by a non-breaking space and
        // PPmeter_matches when searchCnt is above 1, or PPmeter_match otherwise, including 0.
        runOnnumber.setText(Html.fromHtml(StringBuilderFactory.create("<font color=").append(String.format("#%06X", 0xFFFFFF & mResources.getColor(R.color.bm_black))).append("><b><big>").append(OwnProfileEdit.searchCnt).append("</big></b></font>&nbsp;").append(activity.getResources().getString(OwnProfileEdit.searchCnt > 1 ? R.string.PPmeter_matches : R.string.PPmeter_match)).toString()));
        edit_save.setOnClickListener(this);

        // Initial capacity 2; the map grows as constructPP_ProfUrl adds its fields and is reused
        // across calls, so a key such as PID from an earlier call stays unless overwritten.
        nameValuePairs = new ArrayMap<String, String>(2);

        // Lets the first successful 1014 result set OwnProfileEdit.searchCnt.
        getsearchcount = true;

        ppMeterApiCall.setMatchesApiUtilCallback(EditPpProfFragListener);
        // Empty parameters and URL; the result comes back through EditPpProfFragListener as 1014.
        ppMeterApiCall.callMatchesAPI(RequestTypeNew.Companion.getNODE_ALL_MATCHES(), 0, 1, new ArrayMap<String, String>(), "");

        callWebService();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // getActivity already returns the host here, so activity is set before any other callback
        // of this fragment.
        activity = getActivity();
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {

        if(activity == null)
            activity = getActivity();

        // Each field tap stores an adapter and a loadType in AppState, then opens the host's right
        // menu, 2 for multi-select lists and 1 for single lists. The fill methods switch on that
        // loadType when the pick comes back, so the two must stay in step.
        switch (v.getId()) {
            case R.id.edu_row:

                if(educationList!=null){
                    // The list is rebuilt from MATCHEDUCATION on each tap so its checks follow the
                    // current picks; loadEducation also swaps in a new list object.
                    educationList.clear();
                }


                loadEducation();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity,educationList);
                AppState.getInstance().loadType = 90;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;

            case R.id.emp_in_row:
            try
            {
                // employedInList is only built by the 1029 result, so until then the tap shows a
                // toast instead.
                if(employedInList != null)
                {
                    AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity, employedInList);
                    AppState.getInstance().loadType = 47;
                    ((ActivityEditProfile)activity).loadRightMenu(2);
                }
                else 
                {
                    Config.getInstance().showToast(activity,"Unable to load");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
                break;

            case R.id.occu_row:

                // loadOccupationList then assigns a new list built from the cluster data and
                // MATCHOCCUPATIONSELECTED, and that list is what the adapter gets.
                resetOccupationList();
                loadOccupationList();
                AppState.getInstance().Search_multi_List_Adpter = new MultiSelectListAdapter(activity,occupationList);
                AppState.getInstance().loadType = 91;
                ((ActivityEditProfile)activity).loadRightMenu(2);
                break;

            case R.id.income_row:
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,incomeList);
                AppState.getInstance().loadType = 93;
                ((ActivityEditProfile)activity).loadRightMenu(1);
                break;

            case R.id.income2_row:

                // The end list is the first entry plus every entry after the start: PPSTINCOME 3
                // in a ten-entry list gives keys 0, 4, 5 … 9. incomeList must be loaded and
                // PPSTINCOME below its size for subList to work.
                incomeToList.clear();
                incomeToList.add(incomeList.get(0));
                incomeToList.addAll(incomeList.subList(PPSTINCOME+1, incomeList.size()));
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,incomeToList);
                AppState.getInstance().loadType = 94;
                ((ActivityEditProfile)activity).loadRightMenu(1);

                break;

            case R.id.edit_save:
                // Save checks the range first; on success it posts a full update (getImmediate 0),
                // otherwise it shows ValidateMsg.
                if (ValidateBasisPPFrag()) {
                    constructPP_ProfUrl(0);
                } else {
                    // Have to show message
                    Config.getInstance().showToast(activity,ValidateMsg);
                }
                break;

            case R.id.try_again_layout:
            // Without a network the tap does nothing, and the layout stays visible and clickable.
            if(Config.getInstance().isNetworkAvailable()) {
                edit_try_again_layout.setVisibility(View.GONE);
                edit_try_again_layout.setOnClickListener(null);
                callWebService();
            }
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.edit_pp_prof_textinputlyt, container, false);
        return view;
    }

    @Override
    public void onReceiveError(int requestCode, String getmatriId) {
        // Hides progress for every code; only 1029 (retry layout) and 1129 (try-later popup) get
        // more, so meter errors arriving as 1014 end here.
        progressBar.setVisibility(View.GONE);
        switch (requestCode) {

            case 1029:
            {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            }
            break;

            case 1129:
            {
                Intent intent =  new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                ActivityMessenger.putStringExtra(activity, R.string.edit_try_later, intent, "editcontent");
                activity.startActivity(intent);
            }
            break;

            default:
                break;
        }
    }

    public void FillUserSelectedVal(ArrayClass mArray) {

        // Handles single picks for the two income fields; other loadType values are ignored.
        switch (AppState.getInstance().loadType) {

            case 93:    // income row
                PPSTINCOME = mArray.getKey();
                income_row.setText(Constants.fromAppHtml(mArray.getValue()));
                // A new start clears the end, so the second field begins empty and an old end
                // below the new start never reaches validation.
                PPENDINCOME = 0;
                showHideIncome2Viw();
                // getImmediate 1 means a temporary update and a meter refresh, with no save
                // request.
                constructPP_ProfUrl(1);
                break;

            case 94:    // income2 row
                PPENDINCOME = mArray.getKey();
                income2_row.setText(Constants.fromAppHtml(mArray.getValue()));
                constructPP_ProfUrl(1);
                break;
        }
    }

    public void fillUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> alist) {
        // Replaces the selected list named by loadType with the keys of the returned rows, falls
        // back to [0] (Any) when none come back, updates the field text and sends a temporary
        // update.
        switch (AppState.getInstance().loadType) {
            case 47: //Employed In row

                if(MATCHEMPLOYEDIN != null)
                    MATCHEMPLOYEDIN.clear();
                MATCHEMPLOYEDIN = new ArrayList<Integer>();
                for (ChkBoxArrayClass alistTemp : alist) {
                    MATCHEMPLOYEDIN.add(alistTemp.key);
                }
                if (MATCHEMPLOYEDIN.isEmpty()) {
                    MATCHEMPLOYEDIN.add(Integer.parseInt("0"));
                }
                showEmployedInText();
                constructPP_ProfUrl(1);

                break;

            case 90: //Education row
                if(MATCHEDUCATION != null)
                    MATCHEDUCATION.clear();
                MATCHEDUCATION = new ArrayList<Integer>();

                for (ChkBoxArrayClass alistTemp : alist)
                {
                    MATCHEDUCATION.add(alistTemp.key);
                }

                if (MATCHEDUCATION.isEmpty())
                {
                    MATCHEDUCATION.add(Integer.parseInt("0"));
                }
                loadEduText();
                constructPP_ProfUrl(1);
                break;

            case 91: //Occupation row

                if(MATCHOCCUPATIONSELECTED != null)
                    MATCHOCCUPATIONSELECTED.clear();
                MATCHOCCUPATIONSELECTED = new ArrayList<Integer>();

                for (ChkBoxArrayClass alistTemp : alist) {
                    MATCHOCCUPATIONSELECTED.add(alistTemp.key);
                }
                if (MATCHOCCUPATIONSELECTED.isEmpty()) {
                    MATCHOCCUPATIONSELECTED.add(Integer.parseInt("0"));
                }
                // Same not-earning rule as showHideIncome2Viw, but the earning branches only show
                // the first income text and leave the second field as it is; picks [67] hide both
                // fields and zero the range.
                int notEarningCount = 0, earningCount = 0;

                if(MATCHOCCUPATIONSELECTED.size() > 0 && MATCHOCCUPATIONSELECTED.size() < 3){
                    for(int i=0; i<MATCHOCCUPATIONSELECTED.size(); i++){
                        if(MATCHOCCUPATIONSELECTED.get(i).equals(102) || MATCHOCCUPATIONSELECTED.get(i).equals(67)){
                            notEarningCount++;
                        }else{
                            earningCount++;
                        }
                    }
                }

                if (notEarningCount > 0 && earningCount == 0) {
                    income2_row_parent.setVisibility(View.GONE);
                    income_row_parent.setVisibility(View.GONE);
                    PPSTINCOME = 0;
                    PPENDINCOME = 0;
                } else if (earningCount > 0) {
                    income_row_parent.setVisibility(View.VISIBLE);
                    showIncome1Text();
                } else {
                    // Zero Selected
                    // Have to show Annual income field
                    income_row_parent.setVisibility(View.VISIBLE);
                    showIncome1Text();
                }

                showOccuText();
                constructPP_ProfUrl(1);
                break;
        }
    }
    public boolean ValidateBasisPPFrag()
    {
        // Only a range whose start is not one of the hiding values and whose end is set gets
        // checked: with isInd, start 5 and end 3 fails, while end 0 or start 29 passes. Every
        // other case returns true.
        boolean isValid = true;
        if(isInd)
        {

            if(PPSTINCOME == 0 ||  PPSTINCOME == 1 ||  PPSTINCOME ==29)
            {

            }
            else if(PPENDINCOME != 0 && PPENDINCOME < PPSTINCOME)
            {
                ValidateMsg = activity.getResources().getString(R.string.pp_loc_inv_income);
                return false;
            }
        }
        else
        {
            if(PPSTINCOME == 0 || PPSTINCOME == 1 ||  PPSTINCOME ==16)
            {

            }
            else if(PPENDINCOME != 0 && PPENDINCOME < PPSTINCOME)
            {
                ValidateMsg = activity.getResources().getString(R.string.pp_loc_inv_income);
                return false;
            }
        }
        return isValid;
    }

    public void constructPP_ProfUrl(final int getImmediate) 
    {
        // getImmediate 0 is the full save and 1 the temporary update; both fill nameValuePairs and
        // one of the two update objects the same way, then the save posts request 1129 while the
        // temporary path may refresh the meter.
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));

        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        nameValuePairs.put("APPVERSIONCODE",Integer.toString(Constants.APPVERSIONCODE));
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
        // PID is added only when REQMATRIID is non-empty.
        if(!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }
        EditUpdatePP mEditUpdatePP = new EditUpdatePP();
        EditTempPPUpdate mEditTempPPUpdate = new EditTempPPUpdate();
        StringBuilder str = new StringBuilder();
        StringBuilder poccstr = new StringBuilder();
        StringBuilder empstr = new StringBuilder();
            if(MATCHEDUCATION != null)
            {
                int joinCount = 0;
                // Ids are joined with '~' in list order, so [555, 12, 40] becomes "555~12~40"; a
                // null MATCHEDUCATION gives an empty string.
                for (Integer MATCHEDUCATION1 : MATCHEDUCATION)
                {
                    int alistTemp = MATCHEDUCATION1.intValue();
                    str.append(alistTemp);
                    if(joinCount < MATCHEDUCATION.size() - 1) {
                        str.append("~");
                    }
                    joinCount++;
                }
            }
            if(str.toString().endsWith("~"))
            {
                str = new StringBuilder(str.substring(0, str.length()-1));
            }
            if(getImmediate == 0) {
                mEditUpdatePP.setppEducationId(str.toString());
            }else {
                mEditTempPPUpdate.setppEducationId(str.toString());
            }
            nameValuePairs.put("MATCHEDUCATIONID", str.toString());
            int joinCount = 0;
            // MATCHEMPLOYEDIN must be non-null here. joinCount only grows when a separator is
            // written, yet no trailing '~' appears because the last element fails the size test;
            // [0] gives "0" and [1, 3] gives "1~3".
            for(Integer MATCHEMPLOYEDIN1 : MATCHEMPLOYEDIN) {
                int alistTemp = MATCHEMPLOYEDIN1.intValue();
                empstr.append(alistTemp);
                if(joinCount < MATCHEMPLOYEDIN.size() - 1) {
                    empstr.append("~");
                    joinCount++;
                }
            }
            if(getImmediate == 0) {
                mEditUpdatePP.setppEmployedIn(empstr.toString());
            }else {
                mEditTempPPUpdate.setppEmployedIn(empstr.toString());
            }
            nameValuePairs.put("MATCHEMPLOYEDIN", empstr.toString());

            joinCount = 0;
            // Discover_Occu_array_pp is cleared and refilled with the same occupation keys on
            // every call.
            AppState.getInstance().Discover_Occu_array_pp.clear();
            for(Integer MATCHOCCUPATIONSELECTED1 : MATCHOCCUPATIONSELECTED) {
                int alistTemp = MATCHOCCUPATIONSELECTED1.intValue();
                poccstr.append(alistTemp);
                if(joinCount < MATCHOCCUPATIONSELECTED.size() - 1) {
                    poccstr.append("~");
                    joinCount++;
                }
                AppState.getInstance().Discover_Occu_array_pp.add(alistTemp);
            }
            // Only the full save sets Discover_PP_Occupation_Url and stores it in preferences; the
            // temporary path passes occupation to the temp object only when the
            // OCCUPATIONSTRICTFILTER preference is 1 (default 0).
            if(getImmediate == 0) {
                mEditUpdatePP.setPpOccupationId(poccstr.toString());
                AppState.getInstance().Discover_PP_Occupation_Url = poccstr.toString();
                new PreferenceStore("RememberPassword").saveString("Discover_PP_Occupation_Url", AppState.getInstance().Discover_PP_Occupation_Url);
            }else if(getImmediate == 1){
                int occforOS = (int)new PreferenceStore().getValueOrDefault("OCCUPATIONSTRICTFILTER",0);
                if(occforOS == 1){
                    mEditTempPPUpdate.setPpOccupationId(poccstr.toString());
                }
            }
            nameValuePairs.put("OCCUPATION", poccstr.toString());

            // Incomes go out as their position keys, so a start at position 5 is sent as
            // FROMINCOME "5".
            IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), PPSTINCOME, nameValuePairs, "FROMINCOME");
            IntAppendPutter.appendIntAndPut(StringBuilderFactory.create(""), PPENDINCOME, nameValuePairs, "TOINCOME");
        if(getImmediate == 0) {
            mEditUpdatePP.setppStartIncome(PPSTINCOME);
            mEditUpdatePP.setppEndIncome(PPENDINCOME);
        }else{
            mEditTempPPUpdate.setppStartIncome(PPSTINCOME);
            mEditTempPPUpdate.setppEndIncome(PPENDINCOME);
        }
        nameValuePairs.put("EDITFORM", Integer.toString(10));

        // Lang is tm when the device locale code is ta, and en for any other code.
        String tamil_code = Constants.getcurrentlocaleofdevice(1).equals("ta")? "tm":"en";

        nameValuePairs.put("Lang",tamil_code);

        if(getImmediate == 0) {
            mEditUpdatePP.onEditUpdatePP();
        }else {
            mEditTempPPUpdate.onEditUpdatePP();
        }
        // Read here for the temporary path below.
        int ppmeter = (int)new PreferenceStore("RememberPassword").getValueOrDefault("editppmeter",1);
        if(getImmediate == 0)
        {
            
            progressBar.setVisibility(View.VISIBLE);
            
            // The analytics event is sent only when DASHBOARD_PP is stored as Y, ignoring case.
            if(new PreferenceStore("RememberPassword").getValue("DASHBOARD_PP")!=null && ((String)new PreferenceStore("RememberPassword").getValue("DASHBOARD_PP")).equalsIgnoreCase("Y"))
            {
                AnalyticsManager.sendEvent("Dashboard", "Partner preference", "Edit PP");
            }
            // The save goes out after 600 ms with the whole nameValuePairs map and answers as
            // 1129.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder matriIdBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(matriIdBuilder, "~");
                    String matriId = matriIdBuilder.append(Constants.APPVERSIONCODE).toString();
                    Call<SuccessErrorContentResponse> getEditAPI = RetroApiCall.editProfileUpdate(matriId,nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(getEditAPI, mListener, 1129);
                }
            },600);

            // Set as soon as the save is posted, before any response arrives.
            AppState.getInstance().EditProfileDetails = 1;
        }
        else if(ppmeter == 1 && getImmediate == 1){
            // A meter refresh needs a non-empty Member_PP_Temp_Url; code 1028 is passed, but the
            // listener reports the result as 1014.
            if(AppState.getInstance().Member_PP_Temp_Url != null && !AppState.getInstance().Member_PP_Temp_Url.equals("")) {
                ppMeterApiCall.setMatchesApiUtilCallback(EditPpProfFragListener);
                ppMeterApiCall.callMatchesAPI(1028, 0, 1, new ArrayMap<String, String>(), AppState.getInstance().Member_PP_Temp_Url);
            }
        }

    }

    @Override
    public void onReceiveResult(int requestCode, Response mSearchResultObject, String getmatriId) {
        // A null response reports a network problem, then gives the same per-code UI as
        // onReceiveError and returns.
        if(mSearchResultObject == null) {

            try
            {
                Config.getInstance().reportNetworkProblem();
            }catch (Exception e) {
                exe_track.TrackLog(e);
            }
            {
                progressBar.setVisibility(View.GONE);
                switch (requestCode) {
                    case 1029:
                        edit_try_again_layout.setVisibility(View.VISIBLE);
                        edit_try_again_layout.setOnClickListener(this);
                        break;
                    case 1129:
                        Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                        ActivityMessenger.putStringExtra(activity, R.string.edit_try_later, intent, "editcontent");
                        activity.startActivity(intent);
                        break;
                }
            }
            return;

        }
        try {

        // Any parse or number format failure inside this switch goes to the catch at the end,
        // which hides progress, shows the retry layout for 1029 or the try-later popup for 1129,
        // and logs the exception.
        switch (requestCode) {

            case 1029:
            {
                progressBar.setVisibility(View.GONE);
                PartnerPrefProfileResponse mPartnerPrefProfileResponse =ApiClient.getInstance().parseResponse(mSearchResultObject,PartnerPrefProfileResponse.class);
                // PARTNERPREFSET "1" selects the member's own fields; any other value selects the
                // SYS-prefixed fields.
                boolean islogic = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.PARTNERPREFSET.equals("1") ? true:false;

                if (islogic) {
                    // Education ids come from the ID field unless it is empty or "0", and then
                    // from the plain field, where empty becomes "0". Each part is trimmed, so "12~
                    // 15" parses to [12, 15].
                    if(mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEDUCATIONID.equals("") || mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEDUCATIONID.equals("0")){
                        if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEDUCATION.equals("")) {
                            mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEDUCATION = "0";
                        }
                        MATCHEDUCATION = new ArrayList<Integer>();

                        String[] matchEdu = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEDUCATION.split("~");

                        for (String MATCHEDUCATION1 : matchEdu) {
                            MATCHEDUCATION.add(Integer.parseInt(MATCHEDUCATION1.trim()));
                        }
                    }else{
                        if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEDUCATIONID.equals("")) {
                            mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEDUCATIONID = "0";
                        }
                        MATCHEDUCATION = new ArrayList<Integer>();

                        String[] matchEdu = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEDUCATIONID.split("~");

                        for (String MATCHEDUCATION1 : matchEdu) {
                            MATCHEDUCATION.add(Integer.parseInt(MATCHEDUCATION1.trim()));
                        }
                    }

                } else {
                    // System Calculated Values
                    if(mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID.equals("") || mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID.equals("0")){
                        if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEDUCATION.equals("")) {
                            mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEDUCATION = "0";
                        }
                        MATCHEDUCATION = new ArrayList<Integer>();

                        String[] matchEdu = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEDUCATION.split("~");

                        for (String MATCHEDUCATION1 : matchEdu) {
                            MATCHEDUCATION.add(Integer.parseInt(MATCHEDUCATION1.trim()));
                        }
                    }else {
                        if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID.equals("")) {
                            mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID = "0";
                        }
                        MATCHEDUCATION = new ArrayList<Integer>();

                        String[] matchEdu = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEDUCATIONID.split("~");

                        for (String MATCHEDUCATION1 : matchEdu) {
                            MATCHEDUCATION.add(Integer.parseInt(MATCHEDUCATION1.trim()));
                        }
                    }
                }
                // Rows and text are built now that MATCHEDUCATION is set.
                loadEducation();
                loadEduText();

                // Occupation section
                if (islogic) {
                    // An empty string becomes "0", which parses to [0] and selects the Any row.
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHOCCUPATIONSELECTED.equals("")) {
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHOCCUPATIONSELECTED = "0";
                    }
                    MATCHOCCUPATIONSELECTED = new ArrayList<Integer>();

                    String[] matchocc = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHOCCUPATIONSELECTED.split("~");

                    for(String MATCHOCCUPATIONSELECTED1 : matchocc) {
                        MATCHOCCUPATIONSELECTED.add(Integer.parseInt(MATCHOCCUPATIONSELECTED1.trim()));
                    }
                } else {
                    // System Calculated Values
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHOCCUPATIONSELECTED.equals("")) {
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHOCCUPATIONSELECTED = "0";
                    }

                    MATCHOCCUPATIONSELECTED = new ArrayList<Integer>();

                    String[] matchocc = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHOCCUPATIONSELECTED.split("~");

                    for(String MATCHOCCUPATIONSELECTED1 : matchocc) {
                        MATCHOCCUPATIONSELECTED.add(Integer.parseInt(MATCHOCCUPATIONSELECTED1.trim()));
                    }
                }
                // Occupation rows are built from the keys just parsed, then shown as text.
                loadOccupationList();
                showOccuText();
                // employed section
                if (islogic) {
                    // Employed-in is also tested for null here, so a missing field becomes "0" as
                    // well.
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN == null || mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN.equals("")) {
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN = "0";
                    }
                    MATCHEMPLOYEDIN = new ArrayList<Integer>();

                    String[] matchempin = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHEMPLOYEDIN.split("~");

                    for(String MATCHEMPLOYEDIN1 : matchempin) {
                        MATCHEMPLOYEDIN.add(Integer.parseInt(MATCHEMPLOYEDIN1.trim()));
                    }
                } else {
                    // System Calculated Values
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN == null || mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN.equals("")) {
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN = "0";
                    }
                    MATCHEMPLOYEDIN = new ArrayList<Integer>();

                    String[] matchempin = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHEMPLOYEDIN.split("~");

                    for(String MATCHEMPLOYEDIN1 : matchempin) {
                        MATCHEMPLOYEDIN.add(Integer.parseInt(MATCHEMPLOYEDIN1.trim()));
                    }
                }
                loadEmployedInList();
                showEmployedInText();
                // income
                if (islogic) {
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.PPSTINCOME.equals("")){
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.PPSTINCOME = "0";
                    }
                    // parseInt is applied with no trim, so the income strings must be plain digits
                    // or the catch handles the failure.
                    PPSTINCOME = Integer.parseInt(mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.PPSTINCOME);
                } else {
                    // system value
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSPPSTINCOME.equals("")){
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSPPSTINCOME = "0";
                    }
                    PPSTINCOME = Integer.parseInt(mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSPPSTINCOME);
                }

                if (islogic) {
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.PPENDINCOME.equals("")){
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.PPENDINCOME = "0";
                    }
                    PPENDINCOME = Integer.parseInt(mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.PPENDINCOME);
                } else {
                    // system value
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSPPENDINCOME.equals("")){
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSPPENDINCOME = "0";
                    }
                    PPENDINCOME = Integer.parseInt(mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSPPENDINCOME);
                }

                // Countries are parsed after the other fields because only the choice of income
                // array depends on them.
                if (islogic) {
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHCOUNTRY.equals("")) {
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHCOUNTRY = "0";
                    }
                    MATCHCOUNTRY = new ArrayList<Integer>();

                    String[] matchcount = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.MATCHCOUNTRY.split("~");

                    for(String MATCHCOUNTRY1 : matchcount) {
                        MATCHCOUNTRY.add(Integer.parseInt(MATCHCOUNTRY1.trim()));
                    }
                } else {
                    // System Calculated Values
                    if (mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHCOUNTRY.equals("")) {
                        mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHCOUNTRY = "0";
                    }
                    MATCHCOUNTRY = new ArrayList<Integer>();

                    String[] matchcount = mPartnerPrefProfileResponse.PARTNERPREFPROFINFO.SYSMATCHCOUNTRY.split("~");

                    for(String MATCHCOUNTRY1 : matchcount) {
                        MATCHCOUNTRY.add(Integer.parseInt(MATCHCOUNTRY1.trim()));
                    }
                }
                // The order matters: loadIncomeList sets isInd, which showHideIncome2Viw reads,
                // and the start text needs incomeList.
                loadIncomeList();
                showHideIncome2Viw();
                showIncome1Text();
            }
            break;

            case 1129:
            {
                    progressBar.setVisibility(View.GONE);
                    SuccessErrorContentResponse messageResponse = ApiClient.getInstance().parseResponse(mSearchResultObject,SuccessErrorContentResponse.class);

                    // A positive tempCnt replaces the stored match count, whatever the save
                    // outcome.
                    if(OwnProfileEdit.tempCnt > 0) {
                            OwnProfileEdit.searchCnt = OwnProfileEdit.tempCnt;
                    }

                    // On success the sort and refine store is reset, the success popup opens for
                    // result with code 10, and PP_Status is stored as "1".
                    if(messageResponse.RESPONSECODE ==1)
                    {

                        if (sortRefineDataStore == null) {
                            sortRefineDataStore = SortRefineDataStore.getInstance();
                        }
                        if (sortRefineDataStore != null) {
                            sortRefineDataStore.resetSortRefineValue();
                        }
                        Intent intent = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                        intent.putExtra("editcontent",messageResponse.SUCCESSCONTENT);
                        intent.putExtra("successFailure",true);
                        activity.startActivityForResult(intent, 10);

                        PreferenceStore.getInstance("RememberPassword").saveData("PP_Status","1");
                    }else
                    {
                        // Only ERRCODE 2 sends analytics and shows an error popup; any other
                        // failure code shows nothing beyond hiding progress.
                        if(messageResponse.ERRCODE ==2) {
                            AnalyticsManager.sendErrorCode(messageResponse.ERRCODE,Constants.str_ExURL,"EditPPProfFrag");
                            Intent res_intent =  new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            res_intent.putExtra("editcontent",messageResponse.ERRORCONTENT);
                            activity.startActivity(res_intent);
                        }
                    }

                    // When a preference card is shown and the profile completeness list is
                    // non-empty, the card at PCSCardPosition is removed and PP_CARD_AVAILABLE is
                    // cleared so this runs once.
                    if(SearchResultFragment.cardPagerAdapter != null && CardPagerAdapter.PP_CARD_AVAILABLE ==1) {
                        if (HomeScreen.profileComp != null && HomeScreen.profileComp.size() > 0) {
                            SearchResultFragment.removePCScard(PCSCardPosition);
                            PreferenceStore.getInstance("RememberPassword").saveData("PP_Status ", "1");
                            CardPagerAdapter.PP_CARD_AVAILABLE =0;
                        }
                    }
            }
            break;

            case 1013:
            {
                SearchUrlBuilder mTempPPUpdate = ApiClient.getInstance().parseResponse(mSearchResultObject,SearchUrlBuilder.class);
                // Preferences are copied into AppState only when RESPONSECODE is 1 and ERRCODE is
                // 0.
                if (mTempPPUpdate.RESPONSECODE == 1 && mTempPPUpdate.ERRCODE == 0) {
                    //Maintain a global search data in these variables
                    AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(mTempPPUpdate.MEMBERPREF.AGE.FROM);
                    // Age values are parsed with no fallback, so an empty one throws into the
                    // catch; height falls back to 1 and 37 when missing or empty.
                    AppState.getInstance().Member_PP_AgeTo = Integer.parseInt(mTempPPUpdate.MEMBERPREF.AGE.TO);
                    if((mTempPPUpdate.MEMBERPREF.HEIGHT.FROM !=null)&&(!mTempPPUpdate.MEMBERPREF.HEIGHT.FROM.equals(""))){
                        AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(mTempPPUpdate.MEMBERPREF.HEIGHT.FROM);
                    }
                    else{
                        AppState.getInstance().Member_PP_HeightFrom = 1 ;
                    }
                    if((mTempPPUpdate.MEMBERPREF.HEIGHT.TO !=null)&&(!mTempPPUpdate.MEMBERPREF.HEIGHT.TO.equals(""))) {
                        AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(mTempPPUpdate.MEMBERPREF.HEIGHT.TO) ;
                    }
                    else {
                        AppState.getInstance().Member_PP_HeightTo = 37 ;
                    }

                    // Each list is read only when present and its first element is non-empty, and
                    // an empty list throws on get(0). Marital status falls back to [1], and
                    // religion keeps only the first value or 1.
                    if((mTempPPUpdate.MEMBERPREF.MARITALSTATUS !=null) && !mTempPPUpdate.MEMBERPREF.MARITALSTATUS.get(0).equals("")){
                        AppState.getInstance().Member_PP_MaritalStatus = new int[mTempPPUpdate.MEMBERPREF.MARITALSTATUS.size()];
                        for(int i = 0;i < mTempPPUpdate.MEMBERPREF.MARITALSTATUS.size();i++){
                            AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(mTempPPUpdate.MEMBERPREF.MARITALSTATUS.get(i));
                        }
                    }
                    else
                    {
                        AppState.getInstance().Member_PP_MaritalStatus = new int[1] ;
                        AppState.getInstance().Member_PP_MaritalStatus[0] = 1 ;
                    }

                    if((mTempPPUpdate.MEMBERPREF.RELIGION !=null)&&(!mTempPPUpdate.MEMBERPREF.RELIGION.get(0).equals(""))){
                        AppState.getInstance().Member_PP_Religion = Integer.parseInt(mTempPPUpdate.MEMBERPREF.RELIGION.get(0));
                    }
                    else{
                        AppState.getInstance().Member_PP_Religion = 1 ;
                    }

                    // The AppState lists are reused: created when null, otherwise cleared, then
                    // filled from the reply or set to [0].
                    if(AppState.getInstance().Member_PP_MotherTongue == null) {
                        AppState.getInstance().Member_PP_MotherTongue = new ArrayList<Integer>();
                    }
                    else{
                        AppState.getInstance().Member_PP_MotherTongue.clear();
                    }
                    if((mTempPPUpdate.MEMBERPREF.MOTHERTONGUE !=null) &&(!mTempPPUpdate.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) ){
                        for(String MOTHERTONGUE : mTempPPUpdate.MEMBERPREF.MOTHERTONGUE) {
                            AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(MOTHERTONGUE));
                        }
                    }
                    else{
                        AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt("0"));
                    }

                    if(AppState.getInstance().Member_PP_Caste == null) {
                        AppState.getInstance().Member_PP_Caste = new ArrayList<Integer>();
                    }
                    else{
                        AppState.getInstance().Member_PP_Caste.clear();
                    }
                    if((mTempPPUpdate.MEMBERPREF.CASTE !=null) &&(!mTempPPUpdate.MEMBERPREF.CASTE.get(0).equals("")) ){
                        for(String CASTE : mTempPPUpdate.MEMBERPREF.CASTE){
                            AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(CASTE));
                        }
                    }
                    else{
                        AppState.getInstance().Member_PP_Caste.add(Integer.parseInt("0"));
                    }

                    if(AppState.getInstance().Member_PP_country == null) {
                        AppState.getInstance().Member_PP_country = new ArrayList<Integer>();
                    }
                    else{
                        AppState.getInstance().Member_PP_country.clear();
                    }
                    if((mTempPPUpdate.MEMBERPREF.COUNTRY !=null) &&(!mTempPPUpdate.MEMBERPREF.COUNTRY.get(0).equals("")) ){
                        for(String COUNTRY : mTempPPUpdate.MEMBERPREF.COUNTRY){
                            AppState.getInstance().Member_PP_country.add(Integer.parseInt(COUNTRY));
                        }
                    }
                    else{
                        AppState.getInstance().Member_PP_country.add(Integer.parseInt("0"));
                    }

                    if(AppState.getInstance().Member_PP_education == null) {
                        AppState.getInstance().Member_PP_education = new ArrayList<Integer>();
                    }
                    else{
                        AppState.getInstance().Member_PP_education.clear();
                    }
                    if((mTempPPUpdate.MEMBERPREF.EDUCATION !=null) &&(!mTempPPUpdate.MEMBERPREF.EDUCATION.get(0).equals("")) ){
                        for(String EDUCATION : mTempPPUpdate.MEMBERPREF.EDUCATION) {
                            AppState.getInstance().Member_PP_education.add(Integer.parseInt(EDUCATION));
                        }
                    }
                    else{
                        AppState.getInstance().Member_PP_education.add(Integer.parseInt("0"));
                    }

                    // State
                    if(AppState.getInstance().Member_PP_state == null) {
                        AppState.getInstance().Member_PP_state = new ArrayList<Integer>();
                    }
                    else{
                        AppState.getInstance().Member_PP_state.clear();
                    }
                    if((mTempPPUpdate.MEMBERPREF.RESIDINGSTATE !=null) && !mTempPPUpdate.MEMBERPREF.RESIDINGSTATE.get(0).equals("")  ){
                        for(String RESIDINGSTATE : mTempPPUpdate.MEMBERPREF.RESIDINGSTATE){
                            AppState.getInstance().Member_PP_state.add(Integer.parseInt(RESIDINGSTATE));
                        }
                    }
                    else{
                        AppState.getInstance().Member_PP_state.add(Integer.parseInt("0"));
                    }

                    // The derived URLs are built from the freshly parsed preferences, and the
                    // matching and new-matching URLs both reuse the main PP URL.
                    AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(mTempPPUpdate.MEMBERPREF);
                    SearchUrlBuilder.ConstructFeaturedPPUrl(mTempPPUpdate.MEMBERPREF);
                    SearchUrlBuilder.constructNodePPUrl(mTempPPUpdate.MEMBERPREF);
                    AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                    AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                    AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(mTempPPUpdate.MEMBERPREF);

                    PreferenceStore.getDefault().saveData("Member_City_Url", AppState.getInstance().Member_City_Url);

                    String matriId = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;
                    ApiUrlBuilder getEditProfSearchResult = new ApiUrlBuilder();
                    // The search uses the matching URL plus ^VIEWED=1 and answers as 1014; the
                    // call is also kept in ApiClient.pendingCalls.
                    retrofit2.Call<ProfileSearchResponse> getSearchResultAPI=  RetroApiCall.getSearchResultAPI(matriId, Constants.constructApiUrlMap(getEditProfSearchResult.buildUrl("SearchResults", new String[]{AppState.getInstance().Member_PP_Matching_Url + "^VIEWED=1"})));
                    ApiClient.getInstance().enqueueRequest(getSearchResultAPI, mListener, 1014);
                    ApiClient.pendingCalls.add(getSearchResultAPI);
                }
            }
            break;

            case 1014:
            {
                ProfileSearchResponse searchResponse = ApiClient.getInstance().parseResponse(mSearchResultObject,ProfileSearchResponse.class);

                // Only RESPONSECODE 1 with ERRCODE 0 updates the meter; while getsearchcount is
                // set, the total is also stored in OwnProfileEdit.searchCnt.
                if (searchResponse.RESPONSECODE == 1) {
                    if (searchResponse.ERRCODE == 0) {

                        if (getsearchcount) {
                            OwnProfileEdit.searchCnt = searchResponse.TOTALRESULTS;
                            getsearchcount = false;
                        }

                        ActivityEditProfile.startCountAnimation(runOnnumber, searchResponse.TOTALRESULTS, viewmeteralign, mResources);
                    }
                }
            }
            break;
        }

        }
        catch (Exception e)
        {
            // Codes 1013 and 1014 get no extra UI here, so for them only progress is hidden and
            // the exception logged.
            progressBar.setVisibility(View.GONE);

            switch (requestCode) {

                case 1029:
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                    break;
                case 1129:
                    Intent intent =  new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    ActivityMessenger.putStringExtra(activity, R.string.edit_try_later, intent, "editcontent");
                    activity.startActivity(intent);
                    break;
            }
            exe_track.TrackLog(e);
        }
    }

}
