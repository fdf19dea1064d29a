/*
 * Shows a dialog-styled screen that reveals a profile's contact numbers, or the membership details
 * to confirm first, or sends the user elsewhere. onCreate picks one of four paths from the
 * Horo_Protected and Member_type extras and from whether MatriId is the signed-in member's own id;
 * two of them enqueue an ApiClient request with this activity as the ResultCallback.
 * onReceiveResult routes each reply by request code, 1031 for the contact reply and 1259 for the
 * membership reply, and fills the matching part of the vp_phone_no layout. The static MobileNo and
 * ParentContact fields are written by the 1031 reply and read later by the call, WhatsApp and
 * long-press copy handlers. returntype and returnIntent carry the outcome back to the caller
 * through the overridden finish().
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.editprof.EditProfilePopup;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.upgrade.UpgradeMain;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.ContactInfoResponse;
import app.response.MembershipDetailsResponse;

import androidx.core.content.ContextCompat;

import draft.DraftMessageHolder;

import java.net.URLEncoder;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click, long-click and network-result listener, so one onClick switch and one
 * onReceiveResult switch handle every control and every reply; the view fields below are looked up
 * again in several places because each onCreate path binds a different subset of them.
 */
public class ViewPhoneNoDialogActivity extends BaseExtendActivity implements View.OnClickListener, ResultCallback, View.OnLongClickListener {
    private String MatriId;
    private String Member_Name;
    private String member_gender;
    /**
     * Result code handed to setResult in finish(); it stays 0 (the platform's RESULT_CANCELED
     * value) unless a successful 1031 reply sets it to 1031 or the send-interest button sets it to
     * 1086.
     */
    private int returntype;
    private String member_img = "";
    private String mWhatsAppContent = "";
    /**
     * Extras returned to the caller with returntype; created in onCreate and filled only by a
     * successful 1031 reply that carries a RECORDLIST.
     */
    private Intent returnIntent;
    /**
     * List position passed in by the caller and forwarded unchanged to the interest screen.
     */
    private Integer position = 0;
    /**
     * Set only when the launching intent has a blocked_profile extra; a value of "Y" in any letter
     * case makes the interest and message actions ask for confirmation instead of opening their
     * screens directly.
     */
    private String blocked_profile;
    /**
     * Runs the delayed contact requests; onDestroy clears its queue, so a request still waiting on
     * its delay is dropped when the activity goes away.
     */
    private final Handler vpHandler = new Handler();
    private final String ignored_profile = null;
    private static final String TAG = LogBuilder.makeLogTag("ViewPhoneNoDialogActivity");
    private int COMMUNICATION_ID;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service used to build every Call in this class; the calls are then handed to
     * ApiClient for queuing rather than executed here.
     */
    BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient.enqueueRequest so replies come back to onReceiveResult or onReceiveError
     * of this activity.
     */
    ResultCallback mListener = this;

    private LinearLayout vp_phone_no_layout;
    private LinearLayout vp_phone_no_ProgressBar_phone;
    private LinearLayout vp_phone_no_ProgressBar;
    private LinearLayout vp_phone_no_details_layout;
    private LinearLayout vp_phone_no_outer_layout;
    private TableLayout vp_phone_no_inner_layout;
    private ImageView image;
    private TextView txt_view_vp_mobile_no;
    private TextView txt_View_parent_number;
    /**
     * Static, so the number outlives this instance and is shared by every instance; the 1031
     * success branch resets it to null before filling it, and the call and WhatsApp handlers read
     * it.
     */
    private static String MobileNo ;
    private static String PhoneNo ;

    /**
     * Static like MobileNo; written only when the 1031 reply has a non-blank PHONENO, and read by
     * the parent-number tap handler, which prefixes "+" before dialing.
     */
    private static String ParentContact;

    /**
     * Profile photo from the "imagebitmap" extra; may be null, in which case each reply branch
     * shows a gender-based placeholder avatar instead of a circle-cropped copy.
     */
    private Bitmap bmp;
    private String Contact_Person;
    /**
     * Value of the Horo_Protected extra; "C", "R" (exact case) or "Y" (any case) sends onCreate
     * straight to the contact request, and later it decides whether the send-SMS option appears
     * and which protected message is shown.
     */
    private String protectedFlag;

    /**
     * Clears the delayed runnables first so no new request is enqueued after teardown, then
     * cancels every call ApiClient still tracks, before the platform teardown runs.
     */
    @Override
    public void onDestroy() {
        vpHandler.removeCallbacksAndMessages(null);
        ApiClient.cancelAllCalls();
        super.onDestroy();
    }

    /**
     * Opens the interest screen for this profile when the network is available, attaching name,
     * id, compressed photo, communication id and list position; a blocked profile is diverted to a
     * confirmation dialog that starts the same intent only after the user accepts.
     */
    private void callExpressSendMail() {
        if (Config.getInstance().isNetworkAvailable()) {
            int type = 0;
            Intent newIntent = new Intent(this, EIActivity.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Upper-cased id is stored in the shared draft holder so the next screen can find the
            // draft for this profile.
            DraftMessageHolder.selectedMatriId = MatriId.toUpperCase();
            newIntent.putExtra("MatriId", MatriId);
            newIntent.putExtra("Member_Name", Member_Name);
            // Config.CompressImage turns the comm_image view into a Bundle that is merged into the
            // intent extras.
            newIntent.putExtras(Config.getInstance().CompressImage(image));
            newIntent.putExtra("CommunicationId", COMMUNICATION_ID);
            newIntent.putExtra("position", position);
            // The && pairs bind tighter than ||, so this reads as (blocked is "Y") or (ignored is
            // "Y"), with each side null-checked before its compare.
            if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                // The extra "type" differs by the signed-in member's type: 17 when
                // MemberTypeChecker2 reports "F", otherwise 30.
                if (MemberTypeChecker2.isMemberType("F")) {
                    type = 17;
                } else
                    type = 30;
                newIntent.putExtra("type", type);
                newIntent.putExtra("blocked_profile", blocked_profile);
                newIntent.putExtra("IGNORED_PROFILE", ignored_profile);
                // A blocked profile gets the unblock wording and the "&BLK=1" parameter; only
                // otherwise is the ignore wording with "&IGN=1" used.
                if (blocked_profile.equalsIgnoreCase("Y"))
                    showBlockIgnoreAlert(1134, newIntent, this, getString(R.string.unblk_mem_confrm) + Member_Name + "(" + MatriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", MatriId);
                else if (ignored_profile.equalsIgnoreCase("Y"))
                    showBlockIgnoreAlert(1134, newIntent, this, getString(R.string.rem_mem_confrm) + Member_Name + "(" + MatriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", MatriId);
                // Returning here leaves the screen to be started from the dialog's Yes handler
                // with request code 1134, not with request code 1 below.
                return;
            }
            // Request code 1 is used for the normal, unblocked path.
            startActivityForResult(newIntent, 1);
        }
    }

    /**
     * Opens one of two messaging screens for this profile: msg_type 1 gives SMSActivity with the
     * photo bitmap, any other value gives PMActivity with the photo URL; both then pass through
     * the same blocked-profile check as callExpressSendMail.
     */
    private void callSMSActivity(int msg_type) {
        if (Config.getInstance().isNetworkAvailable()) {

            Intent smsIntent = null;
            // The intent is built on the application context from BmAppstate but started from this
            // activity, so no new-task flag is needed.
            if (msg_type == 1) {
                smsIntent = new Intent(BmAppstate.getInstance().getContext(), SMSActivity.class);
                smsIntent.putExtra("BitmapImage", bmp);
                smsIntent.putExtra("PHONEACTIVITY", "1");
            } else {
                smsIntent = new Intent(BmAppstate.getInstance().getContext(), PMActivity.class);
                // The photo URL is copied only when the caller supplied Member_Photo, so
                // PMActivity sees no MEMBERIMAGE extra otherwise.
                if (getIntent().getStringExtra("Member_Photo") != null)
                    smsIntent.putExtra("MEMBERIMAGE", getIntent().getStringExtra("Member_Photo"));
                // Global flag read elsewhere; set before the private-message screen opens so that
                // screen can prefill its draft.
                AppState.getInstance().draftprefill = true;
            }
            smsIntent.putExtra("MatriId", MatriId);
            smsIntent.putExtra("Member_Name", Member_Name);

            // Same grouping as in callExpressSendMail: blocked "Y" or ignored "Y", each
            // null-checked; the intent is tagged with type 1211 so the dialog's Yes handler takes
            // its server-request branch.
            if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                smsIntent.putExtra("type", 1211);
                smsIntent.putExtra("blocked_profile", blocked_profile);
                smsIntent.putExtra("IGNORED_PROFILE", ignored_profile);

                if (blocked_profile.equalsIgnoreCase("Y"))
                    showBlockIgnoreAlert(1211, smsIntent, this, getString(R.string.unblk_mem_confrm) + Member_Name + "(" + MatriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", MatriId);
                else if (ignored_profile.equalsIgnoreCase("Y"))
                    showBlockIgnoreAlert(1211, smsIntent, this, getString(R.string.rem_mem_confrm) + Member_Name + "(" + MatriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", MatriId);

                return;
            }
            // Reached only for profiles that are neither blocked nor ignored.
            startActivityForResult(smsIntent, 1);
        }
    }


    /**
     * Builds a Yes/No confirmation; Yes tags the intent with the blockIgnore parameter, then
     * either starts it for result (type 1134) or, for any other type, sends the unblock request
     * for profileMatriId with request code 1134 through ApiClient.
     */
    private void showBlockIgnoreAlert(final int type, final Intent intent, final Activity act, String message, final String blockIgnore, final String profileMatriId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act, R.style.MyAlertDialogStyle);
        // Not cancelable, so back or an outside tap cannot dismiss it; only No or Yes closes it,
        // and No just cancels the dialog.
        builder.setMessage(message).setCancelable(false).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {
                // Posting defers the work until after the click handler returns and the dialog has
                // begun closing.
                new Handler().post(new Runnable() {
                    public void run() {
                        // Extra is attached at confirm time, so a dialog dismissed with No leaves
                        // the intent untouched.
                        intent.putExtra("Block_Ignore", blockIgnore);
                        if (type == 1134) {
                            startActivityForResult(intent, 1134);
                        } else {
                            // Unblock or un-ignore the profile on the server
                            new Handler().post(new Runnable() {
                                public void run() {
                                    // The request path is the member id with a "~" separator from
                                    // RequestUrlHelper followed by the app version code; the same
                                    // pattern builds every request in this class.
                                    StringBuilder urlBuilder = new StringBuilder();
                                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                                    // Constants.UnBlockUsers builds the parameters for this
                                    // profile and the BLK or IGN flag; constructApiUrlMap turns
                                    // them into the query map the Retrofit method takes.
                                    Call<StatusResponse> call = RetroApiCall.unblockfromChat(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(Constants.UnBlockUsers(1134, profileMatriId, blockIgnore)));
                                    ApiClient.getInstance().enqueueRequest(call, mListener, 1134);
                                    // Tracking the call in pendingCalls lets
                                    // ApiClient.cancelAllCalls in onDestroy cancel it if the
                                    // activity closes first.
                                    ApiClient.pendingCalls.add(call);
                                }
                            });
                        }
                    }
                });
            }
        });
        // The Builder above came from act, so the dialog is tied to that activity's window.
        Dialog alertDialog = builder.create();
        // show() can throw when the activity window is no longer valid; the exception is only
        // logged, so the action silently does nothing.
        try {
            alertDialog.show();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Every close, from any handler, passes through here, so the caller always gets returntype and
     * returnIntent as they stand at that moment.
     */
    @Override
    public void finish() {
        // Must run before super.finish(); a result set after finishing would not reach the caller.
        setResult(returntype, returnIntent);
        // Only a hint to the runtime to collect garbage; nothing here depends on it.
        System.gc();
        super.finish();
        // Called after super.finish() so the slide-down animation replaces the default exit
        // transition.
        this.overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);

    }

    /**
     * Recolors the gradient layer with id gradientDrawble inside the view's background; the
     * background must be a LayerDrawable holding a GradientDrawable with that id, or the casts
     * fail.
     */
    private void chaneDrawableBackground(View view, String Event_name) {
        LayerDrawable ld = (LayerDrawable) view.getBackground();
        GradientDrawable gDraw = (GradientDrawable) ld.findDrawableByLayerId(R.id.gradientDrawble);
        // "c" in any case makes the layer transparent; every other value, such as the "v" passed
        // for the view button, paints it theme orange.
        if (Event_name.equalsIgnoreCase("c")) {
            gDraw.setColor(ContextCompat.getColor(ViewPhoneNoDialogActivity.this, R.color.bm_transparent));
        } else {
            gDraw.setColor(ContextCompat.getColor(ViewPhoneNoDialogActivity.this, R.color.theme_orange));
        }
    }

    /**
     * Single dispatcher for every clickable view this activity registers, switching on the view
     * id; several branches close the dialog before starting the next screen.
     */
    @Override
    public void onClick(View v) {
        // The stored user domain is only used to build the analytics category and label strings
        // below.
        String userDomain = (String) PrefsReader.read("RememberPassword", "User_Domain", "");
        switch (v.getId()) {
            case R.id.btn_vp_view_phone_no:
                // Reached from the membership confirmation screen; with no network the tap does
                // nothing.
                if (Config.getInstance().isNetworkAvailable()) {
                    // These views are looked up again because the membership path of onCreate
                    // bound only the outer layout and progress views, and the 1031 reply handler
                    // needs vp_phone_no_layout and vp_phone_no_inner_layout to be set.
                    vp_phone_no_details_layout = (LinearLayout) findViewById(R.id.vp_phone_no_details_layout);
                    vp_phone_no_inner_layout = (TableLayout) findViewById(R.id.vp_phone_no_inner_layout);
                    vp_phone_no_layout = (LinearLayout) findViewById(R.id.vp_phone_no_layout);
                    vp_phone_no_ProgressBar = (LinearLayout) findViewById(R.id.vp_phone_no_ProgressBar);
                    vp_phone_no_details_layout.setVisibility(View.GONE);
                    vp_phone_no_inner_layout.setVisibility(View.GONE);
                    vp_phone_no_layout.setVisibility(View.VISIBLE);
                    vp_phone_no_ProgressBar.setVisibility(View.VISIBLE);

                    // The request waits 200 ms on vpHandler after the progress bar is shown, so
                    // onDestroy can still drop it if the user leaves first.
                    vpHandler.postDelayed(new Runnable() {
                        public void run() {
                            Bundle args = new Bundle();
                            args.putString("MatriId", MatriId);
                            args.putString("urlConstant", "ViewPhoneNo");

                            StringBuilder urlBuilder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(urlBuilder, "~");
                            // ApiUrlBuilder builds the ViewPhoneNo parameters for MatriId; the
                            // reply returns with request code 1031 and is handled by the contact
                            // branch of onReceiveResult.
                            final Call<ContactInfoResponse> call = RetroApiCall.appviewphoneno(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewPhoneNo", new String[]{MatriId})));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1031);
                            ApiClient.pendingCalls.add(call);
                        }
                    }, 200);
                }
                break;
            // Both close controls only log a Cancel event and close, so returntype stays at
            // whatever it was when the tap happened.
            case R.id.comm_close:
            case R.id.comm_left_action_close:
                AnalyticsManager.sendEvent("ViewPhoneNo-" + userDomain, userDomain + ":" + "ViewProfile", "Cancel");
                finish();
                break;
            case R.id.comm_right_action:
                // 1086 is set before finishDialog so the caller receives it as the result code.
                returntype = 1086;
                finishDialog();
                callExpressSendMail();
                AnalyticsManager.sendEvent("EI", "ViewProfile", "Send Interest");
                break;
            // Closes the dialog, then opens the upgrade screen unless the signed-in member's type
            // is "P".
            case R.id.offer_layout:
                finish();
                if (!AppState.getInstance().getMemberType().equals("P"))
                    startActivity(new Intent(this, UpgradeMain.class));
                break;
            case R.id.txt_View_parent_number:
                // ParentCode stays null unless ParentContact is non-empty, so a tap before any
                // number arrived does nothing.
                String ParentCode = null;
                if (ParentContact != null && ParentContact.length() > 0)
                    ParentCode = "+" + ParentContact;
                if (ParentCode != null && ParentCode.length() > 0) {
                    finish();
                    Intent call_intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in; it places no
                    // call and needs no call permission.
                    call_intent.setData(Uri.parse("tel" + ":" + ParentCode));
                    startActivity(call_intent);
                }
                break;
            case R.id.vp_whatsApp:
                AnalyticsManager.sendEvent("ViewPhoneNo-" + userDomain, userDomain + ":" + "ViewProfile", "whatsappsharevp-click");
                // Uses MobileNo only; ParentContact is not offered to WhatsApp.
                openWhatsApp(MobileNo);
                break;
            case R.id.txt_view_vp_mobile_no:
            // The number text and the call-now label share one handler; the braces scope
            // phon_nmber to this case.
            case R.id.vphone_call: {
                String phon_nmber = null;
                // MobileNo wins when both are set; PhoneNo is used only when MobileNo is null or
                // empty, and with neither the tap does nothing.
                if (MobileNo != null && MobileNo.length() > 0) {
                    phon_nmber = "+" + MobileNo;
                } else if (PhoneNo != null && PhoneNo.length() > 0) {
                    phon_nmber = "+" + PhoneNo;
                }
                if (phon_nmber != null && phon_nmber.length() > 0) {
                    // The dialog closes before the dialer starts, so returntype and returnIntent
                    // are sent back at that point.
                    finish();
                    Intent call_intent1 = new Intent(Intent.ACTION_DIAL);
                    call_intent1.setData(Uri.parse("tel" + ":" + phon_nmber));
                    startActivity(call_intent1);
                    AnalyticsManager.sendEvent("ViewPhoneNo-" + userDomain, userDomain + ":" + "ViewProfile", "View-CallNow");
                }
            }
            break;
            // Opens the report screen for this profile, flagged with flag_redeem 1 and the member
            // name; the dialog stays open.
            case R.id.issue_txt:
                Intent reportIntent = new Intent(getApplicationContext(), ReportAbuseActivity.class);
                reportIntent.putExtra("FRM_VIEWPROFILE_MATRIID", MatriId);
                reportIntent.putExtra("flag_redeem", 1);
                reportIntent.putExtra("redeem_name", Member_Name);
                startActivity(reportIntent);
                break;
        }
    }

    /**
     * Sets the result and closes with the slide-down animation; finish() above sets the same
     * result again, so the result code is the same either way.
     */
    private void finishDialog() {
        setResult(returntype, returnIntent);
        finish();
        this.overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    /**
     * Copies the TextView's visible text, including the "+" prefix and spacing added when the
     * number was shown, and confirms with a short toast.
     */
    private void copytoClipboard(TextView view_tv) {
        ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Text Label", view_tv.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Chooses the layout and first request from the intent extras; it expects MatriId, Member_Name
     * and Member_type extras and a non-null extras bundle for the photo lookup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced only below API 26; from that version on the orientation is left to
        // the manifest and theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        MatriId = getIntent().getStringExtra("MatriId");
        // Global flag that stays 1 while this page is in the foreground; onPause resets it to 0.
        Constants.viewphonenopage = 1;

        // The bounced-email check runs only when viewing another member's profile; when it returns
        // true onCreate stops before any layout is set.
        if (!AppState.getInstance().getMemberMatriID().equalsIgnoreCase(MatriId)) {
            if (Config.getInstance().bouncedEmailCheck(ViewPhoneNoDialogActivity.this))
                return;
        }
        // Must come before requestWindowFeature and setContentView, because window features can
        // only be requested before content is added.
        this.overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Created early so finish() always has an intent to return, even on the promo path that
        // closes immediately.
        returnIntent = new Intent();

        // Left null when the extra is absent, which the block checks treat the same as not
        // blocked.
        if (getIntent().getStringExtra("blocked_profile") != null)
            blocked_profile = getIntent().getStringExtra("blocked_profile");

        position = getIntent().getIntExtra("position", 0);
        image = (ImageView) findViewById(R.id.comm_image);
        // getParcelable returns null when there is no "imagebitmap" extra, and bmp stays null.
        bmp = (Bitmap) getIntent().getExtras().getParcelable("imagebitmap");
        Member_Name = getIntent().getStringExtra("Member_Name");
        member_gender = getIntent().getStringExtra("viewprofilegender");

        String mem_type = getIntent().getStringExtra("Member_type");

        if (getIntent().getStringExtra("Member_Photo") != null)
            member_img = getIntent().getStringExtra("Member_Photo");
        protectedFlag = getIntent().getStringExtra("Horo_Protected");
        // Placeholder names "Later" and "OnRequest", matched in any case, are swapped for the
        // generic member string before being shown.
        if (Member_Name.equalsIgnoreCase("Later") || Member_Name.equalsIgnoreCase("OnRequest"))
            Member_Name = getString(R.string.mem);
        if (GenderChecker.isGender("M")) {
            getString(R.string.con_wth);
            getString(R.string.on_her_ph);
            getString(R.string.bec_paid_nw);
        } else {
            getString(R.string.con_wth);
            getString(R.string.on_his_ph);
            getString(R.string.bec_paid_nw);
        }

        // For view Mobile details
        if (protectedFlag != null && (protectedFlag.equals("C") || protectedFlag.equals("R") || protectedFlag.equalsIgnoreCase("Y"))) {
            // Protected contact path: the contact request is sent at once, with no membership
            // confirmation step first.
            setContentView(R.layout.vp_phone_no);
            vp_phone_no_layout = (LinearLayout) findViewById(R.id.vp_phone_no_layout);
            vp_phone_no_details_layout = (LinearLayout) findViewById(R.id.vp_phone_no_details_layout);
            vp_phone_no_inner_layout = (TableLayout) findViewById(R.id.vp_phone_no_inner_layout);
            vp_phone_no_ProgressBar = (LinearLayout) findViewById(R.id.vp_phone_no_ProgressBar);
            vp_phone_no_details_layout.setVisibility(View.GONE);
            vp_phone_no_inner_layout.setVisibility(View.GONE);
            vp_phone_no_layout.setVisibility(View.VISIBLE);
            vp_phone_no_ProgressBar.setVisibility(View.VISIBLE);


            // Posted on a new Handler rather than vpHandler, so it runs on the next main-loop
            // pass, after the layout is attached.
            new Handler().post(new Runnable() {
                public void run() {

                    Bundle args = new Bundle();
                    args.putString("MatriId", MatriId);
                    args.putString("urlConstant", "ViewPhoneNo");

                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    // Same ViewPhoneNo request as in onClick, handled by the 1031 branch of
                    // onReceiveResult.
                    final Call<ContactInfoResponse> call = RetroApiCall.appviewphoneno(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewPhoneNo", new String[]{MatriId})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1031);
                    ApiClient.pendingCalls.add(call);

                }
            });
        } else if (mem_type.equals("P") && !AppState.getInstance().getMemberMatriID().equals(MatriId)) {

            // Membership confirmation path, taken when Member_type is exactly "P" and the profile
            // is not the signed-in member's own.
            setContentView(R.layout.vp_phone_no);
            // Only these four views are bound here; the View button in onClick binds the rest
            // before it sends the contact request.
            vp_phone_no_details_layout = (LinearLayout) findViewById(R.id.vp_phone_no_details_layout);
            vp_phone_no_outer_layout = (LinearLayout) findViewById(R.id.vp_phone_no_outer_layout);
            vp_phone_no_ProgressBar_phone = (LinearLayout) findViewById(R.id.vp_phone_no_ProgressBar_phone);
            vp_phone_no_ProgressBar = (LinearLayout) findViewById(R.id.vp_phone_no_ProgressBar);
            vp_phone_no_details_layout.setVisibility(View.GONE);
            // Only the phone-area progress bar is shown; the 1259 reply hides it again.
            vp_phone_no_ProgressBar_phone.setVisibility(View.VISIBLE);

            // The reply comes back with request code 1259 and fills the confirmation screen that
            // carries the View button.
            new Handler().post(new Runnable() {
                public void run() {
                    Bundle args = new Bundle();
                    args.putString("MatriId", MatriId);
                    args.putString("urlConstant", "ViewPhoneNo");

                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    // Uses the same ViewPhoneNo parameters but the memberdashboard endpoint, whose
                    // reply is parsed as MembershipDetailsResponse.
                    final Call<MembershipDetailsResponse> call = RetroApiCall.memberdashboard(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewPhoneNo", new String[]{MatriId})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1259);
                    ApiClient.pendingCalls.add(call);
                }
            });
        } else if (AppState.getInstance().getMemberMatriID().equals(MatriId)) {

            // Own-profile path: the member's own numbers are fetched directly with the contact
            // request.
            setContentView(R.layout.vp_phone_no);
            vp_phone_no_layout = (LinearLayout) findViewById(R.id.vp_phone_no_layout);
            vp_phone_no_details_layout = (LinearLayout) findViewById(R.id.vp_phone_no_details_layout);
            vp_phone_no_inner_layout = (TableLayout) findViewById(R.id.vp_phone_no_inner_layout);
            vp_phone_no_ProgressBar = (LinearLayout) findViewById(R.id.vp_phone_no_ProgressBar);
            vp_phone_no_details_layout.setVisibility(View.GONE);
            vp_phone_no_inner_layout.setVisibility(View.GONE);
            vp_phone_no_layout.setVisibility(View.VISIBLE);
            vp_phone_no_ProgressBar.setVisibility(View.VISIBLE);

            // Delayed 500 ms on vpHandler, so closing within that time cancels the request before
            // it is sent.
            vpHandler.postDelayed(new Runnable() {

                public void run() {

                    Bundle args = new Bundle();
                    args.putString("MatriId", MatriId);
                    args.putString("urlConstant", "ViewPhoneNo");

                    StringBuilder urlBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    final Call<ContactInfoResponse> call = RetroApiCall.appviewphoneno(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewPhoneNo", new String[]{MatriId})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1031);
                    ApiClient.pendingCalls.add(call);

                }
            }, 500);
        } else {

            /**
             * Closing the PhoneNo dialog and redirecting to the contextual promo screen
             */
            finish();

            // finish() above already set the result; the promo screen then starts as a separate
            // activity with the photo, name, id and protectedFlag passed twice under two keys.
            Intent conPromoIntent = new Intent(getApplicationContext(), ActivityContextualPromo.class);
            conPromoIntent.putExtra("BitmapImage", bmp);
            conPromoIntent.putExtra("phonehidden", protectedFlag);
            conPromoIntent.putExtra("viewphonecomstatus", protectedFlag);
            conPromoIntent.putExtra("Name", Member_Name);
            conPromoIntent.putExtra("Matriid", MatriId);
            startActivity(conPromoIntent);
        }
    }

    /**
     * Handles the 1031 contact reply and the 1259 membership reply; a null response only reports a
     * network problem, and any exception while parsing or filling views falls to that branch's
     * catch, which shows the error70 message.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public void onReceiveResult(int requestCode, Response response, String e) {
        // Every view is looked up on each call, so both reply branches can use these locals
        // whichever onCreate path set the layout.
        TextView view_txt_view_vp_phn_no_of = (TextView) findViewById(R.id.txt_view_vp_phn_no_of);
        TextView txt_view_vp_id_no = (TextView) findViewById(R.id.txt_view_vp_id_no);
        TextView txt_view_vp_protected = (TextView) findViewById(R.id.txt_view_vp_protected);
        TextView contactDetail = (TextView) findViewById(R.id.contact_detail);
        View viewContact = (View) findViewById(R.id.view_contact);
        LinearLayout header_contact = (LinearLayout) findViewById(R.id.header_contact);
        TextView txt_view_vp_mobile_no_lbl = (TextView) findViewById(R.id.txt_view_vp_mobile_no_lbl);
        txt_view_vp_mobile_no = (TextView) findViewById(R.id.txt_view_vp_mobile_no);
        TextView txt_view_cnct_lbl = (TextView) findViewById(R.id.txt_view_cnct_lbl);
        TextView txt_view_cnct = (TextView) findViewById(R.id.txt_view_cnct);
        TextView txt_view_ctocall_lbl = (TextView) findViewById(R.id.txt_view_ctocall_lbl);
        TextView txt_view_ctocall = (TextView) findViewById(R.id.txt_view_ctocall);
        TextView txt_view_vp_phn_no_err_msg = (TextView) findViewById(R.id.txt_view_vp_phn_no_err_msg);
        TextView txt_View_parent = (TextView) findViewById(R.id.txt_View_parent);
        TextView txt_View_parent_colon = (TextView) findViewById(R.id.txt_View_parent_colon);
        txt_View_parent_number = (TextView) findViewById(R.id.txt_View_parent_number);
        TextView count_remain_value = (TextView) findViewById(R.id.count_remain_value);
        TextView validity_value = (TextView) findViewById(R.id.validity_value);
        TextView expiry_value = (TextView) findViewById(R.id.expiry_value);
        TextView noteContent = (TextView) findViewById(R.id.noteContent);
        // With no response, the layout is left as it was and only the network problem is reported.
        if (response != null) {
            switch (requestCode) {
                case 1031:
                    try {
                        // parseResponse maps the raw Retrofit response into ContactInfoResponse; a
                        // parse failure throws and lands in the catch below.
                        ContactInfoResponse mResultData = ApiClient.getInstance().parseResponse(response, ContactInfoResponse.class);

                        // RESPONSECODE 1 with ERRCODE 0 is the only case that shows numbers;
                        // RESPONSECODE 2 selects among the error screens by ERRCODE, and any other
                        // pairing leaves the screen unchanged.
                        switch (mResultData.RESPONSECODE) {

                            case 1:
                                switch (mResultData.ERRCODE) {

                                    case 0:

                                        String userDomain = (String) PreferenceStore.getInstance("RememberPassword").getValue("User_Domain", "");
                                        AnalyticsManager.sendEvent("ViewPhoneNo-" + userDomain, userDomain + ":" + "ViewProfile", "View");
                                        // Global flag set once a number has been shown, for other
                                        // screens to read.
                                        Constants.viewnoalreadyviewed = 1;
                                        vp_phone_no_layout = (LinearLayout) findViewById(R.id.vp_phone_no_layout);
                                        vp_phone_no_details_layout = (LinearLayout) findViewById(R.id.vp_phone_no_details_layout);
                                        LinearLayout concern_issue = (LinearLayout) findViewById(R.id.Contact_issue);
                                        // vp_phone_no_inner_layout and vp_phone_no_ProgressBar are
                                        // not looked up here, so this depends on onCreate or the
                                        // View button having bound them first.
                                        vp_phone_no_ProgressBar.setVisibility(View.GONE);
                                        vp_phone_no_details_layout.setVisibility(View.GONE);
                                        vp_phone_no_layout.setVisibility(View.VISIBLE);
                                        vp_phone_no_inner_layout.setVisibility(View.VISIBLE);
                                        Button btn_Whats_app = (Button) findViewById(R.id.vp_whatsApp);
                                        View view_vp = (View) findViewById(R.id.view_vp);
                                        TextView issue_txt = (TextView) findViewById(R.id.issue_txt);
                                        CircleImageView comm_image_ph_detail = (CircleImageView) findViewById(R.id.comm_image_ph_detail);
                                        btn_Whats_app.setVisibility(View.VISIBLE);
                                        // The concern prompt and its underlined tap-here link are
                                        // added only when REDEEMFLAG is 0; the click listener on
                                        // issue_txt is set either way.
                                        if (mResultData.REDEEMFLAG == 0) {
                                            concern_issue.setVisibility(View.VISIBLE);
                                            if (AppState.getInstance().getMemberGender().equals("M"))
                                                issue_txt.setText(String.format(getResources().getString(R.string.concern_msg), getResources().getString(R.string.her)));
                                            else
                                                issue_txt.setText(String.format(getResources().getString(R.string.concern_msg), getResources().getString(R.string.his)));
                                            // Appended, not set, so the link text follows the
                                            // formatted concern message.
                                            issue_txt.append(Constants.fromAppHtml("&nbsp; <u><b>" + getString(R.string.tap_here) + "</b></u>"));
                                        }
                                        issue_txt.setOnClickListener(this);
                                        btn_Whats_app.setOnClickListener(this);
                                        view_txt_view_vp_phn_no_of.setText(Constants.fromAppHtml(Member_Name));
                                        txt_view_vp_id_no.setText("(" + MatriId + ")");
                                        // The call-now label is shown only when viewing someone
                                        // else; its pronoun follows the signed-in member's gender,
                                        // and for a gender other than "M" or "F" the label keeps
                                        // its layout text.
                                        if (!MatriId.equals(AppState.getInstance().getMemberMatriID())) {
                                            TextView call_now = (TextView) findViewById(R.id.vphone_call);
                                            call_now.setVisibility(View.VISIBLE);
                                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                                                call_now.setText(String.format(getResources().getString(R.string.call_now_text), getResources().getString(R.string.her)));
                                            else if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F"))
                                                call_now.setText(String.format(getResources().getString(R.string.call_now_text), getResources().getString(R.string.him)));
                                            call_now.setOnClickListener(this);
                                        }
                                        // With no bitmap, a signed-in member of gender "M" sees
                                        // the female placeholder and every other member sees the
                                        // male one.
                                        if (bmp != null) {
                                            // Crop the profile photo into a circle
                                            Bitmap bitmap;
                                            // The output has the source's size with an alpha
                                            // channel so the area outside the circle can be
                                            // transparent.
                                            bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                                            if (bitmap != null) {
                                                Canvas canvas = new Canvas(bitmap);
                                                Paint paint = new Paint();
                                                int width = bmp.getWidth();
                                                int height = bmp.getHeight();
                                                Rect rect = new Rect(0, 0, width, height);
                                                paint.setAntiAlias(true);
                                                canvas.drawARGB(0, 0, 0, 0);
                                                paint.setColor(0xff424242);
                                                // Center and radius come from integer halves plus
                                                // small offsets: a 120x80 bitmap gives center (60.7,
                                                // 40.7) and radius 60.1, taken from the width only,
                                                // so for a wider-than-tall image the circle runs
                                                // past the top and bottom edges.
                                                canvas.drawCircle(bmp.getWidth() / 2 + 0.7f, bmp.getHeight() / 2 + 0.7f, bmp.getWidth() / 2 + 0.1f, paint);
                                                // SRC_IN keeps source pixels only where the circle
                                                // was already drawn, so the photo is masked to the
                                                // circle and everything else stays transparent.
                                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                                // Same rectangle for source and destination, so the
                                                // photo is drawn at full size with no scaling.
                                                canvas.drawBitmap(bmp, rect, rect, paint);
                                            }
                                            comm_image_ph_detail.setImageBitmap(bitmap);
                                        } else {
                                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                                                comm_image_ph_detail.setImageDrawable(ContextCompat.getDrawable(ViewPhoneNoDialogActivity.this, R.drawable.add_photo_f_75x75_avatar));
                                            else
                                                comm_image_ph_detail.setImageDrawable(ContextCompat.getDrawable(ViewPhoneNoDialogActivity.this, R.drawable.add_photo_m_75x75_avatar));
                                        }
                                        view_txt_view_vp_phn_no_of.setVisibility(View.VISIBLE);
                                        txt_view_vp_id_no.setVisibility(View.VISIBLE);
                                        header_contact.setVisibility(View.VISIBLE);
                                        contactDetail.setVisibility(View.VISIBLE);
                                        viewContact.setVisibility(View.VISIBLE);
                                        view_vp.setVisibility(View.VISIBLE);
                                        // The pronoun resource is capitalized by hand: first
                                        // character upper-cased plus the rest; it stays empty when
                                        // the signed-in member's gender is neither "M" nor "F".
                                        String genderText = "";
                                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                            genderText = getResources().getString(R.string.her).substring(0, 1).toUpperCase() + getResources().getString(R.string.her).substring(1);
                                        } else if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F")) {
                                            genderText = getResources().getString(R.string.his).substring(0, 1).toUpperCase() + getResources().getString(R.string.his).substring(1);
                                        }
                                        contactDetail.setText(String.format(getResources().getString(R.string.cnt_detils), genderText));
                                        view_txt_view_vp_phn_no_of.setText(Constants.fromAppHtml(Member_Name));
                                        txt_view_vp_id_no.setText("(" + MatriId + ")");
                                        TextView view_txt_view_vp_mobile_no_colon = (TextView) findViewById(R.id.txt_view_vp_mobile_no_colon);
                                        TextView view_txt_view_cnct_colon = (TextView) findViewById(R.id.txt_view_cnct_colon);
                                        TextView view_txt_view_ctocall_colon = (TextView) findViewById(R.id.txt_view_ctocall_colon);
                                        String FgnCntrycd = "";
                                        // Both branches build the same text: the COUNTRYCODE value
                                        // run through getDecryptedPhoneDetails plus one trailing
                                        // space.
                                        if (mResultData.PHONEDET.COUNTRYCODE != null && mResultData.PHONEDET.COUNTRYCODE.trim().length() > 0) {
                                            FgnCntrycd = Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.COUNTRYCODE) + " ";

                                        } else {
                                            FgnCntrycd = Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.COUNTRYCODE) + " ";
                                        }
                                        String Mobile = null;
                                        // Cleared first so a reply with no MOBILENO leaves no
                                        // number from an earlier profile behind in the static
                                        // field.
                                        MobileNo = null;
                                        // The country-code prefix is added only when COUNTRYCODE
                                        // is non-blank; for a code value X and a number Y,
                                        // MobileNo becomes "X Y", the label shows "+X Y" and a tap
                                        // dials "tel:+X Y".
                                        if (mResultData.PHONEDET.MOBILENO != null && mResultData.PHONEDET.MOBILENO.trim().length() > 0) {
                                            if (mResultData.PHONEDET.COUNTRYCODE != null && mResultData.PHONEDET.COUNTRYCODE.trim().length() > 0)
                                                Mobile = FgnCntrycd + Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.MOBILENO);
                                            else
                                                Mobile = Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.MOBILENO);
                                            txt_view_vp_mobile_no_lbl.setVisibility(View.VISIBLE);
                                            view_txt_view_vp_mobile_no_colon.setVisibility(View.VISIBLE);
                                            txt_view_vp_mobile_no.setVisibility(View.VISIBLE);
                                            MobileNo = Mobile;
                                            // The "+" is added only for display; MobileNo itself
                                            // stays without it, and the call handler adds it
                                            // again.
                                            txt_view_vp_mobile_no.setText(Constants.fromAppHtml("<Font color='#ff973e'> +" + Mobile + " </Font>"));
                                            // Tap dials and long press copies; both listeners are
                                            // attached only when a mobile number exists.
                                            txt_view_vp_mobile_no.setOnClickListener(this);
                                            txt_view_vp_mobile_no.setOnLongClickListener(this);
                                        }
                                        // A non-empty WHATSAPPCONTENT replaces the default message
                                        // text that openWhatsApp would otherwise build and
                                        // URL-encode.
                                        if (mResultData.PHONEDET != null && mResultData.PHONEDET.WHATSAPPCONTENT != null && !mResultData.PHONEDET.WHATSAPPCONTENT.isEmpty()) {
                                            mWhatsAppContent = mResultData.PHONEDET.WHATSAPPCONTENT;
                                        }

                                        String parentNo = null;
                                        // Built exactly like the mobile number: code prefix only
                                        // when COUNTRYCODE is non-blank, then stored in the static
                                        // ParentContact for the tap and long-press handlers.
                                        if (mResultData.PHONEDET.PHONENO != null && mResultData.PHONEDET.PHONENO.trim().length() > 0) {
                                            if (mResultData.PHONEDET.COUNTRYCODE != null && mResultData.PHONEDET.COUNTRYCODE.trim().length() > 0)
                                                parentNo = FgnCntrycd + Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.PHONENO);
                                            else
                                                parentNo = Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.PHONENO);
                                            txt_View_parent.setVisibility(View.VISIBLE);
                                            txt_View_parent_colon.setVisibility(View.VISIBLE);
                                            txt_View_parent_number.setVisibility(View.VISIBLE);
                                            ParentContact = parentNo;
                                            // Underlined with a leading "+" to mark it as
                                            // tappable; the stored ParentContact has no "+".
                                            txt_View_parent_number.setText(Constants.fromAppHtml("<u> +" + ParentContact + " </u>"));
                                            txt_View_parent_number.setOnClickListener(this);
                                            txt_View_parent_number.setOnLongClickListener(this);
                                        }
                                        // Contact_Person is a field because the relationship step
                                        // below reuses it; it keeps its earlier value when
                                        // CONTACTPERSON is blank.
                                        if (mResultData.PHONEDET.CONTACTPERSON != null && mResultData.PHONEDET.CONTACTPERSON.trim().length() > 0) {
                                            Contact_Person = Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.CONTACTPERSON);
                                            txt_view_cnct_lbl.setVisibility(View.VISIBLE);
                                            view_txt_view_cnct_colon.setVisibility(View.VISIBLE);
                                            txt_view_cnct.setVisibility(View.VISIBLE);
                                            txt_view_cnct.setText(Constants.fromAppHtml(Contact_Person));
                                        }
                                        if (mResultData.PHONEDET.RELATIONSHIP != null && mResultData.PHONEDET.RELATIONSHIP.trim().length() > 0) {
                                            String RELATIONSHIP = Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.RELATIONSHIP);
                                            // A relationship of "Not available" in any case is not
                                            // shown, so the contact line keeps just the person's
                                            // name.
                                            if (RELATIONSHIP != null && !RELATIONSHIP.equalsIgnoreCase("Not available"))
                                                txt_view_cnct.setText(Constants.fromAppHtml(Contact_Person + " (" + RELATIONSHIP + ")"));
                                        }
                                        // Call-time text is shown, with its label and colon, only
                                        // when TIMETOCALL is non-blank.
                                        if (mResultData.PHONEDET.TIMETOCALL != null && mResultData.PHONEDET.TIMETOCALL.trim().length() > 0) {
                                            String TimeCall = Config.getInstance().getDecryptedPhoneDetails(mResultData.PHONEDET.TIMETOCALL);
                                            txt_view_ctocall_lbl.setVisibility(View.VISIBLE);
                                            view_txt_view_ctocall_colon.setVisibility(View.VISIBLE);
                                            txt_view_ctocall.setVisibility(View.VISIBLE);
                                            txt_view_ctocall.setText(Constants.fromAppHtml(TimeCall));
                                        }
                                        // From here the caller receives 1031 as the result code
                                        // when the dialog closes.
                                        returntype = requestCode;
                                        // Communication details are copied into the result only
                                        // when the reply has a RECORDLIST; COMACTIONTYPE and the
                                        // source request code go in unconditionally within it.
                                        if (mResultData.RECORDLIST != null) {
                                            if (mResultData.RECORDLIST.COMACTIONTAG != null)
                                                returnIntent.putExtra("ComActionTag", mResultData.RECORDLIST.COMACTIONTAG);
                                            returnIntent.putExtra("fromWhichActivity", requestCode);
                                            returnIntent.putExtra("ComActionType", mResultData.RECORDLIST.COMACTIONTYPE);
                                            if (mResultData.RECORDLIST.COMACTIONHEADING != null)
                                                returnIntent.putExtra("ComActionHeading", mResultData.RECORDLIST.COMACTIONHEADING);
                                            if (mResultData.RECORDLIST.COMDATE != null)
                                                returnIntent.putExtra("ComDate", mResultData.RECORDLIST.COMDATE);
                                            // Primary and secondary actions are returned only for
                                            // another member's profile, each only when present in
                                            // the reply.
                                            if (!MatriId.equals(AppState.getInstance().getMemberMatriID())) {
                                                if (mResultData.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                                    returnIntent.putExtra("PrimaryId", mResultData.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.ID);
                                                    returnIntent.putExtra("PrimaryLabel", mResultData.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
                                                }
                                                if (mResultData.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                                    returnIntent.putExtra("SecondaryId", mResultData.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID);
                                                    returnIntent.putExtra("SecondaryLabel", mResultData.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL);
                                                }
                                            }
                                            // A null or empty PENDINGCOUNT is returned as "0", so
                                            // the caller always finds a PendingCount string
                                            // whenever RECORDLIST exists.
                                            if (mResultData.RECORDLIST.PENDINGCOUNT != null && !mResultData.RECORDLIST.PENDINGCOUNT.equals(""))
                                                returnIntent.putExtra("PendingCount", mResultData.RECORDLIST.PENDINGCOUNT);
                                            else
                                                returnIntent.putExtra("PendingCount", "0");
                                        }
                                        break;
                                }
                                break;
                            case 2:
                                // MEMBERSTATUS 3 is saved to shared state first; if the
                                // bounced-email check then handles it, the method returns before
                                // any error screen is shown.
                                if (mResultData.MEMBERSTATUS == 3) {
                                    Config.getInstance().updateMemberStatusInShared(mResultData.MEMBERSTATUS, ViewPhoneNoDialogActivity.this);
                                    if (Config.getInstance().bouncedEmailCheck(ViewPhoneNoDialogActivity.this))
                                        return;
                                }

                                switch (mResultData.ERRCODE) {

                                    // ERRCODE 112 and 51 share one screen: the protected message
                                    // with send options instead of numbers.
                                    case 112:
                                    case 51:


                                        // The error code is reported to analytics with the stored
                                        // request URL and this class's log tag.
                                        AnalyticsManager.sendErrorCode(mResultData.ERRCODE, Constants.str_ExURL, TAG);
                                        vp_phone_no_layout = (LinearLayout) findViewById(R.id.vp_phone_no_layout);
                                        vp_phone_no_details_layout = (LinearLayout) findViewById(R.id.vp_phone_no_details_layout);
                                        View view_vp1 = (View) findViewById(R.id.view_vp);
                                        vp_phone_no_ProgressBar.setVisibility(View.GONE);
                                        vp_phone_no_details_layout.setVisibility(View.GONE);
                                        view_vp1.setVisibility(View.GONE);
                                        vp_phone_no_layout.setVisibility(View.VISIBLE);
                                        vp_phone_no_inner_layout.setVisibility(View.VISIBLE);
                                        TextView ph_protected = (TextView) findViewById(R.id.phoneprotected);
                                        // The SMS option appears only when protectedFlag is set
                                        // and is not "C" in any case; the mail option below always
                                        // appears.
                                        if (protectedFlag != null && !protectedFlag.equalsIgnoreCase("C")) {
                                            TextView ph_send_sms = (TextView) findViewById(R.id.ph_send_sms);
                                            ph_send_sms.setVisibility(View.VISIBLE);
                                            ph_send_sms.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Unless the profile is blocked, the dialog closes
                                                    // first, then the messaging screen is opened from this activity.
                                                    if (blocked_profile == null || !blocked_profile.equalsIgnoreCase("Y"))
                                                        finish();
                                                    callSMSActivity(1);
                                                }
                                            });
                                        }
                                        // Mail goes through callSMSActivity(2), the
                                        // private-message screen, not through the SMS screen.
                                        TextView ph_send_mail = (TextView) findViewById(R.id.ph_sendmail);
                                        ph_send_mail.setVisibility(View.VISIBLE);
                                        ph_send_mail.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // A blocked profile keeps the dialog open so the
                                                // confirmation alert has a live activity to show in.
                                                if (blocked_profile == null || !blocked_profile.equalsIgnoreCase("Y"))
                                                    finish();
                                                callSMSActivity(2);
                                            }
                                        });
                                        // Same circle crop as the success branch; here a signed-in
                                        // member of gender "M" gets the female placeholder, every
                                        // other gender the male one.
                                        ImageView comm_image_ph_detail1 = (ImageView) findViewById(R.id.comm_image_ph_detail);
                                        if (bmp != null) {
                                            Bitmap circleBitmap;
                                            circleBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                                            if (circleBitmap != null) {
                                                Canvas canvas = new Canvas(circleBitmap);
                                                Paint paint = new Paint();
                                                int width = bmp.getWidth();
                                                int height = bmp.getHeight();
                                                Rect rect = new Rect(0, 0, width, height);
                                                paint.setAntiAlias(true);
                                                canvas.drawARGB(0, 0, 0, 0);
                                                paint.setColor(0xff424242);
                                                canvas.drawCircle(bmp.getWidth() / 2 + 0.7f, bmp.getHeight() / 2 + 0.7f, bmp.getWidth() / 2 + 0.1f, paint);
                                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                                canvas.drawBitmap(bmp, rect, rect, paint);
                                            }
                                            comm_image_ph_detail1.setImageBitmap(circleBitmap);
                                        } else {
                                            if (!AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                                                comm_image_ph_detail1.setImageDrawable(ContextCompat.getDrawable(ViewPhoneNoDialogActivity.this, R.drawable.add_photo_m_75x75_avatar));
                                            else
                                                comm_image_ph_detail1.setImageDrawable(ContextCompat.getDrawable(ViewPhoneNoDialogActivity.this, R.drawable.add_photo_f_75x75_avatar));
                                        }
                                        contactDetail.setVisibility(View.GONE);
                                        view_txt_view_vp_phn_no_of.setVisibility(View.VISIBLE);
                                        txt_view_vp_id_no.setVisibility(View.VISIBLE);
                                        txt_view_vp_protected.setVisibility(View.VISIBLE);
                                        header_contact.setVisibility(View.VISIBLE);
                                        view_txt_view_vp_phn_no_of.setText(Constants.fromAppHtml(Member_Name));
                                        txt_view_vp_id_no.setText("(" + MatriId + ")");
                                        // Literal English pronouns are used here, not the
                                        // localized her and his resources used in the success
                                        // branch.
                                        String genderText;
                                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                                            genderText = "her";
                                        else
                                            genderText = "him";
                                        // protectedFlag "C" or null picks the plain msg text; any
                                        // other value picks msg_sms, matching the SMS option shown
                                        // above.
                                        if (protectedFlag != null && !protectedFlag.equalsIgnoreCase("C")) {
                                            ph_protected.setText(String.format(getResources().getString(R.string.msg_sms), genderText));
                                        } else
                                            ph_protected.setText(String.format(getResources().getString(R.string.msg), genderText));
                                        ph_protected.setVisibility(View.VISIBLE);
                                        // The second and third format arguments are "She"/"her"
                                        // for a signed-in member of gender "M", "He"/"his" for
                                        // everyone else.
                                        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                                            txt_view_vp_protected.setText(String.format(getResources().getString(R.string.producted_msg), "She", "her"));
                                        else
                                            txt_view_vp_protected.setText(String.format(getResources().getString(R.string.producted_msg), "He", "his"));
                                        break;
                                    case 49:
                                        // Opens the popup only when the reply carries REPONSEMSG;
                                        // without it nothing changes and the progress bar stays
                                        // visible.
                                        if (mResultData.REPONSEMSG != null) {
                                            Intent it = new Intent(this, EditProfilePopup.class);
                                            it.putExtra("FromPage", "Contacts");
                                            it.putExtra("TITLE", mResultData.REPONSEMSG.TITLE);
                                            it.putExtra("MSG", mResultData.REPONSEMSG.MSG);
                                            it.putExtra("NOTE", mResultData.REPONSEMSG.NOTE);
                                            // The action id and label are forwarded only when the
                                            // message has an ACTION.
                                            if (mResultData.REPONSEMSG.ACTION != null) {
                                                it.putExtra("ID", mResultData.REPONSEMSG.ACTION.ID);
                                                it.putExtra("LABEL", mResultData.REPONSEMSG.ACTION.LABEL);
                                            }
                                            it.putExtra("TCAPPLY", mResultData.REPONSEMSG.TCAPPLY);
                                            it.putExtra("MemImage", member_img);
                                            it.putExtra("Name", Member_Name);
                                            it.putExtra("Matriid", MatriId);
                                            // The popup starts before this dialog closes, so the
                                            // transition runs from this screen straight into it.
                                            startActivity(it);
                                            finish();
                                        }
                                        break;
                                    // Every other error code hides the details and shows a
                                    // per-code message.
                                    default:
                                        vp_phone_no_ProgressBar.setVisibility(View.GONE);
                                        vp_phone_no_inner_layout.setVisibility(View.GONE);
                                        txt_view_vp_phn_no_err_msg.setVisibility(View.VISIBLE);
                                        view_txt_view_vp_phn_no_of.setVisibility(View.GONE);
                                        txt_view_vp_id_no.setVisibility(View.GONE);
                                        txt_view_vp_protected.setVisibility(View.GONE);
                                        header_contact.setVisibility(View.GONE);
                                        // The resource is looked up by name, so ERRCODE 60 reads
                                        // the string named "error60"; with no such resource
                                        // getIdentifier returns 0, setText(0) throws, and the
                                        // catch below shows error70 instead.
                                        txt_view_vp_phn_no_err_msg.setText(getResources().getIdentifier("error" + mResultData.ERRCODE, "string", this.getPackageName()));
                                        break;
                                }

                                break;
                        }
                    } catch (Exception ex) {
                        // Parse and view errors are logged, then the screen switches to the
                        // generic error70 message and a network problem is reported.
                        exe_track.TrackLog(ex);
                        vp_phone_no_ProgressBar.setVisibility(View.GONE);
                        vp_phone_no_inner_layout.setVisibility(View.GONE);
                        txt_view_vp_phn_no_err_msg.setVisibility(View.VISIBLE);
                        view_txt_view_vp_phn_no_of.setVisibility(View.GONE);
                        txt_view_vp_id_no.setVisibility(View.GONE);
                        txt_view_vp_protected.setVisibility(View.GONE);
                        header_contact.setVisibility(View.GONE);
                        Config.getInstance().reportNetworkProblem();
                        txt_view_vp_phn_no_err_msg.setText(getResources().getIdentifier("error70", "string", this.getPackageName()));
                    }
                    break;
                // Membership reply for the confirmation screen of the "P" path in onCreate.
                case 1259:
                    try {
                        MembershipDetailsResponse mResultData = ApiClient.getInstance().parseResponse(response, MembershipDetailsResponse.class);
                        switch (mResultData.RESPONSECODE) {
                            case 1:
                                // Only ERRORCODE 0 fills the screen; other codes under
                                // RESPONSECODE 1 leave the phone progress bar running.
                                switch (mResultData.ERRORCODE) {
                                    case 0:
                                        // These two fields were bound in the "P" path of onCreate,
                                        // which is the only path that sends request 1259.
                                        vp_phone_no_details_layout.setVisibility(View.VISIBLE);
                                        vp_phone_no_ProgressBar_phone.setVisibility(View.GONE);
                                        CircleImageView ph_comm_image = (CircleImageView) findViewById(R.id.ph_comm_image);
                                        TextView txt_view_vp_phone_name = (TextView) findViewById(R.id.txt_view_vp_phone_name);
                                        TextView txt_view_vp_id = (TextView) findViewById(R.id.txt_view_vp_id);
                                        TextView view_text = (TextView) findViewById(R.id.view_text);
                                        if (bmp != null) {
                                            Bitmap bitmap;
                                            bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                                            if (bitmap != null) {
                                                Canvas canvas = new Canvas(bitmap);
                                                Paint paint = new Paint();
                                                int width = bmp.getWidth();
                                                int height = bmp.getHeight();
                                                Rect rect = new Rect(0, 0, width, height);
                                                paint.setAntiAlias(true);
                                                canvas.drawARGB(0, 0, 0, 0);
                                                paint.setColor(0xff424242);
                                                canvas.drawCircle(bmp.getWidth() / 2 + 0.7f, bmp.getHeight() / 2 + 0.7f, bmp.getWidth() / 2 + 0.1f, paint);
                                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                                canvas.drawBitmap(bmp, rect, rect, paint);
                                            }
                                            ph_comm_image.setImageBitmap(bitmap);
                                        } else {
                                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M"))
                                                ph_comm_image.setImageDrawable(ContextCompat.getDrawable(ViewPhoneNoDialogActivity.this, R.drawable.add_photo_f_75x75_avatar));
                                            else
                                                ph_comm_image.setImageDrawable(ContextCompat.getDrawable(ViewPhoneNoDialogActivity.this, R.drawable.add_photo_m_75x75_avatar));
                                        }
                                        txt_view_vp_phone_name.setText(Constants.fromAppHtml(Member_Name));
                                        txt_view_vp_id.setText("(" + MatriId + ")");
                                        // Pronoun follows the viewprofilegender extra: "M" uses
                                        // her, "F" uses his, and any other value keeps the layout
                                        // text.
                                        if (member_gender.equalsIgnoreCase("M"))
                                            view_text.setText(String.format(getResources().getString(R.string.view_no_msg), getResources().getString(R.string.her)));
                                        else if (member_gender.equalsIgnoreCase("F"))
                                            view_text.setText(String.format(getResources().getString(R.string.view_no_msg), getResources().getString(R.string.his)));
                                        // Only the part before the first "/" is shown, trimmed: a
                                        // COUNTLEFT of "12 / 50" shows "12", and text with no "/"
                                        // is shown whole.
                                        count_remain_value.setText(mResultData.MOBILENOCNT.COUNTLEFT.split("/")[0].trim());
                                        // Validity and renewal dates are HTML from the server,
                                        // rendered through fromAppHtml.
                                        validity_value.setText(Constants.fromAppHtml(mResultData.MEMBERSHIPDET.MEMBERSHIPVALIDITY));
                                        expiry_value.setText(Constants.fromAppHtml(mResultData.MEMBERSHIPDET.RENEWALDUEDATE));
                                        String note = mResultData.MEMBERSHIPDET.NOTECONTENT;
                                        if (note != null) {
                                            noteContent.setText(Constants.fromAppHtml(note));
                                        }
                                        // The View button and close control are styled and wired
                                        // only after the details are filled, so they cannot be
                                        // tapped before that.
                                        TextView vp_view_phone = (TextView) findViewById(R.id.btn_vp_view_phone_no);
                                        TextView comm_close = (TextView) findViewById(R.id.comm_close);
                                        // "v" gives the orange fill and "c" the transparent one.
                                        chaneDrawableBackground(vp_view_phone, "v");
                                        chaneDrawableBackground(comm_close, "c");
                                        comm_close.setOnClickListener(this);
                                        vp_view_phone.setOnClickListener(this);
                                        // The outer layout is revealed last, once every value is
                                        // in place.
                                        vp_phone_no_outer_layout.setVisibility(View.VISIBLE);
                                        break;
                                }
                                break;
                            // RESPONSECODE 2 only hides the spinner, leaving an empty confirmation
                            // area.
                            case 2:
                                vp_phone_no_ProgressBar_phone.setVisibility(View.GONE);
                                break;
                        }
                    } catch (Exception ex) {
                        exe_track.TrackLog(ex);
                        // The inner layout is looked up here because the "P" path never bound it;
                        // the error70 fallback then hides it with the other views.
                        vp_phone_no_inner_layout = (TableLayout) findViewById(R.id.vp_phone_no_inner_layout);
                        vp_phone_no_ProgressBar.setVisibility(View.GONE);
                        vp_phone_no_inner_layout.setVisibility(View.GONE);
                        txt_view_vp_phn_no_err_msg.setVisibility(View.VISIBLE);
                        view_txt_view_vp_phn_no_of.setVisibility(View.GONE);
                        txt_view_vp_id_no.setVisibility(View.GONE);
                        txt_view_vp_protected.setVisibility(View.GONE);
                        header_contact.setVisibility(View.GONE);
                        Config.getInstance().reportNetworkProblem();
                        txt_view_vp_phn_no_err_msg.setText(getResources().getIdentifier("error70", "string", this.getPackageName()));
                    }
                    break;
            }

        } else {
            // A null response gets only the network report; the spinner and layout stay as they
            // were.
            Config.getInstance().reportNetworkProblem();
        }
    }

    /**
     * Any transport error shows the error116 message as a toast and closes the dialog, returning
     * the current returntype.
     */
    @Override
    public void onReceiveError(int requestCode, String e) {
        // The string resource is looked up by name at runtime rather than by a compiled R id.
        Config.getInstance().showToast(ViewPhoneNoDialogActivity.this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }

    /**
     * Clears the page flag set in onCreate, so it reads 1 only while this screen is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        Constants.viewphonenopage = 0;
    }

    /**
     * Re-initializes the tracker on each return to the foreground, as onCreate does on first
     * start.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }

    /**
     * Long press copies the number shown in the mobile or parent field; the listeners exist only
     * on fields that were filled from the reply.
     */
    @Override
    public boolean onLongClick(View pView) {
        switch (pView.getId()) {
            // Uses the txt_view_vp_mobile_no and txt_View_parent_number fields set in
            // onReceiveResult, not the pressed view argument.
            case R.id.txt_view_vp_mobile_no:
                copytoClipboard(txt_view_vp_mobile_no);
                break;
            case R.id.txt_View_parent_number:
                copytoClipboard(txt_View_parent_number);
                break;
        }
        // Returning true consumes the long press for every view, so no tap fires after it.
        return true;
    }

    /**
     * Opens a WhatsApp chat with the given number and a prefilled message; if the app is not
     * installed a toast says so and the dialog stays open.
     */
    private void openWhatsApp(String mServerMobileNumber) {
        PackageManager mPackageManager = getPackageManager();
        Intent mIntent = new Intent(Intent.ACTION_VIEW);

        try {
            // Used only as an installed-app check: getPackageInfo throws NameNotFoundException
            // when the package is absent, which the outer catch turns into the toast.
            mPackageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

            try {
                String mStrMsg;
                // Server content from the contact reply is appended to the URL as it stands; only
                // the fallback text, chat_via_msg formatted with the app name and the signed-in
                // member's id, is URL-encoded here.
                if (!mWhatsAppContent.isEmpty())
                    mStrMsg = "https://api.whatsapp.com/send?phone=" + mServerMobileNumber + "&text=" + mWhatsAppContent;
                else
                    mStrMsg = "https://api.whatsapp.com/send?phone=" + mServerMobileNumber + "&text=" +
                            URLEncoder.encode(String.format(getResources().getString(R.string.chat_via_msg),
                                    getResources().getString(R.string.app_name), AppState.getInstance().getMemberMatriID()), "UTF-8");


                String userDomain = (String) new PreferenceStore("RememberPassword").getValue("User_Domain", "");
                // Restricting the intent to the WhatsApp package keeps the link from opening in a
                // browser.
                mIntent.setPackage("com.whatsapp");
                mIntent.setData(Uri.parse(mStrMsg));
                // resolveActivity returns null when nothing handles the link, and then the dialog
                // stays open and nothing starts.
                if (mIntent.resolveActivity(mPackageManager) != null) {
                    // The dialog closes first so the caller receives its result before WhatsApp
                    // takes over.
                    finish();
                    startActivity(mIntent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only when the installed-app check fails; errors while building or starting
            // the intent are caught by the inner handler and just printed.
            Config.getInstance().showToast(this, getResources().getString(R.string.whatsApp_not_installed));
        }
    }
}
