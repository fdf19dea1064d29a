/*
 * Runs a dialog-style activity that, when created, sends one request for the member id passed in
 * its intent and shows the outcome. The request is either an unblock request or a plain send
 * request, queued through ApiClient with this activity as the callback. Results come back to
 * onReceiveResult, keyed by request code: 17 for the send or unblock, 1047 for the undo button's
 * request, and 1134. It reads and writes shared state in the AppState singleton, the
 * DraftMessageHolder static fields and HomeScreen statics. The caller's result is the
 * returntype/returnIntent pair, which the overridden finish() hands to setResult before closing.
 */
package com.seldenor.viewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.RateBar;
import com.seldenor.MemberTypeUtils;
import com.seldenor.HtmlTextAppender;
import com.seldenor.upgrade.UpgradeMain;

import net.ResultCallback;
import net.RequestUrlHelper;

import api.ApiFactory;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import app.response.CommunicationResponse;

import draft.DraftMessageHolder;

import prefs.PreferenceStore;

/**
 * Serves as both the click listener for its own buttons and the ResultCallback for its network
 * calls, so clicks and responses all land in this one class and share its fields.
 */
public class EIActivity extends BaseExtendActivity implements View.OnClickListener, ResultCallback {
    private static final String TAG = LogBuilder.makeLogTag("EIActivity");
    /**
     * comm_msg is assigned only in the paid-feature branch of onCreate and again at the start of
     * onReceiveResult; the other views are bound once in onCreate.
     */
    private TextView comm_right_action, comm_left_action, comm_msg, txt_express_msg, comm_left_action_close;
    private ImageView commimage;
    private LinearLayout vp_xprsint_mail_details_layout, comm_layout, vp_ei_progressBar;
    private BmAppstate Apps;
    private Intent returnIntent;
    /**
     * Only Phone_Number has an initializer; the other strings stay null until onCreate or a
     * response fills them, and block_ignore can stay null if neither block flag is "Y".
     */
    private String ignore_profile, blocked_profile, block_ignore, MatriId, Member_Name, Phone_Number = "";
    /**
     * returntype starts at 0 and is what finish() reports to the caller unless a response sets it
     * to 17 or 1047; unblock_type is nonzero only when the "type" extra was given.
     */
    private int position = 0, ActionpageType = 0, returntype, unblock_type = 0;
    private RelativeLayout offer_layout;
    private TextView offer_txt;
    private LinearLayout vp_xprsint_mail_outer_layout, comm_paid_det_lay;

    // exception
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * The service proxy is created once per activity instance, at field initialization, before
     * onCreate runs.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    /**
     * Holds this activity as the callback so the anonymous Runnables below can pass it to
     * enqueueRequest, where a bare this would refer to the Runnable.
     */
    private ResultCallback mListener = this;

    /**
     * Callback with a single boolean argument; this activity does not implement it.
     */
    public interface StartCommunication {
        public void setComm(boolean wantTocomm);
    }

    /**
     * Writes a status value onto the shared list entry at position. Nothing is written for page
     * types 1213 and 1146, for a null or empty list, or when position is past the end: with 5
     * entries, position 4 is written and position 5 is skipped. Called with 35 after a send and 0
     * after an undo.
     */
    private void changeBasicListPosition(int value) {
        if (ActionpageType == 1213 || ActionpageType == 1146) {
            return;
        }
        if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0) {
            if (position < AppState.getInstance().Basiclist.size()) {
                AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = value;
            }
        }
    }

    /**
     * Used by the close buttons. The overridden finish() also sets the result and clears the draft
     * fields; this method then requests its own enter/exit animation pair.
     */
    private void finishDialog() {
        setResult(returntype, returnIntent);
        DraftMessageHolder.expIntId = "";
        DraftMessageHolder.message = "";
        DraftMessageHolder.fromDailySix = false;
        finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View view) {

        // Dispatches on the clicked view's id; the undo, close and offer views all route here.
        switch (view.getId()) {
            case R.id.comm_left_action:
                // Without a network the undo tap does nothing at all, not even the loading state.
                if (Config.getInstance().isNetworkAvailable()) {
                    GAVariables.EVENT_LABEL = "Undo";
                    // Posting to a main-thread Handler defers building and queueing the request
                    // until after this click is handled, so the loading state below is applied
                    // first.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // request header: prefix, "~" and the app version code
                            StringBuilder header = new StringBuilder();
                            RequestUrlHelper.appendMemberId(header, "~");
                            // Request code 1047 is what onReceiveResult switches on to reach the
                            // undo branch.
                            Call<CommunicationResponse> call = RetroApiCall.appeisendundo(header.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder()
                                    .buildUrl("EISendUndo", new String[0])));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1047);
                            ApiClient.pendingCalls.add(call);
                        }
                    });
                    // Swaps the result row for the loading text and progress bar, and shows the
                    // close button so the user can leave while the undo is pending.
                    comm_layout.setVisibility(View.GONE);
                    txt_express_msg.setText(getResources().getString(R.string.app_loading));
                    vp_ei_progressBar.setVisibility(View.VISIBLE);
                    comm_paid_det_lay.setVisibility(View.GONE);
                    comm_right_action.setVisibility(View.GONE);
                    comm_left_action.setVisibility(View.GONE);
                    comm_left_action_close.setVisibility(View.VISIBLE);
                    GAVariables.EVENT_LABEL = "Undo";
                }
                break;

            // Both close buttons finish through finishDialog, so the caller receives whatever
            // returntype and returnIntent hold at that moment.
            case R.id.comm_right_action:
                finishDialog();
                break;

            case R.id.comm_left_action_close:
               finishDialog();
                break;
            // Only a member of type "F" acts on the offer tap: the dialog closes first and
            // UpgradeMain starts; for any other type the tap is ignored.
            case R.id.offer_layout:
                if (MemberTypeUtils.isMemberType("F")) {
                    finishDialog();
                    Intent upgrade = new Intent(this, UpgradeMain.class);
                    startActivity(upgrade);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the check returns true nothing below runs: no layout is set, no view is bound and
        // no request is sent.
        if (!Config.getInstance().bouncedEmailCheck(this)) {
            // With a network, outside touches cannot dismiss the dialog. Without one, finish()
            // only schedules closing, so setup below still runs, but the request is skipped
            // because it checks the network again.
            if (Config.getInstance().isNetworkAvailable()) {
                setFinishOnTouchOutside(false);
            } else {
                Config.getInstance().reportNetworkProblem();
                finish();
            }
            // The no-title feature must be requested before setContentView, which Android enforces
            // by throwing if the order is reversed.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.vp_dialog_container);
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Both flags are cleared before a new request; the successful send path sets them back
            // to 1.
            AppState.getInstance().EI_UNDO_POPUP = 0;
            Constants.CHAT_POPUP_INTEREST = 0;
            Apps = (BmAppstate) getApplicationContext();
            // An empty intent here means finish() before any response returns no action and no
            // extras.
            returnIntent = new Intent();
            // Starts as an empty intent; the send path later replaces it with returnIntent or null
            // depending on the page type.
            AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = new Intent();

            // All views come from vp_dialog_container; onReceiveResult looks four of them up
            // again.
            comm_paid_det_lay = (LinearLayout)findViewById(R.id.comm_paid_det_lay);
            comm_right_action = (TextView) findViewById(R.id.comm_right_action);
            comm_right_action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close, 0, 0, 0);
            comm_right_action.setText(getString(R.string.close).toUpperCase());
            comm_right_action.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            comm_left_action = (TextView) findViewById(R.id.comm_left_action);
            comm_left_action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.undo_new, 0, 0, 0);
            comm_left_action.setText(getString(R.string.vp_shortl_undo));
            comm_left_action_close = (TextView) findViewById(R.id.comm_left_action_close);
            commimage = (ImageView) findViewById(R.id.comm_image);
            vp_xprsint_mail_details_layout = (LinearLayout) findViewById(R.id.vp_xprsint_mail_details_layout);
            comm_layout = (LinearLayout) findViewById(R.id.comm_layout);
            vp_ei_progressBar = (LinearLayout) findViewById(R.id.comm_progressBar);
            txt_express_msg = (TextView) findViewById(R.id.progress_msg);
            offer_layout = (RelativeLayout) findViewById(R.id.offer_layout);
            offer_txt = (TextView) findViewById(R.id.offer_txt);
            vp_xprsint_mail_outer_layout = (LinearLayout) findViewById(R.id.vp_xprsint_mail_outer_layout);


            // The block and ignore flags are stored only when present; otherwise the fields stay
            // null and the unblock branch treats them as not set.
            if (getIntent().getStringExtra("blocked_profile") != null) {
                blocked_profile = getIntent().getStringExtra("blocked_profile");
            }

            if (getIntent().getStringExtra("IGNORED_PROFILE") != null) {
                ignore_profile = getIntent().getStringExtra("IGNORED_PROFILE");
            }
            MatriId = this.getIntent().getStringExtra("MatriId");
            Member_Name = this.getIntent().getStringExtra("Member_Name");
            // position defaults to 0. Several response branches skip list updates when position is
            // 0, while changeBasicListPosition and the BLOCKED updates still use entry 0.
            position = this.getIntent().getIntExtra("position", 0);
            ActionpageType = this.getIntent().getIntExtra("ACTIONPAGETYPE", 0);
            // Publishes the page type into shared state for code outside this activity.
            AppState.getInstance().EI_FROM = ActionpageType;
            // comm_id only decides, below, whether the paid-only message is shown instead of
            // sending.
            int comm_id = this.getIntent().getIntExtra("CommunicationId", 0);
            offer_layout.setOnClickListener(this);
            vp_ei_progressBar.setVisibility(View.VISIBLE);
            // With a stored offer, the banner shows the offer and the upgrade line joined by a
            // line break, both parsed as HTML; for example "20% off" becomes "20% off<br/>"
            // followed by the upgrade_now string.
            if ((AppState.getInstance().StoredOffer != null) && (!AppState.getInstance().StoredOffer.equals(""))) {
                offer_layout.setVisibility(View.VISIBLE);
                offer_txt.setVisibility(View.VISIBLE);
                offer_txt.setText(Constants.fromAppHtml(AppState.getInstance().StoredOffer + "<br/>" + getString(R.string.upgrade_now)));
            } else {
                offer_layout.setVisibility(View.GONE);
                offer_txt.setVisibility(View.GONE);
            }
            // For an "F" member with no stored offer the banner still shows, with a different
            // string, so an "F" member always sees it; other members see it only with a stored
            // offer.
            if (MemberTypeUtils.isMemberType("F") && (AppState.getInstance().StoredOffer == null || AppState.getInstance().StoredOffer.equals(""))) {
                offer_layout.setVisibility(View.VISIBLE);
                offer_txt.setVisibility(View.VISIBLE);
                offer_txt.setText(getString(R.string.speedup_your_partener_search));
            }
            comm_left_action_close.setVisibility(View.GONE);
            comm_left_action_close.setOnClickListener(this);
            // The image comes from the intent extras under "imagebitmap"; a missing key yields
            // null and the image view is left empty.
            Bitmap bmp = this.getIntent().getExtras()
                    .getParcelable("imagebitmap");
            commimage.setImageBitmap(bmp);
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            comm_layout.setVisibility(View.GONE);
            comm_paid_det_lay.setVisibility(View.GONE);

            // With vpEIExpFlag 0 the loading text is the sen_ei_to string, a space, the member
            // name and "." as handled by HtmlTextAppender; any other value leaves it blank.
            if (AppState.getInstance().vpEIExpFlag == 0) {
                StringBuilder string = new StringBuilder().append(getString(R.string.sen_ei_to)).append(" ");
                HtmlTextAppender.appendHtmlText(string, Member_Name, ".", txt_express_msg);
            } else {
                txt_express_msg.setText("");
            }
            comm_right_action.setOnClickListener(this);

            // unblock_type takes the "type" extra only when nonzero; only the value 17 switches
            // the request below to the unblock call.
            if (this.getIntent().getIntExtra("type", 0) != 0) {
                unblock_type = this.getIntent().getIntExtra("type", 0);
            }

            final Handler mHandler = new Handler();
            // An "F" member with communication id 30 gets no request: the paid-details row and a
            // toast are shown, and the dialog waits for the user to close it.
            if (MemberTypeUtils.isMemberType("F") && comm_id == 30) {
                comm_msg = (TextView) findViewById(R.id.comm_msg_det);
                comm_layout.setVisibility(View.VISIBLE);
                comm_left_action.setVisibility(View.GONE);
                vp_ei_progressBar.setVisibility(View.GONE);
                comm_paid_det_lay.setVisibility(View.VISIBLE);
                Config.getInstance().showToast(this, "This is Exclusive feature for Paid Member.");
            } else {
                // Without a network no request is sent; onCreate has already called finish() in
                // that case.
                if (Config.getInstance().isNetworkAvailable()) {
                    vp_xprsint_mail_outer_layout.setVisibility(View.VISIBLE);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            // The draft holder records the target id before either request; the
                            // undo response clears it again.
                            DraftMessageHolder.matriId = MatriId;

                            // When both flags are "Y" the blocked flag wins; when neither is,
                            // block_ignore stays null and is passed as is to UnBlockUsers.
                            if (unblock_type == 17) {
                                if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y")) {
                                    block_ignore = "&BLK=1";
                                } else if (ignore_profile != null && ignore_profile.equalsIgnoreCase("Y")) {
                                    block_ignore = "&IGN=1";
                                }
                                StringBuilder header = new StringBuilder();
                                RequestUrlHelper.appendMemberId(header, "~");
                                Call<CommunicationResponse> call = RetroApiCall.unblockEI(header.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(Constants.UnBlockUsers(unblock_type,MatriId,block_ignore)));
                                // The request code is unblock_type, that is 17, so the reply goes
                                // through case 17 with unblock_type still 17, which is how that
                                // branch knows to clear BLOCKED.
                                ApiClient.getInstance().enqueueRequest(call, mListener, unblock_type);
                                ApiClient.pendingCalls.add(call);
                            } else {
                                Config.getInstance().hideSoftKeyboard(EIActivity.this);

                                // Presence of the DAILY6_YETTOVIEW extra, whatever its value,
                                // marks the draft as coming from that flow; finish() and onDestroy
                                // reset the flag.
                                if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
                                    DraftMessageHolder.fromDailySix = true;
                                }

                                StringBuilder header = new StringBuilder();
                                RequestUrlHelper.appendMemberId(header, "~");
                                // The send URL is built from request id 17 and the member id, and
                                // the same 17 is the code the response is handled under.
                                Call<CommunicationResponse> call = RetroApiCall.appeisend2(header.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder()
                                        .buildUrl(17, new String[]{MatriId})));
                                ApiClient.getInstance().enqueueRequest(call, mListener, 17);
                                ApiClient.pendingCalls.add(call);

                            }
                        }
                    });
                }
            }
            // This runs before the posted request, since that Runnable only executes after
            // onCreate returns.
            AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

        }
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled through ApiClient before the activity goes away.
        ApiClient.cancelAllCalls();
        // The same draft fields are cleared in finish(); clearing them here also covers
        // destruction without finish(), such as a configuration change.
        DraftMessageHolder.expIntId = "";
        DraftMessageHolder.message = "";
        DraftMessageHolder.fromDailySix = false;
        super.onDestroy();
    }

    /**
     * Every exit path, including finishDialog, each response branch and onReceiveError, goes
     * through this override, so the caller always gets returntype and returnIntent. setResult must
     * come before super.finish() for the result to be delivered.
     */
    @Override
    public void finish() {
        setResult(returntype, returnIntent);
        DraftMessageHolder.expIntId = "";
        DraftMessageHolder.message = "";
        DraftMessageHolder.fromDailySix = false;
        super.finish();
        // The slide-out exit applies only when the activity was not opened with DAILY6_YETTOVIEW;
        // that flow keeps the default animation.
        if (getIntent().getStringExtra("DAILY6_YETTOVIEW") == null)
            overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }



    @Override
    public void onReceiveResult(int what, Response response, String message) {
        // The views are looked up again here; for most paths this is the only place comm_msg gets
        // assigned before the error branches write to it.
        vp_xprsint_mail_details_layout =(LinearLayout) findViewById(R.id.vp_xprsint_mail_details_layout);
        comm_layout =(LinearLayout) findViewById(R.id.comm_layout);
        comm_msg = (TextView) findViewById(R.id.comm_msg_det);
        vp_ei_progressBar = (LinearLayout)findViewById(R.id.comm_progressBar);
        try {
            // A null response skips every branch and takes the network-problem path at the end.
            if (response != null) {
                // The body is parsed into CommunicationResponse; RESPONSECODE 1 takes the sent
                // path in each case and 2 the error path.
                CommunicationResponse commuicationResponse=ApiClient.getInstance().parseResponse(response,CommunicationResponse.class);
                int responseCode = commuicationResponse.RESPONSECODE;
                // Default result layout: progress hidden, action and paid-details rows shown. The
                // branches below hide whatever they don't need.
                vp_ei_progressBar.setVisibility(View.GONE);
                vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                comm_paid_det_lay.setVisibility(View.VISIBLE);
                comm_layout.setVisibility(View.VISIBLE);
                // A fresh intent per response discards anything set earlier, including the intent
                // created in onCreate.
                returnIntent = new Intent();
                // what is the request code given to enqueueRequest: 17 for send or unblock, 1047
                // for undo, 1134 for the last case.
                switch (what) {
                    case 17:
                        Config.getInstance().hideSoftKeyboard(this);
                        if (responseCode == 1) {
                            AppState.getInstance().EI_UNDO_POPUP = 1;
                            // After an unblock, the entry at the intent's position has BLOCKED
                            // cleared to "N", and LASTCOMMUNICATION becomes 9 only when position
                            // is nonzero.
                            if (unblock_type == 17) {
                                if (AppState.getInstance().Basiclist != null) {
                                    AppState.getInstance().Basiclist.get(this
                                            .getIntent().getIntExtra("position", 0)).BLOCKED = "N";
                                    if (position != 0) {
                                        AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 9;
                                    }
                                }
                                returnIntent.setAction("Success");
                                returnIntent.putExtra("blocked", "blocked");
                            }
                            // In the DAILY6_YETTOVIEW flow the dialog hides everything, shows a
                            // toast, reports code 17 and finishes. finish() only schedules
                            // closing, so execution continues into the shared steps from the
                            // unblock_type reset onward.
                            if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
                                returnIntent.setAction("Success");
                                comm_paid_det_lay.setVisibility(View.GONE);
                                comm_layout.setVisibility(View.GONE);
                                offer_layout.setVisibility(View.GONE);
                                comm_left_action.setVisibility(View.GONE);
                                comm_left_action_close.setVisibility(View.GONE);
                                // The toast uses the server heading only when vpEIExpFlag is 1 and
                                // the heading exists; otherwise it is Int_sent formatted with the
                                // member name and parsed as HTML.
                                if (AppState.getInstance().vpEIExpFlag == 1 && commuicationResponse.RECORDLIST != null && commuicationResponse.RECORDLIST.COMACTIONHEADING != null) {
                                    Config.getInstance().showToast(this, commuicationResponse.RECORDLIST.COMACTIONHEADING);
                                } else {
                                    Config.getInstance().showToast(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.Int_sent), Member_Name)));
                                }
                                returntype = 17;
                                String label = "Send Interest";
                                // The label becomes "Send Interest Confirm Popup" when the
                                // confirm_EI_falg preference is 1; the cast requires the
                                // preference to hold an Integer.
                                if ((Integer) PreferenceStore.getInstance().getValue("confirm_EI_falg", 0) == 1)
                                    label = label + " Confirm Popup";
                                if (this.getIntent().getBooleanExtra("From_Match_Score", false)) {
                                    AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", label);
                                } else {
                                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", label);
                                }
                                finish();
                            } else if (getIntent().getStringExtra("PROFILE_TOVIEW") != null) {
                                returnIntent.setAction("Success");
                                comm_paid_det_lay.setVisibility(View.GONE);
                                comm_layout.setVisibility(View.GONE);
                                offer_layout.setVisibility(View.GONE);
                                comm_left_action.setVisibility(View.GONE);
                                comm_left_action_close.setVisibility(View.GONE);
                                if (AppState.getInstance().vpEIExpFlag == 1 && commuicationResponse.RECORDLIST != null && commuicationResponse.RECORDLIST.COMACTIONHEADING != null) {
                                    Config.getInstance().showToast(this, commuicationResponse.RECORDLIST.COMACTIONHEADING);
                                } else {
                                    Config.getInstance().showToast(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.Int_sent), Member_Name)));
                                }
                                returntype = 17;
                                finish();
                            }
                            else if(AppState.getInstance().forVSP_EI){
                                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "VSP/" + GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

                            }else if (HomeScreen.tab_selected == 1 && HomeScreen.fromPushNotification && HomeScreen.msgType == 5) {
                                if (AppState.getInstance().Viewprofile_Status == 1)
                                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "NewMatchesNot-" + GAVariables.EVENT_ACTION_PUSH_NOTI + "/ViewProfile", GAVariables.EVENT_LABEL);
                                else
                                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "NewMatchesNot-" + GAVariables.EVENT_ACTION_PUSH_NOTI, GAVariables.EVENT_LABEL);
                            }


                            // Cleared after the unblock reply is handled, so the flag no longer
                            // marks later code-17 replies as unblocks.
                            if (unblock_type == 17) {
                                unblock_type = 0;
                            }

                            // Placeholder names are swapped for the mem string before the name is
                            // used in the delayed contextual prompts below.
                            if (Member_Name.equalsIgnoreCase("Later") || Member_Name.equalsIgnoreCase("OnRequest")) {
                                Member_Name = getString(R.string.mem);
                            }

                            vp_xprsint_mail_outer_layout.setVisibility(View.GONE);
                            returntype = 17;
                            DraftMessageHolder.expIntId = commuicationResponse.EXPINTID;

                            // The undo button is shown and wired only here, after a successful
                            // send.
                            comm_left_action.setVisibility(View.VISIBLE);
                            comm_left_action.setOnClickListener(this);

                            // Errors from the shared list updates are logged and swallowed so the
                            // return extras and rate prompts below still run.
                            try {
                                Constants.CHAT_POPUP_INTEREST = 1;
                                changeBasicListPosition(35);
                                // On page type 1078 ShortlistEI becomes 5 for a "P" member and 9
                                // otherwise; every other page type resets it to 0.
                                if (ActionpageType == 1078) {
                                    if (AppState.getInstance().getMemberType().equals("P")) {
                                        AppState.getInstance().ShortlistEI = 5;
                                    } else {
                                        AppState.getInstance().ShortlistEI = 9;
                                    }
                                } else {
                                    AppState.getInstance().ShortlistEI = 0;
                                }
                            } catch (Exception e) {
                                exe_track.TrackLog(e);

                            }

                            // The server record is copied into the return extras. Tag, heading,
                            // content and date are added only when non-null; ComActionType is
                            // always added.
                            if (commuicationResponse.RECORDLIST != null) {
                                if(commuicationResponse.RECORDLIST.COMACTIONTAG != null) {
                                    returnIntent.putExtra("ComActionTag", commuicationResponse.RECORDLIST.COMACTIONTAG);
                                }
                                returnIntent.putExtra("ComActionType", commuicationResponse.RECORDLIST.COMACTIONTYPE);

                                if (commuicationResponse.RECORDLIST.COMACTIONHEADING != null) {
                                    returnIntent.putExtra("ComActionHeading", commuicationResponse.RECORDLIST.COMACTIONHEADING);
                                }
                                if (commuicationResponse.RECORDLIST.COMACTIONCONTENT != null) {
                                    returnIntent.putExtra("ComActionContent", commuicationResponse.RECORDLIST.COMACTIONCONTENT);
                                }
                                if (commuicationResponse.RECORDLIST.COMDATE != null) {
                                    returnIntent.putExtra("ComDate", commuicationResponse.RECORDLIST.COMDATE);
                                }

                                Phone_Number = commuicationResponse.RECORDLIST.PHONENO;

                                // The primary and secondary actions each add an id and label pair,
                                // only when that action is present.
                                if (commuicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                    returnIntent.putExtra("PrimaryId", commuicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getID());
                                    returnIntent.putExtra("PrimaryLabel", commuicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getLABEL());
                                }
                                if (commuicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                    returnIntent.putExtra("SecondaryId",commuicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.getID());
                                    returnIntent.putExtra("SecondaryLabel", commuicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.getLABEL());
                                }
                                // A null or empty pending count is reported as "0", so the caller
                                // always receives a string.
                                if (commuicationResponse.RECORDLIST.PENDINGCOUNT != null
                                        && !commuicationResponse.RECORDLIST.PENDINGCOUNT.equals("")) {
                                    returnIntent.putExtra("PendingCount", commuicationResponse.RECORDLIST.PENDINGCOUNT);
                                } else {
                                    returnIntent.putExtra("PendingCount", "0");
                                }

                                // For page type 1030 or a photo-origin open, the return intent
                                // asks to move to the next profile and is also stored in shared
                                // state. It is the same object, so extras added after this line
                                // are visible there too.
                                if (ActionpageType == 1030
                                        || this.getIntent().getStringExtra("FROM_VIEWPROFILE_PHOTO") != null) {
                                    if (this.getIntent().getStringExtra("FROM_VIEWPROFILE_PHOTO") != null) {
                                        AppState.getInstance().FROM_VIEWPROFILE_PHOTO = true;
                                    }
                                    returnIntent.putExtra("MOVE_NEXT_PROFILE", true);
                                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = returnIntent;

                                } else {
                                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = null;
                                }

                                // Page type 10000 re-puts the heading and forwards
                                // EISHORTLISTPOSITION; with no heading, "Interest Sent" is used.
                                if (ActionpageType == 10000) {
                                    if (commuicationResponse.RECORDLIST.COMACTIONHEADING != null) {
                                        returnIntent.putExtra("ComActionHeading", commuicationResponse.RECORDLIST.COMACTIONHEADING);
                                        if(this.getIntent().getStringExtra("EISHORTLISTPOSITION") != null){
                                            returnIntent.putExtra("EISHORTLISTPOSITION", this.getIntent().getStringExtra("EISHORTLISTPOSITION"));
                                        }
                                    }else{
                                        returnIntent.putExtra("ComActionHeading", "Interest Sent");
                                    }
                                }

                            }
                            vp_xprsint_mail_outer_layout.setVisibility(View.GONE);

                            //Rateus
                            boolean showRateus = true;
                            // The in-memory count is raised and saved under a key that includes
                            // the member's id, so each member keeps a separate count.
                            AppState.getInstance().Interest_count += 1;
                            PreferenceStore.getInstance().putValue("EIActivityRateusCount"
                                            + AppState.getInstance().getMemberMatriID(),
                                    AppState.getInstance().Interest_count);
                            // Only sends made while on tab 1 from a push notification add to
                            // RateUs_newMatches, and only the third such send, exactly equal to 3,
                            // checks the time gap.
                            if (HomeScreen.tab_selected == 1 && HomeScreen.fromPushNotification) {
                                AppState.getInstance().RateUs_newMatches = AppState.getInstance().RateUs_newMatches + 1;
                                if (AppState.getInstance().RateUs_newMatches == 3) {
                                    // check rateUs LastShownTime
                                    long RateusLastShownTime = ((Long) PreferenceStore.getInstance().getValue("LastRateUsShownTime"
                                                    + AppState.getInstance().getMemberMatriID(), Long.valueOf(0))).longValue();

                                    // With no saved time the default 0 makes the gap the current
                                    // epoch time, which always exceeds the limit; a prompt shown
                                    // 10 days ago gives 864000000, which is below 1296000000 and
                                    // shows nothing.
                                    long secondsMinus = (System.currentTimeMillis() - RateusLastShownTime);
                                    if (secondsMinus > 1296000000l) { // 15days 1296000000l
                                        // Clearing showRateus stops the count-based prompt below
                                        // from opening a second time in the same response.
                                        showRateus = false;
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Intent intent = new Intent(getApplicationContext(), RateBar.class);
                                                // Content 4 marks this as the new-matches prompt;
                                                // the count-based prompt below passes 3 with
                                                // different button texts.
                                                intent.putExtra("Content", 4);
                                                intent.putExtra("latertext", getResources().getString(R.string.later_text));
                                                intent.putExtra("submittext", getResources().getString(R.string.Rate_Now));
                                                intent.putExtra("visibility", 0);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                }
                            }


                            // On tab 6, outside page type 1030, a contextual prompt is checked
                            // 4500 ms later with the member name and image.
                            if (HomeScreen.tab_selected == 6 && ActionpageType != 1030) {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        Constants.checkContextualEnable(EIActivity.this, "WSMEI",
                                                Member_Name, commimage, "", null);
                                    }
                                }, 4500);
                            }

                            // Same delayed check on tab 4, using a different key and also passing
                            // the phone number from the server record, which stays "" when there
                            // was no record.
                            if (HomeScreen.tab_selected == 4 && ActionpageType != 1030) {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        Constants.checkContextualEnable(EIActivity.this, "WVMYPEI",
                                                Member_Name, commimage, Phone_Number, null);
                                    }
                                }, 4500);

                            }

                            if (showRateus) {

                                // A count of 10 or more opens the prompt. The count is reset to
                                // 0, in memory and in the preference, only when the prompt opens.
                                // If the 15-day test fails, later sends keep checking until it
                                // passes.
                                if (AppState.getInstance().Interest_count >= 10) {
                                    // check rateUs LastShownTime
                                    long RateusLastShownTime = ((Long) PreferenceStore.getInstance().getValue("LastRateUsShownTime"
                                                    + AppState.getInstance().getMemberMatriID(), Long.valueOf(0))).longValue();

                                    long secondsMinus = (System.currentTimeMillis() - RateusLastShownTime);
                                    // For example, a gap of 20 days is 1728000000 ms, which
                                    // exceeds 1296000000, so the count is reset and the prompt
                                    // opens.
                                    if (secondsMinus > 1296000000l) { // 15days 1296000000l
                                        // reset the value
                                        PreferenceStore.getInstance().putValue("EIActivityRateusCount"
                                                        + AppState.getInstance().getMemberMatriID(), 0);
                                        AppState.getInstance().Interest_count = 0;
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Intent intent = new Intent(getApplicationContext(), RateBar.class);
                                                intent.putExtra("Content", 3);
                                                intent.putExtra("latertext", getResources().getString(R.string.may_be_later));
                                                intent.putExtra("submittext", getResources().getString(R.string.Rate));
                                                intent.putExtra("visibility", 0);
                                                startActivity(intent);
                                            }
                                        });
                                    }

                                }
                            }
                            // finish() sets the result again with the same values, so this call
                            // does not change what the caller receives.
                            setResult(returntype, returnIntent);
                            finish();
                        }
                        // In the DAILY6_YETTOVIEW flow, an error reply with ERRCODE 514 is
                        // reported to the caller as a send (code 17) rather than as an error.
                        if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null
                                && responseCode == 2 && commuicationResponse.ERRCODE == 514) {
                            returnIntent.setAction("Success");
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            offer_layout.setVisibility(View.GONE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.GONE);
                            if (commuicationResponse.OUTPUTMESSAGE != null) {
                                String contentO = commuicationResponse.OUTPUTMESSAGE;
                                // The lazy pattern strips each tag separately: "<b>Hi</b> there"
                                // becomes "Hi there".
                                contentO = contentO.replaceAll("\\<.*?>", "");
                                Config.getInstance().showToast(this, contentO);
                            }
                            returntype = 17;
                            AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Send Interest");
                            finish();
                        } else if (responseCode == 2) {
                            String outputMsg = "";
                            AnalyticsManager.sendErrorCode(commuicationResponse.ERRCODE, Constants.str_ExURL, TAG);
                            if (commuicationResponse.MEMBERSTATUS == 3) {
                                Config.getInstance().updateMemberStatusInShared(commuicationResponse.MEMBERSTATUS, this);
                                if (Config.getInstance().bouncedEmailCheck(this))
                                    return;
                            }

                            AppState.getInstance().EI_UNDO_POPUP = 0;
                            // In either list flow, ERRCODE 34 is reported as a send with an
                            // "already sent" toast and returns at once; other errors hide the
                            // image and offer and pad the message.
                            if ((getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) || (getIntent().getStringExtra("PROFILE_TOVIEW") != null)) {
                                if (commuicationResponse.ERRCODE == 34) {
                                    returnIntent.setAction("Success");
                                    comm_paid_det_lay.setVisibility(View.GONE);
                                    comm_layout.setVisibility(View.GONE);
                                    offer_layout.setVisibility(View.GONE);
                                    comm_left_action.setVisibility(View.GONE);
                                    comm_left_action_close.setVisibility(View.GONE);
                                    Config.getInstance().showToast(this, "Interest already sent to " + Member_Name);
                                    returntype = 17;
                                    finish();
                                    return;
                                }
                                commimage.setVisibility(View.GONE);
                                offer_layout.setVisibility(View.GONE);
                                comm_msg.setPadding(10, 20, 20, 10);
                            }
                            comm_left_action.setVisibility(View.GONE);
                            comm_right_action.setVisibility(View.GONE);
                            comm_paid_det_lay.setVisibility(View.GONE);

                            // The message is shown in the dialog with the close button, but
                            // finish() follows right away, so the toast below is what remains
                            // visible.
                            if (commuicationResponse.OUTPUTMESSAGE != null) {
                                outputMsg = commuicationResponse.OUTPUTMESSAGE;
                                outputMsg = outputMsg.replaceAll("\\<.*?>", "");
                                comm_msg.setText(Constants.fromAppHtml(outputMsg));
                                comm_layout.setVisibility(View.VISIBLE);
                                comm_left_action_close.setVisibility(View.VISIBLE);
                            }
                            vp_xprsint_mail_outer_layout.setVisibility(View.GONE);
                            finish();
                            if (commuicationResponse.OUTPUTMESSAGE != null) {
                                Config.getInstance().showToast(this, outputMsg);
                            }
                        }

                        break;


                    // Undo replies clear the draft ids, hide the actions and report code 1047
                    // whatever the outcome; the list entry is reset only when position is nonzero.
                    case 1047:
                        DraftMessageHolder.matriId = "";
                        DraftMessageHolder.expIntId = "";
                        vp_xprsint_mail_outer_layout.setVisibility(View.GONE);
                        comm_left_action.setVisibility(View.GONE);
                        comm_left_action_close.setVisibility(View.GONE);
                        comm_left_action_close.setOnClickListener(this);
                        comm_paid_det_lay.setVisibility(View.GONE);
                        offer_layout.setVisibility(View.GONE);
                        comm_right_action.setVisibility(View.GONE);
                        returntype = 1047;
                        AppState.getInstance().EI_UNDO_POPUP = 0;
                        if (position != 0) {
                            AppState.getInstance().Basiclist.get(position).EIPMDET = 0;
                            AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 0;
                        }
                        // Undo counts as done only with response code 1 and error code 0; the
                        // search-results callback, when set, receives setComm(true).
                        if (responseCode == 1 && commuicationResponse.ERRCODE == 0) {
                            if (HomeScreen.srch_res_nw != null)
                                HomeScreen.srch_res_nw.setComm(true);
                            Config.getInstance().showToast(this, R.string.swipe_exp_int_cancelled);
                            if(AppState.getInstance().forVSP_EI){
                                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "VSP/" + GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

                            } else {
                                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY,
                                        GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            }
                            returnIntent.setAction("Success");
                            returnIntent.putExtra("blocked", "blocked");
                            try {

                                changeBasicListPosition(0);

                                if (ActionpageType == 1078) {
                                    AppState.getInstance().ShortlistEI = 0;
                                }


                            } catch (Exception e) {
                                exe_track.TrackLog(e);
                            }

                            // The simulated click reaches onClick and then finishDialog; finish()
                            // below runs as well.
                            comm_left_action_close.performClick();
                        } else if (responseCode == 2) {
                            AnalyticsManager.sendErrorCode(commuicationResponse.ERRCODE, Constants.str_ExURL, TAG);
                            Config.getInstance().showToast(this, R.string.swipe_exp_int_error);
                        }
                        finish();
                        break;

                    // On code 1 this branch clears BLOCKED, sets LASTCOMMUNICATION to 11 when
                    // position is nonzero, shows the details layout and leaves the dialog open;
                    // any other code finishes with a toast.
                    case 1134:
                        unblock_type = 0;
                        vp_ei_progressBar.setVisibility(View.GONE);
                        if (responseCode == 1) {
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            comm_layout.setVisibility(View.GONE);
                            AppState.getInstance().Basiclist.get(this
                                    .getIntent().getIntExtra("position", 0)).BLOCKED = "N";
                            if (position != 0) {
                                AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 11;
                            }
                            returnIntent.setAction("Success");
                            returnIntent.putExtra("blocked", "blocked");
                        } else {
                            AnalyticsManager.sendErrorCode(commuicationResponse.ERRCODE, Constants.str_ExURL, TAG);
                            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            finish();
                            Config.getInstance().showToast(this, "Network Problem");

                        }
                        break;

                }
            } else {
                // A null response hides every action and closes the dialog after a toast.
                Config.getInstance().reportNetworkProblem();
                comm_paid_det_lay.setVisibility(View.GONE);
                comm_layout.setVisibility(View.GONE);
                offer_layout.setVisibility(View.GONE);
                comm_left_action.setVisibility(View.GONE);
                comm_left_action_close.setVisibility(View.GONE);
                Config.getInstance().showToast(this, R.string.error116);
                finish();
            }
        }catch (Exception e){
            // Any exception thrown while parsing or handling lands here. The dialog stays open
            // with the error116 text, looked up by name, and becomes dismissible by touching
            // outside.
            Config.getInstance().reportNetworkProblem();
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            comm_layout.setVisibility(View.VISIBLE);
            vp_ei_progressBar.setVisibility(View.GONE);
            int Resource = getResources().getIdentifier("error116", "string", getPackageName());
            comm_msg.setText(Resource);
            setFinishOnTouchOutside(true);
            exe_track.TrackLog(e);

        }

    }


    /**
     * Every failure, whatever the request code, ends with the same error116 toast and closes the
     * dialog.
     */
    @Override
    public void onReceiveError(int what, String NwDisErrMsg) {
        int Resource = getResources().getIdentifier("error116", "string", getPackageName());
        Config.getInstance().showToast(this, Resource);
        finish();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Restores the application-state reference if it is null, using the same cast as onCreate.
        if (Apps == null) {
            Apps = (BmAppstate) getApplicationContext();
        }
    }

}
