package com.seldenor.socketchat;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.HomeScreen;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Posts one chat notification built from the unread counts kept in AppState.
 */
public class SocketIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    /**
     * Computed once per process from the clock and truncated to int. Every notification posted in
     * that process shares this id, so each one replaces the last.
     */
    private static final int FM_NOTIFICATION_ID = (int) Calendar.getInstance().getTimeInMillis();

    private String userMessage,titlemessage;

    public SocketIntentService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Bundle notConfigBundle = intent.getBundleExtra("BUNDLE");
        Bitmap bigImg = BitmapFactory.decodeResource(getResources(), R.drawable.notification);

        bigImg = BitmapFactory.decodeResource(getResources(), R.drawable.notification);

        Intent nextInt = null;
        int totCount = 0;

        // Each member key joins CHATHUNDREDCOUNTLIST once, and TOTALUNREADCOUNT tracks that list's
        // size. {A:2, B:3} gives totCount 5 and reads "5 new messages from 2 members".
        for (Map.Entry<String, Integer> iter : AppState.getInstance().ChatCount.entrySet()) {
            if (!AppState.getInstance().CHATHUNDREDCOUNTLIST.contains(iter.getKey())) {
                AppState.getInstance().CHATHUNDREDCOUNTLIST.add(iter.getKey());
                AppState.getInstance().TOTALUNREADCOUNT = AppState.getInstance().CHATHUNDREDCOUNTLIST.size();
            }
            totCount += iter.getValue();
        }

        if (intent.getBooleanExtra("multiplemesage", false)) {
            userMessage = "You have " + totCount + " new messages from " + AppState.getInstance().ChatCount.size() + " members.";
            titlemessage = "Chat Notification";

            nextInt = new Intent(this, HomeScreen.class);
            nextInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // setFlags replaces rather than adds, so only FLAG_ACTIVITY_CLEAR_TOP remains on the
            // intent.
            nextInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            nextInt.putExtra("FromPushnotification", true);
            nextInt.putExtra("fromchatnotification", 1);
            nextInt.putExtra("CHATREDIRECTFLAG", 1);
        } else {
            if (AppState.getInstance().ChatCount == null) {
                AppState.getInstance().ChatCount = new LinkedHashMap<String, Integer>();
                stopSelf();
                return;
            } else if (AppState.getInstance().ChatCount.get(notConfigBundle.getString("MemID")) != null && AppState.getInstance().ChatCount.get(notConfigBundle.getString("MemID")) == 1) {
                userMessage = notConfigBundle.getString("Message");
            } else if (AppState.getInstance().ChatCount.get(notConfigBundle.getString("MemID")) != null) {
                userMessage = "You have " + AppState.getInstance().ChatCount.get(notConfigBundle.getString("MemID")) + " new messages.";
            } else {
                userMessage = "You have new message. ";
            }

            /*for handling capitallize first character*/
            final String memname = notConfigBundle.getString("MemName");
            // MemName must be non-empty; an empty string throws StringIndexOutOfBoundsException
            // and null throws NullPointerException.
            titlemessage = memname.substring(0, 1).toUpperCase() + memname.substring(1);

            nextInt = new Intent(this, HomeScreen.class);
            nextInt.putExtra("FromPushnotification", true);
            nextInt.putExtra("MemID", notConfigBundle.getString("MemID"));
            nextInt.putExtra("MemName", notConfigBundle.getString("MemName"));
            nextInt.putExtra("MemPhoto", notConfigBundle.getString("MemPhoto"));
            nextInt.putExtra("MemAge", notConfigBundle.getString("MemAge"));
            nextInt.putExtra("MemCity", notConfigBundle.getString("MemCity"));

            nextInt.putExtra("FromPushnotification", true);
            nextInt.putExtra("ReceivedMsg", 1);
            nextInt.putExtra("notiMessage", userMessage);
            nextInt.putExtra("notiTime", notConfigBundle.getString("time"));
            nextInt.putExtra("notiMillitimestamp", notConfigBundle.getString("millitimestamp"));

            nextInt.putExtra("BLOCKED", "");
            nextInt.putExtra("IGNORED", "");
            nextInt.putExtra("CHATREDIRECTFLAG", 1);
            nextInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            nextInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

           // Per-member unread count starts at 1 and increases by one per notification.
           if (AppState.getInstance().MSGUNREADCOUNT.containsKey(notConfigBundle.getString("MemID"))) {
                int tempincvalue = AppState.getInstance().MSGUNREADCOUNT.get(notConfigBundle.getString("MemID")) + 1;
                AppState.getInstance().MSGUNREADCOUNT.put(notConfigBundle.getString("MemID"), tempincvalue);
            } else {
                AppState.getInstance().MSGUNREADCOUNT.put(notConfigBundle.getString("MemID"), 1);
            }
        }

        String CHANNEL_ID = getApplicationContext().getString(R.string.channel_user_comm_id);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.notification_logo);
        mBuilder.setLargeIcon(bigImg);
        mBuilder.setContentTitle(titlemessage);
        mBuilder.setContentText(userMessage);
        int flags;
        // FLAG_IMMUTABLE is added from M onward. With request code 0 and FLAG_UPDATE_CURRENT, a
        // new notification's extras overwrite those of any pending intent that still matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT;
        else
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT;
        mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, nextInt, flags));
        Notification notification = mBuilder.build();

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel must exist before posting on O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    getApplicationContext().getString(R.string.channel_user_comm),NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Promotes this service to the foreground using the same notification on O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForeground(FM_NOTIFICATION_ID, notification);
        String BASE_TAG = "BMChatNotification";

        // The tag plus the fixed id let later code cancel it. The same id is appended on every
        // run, so the cancel list can hold repeats.
        notificationManager.notify(BASE_TAG,FM_NOTIFICATION_ID, notification);
        //add canceling id in list start
        AppState.getInstance().CHAT_NOTIF_CANCEL_LIST.add(FM_NOTIFICATION_ID);
        //add canceling id in list end
        stopSelf();
    }
}
