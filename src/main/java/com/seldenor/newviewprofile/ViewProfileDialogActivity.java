/*
 * Shows the profiles held in AppState's Basiclist as swipeable pages in a ViewPager, opening at
 * the position passed in the intent's parcel. Each time the user lands on a new page, a
 * viewed-profile request with code 112 is queued for that profile's MATRIID. That request goes
 * through one of two Retrofit interfaces, chosen by a preference. When a second preference is on,
 * a fresh fragment is also built for the page and the adapter is told to refresh. The adapter can
 * call back into removeExtraProfilesfromList, which prunes Basiclist, clears the cached profile
 * lists and may reopen the screen on another page type.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.ProfileResponse;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.view.viewProfile.ViewProfilePagerAdapter;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Response;

public class ViewProfileDialogActivity extends BaseActivityNew implements ViewProfilePagerAdapter.CommunicateAdapter,ResultCallback, ViewProfileNewFragment.OnFragmentInteractionListener {
    public FragmentCommunicator fragmentCommunicator;                   // Interface to communicate with fragments
    public ViewPager vpViewPager;
    public ViewProfilePagerAdapter mPagerAdapter;
    private ViewProfileIntentData vpParcelDet;
    private int onpageloadcount = 1;
    /**
     * Points at this activity, so replies to the viewed-profile request arrive in onReceiveResult
     * and onReceiveError, which both do nothing.
     */
    private ResultCallback mListener = this;
    /**
     * Set true only in onPageSelected, together with next_fragment and right before
     * notifyDataSetChanged; nothing in this class sets it back.
     */
    public boolean temp_tab_flag=false;
    /**
     * Two service instances for the same interface: this one comes from ApiFactory and the next
     * from ApiClient's getNgRetrofit. onPageSelected picks between them on every page change.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);
    public Fragment next_fragment;

    /**
     * Builds the page fragment for Basiclist index pos, copying its id, thumbnail, name and
     * blocked status into the arguments, with a fixed page_type of 1016 and both prev/next
     * markers. pos must be a valid index into a non-null Basiclist, or get throws.
     */
    private ViewProfileNewFragment createFragment(int pos) {
        Bundle mArgss = new Bundle();
        mArgss.putString("MatriId", AppState.getInstance().Basiclist.get(pos).MATRIID);
        mArgss.putString("Member_Photo", AppState.getInstance().Basiclist.get(pos).THUMBNAME);
        mArgss.putString("Member_Name", AppState.getInstance().Basiclist.get(pos).NAME);
        mArgss.putString("Status", AppState.getInstance().Basiclist.get(pos).BLOCKED);
        mArgss.putInt("position", pos);
        mArgss.putInt("page_type", 1016);
        mArgss.putString("viewprofile_prev_next", "viewprofile_prev_next");  //view profile previous and next button pressed
        mArgss.putString("PREV_NEXT", "PREV_NEXT");    //view profile previous and next button pressed
        return ViewProfileDialogActivity.newInstance(mArgss);
    }

    //creating instance for the next fragment to be loaded:
    public static ViewProfileNewFragment newInstance(Bundle args) {
        ViewProfileNewFragment fragment = new ViewProfileNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The explicit Iterator lets entries be removed during the walk; calling Basiclist.remove
     * inside a for-each loop would throw ConcurrentModificationException. Entries whose
     * BasicDetails is null are dropped.
     */
    private void removeNonBasiclistElement() {
        for(Iterator<ProfileResponse> iterator = AppState.getInstance().Basiclist.iterator(); iterator.hasNext();) {
            ProfileResponse basicListElement = iterator.next();
            if (basicListElement.BasicDetails == null) {
                iterator.remove();
            }
        }
        // Each cached list is cleared in place only when it exists, and each matching saved search
        // position is set to -1 whether or not its list existed.
        if(AppState.getInstance().current_vsp_or_msv != null)
            AppState.getInstance().current_vsp_or_msv.clear();

        if(AppState.getInstance().loadedVSPProfile != null){
            AppState.getInstance().loadedVSPProfile.clear();
        }
        AppState.getInstance().save_searchpostion = -1;

        if(AppState.getInstance().loadedDiscoverProfile != null){
            AppState.getInstance().loadedDiscoverProfile.clear();
        }
        AppState.getInstance().save_searchpos_fordiscovervp = -1;

        if(AppState.getInstance().loadedMemberAlsoViewed != null){
            AppState.getInstance().loadedMemberAlsoViewed.clear();
        }
        AppState.getInstance().save_searchpos_foralsoviewed = -1;
    }

    /**
     * @param : Bundle
     * @Description : Class for handling the swipe in view profile screen
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile_dialog);
        // The intent must carry a vpdetails bundle; if it is missing, bundle is null and
        // getParcelable throws.
        Bundle bundle = getIntent().getBundleExtra("vpdetails");
        vpParcelDet = bundle.getParcelable("parcelVpData");
        ImageView close_activity = (ImageView) findViewById(com.seldenor.R.id.close_activity);
        close_activity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Without Basiclist there is nothing to page through, so the user is sent to HomeScreen in
        // a new, cleared task and this activity finishes; vpParcelDet is not read on this path.
        if(AppState.getInstance().Basiclist == null){
            Intent move_home = new Intent(getApplicationContext(), HomeScreen.class);
            move_home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            move_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(move_home);
            finish();
        }
        else{
            vpViewPager = findViewById(R.id.viewprofile_viewpager);
            close_activity.setVisibility(View.VISIBLE);

            // Padding and margin are in pixels; with clipping off, parts of the neighbouring pages
            // show inside the 40-pixel side padding, with 20 pixels between pages.
            vpViewPager.setClipToPadding(false);
            vpViewPager.setPadding(40, 30, 40, 30);
            vpViewPager.setPageMargin(20);

            mPagerAdapter = new ViewProfilePagerAdapter(this, getSupportFragmentManager(), vpParcelDet.page_type, this);

            // Set the ViewPagerAdapter into ViewPager
            vpViewPager.setAdapter(mPagerAdapter);

            // The page listener is added only after this call, so opening at the start position
            // does not trigger onPageSelected and sends no viewed-profile request for the first
            // page.
            vpViewPager.setCurrentItem(vpParcelDet.position, true);

            vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                // This method will be invoked when a new page becomes selected.
                @Override
                public void onPageSelected(int position) {
                    onpageloadcount++;
                    Call<StatusResponse> Call;
                    // A stored NodeCallFromApi value of 1 selects RetroApiCallNode, any other
                    // value the default interface. Both branches build the same path prefix
                    // (member id, "~", app version code) and the same URL map for request 112 with
                    // the selected profile's MATRIID.
                    if ((int) new PreferenceStore().getValue("NodeCallFromApi", 0) == 1) {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call = RetroApiCallNode.appviewedprofileinsertNode(builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112,
                                                new String[]{AppState.getInstance().Basiclist.get(position).MATRIID})));
                    } else {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call = RetroApiCall.appviewedprofileinsert(builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112,
                                                new String[]{AppState.getInstance().Basiclist.get(position).MATRIID})));
                    }
                    // The reply goes to mListener under code 112, and the call is also added to
                    // ApiClient's shared pendingCalls list.
                    ApiClient.getInstance().enqueueRequest(Call, mListener, 112);
                    ((ArrayList) ApiClient.pendingCalls).add(Call);
                    // Read from the RememberPassword store; only a value of 1 rebuilds the page,
                    // by saving a new fragment in next_fragment, raising temp_tab_flag and asking
                    // the adapter to refresh.
                    int viewProfileSinglePageLoad = (int) new PreferenceStore("RememberPassword").getFileValue("viewProfileSinglePageLoad", 0);
                    if (viewProfileSinglePageLoad == 1) {
                        next_fragment = createFragment(position);
                        temp_tab_flag = true;
                        mPagerAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
            // Flips the shared flag rather than setting it, so each successful creation inverts
            // whatever value it held.
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    /**
     * ViewPager clamps the index to the adapter's range, so calling this on the last page, or
     * previous on the first, leaves the page unchanged; neither call asks for smooth scrolling.
     */
    public void next() {
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
    }

    public void previous() {
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() - 1);
    }

    /**
     * Replies to the viewed-profile request are ignored, success or failure.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String failureMessage) {

    }

    @Override
    public void onReceiveError(int requestCode, String failureMessage) {
    }

    /**
     * Always reports 0, whatever page is showing.
     */
    @Override
    public int pagerposition() {
        return 0;
    }

    /**
     * Prunes Basiclist and keeps the current page index only if nothing was removed; any removal
     * resets it to 0, since the old index may now point at another profile. For example, on page 5
     * with 10 entries where two lack BasicDetails, the list drops to 8 and the position becomes 0.
     * The result is stored in vpParcelDet.position.
     */
    @Override
    public void removeExtraProfilesfromList(){
        Integer intPosition = vpViewPager.getCurrentItem();
        int prev_listSize = AppState.getInstance().Basiclist.size();
        removeNonBasiclistElement();
        int new_listsize = AppState.getInstance().Basiclist.size();
        if(prev_listSize > new_listsize)
            intPosition = 0;
        vpParcelDet.position = intPosition;
        // A pending jump to the discover page clears both pending flags, opens a new view-profile
        // screen at position 0 with page type 1270, flips VIEW_PROFILE_FLAG and closes this one.
        // The local vpParcelDet shadows the field, so the field keeps the position set above.
        if (AppState.getInstance().pending_to_discover_page == 1) {
            AppState.getInstance().pending_to_discover_page = 0;
            AppState.getInstance().pending_flag = 0;
            ViewProfileIntentData vpParcelDet = ViewProfileIntentData.ViewProfileIntentOf();
            vpParcelDet.position = 0;
            vpParcelDet.page_type = 1270;
            Constants.callViewProfile(ViewProfileDialogActivity.this, vpParcelDet, false, 1);
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
            finish();
        }
    }
}
