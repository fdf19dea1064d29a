package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.MemberTypeUtils;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.enlargePhoto.EnlargePhoto;

import api.ApiFactory;

import com.seldenor.WebAppsGlobals;

import app.response.StatusResponse;
import app.response.HoroPercentageResponse;
import app.response.HoroscopeInfoResponse;
import app.response.PhotoAccessResponse;
import app.response.ProfileDetailResponse;

import horoscope.HoroscopeAuth;

import draft.DraftMessageHolder;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnClickListener so the layout buttons share one onClick switch, and ResultCallback so
 * every ApiClient request enqueued with mListener reports back to onReceiveResult or
 * onReceiveError on this same instance.
 */
@SuppressLint("SetJavaScriptEnabled")
public class HoroDialogActivity extends Activity implements OnClickListener, ResultCallback {

    /**
     * Log tag, also passed with server error codes to AnalyticsManager.sendErrorCode when a 1034
     * or 1078 reply fails.
     */
    private static final String TAG = LogBuilder.makeLogTag("HoroDialogActivity");
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service created once per activity instance; every request in this class goes
     * through it, and it is also handed to Constants.PhotoAllowAPI in onActivityResult.
     */
    BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Callback given to every enqueueRequest call; it is this activity, so each reply lands in
     * onReceiveResult, where the integer request code passed at enqueue time chooses the parser.
     */
    ResultCallback mListener = this;

    /**
     * True when launched from the inbox pending list; position then indexes
     * AppState.unified_matriId_list instead of Basiclist in ExpressInterestInvoke.
     */
    private boolean frominboxpending;
    /**
     * MatriId and Member_Name identify the viewed profile and come from the intent;
     * blocked_profile and ignored_profile hold Y flags that ExpressInterestInvoke may overwrite
     * from the AppState lists; Horo_Protected is Y, C or another value and steers both onCreate
     * and the failure handling in onReceiveResult.
     */
    private String MatriId, Member_Name, blocked_profile, ignored_profile, Horo_Protected, checkGender;
    /**
     * profileName and profileMatriId are filled by ExpressInterestInvoke only to build the block
     * or ignore confirmation text; Horo_type and VpGender are sent as parameters of the horoscope
     * match request.
     */
    private String profileName, profileMatriId, Horo_type, VpGender, memPhotoUrl;
    private LinearLayout vp_horo_details_layout, vp_horo_layout, comm_paid_det_lay;
    /**
     * Text views looked up after setContentView; txtView_vp_horo_err belongs to the
     * vp_horo_get_pwd layout and receives the empty-password, network and wrong-password messages.
     */
    private TextView pmember_txt, txtView_vp_horo_err, btn_upgrade, comm_left_action, comm_left_action_close;
    private RelativeLayout offer_layout;
    private TextView offer_txt;
    /**
     * Photo view of the contact prompt built for a failed 1078 reply; ExpressInterestInvoke passes
     * it to Config.CompressImage to add the image to the outgoing intent.
     */
    private ImageView paid_image;
    /**
     * Non-cancelable progress dialog created in onCreate; it is shown before each request and
     * dismissed on every reply, error and direct web view path.
     */
    private ProgressDialog dialog;
    /**
     * Replaced by a fresh Handler in onCreate; used to post the horoscope requests with a 500 ms
     * delay.
     */
    private Handler handler = new Handler();
    /**
     * Horoscope address supplied by a caller that already has it; used when
     * HOROSCOPERESULT_CALLBACK is 2 to open the web view without any request.
     */
    private String HOROSCOPEURL;
    /**
     * HOROSCOPERESULT_CALLBACK equal to 2 means the caller already holds the horoscope, and
     * HOROSCOPETYPE_CALLBACK then gives its type (3 for a page URL, 1 or 2 for an image); ReqType
     * comes from page_type, where 1078 and 1079 switch the password dialog to the photo flow.
     */
    private int HOROSCOPERESULT_CALLBACK, HOROSCOPETYPE_CALLBACK, ReqType;
    /**
     * position indexes the AppState lists and is forwarded to later screens; fromownview is parsed
     * from a string extra and forwarded only when it equals 1.
     */
    private int position = 0, fromownview;
    /**
     * True when opened from a push notification, which is handled like the search entry points:
     * name and id come from the intent rather than from an AppState list row.
     */
    private boolean fromPushNotification = false;
    /**
     * Prof_Basicdetails and blur_value are only passed on, unchanged, to
     * Constants.openConfirmEIpoup from the contact prompt.
     */
    private String Prof_Basicdetails, blur_value;

    /**
     * Chooses the next communication screen for the viewed profile and starts it, or first asks
     * the user to unblock or un-ignore. Free members (type F) always go to EIActivity; others go
     * to reply_activity when a communication message exists, and otherwise to PMActivity. Any
     * exception, for example a position beyond the size of an AppState list, is logged and no
     * screen opens.
     */
    private void ExpressInterestInvoke(int position, ImageView view) {
        try {
            String comm_msg = "";
            Intent context_info = null;
            // These GA event fields are global; a later successful 1034 reply in onReceiveResult
            // reports whatever values they then hold.
            if (AppState.getInstance().getMemberType().equals("F")) {
                GAVariables.EVENT_CATEGORY = "EI";
                GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
                GAVariables.EVENT_LABEL = "Send Interest";
                context_info = new Intent(getApplicationContext(), EIActivity.class);
            } else {
                // Search, search-by-id, push and inbox-pending entries have no Basiclist row to
                // read, so the message starts empty; every other entry reads COMM_MSG from the
                // Basiclist row at position.
                if (AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || fromPushNotification || frominboxpending)
                    comm_msg = "";
                else
                    comm_msg = AppState.getInstance().Basiclist.get(position).COMM_MSG;

                // Search and push entries then take the message from the comm_msg intent extra,
                // which may be null; inbox pending keeps the empty string and so always ends at
                // PMActivity.
                if (AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || fromPushNotification)
                    comm_msg = getIntent().getStringExtra("comm_msg");

                // A non-empty message, for example "Hello", routes to reply_activity with
                // CommunicationId 30; null or empty falls through to the personal message screen
                // with draftprefill set to true.
                if (comm_msg != null && comm_msg.length() > 0) {
                    context_info = new Intent(getApplicationContext(), reply_activity.class);
                    context_info.putExtra("CommunicationMsg", comm_msg);
                    context_info.putExtra("CommunicationId", 30);
                } else {
                    GAVariables.EVENT_CATEGORY = "PM";
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
                    GAVariables.EVENT_LABEL = "Send";
                    context_info = new Intent(getApplicationContext(), PMActivity.class);
                    AppState.getInstance().draftprefill = true;
                }
            }

            // The draft holder and the extras take id and name from the matching source: the
            // intent fields for search and push, unified_matriId_list for inbox pending, the
            // intent fields again for a mailer launch, and otherwise the Basiclist row.
            if (AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById ||
                    fromPushNotification) {
                DraftMessageHolder.draftMatriId = MatriId;
                context_info.putExtra("MatriId", MatriId);
                context_info.putExtra("Member_Name", Member_Name);
            } else {
                /* condition checks if the Photo should be viewed from inbox Pending page.*/
                if (frominboxpending) {
                    DraftMessageHolder.draftMatriId = AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID();
                    context_info.putExtra("MatriId", AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID());
                    context_info.putExtra("Member_Name", AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getNAME());
                } else if (getIntent().getExtras().getBoolean("MailerFlag", false)) {
                    DraftMessageHolder.draftMatriId = MatriId;
                    context_info.putExtra("MatriId", MatriId);
                    context_info.putExtra("Member_Name", Member_Name);
                } else {
                    DraftMessageHolder.draftMatriId = AppState.getInstance().Basiclist.get(position).MATRIID;
                    context_info.putExtra("MatriId", AppState.getInstance().Basiclist.get(position).MATRIID);
                    context_info.putExtra("Member_Name", AppState.getInstance().Basiclist.get(position).NAME);
                }
            }
            // Every target screen gets the position and the extras that Config.CompressImage
            // builds from the given image view.
            context_info.putExtra("position", position);
            context_info.putExtras(Config.getInstance().CompressImage(view));
            // In the search and push case the block and ignore flags are not reloaded; they keep
            // the values read from the intent in onCreate, or those left by an earlier call of
            // this method.
            if ((AppState.getInstance().profileFromRefineSearch) || AppState.getInstance().fromSearchById
                    || fromPushNotification) {
                profileName = Member_Name;
                profileMatriId = MatriId;
            } else {
                /* condition checks if the Photo should be viewed from inbox Pending page.*/
                if (frominboxpending) {
                    // In the inbox pending case position indexes unified_matriId_list, which gives
                    // the blocked and ignored flags, name and id.
                    this.blocked_profile = AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getBLOCKED();
                    this.ignored_profile = AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getIGNORED();
                    profileName = AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getNAME();
                    profileMatriId = AppState.getInstance().unified_matriId_list.get(position).getPROFILE().getMATRIID();

                } else {
                    this.blocked_profile = AppState.getInstance().Basiclist.get(position).BLOCKED;
                    this.ignored_profile = AppState.getInstance().Basiclist.get(position).IGNORED;
                    profileName = AppState.getInstance().Basiclist.get(position).NAME;
                    profileMatriId = AppState.getInstance().Basiclist.get(position).MATRIID;
                }
            }
            // Local copies, so the checks below read each flag from one consistent value.
            String blocked_prof = this.blocked_profile;
            String ignored_prof = this.ignored_profile;
            // Either flag equal to Y, in any case, diverts to a confirmation alert, with a type
            // extra of 17 for free members and 1134 for others; when both flags are Y the blocked
            // message wins.
            if ((blocked_prof != null && blocked_prof.equalsIgnoreCase("Y")) || (ignored_prof != null && ignored_prof.equalsIgnoreCase("Y"))) {
                if (AppState.getInstance().getMemberType().equals("F"))
                    context_info.putExtra("type", 17);
                else
                    context_info.putExtra("type", 1134);

                if (blocked_prof != null && blocked_prof.equalsIgnoreCase("Y")) {
                    context_info.putExtra("blocked_profile", blocked_prof);
                    showBlockIgnoreAlert(1134, context_info, this, getString(R.string.unblk_mem_confrm) + profileName + "(" + profileMatriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId);
                } else if (ignored_prof.equalsIgnoreCase("Y")) {
                    context_info.putExtra("IGNORED_PROFILE", ignored_prof);
                    showBlockIgnoreAlert(1134, context_info, this, getString(R.string.rem_mem_confrm) + profileName + "(" + profileMatriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId);
                }
            } else
                startActivityForResult(context_info, 17);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /* Request the horoscope match percentage and the horoscope details */
    private void callViewHoroscopeWebServ() {
        // Two separate requests share the ApiClient queue: the match percentage with code 1267 and
        // the horoscope details with code 1034. Each key is built by appendMemberId with the ~
        // separator followed by the app version code. Only the 1034 reply opens the next screen,
        // while the 1267 reply just stores a number in AppState, so the order in which they arrive
        // does not matter.
        StringBuilder horoMatchKey = new StringBuilder();
        RequestUrlHelper.appendMemberId(horoMatchKey, "~");
        // The match request sends the viewed id, the viewed gender and the horoscope type read
        // from the horoavilable extra.
        Call<HoroPercentageResponse> call_app_horo_match = RetroApiCall.apphoromatch(horoMatchKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1267, new String[]{"horomatch", MatriId, VpGender, Horo_type})));
        ApiClient.getInstance().enqueueRequest(call_app_horo_match, mListener, 1267);

        StringBuilder viewHoroscopeKey = new StringBuilder();
        RequestUrlHelper.appendMemberId(viewHoroscopeKey, "~");
        // The view request sends Horo_Protected, not the typed password; when onClick starts this
        // call, the password has already been placed in HoroscopeAuth.password.
        Call<HoroscopeInfoResponse> call_view_horoscope = RetroApiCall.editviewhoroscopecall(viewHoroscopeKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ViewHoroscope", new String[]{Horo_Protected})));
        ApiClient.getInstance().enqueueRequest(call_view_horoscope, mListener, 1034);
    }

    /* Form horadata and pass intent to webview */
    private void callWebviewActivity() {
        // Used when the caller already has the horoscope (HOROSCOPERESULT_CALLBACK 2). Type 3
        // passes HOROSCOPEURL itself; types 1 and 2 wrap it in an HTML page with an img tag, for
        // example type 1 for Ann with id X1 gives a page headed "Horoscope of Ann (X1)"; any other
        // type sends an empty string.
        String horoData = "";
        if (HOROSCOPETYPE_CALLBACK == 3) {
            horoData = HOROSCOPEURL;
        } else if ((HOROSCOPETYPE_CALLBACK == 1) || (HOROSCOPETYPE_CALLBACK == 2)) {
            horoData = "<!DOCTYPE HTML PUBLIC '-//W3C//DTD HTML 4.0 Transitional//EN'>" +
                    "<HTML><HEAD><TITLE>Horoscope</TITLE></HEAD><BODY><center><table border='0' " +
                    "cellpadding='4' cellspacing='0' class='brownpopclr' width='700' bgcolor=" +
                    "'#FFFFFF' align='center'><tr><td valign='top'><table width=640 border='0' " +
                    "cellpadding='0' cellspacing='0' align='center'><tr><td align=center><font>Horoscope of " +
                    escapeHtml(Member_Name) + " (" + escapeHtml(MatriId) + ")</font></td></tr><tr><td><br><img src='" +
                    escapeHtml(HOROSCOPEURL) + "' GALLERYIMG='no'  oncontextmenu='return false'></td></tr></table></td></tr></table></center></BODY></HTML>";
        }
        // The extras mirror those that onReceiveResult sends for a 1034 reply, plus
        // ADDHOROTOVIEWHORO; DOWNLOADURL always carries the raw address, whatever form HoroUrlData
        // takes.
        Intent webview = new Intent(getApplicationContext(), WebViewActivity.class);
        webview.putExtra("HoroType", HOROSCOPETYPE_CALLBACK);
        webview.putExtra("FROMPAGE", 1);
        webview.putExtra("ADDHOROTOVIEWHORO", 1);
        webview.putExtra("DOWNLOAD", true);
        webview.putExtra("DOWNLOADURL", HOROSCOPEURL);
        webview.putExtra("DISPLAYPOP", false);
        webview.putExtra("VIEWMATRIID", MatriId);
        webview.putExtra("MEM_NAME", Member_Name);
        // SameGender and FromViewToWeb are added only when the viewer's own id equals the viewed
        // id.
        if (AppState.getInstance().getMemberMatriID().equals(MatriId)) {
            webview.putExtra("SameGender", 1);
            webview.putExtra("FromViewToWeb", 1);
        }
        if (fromownview == 1) {
            webview.putExtra("FROMOWNVIEW", fromownview);
        }
        webview.putExtra("HoroUrlData", horoData);
        webview.putExtra("WebViewTymlivepe", 1034);
        // The dialog is dismissed and this screen finished right after the web view starts, so
        // going back from the web view skips this dialog.
        startActivity(webview);
        dialog.dismiss();
        finish();
    }

    /**
     * Builds a non-cancelable yes/no alert. No just closes it. Yes adds the Block_Ignore fragment
     * ("&BLK=1" or "&IGN=1") to the intent and, for reqType 1134, starts that intent for result
     * 1134; any other reqType instead enqueues an unblock request with code 1134, built from
     * profileMatriId and the same fragment.
     */
    private void showBlockIgnoreAlert(final int reqType, final Intent intent, final Activity act, String msg, final String blockIgnore, final String profileMatriId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(act, R.style.MyAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(msg);
        // Not cancelable, so a tap outside or the back key cannot dismiss the alert; only the two
        // buttons can.
        builder.setCancelable(false);
        // set the No button
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The work is posted to a new Handler created on the main thread, so it runs after
                // the click callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        // Block_Ignore is added only on Yes, so a declined alert leaves the intent
                        // unchanged and starts nothing.
                        intent.putExtra("Block_Ignore", blockIgnore);
                        if (reqType == 1134)
                            startActivityForResult(intent, 1134);
                        else {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Unblock key built the same way as the other request keys:
                                    // member id, ~ separator, then the app version code.
                                    StringBuilder unblockKey = new StringBuilder();
                                    RequestUrlHelper.appendMemberId(unblockKey, "~");
                                    Call<StatusResponse> unblock = RetroApiCall.unblockfromChat(unblockKey.append(Constants.APPVERSIONCODE).toString(),
                                            Constants.constructApiUrlMap(Constants.UnBlockUsers(1134, profileMatriId, blockIgnore)));

                                    ApiClient.getInstance().enqueueRequest(unblock, mListener, 1134);
                                }
                            });
                        }
                    }
                });
            }
        });
        AlertDialog dialog = builder.create();
        // Any exception thrown by show() is logged instead of ending the activity.
        try {
            dialog.show();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * String.valueOf turns null into the text "null", so a missing name or URL renders as "null"
     * instead of throwing. htmlEncode also encodes quotes, which keeps the single-quoted src
     * attribute intact; "A&B'" becomes "A&amp;B&#39;".
     */
    private static String escapeHtml(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /* On finish scrap memory */
    @Override
    public void finish() {
        System.gc();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            switch (resultCode) {
                case 17:
                    setResult(17, data);
                    finish();
                    break;
                case 30:
                    setResult(30, data);
                    finish();
                    break;
                case 1377:
                case 1378:
                case 1374:
                    ExpressInterestInvoke(position, paid_image);
                    if (resultCode == 1377 || resultCode == 1378) {
                        // Photo_allow is compared as text, so only the exact value "1" sends the
                        // photo access request whose reply is handled as code 1366 in
                        // onReceiveResult.
                        String photoallow = data.getStringExtra("Photo_allow");
                        if ((photoallow != null) && photoallow.equals("1")) {
                            Constants.PhotoAllowAPI(MatriId, mListener, RetroApiCall);
                        }
                    }
                    break;
            }
        } catch (Exception exc) {
            exe_track.TrackLog(exc);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_vp_horo_ok:/* btn_vp_horo_ok*/
                // The password is trimmed; an empty value shows pls_ent_ps under the field and
                // sends nothing.
                final String horo_pwd = EditTextReader.getTrimmedText((EditText) findViewById(R.id.editText_vp_horo_pwd));
                if (horo_pwd.trim().length() > 0) {
                    // Without a network the same error line shows check_network_connection and no
                    // dialog appears.
                    if (Config.getInstance().isNetworkAvailable()) {
                        dialog.show();
                        // Any ReqType other than 1078 or 1079 is the horoscope flow: the password
                        // goes into HoroscopeAuth.password and the two horoscope requests start
                        // 500 ms later. The photo flow instead sends the password inside the
                        // EnlargePhoto parameters, with code 1078.
                        if (ReqType != 1078 && ReqType != 1079) {
                            HoroscopeAuth.password = horo_pwd;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callViewHoroscopeWebServ();
                                }
                            }, 500);
                        } else {
                            // The photo request is posted rather than run inline, so the progress
                            // dialog shown above gets to draw first.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    StringBuilder enlargePhotoKey = new StringBuilder();
                                    RequestUrlHelper.appendMemberId(enlargePhotoKey, "~");
                                    // EnlargePhoto parameters are the viewed id, the typed
                                    // password and an empty third value; the C-protected path in
                                    // onCreate sends an empty password in the same slot.
                                    Call<ProfileDetailResponse> call_enlarge_photo = RetroApiCall.enlargephoto(enlargePhotoKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("EnlargePhoto", new String[]{MatriId, horo_pwd, ""})));
                                    ApiClient.getInstance().enqueueRequest(call_enlarge_photo, mListener, 1078);
                                }
                            });
                        }
                    } else {
                        txtView_vp_horo_err.setVisibility(View.VISIBLE);
                        txtView_vp_horo_err.setText(R.string.check_network_connection);
                    }
                } else {
                    txtView_vp_horo_err.setVisibility(View.VISIBLE);
                    txtView_vp_horo_err.setText(R.string.pls_ent_ps);
                }
                break;
            case R.id.vp_horo_close:/* vp_horo_close*/
            case R.id.paid_mem_close:
                // Both close controls of the password and upgrade layouts simply end the screen.
                finish();
                break;
            // The offer banner and the right-hand action both lead to the upgrade screen, but only
            // for free members; for other member types these cases do nothing. After a failed 1078
            // reply comm_right_action has its own listener, so this case no longer runs for it.
            case R.id.offer_layout: /*Navigated To Upgrade Activity*/
                if (MemberTypeUtils.isMemberType("F")) {
                    finish();
                    startActivity(new Intent(getApplicationContext(), UpgradeMain.class));
                }
                break;
            case R.id.comm_right_action: /*Navigated To Upgrade Activity*/
                if (MemberTypeUtils.isMemberType("F")) {
                    finish();
                    startActivity(new Intent(getApplicationContext(), UpgradeMain.class));
                }
                break;
            // The close text shown in place of the left-hand action on the upgrade, notice and
            // contact layouts.
            case R.id.comm_left_action_close:
                finish();
                break;
            // Opens the phone dialer prefilled with a fixed number; the user still has to place
            // the call.
            case R.id.calltoservice:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1800-0000-0000")));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All launch data is read from the intent here; later methods only read these fields.
        frominboxpending = getIntent().getBooleanExtra("FROMINBOXPENDING", false);
        MatriId = getIntent().getStringExtra("MatriId");
        Member_Name = getIntent().getStringExtra("Member_Name");
        // The block and ignore flags are set only when present, because ExpressInterestInvoke
        // reads them as they are for search and push entries.
        if (getIntent().getStringExtra("blocked_profile") != null)
            blocked_profile = getIntent().getStringExtra("blocked_profile");
        if (getIntent().getStringExtra("IGNORED_PROFILE") != null)
            ignored_profile = getIntent().getStringExtra("IGNORED_PROFILE");
        String Horo_Check = getIntent().getStringExtra("Horo_Check");
        Horo_Protected = getIntent().getStringExtra("Horo_Protected");
        checkGender = getIntent().getStringExtra("CHECKGENDER");
        Horo_type = getIntent().getStringExtra("horoavilable");
        VpGender = getIntent().getStringExtra("viewprofilegender");
        fromPushNotification = getIntent().getBooleanExtra("frompushnotif", false);
        // FROMOWNVIEW arrives as text, for example "1", and is parsed to the int 1 that
        // callWebviewActivity and onReceiveResult compare against.
        if (getIntent().getStringExtra("FROMOWNVIEW") != null)
            fromownview = Integer.parseInt(getIntent().getStringExtra("FROMOWNVIEW"));
        if (getIntent().getStringExtra("Prof_Basicdetails") != null)
            Prof_Basicdetails = getIntent().getStringExtra("Prof_Basicdetails");
        if (getIntent().getStringExtra("memPhotoUrl") != null)
            memPhotoUrl = getIntent().getStringExtra("memPhotoUrl");
        if (getIntent().getStringExtra("blur_value") != null)
            blur_value = getIntent().getStringExtra("blur_value");
        // These four ints are read from the extras Bundle, where a missing key yields 0;
        // HOROSCOPERESULT_CALLBACK is therefore 2 only when a caller sets it.
        ReqType = getIntent().getExtras().getInt("page_type");
        position = getIntent().getExtras().getInt("position");
        HOROSCOPERESULT_CALLBACK = getIntent().getExtras().getInt("HOROSCOPERESULT_CALLBACK");
        HOROSCOPETYPE_CALLBACK = getIntent().getExtras().getInt("HOROSCOPETYPE_CALLBACK");
        // HOROSCOPEURL keeps its previous value when the extra is absent.
        if (getIntent().getStringExtra("HOROSCOPEURL_CALLBACK") != null)
            HOROSCOPEURL = getIntent().getStringExtra("HOROSCOPEURL_CALLBACK");

        // The handler and dialog must exist before any branch below calls show or any reply path
        // calls dismiss.
        handler = new Handler();
        dialog = new ProgressDialog(this);
        // Indeterminate and not cancelable, so the user waits until a reply, an error or finish()
        // dismisses it.
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.load_pls_w));

        // The launching intent is expected to carry Member_Name; the values Later and OnRequest,
        // in any case, are shown as the generic member string.
        if (Member_Name.equalsIgnoreCase("Later") || Member_Name.equalsIgnoreCase("OnRequest"))
            Member_Name = getString(R.string.mem);
        // becmem is the upgrade prompt text: viw_mat_horo, the name, then bec_p_mem_nw, separated
        // by spaces.
        String becmem = getString(R.string.viw_mat_horo) + " " + Member_Name + " " + getString(R.string.bec_p_mem_nw);

        // Decide which dialog to show based on the horoscope status
        if (Horo_Check != null) {
            // Horoscope is available
            if (Horo_Check.equals("Y")) {
                // Protected horoscope viewed by someone other than its owner. Paid members (type
                // P), callers that already hold the horoscope (callback 2) and the photo flow
                // (ReqType 1078) get the password form; everyone else gets the upgrade prompt.
                if (Horo_Protected != null && Horo_Protected.equals("Y") && !AppState.getInstance().getMemberMatriID().equals(MatriId)) {
                    if (MemberTypeUtils.isMemberType("P") || (HOROSCOPERESULT_CALLBACK == 2) || (ReqType == 1078)) {
                        setContentView(R.layout.vp_horo_get_pwd);
                        ImageButton close_btn = (ImageButton) findViewById(R.id.vp_horo_close);
                        Button btn_vp_horo_ok = (Button) findViewById(R.id.btn_vp_horo_ok);
                        TextView txtView_vp_horo_det = (TextView) findViewById(R.id.txtView_vp_horo_det);
                        TextView txtView_vp_horo_title = (TextView) findViewById(R.id.txtView_vp_horo_title);
                        TextView txtView_vp_horo_sub_det = (TextView) findViewById(R.id.txtView_vp_horo_sub_det);
                        txtView_vp_horo_err = (TextView) findViewById(R.id.txtView_vp_horo_err);
                        // The name line uses blur level 2 through Constants.setNameWithBlurEffect,
                        // with the id in brackets.
                        txtView_vp_horo_det.setText(Constants.setNameWithBlurEffect(Member_Name, Member_Name + " (" + MatriId + ")", 2));
                        // The same form serves photo passwords when ReqType is 1078, with photo
                        // titles and help text instead of horoscope ones.
                        if (ReqType == 1078) {
                            txtView_vp_horo_title.setText(getResources().getString(R.string.photo_pswrd_dialog_title));
                            txtView_vp_horo_sub_det.setText(getResources().getString(R.string.photo_pswrd_dialog_info));
                        } else {
                            txtView_vp_horo_title.setText(getResources().getString(R.string.horo_pswrd_dialog_title));
                            txtView_vp_horo_sub_det.setText(getResources().getString(R.string.horo_pswrd_dialog_info));
                        }
                        close_btn.setOnClickListener(this);
                        btn_vp_horo_ok.setOnClickListener(this);
                    } else {
                        // Upgrade prompt: the left action is hidden, the close text replaces it,
                        // and the right action leads to onClick's upgrade case.
                        setContentView(R.layout.paidmember);
                        ImageView comm_image = (ImageView) findViewById(R.id.comm_image);
                        pmember_txt = (TextView) findViewById(R.id.comm_msg_det);
                        pmember_txt.setText(becmem);
                        btn_upgrade = (TextView) findViewById(R.id.comm_right_action);
                        btn_upgrade.setOnClickListener(this);
                        comm_left_action = (TextView) findViewById(R.id.comm_left_action);
                        comm_left_action.setVisibility(View.GONE);
                        comm_left_action_close = (TextView) findViewById(R.id.comm_left_action_close);
                        comm_left_action_close.setVisibility(View.VISIBLE);
                        comm_left_action_close.setOnClickListener(this);
                        // The photo bitmap passed by the caller is shown when present; otherwise,
                        // when GenderChecker reports M, the female placeholder is used, and in
                        // every other case the male one.
                        Bitmap imagebitmap = getIntent().getExtras().getParcelable("imagebitmap");
                        if (imagebitmap != null) {
                            comm_image.setImageBitmap(imagebitmap);
                        } else {
                            if (GenderChecker.isGender("M")) {
                                comm_image.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                            } else {
                                comm_image.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                            }
                        }
                        /*Offer Layout*/
                        offer_layout = (RelativeLayout) findViewById(R.id.offer_layout);
                        offer_txt = (TextView) findViewById(R.id.offer_txt);
                        offer_layout.setOnClickListener(this);
                        // The offer banner appears only when StoredOffer is non-null and
                        // non-empty, and then shows that text.
                        if (AppState.getInstance().StoredOffer != null && !(AppState.getInstance().StoredOffer.equals(""))) {
                            offer_layout.setVisibility(View.VISIBLE);
                            offer_txt.setVisibility(View.VISIBLE);
                            offer_txt.setText(AppState.getInstance().StoredOffer);
                        } else {
                            offer_layout.setVisibility(View.GONE);
                            offer_txt.setVisibility(View.GONE);
                        }
                    }
                } else if (Horo_Protected != null && Horo_Protected.equals("Y") && AppState.getInstance().getMemberMatriID().equals(MatriId)) {
                    setContentView(R.layout.vp_horo_get_pwd);
                    vp_horo_details_layout = (LinearLayout) findViewById(R.id.vp_horo_details_layout);
                    vp_horo_layout = (LinearLayout) findViewById(R.id.vp_horo_layout);
                    vp_horo_details_layout.setVisibility(View.GONE);
                    vp_horo_layout.setVisibility(View.GONE);
                    if (HOROSCOPERESULT_CALLBACK == 2) {
                        callWebviewActivity();
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callViewHoroscopeWebServ();
                            }
                        }, 500);
                        dialog.show();
                    }
                } else if (Horo_Protected != null && Horo_Protected.equals("C") && (ReqType == 1078 || ReqType == 1079)) {
                    setContentView(R.layout.vp_horo_get_pwd);
                    vp_horo_details_layout = (LinearLayout) findViewById(R.id.vp_horo_details_layout);
                    vp_horo_layout = (LinearLayout) findViewById(R.id.vp_horo_layout);
                    vp_horo_details_layout.setVisibility(View.GONE);
                    vp_horo_layout.setVisibility(View.GONE);

                    // The form's detail and password sections are hidden above, so only the
                    // progress dialog shows until the 1078 reply arrives.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder enlargePhotoKey = new StringBuilder();
                            RequestUrlHelper.appendMemberId(enlargePhotoKey, "~");
                            Call<ProfileDetailResponse> call_enlarge_photo = RetroApiCall.enlargephoto(enlargePhotoKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("EnlargePhoto", new String[]{MatriId, "", ""})));
                            ApiClient.getInstance().enqueueRequest(call_enlarge_photo, mListener, 1078);
                            ((ArrayList) ApiClient.pendingCalls).add(call_enlarge_photo);
                        }
                    });

                    dialog.show();
                } else {
                    // Every remaining Y case, meaning not protected, or protected C outside the
                    // photo flow: paid members, callback 2 and the owner get the horoscope
                    // directly; everyone else gets the same upgrade prompt as the protected case.
                    if (MemberTypeUtils.isMemberType("P") || (HOROSCOPERESULT_CALLBACK == 2) || (AppState.getInstance().getMemberMatriID().equals(MatriId))) {
                        setContentView(R.layout.vp_horo_get_pwd);
                        vp_horo_details_layout = (LinearLayout) findViewById(R.id.vp_horo_details_layout);
                        vp_horo_layout = (LinearLayout) findViewById(R.id.vp_horo_layout);
                        vp_horo_details_layout.setVisibility(View.GONE);
                        vp_horo_layout.setVisibility(View.GONE);
                        if (HOROSCOPERESULT_CALLBACK == 2) {
                            callWebviewActivity();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callViewHoroscopeWebServ();
                                }
                            }, 500);
                            dialog.show();
                        }
                    } else {
                        setContentView(R.layout.paidmember);
                        ImageView comm_image = (ImageView) findViewById(R.id.comm_image);
                        comm_left_action = (TextView) findViewById(R.id.comm_left_action);
                        comm_left_action.setVisibility(View.GONE);
                        comm_left_action_close = (TextView) findViewById(R.id.comm_left_action_close);
                        comm_left_action_close.setVisibility(View.VISIBLE);
                        comm_left_action_close.setOnClickListener(this);
                        pmember_txt = (TextView) findViewById(R.id.comm_msg_det);
                        pmember_txt.setText(becmem);
                        btn_upgrade = (TextView) findViewById(R.id.comm_right_action);
                        btn_upgrade.setOnClickListener(this);
                        Bitmap imagebitmap = getIntent().getExtras().getParcelable("imagebitmap");
                        if (imagebitmap != null) {
                            comm_image.setImageBitmap(imagebitmap);
                        } else {
                            if (GenderChecker.isGender("M")) {
                                comm_image.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                            } else {
                                comm_image.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                            }
                        }
                        /*Offer Layout*/
                        offer_layout = (RelativeLayout) findViewById(R.id.offer_layout);
                        offer_txt = (TextView) findViewById(R.id.offer_txt);
                        offer_layout.setOnClickListener(this);
                        if (AppState.getInstance().StoredOffer != null && !(AppState.getInstance().StoredOffer.equals(""))) {
                            offer_layout.setVisibility(View.VISIBLE);
                            offer_txt.setVisibility(View.VISIBLE);
                            offer_txt.setText(AppState.getInstance().StoredOffer);
                        } else {
                            offer_layout.setVisibility(View.GONE);
                            offer_txt.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (Horo_Check.equals("processing")) {
                /* Horoscope is under validation */
                setContentView(R.layout.all_common_errormessage);
                // Horoscope awaiting validation: a notice with a single close action. The
                // UploadHoroScope_available preference, defaulting to 0, chooses between two
                // strings, where 1 selects horo_under_validation.
                TextView all_error_txt = (TextView) findViewById(R.id.all_error_txt);
                TextView error_call = (TextView) findViewById(R.id.error_call);
                error_call.setVisibility(View.VISIBLE);
                TextView all_error_close = (TextView) findViewById(R.id.all_error_close);
                all_error_close.setVisibility(View.GONE);
                ImageView alert_sucess = (ImageView) findViewById(R.id.alert_sucess);
                alert_sucess.setVisibility(View.GONE);
                int UploadHoroScope_available = (Integer) new PreferenceStore("RememberPassword").get("UploadHoroScope_available", 0);
                if (UploadHoroScope_available == 1)
                    all_error_txt.setText(getString(R.string.horo_under_validation));
                else
                    all_error_txt.setText(getString(R.string.horo_under_val));

                error_call.setText(getResources().getString(R.string.close_caps));
                // This notice has its own close listener, since it does not use the ids handled in
                // onClick.
                error_call.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                /* Horoscope not uploaded */
                setContentView(R.layout.vp_horo_get_pwd);
                // Any other Horo_Check value reuses the password layout as a notice showing
                // vp_horo_upload, with the offer, paid details and upgrade action hidden and only
                // the close controls active.
                ImageView comm_image = (ImageView) findViewById(R.id.comm_image);
                vp_horo_details_layout = (LinearLayout) findViewById(R.id.vp_horo_details_layout);
                pmember_txt = (TextView) findViewById(R.id.comm_msg_det);
                pmember_txt.setText(getResources().getString(R.string.vp_horo_upload));
                vp_horo_layout = (LinearLayout) findViewById(R.id.vp_horo_layout);
                vp_horo_details_layout.setVisibility(View.GONE);
                vp_horo_layout.setVisibility(View.VISIBLE);
                ImageButton close_btn = (ImageButton) findViewById(R.id.vp_horo_close);
                close_btn.setOnClickListener(this);
                Bitmap imagebitmap = getIntent().getExtras().getParcelable("imagebitmap");
                if (imagebitmap != null) {
                    comm_image.setImageBitmap(imagebitmap);
                } else {
                    if (GenderChecker.isGender("M")) {
                        comm_image.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                    } else {
                        comm_image.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                    }
                }
                /*Offer Layout*/
                offer_layout = (RelativeLayout) findViewById(R.id.offer_layout);
                offer_txt = (TextView) findViewById(R.id.offer_txt);
                offer_layout.setVisibility(View.GONE);
                offer_txt.setVisibility(View.GONE);
                comm_paid_det_lay = (LinearLayout) findViewById(R.id.comm_paid_det_lay);
                comm_paid_det_lay.setVisibility(View.GONE);
                btn_upgrade = (TextView) findViewById(R.id.comm_right_action);
                btn_upgrade.setVisibility(View.GONE);
                comm_left_action = (TextView) findViewById(R.id.comm_left_action);
                comm_left_action.setVisibility(View.GONE);
                comm_left_action_close = (TextView) findViewById(R.id.comm_left_action_close);
                comm_left_action_close.setVisibility(View.VISIBLE);
                comm_left_action_close.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        ApiClient.cancelAllCalls();
        super.onDestroy();
    }

    @Override
    public void onReceiveError(int reqtype, String error_msg) {
        Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
        dialog.dismiss();
        finish();
    }

    @Override
    public void onReceiveResult(int reqType, Response response, String failureMsg) {
        if (response != null) {
            // Every path that asks the server shows vp_horo_get_pwd, whose error line the
            // failures below write to.
            txtView_vp_horo_err = (TextView) findViewById(R.id.txtView_vp_horo_err);
            try {
                switch (reqType) {
                    // Horoscope details; success means RESPONSECODE 1 and ERRCODE 0, and anything
                    // else counts as a failure.
                    case 1034:
                        HoroscopeInfoResponse horoscopeInfo = ApiClient.getInstance().parseResponse(response, HoroscopeInfoResponse.class);
                        dialog.dismiss();
                        if (horoscopeInfo.RESPONSECODE == 1 && horoscopeInfo.ERRCODE == 0) {
                            // finish() is requested before the web view starts; the view updates
                            // below still run on this instance before it is torn down.
                            finish();
                            vp_horo_details_layout = (LinearLayout) findViewById(R.id.vp_horo_details_layout);
                            vp_horo_layout = (LinearLayout) findViewById(R.id.vp_horo_layout);
                            vp_horo_details_layout.setVisibility(View.GONE);
                            vp_horo_layout.setVisibility(View.GONE);
                            HoroscopeInfoResponse.HoroscopeDetail horodet = horoscopeInfo.HORODET;
                            int HoroscopeType = horodet.HOROTYPE;
                            String horoUrl = horodet.HOROURL;
                            String horoData = "";
                            // The same HTML wrapping as callWebviewActivity, but with the server's
                            // NAME and HOROURL: HOROTYPE 3 passes the URL as it is, types 1 and 2
                            // get the img page, and any other type sends an empty string.
                            if (HoroscopeType == 3) {
                                horoData = horoUrl;
                            } else if ((HoroscopeType == 1)
                                    || (HoroscopeType == 2)) {
                                horoData = "<!DOCTYPE HTML PUBLIC '-//W3C//DTD HTML 4.0 Transitional//EN'>" +
                                        "<HTML><HEAD><TITLE>Horoscope</TITLE></HEAD><BODY><center><table border='0' " +
                                        "cellpadding='4' cellspacing='0' class='brownpopclr' width='700' bgcolor=" +
                                        "'#FFFFFF' align='center'><tr><td valign='top'><table width=640 border='0' " +
                                        "cellpadding='0' cellspacing='0' align='center'><tr><td align=center><font>Horoscope of " +
                                        escapeHtml(horoscopeInfo.NAME) + " (" + escapeHtml(MatriId) + ")</font></td></tr><tr><td><br><img src='" +
                                        escapeHtml(horoUrl) + "' GALLERYIMG='no'  oncontextmenu='return false'></td></tr></table></td></tr></table></center></BODY></HTML>";
                            }
                            // The same extras as callWebviewActivity, except ADDHOROTOVIEWHORO,
                            // with the type and address taken from the reply.
                            Intent webview = new Intent(getApplicationContext(), WebViewActivity.class);
                            webview.putExtra("HoroType", HoroscopeType);
                            webview.putExtra("FROMPAGE", 1);
                            webview.putExtra("DOWNLOAD", true);
                            webview.putExtra("DOWNLOADURL", horoUrl);
                            webview.putExtra("DISPLAYPOP", false);
                            webview.putExtra("VIEWMATRIID", MatriId);
                            webview.putExtra("MEM_NAME", Member_Name);
                            if (AppState.getInstance().getMemberMatriID().equals(MatriId)) {
                                webview.putExtra("SameGender", 1);
                                webview.putExtra("FromViewToWeb", 1);
                            }
                            if (fromownview == 1) {
                                webview.putExtra("FROMOWNVIEW", fromownview);
                            }
                            webview.putExtra("HoroUrlData", horoData);
                            webview.putExtra("WebViewTymlivepe", 1034);
                            startActivity(webview);

                            // Analytics
                            AnalyticsManager.sendScreenViewFA(this, "ViewHoroscope");
                            // When the promo flag is set, analytics get a fixed View Horoscope
                            // event and the flag is cleared, so only the first horoscope after the
                            // promo is tagged this way; otherwise the GA fields last set elsewhere
                            // are sent.
                            if (GAVariables.DISCOVER_PROMO_8th.equalsIgnoreCase("DiscoverPromo_8thPosition")) {
                                AnalyticsManager.sendEvent("View Horoscope", AppState.screenname, "ViewHoroscope");
                                GAVariables.DISCOVER_PROMO_8th = "";
                            } else {
                                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            }
                        } else {
                            AnalyticsManager.sendErrorCode(horoscopeInfo.ERRCODE, Constants.str_ExURL, TAG);
                            // A failure on a C-protected horoscope turns the form into a notice
                            // built from the error code; any other failure keeps the password form
                            // and shows the error under the field.
                            if (Horo_Protected.equals("C")) {
                                ImageButton close_btn = (ImageButton) findViewById(R.id.vp_horo_close);
                                close_btn.setOnClickListener(this);
                                vp_horo_details_layout.setVisibility(View.GONE);
                                vp_horo_layout.setVisibility(View.VISIBLE);
                                pmember_txt = (TextView) findViewById(R.id.comm_msg_det);
                                // The error text is looked up by resource name: ERRCODE 12, for
                                // example, reads the string named error12.
                                pmember_txt.setText(getResources().getIdentifier("error" + horoscopeInfo.ERRCODE, "string", getPackageName()));
                                comm_left_action = (TextView) findViewById(R.id.comm_left_action);
                                comm_left_action.setVisibility(View.GONE);
                                comm_paid_det_lay = (LinearLayout) findViewById(R.id.comm_paid_det_lay);
                                comm_paid_det_lay.setVisibility(View.GONE);
                                btn_upgrade = (TextView) findViewById(R.id.comm_right_action);
                                btn_upgrade.setVisibility(View.GONE);
                                ImageView comm_image = (ImageView) findViewById(R.id.comm_image);
                                // Placeholder choice here reads the member gender from AppState,
                                // not GenderChecker: M gives the female avatar.
                                Bitmap imagebitmap = getIntent().getExtras().getParcelable("imagebitmap");
                                if (imagebitmap != null) {
                                    comm_image.setImageBitmap(imagebitmap);
                                } else {
                                    if (AppState.getInstance().getMemberGender().equals("M")) {
                                        comm_image.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                                    } else {
                                        comm_image.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                                    }
                                }
                                comm_left_action_close = (TextView) findViewById(R.id.comm_left_action_close);
                                comm_left_action_close.setVisibility(View.VISIBLE);
                                comm_left_action_close.setOnClickListener(this);
                                /*Offer Layout*/
                                offer_layout = (RelativeLayout) findViewById(R.id.offer_layout);
                                offer_txt = (TextView) findViewById(R.id.offer_txt);
                                offer_layout.setOnClickListener(this);
                                if (AppState.getInstance().StoredOffer != null && !(AppState.getInstance().StoredOffer.equals(""))) {
                                    offer_layout.setVisibility(View.VISIBLE);
                                    offer_txt.setVisibility(View.VISIBLE);
                                    offer_txt.setText(AppState.getInstance().StoredOffer);
                                } else {
                                    offer_layout.setVisibility(View.GONE);
                                    offer_txt.setVisibility(View.GONE);
                                }
                            } else { //Incorrect password
                                txtView_vp_horo_err.setVisibility(View.VISIBLE);
                                txtView_vp_horo_err.setText(getResources().getIdentifier("error" + horoscopeInfo.ERRCODE, "string", getPackageName()));
                            }
                        }
                        break;
                    // Protected photo reply; the same success test applies, RESPONSECODE 1 and
                    // ERRCODE 0.
                    case 1078:
                        ProfileDetailResponse profileDetail = ApiClient.getInstance().parseResponse(response, ProfileDetailResponse.class);
                        dialog.dismiss();
                        if (profileDetail.RESPONSECODE == 1 && profileDetail.ERRCODE == 0) {
                            // On success the photo screen gets the id, position, gender, online
                            // status, protection flag, name and the reply-screen navigation
                            // extras; optional extras are copied only when present.
                            Intent enlarge_photo = new Intent(getApplicationContext(), EnlargePhoto.class);
                            enlarge_photo.putExtra("MatriId", MatriId);
                            enlarge_photo.putExtra("position", position);
                            if (getIntent().getStringExtra("inbox_photoviewer") != null) {
                                enlarge_photo.putExtra("inbox_photoviewer", "inbox_photoviewer");
                            }
                            try {
                                // A failure while copying the bitmap is logged and the photo
                                // screen still opens without it.
                                enlarge_photo.putExtra("imagebitmap", (Bitmap) getIntent().getExtras().getParcelable("imagebitmap"));
                            } catch (Exception e) {
                                exe_track.TrackLog(e);
                            }
                            enlarge_photo.putExtra("CHECKGENDER", checkGender);
                            enlarge_photo.putExtra("ONLINESTATUS", getIntent().getStringExtra("ONLINESTATUS"));
                            enlarge_photo.putExtra("page_type", 1078);
                            enlarge_photo.putExtra("Horo_Protected", Horo_Protected);
                            if (getIntent().getStringExtra("viewprofile_prev_next") != null) {
                                enlarge_photo.putExtra("viewprofile_prev_next", "viewprofile_prev_next");
                            }
                            enlarge_photo.putExtra("Member_Name", Member_Name);
                            // Replay Screen Prev/Next
                            enlarge_photo.putExtra("LastCommunicationDate", getIntent().getStringExtra("LastCommunicationDate"));
                            enlarge_photo.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", getIntent().getIntExtra("UNIFIED_REPLY_ACTIVITY_ACTION", 0));
                            enlarge_photo.putExtra("LastCommunication", getIntent().getIntExtra("LastCommunication", 0));
                            if (getIntent().getStringExtra("ShortlistProfileCheck") != null) {
                                enlarge_photo.putExtra("ShortlistProfileCheck", getIntent().getStringExtra("ShortlistProfileCheck"));
                            }
                            // position is written again only when the intent's value is non-zero;
                            // both writes come from the same position extra.
                            if (getIntent().getIntExtra("position", 0) != 0) {
                                enlarge_photo.putExtra("position", getIntent().getIntExtra("position", 0));
                            }
                            if (getIntent().getStringExtra("blocked_profile") != null) {
                                enlarge_photo.putExtra("blocked_profile", getIntent().getStringExtra("blocked_profile"));
                            }
                            if (getIntent().getStringExtra("ignore_profile") != null) {
                                enlarge_photo.putExtra("ignore_profile", getIntent().getStringExtra("ignore_profile"));
                            }
                            // The parsed response is stored in the static
                            // WebAppsGlobals.profileDetail field rather than the intent, and it is
                            // set before the photo screen starts.
                            WebAppsGlobals.profileDetail = profileDetail;
                            finish();
                            startActivity(enlarge_photo);
                        } else {
                            AnalyticsManager.sendErrorCode(profileDetail.ERRCODE, Constants.str_ExURL, TAG);
                            // A failure on a C-protected profile turns the form into a contact
                            // prompt. For non-free members the right-hand button is relabelled as
                            // a mail action with a mail icon; free members keep the layout's own
                            // label.
                            if (Horo_Protected.equals("C")) {
                                ImageButton close_btn = (ImageButton) findViewById(R.id.vp_horo_close);
                                close_btn.setOnClickListener(this);
                                vp_horo_details_layout.setVisibility(View.GONE);
                                vp_horo_layout.setVisibility(View.VISIBLE);
                                pmember_txt = (TextView) findViewById(R.id.comm_msg_det);
                                comm_left_action = (TextView) findViewById(R.id.comm_left_action);
                                comm_left_action.setVisibility(View.GONE);
                                comm_paid_det_lay = (LinearLayout) findViewById(R.id.comm_paid_det_lay);
                                comm_paid_det_lay.setVisibility(View.GONE);
                                btn_upgrade = (TextView) findViewById(R.id.comm_right_action);
                                if (!AppState.getInstance().getMemberType().equals("F")) {
                                    btn_upgrade.setCompoundDrawablesWithIntrinsicBounds(R.drawable.send_mail, 0, 0, 0);
                                    btn_upgrade.setText(getResources().getString(R.string.srch_basic_mail));
                                }
                                btn_upgrade.setVisibility(View.VISIBLE);
                                btn_upgrade.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_orange));
                                btn_upgrade.setTextSize(13);
                                // paid_image is assigned here, so ExpressInterestInvoke called
                                // from this prompt has an image view to compress.
                                paid_image = (ImageView) findViewById(R.id.comm_image);
                                Bitmap imagebitmap = getIntent().getExtras().getParcelable("imagebitmap");
                                if (imagebitmap != null) {
                                    paid_image.setImageBitmap(imagebitmap);
                                } else {
                                    if (AppState.getInstance().getMemberGender().equals("M")) {
                                        paid_image.setImageResource(R.drawable.add_photo_f_75x75_avatar);
                                    } else {
                                        paid_image.setImageResource(R.drawable.add_photo_m_75x75_avatar);
                                    }
                                }
                                // The prompt button opens the confirm-interest popup when the
                                // confirm_EI_falg preference is 1 for a free member, or when the
                                // Mem_Photo_protected preference is Y; otherwise
                                // ExpressInterestInvoke runs. Non-free members then leave this
                                // screen, while free members stay on it.
                                btn_upgrade.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        int confirm_EI_flag = (Integer) new PreferenceStore().get("confirm_EI_falg", 0);
                                        String Mem_Photo_protected = (String) new PreferenceStore("RememberPassword").get("Mem_Photo_protected", null);
                                        if ((confirm_EI_flag == 1 && MemberTypeUtils.isMemberType("F")) || (Mem_Photo_protected != null && Mem_Photo_protected.equals("Y"))) {
                                            Constants.openConfirmEIpoup(HoroDialogActivity.this, null,
                                                    MatriId, Member_Name, Prof_Basicdetails, memPhotoUrl, blur_value);
                                        } else {
                                            ExpressInterestInvoke(position, paid_image);
                                        }
                                        if (!MemberTypeUtils.isMemberType("F")) {
                                            finish();
                                        }
                                    }
                                });

                                comm_left_action_close = (TextView) findViewById(R.id.comm_left_action_close); //Close Button Change
                                comm_left_action_close.setVisibility(View.VISIBLE);
                                // Close text padding and size are set so it matches the 13-unit
                                // text of the relabelled button.
                                comm_left_action_close.setPadding(100, 14, 0, 0);
                                comm_left_action_close.setTextSize(13);
                                comm_left_action_close.setOnClickListener(this);
                                /*Offer Layout*/
                                offer_layout = (RelativeLayout) findViewById(R.id.offer_layout);
                                offer_txt = (TextView) findViewById(R.id.offer_txt);
                                offer_layout.setOnClickListener(this);
                                if (AppState.getInstance().StoredOffer != null && !(AppState.getInstance().StoredOffer.equals(""))) {
                                    offer_layout.setVisibility(View.VISIBLE);
                                    offer_txt.setVisibility(View.VISIBLE);
                                    offer_txt.setText(AppState.getInstance().StoredOffer);
                                } else {
                                    offer_layout.setVisibility(View.GONE);
                                    offer_txt.setVisibility(View.GONE);
                                }
                                // The pronoun follows the viewer's gender: a male viewer reads
                                // "her", anyone else "his".
                                String GENDER = AppState.getInstance().getMemberGender().equals("M") ? "her" : "his";
                                // ERRCODE 107 keeps the button and shows the
                                // contacted-members-only message; any other code hides the button
                                // and shows the matching errorNNN string.
                                if (profileDetail.ERRCODE == 107) {
                                    pmember_txt.setText(Constants.fromAppHtml("<Font color='#4ab883'> " + Member_Name.toUpperCase() + "</Font><Font color='#4ab883'>  (" + MatriId + ")\n</Font> \n" +
                                            "has chosen to show " + GENDER + " photo to only contacted members."));
                                    pmember_txt.setTextSize(13);
                                } else {
                                    btn_upgrade.setVisibility(View.GONE);
                                    pmember_txt.setText(getResources().getIdentifier("error" + profileDetail.ERRCODE, "string", getPackageName()));
                                }
                            } else { //Incorrect password
                                // A failure that is not C-protected is treated as a wrong photo
                                // password and shown under the field, so the user can try again.
                                txtView_vp_horo_err.setVisibility(View.VISIBLE);
                                txtView_vp_horo_err.setText(getResources().getIdentifier("error" + profileDetail.ERRCODE, "string", getPackageName()));
                            }
                        }
                        break;
                    case 1267:
                        // The match percentage is reset to 0 first, so a reply whose RESPONSECODE
                        // is not 1 clears any earlier value instead of leaving it.
                        HoroPercentageResponse horoPercentageResponse = ApiClient.getInstance().parseResponse(response, HoroPercentageResponse.class);
                        AppState.getInstance().Horoscope_per = 0;
                        if (horoPercentageResponse.RESPONSECODE == 1) {
                            AppState.getInstance().Horoscope_per = horoPercentageResponse.HOROPERCENTAGE;
                        }
                        break;
                    // Photo access reply: only ERRCODE 0 with RESPONSECODE 1 shows RESMESSAGE,
                    // rendered from HTML, as a long toast; any other result shows nothing.
                    case 1366:
                        PhotoAccessResponse photoAccessResponse = ApiClient.getInstance().parseResponse(response, PhotoAccessResponse.class);
                        if (photoAccessResponse.ERRCODE == 0 && photoAccessResponse.RESPONSECODE == 1) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(photoAccessResponse.RESMESSAGE), Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } catch (Exception e) {
                // The request code is sent as text, so reports can tell which reply failed.
                Config.getInstance().reportNetworkProblem(this, String.valueOf(reqType));
                dialog.dismiss();
                finish();
                exe_track.TrackLog(e);
            }
        } else {
            // A null response also closes the screen after dismissing the dialog, so the user is
            // not left behind a spinner.
            dialog.dismiss();
            finish();
        }
    }

    /**
     * Re-initialises the analytics tracker on every resume, as onCreate does.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }

    /**
     * Only calls the superclass; this screen releases nothing on stop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
