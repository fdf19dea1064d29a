/*
 * Every action follows the same path. It checks the network where the action needs it, writes the
 * analytics fields in GAVariables, builds an Intent with extras, and passes it to start(). The
 * request code is the communication id or a fixed number, so the caller's result handler can tell
 * which screen returned. Some actions also set shared state first, namely AppState.draftprefill
 * and DraftMessageHolder.matriId, before the screen opens. The class holds no fields of its own
 * and is reached through the lazily created getInstance().
 */
package com.seldenor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import app.response.CommunicationInboxResponse;
import app.response.CommunicationListResponse;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.AddRequestPopup;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.PMActivity;
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity;
import com.seldenor.viewprofile.reply_activity;
import draft.DraftMessageHolder;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import retrofit2.Call;

/**
 * The mailbox actions shared by the highlight pager (from = 1) and the unified conversation screen
 * (from = 2): reply, send a message or interest, accept a message for the first time, open the
 * profile, add a photo, edit the own profile or add requested details, and view the phone number.
 * A screen is started from the fragment when one is given, otherwise from the activity, so the
 * result comes back to the caller.
 */
public final class MailboxUtil {

    private static MailboxUtil instance;

    private MailboxUtil() {
    }

    /**
     * synchronized, so two threads cannot both see null and create two instances.
     */
    public static synchronized MailboxUtil getInstance() {
        if (instance == null) {
            instance = new MailboxUtil();
        }
        return instance;
    }

    /**
     * A given fragment is used so that the result reaches that fragment's onActivityResult.
     * activity must be non-null whenever fragment is null.
     */
    private static void start(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Analytics values for a reply (2) or a new message (30), split by member type "F". */
    private static void setReplyEvent(int communicationId) {
        // Computed once because it picks both the category and the label.
        boolean free = MemberTypeChecker2.isMemberType("F");
        // Any other id leaves GAVariables as the previous call left it. For example, openReply
        // with 40 matches neither branch.
        if (communicationId == 2) {
            GAVariables.EVENT_CATEGORY = free ? "EI" : "PM Replied";
            GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
            GAVariables.EVENT_LABEL = "Replied";
        } else if (communicationId == 30) {
            GAVariables.EVENT_CATEGORY = free ? "EI" : "PM";
            GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
            GAVariables.EVENT_LABEL = free ? "New" : "Send";
        }
    }

    private void openReply(int from, Activity activity, Fragment fragment, int communicationId, String matriId, String name,
                           ImageView image, String content, String date, int secondaryAction, String comInfoId) {
        // When offline it returns silently: no analytics are set and no screen opens.
        if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }
        setReplyEvent(communicationId);
        Intent intent = new Intent(activity, reply_activity.class);
        intent.putExtra("MatriId", matriId);
        intent.putExtra("Member_Name", name);
        // Id 40 (accept the message) goes on as a reply.
        intent.putExtra("CommunicationId", communicationId == 40 ? 2 : communicationId);
        // A null content is left out of the extras rather than stored as null.
        if (content != null) {
            intent.putExtra("CommunicationMsg", content);
        }
        intent.putExtra("ComId", comInfoId);
        intent.putExtra("LastCommunicationDate", date);
        // 0 when the record offers no usable secondary action.
        intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", secondaryAction);
        // The unified conversation shows the message being answered in the reply screen.
        if (from == 2) {
            intent.putExtra("UNIFIED_THREADED_ACTION_CHECK", true);
            intent.putExtra("UNIFIED_THREADED_ACTION_CONTENT", content);
        }
        // The image is compressed into a Bundle by CompressImage and merged into the intent's
        // extras.
        if (image != null) {
            intent.putExtras(Config.getInstance().CompressImage(image));
        }
        // The request code is the original communicationId. An accept (40) therefore still comes
        // back as 40, although the CommunicationId extra says 2.
        start(activity, fragment, intent, communicationId);
    }

    public void callReplyActivity(int from, Activity activity, Fragment fragment, CommunicationInboxResponse.InboxRecord record,
                                  int communicationId, String matriId, String name, ImageView image) {
        // Takes the first secondary action's ID only when the list exists, is non-empty and that
        // ID is positive. For example, [ID 5] gives 5, while an empty list or [ID 0] gives 0.
        int secondary = (record.COMMUNICATIONACTION != null && record.COMMUNICATIONACTION.SECONDARYACTION != null
                && !record.COMMUNICATIONACTION.SECONDARYACTION.isEmpty() && record.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID > 0)
                ? record.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID : 0;
        openReply(from, activity, fragment, communicationId, matriId, name, image, record.COMACTIONCONTENT,
                Config.getInstance().InbroundOfDate(record.COMDATE), secondary, record.COMINFOID);
    }

    public void callReplyActivity(int from, Activity activity, Fragment fragment, CommunicationListResponse.InboxCommunicationRecord record,
                                  int communicationId, String matriId, String name, ImageView image) {
        int secondary = (record.COMMUNICATIONACTION != null && record.COMMUNICATIONACTION.SECONDARYACTION != null
                && !record.COMMUNICATIONACTION.SECONDARYACTION.isEmpty() && record.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID > 0)
                ? record.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID : 0;
        // This record's COMDATE goes through String.valueOf before the same date conversion as the
        // other overload.
        openReply(from, activity, fragment, communicationId, matriId, name, image, record.COMACTIONCONTENT,
                Config.getInstance().InbroundOfDate(String.valueOf(record.COMDATE)), secondary, record.COMINFOID);
    }

    /**
     * Send a new message (id 30): PMActivity with the draft prefill and the member's photo. A
     * message that is already there to answer goes to the reply screen instead.
     */
    public void callSendmailActivity(int from, Activity activity, Fragment fragment, CommunicationListResponse.InboxCommunicationRecord record,
                                     int communicationId, String matriId, String name, String photoUrl) {
        if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }
        setReplyEvent(communicationId);
        Intent intent = new Intent(activity, PMActivity.class);
        // Shared state is set before the screen starts: the draftprefill flag, and the draft
        // holder's member id upper-cased, with null kept as null.
        AppState.getInstance().draftprefill = true;
        DraftMessageHolder.matriId = matriId != null ? matriId.toUpperCase() : null;
        intent.putExtra("MatriId", matriId);
        intent.putExtra("Member_Name", name);
        intent.putExtra("CommunicationId", communicationId);
        // The photo URL is passed only when it is neither null nor empty.
        if (photoUrl != null && !photoUrl.equals("")) {
            intent.putExtra("MEMBERIMAGE", photoUrl);
        }
        start(activity, fragment, intent, communicationId);
    }

    /** Send an interest (free member, EIActivity) or a message (paid member, PMActivity). */
    public void callExpressSendMail(Activity activity, Fragment fragment, String name, String matriId, ImageView image) {
        if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }
        Intent intent;
        if (MemberTypeChecker2.isMemberType("F")) {
            GAVariables.EVENT_CATEGORY = "EI";
            GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
            GAVariables.EVENT_LABEL = "Send Interest";
            intent = new Intent(activity, EIActivity.class);
        } else {
            GAVariables.EVENT_CATEGORY = "PM";
            GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
            GAVariables.EVENT_LABEL = "Send";
            intent = new Intent(activity, PMActivity.class);
            // Only the paid branch sets draftprefill; the free branch leaves it as it was.
            AppState.getInstance().draftprefill = true;
        }
        DraftMessageHolder.matriId = matriId != null ? matriId.toUpperCase() : null;
        intent.putExtra("MatriId", matriId);
        intent.putExtra("Member_Name", name);
        // Page type 1030 and id 17 are the same for both member types, and 17 is also the request
        // code.
        intent.putExtra("ACTIONPAGETYPE", 1030);
        intent.putExtra("CommunicationId", 17);
        if (image != null) {
            intent.putExtras(Config.getInstance().CompressImage(image));
        }
        start(activity, fragment, intent, 17);
    }

    /** Accepts a message for the first time; the answer comes to the listener as request 1306. */
    public void firstTimePMAccept(Activity activity, final String matriId, final BmApiInterface retroApiCall, final ResultCallback listener) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The request is sent 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first argument is whatever appendMemberId puts in prefix with the "~"
                // separator, followed by APPVERSIONCODE.
                StringBuilder prefix = new StringBuilder();
                RequestUrlHelper.appendMemberId(prefix, "~");
                Call<CommunicationInboxResponse> acceptLoader = retroApiCall.apppmaccept(prefix.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", new String[]{matriId})));
                // The code 1306 tags the response, so the listener can tell it apart from its
                // other requests.
                ApiClient.getInstance().enqueueRequest(acceptLoader, listener, 1306);
            }
        }, 1000);
    }

    /**
     * fragment is not passed on; the call goes to VpCommonDet with null and true.
     */
    public void ViewProfileCall(Activity activity, Fragment fragment, String matriId, String name) {
        VpCommonDet.instanceOf().ViewProfileCall(activity, matriId, name, null, true);
    }

    public void AddPhotoDialog(Activity activity, String matriId) {
        VpCommonDet.instanceOf().AddPhotoDialog(activity, matriId);
    }

    /** Opens the own-profile editor; 1048 is both the page type and the request code. */
    public void callEditProfile(Fragment fragment, Activity activity, String matriId, int actType) {
        Bundle bundle = new Bundle();
        bundle.putInt("OwnProfile", 1048);
        bundle.putInt("page_type", 1048);
        // The bundle carries the logged-in member's id, upper-cased, not the matriId argument.
        bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
        Intent intent = new Intent(activity, OwnProfileEdit.class);
        intent.putExtra("OwnProfileBundle", bundle);
        start(activity, fragment, intent, 1048);
    }

    /**
     * A request for a missing detail (the privacy communication types) opens AddRequestPopup with
     * the matching ADDREQUEST; any other type opens the own-profile editor.
     */
    public void particularfrag(Fragment fragment, Activity activity, int comType, String matriId, boolean fromDashboard, int... position) {
        int addRequest;
        // Each ADDREQUEST value from 1 to 11 is reached by two comType values; for example, 88 or
        // 175 gives 2. 0 means the type is not a detail request.
        switch (comType) {
            case 92: case 177: addRequest = 1; break;
            case 88: case 175: addRequest = 2; break;
            case 84: case 173: addRequest = 3; break;
            case 100: case 181: addRequest = 4; break;
            case 104: case 183: addRequest = 5; break;
            case 124: case 193: addRequest = 6; break;
            case 112: case 187: addRequest = 7; break;
            case 116: case 189: addRequest = 8; break;
            case 120: case 191: addRequest = 9; break;
            case 96: case 179: addRequest = 10; break;
            case 128: case 195: addRequest = 11; break;
            default: addRequest = 0; break;
        }
        // Types with no add request open the own-profile editor with actType 2.
        if (addRequest == 0) {
            callEditProfile(fragment, activity, matriId, 2);
            return;
        }
        Intent intent = new Intent(activity, AddRequestPopup.class);
        intent.putExtra("ADDREQUEST", addRequest);
        intent.putExtra("COMTYPE", comType);
        intent.putExtra("DASHBOARD", fromDashboard);
        // Only the first optional position is used, and the extra is omitted when none is passed.
        if (position.length > 0) {
            intent.putExtra("POPUPHIGHLIGHTPOSITION", position[0]);
        }
        // Add-request screens all return with request code 111.
        start(activity, fragment, intent, 111);
    }

    /** Opens the phone number dialog for the member (request 1031). */
    public void viewCallDisplay(Activity activity, Fragment fragment, String name, ImageView image, String source,
                                String protectedFlag, String matriId, int prime) {
        if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }
        Intent intent = new Intent(activity, ViewPhoneNoDialogActivity.class);
        // If the dialog activity is already in the task, it is brought to the front instead of
        // started again.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("MatriId", matriId);
        intent.putExtra("Member_Name", name);
        // Member type and gender come from the logged-in member in AppState, not from the member
        // being viewed.
        intent.putExtra("Member_type", AppState.getInstance().getMemberType());
        intent.putExtra("viewprofilegender", AppState.getInstance().getMemberGender());
        // The horoscope-protected flag is added only when it is non-empty.
        if (protectedFlag != null && !protectedFlag.equals("")) {
            intent.putExtra("Horo_Protected", protectedFlag);
        }
        if (image != null) {
            intent.putExtras(Config.getInstance().CompressImage(image));
        } else {
            // Without an image an empty Bundle is merged, so no image extras are added.
            intent.putExtras(new Bundle());
        }
        start(activity, fragment, intent, 1031);
    }
}
