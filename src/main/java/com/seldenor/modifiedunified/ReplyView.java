/*
 * Shows one received message and lets the user reply, accept or decline, using data passed in the
 * launching Intent. onCreate binds the views and reads the extras, then parses a JSON action
 * detail from a nested bundle; ConstructPage uses that detail to show either the first-time
 * accept/decline layout (primary action ID 40) or the reply box. onClick enqueues requests through
 * ApiClient under request codes 2 (reply), 1366 (photo access) and 1306 (accept), and
 * onReceiveResult and onReceiveError switch on those codes to update the views and dismiss the
 * shared progressPM dialog. Decline opens a dialog activity with request code 4, and its answer
 * arrives in onActivityResult. The caller gets back result 100 with ACTIONTAKEN when the unified
 * mailbox flag is on, or 1333 with the decline data when this screen was opened from a profile
 * view.
 */
package com.seldenor.modifiedunified;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.HtmlTextAppender;
import com.seldenor.AnalyticsEventSender;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.home.BaseActivity;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import api.ApiFactory;

import util.ApiUrlJoiner;

import androidx.collection.ArrayMap;

import app.response.ActionResponse;
import app.response.CommunicationInboxResponse;
import app.response.OwnProfileResponse;
import app.response.PhotoAccessResponse;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import params.ApiUrlBuilder;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ReplyView extends BaseActivity implements View.OnClickListener, ResultCallback {

    private TextView MemberCommunicationmsg, unified_primary_action, unified_secondary_action, reply_hint, reply_btn;
    private EditText reply_edt;
    private LinearLayout member_first_time, member_second_time, reply_success_layout, grant_photo_access_cont;
    private TextView reply_error, reply_success, reply_btn_sucess, MemberMessageView, photo_share_txt;
    private CheckBox grant_photo_access;
    private String memberimage, Photoprotected_status="";
    private ImageView replyactivity_img;
    /**
     * Retrofit service built once per activity instance and used for the reply, photo-access and
     * accept calls.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Every request is enqueued with this activity as its callback, so all results return to
     * onReceiveResult or onReceiveError below.
     */
    private ResultCallback mListener = this;
    /**
     * Action IDs read from vp_obj. PRIMARYACTION 40 marks first-time communication, and
     * SECONDARYACTION stays 0 when the detail has no secondary action.
     */
    private int PRIMARYACTION = 0, SECONDARYACTION = 0;
    private OwnProfileResponse.ActionDetail vp_obj;
    /**
     * Starts as an empty Intent so setResult(1333) always has data. onActivityResult replaces it
     * with the decline dialog's returned Intent.
     */
    private Intent replyintent = new Intent();
    /**
     * Photo-access parameters, filled only when the share-photo box is ticked at the moment a
     * reply is sent.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Holds the FROMVIEWPROFILE extra. It is reset to 0 once result 1333 has been set, so that
     * result is set at most once.
     */
    private byte FROMVIEWPROFILE = 0;
    private Context mContext;
    /**
     * One dialog field shared by reply and accept. Each action creates a new dialog here, and the
     * matching result or error handler dismisses whichever one is current.
     */
    private ProgressDialog progressPM;
    /**
     * new_inbox_reply_msg keeps the trimmed reply text so that case 2 can show it once the server
     * accepts it.
     */
    private String MemberId,MemberMessage,new_inbox_reply_msg,MemberName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reply_view);
        mContext = this;

        // All view binding depends on the Intent. Without it only the title "Message" is set, and
        // the fields stay null.
        if (getIntent() != null) {

            MemberName = getIntent().getStringExtra("MEMBERNAME");
            MemberId = getIntent().getStringExtra("MEMBERID");
            FROMVIEWPROFILE = getIntent().getByteExtra("FROMVIEWPROFILE", (byte) 0);
            // The title reads as the name followed by the ID in parentheses, for example "Name
            // (ID)". The name is also passed on its own in the array.
            setToolbarTitle(ApiUrlJoiner.join(new StringBuilder().append(MemberName).append(" ("), MemberId, ")"), new String[]{MemberName});
            MemberMessageView = (TextView) findViewById(R.id.member_message);
            MemberCommunicationmsg = (TextView) findViewById(R.id.member_cmmn_msg);
            MemberMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            grant_photo_access_cont = (LinearLayout) findViewById(R.id.grant_photo_access_cont);
            grant_photo_access = (CheckBox) findViewById(R.id.grant_photo_access);
            MemberMessage = getIntent().getStringExtra("MEMBERMESSAGE");

            unified_primary_action = (TextView) findViewById(R.id.unified_primary_action);
            photo_share_txt = (TextView) findViewById(R.id.photo_share_txt);
            unified_secondary_action = (TextView) findViewById(R.id.unified_secondary_action);
            reply_hint = (TextView) findViewById(R.id.reply_hint);
            member_first_time = (LinearLayout) findViewById(R.id.member_first_time);
            member_second_time = (LinearLayout) findViewById(R.id.member_second_time);
            reply_success_layout = (LinearLayout) findViewById(R.id.reply_success_layout);
            reply_btn = (TextView) findViewById(R.id.reply_btn);
            reply_btn.setOnClickListener(this);
            // A male user sees "Reply to her message" and any other gender sees "Reply to his
            // message".
            reply_hint.setText("Reply to " + (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? "her" : "his") + " message");
            reply_error = (TextView) findViewById(R.id.reply_error);
            reply_success = (TextView) findViewById(R.id.reply_success);
            reply_btn_sucess = (TextView) findViewById(R.id.reply_btn_sucess);
            reply_edt = (EditText) findViewById(R.id.reply_edt);
            replyactivity_img = (ImageView) findViewById(R.id.replyactivity_img);
            // memberimage stays null when the photo extra is missing or empty. The fallback avatar
            // below is the female one for a male user and the male one otherwise.
            if((getIntent().getStringExtra("MEMBERPHOTO") != null) && !getIntent().getStringExtra("MEMBERPHOTO").equals(""))
            {
                memberimage = getIntent().getStringExtra("MEMBERPHOTO");
            }
            replyactivity_img.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(mContext, memberimage,
                    replyactivity_img, AppState.getInstance().getMemberGender().equals("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar, -1, 1);

            reply_btn_sucess.setOnClickListener(this);

            Bundle mBundTemp = getIntent().getBundleExtra("BUNDLESTRING");
            nameValuePairs = new ArrayMap<>();
            // A missing status becomes "" so the equals checks further down never run on null.
            Photoprotected_status = getIntent().getStringExtra("PHOTOPROTECTED_STATUS") == null ? "" : getIntent().getStringExtra("PHOTOPROTECTED_STATUS");

            // Without the bundle ConstructPage never runs, vp_obj stays null, and both layouts
            // keep their visibility from the layout file.
            if (mBundTemp != null) {
                String reply_obj_string = mBundTemp.getString("BUNDLEDATA");
                // BUNDLEDATA carries the action detail as a JSON string, which is turned into
                // ActionDetail with the shared Gson instance.
                vp_obj = ApiClient.getInstance().buildGson().fromJson(reply_obj_string, OwnProfileResponse.ActionDetail.class);
                ConstructPage();

                //CHECK TO ADD PHOTO_SHARE_TXT AND PHOTO_SHARE_CHKBOX
                if (vp_obj.PRIMARYACTION != null && (PRIMARYACTION = vp_obj.PRIMARYACTION.ID) == 40) {
                    // The share-photo box appears only when the user has a photo, that photo is
                    // protected, and the status is not "", "1", "3" or "6". For example, status
                    // "2" shows the box and status "3" hides it.
                    if (AppState.getInstance().Photo_available.equals("Y") && AppState.getInstance().Photo_protected.equals("Y") &&
                            !(Photoprotected_status.equals("") || Photoprotected_status.equals("1") || Photoprotected_status.equals("3") || Photoprotected_status.equals("6")))
                        grant_photo_access_cont.setVisibility(View.VISIBLE);

                    // The label is set even when the container stays hidden.
                    photo_share_txt.setText("Share my photo with " + (GenderIgnoreCaseChecker.isGenderIgnoreCase("M") ? "her" : "him"));
                }
            }
        } else {
            setToolbarTitle("Message", new String[0]);
        }
    }

    /**
     * Needs vp_obj parsed and the views bound, so it is called only from onCreate after parsing.
     */
    private void ConstructPage() {
        MemberMessageView.setText(Constants.fromAppHtml(MemberMessage));
        // The first-time view swaps in the accept/decline buttons in place of the reply box.
        if (vp_obj.PRIMARYACTION != null && vp_obj.PRIMARYACTION.ID == 40) { // FIRST TIME COMMUNICATION
            member_first_time.setVisibility(View.VISIBLE);
            member_second_time.setVisibility(View.GONE);

            if (vp_obj.ACTIONHEADING != null) {
                MemberCommunicationmsg.setVisibility(View.VISIBLE);
                MemberCommunicationmsg.setText(Constants.fromAppHtml(vp_obj.ACTIONHEADING));
            } else {
                MemberCommunicationmsg.setVisibility(View.GONE);
            }
            if (vp_obj.PRIMARYACTION != null) {
                PRIMARYACTION = vp_obj.PRIMARYACTION.ID;
                // ID 0 hides the button. ID 18 shows the label after a non-breaking space and adds
                // a white bold asterisk. Any other ID shows the plain label.
                if (PRIMARYACTION == 0) {
                    unified_primary_action.setVisibility(View.GONE);
                } else if (PRIMARYACTION == 18) {
                    HtmlTextAppender.appendHtmlText(StringBuilderFactory.create("&nbsp;"), vp_obj.PRIMARYACTION.LABEL, " <font color=\"#ffffff\"><b>*</b></font>", unified_primary_action);
                } else {
                    unified_primary_action.setText(Constants.fromAppHtml(vp_obj.PRIMARYACTION.LABEL));
                }
                unified_primary_action.setOnClickListener(this);
            }
            if (vp_obj.SECONDARYACTION != null) {
                // Only the first secondary action is used, so the list must hold at least one
                // entry.
                SECONDARYACTION = vp_obj.SECONDARYACTION.get(0).ID;
                if (SECONDARYACTION == 0) {
                    unified_secondary_action.setVisibility(View.GONE);
                } else if (SECONDARYACTION == 13) {
                    HtmlTextAppender.appendHtmlText(new StringBuilder(), vp_obj.SECONDARYACTION.get(0).LABEL, " <font color=\"#ffffff\"><b>*</b></font>", unified_secondary_action);
                    unified_secondary_action.setOnClickListener(this);
                } else {
                    unified_secondary_action.setVisibility(View.VISIBLE);
                    unified_secondary_action.setText(Constants.fromAppHtml(vp_obj.SECONDARYACTION.get(0).LABEL));
                    unified_secondary_action.setOnClickListener(this);
                }
            } else {
                unified_secondary_action.setVisibility(View.GONE);
            }

            // These secondary IDs are drawn in the subtitle colour, not the default text colour.
            if(SECONDARYACTION == 4 || SECONDARYACTION == 5 || SECONDARYACTION == 11 ||
                    SECONDARYACTION == 1203 || SECONDARYACTION == 1207 || SECONDARYACTION == 32 || SECONDARYACTION == 33){
                unified_secondary_action.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }

            // Both buttons get their icons from the same helper, with last argument 1 for the
            // primary view and 2 for the secondary view.
            VpCommonDet.instanceOf().setPrimarySecondaryActionIcon(ReplyView.this, PRIMARYACTION, vp_obj.PRIMARYACTION.LABEL, unified_primary_action, 1);
            if (vp_obj.SECONDARYACTION != null)
                VpCommonDet.instanceOf().setPrimarySecondaryActionIcon(ReplyView.this, SECONDARYACTION, vp_obj.SECONDARYACTION.get(0).LABEL, unified_secondary_action, 2);

        } else {
            // Any case other than first-time goes straight to the reply box.
            member_first_time.setVisibility(View.GONE);
            member_second_time.setVisibility(View.VISIBLE);
            reply_btn.setOnClickListener(this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Result codes 4 and 1282 come back from the decline dialog. The success layout then
            // shows the returned ComActionHeading under "Your Reply:", and the data is kept for
            // result 1333. Any exception in this block is caught and nothing more happens.
            if (resultCode == 4
                    || resultCode == 1282) {
                member_first_time.setVisibility(View.GONE);
                replyintent = data;
                reply_success.setText(Constants.fromAppHtml("<b>Your Reply: </b><br><br>" + data.getStringExtra("ComActionHeading")));
                reply_success_layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        // Set by each handled action. At the end of the method it decides whether result 100 is
        // set.
        boolean _refresh = false;
        // With no network a tap does nothing, and shows no message.
        if (Config.getInstance().isNetworkAvailable()) {
            switch (view.getId()) {
                case R.id.reply_btn:
                    // A reply that is empty or only whitespace shows reply_error and sends
                    // nothing.
                    if (reply_edt.getText().toString().trim().length() > 0) {
                        reply_error.setVisibility(View.GONE);
                        new_inbox_reply_msg = EditTextReader.getTrimmedText(reply_edt);
                        // The button stays disabled until case 2 reports a refusal or
                        // onReceiveError re-enables it, so one tap sends one reply.
                        reply_btn.setEnabled(false);

                        ArrayMap<String, String> paramsMap = new ArrayMap<>();
                        paramsMap.put("ID", AppState.getInstance().getMemberMatriID());
                        paramsMap.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                        paramsMap.put("APPVERSION", Double.toString(Constants.APPVERSION));
                        paramsMap.put("OUTPUTTYPE", "2");
                        paramsMap.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                        paramsMap.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                        paramsMap.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        paramsMap.put("TOKENID", AppState.getInstance().getMemberTokenID());
                        paramsMap.put("REPLYTOID", MemberId);
                        // Uses the same trimmed text that new_inbox_reply_msg holds.
                        paramsMap.put("MESSAGE", reply_edt.getText().toString().trim());
                        Call<ActionResponse> inboxApi = null;
                        StringBuilder replyUrl = new StringBuilder();
                        // The path is the member ID appended with "~", followed by the app version
                        // code. The photo-access and accept calls build their paths the same way.
                        RequestUrlHelper.appendMemberId(replyUrl, "~");
                        inboxApi = RetroApiCall.replymsg(replyUrl.append(Constants.APPVERSIONCODE).toString(),
                                paramsMap);
                        // Request code 2 must match case 2 in onReceiveResult. That case dismisses
                        // the progress dialog and, on success, shows the success view.
                        ApiClient.getInstance().enqueueRequest(inboxApi, mListener, 2);

                        // The photo-access request is enqueued right after the reply, and nothing
                        // orders their answers. Its failure is ignored by onReceiveError.
                        if (grant_photo_access.isChecked()) {
                            nameValuePairs.put("PhotoAccess", "1");

                            MatriIdMapPutter.putMatriId(nameValuePairs,"matriId");
                            nameValuePairs.put("viewid", MemberId);
                            nameValuePairs.put("mode", "1");
                            nameValuePairs.put("map", String.valueOf(Constants.APPTYPE));
                            nameValuePairs.put("APPVERSION", String.valueOf(Constants.APPVERSION));
                            nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                            nameValuePairs.put("ENCID", String.valueOf(ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())));
                            nameValuePairs.put("TOKENID", String.valueOf(AppState.getInstance().getMemberTokenID()));

                            StringBuilder photoAccessUrl = new StringBuilder();
                            RequestUrlHelper.appendMemberId(photoAccessUrl, "~");
                            Call<PhotoAccessResponse> photoAccessCall = RetroApiCall.grantphotoaccess(photoAccessUrl.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                            ApiClient.getInstance().enqueueRequest(photoAccessCall, mListener, 1366);
                        }

                        _refresh = true;
                        // Not cancelable, so the user waits until case 2 or an error dismisses it.
                        progressPM = new ProgressDialog(mContext);
                        progressPM.setIndeterminate(true);
                        progressPM.setCancelable(false);
                        progressPM.setMessage(getString(R.string.load_pls_w));
                        progressPM.show();
                    } else {
                        reply_error.setVisibility(View.VISIBLE);
                    }

                    break;
                case R.id.reply_btn_sucess:
                    // Coming from a profile view, result 1333 hands back replyintent before the
                    // screen closes.
                    if (FROMVIEWPROFILE == 1) {
                        FROMVIEWPROFILE = 0;
                        setResult(1333, replyintent);
                    }
                    onBackPressed();
                    _refresh = true;
                    break;
                case R.id.unified_primary_action:
                    // Login status 3 opens the bounce-email dialog and returns early. This skips
                    // the accept request, the analytics event and result 100.
                    if (AppState.getInstance().getLoginMemberStatus() == 3) {
                        startActivity(new Intent(mContext, BounceEmailDialogActivity.class));
                        return;
                    }

                    // The accept request and its progress dialog start 1000 ms after the tap. Case
                    // 1306 or an error dismisses the dialog.
                    new Handler().postDelayed(new BMThread() {
                        @Override
                        public void run() {
                            progressPM = new ProgressDialog(mContext);
                            progressPM.setIndeterminate(true);
                            progressPM.setCancelable(false);
                            progressPM.setMessage(getString(R.string.load_pls_w));
                            progressPM.show();

                            Call<CommunicationInboxResponse> InboxApi = null;
                            StringBuilder acceptUrl = new StringBuilder();
                            RequestUrlHelper.appendMemberId(acceptUrl, "~");
                            InboxApi = RetroApiCall.apppmaccept(acceptUrl.append(Constants.APPVERSIONCODE).toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", new String[]{MemberId})));
                            ApiClient.getInstance().enqueueRequest(InboxApi, mListener, 1306);
                        }
                    }, 1000);
                    _refresh = true;
                    // The analytics event is sent at tap time, before the delayed request has even
                    // started.
                    AnalyticsEventSender.sendEventFromBuilder(new StringBuilder(), GAVariables.EVENT_ACTION_MOD_UNIFIED, "/ReadMore", "EI Accept", "Replied");
                    break;
                case R.id.unified_secondary_action:
                    // Decline opens the dialog with request code 4 and CommunicationId 4. Its
                    // result codes 4 or 1282 are handled in onActivityResult.
                    Intent intent = new Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity.class);
                    intent.putExtra("CommunicationId", 4);
                    intent.putExtra("MatriId", MemberId);
                    intent.putExtra("Member_Name", MemberName);
                    startActivityForResult(intent, 4);
                    AnalyticsEventSender.sendEventFromBuilder(new StringBuilder(), GAVariables.EVENT_ACTION_MOD_UNIFIED, "/ReadMore", "EI Decline", "Decline");
                    _refresh = true;
                    break;
            }

            // to send action taken back for refresh
            if (AppState.getInstance().MAILBOX_UNIFIED && _refresh) {
                Intent act_intent = new Intent();
                act_intent.putExtra("ACTIONTAKEN", true);
                setResult(100, act_intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving by back finishes the screen with the left-slide transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button closes the screen with the same slide as back. The item
            // still goes to super afterwards.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveResult(int requestCode, Response result, String dblScrID) {
        switch (requestCode) {
            // A successful accept swaps to the reply box so the user can write next. A refusal
            // shows the server's OUTPUTMESSAGE as a toast. Either way the dialog is dismissed.
            case 1306:
                try {
                    CommunicationInboxResponse mInboxResponse = ApiClient.getInstance().parseResponse(result,CommunicationInboxResponse.class);
                    if (mInboxResponse.ERRCODE == 0 && mInboxResponse.RESPONSECODE == 1) {
                        progressPM.dismiss();
                        member_first_time.setVisibility(View.GONE);
                        member_second_time.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(BmAppstate.getInstance().getContext(), Constants.fromAppHtml("" + mInboxResponse.OUTPUTMESSAGE), Toast.LENGTH_SHORT).show();
                        progressPM.dismiss();
                    }
                } catch (IOException e) {
                    // If the accept answer cannot be parsed, only the dialog is closed and the
                    // layout stays as it was.
                    e.printStackTrace();
                    progressPM.dismiss();
                }
                break;
            // Success needs ERRCODE 0 and RESPONSECODE 1 and shows the reply as sent. A refused
            // reply keeps the reply box, enables its button again and shows the server message.
            case 2:
                try {
                    ActionResponse replyResponse = ApiClient.getInstance().parseResponse(result, ActionResponse.class);
                    // The dialog is dismissed before the result is checked, so both outcomes
                    // release the screen.
                    progressPM.dismiss();
                    if (replyResponse.ERRCODE == 0 && replyResponse.RESPONSECODE == 1) {
                        member_second_time.setVisibility(View.GONE);
                        // Shows the stored reply text, not the current contents of the edit box.
                        reply_success.setText(Constants.fromAppHtml(StringBuilderFactory.create("<b>Your Reply: </b><br><br>").append(new_inbox_reply_msg).toString()));
                        reply_success_layout.setVisibility(View.VISIBLE);
                        // Builds "Your reply has been sent successfully to Name (ID)." from the
                        // name and ID extras.
                        String  toastMessage= ApiUrlJoiner.join(new StringBuilder().append("Your reply has been sent successfully to ").append(MemberName).append(" ("), MemberId, ").");

                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        Config.getInstance().showToast(getApplicationContext(), toastMessage);
                    } else {
                        reply_btn.setEnabled(true);
                        // A refusal with an empty or missing message gives no toast; the
                        // re-enabled button is the only sign.
                        if (replyResponse.OUTPUTMESSAGE != null && !replyResponse.OUTPUTMESSAGE.equals(""))
                            Config.getInstance().showToast(getApplicationContext(), replyResponse.OUTPUTMESSAGE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    progressPM.dismiss();
                }
                break;

            // No dialog belongs to the photo-access call. Success resets the label and shows
            // RESMESSAGE as a long toast, and a failed or unparsable answer changes nothing.
            case 1366:
                try {
                    PhotoAccessResponse photoaccessResult = ApiClient.getInstance().parseResponse(result,PhotoAccessResponse.class);
                    if (photoaccessResult.ERRCODE == 0 && photoaccessResult.RESPONSECODE == 1) {
                        photo_share_txt.setText("Share my photo with " + (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? "her" : "him"));
                        Toast.makeText(getApplicationContext(), Constants.fromAppHtml(photoaccessResult.RESMESSAGE), Toast.LENGTH_LONG).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int requestCode, String dblScrID) {
        // A failed reply or accept closes its progress, which cannot be cancelled, and shows the
        // connection error; the reply can be sent again.
        if (requestCode != 1366) {
            progressPM.dismiss();
            reply_btn.setEnabled(true);
            Config.getInstance().showToast(this, R.string.error116);
        }
    }


}
