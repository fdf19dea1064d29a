/*
 * Shows one profile per page in a full-screen pager, reading from the shared AppState list
 * (unified_matriId_list for page type 1270, Basiclist otherwise) and starting at the position in
 * the "vpdetails" parcel. onCreate builds the adapter and a page-change listener that tracks the
 * current member id, bumps view counters in preferences, may open a promotion page, and posts a
 * delayed viewed-profile request. The back key and the toolbar home arrow both run backToHome,
 * which either relaunches the pager one nested level up at a saved position, restores a saved
 * parent list, or strips incomplete entries and finishes with result 1144. A shared view model
 * supplies shortlist and bottom-sheet state, and the sheet state decides in onStart whether the
 * toolbar starts opaque with a title or transparent.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import RetrofitBase.PlainTextConverterFactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.BmToast;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.INAPPINFO;
import com.seldenor.model.api.entity.ViewprofileParserNew;
import com.seldenor.search.SearchResultActivity;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.search.WrapContentViewPager;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.view.viewProfile.ViewProfilePagerAdapter;
import com.seldenor.viewmodel.viewProfile.ViewProfileSharedViewmodel;
import com.gamooga.livechat.client.LiveChatActivity;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.ProfileResponse;
import app.response.SimilarProfileResponse;

import tracking.PageTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Random;

import com.bumptech.glide.Glide;

import net.RequestUrlHelper;
import net.ResultCallback;

import okhttp3.OkHttpClient;

import params.ApiParamBuilder;
import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import prefs.PreferenceStore;

public class ViewProfilePagerActivity extends BaseActivityNew implements ResultCallback, ViewProfileNewFragment.OnFragmentInteractionListener,
        ViewProfilePagerAdapter.CommunicateAdapter {

    public FragmentCommunicator fragmentCommunicator;
    /**
     * Created in onCreate with this activity as its CommunicateAdapter; every page selection
     * resets its add result to 0 before anything else runs.
     */
    public ViewProfilePagerAdapter mPagerAdapter;
    public WrapContentViewPager vpViewPager;
    public ViewprofileParserNew store_extra_obj;
    /**
     * Cleared to null on page selections after the adapter's first call has ended, and only while
     * the viewProfileSinglePageLoad preference is 1.
     */
    public String store_extra_obj_matriid;
    public Fragment next_fragment;
    public String fromMatriId;
    public boolean temp_tab_flag;
    /**
     * Set through setTextView; onActivityResult writes the returned text into it, so setTextView
     * must run before a result with ACTIONTAKEN true arrives.
     */
    public TextView clickedTextView;
    /**
     * Passed to every enqueueRequest call here; both ResultCallback methods of this class have
     * empty bodies, so a response or error delivered to them is ignored.
     */
    private ResultCallback mListener = this;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Interface built from the ApiClient Ng Retrofit instance; ViewedInserted and the delayed
     * page-selection requests send their calls through it.
     */
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);
    /**
     * Assigned in the constructor from ApiClient.spareRetrofit, which the constructor builds first
     * when needed.
     */
    private BmApiInterface RetroApiCallGraphQl;
    private boolean fromViewSimilar = false;
    /**
     * Boxed Booleans that the constructor sets to false, so unboxing them in onStart never meets
     * null; the view model observers in onCreate overwrite them.
     */
    private Boolean bottomSheetState,mIsShortListed;
    private Context context;
    private ViewProfileSharedViewmodel viewProfileSharedViewmodel;
    private Menu mOptionsMenu;
    private TextView mTitle;
    private BmAppstate appstate;
    /**
     * Set true only in the final branch of backToHome and false in every other branch.
     */
    private boolean changetoolbarforVP = false;
    private Toolbar toolbar;
    /**
     * Copied from the parcel; the value 1 makes onResume set forVSP_EI to true and skip all
     * screen-view reporting.
     */
    private int screenview;
    private String Frompage;
    private ImageView close_activity;
    private ViewProfileIntentData vpParcelDet;
    /**
     * Copied from the parcel; 1270 selects unified_matriId_list as the page source and changes how
     * backToHome stores the scroll position. backToHome may rewrite it to 1270 before its branches
     * run.
     */
    private int page_type;
    /**
     * Set by removeExtraProfilesfromList when its cleanup shrinks Basiclist; read once by the next
     * onResume and then reset to false there.
     */
    private boolean reloadVPAfterDiscover;
    private int currentpage, DiscoverPostEIposition;
    /**
     * This field, DiscoverPostEIposition and the two fields below form a snapshot that
     * reloadPostEIPM copies into the matching AppState fields.
     */
    private String DiscoverPOST_EI_APICALL_FOR;
    private ArrayList<SimilarProfileResponse.ViewSimilarProfile> DiscoverPostEIShortlist;
    private int DiscoverPOST_EI_SUGGESTIONS_SCROLLPOS;
    private String EVENT_PRE_ACTION;
    /**
     * Set from the result extras in onActivityResult; while true, the next page selection
     * refreshes the adapter once and clears it.
     */
    private boolean actiontaken = false;
    private int requestType = 0 ;
    private String text = "";
    /**
     * Member id of the page on screen; kept current by onCreate and onPageSelected and shown as
     * the toolbar title when the toolbar is opaque.
     */
    private String MATRIID = "";


    /**
     * Runs before onCreate. Builds the shared spare Retrofit on the ApiClient singleton when none
     * exists, or on every construction while the GraphQlCallFromApi preference is 1, then creates
     * the GraphQl interface from it.
     */
    public ViewProfilePagerActivity() {
        ApiClient ApiClient = RetrofitBase.ApiClient.getInstance();
        if(ApiClient.spareRetrofit == null || (int) new PreferenceStore().getValue("GraphQlCallFromApi",0) == 1){
            OkHttpClient httpClient = ApiClient.buildHttpClient(2);
            // Retrofit consults converter factories in the order they were added, so the
            // plain-text converter gets the first chance at each type and Gson handles the rest.
            Retrofit Spareretrofit = new Retrofit.Builder()
                    .baseUrl("https://oapi.example")
                    .addConverterFactory(new PlainTextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(ApiClient.buildGson())).client(httpClient).build();
            ApiClient.spareRetrofit = Spareretrofit;
        }


        RetroApiCallGraphQl = ApiClient.spareRetrofit.create(BmApiInterface.class);
        currentpage = 0;
        DiscoverPOST_EI_APICALL_FOR = "";
        temp_tab_flag = false;
        clickedTextView=null;
        fromMatriId="";
        // The chained assignment autoboxes false into both Boolean fields.
        bottomSheetState = mIsShortListed = false;
        MATRIID = "";
    }

    /**
     * Turns a pager index into an offset by adding one for each enabled AppState flag whose
     * threshold currentItem has reached, plus extra steps for items repeating every 60 positions.
     * Only backToHome calls it, and only for page types other than 1270. Example:
     * HEADER_FOR_MATCHES non-zero, tab 0, SIXETH_BANNER 1, BANNER_SIX 1, other flags off,
     * currentItem 10: 11 after the header, 12 after SIXETH_BANNER (10 >= 9), then
     * getbannerposition(6, 10) is 6, 6/60 is 0, so 13.
     */
    private int calculateScrollToPosition(int currentItem) {
        int scrollTo = 0;
        if (AppState.getInstance().HEADER_FOR_MATCHES != 0)
            scrollTo = currentItem + 1;
        else
            scrollTo = currentItem;
        // Strictly greater: an item sitting exactly at the POST_EI_SUGGESTIONS index gets no extra
        // step.
        if (AppState.getInstance().POST_EI_SUGGESTIONS > 0 && currentItem > AppState.getInstance().POST_EI_SUGGESTIONS)
            scrollTo = scrollTo + 1;
        if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 && HomeScreen.tab_selected == 1) {
            scrollTo = scrollTo + 1;
        }
        if (AppState.getInstance().SIXETH_BANNER ==1 && currentItem >= 9 && HomeScreen.tab_selected == 0)
            scrollTo = scrollTo + 1;
        if (AppState.getInstance().TWELVETH_BANNER ==1 && currentItem >= 13 && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1))
            scrollTo = scrollTo + 1;

        // For far items the count grows with the 60-step block. Example: currentItem 70 gives
        // getbannerposition(6, 70) = 66, 66/60 = 1, so two is added instead of one.
        int bannerSix = getbannerposition(6, currentItem);
        if (currentItem >= bannerSix && AppState.getInstance().BANNER_SIX ==1) {
            int count = (bannerSix/60);
            scrollTo = scrollTo + (count+1);
        }

        int bannerSixteen = getbannerposition(16, currentItem);
        if (currentItem >= bannerSixteen && AppState.getInstance().BANNER_SIXTEEN ==1) {
            int count = (bannerSixteen/60);
            scrollTo = scrollTo + (count+1);
        }

        int bannerTwentySix = getbannerposition(26, currentItem);
        if (currentItem >= bannerTwentySix && AppState.getInstance().BANNER_TWENTYSIX ==1) {
            int count = (bannerTwentySix/60);
            scrollTo = scrollTo + (count+1);
        }

        return scrollTo;
    }

    /**
     * Tints the up arrow and the overflow icon with color (SRC_ATOP keeps the icon shape) and
     * swaps the icons of whichever of the call, shortlist and video menu items exist. The tinted
     * arrow is also returned, and changeABTransparantNew sets it again as the home indicator.
     * Depends on context and toolbar, so it must not run before onCreate has set them.
     */
    private Drawable changeBackArrowColor(int alpha,int color,int callIconID,int ShortlistID,int VideoIconID) {
        Drawable upArrow = context.getDrawable(R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        toolbar.getOverflowIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        if (toolbar.getMenu() != null) {
            MenuItem menuItemCall = toolbar.getMenu().findItem(R.id.vp_call);
            MenuItem menuItemShortlist = toolbar.getMenu().findItem(R.id.vp_shortlist);
            MenuItem menuItemVideo = toolbar.getMenu().findItem(R.id.vp_video);
            if (menuItemCall != null)
            menuItemCall.setIcon(callIconID);
            if (menuItemShortlist != null)
            menuItemShortlist.setIcon(ShortlistID);
            if (menuItemVideo != null)
            menuItemVideo.setIcon(VideoIconID);
        }
        return upArrow;
    }

    /**
     * Reads the SegmentVPUrl preference as a '~'-separated list and returns one entry picked
     * uniformly at random, or "" when the preference is empty. Example: "a~b~c" returns a, b or c
     * with equal chance. String.split drops trailing empty pieces, but a leading '~' leaves an
     * empty first entry that can be picked; onPageSelected treats an empty result as no URL.
     */
    private String getSegmentVPUrl() {
        ArrayList<String> SegmentUrlArray = new ArrayList<>();

        PreferenceStore preferenceStore = new PreferenceStore();
        String SegmentUrlString = ((String) preferenceStore.getValue("SegmentVPUrl","")) ;
        String SegmentUrl = "";
        if (SegmentUrlString != null && !SegmentUrlString.equals("")) {
            SegmentUrlArray.addAll(Arrays.asList(SegmentUrlString.split("~")));
            if (SegmentUrlArray.size() > 0) {
                int randomLink = 0;
                Random r = new Random();
                randomLink = r.nextInt( SegmentUrlArray.size());
                SegmentUrl = SegmentUrlArray.get(randomLink);
            }
        }
        return SegmentUrl;
    }

    /**
     * With UNIFIED_INBOX_SENTBOX_PAGE_TYPE 0 and no profiles left in Basiclist, the adapter is
     * refreshed and the pager closes. Otherwise the adapter's add result is reset to 0 and it is
     * refreshed so the pages rebind. Any exception is printed and swallowed.
     */
    public void Ignore_next(int Ignore_Pos) {
        try {
            if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE == 0 && AppState.getInstance().Basiclist.size() == 0) {
                mPagerAdapter.notifyDataSetChanged();
                finish();
            } else {
                mPagerAdapter.setAddResult(0);
                mPagerAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the NodeCallFromApi preference is 1, builds the member id part (appendMemberId with
     * "~", then the app version code) and the URL map for code 112 from the viewed member id. The
     * call is then enqueued with request code 112 and added to ApiClient.pendingCalls.
     */
    public void ViewedInserted(String matriid) {
        PreferenceStore prefstor = new PreferenceStore();
        int val = (Integer) prefstor.getValue("NodeCallFromApi", 0);
        Call<StatusResponse> call = null;
        if (val==1) {
            StringBuilder memId = new StringBuilder();
            RequestUrlHelper.appendMemberId(memId, "~");
            memId.append(Constants.APPVERSIONCODE);
            call = RetroApiCallNode.appviewedprofileinsertNode(memId.toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{matriid})));
        }
        ApiClient.getInstance().enqueueRequest(call, mListener, 112);
        ApiClient.pendingCalls.add(call);
    }

    /**
     * Unwinds the pager on back or home. It first puts back the parent list for post-EI flows,
     * then takes the first matching case: relaunch for unified lists, pop one nested VSP, MSV or
     * DISCOVER level and relaunch at its saved position, restore a single-profile parent list, or
     * otherwise strip entries without BasicDetails, record the scroll position, cancel calls and
     * finish with result 1144.
     */
    public void backToHome() {
        // When LiveChatActivity.B is non-null, finish() is called on it and the method returns
        // before any step below; if that throws, the exception is swallowed and the steps below
        // run.
        if(LiveChatActivity.B != null){
            try{
                LiveChatActivity.B.finish();
                return;
            }catch (Exception e){}
        }


        // The push flag survives only for msgType 5, which is the case onResume checks when it
        // reports the NewMatchesNot screen view.
        if (HomeScreen.fromPushNotification && HomeScreen.msgType != 5)
            HomeScreen.fromPushNotification = false;

        // Page types 1280, 1334 and 1349 with a pending flag become 1270, so the unified-list
        // branch below, which requires 1270, can match; pending_pos is also copied to
        // save_searchpostion and the flag is cleared.
        if ((page_type == 1280 || page_type == 1334 || page_type == 1349) && AppState.getInstance().pending_flag == 1) {
            page_type = 1270;
            AppState.getInstance().pending_flag = 0;
            AppState.getInstance().save_searchpostion = AppState.getInstance().pending_pos;
        }

        // True when Basiclist has just been replaced by the parent list; the final branch then
        // stores the index in POST_EI_SUGGESTIONS_SCROLLPOS instead of computing mCurrentX.
        boolean BackfromVp = false;
        // Applies when post-EI suggestions exist, POST_EI_VP is set, and the three nested-load
        // lists are all non-null and empty, so no nested level is open. Basiclist comes back from
        // the search-result snapshot, which is then released, or from the current tab's list.
        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() > 0 &&
                AppState.getInstance().POST_EI_VP && AppState.getInstance().loadedMemberAlsoViewed != null && AppState.getInstance().loadedMemberAlsoViewed.size() == 0
                && AppState.getInstance().loadedVSPProfile != null && AppState.getInstance().loadedVSPProfile.size() == 0 && AppState.getInstance().loadedDiscoverProfile != null
                && AppState.getInstance().loadedDiscoverProfile.size() == 0) {
            AppState.getInstance().POST_EI_VP = false;
            AppState.getInstance().Basiclist.clear();
            if (AppState.getInstance().POST_EI_VP_SERACH_RESULT) {
                AppState.getInstance().Basiclist = SearchResultActivity.SearchResult_Basiclist;
                SearchResultActivity.SearchResult_Basiclist = null;
                AppState.getInstance().POST_EI_VP_SERACH_RESULT = false;
            } else
                AppState.getInstance().Basiclist = AppState.getInstance().getProfileArrayList(HomeScreen.tab_selected);
            BackfromVp = true;
        }

        // && binds tighter than ||, so this reads as (EI suggestions non-empty) or (mutual matches
        // non-empty). It repeats the restore above without requiring POST_EI_SUGGESTIONS_LIST.
        if (HomeScreen.EISUGGESTIONLIST !=null && HomeScreen.EISUGGESTIONLIST.size() > 0 || (HomeScreen.MUTUALMATCHESLIST !=null && HomeScreen.MUTUALMATCHESLIST.size() > 0)) {
            if (AppState.getInstance().POST_EI_VP && AppState.getInstance().loadedMemberAlsoViewed != null && AppState.getInstance().loadedMemberAlsoViewed.size() == 0
                    && AppState.getInstance().loadedVSPProfile != null && AppState.getInstance().loadedVSPProfile.size() == 0 && AppState.getInstance().loadedDiscoverProfile != null
                    && AppState.getInstance().loadedDiscoverProfile.size() == 0) {
                AppState.getInstance().POST_EI_VP = false;
                AppState.getInstance().Basiclist.clear();
                AppState.getInstance().Basiclist = AppState.getInstance().getProfileArrayList(HomeScreen.tab_selected);
                BackfromVp = true;
            }
        }

        // Page type 1362 always gets the tab's list back and clears POST_EI_VP, whatever else is
        // loaded.
        if (page_type == 1362) {
            AppState.getInstance().POST_EI_VP = false;
            AppState.getInstance().Basiclist.clear();
            AppState.getInstance().Basiclist = AppState.getInstance().getProfileArrayList(HomeScreen.tab_selected);
            BackfromVp = true;
        }

        // Applies to page type 1270 when the head of current_vsp_or_msv names a nested kind (VSP,
        // MSV or DISCOVER) whose loaded list is non-empty. removeNonBasiclistElement drops
        // incomplete entries and clears every nested tracker before the relaunch.
        if (AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size() > 0 && page_type == 1270
                && AppState.getInstance().current_vsp_or_msv.size() > 0
                && ((AppState.getInstance().current_vsp_or_msv.get(0).equalsIgnoreCase("VSP") && AppState.getInstance().loadedVSPProfile.size() > 0) ||
                (AppState.getInstance().current_vsp_or_msv.get(0).equalsIgnoreCase("MSV") && AppState.getInstance().loadedMemberAlsoViewed.size() > 0) ||
                (AppState.getInstance().current_vsp_or_msv.get(0).equalsIgnoreCase("DISCOVER") && AppState.getInstance().loadedDiscoverProfile.size() > 0))) {
            removeNonBasiclistElement();
            // After 10 ms a new pager opens at pending_pos with the same page type.
            // VIEW_PROFILE_FLAG is toggled as onCreate does for each opened pager, and this
            // instance finishes so the new one replaces it.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ViewProfileIntentData vpData = ViewProfileIntentData.ViewProfileIntentOf();
                            vpData.position = AppState.getInstance().pending_pos;
                            vpData.page_type = page_type;
                            Constants.callViewProfile(ViewProfilePagerActivity.this, vpData, false, 1);
                            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                            finish();
                        }
                    },
                    10);
            changetoolbarforVP = false;
        } else if (AppState.getInstance().loadedVSPProfile != null && AppState.getInstance().loadedVSPProfile.size() > 0
                && AppState.getInstance().current_vsp_or_msv.size() > 0 && AppState.getInstance().current_vsp_or_msv.get(0).equalsIgnoreCase("VSP")) {
            AppState.getInstance().current_vsp_or_msv.remove(0);
            for (String matriid : AppState.getInstance().loadedVSPProfile) {
                for (int i = AppState.getInstance().Basiclist.size() - 1; i >= 0; i--) {
                    if (AppState.getInstance().Basiclist.get(i).MATRIID.equals(matriid)) {
                        if (AppState.getInstance().Basiclist.get(i).BasicDetails == null) {
                            AppState.getInstance().Basiclist.remove(i);
                            break;
                        }
                    }
                }
            }
            AppState.getInstance().loadedVSPProfile.clear();
            // Relaunches at save_searchpostion and resets it to -1, so a later back press does not
            // reuse the same position.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ViewProfileIntentData vpData = ViewProfileIntentData.ViewProfileIntentOf();
                            vpData.position = AppState.getInstance().save_searchpostion;
                            vpData.page_type = page_type;
                            Constants.callViewProfile(ViewProfilePagerActivity.this, vpData, false, 1);
                            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                            AppState.getInstance().save_searchpostion = -1;
                            finish();
                        }
                    },
                    10);
            changetoolbarforVP = false;
        } else if (AppState.getInstance().loadedMemberAlsoViewed != null && AppState.getInstance().loadedMemberAlsoViewed.size() > 0
                && AppState.getInstance().current_vsp_or_msv.size() > 0 && AppState.getInstance().current_vsp_or_msv.get(0).equalsIgnoreCase("MSV")) {
            AppState.getInstance().current_vsp_or_msv.remove(0);
            for (String matriid : AppState.getInstance().loadedMemberAlsoViewed) {
                for (int i = AppState.getInstance().Basiclist.size() - 1; i >= 0; i--) {
                    if (AppState.getInstance().Basiclist.get(i).MATRIID.equals(matriid)) {
                        if (AppState.getInstance().Basiclist.get(i).BasicDetails == null) {
                            AppState.getInstance().Basiclist.remove(i);
                            break;
                        }
                    }
                }
            }
            AppState.getInstance().loadedMemberAlsoViewed.clear();
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ViewProfileIntentData vpData = ViewProfileIntentData.ViewProfileIntentOf();
                            vpData.position = AppState.getInstance().save_searchpos_foralsoviewed;
                            vpData.page_type = page_type;
                            Constants.callViewProfile(ViewProfilePagerActivity.this, vpData, false, 1);
                            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                            AppState.getInstance().save_searchpos_foralsoviewed = -1;
                            finish();
                        }
                    },
                    10);
            changetoolbarforVP = false;

        } else if (AppState.getInstance().loadedDiscoverProfile != null && AppState.getInstance().loadedDiscoverProfile.size() > 0
                && AppState.getInstance().current_vsp_or_msv.size() > 0 && AppState.getInstance().current_vsp_or_msv.get(0).equalsIgnoreCase("DISCOVER")) {
            AppState.getInstance().current_vsp_or_msv.remove(0);
            for (String matriid : AppState.getInstance().loadedDiscoverProfile) {
                for (int i = AppState.getInstance().Basiclist.size() - 1; i >= 0; i--) {
                    if (AppState.getInstance().Basiclist.get(i).MATRIID.equals(matriid)) {
                        if (AppState.getInstance().Basiclist.get(i).BasicDetails == null) {
                            AppState.getInstance().Basiclist.remove(i);
                            break;
                        }
                    }
                }
            }
            AppState.getInstance().loadedDiscoverProfile.clear();
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ViewProfileIntentData vpData = ViewProfileIntentData.ViewProfileIntentOf();
                            vpData.position = AppState.getInstance().save_searchpos_fordiscovervp;
                            vpData.page_type = page_type;
                            Constants.callViewProfile(ViewProfilePagerActivity.this, vpData, false, 1);
                            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                            AppState.getInstance().save_searchpos_fordiscovervp = -1;
                            finish();
                        }
                    },
                    10);
            changetoolbarforVP = false;
        } else if (AppState.getInstance().loadedMemberAlsoViewedSingleVP != null && AppState.getInstance().loadedMemberAlsoViewedSingleVP.size() > 0) {
            AppState.getInstance().fromMAVForSingleVP = false;
            for (String matriid : AppState.getInstance().loadedMemberAlsoViewedSingleVP) {
                for (int i = 0; i < AppState.getInstance().Basiclist.size(); i++) {
                    if (AppState.getInstance().Basiclist.get(i).MATRIID.equals(matriid)) {
                        AppState.getInstance().Basiclist.remove(i);
                        break;
                    }
                }
            }
            AppState.getInstance().Basiclist.clear();
            AppState.getInstance().Basiclist.addAll(AppState.getInstance().Basiclist_For_MAV_SingleProf);
            AppState.getInstance().loadedMemberAlsoViewedSingleVP.clear();
            finish();
            changetoolbarforVP = false;
        } else if (AppState.getInstance().loadedViewSimilarSingleVP != null && AppState.getInstance().loadedViewSimilarSingleVP.size() > 0) {
            AppState.getInstance().fromVSPForSingleVP = false;
            for (String matriid : AppState.getInstance().loadedViewSimilarSingleVP) {
                for (int i = 0; i < AppState.getInstance().Basiclist.size(); i++) {
                    if (AppState.getInstance().Basiclist.get(i).MATRIID.equals(matriid)) {
                        AppState.getInstance().Basiclist.remove(i);
                        break;
                    }
                }
            }
            AppState.getInstance().Basiclist.clear();
            AppState.getInstance().Basiclist.addAll(AppState.getInstance().Basiclist_For_ViewSimilar_SingleProf);
            AppState.getInstance().loadedViewSimilarSingleVP.clear();
            finish();
            changetoolbarforVP = false;
        } else if (AppState.getInstance().loadedDiscoverSingleVP != null && AppState.getInstance().loadedDiscoverSingleVP.size() > 0) {
            AppState.getInstance().fromDiscoverSingleVp = false;
            for (String matriid : AppState.getInstance().loadedDiscoverSingleVP) {
                for (int i = 0; i < AppState.getInstance().Basiclist.size(); i++) {
                    if (AppState.getInstance().Basiclist.get(i).MATRIID.equals(matriid)) {
                        AppState.getInstance().Basiclist.remove(i);
                        break;
                    }
                }
            }
            AppState.getInstance().Basiclist.clear();
            AppState.getInstance().Basiclist.addAll(AppState.getInstance().Basiclist_For_Discover_SingleProf);
            AppState.getInstance().loadedDiscoverSingleVP.clear();
            finish();
            changetoolbarforVP = false;
        } else {
            changetoolbarforVP = true;
            // Iterator.remove drops entries without BasicDetails during the scan without a
            // ConcurrentModificationException.
            Iterator<ProfileResponse> profIterator = AppState.getInstance().Basiclist.iterator();
            while (profIterator.hasNext()) {
                if (profIterator.next().BasicDetails == null)
                    profIterator.remove();
            }

            AppState.getInstance().forVSP_EI = false;

            if (appstate == null)
                appstate = (BmAppstate) getApplicationContext();


            // For page type 1270 the raw pager index is stored; for the others
            // calculateScrollToPosition shifts it by the flagged extra items.
            if (vpViewPager != null && !BackfromVp) {
                if (page_type != 1270)
                    AppState.getInstance().mCurrentX = calculateScrollToPosition(vpViewPager.getCurrentItem());
                else
                    AppState.getInstance().mCurrentX = vpViewPager.getCurrentItem();
            } else if (BackfromVp && vpViewPager != null) {
                AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = vpViewPager.getCurrentItem();
            }

            ApiClient.cancelAllCalls();
            Intent returnIntent = new Intent();

            // The result code is 1144 either way; a returnIntent prepared in AppState is sent
            // instead of the empty one when present.
            if (AppState.getInstance().returnIntent != null)
                ViewProfilePagerActivity.this.setResult(1144, AppState.getInstance().returnIntent);
            else
                ViewProfilePagerActivity.this.setResult(1144, returnIntent);
            ViewProfilePagerActivity.this.invalidateOptionsMenu();
            ViewProfilePagerActivity.this.finish();
        }

    }

    /**
     * Posts to the UI thread: the toolbar background takes the given alpha. At 255 matriId becomes
     * the title with dark icons; below 255 the title is cleared and icons turn white; above 255
     * only the alpha changes. The try covers only the posting, not the runnable body. onStart
     * passes 0 or 255, and onStop passes 255.
     */
    public void changeABTransparantNew(final String matriId, final int alpha) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTitle.setText(matriId);
                    ViewProfilePagerActivity.this.toolbar.getBackground().setAlpha(alpha);
                    if (alpha == 255) {
                        getSupportActionBar().setHomeAsUpIndicator(changeBackArrowColor(alpha,Color.rgb(50, 50, 50), R.drawable.ic_call_black, R.drawable.ic_star_border_black_24dp, R.drawable.ic_video_call_active_icon));
                    } else if (alpha < 255) {
                        mTitle.setText("");
                        getSupportActionBar().setHomeAsUpIndicator(changeBackArrowColor(alpha,Color.rgb(255, 255, 255), R.drawable.ic_call_vec, R.drawable.ic_star_border_white_24dp, R.drawable.ic_video_call_black));
                    }
                }
            });
        }catch (Exception e){}
    }

    /**
     * Sets a flag that onStop clears again once the adapter exists.
     */
    public void getViewSimilar() {
        fromViewSimilar = true;
    }

    /**
     * ViewPager clamps the index to the adapter's range, so this has no effect on the last page;
     * previous() behaves the same on the first page.
     */
    public void next() {
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
    }

    /**
     * Handles only result code 111 with data. ACTIONTYPE defaults to -1 and ACTIONTAKEN to false.
     * When an action was taken and text came back, the text is shown in the view set by
     * setTextView and the matching preference is recorded. actiontaken stays set until the next
     * page selection refreshes the adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 111 &&  data != null)
        {
            requestType = data.getIntExtra("ACTIONTYPE",-1);
            actiontaken =  data.getBooleanExtra("ACTIONTAKEN",false);
            if(actiontaken && data.getStringExtra("ActualTextValue") != null){
                text = data.getStringExtra("ActualTextValue");
                clickedTextView.setText(text);
                clickedTextView.setTextColor(getResources().getColor(R.color.Printout_Text));
                updateSharedPref(requestType);
            }
            // Only the first attached fragment receives the result
            Iterator<Fragment> fragmentIterator = getSupportFragmentManager().getFragments().iterator();
            if (fragmentIterator.hasNext()) {
                fragmentIterator.next().onActivityResult(requestCode,resultCode,data);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to come before setContentView to apply, so the dialog style is chosen
        // before the layout is inflated.
        if (VpCommonDet.mFromshortlistNotify) {
            setTheme(R.style.ActivityAsDialog);
        }
        setContentView(R.layout.activity_pager_view_profile);
        viewProfileSharedViewmodel= new ViewModelProvider(this).get(ViewProfileSharedViewmodel.class);
        // The launching intent must carry a "vpdetails" bundle with a "parcelVpData" parcelable;
        // every later read of position, page type, screen view and source page comes from it.
        vpParcelDet = getIntent().getBundleExtra("vpdetails").getParcelable("parcelVpData");
        reloadVPAfterDiscover = false;
        context = this;
        screenview = vpParcelDet.screenview;
        Frompage = vpParcelDet.FromPage;
        AnalyticsManager.setCustomDimension(3,AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4 , getString(R.string.app_name));

        toolbar = (Toolbar) findViewById(com.seldenor.R.id.toolbar);
        close_activity= findViewById(com.seldenor.R.id.close_activity);
        // The close button finishes directly and skips backToHome; it is visible only in the
        // shortlist-notify mode set up below.
        close_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mTitle = (TextView) toolbar.findViewById(com.seldenor.R.id.toolbar_title);


        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The toolbar starts fully transparent; onStart then sets its final state from
            // bottomSheetState.
            toolbar.getBackground().setAlpha(0);
        }
        Constants.transparentStatusbar(this);

        // A missing list is replaced by an empty one before any size check reads it.
        if (AppState.getInstance().Basiclist == null)
            AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<ProfileResponse>());


        if (AppState.getInstance().Basiclist == null) {
            Intent i = new Intent(ViewProfilePagerActivity.this.getApplicationContext(), HomeScreen.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            ViewProfilePagerActivity.this.finish();
        } else {
            // Find the ViewPager
            page_type = vpParcelDet.page_type;
            vpViewPager = (WrapContentViewPager) findViewById(R.id.viewprofile_viewpager);
            // In shortlist-notify mode the toolbar is hidden and the pager gets 40/30 padding with
            // clipToPadding off and a 20 px page margin, so neighbouring pages show at the sides.
            if(VpCommonDet.mFromshortlistNotify){
                toolbar.setVisibility(View.GONE);
                close_activity.setVisibility(View.VISIBLE);
                vpViewPager.setClipToPadding(false);
                vpViewPager.setPadding(40,30,40,30);
                vpViewPager.setPageMargin(20);
            }
            // Size checks guard the start position; when it is out of range, fromMatriId keeps the
            // empty value set in the constructor.
            if(page_type == 1270) {
                if (AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size() > vpParcelDet.position)
                    fromMatriId = AppState.getInstance().unified_matriId_list.get(vpParcelDet.position).getPROFILE().getMATRIID();
            }else if(AppState.getInstance().Basiclist != null &&  AppState.getInstance().Basiclist.size() > vpParcelDet.position){
                fromMatriId = AppState.getInstance().Basiclist.get(vpParcelDet.position).MATRIID;
            }
            if(mPagerAdapter != null){
                mPagerAdapter.notifyDataSetChanged();

            }
            mPagerAdapter = new ViewProfilePagerAdapter(ViewProfilePagerActivity.this, getSupportFragmentManager(), vpParcelDet.page_type,this);
            vpViewPager.setAdapter(mPagerAdapter);
            // The page listener is attached only after this call, so it does not fire for the
            // start page; MATRIID for that page is therefore set directly below.
            vpViewPager.setCurrentItem(vpParcelDet.position, true);
            currentpage = vpParcelDet.position;
            if(page_type == 1270) {
                if (AppState.getInstance().unified_matriId_list != null && currentpage <  AppState.getInstance().unified_matriId_list.size())
                    MATRIID = AppState.getInstance().unified_matriId_list.get(currentpage).getPROFILE().getMATRIID();
            }else if(AppState.getInstance().Basiclist != null &&  currentpage < AppState.getInstance().Basiclist.size()){
                MATRIID= AppState.getInstance().Basiclist.get(currentpage).MATRIID;
            }
            // Both observers are bound to this activity's lifecycle; a sheet-state change also
            // rebuilds the options menu so its items can react.
            viewProfileSharedViewmodel.getShortListed().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isShortListed) {
                    if (isShortListed != null)
                        mIsShortListed = isShortListed;
                }
            });

            viewProfileSharedViewmodel.getSheetState().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean SheetState) {
                    if (SheetState != null){
                        bottomSheetState = SheetState;
                        invalidateOptionsMenu();
                    }

                }
            });

            // lastPage and profile_swipe_count live in the listener and persist across selections
            // for this pager's lifetime.
            vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public int lastPage = 0;
                public int profile_swipe_count = 0;

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // ViewPager calls onPageScrolled repeatedly while a swipe is in progress, so
                    // the page is tracked on each of those callbacks, not once per page.
                    PageTracker.trackPage("ProfilePager", i, "ViewProfilePager");
                }

                @Override
                public void onPageSelected(final int position) {
                    // Everything below runs inside one try whose catch is empty, so an exception
                    // at any step silently skips the rest of that selection.
                    try {
                        viewProfileSharedViewmodel.setSwipeEnable(true);
                        mPagerAdapter.setAddResult(0);
                        if(page_type== 1270) {
                           if(AppState.getInstance().unified_matriId_list != null && position < AppState.getInstance().unified_matriId_list.size())
                            MATRIID = AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID();
                        }else if(AppState.getInstance().Basiclist != null && position < AppState.getInstance().Basiclist.size()){
                            MATRIID = AppState.getInstance().Basiclist.get(position).MATRIID;
                        }
                        //Increment of ViewProfile counting for Photo
                        try {
                            // Only member type "F" counts views in USER_VIEWED_COUNT_PHOTO; the
                            // count goes up by one on each selection, forward or back.
                            if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                                int get_no_photo_showed_count_main = 0;
                                PreferenceStore sharedPreferences = new PreferenceStore();
                                get_no_photo_showed_count_main = (Integer) sharedPreferences.getValue("USER_VIEWED_COUNT_PHOTO", 0);
                                get_no_photo_showed_count_main++;
                                sharedPreferences.setValue("USER_VIEWED_COUNT_PHOTO", get_no_photo_showed_count_main);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        currentpage = position;

                        // Refreshes the adapter once after an action so the pages rebind with the
                        // new values, then clears the flag.
                        if(actiontaken){
                            mPagerAdapter.notifyDataSetChanged();
                            actiontaken = false;
                        }

                        PreferenceStore prefstor = new PreferenceStore();
                        int demo_segment = (Integer) prefstor.getValue("SegmentPromo", 0);
                        // Counts only forward swipes (position above the last selected page) for
                        // member type "F" with SegmentPromo 1. When the count equals
                        // getSegmentVPSwipeCount and a URL is configured, the promotion page opens
                        // and the count restarts. Example: with a swipe count of 3, moving forward
                        // to pages 1, 2 and 3 opens it on the third; moving back neither counts
                        // nor resets.
                        if (AppState.getInstance().getMemberType().equals("F") && this.lastPage < position && demo_segment == 1) {
                            this.profile_swipe_count++;
                            String url = getSegmentVPUrl();
                            if (url != null && !url.equalsIgnoreCase("") && this.profile_swipe_count == AppState.getInstance().getSegmentVPSwipeCount()) {
                                Intent promoIntent = new Intent(ViewProfilePagerActivity.this, PaymentPromoIntermediatePage.class);
                                promoIntent.putExtra("SegmentWebUrl", url);
                                promoIntent.putExtra("fromPage","viewprofile");
                                startActivity(promoIntent);
                                AnalyticsManager.sendEvent("UpgradePromoBanner","VP-SegZero-one","Served") ;
                                this.profile_swipe_count = 0;
                            }
                        }
                        // Updated on every selection, so direction is always judged against the
                        // page selected just before.
                        this.lastPage = position;

                        // After 2 seconds the runnable re-checks position against the current
                        // list, since the list can change meanwhile. A request with code 1509 is
                        // enqueued only when ViewdDataCont holds a non-null first entry for that
                        // member id.
                        if (page_type == 1270 && position < AppState.getInstance().unified_matriId_list.size()) {
                            new Handler().postDelayed(new BMThread() {
                                @Override
                                public void run() {
                                    if (position >= 0 && AppState.getInstance().unified_matriId_list.size() > 0 && position < AppState.getInstance().unified_matriId_list.size()) {
                                        if (AppState.getInstance().ViewdDataCont.size() > 0) {
                                            if (AppState.getInstance().ViewdDataCont.get(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID()) != null
                                                    && AppState.getInstance().ViewdDataCont.get(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID()).size() > 0
                                                    && AppState.getInstance().ViewdDataCont.get(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID()).get(0) != null) {

                                                        StringBuilder memId = new StringBuilder();
                                                        RequestUrlHelper.appendMemberId(memId, "~");
                                                        memId.append(Constants.APPVERSIONCODE);
                                                        ApiParamBuilder apiParamBuilder = new ApiParamBuilder();
                                                        INAPPINFO param = (INAPPINFO) AppState.getInstance().ViewdDataCont.get(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID()).get(0);

                                                        Call<StatusResponse> Recomm_Call = RetroApiCallNode.appviewedprofileinsertGraphQl(memId.toString(), apiParamBuilder.buildParams(AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID()));
                                                    ApiClient.getInstance().enqueueRequest(Recomm_Call, mListener, 1509);
                                            }
                                        }
                                    }
                                }
                            }, 2000);
                        } else {
                            // Same delayed request for the Basiclist-backed page types, keyed by
                            // the Basiclist entry's member id.
                            new Handler().postDelayed(new BMThread() {
                                @Override
                                public void run() {
                                    if (position >= 0 && AppState.getInstance().Basiclist.size() > 0 && position < AppState.getInstance().Basiclist.size()) {
                                        if (AppState.getInstance().ViewdDataCont.size() > 0) {
                                            if (AppState.getInstance().ViewdDataCont.get(AppState.getInstance().Basiclist.get(position).MATRIID) != null
                                                    && AppState.getInstance().ViewdDataCont.get(AppState.getInstance().Basiclist.get(position).MATRIID).size() > 0
                                                    && AppState.getInstance().ViewdDataCont.get(AppState.getInstance().Basiclist.get(position).MATRIID).get(0) != null) {

                                                StringBuilder memId = new StringBuilder();
                                                RequestUrlHelper.appendMemberId(memId, "~");
                                                memId.append(Constants.APPVERSIONCODE);
                                                ApiParamBuilder apiParamBuilder = new ApiParamBuilder();
                                                INAPPINFO param = (INAPPINFO) AppState.getInstance().ViewdDataCont.get(AppState.getInstance().Basiclist.get(position).MATRIID).get(0);

                                                Call<StatusResponse> Recomm_Call = RetroApiCallNode.appviewedprofileinsertGraphQl(memId.toString(), apiParamBuilder.buildParams(AppState.getInstance().Basiclist.get(position).MATRIID));
                                                ApiClient.getInstance().enqueueRequest(Recomm_Call, mListener, 1509);
                                            }
                                        }
                                    }
                                }
                            }, 2000);
                        }

                        // The view counter defaults to 1 and rises on each selection; once it
                        // reaches 5 while ideal_matchscore is 0, show_matchscore is set to 1.
                        // Example: from the default, the fourth selection stores 5 and sets it.
                        int showMatchScore = (Integer) new PreferenceStore().getValue("ideal_matchscore", 0);
                        int idealVProfileCount = (Integer) new PreferenceStore().getValue("ideal_view_profile_count", 1);
                        idealVProfileCount = idealVProfileCount + 1;
                        new PreferenceStore().setValue("ideal_view_profile_count", idealVProfileCount);
                        if (idealVProfileCount >= 5 && showMatchScore == 0) {
                            new PreferenceStore().setValue("show_matchscore", 1);
                        }
                        // With single-page loading on, the first selection after the adapter's
                        // first call ends that call and refreshes the adapter. The getFirstcall
                        // check runs before setFirstcall(false), so store_extra_obj_matriid is
                        // kept on that selection and cleared only on later ones.
                        int singlePageLoad = (int) new PreferenceStore("RememberPassword").getValueOrDefault("viewProfileSinglePageLoad", 0);
                        if (singlePageLoad == 1) {
                            if (!mPagerAdapter.getFirstcall())
                                store_extra_obj_matriid = null;
                            if (mPagerAdapter.getFirstcall()) {
                                mPagerAdapter.setFirstcall(false);
                                mPagerAdapter.notifyDataSetChanged();
                            }
                        }

                        // Each page selection also calls finish() on LiveChatActivity.B when it is
                        // set; an exception there is printed and swallowed.
                        if(LiveChatActivity.B != null){
                            try{
                                LiveChatActivity.B.finish();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Toggled once for each pager that gets this far; the relaunch paths toggle it too
            // when they start a replacement.
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.viewprofilenew, menu);
        // Keeps the inflated menu so it can be reached after creation.
        mOptionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // screenname is cleared on destroy unless it marks the discover-in-pager flow, which keeps
        // it.
        if(!AppState.screenname.contains("DiscoverinVP")) {
            AppState.screenname = "";
        }
        VpCommonDet.mFromShortlist =false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs backToHome, which decides how the pager closes, and is reported as handled.
        // Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event);
            backToHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Asks the VM to collect garbage and drops Glide's in-memory image cache before the default
     * handling.
     */
    @Override
    public void onLowMemory() {
        System.gc();
        Glide.get(getApplicationContext()).clearMemory();
        super.onLowMemory();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Returning false leaves the item unconsumed, so attached fragments may still receive
            // the home selection after backToHome has run.
            case android.R.id.home:
                backToHome();
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPostResume() {

        super.onPostResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first attached fragment receives the permission result
        Iterator<Fragment> fragmentIterator = getSupportFragmentManager().getFragments().iterator();
        if (fragmentIterator.hasNext()) {
            fragmentIterator.next().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Empty body: errors delivered to this callback are ignored.
     */
    @Override
    public void onReceiveError(int requestCode, String result) {

    }

    /**
     * Empty body: responses delivered to this callback are ignored.
     */
    @Override
    public void onReceiveResult(int requestCode, Response r, String result) {
    }

    /**
     * With screenview 1, forVSP_EI is set and no screen view is reported. Otherwise the first
     * matching rule reports one screen view and sets AppState.screenname, and forVSP_EI is
     * cleared. The Enlarge_VP rule matches whenever Enlarge_VP differs from
     * "EnlargePhoto/ViewProfile" and then clears it, so the SHORTLISTTOEI rule is reached only
     * when Enlarge_VP holds that exact value.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (screenview == 1) {
            AppState.getInstance().forVSP_EI = true;
        } else {
            if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VSP") ||GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("MAV") || GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EISuggestion")||
                    GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VPEIacceptBanner")) {
                AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION+"/ViewProfile");
                AppState.screenname = GAVariables.EVENT_PRE_ACTION+"/ViewProfile";
            } else if (Frompage!=null && Frompage.equalsIgnoreCase("DiscoverPromo_8thPosition")) {
                AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION+"/ViewProfile");
                AppState.screenname =GAVariables.EVENT_PRE_ACTION+"/ViewProfile";
            } else if (GAVariables.POST_EI_VIEW_PROFILE.equals("Post_EI_View_Profile")) {
                EVENT_PRE_ACTION = "PST-After-SHT-EI/" + SearchResultFragment.currentScreen;
                AnalyticsManager.sendScreenViewFA(this, EVENT_PRE_ACTION+"/ViewProfile");
                AppState.screenname = EVENT_PRE_ACTION+"/ViewProfile";
                GAVariables.POST_EI_VIEW_PROFILE = "";
            } else if (!GAVariables.Enlarge_VP.equals("EnlargePhoto/ViewProfile")) {
                AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION + "/ViewProfile");
                AppState.screenname = GAVariables.EVENT_PRE_ACTION+"/ViewProfile";
                GAVariables.Enlarge_VP="";
            } else if(GAVariables.SHORTLISTTOEI.equals("SHORTLISTTOEI")){
                GAVariables.EVENT_PRE_ACTION = "Cards-ShortlistToEI" ;
                AnalyticsManager.sendScreenViewFA(this, GAVariables.EVENT_PRE_ACTION + "/ViewProfile");
                AppState.screenname = GAVariables.EVENT_PRE_ACTION+"/ViewProfile";
            }

            if(HomeScreen.tab_selected == 1 &&
                    HomeScreen.msgType == 5 && HomeScreen.fromPushNotification)
                AnalyticsManager.sendScreenViewFA(this, "NewMatchesNot" + "-" + GAVariables.EVENT_ACTION_PUSH_NOTI + "/ViewProfile");


            AppState.getInstance().forVSP_EI = false;
        }
        // After removeExtraProfilesfromList shrank the list, with a pending discover view-more
        // list and no remaining view-more count: match ids and ST_LIMIT are reloaded for the tab,
        // the pager jumps to the reset position, the post-EI snapshot is restored, and the
        // view-more list is replaced with a new empty one. Basiclist keeps the old list object
        // that reloadPostEIPM pointed it at.
        if (AppState.getInstance().Basiclist_For_Discover_ViewMoreOption != null && AppState.getInstance().Basiclist_For_Discover_ViewMoreOption.size() > 0
                && AppState.getInstance().viewmorefromDiscoverCount == 0 && reloadVPAfterDiscover) {
            AppState.getInstance().check_matriId = AppState.getInstance().getMatriIDArrayList(HomeScreen.tab_selected);
            AppState.getInstance().ST_LIMIT = AppState.getInstance().getST_LIMIT(HomeScreen.tab_selected);
            vpViewPager.setCurrentItem(vpParcelDet.position);
            mPagerAdapter.notifyDataSetChanged();
            if (DiscoverPostEIShortlist != null && DiscoverPostEIShortlist.size() > 0)
            {
                reloadPostEIPM();
            }
            AppState.getInstance().Basiclist_For_Discover_ViewMoreOption = new ArrayList<>();
        } else if (AppState.getInstance().Basiclist_For_Discover_ViewMoreOption != null && AppState.getInstance().Basiclist_For_Discover_ViewMoreOption.size() > 0 && AppState.getInstance().viewmorefromDiscoverCount == 0) {
            if (DiscoverPostEIShortlist != null && DiscoverPostEIShortlist.size() > 0)
            {
                reloadPostEIPM();
            }
        }
        // The flag covers one onResume only.
        reloadVPAfterDiscover = false;

        // Closes the pager if its source list became empty while another screen was on top. For
        // Basiclist this is checked only on tab 3 or when returning from the enlarged photo, whose
        // marker is reset here.
        if(page_type == 1270) {
            if(AppState.getInstance().unified_matriId_list.size() == 0)
                finish();
        }else if(HomeScreen.tab_selected == 3 || EnlargePhoto.getFromVpPhoto() == 1){
            EnlargePhoto.setFromVpPhoto(0);
            if(AppState.getInstance().Basiclist.size() == 0)
                finish();
        }

        // After 2 seconds, and only if the pager is not finishing, the chat-show preference is
        // cleared and chat opens. The extra argument 1 is passed only in the DND case, and both
        // AppState chat flags are then cleared.
        if((boolean)new PreferenceStore().getValue("GamoogaShow",false) || AppState.getInstance().isDNDGamoogaShow){
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            if(!isFinishing()) {
                                new PreferenceStore().setValue("GamoogaShow",false);
                                if(AppState.getInstance().isDNDGamoogaShow) {
                                    Constants.openGamoogaChat(getApplicationContext(), "5", null, "ViewProfile", 1);
                                }else{
                                    Constants.openGamoogaChat(getApplicationContext(), "5", null, "ViewProfile");
                                }
                                AppState.getInstance().gamoogaSendMsg =false;
                                AppState.getInstance().isDNDGamoogaShow = false;
                            }
                        }
                    }, 2000);
        }
    }


    /**
     * An open bottom sheet keeps the toolbar opaque with the member id as title; otherwise it
     * starts transparent with no title.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(bottomSheetState){
            changeABTransparantNew(MATRIID, 255);
        }
        else {
            changeABTransparantNew("",0);
        }
    }

    /**
     * Leaves the toolbar opaque with the current member id, then drops Glide's memory cache and
     * passes level 60 to its trimMemory.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mPagerAdapter != null) {
            if (fromViewSimilar)
                fromViewSimilar=false;
        }
        changeABTransparantNew(MATRIID, 255);

        Glide.get(getApplicationContext()).clearMemory();
        Glide.get(getApplicationContext()).trimMemory(60);
    }

    /**
     * Lets the adapter ask for the current page; before the pager exists it answers 0.
     */
    @Override
    public int pagerposition() {
        if (vpViewPager != null) {
            return vpViewPager.getCurrentItem();
        } else
            return 0;
    }

    public void previous() {
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() - 1);
    }

    /**
     * Keeps the current index unless removeNonBasiclistElement shrinks Basiclist; in that case the
     * saved position becomes 0 and onResume is told to reload. Example: 12 entries, 2 without
     * details, current page 7: the size drops to 10, so the position becomes 0. When a discover
     * page is pending, both pending flags are cleared and a new pager opens at 0 with page type
     * 1270 while this one finishes.
     */
    @Override
    public void removeExtraProfilesfromList() {
        String matriId = vpViewPager.getCurrentItem() + "";
        reloadVPAfterDiscover = false;
        int p = AppState.getInstance().Basiclist.size();
        removeNonBasiclistElement();
        if (p > AppState.getInstance().Basiclist.size()) {
            reloadVPAfterDiscover = true;
            matriId = "0";
        }
        vpParcelDet.position = Integer.parseInt(matriId);
        if (AppState.getInstance().pending_to_discover_page == 1) {
            AppState.getInstance().pending_to_discover_page = 0;
            AppState.getInstance().pending_flag = 0;
            ViewProfileIntentData vpData = ViewProfileIntentData.ViewProfileIntentOf();
            vpData.position = 0;
            vpData.page_type = 1270;
            Constants.callViewProfile(this, vpData, false, 1);
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
            finish();
        }
    }

    /**
     * Iterator.remove drops entries without BasicDetails during the scan. All nested tracking
     * lists are then emptied (each null-checked except Basiclist) and the three saved positions
     * are set to -1, so backToHome finds no nested level to pop.
     */
    public void removeNonBasiclistElement() {
        Iterator<ProfileResponse> profIterator = AppState.getInstance().Basiclist.iterator();
        while (profIterator.hasNext()) {
            if (profIterator.next().BasicDetails == null) {
                profIterator.remove();
            }
        }


        if (AppState.getInstance().current_vsp_or_msv != null)
            AppState.getInstance().current_vsp_or_msv.clear();
        if (AppState.getInstance().loadedVSPProfile != null)
            AppState.getInstance().loadedVSPProfile.clear();
        AppState.getInstance().save_searchpostion = -1;
        if (AppState.getInstance().loadedDiscoverProfile != null)
            AppState.getInstance().loadedDiscoverProfile.clear();
        AppState.getInstance().save_searchpos_fordiscovervp = -1;
        if (AppState.getInstance().loadedMemberAlsoViewed != null)
            AppState.getInstance().loadedMemberAlsoViewed.clear();
        AppState.getInstance().save_searchpos_foralsoviewed = -1;
    }

    /**
     * The view that onActivityResult fills with returned text and recolours.
     */
    public void setTextView(TextView tv){
        clickedTextView = tv;
    }

    /**
     * Forwards the message and the callfrom code unchanged to BmToast on this activity.
     */
    public void showCommonWarn(String info, int callfrom) {
        BmToast.DisplayToast(ViewProfilePagerActivity.this,info,callfrom);
    }

    /**
     * Returns the largest value basebanner + 60k that is at most updatedbanner. For the bases used
     * here (6, 16, 26), an updatedbanner below the base makes changeepos - 60 negative, so the
     * base itself comes back and the caller's >= check fails. Example: (16, 80) steps 16, 76, 136
     * and returns 76; (6, 3) returns 6.
     */
    private int getbannerposition(int basebanner, int updatedbanner) {
        int changeepos = 0;
        changeepos = basebanner;
        while (changeepos <= updatedbanner) {
            changeepos = changeepos + 60;
        }
        updatedbanner = changeepos - 60;

        if (updatedbanner < 0)
            updatedbanner = basebanner;

        return updatedbanner;
    }

    /**
     * Copies the discover post-EI snapshot into AppState and points Basiclist at the view-more
     * list object itself. Setting POST_EI_VP is what lets backToHome's restore step apply later.
     */
    private void reloadPostEIPM() {
        AppState.getInstance().POST_EI_SUGGESTIONS_LIST = DiscoverPostEIShortlist;
        AppState.getInstance().POST_EI_SUGGESTIONS = DiscoverPostEIposition;
        AppState.getInstance().POST_EI_APICALL_FOR = DiscoverPOST_EI_APICALL_FOR;
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = DiscoverPOST_EI_SUGGESTIONS_SCROLLPOS;
        AppState.getInstance().Basiclist = AppState.getInstance().Basiclist_For_Discover_ViewMoreOption;
        AppState.getInstance().POST_EI_VP = true;
    }

    /**
     * Lays content out behind the status bar, clears the translucent-status flag through
     * PaymentPromoIntermediatePage.setWindowFlag, and paints the bar in the theme green; any
     * exception is swallowed.
     */
    private void statusbartransparent(){
        try {
            Window w = getWindow();
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            PaymentPromoIntermediatePage.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            w.setStatusBarColor(getResources().getColor(R.color.themegreen));
        } catch (Exception e) {
        }

    }

    /**
     * Records an answered field in the "RememberPassword" store: 1 sets Smoking, 2 Drinking and 3
     * Eating to "1", and 6 sets AncestralOrigin to "Y". Any other type, including the -1 default
     * from onActivityResult, writes nothing.
     */
    private void updateSharedPref(int clickType){
        if(clickType == 1){
            new PreferenceStore("RememberPassword").setValue("Smoking","1");
        }else if(clickType == 2){
            new PreferenceStore("RememberPassword").setValue("Drinking","1");
        }else if(clickType == 3){
            new PreferenceStore("RememberPassword").setValue("Eating","1");
        }else if(clickType == 6){
            new PreferenceStore("RememberPassword").setValue("AncestralOrigin","Y");
        }
 }
}
