/*
 * Shows the member's chat list in a RecyclerView, loading it from the server in pages of 20 and
 * routing each Retrofit response back through onReceiveResult or onReceiveError by its request
 * code. onAttach and onCreateView capture the activity and view, onActivityCreated creates the
 * handler and wires the views through switchView, and onResume then clears the shared static list
 * and fetches from offset 0. ConstructSearchResult appends each page, re-sorts the whole list by
 * unread count and shows it through loadListView, while ContinuousScroll asks for further pages
 * near the end of the list. A long press opens an action mode in which rows are toggled, removed
 * locally and sent in one delete request. The static list and adapter also let the static update
 * methods change rows from outside the fragment.
 */
package com.seldenor.socketchat;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.MessageInboxResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.chat.ChatBuddyActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.upgrade.UpgradeMain;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is its own network callback (mListener), click listener for its views and
 * item-click listener for the adapter.
 */
@SuppressLint("ShowToast")
public class ChatFragment extends Fragment implements ResultCallback, View.OnClickListener, SocketChatResultAdapter.OnItemClickListner {
    private View mainView;
    private LinearLayout TryAgain, TryAgainParent;
    private LinearLayout progressBar;
    /**
     * Static, so the static update methods can reach it. The adapter is built over this same list,
     * so any change must be followed by notifyDataSetChanged. Rows are kept in sorted display
     * order.
     */
    public static ArrayList<MessageInboxResponse.MessageItem> mBasiclist = new ArrayList<MessageInboxResponse.MessageItem>();
    private RecyclerView listview;
    private LinearLayout mFooterView;
    private ProgressBar mProgressBarLoadMore;
    private TextView load_more_tab_view;

    private ImageView mychat_close_btn;
    private ProgressDialog progress;
    /**
     * Set by ReloadScreen; a tap on the try-again layout reloads only while this is true.
     */
    private boolean network_error_check = false;


    private Handler handler;
    /**
     * Set when a page arrives and cleared when ContinuousScroll requests the next one, so
     * scrolling cannot start a second page request before the first returns.
     */
    private boolean fetchnextprofiles = false;
    /**
     * Nulled in onDestroy, onDestroyView and the try-again reset. The static update methods call
     * notifyDataSetChanged on it directly.
     */
    public static SocketChatResultAdapter mSocketChatResultAdapter;

    private LinearlayoutManager mlayoutManager;
    //Action Mode
    private ActionMode actionMode;
    /**
     * Number of rows currently selected in the action mode; when it drops to zero the mode is
     * ended.
     */
    private Integer counttodelet = 0;
    /**
     * profilesfetched counts rows appended since the last reset and is compared with the last
     * visible position; previousTotal is the item count at which ContinuousScroll last saw a load
     * finish.
     */
    private int profilesfetched = 0, previousTotal = 0;
    private RelativeLayout mychatonboard;
    public boolean isLongClickEvent;
    private Activity activity;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private ImageView upgrade_chatpromo;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Handed to ApiClient with each request so its responses come back to onReceiveResult or
     * onReceiveError.
     */
    private ResultCallback mListener = this;

    /**
     * CHAT_TOTAL_CNT is TOTALREC from the last page; CHAT_ST_LIMIT is the start offset of the next
     * page, advanced by 20 per non-empty page. With TOTALREC 45 it goes 0, 20, 40, 60, and pages
     * are requested only while 45 > CHAT_ST_LIMIT.
     */
    private int CHAT_TOTAL_CNT = 0, CHAT_ST_LIMIT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView (@NonNull LayoutInflater i, ViewGroup c, Bundle b) {
        // Without a parent container no view is created.
        if (c == null) {
            return null;
        }
        if (activity == null) {
            activity = getActivity();
        }
        // Inflated with the container for layout params but not attached; the fragment framework
        // adds it.
        mainView = i.inflate(R.layout.chat_listview, c, false);
        return mainView;
    }


    @Override
    public void onClick (View v) {
        switch (v.getId()) {
            case R.id.load_more_tab_view:
                // The footer's listener is removed while the page loads so repeated taps cannot
                // queue duplicate requests; onReceiveResult re-attaches it only when the page
                // comes back null. The page starts at the current CHAT_ST_LIMIT.
                if (Config.getInstance().isNetworkAvailable()) {
                    load_more_tab_view.setOnClickListener(null);
                    load_more_tab_view.setText(getResources().getString(R.string.loading_caps));
                    load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mProgressBarLoadMore.setVisibility(View.VISIBLE);
                    FetchNextSetProfiles(CHAT_ST_LIMIT);
                }
                break;
            case R.id.mychat_close_btn:
                mychatonboard.setVisibility(View.GONE);
                return;
            case R.id.try_again_layout:
                // Runs only after ReloadScreen has armed network_error_check and the network is
                // back. Paging state is zeroed and the adapter nulled before switchView builds a
                // new one over the cleared list, then page 0 is fetched.
                if (network_error_check && Config.getInstance().isNetworkAvailable()) {
                    TryAgain.setVisibility(View.GONE);
                    TryAgainParent.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    mSocketChatResultAdapter = null;
                    network_error_check = false;
                    mBasiclist.clear();
                    CHAT_ST_LIMIT = 0;
                    profilesfetched = 0;
                    previousTotal = 0;
                    switchView();
                    FetchNextSetProfiles(0);
                }
                // The onboarding banner is hidden on every tap of the try-again layout, whether or
                // not a reload starts.
                mychatonboard.setVisibility(View.GONE);
                break;
            case R.id.try_again_text_view1:
                Intent signupsucessIntent;
                // Empty-state text: for member type "F" it opens the upgrade screen; otherwise it
                // clicks the activity's online members tab if that view exists.
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    signupsucessIntent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                    signupsucessIntent.putExtra("source", "40");
                    startActivity(signupsucessIntent);
                    AnalyticsManager.sendEvent("EmptySectionInfo", "Mychats", "Upgrade-Clicked");
                } else {
                    if (activity.findViewById(R.id.online_members_tab) != null) {
                        activity.findViewById(R.id.online_members_tab).performClick();
                    }
                    AnalyticsManager.sendEvent("EmptySectionInfo", "Mychats", "ChatNow-Clicked");
                }
                break;
            case R.id.upgrade_chatpromo:
                AnalyticsManager.sendEvent("UpgradePromoBanner", "ChatPromobanner", "Clicked");
                // Same upgrade intent as the empty-state path for "F" members, sent from the promo
                // banner.
                signupsucessIntent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                signupsucessIntent.putExtra("source", "40");
                startActivity(signupsucessIntent);
                break;
        }
    }

    /**
     * Asks for 20 rows starting at start_limit. Nothing happens offline. The request is built
     * inside a Runnable posted to handler, which onActivityCreated creates, so this must not run
     * before onActivityCreated.
     */
    private void FetchNextSetProfiles (final int start_limit) {
        if (Config.getInstance().isNetworkAvailable()) {
            handler.post(new Runnable() {
                @Override
                public void run () {
                    // The full-screen progress is used only for the first page; later pages show
                    // the footer instead.
                    if (CHAT_ST_LIMIT == 0)
                        progressBar.setVisibility(View.VISIBLE);
                    // For start_limit 40 this gives "^stlimit=40^endlimit=20".
                    String searchParams = "^stlimit=" + start_limit + "^endlimit=20";
                    Bundle apiParams = new Bundle();
                    apiParams.putString("urlConstant", "mychatslist");
                    apiParams.putString("urlParams", searchParams);

                    Call<MessageInboxResponse> call;
                    String jsonUrl = new ApiUrlBuilder().buildUrl("mychatslist", new String[]{searchParams});
                    StringBuilder urlPrefix = new StringBuilder();
                    // The path prefix is appendMemberId's output with a "~" separator, followed by
                    // the app version code.
                    RequestUrlHelper.appendMemberId(urlPrefix, "~");
                    call = RetroApiCall.appchathistui_1(urlPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(jsonUrl));
                    // Request code 1264 makes onReceiveResult send the response to
                    // ConstructSearchResult. The call is also recorded in ApiClient.pendingCalls.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1264);
                    ApiClient.pendingCalls.add(call);
                }
            });
            // Runs at once, before the posted request, and only after switchView has created the
            // footer views.
            if (mProgressBarLoadMore != null) {
                mProgressBarLoadMore.setVisibility(View.VISIBLE);
                load_more_tab_view.setVisibility(View.VISIBLE);
                load_more_tab_view.setText(getResources().getString(R.string.loading_caps));
            }
        }
    }

    /**
     * Handles one page response. Only RESPONSECODE 1 with ERRCODE 0 is acted on; any other result
     * leaves the screen unchanged. Exceptions, including a parse failure, are only logged.
     */
    private void ConstructSearchResult (Response xmlString) {
        try {
            boolean show_nochat = false;
            boolean convert = false;

            MessageInboxResponse messageInboxResponse = ApiClient.getInstance().parseResponse(xmlString, MessageInboxResponse.class);
            MessageInboxResponse.MessageItem basicDetails;
            if (messageInboxResponse.RESPONSECODE == 1 && messageInboxResponse.ERRCODE == 0) {
                if (messageInboxResponse.TOTALREC > 0) {

                    // The "chatonboard" preference defaults to true and is written false once the
                    // banner has been shown.
                    AppState.getInstance().chatonboard = (boolean) new PreferenceStore().getPreference("chatonboard", true);
                    // The onboarding banner is shown only once, to members with their first payment
                    if (AppState.getInstance().chatonboard && AppState.getInstance().getMemberType().equals("P")
                            && AppState.getInstance().NUMBEROFPAYMENTS == 1) {
                        mychatonboard.setVisibility(View.VISIBLE);
                        new PreferenceStore().putPreference("chatonboard", false);
                    }

                    // The offset advances by 20 for each page with TOTALREC above zero, whatever
                    // number of records that page actually holds.
                    CHAT_TOTAL_CNT = messageInboxResponse.TOTALREC;
                    fetchnextprofiles = true;
                    // show_nochat marks that this was the first page.
                    if (CHAT_ST_LIMIT == 0) {
                        show_nochat = true;
                    }
                    CHAT_ST_LIMIT += 20;

                    if (null != messageInboxResponse.PAYMENTPROMO && !messageInboxResponse.PAYMENTPROMO.equalsIgnoreCase("")) {
                        upgrade_chatpromo.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(getActivity(), messageInboxResponse.PAYMENTPROMO, upgrade_chatpromo, -1, -1, 1);
                    }

                    // Each record has TIMESTAMP scaled by 1000 and is appended to the shared list.
                    // Its member id is added to CHATHUNDREDCOUNTLIST at most once, and only when
                    // MSGFLAG is 1 and it has unread messages; onPause stores that list's size as
                    // TOTALUNREADCOUNT.
                    for (MessageInboxResponse.MessageItem basicDetail : (ArrayList<MessageInboxResponse.MessageItem>) messageInboxResponse.RECORDLIST.get("RECORDDET")) {
                        basicDetails = basicDetail;
                        basicDetails.TIMESTAMP = basicDetails.TIMESTAMP * 1000;
                        mBasiclist.add(basicDetails);
                        profilesfetched++;

                        if (!AppState.getInstance().CHATHUNDREDCOUNTLIST.contains(basicDetails.MATRIID) && basicDetails.MSGFLAG == 1 && basicDetails.MSGUNREADCOUNT > 0) {
                            AppState.getInstance().CHATHUNDREDCOUNTLIST.add(basicDetails.MATRIID);
                        }
                        convert = true;
                    }

                    if (mBasiclist.size() > 0) {
                        // The whole list is re-sorted, not just the new page, so rows loaded
                        // earlier can move. Unread counts descend; Collections.sort is stable, so
                        // equal counts keep server order. Counts [0, 3, 1] become [3, 1, 0].
                        Collections.sort(mBasiclist, new Comparator<MessageInboxResponse.MessageItem>() {
                            @Override
                            public int compare (MessageInboxResponse.MessageItem object1, MessageInboxResponse.MessageItem object2) {
                                return object1.MSGUNREADCOUNT > object2.MSGUNREADCOUNT ? -1 : (object1.MSGUNREADCOUNT < object2.MSGUNREADCOUNT ? 1 : 0);
                            }
                        });
                    }
                    // convert is true only when the page held at least one record.
                    if (convert) {
                        loadListView();
                    }
                } else {
                    show_nochat = true;
                }
                // When TOTALREC was above zero, CHAT_ST_LIMIT has just been raised to at least 20,
                // so this empty state is reached only when the first page reports zero records.
                if (!convert && show_nochat && CHAT_ST_LIMIT == 0) {
                    progressBar.setVisibility(View.GONE);
                    listview.setVisibility(View.GONE);
                    TryAgain.setVisibility(View.VISIBLE);
                    TryAgainParent.setVisibility(View.VISIBLE);

                    if (null != messageInboxResponse.PAYMENTPROMO && !messageInboxResponse.PAYMENTPROMO.equalsIgnoreCase("")) {
                        upgrade_chatpromo.setVisibility(View.VISIBLE);
                        Constants.loadGlideImage(getActivity(), messageInboxResponse.PAYMENTPROMO, upgrade_chatpromo, -1, -1, 1);
                    }

                    TryAgain.setEnabled(true);
                    TextView try_again_text_view1 = (TextView) mainView.findViewById(R.id.try_again_text_view1);
                    try_again_text_view1.setOnClickListener(this);
                    // The empty-state text depends on whether the member type is "F".
                    if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                        try_again_text_view1.setText(Constants.fromAppHtml(getActivity().getResources().getString(R.string.no_chat_free_member)));
                    } else {
                        try_again_text_view1.setText(Constants.fromAppHtml(getActivity().getResources().getString(R.string.no_chat_paid_member)));
                    }
                    mainView.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                    ImageView error_img = ((ImageView) mainView.findViewById(R.id.error_img));
                    error_img.setVisibility(View.GONE);

                }
            }
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Shows the try-again layout and arms network_error_check so the next tap on it reloads from
     * scratch.
     */
    private void ReloadScreen () {
        network_error_check = true;
        progressBar.setVisibility(View.GONE);
        TryAgain.setVisibility(View.VISIBLE);
        TryAgainParent.setVisibility(View.VISIBLE);
    }


    /**
     * Reuses the existing adapter when there is one, since it already wraps mBasiclist; otherwise
     * it builds one. Then every progress, footer and try-again view is hidden.
     */
    private void loadListView() {
        try{
            mainView.setVisibility(View.VISIBLE);
            if( mSocketChatResultAdapter != null ){
                mSocketChatResultAdapter.notifyDataSetChanged();
            }else{
                listview.setLayoutManager(mlayoutManager);
                mSocketChatResultAdapter = new SocketChatResultAdapter(this, activity, mBasiclist);
                mSocketChatResultAdapter.setonclicklistner(this);
                listview.setAdapter(mSocketChatResultAdapter);
            }
            progressBar.setVisibility(View.GONE);
            mProgressBarLoadMore.setVisibility(View.GONE);
            load_more_tab_view.setVisibility(View.GONE);
            mFooterView.setVisibility(View.GONE);
            TryAgain.setVisibility(View.GONE);
            TryAgainParent.setVisibility(View.GONE);
        }catch(Exception ex){
            exe_track.TrackLog(ex);
        }

    }


    /**
     * Reports a long press with the row's adapter position.
     */
    public interface ClickListner {
        void OnLongClick (View v, int position);

    }

    /**
     * Started by the long press wired in switchView. onCreateActionMode stores the mode in
     * AppState and shows the delete item while hiding ignore.
     */
    private ActionMode.Callback mActionMode = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode (ActionMode listviewDedicatedActionMode, Menu menu) {
            AppState.getInstance().actionmode = listviewDedicatedActionMode;
            AppState.getInstance().IGNORE_PROFILE_FLAG = false;
            activity.getMenuInflater().inflate(R.menu.contextual_menu, menu);
            menu.findItem(R.id.item_delete).setVisible(true);
            menu.findItem(R.id.ignore).setVisible(false);
            isLongClickEvent = true;
            return true;
        }

        @Override
        public boolean onPrepareActionMode (ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked (ActionMode listviewDedicatedActionMode, MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.item_delete:
                    if (mSocketChatResultAdapter != null) {
                        // deleteFromListView supplies the selected row positions.
                        ArrayList<Integer> willDelete = mSocketChatResultAdapter.deleteFromListView();
                        // Remove from the highest position down so earlier indexes stay valid
                        if (willDelete.size() > 0) {
                            Collections.sort(willDelete);
                            Collections.reverse(willDelete);
                        }
                        // Ids are joined with "~" and the trailing "~" is cut. Selected positions
                        // [1, 4] are reversed to [4, 1], giving "id4~id1~" and then "id4~id1".
                        StringBuilder deleteMatriIds = new StringBuilder();

                        for (int deleteposition : willDelete) {
                            deleteMatriIds.append(mBasiclist.get(deleteposition).MATRIID).append("~");
                            mBasiclist.remove(deleteposition);
                        }
                        if (deleteMatriIds.length() > 1) {
                            deleteMatriIds = new StringBuilder(deleteMatriIds.substring(0, deleteMatriIds.length() - 1));
                        }
                        Bundle deletemdb = new Bundle();
                        deletemdb.putString("deletchatwith", deleteMatriIds.toString());
                        StringBuilder urlPrefix = new StringBuilder();
                        RequestUrlHelper.appendMemberId(urlPrefix, "~");
                        Call<StatusResponse> call = RetroApiCall.deletechat(urlPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1265, new String[]{deleteMatriIds.toString()})));
                        // Rows are removed locally before the server replies. Request code 1265
                        // makes onReceiveResult check only whether the list is now empty; a
                        // failure goes to onReceiveError, which shows try-again.
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1265);
                        ApiClient.pendingCalls.add(call);
                        mSocketChatResultAdapter.notifyDataSetChanged();
                        listviewDedicatedActionMode.finish();
                        return true;
                    }
                // With no adapter the delete case falls through and reports the item as not
                // handled.
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode (ActionMode listviewDedicatedActionMode) {
            if (mSocketChatResultAdapter != null) {
                counttodelet = 0;
                mSocketChatResultAdapter.clearArrayForDelete();
                listviewDedicatedActionMode.finish();
                mSocketChatResultAdapter.notifyDataSetChanged();
                isLongClickEvent = false;
            }
        }
    };

    /**
     * Toggles a row: backgrndChangeList holds the selected positions, so a row not in it is added
     * and one in it is removed. At zero the mode ends; otherwise the title reads, for example, "3
     * selected". actionMode must already be set, as the long-press handler does before calling
     * this.
     */
    public void onitemSlectForDelete (int position) {
        if (!mSocketChatResultAdapter.backgrndChangeList.contains(position)) {
            counttodelet += 1;
            mSocketChatResultAdapter.setChatTodelet(position);
        } else {
            counttodelet -= 1;
            mSocketChatResultAdapter.removemChatToDelete(position);
        }

        if (counttodelet == 0) {
            counttodelet = 0;
            mSocketChatResultAdapter.clearArrayForDelete();
            actionMode.finish();
            mSocketChatResultAdapter.notifyDataSetChanged();
            isLongClickEvent = false;
        } else {
            mSocketChatResultAdapter.notifyDataSetChanged();
            actionMode.setTitle(counttodelet.toString() + " selected");
        }
    }


    /**
     * Feeds every intercepted touch to a GestureDetector and returns false, so scrolling and row
     * clicks pass through and only a long press acts. The long press looks at the fragment's
     * current listview field.
     */
    public class RecyclerviewOnTouchListner implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;

        public RecyclerviewOnTouchListner (Context context, final RecyclerView listview, final ClickListner clicklistner) {
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public void onLongPress (MotionEvent e) {
                    View child = ChatFragment.this.listview.findChildViewUnder(e.getX(), e.getY());
                    // A child position below zero means the view has no adapter position, for
                    // example while it is being removed, so the press is ignored.
                    if (child != null && clicklistner != null && ChatFragment.this.listview.getChildAdapterPosition(child) >= 0) {
                        clicklistner.OnLongClick(child, ChatFragment.this.listview.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent (@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            rv.findChildViewUnder(e.getX(), e.getY());
            gestureDetector.onTouchEvent(e);
            return false;
        }


        @Override
        public void onTouchEvent (@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent (boolean disallowIntercept) {


        }
    }

    /**
     * Finds the first row whose member id matches case-insensitively and whose TIME differs from
     * time, then sets its message, raises its unread count by one, stores time parsed as a long in
     * TIMESTAMP and refreshes the adapter. The list is not re-sorted. A non-numeric time makes
     * Long.valueOf throw NumberFormatException. With no match, or an empty list, nothing changes.
     */
    public static void updateMyChatList (String matri_id, String content, String time) {
        if (mBasiclist.size() != 0) {
            int i = 0;
            // i is advanced with the loop so that mBasiclist.get(i) is the same element as
            // message.
            for (MessageInboxResponse.MessageItem message : mBasiclist) {
                if (message.MATRIID.equalsIgnoreCase(matri_id) && !message.TIME.equalsIgnoreCase(time)) {
                    mBasiclist.get(i).MSGFLAG = 1;
                    mBasiclist.get(i).MESSAGE = content;
                    mBasiclist.get(i).MSGUNREADCOUNT = mBasiclist.get(i).MSGUNREADCOUNT + 1;
                    mBasiclist.get(i).TIMESTAMP = Long.valueOf(time);
                    mSocketChatResultAdapter.notifyDataSetChanged();
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Uses the same matching rule as updateMyChatList, but sets only READSTATUS and stops at the
     * first match.
     */
    public static void updateMyChatReadStatus (String matri_id, String time, int status) {
        if (mBasiclist.size() != 0) {
            int i = 0;
            for (MessageInboxResponse.MessageItem message : mBasiclist) {
                if (message.MATRIID.equalsIgnoreCase(matri_id) && !message.TIME.equalsIgnoreCase(time)) {
                    mBasiclist.get(i).READSTATUS = status;
                    mSocketChatResultAdapter.notifyDataSetChanged();
                    break;
                }
                i++;
            }
        }
    }

    /**
     * This builds the list UI from scratch. The footer is inflated with no parent and then added
     * below the list, in place of the one an earlier call added. The adapter is always recreated
     * over the shared mBasiclist.
     */
    private void switchView () {
        // AppState's ChatCount is emptied on each rebuild.
        AppState.getInstance().ChatCount.clear();
        ((ViewGroup) mainView).removeView(mFooterView);
        mFooterView = (LinearLayout) ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.load_more_footer, null);
        mProgressBarLoadMore = (ProgressBar) mFooterView.findViewById(R.id.load_more_progressBar);
        mProgressBarLoadMore.setVisibility(View.GONE);
        load_more_tab_view = (TextView) mFooterView.findViewById(R.id.load_more_tab_view);
        load_more_tab_view.setOnClickListener(null);
        mFooterView.setClickable(false);
        mFooterView.setVisibility(View.GONE);

        mychatonboard = (RelativeLayout) mainView.findViewById(R.id.mychatonboard);
        mychat_close_btn = (ImageView) mainView.findViewById(R.id.mychat_close_btn);
        mychat_close_btn.setOnClickListener(this);

        upgrade_chatpromo = (ImageView) mainView.findViewById(R.id.upgrade_chatpromo);
        upgrade_chatpromo.setOnClickListener(this);
        mlayoutManager = new LinearlayoutManager(activity);
        // Dividers and the scroll and touch listeners are added only when the RecyclerView
        // instance differs from the one held before, so repeated switchView calls on the same view
        // do not stack duplicate decorations or listeners.
        RecyclerView previousListview = listview;
        listview = (RecyclerView) mainView.findViewById(R.id.cmn_list_view);
        listview.setLayoutManager(mlayoutManager);

        if (previousListview != listview) {
            Drawable mDivider = ContextCompat.getDrawable(activity, R.drawable.list_divider);
            RecyclerviewItenDecorator mDividerItemDecoration = new RecyclerviewItenDecorator(mDivider);
            listview.addItemDecoration(mDividerItemDecoration);


            listview.addOnScrollListener(new ContinuousScroll());
            listview.addOnItemTouchListener(new RecyclerviewOnTouchListner(this.activity.getApplicationContext(), listview, new ClickListner() {
                @Override
                public void OnLongClick (View view, int pos) {
                    // The action mode is started before the row is selected because
                    // onitemSlectForDelete sets the mode's title and may finish it.
                    actionMode = activity.startActionMode(mActionMode);
                    onitemSlectForDelete(pos);
                }
            }));
        }
        listview = (RecyclerView) mainView.findViewById(R.id.cmn_list_view);
        ((ViewGroup) mainView).addView(mFooterView, ((ViewGroup) mainView).indexOfChild(listview) + 1);
        mSocketChatResultAdapter = new SocketChatResultAdapter(this, this.activity, mBasiclist);
        mSocketChatResultAdapter.setonclicklistner(this);
        listview.setAdapter(mSocketChatResultAdapter);
    }

    @Override
    public void onActivityCreated (Bundle b) {
        try {
            // Nothing is wired when the fragment is not added or no activity was captured.
            if (!isAdded() || activity == null) {
                return;
            }
            super.onActivityCreated(b);
            // Bound to the thread running onActivityCreated; FetchNextSetProfiles posts its
            // request through it.
            handler = new Handler();
            actionMode = null;
            isLongClickEvent = false;

            // Any outstanding requests are cancelled before the views are rebuilt.
            ApiClient.cancelAllCalls();

            TryAgain = (LinearLayout) mainView.findViewById(R.id.try_again_layout);
            TryAgainParent = (LinearLayout) mainView.findViewById(R.id.try_again_parent);
            if (TryAgain != null) {
                TryAgain.setOnClickListener(this);
                TryAgain.setVisibility(View.GONE);
                TryAgainParent.setVisibility(View.GONE);
            }
            progressBar = (LinearLayout) mainView.findViewById(R.id.ProgressBar);
            progress = new ProgressDialog(activity);
            progress.setIndeterminate(false);
            progress.setCancelable(false);
            switchView();
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    @Override
    public void onAttach (@NonNull Context context) {
        super.onAttach(context);
        // The host must be a ChatBuddyActivity; any other context throws ClassCastException here.
        activity = (ChatBuddyActivity) context;
    }

    @Override
    public void onReceiveResult (int refreshType, Response resultObj, String message) {
        // The page type is set to 2 on every result, whatever the request code.
        ChatBuddyActivity.chatBuddyPageType = 2;
        try {
            if (refreshType == 1264) {
                progressBar.setVisibility(View.GONE);
                // A null page response turns the footer into a retry button wired back to onClick,
                // which asks again from the current CHAT_ST_LIMIT.
                if (resultObj != null)
                    ConstructSearchResult(resultObj);
                else {
                    load_more_tab_view.setOnClickListener(this);
                    load_more_tab_view.setText(getResources().getString(R.string.chat_retry).toUpperCase());
                    load_more_tab_view.setVisibility(View.VISIBLE);
                    load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                    mProgressBarLoadMore.setVisibility(View.GONE);
                    Config.getInstance().reportNetworkProblem();
                }
            }
            if (refreshType == 1265) {
                // After a delete the response body is not read; the empty state is shown only when
                // no rows remain locally.
                if (mBasiclist != null && mBasiclist.size() == 0) {

                    progressBar.setVisibility(View.GONE);
                    listview.setVisibility(View.GONE);
                    TryAgain.setVisibility(View.VISIBLE);
                    TryAgainParent.setVisibility(View.VISIBLE);
                    TryAgain.setEnabled(true);
                    TextView try_again_text_view1 = (TextView) mainView.findViewById(R.id.try_again_text_view1);
                    try_again_text_view1.setOnClickListener(this);
                    if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                        try_again_text_view1.setText(Constants.fromAppHtml(getActivity().getResources().getString(R.string.no_chat_free_member)));
                    } else {
                        try_again_text_view1.setText(Constants.fromAppHtml(getActivity().getResources().getString(R.string.no_chat_paid_member)));
                    }

                    mainView.findViewById(R.id.try_again_text_view2).setVisibility(View.GONE);
                    ImageView error_img = ((ImageView) mainView.findViewById(R.id.error_img));
                    error_img.setVisibility(View.GONE);
                }

            }

        } catch (Exception ex) {
            // Any exception while handling a result is reported with its request code, the dialog
            // is cancelled and the try-again layout is shown.
            Config.getInstance().reportNetworkProblem(getActivity(), String.valueOf(refreshType));
            progress.cancel();
            ReloadScreen();
            exe_track.TrackLog(ex);
        }
    }

    @Override
    public void onReceiveError (int refreshType, String message) {
        // Errors from either request code lead to the same try-again screen.
        progress.cancel();
        ReloadScreen();
    }

    @Override
    public void onResume () {
        super.onResume();
        // Each resume reloads from offset 0, so returning from a chat window shows fresh counts.
        // The adapter is notified right after clearing so the RecyclerView is not left holding
        // positions for rows that are gone.
        mBasiclist.clear();
        if (Config.getInstance().isNetworkAvailable()) {
            if (mSocketChatResultAdapter != null)
                mSocketChatResultAdapter.notifyDataSetChanged();
            CHAT_ST_LIMIT = 0;
            profilesfetched = 0;
            previousTotal = 0;
            FetchNextSetProfiles(0);
        } else {
            ReloadScreen();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Outstanding requests are cancelled; TOTALUNREADCOUNT becomes the number of members
        // recorded with unread messages.
        ApiClient.cancelAllCalls();
        AppState.getInstance().TOTALUNREADCOUNT = AppState.getInstance().CHATHUNDREDCOUNTLIST.size();
    }

    @Override
    public void onDestroy () {
        try {
            ApiClient.cancelAllCalls();
            Config config = Config.getInstance();
            config.unbindDrawables(listview);
            System.gc();
            // Dropping the static adapter lets the static update methods and loadListView see that
            // no live adapter exists.
            mSocketChatResultAdapter = null;
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    @Override
    public void onDestroyView () {
        try {
            ApiClient.cancelAllCalls();
            mSocketChatResultAdapter = null;
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick (View v, int pos) {
        // Records the row's unread count in AppState when it is non-zero, cancels every tracked
        // chat notification and empties that list, then opens SocketChatWindow with the member's
        // details. The row's unread count is zeroed after the start; the change appears on the
        // next adapter refresh or reload.
        MessageInboxResponse.MessageItem basicDetails = mBasiclist.get(pos);

        if (mBasiclist.get(pos).MSGUNREADCOUNT != 0) {
            AppState.getInstance().MSGUNREADCOUNT.put(mBasiclist.get(pos).MATRIID, mBasiclist.get(pos).MSGUNREADCOUNT);
        }

        NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        for (Integer id : AppState.getInstance().CHAT_NOTIF_CANCEL_LIST) {
            mNotificationManager.cancel("BMChatNotification", id);
        }

        if (AppState.getInstance().CHAT_NOTIF_CANCEL_LIST.size() > 0) {
            AppState.getInstance().CHAT_NOTIF_CANCEL_LIST.clear();
        }
        Intent chat = new Intent(BmAppstate.getInstance().getContext(), SocketChatWindow.class);
        if (basicDetails.MSGUNREADCOUNT > 0)
            chat.putExtra("ReceivedMsg", 1);
        chat.putExtra("MemID", basicDetails.MATRIID);
        chat.putExtra("MemName", basicDetails.NAME);
        chat.putExtra("MemPhoto", basicDetails.PHOTOURL);
        chat.putExtra("MemAge", basicDetails.AGE);
        chat.putExtra("MemCity", basicDetails.RESIDINGSTATE);
        chat.putExtra("BLOCKED", basicDetails.BLOCKED);
        chat.putExtra("IGNORED", basicDetails.IGNORED);
        activity.startActivity(chat);
        mBasiclist.get(pos).MSGUNREADCOUNT = 0;
    }

    /**
     * loading starts true so the first growth in item count is taken as a finished load. A new
     * page is requested only when the first page is done (CHAT_ST_LIMIT above zero), more rows
     * exist than are loaded, no scroll request is pending and the view is within visibleThreshold
     * of the end.
     */
    public class ContinuousScroll extends RecyclerView.OnScrollListener {
        private boolean loading = true;
        private final int visibleThreshold = 4;

        @Override
        public void onScrollStateChanged (@NonNull RecyclerView rv, int state) {
            super.onScrollStateChanged(rv, state);
            // Outside the settling state the footer spinner is shown when the last visible
            // position equals AppState's Basiclist size, that list holds more than 18 items and
            // more rows remain. A visible spinner marks loading false.
            if (state != RecyclerView.SCROLL_STATE_SETTLING) {
                if (CHAT_TOTAL_CNT > CHAT_ST_LIMIT && loading && AppState.getInstance().Basiclist != null
                        && mlayoutManager.findLastVisibleItemPosition() == AppState.getInstance().Basiclist.size()
                        && AppState.getInstance().Basiclist.size() > 18) {
                    mProgressBarLoadMore.setVisibility(View.VISIBLE);
                }
                if (loading && mProgressBarLoadMore.isShown()) {
                    loading = false;
                }
            }
        }

        @Override
        public void onScrolled (@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                int visibleItemCount = mlayoutManager.getChildCount();
                int totalItemCount = mlayoutManager.getItemCount();
                int firstVisibleItem = mlayoutManager.findFirstVisibleItemPosition();
                // Near the end of the loaded items: request the next page if more are available
                if ((mlayoutManager.findLastVisibleItemPosition() + 3) >= profilesfetched) {
                    // A rise in item count past previousTotal means a page has arrived, so the
                    // footer loading views are hidden.
                    if (loading && totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                        mProgressBarLoadMore.setVisibility(View.GONE);
                        load_more_tab_view.setVisibility(View.GONE);
                    }

                    if ((CHAT_TOTAL_CNT > totalItemCount) && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)
                            && CHAT_TOTAL_CNT > CHAT_ST_LIMIT && fetchnextprofiles && CHAT_ST_LIMIT != 0) {
                        FetchNextSetProfiles(CHAT_ST_LIMIT);
                        mFooterView.setVisibility(View.VISIBLE);
                        loading = true;
                        fetchnextprofiles = false;
                    }
                }

            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
    }
}
