/*
 * Builds and posts one notification whose content tap opens HomeScreen. Its two actions also open
 * HomeScreen but carry different DIALERTAG values: "0" for the content tap and the Upgrade action,
 * and "1" for Call Now. The activity passed to the constructor supplies the context for resources,
 * intents and the notification service.
 */
package com.seldenor.upgrade;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;

import androidx.core.app.NotificationCompat;

public class UpgradeCommon {

    private Activity mActivity;

    public UpgradeCommon(Activity activity) {
        this.mActivity = activity;
    }

    public void failureNotification() {

        Bitmap icon = BitmapFactory.decodeResource(mActivity.getResources(),
                R.drawable.notification_logo);
        // This is used for opening (upgrade) when notification is clicked
        Intent upgradeintent = new Intent(mActivity, HomeScreen.class);
        upgradeintent.putExtra(Constants.DIALERTAG, "0");
        // The notification id 100006 used when posting below is also passed as this tag extra, so
        // both carry the same number.
        upgradeintent.putExtra(Constants.NOTIFICATIONTAG, 100006);
        // NEW_TASK together with CLEAR_TASK starts HomeScreen in a fresh task and drops whatever
        // activities were on top.
        upgradeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request codes 1 here and 0 below keep the two PendingIntents apart, because intents that
        // differ only in their extras would otherwise match. Without FLAG_UPDATE_CURRENT, an
        // existing PendingIntent for request code 1 keeps its old extras.
        PendingIntent upgradeIntent = PendingIntent.getActivity(mActivity, 1, upgradeintent,
                PendingIntent.FLAG_IMMUTABLE);
        // This is used for Calling now
        Intent NOWintent = new Intent(mActivity, HomeScreen.class);
        NOWintent.putExtra(Constants.DIALERTAG, "1");
        NOWintent.putExtra(Constants.NOTIFICATIONTAG, 100006);
        NOWintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int flag;
        // FLAG_IMMUTABLE exists only from API 23 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent nowIntent = PendingIntent.getActivity(mActivity, 0, NOWintent, flag);

        NotificationManager notificationManager = (NotificationManager) mActivity.getSystemService(Activity.NOTIFICATION_SERVICE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id comes from a string resource, so a channel with that id must exist for
        // the notification to appear on newer Android versions.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mActivity, mActivity.getString(R.string.channel_system_comm_id));
        notificationBuilder.setSmallIcon(R.drawable.notification_logo);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setContentTitle(mActivity.getString(R.string.app_name));
        notificationBuilder.setContentText(mActivity.getString(R.string.msg_from_seldenor));
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(Constants.notification_content);
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(soundUri);
        notificationBuilder.setTicker(Constants.notification_content);
        notificationBuilder.setContentIntent(upgradeIntent);
        notificationBuilder.build();
        notificationBuilder.addAction(0, "Call Now", nowIntent);
        notificationBuilder.build();
        // The result of the last build() call is the one that gets posted, and it carries both
        // actions: Call Now first, then Upgrade.
        notificationBuilder.addAction(0, "Upgrade", upgradeIntent);
        // Posting again with id 100006 replaces any earlier notification that has the same id
        // instead of stacking a new one.
        notificationManager.notify(100006, notificationBuilder.build());
    }

}
