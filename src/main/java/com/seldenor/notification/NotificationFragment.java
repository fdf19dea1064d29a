/*
 * Shows the signed-in member's in-app notifications in a RecyclerView whose adapter wraps the
 * shared NotificationUtil.ITEMS list. Pages arrive over a Socket.IO connection, are written to a
 * local SQLite table through SocketChatDB, and are then read back from that table into ITEMS. Each
 * socket request registers this fragment as a one-shot "NotificationDetailsResponse" listener.
 * call() parses the reply, and onResponseInteraction stores it and, on the UI thread, reloads the
 * current STLIMIT..ENDLIMIT window and advances it. A 30-second Timer armed by showTimeoutError
 * shows the retry screen unless responceReceived is set by then, and an idle scroll near the end
 * requests more while the saved total exceeds the loaded count.
 */
package com.seldenor.notification;

import Util.LinearlayoutManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.home.HomeScreen;
import com.seldenor.modifiedunified.ItemSeparator;
import com.seldenor.socketchat.SocketChatDB;

import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import prefs.PreferenceStore;

import androidx.core.content.res.ResourcesCompat;

import app.response.NotificationResponse;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Acts as its own swipe-refresh listener and its own socket emitter listener, so the same object
 * is passed to SwipeRefreshLayout and to Socket.once/off.
 */
public class NotificationFragment extends androidx.fragment.app.Fragment implements SwipeRefreshLayout.OnRefreshListener, Emitter.Listener {

    private Context mcontext;
    private View view;
    private SQLiteDatabase sql_db;
    private SocketChatDB.SqliteHelper SqlHelp;
    private SocketChatDB socketChatDB;
    private Handler handler;
    private Activity activity;
    private RecyclerView recyclerView;
    private LinearLayout try_again_layout, ProgressBar;
    private SwipeRefreshLayout swipeLayout;
    private NotificationRecyclerViewAdapter notify_adapter;
    private TextView noNotification, try_again_text_view2;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Set true only when a scroll-triggered page request is sent. Responses, local reloads with no
     * new rows, errors in the scroll listener, a list of five or fewer items in addNotification,
     * and a pending hideloading all set it back to false.
     */
    public static boolean VIEWMOREAVAILABLE = false;
    /**
     * Holds the STLIMIT value at the time the last scroll request went out. The scroll listener
     * sends no further request until a response has moved STLIMIT past it, and onRefresh resets it
     * to 0.
     */
    private int previousStLimit;
    /**
     * Static flag set by the scroll listener when the saved total is not above STLIMIT.
     * refreshList consumes it, clearing VIEWMOREAVAILABLE and resetting the flag itself.
     */
    private static boolean hideloading = false;
    private NotificationResponse mNotificationResponse;
    /**
     * Last fragment attached. getInstance hands it out only while it is still added to
     * HomeScreen.instance.
     */
    private static NotificationFragment instance = null;
    private LinearlayoutManager mLayoutManager;
    /**
     * 1 while the outstanding request is the FULL one sent because NotificationUtil.FROM_LOGIN was
     * set. Every failure path then sets FROM_LOGIN back to true, so the next fetch sends FULL
     * again instead of PARTIAL.
     */
    private int retry = 0;
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so showTimeoutError replaces this
     * object each time it re-arms.
     */
    private Timer nTimer;
    /**
     * Read only by the swipe layout's touch listener. Once false it is never set true again in
     * this class, so that listener then does nothing.
     */
    private boolean pull_touch_control = true;
    /**
     * Start time of a socket fetch. retriveFromSqllite reports the elapsed time to analytics only
     * when this is non-zero, so purely offline loads send no timing.
     */
    private long loadingInapp_Secs, loadingInapp_Start = 0;
    private int select_days = 0;
    /**
     * Epoch-millisecond cutoff, about ten days back, passed with every selectNotification query.
     */
    private long dayslimit = 0;
    /**
     * Cleared when a request is emitted and set at the top of call(). The 30-second timer checks
     * it to decide whether to show the retry screen.
     */
    private boolean responceReceived = false;
    /**
     * False until the first PARTIAL request after attach. That first request resets the window to
     * 0..100, and later PARTIAL requests keep whatever window earlier responses advanced to.
     */
    private boolean emptypartial = false;
    /**
     * Read from the "RememberPassword" preference store at activity creation and sent as
     * TIMECREATE in both FULL and PARTIAL requests.
     */
    private String timeCreated = "";

    public NotificationFragment() {
        // Required empty public constructor
    }

    /**
     * Runs before any view exists. It registers with HomeScreen, resets the shared paging statics
     * and opens the writable database that later inserts use.
     */
    @Override
    public void onAttach(@NonNull Context mContext) {
        super.onAttach(mContext);
        // After super.onAttach, getContext() returns the host, so mcontext and mContext are the
        // same object here.
        mcontext = getContext();
        VIEWMOREAVAILABLE = false;
        instance = this;
        // Only a HomeScreen host sets activity and receives this fragment through
        // setNotificationInstance. Under any other host, activity stays null.
        if (mContext instanceof HomeScreen) {
            activity = (Activity) mContext;
            ((HomeScreen) activity).setNotificationInstance(this);
        }
        // ITEMS, STLIMIT and ENDLIMIT are static and shared. Resetting them here means a new
        // fragment starts from an empty list and the 0..100 window, whatever an earlier instance
        // left behind.
        NotificationUtil.ITEMS.clear();
        NotificationUtil.STLIMIT = 0;
        NotificationUtil.ENDLIMIT = 100;
        NotificationUtil.LANDING_IDS = "";
        socketChatDB = new SocketChatDB(mcontext);
        SqlHelp = new SocketChatDB.SqliteHelper(mcontext);
        // This handle is closed after every successful insert in onResponseInteraction. call()
        // reopens it by name before the next insert.
        sql_db = SqlHelp.getWritableDatabase();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        return view;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Wires up the views and adapter, computes the ten-day cutoff, then starts the first load.
        // It fetches from the socket at once, checks again after 5 seconds, or reads the local
        // table when the device is offline.
        super.onActivityCreated(savedInstanceState);

        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());
        // false asks for light status-bar icons, which sit on the theme-green color set on the
        // next line.
        windowInsetsController.setAppearanceLightStatusBars(false);
        requireActivity().getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.themegreen, null));

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        try_again_layout = (LinearLayout) view.findViewById(R.id.try_again_layout);
        ProgressBar = (LinearLayout) view.findViewById(R.id.ProgressBar);
        noNotification = (TextView) view.findViewById(R.id.noNotification);
        try_again_text_view2 = (TextView) view.findViewById(R.id.try_again_text_view2);

        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.themegreen);

        // Resets the shared count whenever the list screen is built.
        NotificationUtil.NOTIFY_COUNT = 0;
        mLayoutManager = new LinearlayoutManager(mcontext);
        mLayoutManager.setItemPrefetchEnabled(true);
        mLayoutManager.setInitialPrefetchItemCount(4);
        recyclerView.setLayoutManager(mLayoutManager);
        nTimer = new Timer();
        // The adapter holds the same ITEMS list that NotificationUtil.addItem and
        // removeNotification change, so every update here is an edit to that list followed by
        // notifyDataSetChanged.
        notify_adapter = new NotificationRecyclerViewAdapter(NotificationUtil.ITEMS, mcontext, getActivity(), NotificationFragment.this, socketChatDB);
        int local_paddingDp;
        local_paddingDp = Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action);
        recyclerView.addItemDecoration(new ItemSeparator(local_paddingDp));
        recyclerView.setAdapter(notify_adapter);
        timeCreated = (String) new PreferenceStore("RememberPassword").getValue("TIMECREATED", "");

        // Returns false so the swipe layout still handles every touch itself. On lift or cancel,
        // once AppState's pull_to_refresh_chk is set, pull_touch_control is switched off for good.
        swipeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (pull_touch_control) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (AppState.getInstance().pull_to_refresh_chk) {
                                pull_touch_control = false;
                            } else {
                                break;
                            }
                            break;
                        default:

                    }
                }
                return false;
            }
        });

        // Example: at 12:00:00 the cutoff becomes 12:00:01 ten days earlier. The zero HOUR and
        // MINUTE adds leave the time unchanged, and only the one-second add moves it.
        select_days = 10;
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -select_days);
        cal.add(Calendar.HOUR, 0);
        cal.add(Calendar.MINUTE, 0);
        cal.add(Calendar.SECOND, 1);
        dayslimit = cal.getTimeInMillis();

        // Shows the spinner and empties the list again so the first load starts from nothing.
        displayProgress();
        NotificationUtil.ITEMS.clear();
        if (Config.getInstance().isNetworkAvailable()) {
            try {
                // Immediate path: the socket exists, the notification flag is 1 and the socket is
                // connected. The one-shot listener is registered before getDatafromdb emits, so
                // the reply cannot arrive unheard.
                if (AppState.getInstance().mSocket != null && (AppState.getInstance().getNotificationflag() == 1)
                        && AppState.getInstance().mSocket.connected()) {
                    Socket client = AppState.getInstance().mSocket;
                    client.once("NotificationDetailsResponse", NotificationFragment.this);
                    loadingInapp_Start = System.currentTimeMillis();
                    Log.i("inapp-", "SC");
                    getDatafromdb();
                } else {
                    // The Handler is created on the calling (main) thread, so the delayed check
                    // after 5 seconds also runs on the main thread.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //  To handle null pointer on mSocket - check for null

                            int mCount = 0;
                            // Counts up to 200000 while a socket exists but is not connected. It
                            // stops early once the socket connects or becomes null.
                            while (AppState.getInstance().mSocket != null && !AppState.getInstance().mSocket.connected() && mCount != 200000)
                                mCount++;

                            try {
                                // Three outcomes: connected with flag 1 fetches. A null socket, or
                                // flag 1 with a disconnected socket, arms the timeout. Only a flag
                                // other than 1 falls through to the local table.
                                if (AppState.getInstance().mSocket != null && (AppState.getInstance().getNotificationflag() == 1)
                                        && AppState.getInstance().mSocket.connected()) {
                                    Socket client = AppState.getInstance().mSocket;
                                    client.once("NotificationDetailsResponse", NotificationFragment.this);
                                    loadingInapp_Start = System.currentTimeMillis();
                                    getDatafromdb();
                                } else if (AppState.getInstance().mSocket == null || (AppState.getInstance().getNotificationflag() == 1)
                                        && !AppState.getInstance().mSocket.connected()) {
                                    showTimeoutError();
                                } else {
                                    loadingInapp_Start = System.currentTimeMillis();
                                    retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
                                }
                            } catch (Exception e) {
                                showTimeoutError();
                            }
                        }
                    }, 5000);
                }
            } catch (Exception e) {
                showTimeoutError();
            }

        } else {
            // Offline: shows whatever the local table holds for the ten-day window, with no socket
            // listener registered.
            retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
        }

        recyclerView.addOnScrollListener(new NotificationScroll());
    }

    /**
     * Emits one NotificationDetails request, either a FULL one after login or a PARTIAL one
     * otherwise, and then arms the 30-second timeout. The reply comes back through call().
     */
    private void getDatafromdb() {
        Log.i("inapp-11", "" + NotificationUtil.FROM_LOGIN);
        responceReceived = false;

        if (NotificationUtil.FROM_LOGIN) {
            Log.i("inapp-", "D_REQ");
            // Building the type 2 payload just for this log also clears
            // NotificationUtil.FROMBACKGROUND if it was set and runs a getLatestTime query.
            Log.i("inapp-", "D_REQ1" + jsonNotificationData(2, null));

            // FROM_LOGIN is consumed here, and retry = 1 lets any failure path restore it.
            NotificationUtil.FROM_LOGIN = false;
            retry = 1;
            AppState.getInstance().mSocket.emit("NotificationDetails", jsonNotificationData(1, null));
        } else {
            retry = 0;
            // Only the first PARTIAL request since attach resets the window. Afterwards
            // emptypartial stays true, so the window that responses advanced is kept.
            if (!emptypartial) {
                NotificationUtil.STLIMIT = 0;
                NotificationUtil.ENDLIMIT = 100;
            }
            emptypartial = true;
            Log.i("inapp-", "D_REQ");
            JSONObject partialData = jsonNotificationData(2, null);
            Log.i("inapp-", "D_REQ" + partialData);

            AppState.getInstance().mSocket.emit("NotificationDetails", partialData);
        }

        // Records the send time through NotificationUtil.savetime under key 3.
        NotificationUtil.getInstance().savetime(3, System.currentTimeMillis());
        // Arms the timeout only while the socket reports connected. An exception from the check
        // arms it as well.
        try {
            // To handle null pointer on mSocket - ignore if null
            if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected())
                showTimeoutError();
        } catch (Exception e) {
            showTimeoutError();
        }
    }

    /**
     * The fragment that the live HomeScreen shows. When there is none, a new fragment is returned
     * without being stored, so each such call gets a different object.
     */
    public static NotificationFragment getInstance() {
        if (instance != null && instance.isAdded() && instance.getActivity() == HomeScreen.instance)
            return instance;
        else
            return new NotificationFragment();
    }

    /**
     * For request code 1, redraws the list and has NotificationUtil refresh its views, since the
     * started screen may have changed items.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            notify_adapter.notifyDataSetChanged();
            NotificationUtil.getInstance().refreshviews();
        }
    }

    /**
     * Builds an item from an incoming bundle. It is added to ITEMS only when the bundle's matriid
     * matches the signed-in member, ignoring case; otherwise it is created but not kept. The UI
     * refresh runs only when HomeScreen is live and the adapter exists.
     */
    public void addNotification(Context context, int msg_id, Bundle notificationBundle) {
        String mMatriindi = "";
        if (socketChatDB == null)
            socketChatDB = new SocketChatDB(context);

        mMatriindi = notificationBundle.getString("matriid", "");
        if (mMatriindi.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
            NotificationUtil.addItem(1, NotificationUtil.createNotificationItem(1, socketChatDB, notificationBundle));
        } else {
            NotificationUtil.createNotificationItem(1, socketChatDB, notificationBundle);
        }
        if (HomeScreen.instance != null && notify_adapter != null) {
            // Tells HomeScreen to update its notification indicator, passing 0.
            HomeScreen.instance.update_notification(0);
            HomeScreen.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (NotificationUtil.ITEMS.size() <= 5)
                        VIEWMOREAVAILABLE = false;

                    notify_adapter.notifyDataSetChanged();

                    // view comes from onCreateView, so the lookups and displayList run only while
                    // the fragment is still added.
                    if (isAdded()) {
                        recyclerView = (RecyclerView) view.findViewById(R.id.list);
                        try_again_layout = (LinearLayout) view.findViewById(R.id.try_again_layout);
                        ProgressBar = (LinearLayout) view.findViewById(R.id.ProgressBar);

                        displayList();
                    }
                }
            });
        }

        update_totalcnt();
    }

    /**
     * Removes at most one matching item from ITEMS. Each loop breaks right after its removal, so
     * the shift in indices never affects it. The database delete then uses only msg_id and the
     * member's matriid, whichever branch matched.
     */
    public void removeNotification(SocketChatDB socketChatDB, String opp_matriid, int msg_id) {
        int i = 0;
        if (opp_matriid == null) {
            for (i = 0; i < NotificationUtil.ITEMS.size(); i++) {
                // opp_matriid null: matches on type and the signed-in member only.
                if (NotificationUtil.ITEMS.get(i).TYPE == msg_id && NotificationUtil.ITEMS.get(i).MATRIID.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                    NotificationUtil.ITEMS.remove(i);
                    break;
                }
            }
        } else {
            for (i = 0; i < NotificationUtil.ITEMS.size(); i++) {
                int noti_type = NotificationUtil.ITEMS.get(i).TYPE;
                String oppMatriId = NotificationUtil.ITEMS.get(i).OPP_MATRIID;
                if (noti_type == msg_id && opp_matriid.equalsIgnoreCase(oppMatriId) && NotificationUtil.ITEMS.get(i).MATRIID.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                    NotificationUtil.ITEMS.remove(i);
                    break;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("msg_id", msg_id);
        bundle.putString("matriid", AppState.getInstance().getMemberMatriID());
        socketChatDB.deleteNotification(bundle);

        // When the screen was opened from a push notification, the list refresh and count query
        // are skipped.
        if (!HomeScreen.fromPushNotification) {
            refreshList();
            update_totalcnt();
        }
    }

    /**
     * Runs the ten-day selection for the current member and closes the cursor straight away. Any
     * exception is printed and swallowed.
     */
    private void update_totalcnt() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("matriid", AppState.getInstance().getMemberMatriID());
            Cursor cursor = socketChatDB.selectNotification(dayslimit, bundle);
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is removed only when the flag is 1 and a socket exists, the same conditions
        // under which it is normally registered.
        if ((AppState.getInstance().getNotificationflag() == 1) && AppState.getInstance().mSocket != null)
            AppState.getInstance().mSocket.off("NotificationDetailsResponse", this);
    }

    /**
     * Consumes hideloading. When the member's IdentityBadgeVerified preference is "1", it drops
     * the first item of type 999, then redraws, and does nothing on an empty list.
     */
    private void refreshList() {
        if (notify_adapter != null) {
            Log.e("OnResume", "OnResume 9");
            if (hideloading) {
                VIEWMOREAVAILABLE = false;
                hideloading = false;
            }
            Log.e("OnResume", "OnResume 10");
            String badge = (String) new PreferenceStore("RememberPassword").get("IdentityBadgeVerified", "0");
            if (NotificationUtil.ITEMS.size() > 0) {
                Log.e("OnResume", "OnResume 11");
                for (int i = 0; i < NotificationUtil.ITEMS.size(); i++) {
                    if (badge.equals("1")) {
                        if (NotificationUtil.ITEMS.get(i).TYPE == 999) {
                            NotificationUtil.ITEMS.remove(i);
                            break;
                        }
                    }
                }
                Log.e("OnResume", "OnResume 12");
                notify_adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public void call(Object... data) {

        JSONObject socketData = (JSONObject) data[0];
        if (socketData != null) {
            try {
                String mSocketData = socketData.toString();
                // Set before the codes are checked, so once this line runs the 30-second timer
                // will not show the retry screen for this request, even if the reply turns out to
                // be an error.
                responceReceived = true;
                Log.d("TAG", "call: socketData "+socketData.toString());
                // Success needs RESPONSECODE 1 and ERRCODE 0, and only JSONTYPE 12 is processed.
                // Successful replies of any other type are ignored.
                if (socketData.getInt("RESPONSECODE") == 1 && socketData.getInt("ERRCODE") == 0) {
                    int JSONTYPE = socketData.getInt("JSONTYPE");
                    Log.i("chat", "INAPPNOTI - " + JSONTYPE + " -  Response - " + mSocketData);
                    if (JSONTYPE == 12) {
                        Log.i("inapp-", "D_REC");
                        Log.i("inapp-", socketData.toString());

                        // The handle may have been closed by the previous onResponseInteraction,
                        // so it is reopened here before inserting.
                        if (sql_db == null || !sql_db.isOpen())
                            sql_db = mcontext.openOrCreateDatabase("BMchat_db", Context.MODE_PRIVATE, null);

                        onResponseInteraction(JSONTYPE, mSocketData);
                    }
                } else {
                    // Error reply: restores FROM_LOGIN if this was the FULL request and shows the
                    // retry screen.
                    if (retry == 1) {
                        NotificationUtil.FROM_LOGIN = true;
                    }
                    HomeScreen.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displaynetworkErr(1);
                            Log.d("TAG", "runss: 1");
                        }
                    });
                }
            } catch (Exception e) {
                Log.i("inapp-", "D_REC_CATCH");
                Log.i("inapp-", socketData.toString());
                if (retry == 1) {
                    NotificationUtil.FROM_LOGIN = true;
                }
                exe_track.TrackNotificationCatch(e, socketData.toString());
            }

        }
    }

    /**
     * Parses the reply with Gson. A non-empty DETAILS list is saved in one transaction and the
     * window is reloaded. An empty one still reloads the current window and moves it on by 100.
     * Both paths finish on the UI thread.
     */
    private void onResponseInteraction(int JSONTYPE, String mSocketData) {
        if (JSONTYPE == 12) {
            Log.i("inapp-", "PS");
            mNotificationResponse = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(mSocketData, NotificationResponse.class);
            if (mNotificationResponse.DETAILS.size() > 0) {
                //save total notification count
                if(mNotificationResponse.TOTAL != 0)
                    new PreferenceStore().putInt("inapp_notification_count", mNotificationResponse.TOTAL);

                Log.i("DataSize From Socket", "socketcount" + mNotificationResponse.DETAILS.size());
                sql_db.beginTransaction();
                socketChatDB.insertNotification(sql_db, mNotificationResponse.DETAILS);
                sql_db.setTransactionSuccessful();
                sql_db.endTransaction();


                // Closed after each insert. call() reopens it for the next response.
                sql_db.close();
                HomeScreen.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        update_totalcnt();
                        // Reads the window before advancing it. Example: window 0..100 with 40 new
                        // rows reads 0..100, then moves to 40..140.
                        retriveFromSqllite(NotificationUtil.STLIMIT, NotificationUtil.ENDLIMIT);
                        NotificationUtil.STLIMIT = NotificationUtil.STLIMIT + mNotificationResponse.DETAILS.size();
                        NotificationUtil.ENDLIMIT = NotificationUtil.ENDLIMIT + mNotificationResponse.DETAILS.size();
                        emptypartial = true;
                        VIEWMOREAVAILABLE = false;
                        notify_adapter.notifyDataSetChanged();
                    }
                });
            } else {
                if (retry == 1) {
                    NotificationUtil.FROM_LOGIN = true;
                }
                HomeScreen.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        update_totalcnt();
                        retriveFromSqllite(NotificationUtil.STLIMIT, NotificationUtil.ENDLIMIT);
                        // Empty reply example: window 0..100 reads 0..100, then moves to 100..200.
                        NotificationUtil.STLIMIT = NotificationUtil.STLIMIT + 100;
                        NotificationUtil.ENDLIMIT = NotificationUtil.ENDLIMIT + 100;
                        VIEWMOREAVAILABLE = false;
                        notify_adapter.notifyDataSetChanged();
                    }
                });

            }
        }
    }

    @Override
    public void onRefresh() {
        displayProgress();
        NotificationUtil.ITEMS.clear();
        NotificationUtil.STLIMIT = 0;
        NotificationUtil.ENDLIMIT = 100;
        previousStLimit = 0;
        Socket client = AppState.getInstance().mSocket;
        if (client != null)
            client.once("NotificationDetailsResponse", this);

        if (Config.getInstance().isNetworkAvailable()) {
            try {
                if ((AppState.getInstance().getNotificationflag() == 1)
                        && AppState.getInstance().mSocket.connected()) {
                    getDatafromdb();
                } else {
                    retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
                }
            } catch (Exception e) {
                showTimeoutError();
            }

        } else {
            retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
        }
    }

    /**
     * Cancels any pending timeout and starts a new 30-second one. Example: a request at t with its
     * reply at t+10s has set responceReceived, so at t+30s the task cancels the timer. Without a
     * reply, it shows the retry screen and restores FROM_LOGIN for a FULL request.
     */
    private void showTimeoutError() {

        nTimer.cancel();
        nTimer = new Timer();
        nTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d("TAG", "run: 2 " + responceReceived);
                if (!responceReceived)
                    HomeScreen.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("TAG", "run: 1");
                            displaynetworkErr(1);
                            if (retry == 1)
                                NotificationUtil.FROM_LOGIN = true;
                        }
                    });
                else {
                    nTimer.cancel();
                }
            }
        }, 30 * 1000);
    }

    /**
     * Loads more when scrolling stops near the end of the list, as long as the saved total is
     * larger than what is loaded.
     */
    public class NotificationScroll extends RecyclerView.OnScrollListener {

        /**
         * How close, in items, the end of the list must be to the first visible position before
         * more is requested.
         */
        private final int visibleThreshold;

        private NotificationScroll() {
            this.visibleThreshold = 7;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Only an idle scroll state is checked, so a fling triggers at most one check when it
            // stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int first_visible_var = mLayoutManager.findFirstVisibleItemPosition();

                    // total notification count
                    int inapp_count = (int) new PreferenceStore().get("inapp_notification_count", 0);

                    // Example: total 150, 100 items, 6 visible, first visible 88: 100−6=94 ≤
                    // 88+7=95, so more is requested, provided STLIMIT has moved since the last
                    // scroll request.
                    if (inapp_count > totalItemCount && (totalItemCount - visibleItemCount) <= (first_visible_var + visibleThreshold) && previousStLimit != NotificationUtil.STLIMIT) {

                        // When STLIMIT has reached the saved total, no request is sent and
                        // hideloading asks refreshList to clear the loading flag.
                        if (inapp_count > NotificationUtil.STLIMIT) {

                            if (!Config.getInstance().isNetworkAvailable()) {
                                Toast.makeText(getActivity(), Constants.fromAppHtml(getResources().getString(R.string.check_network_connection)), Toast.LENGTH_SHORT).show();
                                NotificationFragment.VIEWMOREAVAILABLE = false;
                            } else {
                                NotificationFragment.VIEWMOREAVAILABLE = true;
                                previousStLimit = NotificationUtil.STLIMIT;
                                NotificationUtil.FROM_LOGIN = false;
                                responceReceived = false;
                                Log.d("TAG", "onScrollStateChanged: 111");
                                // Scroll requests use the FULL payload (type 1) with FROM_LOGIN
                                // cleared, so retry keeps its current value.
                                AppState.getInstance().mSocket.emit("NotificationDetails", jsonNotificationData(1, null));

                                Socket client = AppState.getInstance().mSocket;
                                client.once("NotificationDetailsResponse", NotificationFragment.this);

                                NotificationUtil.getInstance().savetime(3, System.currentTimeMillis());
                                try {
                                    // To handle null pointer on mSocket - ignore if null
                                    if (AppState.getInstance().mSocket != null && AppState.getInstance().mSocket.connected())
                                        showTimeoutError();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showTimeoutError();
                                }

                            }
                        } else {
                            hideloading = true;
                        }
                    }


                } catch (Exception ignored) {
                    NotificationFragment.VIEWMOREAVAILABLE = false;
                    notify_adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Reads the member's stored notifications for the given window and ten-day cutoff and appends
     * each row to ITEMS. The matriid is encrypted for the query, and matriid, message and senderid
     * are decrypted from each row.
     */
    public void retriveFromSqllite(int STLIMIT, int ENDLIMIT) {
        Bundle bundle = new Bundle();
        bundle.putString("stlimit", String.valueOf(STLIMIT));
        bundle.putString("endlimit", String.valueOf(ENDLIMIT));
        bundle.putString("matriid", Constants.getEncryptText(AppState.getInstance().getMemberMatriID()));

        Cursor nCursor = socketChatDB.selectNotification(dayslimit, bundle);
        Log.i("DataSize From Database", "dbcount" + nCursor.getCount());
        if (nCursor.getCount() > 0) {
            while (nCursor.moveToNext()) {
                Bundle bundleitem = new Bundle();
                bundleitem.putInt("msg_id", nCursor.getInt(nCursor.getColumnIndex("msg_id")));
                bundleitem.putString("matriid", Constants.getDecryptText(nCursor.getString(nCursor.getColumnIndex("matriid"))));
                bundleitem.putString("message", Constants.getDecryptText(nCursor.getString(nCursor.getColumnIndex("message"))));
                bundleitem.putString("image", nCursor.getString(nCursor.getColumnIndex("image")));
                bundleitem.putInt("readstatus", nCursor.getInt(nCursor.getColumnIndex("readstatus")));
                bundleitem.putInt("msgtype", nCursor.getInt(nCursor.getColumnIndex("msgtype")));
                bundleitem.putInt("primary_cta", nCursor.getInt(nCursor.getColumnIndex("primary_cta")));
                bundleitem.putInt("secondary_cta", nCursor.getInt(nCursor.getColumnIndex("secondary_cta")));
                bundleitem.putLong("dateadded", nCursor.getLong(nCursor.getColumnIndex("dateadded")));
                bundleitem.putString("senderid", Constants.getDecryptText(nCursor.getString(nCursor.getColumnIndex("senderid"))));
                bundleitem.putString("ngrpid", nCursor.getString(nCursor.getColumnIndex("ngrpid")));
                bundleitem.putString("primary_cnt", nCursor.getString(nCursor.getColumnIndex("primary_cnt")));
                bundleitem.putString("secondary_cnt", nCursor.getString(nCursor.getColumnIndex("secondary_cnt")));
                bundleitem.putString("sendername", nCursor.getString(nCursor.getColumnIndex("sendername")));

                // Rows are appended with addItem mode 2 and item kind 0. addNotification uses mode
                // 1 and kind 1.
                NotificationUtil.addItem(2, NotificationUtil.createNotificationItem(0, socketChatDB, bundleitem));
            }

            update_totalcnt();
            displayList();
            refreshList();
            swipeLayout.setRefreshing(false);
            Log.i("inapp-", "PE");
            // Reports load time only when a socket fetch set the start time.
            if (loadingInapp_Start != 0) {
                loadingInapp_Secs = System.currentTimeMillis() - loadingInapp_Start;
                AnalyticsManager.sendTiming("Loading Time", loadingInapp_Secs, "InApp Notification");
            }
        } else if (NotificationUtil.ITEMS.size() == 0) {
            swipeLayout.setRefreshing(false);
            if (!Config.getInstance().isNetworkAvailable()) {
                displaynetworkErr(3);
            } else {
                swipeLayout.setRefreshing(false);
                displaynoNotification();
                pull_touch_control = false;
            }
        } else {
            NotificationFragment.VIEWMOREAVAILABLE = false;
            notify_adapter.notifyDataSetChanged();
        }
        nCursor.close();
    }

    private void displayList() {
        try_again_layout.setVisibility(View.GONE);
        ProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        swipeLayout.setVisibility(View.VISIBLE);
    }

    private void displayProgress() {
        recyclerView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.GONE);
        ProgressBar.setVisibility(View.VISIBLE);
    }


    /**
     * function 1, 2 or 3 picks the message, and any other value leaves the text as it was. It
     * cancels the timeout timer, and the retry button repeats the first-load decision after trying
     * to reconnect.
     */
    private void displaynetworkErr(int function) {
        if (function == 2) {
            DashboardTextHelper.setText(activity, R.string.tap_to_retry, try_again_text_view2);
        } else if (function == 1) {
            DashboardTextHelper.setText(activity, R.string.Tap_to_Retry_new_daily, try_again_text_view2);
        } else if (function == 3) {
            DashboardTextHelper.setText(activity, R.string.check_network, try_again_text_view2);
        }
        ProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.GONE);
        try_again_layout.setVisibility(View.VISIBLE);
        try_again_layout.findViewById(R.id.error_img).setVisibility(View.GONE);
        try_again_layout.findViewById(R.id.tryagain).setVisibility(View.VISIBLE);
        Button tryAgainBT = (Button) try_again_layout.findViewById(R.id.tryagain);
        nTimer.cancel();
        tryAgainBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressBar.setVisibility(View.VISIBLE);
                if (Config.getInstance().isNetworkAvailable()) {
                    try {
                        // To handle null pointer on mSocket
                        if (AppState.getInstance().mSocket == null || !AppState.getInstance().mSocket.connected()) {
                            // Reconnects through the live HomeScreen if there is one, otherwise
                            // through a newly constructed HomeScreen object.
                            if (HomeScreen.instance != null) {
                                HomeScreen.instance.connectSocket();
                            } else {
                                HomeScreen homeScreen = new HomeScreen();
                                homeScreen.connectSocket();
                            }
                        }
                        // Same three-way choice as the delayed first load: fetch, time out, or
                        // read the local table when the flag is not 1.
                        if (AppState.getInstance().mSocket != null && AppState.getInstance().getNotificationflag() == 1
                                && AppState.getInstance().mSocket.connected()) {

                            Socket client = AppState.getInstance().mSocket;
                            client.once("NotificationDetailsResponse", NotificationFragment.this);
                            getDatafromdb();
                        } else if (AppState.getInstance().mSocket == null || (AppState.getInstance().mSocket != null &&
                                AppState.getInstance().getNotificationflag() == 1 && !AppState.getInstance().mSocket.connected())) {
                            showTimeoutError();
                        } else {

                            retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
                        }
                    } catch (Exception e) {
                        showTimeoutError();
                    }
                } else {
                    retriveFromSqllite(0, NotificationUtil.ENDLIMIT);
                }
            }
        });
    }

    private void displaynoNotification() {
        ProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.GONE);
        noNotification.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the socket payload. Type 1 is FULL, type 2 is PARTIAL, type 3 carries just ngrpid,
     * type 4 carries ngrpid and "photo~primary content", and type 5 carries ngrpid and NOTIFY_IDS.
     * Any exception is tracked and the partly filled object is returned; for example, a null item
     * with type 4 or 5 yields only userid.
     */
    public JSONObject jsonNotificationData(int type, NotificationUtil.NotificationItem notifyItem) {
        JSONObject mJsonWrapper = new JSONObject();
        try {
            mJsonWrapper.put("userid", AppState.getInstance().getMemberMatriID());
            if (type == 1) {
                mJsonWrapper.put("INAPPREQTYPE", "FULL");
                mJsonWrapper.put("APPVERSION", Constants.APPVERSION);
                mJsonWrapper.put("APPTYPE", Constants.APPTYPE);
                mJsonWrapper.put("APPVERSIONCODE", Constants.APPVERSIONCODE);
                mJsonWrapper.put("LASTLOGIN", AppState.getInstance().lastlogin);
                mJsonWrapper.put("LOGINTIME", NotificationUtil.getInstance().getTime(2));
                mJsonWrapper.put("TIMECREATE", timeCreated);
                mJsonWrapper.put("ENTRYTYPE", AppState.getInstance().getMemberType());
                mJsonWrapper.put("GENDER", AppState.getInstance().getMemberGender());

                Cursor cursor = socketChatDB.getLatestTime(1);

                long latest_time = 0;
                // LASTVISIT is the dateadded of the last row getLatestTime(1) returns, or 0 when
                // there are none.
                while (cursor.moveToNext()) {
                    latest_time = cursor.getLong(cursor.getColumnIndex("dateadded"));
                }
                cursor.close();
                mJsonWrapper.put("LASTVISIT", latest_time);
            } else if (type == 2) {
                mJsonWrapper.put("INAPPREQTYPE", "PARTIAL");
                mJsonWrapper.put("APPVERSION", Constants.APPVERSION);
                mJsonWrapper.put("APPTYPE", Constants.APPTYPE);
                mJsonWrapper.put("APPVERSIONCODE", Constants.APPVERSIONCODE);
                mJsonWrapper.put("TIMECREATE", timeCreated);
                mJsonWrapper.put("ENTRYTYPE", AppState.getInstance().getMemberType());
                mJsonWrapper.put("GENDER", AppState.getInstance().getMemberGender());

                Cursor cursor = socketChatDB.getLatestTime(2);
                // PARTIAL falls back to NotificationUtil.getTime(2) when getLatestTime(2) returns
                // no rows.
                long latest_time = NotificationUtil.getInstance().getTime(2);
                while (cursor.moveToNext()) {
                    latest_time = cursor.getLong(cursor.getColumnIndex("dateadded"));
                }
                cursor.close();

                mJsonWrapper.put("LASTVISIT", latest_time);

                // FROMBACKGROUND is sent once and then cleared.
                if (NotificationUtil.FROMBACKGROUND) {
                    NotificationUtil.FROMBACKGROUND = false;
                    mJsonWrapper.put("FROMBACKGROUND", 1);
                }
            } else if (type == 3) {
                if (notifyItem != null) {
                    mJsonWrapper.put("ngrpid", notifyItem.UNIQUE_ID);
                }
            } else if (type == 4) {
                mJsonWrapper.put("ngrpid", notifyItem.UNIQUE_ID);
                mJsonWrapper.put("message", notifyItem.PHOTOURL + "~" + notifyItem.PRIMARY_CONTENT);
            } else if (type == 5) {
                mJsonWrapper.put("ngrpid", notifyItem.UNIQUE_ID);
                mJsonWrapper.put("message", notifyItem.NOTIFY_IDS);
            }
            Log.d("TAG", "run: 3 "+mJsonWrapper);

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        return mJsonWrapper;
    }

    /**
     * actionType 1 updates the primary CTA locally and emits PrimaryUpdate with the type 4
     * payload. Any other value updates the secondary CTA and emits the second event with the type
     * 5 payload. Both paths need a non-null mSocket.
     */
    public void updateActions(int actionType, NotificationUtil.NotificationItem item) {
        if (actionType == 1) {
            socketChatDB.updateCta(1, item.UNIQUE_ID, item.PRIMARY_CONTENT);
            AppState.getInstance().mSocket.emit("PrimaryUpdate", jsonNotificationData(4, item));
        } else {
            socketChatDB.updateCta(2, item.UNIQUE_ID, item.SECONDARY_CONTENT);
            AppState.getInstance().mSocket.emit("DeleteRecordCassandra", jsonNotificationData(5, item));
        }
    }
}
