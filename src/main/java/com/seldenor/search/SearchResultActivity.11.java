package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;

import api.ApiFactory;

import app.response.BaseResponse;
import app.response.BaseResponse2;
import app.response.CommunicationResponse;
import app.response.DropdownOptionsResponse;
import app.response.EventTriggerResponse;
import response.MembershipDetailsResponse;
import app.response.PhotoAccessResponse;
import app.response.ProfileResponse;
import app.response.SearchResultResponse;
import app.response.SearchUrlBuilder;
import app.response.SimilarProfileResponse;

import net.ResultCallback;
import popup.ActionPopupMenu;
import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import retrofit2.Response;

/**
 * Search result listing class
 */

public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private static final String TAG = LogBuilder.makeLogTag("SearchResultFragment");
    /**
     * The list is static and shared by every instance of this activity. It starts as a copy of an
     * empty set, so later additions are not de-duplicated.
     */
    public static ArrayList<ProfileResponse> SearchResult_Basiclist = new ArrayList<>(new LinkedHashSet<ProfileResponse>());
    private static ExceptionTrack exceptiontrack;
    private static LinkedHashMap<String, String> Discoverppinfo;
    /**
     * Static indices into Basiclist for single-profile ignores; used only when the adapter has no
     * selection.
     */
    private static ArrayList<Integer> ignorearrayList = new ArrayList<>();
    private Intent unblock_intent;

    private SearchActivityAdapter SearchResAdapter;
    private ShortlistProfileRecyclerviewAdapter ShortlistProfileAdapter;
    private HorizontalScrollView discover_pp_container;
    private TextView my_ei_result;
    private int tmp_position;
    private LinearLayout TryAgain;
    private LinearLayout tryagain_button_search;
    private LinearLayout Search_ProgressBar;
    private LinearLayout Search_frame;

    private MembershipDetailsResponse memberShipParser;
    private int ReqType = 0;
    private int temp_position;
    private String delete_matriId;
    private String Photo_allow;
    private int unblock_type;
    private String Activity_name = "SEARCH RESULTS";
    private String Title;
    private boolean ei_via_posteisugg = false;
    private String profile_matriid;
    private boolean pm_via_posteisugg = false;
    private ActionPopupMenu mav_popup;
    private boolean eiundo = false;
    private MenuInflater mav_inflater;
    private Menu mav_actionMenu;
    private int mav_pos;
    private String mav_viewed_ids;
    /**
     * Positions, in the active list, of profiles that interest was sent to; read when the
     * send-interest response arrives.
     */
    private ArrayList<Integer> EISentPos = new ArrayList<>();
    public PostEISUggestionsAdapter mPostEISuggestionadapter;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mSearchListener = this;
    private boolean sendMailfromPostei = false;

    /**
     * Single callback for every request this screen sends; requestCode picks the branch. A null
     * response is ignored, and codes with no case reach the default and do nothing. Most branches
     * catch their own exception, so one bad response never stops the screen.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String reqTag) {
        if (response != null) {
            switch (requestCode) {
                // search result listings
                case 1014:
                case 1347:
                case 1355:
                case 1387:
                case 1500:
                case 1501:
                case 1512:
                    try {
                        ConstructSearchResult(response, requestCode);
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        // The failure is tracked under the ReqType field, not the incoming request
                        // code.
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // send interest
                case 17:
                    try {
                        CommunicationResponse communicationParser = (CommunicationResponse) ApiClient.getInstance().parseResponse(response, CommunicationResponse.class);
                        // eiundo is set before the response code is examined, so it is true after
                        // failures as well as successes.
                        eiundo = true;
                        switch (communicationParser.RESPONSECODE) {
                            case 1:

                                //EI Undo Starts
                                if (EISentPos.size() > 0 && !ei_via_posteisugg) {
                                    for (Integer item : EISentPos) {
                                        AppState.getInstance().EI_UNDO_POPUP = 1;
                                        if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT && AppState.getInstance().Basiclist != null
                                                && AppState.getInstance().Basiclist.size() > 0 && item < AppState.getInstance().Basiclist.size()) {
                                            // Names shown as "Later" or "OnRequest" are replaced
                                            // by the member string once interest is sent; any
                                            // other name is left unchanged.
                                            if (AppState.getInstance().Basiclist.get(item).NAME.equalsIgnoreCase("Later") || AppState.getInstance().
                                                    Basiclist.get(item).NAME.equalsIgnoreCase("OnRequest"))
                                                AppState.getInstance().Basiclist.get(item).NAME = getString(R.string.mem);
                                        } else if (AppState.getInstance().POST_EI_VP_SERACH_RESULT && (SearchResult_Basiclist.get(item).NAME.equalsIgnoreCase("Later")
                                                || SearchResult_Basiclist.get(item).NAME.equalsIgnoreCase("OnRequest")))
                                            SearchResult_Basiclist.get(item).NAME = getString(R.string.mem);

                                        if (communicationParser.RECORDLIST.COMACTIONHEADING != null) {
                                            my_ei_result.setText(
                                                    communicationParser.RECORDLIST.COMACTIONHEADING);
                                        }

                                        if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT && AppState.getInstance().getMemberType().equals("F")
                                                && AppState.getInstance().Basiclist.get(temp_position).HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                            profile_matriid = AppState.getInstance().
                                                    Basiclist.get(item).MATRIID;
                                            // Members of gender "M" get the "her" wording;
                                            // everyone else gets the "him" wording.
                                            InvokeAssistedDialog((AppState.getInstance().
                                                    getMemberGender().equals("M") ?
                                                    "Contact her right away through her Relationship Manager - " :
                                                    "Contact him right away through his Relationship Manager - "), 1,
                                                    AppState.getInstance().Basiclist.get(temp_position));
                                        } else if (AppState.getInstance().POST_EI_VP_SERACH_RESULT && AppState.getInstance().getMemberType().equals("F")
                                                && SearchResult_Basiclist.get(temp_position).HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                            profile_matriid = SearchResult_Basiclist.get(item).MATRIID;
                                            InvokeAssistedDialog((AppState.getInstance().
                                                    getMemberGender().equals("M") ?
                                                    "Contact her right away through her Relationship Manager - " :
                                                    "Contact him right away through his Relationship Manager - "), 1,
                                                    SearchResult_Basiclist.get(temp_position));
                                        }

                                        // Each position in EISentPos gets LASTCOMMUNICATION 9 on
                                        // whichever list is active.
                                        if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT) {
                                            AppState.getInstance().Basiclist.get(item).LASTCOMMUNICATION = 9;
                                        } else {
                                            SearchResult_Basiclist.get(item).LASTCOMMUNICATION = 9;
                                        }
                                    }

                                    // Photo access is requested only when Photo_allow is exactly
                                    // "1".
                                    if (Photo_allow != null && Photo_allow.equals("1"))
                                        Constants.PhotoAllowAPI(AppState.getInstance().Basiclist.get(temp_position).MATRIID, mSearchListener, RetroApiCall);
                                } else if (ei_via_posteisugg) {
                                    if (Photo_allow != null && Photo_allow.equals("1"))
                                        Constants.PhotoAllowAPI(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID, mSearchListener, RetroApiCall);
                                }
                                String vconftype = "Send Interest";
                                // A stored confirm flag of 1 switches the analytics label to the
                                // confirm-popup variant.
                                if (((int) PreferenceStore.getInstance().getValue("confirm_EI_falg", 0)) == 1) {
                                    vconftype = "Send Interest Confirm Popup";
                                }
                                // POST_EI_SEND_INTREST is a one-shot marker. It is reset to ""
                                // after one event, so the next event uses the plain screen label.
                                if (GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")) {
                                    AnalyticsManager.sendEvent("EI", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, vconftype);
                                    GAVariables.POST_EI_SEND_INTREST = "";
                                } else {
                                    AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen, vconftype);
                                }
                                break;
                            // Response code 2: a suggestion's sent flag is reset. Otherwise, only
                            // entries whose MATRIID matches the response's MATRIID, ignoring case,
                            // are rolled back to EIPMDET and LASTCOMMUNICATION 0.
                            case 2:
                                if (ei_via_posteisugg) {
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 0;
                                    if (mPostEISuggestionadapter != null)
                                        mPostEISuggestionadapter.notifyDataSetChanged();
                                } else if (EISentPos.size() > 0) {
                                    for (Integer item : EISentPos) {
                                        String invokedMatriID = !AppState.getInstance().POST_EI_VP_SERACH_RESULT ? AppState.getInstance().Basiclist.get(item).MATRIID :
                                                SearchResult_Basiclist.get(item).MATRIID;
                                        if (communicationParser.MATRIID.equalsIgnoreCase(invokedMatriID)) {
                                            AnalyticsManager.sendErrorCode(communicationParser.ERRCODE, Constants.str_ExURL, TAG);
                                            if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT) {
                                                AppState.getInstance().Basiclist.get(item).EIPMDET = 0;
                                                AppState.getInstance().Basiclist.get(item).LASTCOMMUNICATION = 0;
                                            } else {

                                                SearchResult_Basiclist.get(item).EIPMDET = 0;
                                                SearchResult_Basiclist.get(item).LASTCOMMUNICATION = 0;
                                            }
                                            // Only one adapter is refreshed; the shortlist adapter
                                            // takes precedence.
                                            if (ShortlistProfileAdapter != null)
                                                ShortlistProfileAdapter.notifyDataSetChanged();
                                            else if (SearchResAdapter != null)
                                                SearchResAdapter.notifyDataSetChanged();
                                            // Error codes 235 and 236 share one fixed message. Any
                                            // other error shows the server message, and only when
                                            // it is non-empty.
                                            if (communicationParser.ERRCODE == 235 || communicationParser.ERRCODE == 236) {
                                                Config.getInstance().showToast(getApplicationContext(), R.string.error236);
                                            } else if (communicationParser.OUTPUTMESSAGE != null && !communicationParser.OUTPUTMESSAGE.equals("")) {
                                                Config.getInstance().showToast(getApplicationContext(), communicationParser.OUTPUTMESSAGE);
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }

                    break;
                // send personal message, or unblock when unblock_type is set
                case 30:

                    try {
                        // Request code 30 serves two requests. When unblock_type is 30 the
                        // response is an unblock result and the method returns here. The personal
                        // message parsing below then never runs for it.
                        if (unblock_type == 30) {
                            BaseResponse unblockParser = (BaseResponse2) ApiClient.getInstance().parseResponse(response, BaseResponse2.class);
                            if ((unblockParser.RESPONSECODE == 1) && (unblockParser.ERRCODE == 0)) {

                                // After a successful unblock the profile is marked unblocked and
                                // the intent saved earlier is started again with request code 30.
                                AppState.getInstance().Basiclist.get(temp_position).BLOCKED = "N";
                                startActivityForResult(unblock_intent, 30);
                            } else {
                                AnalyticsManager.sendErrorCode(unblockParser.ERRCODE, "", TAG);
                            }
                            return;
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                        // A failed unblock parse breaks out of the case, so the same response is
                        // never parsed as a personal message.
                        break;
                    }
                    try {
                        CommunicationResponse communicationParser = (CommunicationResponse) ApiClient.getInstance().parseResponse(response, CommunicationResponse.class);
                        if (communicationParser.RESPONSECODE == 1) {
                            // POST_EI_VP picks between Basiclist and the profile list of
                            // HomeScreen.tab_selected. Both use the same temp_position.
                            if (!AppState.getInstance().POST_EI_VP) {
                                AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 5;
                                AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 5;
                            } else {

                                ((ProfileResponse) AppState.getInstance().
                                        getProfileArrayList(HomeScreen.tab_selected).get(temp_position)).LASTCOMMUNICATION = 5;
                                ((ProfileResponse) AppState.getInstance().
                                        getProfileArrayList(HomeScreen.tab_selected).get(temp_position)).EIPMDET = 5;
                            }
                        } else {
                            // On failure the communication fields are reset to 0 and the server
                            // message is shown.
                            if (!AppState.getInstance().POST_EI_VP) {
                                AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 0;
                                AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 0;
                            } else {

                                ((ProfileResponse) AppState.getInstance().
                                        getProfileArrayList(HomeScreen.tab_selected).get(temp_position)).LASTCOMMUNICATION = 0;
                                ((ProfileResponse) AppState.getInstance().
                                        getProfileArrayList(HomeScreen.tab_selected).get(temp_position)).EIPMDET = 0;
                            }
                            Config.getInstance().showToast(getApplicationContext(), communicationParser.OUTPUTMESSAGE);
                        }
                        if (SearchResAdapter != null) {
                            SearchResAdapter.notifyDataSetChanged();
                        }
                        // pm_via_posteisugg is cleared only in this branch, that is, only when
                        // Photo_allow is "1".
                        if (!pm_via_posteisugg && Photo_allow != null && Photo_allow.equals("1")) {
                            Constants.PhotoAllowAPI(AppState.getInstance().Basiclist.get(temp_position).MATRIID, mSearchListener, RetroApiCall);
                        } else if (pm_via_posteisugg && Photo_allow != null && Photo_allow.equals("1")) {
                            pm_via_posteisugg = false;
                            Constants.PhotoAllowAPI(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID, mSearchListener, RetroApiCall);
                        }
                        if (mPostEISuggestionadapter != null) {
                            // sendMailfromPostei is one-shot. It marks the suggestion at
                            // tmp_position as interest sent, then is cleared.
                            if (sendMailfromPostei) {
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 1;
                                sendMailfromPostei = false;
                                if (mPostEISuggestionadapter != null && Photo_allow != null && Photo_allow.equals("1")) {
                                    Constants.PhotoAllowAPI(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID, mSearchListener, RetroApiCall);
                                }
                            }
                            mPostEISuggestionadapter.notifyDataSetChanged();
                        }
                        // Same one-shot marker rule as for sending interest, using the "PM"
                        // category.
                        if (GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")) {
                            AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Send");
                            GAVariables.POST_EI_SEND_INTREST = "";
                        } else {
                            AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Send-Direct");
                        }

                    } catch (Exception e) {
                    }
                    break;
                // remove from shortlist
                case 1021:

                    try {
                        BaseResponse baseResponse2 = (BaseResponse2) ApiClient.getInstance().parseResponse(response, BaseResponse2.class);
                        if ((baseResponse2.RESPONSECODE == 1) && (baseResponse2.ERRCODE == 0)) {
                            // If the unshortlisted profile is the one the post-interest
                            // suggestions were fetched for, and it now reads "N", those
                            // suggestions are removed.
                            if (AppState.getInstance().Basiclist.get(temp_position).MATRIID.equalsIgnoreCase(AppState.getInstance().POST_EI_APICALL_FOR) &&
                                    AppState.getInstance().Basiclist.get(temp_position).PROFILESHORTLISTED.equalsIgnoreCase("N")) {
                                removepost_ei();
                            }
                            SearchResAdapter.notifyDataSetChanged();
                            Config.getInstance().showToast(getApplicationContext(),
                                    AppState.getInstance().Basiclist.get(temp_position).NAME + " has been removed from your shortlist.");
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // ignore profile
                case 1214:

                    try {
                        BaseResponse2 baseResponseParser = (BaseResponse2) ApiClient.getInstance().parseResponse(response,
                                BaseResponse2.class);
                        if (baseResponseParser.RESPONSECODE == 1) {
                            // A non-empty server message is shown as is; otherwise a message is
                            // built from the ignore confirmation, the member string and
                            // delete_matriId.
                            showCommonWarn(baseResponseParser.MESSAGE != null && !baseResponseParser.MESSAGE.equals("") ?
                                    baseResponseParser.MESSAGE : getString(R.string.is_ignore_confrm) + " " + getString(R.string.mem) + " " + delete_matriId, 1);
                            //removing selected profiles if its Multiselected case
                            ArrayList arrayList = null;
                            // The adapter's multi-selection takes precedence; ignorearrayList is
                            // used only when nothing is selected in the adapter.
                            if (SearchResAdapter.getSelection().size() > 0) {
                                arrayList = SearchResAdapter.getSelection();
                            } else if (ignorearrayList.size() > 0) {
                                arrayList = ignorearrayList;
                            }
                            if (arrayList != null && arrayList.size() > 0) {
                                // Indices are sorted then reversed so profiles are removed from
                                // the highest position down. Removing in ascending order would
                                // shift the later indices. For example, selection [2, 5, 3]
                                // becomes [5, 3, 2]; removing 5 first leaves positions 3 and 2
                                // pointing at the same profiles.
                                Collections.sort(arrayList);
                                Collections.reverse(arrayList);
                                for (int i : (ArrayList<Integer>) arrayList) {
                                    // Each removed profile also lowers SEARCH_TOTAL_CNT by one, so
                                    // the total stays in step with the list.
                                    AppState.getInstance().Basiclist.remove(i);
                                    AppState.getInstance().SEARCH_TOTAL_CNT--;
                                }
                                // Both sources of indices are cleared after removal, so a later
                                // ignore cannot reuse positions that no longer match the list.
                                ignorearrayList.clear();
                                SearchResAdapter.clearSelection();
                                SearchResAdapter.notifyDataSetChanged();
                            }

                            // Any open action mode is finished and dropped once the ignore
                            // succeeds.
                            if (AppState.getInstance().actionmode != null) {
                                AppState.getInstance().actionmode.finish();
                                AppState.getInstance().actionmode = null;
                            }

                            if (GAVariables.ignore_markasviewed == 1) {
                                GAVariables.ignore_markasviewed = 0;
                            }
                        } else {
                            if (baseResponseParser.MESSAGE != null) {
                                showCommonWarn(baseResponseParser.MESSAGE, 1);
                            } else {
                                AnalyticsManager.sendErrorCode(baseResponseParser.ERRCODE, "", TAG);
                                // The message resource is looked up by name, "error" followed by
                                // the code; for example 236 looks up "error236". getIdentifier
                                // returns 0 when no such resource exists.
                                Config.getInstance().showToast(getApplicationContext(),
                                        getResources().getIdentifier("error" + baseResponseParser.ERRCODE, "string",
                                                getPackageName()));
                            }
                        }
                    } catch (Exception e) {
                        // The first exception is only logged; the network problem report and
                        // response tracking run only if logging itself throws.
                        try {
                            e.printStackTrace();
                            exceptiontrack.TrackLog(e);
                        } catch (Exception trackError) {
                            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                            exceptiontrack.TrackResponseCatch(trackError, String.valueOf(ReqType), response);
                        }
                    }
                    break;
                // membership details
                case 1259:

                    try {
                        memberShipParser = (MembershipDetailsResponse) ApiClient.getInstance().parseResponse(response,
                                MembershipDetailsResponse.class);
                        // The subscription uses the add-on values held in AppState; the parsed
                        // membership details are only kept in memberShipParser.
                        subscribeMemberShip(AppState.getInstance().ADDON_PKGID, AppState.getInstance().ADDON_PKGRATE,
                                AppState.getInstance().ADDON_PKGDURATION, AppState.getInstance().ADDON_PKGNAME);
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // mark as viewed
                case 1320:
                    try {
                        BaseResponse2 baseResponseParser = (BaseResponse2) ApiClient.getInstance().parseResponse(response, BaseResponse2.class);
                        if (baseResponseParser.RESPONSECODE == 1) {
                            if (SearchResAdapter != null) {
                                SearchResAdapter.notifyDataSetChanged();
                            }
                            AnalyticsManager.sendEvent("Mark As viewed", GAVariables.EVENT_PRE_ACTION, "Selected");

                            // When mark-as-viewed leaves the list empty, the results frame is
                            // hidden and the try-again layout is shown with the no-profiles text.
                            if (AppState.getInstance().Basiclist.size() == 0) {
                                if (Title != null) {
                                    setToolbarTitle(Title);
                                } else {
                                    setToolbarTitle(Activity_name);
                                }
                                Search_frame.setVisibility(View.GONE);
                                showcount(getResources().getString(R.string.search_no_profiles), 0);

                                Search_ProgressBar.setVisibility(View.GONE);
                                cancelPullToRefresh();
                                TryAgain.setVisibility(View.VISIBLE);
                                TryAgain.setEnabled(true);
                                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1)).setText(getResources().getString(R.string.srch_no_profiles));
                                tryagain_button_search.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                                ((ImageView) tryagain_button_search.findViewById(R.id.error_img)).setImageDrawable(ContextCompat.getDrawable(SearchResultActivity.this, R.drawable.icn_error_screen));
                                if (TryAgain != null) {
                                    tryagain_button_search.setOnClickListener(this);
                                }
                            }
                            if (GAVariables.ignore_markasviewed == 1) {
                                AnalyticsManager.sendEvent("Mark As viewed", GAVariables.EVENT_PRE_ACTION, "Selected");
                                GAVariables.ignore_markasviewed = 0;
                            }
                        } else {
                            if (baseResponseParser.MESSAGE != null) {
                                showCommonWarn(baseResponseParser.MESSAGE, 1);
                                if (SearchResAdapter != null) {
                                    SearchResAdapter.notifyDataSetChanged();
                                }
                            } else {
                                AnalyticsManager.sendErrorCode(baseResponseParser.ERRCODE, "Viewed Profile URL", TAG);
                                if (SearchResAdapter != null) {
                                    SearchResAdapter.notifyDataSetChanged();
                                }
                                Config.getInstance().showToast(getApplicationContext(),
                                        getResources().getIdentifier("error" + baseResponseParser.ERRCODE, "string",
                                                getPackageName()));
                            }
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            exceptiontrack.TrackLog(e);
                        } catch (Exception trackError) {
                            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                            exceptiontrack.TrackResponseCatch(trackError, String.valueOf(ReqType), response);
                        }
                    }
                    break;
                // viewed profile ids for the action popup
                case 1330:
                    try {
                        BaseResponse2 viewedParser = (BaseResponse2) ApiClient.getInstance().parseResponse(response, BaseResponse2.class);
                        if (viewedParser.RESPONSECODE == 1 && viewedParser.ERRCODE == 0) {
                            // The popup is opened with the values stored before the request, plus
                            // the VIEWED value from this response.
                            openPopup(mav_viewed_ids, mav_pos, mav_popup, mav_inflater, mav_actionMenu, viewedParser.VIEWED);
                        } else {
                            AnalyticsManager.sendErrorCode(viewedParser.ERRCODE, "Viewed Profile URL", TAG);
                            Config.getInstance().showToast(getApplicationContext(),
                                    getResources().getIdentifier("error" + viewedParser.ERRCODE, "string",
                                            getPackageName()));
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            exceptiontrack.TrackLog(e);
                        } catch (Exception trackError) {
                            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                            exceptiontrack.TrackResponseCatch(trackError, String.valueOf(ReqType), response);
                        }
                    }
                    break;

                // unblock confirmation
                case 1134:
                    try {
                        EventTriggerResponse eventTriggerParser = (EventTriggerResponse) ApiClient.getInstance().parseResponse(response, EventTriggerResponse.class);
                        // The id is read before the response code is checked, so a position
                        // outside the list ends in the catch even for a failed response.
                        String matriId = AppState.getInstance().
                                Basiclist.get(temp_position).MATRIID;
                        if (eventTriggerParser.RESPONSECODE == 1) {
                            if (eventTriggerParser.UNBLOCK == 1) {
                                Toast.makeText(getApplicationContext(), getString(R.string.is_unblock_confrm) + " " +
                                        getString(R.string.mem) + " " + matriId + " " + getResources().getString(R.string.is_unblock_confrm_after), Toast.LENGTH_SHORT).show();
                                // A confirmed unblock clears both BLOCKED and IGNORED before the
                                // saved intent is restarted with request code 1078.
                                AppState.getInstance().Basiclist.get(temp_position).BLOCKED = "N";
                                AppState.getInstance().Basiclist.get(temp_position).IGNORED = "N";
                                startActivityForResult(unblock_intent, 1078);
                            }
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // allow photo access
                case 1366:
                    try {
                        PhotoAccessResponse photoAccessParser = (PhotoAccessResponse) ApiClient.getInstance().parseResponse(response, PhotoAccessResponse.class);
                        if (photoAccessParser.ERRCODE == 0 && photoAccessParser.RESPONSECODE == 1)
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(photoAccessParser.RESMESSAGE), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // discover partner preference cities
                case 1108:
                    try {
                        DropdownOptionsResponse json_dropdown_parser = (DropdownOptionsResponse) ApiClient.getInstance().parseResponse(response, DropdownOptionsResponse.class);
                        // The container is shown even when no city map comes back; the list is
                        // built only when one does.
                        discover_pp_container.setVisibility(View.VISIBLE);
                        if (json_dropdown_parser.RESIDINGDISTCITY != null) {
                            // Discoverppinfo is static, so the latest map is shared by every
                            // instance of this activity.
                            Discoverppinfo = json_dropdown_parser.RESIDINGDISTCITY;
                            loaddiscoverpp();
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // partner preference and city search urls
                case 1013:
                    try {
                        SearchUrlBuilder searchparser = ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);
                        if (searchparser.RESPONSECODE == 1 && searchparser.ERRCODE == 0) {
                            AppState.getInstance().Member_PP_AgeFrom = searchparser.MEMBERPREF.AGE.FROM;
                            AppState.getInstance().Member_PP_AgeTo = searchparser.MEMBERPREF.AGE.TO;
                            // Height bounds default to 1 and 37 when missing or empty. A
                            // non-numeric value makes parseInt throw into the catch below. Fields
                            // assigned before that point keep their new values, and no URL is
                            // rebuilt.
                            if (searchparser.MEMBERPREF.HEIGHT.FROM != null && !searchparser.MEMBERPREF.HEIGHT.FROM.equals(""))
                                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(searchparser.MEMBERPREF.HEIGHT.FROM);
                            else {
                                AppState.getInstance().Member_PP_HeightFrom = 1;
                            }
                            if (searchparser.MEMBERPREF.HEIGHT.TO != null && !searchparser.MEMBERPREF.HEIGHT.TO.equals(""))
                                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(searchparser.MEMBERPREF.HEIGHT.TO);
                            else {
                                AppState.getInstance().Member_PP_HeightTo = 37;
                            }
                            // Only the first entry is tested for empty. A non-empty list is
                            // converted entry by entry, otherwise the array holds the single value
                            // 1.
                            if (searchparser.MEMBERPREF.MARITALSTATUS != null && !searchparser.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[searchparser.MEMBERPREF.MARITALSTATUS.size()];
                                for (int i = 0; i < searchparser.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                    AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(searchparser.MEMBERPREF.MARITALSTATUS.get(i));
                                }
                            } else {
                                AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
                            }
                            // Only the first religion entry is kept; the default is 1.
                            if (searchparser.MEMBERPREF.RELIGION != null && !searchparser.MEMBERPREF.RELIGION.get(0).equals(""))
                                AppState.getInstance().Member_PP_Religion = Integer.parseInt(searchparser.MEMBERPREF.RELIGION.get(0));
                            else {
                                AppState.getInstance().Member_PP_Religion = 1;
                            }
                            // Existing lists are cleared in place rather than replaced, so every
                            // holder of the same list sees the new values.
                            if (AppState.getInstance().Member_PP_MotherTongue == null)
                                AppState.getInstance().Member_PP_MotherTongue = new ArrayList<Integer>();
                            else
                                AppState.getInstance().Member_PP_MotherTongue.clear();
                            if (searchparser.MEMBERPREF.MOTHERTONGUE != null && !searchparser.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                                for (String motherTongue : searchparser.MEMBERPREF.MOTHERTONGUE) {
                                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(motherTongue));
                                }
                            } else
                                AppState.getInstance().Member_PP_MotherTongue.add(0);
                            if (AppState.getInstance().Member_PP_Caste == null) {
                                AppState.getInstance().Member_PP_Caste = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_Caste.clear();
                            }
                            if (searchparser.MEMBERPREF.CASTE != null && !searchparser.MEMBERPREF.CASTE.get(0).equals("")) {

                                for (String caste : searchparser.MEMBERPREF.CASTE) {
                                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(caste));
                                }
                            } else
                                AppState.getInstance().Member_PP_Caste.add(0);

                            if (AppState.getInstance().Member_PP_country == null) {
                                AppState.getInstance().Member_PP_country = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_country.clear();
                            }
                            if (searchparser.MEMBERPREF.COUNTRY != null && !searchparser.MEMBERPREF.COUNTRY.get(0).equals("")) {

                                for (String country : searchparser.MEMBERPREF.COUNTRY) {
                                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(country));
                                }
                            } else
                                AppState.getInstance().Member_PP_country.add(0);

                            if (AppState.getInstance().Member_PP_education == null) {
                                AppState.getInstance().Member_PP_education = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_education.clear();
                            }
                            if (searchparser.MEMBERPREF.EDUCATION != null && !searchparser.MEMBERPREF.EDUCATION.get(0).equals("")) {

                                for (String education : searchparser.MEMBERPREF.EDUCATION) {
                                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(education));
                                }
                            } else
                                AppState.getInstance().Member_PP_education.add(0);

                            if (AppState.getInstance().Member_PP_state == null) {
                                AppState.getInstance().Member_PP_state = new ArrayList<Integer>();
                            } else {
                                AppState.getInstance().Member_PP_state.clear();
                            }
                            if (searchparser.MEMBERPREF.RESIDINGSTATE != null && !searchparser.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {

                                for (String state : searchparser.MEMBERPREF.RESIDINGSTATE) {
                                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(state));
                                }
                            } else
                                AppState.getInstance().Member_PP_state.add(0);
                            // One preference URL is built and copied into the matching, new
                            // matching and search URLs, so all of them start from the same
                            // preferences.
                            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(searchparser.MEMBERPREF);
                            SearchUrlBuilder.ConstructFeaturedPPUrl(searchparser.MEMBERPREF);
                            SearchUrlBuilder.constructNodePPUrl(searchparser.MEMBERPREF);
                            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_Search_Url = AppState.getInstance().Member_PP_Url;
                            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(searchparser.MEMBERPREF);
                            // The city URL is also stored in PreferenceStore under
                            // "Member_City_Url", so it stays available outside AppState.
                            PreferenceStore.getInstance().putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

                            // The profile fetch from offset 0 runs only after every preference
                            // field and URL above is assigned; an exception above skips it.
                            FetchNextSetProfiles(0);

                        } else {
                            AnalyticsManager.sendErrorCode(searchparser.ERRCODE, "", TAG);
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // notify me when online
                case 1037:

                    try {
                        BaseResponse2 baseResponseParser = (BaseResponse2) ApiClient.getInstance().parseResponse(response,
                                BaseResponse2.class);
                        if ((baseResponseParser.RESPONSECODE == 1) && (baseResponseParser.ERRCODE == 0)) {
                            if (baseResponseParser.MESSAGE != null && !baseResponseParser.MESSAGE.equalsIgnoreCase(""))
                                Toast.makeText(getApplicationContext(), Constants.fromAppHtml(baseResponseParser.MESSAGE), Toast.LENGTH_LONG).show();
                            // Both adapters are refreshed after INSTANTALERT is set, since either
                            // one may be showing the profile.
                            AppState.getInstance().Basiclist.get(temp_position).INSTANTALERT = 1;
                            if (SearchResAdapter != null) {
                                SearchResAdapter.notifyDataSetChanged();
                            }
                            if (ShortlistProfileAdapter != null) {
                                ShortlistProfileAdapter.notifyDataSetChanged();
                            }
                            AnalyticsManager.sendEvent("Chat-InstantAlert", SearchResultFragment.currentScreen, "NotifyMeOnline-Clicked");
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // suggestions shown after sending interest
                case 1280:
                    try {
                        SimilarProfileResponse similarProfileParser = (SimilarProfileResponse) ApiClient
                                .getInstance().parseResponse(response,
                                        SimilarProfileResponse.class);
                        // The list is created on first use so the addAll and clear calls below
                        // always have a list.
                        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST == null)
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST = new ArrayList<>();
                        if ((similarProfileParser.RESPONSECODE == 1)
                                && (similarProfileParser.ERRCODE == 0)) {
                            if (similarProfileParser.TOTAL_FOUND > 0
                                    && similarProfileParser.PROFILEDET.SIMILARPROFILES != null) {
                                if (similarProfileParser.PROFILEDET.SIMILARPROFILES.MATCHES.size() > 0) {
                                    // New matches are appended to whatever the list already holds;
                                    // they do not replace it.
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.addAll
                                            (similarProfileParser.PROFILEDET.SIMILARPROFILES.MATCHES);
                                }
                                // Suggestions are kept only when at least 3 have been collected.
                                // With 2 the list is cleared and the request marker and flag are
                                // reset to "" and 0, the same as an empty or failed response.
                                if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() < 3) {
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                                    AppState.getInstance().POST_EI_APICALL_FOR = "";
                                    AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                                }
                            } else {
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                                AppState.getInstance().POST_EI_APICALL_FOR = "";
                                AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                            }
                        } else {
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            AppState.getInstance().POST_EI_APICALL_FOR = "";
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                        }
                        if (SearchResAdapter != null) {
                            SearchResAdapter.notifyDataSetChanged();
                        } else if (ShortlistProfileAdapter != null) {
                            ShortlistProfileAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                // horoscope matches
                case 1511:
                    try {
                        SearchResultResponse mParse = (SearchResultResponse) ApiClient.getInstance().parseResponse(response, SearchResultResponse.class);
                        if (mParse.RESPONSECODE == 1 && mParse.ERRCODE == 0) {
                            if (mParse.RESULT.size() > 0) {
                                for (int i = 0; i < mParse.RESULT.size(); i++) {
                                    // Each entry is stored as the matri id and PPER joined by "~",
                                    // for example "<id>~<pper>".
                                    AppState.getInstance().listviewhoroIDs.add(mParse.RESULT.get(i).MatriId + "~" + mParse.RESULT.get(i).PPER);
                                }
                            }

                            // The horoscope start offset moves forward by one page size per
                            // response. For example, a start of 20 with a limit of 10 becomes 30.
                            AppState.getInstance().LIST_HORO_ST_LIMIT = AppState.getInstance().LIST_HORO_ST_LIMIT + AppState.getInstance().HOROSCOPE_PROFILE_LIMIT;

                            // Another page is requested while fewer than 3 ids have been
                            // collected; from 3 on, basic details are fetched for all collected
                            // ids.
                            if (AppState.getInstance().listviewhoroIDs.size() < 3)
                                getHoroMatchesList();
                            else
                                getHoroMatchesBasicDetails(AppState.getInstance().listviewhoroIDs);
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exceptiontrack.TrackResponseCatch(e, String.valueOf(ReqType), response);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
