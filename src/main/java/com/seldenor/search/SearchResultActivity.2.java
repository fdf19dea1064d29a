package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.OnAppDestroy;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.photo.HtmlTextSetter;

import api.ApiFactory;

import app.response.CommunicationResponse;
import app.response.DropdownOptionsResponse;
import app.response.MembershipDetailsResponse;
import app.response.ProfileResponse;
import app.response.ActionResponse;
import app.response.SearchUrlBuilder;
import app.response.SimilarProfileResponse;

import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import message.DraftMessageHolder;
import storage.PreferenceStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Search results screen. All requests here report to this activity as ResultCallback and are told
 * apart by the request code passed when they are enqueued.
 */
public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private static ExceptionTrack exceptiontrack;

    /**
     * This handler is bound to the looper of the thread that constructs the activity.
     */
    private final Handler mWeakHandler = new Handler();
    private LinearLayout linear;

    private boolean fromdashboard = false;
    private boolean ei_via_posteisugg = false;
    private TextView my_ei_result;
    private LinearLayout Search_ProgressBar;
    private int ReqType = 0;
    private LinearLayout TryAgain;

    private ArrayList<Integer> EISentPos = new ArrayList<Integer>();
    private LinearLayout ei_toast;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Requests made inside anonymous runnables use this field, because there this would refer to
     * the runnable.
     */
    private ResultCallback mSearchListener = this;
    private RelativeLayout refinesearch_layout;
    private SearchActivityAdapter SearchResAdapter;
    private SwipeRefreshLayout Search_swipeLayout;
    private boolean fromSavedSearch_notify = false;
    private boolean fromdiscover = false, fromMutualMatches = false, fromOnlineMatches = false, fromMLFM = false;
    private String state_id = null, country_id = null, city_id = null;
    // Member PP
    private HorizontalScrollView discover_pp_container;
    private int adapterClickPosition_EI = 0;
    /**
     * The map is static, so it is shared by every instance of this activity. It is cleared in
     * place rather than replaced.
     */
    private static LinkedHashMap<String, String> Discoverppinfo;
    private ArrayList<String> Discover_loc_array = new ArrayList<>();
    private ArrayList<Integer> Discover_edu_array = new ArrayList<>();
    private ArrayList<Integer> Discover_occu_array = new ArrayList<>();
    private ArrayList<String> Discover_star_array = new ArrayList<>();


    private void MakePartPrefQuery() {
        // With no network nothing is sent and no callback fires.
        if (Config.getInstance().isNetworkAvailable()) {
            mWeakHandler.post(new Runnable() {
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    Bundle bundle = new Bundle();
                    bundle.putString("urlConstant","PartnerPreference");
                    bundle.putString("classname", "SearchResultFragment");
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendRequestPrefix(builder, "~");
                    // Every request path starts with the "~" prefix followed by APPVERSIONCODE.
                    Call<SearchUrlBuilder> searchPartnerPrefAPI = RetroApiCall.getSearchPartnerPrefAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrlByName("PartnerPreference", new String[0])));
                    ApiClient.getInstance().enqueueRequest(searchPartnerPrefAPI, mSearchListener, 1013);
                    // The call is registered in ApiClient.pendingCalls along with the other
                    // tracked calls in this class.
                    ApiClient.pendingCalls.add(searchPartnerPrefAPI);
                }
            });
        }
    }

    /**
     * This hides the progress bar, stops any pull-to-refresh and offers the retry view.
     */
    private void ReloadScreen() {
        Search_ProgressBar.setVisibility(View.GONE);
        cancelPullToRefresh();
        TryAgain.setVisibility(View.VISIBLE);
    }

    private void animatevisible() {
        // The layout is only made visible when the screen was opened without any of these entry
        // flags. The animation is still applied either way.
        if (!fromdiscover && !fromSavedSearch_notify && !fromdashboard && !fromMutualMatches && !fromOnlineMatches && !fromMLFM) {
            refinesearch_layout.setVisibility(View.VISIBLE);
        }
        Animation anim_slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_new_sort_refine);
        // This overrides the duration declared in the animation resource.
        anim_slide_down.setDuration(400);
        refinesearch_layout.setAnimation(anim_slide_down);
        refinesearch_layout.animate();
        anim_slide_down.start();
    }

    /*Membership data info*/
    private void callMemberShipApi() {
        ApiLogHelper.log("urlConstant","");
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendRequestPrefix(builder, "~");
        Call<MembershipDetailsResponse> call = RetroApiCall.memberdashboard(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[0])));
        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1259);
        ApiClient.pendingCalls.add(call);
    }

    private void callViewProfilePrevNext(int position) {
        // Every pending call is cancelled before the profile opens, so search responses still in
        // flight never reach this screen after the switch.
        ApiClient.cancelAllCalls();
        ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
        intentData.position = position;
        intentData.page_type = ReqType;
        GAVariables.EVENT_PRE_ACTION=SearchResultFragment.currentScreen;
        Constants.callViewProfile(this, intentData, false, 1);
        // This toggles the flag instead of setting it, so two calls in a row return it to its
        // starting value.
        AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;

    }

    private void callPhotoRequest(LinkedHashMap<String, String> PhotoEnquiredInfo) {

        // One request is sent per key; the map values are not read. An empty map sends nothing.
        // These calls are not added to pendingCalls.
        for (Map.Entry<String, String> entry : PhotoEnquiredInfo.entrySet()) {
            String mid = entry.getKey();
            Call<ActionResponse> call = RetroApiCall.commanRequestByViewCmmn(Constants.constructApiUrlSchema(new ApiUrlBuilder().buildUrl(1200, new String[]{mid})), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1200, new String[]{mid})));
            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1200);
        }

    }

    private void cancelPullToRefresh() {
        try {
            // Work happens only while the shared flag is set. The flag is cleared first, so
            // repeated calls do nothing.
            if (AppState.getInstance().pull_to_refresh_chk) {
                AppState.getInstance().pull_to_refresh_chk = false;
                Search_swipeLayout.setRefreshing(false);
                showDropDownView_pulltorefresh();
            }
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * The value of from selects the topic: 0 location, 1 occupation, 2 star, 3 education, and 4
     * hides the topic views. Any other value does nothing.
     */
    private void LoadPreferredTopics(int from)  // Loading data info
    {
        switch (from) {
            case 0: // Location

                Discover_loc_array.clear();

                // This branch needs exactly one preferred country that is not 0. The country is
                // then handled as a string id, and only id "98" takes the state and city path.
                if ((AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.size() == 1) && (!AppState.getInstance().Member_PP_country.get(0).equals(0))) {
                    country_id = Integer.toString(AppState.getInstance().Member_PP_country.get(0));
                    // Country
                    if (country_id.equals("98")) {
                        // Checking State
                        if ((AppState.getInstance().Member_PP_state != null && AppState.getInstance().Member_PP_state.size() > 1) || (AppState.getInstance().Member_PP_state.size() == 1 && AppState.getInstance().Member_PP_state.indexOf(0) == 0)) {
                            country_id = (String) new PreferenceStore("RememberPassword").getString("PI_country_key", null);
                            state_id = (String) new PreferenceStore("RememberPassword").getString("PI_state_key", null);
                            city_id = (String) new PreferenceStore("RememberPassword").getString("PI_city_key", null);

                            Discover_loc_array.add(city_id);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    StringBuilder builder = new StringBuilder();
                                    RequestUrlHelper.appendRequestPrefix(builder, "~");
                                    // The request is built from URL id 1350 but enqueued with
                                    // request code 1108, so the response reaches mSearchListener
                                    // under 1108. The runnable reads the state_id and country_id
                                    // fields when it runs, 500 ms later, not when it is posted, so
                                    // any change made to them in between is sent.
                                    Call<DropdownOptionsResponse> call = RetroApiCall.getdiscovermatchesppinfo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1350, new String[]{state_id, country_id})));
                                    ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1108);
                                }
                            }, 500);

                        } else {
                            if (AppState.getInstance().Discover_loc_array_pp != null) {
                                Discover_loc_array.addAll(AppState.getInstance().Discover_loc_array_pp);
                            }
                            state_id = Integer.toString(AppState.getInstance().Member_PP_state.get(0));

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    StringBuilder builder = new StringBuilder();
                                    RequestUrlHelper.appendRequestPrefix(builder, "~");
                                    Call<DropdownOptionsResponse> call = RetroApiCall.getdiscovermatchesppinfo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1350, new String[]{state_id, country_id})));
                                    ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1108);
                                }
                            }, 500);
                        }

                    }
                    // Country other than 98
                    else {
                        discover_pp_container.setVisibility(View.GONE);
                        Discover_loc_array.clear();

                        // When no stored state exists, "0" is used so the request below always has
                        // a value.
                        state_id = (String) new PreferenceStore("RememberPassword").getString("PPState", null);

                        if (state_id == null) {
                            state_id = "0";
                        }

                        if (Discoverppinfo != null)
                            Discoverppinfo.clear();
                        loaddiscoverpp();
                    }

                } else {
                    // Without a single usable preferred country, the member's own stored location
                    // is used instead.
                    Discover_loc_array.clear();

                    country_id = (String) new PreferenceStore("RememberPassword").getString("PI_country_key", null);
                    state_id = (String) new PreferenceStore("RememberPassword").getString("PI_state_key", null);
                    city_id = (String) new PreferenceStore("RememberPassword").getString("PI_city_key", null);

                    if (country_id != null && country_id.equals("98")) {

                        Discover_loc_array.add(city_id);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringBuilder builder = new StringBuilder();
                                RequestUrlHelper.appendRequestPrefix(builder, "~");
                                Call<DropdownOptionsResponse> call = RetroApiCall.getdiscovermatchesppinfo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1350, new String[]{state_id, country_id})));
                                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1108);
                            }
                        }, 500);

                    } else {
                        discover_pp_container.setVisibility(View.GONE);
                        Discover_loc_array.clear();

                        state_id = (String) new PreferenceStore("RememberPassword").getString("PPState", null);

                        if (state_id == null) {
                            state_id = "0";
                        }

                        if (Discoverppinfo != null)
                            Discoverppinfo.clear();
                        loaddiscoverpp();
                    }

                }
                break;

            case 1: // Occupation

                Discover_occu_array.clear();

                if (AppState.getInstance().Member_PP_country != null) {
                    country_id = Integer.toString(AppState.getInstance().Member_PP_country.get(0));
                }
                // Checking array
                if (AppState.getInstance().Discover_Occu_array_pp != null && AppState.getInstance().Discover_Occu_array_pp.size() == 1 && AppState.getInstance().Discover_Occu_array_pp.indexOf(0) == 0) {
                    // A list holding only 0 is replaced by the member's own stored Occupationid.
                    // If none is stored, nothing loads. The stored value must be numeric, or
                    // parseInt throws.
                    String member_chosenOccup_pos = (String) new PreferenceStore("RememberPassword").get("Occupationid", null);
                    if (member_chosenOccup_pos != null) {
                        Discover_occu_array.add(Integer.parseInt(member_chosenOccup_pos));
                        loaddiscoveroccuupp();
                    }

                } else {
                    if (AppState.getInstance().Discover_Occu_array_pp != null) {
                        Discover_occu_array.addAll(AppState.getInstance().Discover_Occu_array_pp);
                    }
                    loaddiscoveroccuupp();
                }
                break;
            case 2: // Star PP
                Discover_star_array.clear();
                // Stars load only when the preferred list is non-empty. Otherwise the local list
                // stays cleared and nothing is requested.
                if (AppState.getInstance().Discover_Star_array_pp != null && AppState.getInstance().Discover_Star_array_pp.size() > 0) {
                    if (AppState.getInstance().Discover_Star_array_pp != null) {
                        Discover_star_array.addAll(AppState.getInstance().Discover_Star_array_pp);
                    }
                    loaddiscoverstarpp();
                }
                break;
            case 3: // Education
                Discover_edu_array.clear();

                if (AppState.getInstance().Member_PP_country != null && AppState.getInstance().Member_PP_country.get(0) != null && !AppState.getInstance().Member_PP_country.get(0).toString().equals("")) {
                    country_id = Integer.toString(AppState.getInstance().Member_PP_country.get(0));
                }

                // Checking array
                if (AppState.getInstance().Member_PP_education_id != null && AppState.getInstance().Member_PP_education_id.size() == 1 && AppState.getInstance().Member_PP_education_id.indexOf(0) == 0) {
                    Discover_edu_array.clear();
                    // Retrieve the education from Preference Store
                    String member_EduId = (String) new PreferenceStore("RememberPassword").get("Education", null);

                    String arrayfile = (String) new PreferenceStore().get("EDUCATION_array.json", null);

                    if (arrayfile != null && !arrayfile.isEmpty() && !arrayfile.equals("null")) {
                        try {
                            Discover_edu_array.addAll(AppState.getInstance().get_education_group(arrayfile, member_EduId));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Discover_edu_array.add(Integer.parseInt(member_EduId));
                    }
                    loaddiscoveredupp();
                } else {
                    if (AppState.getInstance().Member_PP_education_id != null) {
                        Discover_edu_array.addAll(AppState.getInstance().Member_PP_education_id);
                    }
                    loaddiscoveredupp();
                }
                break;
            // This hides both the topic container and the button list.
            case 4:
                discover_pp_container.setVisibility(View.GONE);
                linear = (LinearLayout) findViewById(R.id.button_list);
                linear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * This joins the chosen list with "~". For example, [12, 40, 7] gives "12~40~7". Only type 0
     * falls back to "0" when empty; types 1, 2, 3 and 7 return "", and any other type always
     * returns "". Type 7 reads the list from AppState directly.
     */
    private String genDisPPUrl(int type) {
        String url = "";
        switch (type) {
            case 0:
                if (Discover_loc_array != null && Discover_loc_array.size() > 0) {
                    url = "";
                    int i = 0;
                    for (String data : Discover_loc_array) {
                        url += data;
                        if (i < Discover_loc_array.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                if (url.equals("")) {
                    url = "0";
                }

                break;

            case 1:
                if (Discover_occu_array != null && Discover_occu_array.size() > 0) {
                    int i = 0;
                    for (Integer data : Discover_occu_array) {
                        url += data;
                        if (i < Discover_occu_array.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                break;

            case 2: // Star PP
                if (Discover_star_array != null && Discover_star_array.size() > 0) {
                    int i = 0;
                    for (String data : Discover_star_array) {
                        url += data;
                        if (i < Discover_star_array.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                break;

            case 3:
                if (Discover_edu_array != null && Discover_edu_array.size() > 0) {
                    int i = 0;
                    for (Integer data : Discover_edu_array) {
                        url += data;
                        if (i < Discover_edu_array.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                break;
            case 7:
                if (AppState.getInstance().Member_PP_PhysicalStatus != null && AppState.getInstance().Member_PP_PhysicalStatus.size() > 0) {
                    int i = 0;
                    for (Integer data : AppState.getInstance().Member_PP_PhysicalStatus) {
                        url += data;
                        if (i < AppState.getInstance().Member_PP_PhysicalStatus.size() - 1) {
                            url += "~";
                        }
                        i++;
                    }
                }
                break;
        }
        return url;
    }

    private void call_EI_Info(String matriId) {
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendRequestPrefix(builder, "~");
        Call<CommunicationResponse> call = RetroApiCall.appeisend2(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{matriId})));
        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 17);
        ApiClient.pendingCalls.add(call);
    }

    private void call_PM_Info(final String RecID)  // Connect with members info
    {
        // The tag is cleared so any earlier undo target on the toast is dropped.
        ei_toast.setTag(null);
        // The draft is kept in the static DraftMessageHolder.message, and the posted runnable
        // reads it when it runs. A later change before then is what gets sent.
        String DraftMsg = (String) new PreferenceStore().get("MAIL_DRAFT", "");
        String AppDefault = (String) new PreferenceStore().get("APPDEFAULT", "0");
        if (DraftMsg != null && !DraftMsg.equals("")) {
            DraftMessageHolder.message = DraftMsg;
        } else {
            DraftMessageHolder.message = getResources().getString(R.string.mailer_def_temp);
        }
        // The value is copied into a final local so the anonymous runnable can capture it.
        final String APPDEFAULT = AppDefault;

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ArrayMap<String, String> postparams = new ArrayMap<>();
                postparams.put("ID", AppState.getInstance().getMemberMatriID());
                postparams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                postparams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                postparams.put("OUTPUTTYPE", "2");
                postparams.put("SINGLECLICK", "1");
                postparams.put("APPDEFAULT", APPDEFAULT);
                postparams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                postparams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                postparams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                postparams.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                postparams.put("RECEIVERID", RecID);
                postparams.put("MESSAGE", DraftMessageHolder.message);
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendRequestPrefix(builder, "~");
                Call<CommunicationResponse> call = RetroApiCall.sendmsg(builder.append(Constants.APPVERSIONCODE).toString(), postparams);
                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 30);
                ApiClient.pendingCalls.add(call);
            }
        });


    }

    private void confirm_EI_Popup(ArrayList<ProfileResponse> profiles, int position) {
        int show_flag_from_ps = (int) new PreferenceStore().get("confirm_EI_falg", 0);
        boolean viewReqNeeded = false;
        String recmatriId = profiles.get(position).MATRIID;
        // The profile is marked with EIPMDET 2 before the adapter is notified, so the refreshed
        // row shows the sent state.
        profiles.get(position).EIPMDET = 2;
        if (SearchResAdapter != null) {
            SearchResAdapter.notifyDataSetChanged();
        }

        final String[] Rec_details = {profiles.get(position).MATRIID, profiles.get(position).NAME};

        HtmlTextSetter.setFormattedText(getResources().getString(R.string.Int_sent), new Object[]{profiles.get(position).NAME}, my_ei_result);

        // EISentPos is cleared only once OnAppDestroy.EISentMatriids is empty, which keeps the two
        // lists in step.
        if (OnAppDestroy.EISentMatriids.size() == 0) {
            EISentPos.clear();
        }

        if (!AppState.getInstance().ViewType) {
            // The similar-profile request is skipped when suggestions were already requested for
            // this same profile; the ids are compared ignoring case. The suggestion list is
            // cleared after the call is queued, and the response arrives later.
            if (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(profiles.get(position).MATRIID)) {
                viewReqNeeded = true;
                viewSimilarRequest(recmatriId);
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
            }
        }

        // The reset marks this interest as not sent from the post-interest suggestions.
        ei_via_posteisugg = false;

        // A stored flag of 1 selects the six-argument undo variant.
        if (show_flag_from_ps == 1) {
            showUndo(ei_toast, recmatriId, Rec_details, position, 1, 1);
        } else {
            showUndo(ei_toast, recmatriId, Rec_details, position, 1);
        }

        // The short list is only set up when a similar-profile request was issued above.
        if (viewReqNeeded && !AppState.getInstance().ViewType) {
            setPostEiShortList(position, adapterClickPosition_EI);
        }
    }

    private void confirm_POST_EI_Popup(ArrayList<SimilarProfileResponse.ViewSimilarProfile> Viewsimilar, int position) {
        int show_flag_from_ps = (int) new PreferenceStore().get("confirm_EI_falg", 0);
        final String[] Rec_details = {Viewsimilar.get(position).ID, Viewsimilar.get(position).NAME};

        HtmlTextSetter.setFormattedText(getResources().getString(R.string.Int_sent), new Object[]{Viewsimilar.get(position).NAME}, my_ei_result);

        if (show_flag_from_ps == 1) {
            showUndo(ei_toast, Viewsimilar.get(position).ID, Rec_details, position, 1, 1);
        } else {
            showUndo(ei_toast, Viewsimilar.get(position).ID, Rec_details, position, 1);
        }
        // The flag is set after the undo toast is shown, and no adapter is notified here.
        Viewsimilar.get(position).INTERESETSENT = 1;
        ei_via_posteisugg = false;
    }

}
