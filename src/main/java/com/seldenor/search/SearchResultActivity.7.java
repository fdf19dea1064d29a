package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.PrefsWriter;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.DoubleMapPutter;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.PMActivity;

import api.ApiFactory;

import app.response.SearchResponse2;
import app.response.SimilarProfileResponse;

import draft.DraftMessageHolder;

import net.RequestUrlHelper;
import net.ResultCallback;

import paging.ListLimits;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.util.List;

import retrofit2.Call;

public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private static ExceptionTrack exceptiontrack;

    private String API_URL = "";
    private String Title;
    private int frm_sec_discover = 0;
    private SearchActivityAdapter SearchResAdapter; // Custom Adapter
    private ArrayMap<String, String> nameValuePairs;
    public int addFooterToList = 0;

    private String confirm_Post_EI_BasicDetails;
    private String memPhotoUrl;
    private String blur_value;

    private boolean pull_touch_control = true;
    private int tmp_position;

    public PostEISUggestionsAdapter mPostEISuggestionadapter;
    private boolean ei_via_posteisugg = false;
    private boolean pm_via_posteisugg = false;
    private Handler mHandler;
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private BmApiInterface retrofitSearchNode = ApiClient.getInstance().getMgRetrofit().create(BmApiInterface.class);
    private ResultCallback mSearchListener = this;

    private boolean frominapp_notify = false , fromSavedSearch_notify = false;

    private String savedsearchid;
    private String inappids = "";

    private boolean fromdiscover = false;
    private boolean fromOnlineMatches = false;
    private boolean fromMutualMatches = false;
    private boolean fromMLFM = false;

    private boolean fromHoroMatches = false;

    private String state_id = null;
    private String country_id = null;

    private boolean sendMailfromPostei = false;

    public void ExpressInterestInvokeFromHorizontal(int position, ImageView img,
                                                    int ei_or_pm_postei, int... from_) {

        try {
            // Taps are ignored while pull_touch_control is false.
            if (pull_touch_control) {

                tmp_position = position;

                Intent intent;

                // A member of type "F" goes to EIActivity. Any other type goes to PMActivity with
                // draftprefill set, and sendMailfromPostei cleared until the post-EI path sets it
                // again.
                if (AppState.getInstance().getMemberType().equals("F"))
                    intent = new Intent(this.getApplicationContext(), EIActivity.class);
                else {
                    sendMailfromPostei = false;
                    intent = new Intent(this.getApplicationContext(), PMActivity.class);
                    AppState.getInstance().draftprefill = true;
                }

                if (ei_or_pm_postei == 0) {

                    // The source list depends on HomeScreen.SuggestiveMatches, and position must
                    // be valid for that list. An out-of-range index is caught below.
                    if (HomeScreen.SuggestiveMatches == 1) {
                        DraftMessageHolder.draftMatriId = HomeScreen.MUTUALMATCHESLIST.get(tmp_position).MATRIID;
                        intent.putExtra("MatriId", HomeScreen.MUTUALMATCHESLIST.get(tmp_position).MATRIID);
                        intent.putExtra("Member_Name", HomeScreen.MUTUALMATCHESLIST.get(tmp_position).NAME);
                    } else {
                        DraftMessageHolder.draftMatriId = HomeScreen.EISUGGESTIONLIST.get(tmp_position).MATRIID;
                        intent.putExtra("MatriId", HomeScreen.EISUGGESTIONLIST.get(tmp_position).MATRIID);
                        intent.putExtra("Member_Name", HomeScreen.EISUGGESTIONLIST.get(tmp_position).NAME);
                    }

                    intent.putExtra("position", tmp_position);
                    intent.putExtras(Config.getInstance().CompressImage(img));
                    startActivityForResult(intent, 999);
                } else if (ei_or_pm_postei == 1) {

                    // Path 1 uses the post-EI suggestion list and keeps the tapped position so
                    // that list can scroll back to it.
                    SimilarProfileResponse.ViewSimilarProfile item_ = AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position);

                    // The basic-details text is built before any popup or intent below uses it.
                    confirm_Post_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(item_.COUNTRY, item_.STATE, item_.CITY, item_.HEIGHT, item_.AGE);
                    Confirm_Post_EI_popup_PhotoURL(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position));

                    AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = position;
                    ei_via_posteisugg = true;

                    if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {

                        int confirm_ei_popup_enabled = (int) new PreferenceStore().getValue("confirm_EI_falg", 0);
                        String memPhotoProt = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);

                        // The first confirm popup is used only when the confirm flag is not 1 and
                        // the member's photo is not protected ("Y"). Otherwise the
                        // openConfirmEIpoup variant is shown.
                        if (confirm_ei_popup_enabled != 1 && (memPhotoProt == null || !memPhotoProt.equals("Y")))
                            confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                        else
                            Constants.openConfirmEIpoup(this, null, AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID,
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).NAME,
                                    confirm_Post_EI_BasicDetails, memPhotoUrl, blur_value);

                    } else {
                        // The varargs array is never null when the method is called with plain
                        // arguments, so this is true only when a caller passes at least one extra
                        // value.
                        if ((from_ != null) && (from_.length > 0)) {
                            pm_via_posteisugg = true;
                            String memPhotoProt = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                            // With a protected photo the confirm popup is shown. Otherwise the
                            // message is offered with an undo on the horizontal list.
                            if (memPhotoProt != null && memPhotoProt.equals("Y")) {
                                Constants.openConfirmEIpoup(this, null, AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID,
                                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).NAME,
                                        confirm_Post_EI_BasicDetails, memPhotoUrl, blur_value);
                            } else {
                                showHorizontalPMUndo(position);
                            }

                        } else {
                            // With no extra argument, the PM screen is opened directly and the
                            // flag records that it came from the post-EI suggestions.
                            sendMailfromPostei = true;

                            intent.putExtra("MatriId", AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID);
                            intent.putExtra("Member_Name", AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).NAME);
                            intent.putExtra("position", tmp_position);

                            // MEMBERIMAGE is added only when a photo is flagged available, since
                            // PHOTOURL[0] is read for it.
                            if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).PHOTOAVAILABLE.equalsIgnoreCase("Y"))
                                intent.putExtra("MEMBERIMAGE", AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).PHOTOURL[0]);
                            intent.putExtra("profBasicDetails", confirm_Post_EI_BasicDetails);

                            intent.putExtras(Config.getInstance().CompressImage(img));
                            intent.putExtra("TABSELECTED", HomeScreen.tab_selected);
                            intent.putExtra("POST_EI_SUGGESTIONS", true);
                            startActivityForResult(intent, 999);
                        }
                    }
                    // The adapter is refreshed after either path so the tapped card reflects the
                    // new state.
                    if (mPostEISuggestionadapter != null) mPostEISuggestionadapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    public void FetchNextSetProfiles(final int start_limit) {

        if (Config.getInstance().isNetworkAvailable()) {

            // The work is posted to mHandler, so ListLimits.startLimit and the URL are set when
            // the runnable runs, not when this method returns.
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    // A first-page request (start_limit 0) resets LLTIMESTAMP so paging starts
                    // afresh.
                    if (start_limit == 0) AppState.getInstance().LLTIMESTAMP = 0;
                    ListLimits.startLimit = start_limit;

                    String SearchURL = API_URL + "^OptionSelected=" + SortActivity.sortByArray[3];

                    // An active sort/refine replaces the whole base URL, and the discover rebuild
                    // is skipped. The sort option is read from the same index in both cases.
                    if (AppState.getInstance().SortRefineActive[3])
                        SearchURL = AppState.getInstance().SortRefine_SearchNow + "^OptionSelected=" + SortActivity.sortByArray[3];
                    else if (fromdiscover) {
                        // Rebuild the partner preference query for the selected discover section
                        String Def_Res = null;
                        // Each call passes null as the default, so any of these values can come
                        // back null.
                        String memResidingState = (String) PrefsWriter.putPref("RememberPassword", "PPState", Def_Res);
                        String memResidingCountry = (String) PrefsWriter.putPref("RememberPassword", "PPCountry", Def_Res);

                        String memEducationId = (String) PrefsWriter.putPref("RememberPassword", "PPEducationId", Def_Res);
                        String memEducation = (String) PrefsWriter.putPref("RememberPassword", "PPEducation", Def_Res);

                        String memPPURL = (String) PrefsWriter.putPref("RememberPassword", "PPUrl", Def_Res);
                        String memFeaturedPPURL = (String) PrefsWriter.putPref("RememberPassword", "FeaturedPPUrl", Def_Res);

                        // The stored PPUrl is used when present. Otherwise the in-memory partner
                        // preference URL is the base, and the physical-status value from
                        // genDisPPUrl(7) is appended either way.
                        SearchURL = ((memPPURL == null) ? AppState.getInstance().Member_PP_Url : memPPURL )+ "^PHYSICAL_STATUS=" + genDisPPUrl(7);

                        // A null state would otherwise be concatenated as the text "null" into the
                        // RESIDINGSTATE pattern.
                        if (memResidingState == null)
                            memResidingState = "0";

                        if (frm_sec_discover == 0)
                        {
                            if (state_id == null)
                                state_id = "0";

                            // Each replace only changes a segment that matches the stored value
                            // exactly. If a stored value differs, that segment is left as it was.
                            // Residing state falls back to "0" above so that this pattern can
                            // still match a "0" entry.
                            SearchURL = SearchURL.replace("^STARRIGHT=", "^").replace("^EDUCATIONID=" + memEducationId, "").replace("^EDUCATIONRIGHT1=" + memEducation, "").replace("^RESIDINGSTATE=" + memResidingState, "^RESIDINGSTATE=" + state_id).replace("^COUNTRYRIGHT1=" + memResidingCountry, "^COUNTRYRIGHT1=" + country_id) + "^RESIDINGCITY=" + genDisPPUrl(frm_sec_discover) + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^FROMPAGE=" + Title;
                        } else if (frm_sec_discover == 1)
                            SearchURL = SearchURL.replace("^STARRIGHT=", "^").replace("^COUNTRYRIGHT1=" + memResidingCountry, "^").replace("^RESIDINGSTATE=" + memResidingState, "^").replace("^EDUCATIONID=" + memEducationId, "^").replace("^EDUCATIONRIGHT1=" + memEducation, "") + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^FROMPAGE=" + Title + "^OCCUPATIONCATEGORY=" + genDisPPUrl(frm_sec_discover);
                        else if (frm_sec_discover == 2)
                            SearchURL = SearchURL.replace("^COUNTRYRIGHT1=" + memResidingCountry, "^").replace("^RESIDINGSTATE=" + memResidingState, "^").replace("^EDUCATIONID=" + memEducationId, "^").replace("^EDUCATIONRIGHT1=" + memEducation, "").replace("^STARRIGHT=", "^") + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^FROMPAGE=" + Title + "^STARRIGHT=" + genDisPPUrl(2);
                        else if (frm_sec_discover == 3)
                            SearchURL = SearchURL.replace("^STARRIGHT=", "^").replace("^EDUCATIONID=" + memEducationId, "^EDUCATIONID=" + genDisPPUrl(frm_sec_discover)).replace("^COUNTRYRIGHT1=" + memResidingCountry, "^").replace("^RESIDINGSTATE=" + memResidingState, "^") + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^FROMPAGE=" + Title;
                        else if (frm_sec_discover == 4) // Featured Profiles
                            SearchURL = memFeaturedPPURL + "^IGNORED=1^VIEWED=1^REFINESEARCH=Y^TYPE=FEATUREDPROFILES^FROMPAGE=" + Title;
                    }

                    // This only runs MakePartPrefQuery. SearchURL stays null, so none of the
                    // SearchURL branches below send a request on this pass.
                    if (SearchURL == null) {
                        MakePartPrefQuery();
                    }

                    // The discover branch comes first and needs a non-empty URL. If the discover
                    // URL is empty, no request is sent: the flag branches below do not match
                    // discover, and the last branch excludes it.
                    if (SearchURL != null && !SearchURL.equals("") && fromdiscover) {
                        SearchURL = SearchURL + "^FROMPAGE=9";

                        String srchquery = (String) new PreferenceStore().getValue("MATCHOFTHEDAY_ID", null);

                        if (srchquery != null) SearchURL = SearchURL + "^EXCLUDEIDS=" + srchquery;

                        if (frm_sec_discover == 1) {
                            StringBuilder builder = new StringBuilder();
                            // The member number and "~" prefix the app version code to form the
                            // first request argument. The same pattern is used for each request
                            // below.
                            RequestUrlHelper.appendMemberNo(builder, "~");
                            Call<SearchResponse2> call = RetroApiCall.getSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{SearchURL})));
                            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1014);
                            ApiClient.pendingCalls.add(call);
                        } else {
                            ArrayMap<String, String> nameValuePairs = Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{SearchURL}));
                            // OCCUPATIONCATEGORY is dropped from the map for every discover
                            // section except 1, which is the only one that appends that parameter.
                            nameValuePairs.remove("OCCUPATIONCATEGORY");
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberNo(builder, "~");
                            Call<SearchResponse2> call = RetroApiCall.getSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1014);
                            ApiClient.pendingCalls.add(call);
                        }
                    } else if (frominapp_notify) {
                        MatriIdMapPutter.putMatriId(nameValuePairs, "ID");
                        nameValuePairs.put("OUTPUTTYPE", "2");
                        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
                        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
                        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
                        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                        nameValuePairs.put("INAPPIDS", inappids);
                        nameValuePairs.put("FROMINAPP", "1");
                        // The requested gender is the opposite of the member's: "M" by default,
                        // switched to "F" for a male member.
                        nameValuePairs.put("GENDER", "M");
                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                            nameValuePairs.put("GENDER", "F");
                        }

                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberNo(builder, "~");
                        Call<SearchResponse2> call = RetroApiCall.getinappbasiclist(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1347);
                    } else if (fromSavedSearch_notify) {

                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberNo(builder, "~");
                        Call<SearchResponse2> call = RetroApiCall
                                .getSavedSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(),
                                        Constants.constructApiUrlMap(new ApiUrlBuilder()
                                                .buildUrl("SavedSearchResults",
                                                        new String[]{savedsearchid})));
                        ApiClient.getInstance().enqueueRequest(call,
                                mSearchListener, 1355);
                        ApiClient.pendingCalls.add(call);

                    } else if (fromOnlineMatches) {
                        String PPURL = AppState.getInstance().Member_PP_Matching_Url;
                        if (PPURL != null && !PPURL.trim().equals("")) {
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberNo(builder, "~");
                            Call<SearchResponse2> call = RetroApiCall
                                    .getDashboardOnlineMembers(builder.append(Constants.APPVERSIONCODE).toString(),
                                            Constants.constructApiUrlMap(new ApiUrlBuilder()
                                                    .buildUrl("OnlineMatches",
                                                            new String[]{PPURL,
                                                                    Integer.toString(
                                                                            start_limit),
                                                                    "20"})));
                            ApiClient.getInstance()
                                    .enqueueRequest(call, mSearchListener, 1387);
                            ApiClient.pendingCalls.add(call);
                        }

                    } else if (fromMutualMatches) {
                        String PPURL = AppState.getInstance().getMemberNodePPUrl();
                        if (PPURL != null && !PPURL.trim().equals("")) {
                            // Mutual matches and MLFM go to the node service with the member's
                            // MatriID passed twice. They send nothing when the node PP URL is
                            // blank.
                            Call<SearchResponse2> call = retrofitSearchNode.getMutualMatchesList(AppState.getInstance().getMemberMatriID(),
                                    AppState.getInstance().getMemberMatriID(), Constants.constructApiUrlMap(
                                            new ApiUrlBuilder().buildUrl(
                                                    "MUTUAL_MATCHES_NODE",
                                                    new String[]{PPURL})));
                            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1500);
                        }

                    } else if (fromMLFM) {
                        String PPURL = AppState.getInstance().getMemberNodePPUrl();
                        if (PPURL != null && !PPURL.trim().equals("")) {
                            Call<SearchResponse2> call = retrofitSearchNode.getMLFMList(AppState.getInstance().getMemberMatriID(),
                                    AppState.getInstance().getMemberMatriID(), Constants.constructApiUrlMap(
                                            new ApiUrlBuilder().buildUrl(
                                                    "MLFM_MATCHES_NODE",
                                                    new String[]{PPURL})));
                            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1501);
                        }

                    } else if (fromHoroMatches) {
                        // Horoscope matches are fetched in batches of six ids
                        int listlen = AppState.getInstance().listviewhoroIDs.size();
                        if (listlen >= 6) {
                            List<String> intscrollList = AppState.getInstance().listviewhoroIDs.subList(0, 6);
                            getHoroMatchesBasicDetails(intscrollList);
                            // The batch is passed on before its six ids are removed from the
                            // shared list, so the next page starts at the seventh id. For example,
                            // 14 queued ids go out as 6, then 6, then 2, and the empty list then
                            // falls through to getHoroMatchesList.
                            AppState.getInstance().listviewhoroIDs.subList(0, 6).clear();
                        } else if (listlen > 0 && listlen < 6) {
                            getHoroMatchesBasicDetails(AppState.getInstance().listviewhoroIDs);
                            AppState.getInstance().listviewhoroIDs.clear();
                        } else {
                            getHoroMatchesList();
                        }
                    } else if (SearchURL != null && ! SearchURL.equals("") &&  ! frominapp_notify && ! fromdiscover && ! fromSavedSearch_notify) {
                        SearchURL = SearchURL + "^FROMPAGE=8";

                        String srchquery = (String) new PreferenceStore().getValue("MATCHOFTHEDAY_ID", null);
                        if (srchquery != null) SearchURL = SearchURL + "^EXCLUDEIDS=" + srchquery;

                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberNo(builder, "~");
                        Call<SearchResponse2> call = RetroApiCall.getSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{SearchURL})));
                        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1014);
                        ApiClient.pendingCalls.add(call);
                    }
                }
            });
        }else {
            // Offline, nothing is requested. The footer state is set to 2 and the adapter
            // refreshed so the list can redraw its footer.
            addFooterToList = 2;
            if(SearchResAdapter!=null){
                SearchResAdapter.notifyDataSetChanged();
            }
        }
    }

}
