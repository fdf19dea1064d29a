/*
 * Shows a popup about a viewed profile and picks its panels from intent extras: a call panel with
 * phone details, a panel to confirm sending a details request, or an assisted panel with a
 * relationship manager's contact. onCreate copies the extras into fields, then either fetches data
 * (request 1036 or 1269) behind a progress view or calls setdata at once. onReceiveResult stores
 * fetched values in the same fields and calls setdata, which fills the layout from those fields
 * and from AppState. The request panel sends request 1290 through call_Request_Info, and every
 * finish passes returntype and returnIntent back as the activity result.
 */
package com.seldenor.viewprofile;

import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BundleUtil;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.search.ViewUtil;
import com.seldenor.upgrade.UpgradeMain;

import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.PhoneNumberResponse;
import app.response.ProfileContactResponse;

import params.ApiUrlBuilder;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Response;

public class PaidPromoDialogActivity extends BaseExtendActivity implements View.OnClickListener,ResultCallback {
    /**
     * Becomes 1 only after a successful 1036 response, and setdata checks it to show the assisted
     * panel; the flag_assisted extra only starts that fetch and never sets this field.
     */
    private int flag_assisted;
    /**
     * Containers swapped between visible and gone as the popup moves from loading to content;
     * comm_outer_layout is hidden when no relationship manager is found.
     */
    private LinearLayout comm_progressBar, comm_layout, comm_outer_layout;
    private ImageView commimage,commimage1,profile_request;
    private String blur_value,photo;
    /**
     * Message shown in several panels; taken from the CommonMsg extra or, when that is null or
     * empty, built in onCreate from gender-specific strings. requestType is the detail code sent
     * with request 1290 and mapped to an analytics label in trackga.
     */
    private String general_msg_to_show = "", requestType = "";
    private int assisted_from_search;
    private String viewphonecomstatus = "";
    private String phoneno_hiden = "";
    /**
     * Source defaults to an empty string in onCreate and is passed on as the "source" extra
     * whenever an upgrade screen is started.
     */
    private String profileName = "", profileid = "", phone_number = "", relationshipManager_number = "", relationshipManager_name = "",Source="";
    private LinearLayout request_progressbar, request_layout, send_request_confirm;
    /**
     * Normalised to 0 or 1 from the int extras of the same names, so an extra of 5 becomes 1; flag
     * selects the call panel and flag_request the send-request panel.
     */
    private int flag = 0,flag_request=0;
    public static final String TAG = LogBuilder.makeLogTag("PaidPromoDialogActivity");
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private ViewUtil viewUtil = new ViewUtil(this);
    /**
     * Retrofit service that creates each Call; the calls are then queued through ApiClient rather
     * than executed here.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * This activity as callback, so queued responses come back to onReceiveResult or
     * onReceiveError.
     */
    private ResultCallback mSearchListener = this;
    /**
     * Result code given to setResult in finish; it stays 0 unless a send-request succeeds, where
     * case 1290 sets it to 999. returnIntent is sent with it as the result data.
     */
    private int returntype;
    private Intent returnIntent;
    private ImageView horo_paid_promo,image_add_assisted1;
    private String FROMPAIDMAILBOX;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Handles clicks on the views that setdata registers this activity on. Upgrade and offer
     * actions run only for member type "F"; for other types those clicks do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_left_action1:
            case R.id.comm_left_action_close:
                finish();
                break;
            case R.id.comm_right_action:
            case R.id.ei_viewpackge_call:
            case R.id.ei_viewpackge:
                if (MemberTypeChecker2.isMemberType("F")) {
                    // The dialog is finished first; finish does not end this method, so the
                    // upgrade screen is still started right after.
                    finishDialog();
                   this.gopaymentpage(profileName);
                }
                break;
            case R.id.offer_layout:
            case R.id.offer_layout1:
                if (MemberTypeChecker2.isMemberType("F")) {
                    finishDialog();
                    // Offer clicks open the payment flow with all incoming extras only when
                    // frm_src equals "Chat"; any other or missing frm_src opens UpgradeMain with
                    // just the source extra.
                    if(getIntent().getStringExtra("frm_src") != null && getIntent().getStringExtra("frm_src").equals("Chat")) {
                        this.gopaymentpage(profileName);
                    } else {
                            Intent i = new Intent(this, UpgradeMain.class);
                            i.putExtra("source", Source);
                            startActivity(i);
                        }
                    }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        // Enter animation for the popup; finish and finishDialog set the matching exit animations.
        overridePendingTransition(R.anim.slide_in_from_top,R.anim.slide_in_from_bottom);
        general_msg_to_show = getIntent().getStringExtra("CommonMsg");

        // phoneno_hiden and viewphonecomstatus keep their "" default when the extra is missing or
        // empty, so setdata compares them against a string rather than a null.
        if (getIntent() != null && getIntent().getStringExtra("phonehidden") != null && !getIntent().getStringExtra("phonehidden").equals("")) {
            phoneno_hiden = getIntent().getStringExtra("phonehidden");
        }

        if (getIntent()!= null && getIntent().getStringExtra("viewphonecomstatus")!= null && !getIntent().getStringExtra("viewphonecomstatus").equals("")) {
            viewphonecomstatus= getIntent().getStringExtra("viewphonecomstatus");
        }
        // Read without defaults, so each of these may be null when the caller did not supply it.
        profileName = getIntent().getStringExtra("Name");
        profileid = getIntent().getStringExtra("Matriid");
        relationshipManager_number = getIntent().getStringExtra("RSM_NUMBER");
        relationshipManager_name = getIntent().getStringExtra("RSM_NAME");
        photo = getIntent().getStringExtra("MemPhoto");
        blur_value = getIntent().getStringExtra("blur_value");
        FROMPAIDMAILBOX = getIntent().getStringExtra("FROMPAIDMAILBOX");
        Source =  getIntent().getStringExtra("source")==null?"":getIntent().getStringExtra("source");
        boolean upgrade_chat = getIntent().getBooleanExtra("fromchatupgrade", false);
        // A missing blur_value becomes "0", which setdata treats as no blur since it only acts on
        // "1".
        if(blur_value==null){
            blur_value="0";
        }
        // Any nonzero value counts: an extra of 2 still stores 1, and a missing extra reads as 0.
        if (getIntent().getIntExtra("flag", 0) != 0) {
            flag = 1;
        }
        if (getIntent().getIntExtra("flag_request", 0) != 0) {
            flag_request = 1;
        }
        requestType = getIntent().getStringExtra("requestType");
        if (getIntent().getIntExtra("assisted_from_search", 0) != 0) {
            assisted_from_search = 1;
        }
        // Example: with no CommonMsg extra and gender "M", the message is the contecther string, a
        // space, then upgrade_membership_small.
        if(general_msg_to_show == null || general_msg_to_show.equals("")){
            if(GenderChecker.isGender("M")){
                general_msg_to_show = getString(R.string.contecther)+" "+getString(R.string.upgrade_membership_small);
            }else{
                general_msg_to_show = getString(R.string.contecthim)+" "+getString(R.string.upgrade_membership_small);

            }
        }
        // Must come before the findViewById calls below and in setdata, which look the views up in
        // this layout.
        setContentView(R.layout.common_paidpromo_popup);

        comm_progressBar = (LinearLayout) this.findViewById(R.id.comm_progressBar);
        comm_outer_layout = (LinearLayout) this.findViewById(R.id.comm_outer_layout);
        comm_layout = (LinearLayout) this.findViewById(R.id.comm_layout);
        LinearLayout comm_layout1 = (LinearLayout) this.findViewById(R.id.comm_layout1);
        horo_paid_promo=(ImageView)this.findViewById(R.id.horo_paid_promo);
        // horoimageenable works as a one-shot global: when true the image is shown and the flag is
        // reset, so the next popup hides it unless something sets it again.
        if(AppState.getInstance().horoimageenable){
            horo_paid_promo.setVisibility(View.VISIBLE);
            AppState.getInstance().horoimageenable=false;
        }
        request_progressbar = (LinearLayout) this.findViewById(R.id.request_progressbar);
        request_layout = (LinearLayout) this.findViewById(R.id.request_layout);
        // The chat-upgrade case swaps the main content layout for its alternate layout.
        if(upgrade_chat) {
            comm_layout.setVisibility(View.GONE);
            comm_layout1.setVisibility(View.VISIBLE);
        }
        // Start paths are checked in order: flag_assisted wins over MakeApiCall, and only when
        // neither is set is setdata called at once. Here the progress view replaces the main
        // layout; with no network no request is sent and the views stay as just set.
        if (getIntent().getIntExtra("flag_assisted", 0) != 0) {
            comm_progressBar.setVisibility(View.VISIBLE);
            comm_layout.setVisibility(View.GONE);
            if (Config.getInstance().isNetworkAvailable()) {
                // The post runs on the main looper after onCreate has returned, so the request is
                // queued once the layout is in place.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Bundle params = BundleUtil.createBundle("urlConstant", "RELATION_SHIP_MANAGER");
                        params.putString("profileMatriId", profileid);
                        StringBuilder builder = new StringBuilder();
                        // The first argument is the builder after appendMemberId with "~" and then
                        // the app version code; the second is a map from URL pattern 1036 with the
                        // profile id.
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<ProfileContactResponse> responseCall = RetroApiCall.getRelationshipManager(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1036, new String[]{"RELATION_SHIP_MANAGER", profileid})));
                        // 1036 is also the request code that onReceiveResult switches on to handle
                        // this reply.
                        RetrofitBase.ApiClient.getInstance().enqueueRequest(responseCall, mSearchListener, 1036);
                    }
                });
            }
        } else if (getIntent().getBooleanExtra("MakeApiCall", false)) {
            comm_progressBar.setVisibility(View.VISIBLE);
            comm_layout.setVisibility(View.GONE);
            // Same progress swap as the assisted path, but the phone request is queued 200 ms
            // later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Bundle params = new Bundle();
                        // Sent as the first URL value: "1" when the fromparentcontact extra is
                        // true, otherwise "0".
                        String parentcontactstatus="0";
                        if (getIntent().getBooleanExtra("fromparentcontact", false)) {
                            parentcontactstatus="1";
                            params.putString("parentcontact", "1");
                        } else {
                            params.putString("parentcontact", "0");
                        }
                    params.putString("MatriId",getIntent().getStringExtra("Matriid"));
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        // The profile id is read from the Matriid extra again here, with URL
                        // pattern 1269 and request code 1269.
                        Call<PhoneNumberResponse> responseCall = RetroApiCall.getViewPhoneFree(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1269, new String[]{parentcontactstatus, getIntent().getStringExtra("Matriid")})));
                        RetrofitBase.ApiClient.getInstance().enqueueRequest(responseCall, mSearchListener, 1269);

                }
            }, 200L);
        } else {
            // No fetch needed, so the panels are filled now from the extras alone.
            setdata();
        }
    }
        /**
         * Sends request 1290 for the detail type requestType on profileid, hiding request_layout
         * behind request_progressbar; case 1290 or onReceiveError then closes the activity.
         */
        private void call_Request_Info() {
            request_progressbar.setVisibility(View.VISIBLE);
            request_layout.setVisibility(View.GONE);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Bundle params = new Bundle();
                    params.putString("MatriId", profileid);
                    params.putString("send_info_request", requestType);
                    params.putString("urlConstant", "send_info_request");
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    // URL values in order: the "send_info_request" constant, the profile id, then
                    // the requestType code.
                    Call<StatusResponse> responseCall = RetroApiCall.getSendInfoRequest(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1290, new String[]{"send_info_request",
                            profileid, requestType
                    })));

                    RetrofitBase.ApiClient.getInstance().enqueueRequest(responseCall, mSearchListener, 1290);
                }
            });
        }


    @Override
    public void onReceiveResult(int reponse_code, Response mResponse, String requestMessage) {

        try {
            if (mResponse != null) {
                switch (reponse_code) {

                    case 1036:
                        // Success needs RESPONSECODE 1 and ERRCODE 0; any other reply hides the
                        // whole outer layout and shows a toast, while the activity stays open.
                        ProfileContactResponse pcResponse = (ProfileContactResponse) RetrofitBase.ApiClient.getInstance().parseResponse(mResponse, ProfileContactResponse.class);
                        if (pcResponse.RESPONSECODE == 1 && pcResponse.ERRCODE == 0) {
                            relationshipManager_name = pcResponse.NAME;
                            relationshipManager_number = pcResponse.PHONENO;
                            // Must be set before setdata, which only shows the assisted panel when
                            // this is 1.
                            flag_assisted = 1;
                            comm_progressBar.setVisibility(View.GONE);

                            setdata();
                        } else {
                            comm_outer_layout.setVisibility(View.GONE);
                            comm_progressBar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "No RelationShip Manager for this profile", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1269:
                        // On success the phone number is stored for setdata, FREE_MEM in AppState
                        // becomes 1 and the main layout comes back; any other reply changes
                        // nothing here.
                        PhoneNumberResponse phoneResponse = (PhoneNumberResponse) RetrofitBase.ApiClient.getInstance().parseResponse(mResponse, PhoneNumberResponse.class);
                        if (phoneResponse.RESPONSECODE == 1 && phoneResponse.ERRCODE == 0) {
                            phone_number = phoneResponse.PHONENO;
                            AppState.getInstance().FREE_MEM=1;
                            comm_progressBar.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            setdata();
                        }
                        break;
                    case 1290:
                        StatusResponse reqResponse = (StatusResponse) RetrofitBase.ApiClient.getInstance().parseResponse(mResponse, StatusResponse.class);
                        // On success the progress and confirm views are hidden, the server message
                        // is shown and the request type is logged; returntype 999 then reaches the
                        // caller through finish.
                        if (reqResponse.RESPONSECODE == 1 && reqResponse.ERRCODE == 0) {
                            request_progressbar.setVisibility(View.GONE);
                            send_request_confirm.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), reqResponse.OUTPUTMESSAGE, Toast.LENGTH_SHORT).show();
                            trackga(requestType);
                          returntype = 999;
                            // When this is the second request sent, a contextual prompt is queued
                            // for 2001 ms later; the post is not removed by finish, so it still
                            // runs with this activity as its context.
                            if (reqResponse.TOTALREQUESTSENT == 2) {
                                new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Constants.checkContextualEnable(PaidPromoDialogActivity.this, "REQUEST2", profileName, profile_request,"",null);
                                }
                            }, 2001L);
                            }

                            // Both success and failure close the popup right after the server
                            // message is shown.
                            finish();

                        } else {
                            request_progressbar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), reqResponse.OUTPUTMESSAGE, Toast.LENGTH_SHORT).show();

                            finish();

                        }
                        break;
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int responceCode, String requestMessage) {
        request_progressbar.setVisibility(View.GONE);
        Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }



    /**
     * Fills the popup from the fields and AppState, either from onCreate or after a fetch. The
     * call, send-request and assisted panels are each checked in turn and more than one can apply;
     * then the close button, offer banner and header images are set in every case. All of it runs
     * in one try with an empty catch, so an exception stops the rest of the setup without any
     * trace.
     */
    private void setdata() {
        /** Check for Nullpointerexceptions  **/
        try {
            TextView comm_msg_det = (TextView) this.findViewById(R.id.comm_msg_det);
            TextView comm_msg_det1 = (TextView) this.findViewById(R.id.comm_msg_det1);
            TextView conn_name = (TextView) this.findViewById(R.id.conn_name);
            TextView phone_protected = (TextView) this.findViewById(R.id.phone_protected);
            TextView comm_left_action = (TextView) this.findViewById(R.id.comm_left_action);
            TextView comm_left_action1 = (TextView) this.findViewById(R.id.comm_left_action1);
            comm_left_action1.setOnClickListener(this);
            TextView comm_left_action_close = (TextView) this.findViewById(R.id.comm_left_action_close);
            TextView comm_right_action = (TextView) this.findViewById(R.id.comm_right_action);
            TextView interest_msg = (TextView) this.findViewById(R.id.interest_msg);
            RelativeLayout offer_layout = (RelativeLayout) this.findViewById(R.id.offer_layout);
            offer_layout.setOnClickListener(this);
            RelativeLayout offer_layout1 = (RelativeLayout) this.findViewById(R.id.offer_layout1);
            offer_layout1.setOnClickListener(this);
            TextView offer_txt = (TextView) this.findViewById(R.id.offer_txt);
            LinearLayout top_layout = (LinearLayout) this.findViewById(R.id.top_layout);
            RelativeLayout bottom_line = (RelativeLayout) this.findViewById(R.id.bottom_line);
            LinearLayout comm_paid_det_lay = (LinearLayout) this.findViewById(R.id.comm_paid_det_lay);
            LinearLayout interest_layout = (LinearLayout) this.findViewById(R.id.interest_layout);
            Button viewPackage = (Button) this.findViewById(R.id.ei_viewpackge_call);
            Button interest_call = (Button) this.findViewById(R.id.interest_call);
            TextView ei_contact_call = (TextView) this.findViewById(R.id.ei_contact_call);
            TextView ei_mobileno_call = (TextView) this.findViewById(R.id.ei_mobileno_call);
            TextView ei_upgrademsg_call = (TextView) this.findViewById(R.id.ei_upgrademsg_call);
            View blankview1 = (View) this.findViewById(R.id.blankview1);
            View blankview2 = (View) this.findViewById(R.id.blankview2);
            View blankview3 = (View) this.findViewById(R.id.blankview3);
            LinearLayout call_layout = (LinearLayout) this.findViewById(R.id.call_layout);
            // Kept as a field because case 1290 in onReceiveResult hides it after the request
            // succeeds.
            send_request_confirm = (LinearLayout) this.findViewById(R.id.send_request_confirm);
            comm_msg_det.setText(Constants.fromAppHtml(general_msg_to_show));
            comm_msg_det1.setText(Constants.fromAppHtml(general_msg_to_show));
            commimage = (ImageView) this.findViewById(R.id.comm_image);
            commimage1 = (ImageView) this.findViewById(R.id.comm_image11);
            image_add_assisted1 = (ImageView) this.findViewById(R.id.image_add_assisted1);
            ImageView commimage2 = (ImageView) this.findViewById(R.id.comm_image_call);
            profile_request = (ImageView) this.findViewById(R.id.profile_request);
            TextView send_request_id=(TextView)this.findViewById(R.id.send_request_id);
            TextView send_request_no=(TextView)this.findViewById(R.id.send_request_no);
            TextView send_request_yes=(TextView)this.findViewById(R.id.send_request_yes);
            TextView send_request_name=(TextView)this.findViewById(R.id.send_request_name);
            TextView send_request_txt=(TextView)this.findViewById(R.id.send_request_txt);
            // imagebitmap may be absent; each image below then falls back to an avatar, where
            // member gender "M" selects the _f avatar and any other gender the _m one.
            Bundle extras = getIntent().getExtras();
            Bitmap imagebitmap = (Bitmap) extras.getParcelable("imagebitmap");
            // Call panel: only when flag is 1 and the member type is "F"; it hides the paid
            // details, top area, bottom line and spacer views.
            if (flag == 1&& AppState.getInstance().getMemberType().equals("F")) {
                call_layout.setVisibility(View.VISIBLE);
                comm_paid_det_lay.setVisibility(View.GONE);
                bottom_line.setVisibility(View.GONE);
                top_layout.setVisibility(View.GONE);
                blankview1.setVisibility(View.GONE);
                blankview2.setVisibility(View.GONE);
                blankview3.setVisibility(View.GONE);

                conn_name.setText(profileName);
                LinearLayout.LayoutParams params;
                // A phonehidden value other than "" or "N" shows the protected variant. Example:
                // phonehidden "Y" with viewphonecomstatus "3" hides the protected label, shows
                // contact text txt3, a Renew_Now button and a _12sdp name margin; with
                // viewphonecomstatus "" it keeps the label, uses a _4sdp margin and txt2.
                if(phoneno_hiden != null && !phoneno_hiden.equals("") && !phoneno_hiden.equals("N")) {
                    phone_protected.setVisibility(View.VISIBLE);
                    ei_contact_call.setVisibility(View.GONE);
                    // One params object serves both branches; only the bottom margin set on it
                    // differs before it is given to conn_name.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ei_mobileno_call.setVisibility(View.GONE);
                    if(viewphonecomstatus != null && !viewphonecomstatus.equals("")&&(viewphonecomstatus.equals("1")||viewphonecomstatus.equals("3")))
                    {
                        phone_protected.setVisibility(View.GONE);
                        params.setMargins(0, 0, 0,(int) getResources().getDimension(R.dimen._12sdp));
                        conn_name.setLayoutParams(params);
                        ei_contact_call.setVisibility(View.VISIBLE);
                        ei_contact_call.setText(getResources().getString(R.string.view_phone_free_dialog_txt3));
                        ei_upgrademsg_call.setText(getResources().getString(R.string.view_phone_free_dialog_txt4));
                        ei_upgrademsg_call.setPadding(getResources().getDimensionPixelSize(R.dimen._35sdp),  getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._8sdp));
                        ei_upgrademsg_call.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getResources().getDimension(R.dimen._13sp));
                        ei_upgrademsg_call.setTypeface(ei_upgrademsg_call.getTypeface(), Typeface.BOLD);
                        viewPackage.setText(getResources().getString(R.string.Renew_Now));
                    }
                    else {
                        params.setMargins(0, 0, 0,(int) getResources().getDimension(R.dimen._4sdp));
                        conn_name.setLayoutParams(params);
                        // Gender "M", ignoring case, fills the message with the "her" string and
                        // any other gender with "his".
                        String musTxt=AppState.getInstance().getMemberGender().equalsIgnoreCase("M")?getResources().getString(R.string.her):getResources().getString(R.string.his);
                        ei_upgrademsg_call.setText(getResources().getString(R.string.view_phone_free_dialog_txt2,musTxt));
                        ei_upgrademsg_call.setPadding(getResources().getDimensionPixelSize(R.dimen._35sdp),  getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._8sdp));
                    }
                }
                else if(viewphonecomstatus != null && !viewphonecomstatus.equals("")&&(viewphonecomstatus.equals("1")||viewphonecomstatus.equals("3"))) {//Renew Case
                    phone_protected.setVisibility(View.GONE);
                    ei_contact_call.setText(getResources().getString(R.string.view_phone_free_dialog_txt3));
                    ei_upgrademsg_call.setText(getResources().getString(R.string.view_phone_free_dialog_txt4));
                    ei_upgrademsg_call.setPadding(getResources().getDimensionPixelSize(R.dimen._35sdp),  getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._35sdp), getResources().getDimensionPixelSize(R.dimen._8sdp));
                    ei_upgrademsg_call.setTextSize(TypedValue.COMPLEX_UNIT_PX,  getResources().getDimension(R.dimen._13sp));
                    ei_upgrademsg_call.setTypeface(ei_upgrademsg_call.getTypeface(), Typeface.BOLD);
                    viewPackage.setText(getResources().getString(R.string.Renew_Now));
                    ei_mobileno_call.setVisibility(View.GONE);
                }
                else{

                    // Default upgrade case: gender-specific message, the general message as
                    // contact text, and the phone number.
                    if (AppState.getInstance().getMemberGender().equals("M")) {
                        ei_upgrademsg_call.setText(getResources().getString(R.string.upgrade_now_to_view_her_phone_number));
                    } else {
                        ei_upgrademsg_call.setText(getResources().getString(R.string.upgrade_now_to_view_his_phone_number));
                    }
                    ei_contact_call.setText(general_msg_to_show);
                	// phone_number is "" unless request 1269 succeeded before this ran.
                	ei_mobileno_call.setText(phone_number);
                }
                viewPackage.setOnClickListener(this);


                if(imagebitmap!=null) {
                    commimage2.setImageBitmap(imagebitmap);
                }
                else {
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                        commimage2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                    else
                        commimage2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                }
            }
            // Send-request panel replaces the main layout and shows the profile id, upper-cased
            // name and message.
            if(flag_request==1){
                comm_layout.setVisibility(View.GONE);
                send_request_confirm.setVisibility(View.VISIBLE);
                request_layout.setVisibility(View.VISIBLE);
                // The id is wrapped in parentheses and passed through fromAppHtml, for example "("
                // + id + ")".
                send_request_id.setText(Constants.fromAppHtml("(" + profileid + ")"));
                send_request_name.setText(profileName.toUpperCase());
				     send_request_txt.setText(general_msg_to_show);
                if(imagebitmap!=null) {
                    profile_request.setImageBitmap(imagebitmap);
                }
                else {
                    if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                        profile_request.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                    else
                        profile_request.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                }
                // "No" simply closes the popup; "Yes" sends request 1290 and waits for its reply
                // to close.
                send_request_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                send_request_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call_Request_Info();
                    }
                });
            }

            /** EI Assisted popup **/
            if (flag_assisted == 1) {
                // Assisted panel: hides the main and confirm layouts and shows the interest
                // layout; runs only after a successful 1036 reply.
                comm_layout.setVisibility(View.GONE);
                send_request_confirm.setVisibility(View.GONE);
                interest_layout.setVisibility(View.VISIBLE);
                if(AppState.getInstance().getMemberGender().equals("M")){
                    interest_msg.setText(general_msg_to_show);
                }else{
                    interest_msg.setText(general_msg_to_show);
                }
                // From search, the photo URL is loaded through Glide or a gendered avatar is used;
                // otherwise the bitmap extra is shown directly.
                if(assisted_from_search==1) {
                    if(photo!=null && photo.length()>0) {
                        Constants.loadGlideImage(getApplicationContext(), photo, image_add_assisted1, -1, R.color.grey, 1);
                    } else {
                        if (AppState.getInstance().getMemberGender().equals("M")) {
                            image_add_assisted1.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                        } else {
                            image_add_assisted1.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                        }
                    }
                    // Blur value "1" loads the photo again, this time using the Bitmap returned by
                    // loadGlideImage, which can be null; the crop and blur run only when it is
                    // not.
                    if (blur_value.equals("1")) {
                        Bitmap sourceBitmap = Constants.loadGlideImage(getApplicationContext(), photo, image_add_assisted1, -1, -1, 2);
                        if (sourceBitmap != null) {
                            ImageView image_add_assisted =image_add_assisted1;
                            // Circle crop: a transparent canvas of the same size gets a filled
                            // circle, then SRC_IN draws the photo only where the circle is.
                            // Example: for a 100 by 100 photo the centre is (50.7, 50.7) and the
                            // radius 50.1; width / 2 is integer division before the float offset
                            // is added.
                            Bitmap resizedbmp = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            if (resizedbmp != null) {
                                Canvas canvas = new Canvas(resizedbmp);
                                final Paint paint = new Paint();
                                final Rect rect = new Rect(0,  0,  sourceBitmap.getWidth(), sourceBitmap.getHeight());
                                paint.setAntiAlias(true);
                                canvas.drawARGB(0, 0, 0, 0);
                                paint.setColor(0xFF424242);
                                canvas.drawCircle( sourceBitmap.getWidth() / 2 + 0.7f,  sourceBitmap.getHeight() / 2 + 0.7f,  sourceBitmap.getWidth() / 2 + 0.1f, paint);
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                canvas.drawBitmap(sourceBitmap, rect, rect, paint);
                            }
                            // A photo blur flag of 2 shows the cropped photo unblurred. Any other
                            // value blurs it with radius 23 before showing it.
                            if(AppState.getInstance().getPhotoBlurFlag()==2){
                                image_add_assisted.setImageBitmap(resizedbmp);
                            }else {
                                Bitmap blurredBitmap = viewUtil.blur(resizedbmp, 23.0f, image_add_assisted1);
                                image_add_assisted1.setImageBitmap(blurredBitmap);
                            }
                        }
                    }
                }
                else {
                    image_add_assisted1.setImageBitmap(imagebitmap);
                }

                // A temporary TextView only turns the manager number into display text via
                // fromAppHtml; the message then ends with "<name> at <number>".
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView relationshipManagerText = new TextView(getApplicationContext());
                relationshipManagerText.setLayoutParams(lp);
                relationshipManagerText.setText(Constants.fromAppHtml(relationshipManager_number));
                interest_msg.append(relationshipManager_name + " at " + relationshipManagerText.getText());
                interest_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);

                        // ACTION_DIAL opens the dialer with the number filled in from a "tel:"
                        // URI, leaving the user to start the call.
                        intent.setData(Uri.parse(StringBuilderFactory.newBuilder("tel:").append((Object) Constants.fromAppHtml(relationshipManager_number)).toString()));
                        startActivity(intent);
                        AnalyticsManager.sendEvent("EI Assisted", "Interest Sent Popup", "Call Now");
                    }
                });
            }
            // For type "F" the right action gets the click listener but is hidden; other types
            // also hide the paid details.
            if (AppState.getInstance().getMemberType().equals("F")) {
                comm_right_action.setOnClickListener(this);
                comm_right_action.setVisibility(View.GONE);

            } else {

                comm_right_action.setVisibility(View.GONE);
                comm_paid_det_lay.setVisibility(View.GONE);
            }
            // The close button is the only left action shown and routes to finish through onClick.
            comm_left_action.setVisibility(View.GONE);
            comm_left_action_close.setVisibility(View.VISIBLE);
            comm_left_action_close.setOnClickListener(this);

            // Offer banner: types other than "P" show a stored offer when it is set. Then type "F"
            // with no stored offer gets the speed-up text. Example: type "F" with StoredOffer ""
            // is first hidden, then shown with speedup_your_partener_search; type "P" stays
            // hidden.
            if (!AppState.getInstance().getMemberType().equals("P")) {
                if (AppState.getInstance().StoredOffer != null && !AppState.getInstance().StoredOffer.equals("")) {
                    offer_layout.setVisibility(View.VISIBLE);
                    offer_txt.setVisibility(View.VISIBLE);
                    offer_txt.setText(AppState.getInstance().StoredOffer);
                } else {
                    offer_layout.setVisibility(View.GONE);
                    offer_txt.setVisibility(View.GONE);
                }
            } else {
                offer_layout.setVisibility(View.GONE);
                offer_txt.setVisibility(View.GONE);
            }
            if (AppState.getInstance().getMemberType().equals("F")) {
                if ((AppState.getInstance().StoredOffer == null || AppState.getInstance().StoredOffer.equals(""))) {
                    offer_layout.setVisibility(View.VISIBLE);
                    offer_txt.setVisibility(View.VISIBLE);
                    offer_txt.setText(getString(R.string.speedup_your_partener_search));
                }
            }
            // Header images use the bitmap extra when present, otherwise the gendered avatar, in
            // both image views.
            if(imagebitmap!=null) {
                commimage.setImageBitmap(imagebitmap);
                commimage1.setImageBitmap(imagebitmap);
            }
            else {
                if (AppState.getInstance().getMemberGender().equals("M")) {
                    commimage.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                    commimage1.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                } else {
                    commimage.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                    commimage1.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                }
            } }catch(Exception e){}
    }

    @Override
    public void finish() {
        setResult(returntype, returnIntent);
        super.finish();
        overridePendingTransition(0,R.anim.slide_out_to_bottom);
    }

    /**
     * Sets the same result again, then calls finish; the later overridePendingTransition replaces
     * the exit animation set inside finish.
     */
    private void finishDialog() {
        setResult(returntype, returnIntent);
        finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear,R.anim.slide_out_to_bottom);
    }

    /**
     * Callers pass profileName here, and it becomes the Member_Name extra. All incoming extras,
     * including imagebitmap, are copied into the upgrade intent along with the intermediate-call
     * and source flags.
     */
    private void gopaymentpage(String profileid) {

        Intent i = null;
        // The intent is built with the context held by BmAppstate rather than with this activity.
        i = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
        i.putExtra("IntermediateCall", 1);
        i.putExtra("fromvp_phone", 1);
        i.putExtra("source", Source);
        Bundle  extras=getIntent().getExtras();
        extras.putParcelable("imagebitmap",(Bitmap)extras.getParcelable("imagebitmap"));
        i.putExtras(extras);
        i.putExtra("Member_Name",profileid );
        startActivity(i);
        // Logged after startActivity for each payment page opened from this popup.
        AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview", "Clicked");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Glide.get(getApplicationContext()).clearMemory();
        if(commimage != null)
           commimage.setImageBitmap(null);
        if(commimage1 != null)
           commimage1.setImageBitmap(null);
    }
    /**
     * Maps the request type code to an analytics label, for example "9" to Annual Income and "10"
     * to AncestralOrigin; codes with no case, such as "6", send no event.
     */
    private void trackga(String requestType) {

        switch (requestType) {
            case "9":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Annual Income");
                break;
            case "3":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Smoking Habits");
                break;
            case "2":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Drinking Habits");
                break;
            case "1":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Eating Habits");
                break;
            case "4":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Gothram");
                break;
            case "5":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "StarDetails");
                break;
            case "7":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Education in Detail");
                break;
            case "8":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Occupation in Detail");
                break;
            case "10":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AncestralOrigin");
                break;
            case "11":
                AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AboutMyFamily");
                break;
            }
    }
}
