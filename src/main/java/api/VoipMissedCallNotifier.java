/*
 * Posts a missed-call notification for a voice or video call and keeps a per-caller, per-call-type
 * miss count in preferences, so the text shows the running total. Each show method creates the
 * channel, writes the content text and adds a dismiss broadcast. It then adds "View Profile" and
 * "Call Back" activity intents, which open HomeScreen when a member token exists and the splash
 * screen otherwise. Posting goes through notifyWithBitmap once Glide delivers the caller's image,
 * or at once with the launcher icon when there is no image or the load fails. After the post is
 * started, the incoming-call notification is cancelled and the static call state in Constants is
 * cleared.
 */
package api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.seldenor.AppState;
import com.seldenor.NotificationClearReciever;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seldenor.R;

import app.response.VoiceChatReceiverParser;

import prefs.PreferenceStore;

public class VoipMissedCallNotifier
{
    /**
     * Single shared instance, so pendingIntentFlags is shared by every caller.
     */
    public static final VoipMissedCallNotifier instance = new VoipMissedCallNotifier();

    /**
     * Stays 0 below API 23; once a call sets it to FLAG_IMMUTABLE it keeps that value for all
     * later calls on this instance.
     */
    public int pendingIntentFlags = 0;

    /**
     * Any exception thrown while building is logged, and the incoming-call notification is still
     * cancelled in the catch block.
     */
    public void showMissedVoipCall(final Context context, VoiceChatReceiverParser parser)
    {
        try
        {
            final NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

            // Missed call counter per caller and call type
            String intentId = Constants.getVoipMissedCallKey(parser.uId, parser.callType);
            // Reads the stored count, defaulting to 0, and increments it before saving, so the
            // first miss stores 1; with 2 already stored, count becomes 3 and the text reads "3 "
            // plus the missed_calls string.
            int count = (int) new PreferenceStore().get(intentId, 0);
            new PreferenceStore().put(intentId, ++count);

            // Channel
            String channelUserCommId = context.getString(R.string.channel_user_comm_id);
            // Channels exist only from API 26; calling this again with the same id does not reset
            // settings the user has changed on that channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String channelUserComm = context.getString(R.string.channel_user_comm);
                final NotificationChannel channel = new NotificationChannel(channelUserCommId, channelUserComm, NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }

            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelUserCommId);
            builder.setSmallIcon(R.drawable.notification_logo);
            builder.setAutoCancel(true);
            builder.setContentTitle(parser.sName + " (" + parser.uId + ")");
            String textContent;
            // Exactly one miss uses the singular string; any higher count is prefixed to the
            // plural string.
            if(count==1) {
                textContent = context.getString(R.string.missed_call);
            } else {
                textContent = count + " " + context.getString(R.string.missed_calls);
            }
            builder.setContentText(textContent);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

            // Cancelled Notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // Android 12 and later require a mutability flag on every PendingIntent, and
                // FLAG_IMMUTABLE is only defined from API 23.
                pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
            }
            Intent deleteIntent = new Intent(context, NotificationClearReciever.class);
            // Dismissing the notification sends a broadcast to NotificationClearReciever; request
            // code 0 and an intent with no extras make each call get the same PendingIntent.
            PendingIntent pendingDeleteIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, deleteIntent,pendingIntentFlags);
            builder.setDeleteIntent(pendingDeleteIntent);
            builder.setAutoCancel(true);


            Intent msgIntent = new Intent(context, SplashScreenActivity.class);
            // A non-null, non-empty member token means a logged-in user, so the tap goes straight
            // to HomeScreen instead of the splash screen.
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals(""))
                msgIntent = new Intent(context, HomeScreen.class);

            // A random action makes this intent differ under Intent.filterEquals, so each request
            // with code 1 creates a new PendingIntent carrying these extras instead of reusing an
            // earlier one.
            msgIntent.setAction("" + Math.random());
            msgIntent.putExtra("FromPushnotification", true);
            msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Sets the app-wide page type now, when the notification is built, not when it is
            // tapped.
            AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
            // Landing 2 marks the call-back path; the view-profile intent below uses 1.
            msgIntent.putExtra("Landing", 2);
            msgIntent.putExtra("voip_missed_call", "SearchMatchingProfiles");
            msgIntent.putExtra("VoipMissedCallType", parser.callType);
            msgIntent.putExtra("MissedCallUserId", parser.uId);
            msgIntent.putExtra("MissedCallUserName", parser.sName);
            msgIntent.putExtra("MissedCallUserImage", parser.sImage);
            msgIntent.putExtra("messageType", 90);

            // FLAG_ONE_SHOT lets the pending intent fire only once.
            PendingIntent callIntent = PendingIntent.getActivity(context, 1, msgIntent, pendingIntentFlags | PendingIntent.FLAG_ONE_SHOT);

            Intent viewProfileIntent = new Intent(context, SplashScreenActivity.class);
            if(AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                viewProfileIntent = new Intent(context, HomeScreen.class);
            }
            viewProfileIntent.setAction("" + Math.random());
            viewProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            viewProfileIntent.putExtra("MatriId", parser.uId);
            viewProfileIntent.putExtra("ViewProfile", true);
            viewProfileIntent.putExtra("FromPushnotification", true);
            viewProfileIntent.putExtra("VoipMissedCallType", parser.callType);
            viewProfileIntent.putExtra("MissedCallUserId", parser.uId);
            viewProfileIntent.putExtra("MissedCallUserName", parser.sName);
            viewProfileIntent.putExtra("MissedCallUserImage", parser.sImage);
            viewProfileIntent.putExtra("messageType", 90);
            viewProfileIntent.putExtra("Landing", 1);
            PendingIntent vIntent = PendingIntent.getActivity(context, 1, viewProfileIntent, pendingIntentFlags | PendingIntent.FLAG_ONE_SHOT);


            // Both actions pass 0 as the icon; "View Profile" is added first, so it is shown
            // first.
            builder.addAction(0, "View Profile", vIntent);
            builder.addAction(0, "Call Back", callIntent);
            // Tapping the notification body does the same as the "Call Back" action.
            builder.setContentIntent(callIntent);

            final Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            // A repeat miss from the same caller and call type gets the same id, so the new post
            // replaces the earlier notification.
            final int notifyId = Constants.getVoipNotifyId(parser.uId, parser.callType);

            // image
            if(parser.sImage != null && !parser.sImage.equals(""))
            {
                // Glide loads the image asynchronously, and its callback posts the notification,
                // so the builder is captured as final and posted later.
                Glide.with(context).asBitmap().load(parser.sImage).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                        notifyWithBitmap(manager, builder, notifyId, bitmap);
                    }

                    // Nothing is released here because the bitmap has already been handed to the
                    // notification.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    // A failed image load falls back to the launcher icon, so the missed call is
                    // still posted.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                        notifyWithBitmap(manager, builder, notifyId, placeholder);

                    }

                });
            }
            else
            {
                // With no image URL, the notification is posted right away with the launcher icon.
                Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                notifyWithBitmap(manager, builder, notifyId, placeholder);
            }

            // Runs right after the Glide request starts, so the incoming-call notification can be
            // cancelled before the missed-call one appears.
            Constants.cancelVoipCallNotification(context);
            // Clears the static call state that the incoming-call flow keeps in Constants.
            Constants.pushparser = null;
            Constants.voipSocketResult = null;
        }
        catch (Exception e)
        {
            Log.d("WEBRTC_DATA", "MissedcallUtilVoip~" + e.getMessage());
            Constants.cancelVoipCallNotification(context);
        }
    }

    /**
     * Same flow as showMissedVoipCall, but with the video strings; the view-profile intent is
     * built before the call-back one.
     */
    public void showMissedVideoCall(final Context context, VoiceChatReceiverParser parser)
    {
        try
        {
            final NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

            // Missed call counter per caller and call type
            String intentId = Constants.getVoipMissedCallKey(parser.uId, parser.callType);
            int count = (int) new PreferenceStore().get(intentId, 0);
            // Shares the key scheme with the voice path, and the call type keeps voice and video
            // counts apart.
            new PreferenceStore().put(intentId, ++count);

            // Channel
            String channelUserCommId = context.getString(R.string.channel_user_comm_id);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String channelUserComm = context.getString(R.string.channel_user_comm);
                final NotificationChannel channel = new NotificationChannel(channelUserCommId, channelUserComm, NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }

            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelUserCommId);
            builder.setContentTitle(parser.sName + " (" + parser.uId + ")");
            String textContent;
            // One miss shows video_missed_call; more show the count followed by
            // video_missed_calls.
            if(count==1) {
                textContent = context.getString(R.string.video_missed_call);
            } else {
                textContent = count + " " + context.getString(R.string.video_missed_calls);
            }
            builder.setContentText(textContent);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            builder.setSmallIcon(R.drawable.notification_logo);
            builder.setAutoCancel(true);
            // Cancelled Notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
            }
            Intent deleteIntent = new Intent(context, NotificationClearReciever.class);
            PendingIntent pendingDeleteIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, deleteIntent,pendingIntentFlags);
            builder.setDeleteIntent(pendingDeleteIntent);

            Intent viewProfileIntent = new Intent(context, SplashScreenActivity.class);
            if(AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                viewProfileIntent = new Intent(context, HomeScreen.class);
            }
            viewProfileIntent.setAction("" + Math.random());
            viewProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            viewProfileIntent.putExtra("MatriId", parser.uId);
            viewProfileIntent.putExtra("ViewProfile", true);
            viewProfileIntent.putExtra("FromPushnotification", true);
            viewProfileIntent.putExtra("VoipMissedCallType", parser.callType);
            viewProfileIntent.putExtra("MissedCallUserId", parser.uId);
            viewProfileIntent.putExtra("MissedCallUserName", parser.sName);
            viewProfileIntent.putExtra("MissedCallUserImage", parser.sImage);
            viewProfileIntent.putExtra("messageType", 90);
            viewProfileIntent.putExtra("Landing", 1);
            // Both activity intents use request code 1, and only their random actions keep them
            // apart.
            PendingIntent vIntent = PendingIntent.getActivity(context, 1, viewProfileIntent, PendingIntent.FLAG_ONE_SHOT | pendingIntentFlags);


            Intent msgIntent = new Intent(context, SplashScreenActivity.class);
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals(""))
                msgIntent = new Intent(context, HomeScreen.class);

            msgIntent.setAction("" + Math.random());
            msgIntent.putExtra("FromPushnotification", true);
            msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppState.getInstance().CURRENT_PAGE_TYPE = 1405;
            msgIntent.putExtra("Landing", 2);
            msgIntent.putExtra("voip_missed_call", "SearchMatchingProfiles");
            msgIntent.putExtra("VoipMissedCallType", parser.callType);
            msgIntent.putExtra("MissedCallUserId", parser.uId);
            msgIntent.putExtra("MissedCallUserName", parser.sName);
            msgIntent.putExtra("MissedCallUserImage", parser.sImage);
            msgIntent.putExtra("messageType", 90);

            // This call-back intent adds FLAG_IMMUTABLE directly instead of using
            // pendingIntentFlags.
            PendingIntent callIntent = PendingIntent.getActivity(context, 1, msgIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


            builder.addAction(0, "View Profile", vIntent);
            builder.addAction(0, "Call Back", callIntent);
            builder.setContentIntent(callIntent);

            // The id comes from caller and call type, so a video miss and a voice miss from the
            // same caller are tracked separately.
            final int notifyId = Constants.getVoipNotifyId(parser.uId, parser.callType);

            // image
            if(parser.sImage != null && !parser.sImage.equals("")) {
                // Posting waits for the asynchronous image load, as in the voice path.
                Glide.with(context).asBitmap().load(parser.sImage).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                        notifyWithBitmap(manager, builder, notifyId, bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                        notifyWithBitmap(manager, builder, notifyId, placeholder);

                    }

                });
            }
            else
            {
                Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                notifyWithBitmap(manager, builder, notifyId, placeholder);
            }
            // Runs before the image callback can fire, as in the voice path.
            Constants.cancelVoipCallNotification(context);
            Constants.pushparser = null;
            Constants.voipSocketResult = null;
        }
        catch (Exception e)
        {
            // The video path logs under its own prefix, so voice and video failures can be told
            // apart.
            Log.d("WEBRTC_DATA", "MissedcallUtilVideo~" + e.getMessage());
            Constants.cancelVoipCallNotification(context);
        }
    }

    /**
     * Sets the large icon on the shared builder, builds, adds auto-cancel and default sound, and
     * posts under notifyId; from API 26 the channel, not these defaults, decides the sound.
     */
    public final void notifyWithBitmap(NotificationManager manager, NotificationCompat.Builder builder, int notifyId, Bitmap bitmap)
    {
        builder.setLargeIcon(bitmap);
        final Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_SOUND;
        manager.notify(notifyId, notification);
    }
}
