/*
 * Runs a dialog-style screen for sending a text message to the member named by the MatriId and
 * Member_Name extras. onCreate builds the views, shows a loading panel and enqueues request 1210.
 * Its answer in onReceiveResult either opens the compose form with the SMS counts or shows a
 * failure message with a close action. The send buttons in onClick check the text and post request
 * 1211; a successful answer fills returnIntent and sets returntype, which finish hands back to the
 * caller. Both requests report back through mListener and are added to ApiClient.pendingCalls,
 * which onDestroy cancels, and the shared DraftMessageHolder.message is cleared in finish,
 * finishDialog and onDestroy.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import api.ApiFactory;

import app.response.ActionResponse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.upgrade.UpgradeMain;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import draft.DraftMessageHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SMSActivity extends BaseExtendActivity implements View.OnClickListener, ResultCallback{
   
    private EditText editText_vp_mail_cmmts;
    private static final String TAG = LogBuilder.makeLogTag("SMSActivity");
    private LinearLayout vp_xprsint_mail_details_layout, comm_layout, vp_ei_progressBar, comm_paid_det_lay;
    private TextView btn_vp_send_mail_ok, tv_vp_ei_pm_err_msg, txt_express_msg;
    private TextView txtView_vp_xprsint_mail_det, pm_ei_counts, comm_left_action_close;
    /**
     * Created in onCreate and filled with extras only after a successful 1211 send; finish passes
     * it to setResult together with returntype.
     */
    private Intent returnIntent;
    /**
     * Stays 0 until a 1211 send succeeds and sets it to 1211, so any earlier close returns result
     * code 0.
     */
    private int returntype;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private String MatriId, Member_Name;
    private BmAppstate Apps;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to every enqueueRequest call so both network answers arrive in onReceiveResult or
     * onReceiveError here.
     */
    private ResultCallback mListener = this;


    /**
     * Calls the overridden finish, which sets the result and clears the draft a second time. It
     * then always applies the slide-out animation, even when the DAILY6_YETTOVIEW extra makes
     * plain finish skip it.
     */
    private void finishDialog() {
        setResult(returntype, returnIntent);
        DraftMessageHolder.message = "";
        finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    @Override
    public void finish() {
        setResult(returntype, returnIntent);
        DraftMessageHolder.message = "";
        super.finish();
        // The bottom slide animation is applied only when the launching intent carries no
        // DAILY6_YETTOVIEW extra.
        if(getIntent().getStringExtra("DAILY6_YETTOVIEW")==null)
            overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_vp_send_mail_ok:
            case R.id.btn_vp_save_send_mail_ok:

                // The trimmed text is saved as the draft before any check, so it is kept even when
                // the network or empty-text check fails below.
                String pm_text =  EditTextReader.getTrimmedText(editText_vp_mail_cmmts);
                DraftMessageHolder.message = pm_text;
                Config.getInstance().hideSoftKeyboard(this);
                if (Config.getInstance().isNetworkAvailable()) {

                    // A blank or whitespace-only message stops here and shows pls_ent_msg instead
                    // of sending.
                    if (pm_text.trim().length() > 0) {

                        // Swaps the compose form for the progress panel, whose text becomes
                        // sen_msg_to plus the member name and "..", until onReceiveResult answers.
                        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                        vp_ei_progressBar.setVisibility(View.VISIBLE);

                        txt_express_msg.setText(getString(R.string.sen_msg_to) + " "+ Member_Name +"..");
                        tv_vp_ei_pm_err_msg.setVisibility(View.GONE);
                        // Only the plain send button is disabled here; the save-and-send view
                        // keeps its listener.
                        btn_vp_send_mail_ok.setEnabled(false);
                        // Save-and-send also stores the trimmed text under slot 2, which onCreate
                        // reads back to prefill the box the next time the screen opens.
                        if(v.getId() == R.id.btn_vp_save_send_mail_ok) {
                            AppState.getInstance().setLastSaveSendMsg(pm_text.trim(), 2);
                            AnalyticsManager.sendEvent("Save and Send", "ViewProfile", "Click");
                        }

                        // A Handler made on the main thread posts the request, so it is built and
                        // enqueued after this click handler returns.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                String prof_id = MatriId;
                                StringBuilder builder = new StringBuilder();
                                // The first argument is what RequestUrlHelper.appendMemberId
                                // writes into the builder, followed by Constants.APPVERSIONCODE.
                                // The second is the URL map built for code 1211 from the profile
                                // id.
                                RequestUrlHelper.appendMemberId(builder, "~");
                                Call<ActionResponse> call = RetroApiCall.sendsms(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1211,new String[]{
                                        prof_id })));
                                // Request code 1211 is the value onReceiveResult switches on to
                                // handle the send result.
                                ApiClient.getInstance().enqueueRequest(call,mListener, 1211);
                                ((ArrayList) ApiClient.pendingCalls).add(call);
                            }
                        });
                        Config.getInstance().hideSoftKeyboard(this);

                    } else {
                        tv_vp_ei_pm_err_msg.setVisibility(View.VISIBLE);
                        tv_vp_ei_pm_err_msg.setText(R.string.pls_ent_msg);

                    }
                } else {
                    tv_vp_ei_pm_err_msg.setVisibility(View.VISIBLE);
                    tv_vp_ei_pm_err_msg.setText(R.string.check_network_connection);
                }
                break;
            case R.id.comm_right_action:
            case R.id.comm_left_action_close:
                finishDialog();
                break;
            // offer_layout is hidden in onCreate, and a click on it acts only for member type "F":
            // it closes the dialog and opens UpgradeMain.
            case R.id.offer_layout:
                if (MemberTypeChecker.isMemberType("F")) {
                    finishDialog();
                    startActivity(new Intent(this, UpgradeMain.class));
                }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        // When bouncedEmailCheck returns true, onCreate stops before setContentView, so no views
        // are bound and request 1210 is never sent.
        if(Config.getInstance().bouncedEmailCheck(this)) return;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vp_dialog_container);
        Apps = (BmAppstate) getApplicationContext();
        returnIntent = new Intent();
        MatriId = getIntent().getStringExtra("MatriId");
        Member_Name = getIntent().getStringExtra("Member_Name");

        RelativeLayout offer_layout = (RelativeLayout) findViewById(R.id.offer_layout);
        RelativeLayout smscon = (RelativeLayout) findViewById(R.id.sms_content);
        smscon.setVisibility(View.VISIBLE);
        offer_layout.setOnClickListener(this);
        TextView offer_txt = (TextView) findViewById(R.id.offer_txt);
        offer_layout.setVisibility(View.GONE);
        offer_txt.setVisibility(View.GONE);
        pm_ei_counts = (TextView) findViewById(R.id.pm_ei_counts);

        pm_ei_counts.setVisibility(View.VISIBLE);
        btn_vp_send_mail_ok = (TextView) findViewById(R.id.btn_vp_send_mail_ok);
        txtView_vp_xprsint_mail_det = (TextView) findViewById(R.id.txtView_vp_xprsint_mail_det);
        txtView_vp_xprsint_mail_det.setVisibility(View.VISIBLE);

        editText_vp_mail_cmmts = (EditText) findViewById(R.id.editText_vp_mail_cmmts);

        comm_paid_det_lay = (LinearLayout)findViewById(R.id.comm_paid_det_lay);
        TextView editText_vp_save_mail_cmmts = (TextView)findViewById(R.id.btn_vp_save_send_mail_ok);
        String savestr = getResources().getString(R.string.save_38_send);
        editText_vp_save_mail_cmmts.setText(Constants.fromAppHtml(savestr));
        editText_vp_save_mail_cmmts.setOnClickListener(this);
        TextView comm_right_action = (TextView) findViewById(R.id.comm_right_action);
        TextView comm_left_action = (TextView) findViewById(R.id.comm_left_action);

        comm_left_action_close = (TextView) findViewById(R.id.comm_left_action_close);
        comm_left_action_close.setVisibility(View.GONE);
        comm_left_action_close.setOnClickListener(this);

        // Members of type "P" get neither the left nor the right action view.
        if (AppState.getInstance().getMemberType().equals("P")) {
            comm_right_action.setVisibility(View.GONE);
            comm_left_action.setVisibility(View.GONE);
        }
        ImageView Addhuser_pho = (ImageView) findViewById(R.id.comm_images);
        ImageView Profilephoroundedimage = (ImageView) findViewById(R.id.comm_image);
        Bundle bundle = getIntent().getExtras();
        Bitmap btp = null;

        // The photo comes from the BitmapImage extra when PHONEACTIVITY is present, otherwise from
        // imagebitmap in the extras bundle. With no bitmap either way, a default avatar is chosen
        // below.
        if (bundle != null && getIntent().getStringExtra("PHONEACTIVITY") != null) {
            btp = (Bitmap) getIntent().getParcelableExtra("BitmapImage");
        } else if (bundle != null) {
            btp= (Bitmap) bundle.getParcelable("imagebitmap");
        }

        if (btp != null) {
            Addhuser_pho.setImageBitmap(btp);
            Profilephoroundedimage.setImageBitmap(btp);
        } else if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            Addhuser_pho.setImageDrawable(ContextCompat.getDrawable(SMSActivity.this, R.drawable.add_photo_f_75x75_avatar));
            Profilephoroundedimage.setImageDrawable(ContextCompat.getDrawable(SMSActivity.this, R.drawable.add_photo_f_75x75_avatar));
        } else {
            Addhuser_pho.setImageDrawable(ContextCompat.getDrawable(SMSActivity.this, R.drawable.add_photo_m_75x75_avatar));
            Profilephoroundedimage.setImageDrawable(ContextCompat.getDrawable(SMSActivity.this, R.drawable.add_photo_m_75x75_avatar));
        }

        // Prefills the box with the text last kept by save-and-send under slot 2.
        if (AppState.getInstance().getLastSaveSendMsg(2) != null) {
            editText_vp_mail_cmmts.setText(AppState.getInstance().getLastSaveSendMsg(2));
        }

        // Puts the cursor after any prefilled text so typing continues at the end.
        editText_vp_mail_cmmts.setSelection(editText_vp_mail_cmmts.getText().length());

        tv_vp_ei_pm_err_msg = (TextView) findViewById(R.id.tv_vp_ei_pm_err_msg);
        editText_vp_mail_cmmts.addTextChangedListener(new TextWatcher() {
            public int pm_count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // pm_count uses the trimmed length, so the error line is hidden only once real
                // characters appear, not for spaces alone.
                pm_count = editText_vp_mail_cmmts.getText().toString().trim().length();
                if (pm_count > 0) {
                    tv_vp_ei_pm_err_msg.setVisibility(View.GONE);
                }
                // The counter shows the untrimmed length, spaces included.
                pm_ei_counts.setText(s.length() + " Characters");
                InputFilter[] FilterArray = new InputFilter[1];
                // The 155-character LengthFilter is set again on every change, so input is capped
                // from the first edit onward.
                FilterArray[0] = new InputFilter.LengthFilter(155);
                editText_vp_mail_cmmts.setFilters(FilterArray);

                // Example: typing the 155th character shows "155 Characters" and switches the
                // counter to the mat_font_subtitle colour.
                if (s.length() == 155)
                    pm_ei_counts.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vp_xprsint_mail_details_layout = (LinearLayout) findViewById(R.id.vp_xprsint_mail_details_layout);
        comm_layout = (LinearLayout) findViewById(R.id.comm_layout);
        vp_ei_progressBar = (LinearLayout) findViewById(R.id.comm_progressBar);
        // Starting state: form, result panel and paid details are hidden and only the progress
        // panel with app_loading shows until request 1210 answers.
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        comm_layout.setVisibility(View.GONE);
        comm_paid_det_lay.setVisibility(View.GONE);
        vp_ei_progressBar.setVisibility(View.VISIBLE);
        txt_express_msg = (TextView) findViewById(R.id.progress_msg);
        String loading = getString(R.string.app_loading);
        txt_express_msg.setText(loading);
        btn_vp_send_mail_ok.setOnClickListener(this);
        comm_right_action.setOnClickListener(this);
        String id = MatriId;
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // Request 1210 asks the server about this member before any text is sent; its answer
        // decides whether the compose form is shown.
        Call<ActionResponse> call = RetroApiCall.sendsmsbeforesub(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1210, new String[]{
                id })));
        // The call is also added to ApiClient.pendingCalls, which is the list that cancelAllCalls
        // in onDestroy works from.
        ApiClient.getInstance().enqueueRequest(call, mListener, 1210);
        ((ArrayList) ApiClient.pendingCalls).add(call);
    }

    @Override
    public void onDestroy() {
        // Cancels the calls collected in ApiClient.pendingCalls, which include the 1210 and 1211
        // calls this activity added.
        ApiClient.cancelAllCalls();
        DraftMessageHolder.message = "";
        super.onDestroy();

    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        // The error116 string is found by name at runtime. The screen then closes through finish,
        // which returns the current returntype.
        Config.getInstance().showToast(SMSActivity.this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String error) {
        // Views are looked up again, replacing the fields bound in onCreate with the same ids.
        vp_xprsint_mail_details_layout = (LinearLayout)findViewById(R.id.vp_xprsint_mail_details_layout);
        comm_layout = (LinearLayout)findViewById(R.id.comm_layout);
        TextView comm_msg_det = (TextView)findViewById(R.id.comm_msg_det);
        editText_vp_mail_cmmts = (EditText)findViewById(R.id.editText_vp_mail_cmmts);
        vp_ei_progressBar = (LinearLayout)findViewById(R.id.comm_progressBar);
        try {
            // A null response only reports a network problem; the panels are left as they were, so
            // the progress panel keeps showing.
            if (response!=null) {
                ActionResponse action = ApiClient.getInstance().parseResponse(response, ActionResponse.class);
                // Before the switch, every parsed answer first hides progress and the form and
                // shows the result panel; each case then sets its own layout.
                vp_ei_progressBar.setVisibility(View.GONE);
                vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                comm_paid_det_lay.setVisibility(View.GONE);
                comm_layout.setVisibility(View.VISIBLE);
                // A failure with MEMBERSTATUS 3 saves the new status; if bouncedEmailCheck then
                // returns true, the method leaves before handling the request code.
                if (action.RESPONSECODE == 2){
                    AnalyticsManager.sendErrorCode(action.ERRCODE,
                            Constants.str_ExURL,
                            TAG);
                    if(action.MEMBERSTATUS == 3){
                        Config.getInstance().updateMemberStatusInShared(action.MEMBERSTATUS,SMSActivity.this);
                        if (Config.getInstance().bouncedEmailCheck(SMSActivity.this)) return;
                    }
                }

                switch (requestCode) {
                    case 1210: // sendsmsbeforesub
                        if (action.RESPONSECODE == 1) { // onSuccess
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            vp_ei_progressBar.setVisibility(View.GONE);
                            editText_vp_mail_cmmts.setVisibility(View.VISIBLE);
                            // The highlight is applied only when the server message contains "send
                            // to".
                            if(action.MESSAGE.contains("send to"))
                            {
                                // Highlight the text after the last "to"
                                String message = action.MESSAGE;
                                // Example: "Message send to ABC" has its last "to" at index 13, so
                                // the cut is at 15. The tail is " ABC", the head is "Message send
                                // to", and the tail is wrapped in a coloured Font tag. lastIndexOf
                                // also matches "to" inside a word.
                                String tail = message.substring(message.lastIndexOf("to")+2);
                                message  = action.MESSAGE;
                                String head = message.substring(0,message.lastIndexOf("to")+2);
                                action.MESSAGE = head+" <Font color='#ffbb33'> "+tail+" </Font>";
                            }
                            // The sms_count_msg format is filled with SMSCOUNT and REMSMSCOUNT as
                            // strings and appended after the message, then the whole text is
                            // rendered as HTML.
                            txtView_vp_xprsint_mail_det.setText(Constants.fromAppHtml(action.MESSAGE+String.format(getResources().getString(R.string.sms_count_msg), String.valueOf(action.SMSCOUNT), String.valueOf(action.REMSMSCOUNT))));

                        }else if(action.RESPONSECODE == 2){ //onFailure
                            AnalyticsManager.sendErrorCode(action.ERRCODE,
                                    Constants.str_ExURL,
                                    TAG);
                            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            // The close action is made visible so the user can leave from the
                            // failure message.
                            comm_left_action_close.setVisibility(View.VISIBLE);
                            vp_ei_progressBar.setVisibility(View.GONE);
                            comm_msg_det.setPadding(10, 10, 10, 10);
                            comm_msg_det.setText(Constants.fromAppHtml(action.MESSAGE));
                        }
                        break;
                    case 1211: // sendsms
                        // Cleared before the branch, so a response code other than 1 or 2 leaves
                        // only the form's current state and no result panel.
                        comm_paid_det_lay.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.GONE);
                        if (action.RESPONSECODE == 1) { // onSuccess

                            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            comm_left_action_close.setVisibility(View.VISIBLE);
                            vp_ei_progressBar.setVisibility(View.GONE);
                            comm_msg_det.setPadding(10, 10, 10, 10);
                            comm_msg_det.setText(Constants.fromAppHtml(action.MESSAGE));
                            // This result code reaches the caller through setResult in finish or
                            // finishDialog, together with the extras added below.
                            returntype = 1211;

                            if (action.RECORDLIST != null) {
                                // PendingCount falls back to "0" when the record list's
                                // PENDINGCOUNT is null or empty. All extras here are added only
                                // when RECORDLIST is non-null.
                                if (action.RECORDLIST.PENDINGCOUNT != null && !action.RECORDLIST.PENDINGCOUNT.equals("")) {
                                    returnIntent.putExtra("PendingCount", action.RECORDLIST.PENDINGCOUNT);
                                } else {
                                    returnIntent.putExtra("PendingCount", "0");
                                }

                                if (action.RECORDLIST.COMACTIONTAG != null) {
                                    returnIntent.putExtra("ComActionTag", action.RECORDLIST.COMACTIONTAG);
                                }
                                // ComActionType is always 2 for this screen, unlike the other
                                // extras, which depend on the server's fields.
                                returnIntent.putExtra("ComActionType", 2);
                                if (action.RECORDLIST.COMACTIONHEADING != null) {
                                    returnIntent.putExtra("ComActionHeading", action.RECORDLIST.COMACTIONHEADING);
                                }
                                if (action.RECORDLIST.COMACTIONCONTENT != null) {
                                    returnIntent.putExtra("ComActionContent", action.RECORDLIST.COMACTIONCONTENT);
                                }
                                if (action.RECORDLIST.COMDATE != null) {
                                    returnIntent.putExtra("ComDate", action.RECORDLIST.COMDATE);
                                }
                                // Checked inside the RECORDLIST block, so PrimaryId and
                                // PrimaryLabel are sent back only when both RECORDLIST and
                                // LASTCOMMUNICATION are present.
                                if (action.LASTCOMMUNICATION != null) {
                                    returnIntent.putExtra("PrimaryId", action.LASTCOMMUNICATION.ID);
                                    returnIntent.putExtra("PrimaryLabel", action.LASTCOMMUNICATION.LABEL);
                                }
                            }

                        }else if(action.RESPONSECODE == 2){ //onFailure
                            AnalyticsManager.sendErrorCode(action.ERRCODE,
                                    Constants.str_ExURL,
                                    TAG);
                            comm_layout.setVisibility(View.VISIBLE);
                            comm_msg_det.setText(Constants.fromAppHtml(action.MESSAGE));
                        }
                        break;
                    // Any other request code is shown as a network problem with the error70
                    // string.
                    default:
                        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.VISIBLE);
                        vp_ei_progressBar.setVisibility(View.GONE);
                        Config.getInstance().reportNetworkProblem();
                        comm_msg_det.setText(getResources().getIdentifier("error70", "string", getPackageName()));

                }
            }else {
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            comm_layout.setVisibility(View.VISIBLE);
            vp_ei_progressBar.setVisibility(View.GONE);
            Config.getInstance().reportNetworkProblem();
            comm_msg_det.setText(getResources().getIdentifier("error70", "string", getPackageName()));
            exe_track.TrackLog(e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Analytics tracking is set up again on each resume, as well as in onCreate.
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Restores the application-state reference if it is null when the activity starts.
        if (Apps == null)
            Apps = (BmAppstate) this.getApplicationContext();

    }
}
