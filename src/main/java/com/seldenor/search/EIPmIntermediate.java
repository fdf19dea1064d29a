/*
 * Shows an intermediate list screen for either shortlisted profiles or pending inbox records,
 * chosen once in onCreate from the REQUESTFOR extra and kept in RequestFor. CallAPI sends the
 * request for the current mode; the response comes back through onReceiveResult, keyed by event
 * id, and is appended to the list that backs the shared adapter. The adapter calls callfromAdaptor
 * for row actions, which either start another activity for a result or send a message, and
 * onActivityResult then removes the acted row, may fetch more rows, or closes the screen once the
 * list is empty. EIINTER_LIMIT, EI_INTERMEDIATE_CNT, getPosition and loading are shared by the
 * scroll listener, the result handlers and CallAPI.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiFactory;

import params.ApiUrlBuilder;

import androidx.core.content.ContextCompat;

import draft.DraftMessageHolder;

import net.RequestUrlHelper;
import net.ResultCallback;

import prefs.PreferenceStore;

import app.response.StatusResponse;
import app.response.CommunicationInboxResponse;
import app.response.CommunicationResponse;
import app.response.PhotoAccessResponse;
import app.response.ShortlistResponse;

import login.LoginCredentials;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BundleUtil;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.dashboard.DashboardFragment;
import com.seldenor.editprof.EditProfilePopup;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.PrefsReader;
import com.seldenor.view.webapps.WebAppsActivity;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import retrofit2.Call;
import retrofit2.Response;

public class  EIPmIntermediate extends BaseActivityNew implements ResultCallback, View.OnClickListener {
    private LinearLayout comm_progressBar,abovescroll,belowscroll,pendingallLink,ei_accept_undo;
    private ImageView closeBtn,blankimage;
    /**
     * Backing list of the adapter in inbox mode; rows are appended by the 1270 response and
     * removed by results 7 and 11.
     */
    private ArrayList<CommunicationInboxResponse.InboxRecord> EiPmResultSet;
    private RecyclerView intermediate_listview;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private EIPMintermediateAdaptor mAdapter;
    private LinearlayoutManager mLayoutManager;
    private TextView toptxt,EmptyText,my_ei_result,my_ei_undo,load_more_tab_view,link;
    /**
     * getPosition holds the adapter index of the row last acted on; callfromAdaptor sets it and
     * onActivityResult reads it to know which row to remove.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount,getPosition;
    /**
     * Every request in this class is enqueued with this callback, so all responses and errors
     * arrive in onReceiveResult or onReceiveError.
     */
    private ResultCallback mListener = this;
    /**
     * Number of rows left below the visible window at which the scroll listener asks for the next
     * batch.
     */
    private int visibleThreshold = 5;
    /**
     * Set only when a shortlist response arrives, so onResume closes an empty shortlist only after
     * the first load has come back.
     */
    private boolean isAPiCallBool;
    /**
     * Cleared when a scroll triggers a request and set again on any scroll state change or
     * successful list response, so one scroll gesture issues at most one request.
     */
    private boolean loading = true;
    private View topdivider;
    /**
     * Paging value sent with each request; it starts at 0 and grows by 20 for every further batch.
     */
    private int EIINTER_LIMIT = 0;
    /**
     * Total record count reported by the server, compared with EIINTER_LIMIT and the row count to
     * decide whether more batches exist.
     */
    private long EI_INTERMEDIATE_CNT = 0;
    /**
     * RequestFor is either "SHORTLISTEI" or "EIPMINTER"; Photo_allow is taken from results 1377
     * and 1378 and checked when result 17 arrives.
     */
    private String RequestFor, Photo_allow;
    private LayoutInflater mainLayoutInflator;
    private LinearLayout mFooterView;
    private ProgressBar mProgressBarLoadMore;
    /**
     * Backing list of the adapter in shortlist mode; this class assigns it only in that mode, so
     * it stays null in inbox mode unless set from outside.
     */
    public ArrayList<ShortlistResponse.ShortlistItem> SHORTLISTRESULT;
    /**
     * Copied from the first shortlist record and read when the undo response arrives to choose
     * which message to show.
     */
    private int eiExpFlag = 0;
    /**
     * Name of the member last opened in EIActivity, put into the undo message in place of
     * ##NAME##.
     */
    private String lastEIName = "";

    /**
     * Both branches build the same path value (member id, "~", version code), enqueue the call
     * under an event id that onReceiveResult switches on, and record the call in
     * ApiClient.pendingCalls.
     */
    private void CallAPI() {
        Call<CommunicationInboxResponse> call;
        if (RequestFor.equals("SHORTLISTEI")) {
            // The shortlist request passes the paging value only through this static field; its
            // URL arguments do not include EIINTER_LIMIT.
            LoginCredentials.shortlistLimit = EIINTER_LIMIT;
            StringBuilder builder = new StringBuilder();
            RequestUrlHelper.appendMemberId(builder, "~");
            Call<ShortlistResponse> shortlistCall = RetroApiCall.getShortlistAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistedProfileList", new String[]{"", "EXCLUDEDCONTACT"})));
            ApiClient.getInstance().enqueueRequest(shortlistCall, mListener, 1016);
            ApiClient.pendingCalls.add(shortlistCall);
        } else {
            StringBuilder builder = new StringBuilder();
            RequestUrlHelper.appendMemberId(builder, "~");
            // The inbox request carries EIINTER_LIMIT as its fifth URL argument, and its response
            // comes back as event 1270.
            call = RetroApiCall.appinboxui(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1270, new String[]{"3", "16", "3", "23~24", String.valueOf(EIINTER_LIMIT), "3", "1"})));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1270);
            ApiClient.pendingCalls.add(call);
        }
    }

    /**
     * Closes this screen.
     */
    private void clear() {
        // Called from delayed runnables four seconds after a list empties, so the empty message
        // stays visible before the screen closes.
        finish();
    }

    /**
     * Entry point for row actions from the adapter. When val is 10000 it either opens EIActivity
     * (member type "F") or sends a message directly. Any other val opens ViewCmmnDialogActivity
     * and uses val both as an extra and as the request code.
     */
    public void callfromAdaptor(String matriid, int val ,int pos , String MemberName) {
        // Stored before branching so that any result that comes back later can find the row.
        getPosition = pos;
        if(val == 10000) {
            if(MemberTypeChecker2.isMemberType("F")) {
                // lastEIName and DraftMessageHolder.lastEIMatriId are read later by the undo flow;
                // a cleared lastEIMatriId tells the delayed removal in onActivityResult to keep
                // the row.
                lastEIName = MemberName;
                Intent eiIntent = new Intent(BmAppstate.getInstance().getContext(), EIActivity.class);
                eiIntent.putExtra("MatriId",matriid);
                eiIntent.putExtra("Member_Name", MemberName);
                eiIntent.putExtra("EISHORTLISTPOSITION",pos);
                eiIntent.putExtra("ACTIONPAGETYPE", 10000);
                startActivityForResult(eiIntent, 17);
                DraftMessageHolder.lastEIMatriId = matriid.toUpperCase();
            }
            else{
                final String mail_draft_matriid =  matriid;
                // The send is posted to the main thread's queue, so it runs after this call
                // returns; its response arrives as event 30.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        DraftMessageHolder.draftMessage = "";
                        // The saved draft from the "MAIL_DRAFT" preference, or an empty string if
                        // none is stored, becomes the MESSAGE parameter; the assignment above is
                        // overwritten at once.
                        DraftMessageHolder.draftMessage = (String) PrefsReader.getPref("MAIL_DRAFT", "");
                        ArrayMap<String, String> params = new ArrayMap<>();
                        // Two extra parameters are added only when DraftMessageHolder.fromDaily6
                        // is set.
                        if(DraftMessageHolder.fromDaily6) {
                            params.put("ACTION", "11");
                            params.put("DAILY6", "1");
                        }
                        params.put("ID",AppState.getInstance().getMemberMatriID());
                        params.put("ENCID",ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                        params.put("APPVERSION", Double.toString((Constants.APPVERSION.doubleValue())));
                        params.put("OUTPUTTYPE", "2");
                        params.put("SINGLECLICK", "1");
                        params.put("APPTYPE",Integer.toString(Constants.APPTYPE));
                        params.put("TOKENID",AppState.getInstance().getMemberTokenID());
                        params.put("APPVERSIONCODE",Integer.toString(Constants.APPVERSIONCODE));
                        params.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                        params.put("RECEIVERID", mail_draft_matriid);
                        params.put("MESSAGE", DraftMessageHolder.draftMessage);
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<CommunicationResponse> msgCall = RetroApiCall.sendmsg(builder.append(Constants.APPVERSIONCODE).toString(),params );
                        ApiClient.getInstance().enqueueRequest(msgCall, mListener,  30);
                        ApiClient.pendingCalls.add(msgCall);
                    }
                });
            }
        }
        else {
            Intent in = new Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity.class);
            in.putExtra("CommunicationId", val);
            in.putExtra("MatriId", matriid);
            in.putExtra("Member_Name", MemberName);
            in.putExtra("FromEIIntermediate", 1);
            startActivityForResult(in, val);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch uses resultCode, not requestCode, so a child activity chooses the branch by
        // the code it returns.
        switch (resultCode) {
            case 1377:
            case 1378:
                // Photo_allow is remembered for the later result 17 before the result is passed on
                // to the adapter.
                Photo_allow = data.getStringExtra("Photo_allow");
                mAdapter.onActivityResult(requestCode,resultCode,data);
                break;

            // Result 17 shows the banner with the returned heading and an undo button, then
            // removes the row only after a four-second delay so the user can still undo.
            case 17:
                ei_accept_undo.setVisibility(View.VISIBLE);
                my_ei_result.setText(Constants.fromAppHtml(data.getStringExtra("ComActionHeading")));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If the child returned a position, it replaces the one stored by
                            // callfromAdaptor; Integer.valueOf throws on a non-numeric string, and
                            // the catch below then skips the removal.
                            if (data.getStringExtra("EISHORTLISTPOSITION") != null) {
                                getPosition = Integer.valueOf(data.getStringExtra("EISHORTLISTPOSITION"));
                            }
                            ei_accept_undo.setVisibility(View.GONE);
                            // my_ei_undo clears lastEIMatriId, so a tap on undo within the four
                            // seconds leaves the row in place.
                            if (!DraftMessageHolder.lastEIMatriId.equals("")) {
                                SHORTLISTRESULT.remove(getPosition);
                                mAdapter.notifyItemRemoved(getPosition);
                                mAdapter.notifyItemRangeChanged(getPosition, SHORTLISTRESULT.size());
                                mProgressBarLoadMore.setVisibility(View.GONE);
                                load_more_tab_view.setVisibility(View.GONE);
                                // Fetches the next batch when more records exist and only three
                                // rows remain; with EI_INTERMEDIATE_CNT 30 and EIINTER_LIMIT 0,
                                // removing the fourth-last row sets the limit to 20 and calls
                                // CallAPI.
                                if (EI_INTERMEDIATE_CNT > EIINTER_LIMIT && SHORTLISTRESULT.size() == 3) {
                                    EIINTER_LIMIT = EIINTER_LIMIT + 20;
                                    CallAPI();
                                }
                                if (SHORTLISTRESULT.size() == 0) {
                                    EmptyText.setVisibility(View.VISIBLE);
                                    EmptyText.setText(Constants.fromAppHtml(getResources().getString(R.string.no_shortlised_profiles)));
                                    blankimage.setVisibility(View.VISIBLE);
                                    topdivider.setVisibility(View.INVISIBLE);
                                    toptxt.setVisibility(View.GONE);
                                    pendingallLink.setVisibility(View.GONE);

                                    // Closes the screen four seconds after the empty message is
                                    // shown.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            clear();
                                        }
                                    }, 4000);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 4000);
                // This runs right away, before the delayed removal, so getPosition still points at
                // the row that was acted on.
                if(Photo_allow != null && Photo_allow.equals("1")){
                    Constants.PhotoAllowAPI(RequestFor.equals("SHORTLISTEI") ? SHORTLISTRESULT.get(getPosition).PROFILE.MATRIID : EiPmResultSet.get(getPosition).PROFILE.MATRIID,mListener,RetroApiCall);
                }
                break;
            // Results 7 and 11 remove the row at once, show the returned MSGCONTENT as a toast,
            // and apply the same refill and empty checks as the shortlist path, on the inbox list.
            case 7:
            case 11:
                EiPmResultSet.remove(getPosition);
                mAdapter.notifyItemRemoved(getPosition);
                mAdapter.notifyItemRangeChanged(getPosition, EiPmResultSet.size());
                mProgressBarLoadMore.setVisibility(View.GONE);
                load_more_tab_view.setVisibility(View.GONE);
                Config.getInstance().showToast(this, data.getStringExtra("MSGCONTENT"));

                // Same refill rule as above: with 25 records in total and EIINTER_LIMIT 0,
                // dropping to three rows loads the batch at 20.
                if (EI_INTERMEDIATE_CNT > EIINTER_LIMIT && EiPmResultSet.size() == 3) {
                    EIINTER_LIMIT = EIINTER_LIMIT + 20;
                    CallAPI();
                }
                if (EiPmResultSet.size() == 0) {
                    EmptyText.setVisibility(View.VISIBLE);
                    EmptyText.setText(Constants.fromAppHtml(getResources().getString(R.string.no_pending_interest)));
                    blankimage.setVisibility(View.VISIBLE);
                    topdivider.setVisibility(View.INVISIBLE);
                    toptxt.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clear();
                        }
                    }, 4000);
                }
                break;
            case 1374:
                // Result 1374 is handled only by the adapter.
                mAdapter.onActivityResult(requestCode,resultCode,data);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeBtn:
                finish();
                break;
            case R.id.pendingallLink:
            case R.id.link:
                // In shortlist mode both links open the web view at the stored base URL plus "/9/"
                // and close this screen; in inbox mode they open the mailbox.
                if (RequestFor.equals("SHORTLISTEI")) {
                    String shotlisteMatch;
                    String shotlisteMatchesWebapps;
                    shotlisteMatch = new PreferenceStore().get(Constants.KEY_WEBAPPS_BASE_URL, "") + "/9/";
                    // These two static flags are set before WebAppsActivity starts, marking that
                    // the user is in the web view and that it has not finished loading.
                    Constants.UserInWebApps = 1;
                    Constants.WebAppsFullyLoaded = 0;
                    shotlisteMatchesWebapps = shotlisteMatch;
                    Intent in = new Intent(getApplicationContext(), WebAppsActivity.class);
                    in.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, shotlisteMatchesWebapps);
                    in.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MATCHES);
                    startActivity(in);
                    finish();
                } else {
                    AnalyticsManager.sendScreenViewFA(this,"Intermediate Pending/Mailbox");
                    Bundle extras = new Bundle();
                    // The mailbox extras are added only while pending rows remain; an empty bundle
                    // is passed otherwise.
                    if(EiPmResultSet.size() > 0){
                        extras.putInt("messagetype", 32);
                        extras.putInt("diylanding", 1);
                    }
                    HomeScreen.callMailBox(extras);
                    finish();
                }
                break;
            case R.id.my_ei_undo:
                // Hides the banner at once, then posts the undo request, which is answered as
                // event 1047.
                ei_accept_undo.setVisibility(View.GONE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Bundle extras = BundleUtil.createBundle("urlConstant","EISendUndo");
                        VpCommonDet.instanceOf().callVPService(extras,1047, mListener);
                        // Clearing this makes the pending four-second runnable from result 17 skip
                        // the row removal.
                        DraftMessageHolder.lastEIMatriId="";
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the views, picks the mode from REQUESTFOR, creates the adapter over the matching
        // list and sends the first request before the RecyclerView is attached; the response
        // arrives later, so it fills the list the adapter already holds.
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_eipm_intermediate);
        Constants.transparentStatusbar(this);
        pendingallLink = (LinearLayout) findViewById(R.id.pendingallLink);
        comm_progressBar = (LinearLayout) findViewById(R.id.comm_progressBar);
        belowscroll = (LinearLayout) findViewById(R.id.belowscroll);
        abovescroll = (LinearLayout) findViewById(R.id.abovescroll);
        link = findViewById(R.id.link);
        EmptyText = (TextView) findViewById(R.id.EmptyText);
        toptxt = (TextView) findViewById(R.id.toptxt);
        closeBtn = (ImageView) findViewById(R.id.closeBtn);
        topdivider = findViewById(R.id.topdivider);
        blankimage = (ImageView) findViewById(R.id.blankimage);
        intermediate_listview = (RecyclerView) findViewById(R.id.intermediate_listview);
        ei_accept_undo = findViewById(R.id.ei_accept_undo);

        LinearLayout.LayoutParams accept_undo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        accept_undo.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._48sdp));
        ei_accept_undo.setLayoutParams(accept_undo);
        ei_accept_undo.setVisibility(View.GONE);

        my_ei_result = findViewById(R.id.my_ei_result);
        my_ei_undo = findViewById(R.id.my_ei_undo);
        my_ei_undo.setOnClickListener(this);


        mainLayoutInflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The load-more footer is added below the list and hidden until the scroll listener
        // requests another batch.
        mFooterView = (LinearLayout) mainLayoutInflator.inflate(R.layout.load_more_footer, null);
        belowscroll.addView(mFooterView);
        RelativeLayout.LayoutParams simpleProgressBar = (RelativeLayout.LayoutParams) comm_progressBar.getLayoutParams();
        comm_progressBar.setPadding(0, 0, 0, 230);
        simpleProgressBar.setMargins(0, 0, 0, 130);
        comm_progressBar.setLayoutParams(simpleProgressBar);
        load_more_tab_view = (TextView) mFooterView.findViewById(R.id.load_more_tab_view);
        mProgressBarLoadMore = (ProgressBar)  mFooterView.findViewById(R.id.load_more_progressBar);
        mProgressBarLoadMore.setVisibility(View.GONE);
        closeBtn.setOnClickListener(this);
        pendingallLink.setOnClickListener(this);
        link.setOnClickListener(this);

        EiPmResultSet = new ArrayList<>();
        EiPmResultSet.clear();

        // Any REQUESTFOR other than "SHORTLISTEI", including a missing one, selects inbox mode.
        if(getIntent().getStringExtra("REQUESTFOR")!=null && getIntent().getStringExtra("REQUESTFOR").equals("SHORTLISTEI")){
            RequestFor ="SHORTLISTEI";
            // Built from an empty LinkedHashSet, so the list starts empty.
            SHORTLISTRESULT = new ArrayList(new LinkedHashSet<ShortlistResponse.ShortlistItem>());
            mAdapter = new EIPMintermediateAdaptor(SHORTLISTRESULT, this,2);
            toptxt.setText(Constants.fromAppHtml(getResources().getString(R.string.shortlist_eipm)));
            toptxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.shape_14),null,null,null);
            link.setText(Constants.fromAppHtml(getResources().getString(R.string.view_all_shortlisted)));
        }else {
            RequestFor ="EIPMINTER";
            mAdapter = new EIPMintermediateAdaptor(EiPmResultSet, this);
            toptxt.setText(Constants.fromAppHtml(getResources().getString(R.string.eipm_msg)));
            toptxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.img_interest), null, null, null);
            link.setText(Constants.fromAppHtml(getResources().getString(R.string.view_all_pending)));
        }
        // Loading always starts at paging value 0.
        EIINTER_LIMIT = 0;
        CallAPI();

        mLayoutManager = new LinearlayoutManager(BmAppstate.getInstance().getContext());
        mLayoutManager.setItemPrefetchEnabled(true);
        mLayoutManager.setInitialPrefetchItemCount(4);
        intermediate_listview.setLayoutManager(mLayoutManager);
        intermediate_listview.setItemAnimator(new DefaultItemAnimator());
        intermediate_listview.setAdapter(mAdapter);

        // Adds a paging listener: it requests another batch only when the server total exceeds the
        // rows loaded and EIINTER_LIMIT + 20 is still below that total.
        intermediate_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // With 45 records, 20 loaded and a limit of 0, 0 + 20 < 45 passes; once the limit
                // reaches 40, 40 + 20 < 45 fails and no more batches are requested.
                if (EI_INTERMEDIATE_CNT > totalItemCount && (EIINTER_LIMIT + 20) < EI_INTERMEDIATE_CNT) {
                    if (loading) {
                        // Triggers when the last visible row is within five rows of the end; with
                        // 20 rows, 6 visible and the first visible at 9, 20 - 6 = 14 ≤ 9 + 5, so
                        // it loads.
                        if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && totalItemCount != 0) {
                            EIINTER_LIMIT = EIINTER_LIMIT + 20;
                            // Blocks further requests until the scroll state changes or the
                            // response resets the flag.
                            loading = false;
                            RelativeLayout.LayoutParams simpleProgressBar1 = (RelativeLayout.LayoutParams) comm_progressBar.getLayoutParams();
                            comm_progressBar.setLayoutParams(simpleProgressBar1);
                            mProgressBarLoadMore.setVisibility(View.VISIBLE);
                            load_more_tab_view.setVisibility(View.VISIBLE);
                            load_more_tab_view.setText(Constants.fromAppHtml(getResources().getString(R.string.loading_caps)));
                            CallAPI();

                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any change of scroll state allows the next request.
                loading = true;
            }
        });
    }

    @Override
    public void onReceiveError(int eventId, String errorMessage) {
        // Any failed request closes the screen.
        finish();
    }

    @Override
    public void onReceiveResult(final int eventId, Response response, String flag) {
        // A null response is ignored; each case parses the body into its own response type.
        if (response != null) {
            StatusResponse baseResponse;
            switch (eventId) {

                // Shortlist response: a total above 2 fills the list; a total of 0 to 2, a failed
                // response or any exception closes the screen.
                case 1016:
                    isAPiCallBool = true;
                    try {
                        mProgressBarLoadMore.setVisibility(View.GONE);
                        load_more_tab_view.setVisibility(View.GONE);
                        ShortlistResponse shortlistResponse = ApiClient.getInstance().parseResponse(response, ShortlistResponse.class);
                        if (shortlistResponse.RESPONSECODE == 1 && shortlistResponse.ERRCODE == 0) {
                            if (shortlistResponse.TOTALSHORTLIST > 2) {
                                pendingallLink.setVisibility(View.VISIBLE);
                                intermediate_listview.setNestedScrollingEnabled(false);
                                EI_INTERMEDIATE_CNT = shortlistResponse.TOTALSHORTLIST;
                                if (shortlistResponse.SHORTLISTEDIDS != null) {
                                    if(shortlistResponse.SHORTLISTEDIDS.get("SHLSTID") != null && shortlistResponse.SHORTLISTEDIDS.get("SHLSTID").size() > 0) {
                                        // The flag is taken from the first record only and copied
                                        // into AppState for use elsewhere.
                                        eiExpFlag = shortlistResponse.SHORTLISTEDIDS.get("SHLSTID").get(0).PROFILE.EIEXPFLAG;
                                        AppState.getInstance().vpEIExpFlag = eiExpFlag;
                                    }
                                    // New rows are appended, so each batch adds to the rows
                                    // already shown.
                                    SHORTLISTRESULT.addAll(shortlistResponse.SHORTLISTEDIDS.get("SHLSTID"));
                                    mAdapter.notifyDataSetChanged();
                                }
                                comm_progressBar.setVisibility(View.GONE);
                                abovescroll.setVisibility(View.VISIBLE);
                                loading = true;
                            }
                            else {
                                // For member type "F", a launch count that is a multiple of 12
                                // also calls the dashboard before closing; 24 calls it, 25 only
                                // closes.
                                if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                                    int launchcount = (Integer) new PreferenceStore().get("PREF_TOTAL_LAUNCH_COUNT", 0);
                                    if (launchcount % 12 == 0) {
                                        DashboardFragment.callFromEIIntermediate();
                                        finish();
                                    } else {
                                        finish();
                                    }
                                }
                                else{
                                    finish();
                                }
                            }

                        }else{
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();

                    }
                    break;

                // Inbox response: the same total above 2 rule applies, and a failed response
                // closes the screen; only IOException is caught here.
                case 1270:
                    try {
                        mProgressBarLoadMore.setVisibility(View.GONE);
                        load_more_tab_view.setVisibility(View.GONE);
                        pendingallLink.setVisibility(View.VISIBLE);
                        load_more_tab_view.setText("");
                        CommunicationInboxResponse commInbox = ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
                        if (commInbox.RESPONSECODE == 1 && commInbox.ERRCODE == 0) {
                            if (commInbox.TOTALREC > 2) {
                                pendingallLink.setVisibility(View.VISIBLE);
                                intermediate_listview.setNestedScrollingEnabled(false);
                                EI_INTERMEDIATE_CNT = commInbox.TOTALREC;
                                if (commInbox.RECORDLIST != null) {
                                    EiPmResultSet.addAll(commInbox.RECORDLIST);
                                }
                                comm_progressBar.setVisibility(View.GONE);
                                abovescroll.setVisibility(View.VISIBLE);
                                loading = true;
                                mAdapter.notifyDataSetChanged();
                            } else {
                                finish();
                            }
                        }else{
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                // Message send response: a toast shows the returned heading, then code 1 runs the
                // shortlist refill and empty checks without removing any row.
                case 30:
                    try {
                        final CommunicationResponse commProfinit = ApiClient.getInstance().parseResponse(response, CommunicationResponse.class);
                        Config.getInstance().showToast(this,commProfinit.RECORDLIST.COMACTIONHEADING);
                        if(commProfinit.RESPONSECODE == 1){
                            mProgressBarLoadMore.setVisibility(View.GONE);
                            load_more_tab_view.setVisibility(View.GONE);
                            if (EI_INTERMEDIATE_CNT > EIINTER_LIMIT && SHORTLISTRESULT.size() == 3) {
                                EIINTER_LIMIT = EIINTER_LIMIT + 20;
                                CallAPI();
                            }
                            if (SHORTLISTRESULT.size() == 0) {
                                EmptyText.setVisibility(View.VISIBLE);
                                EmptyText.setText(Constants.fromAppHtml(getResources().getString(R.string.no_shortlised_profiles)));
                                blankimage.setVisibility(View.VISIBLE);
                                topdivider.setVisibility(View.INVISIBLE);
                                toptxt.setVisibility(View.GONE);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        clear();
                                    }
                                }, 4000);
                            }
                        }
                        else if(commProfinit.RESPONSECODE == 2){
                            // Error code 28 with response code 2 opens EditProfilePopup with the
                            // returned texts and closes this screen; other errors only show the
                            // toast.
                            if (commProfinit.ERRCODE==28) {
                                Intent editProfileIntent = new Intent(this, EditProfilePopup.class);
                                editProfileIntent.putExtra("FromPage", "Contacts");
                                editProfileIntent.putExtra("TITLE", commProfinit.TITLE);
                                editProfileIntent.putExtra("MSG", commProfinit.OUTPUTMESSAGE);
                                editProfileIntent.putExtra("NOTE", commProfinit.NOTE);
                                if (commProfinit.ACTION != null) {
                                    editProfileIntent.putExtra("ID", commProfinit.ACTION.ID);
                                    editProfileIntent.putExtra("LABEL", commProfinit.ACTION.LABEL);
                                }
                                editProfileIntent.putExtra("TCAPPLY", commProfinit.TCAPPLY);
                                startActivity(editProfileIntent);
                                finish();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Undo response: when eiExpFlag is 1 the server message is shown with ##NAME##
                // replaced, otherwise a fixed string is chosen by the response code; any exception
                // is ignored.
                case 1047:
                    try {
                        baseResponse = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        if(eiExpFlag == 1){
                            if(baseResponse.MESSAGE != null) {
                                Toast.makeText(this, baseResponse.MESSAGE.replace("##NAME##",lastEIName), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                                Toast.makeText(this, R.string.swipe_exp_int_cancelled, Toast.LENGTH_SHORT).show();
                            } else if (baseResponse.RESPONSECODE == 2) {
                                Toast.makeText(this, R.string.swipe_exp_int_error, Toast.LENGTH_SHORT).show();
                            }
                        }
                        ei_accept_undo.setVisibility(View.GONE);
                    } catch (Exception e){}
                    break;
                // Photo access response: the server message is shown only when the response
                // reports success.
                case 1366:
                    try {
                        PhotoAccessResponse photopax = ApiClient.getInstance().parseResponse(response, PhotoAccessResponse.class);
                        if (photopax.ERRCODE == 0 && photopax.RESPONSECODE == 1) {/*success*/
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(photopax.RESMESSAGE), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view under a name that depends on the mode.
        if(getIntent().getStringExtra("REQUESTFOR") != null && getIntent().getStringExtra("REQUESTFOR").equals("SHORTLISTEI")){
            AnalyticsManager.sendScreenViewFA(this,"ShortlistInter");
        }
        else{
            AnalyticsManager.sendScreenViewFA(this,"EIPMpendingInter");
        }
        // After the first shortlist response, coming back to an emptied shortlist closes the
        // screen.
        if(isAPiCallBool) {
            if(SHORTLISTRESULT!=null&&SHORTLISTRESULT.size()==0){
                finish();
            }
        }
    }

    /**
     * Opens the profile view only when the network is available, then closes this screen; without
     * a network nothing happens.
     */
    public void pushViewProfileCall(String MatriId){
        if (Config.getInstance().isNetworkAvailable()) {
            ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
            intentData.MatriId = MatriId;
            intentData.inbox_photoviewer = "inbox_photoviewer";
            intentData.DONT_BLOCK = true;
            intentData.toolbarcheck = "hide";
            Constants.callViewProfile(this, intentData, false, 2);
            // Marks on HomeScreen that the profile was opened from the shortlist screen.
            if (RequestFor.equals("SHORTLISTEI"))
                HomeScreen.FromShortlistIntermediate = 1;
            finish();
        }
    }
}
