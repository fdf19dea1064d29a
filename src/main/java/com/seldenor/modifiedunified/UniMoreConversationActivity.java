/*
 * Loads one member's conversation history into a list, lets a row be deleted, and routes row
 * actions to dialogs and other screens. onCreate copies the member's details from the intent into
 * public fields, builds the adapter over the records list, and starts the first load. Every server
 * answer arrives in onReceiveResult, keyed by the request id passed to enqueueRequest. A
 * successful load replaces records and takes the first row's action ids, and a successful delete
 * removes the remembered row. The static actionTaken flag is reset in onCreate and set after a
 * delete or an OK result from a child screen; it decides whether back returns RESULT_OK.
 */
package com.seldenor.modifiedunified;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.BulkActionResponse;
import app.response.CommunicationInboxResponse;
import app.response.CommunicationListResponse;
import com.seldenor.MailboxUtil;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.viewprofile.HoroDialogActivity;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;
import horoscope.HoroscopeAuth;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The whole conversation with one member (communicationhistory.php, UnifiedInboxThreaded), opened
 * from the profile's "more" action or the mailbox search. Each row's actions are dispatched by
 * {@link UniMoreConversationAdapterNew}, which reads the member's details from the public fields
 * here. A row can be deleted (comdelete.php, UnifiedInboxThreadedDelete).
 */
public class UniMoreConversationActivity extends BaseExtendActivity implements ResultCallback {

    /**
     * Request ids passed to enqueueRequest and matched in onReceiveResult to tell which answer
     * arrived, so each must stay distinct.
     */
    private static final int THREAD_REQUEST = 1155;
    private static final int THREAD_DELETE_REQUEST = 1156;
    /**
     * onReceiveResult opens the reply screen only for answers tagged with this id.
     */
    private static final int PM_ACCEPT_REQUEST = 1306;

    /** Set when an action was taken here, so the caller reloads its list. */
    public static boolean actionTaken = false;

    /**
     * Filled in onCreate before the adapter is built. Missing string extras become empty strings
     * through valueOf, except MatriId and MatriName, which stay null when absent.
     */
    public String MatriId, MatriName;
    public String Photo_url = "", THUMBANAME = "";
    public String county = "", state = "", city = "", height = "", age = "";
    public String photoProtected = "", phone_protected = "", photo_available = "";
    /**
     * Taken from MESSAGECOMSTATUS on each successful load, and 0 until the first load succeeds.
     */
    public int viewphonecomstatus;
    public ImageView threaded_img;
    /** The action ids of the first row; a tap on either means the caller's card has to change. */
    public int primary_id, secondary_id;
    /**
     * Checked together with actionTaken in onBackPressed; this class only reads it.
     */
    public boolean setresult_foract = false;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to the adapter in onCreate. It is only ever cleared, refilled or shrunk in place, and
     * each change is followed by a notify call.
     */
    private final ArrayList<CommunicationListResponse.InboxCommunicationRecord> records = new ArrayList<>();
    private UniMoreConversationAdapterNew adapter;
    private ProgressBar progressBar;
    private LinearLayout progressMore;
    /**
     * Index of the row whose delete is in flight, or -1 when none; it is set in deleteThreadedView
     * and reset after the delete answer.
     */
    private int deletePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_more_conversation);
        // The flag is static, so it outlives any one screen; without this reset, a value left from
        // an earlier visit would make back report RESULT_OK.
        actionTaken = false;

        Intent intent = getIntent();
        MatriId = intent.getStringExtra("MatriId");
        MatriName = intent.getStringExtra("Member_Name");
        photoProtected = valueOf(intent.getStringExtra("UnifiedPhotoProtected"));
        phone_protected = valueOf(intent.getStringExtra("Horo_Protected"));
        county = valueOf(intent.getStringExtra("Country"));
        state = valueOf(intent.getStringExtra("State"));
        city = valueOf(intent.getStringExtra("City"));
        height = valueOf(intent.getStringExtra("Height"));
        age = valueOf(intent.getStringExtra("Age"));
        // MEMBER_PHOTO may arrive as a single string or as a list. For a list only the first
        // element is used, so a list of two URLs gives Photo_url the first one; an empty list or
        // any other type leaves Photo_url empty.
        Object photo = intent.getExtras() != null ? intent.getExtras().get("MEMBER_PHOTO") : null;
        if (photo instanceof String) {
            Photo_url = (String) photo;
        } else if (photo instanceof java.util.List && !((java.util.List<?>) photo).isEmpty()) {
            Photo_url = String.valueOf(((java.util.List<?>) photo).get(0));
        }
        // For example, a found URL gives "Y" and an empty Photo_url gives "N".
        photo_available = Photo_url.isEmpty() ? "N" : "Y";

        threaded_img = findViewById(R.id.threaded_img);
        TextView threadedName = findViewById(R.id.threaded_name);
        TextView threadedId = findViewById(R.id.threaded_id);
        View back = findViewById(R.id.iv_backIcon);
        progressBar = findViewById(R.id.ProgressBar_custom);
        progressMore = findViewById(R.id.ProgressBar_more);
        RecyclerView recyclerView = findViewById(R.id.recyclerview_unified);

        // These views are null-checked, so a layout lacking one of these ids still opens.
        if (threadedName != null) {
            threadedName.setText(MatriName);
        }
        if (threadedId != null) {
            threadedId.setText(MatriId);
        }
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        if (threaded_img != null) {
            // A bitmap passed in the extras wins over the URL, so no image load starts when the
            // caller already sent the picture. With neither, the image view keeps its layout
            // default.
            Bitmap bitmap = intent.getExtras() != null ? intent.getExtras().getParcelable("imagebitmap") : null;
            if (bitmap != null) {
                threaded_img.setImageBitmap(bitmap);
            } else if (!Photo_url.isEmpty()) {
                Constants.loadGlideImage(this, Photo_url, threaded_img, -1, -1, 1);
            }
        }

        // The adapter must exist before loadConversation, because a successful answer calls
        // notifyDataSetChanged on it.
        adapter = new UniMoreConversationAdapterNew(records, this, MatriId, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadConversation();
    }

    /**
     * Turns a missing extra into an empty string, so these fields never hold null.
     */
    private static String valueOf(String value) {
        return value != null ? value : "";
    }

    /**
     * Builds the first argument of each call: the member id written by
     * RequestUrlHelper.appendMemberId (passing "~"), followed by the app version code.
     */
    private String memberId() {
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        return builder.append(Constants.APPVERSIONCODE).toString();
    }

    private void loadConversation() {
        // With no network, a toast is shown and nothing is sent, so the progress bar never appears
        // and the list keeps its old rows.
        if (!Config.getInstance().isNetworkAvailable()) {
            Config.getInstance().showToast(this, getString(R.string.check_network_connection));
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The thread is requested with MatriId as the single parameter of UnifiedInboxThreaded,
        // and the answer arrives tagged THREAD_REQUEST.
        Call<CommunicationListResponse> call = RetroApiCall.communicationhistory(memberId(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UnifiedInboxThreaded", new String[]{MatriId})));
        ApiClient.getInstance().enqueueRequest(call, this, THREAD_REQUEST);
    }

    /** Shows the whole message of a row whose text was cut short. */
    public void callReadMoreActivity(String content) {
        // The dialog has only an OK button, which just closes it.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(Constants.fromAppHtml(content))
                .setPositiveButton("OK", null)
                .show();
    }

    public void deleteThreadedView(String matriId, int position) {
        // Out-of-range positions and a missing network are ignored with no toast, so a position
        // beyond the list cannot throw.
        if (position < 0 || position >= records.size() || !Config.getInstance().isNetworkAvailable()) {
            return;
        }
        CommunicationListResponse.InboxCommunicationRecord record = records.get(position);
        // Remembered so the answer knows which row to drop. Only one delete is tracked at a time,
        // so a second tap before the answer replaces it.
        deletePosition = position;
        progressMore.setVisibility(View.VISIBLE);
        // The server identifies the message by the row's type, info id and timestamp, plus the
        // member id passed in.
        Call<BulkActionResponse> call = RetroApiCall.comdelete1(memberId(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UnifiedInboxThreadedDelete",
                new String[]{String.valueOf(record.COMTYPE), String.valueOf(record.COMINFOID), String.valueOf(record.COMDATETIME), matriId})));
        ApiClient.getInstance().enqueueRequest(call, this, THREAD_DELETE_REQUEST);
    }

    /** Opens the communication dialog for the row's action; the answer comes back by action id. */
    public void viewCommunicationDialogActivity(CommunicationListResponse.InboxCommunicationRecord record, int actionId, int forDecline, int position) {
        if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }
        Intent intent = new Intent(this, ViewCmmnDialogActivity.class);
        intent.putExtra("CommunicationId", actionId);
        intent.putExtra("MatriId", MatriId);
        intent.putExtra("Member_Name", MatriName);
        intent.putExtra("ComInfoId", record.COMINFOID);
        intent.putExtra("forDecline", forDecline);
        intent.putExtra("position", position);
        if (threaded_img != null) {
            // Adds the compressed picture from the header image view to the extras.
            intent.putExtras(Config.getInstance().CompressImage(threaded_img));
        }
        // The action id doubles as the request code. onActivityResult reloads the thread on any
        // RESULT_OK, whatever the code.
        startActivityForResult(intent, actionId);
    }

    public void InvokePaidPromoDialog(String source) {
        new Communication().InvokePaidPromoDialog(source, threaded_img, "", MatriName, MatriId);
    }

    /** Actions 5 and 35 show the member's profile. */
    public void ViewMatchingProfiles() {
        MailboxUtil.getInstance().ViewProfileCall(this, null, MatriId, MatriName);
    }

    public void callExpressSendMail() {
        MailboxUtil.getInstance().callExpressSendMail(this, null, MatriName, MatriId, threaded_img);
    }

    public void callViewHoroscope() {
        if (!Config.getInstance().isNetworkAvailable()) {
            return;
        }
        // HoroscopeAuth.matriId is a static field set, upper-cased, before the screen starts; a
        // null MatriId stays null.
        HoroscopeAuth.matriId = MatriId != null ? MatriId.toUpperCase() : null;
        Intent intent = new Intent(this, HoroDialogActivity.class);
        intent.putExtra("Member_Name", MatriName);
        intent.putExtra("MatriId", MatriId);
        // These four extras are copied straight from this screen's own intent, so each is null
        // when the caller did not send it.
        intent.putExtra("Horo_Check", getIntent().getStringExtra("Horo_Check"));
        intent.putExtra("Horo_Protected", getIntent().getStringExtra("Horo_Protected"));
        intent.putExtra("viewprofilegender", getIntent().getStringExtra("viewprofilegender"));
        intent.putExtra("horoavilable", getIntent().getStringExtra("horoavilable"));
        startActivity(intent);
    }

    public void firstTimePMAccept(String matriId) {
        // This spinner is hidden again in onReceiveResult or onReceiveError, because this activity
        // is passed as the callback.
        progressMore.setVisibility(View.VISIBLE);
        MailboxUtil.getInstance().firstTimePMAccept(this, matriId, RetroApiCall, this);
    }

    @Override
    public void onReceiveResult(int messageType, Response response, String params) {
        // Both spinners are hidden for every answer, whichever request it belongs to.
        progressBar.setVisibility(View.GONE);
        progressMore.setVisibility(View.GONE);
        // Any exception while parsing or updating is logged through ExceptionTrack and not
        // rethrown.
        try {
            if (messageType == THREAD_REQUEST) {
                CommunicationListResponse result = ApiClient.getInstance().parseResponse(response, CommunicationListResponse.class);
                if (result != null && result.RESPONSECODE == 1 && result.RECORDLIST != null) {
                    // The list is replaced, not appended, so a reload after an action shows the
                    // current thread without duplicates.
                    records.clear();
                    records.addAll(result.RECORDLIST);
                    viewphonecomstatus = result.MESSAGECOMSTATUS;
                    // Only the first row's actions are read. If that row has none, primary_id and
                    // secondary_id keep the values from an earlier load, or 0.
                    if (!records.isEmpty() && records.get(0).COMMUNICATIONACTION != null) {
                        CommunicationListResponse.InboxCommunicationActions actions = records.get(0).COMMUNICATIONACTION;
                        if (actions.PRIMARYACTION != null) {
                            primary_id = actions.PRIMARYACTION.ID;
                        }
                        if (actions.SECONDARYACTION != null && !actions.SECONDARYACTION.isEmpty()) {
                            secondary_id = actions.SECONDARYACTION.get(0).ID;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed code or a missing list shows the generic error and keeps the old
                    // rows.
                    Config.getInstance().showToast(this, Config.getInstance().DisplayError(this, R.string.error116, ""));
                }
            } else if (messageType == THREAD_DELETE_REQUEST) {
                BulkActionResponse result = ApiClient.getInstance().parseResponse(response, BulkActionResponse.class);
                // The position is checked again, because the list may have been reloaded and
                // shrunk while the delete was in flight.
                if (result != null && result.RESPONSECODE == 1 && deletePosition >= 0 && deletePosition < records.size()) {
                    records.remove(deletePosition);
                    adapter.notifyItemRemoved(deletePosition);
                    actionTaken = true;
                    // Deleting the last row closes the screen with RESULT_OK, since an empty
                    // thread has nothing left to show.
                    if (records.isEmpty()) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
                // Cleared whether or not the delete succeeded, so a later answer cannot reuse the
                // index.
                deletePosition = -1;
            } else if (messageType == PM_ACCEPT_REQUEST) {
                CommunicationInboxResponse result = ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
                // The reply screen uses the record and action id that the adapter stored in its
                // static fields. If the adapter has stored no record, nothing opens.
                if (result != null && result.RESPONSECODE == 1 && UniMoreConversationAdapterNew.mRecord != null) {
                    MailboxUtil.getInstance().callReplyActivity(2, this, null, UniMoreConversationAdapterNew.mRecord,
                            UniMoreConversationAdapterNew.mActionID, MatriId, MatriName, threaded_img);
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int requestId, String params) {
        progressBar.setVisibility(View.GONE);
        progressMore.setVisibility(View.GONE);
        // Every failed request, whether a load or a delete, shows the same generic error.
        Config.getInstance().showToast(this, Config.getInstance().DisplayError(this, R.string.error116, ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts: the flag is set and the thread reloaded to show its new state,
        // while other results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            actionTaken = true;
            loadConversation();
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must run before super.onBackPressed, which finishes the activity and delivers
        // whatever result is set by then.
        if (actionTaken || setresult_foract) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }
}
