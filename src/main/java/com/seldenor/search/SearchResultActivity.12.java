package com.seldenor.search;

import Util.LinearlayoutManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.newviewprofile.VpCommonDet;
import app.response.ProfileResponse;

import net.ResultCallback;

public class SearchResultActivity extends BaseActivity implements ResultCallback
                                                                ,SwipeRefreshLayout.OnRefreshListener
                                                                , AllowPhotoListener
                                                                , View.OnClickListener{

    private static ExceptionTrack exceptiontrack;
    /**
     * Static, so every instance of this activity shares it.
     */
    private static boolean tap_to_retry = false ;
    private SearchActivityAdapter SearchResAdapter;
    private LinearLayout Search_ProgressBar;
    private TextView Search_count_txt;
    private LinearLayout Search_frame;
    private ShortlistProfileRecyclerviewAdapter ShortlistProfileAdapter;
    private String Title = null ;
    private LinearLayout TryAgain;
    private boolean fromHoroMatches;
    private boolean fromMLFM;
    private boolean fromMutualMatches;
    private boolean fromOnlineMatches;
    private RecyclerView list_view_common;
    private RecyclerView listview;
    private LinearlayoutManager mLayoutManger;
    private int previousStLimit;
    private TextView refinesearch;
    private RelativeLayout refinesearch_layout;
    private boolean scrollstate;
    private Toolbar toolbar;
    private int total_count;
    private LinearLayout tryagain_button_search ;
    private int frm_sec_discover = 0;
    private String frm_vp_screen = "";
    private String Activity_name = "SEARCH RESULTS";
    public int addFooterToList = 0;
    private boolean pull_flag = false;
    private boolean fromdashboard = false;
    private int ReqType = 0;
    private boolean searchResToast = false;
    private int loadScrollStates = 0;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;
    private int state = 0;
    private boolean frominapp_notify = false;
    private boolean fromSavedSearch_notify = false;
    private boolean fromdiscover = false;
    private boolean fromsave_search = false;
    private boolean shut_api = false;
    private boolean shut_loadpp = false;
    private int apiHitcount = 0;


    @Override
    public void onRefresh() {
        // When offline, the retry panel replaces the list and the refresh spinner is stopped.
        if(!Config.getInstance().isNetworkAvailable()){
            refinesearch_layout.setVisibility(View.GONE);
            Search_frame.setVisibility(View.GONE);
            Search_ProgressBar.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setEnabled(true);
            TryAgain.findViewById(R.id.error_img).setVisibility(View.GONE);
            TryAgain.findViewById(R.id.tryagain).setVisibility(View.VISIBLE);
            TryAgain.findViewById(R.id.tryagain).setOnClickListener(this);
            tryagain_button_search.setOnClickListener(this);
            tap_to_retry = true;
            AppState.getInstance().pull_to_refresh_chk = true;
            cancelPullToRefresh();
        }
        else {
            // A pull that arrives while pull_flag is set is ignored here.
            if (pull_flag == false) {
                pull_flag = true ;
                AppState.getInstance().pull_to_refresh_chk = true;
                searchResToast = false;
                // Paging state goes back to the first page and the horoscope id list is refilled
                // from horomatchMatridIDs before init() runs.
                AppState.getInstance().Basiclist.clear();
                AppState.getInstance().ST_LIMIT = 0;
                AppState.getInstance().listviewhoroIDs.clear();
                AppState.getInstance().LIST_HORO_ST_LIMIT = AppState.getInstance().HORO_MATRIIDS_ST_LIMIT;
                AppState.getInstance().listviewhoroIDs.addAll(AppState.getInstance().horomatchMatridIDs);
                apiHitcount = 0;
                init();
                if (SearchResAdapter != null)
                    SearchResAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getScreenName(fromdiscover , frm_sec_discover,frm_vp_screen,fromsave_search);

        if(!Config.getInstance().isNetworkAvailable()){
            Search_frame.setVisibility(View.GONE);
            Search_ProgressBar.setVisibility(View.GONE);
            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setEnabled(true);
            TryAgain.findViewById(R.id.error_img).setVisibility(View.GONE);
            TryAgain.findViewById(R.id.tryagain).setVisibility(View.VISIBLE);
            TryAgain.findViewById(R.id.tryagain).setOnClickListener(this);
            tryagain_button_search.setOnClickListener(this);
            tap_to_retry = true;
        }
        // The discover source fetches from offset 0 on every resume until shut_api is set.
        if(fromdiscover && shut_api == false){
            Constants.getppprefvalues();
            if(!shut_loadpp){
                LoadPreferredTopics(frm_sec_discover);
            }
            FetchNextSetProfiles(0);
        }
        if (VpCommonDet.mfromEnlargeEi) {
            // The flags live on VpCommonDet and are cleared after use so the profile opens once. A
            // position of 0 leaves both flags unchanged.
            if(VpCommonDet.mfromEnlargeEi_pos!=0){
                ViewProfileCall(VpCommonDet.mfromEnlargeEi_pos);
                VpCommonDet.mfromEnlargeEi_pos = 0 ;
                VpCommonDet.mfromEnlargeEi = false ;
            }
        }
        /**
         * Remove the blocked profile in the list by checking the flag
         */
        if(AppState.getInstance().Basiclist!=null) {
            for (int i = 0; i < AppState.getInstance().Basiclist.size(); i++) {
                if (AppState.getInstance().Basiclist.get(i).BLOCKED.equalsIgnoreCase("Y")) {
                    AppState.getInstance().Basiclist.remove(i);
                    if (SearchResAdapter != null) {
                        SearchResAdapter.notifyDataSetChanged();
                    }
                    if (ShortlistProfileAdapter != null) {
                        ShortlistProfileAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Hide the footer once the last page of results has been loaded
        int newCount = (AppState.getInstance().SEARCH_TOTAL_CNT / 20) * 20;
        // && binds tighter than ||, so the footer is cleared either when both paging checks hold
        // or when there are fewer than 20 results. With 45 results newCount is 40, and an ST_LIMIT
        // of 40 passes since 40 >= 40 and 60 >= 45.
        if((AppState.getInstance().ST_LIMIT >= newCount) && (AppState.getInstance().ST_LIMIT + 20 >= AppState.getInstance().SEARCH_TOTAL_CNT) || (AppState.getInstance().SEARCH_TOTAL_CNT < 20)){
            addFooterToList = 0;
        }
        if (SearchResAdapter != null)
            SearchResAdapter.notifyDataSetChanged();
        if (listview != null) {
            listview.i0(AppState.getInstance().mCurrentX);
        }
        // The count goes into the title only when results are loaded. The notification and
        // discover sources leave the toolbar title unchanged here.
        if (total_count > 0 && AppState.getInstance().Basiclist.size()>0 && frominapp_notify == false && fromdiscover == false) {
            if(Title!=null) {
               setToolbarTitle(Title + " (" + AppState.getInstance().formatMatchCount(total_count) + ")");
            }
            else {
                setToolbarTitle(Activity_name);
            }
        }
        else {
            searchResToast = false;
            if(Title!=null && frominapp_notify == false && fromdiscover == false){
                setToolbarTitle(Title);
            }
            else if(frominapp_notify == false && fromdiscover == false){
                setToolbarTitle(Activity_name);
            }
        }
        // The sort icon is shown only for a plain search with results and no pending refine
        // changes.
        if(total_count > 0 && fromdiscover == false && fromSavedSearch_notify == false && frominapp_notify == false && fromdashboard == false && fromMutualMatches == false && fromOnlineMatches == false && fromMLFM == false && fromHoroMatches == false && (AppState.getInstance().RefineChanges_SearchNow == 0)){
            refinesearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.sort_icon),null,null,null);
        }
        // An alpha of 255 makes the toolbar background fully opaque again.
        toolbar.getBackground().setAlpha(255);
    }

    // Steps from the previous start limit in blocks of 60 and returns the last block start not past newStLimit
    private int getbannerposition(int previousStLimit, int newStLimit) {

        // Starting at 0 with newStLimit 130 the loop visits 60, 120 and 180, then steps back to
        // 120. If newStLimit is below previousStLimit the loop never runs, so previousStLimit - 60
        // is returned when it is not negative, otherwise previousStLimit.
        int bnnerpos = previousStLimit;

        while (bnnerpos <= newStLimit ){
            bnnerpos = bnnerpos + 60;
        }
        bnnerpos = bnnerpos - 60;
        if(bnnerpos >= 0){
            return bnnerpos;
        }
        return previousStLimit;
    }

    /**
     * Pairs a profile with its position in the list.
     */
    public static class SearchProfileAndPosition {
        public ProfileResponse profile;
        public int position;
        public SearchProfileAndPosition(ProfileResponse profile , int position){
            this.profile = profile;
            this.position = position;
        }
    }

    public interface ClickListner{
        void OnLongClick(View view,int position);
    }

    public class RecyclerTouchListner implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private com.seldenor.search.SearchResultFragment.ClickListner clickListner;

        public RecyclerTouchListner(Context context , final RecyclerView mlistView, final com.seldenor.search.SearchResultFragment.ClickListner clickListner){
            this.clickListner = clickListner;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = list_view_common.findChildViewUnder(e.getX(),e.getY());
                    // Long presses are passed on only when a row lies under the touch and L gives
                    // a non-negative value.
                    if(child != null && clickListner != null && list_view_common.L(child) >=0 ){
                        clickListner.OnLongClick(child, list_view_common.L(child));
                    }
                }

            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            rv.findChildViewUnder(e.getX(), e.getY());
            gestureDetector.onTouchEvent(e);
            // Returning false lets touches still reach the rows. Only long presses are observed.
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    public class ContinuousScroll extends RecyclerView.OnScrollListener  {

        private int previousTotal = 0;
        private boolean loading = true;
        private final int visibleThreshold = 4;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                int visibleItemCount = mLayoutManger.getChildCount();
                int totalItemCount = mLayoutManger.getItemCount();
                int firstVisibleItem = mLayoutManger.findFirstVisibleItemPosition();
                // This reduces to Basiclist.size(), so adapter rows beyond the loaded profiles,
                // such as a footer, are not counted. With 21 rows and 20 profiles pos is 20.
                int pos = totalItemCount - (totalItemCount - AppState.getInstance().Basiclist.size());
                if (!AppState.getInstance().fromHoroMatches && AppState.getInstance().SEARCH_TOTAL_CNT >= pos) {
                    if (list_view_common.getChildCount() > 3) {
                        Search_count_txt.setVisibility(View.VISIBLE);
                        Search_count_txt.setText(String.valueOf(mLayoutManger.findLastVisibleItemPosition()));
                    }
                    // Show and hide tracking applies only to these request types.
                    if ((ReqType == 1017 || ReqType == 1024 || ReqType == 1014 || ReqType == 1015)) {
                        // The distance only builds up in the current direction and resets on each
                        // switch, so the controls change state only after 20 px of steady
                        // scrolling.
                        if ((scrolledDistance > 20) && (controlsVisible)) {
                            controlsVisible = false;
                            scrollstate = false;
                            scrolledDistance = 0;
                        } else if ((scrolledDistance < -20) && !controlsVisible) {

                            if (!(frominapp_notify || fromdiscover || fromSavedSearch_notify) && refinesearch_layout.getVisibility() == View.VISIBLE)
                                refinesearch_layout.setVisibility(View.VISIBLE);
                            controlsVisible = true;
                            scrollstate = true;
                            scrolledDistance = 0;
                        }

                        if (scrollstate && refinesearch_layout.getVisibility() == View.VISIBLE && !(frominapp_notify || fromdiscover || fromSavedSearch_notify))
                            refinesearch_layout.setVisibility(View.VISIBLE);


                        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                            scrolledDistance += dy;
                        }
                    }
                    //Search Count update
                    if (listview != null) {

                        Search_count_txt.setVisibility(View.VISIBLE);

                        // loadScrollStates is set before sending so the visible ids are tracked
                        // only once. Ids are joined with "~", and the trailing one is cut off, so
                        // A and B give "A~B".
                        if (AppState.getInstance().SEARCHTRACKINGLOG == 1 && (loadScrollStates == 0) && (ReqType == 1014)) {
                            String matriIds = "";
                            loadScrollStates =1;
                            int trackCount = visibleItemCount;
                            // One fewer row is tracked when the visible rows outnumber the loaded
                            // profiles, so indexing stays inside Basiclist.
                            if(visibleItemCount > AppState.getInstance().Basiclist.size())
                                trackCount = visibleItemCount - 1;
                            for (int i_data = 0; i_data < trackCount; i_data++) {
                                matriIds += AppState.getInstance().Basiclist.get(i_data).MATRIID  + "~";
                            }
                            if(AppState.getInstance().mSocket != null){
                                AppState.getInstance().mSocket.a("searchTrack", jsonMySearchdata(AppState.getInstance().getMemberMatriID(), matriIds.substring(0, matriIds.length() - 1), ReqType));
                            }
                        }
                    }

                    if (loading) {
                        if (pos > previousTotal) {
                            loading = false;
                            previousTotal = pos;
                        }
                    }
                    if (AppState.getInstance().SEARCH_TOTAL_CNT >= pos) {
                        // Fetches the next page once the end is within visibleThreshold rows. With
                        // pos 20, 6 visible and the first visible at 10, 14 <= 14 triggers the
                        // load.
                        if ((pos - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                            // Comparing with previousStLimit stops repeated scroll events from
                            // requesting the same offset twice. Nothing is requested once ST_LIMIT
                            // reaches the total.
                            if ((previousStLimit != AppState.getInstance().ST_LIMIT) && (AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT)) {
                                searchResToast = true;
                                FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                previousStLimit = AppState.getInstance().ST_LIMIT;
                                loading = true;
                            }
                        }
                    }
                } else if (mLayoutManger.findLastVisibleItemPosition() == AppState.getInstance().Basiclist.size() - 1) {
                    FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                    addFooterToList = 1;
                }
                else {
                    addFooterToList = 0;
                }

            } catch (Exception e) {
                e.printStackTrace();
                exceptiontrack.TrackLog(e);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The running count label is hidden whenever the scroll state changes.
            Search_count_txt.setVisibility(View.GONE);
            state = newState;
            removecountonscroll(state);
        }
    }

}
