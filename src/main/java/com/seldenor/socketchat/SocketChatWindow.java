/*
 * Runs a one-to-one chat screen with another member, keeping the visible conversation in the
 * static list chatMsgList, which NewSocketChatAdapter renders and which mixes message rows with
 * day-header rows. History is read from the local SocketChatDB by insertList or addDataToListView,
 * while SocketEmitter requests history over the app socket, sends messages and reports delivery,
 * clearing and deletion. Static fields hold the views, list, adapter and database so that the
 * static helpers can update the screen without an instance. The lifecycle drives loading: onCreate
 * calls builderView, onResume clears the list, calls getChatHistory and starts the RecursiveCall
 * poll, and a 15-second Timer switches the screen to a tap-to-retry state when no response flag is
 * set. Block, unblock and video-call status go through Retrofit calls whose results arrive in
 * onReceiveResult, keyed by request codes 1261, 1262 and 1987.
 */
package com.seldenor.socketchat;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;
import Util.LinearlayoutManager;

import api.ApiFactory;
import app.response.StatusResponse;
import app.response.VideoCallStatusResponse;
import com.bumptech.glide.Glide;
import org.json.JSONException;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.TelephonyManagerReceiver;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BundleUtil;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.search.ViewUtil;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.videoCall.VideoCallImtermedaite;
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ResultCallback so that the Retrofit calls enqueued with mListener (this instance)
 * report back through onReceiveResult and onReceiveError, and implements OnClickListener for the
 * header, send and upgrade views.
 */
public class SocketChatWindow extends BaseActivityNew implements View.OnClickListener, ResultCallback {
    /**
     * Holds "Y" or "N". builderView sets it from the BLOCKED extra, and the block and unblock
     * responses change it. The send path and onPrepareOptionsMenu read it, so a null here would
     * throw there.
     */
    public static String BLOCKED;
    public static String IGNORED;
    /**
     * Set in onCreate to true only when the ReceivedMsg extra is 1. insertList recomputes it from
     * the age of the last received message, and the send path requires it for free members.
     */
    public static boolean FreeMemberCanChat = false;
    /**
     * Set true when a free trial member sends their first message; finish clears it again for
     * trial free members.
     */
    public static boolean freetrailmember = false;

    /**
     * Assigned here only in builderView, where it becomes false. When it is true, the watchdog
     * TimerTasks cancel their timer instead of showing the retry state, and insertList emits
     * delivery notices for unread messages.
     */
    public static boolean responceReceived = false;
    /**
     * Gates viewLoading: when false, viewLoading leaves the screen untouched. The back key and the
     * home item set it to true.
     */
    public static boolean reloadEnable = true;
    /**
     * Replaced by every constructor call, so the static helpers use the emitter of the most
     * recently created window.
     */
    private static SocketEmitter mSocketEmitter;
    /**
     * Shared by the instance and the static helpers. Header rows in it carry mssgFrom 3, userId
     * "time", UID 0 and timeStamp "123", so UID lookups should not target 0. builderView replaces
     * it with a new list before initializeAllViews hands it to the adapter.
     */
    private static ArrayList<RetrivedMessage> chatMsgList;
    /**
     * ViewIDentification
     */
    private static ConstraintLayout ch_empty_conversation_layout;
    private static TextView ch_intiat_chat_tv;
    private static AppCompatButton chatsendbutton;
    private static RelativeLayout chatprogress;
    private static ProgressBar chatprogressbar;
    private static TextView loadingtext;
    private static LinearLayout upgrade_for_chat;
    private static RecyclerView chatLitView; // listview id;
    /**
     * Number of rows currently selected for deletion in action mode. It is incremented and
     * decremented in onitemSlectForDelete and reset to 0 when the mode ends.
     */
    private static Integer counttodelet = 0;
    /**
     * Last menu action chosen: 1 view profile, 2 block or unblock, 3 clear chat, 4 call.
     * pushViewProfileCall adds block = 1 to the profile data when this is 2.
     */
    private static int menuoption = 0;
    /**
     * Copied from the ReceivedMsg extra in onCreate. While it is 1, a history fetch also emits the
     * delivered status, and getChatHistory then resets it to 0 so later fetches skip that emit.
     */
    private static int INITIATE;
    private static NewSocketChatAdapter socketChatAdapter;
    private static SocketChatDB socketchatDB;
    private static int maxwidth;
    /**
     * Conversation key used for every database query, built as own member id, "_" and the opposite
     * member id; for example "A1" and "B2" give "A1_B2". The delete action splits it on "_".
     */
    private static String Userid;
    private static boolean ischatavailable;
    private Menu mMenu;
    private Activity mactivity;
    /**
     * Set true at the end of onCreate so that the onPostResume that follows creation neither
     * reloads nor rebuilds. onPostResume, onPause, onStop and finish clear it, so later resumes
     * reload.
     */
    private boolean hasFlag = false;
    /**
     * Once the poll finds stored rows it sets this true, and later poll runs skip the database
     * check. Clearing the chat sets it back to false.
     */
    private boolean stop = false;
    private Boolean frmnoti = false;
    private String photo, matriid, name, age, city, onlineStatus, last_seen, frompage, PhoneHiddenStatus, PhoneAlreadyViewed = "", profileMatriId, fromVp,
            blur_value;
    /**
     * Watchdog timer for a missing socket response. A cancelled java.util.Timer cannot schedule
     * again, so each fetch cancels it and creates a new one before scheduling.
     */
    private Timer nTimer;
    private CircleImageView srch_res_mem_photo_img_id;
    private ImageView backIcon;
    private Toolbar toolbar;
    private ViewUtil viewUtil = new ViewUtil(this);
    private EditText chatsendmsg;
    private boolean chatfreeMembertrial = false;
    private ActionMode actionMode;
    private LinearlayoutManager mLayoutManager;
    private Runnable runnable;

    private Handler handler = new Handler();

    /**
     * Interval between the RecursiveCall poll runs, and also the delay before its first run.
     */
    private int delay = 2500; //milliseconds
    /**
     * VIDEOSTATUS from the 1987 response; only the value 1 makes the video call menu item visible.
     */
    private int videoCallStatus;
    private BmApiInterface RetroApiCall;
    private ResultCallback mListener;
    /**
     * Form fields for the video status request. getVideoCallStatus fills this map, and a repeated
     * put replaces an earlier value for the same key.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    /**
     * Ensures the video call message screen from the 1987 response is started at most once per
     * window instance.
     */
    private boolean is_pop_shown = false;
    private int callBack;
    /**
     * Built by onActivityResult for request codes 17 and 30. The back icon and back key return it
     * with setResult, but only if it exists.
     */
    private Intent returnIntent;
    /**
     * Result code used when returning returnIntent: 17 for free members and 30 otherwise.
     */
    private int mRequestCode;
    private TextView upgradeCta;
    private String webAppFromPage;

    /**
     * Runs before onCreate. It creates the Retrofit service, registers this instance as the result
     * listener and installs a new shared SocketEmitter.
     */
    public SocketChatWindow() {
        RetroApiCall = ApiFactory.createService(BmApiInterface.class);
        mListener = this;
        nameValuePairs = new androidx.collection.ArrayMap<String, String>();
        mRequestCode = 0;
        mSocketEmitter = new SocketEmitter();
    }


    /**
     * Opens the contextual promo screen with the given message and source code. Request code 999
     * is outside the 17 and 30 branch of onActivityResult, so only the superclass sees that
     * result.
     */
    private void InvokeCommonDialog(String message, String Source_type) {
        Intent intent = new Intent(mactivity, ActivityContextualPromo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("CommonMsg", "" + message);
        intent.putExtra("frm_src", "Chat");

        intent.putExtra("Name", name);
        intent.putExtra("source", Source_type);
        intent.putExtra("fromPage", 1);
        intent.putExtra("phonehidden", PhoneHiddenStatus);
        intent.putExtra("viewphonecomstatus", PhoneAlreadyViewed);
        intent.putExtra("Matriid", matriid);
        // Adds the extras that Config.CompressImage builds from the header photo view, so the
        // promo screen can show the same picture.
        intent.putExtras(Config.getInstance().CompressImage(srch_res_mem_photo_img_id));
        startActivityForResult(intent, 999);
    }

    /**
     * Starts a self-rescheduling poll. Every 2500 ms it checks whether the database holds rows for
     * Userid and switches between the empty-conversation prompt and the list. The runnable is
     * stored in the field so that onPause, onStop and onDestroy can remove it.
     */
    private void RecursiveCall() {
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                try {
                    // After stop becomes true the DB check is skipped, but the runnable still
                    // reposts itself until it is removed from the handler.
                    if (!stop && Userid != null) {
                        Cursor cursor = socketchatDB.retriveData(Userid);
                        if (cursor != null) {
                            if (cursor.getCount() == 0) {
                                ch_empty_conversation_layout.setVisibility(View.VISIBLE);
                                chatLitView.setVisibility(View.GONE);
                                // A member with gender "M" sees the prompt ending in "her", and
                                // every other value sees the one ending in "him"; the same rule
                                // recurs throughout the class.
                                if (AppState.getInstance().getMemberGender().equals("M")) {
                                    ch_intiat_chat_tv.setText(getString(R.string.intiate_conversation_her));
                                } else {
                                    ch_intiat_chat_tv.setText(getString(R.string.intiate_conversation_him));
                                }

                            } else {
                                // Rows exist, so the list is shown once and further checks are
                                // stopped, which avoids a database query every 2.5 seconds.
                                stop = true;
                                chatLitView.setVisibility(View.VISIBLE);
                                ch_empty_conversation_layout.setVisibility(View.GONE);
                            }
                            cursor.close();
                        }
                    }
                } catch (Exception pe) {

                }

                // Reposted outside the try, so the poll survives exceptions thrown by the check
                // itself.
                handler.postDelayed(runnable, delay);
            }
        }, delay);
    }


    /**
     * Appends newly stored messages to the list. With resume 1 it first drops the current last
     * row. A "Today" header is added if none exists yet. With onResume 0 it appends the single row
     * matching userId and timeStamp, and with onResume 1 it appends every row newer than the last
     * listed timestamp. For resume 1 or onResume 1 the list must be non-empty; otherwise index -1
     * throws IndexOutOfBoundsException to the caller.
     */
    public static void addDataToListView(String userId, String timeStamp, int resume, Context context, int onResume) {
        try {
            if (resume == 1) {
                int ar = chatMsgList.size();
                chatMsgList.remove(ar - 1);
            }
            // TODAYINCHATLIST records that a "Today" header is already in the list. insertList,
            // builderView and clearing the chat reset it, so it keeps one such header per list
            // build.
            if (!AppState.getInstance().TODAYINCHATLIST) {
                RetrivedMessage retrivedMessages = new RetrivedMessage();
                retrivedMessages.mssg = "Today";
                retrivedMessages.mssgStatus = 0;
                retrivedMessages.timeStamp = "123";
                retrivedMessages.mssgFrom = 3;
                retrivedMessages.userId = "time";
                retrivedMessages.UID = 0;
                chatMsgList.add(retrivedMessages);
                AppState.getInstance().TODAYINCHATLIST = true;
            }
            RetrivedMessage message = new RetrivedMessage();
            // finish sets socketchatDB to null, so the database is recreated here when this static
            // helper is called afterwards.
            if (socketchatDB == null) {
                socketchatDB = new SocketChatDB(context);
            }
            if (onResume == 0) {
                // The lookup passes the encrypted user id. If several rows match, the loop
                // overwrites the same object, so the last row in cursor order is the one appended.
                Cursor lastrow = socketchatDB.retriveLastInsertedRow(Constants.getEncryptText(userId), timeStamp);
                while (lastrow.moveToNext()) {
                    message.UID = lastrow.getInt(lastrow.getColumnIndex("_id"));
                    message.userId = lastrow.getString(lastrow.getColumnIndex("Userid"));
                    message.mssg = Constants.getDecryptText(lastrow.getString(lastrow.getColumnIndex("Message")));
                    message.timeStamp = lastrow.getString(lastrow.getColumnIndex("Mssgtimestamp"));
                    message.mssgStatus = lastrow.getInt(lastrow.getColumnIndex("Mssgstatus"));
                    message.mssgFrom = lastrow.getInt(lastrow.getColumnIndex("Mssgfrom"));
                }
                lastrow.close();

                // Display time is the server timestamp plus SERVER_USER_TIME_DIFF; for example
                // "1700000000000" with a difference of 5000 gives "1700000005000". If no row
                // matched, timeStamp is null and Long.valueOf throws NumberFormatException, which
                // is an IllegalArgumentException and so is caught below, and nothing is appended.
                message.userDeviceTime = String.valueOf((Long.valueOf(message.timeStamp) + AppState.getInstance().SERVER_USER_TIME_DIFF));
                chatMsgList.add(message);
            } else if (onResume == 1) {
                // Loads every row after the timestamp of the current last list entry and appends
                // them in cursor order.
                Cursor lastrow = socketchatDB.retriveLastInsertedRowOnResume(userId, chatMsgList.get(chatMsgList.size() - 1).timeStamp);
                while (lastrow.moveToNext()) {
                    RetrivedMessage mesgs = new RetrivedMessage();
                    mesgs.UID = lastrow.getInt(lastrow.getColumnIndex("_id"));
                    mesgs.userId = lastrow.getString(lastrow.getColumnIndex("Userid"));
                    mesgs.mssg = Constants.getDecryptText(lastrow.getString(lastrow.getColumnIndex("Message")));
                    mesgs.timeStamp = lastrow.getString(lastrow.getColumnIndex("Mssgtimestamp"));
                    mesgs.mssgStatus = lastrow.getInt(lastrow.getColumnIndex("Mssgstatus"));
                    mesgs.mssgFrom = lastrow.getInt(lastrow.getColumnIndex("Mssgfrom"));
                    mesgs.userDeviceTime = String.valueOf((Long.valueOf(mesgs.timeStamp) + AppState.getInstance().SERVER_USER_TIME_DIFF));
                    chatMsgList.add(mesgs);
                }

                lastrow.close();
            }

            // Reuses the adapter when it exists. finish sets it to null, in which case a new
            // adapter is bound to the list view.
            if (socketChatAdapter != null) {
                socketChatAdapter.notifyDataSetChanged();
            } else {
                socketChatAdapter = new NewSocketChatAdapter(chatMsgList, context);
                chatLitView.setAdapter(socketChatAdapter);
            }
            // Posted so that the scroll runs after the RecyclerView has laid out the new rows.
            chatLitView.post(new Runnable() {
                @Override
                public void run() {
                    // Select the last row so it will scroll into view...
                    chatLitView.scrollToPosition(chatMsgList.size() - 1);
                }
            });
        } catch (IllegalArgumentException ie) {
        }
    }

    /**
     * Applies the server acknowledgement of a sent message: it finds the entry whose UID matches,
     * stores the server timestamp, sets the status to 1 and recomputes the display time. If no
     * entry matches, the list is unchanged, but the adapter is still notified and the empty prompt
     * is hidden.
     */
    public static void addDataToListViewSendMessage(String userId, String timeStamp, int forSingleitemupdate, int uid) {
        // Index kept in step with the for-each loop so that the matching entry can be addressed
        // with get(i).
        int i = 0;
        for (RetrivedMessage items : chatMsgList) {
            if (items.getUID() == uid) {
                chatMsgList.get(i).timeStamp = timeStamp;
                chatMsgList.get(i).mssgStatus = 1;
                chatMsgList.get(i).userDeviceTime = String.valueOf(Long.valueOf(timeStamp) + AppState.getInstance().SERVER_USER_TIME_DIFF);
                // The loop stops at the first match, so only one entry is updated even if UIDs
                // repeat.
                break;
            }
            i++;
        }

        if (socketChatAdapter != null) {
            socketChatAdapter.notifyDataSetChanged();
        }
        ch_empty_conversation_layout.setVisibility(View.GONE);
    }

    /**
     * Resets the per-conversation state and reads the intent extras into fields. The order
     * matters: chatMsgList must exist before initializeAllViews builds the adapter on it, and the
     * extras must be read before initializeAllViews shows the name, age and city.
     */
    private void builderView() {
        nTimer = new Timer();
        actionMode = null;
        responceReceived = false;
        maxwidth = Config.getInstance().getDeviceWidth(this);
        socketchatDB = new SocketChatDB(this);
        chatMsgList = new ArrayList<>();
        // A new empty list has no header yet, so the "Today" flag must be reset or no header would
        // be added for today's messages.
        AppState.getInstance().TODAYINCHATLIST = false;
        Intent intent = getIntent();
        // Missing extras become "" for most fields. photo, blur_value, PhoneHiddenStatus and
        // PhoneAlreadyViewed may stay null, and later code checks or catches that.
        matriid = (intent.getStringExtra("MemID") == null ? "" : intent.getStringExtra("MemID"));
        profileMatriId = (intent.getStringExtra("MemID") == null ? "" : intent.getStringExtra("MemID"));
        name = (intent.getStringExtra("MemName") == null ? "" : intent.getStringExtra("MemName"));
        onlineStatus = (intent.getStringExtra("MemOnlineStatus") == null ? "" : intent.getStringExtra("MemOnlineStatus"));
        last_seen = (intent.getStringExtra("LASTLOGIN") == null ? "" : intent.getStringExtra("LASTLOGIN"));
        frompage = (intent.getStringExtra("FromPage") == null ? "" : intent.getStringExtra("FromPage"));
        photo = (intent.getStringExtra("MemPhoto") == null ? null : intent.getStringExtra("MemPhoto"));
        blur_value = (intent.getStringExtra("blur_value") == null ? null : intent.getStringExtra("blur_value"));
        PhoneHiddenStatus = intent.getStringExtra("PhoneHiddenStatus");
        PhoneAlreadyViewed = intent.getStringExtra("PhoneAlreadyViewed");
        // The age carries the suffix " Yrs, ", so "27" becomes "27 Yrs, ". initializeAllViews
        // trims the trailing ", " when there is no city to follow it.
        age = (intent.getStringExtra("MemAge") == null ? "" : intent.getStringExtra("MemAge") + " Yrs, ");
        city = (intent.getStringExtra("MemCity") == null ? "" : intent.getStringExtra("MemCity"));
        fromVp = (intent.getStringExtra("FROMVIEWPROFILE") == null ? "" : intent.getStringExtra("FROMVIEWPROFILE"));
        initializeAllViews();

        // Unlike matriid, this takes the raw extra, so it is null when MemID is missing, and
        // Userid then ends in "_null".
        AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER = getIntent().getStringExtra("MemID");
        webAppFromPage = getIntent().getStringExtra("WebAppFromPage");
        frmnoti = getIntent().getBooleanExtra("FromPushnotification", false);

        Userid = AppState.getInstance().getMemberMatriID() + "_" + AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER;

        // A missing or empty extra is treated as "N", so BLOCKED is non-null after this block.
        if (intent.getStringExtra("BLOCKED") != null) {

            BLOCKED = (!intent.getStringExtra("BLOCKED").isEmpty() ? intent.getStringExtra("BLOCKED") : "N");

        } else {

            BLOCKED = "N";
        }

        upgrade_for_chat = findViewById(R.id.upgrade_for_chat);
        TextView chat_free_textview = findViewById(R.id.chat_free_text);

        // For English the placeholder in upgrade_now_txt gets "him" or "her" from the gender
        // check. Other locales put " \n" in the placeholder, append the upgrade_now text and
        // underline it from its first index to the end of the string.
        if (Constants.getcurrentlocaleofdevice(1).equals("en")) {
            String finalMsg = String.format(getResources().getString(R.string.upgrade_now_txt), GenderIgnoreCaseChecker.isGenderIgnoreCase("F")?"him":"her");
            SpannableString string = new SpannableString(finalMsg);
            chat_free_textview.setText(string);
        } else {
            String finalMsg_hindi = String.format(getResources().getString(R.string.upgrade_now_txt), " \n") + getString(R.string.upgrade_now);
            SpannableString string = new SpannableString(finalMsg_hindi);
            string.setSpan(new UnderlineSpan(), finalMsg_hindi.indexOf(getString(R.string.upgrade_now)), finalMsg_hindi.length(), 0);
            chat_free_textview.setText(string);
        }
        // upgradeCta is looked up in onCreate before builderView runs, which is why it can be used
        // here.
        upgradeCta.setOnClickListener(this);

        ischatavailable = true;
        // Drops this member from the unread-conversation list and sets TOTALUNREADCOUNT to the
        // remaining size, because the conversation is now open.
        if (AppState.getInstance().CHATHUNDREDCOUNTLIST.contains(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER)) {

            AppState.getInstance().CHATHUNDREDCOUNTLIST.remove(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER);
            AppState.getInstance().TOTALUNREADCOUNT = AppState.getInstance().CHATHUNDREDCOUNTLIST.size();
        }
        AppState.getInstance().ChatCount.clear();
        if (!Config.getInstance().isNetworkAvailable() && !ischatavailable) {
            tapToRetry(3);
        } else if (!ischatavailable) {
            tapToRetry(1);
        }

        // Cancels every queued chat notification by its tag and integer id, then empties the list
        // so that the same ids are not cancelled again.
        if (AppState.getInstance().CHAT_NOTIF_CANCEL_LIST != null) {
            NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            for (Integer oppMatriidNo : AppState.getInstance().CHAT_NOTIF_CANCEL_LIST) {
                nm.cancel("BMChatNotification", oppMatriidNo);
            }
            if (AppState.getInstance().CHAT_NOTIF_CANCEL_LIST.size() > 0)
                AppState.getInstance().CHAT_NOTIF_CANCEL_LIST.clear();

        }
        /**
         * current member trail
         */
        chatfreeMembertrial = false;
        // Shows the upgrade banner and enables trial handling when the FreeMemberChatTrail extra
        // is 1, or for a free member with an empty list. chatMsgList was just replaced with an
        // empty list, so here the second condition depends only on the member type.
        if ((getIntent().getIntExtra("FreeMemberChatTrail", 0) == 1) || (MemberTypeChecker2.isMemberType("F") && chatMsgList.size() == 0)) {
            upgrade_for_chat.setVisibility(View.VISIBLE);
            chatfreeMembertrial = true;
        }
    }

    /**
     * Starts the contextual promo for upgrading to chat, passing the member name, member type,
     * photo extras and phone status flags. No result is requested.
     */
    private void callpaidpromo() {
        Intent intent = new Intent(getApplicationContext(), ActivityContextualPromo.class);
        intent.putExtra("CommonMsg", String.format(getResources().getString(R.string.chat_with), name));
        intent.putExtra("Member_type", AppState.getInstance().getMemberType());
        intent.putExtras(Config.getInstance().CompressImage(srch_res_mem_photo_img_id));
        intent.putExtra("fromchatupgrade", true);
        intent.putExtra("phonehidden", PhoneHiddenStatus);
        intent.putExtra("viewphonecomstatus", PhoneAlreadyViewed);
        intent.putExtra("Name", name);
        intent.putExtra("Matriid", matriid);
        startActivity(intent);
    }

    /**
     * Call icon handler. Free members get the promo through InvokeCommonDialog with source "39".
     * Other members with a network get the phone number dialog under request code 1031. With no
     * network, non-free members get no response.
     */
    private void callViewPhone() {
        SystemClock.elapsedRealtime();
        String finalMsg = (AppState.getInstance().getMemberGender().equals("M")) ? getString(R.string.chat_with_promo, name) : getString(R.string.chat_with_promo, name);
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            InvokeCommonDialog(finalMsg, "39");
        } else if (Config.getInstance().isNetworkAvailable()) {

            Intent intent = new Intent(mactivity, ViewPhoneNoDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            profileMatriId.toUpperCase();

            intent.putExtra("MatriId", profileMatriId);
            intent.putExtra("Member_Name", name);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("Member_type", AppState.getInstance().getMemberType());
            intent.putExtra("viewprofilegender", AppState.getInstance().getMemberGender());
            intent.putExtra("Member_Photo", photo);
            try {
                // Horo_Protected is PhoneAlreadyViewed when that is non-empty and "N" when it is
                // empty. A null value throws at equals, the catch swallows it, and the extra is
                // left unset.
                if (!(PhoneAlreadyViewed.equals(""))) {
                    if (PhoneAlreadyViewed != null) {
                        intent.putExtra("Horo_Protected", PhoneAlreadyViewed);
                    } else {
                        intent.putExtra("Horo_Protected", "N");
                    }
                } else {
                    intent.putExtra("Horo_Protected", "N");
                }
            } catch (Exception e) {
            }
            intent.putExtras(Config.getInstance().CompressImage(srch_res_mem_photo_img_id));
            // Request code 1031 is outside the 17 and 30 branch of onActivityResult, so no
            // returnIntent is built from this result.
            startActivityForResult(intent, 1031);
        }
    }

    /**
     * Static reset to the empty-conversation state: it hides the loading views, enables sending,
     * shows the initiate prompt and hides the list. insertList calls it when the database has no
     * rows.
     */
    public static void clearLoading() {
        try {
            chatprogress.setVisibility(View.GONE);
            chatprogressbar.setVisibility(View.GONE);
            loadingtext.setVisibility(View.GONE);
            chatsendbutton.setEnabled(true);
            ch_empty_conversation_layout.setVisibility(View.VISIBLE);
            if (AppState.getInstance().getMemberGender().equals("M")) {
                ch_intiat_chat_tv.setText(R.string.intiate_conversation_her);
            } else {
                ch_intiat_chat_tv.setText(R.string.intiate_conversation_him);
            }
            chatLitView.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the conversation. With a network it resets the watchdog, shows the loading state, asks
     * HomeScreen to connect the socket if needed, then either requests the history at once or
     * retries after 5 seconds. Without a network it builds the list from the database through
     * insertList.
     */
    private void getChatHistory() {

        try {
            if (Config.getInstance().isNetworkAvailable()) {
                // Cancel and replace, because scheduling on a cancelled Timer throws
                // IllegalStateException.
                nTimer.cancel();
                nTimer = new Timer();
                viewLoading(2, mactivity);
                // Uses the live HomeScreen instance when one exists and otherwise a new HomeScreen
                // object to start the socket connection.
                if (AppState.getInstance().mSocket == null || !AppState.getInstance().mSocket.connected()) {
                    HomeScreen homescreen = HomeScreen.instance;
                    if (homescreen != null) {
                        homescreen.connectSocket();
                    } else {
                        new HomeScreen().connectSocket();
                    }
                }
                if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {

                    // Watchdog: after 15000 ms, if no response flag is set, the retry state is
                    // shown on the UI thread, because TimerTask runs on the timer's own thread.
                    // Otherwise the timer cancels itself.
                    nTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (responceReceived != true)
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tapToRetry(1);
                                    }
                                });
                            else
                                nTimer.cancel();
                        }
                    }, 15000);
                    mSocketEmitter.emitMyChatWindow();
                    // Shows the empty prompt or the list from the stored rows while the socket
                    // history request is in flight.
                    Cursor cursor = socketchatDB.retriveData(Userid);
                    if (cursor != null) {
                        if (cursor.getCount() == 0) {
                            ch_empty_conversation_layout.setVisibility(View.VISIBLE);

                            if (AppState.getInstance().getMemberGender().equals("M")) {
                                ch_intiat_chat_tv.setText(getString(R.string.intiate_conversation_her));
                            } else {
                                ch_intiat_chat_tv.setText(getString(R.string.intiate_conversation_him));
                            }

                            chatLitView.setVisibility(View.GONE);
                        } else {

                            chatLitView.setVisibility(View.VISIBLE);
                            ch_empty_conversation_layout.setVisibility(View.GONE);

                        }
                        cursor.close();
                    }

                    // Emits the delivered status only when the window was opened for a received
                    // message or from a push notification.
                    if (INITIATE == 1 || frmnoti)
                        mSocketEmitter.emitDeliveredStatus();


                } else {
                    // The socket was not connected yet, so a second attempt runs after 5000 ms on
                    // the main looper. If mSocket is still null there, the connected() call throws
                    // and the empty catch ends the attempt silently.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int i = 0;

                                // Busy-wait for the socket to connect, bounded by a fixed iteration count
                                while (!AppState.getInstance().mSocket.connected()) {
                                    i++;
                                    // Gives up after 200000 loop passes; when the socket is still
                                    // down, the retry state is shown with value 2.
                                    if (i == 200000)
                                        break;
                                }
                                if (AppState.getInstance().mSocket.connected()) {

                                    nTimer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            if (responceReceived != true)
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tapToRetry(1);
                                                    }
                                                });
                                            else
                                                nTimer.cancel();
                                        }
                                    }, 15000);
                                    mSocketEmitter.emitMyChatWindow();
                                    if (INITIATE == 1 || frmnoti)
                                        mSocketEmitter.emitDeliveredStatus();
                                } else {
                                    tapToRetry(2);
                                }
                            } catch (Exception pe) {

                            }
                        }
                    }, 5000);

                }
                // Reset after one fetch so that later fetches in this window do not emit the
                // delivered status again.
                INITIATE = 0;
                frmnoti = false;

            } else {
                insertList(Userid);
            }
        } catch (Exception pe) {
            pe.printStackTrace();
        }


    }

    /**
     * Refreshes the history after the window returns to the front. It follows the same flow as
     * getChatHistory, but asks only for messages newer than the last listed timestamp, and does
     * not emit the window request at all while the list is empty. Offline it shows the loading
     * state and rebuilds from the database.
     */
    private void getLastesthistory() {
        if (Config.getInstance().isNetworkAvailable()) {
            nTimer.cancel();
            nTimer = new Timer();
            viewLoading(2, mactivity);
            if (AppState.getInstance().mSocket == null || !AppState.getInstance().mSocket.connected()) {
                HomeScreen homescreen = HomeScreen.instance;
                if (homescreen != null) {
                    homescreen.connectSocket();
                } else {
                    new HomeScreen().connectSocket();
                }
            }
            if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {

                nTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (responceReceived != true)
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tapToRetry(1);
                                }
                            });
                        else
                            nTimer.cancel();
                    }
                }, 15000);

                // The last entry's timestamp is the cut-off for the resume request; header rows
                // carry "123", so a trailing header would send that value.
                if (chatMsgList.size() > 0) {
                    String timeStamp = chatMsgList.get(chatMsgList.size() - 1).timeStamp;
                    mSocketEmitter.emitMyChatWindowInResume(timeStamp);

                }

                if (INITIATE == 1 || frmnoti)
                    mSocketEmitter.emitDeliveredStatus();

            }

        } else {

            viewLoading(2, mactivity);
            insertList(Userid);
        }

    }


    /**
     * Requests whether video calling is available with this member, under request code 1987, whose
     * result onReceiveResult handles. Member id, token and encrypted id fields come from the
     * putter helpers.
     */
    private void getVideoCallStatus() {
        MatriIdMapPutter.putMatriId(nameValuePairs, "ID");
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        nameValuePairs.put("ENTRYTYPE", new PreferenceStore("RememberPassword").getString("User_Type", "").toString());
        nameValuePairs.put("APPVERSION", "10.4");
        nameValuePairs.put("OUTPUTTYPE", String.valueOf(2));
        nameValuePairs.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        nameValuePairs.put("APPVERSIONCODE", String.valueOf(317));
        nameValuePairs.put("PARTNERID", profileMatriId);
        TokenIdMapPutter.putTokenId(nameValuePairs, "TOKENID");
        nameValuePairs.put("BLOCKEDFLAG", "1");
        nameValuePairs.put("IGNOREDFLAG", "1");
        nameValuePairs.put("VIEWED", "1");
        nameValuePairs.put("DOS", String.valueOf(Build.VERSION.SDK_INT));
        nameValuePairs.put("TIMECREATED", AppState.getInstance().getProfileTimeCreated());
        // Member type "P" sends "R" for both login fields, and every other type sends "F".
        if ( AppState.getInstance().getMemberType().equals("P")) {
            nameValuePairs.put("LOGINENTRY", "R");
            nameValuePairs.put("LOGINTYPE", "R");
        } else {
            nameValuePairs.put("LOGINENTRY", "F");
            nameValuePairs.put("LOGINTYPE", "F");
        }
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // The path segment is what RequestUrlHelper.appendMemberId writes with "~", followed by
        // APPVERSIONCODE.
        Call<VideoCallStatusResponse> call = RetroApiCall.videoStatus(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
        ApiClient.getInstance().enqueueRequest(call, mListener, 1987);
    }

    /**
     * Binds the views, installs the layout manager and adapter on the current chatMsgList, and
     * fills the header with the name, online state, id, age, city and photo that builderView read.
     */
    private void initializeAllViews() {
        mactivity = this;
        Toolbar toolbar = findViewById(com.seldenor.R.id.toolbar);
        chatsendmsg = findViewById(R.id.chatsendmsg);
        chatsendbutton = findViewById(R.id.chatsendbutton);
        chatLitView = findViewById(R.id.chatlist);
        mLayoutManager = new LinearlayoutManager(getApplicationContext());
        mLayoutManager.setItemPrefetchEnabled(true);
        // Prefetches 4 items ahead while scrolling; the fixed-size flag lets the RecyclerView skip
        // relayouts when only the adapter contents change.
        mLayoutManager.setInitialPrefetchItemCount(4);
        chatLitView.setLayoutManager(mLayoutManager);
        chatLitView.setHasFixedSize(true);
        chatLitView.setVisibility(View.VISIBLE);

        socketChatAdapter = new NewSocketChatAdapter(chatMsgList, mactivity);
        chatLitView.setAdapter(socketChatAdapter);

        chatLitView.addOnItemTouchListener(new RecyclerviewOnTouchListner(getApplicationContext(), chatLitView, new ClickListner() {
            @Override
            public void OnLongClick(View view, int position) {
            }
        }));


        chatsendbutton.setOnClickListener(this);
        chatprogress = findViewById(R.id.chatprogress);
        chatprogressbar = findViewById(R.id.chatprogressbar);
        loadingtext = findViewById(R.id.loadingtext);
        TextView test = findViewById(R.id.chat_name);
        TextView oinline_tv = findViewById(R.id.chat_oinline_tv);
        TextView id_tv = findViewById(R.id.chat_id);
        TextView age_tv = findViewById(R.id.chat_age);
        TextView city_tv = findViewById(R.id.chat_city);
        srch_res_mem_photo_img_id = findViewById(R.id.srch_res_mem_photo_img_id);
        srch_res_mem_photo_img_id.setOnClickListener(this);
        test.setOnClickListener(this);
        // Switches the window to adjust-resize when the input is tapped, so the list shrinks above
        // the keyboard instead of being covered.
        chatsendmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });

        if (name != null) {
            test.setText(Constants.setNameWithBlurEffect(name, "", 1));
        } else {
            test.setVisibility(View.GONE);
        }
        if (onlineStatus != null) {

            // The member counts as online for "3", "1", "available", "Online" or any case of "Y".
            // Otherwise a non-empty last_seen is shown in black, and with neither the line is
            // hidden.
            if (onlineStatus.equals("3") || onlineStatus.equals("1") || onlineStatus.equals("available") || onlineStatus.equals("Online") || onlineStatus.equalsIgnoreCase("Y")) {
                oinline_tv.setVisibility(View.VISIBLE);
            } else if (last_seen != null && !last_seen.equals("")) {
                oinline_tv.setText(getResources().getString(R.string.chat_last_seen, last_seen));
                oinline_tv.setTextColor(getResources().getColor(R.color.bm_black));
                oinline_tv.setVisibility(View.VISIBLE);
            } else
                oinline_tv.setVisibility(View.GONE);
        } else {
            oinline_tv.setVisibility(View.GONE);
        }


        if (matriid != null) {
            id_tv.setText(new StringBuilder().append("(").append(matriid).append(")").toString());
        } else {
            id_tv.setVisibility(View.GONE);
        }

        boolean exist = true;
        // A city of null, "" or "-" hides the city view and marks it absent, so the age loses its
        // trailing separator below.
        if (city == null || city.equals("") || city.equals("-")) {
            city_tv.setVisibility(View.GONE);
            exist = false;
        } else {
            city_tv.setText(Constants.fromAppHtml(city));
        }

        if (age != null) {
            if (!exist) {
                // Strips the last two characters when the second-to-last is a comma, so "27 Yrs, "
                // becomes "27 Yrs". The empty default skips this step through the length check.
                if (age.length() > 0)
                    if (age.charAt(age.length() - 2) == ',')
                        age = age.substring(0, age.length() - 2);
                age_tv.setText(age);
            } else
                age_tv.setText(age);
        } else {
            age_tv.setVisibility(View.GONE);
        }

        // Defaults to "0" so that the blur_value.equals("1") check in onPostResume has a value to
        // test.
        if (blur_value == null)
            blur_value = "0";


        if (photo != null && photo.length() > 0) {
            // The placeholder avatar is the opposite gender's: a member with gender "M" sees the
            // female avatar.
            int defaultImgResourceId = GenderChecker.isGender("M") ? R.drawable.ic_female_avatar_bg : R.drawable.ic_male_avatar_bg;
            Constants.loadGlideImage(getApplicationContext(), photo, srch_res_mem_photo_img_id, defaultImgResourceId, defaultImgResourceId, 1);
        } else if (GenderChecker.isGender("M"))
            srch_res_mem_photo_img_id.setImageResource(R.drawable.ic_female_avatar_bg);
        else
            srch_res_mem_photo_img_id.setImageResource(R.drawable.ic_male_avatar_bg);


    }

    /**
     * Whole 86,400,000 ms periods since the epoch after adding the default time zone's offset at
     * that instant, so a day index changes at local midnight.
     */
    private static long localDayIndex(long millis) {
        // Worked example at offset 19800000 ms: millis 66600000 gives (66600000 + 19800000) /
        // 86400000 = 1, so local midnight is where the index steps. Integer division truncates
        // toward zero, so sums below the epoch round up.
        return (millis + TimeZone.getDefault().getOffset(millis)) / (1000 * 60 * 60 * 24);
    }

    /**
     * Rebuilds the whole list from the database rows for userId, inserting day headers,
     * normalizing timestamps and then updating the free-chat flag, unread delivery notices, banner
     * and scroll position. Any exception, including a null cursor, is caught and ignored, leaving
     * the list as far as it got.
     */
    public static void insertList(String userId) {
        try {
            String conv;
            Cursor cursor = socketchatDB.retriveData(userId);

            if (cursor.getCount() == 0) {
                ch_empty_conversation_layout.setVisibility(View.VISIBLE);

                if (AppState.getInstance().getMemberGender().equals("M")) {
                    ch_intiat_chat_tv.setText(R.string.intiate_conversation_her);
                } else {
                    ch_intiat_chat_tv.setText(R.string.intiate_conversation_him);
                }

                chatLitView.setVisibility(View.GONE);
            } else {

                chatLitView.setVisibility(View.VISIBLE);
                ch_empty_conversation_layout.setVisibility(View.GONE);

            }
            // Dated headers read like "Jan 05, 2024" in the device locale.
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            RetrivedMessage lastrow = new RetrivedMessage();
            Calendar cal = new GregorianCalendar();
            Long currentdayUserDeviceTime = cal.getTime().getTime();
            long currentday = localDayIndex(currentdayUserDeviceTime);
            Long precedingdayUserDeviceTime;
            Long daytotalabs = 0l;
            // The list is cleared only when rows exist. With no rows the previous contents stay
            // and clearLoading shows the empty prompt.
            if (cursor.getCount() != 0) {
                chatMsgList.clear();
                AppState.getInstance().TODAYINCHATLIST = false;
                while (cursor.moveToNext()) {
                    RetrivedMessage retrivedMessages = new RetrivedMessage();
                    retrivedMessages.UID = cursor.getInt(cursor.getColumnIndex("_id"));
                    retrivedMessages.userId = cursor.getString(cursor.getColumnIndex("Userid"));
                    retrivedMessages.mssg = Constants.getDecryptText(cursor.getString(cursor.getColumnIndex("Message")));
                    retrivedMessages.timeStamp = cursor.getString(cursor.getColumnIndex("Mssgtimestamp"));
                    retrivedMessages.mssgStatus = cursor.getInt(cursor.getColumnIndex("Mssgstatus"));
                    retrivedMessages.mssgFrom = cursor.getInt(cursor.getColumnIndex("Mssgfrom"));

                    // A row with no stored timestamp takes the current time, so the length checks
                    // below have a value.
                    if (retrivedMessages.timeStamp == null) {
                        retrivedMessages.timeStamp = String.valueOf(System.currentTimeMillis());
                    }
                    // Fewer than 13 digits is read as seconds: "1700000000" becomes 1700000000000
                    // ms plus the server difference. Exactly 13 digits is milliseconds plus the
                    // difference. Longer values keep their first 13 digits with no difference
                    // added, so "17000000000001234" becomes "1700000000000".
                    if (retrivedMessages.timeStamp.length() < 13) {
                        retrivedMessages.userDeviceTime = String.valueOf((Long.valueOf(retrivedMessages.timeStamp) * 1000) + AppState.getInstance().SERVER_USER_TIME_DIFF);
                    } else if (retrivedMessages.timeStamp.length() == 13) {
                        retrivedMessages.userDeviceTime = String.valueOf((Long.valueOf(retrivedMessages.timeStamp) + AppState.getInstance().SERVER_USER_TIME_DIFF));
                    } else {
                        retrivedMessages.userDeviceTime = String.valueOf((Long.valueOf(retrivedMessages.timeStamp.substring(0, 13))));
                    }


                    // Keeps a copy of the last row with mssgFrom 1 in cursor order; its date
                    // decides FreeMemberCanChat below.
                    if (retrivedMessages.mssgFrom == 1) {
                        lastrow.UID = retrivedMessages.UID;
                        lastrow.userId = retrivedMessages.userId;
                        lastrow.mssg = retrivedMessages.mssg;
                        lastrow.timeStamp = retrivedMessages.timeStamp;
                        lastrow.mssgStatus = retrivedMessages.mssgStatus;
                        lastrow.mssgFrom = retrivedMessages.mssgFrom;
                        lastrow.userDeviceTime = retrivedMessages.userDeviceTime;
                    }

                    // Day indices are whole 86,400,000 ms periods since the epoch after adding the
                    // default time zone offset, so day boundaries fall at local midnight. The
                    // header text below is formatted in the default time zone. A difference of 0
                    // means the same day index as now.
                    precedingdayUserDeviceTime = Long.valueOf(retrivedMessages.userDeviceTime);
                    /**
                     * Add Date Description once per Dat when message is received in that specific date
                     */
                    Long daydifference = currentday - localDayIndex(precedingdayUserDeviceTime);

                    // "Today" is added at most once per build, because TODAYINCHATLIST is reset
                    // above. A dated header is added only when this row's day difference differs
                    // from the previous row's. Previous 2 and current 4 adds a header; previous 4
                    // and current 2 adds one too. daytotalabs starts at 0, so the first row older
                    // than today always gets one.
                    if (daydifference == 0 || !daydifference.equals(daytotalabs)) {
                        RetrivedMessage dayHeader = new RetrivedMessage();
                        long createddate = Long.valueOf(retrivedMessages.userDeviceTime);
                        if (daydifference == 0) {
                            if (!AppState.getInstance().TODAYINCHATLIST) {
                                dayHeader.mssg = "Today";
                                dayHeader.mssgStatus = 0;
                                dayHeader.timeStamp = "123";
                                dayHeader.mssgFrom = 3;
                                dayHeader.userId = "time";
                                dayHeader.UID = 0;
                                chatMsgList.add(dayHeader);
                                AppState.getInstance().TODAYINCHATLIST = true;
                            }
                        } else if (daydifference != 0) {
                            conv = formatter.format(createddate);
                            dayHeader.mssg = conv;
                            dayHeader.mssgStatus = 0;
                            dayHeader.timeStamp = "123";
                            dayHeader.mssgFrom = 3;
                            dayHeader.userId = "time";
                            dayHeader.UID = 0;
                            chatMsgList.add(dayHeader);

                        }
                    }
                    // Remembers this row's day difference, so the next row gets a dated header
                    // only when its day differs.
                    daytotalabs = daydifference;

                    chatMsgList.add(retrivedMessages);


                }
                // After the rebuild the loading overlay goes away and sending is re-enabled.
                socketChatAdapter.notifyDataSetChanged();
                chatprogress.setVisibility(View.GONE);
                chatprogressbar.setVisibility(View.GONE);
                loadingtext.setVisibility(View.GONE);
                chatsendbutton.setEnabled(true);
                ischatavailable = true;
            } else if (cursor.getCount() == 0) {
                ischatavailable = false;
                clearLoading();
            }

            cursor.close();

            // Counts calendar days between today and the remembered row by formatting both as
            // dd/MM/yyyy and parsing them back to midnight. For example, a message five calendar
            // days old gives 5. Up to 30 days lets a free member chat, and more than that blocks
            // it.
            if (lastrow.userDeviceTime != null) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    String currentDateandTime = sdf.format(new Date(System.currentTimeMillis()));
                    String currentDateandTime2 = sdf.format(new Date(Long.valueOf(lastrow.userDeviceTime)));
                    Date d1 = sdf.parse(currentDateandTime);
                    Date d2 = sdf.parse(currentDateandTime2);
                    long diff = d1.getTime() - d2.getTime();
                    String differenceDates = Long.toString(Math.abs(diff / (24 * 60 * 60 * 1000)));

                    Log.d("chat6hrslogic", "chat6hrslogic" + differenceDates);


                    if( Integer.parseInt(differenceDates) <= 30)
                        FreeMemberCanChat = true ;
                    else
                        FreeMemberCanChat = false ;

                } catch (Exception e) {
                    Log.d("chat6hrslogic", "chat6hrslogic" + e.getMessage());
                }
            }

            // Takes and removes this member's unread count, emits the delivered status, then walks
            // back from the last list entry emitting a delivery notice per unread message. A count
            // of 2 covers indexes size-1 and size-2. The loop ends at once while responceReceived
            // is false.
            if (AppState.getInstance().MSGUNREADCOUNT != null && AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER != null) {
                Integer count = AppState.getInstance().MSGUNREADCOUNT.get(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER);
                AppState.getInstance().MSGUNREADCOUNT.remove(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER);
                int i = chatMsgList.size() - 1;

                Long current_time = System.currentTimeMillis() / 1000;
                mSocketEmitter.emitDeliveredStatus();

                while (count != null && count != 0) {
                    if (responceReceived) {
                        // The server timestamp is sent twice, once divided by 1000 (milliseconds
                        // to seconds) and once unchanged.
                        mSocketEmitter.emitMessageDelivery(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER, AppState.getInstance().getMemberMatriID(), chatMsgList.get(i).mssg, String.valueOf(Long.valueOf(chatMsgList.get(i).timeStamp) / 1000), chatMsgList.get(i).timeStamp, 1);

                        i--;
                        --count;
                    } else
                        break;
                }
            }

            // Any loaded row hides the upgrade banner.
            if (chatMsgList.size() > 0) {
                upgrade_for_chat.setVisibility(View.GONE);
            }

            chatLitView.post(new Runnable() {
                @Override
                public void run() {
                     // Select the last row so it will scroll into view...
                    chatLitView.scrollToPosition(chatMsgList.size() - 1);
                }
            });

        } catch (Exception pe) {

        }
    }


    /**
     * Removes the first entry whose UID matches the unsent message id. The break right after the
     * removal keeps the for-each from advancing its iterator after the change, which would throw
     * ConcurrentModificationException. The adapter is used without a null check, so this must not
     * run after finish.
     */
    public static void messageNotSentRemove(int incnullmessgid) {
        int j = 0;
        for (RetrivedMessage itmes : chatMsgList) {
            if (itmes.getUID() == incnullmessgid) {
                chatMsgList.remove(j);
                break;
            }
            j++;
        }
        socketChatAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the profile of the chat partner when a network is available. A null page_data string
     * is replaced by "" on JSONException. When the chat was opened from a profile (fromVp "1") it
     * goes back instead, and when opened from a web profile page it finishes.
     */
    private void pushViewProfileCall(String matriId)  //triggerd when prof photo and name is clicked
    {
        if (Config.getInstance().isNetworkAvailable()) {
            AnalyticsManager.sendEvent(
                    GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION,
                    GAVariables.EVENT_LABEL);
            ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
            viewProfileIntentData.MatriId = matriId;
            viewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            viewProfileIntentData.toolbarcheck = "hide";
            String transformer = "";
            try {
                transformer = Constants.getPageData(matriId, name, photo, age, "", "", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            viewProfileIntentData.page_data = transformer;
            if (menuoption == 2)
                viewProfileIntentData.block = 1;
            if (fromVp != null && !fromVp.equals("") && fromVp.equals("1")) {
                onBackPressed();
            } else {
                // Opening the partner from the match-of-the-day entry marks that match as viewed
                // and no longer available.
                if (frompage != null && frompage.equalsIgnoreCase("Matchoftheday")) {
                    HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                    HomeScreen.MATCHOFTHEDAYAVAILABLE = 0;
                    AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0;
                }
                if (webAppFromPage != null && webAppFromPage.equalsIgnoreCase("viewprofile"))
                    finish();
                else
                    Constants.callViewProfile(SocketChatWindow.this, viewProfileIntentData, false, 2);

            }
        }
    }

    /**
     * Back-icon exit: returns returnIntent with result code 17 for free members or 30 otherwise,
     * when one was built, and then finishes in either case.
     */
    private void setActivityResult() {

        if (returnIntent != null) {
            if (MemberTypeChecker2.isMemberType("F")) {

                mRequestCode = 17;
                setResult(mRequestCode, returnIntent);
            } else {

                mRequestCode = 30;
                setResult(mRequestCode, returnIntent);

            }
        }
        finish();
    }

    /**
     * Asks before clearing the conversation.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setMessage("Are you sure you want to clear the conversation?");
        builder.setNegativeButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        builder.setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    // On confirmation it deletes the stored rows for Userid, empties the list,
                    // tells the server, resets the "Today" flag and shows the empty prompt, then
                    // restarts the poll with stop false so the list reappears when new rows
                    // arrive.
                    public void onClick(DialogInterface dialog, int id) {
                        menuoption = 3;
                        socketchatDB.deletecompleteDB(Userid);
                        chatMsgList.clear();
                        socketChatAdapter.notifyDataSetChanged();
                        mSocketEmitter.emitClearConversation();
                        AppState.getInstance().TODAYINCHATLIST = false;
                        clearLoading();
                        stop = false;
                        RecursiveCall();
                    }
                });
        builder.show();

    }

    /**
     * Replaces the loading spinner with a tap-to-retry message: value 1 uses the daily retry text,
     * 2 the plain retry text and 3 the network warning. It records the issue with ExceptionTrack
     * first.
     */
    private void tapToRetry(int value) {
        try {
            chatprogress.setVisibility(View.VISIBLE);
            chatprogressbar.setVisibility(View.GONE);
            ch_empty_conversation_layout.setVisibility(View.GONE);
            loadingtext.setVisibility(View.VISIBLE);

            ExceptionTrack tracker = ExceptionTrack.getInstance();
            Calendar cal = new GregorianCalendar();
            Long ddt = cal.getTime().getTime();
            try {

                throw new NullPointerException();
            } catch (NullPointerException ne) {
                // The tracked text joins "MychatWindow", the current millis, the socket id and the
                // value with dashes. If mSocket is null, id() throws, the outer catch takes over,
                // and the send button, text and tap handler below are left as they were.
                tracker.TrackChatConnIssue(ne, "MychatWindow" + "--" + ddt + "--" + AppState.getInstance().mSocket.id() + "---" + value, 2);

                chatsendbutton.setEnabled(false);
                if (value == 2) {
                    loadingtext.setText(getResources().getString(R.string.tap_to_retry));
                } else if (value == 1) {
                    loadingtext.setText(getResources().getString(R.string.Tap_to_Retry_new_daily));
                } else if (value == 3) {
                    loadingtext.setText(getResources().getString(R.string.check_network));
                }
                loadingtext.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_internet), null, null);
                // Tapping re-enables sending and cancels the watchdog. With a network it also
                // clears the icon, calls getChatHistory and refreshes the empty state from the
                // database. Without one the retry text stays as it is.
                loadingtext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chatsendbutton.setEnabled(true);
                        nTimer.cancel();
                        if (Config.getInstance().isNetworkAvailable()) {
                            loadingtext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            ch_empty_conversation_layout.setVisibility(View.GONE);
                            getChatHistory();

                            Cursor cursor = socketchatDB.retriveData(Userid);
                            if (cursor != null) {
                                if (cursor.getCount() == 0) {
                                    ch_empty_conversation_layout.setVisibility(View.VISIBLE);

                                    if (AppState.getInstance().getMemberGender().equals("M")) {
                                        ch_intiat_chat_tv.setText(getString(R.string.intiate_conversation_her));
                                    } else {
                                        ch_intiat_chat_tv.setText(getString(R.string.intiate_conversation_him));
                                    }

                                    chatLitView.setVisibility(View.GONE);
                                } else {

                                    chatLitView.setVisibility(View.VISIBLE);
                                    ch_empty_conversation_layout.setVisibility(View.GONE);

                                }
                                cursor.close();
                            }

                        }
                    }
                });


            }
        } catch (Exception pe) {

        }
    }


    /**
     * Applies a status update from the partner. For viewStatus 3, every own message (mssgFrom 0)
     * not already at 3 is raised to 3 until the entry whose timestamp equals seentime, which is
     * also set, and the loop stops there. For 2, only own messages at status 1 move to 2 up to
     * that entry. Example: own statuses [1, 1, 2] with seentime on the second and viewStatus 2
     * give [2, 2, 2]. Other values change nothing.
     */
    public static void updateMsgReadStatus(String seenuser, String seentime, int viewStatus) {

        int i = 0;
        for (RetrivedMessage items : chatMsgList) {

            if (viewStatus == 3) {
                if (items.getMssgFrom() == 0 && chatMsgList.get(i).mssgStatus != 3) {
                    chatMsgList.get(i).mssgStatus = viewStatus;
                }
                if (items.timeStamp.equalsIgnoreCase(seentime)) {
                    chatMsgList.get(i).mssgStatus = viewStatus;
                    // The adapter is refreshed only when the matching timestamp is found; updates
                    // made to earlier rows without a match stay off screen until the next refresh.
                    if (socketChatAdapter != null) {
                        socketChatAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            } else if (viewStatus == 2) {
                if (items.getMssgFrom() == 0 && chatMsgList.get(i).mssgStatus == 1) {
                    chatMsgList.get(i).mssgStatus = viewStatus;
                }
                if (items.timeStamp.equalsIgnoreCase(seentime)) {
                    chatMsgList.get(i).mssgStatus = viewStatus;
                    if (socketChatAdapter != null) {
                        socketChatAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
            i++;
        }
    }

    /**
     * Shows the loading overlay with the app_loading text and removes any retry tap handler. Mode
     * 1 disables sending, and mode 2 also sets the empty prompt or list from the stored rows and
     * disables sending. insertList, clearLoading or a retry tap enable it again.
     */
    public static void viewLoading(int mode, Activity activity) {
        try {
            if (reloadEnable) {
                chatprogress.setVisibility(View.VISIBLE);
                chatprogressbar.setVisibility(View.VISIBLE);
                ch_empty_conversation_layout.setVisibility(View.GONE);
                loadingtext.setVisibility(View.VISIBLE);
                loadingtext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                loadingtext.setText(activity.getResources().getString(R.string.app_loading));
                loadingtext.setOnClickListener(null);
                if (mode == 1) {
                    chatsendbutton.setEnabled(false);
                }
                if (mode == 2) {
                    Cursor cursor = socketchatDB.retriveData(Userid);
                    if (cursor != null) {
                        if (cursor.getCount() == 0) {
                            ch_empty_conversation_layout.setVisibility(View.VISIBLE);

                            if (AppState.getInstance().getMemberGender().equals("M")) {
                                ch_intiat_chat_tv.setText(activity.getResources().getString(R.string.intiate_conversation_her));
                            } else {
                                ch_intiat_chat_tv.setText(activity.getResources().getString(R.string.intiate_conversation_him));
                            }

                            chatLitView.setVisibility(View.GONE);
                        } else {

                            chatLitView.setVisibility(View.VISIBLE);
                            ch_empty_conversation_layout.setVisibility(View.GONE);

                        }
                        cursor.close();
                    }
                    chatsendbutton.setEnabled(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Besides finishing, it marks the window as not in the foreground, cancels the watchdog,
     * closes both database handles and sets the static database and adapter to null. Static
     * helpers then create a new database or adapter as needed. nTimer must already exist, which
     * builderView ensures.
     */
    @Override
    public void finish() {
        super.finish();
        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = false;
        hasFlag = false;
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F") && getIntent().getIntExtra("FreeMemberChatTrail", 0) == 1
                && socketchatDB != null) {
            freetrailmember = false;
        }
        nTimer.cancel();
        if (socketchatDB != null) {
            socketchatDB.sql_db.close();
            socketchatDB.SqlHelp.close();
        }
        socketchatDB = null;
        socketChatAdapter = null;
    }

    /**
     * Collects the communication result of a child screen into returnIntent for the caller. The &&
     * binds tighter than ||, so the condition reads requestCode == 17 || (requestCode == 30 &&
     * data != null), and a 17 with null data takes the default values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17 || requestCode == 30 && data != null) {
            returnIntent = new Intent();
            int comActionType = 0;
            String comInfoId = "";
            int primaryId;
            String comActionContent;
            String comDate;
            String comActionHeading;
            String comActionTag;
            String primaryLabel;
            int secondaryId;
            String secondaryLabel;
            String pendingCount;
            if (data != null) {
                comActionTag = data.getStringExtra("ComActionTag");
                comActionType = data.getIntExtra("ComActionType", Constants.COMTYPE);
                comActionHeading = data.getStringExtra("ComActionHeading");
                comActionContent = data.getStringExtra("ComActionContent");
                comDate = data.getStringExtra("ComDate");
                comInfoId = data.getStringExtra("ComInfoId");
                primaryId = data.getIntExtra("PrimaryId", Constants.COMPRIMARYID);
                primaryLabel = data.getStringExtra("PrimaryLabel");
                secondaryId = data.getIntExtra("SecondaryId", Constants.COMSECONDARYID);
                secondaryLabel = data.getStringExtra("SecondaryLabel");
                pendingCount = data.getStringExtra("PendingCount");
            } else {
                comActionHeading = "";
                comActionContent = "";
                comDate = "";
                comActionTag = "";
                primaryLabel = "";
                secondaryLabel = "";
                pendingCount = "";
                primaryId = 0;
                secondaryId = 0;
            }
            returnIntent.putExtra("ComActionTag", comActionTag);
            returnIntent.putExtra("ComActionType", comActionType);
            returnIntent.putExtra("ComActionHeading", comActionHeading);
            returnIntent.putExtra("ComActionContent", comActionContent);
            returnIntent.putExtra("ComDate", comDate);
            returnIntent.putExtra("ComInfoId", comInfoId);
            returnIntent.putExtra("PrimaryId", primaryId);
            returnIntent.putExtra("PrimaryLabel", primaryLabel);
            returnIntent.putExtra("SecondaryId", secondaryId);
            returnIntent.putExtra("SecondaryLabel", secondaryLabel);
            returnIntent.putExtra("PendingCount", pendingCount);
            Log.d("COMACTIONTAG", "TVKCOMACTIONTAG" + comActionTag);
            Log.d("COMACTIONTYPE", "TVKCOMACTIONTAG" + comActionType);
            Log.d("COMACTIONHEADING", "TVKCOMACTIONTAG" + comActionHeading);
            Log.d("COMACTIONCONTENT", "TVKCOMACTIONTAG" + comActionContent);
            Log.d("COMDATE", "TVKCOMACTIONTAG" + comDate);
            Log.d("COMINFOID", "TVKCOMACTIONTAG" + comInfoId);
            Log.d("PRIMARYID-VALUE", "TVKCOMACTIONTAG" + primaryId);
            Log.d("PRIMARYLABEL-VALUE", "TVKCOMACTIONTAG" + primaryLabel);
            Log.d("SECONDARYID-VALUE", "TVKCOMACTIONTAG" + secondaryId);
            Log.d("SECONDARYLABEL-VALUE", "TVKCOMACTIONTAG" + secondaryLabel);
            Log.d("PENDINGCOUNT-VALUE", "TVKCOMACTIONTAG" + pendingCount);
        }
    }

    /**
     * Dispatches clicks: the header photo, row and name open the partner's profile, the upgrade
     * link opens UpgradeMain with source "39", and the send button runs the send path.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_linear:
            case R.id.srch_res_mem_photo_img_id:
                menuoption = 1;
                pushViewProfileCall(matriid);
                break;

            case R.id.chat_name:
                menuoption = 1;
                pushViewProfileCall(matriid);
                break;

            case R.id.upgrade_cta:
                Intent upgradeintent = new Intent(getApplicationContext(), UpgradeMain.class);
                upgradeintent.putExtra("source", "39");
                startActivity(upgradeintent);
                break;
            case R.id.chatsendbutton:
                if (Config.getInstance().isNetworkAvailable()) {
                    // Empty input gets a toast and no send.
                    if (chatsendmsg.getText().toString().isEmpty()) {
                        Config.getInstance().hideSoftKeyboard(this);
                        Toast.makeText(this, "Enter some text message to chat", Toast.LENGTH_SHORT).show();
                    } else {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        /**
                         * inbox insertion of paid to paid and free to paid member .
                         */
                        if (getIntent().getIntExtra("ReceivedMsg", 0) == 1 && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F") || MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")) {
                            BLOCKED.equalsIgnoreCase("N");
                        }

                        upgrade_for_chat.setVisibility(View.GONE);

                        // The && binds tighter than ||, so this reads ((FreeMemberCanChat and a
                        // free member) or a paid member) and BLOCKED is "N". A free member with
                        // FreeMemberCanChat false falls through to the branches below.
                        if ((FreeMemberCanChat && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F") || MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")) && BLOCKED.equalsIgnoreCase("N")) {

                            chatLitView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Select the last row so it will scroll into view...
                                    chatLitView.scrollToPosition(chatMsgList.size() - 1);
                                }
                            });


                            // A "Today" header is added before the first message sent today.
                            if (!AppState.getInstance().TODAYINCHATLIST) {
                                RetrivedMessage retrivedMessages = new RetrivedMessage();
                                retrivedMessages.mssg = "Today";
                                retrivedMessages.mssgStatus = 0;
                                retrivedMessages.timeStamp = "123";
                                retrivedMessages.mssgFrom = 3;
                                retrivedMessages.userId = "time";
                                retrivedMessages.UID = 0;
                                chatMsgList.add(retrivedMessages);


                                AppState.getInstance().TODAYINCHATLIST = true;
                            }


                            RetrivedMessage retrivedMessages = new RetrivedMessage();

                            String mssg = chatsendmsg.getText().toString();
                            retrivedMessages.mssg = mssg;
                            // Device milliseconds serve as both stored and displayed time until
                            // the server acknowledgement replaces them through
                            // addDataToListViewSendMessage.
                            String timeStamp = String.valueOf(System.currentTimeMillis());
                            retrivedMessages.userDeviceTime = timeStamp;
                            retrivedMessages.timeStamp = timeStamp;
                            retrivedMessages.mssgStatus = 0;
                            mssg = mssg.trim();
                            // Whitespace-only input trims to empty, so nothing is stored or sent,
                            // yet the input is still cleared below.
                            if (!mssg.isEmpty() || mssg.length() > 0) {
                                socketchatDB.insertData(Userid, mssg, timeStamp, 0, 0);

                                // Re-reads the row just inserted, matched by encrypted id and
                                // timestamp, to get its _id. That id becomes the UID for later
                                // acknowledgement and the rowid sent with the message. If no row
                                // is found, rowid stays 0 and nothing is added to the list.
                                Cursor lastrow = socketchatDB.retriveLastInsertedRow(Constants.getEncryptText(Userid), timeStamp);
                                long rowid = 0;
                                while (lastrow.moveToNext()) {
                                    rowid = lastrow.getInt(lastrow.getColumnIndex("_id"));
                                    retrivedMessages.UID = lastrow.getInt(lastrow.getColumnIndex("_id"));
                                    retrivedMessages.userId = lastrow.getString(lastrow.getColumnIndex("Userid"));
                                    retrivedMessages.mssg = Constants.getDecryptText(lastrow.getString(lastrow.getColumnIndex("Message")));
                                    retrivedMessages.timeStamp = lastrow.getString(lastrow.getColumnIndex("Mssgtimestamp"));
                                    retrivedMessages.mssgStatus = lastrow.getInt(lastrow.getColumnIndex("Mssgstatus"));
                                    retrivedMessages.mssgFrom = lastrow.getInt(lastrow.getColumnIndex("Mssgfrom"));
                                    chatMsgList.add(retrivedMessages);


                                    if (socketChatAdapter != null) {
                                        socketChatAdapter.notifyDataSetChanged();
                                    } else {
                                        socketChatAdapter = new NewSocketChatAdapter(chatMsgList, mactivity);
                                        chatLitView.setAdapter(socketChatAdapter);

                                    }
                                }
                                Log.d("TAG", "onClick:chat " + (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()));

                                // When connected, the message is emitted at once. Otherwise it
                                // goes into the pending table with its rowid and HomeScreen is
                                // flagged to check that table later.
                                if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected()) {
                                    mSocketEmitter.emitSendChat(mssg, rowid, null);
                                    ch_empty_conversation_layout.setVisibility(View.GONE);
                                    chatLitView.setVisibility(View.VISIBLE);
                                    Constants.CHAT_UPDATE_FLAG = 1;
                                } else {
                                    HomeScreen.PendingTableToBeChecked = true;
                                    socketchatDB.insertData_PendingMessgTable(Userid, mssg, rowid);
                                }

                                if (lastrow.getCount() > 0) {
                                    ch_empty_conversation_layout.setVisibility(View.GONE);
                                    chatLitView.setVisibility(View.VISIBLE);
                                }
                                lastrow.close();
                            }

                        } else if (BLOCKED.equalsIgnoreCase("Y")) {
                            Config.getInstance().hideSoftKeyboard(this);
                            Config.getInstance().showToast(getApplicationContext(), "Unblock this member to continue chat");

                        } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F") && (getIntent().getIntExtra("FreeMemberChatTrail", 0) == 1) && chatMsgList.size() == 0) {
                            freetrailmember = true;
                            RetrivedMessage msg = new RetrivedMessage();

                            msg.mssg = chatsendmsg.getText().toString();
                            String  timeStamp = String.valueOf(System.currentTimeMillis());
                            msg.timeStamp = timeStamp;
                            msg.userDeviceTime = timeStamp;
                            msg.mssgStatus = 0;
                            msg.userId = "upgradepromo";
                            msg.mssgFrom = 0;
                            socketchatDB.insertData(Userid, msg.mssg, msg.timeStamp, msg.mssgStatus, 0);
                            chatMsgList.add(msg);
                            socketChatAdapter.notifyDataSetChanged();

                            Intent intent = new Intent(getApplicationContext(), ActivityContextualPromo.class);
                            intent.putExtra("CommonMsg", String.format(getResources().getString(R.string.chat_with), name));
                            intent.putExtra("Member_type", AppState.getInstance().getMemberType());
                            intent.putExtras(Config.getInstance().CompressImage(srch_res_mem_photo_img_id));
                            intent.putExtra("fromchatupgrade", true);
                            intent.putExtra("frm_src", "Chat");
                            intent.putExtra("Name", name);
                            intent.putExtra("Matriid", matriid);
                            intent.putExtra("phonehidden", PhoneHiddenStatus);
                            intent.putExtra("viewphonecomstatus", PhoneAlreadyViewed);
                            startActivity(intent);
                            upgrade_for_chat.setVisibility(View.VISIBLE);

                        } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                            Config.getInstance().hideSoftKeyboard(this);
                            Config.getInstance().showToast(getApplicationContext(), "Please Upgrade to initiate the chat");
                        }
                        // The input is cleared after every non-empty attempt, including blocked
                        // and refused ones.
                        chatsendmsg.setText("");
                    }
                }
                break;

        }
    }

    /**
     * Sets the foreground flag, blocks screenshots, reads FreeMemberCanChat and INITIATE from the
     * ReceivedMsg extra and finds the views that builderView needs before calling it. hasFlag is
     * set afterwards so the first onPostResume skips a reload, and the video status request runs
     * last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = true;
        Constants.disableScreenshot(this);

        setContentView(R.layout.chat_layout_new);
        Constants.transparentStatusbar(this);
        handler = new Handler();
        FreeMemberCanChat = (getIntent().getIntExtra("ReceivedMsg", 0) == 1) ? true : false;
        INITIATE = getIntent().getIntExtra("ReceivedMsg", 0);
        toolbar = findViewById(com.seldenor.R.id.toolbar);
        backIcon = findViewById(R.id.iv_backIcon);
        ch_empty_conversation_layout = findViewById(R.id.ch_empty_conversation_layout);
        ch_intiat_chat_tv = findViewById(R.id.ch_intiat_chat_tv);
        upgradeCta = findViewById(R.id.upgrade_cta);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        builderView();

        hasFlag = true;

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setActivityResult();
            }
        });

        getVideoCallStatus();


    }

    @Override
    public CharSequence onCreateDescription() {
        return super.onCreateDescription();
    }


    /**
     * Inflates the chat menu and stores it for updateOverflowMenu. A PhoneHiddenStatus of "V"
     * hides the call icon. A null status throws at equalsIgnoreCase and is swallowed, leaving the
     * icon visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        MenuInflater inflater = getMenuInflater();
        menu.clear();
        inflater.inflate(R.menu.socket_options, menu);
        try {

            if (PhoneHiddenStatus.equalsIgnoreCase("V")) {
                menu.findItem(R.id.call_icon).setVisible(false);
                super.onCreateOptionsMenu(menu);
            }
        } catch (Exception e) {
        }
        mMenu = menu;
        return true;
    }

    /**
     * Clears the foreground flag and Glide's memory cache, sets several static view references to
     * null and removes every pending handler callback, including the poll.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = false;
        hasFlag = false;
        Glide.get(getApplicationContext()).clearMemory();
        if (chatsendbutton != null)
            chatsendbutton = null;

        if (upgrade_for_chat != null)
            upgrade_for_chat = null;

        if (chatprogress != null)
            chatprogress = null;

        if (chatprogressbar != null)
            chatprogressbar = null;

        if (loadingtext != null)
            loadingtext = null;

        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * The back key sets the same result as setActivityResult, finishes and consumes the event by
     * returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event);
            reloadEnable = true;
            Log.d("keyevent------", "finish called");


            if (returnIntent != null) {
                if (MemberTypeChecker2.isMemberType("F")) {

                    mRequestCode = 17;
                    setResult(mRequestCode, returnIntent);
                } else {

                    mRequestCode = 30;
                    setResult(mRequestCode, returnIntent);

                }
            }

            finish();

            return true;
        }
        // Keys other than back are passed to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        System.gc();
        Glide.get(getApplicationContext()).clearMemory();
        super.onLowMemory();
    }

    /**
     * Replaces the stored intent so that onPostResume compares the new MemID. A different member
     * there triggers a full builderView rebuild.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent); // <-- use the newIntent;
        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = true;
    }

    /**
     * Handles the menu. Home finishes without setting a result. The block item's current title
     * decides between the block dialog and an unblock request under code 1262. Video call needs a
     * network and no ongoing phone call. Report opens the abuse screen for matriid.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                reloadEnable = true;
                Config.getInstance().hideSoftKeyboard(this);
                finish();
                return true;
            case R.id.call_icon:
                menuoption = 4;
                callViewPhone();
                return true;
            case R.id.vp_view_profile:
                menuoption = 1;
                pushViewProfileCall(matriid);
                return true;

            case R.id.vp_clear_chat:
                showAlert();

                return true;

            case R.id.vp_block_unblock:
                menuoption = 2;
                // The title set in onPrepareOptionsMenu reflects BLOCKED, so the text shown tells
                // which action to take.
                if (item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.vp_profile_block))) {
                    AppState.getInstance().chat_block = true;
                    Show_Common_Alert_Dialog.setBlockAlert(mactivity, getResources().getString(R.string.block_confirm_txt) + " " + name + "?", mListener, profileMatriId);
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            Bundle sendBundle = BundleUtil.createBundle("urlConstant", "unblock_profile");
                            sendBundle.putString("UnBlockMatriId", profileMatriId);

                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            Call<StatusResponse> call = RetroApiCall.unblockfromChat(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1262, new String[]{"unblock_profile", profileMatriId})));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1262);

                        }
                    });
                }
                return true;
            case R.id.vp_video_call:
            case R.id.disable_vp_video_call:

                if (Config.getInstance().isNetworkAvailable()) {
                    if (!TelephonyManagerReceiver.phoneattend) {
                        Intent intent = new Intent(this, VideoCallImtermedaite.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("PHOTOURL",photo);
                        intent.putExtra("PROFILENAME",name);
                        intent.putExtra("MATRIID",profileMatriId);
                        intent.putExtra("phonehidden", PhoneHiddenStatus);
                        intent.putExtra("viewphonecomstatus", PhoneAlreadyViewed);
                        intent.putExtras(Config.getInstance().CompressImage(srch_res_mem_photo_img_id));
                        // Uses the same 17 or 30 codes that onActivityResult handles, so the call
                        // screen's result can fill returnIntent.
                        int mRequestCode =  ("F".equals(AppState.getInstance().getMemberType()) ? 17 : 30) ;
                        startActivityForResult(intent,mRequestCode);
                        return true;
                    } else
                        Toast.makeText(this, "You are already on a phone call", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(getApplicationContext(), getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();

                // When the call screen was not started, handling falls through to the superclass.
                break;

            case R.id.vp_report:
                Intent intent = new Intent(getApplicationContext(), ReportAbuseActivity.class);
                intent.putExtra("FRM_VIEWPROFILE_MATRIID", matriid);
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the poll and clears hasFlag so that the next onPostResume reloads the history.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = true;
        hasFlag = false;
        handler.removeCallbacks(runnable);
    }

    /**
     * On a return to the same member after creation, it reloads the header photo, optionally as a
     * blurred circle, and fetches messages newer than the last one. If the intent now names
     * another member, it rebuilds the whole window. Right after onCreate, hasFlag makes it do
     * neither.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();

        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = true;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Intent intent = getIntent();
        String mstriid = (intent.getStringExtra("MemID") == null ? "" : intent.getStringExtra("MemID"));
        if (mstriid.equals(matriid) && !hasFlag) {

            if (photo != null && photo.length() > 0) {
                int defaultImgResourceId = GenderChecker.isGender("M") ? R.drawable.ic_f_avadhar_dash : R.drawable.ic_m_avadhar_dash;

                Constants.loadGlideImage(getApplicationContext(), photo, srch_res_mem_photo_img_id, defaultImgResourceId, -1, 1);
            } else if (GenderChecker.isGender("M"))
                srch_res_mem_photo_img_id.setImageResource(R.drawable.ic_f_avadhar_dash);
            else
                srch_res_mem_photo_img_id.setImageResource(R.drawable.ic_m_avadhar_dash);


            // For blur_value "1" it fetches the photo as a bitmap and draws a filled circle. With
            // SRC_IN the bitmap is drawn only where circle pixels exist, so the result is a round
            // crop. It then shows either the plain bitmap (photo blur flag 2) or a copy blurred
            // with radius 23.
            if (blur_value.equals("1")) {
                Bitmap bitmap = Constants.loadGlideImage(getApplicationContext(), photo, srch_res_mem_photo_img_id, -1, R.color.grey, 2);
                if (bitmap != null) {
                    CircleImageView imageView = srch_res_mem_photo_img_id;
                    Bitmap circleBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    if (circleBitmap != null) {
                        Canvas c = new Canvas(circleBitmap);
                        Paint paint = new Paint();
                        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        paint.setAntiAlias(true);
                        c.drawARGB(0, 0, 0, 0);
                        paint.setColor(0xff424242);
                        // The circle is centred 0.7 px right of and below the bitmap centre, with
                        // radius width / 2 + 0.1.
                        c.drawCircle(bitmap.getWidth() / 2 + 0.7f, bitmap.getHeight() / 2 + 0.7f, bitmap.getWidth() / 2 + 0.1f, paint);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        c.drawBitmap(bitmap, rect, rect, paint);
                    }
                    imageView.setImageBitmap(circleBitmap);
                    if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                        srch_res_mem_photo_img_id.setImageBitmap(bitmap);
                    } else {
                        Bitmap blurredBitmap = viewUtil.blur(bitmap, 23, srch_res_mem_photo_img_id);
                        srch_res_mem_photo_img_id.setImageBitmap(blurredBitmap);
                    }
                }
            }


            getLastesthistory();
        } else if (!hasFlag) {
            builderView();
        }
        hasFlag = false;
    }

    /**
     * Sets the block item's title from BLOCKED and shows the video item only when videoCallStatus
     * is 1. The disabled video item is hidden in both cases.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.vp_block_unblock);
        if (BLOCKED.equals("Y")) {
            item.setTitle(getResources().getString(R.string.vp_profile_unblock));
        } else {
            item.setTitle(getResources().getString(R.string.vp_profile_block));

        }

        MenuItem item_videocall = menu.findItem(R.id.vp_video_call);
        MenuItem item_disable_videocall = menu.findItem(R.id.disable_vp_video_call);
        if (videoCallStatus == 1) {
            item_videocall.setVisible(true);
            item_disable_videocall.setVisible(false);
        } else {
            item_videocall.setVisible(false);
            item_disable_videocall.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onReceiveError(int errCode, String msg) {
    }

    /**
     * Handles the Retrofit responses. For 1261 (block), RESPONSECODE 1, or 2 with ERRCODE 1, sets
     * BLOCKED to "Y". For 1262 (unblock), RESPONSECODE 1 with ERRCODE 0, or 2 with ERRCODE 1, sets
     * "N". Both refresh the menu. For 1987 a success stores the video status and callback and
     * updates the menu.
     */
    @Override
    public void onReceiveResult(int reqCode, Response object, String msg) {

        if (object != null) {
            StatusResponse baseResponse = null;
            switch (reqCode) {
                case 1261:
                    try {
                        baseResponse = ApiClient.getInstance().parseResponse(object, StatusResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (baseResponse != null && baseResponse.RESPONSECODE == 1) {
                        Toast.makeText(mactivity.getApplicationContext(), getString(R.string.is_block_confrm) + " " + getString(R.string.mem) + " " + name, Toast.LENGTH_SHORT).show();
                        BLOCKED = "Y";
                        invalidateOptionsMenu();
                    } else if (baseResponse != null && baseResponse.RESPONSECODE == 2 && baseResponse.ERRCODE == 1) {
                        Toast.makeText(mactivity.getApplicationContext(), "You have already blocked " + " " + getString(R.string.mem) + " " + name, Toast.LENGTH_SHORT).show();
                        BLOCKED = "Y";
                        invalidateOptionsMenu();
                    }
                    break;
                case 1262:
                    try {
                        baseResponse = ApiClient.getInstance().parseResponse(object, StatusResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (baseResponse != null && baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                        Toast.makeText(mactivity.getApplicationContext(), getString(R.string.is_unblock_confrm) + " " + getString(R.string.mem) + " " + name + " " + getString(R.string.is_unblock_confrm_after), Toast.LENGTH_SHORT).show();
                        BLOCKED = "N";
                        invalidateOptionsMenu();
                    } else if (baseResponse != null && baseResponse.RESPONSECODE == 2 && baseResponse.ERRCODE == 1) {
                        Toast.makeText(mactivity.getApplicationContext(), "You have already unblocked " + " " + getString(R.string.mem) + " " + name, Toast.LENGTH_SHORT).show();
                        BLOCKED = "N";
                        invalidateOptionsMenu();
                    }
                    break;
                case 1987:
                    try {
                        VideoCallStatusResponse videocall;

                        videocall = ApiClient.getInstance().parseResponse(object, VideoCallStatusResponse.class);

                        if (videocall.RESPONSECODE == 1) {
                            videoCallStatus = videocall.VIDEOSTATUS;
                            callBack = videocall.CALLBACK;
                            updateOverflowMenu();
                            String text_msg = videocall.MESSAGE;
                            // A non-empty MESSAGE opens the video call screen with it, once per
                            // window because of is_pop_shown.
                            if (text_msg != null && !text_msg.isEmpty() && !is_pop_shown) {
                                is_pop_shown = true;
                                Intent intent = new Intent(this, VideoCallImtermedaite.class);
                                intent.putExtra("PHOTOURL",photo);
                                intent.putExtra("PROFILENAME",name);
                                intent.putExtra("MATRIID",profileMatriId);
                                intent.putExtra("Message", videocall.MESSAGE);
                                intent.putExtra("phonehidden", PhoneHiddenStatus);
                                intent.putExtra("viewphonecomstatus", PhoneAlreadyViewed);
                                intent.putExtras(Config.getInstance().CompressImage(srch_res_mem_photo_img_id));
                                startActivity(intent);

                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

            }

        }

    }

    /**
     * Mirrors the video visibility rule of onPrepareOptionsMenu on the stored menu, for a status
     * response that arrives after the menu was built.
     */
    private void updateOverflowMenu() {
        if(mMenu != null) {
            MenuItem item_videocall = mMenu.findItem(R.id.vp_video_call);
            MenuItem item_disable_videocall = mMenu.findItem(R.id.disable_vp_video_call);
            if (videoCallStatus == 1) {
                item_videocall.setVisible(true);
                item_disable_videocall.setVisible(false);
            } else {
                item_videocall.setVisible(false);
                item_disable_videocall.setVisible(false);
            }
        }
    }

    /**
     * 1500 ms after a restart, it clears the list and fetches the history again.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    chatMsgList.clear();
                    getChatHistory();
                } catch (Exception pe) {
                    pe.printStackTrace();
                }
            }
        }, 1500);


    }

    /**
     * Ends any open selection mode and resets its count, then clears the list, fetches the history
     * and starts the poll.
     */
    @Override
    public void onResume() {
        invalidateOptionsMenu();
        super.onResume();


        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = true;
        if (actionMode != null) {
            counttodelet = 0;
            socketChatAdapter.clearArrayForDelete();
            actionMode.finish();
            actionMode = null;
            socketChatAdapter.notifyDataSetChanged();
        }


        chatMsgList.clear();
        getChatHistory();

        RecursiveCall();

    }

    /**
     * Cancels the watchdog and the poll so that neither fires while the window is hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = false;
        hasFlag = false;
        nTimer.cancel();
        handler.removeCallbacks(runnable);
    }

    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        // Passes level 20 to the superclass whatever level arrived.
        super.onTrimMemory(20);
    }

    /**
     * For trial free members, a selected item opens the paid promo instead. In selection mode it
     * toggles the position in the adapter's chatChangeList and the count. At zero it ends the mode
     * and shows the empty prompt, and otherwise it titles the bar "N selected".
     */
    public void onitemSlectForDelete(Integer position) {
        if (chatfreeMembertrial) {
            callpaidpromo();
        } else if (actionMode != null) {
                if (!NewSocketChatAdapter.chatChangeList.contains(position)) {
                    counttodelet = counttodelet + 1;
                    socketChatAdapter.setMsgidfodelet(position);
                } else {
                    counttodelet = counttodelet - 1;
                    socketChatAdapter.removemsgidfrmdetete(position);
                }
                if (counttodelet == 0) {
                    counttodelet = 0;
                    socketChatAdapter.clearArrayForDelete();
                    actionMode.finish();
                    ch_empty_conversation_layout.setVisibility(View.VISIBLE);
                    chatLitView.setVisibility(View.GONE);
                    actionMode = null;
                    socketChatAdapter.notifyDataSetChanged();
                } else {
                    actionMode.setTitle(counttodelet.toString() + " selected");
                }

        }
    }

    /**
     * Contextual delete action. The selected indexes are sorted descending so that each removal
     * leaves the positions still to remove unchanged; for example [2, 5, 3] becomes [5, 3, 2].
     * Each row is deleted from the database by UID and removed from the list.
     */
    private ActionMode.Callback mActionMode = new ActionMode.Callback() {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.item_delete:
                    ArrayList<Integer> deletemsg = socketChatAdapter.deletfromDBandWindow();
                    if (deletemsg.size() > 0) {
                        Collections.sort(deletemsg);
                        Collections.reverse(deletemsg);
                    }

                    StringBuilder GREATER = new StringBuilder();
                    StringBuilder LESSER = new StringBuilder();


                    for (int listitem : deletemsg) {

                        int msgPrimaryID = chatMsgList.get(listitem).UID;
                        socketchatDB.deletchatMsg(Userid, msgPrimaryID);
                        final String timeStamp = chatMsgList.get(listitem).getTimeStamp();
                        // Ten-character timestamps (seconds) and all others go into separate
                        // "~"-joined groups, such as "1700000000~1700000001~".
                        if (timeStamp.length() == 10) {
                            LESSER.append(timeStamp);
                            LESSER.append("~");
                        } else {
                            GREATER.append(timeStamp);
                            GREATER.append("~");
                        }

                        chatMsgList.remove(listitem);
                    }
                    String[] partsforsorting = Userid.split("_");
                    StringBuilder Less10digitstimestamp = new StringBuilder();
                    StringBuilder Greater10digitstimestamp = new StringBuilder();
                    // Drop the trailing "~" separator
                    if (LESSER.length() > 1) {
                        Less10digitstimestamp = new StringBuilder(LESSER.substring(0, LESSER.length() - 1));
                    } else {
                        Less10digitstimestamp = LESSER;
                    }

                    if (GREATER.length() > 1) {
                        Greater10digitstimestamp = new StringBuilder(GREATER.substring(0, GREATER.length() - 1));
                    } else {
                        Greater10digitstimestamp = GREATER;
                    }

                    StringBuilder LsBuilder = Less10digitstimestamp;
                    StringBuilder LsBuilder2 = Greater10digitstimestamp;
                    // The socket receives the long-timestamp group first and the ten-digit group
                    // second, each without its trailing separator.
                    mSocketEmitter.emitDeleteHistory(LsBuilder2.toString(), LsBuilder.toString());

                    socketChatAdapter.notifyDataSetChanged();
                    mode.finish();
                    return true;
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Publishes the mode in AppState and shows delete while hiding the ignore item of the
            // shared contextual menu.
            AppState.getInstance().actionmode = mode;
            AppState.getInstance().IGNORE_PROFILE_FLAG = false;
            mactivity.getMenuInflater().inflate(R.menu.contextual_menu, menu);
            menu.findItem(R.id.item_delete).setVisible(true);
            menu.findItem(R.id.ignore).setVisible(false);
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Leaving the mode resets the count and the adapter's selection and forgets the mode,
            // so the next selection starts fresh.
            counttodelet = 0;
            socketChatAdapter.clearArrayForDelete();
            mode.finish();
            actionMode = null;
            socketChatAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean onPrepareActionMode(ActionMode arg0, Menu arg1) {
            // Returning false reports that the menu needs no update when the mode is prepared
            // again.
            return false;
        }
    };

    /**
     * Callback used by RecyclerviewOnTouchListner to report a long-pressed row with its adapter
     * position.
     */
    public static interface ClickListner {
        public void OnLongClick(View view, int position);
    }


    /**
     * Feeds every list touch to a GestureDetector to detect long presses, and returns false from
     * interception so the RecyclerView still scrolls and its children still receive clicks.
     */
    public class RecyclerviewOnTouchListner implements RecyclerView.OnItemTouchListener {

        private ClickListner clickListner;
        private GestureDetector gestureDetector;


        public RecyclerviewOnTouchListner(Context context, final RecyclerView recyclerView, final ClickListner clickListner) {
            this.clickListner = clickListner;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the press in the static chatLitView. Positions below 0,
                    // such as RecyclerView.NO_POSITION for a row being removed, are not reported.
                    View child = chatLitView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListner != null && chatLitView.getChildAdapterPosition(child) >= 0) {
                        clickListner.OnLongClick(child, chatLitView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            gestureDetector.onTouchEvent(e);
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {


        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }


    }


}
