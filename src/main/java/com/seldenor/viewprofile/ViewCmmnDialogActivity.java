package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import api.ApiFactory;

import app.response.ActionResponse;
import app.response.PhotoAccessResponse;
import app.response.RatingDetails;

import com.seldenor.AppState;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker;
import com.seldenor.MemberTypeMatcher;
import com.seldenor.PopupHighlightPager;
import com.seldenor.Push_notification;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.modifiedunified.Communication;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import androidx.core.content.ContextCompat;

import util.ApiUrlJoiner;

import java.util.Iterator;
import java.util.Map;

import net.ResultCallback;
import net.RequestUrlHelper;

import params.ApiUrlBuilder;

import listing.ListingParams;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("SimpleDateFormat")
public class ViewCmmnDialogActivity extends BaseExtendActivity implements ResultCallback, View.OnClickListener {

    // set when the user touches the photo access switch, so only user changes call the API
    private static Boolean isTouched = false;
    public static boolean quick_remove_card = false;
    private static final String TAG = "ViewCmmnDialogActivity";
    private int forDecline;
    private int DECREASON, do_not_comm_further;
    private String OppositeGenderId = "", OppositeName = "";
    private String PhonetxtString = "", PhonevalString = "";
    private String Photoprotected_status = "";
    private int LeftAction = 0, RightAction = 0;
    private ImageView commimage;
    private String MemberName, MemberPhone;
    private String Source;
    private RadioButton option_1, option_2, option_3, option_4, option_5, option_6;
    private TextView cancel_decline, yes_decline, declineTitle;
    private TextView do_not_commm_text;
    private CheckBox do_not_communicate_further;
    private LinearLayout comm_layout, comm_paid_det_lay, do_not_comm_layout, photo_access_container, decline_with_reason, send_messg_container;
    private RelativeLayout offer_layout;
    private FrameLayout dialog_acceptInterest;
    private TextView ei_contact, ei_upgrademsg, ei_mobileno;
    private View blankview1, blankview2, blankview3;
    private EditText send_custom_decline;
    private TextView decline_send_reason, remaining_chars, decline_action_close, title_decline;
    private TextView btn_upgrade, comm_left_action, comm_left_action_close;
    private Intent returnIntent = new Intent();
    private int returntype;
    private int COMMUNICATION_ID;
    private String COMINFOID;
    private RatingDetails ratingDet;
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private TextView comm_msg_det, comm_progess_msg;
    private LinearLayout comm_progressBar, comm_outer_layout;
    private int POPUPHIGHLIGHTPOSITION = -1;
    private int CARDVIEWPOSITION = -1;
    private int FROMSRC;
    private SwitchCompat toggle_photo_access;

    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mNetListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        nameValuePairs = new androidx.collection.ArrayMap<>();

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

        if (Config.getInstance().bouncedEmailCheck(this))
            return;


        if (AppState.getInstance().getMemberTokenID() == null || AppState.getInstance().getMemberTokenID().equals("")) {
            ViewCmmnDialogActivity.this.finish();
            startActivity(new Intent(this, SplashScreenActivity.class));
            return;
        }

        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);

        setContentView(R.layout.communication_popup);

        comm_layout = (LinearLayout) findViewById(R.id.comm_layout);
        comm_outer_layout = (LinearLayout) findViewById(R.id.comm_outer_layout);
        comm_progressBar = (LinearLayout) findViewById(R.id.comm_progressBar);
        comm_paid_det_lay = (LinearLayout) findViewById(R.id.comm_paid_det_lay);
        comm_progess_msg = (TextView) findViewById(R.id.progress_msg);

        offer_layout = (RelativeLayout) findViewById(R.id.offer_layout);
        decline_with_reason = (LinearLayout) findViewById(R.id.decline_with_reason);
        photo_access_container = (LinearLayout) findViewById(R.id.photo_access_container);
        RelativeLayout upgrade_mail_accept = (RelativeLayout) findViewById(R.id.upgrade_mail_accept);
        toggle_photo_access = (SwitchCompat) findViewById(R.id.toggle_photo_access);

        toggle_photo_access.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // user is touching the switch
                ViewCmmnDialogActivity.isTouched = true;
                return false;
            }
        });

        toggle_photo_access.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (ViewCmmnDialogActivity.isTouched) {
                    ViewCmmnDialogActivity.isTouched = false;
                    if (isChecked) {
                        nameValuePairs.put("PhotoAccess", "1");
                    } else {
                        nameValuePairs.put("PhotoAccess", "0");
                    }

                    MatriIdMapPutter.putMatriId(nameValuePairs, "matriId");
                    nameValuePairs.put("viewid", getIntent().getStringExtra("MatriId"));
                    nameValuePairs.put("mode", "1");
                    nameValuePairs.put("map", String.valueOf(Constants.APPTYPE));
                    nameValuePairs.put("APPVERSION", String.valueOf(Constants.APPVERSION));
                    nameValuePairs.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                    nameValuePairs.put("ENCID", String.valueOf(ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())));
                    nameValuePairs.put("TOKENID", String.valueOf(AppState.getInstance().getMemberTokenID()));
                    BmApiInterface apiService = RetroApiCall;
                    StringBuilder member_id_header_value = new StringBuilder();
                    RequestUrlHelper.appendMemberId(member_id_header_value, "~");
                    Call<PhotoAccessResponse> call = apiService.grantphotoaccess(member_id_header_value.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(call, mNetListener, 1366);
                }
            }
        });

        offer_layout.setOnClickListener(this);
        toggle_photo_access.setOnClickListener(this);
        upgrade_mail_accept.setOnClickListener(this);

        TextView offer_txt = (TextView) findViewById(R.id.offer_txt);

        dialog_acceptInterest = (FrameLayout) findViewById(R.id.dialog_acceptInterest);

        decline_send_reason = (TextView) findViewById(R.id.decline_send_reason);

        decline_action_close = (TextView) findViewById(R.id.decline_action_close);
        send_custom_decline = (EditText) findViewById(R.id.send_custom_decline);
        send_messg_container = (LinearLayout) findViewById(R.id.send_messg_container);
        remaining_chars = (TextView) findViewById(R.id.remaining_chars);

        decline_action_close.setOnClickListener(this);
        decline_send_reason.setOnClickListener(this);

        option_1 = (RadioButton) findViewById(R.id.option_1);
        option_2 = (RadioButton) findViewById(R.id.option_2);
        option_3 = (RadioButton) findViewById(R.id.option_3);
        option_4 = (RadioButton) findViewById(R.id.option_4);
        option_5 = (RadioButton) findViewById(R.id.option_5);
        option_6 = (RadioButton) findViewById(R.id.option_6);


        option_1.setOnClickListener(this);
        option_2.setOnClickListener(this);
        option_3.setOnClickListener(this);
        option_4.setOnClickListener(this);
        option_5.setOnClickListener(this);
        option_6.setOnClickListener(this);


        title_decline = (TextView) findViewById(R.id.title_decline);
        title_decline.setTypeface(null, Typeface.BOLD_ITALIC);
        title_decline.setTypeface(null, Typeface.BOLD);

        do_not_comm_layout = (LinearLayout) findViewById(R.id.do_not_comm_layout);
        do_not_commm_text = (TextView) findViewById(R.id.do_not_commm_text);
        declineTitle = (TextView) findViewById(R.id.declineTitle);
        do_not_communicate_further = (CheckBox) findViewById(R.id.do_not_communicate_further);
        cancel_decline = (TextView) findViewById(R.id.cancel_decline);
        yes_decline = (TextView) findViewById(R.id.yes_decline);
        cancel_decline.setOnClickListener(this);
        yes_decline.setOnClickListener(this);
        do_not_communicate_further.setOnClickListener(this);
        do_not_comm_further = 0;

        option_1.setButtonDrawable(android.R.color.transparent);
        option_2.setButtonDrawable(android.R.color.transparent);
        option_3.setButtonDrawable(android.R.color.transparent);
        option_4.setButtonDrawable(android.R.color.transparent);
        option_5.setButtonDrawable(android.R.color.transparent);
        option_6.setButtonDrawable(android.R.color.transparent);


        blankview1 = findViewById(R.id.blankview1);
        blankview2 = findViewById(R.id.blankview2);
        blankview3 = findViewById(R.id.blankview3);


        ei_contact = (TextView) findViewById(R.id.ei_contact);
        ei_upgrademsg = (TextView) findViewById(R.id.ei_upgrademsg);
        ei_mobileno = (TextView) findViewById(R.id.ei_mobileno);
        Button ei_viewpackge = (Button) findViewById(R.id.ei_viewpackge);
        ei_viewpackge.setOnClickListener(this);

        comm_left_action = (TextView) findViewById(R.id.comm_left_action);
        comm_left_action_close = (TextView) findViewById(R.id.comm_left_action_close);
        btn_upgrade = (TextView) findViewById(R.id.comm_right_action);


        comm_left_action.setVisibility(View.GONE);

        if (AppState.getInstance().getMemberType().equals("F")) {
            comm_left_action.setVisibility(View.VISIBLE);
        } else {
            comm_left_action.setVisibility(View.GONE);
        }


        comm_left_action.setOnClickListener(this);
        comm_left_action_close.setOnClickListener(this);
        btn_upgrade.setOnClickListener(this);

        btn_upgrade.setVisibility(View.GONE);

        POPUPHIGHLIGHTPOSITION = getIntent().getIntExtra("POPUPHIGHLIGHTPOSITION", -1);
        CARDVIEWPOSITION = getIntent().getIntExtra("CARDVIEWPOSITION", -1);
        FROMSRC = getIntent().getIntExtra("FromEIIntermediate", 0);
        if (FROMSRC == 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) comm_progressBar.getLayoutParams();
            layoutParams.setMargins(145, 0, 145, 0);
            comm_progressBar.setLayoutParams(layoutParams);
        }
        COMMUNICATION_ID = getIntent().getIntExtra("CommunicationId", 0);
        forDecline = getIntent().getIntExtra("forDecline", 0);

        COMINFOID = getIntent().getStringExtra("ComInfoId") == null ? "1" : getIntent().getStringExtra("ComInfoId");
        Source = getIntent().getStringExtra("source") == null ? "" : getIntent().getStringExtra("source");
        Photoprotected_status = getIntent().getStringExtra("PHOTOPROTECTED_STATUS") == null ? "" : getIntent().getStringExtra("PHOTOPROTECTED_STATUS");

        if (COMMUNICATION_ID == 7 && AppState.getInstance().Photo_available.equals("Y") &&
                AppState.getInstance().Photo_protected.equals("Y") && !Photoprotected_status.equals("") && !Photoprotected_status.equals("1") && !Photoprotected_status.equals("3") && !Photoprotected_status.equals("6")) {
            photo_access_container.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 10 * 1000);
        }

        boolean FromPushnotification;
        int messageType;
        int notification_Id;
        FromPushnotification = getIntent().getBooleanExtra("FromPushnotification", false);
        notification_Id = getIntent().getIntExtra("notification_Id", 0);
        messageType = getIntent().getIntExtra("messageType", 0);

        if (getIntent().getStringExtra("MatriId") != null) {
            OppositeGenderId = getIntent().getStringExtra("MatriId");

        }
        if (getIntent().getStringExtra("Member_Name") != null) {
            OppositeName = getIntent().getStringExtra("Member_Name");
        }

        comm_msg_det = (TextView) findViewById(R.id.comm_msg_det);

        if (MemberTypeChecker.isMemberType("F")) {
            if (AppState.getInstance().StoredOffer != null && !AppState.getInstance().StoredOffer.equals("")) {
                offer_txt.setVisibility(View.VISIBLE);
                offer_txt.setText(AppState.getInstance().StoredOffer);
            } else {
                offer_layout.setVisibility(View.GONE);
                offer_txt.setVisibility(View.GONE);
            }
        } else {
            comm_paid_det_lay.setVisibility(View.GONE);
            offer_layout.setVisibility(View.GONE);
            offer_txt.setVisibility(View.GONE);
        }

        if (MemberTypeChecker.isMemberType("F") && (AppState.getInstance().StoredOffer == null || AppState.getInstance().StoredOffer.equals(""))) {
            offer_txt.setVisibility(View.VISIBLE);
            offer_txt.setText(getString(R.string.speedup_your_partener_search));
        }
        commimage = (ImageView) findViewById(R.id.comm_image);

        Bitmap bitmap = null;
        Bundle bitmapData = this.getIntent().getExtras();
        if (bitmapData != null && bitmapData.getParcelable("imagebitmap") != null)
            bitmap = bitmapData.getParcelable("imagebitmap");
        if (bitmap != null)
            commimage.setImageBitmap(bitmap);
        else if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
            commimage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
        else
            commimage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));

        commimage.setOnClickListener(this);

        if (FromPushnotification) {
            if (notification_Id != 0) {
                clearNotification(notification_Id);
            }

            if (messageType == 1) {
                AnalyticsManager.sendEvent("Push Notification Hits", "New Message", "Action 1");
            } else if (messageType == 3) {
                if (COMMUNICATION_ID == 7) {
                    AnalyticsManager.sendEvent("Push Notification Hits", "New Interest", "Action 2");

                } else if (COMMUNICATION_ID == 11) {
                    AnalyticsManager.sendEvent("Push Notification Hits", "New Interest", "Action 1");

                }
            }

        }
        comm_msg_det.setTypeface(null, Typeface.NORMAL);

        if (forDecline == 1 && (POPUPHIGHLIGHTPOSITION >= 0 || CARDVIEWPOSITION >= 0)) {

            comm_layout.setVisibility(View.GONE);
            yes_decline.performClick();
            comm_progressBar.setVisibility(View.VISIBLE);
            comm_progess_msg.setText(getResources().getString(R.string.processing));

        } else if (forDecline == 1) {

            offer_layout.setVisibility(View.GONE);

            do_not_comm_layout.setVisibility(View.VISIBLE);
            cancel_decline.setVisibility(View.VISIBLE);
            yes_decline.setVisibility(View.VISIBLE);

            comm_paid_det_lay.setVisibility(View.GONE);

            comm_left_action.setVisibility(View.GONE);
            blankview1.setVisibility(View.GONE);

            String OppName = ApiUrlJoiner.join(new StringBuilder().append(OppositeName).append("\n("), OppositeGenderId, ")");

            comm_msg_det.setTypeface(null, Typeface.BOLD_ITALIC);
            comm_msg_det.setTypeface(null, Typeface.BOLD);
            comm_msg_det.setTextSize(15);

            comm_msg_det.setText(Constants.setNameWithBlurEffect(OppositeName, OppName, 2));

            if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
                declineTitle.setText(Constants.fromAppHtml(getResources().getString(R.string.decline_msg) + " " + (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? (getResources().getString(R.string.her) + " ") : (getResources().getString(R.string.his) + " ")) + getIntent().getStringExtra("declineText").toLowerCase() + "?"));
                do_not_commm_text.setText(String.format(getResources().getString(R.string.Decline_contact), ApiUrlJoiner.join(new StringBuilder(), (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) ? (getResources().getString(R.string.her) + " ") : getResources().getString(R.string.him), " ")));
            } else {

                declineTitle.setText(Constants.fromAppHtml(getResources().getString(R.string.decline_msg) + " " + (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? (getResources().getString(R.string.her) + " ") : (getResources().getString(R.string.his) + " ")) + getIntent().getStringExtra("declineText").toLowerCase() + "?"));
                do_not_commm_text.setText(String.format(getResources().getString(R.string.Decline_contact), ((GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) ? getResources().getString(R.string.her) : getResources().getString(R.string.him))));

            }

        } else {
            CallAccessSevice(COMMUNICATION_ID);

        }
    }

    private void CallAccessSevice(int iCommunicationId) {


        comm_layout.setVisibility(View.GONE);
        comm_progressBar.setVisibility(View.VISIBLE);

        if (FROMSRC == 0)
            comm_progess_msg.setText(getResources().getString(R.string.processing));
        else if (FROMSRC == 1) {

            if (iCommunicationId == 11) {
                comm_progess_msg.setText(getResources().getString(R.string.declining_interest));
            } else {
                comm_progess_msg.setText(getResources().getString(R.string.accepting_interest));
            }

        }
        Bundle args = new Bundle();
        args.putString("MatriId", OppositeGenderId);

        switch (iCommunicationId) {


            case 1:
                Call<ActionResponse> request = RetroApiCall.commanRequestByViewCmmn(Constants.constructApiUrlSchema(new ApiUrlBuilder().buildUrl(iCommunicationId, new String[]{OppositeGenderId})
                ), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(iCommunicationId, new String[]{OppositeGenderId, COMINFOID})));
                ApiClient.getInstance().enqueueRequest(request, mNetListener, iCommunicationId);
                break;
            case 3:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 26:
            case 27:
            case 31:
            case 34:
            case 35:
                finish();
                break;
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                StringBuilder member_id_header_value = new StringBuilder();
                RequestUrlHelper.appendMemberId(member_id_header_value, "~");
                request = RetroApiCall.apprequestinfoaccept(member_id_header_value.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1283, new String[]{OppositeGenderId, String.valueOf(Communication.NotifyInfoAdded(iCommunicationId))}))
                );
                ApiClient.getInstance().enqueueRequest(request, mNetListener, 1283);
                break;
            default:
                if (iCommunicationId != 0) {
                    request = RetroApiCall.commanRequestByViewCmmn(Constants.constructApiUrlSchema(new ApiUrlBuilder().buildUrl(iCommunicationId, new String[]{OppositeGenderId})),
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(iCommunicationId, new String[]{OppositeGenderId})));
                    ApiClient.getInstance().enqueueRequest(request, mNetListener, iCommunicationId);
                } else
                    finish();
        }
    }

    private void clearNotification(int notification_id) {
        Push_notification pushClass = new Push_notification(getApplicationContext(), null);
        pushClass.get(notification_id, getApplicationContext());
    }

    private void declineReason(ActionResponse DeclineReason) {

        comm_layout.setVisibility(View.GONE);
        comm_progressBar.setVisibility(View.GONE);
        decline_with_reason.setVisibility(View.VISIBLE);

        String possessive, declinedItem = null;
        if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
            possessive = (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) ? (getResources().getString(R.string.her) + " ") : (getResources().getString(R.string.his) + " ");
            declinedItem = possessive + ((COMMUNICATION_ID == 11) ? "interest" : "message");
            title_decline.setText(String.format(getResources().getString(R.string.DeclineSucess), declinedItem));
        } else {
            possessive = (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) ? (getResources().getString(R.string.her) + " ") : (getResources().getString(R.string.his) + " ");
            title_decline.setText(String.format(getResources().getString(R.string.DeclineSucess), possessive));
        }

        int RadioNumKey;
        Iterator iterator = DeclineReason.DECREASON.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) iterator.next();
            RadioNumKey = (int) pairs.getKey();
            switch (RadioNumKey) {
                case 4:
                    option_1.setVisibility(View.VISIBLE);
                    option_1.setText(Constants.fromAppHtml((String) pairs.getValue()));
                    break;
                case 6:
                    option_2.setVisibility(View.VISIBLE);
                    option_2.setText(Constants.fromAppHtml((String) pairs.getValue()));
                    break;
                case 8:
                    option_3.setVisibility(View.VISIBLE);
                    option_3.setText(Constants.fromAppHtml((String) pairs.getValue()));
                    break;
                case 10:
                    option_6.setVisibility(View.VISIBLE);
                    option_6.setText(Constants.fromAppHtml((String) pairs.getValue()));

                    if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                        option_6.setEnabled(false);
                        option_6.setText(Constants.fromAppHtml((String) pairs.getValue() + "\n (" + getResources().getString(R.string.onlypaiduser) + ")"));
                    }
                    break;
                case 12:
                    option_4.setVisibility(View.VISIBLE);
                    option_4.setText(Constants.fromAppHtml((String) pairs.getValue()));
                    break;
                case 14:
                    option_5.setVisibility(View.VISIBLE);
                    option_5.setText(Constants.fromAppHtml((String) pairs.getValue()));
                    break;

            }
        }
    }

    private void setCommonIcon() {
        btn_upgrade.setTextSize(16);
        comm_left_action_close.setTextSize(16);
        comm_left_action_close.setText(getResources().getString(R.string.close));
        btn_upgrade.setText(getResources().getString(R.string.upgrade_now));
        comm_left_action_close.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.close), null, null, null);
        btn_upgrade.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.payment_icon), null, null, null);
        btn_upgrade.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        if (forDecline == 1) {
            if (!returnIntent.hasExtra("ACTIONTAKEN"))
                returnIntent.putExtra("ACTIONTAKEN", false);
        }

        setResult(returntype, returnIntent);
        super.finish();
        if (!(COMMUNICATION_ID == 7 && MemberTypeMatcher.matchesMemberType("P")))
            overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View v) {
        String litestring = "1", FulllitString = "";
        switch (v.getId()) {
            case R.id.cancel_decline:
                returnIntent.putExtra("ACTIONTAKEN", false);
            case R.id.decline_action_close:
                finish();
                break;

            case R.id.comm_left_action_close:
                finish();
                break;

            case R.id.comm_left_action: {
                if (LeftAction == 0) {
                    finish();
                } else if (LeftAction == 38) {
                    CallAccessSevice(38);
                }
                break;
            }
            case R.id.comm_right_action: {
                if (RightAction == 0) {
                    if (MemberTypeChecker.isMemberType("F")) {
                        finish();
                        startActivity(new Intent(this, UpgradeMain.class));
                    }
                } else if (RightAction == 39) {
                    CallAccessSevice(39);
                }
            }
            break;
            case R.id.comm_image:
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_INTERESTACCEPTPOPUP, "View Profile", "Clicked");

                break;

            case R.id.option_1:
                DECREASON = 4;
                send_messg_container.setVisibility(View.GONE);
                send_custom_decline.setVisibility(View.GONE);
                remaining_chars.setVisibility(View.GONE);
                break;

            case R.id.option_2:
                DECREASON = 6;
                send_messg_container.setVisibility(View.GONE);
                send_custom_decline.setVisibility(View.GONE);
                remaining_chars.setVisibility(View.GONE);
                break;
            case R.id.option_3:
                DECREASON = 8;
                send_messg_container.setVisibility(View.GONE);
                send_custom_decline.setVisibility(View.GONE);
                remaining_chars.setVisibility(View.GONE);
                break;
            case R.id.option_4:
                DECREASON = 12;
                send_messg_container.setVisibility(View.GONE);
                send_custom_decline.setVisibility(View.GONE);
                remaining_chars.setVisibility(View.GONE);
                break;
            case R.id.option_5:
                DECREASON = 14;
                send_messg_container.setVisibility(View.GONE);
                send_custom_decline.setVisibility(View.GONE);
                remaining_chars.setVisibility(View.GONE);
                break;
            case R.id.option_6:
                DECREASON = 10;
                send_messg_container.setVisibility(View.VISIBLE);
                send_custom_decline.setVisibility(View.VISIBLE);
                remaining_chars.setVisibility(View.VISIBLE);
                send_custom_decline.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        remaining_chars.setText("max." + (150 - s.length()));
                        // When No Text in edittext
                        if (s.length() == 0) {
                            remaining_chars.setVisibility(View.VISIBLE);
                            remaining_chars.setText(getResources().getString(R.string.max_char_length));

                        }// When Only One Text in edittext
                        else if (s.length() == 1) {
                            remaining_chars.setVisibility(View.VISIBLE);
                            remaining_chars.append(" char");
                        }// When Text Increase in edittext
                        else {
                            remaining_chars.setVisibility(View.VISIBLE);
                            remaining_chars.append(" char");
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                break;

            case R.id.decline_send_reason:

                Bundle args = new Bundle();
                args.putString("MatriId", OppositeGenderId);
                if (COMMUNICATION_ID == 4) {
                    litestring = "2";
                    args.putString("MODULE", "2");
                } else {
                    args.putString("MODULE", "1");
                    litestring = "1";
                }

                if (DECREASON != 0) {
                    if (send_custom_decline.getVisibility() == View.VISIBLE)
                        FulllitString = send_custom_decline.getText().toString();

                    StringBuilder member_id_header_value = new StringBuilder();
                    RequestUrlHelper.appendMemberId(member_id_header_value, "~");
                    Call<ActionResponse> request = RetroApiCall.appeipmdeclinereasons(member_id_header_value.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1282, new String[]{OppositeGenderId, litestring, Integer.toString(DECREASON), FulllitString})));


                    ApiClient.getInstance().enqueueRequest(request, mNetListener, 1282);
                    comm_progressBar.setVisibility(View.VISIBLE);
                    decline_with_reason.setVisibility(View.GONE);
                } else {
                    Config.getInstance().showToast(this, "Please select a reason");
                }
                break;

            case R.id.do_not_communicate_further:

                if (do_not_comm_further == 1) {
                    do_not_comm_further = 0;
                } else {
                    do_not_comm_further = 1;
                }
                break;

            case R.id.upgrade_mail_accept:
                finish();
                startActivity(new Intent(this, UpgradeMain.class));
                break;

            case R.id.yes_decline: {

                litestring = "";
                if (do_not_comm_further == 1)
                    litestring = "1";

                yes_decline.setVisibility(View.GONE);
                cancel_decline.setVisibility(View.GONE);
                do_not_comm_layout.setVisibility(View.GONE);

                StringBuilder member_id_header_value = new StringBuilder();
                RequestUrlHelper.appendMemberId(member_id_header_value, "~");
                Call<ActionResponse> request = RetroApiCall.apprequestinfodecline(member_id_header_value.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1284, new String[]{OppositeGenderId, litestring, String.valueOf(Communication.NotInterestValue(COMMUNICATION_ID))}))
                );
                comm_progressBar.setVisibility(View.VISIBLE);
                comm_layout.setVisibility(View.GONE);
                ApiClient.getInstance().enqueueRequest(request, mNetListener, 1284);
                break;
            }

            case R.id.ei_viewpackge: {
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_INTERESTACCEPTPOPUP, "View Packages", "Clicked");
                Intent intent = new Intent(this, UpgradeMain.class);
                String[] fname = OppositeName.split(" ");
                if (fname[0].length() > 7) fname[0] = fname[0].substring(0, 7).concat("..");
                if (this.ratingDet != null) {
                    intent.putExtra("ratingBar", this.ratingDet);
                    this.ratingDet = null;
                }
                intent.putExtra("IntermediateCall", 1).putExtras(Config.getInstance().CompressImage(commimage)).putExtra("Member_Name", fname[0]);
                startActivity(intent);
                finish();
                break;
            }

            case R.id.offer_layout:
                if (RightAction == 0) {
                    // For Free Member
                    if (MemberTypeChecker.isMemberType("F")) {
                        finish();
                        Intent intent = new Intent(this, UpgradeMain.class);
                        if (this.COMMUNICATION_ID == 6) {
                            if (Source.equals("")) {
                                intent.putExtra("source", "49");
                            } else if (!Source.equals("")) {
                                intent.putExtra("source", Source);
                            }
                        }
                        startActivity(intent);
                    }
                } else if (RightAction == 39) {
                    CallAccessSevice(39);
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.ratingDet != null) {
            if(this.ratingDet.RATINGCTA !=null) {Constants.openRatingPop(this, this.ratingDet);}
            this.ratingDet =null;
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response result, String apiUrl) {

        if (forDecline == 0 && !(requestCode == 1283 || requestCode == 1282 || requestCode == 6)) {

            comm_progressBar.setVisibility(View.GONE);
            comm_layout.setVisibility(View.VISIBLE);
            dialog_acceptInterest.setVisibility(View.GONE);
            if (!AppState.getInstance().getMemberType().equals("F")) {
                comm_paid_det_lay.setVisibility(View.GONE);
            }
        }

        try {
            if (result == null) {
                finish();
                Config.getInstance().showToast(this, R.string.error116);
            } else if (requestCode == 1366) {
                PhotoAccessResponse photoAccessResponse = ApiClient.getInstance().parseResponse(result, PhotoAccessResponse.class);
                if (photoAccessResponse.ERRCODE == 0 && photoAccessResponse.RESPONSECODE == 1) {
                    Toast.makeText(getApplicationContext(), Constants.fromAppHtml(photoAccessResponse.RESMESSAGE), Toast.LENGTH_LONG).show();
                    String her = (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? "her" : "him");
                    String his = (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? "her" : "his");
                    comm_msg_det.setText(Constants.setNameWithBlurEffect(MemberName, PhonetxtString, 3));
                    ei_contact.setText("Contact " + her + " right away on");
                    ei_upgrademsg.setText("Upgrade now to view " + his + " phone number.");
                    ei_mobileno.setText(PhonevalString);

                    comm_paid_det_lay.setVisibility(View.GONE);
                    dialog_acceptInterest.setVisibility(View.VISIBLE);

                    offer_layout.setVisibility(View.GONE);
                    comm_left_action.setVisibility(View.GONE);
                    blankview2.setVisibility(View.GONE);
                    blankview1.setVisibility(View.GONE);
                    blankview3.setVisibility(View.GONE);
                }
            } else if (POPUPHIGHLIGHTPOSITION >= 0) {
                comm_layout.setVisibility(View.GONE);
                if (COMMUNICATION_ID == 11) {
                    Toast.makeText(this, "Interest declined.", Toast.LENGTH_SHORT).show();
                } else if (COMMUNICATION_ID == 4) {
                    Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.declined_con) + "  " + (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? (getResources().getString(R.string.her) + "  ") : (getResources().getString(R.string.his) + "  ")) + getResources().getString(R.string.mail_to_message_text)), Toast.LENGTH_SHORT).show();
                } else if (forDecline == 1) {
                    String inTagmsg = RequestAdded.get(COMMUNICATION_ID);
                    Toast.makeText(this, "Declined " + inTagmsg + " detail request.", Toast.LENGTH_SHORT).show();
                } else if (requestCode == 1283) {
                    ActionResponse actionResponse = ApiClient.getInstance().parseResponse(result, ActionResponse.class);
                    if (actionResponse.RESPONSECODE == 1) {
                        Config.getInstance().showToast(this, actionResponse.MESSAGE);
                        returnIntentInitialize(actionResponse, false, requestCode);
                    } else if (actionResponse.RESPONSECODE == 2) {
                        Config.getInstance().showToast(this, actionResponse.ERRORMESSAGE);
                    }
                } else
                    Toast.makeText(this, "Interest Accepted.", Toast.LENGTH_SHORT).show();
                ((PopupHighlightPager) PopupHighlightPager.popupContext).removePage(POPUPHIGHLIGHTPOSITION);
                finish();
            } else {
                ActionResponse actionResponse = ApiClient.getInstance().parseResponse(result, ActionResponse.class);

                if (actionResponse.RESPONSECODE == 2 && actionResponse.MEMBERSTATUS == 3) {
                    Config.getInstance().updateMemberStatusInShared(actionResponse.MEMBERSTATUS, this);

                    if (Config.getInstance().bouncedEmailCheck(this))
                        return;
                }

                int resCode;
                switch (requestCode) {
                    case 1:
                        if (actionResponse.RESPONSECODE == 1) {
                            ListingParams.interestSentFlag = "1";
                            comm_msg_det.setText(Constants.fromAppHtml(actionResponse.RECORDLIST.COMACTIONHEADING));
                            returntype = 1;

                            if (ViewProfileNewFragment.Companion.getFromviewprofileflag()) {
                                quick_remove_card = true;
                            }
                        } else if (actionResponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                            comm_msg_det.setText(Constants.fromAppHtml(actionResponse.OUTPUTMESSAGE));
                        }
                        returntype = 1;

                        returnIntent.putExtra("ERRCODE", actionResponse.ERRCODE);
                        setResult(returntype, returnIntent);
                        comm_left_action.setVisibility(View.GONE);
                        comm_left_action_close.setVisibility(View.VISIBLE);
                        btn_upgrade.setVisibility(View.GONE);
                        break;
                    case 4:
                        if (actionResponse.RESPONSECODE == 1) {
                            if (ViewProfileNewFragment.Companion.getFromviewprofileflag()) {
                                quick_remove_card = true;
                            }
                            declineReason(actionResponse);
                            returntype = 4;
                        } else if (actionResponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                            comm_msg_det.setText(Constants.fromAppHtml(actionResponse.OUTPUTMESSAGE));
                        }
                        comm_left_action.setVisibility(View.GONE);
                        comm_left_action_close.setVisibility(View.VISIBLE);
                        btn_upgrade.setVisibility(View.GONE);
                        break;
                    case 7:
                        returntype = 7;
                        if (actionResponse.RESPONSECODE == 1) {
                            if (actionResponse.RATINGBARDET != null)
                                this.ratingDet = actionResponse.RATINGBARDET;
                            if (ViewProfileNewFragment.Companion.getFromviewprofileflag()) {
                                quick_remove_card = true;
                            }
                            if (FROMSRC == 0) {
                                returntype = 7;
                                if (!AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                                    comm_outer_layout.setVisibility(View.GONE);
                                    VpCommonDet.mAcceptInterest = true;
                                    returnIntentInitialize(actionResponse, false, requestCode);
                                    Toast.makeText(this, Constants.fromAppHtml(getResources().getString(R.string.vew_cmm_msg14)), Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    String her = (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? "her" : "him");
                                    String his = (AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? "her" : "his");
                                    PhonetxtString = "You have accepted " + actionResponse.NAME + "'s interest.";
                                    PhonevalString = actionResponse.PHONENO;
                                    MemberName = actionResponse.NAME;
                                    comm_msg_det.setText(Constants.setNameWithBlurEffect(actionResponse.NAME, "You have accepted " + actionResponse.NAME + "'s interest.", 3));
                                    ei_contact.setText("Contact " + her + " right away on");
                                    ei_upgrademsg.setText("Upgrade now to view " + his + " phone number.");
                                    ei_mobileno.setText(actionResponse.PHONENO);
                                    comm_paid_det_lay.setVisibility(View.GONE);
                                    dialog_acceptInterest.setVisibility(View.VISIBLE);
                                    offer_layout.setVisibility(View.GONE);
                                    comm_left_action.setVisibility(View.GONE);
                                    blankview2.setVisibility(View.GONE);
                                    blankview1.setVisibility(View.GONE);
                                    blankview3.setVisibility(View.GONE);
                                }
                            } else if (FROMSRC == 1) {
                                comm_outer_layout.setVisibility(View.GONE);
                                actionResponse.OUTPUTMESSAGE = "You have accepted " + actionResponse.NAME + "'s interest.";
                                returnIntentInitialize(actionResponse, false, requestCode);
                                setResult(returntype, returnIntent);
                                finish();
                            }
                        } else if (actionResponse.RESPONSECODE == 2) {
                            if (actionResponse.ERRORCODE == 304) {
                                photo_access_container.setVisibility(View.GONE);
                            }
                            if (FROMSRC == 0) {
                                AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                                comm_msg_det.setText(Constants.fromAppHtml(actionResponse.OUTPUTMESSAGE));
                                returntype = 7;
                                if (actionResponse.RATINGBARDET != null)
                                    this.ratingDet = actionResponse.RATINGBARDET;
                                if (!AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                                    comm_left_action_close.setOnClickListener(this);
                                    comm_left_action.setVisibility(View.GONE);
                                    btn_upgrade.setVisibility(View.GONE);
                                    comm_left_action_close.setVisibility(View.VISIBLE);
                                } else {
                                    comm_left_action_close.setOnClickListener(this);
                                    comm_left_action.setVisibility(View.GONE);
                                    comm_left_action_close.setVisibility(View.VISIBLE);
                                    btn_upgrade.setVisibility(View.GONE);
                                }
                            } else {
                                comm_outer_layout.setVisibility(View.GONE);
                                returnIntentInitialize(actionResponse, false, requestCode);
                                setResult(returntype, returnIntent);
                                finish();
                            }
                        }
                        break;
                    case 11:
                        returntype = 11;

                        if (actionResponse.RESPONSECODE == 1) {
                            if (ViewProfileNewFragment.Companion.getFromviewprofileflag()) {
                                quick_remove_card = true;
                            }
                            if (FROMSRC == 0) {
                                declineReason(actionResponse);
                            } else {
                                comm_outer_layout.setVisibility(View.GONE);
                                returnIntent.putExtra("MSGCONTENT", "You have declined " + ((AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) ? "her " : "his ") + "interest");
                                setResult(returntype, returnIntent);
                                finish();
                            }
                        } else if (actionResponse.RESPONSECODE == 2) {
                            if (FROMSRC == 0) {
                                AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                                comm_msg_det.setText(Constants.fromAppHtml(actionResponse.OUTPUTMESSAGE));
                            } else {
                                comm_outer_layout.setVisibility(View.GONE);
                                returnIntentInitialize(actionResponse, false, requestCode);
                                setResult(returntype, returnIntent);
                                finish();
                            }
                        }
                        comm_left_action_close.setVisibility(View.VISIBLE);
                        btn_upgrade.setVisibility(View.GONE);
                        comm_left_action.setVisibility(View.GONE);
                        break;

                    case 22:
                    case 25:
                    case 32:
                    case 33:
                        if (actionResponse.RESPONSECODE == 1) {

                            comm_msg_det.setText(Constants.setNameWithBlurEffect(actionResponse.NAME, Constants.fromAppHtml(actionResponse.RESPONSEMSG).toString(), 3));
                            returntype = requestCode;

                            if (actionResponse.RECORDLIST != null) {
                                if (actionResponse.RECORDLIST.PENDINGCOUNT != null && !actionResponse.RECORDLIST.PENDINGCOUNT.equals(""))
                                    returnIntent.putExtra("PendingCount", actionResponse.RECORDLIST.PENDINGCOUNT);
                                else returnIntent.putExtra("PendingCount", "0");
                            }
                            comm_layout.setVisibility(View.VISIBLE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.VISIBLE);
                            comm_left_action_close.setOnClickListener(this);
                        } else if (actionResponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                            String IPMERROR = "Your request cannot be processed at this time.";
                            if (actionResponse.OUTPUTMESSAGE != null && !actionResponse.OUTPUTMESSAGE.equals(""))
                                IPMERROR = actionResponse.OUTPUTMESSAGE;
                            else if (actionResponse.RESPONSEMSG != null && !actionResponse.RESPONSEMSG.equals(""))
                                IPMERROR = actionResponse.RESPONSEMSG;
                            if (requestCode != 22 && requestCode != 33) {
                                comm_left_action.setVisibility(View.GONE);
                                comm_left_action_close.setVisibility(View.VISIBLE);
                                comm_left_action_close.setOnClickListener(this);
                                comm_msg_det.setText(IPMERROR);
                            } else {
                                comm_outer_layout.setVisibility(View.GONE);
                                finish();
                                Config.getInstance().showToast(this, IPMERROR);
                            }
                        }
                        break;

                    case 1283:
                        returntype = requestCode;
                        resCode = actionResponse.RESPONSECODE;
                        if (resCode == 1) {
                            if (ViewProfileNewFragment.Companion.getFromviewprofileflag()) {
                                quick_remove_card = true;
                            }
                            Config.getInstance().showToast(this, actionResponse.MESSAGE);
                            returnIntentInitialize(actionResponse, false, requestCode);
                        } else if (resCode == 2) {
                            Config.getInstance().showToast(this, actionResponse.ERRORMESSAGE);
                        }
                        finish();
                        break;

                    case 1282:
                        returntype = requestCode;
                        resCode = actionResponse.RESPONSECODE;
                        if (resCode == 1) {
                            Config.getInstance().showToast(this, actionResponse.MESSAGE);
                            returnIntentInitialize(actionResponse, false, requestCode);
                        } else if (resCode == 2) {
                            Config.getInstance().showToast(this, actionResponse.ERRORMESSAGE);
                        }
                        finish();
                        break;

                    case 6:
                        if (actionResponse.RESPONSECODE == 1) {
                            comm_msg_det.setText(Constants.fromAppHtml(actionResponse.MESSAGE));
                            returntype = requestCode;
                            MemberName = actionResponse.NAME;
                            MemberPhone = actionResponse.RECORDLIST.PHONENO;
                            SpannableString ss = Constants.setNameWithBlurEffect(MemberName, actionResponse.MESSAGE, 3);
                            Config.getInstance().showToast(this, ss);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Constants.checkContextualEnable(ViewCmmnDialogActivity.this, "EVERYEIREMIND", MemberName, commimage, MemberPhone, null);
                                }
                            }, 2001);

                            returnIntentInitialize(actionResponse, false, requestCode);
                            returnIntent.putExtra("ERRCODE", actionResponse.ERRCODE);
                            setResult(returntype, returnIntent);
                            if (ViewProfileNewFragment.Companion.getFromviewprofileflag()) {
                                quick_remove_card = true;
                            }
                            finish();
                        } else if (actionResponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                            comm_msg_det.setText(Constants.fromAppHtml(actionResponse.MESSAGE));
                            comm_progressBar.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            dialog_acceptInterest.setVisibility(View.GONE);
                            comm_paid_det_lay.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) comm_left_action_close.getLayoutParams();
                            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                            comm_left_action_close.setLayoutParams(lp);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.VISIBLE);
                            offer_layout.setVisibility(View.GONE);
                            btn_upgrade.setVisibility(View.GONE);
                            returntype = requestCode;
                            returnIntent.putExtra("ERRCODE", actionResponse.ERRCODE);
                            setResult(returntype, returnIntent);
                        }
                        break;
                    case 1200:
                    case 1201:
                    case 1202:
                    case 1203:
                    case 1204:
                    case 1205:
                    case 1206:
                    case 1207:
                        if (actionResponse.RESPONSECODE == 1) {
                            if (requestCode == 1204 && actionResponse.RESPONSEMSG != null && actionResponse.RESPONSEMSG.equals(""))
                                comm_msg_det.setText(getResources().getString(R.string.horo_scope_request));
                            else comm_msg_det.setText(Constants.fromAppHtml(actionResponse.RESPONSEMSG));
                            returntype = requestCode;

                            if (actionResponse.RECORDLIST != null) {
                                if (actionResponse.RECORDLIST.PENDINGCOUNT != null && !actionResponse.RECORDLIST.PENDINGCOUNT.equals(""))
                                    returnIntent.putExtra("PendingCount", actionResponse.RECORDLIST.PENDINGCOUNT);
                                else returnIntent.putExtra("PendingCount", "0");
                            }
                            if (requestCode == 1200 || requestCode == 1204) {
                                MemberName = actionResponse.NAME;
                                int TOTALREQUESTSENT = actionResponse.TOTALREQUESTSENT;
                                if (TOTALREQUESTSENT > 0 && TOTALREQUESTSENT == 2) {
                                    comm_layout.setVisibility(View.GONE);
                                    comm_paid_det_lay.setVisibility(View.GONE);
                                    returnIntent.putExtra("CONTEXTUAL", "1");
                                    Config.getInstance().showToast(this, actionResponse.RESPONSEMSG);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Constants.checkContextualEnable(ViewCmmnDialogActivity.this, "REQUEST2", MemberName, commimage, "", null);
                                        }
                                    }, 2001);

                                    returnIntentInitialize(actionResponse, false, requestCode);
                                    setResult(returntype, returnIntent);
                                    finish();
                                } else {
                                    if (!(((String) PreferenceStore.getInstance().getString("REQTOEI_" + AppState.getInstance().getMemberMatriID(), "")).equals(OppositeGenderId))){
                                        returnIntent.putExtra("CONTEXTUAL", "0");
                                        returntype = requestCode;
                                        comm_layout.setVisibility(View.GONE);
                                        comm_paid_det_lay.setVisibility(View.GONE);
                                        returnIntentInitialize(actionResponse, false, requestCode);
                                        setResult(returntype, returnIntent);
                                        finish();
                                        break;
                                    }
                                }
                            }
                        } else if (actionResponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                            String Errmsg = "Your request cannot be processed at this time.";
                            if (actionResponse.OUTPUTMESSAGE != null && !actionResponse.OUTPUTMESSAGE.equals(""))
                                Errmsg = actionResponse.OUTPUTMESSAGE;
                            else if (actionResponse.RESPONSEMSG != null && !actionResponse.RESPONSEMSG.equals(""))
                                Errmsg = actionResponse.RESPONSEMSG;
                            comm_msg_det.setText(Constants.fromAppHtml(Errmsg));
                        }
                        comm_paid_det_lay.setVisibility(View.GONE);
                        comm_left_action.setVisibility(View.GONE);
                        comm_left_action_close.setVisibility(View.VISIBLE);
                        comm_left_action_close.setOnClickListener(this);
                        break;
                    case 1284:
                        yes_decline.setVisibility(View.GONE);
                        cancel_decline.setVisibility(View.GONE);
                        do_not_comm_layout.setVisibility(View.GONE);
                        comm_progressBar.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.VISIBLE);
                        comm_left_action_close.setVisibility(View.VISIBLE);
                        comm_left_action_close.setOnClickListener(this);
                        returntype = requestCode;
                        if (actionResponse.RESPONSECODE == 1) {
                            if (ViewProfileNewFragment.Companion.getFromviewprofileflag()) {
                                quick_remove_card = true;
                            }
                            comm_msg_det.setText(Constants.fromAppHtml(getResources().getString(R.string.declined_con) + " " + getIntent().getStringExtra("declineText").toLowerCase() + "."));
                            comm_msg_det.setTypeface(null, Typeface.NORMAL);
                            if (GAVariables.reqDecline == 41) {
                                AnalyticsManager.sendEvent("Request Photo", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Decline");
                            } else if (GAVariables.reqDecline == 78 || GAVariables.reqDecline == 42) {
                                AnalyticsManager.sendEvent("Horoscope Request", GAVariables.EVENT_ACTION_MOD_UNIFIED, "Decline");
                            }
                            returnIntent.putExtra("ACTIONTAKEN", true);
                        } else if (actionResponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                            comm_msg_det.setText(Constants.fromAppHtml(actionResponse.ERRORMESSAGE));
                            comm_msg_det.setTypeface(null, Typeface.NORMAL);
                        }
                        break;

                    case 38:
                    case 39: {

                        if (actionResponse.RESPONSECODE == 1) {

                            comm_msg_det.setText(Constants.fromAppHtml(actionResponse.RECORDLIST.COMACTIONHEADING));
                            returntype = requestCode;
                        } else if (actionResponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                            comm_msg_det.setText(Constants.fromAppHtml(actionResponse.OUTPUTMESSAGE));

                        }

                        LeftAction = 0;
                        RightAction = 0;
                        comm_left_action_close.setOnClickListener(this);
                        btn_upgrade.setOnClickListener(this);


                        comm_left_action.setVisibility(View.GONE);
                        comm_left_action_close.setVisibility(View.VISIBLE);
                        if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                            btn_upgrade.setVisibility(View.VISIBLE);
                        } else {
                            btn_upgrade.setVisibility(View.GONE);
                        }
                        setCommonIcon();
                        break;
                    }
                    default:
                        break;
                }
                if (actionResponse.RESPONSECODE == 1) {
                    returnIntentInitialize(actionResponse, false, requestCode);
                } else if (actionResponse.RESPONSECODE != 2 || !reportsOwnError(requestCode)) {
                    AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
                }
            }
        } catch (Exception e) {
            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
            comm_msg_det.setText(Constants.fromAppHtml(getString(R.string.error116)));
            comm_left_action.setVisibility(View.GONE);
            comm_left_action_close.setVisibility(View.VISIBLE);
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String requestTag) {
        comm_progressBar.setVisibility(View.GONE);
        Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }

    // request codes whose error branch (RESPONSECODE 2) already reports the error code
    private static boolean reportsOwnError(int requestCode) {
        switch (requestCode) {
            case 1: case 4: case 6: case 7: case 11:
            case 22: case 25: case 32: case 33: case 38: case 39:
            case 1200: case 1201: case 1202: case 1203:
            case 1204: case 1205: case 1206: case 1207: case 1284:
                return true;
            default:
                return false;
        }
    }

    public Intent returnIntentInitialize(ActionResponse actionResponse, Boolean checkPendingCount, int fromWhichActivity) {

        if (checkPendingCount.booleanValue()) {

            if (actionResponse.RECORDLIST != null) {
                if (actionResponse.RECORDLIST.PENDINGCOUNT != null && !actionResponse.RECORDLIST.PENDINGCOUNT.equals(""))
                    returnIntent.putExtra("PendingCount", actionResponse.RECORDLIST.PENDINGCOUNT);
                else returnIntent.putExtra("PendingCount", "0");
            }
        }

        returnIntent.putExtra("MSGCONTENT", actionResponse.OUTPUTMESSAGE);
        returnIntent.putExtra("RESPONSECODE", actionResponse.RESPONSECODE);
        if (actionResponse.RESPONSECODE == 1) {
            if (actionResponse.RECORDLIST != null) {
                if (actionResponse.RECORDLIST.COMACTIONTAG != null)
                    returnIntent.putExtra("ComActionTag", actionResponse.RECORDLIST.COMACTIONTAG);
                returnIntent.putExtra("fromWhichActivity", fromWhichActivity);
                returnIntent.putExtra("ComActionType", actionResponse.RECORDLIST.COMACTIONTYPE);
                if (actionResponse.RECORDLIST.COMACTIONHEADING != null)
                    returnIntent.putExtra("ComActionHeading", actionResponse.RECORDLIST.COMACTIONHEADING);
                if (actionResponse.RECORDLIST.COMACTIONCONTENT != null)
                    returnIntent.putExtra("ComActionContent", actionResponse.RECORDLIST.COMACTIONCONTENT);
                if (actionResponse.RECORDLIST.COMDATE != null)
                    returnIntent.putExtra("ComDate", actionResponse.RECORDLIST.COMDATE);

                if (actionResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                    returnIntent.putExtra("PrimaryId", actionResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID);
                    returnIntent.putExtra("PrimaryLabel", actionResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
                }
                if (actionResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                    returnIntent.putExtra("SecondaryId", actionResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID);
                    returnIntent.putExtra("SecondaryLabel", actionResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL);
                }
                if (actionResponse.RECORDLIST.PENDINGCOUNT != null && !actionResponse.RECORDLIST.PENDINGCOUNT.equals(""))
                    returnIntent.putExtra("PendingCount", actionResponse.RECORDLIST.PENDINGCOUNT);
                else returnIntent.putExtra("PendingCount", "0");
            }
        } else {
            AnalyticsManager.sendErrorCode(actionResponse.ERRCODE, Constants.str_ExURL, "ViewCmmnDialogActivity");
        }
        return returnIntent;
    }

    private androidx.collection.ArrayMap<Integer, String> RequestAdded = new androidx.collection.ArrayMap<Integer, String>() {
        {
            put(43, "Eating");
            put(44, "Drinking");
            put(45, "Smoking");
            put(46, "Gothra");
            put(47, "Star");
            put(48, "Rasi");
            put(50, "Education");
            put(51, "Occupation");
            put(52, "Annual Income");
            put(53, "Ancestral Origin");
            put(54, "Family Description");
        }
    };
}
