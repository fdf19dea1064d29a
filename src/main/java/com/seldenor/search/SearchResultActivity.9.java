package com.seldenor.search;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.OnAppDestroy;

import app.response.ProfileResponse;
import app.response.SearchResultsResponse;
import net.ResultCallback;

import draft.DraftMessageHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SearchResultActivity extends BaseActivity implements ResultCallback,AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener{
    public PostEISUggestionsAdapter mPostEISuggestionadapter;

    private static ExceptionTrack exceptiontrack;
    private String Photo_allow;
    private int temp_position;
    private int tmp_position;
    private boolean ei_via_posteisugg = false;
    private boolean pm_via_posteisugg = false;
    private boolean eiundo = false;
    private boolean searchResToast = false;
    private LinearLayout TryAgain,ei_toast, Search_ProgressBar;
    private static boolean tap_to_retry = false;
    private RecyclerView list_view_common;
    private SearchActivityAdapter SearchResAdapter;
    private TextView my_pm_undo,my_ei_undo;
    private ShortlistProfileRecyclerviewAdapter ShortlistProfileAdapter;
    private ArrayList<ProfileResponse> mTempList;
    private SearchProfileAndPosition ViewPoPupList;
    private TextView View_undo;
    private RecyclerView listview;
    private int previousStLimit;
    private TextView my_req_undo;
    private TextView refinesearch;
    private TextView sortSearch;
    private SortRefineDataStore sortRefineDataStore;
    private Handler pmunHandler;
    private Runnable pmunRunnable;
    private String profile_matriid;
    /**
     * Maps a matriid to its photo request, in insertion order. A photo-request undo removes the
     * entry.
     */
    private LinkedHashMap<String, String> PhotoRequestMatriIds = new LinkedHashMap<>();
    private boolean citytier = false;
    private boolean makeposteicall = false;
    private boolean sendMailfromPostei = false;

    private TextView my_ei_result;
    private boolean notifyadapter = true;
    private int post_pm_matriid = 0;
    private int adapterClickPosition_PM = 0;
    private boolean horizontalPM = false;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            switch (resultCode) {
                case 1047:
                    AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 0;
                    break;
                case 30:
                    // result from a post-EI suggestion detail screen
                    if (requestCode == 999) {
                        if (!sendMailfromPostei) {
                            if (HomeScreen.SuggestiveMatches == 1)
                                HomeScreen.MUTUALMATCHESLIST.get(tmp_position).ACTIONSEND = 1;
                            else {
                                SearchResultsResponse.SearchProfile tChatProLis = HomeScreen.EISUGGESTIONLIST.get(tmp_position);
                                tChatProLis.ACTIONSEND = 1;
                                HomeScreen.EISUGGESTIONLIST.set(tmp_position, tChatProLis);
                            }
                        } else {
                            if (mPostEISuggestionadapter != null)
                                mPostEISuggestionadapter.notifyDataSetChanged();
                            notifyadapter = false;
                        }
                        break;
                    }
                    if (resultCode == 30) {
                        AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 5;
                        AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 5;
                        // Post-EI suggestions are fetched only when makeposteicall is set, and not
                        // again for the profile they were last fetched for. The three fields below
                        // are reset in every case, so a later result cannot reuse a stale
                        // position.
                        if (!AppState.getInstance().ViewType && makeposteicall)
                            if (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(AppState.getInstance().Basiclist.get(post_pm_matriid).MATRIID)) {
                                viewSimilarRequest(AppState.getInstance().Basiclist.get(post_pm_matriid).MATRIID);
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                                setPostEiShortList(post_pm_matriid, adapterClickPosition_PM);
                            }
                        makeposteicall = false;
                        post_pm_matriid = 0;
                        adapterClickPosition_PM = 0;
                    } else {
                        if (intent.getStringExtra("ComActionHeading") != null) {
                            String mStr = intent.getStringExtra("ComActionHeading");
                            my_ei_result.setText(mStr);
                        }
                        if ((AppState.getInstance().getMemberType().equals("F"))) {
                            if(AppState.getInstance().Basiclist.get(temp_position).HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                profile_matriid = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                                String mssg = (AppState.getInstance().getMemberGender().equals("M")) ? "Contact her right away through her Relationship Manager - " : "Contact him right away through his Relationship Manager - ";
                                InvokeAssistedDialog(mssg, 1, AppState.getInstance().Basiclist.get(temp_position));
                            }
                        }
                        AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 9;
                    }
                    if(intent!=null)
                    {
                        if(intent.getStringExtra("blocked") != null && (AppState.getInstance().Basiclist.get(temp_position) != null && AppState.getInstance().Basiclist.get(temp_position).BLOCKED.equals("Y") || AppState.getInstance().Basiclist.get(temp_position).IGNORED.equals("Y")))
                        {
                            AppState.getInstance().Basiclist.get(temp_position).BLOCKED = "N";
                            AppState.getInstance().Basiclist.get(temp_position).IGNORED = "N";
                        }
                    }
                    break;
                case 1032:
                    AppState.getInstance().Basiclist.get(temp_position).PROFILESHORTLISTED = "Y";
                    break;
                case 1377:
                case 1378:
                    Photo_allow = intent.getStringExtra("Photo_allow");
                    if ((AppState.getInstance().getMemberType().equals("F"))) {
                        // tmp_position indexes the post-EI suggestion lists and temp_position
                        // indexes Basiclist. The ei_via_posteisugg and pm_via_posteisugg flags
                        // decide which pair is used.
                        if (ei_via_posteisugg)
                            confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                        else
                            confirm_EI_Popup(AppState.getInstance().Basiclist, temp_position);
                    } else {
                        if (pm_via_posteisugg) {
                            showHorizontalPMUndo(tmp_position);
                        } else
                            popup_PM_photoprotect(AppState.getInstance().Basiclist, temp_position);
                    }
                    break;
                case 1374:
                    if (!ei_via_posteisugg)
                        confirm_EI_Popup(AppState.getInstance().Basiclist, temp_position);
                    else
                        confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                    break;
                case 1379:
                    if(GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")){
                        AnalyticsManager.sendEvent("EI","PST-After-SHT-EI/"+SearchResultFragment.currentScreen,"Skip Confirm Popup ");
                        GAVariables.POST_EI_SEND_INTREST = "";
                    }else {
                        AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen, "Skip Confirm Popup ");
                    }
                    break;
                case 1021:
                    // The row is removed and the total decremented only on the shortlist screen.
                    // There, Basiclist is the shortlist and a deleted entry must leave it.
                    if (ShortlistProfileAdapter != null) {
                        AppState.getInstance().SEARCH_TOTAL_CNT--;
                        AppState.getInstance().Basiclist.remove(temp_position);
                        ShortlistProfileAdapter.notifyDataSetChanged();
                    }
                    // The index defaults to 0 when the extra is absent. The post-EI row is removed
                    // only when the deleted id is the one suggestions were fetched for and that
                    // profile is no longer shortlisted.
                    int shp_post_position = intent.getIntExtra("SHORTLISTDELETEFOR", 0);
                    if (intent.getStringExtra("SHORTLISTDELETEFOR_ID").equalsIgnoreCase(AppState.getInstance().POST_EI_APICALL_FOR) && AppState.getInstance().Basiclist.get(shp_post_position).PROFILESHORTLISTED.equalsIgnoreCase("N")) {
                        removepost_ei();
                    }
                    break;
                case 1327:
                    // Slot 3 is the sort slot this screen uses, matching "Sortfor" 3 when
                    // SortActivity is opened and SortRefineActive[3]. The sort icon is bold only
                    // when that sort is set and a sort change was applied.
                    if ((SortActivity.sortByArray[3] > 1) && AppState.getInstance().SortChanges_SearchNow == 1) {
                        {
                            sortSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icn_sort_added), null, null, null);
                            sortSearch.setTypeface(null, Typeface.BOLD);
                        }
                    } else
                    {
                        sortSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icn_sort), null, null, null);
                        sortSearch.setTypeface(null, Typeface.NORMAL);
                    }

                    if (AppState.getInstance().RefineChanges_SearchNow == 1)
                        refinesearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.sort_icon_active), null, null, null);
                    else
                        refinesearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.sort_icon), null, null, null);
                    // A sort or refine result restarts the search from offset 0. The list, the
                    // seen-id set, the scroll offset and the selection are cleared, and the
                    // adapter is notified before the refetch so it does not keep rows from the old
                    // result set.
                    Search_ProgressBar.setVisibility(View.VISIBLE);
                    AppState.getInstance().mCurrentX = 0;
                    AppState.getInstance().Basiclist.clear();
                    AppState.getInstance().check_matriId.clear();
                    AppState.getInstance().ST_LIMIT = 0;
                    if (SearchResAdapter != null) {
                        SearchResAdapter.clearSelection();
                        SearchResAdapter.notifyDataSetChanged();
                    }
                    // previousStLimit is -1 only while the first-page fetch is issued, and is then
                    // set to 0 to match the cleared list and ST_LIMIT 0.
                    previousStLimit = -1;
                    FetchNextSetProfiles(0);
                    previousStLimit = 0;
                    // The banner counters are reset together with the list, so banners are counted
                    // again for the new result set.
                    AppState.getInstance().BANNER_SIX = 0;
                    AppState.getInstance().BANNER_SIXTEEN = 0;
                    AppState.getInstance().BANNER_TWENTYSIX = 0;
                    break;
                case 1144:
                    // The scroll restore is posted so it runs after the list has laid out. It is
                    // skipped when there is no saved offset.
                    if (AppState.getInstance().mCurrentX > 0) {
                        list_view_common.clearFocus();
                        list_view_common.post(new Runnable() {
                            @Override
                            public void run() {
                                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                                listview.i0(AppState.getInstance().mCurrentX);
                            }
                        });
                    }
                    break;
            }

            // notifyadapter is false only after a post-EI suggestion result sent from the
            // suggestion list, which has already refreshed its own adapter. It is set back to true
            // at once, so the skip covers a single result. Any exception above jumps to the catch
            // and skips this refresh as well.
            if (notifyadapter) {
                if (ShortlistProfileAdapter != null)
                    ShortlistProfileAdapter.notifyDataSetChanged();
                else if (SearchResAdapter != null)
                    SearchResAdapter.notifyDataSetChanged();
            }
            notifyadapter = true;
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }
    /**
     * The shared flags and sort slot 3 are reset so the next search screen starts from defaults.
     * Basiclist is restored from the selected tab, but a non-empty mTempList set at the end takes
     * precedence.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        HomeScreen.fromPushNotification=false;
        AppState.getInstance().SortRefineActive[3]=false;
        sortRefineDataStore.resetParticularSortRefineValue(3);
        SearchResultFragment.extendedmatches=0;
        SearchResultFragment.extendedmatches_pos=0;
        SearchResultFragment.makeextendedapicall=false;
        SearchResultFragment.extendedapicall=false;
        SearchResultFragment.extendedapicalled=false;
        if (citytier) {
            citytier = false;
            HomeScreen.fromcitymatchBack = true;
            HomeScreen.fromPushNotification=false;
        }
        // This counter is decremented once for each back press from this screen.
        AppState.getInstance().viewmorefromDiscoverCount--;
        AppState.getInstance().Basiclist = AppState.getInstance().getProfileArrayList(HomeScreen.tab_selected);
        AppState.getInstance().fromSearchResultActivity = false;
        removeposteishortlist();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        if(mTempList!=null && mTempList.size()>0)
            AppState.getInstance().Basiclist=mTempList;
    }
    /**
     * Holds a profile that was taken out of Basiclist, together with its former index, so
     * View_undo can put it back at the same place.
     */
    public static class SearchProfileAndPosition{

        public SearchProfileAndPosition(ProfileResponse profile, int position){
            this.profile = profile;
            this.position = position;
        }
        public ProfileResponse profile;
        public int position;
    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.edit_pref_option:
                    Intent intentTemp_=new Intent(getApplicationContext(),OwnProfileEdit.class);
                    intentTemp_.putExtra("fromEditPreference",1);
                    startActivity(intentTemp_);
                    AnalyticsManager.sendEvent("EditPreference","SearchResults","Click");
                break;
            case R.id.tryagain:
            case R.id.try_again_text_view2:
            case R.id.try_again_window:
                // Without a network, taps on these buttons do nothing and give no message.
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                cancelPullToRefresh();
                // tap_to_retry means a page load failed, so the retry fetches again from the
                // current ST_LIMIT. Otherwise there is nothing to retry and the screen closes with
                // sort slot 3 cleared. The flag is static, so every instance shares it.
                if(tap_to_retry) {
                    tap_to_retry=false;
                    TryAgain.setVisibility(View.GONE);
                    Search_ProgressBar.setVisibility(View.VISIBLE);
                    searchResToast=false;
                    FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                }
                else{
                    sortRefineDataStore.resetParticularSortRefineValue(3);
                    AppState.getInstance().SortRefineActive[3] = false;
                    finish();
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                }
                break;
            case R.id.my_ei_undo:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                eiundo=true;
                if (ei_via_posteisugg) {
                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 0;
                    if(mPostEISuggestionadapter!=null)
                    {
                        mPostEISuggestionadapter.notifyDataSetChanged();
                    }

                } else {
                    AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 0;
                    AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 0;
                    if (AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(AppState.getInstance().Basiclist.get(temp_position).MATRIID))
                        removepost_ei();
                    if (ShortlistProfileAdapter != null)
                        ShortlistProfileAdapter.notifyDataSetChanged();
                    else if (SearchResAdapter != null)
                        SearchResAdapter.notifyDataSetChanged();
                }
                // Undoing an interest clears the draft message and subject and decrements
                // Interest_count by one.
                DraftMessageHolder.message = "";
                DraftMessageHolder.subject = "";
                AppState.getInstance().Interest_count--;
                // The undo tags hold "~"-separated values, and the first value is the matriid used
                // as the key for the id sets.
                String[] Slt_Mat_tag=((String) my_ei_undo.getTag()).split("~");
                OnAppDestroy.EISentMatriids.remove(Slt_Mat_tag[0]);
                Config.getInstance().showToast(SearchResultActivity.this, R.string.swipe_exp_int_cancelled);
                ei_toast.setVisibility(View.GONE);
                // The post-EI analytics marker is used for one event only and then cleared, so the
                // next event reports the plain screen label.
                if(GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")){
                    AnalyticsManager.sendEvent("EI","PST-After-SHT-EI/"+SearchResultFragment.currentScreen,"Undo Interest");
                    GAVariables.POST_EI_SEND_INTREST = "";
                }else {
                    AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen, "Undo Interest");
                }
                break;
            case R.id.my_pm_undo:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }

                if (SearchResAdapter != null )
                    SearchResAdapter.notifyDataSetChanged();
                ei_toast.setVisibility(View.GONE);
                // The pending PM callback is removed first, so it does not run after the user has
                // undone it.
                if(pmunRunnable!=null)
                    pmunHandler.removeCallbacks(pmunRunnable);
                // For a horizontal PM, my_pm_undo's tag holds an index into
                // POST_EI_SUGGESTIONS_LIST. Otherwise it holds an index into Basiclist, and the
                // Basiclist reset only happens when ei_toast carries a tag. Both tags are cleared
                // afterwards, so a second undo tap does not act on the same entry.
                if(horizontalPM) {
                    horizontalPM = false;
                    if(mPostEISuggestionadapter != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null && my_pm_undo.getTag()!=null) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(Integer.valueOf(my_pm_undo.getTag().toString())).INTERESETSENT = 0;
                        mPostEISuggestionadapter.notifyDataSetChanged();
                        my_pm_undo.setTag(null);
                    }
                    AnalyticsManager.sendEvent("PM",SearchResultFragment.currentScreen + "/" + "PST-After-SHT-EI","Undo");
                }else {
                    if (ei_toast.getTag() != null) {
                        AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 0;
                        if(my_pm_undo.getTag()!=null && AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(AppState.getInstance().Basiclist.get(Integer.valueOf(my_pm_undo.getTag().toString())).MATRIID)) {
                            removepost_ei();
                            my_pm_undo.setTag(null);
                        }
                    }
                    if(SearchResAdapter != null)
                    {
                        SearchResAdapter.notifyDataSetChanged();                    }
                    AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Undo");
                }
                ei_toast.setTag(null);
                break;
            case R.id.my_req_undo:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                String[] Slt_Mat_tag_req=((String) my_req_undo.getTag()).split("~");
                // Clears the sent-photo-request state for the row and drops its matriid from
                // PhotoRequestMatriIds.
                AppState.getInstance().Basiclist.get(temp_position).PHOTOREQUESTSENT = 0;
                if(SearchResAdapter != null)
                {
                    SearchResAdapter.notifyDataSetChanged();
                }
                PhotoRequestMatriIds.remove(Slt_Mat_tag_req[0]);
                ei_toast.setVisibility(View.GONE);
                break;
            case R.id.sortSearch:
            {
                Intent intent = new Intent(getApplicationContext(), SortActivity.class);
                intent.putExtra("Sortfor", 3);
                intent.putExtra("tab_selected", 8);
                // Sort and refine both start with request 1327. The reload in onActivityResult
                // keys on the result code 1327, not on this request code.
                startActivityForResult(intent, 1327);
                break;
            }
            case R.id.refinesearch:
            {
                Intent intent = new Intent(getApplicationContext(), RefineNewActivity.class);
                intent.putExtra("SearchResultActivity", true);
                if (getIntent().getStringExtra("Title") != null)
                    intent.putExtra("FromCityNotification", true);
                startActivityForResult(intent, 1327);
                break;
            }
            case R.id.View_undo:
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                String []Viewed=((String) View_undo.getTag()).split("~");
                // The profile is put back at its saved index, which must still be between 0 and
                // the list size. This handler has no catch, so an out-of-range index throws here.
                AppState.getInstance().Basiclist.add(ViewPoPupList.position, ViewPoPupList.profile);
                if (SearchResAdapter != null) {
                    SearchResAdapter.notifyDataSetChanged();
                }
                OnAppDestroy.AViewedMatriids.remove(Viewed[0]);
                ei_toast.setVisibility(View.GONE);
                AnalyticsManager.sendEvent("Mark As viewed",GAVariables.EVENT_PRE_ACTION,"Undo");

                break;
        }
    }
}
