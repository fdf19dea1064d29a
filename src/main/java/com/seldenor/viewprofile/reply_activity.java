/*
 * Screen for reading one message from another member and answering it. The launching intent
 * supplies the member, the message and the mode, and onCreate builds the views and may fire an
 * unblock or view request at start. Taps in onClick send a reply, a new mail, a decline or a
 * draft, each tagged with a request code that onReceiveResult branches on when ApiClient calls
 * back through mListener. Result branches fill returnIntent and returntype, which reach the caller
 * only through setResult in the back handling or backToHome. Draft text moves through
 * AppState.draftcount, AppState.DraftSelected and DraftMessageHolder.message, which finish clears.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.HtmlTextAppender;
import com.seldenor.Push_notification;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.editprof.EditProfilePopup;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.home.BaseActivity;
import com.seldenor.revamplogin.SplashScreenActivity;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.ActionResponse;
import app.response.CommunicationInboxResponse;
import app.response.CommunicationResponse;
import app.response.PhotoAccessResponse;
import app.response.RatingDetails;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import draft.DraftMessageHolder;

import prefs.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own ResultCallback and click listener, so every request result and every button tap
 * on this screen ends up in onReceiveResult, onReceiveError or onClick below.
 */
public class reply_activity extends BaseActivity implements ResultCallback, View.OnClickListener {
    private TextView new_reply_txt, after_reply_rec_time;
    private TextView unified_after_reply, new_reply_separator, photo_share_txt;
    private RelativeLayout new_reply_edit_after_result;
    private LinearLayout new_reply_edit, vcmn_progressBar;
    /**
     * Starts empty so the length check and the title never see null; names longer than 20
     * characters are truncated in onCreate before they are shown.
     */
    private String MatriName = "";
    private String MatriId;
    private ImageView replyactivity_img;
    /**
     * Static, so the text typed when saving is still there when callInsertDraftService reads it
     * 1000 ms later; it is shared by every instance of this screen.
     */
    private static String mail_msg;
    /**
     * Trimmed text of the last reply or mail sent; it is shown in unified_after_reply once a send
     * or decline result comes back.
     */
    private String new_inbox_reply_msg;
    /**
     * Read from the "CommunicationId" extra with default 2. The value 2 selects the reply layout
     * and the reply request, any other value the send-mail path, and 30 with no ComInfoId also
     * hides the quoted header.
     */
    private int ActionType;
    /**
     * Result code passed to setResult. It stays 0 (Activity.RESULT_CANCELED) until a reply, mail
     * or decline result or backToHome sets it to 2, 30 or 4.
     */
    private int returntype;
    /**
     * Holds every extra handed back to the caller; created in onCreate and filled by the result
     * branches and by backToHome.
     */
    private Intent returnIntent;
    /**
     * Index into AppState.Basiclist from the "position" extra; 0, which is also the default, means
     * the cached list entry is not touched after a send.
     */
    private int position = 0;
    private String COMMUNICATION_MSG = "";
    private LinearLayout threaded_view_content_layout, grant_photo_access_cont;
    /**
     * Id of the communication to load; when it is empty onCreate makes no view request (1040).
     */
    private String ComId = "";
    /**
     * Request map for the photo-access grant. Because it is a field, a second send writes over the
     * same keys instead of starting from an empty map.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    private CheckBox grant_photo_access;
    private LinearLayout reply_main_layout;
    private static final String TAG = "reply_activity";
    /**
     * Rating prompt data from the "ratingBar" extra; the popup opens after a successful reply only
     * when both this and its RATINGCTA are non-null.
     */
    private RatingDetails ratingDet;
    /**
     * Marker from the intent; backToHome builds the caller's result from the intent's m-prefixed
     * extras only when this equals "firstPMAccept".
     */
    private String firstPMAccept = "";
    /**
     * Never null after onCreate, since a missing extra becomes ""; the values "", "1", "3" and "6"
     * keep the photo-sharing checkbox row hidden.
     */
    private String Photoprotected_status = "";

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service; every call made from it here is queued through ApiClient together with a
     * request code.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

    /**
     * Callback given to every enqueueRequest. It is this activity, so responses land in
     * onReceiveResult and failures in onReceiveError.
     */
    private ResultCallback mListener = this;
    private TextView new_vcmmn_reply, tv_vp_ei_pm_err_msg;
    /**
     * Created on the main thread in onCreate, so the send Runnable posted to it runs on the main
     * thread after the current click handler returns.
     */
    private Handler vmhandler;
    private EditText new_viewcmmn_msg_det;
    private TextView btn_vp_draft, btn_vp_save_mail_ok;
    /**
     * Set after a successful new mail (request 30), so the next back key or Up press goes through
     * backToHome instead of the plain finish path.
     */
    private boolean backTOhome_withIntent = false;


    /**
     * Closes this screen and opens the splash screen; onCreate uses it when no member token is
     * present.
     */
    private void MoveToSplashScreen() {
        finish();
        Intent splashScreen = new Intent(getApplicationContext(), SplashScreenActivity.class);
        startActivity(splashScreen);

    }

    /**
     * Reads the launching intent, wires the views and listeners, and starts at most one network
     * request: an unblock (1134) when the "type" extra is non-zero, otherwise a view request
     * (1040) when ComId is set. It returns before setContentView when the bounced-email check
     * fires or the token is missing, which is why onResume checks btn_vp_draft for null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the mail is bounce so the user prevent to send msg and register
        if(Config.getInstance().bouncedEmailCheck(this))
            return;

        // A null or empty token means no signed-in member; the screen closes, the splash screen
        // opens and nothing below runs.
        if ((AppState.getInstance().getMemberTokenID() == null) || (AppState.getInstance().getMemberTokenID().equals(""))) {
            finish();
            Intent setIntent = new Intent(this, SplashScreenActivity.class);
            startActivity(setIntent);
            return;
        }

        setContentView(R.layout.reply_msg_view);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);

        if ((AppState.getInstance().getMemberTokenID() == null) || (AppState.getInstance().getMemberTokenID().equals(""))) {
            MoveToSplashScreen();
        }
        nameValuePairs = new androidx.collection.ArrayMap<String, String>();
        vmhandler = new Handler();
        position = getIntent().getIntExtra("position", 0);
        returnIntent = new Intent();

        ratingDet = (RatingDetails) getIntent().getSerializableExtra("ratingBar");
        // The mode comes from an extra named "CommunicationId", not from ComId; when it is absent
        // the screen behaves as a reply (2).
        ActionType = getIntent().getIntExtra("CommunicationId", 2);
        int unifiedReplyAction = getIntent().getIntExtra("UNIFIED_REPLY_ACTIVITY_ACTION", 0);
        MatriId = getIntent().getStringExtra("MatriId");
        firstPMAccept = getIntent().getStringExtra("firstPMAccept");
        // A null extra becomes "", so the equals checks on Photoprotected_status further down
        // cannot throw.
        Photoprotected_status = getIntent().getStringExtra("PHOTOPROTECTED_STATUS") == null ? "" : getIntent().getStringExtra("PHOTOPROTECTED_STATUS");

        if (getIntent().getStringExtra("Member_Name") != null) {
            MatriName = getIntent().getStringExtra("Member_Name");
        }
        if (getIntent().getStringExtra("CommunicationMsg") != null) {
            COMMUNICATION_MSG = getIntent().getStringExtra("CommunicationMsg");
        }

        if(getIntent().getStringExtra("ComId") != null){
            ComId = getIntent().getStringExtra("ComId");
        }
        replyactivity_img = (ImageView) findViewById(R.id.replyactivity_img);
        replyactivity_img.setVisibility(View.VISIBLE);
        // The intent must carry an extras bundle, since getExtras() is used directly. When no
        // "imagebitmap" is given, a bundled avatar picked by the member's gender check is shown
        // instead.
        Bitmap bitmap = getIntent().getExtras().getParcelable("imagebitmap");
        if (bitmap != null) {
            replyactivity_img.setImageBitmap(bitmap);
        } else {
            if (GenderChecker.isGender("M")) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_photo_f_75x75_avatar);
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.add_photo_m_75x75_avatar);
            }
            replyactivity_img.setImageBitmap(bitmap);
        }

        // messageType and notification_Id only matter when FromPushnotification is true.
        int messageType = getIntent().getIntExtra("messageType", 0);
        long ComInfoId = getIntent().getLongExtra("ComInfoId", 0);

        boolean FromPushnotification = getIntent().getBooleanExtra("FromPushnotification", false);
        int notification_Id = getIntent().getIntExtra("notification_Id", 0);

        // Opened from a push notification: the notification is cleared when a non-zero id came
        // with it, and for messageType 1 an analytics hit is sent and the first-message accept
        // request (1306) is scheduled for 1000 ms later.
        if (FromPushnotification) {
            if (notification_Id != 0) {
                clearNotification(notification_Id);
            }

            if (messageType == 1) {
                String notification_event = "New Message";
                String notification_action = "Action 2";
                AnalyticsManager.sendEvent("Push Notification Hits", notification_event, notification_action);
                firstTimePMAccept(MatriId);
            }
        }
        reply_main_layout = (LinearLayout) findViewById(R.id.reply_main_layout);
        grant_photo_access = (CheckBox) findViewById(R.id.grant_photo_access);
        threaded_view_content_layout = (LinearLayout) findViewById(R.id.threaded_view_content_layout);
        grant_photo_access_cont = (LinearLayout) findViewById(R.id.grant_photo_access_cont);
        photo_share_txt = (TextView) findViewById(R.id.photo_share_txt);

        {

            // In threaded mode the reply layout is hidden and only the given HTML content is
            // shown, with a fixed text when the content extra is missing.
            boolean UnifiedCommunicationActionCheck = getIntent().getBooleanExtra("UNIFIED_THREADED_ACTION_CHECK", false);
            if (UnifiedCommunicationActionCheck) {

                String UnifiedCommunicationContent = getIntent().getStringExtra("UNIFIED_THREADED_ACTION_CONTENT");
                if (UnifiedCommunicationContent != null) {
                    ThreadedActionContentView(UnifiedCommunicationContent);
                } else {
                    ThreadedActionContentView("No Communication Message");
                }
            }
        }

        String LastCommunicationDate = null;

        if (getIntent().getStringExtra("LastCommunicationDate") != null) {
            LastCommunicationDate = getIntent().getStringExtra("LastCommunicationDate");
        }
        // Only names longer than 20 characters go through NameTruncator, with ".." as the marker;
        // shorter names are shown unchanged in the title and the toasts.
        if (MatriName.length() > 20) {
            StringBuilder str = new StringBuilder();
            MatriName = NameTruncator.truncate(MatriName, 0, 20, str, "..");
        }

        // Any exception from the toolbar or title setup is swallowed, so a failure here leaves the
        // screen without its title instead of stopping onCreate.
        try {
            getActionBarToolbar().getBackground().setAlpha(255);
            getSupportActionBar().setTitle(null);
            mTitle.setText(Constants.setNameWithBlurEffect(MatriName, MatriName + " (" + MatriId + ")", 2));
        } catch (Exception e) {
        }

        // Looks up the platform "up" view id by name. getIdentifier returns 0 when no such id
        // exists, and the drawable is replaced only when both the id and the view are found.
        int resId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (resId > Constants.ZERO) {
            ImageView back_button = (ImageView) findViewById(resId);
            if (back_button != null) {
                // custom back button over here
                back_button.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }

        TextView tv_matri_id = (TextView) findViewById(R.id.tv_matri_id);

        new_reply_txt = (TextView) findViewById(R.id.new_reply_txt);
        new_vcmmn_reply = (TextView) findViewById(R.id.new_vcmmn_reply);
        tv_vp_ei_pm_err_msg = (TextView) findViewById(R.id.tv_vp_ei_pm_err_msg);
        btn_vp_draft = (TextView) findViewById(R.id.btn_vp_draft);
        btn_vp_save_mail_ok = (TextView) findViewById(R.id.btn_vp_save_mail_ok);

        TextView tv_matri_id_wrote = (TextView) findViewById(R.id.new_reply_wrote);
        unified_after_reply = (TextView) findViewById(R.id.unified_after_reply);
        TextView new_vcmmn_not_interest = (TextView) findViewById(R.id.new_vcmmn_not_interest);
        new_reply_separator = (TextView) findViewById(R.id.new_reply_separator);
        after_reply_rec_time = (TextView) findViewById(R.id.after_reply_rec_time);
        TextView tv_unified_reply_new_title = (TextView) findViewById(R.id.unified_reply_new_title);
        vcmn_progressBar = (LinearLayout) findViewById(R.id.unified_basic_progressBar);

        new_reply_edit_after_result = (RelativeLayout) findViewById(R.id.new_reply_edit_after_result);
        new_reply_edit = (LinearLayout) findViewById(R.id.new_reply_edit);
        new_viewcmmn_msg_det = (EditText) findViewById(R.id.new_viewcmmn_msg_det);

        // hide photo access context if member dont have photo
        if (AppState.getInstance().Photo_available != null) {
            // The checkbox row appears only when the member has a photo ("Y") that is protected
            // ("Y") and the status extra is anything other than "", "1", "3" or "6". For example,
            // status "2" shows the row and "3" keeps it hidden.
            if ((AppState.getInstance().Photo_available.equals("Y")) && AppState.getInstance().Photo_protected.equals("Y")) {
                if (!Photoprotected_status.equals("") && !Photoprotected_status.equals("1") && !Photoprotected_status.equals("3") && !Photoprotected_status.equals("6")) {
                    grant_photo_access_cont.setVisibility(View.VISIBLE);
                }
            }
        }
        // end here

        String ReceiverFemaleGender = "";

        // The pronoun in the share label follows the member's gender check: "her" for "M", "him"
        // otherwise.
        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            ReceiverFemaleGender = "her";
        } else {
            ReceiverFemaleGender = "him";
        }
        photo_share_txt.setText("Share my photo with " + ReceiverFemaleGender);
        String DraftStr = "";
        // Draft button label: a count of 0 or less hides the button, 1 reads "1 Draft", and 2 or
        // more reads, for example, "2 Drafts".
        if (AppState.getInstance().draftcount <= 0) {
            btn_vp_draft.setVisibility(View.GONE);
        } else if (AppState.getInstance().draftcount > 1) {
            DraftStr = " Drafts";
        } else {
            DraftStr = " Draft";
        }
        btn_vp_draft.setText((AppState.getInstance().draftcount) + DraftStr);
        btn_vp_draft.setOnClickListener(this);
        btn_vp_save_mail_ok.setOnClickListener(this);
        // Only hides the empty-message error once the field holds non-blank text; the error is
        // shown again only when a send or save is tried with blank text.
        new_viewcmmn_msg_det.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(new_viewcmmn_msg_det.getText().toString().trim().length() > 0)
                tv_vp_ei_pm_err_msg.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // ActionType 2 is the reply layout. The header quotes the sender with the id added through
        // HtmlTextAppender, and the title reads "Reply to" plus the id. Any other value shows the
        // member's own id with the you_wrote label and a "Send mail to" title with the id in bold.
        if (ActionType == 2) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("Message From " + MatriName + "&nbsp &nbsp(");
            HtmlTextAppender.appendHtmlText(strBuilder, MatriId, ")", tv_matri_id_wrote);

            tv_matri_id.setVisibility(View.GONE);

            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append("Reply to ");
            HtmlTextAppender.appendHtmlText(titleBuilder, MatriId, ":", tv_unified_reply_new_title);

            if (unifiedReplyAction > 0) {
                new_vcmmn_not_interest.setVisibility(View.GONE);
            } else {
                new_vcmmn_not_interest.setVisibility(View.GONE);


            }
        } else {
            tv_matri_id_wrote.setText(AppState.getInstance().getMemberMatriID());
            tv_matri_id.setText(getResources().getString(R.string.you_wrote));

            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("Send mail to <b>");
            HtmlTextAppender.appendHtmlText(strBuilder, MatriId, "</b>", tv_unified_reply_new_title);
            new_vcmmn_not_interest.setVisibility(View.GONE);

        }
        // A new mail with no ComInfoId has nothing to quote, so both header labels are hidden; the
        // COMMUNICATION_MSG check below can still override this.
        if (ComInfoId == 0 && ActionType == 30)// Compose
        {

            tv_matri_id_wrote.setVisibility(View.GONE);
            tv_matri_id.setVisibility(View.GONE);

        }


        new_vcmmn_not_interest.setOnClickListener(this);

        new_vcmmn_reply.setOnClickListener(this);


        // Runs after the mode setup and overrides its visibility. With a message, the sender
        // header is shown above the HTML-rendered text; without one, both header labels are
        // hidden.
        if (COMMUNICATION_MSG != null && COMMUNICATION_MSG.length() > Constants.ZERO) {
            tv_matri_id_wrote.setVisibility(View.VISIBLE);
            tv_matri_id.setVisibility(View.GONE);
            new_reply_txt.setText(Constants.fromAppHtml(COMMUNICATION_MSG));
        } else {
            tv_matri_id_wrote.setVisibility(View.GONE);
            tv_matri_id.setVisibility(View.GONE);
        }

        if (LastCommunicationDate != null && !LastCommunicationDate.equals("0000-00-00")) {
            LastCommunicationDate.equals("30-Nov-0002");
        }


        // A non-zero "type" extra means the member is unblocked first. The unblock request (1134)
        // is posted to run after onCreate returns, and its success branch then fires the view
        // request. Otherwise the view request (1040) goes out directly when ComId is set, passing
        // MatriId and then ComId twice to the URL builder.
        if (getIntent().getIntExtra("type", 0) != 0) {
            Runnable unblock_run = new Runnable() {
                @Override
                public void run() {
                    StringBuilder prefix = new StringBuilder();
                    // The path prefix is whatever RequestUrlHelper appends with "~" as the
                    // separator, followed by the app version code; the other requests here build
                    // theirs the same way.
                    RequestUrlHelper.appendMemberId(prefix, "~");
                    Call<StatusResponse> unblockChatloader= RetroApiCall.unblockfromChat(prefix.append(Constants.APPVERSIONCODE).toString(),
                            Constants.constructApiUrlMap(Constants.UnBlockUsers(1134, MatriId, getIntent().getStringExtra("Block_Ignore"))));
                    ApiClient.getInstance().enqueueRequest(unblockChatloader,mListener,1134);
                }
            };

            new Handler().post(unblock_run);

        } else {
            if (ComId != null && !ComId.equals("")) {
                StringBuilder prefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(prefix, "~");
                Call<ActionResponse> apigetCurrentMember = RetroApiCall.viewmsg(prefix.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1040,new String[] {MatriId, ComId,ComId}) ));
                ApiClient.getInstance().enqueueRequest(apigetCurrentMember, mListener, 1040);
            }
        }
    }

    /**
     * Back runs super first and then always consumes the key. After a successful new mail it goes
     * through backToHome. Otherwise it sets ACTIONTAKEN to false unless a result branch already
     * set it, hands returntype and returnIntent to the caller, hides the keyboard and closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event);
            if (backTOhome_withIntent) {
                backToHome();
                backTOhome_withIntent = false;
            } else {
                if (returnIntent != null && !returnIntent.hasExtra("ACTIONTAKEN"))
                    returnIntent.putExtra("ACTIONTAKEN", false);
                setResult(returntype, returnIntent);
                Config.getInstance().hideSoftKeyboard(this);
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gives the toolbar Up button the same exit logic as the back key; the event is still passed
     * on to super.onOptionsItemSelected afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (backTOhome_withIntent) {
                backToHome();
                backTOhome_withIntent = false;
            } else {
                if (!returnIntent.hasExtra("ACTIONTAKEN"))
                    returnIntent.putExtra("ACTIONTAKEN", false);
                setResult(returntype, returnIntent);
                Config.getInstance().hideSoftKeyboard(this);
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every failed request ends the same way, whatever its code: a toast with the string resource
     * named "error116", and the screen closes.
     */
    @Override
    public void onReceiveError(int requestcode, String ErrorMsg) {
        Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }

    /**
     * Switches the screen to read-only threaded mode by hiding the whole reply layout and
     * rendering _content as app HTML.
     */
    private void ThreadedActionContentView(String _content) {
        reply_main_layout.setVisibility(View.GONE);
        threaded_view_content_layout.setVisibility(View.VISIBLE);
        TextView threaded_view_content_txt = (TextView) findViewById(R.id.threaded_view_content_txt);
        threaded_view_content_txt.setText(Constants.fromAppHtml(_content));
    }

    /**
     * Dispatches on the request code that was given to enqueueRequest. Codes 1366, 1306 and 1316
     * have their own blocks. Code 1134 has its own branch, and every other code (1040, 2, 30, 4)
     * is parsed as an ActionResponse in the final branch. A null response reports a network
     * problem, and any exception while parsing or updating views is only logged through exe_track,
     * which ends handling at that point.
     */
    @Override
    @SuppressLint("ShowToast")
    public void onReceiveResult(int requestcode, Response _response, String jsonResult) {
        try {
            if (_response != null) {
                // Changes For Photo Access Grant Response
                if (requestcode == 1366) {

                    PhotoAccessResponse PhotoAccessRes = ApiClient.getInstance().parseResponse(_response, PhotoAccessResponse.class);
                    // The grant counts as done only when ERRCODE is 0 and RESPONSECODE equals
                    // Constants.ONE; the label is set again and the server's RESMESSAGE is shown
                    // as a toast.
                    if (PhotoAccessRes.ERRCODE == 0 && PhotoAccessRes.RESPONSECODE == Constants.ONE) {
                        String ReceiverMaleGender = "";

                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                            ReceiverMaleGender = "her";
                        } else {
                            ReceiverMaleGender = "him";
                        }
                        photo_share_txt.setText("Share my photo with " + ReceiverMaleGender);
                        Toast.makeText(getApplicationContext(), PhotoAccessRes.RESMESSAGE, Toast.LENGTH_LONG).show();
                    }
                }

                // First-message accept: on success a toast is shown and the first record is read.
                // This needs RECORDLIST to hold at least one entry; an empty list throws, and the
                // outer catch logs it.
                if (requestcode == 1306) {

                    CommunicationInboxResponse firstPMAccept = ApiClient.getInstance().parseResponse(_response, CommunicationInboxResponse.class);
                    if (firstPMAccept.ERRCODE == 0 && (firstPMAccept.RESPONSECODE == Constants.ONE)) {
                        Toast.makeText(getApplicationContext(), "You have accepted the Personalized Message", Toast.LENGTH_SHORT).show();
                        String ActionTag = null;
                        int ActionType = 0;
                        String ActionHeading = null;
                        String Date = null;
                        int PrimaryId = 0;
                        String PrimaryLabel = null;
                        int SecondaryId = 0;
                        String SecondaryLabel = "";
                        if (firstPMAccept.RECORDLIST.get(0).COMACTIONTAG != null) {
                            ActionTag = firstPMAccept.RECORDLIST.get(0).COMACTIONTAG;
                        }
                        ActionType = firstPMAccept.RECORDLIST.get(0).COMACTIONTYPE;
                        if (firstPMAccept.RECORDLIST.get(0).COMACTIONHEADING != null) {
                            ActionHeading = firstPMAccept.RECORDLIST.get(0).COMACTIONHEADING;
                        }
                        if (firstPMAccept.RECORDLIST.get(0).COMDATE != null) {
                            Date = firstPMAccept.RECORDLIST.get(0).COMDATE;
                        }

                        if (firstPMAccept.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION != null) {
                            PrimaryId = firstPMAccept.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION.ID;
                            PrimaryLabel = firstPMAccept.RECORDLIST.get(0).COMMUNICATIONACTION.PRIMARYACTION.LABEL;
                        }
                        if (firstPMAccept.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION != null) {
                            SecondaryId = firstPMAccept.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;
                            SecondaryLabel = firstPMAccept.RECORDLIST.get(0).COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL;
                        }
                        int PendingCount = firstPMAccept.RECORDLIST.get(0).PENDINGCOUNT;
                    }
                }
                // Draft saved: the screen closes before the toast, which uses the application
                // context so it still appears. On success draftcount goes up by one and is stored
                // in preferences only while it is below 3. For example, 2 becomes 3, but 3 stays
                // 3, matching the three-draft limit checked when saving.
                if (requestcode == 1316) {


                    CommunicationResponse viewedmsgb = ApiClient.getInstance().parseResponse(_response, CommunicationResponse.class);
                    finish();
                    if (viewedmsgb.RESPONSECODE == Constants.ONE && viewedmsgb.ERRCODE == Constants.ZERO) {
                        Toast.makeText(getApplicationContext(), viewedmsgb.ERRORMSG, Toast.LENGTH_LONG).show();
                        int draft_count = AppState.getInstance().draftcount;
                        if (draft_count < 3) {
                            draft_count++;
                            AppState.getInstance().draftcount = draft_count;
                            PreferenceStore.getInstance().putInt("draftcount", AppState.getInstance().draftcount);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), viewedmsgb.ERRORMSG, Toast.LENGTH_LONG).show();
                    }
                }

               // Unblock result (1134). On success the caller gets "blocked" set to "N", and the
               // view request (1040) is chained if ComId is set; otherwise only the spinner is
               // hidden. On failure the error code is reported, a MEMBERSTATUS of 3 is saved and
               // may end handling at the bounced-email check, and a toast shows the string
               // resource named "error" plus ERRCODE; for example, ERRCODE 7 looks up "error7".
               if(requestcode == 1134){

                    StatusResponse getCurrentMember = ApiClient.getInstance().parseResponse(_response, StatusResponse.class);

                    if (getCurrentMember.RESPONSECODE == 1 && getCurrentMember.ERRCODE == 0) {


                        returnIntent.putExtra("blocked", "N");

                        if (ComId != null && !ComId.equals("")) {
                            Call<ActionResponse> apigetCurrentMember = RetroApiCall.viewmsg(AppState.getInstance().getMemberMatriID()+ "~" + Constants.APPVERSIONCODE,
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1040,new String[] {MatriId, ComId,ComId}) ));
                            ApiClient.getInstance().enqueueRequest(apigetCurrentMember, mListener, 1040);

                        } else {
                            vcmn_progressBar.setVisibility(View.GONE);
                        }
                        new_reply_txt.setVisibility(View.VISIBLE);

                    } else {
                        AnalyticsManager.sendErrorCode(getCurrentMember.ERRCODE, Constants.str_ExURL, "reply_activity");
                        if (getCurrentMember.MEMBERSTATUS == 3) {
                            Config.getInstance().updateMemberStatusInShared(getCurrentMember.MEMBERSTATUS, this);

                            // If the mail is bounce so the user prevent to send msg and register
                            if(Config.getInstance().bouncedEmailCheck(this))
                                return;

                        }
                        Config.getInstance().showToast(getApplicationContext(), getResources().getIdentifier("error" + getCurrentMember.ERRCODE, "string", getPackageName()));
                        vcmn_progressBar.setVisibility(View.GONE);
                        new_reply_txt.setVisibility(View.VISIBLE);
                    }

                } else if (requestcode != 1366 && requestcode != 1306 && requestcode != 1316) {
                    vcmn_progressBar.setVisibility(View.GONE);
                    new_reply_txt.setVisibility(View.VISIBLE);

                    ActionResponse recentactivity = ApiClient.getInstance().parseResponse(_response, ActionResponse.class);
                    if (recentactivity.RESPONSECODE == 2 && recentactivity.MEMBERSTATUS == 3) {
                        AnalyticsManager.sendErrorCode(recentactivity.ERRCODE, Constants.str_ExURL,"reply_activity");
                        if (recentactivity.MEMBERSTATUS == 3) {
                            Config.getInstance().updateMemberStatusInShared(recentactivity.MEMBERSTATUS, this);

                            // If the mail is bounce so the user prevent to send msg and register
                            if(Config.getInstance().bouncedEmailCheck(this))
                                return;

                        }
                    } else if (requestcode == 2) {

                        // Reply result (2). On success the input area is swapped for the sent
                        // text, a toast names the member with the blur effect, and the rating
                        // popup may open. On failure the reply button is enabled again and any
                        // non-empty OUTPUTMESSAGE is shown. Either way returntype becomes 2 and
                        // ACTIONTAKEN becomes true.
                        if (recentactivity.RESPONSECODE == 1 && recentactivity.ERRCODE == 0) {
                            new_reply_edit.setVisibility(View.GONE);
                            new_reply_edit_after_result.setVisibility(View.VISIBLE);
                            unified_after_reply.setText(new_inbox_reply_msg);
                            String MsgReplySuccess = "Your reply has been sent successfully to " + MatriName + " (" + MatriId + ").";

                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

                            SpannableString MsgReplySuccess1 = Constants.setNameWithBlurEffect(MatriName, MsgReplySuccess, 3);
                            Config.getInstance().showToast(getApplicationContext(), MsgReplySuccess1);

                            if (ratingDet != null && ratingDet.RATINGCTA != null) {
                                Constants.openRatingPop(this, ratingDet);
                            }
                        } else {
                            new_vcmmn_reply.setEnabled(true);
                            String OutPutMsg = recentactivity.OUTPUTMESSAGE;

                            if (OutPutMsg != null && !OutPutMsg.equalsIgnoreCase("")) {
                                Config.getInstance().showToast(getApplicationContext(), recentactivity.OUTPUTMESSAGE);

                            }

                        }
                        returntype = 2;
                        returnIntent.putExtra("ACTIONTAKEN", true);
                    } else if (requestcode == 30) {
                        // New-mail result (30). On success LastCommunication "35" goes back to the
                        // caller, returntype becomes 30, and the next back press goes through
                        // backToHome.
                        if (recentactivity.RESPONSECODE == 1) {

                            returnIntent.putExtra("LastCommunication", "35");

                            new_reply_edit.setVisibility(View.GONE);
                            new_reply_edit_after_result.setVisibility(View.VISIBLE);
                            unified_after_reply.setText(new_inbox_reply_msg);
                            String MsgReplySuccess = String.format(getResources().getString(R.string.msg_sent_sucess), MatriName, MatriId);

                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

                            Config.getInstance().showToast(getApplicationContext(), MsgReplySuccess);
                            returntype = 30;
                            backTOhome_withIntent = true;

                            // Copies the record's action fields into returnIntent and skips null
                            // strings; PendingCount falls back to "0" when it is missing or empty.
                            // The same copy is repeated for code 4 and in the block after the
                            // branches.
                            if (recentactivity.RECORDLIST != null) {
                                if (recentactivity.RECORDLIST.COMACTIONTAG != null) {
                                    returnIntent.putExtra("ComActionTag", recentactivity.RECORDLIST.COMACTIONTAG);
                                }
                                returnIntent.putExtra("ComActionType", recentactivity.RECORDLIST.COMACTIONTYPE);
                                if (recentactivity.RECORDLIST.COMACTIONHEADING != null) {
                                    returnIntent.putExtra("ComActionHeading", recentactivity.RECORDLIST.COMACTIONHEADING);
                                }
                                if (recentactivity.RECORDLIST.COMACTIONCONTENT != null) {
                                    returnIntent.putExtra("ComActionContent", recentactivity.RECORDLIST.COMACTIONCONTENT);
                                }
                                if (recentactivity.RECORDLIST.COMDATE != null) {
                                    returnIntent.putExtra("ComDate", recentactivity.RECORDLIST.COMDATE);
                                }
                                if (recentactivity.RECORDLIST.COMINFOID != null) {
                                    returnIntent.putExtra("ComInfoId", recentactivity.RECORDLIST.COMINFOID);
                                }

                                if (recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                    returnIntent.putExtra("PrimaryId", recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID);
                                    returnIntent.putExtra("PrimaryLabel", recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
                                }
                                if (recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                    returnIntent.putExtra("SecondaryId", recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID);
                                    returnIntent.putExtra("SecondaryLabel", recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL);
                                }

                                if (recentactivity.RECORDLIST.PENDINGCOUNT != null && !recentactivity.RECORDLIST.PENDINGCOUNT.equals("")) {
                                    returnIntent.putExtra("PendingCount", recentactivity.RECORDLIST.PENDINGCOUNT);
                                } else {
                                    returnIntent.putExtra("PendingCount", "0");
                                }
                            }

                            // Updates the cached list entry at position; with position 0 the list
                            // is left as it is.
                            if (position != 0) {
                                AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 35;
                            }


                        } else {
                            new_vcmmn_reply.setEnabled(true);
                            // ERRCODE 28 sends the member to EditProfilePopup with the server's
                            // title, message, note, action and TCAPPLY, and closes this screen.
                            // Other errors are reported and shown as a toast, using OUTPUTMESSAGE
                            // when present and otherwise the "error" plus ERRCODE string resource.
                            if (recentactivity.ERRCODE == 28) {
                                Intent paymentIntent = new Intent(this, EditProfilePopup.class);
                                paymentIntent.putExtra("FromPage", "Contacts");
                                paymentIntent.putExtra("TITLE", recentactivity.TITLE);
                                paymentIntent.putExtra("MSG", recentactivity.OUTPUTMESSAGE);
                                paymentIntent.putExtra("NOTE", recentactivity.NOTE);
                                if (recentactivity.ACTION != null) {
                                    paymentIntent.putExtra("ID", recentactivity.ACTION.ID);
                                    paymentIntent.putExtra("LABEL", recentactivity.ACTION.LABEL);
                                }
                                paymentIntent.putExtra("TCAPPLY", recentactivity.TCAPPLY);
                                paymentIntent.putExtra("MemImage", "");
                                paymentIntent.putExtra("Name", MatriName);
                                paymentIntent.putExtra("Matriid", MatriId);
                                startActivity(paymentIntent);
                                finish();
                            } else {
                                AnalyticsManager.sendErrorCode(recentactivity.ERRCODE, Constants.str_ExURL, "reply_activity");
                                if (recentactivity.MEMBERSTATUS == 3) {
                                    Config.getInstance().updateMemberStatusInShared(recentactivity.MEMBERSTATUS, this);

                                    // If the mail is bounce so the user prevent to send msg and register
                                    if(Config.getInstance().bouncedEmailCheck(this))
                                        return;

                                }
                                if (recentactivity.OUTPUTMESSAGE != null) {
                                    Config.getInstance().showToast(getApplicationContext(), recentactivity.OUTPUTMESSAGE);
                                } else {
                                    Config.getInstance().showToast(getApplicationContext(), getResources().getIdentifier("error" + recentactivity.ERRCODE, "string", getPackageName()));
                                }
                            }
                        }

                    } else if (requestcode == 4) {
                        // Decline result (4): the input area is swapped for the after-result view
                        // before RESPONSECODE is checked, so it changes even on failure. Success
                        // shows vew_cmm_msg3, sets returntype to 4, copies the record fields and
                        // leaves through backToHome. RESPONSECODE 2 reports the error and shows
                        // MESSAGE.
                        new_reply_edit.setVisibility(View.GONE);
                        new_reply_edit_after_result.setVisibility(View.VISIBLE);
                        new_reply_separator.setVisibility(View.VISIBLE);
                        unified_after_reply.setText(new_inbox_reply_msg);
                        if (recentactivity.RESPONSECODE == 1) {
                            String OutPutMsg = getString(R.string.vew_cmm_msg3);
                            Config.getInstance().showToast(getApplicationContext(), OutPutMsg);

                            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

                            returntype = 4;

                            if (recentactivity.RECORDLIST != null) {
                                if (recentactivity.RECORDLIST.COMACTIONTAG != null) {
                                    returnIntent.putExtra("ComActionTag", recentactivity.RECORDLIST.COMACTIONTAG);
                                }
                                returnIntent.putExtra("ComActionType", recentactivity.RECORDLIST.COMACTIONTYPE);
                                if (recentactivity.RECORDLIST.COMACTIONHEADING != null) {
                                    returnIntent.putExtra("ComActionHeading", recentactivity.RECORDLIST.COMACTIONHEADING);
                                }
                                if (recentactivity.RECORDLIST.COMACTIONCONTENT != null) {
                                    returnIntent.putExtra("ComActionContent", recentactivity.RECORDLIST.COMACTIONCONTENT);
                                }
                                if (recentactivity.RECORDLIST.COMDATE != null) {
                                    returnIntent.putExtra("ComDate", recentactivity.RECORDLIST.COMDATE);
                                }

                                if (recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                    returnIntent.putExtra("PrimaryId", recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID);
                                    returnIntent.putExtra("PrimaryLabel", recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
                                }
                                if (recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                    returnIntent.putExtra("SecondaryId", recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID);
                                    returnIntent.putExtra("SecondaryLabel", recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL);
                                }

                                if (recentactivity.RECORDLIST.PENDINGCOUNT != null && !recentactivity.RECORDLIST.PENDINGCOUNT.equals("")) {
                                    returnIntent.putExtra("PendingCount", recentactivity.RECORDLIST.PENDINGCOUNT);
                                } else {
                                    returnIntent.putExtra("PendingCount", "0");
                                }
                            }

                            backToHome();
                        } else if (recentactivity.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(recentactivity.ERRCODE, Constants.str_ExURL, "reply_activity");
                            if (recentactivity.MEMBERSTATUS == 3) {
                                Config.getInstance().updateMemberStatusInShared(recentactivity.MEMBERSTATUS, this);

                                // If the mail is bounce so the user prevent to send msg and register
                                if(Config.getInstance().bouncedEmailCheck(this))
                                    return;

                            }
                            String OutPutMsg = recentactivity.MESSAGE;

                            Config.getInstance().showToast(getApplicationContext(), OutPutMsg);
                        }
                    }
                    // Runs after the code-specific branches for every ActionResponse code, 1040
                    // included. RESPONSECODE 1 copies the record fields into returnIntent again
                    // under the same keys, so the caller gets them even from a view request. Any
                    // other code reports the error and saves a MEMBERSTATUS of 3.
                    if (recentactivity.RESPONSECODE == 1) {

                        if (recentactivity.RECORDLIST != null) {
                            if (recentactivity.RECORDLIST.COMACTIONTAG != null) {
                                returnIntent.putExtra("ComActionTag", recentactivity.RECORDLIST.COMACTIONTAG);
                            }
                            returnIntent.putExtra("ComActionType", recentactivity.RECORDLIST.COMACTIONTYPE);
                            if (recentactivity.RECORDLIST.COMACTIONHEADING != null) {
                                returnIntent.putExtra("ComActionHeading", recentactivity.RECORDLIST.COMACTIONHEADING);
                            }
                            if (recentactivity.RECORDLIST.COMACTIONCONTENT != null) {
                                returnIntent.putExtra("ComActionContent", recentactivity.RECORDLIST.COMACTIONCONTENT);
                            }
                            if (recentactivity.RECORDLIST.COMDATE != null) {
                                returnIntent.putExtra("ComDate", recentactivity.RECORDLIST.COMDATE);
                            }

                            if (recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                returnIntent.putExtra("PrimaryId", recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID);
                                returnIntent.putExtra("PrimaryLabel", recentactivity.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
                            }
                            if (recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                returnIntent.putExtra("SecondaryId", recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID);
                                returnIntent.putExtra("SecondaryLabel", recentactivity.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL);
                            }

                            if (recentactivity.RECORDLIST.PENDINGCOUNT != null && !recentactivity.RECORDLIST.PENDINGCOUNT.equals("")) {
                                returnIntent.putExtra("PendingCount", recentactivity.RECORDLIST.PENDINGCOUNT);
                            } else {
                                returnIntent.putExtra("PendingCount", "0");
                            }
                        }
                    } else {
                        AnalyticsManager.sendErrorCode(recentactivity.ERRCODE,Constants.str_ExURL,"reply_activity");
                        if (recentactivity.MEMBERSTATUS == 3) {
                            Config.getInstance().updateMemberStatusInShared(recentactivity.MEMBERSTATUS, this);
                        }
                    }

                }
            } else {
                // A null Response is treated as a network problem.
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }


    /**
     * Handles four buttons. Each network action is tagged with the request code its result branch
     * expects: decline 4, reply 2, new mail 30, photo grant 1366 and draft insert 1316.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.new_vcmmn_not_interest:
                // Decline needs a visible input and a network. The Runnable is run directly
                // instead of being posted, so the request is queued during the click itself.
                if (new_viewcmmn_msg_det.isShown() && Config.getInstance().isNetworkAvailable()) {

                    vcmn_progressBar.setVisibility(View.VISIBLE);

                    Runnable Send_Message = new Runnable() {

                        @Override
                        public void run() {
                            StringBuilder prefix = new StringBuilder();
                            RequestUrlHelper.appendMemberId(prefix, "~");
                            Call<ActionResponse> seenmsg = RetroApiCall.declinemsg(prefix.append(Constants.APPVERSIONCODE).toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(4, new String[] {MatriId})));
                            ApiClient.getInstance().enqueueRequest(seenmsg,mListener,4);
                        }


                    };
                    Send_Message.run();
                }
                break;
            case R.id.new_vcmmn_reply:
                // The first tap on a hidden input only reveals it; a later tap with non-blank text
                // sends. Blank text shows the pls_ent_msg error, and with no network nothing
                // happens and no message is shown.
                if (new_viewcmmn_msg_det.isShown()) {
                    Config.getInstance().hideSoftKeyboard(this);
                    String DraftStr =  EditTextReader.getTrimmedText(new_viewcmmn_msg_det) ;
                    new_inbox_reply_msg = EditTextReader.getTrimmedText(new_viewcmmn_msg_det);
                    if ((new_inbox_reply_msg.length() > Constants.ZERO)) {
                        tv_vp_ei_pm_err_msg.setVisibility(View.GONE);
                        new_reply_txt.setVisibility(View.GONE);
                        if (Config.getInstance().isNetworkAvailable()) {
                            // Disabled here; only the failure branches for 2 and 30 enable it
                            // again, so after a success it stays disabled.
                            new_vcmmn_reply.setEnabled(false);
                            vcmn_progressBar.setVisibility(View.VISIBLE);

                            Date date = new Date();
                            // The pattern has a comma and two spaces before the time. Replacing
                            // the comma with a newline puts the date on the first line and the
                            // time, still led by the two spaces, on the second.
                            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy,  hh:mm a", Locale.getDefault());
                            String datetime = dateformat.format(date);
                            datetime = datetime.replace(",", "\n");
                            after_reply_rec_time.setText(datetime);

                            // The send Runnable reads the text from DraftMessageHolder.message
                            // when it runs, not from DraftStr, so this assignment must come before
                            // the post; finish clears it.
                            DraftMessageHolder.message = DraftStr;
                            Bundle mBundle = new Bundle();
                            //new inbox reply
                            mBundle.putString("MatriId", MatriId);
                            Runnable Send_Message = new Runnable() {
                                @Override
                                public void run() {
                                    // ActionType 2 replies with REPLYTOID. Every other type sends
                                    // a new mail with RECEIVERID and, when
                                    // DraftMessageHolder.fromDaily6 is set, the keys ACTION "11"
                                    // and DAILY6 "1". Both maps carry the same identity, version,
                                    // device and token fields.
                                    if (ActionType == 2) {
                                        androidx.collection.ArrayMap<String, String> replyParams = new androidx.collection.ArrayMap<String, String>();
                                        replyParams.put("ID", AppState.getInstance().getMemberMatriID());
                                        replyParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                                        replyParams.put("APPVERSION", Double.toString(Constants.APPVERSION.doubleValue()));
                                        replyParams.put("OUTPUTTYPE", "2");
                                        replyParams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                                        replyParams.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                                        replyParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                                        replyParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                                        replyParams.put("REPLYTOID", MatriId);
                                        replyParams.put("MESSAGE", DraftMessageHolder.message);

                                        StringBuilder prefix = new StringBuilder();
                                        RequestUrlHelper.appendMemberId(prefix, "~");
                                        Call<ActionResponse> sendReplyloader= RetroApiCall.replymsg(prefix.append(Constants.APPVERSIONCODE).toString(),
                                                replyParams);
                                        ApiClient.getInstance().enqueueRequest(sendReplyloader,mListener,2);

                                        // When the box is checked, a second request (1366) grants
                                        // the receiver photo access, using the "MatriId" extra as
                                        // viewid. Its result only updates the label and shows a
                                        // toast, separate from the reply result.
                                        if (grant_photo_access.isChecked()) {
                                            nameValuePairs.put("PhotoAccess", "1");
                                            MatriIdMapPutter.putMatriId(nameValuePairs, "matriId");
                                            nameValuePairs.put("viewid", getIntent().getStringExtra("MatriId"));
                                            nameValuePairs.put("mode", "1");
                                            nameValuePairs.put("map", String.valueOf(Constants.APPTYPE));
                                            nameValuePairs.put("APPVERSION", String.valueOf(Constants.APPVERSION));
                                            nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                                            nameValuePairs.put("ENCID", String.valueOf(ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())));
                                            nameValuePairs.put("TOKENID", String.valueOf(AppState.getInstance().getMemberTokenID()));
                                            StringBuilder photoPrefix = new StringBuilder();
                                            RequestUrlHelper.appendMemberId(photoPrefix, "~");
                                            Call<PhotoAccessResponse> photoAccessLoader= RetroApiCall.grantphotoaccess(photoPrefix.append(Constants.APPVERSIONCODE).toString(), nameValuePairs
                                                    );
                                            ApiClient.getInstance().enqueueRequest(photoAccessLoader,mListener,1366);
                                        }
                                    } else {
                                        androidx.collection.ArrayMap<String, String> sendParams = new androidx.collection.ArrayMap<String, String>();
                                        if (DraftMessageHolder.fromDaily6) {
                                            sendParams.put("ACTION", "11");
                                            sendParams.put("DAILY6", "1");
                                        }
                                        sendParams.put("ID", AppState.getInstance().getMemberMatriID());
                                        sendParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                                        sendParams.put("APPVERSION", Double.toString(Constants.APPVERSION.doubleValue()));
                                        sendParams.put("OUTPUTTYPE", "2");
                                        sendParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                                        sendParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                                        sendParams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                                        sendParams.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                                        sendParams.put("RECEIVERID", MatriId);
                                        sendParams.put("MESSAGE", DraftMessageHolder.message);

                                        StringBuilder prefix = new StringBuilder();
                                        RequestUrlHelper.appendMemberId(prefix, "~");
                                        Call<ActionResponse> sendMessageloader= RetroApiCall.sendmsgreply(prefix.append(Constants.APPVERSIONCODE).toString(),
                                                sendParams);
                                        ApiClient.getInstance().enqueueRequest(sendMessageloader,mListener,30);


                                    }

                                }

                            };

                            vmhandler.post(Send_Message);
                        }
                    } else {
                        tv_vp_ei_pm_err_msg.setVisibility(View.VISIBLE);
                        tv_vp_ei_pm_err_msg.setText(R.string.pls_ent_msg);
                    }

                } else {
                    new_viewcmmn_msg_det.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the drafts screen and adds editcontent "1" when the input holds non-blank
            // text.
            case R.id.btn_vp_draft:
                Intent draftIntent = new Intent(getApplicationContext(), DraftMsgActivity.class);
                if(new_viewcmmn_msg_det.getText().toString().trim().length() > 0) {
                    draftIntent.putExtra("editcontent", "1");
                }
                startActivity(draftIntent);
                break;
            // Save-and-send: non-blank text is recorded through setLastSaveSendMsg and analytics.
            // With 3 drafts already stored, the drafts screen opens with the text and
            // replysavedraft true, and this screen closes. Otherwise the draft insert is scheduled
            // and the spinner is shown.
            case R.id.btn_vp_save_mail_ok:
                mail_msg =  EditTextReader.getTrimmedText(new_viewcmmn_msg_det);
                if (mail_msg.trim().length() > 0) {

                    if (v.getId() == R.id.btn_vp_save_mail_ok) {
                        AnalyticsManager.sendEvent("PM", "Save and Send", "Send");
                        AppState.getInstance().setLastSaveSendMsg(mail_msg.trim(), 1);
                    }
                    //Containing 3 draft, Launch DraftMsg activity to delete or view messages
                    if(AppState.getInstance().draftcount == 3) {
                        Intent intent = new Intent(this, DraftMsgActivity.class);
                        intent.putExtra("mail_msg", mail_msg);
                        intent.putExtra("replysavedraft", true);
                        startActivity(intent);
                        finish();
                    }else{
                        callInsertDraftService();
                        vcmn_progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_vp_ei_pm_err_msg.setVisibility(View.VISIBLE);
                    tv_vp_ei_pm_err_msg.setText(R.string.pls_ent_msg);
                }
                break;
        }
    }

    /**
     * Each finish call, whether from back handling, a result or an error, empties the pending
     * message in DraftMessageHolder before the screen closes; System.gc is only a request to the
     * runtime.
     */
    @Override
    public void finish() {
        DraftMessageHolder.message = "";

        System.gc();

        super.finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    /**
     * Queues the draft insert 1000 ms later on the main thread's Handler. It reads the static
     * mail_msg at that time and names the draft "Draft " plus the stored count plus one; for
     * example, with 1 draft stored the title is "Draft 2". The result arrives as 1316.
     */
    private void callInsertDraftService() {
        final Handler handler = new Handler();
        handler.postDelayed(new BMThread() {
            @Override
            public void run() {
                StringBuilder prefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(prefix, "~");
                Call<CommunicationResponse> draftloader = RetroApiCall.draftinfoapi2(prefix.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("insertdraft", new String[]{mail_msg, "Draft " + (AppState.getInstance().draftcount + 1)})));
                ApiClient.getInstance().enqueueRequest(draftloader, mListener, 1316);
            }
        }, 1000);
    }

    /**
     * Passes the notification id and the application context to Push_notification.get.
     */
    private void clearNotification(int notificationId) {
        new Push_notification(getApplicationContext(), null).get(notificationId, getApplicationContext());
    }

    /**
     * Sets the caller's result before finishing. With the "firstPMAccept" marker and no action
     * yet, returntype becomes 2 and the record fields come from the intent's m-prefixed extras
     * with their defaults (for example PrimaryId 2, SecondaryId 0). With no marker at all, a
     * returntype still at 0 becomes ActionType when that is 2 or 30. An ignored profile ("Y", in
     * any case) adds IGNORE_FROM "Sendmail".
     */
    private void backToHome() {
        if ((firstPMAccept != null)) {
            if (firstPMAccept.equals("firstPMAccept") && returntype == 0) {
                returntype = 2;
                returnIntent.putExtra("ComActionTag", getIntent().getStringExtra("mTag"));
                returnIntent.putExtra("ComActionType", getIntent().getIntExtra("mActType", 2));
                returnIntent.putExtra("ComActionHeading", getIntent().getStringExtra("mHead"));
                returnIntent.putExtra("ComActionContent", getIntent().getStringExtra("mContent"));
                returnIntent.putExtra("ComDate", getIntent().getStringExtra("mDate"));
                returnIntent.putExtra("PrimaryId", getIntent().getIntExtra("mIdPrimary", 2));
                returnIntent.putExtra("PrimaryLabel", getIntent().getStringExtra("mPrimaryLabel"));
                returnIntent.putExtra("SecondaryId", getIntent().getIntExtra("mIdSec", 0));
                returnIntent.putExtra("SecondaryLabel", "");
                returnIntent.putExtra("PendingCount", getIntent().getIntExtra("mPendingCnt", 2));
                setResult(returntype, returnIntent);
            }
        } else if (returntype == 0) {
            if (ActionType == 2 || ActionType == 30) {
                returntype = ActionType;
                if (!returnIntent.hasExtra("ACTIONTAKEN"))
                    returnIntent.putExtra("ACTIONTAKEN", false);
            }
        }

        if (getIntent().getStringExtra("IGNORED_PROFILE") != null) {
            if (getIntent().getStringExtra("IGNORED_PROFILE").equalsIgnoreCase("Y"))
                returnIntent.putExtra("IGNORE_FROM", "Sendmail");
        }

        // This setResult runs again after the one in the first branch; the later call is the one
        // the caller receives, and it includes IGNORE_FROM when that was added.
        setResult(returntype, returnIntent);
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    /**
     * Schedules the first-message accept request (1306) for the sender id 1000 ms later on the
     * main thread's Handler; its result is handled in the 1306 block of onReceiveResult.
     */
    private void firstTimePMAccept(final String limitViewSenderId) {
        final Handler handler = new Handler();
        handler.postDelayed(new BMThread() {
            @Override
            public void run() {
                StringBuilder prefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(prefix, "~");
                Call<CommunicationInboxResponse> acceptLoader = RetroApiCall.apppmaccept(prefix.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1306, new String[]{limitViewSenderId})));
                ApiClient.getInstance().enqueueRequest(acceptLoader, mListener, 1306);
            }
        }, 1000);
    }

    /**
     * Refreshes the input and the draft label each time the screen returns to the foreground, for
     * example when coming back from the drafts screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // No views when onCreate stopped at the bounced-email check.
        if (btn_vp_draft == null)
            return;

        // A draft picked in the drafts screen is put in once; typed text is kept otherwise.
        if (AppState.getInstance().DraftSelected != null && !AppState.getInstance().DraftSelected.isEmpty()) {
            new_viewcmmn_msg_det.setText(Constants.fromAppHtml(AppState.getInstance().DraftSelected));
            AppState.getInstance().DraftSelected = "";
        }
        // Applies the same label rule as onCreate again, because draftcount can change while this
        // screen is in the background.
        String DraftStr = "";
        if (AppState.getInstance().draftcount <= 0) {
            btn_vp_draft.setVisibility(View.GONE);
        } else if (AppState.getInstance().draftcount > 1) {
            DraftStr = " Drafts";
        } else {
            DraftStr = " Draft";
        }
        btn_vp_draft.setText((AppState.getInstance().draftcount) + DraftStr);
    }
}
