/*
 * Uploads a profile video from an IntentService whose start intent carries a file path, a trim
 * flag, trim times and a replace flag. onHandleIntent may first trim the file. It then checks the
 * video track size, and when either side exceeds 848 pixels it converts the file before calling
 * callVideoUpload. The UploadVideo constructor sends the multipart request and passes the response
 * to sendBroadCastMsg. Shared fields hold the request state and the timing stamps used for
 * logging, and notification id 1 is rebuilt at each stage. Both success and FailedAction end in
 * showResult and an ACTION_VIDEO_PROFILE_UPLOAD broadcast carrying the outcome.
 */
package com.seldenor.videoprofile;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.MultipartUtility;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.videoprofile.trimlib.TrimUtils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.telegram.messenger.MediaController;

import app.response.UploadImageResponse;

import params.ApiUrlBuilder;

/**
 * onHandleIntent runs on a single worker thread, one intent at a time. Each intent overwrites the
 * request fields, while uploadStatus and the timing stamps keep their last values until they are
 * reassigned.
 */
public class VideoUploadService extends IntentService {
    /**
     * Both CreateNotifications and showResult rebuild this, and whichever ran last decides what is
     * posted under the id.
     */
    private Notification notification;
    private int setSmallIcon;
    private Bitmap setLargeIcon;
    private NotificationManager mNotifyManager;
    /**
     * Created in CreateNotifications and reused by showResult, so showResult needs
     * CreateNotifications to have run at least once; until then it is null.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Custom layout whose text_lower_common view shows the stage message of the progress
     * notification.
     */
    private RemoteViews contentView;
    private Handler handler;
    /**
     * Starts empty and becomes "Failed" or "Success"; showResult compares it to decide whether to
     * add the RETRY action.
     */
    private String uploadStatus = "";
    /**
     * Endpoint rebuilt from the photo domain for each intent and read by UploadVideo.
     */
    private String uploadurl;
    /**
     * Sent as the REPLACEVIDEO field and copied back into the retry intent.
     */
    private String replaceVideoFlag = "";
    private String srcFilePath;
    private boolean needTrim;
    /**
     * Read as long extras that default to 0, then cast to int when passed to TrimUtils.trimVideo.
     */
    private long trimStartTime, trimEndTime;
    /**
     * Exception tracker
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Epoch millisecond stamps used only to compute the durations in the log output.
     */
    private long upStart, upEnd, compressionStart, compressionEnd, withoutTrimAndCompression;
    /**
     * Chooses which start stamp the overall-time log subtracts: "1" for a trimmed upload even when
     * it was also converted, "2" for a conversion without trim, "3" for neither.
     */
    String flagForTotalTimeCheck = "";
    long trimStart, trimEnd;
    /**
     * The completion callback in convertInputVideo assigns this a runnable that only logs.
     */
    Runnable updateProgressRunnable;
    /**
     * Keeps the latest conversion subscription so the next conversion can dispose it first.
     */
    Disposable convertTask;

    /**
     * IntentService uses this name for its worker thread.
     */
    public VideoUploadService() {
        super("com.seldenor");
    }

    @Override
    public void onDestroy() {
        stopSelf();
        super.onDestroy();
    }

    /**
     * Creates Local Notifications Instance
     */
    private void CreateNotifications(int id, String message) {
        // Each call builds a fresh notification and re-posts it under id, so stage messages
        // replace each other. Any exception stops the service and is tracked.
        try {
            mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            ArrayList<Intent> intentList = new ArrayList<>();
            contentView = new RemoteViews(getPackageName(), R.layout.video_upload_notification);
            setSmallIcon = R.drawable.notification_logo;
            setLargeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.notification);
            // Not posted here: it gets the splash content intent below and is only built later by
            // showResult.
            mBuilder = new NotificationCompat.Builder(this, getString(R.string.channel_system_comm_id));
            // The builder for the progress notification that is actually posted now.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.channel_system_comm_id));
            builder.setContentTitle(this.getString(R.string.app_name));
            builder.setContentText(message);
            builder.setStyle(new NotificationCompat.BigTextStyle());
            builder.setLargeIcon(setLargeIcon);
            builder.setSmallIcon(setSmallIcon);
            notification = builder.build();

            // Tapping the final notification opens the splash screen, and the extras mark the
            // launch as coming from a video upload notification.
            Intent resultIntent = new Intent(this, SplashScreenActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra("PHOTO_UPLOAD_SERVICE", "PHOTO_UPLOAD_SERVICE");
            resultIntent.putExtra("INTERNAL_PUSH", "INTERNAL_PUSH");
            resultIntent.putExtra("FromPushnotification", false);
            resultIntent.putExtra("VideoUploadNotify", true);

            intentList.add(resultIntent);

            contentView.setTextViewText(R.id.text_lower_common, message);
            Bundle opts = new Bundle();
            // FLAG_IMMUTABLE exists from API 23, so it is added only on those versions.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }
            // With the single splash intent added above, this branch is not taken.
            if (intentList.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            // The first intent of the stack starts a fresh task
            Intent[] intents = intentList.toArray(new Intent[0]);
            intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            // getActivities starts the intents as a stack, and the result is attached to mBuilder
            // only, not to the progress notification.
            PendingIntent resultPendingIntent = PendingIntent.getActivities(this, 0, intents, flag, opts);
            mBuilder.setContentIntent(resultPendingIntent);
            // Replaces the builder's standard layout with the custom RemoteViews.
            notification.contentView = contentView;
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            // The posted progress notification gets this intent, which names no component, as its
            // tap target, replacing anything the builder set.
            notification.contentIntent = PendingIntent.getActivity(this, 0, intent, flag);
            // Cancelling before notifying with the same id replaces any earlier notification under
            // id 1.
            mNotifyManager.cancel(id);
            mNotifyManager.notify(id, notification);
        } catch (Exception e) {
            stopSelf();
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Without a network the intent is dropped with no notification and no broadcast.
        try {
            if(Config.getInstance().isNetworkAvailable()) {
                replaceVideoFlag = intent.getStringExtra(Constants.KEY_REPLACE_VIDEO_FLAG);
                uploadurl = "https://" + AppState.getInstance().getPhotoDomain() + "/appvideos/addvideo.php";
                srcFilePath = intent.getStringExtra(Constants.KEY_VIDEO_FILE_PATH);
                // A missing path extra makes this throw. The outer catch reports the failure only
                // if mBuilder exists from an earlier intent in this service instance.
                final File file = new File(srcFilePath);
                trimStartTime = intent.getLongExtra(Constants.KEY_TRIM_START_TIME, 0);
                trimEndTime = intent.getLongExtra(Constants.KEY_TRIM_END_TIME, 0);
                needTrim = intent.getBooleanExtra(Constants.KEY_NEED_VIDEO_TRIM, false);

                // The trim branch posts the progress notification before any work, so mBuilder is
                // set for the failure paths below.
                if (needTrim) {
                    CreateNotifications(1, "Video upload in progress");
                    AppState.getInstance().videoProfileUploading = AppState.STATUS_UPLOAD_INPROGRESS;
                    // Trimming runs on the worker thread, so onHandleIntent returns after the trim
                    // and upload finish.
                    try {
                        trimStart = Calendar.getInstance().getTimeInMillis();
                        Log.d("VPA-TrimStartTime", "" + new Date(trimStart));
                        Log.d("MySeekLogFile", "Trim resultapp started");
                        // The int casts keep the low 32 bits, so only values up to
                        // Integer.MAX_VALUE pass unchanged.
                        File trimmedFile = TrimUtils.trimVideo(getApplicationContext(), file,
                                Environment.getExternalStorageDirectory(), (int) trimStartTime, (int) trimEndTime);
                        String outPutFile = trimmedFile.getAbsolutePath();
                        trimEnd = Calendar.getInstance().getTimeInMillis();
                        Log.d("VPA-TrimEndTime", "" + new Date(trimEnd));
                        // Integer division truncates: 4500 ms logs as 4 seconds.
                        Log.d("VPA-TotalTrimTime", ((trimEnd - trimStart) / 1000) + " seconds");
                        Log.d("MySeekLogFile", "Trim resultapp " + trimmedFile.getAbsolutePath());
                        // The size check runs on the trimmed output, not on the source file.
                        if (checkCompressionRequiredOrNot(outPutFile)) {
                            if (convertTask != null) {
                                convertTask.dispose();
                            }
                            // Passing "1" makes the overall-time log measure from trimStart even
                            // though conversion also ran.
                            convertInputVideo("1", trimmedFile, () -> updateProgressRunnable = () -> Log.d("VideoUploadLog-Trim_compression_upload", "process_completed"));
                        } else {
                            flagForTotalTimeCheck = "1";
                            callVideoUpload(outPutFile);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Reports a trim failure; mBuilder is set because CreateNotifications ran
                        // at the start of this branch.
                        FailedAction(0, "");
                    }
                } else {
                    // Set to "3" here; convertInputVideo overrides it to "2" when conversion is
                    // needed.
                    flagForTotalTimeCheck = "3";
                    withoutTrimAndCompression = Calendar.getInstance().getTimeInMillis();
                    CreateNotifications(1, "Video upload in progress");
                    if (checkCompressionRequiredOrNot(srcFilePath)) {
                        if (convertTask != null) {
                            convertTask.dispose();
                        }
                        convertInputVideo("2", file, () -> updateProgressRunnable = () -> Log.d("VideoUploadLog-compression_upload", "process_completed"));
                    } else {
                        callVideoUpload(srcFilePath);
                    }
              }
            }
        } catch (Exception e) {
            // Only guarded this way because showResult, reached through FailedAction, dereferences
            // mBuilder.
            if (mBuilder != null) {
                FailedAction(0, "");
            }
            stopSelf();
            exe_track.TrackLog(e);
        }

    }

    /**
     * The upload runs inside the action on the calling thread, so the main-thread callback fires
     * only after the upload returns. Errors are reported through FailedAction. convertTask keeps the subscription
     * so that a later call can dispose the previous one.
     */
    final void convertInputVideo(String trimFlag, File trimVideoPath, Runnable runnable) {
        // Stored before the work so that UploadVideo's overall-time log picks the matching start
        // stamp.
        flagForTotalTimeCheck = trimFlag;
        // On the trampoline scheduler the action runs at subscribe on the calling thread, so this
        // method returns only after conversion and upload finish. doOnError calls FailedAction for
        // errors thrown by the action, such as a failed convertVideo, and the error consumer only
        // prints them. UploadVideo catches its own exceptions, so upload errors never reach this
        // chain.
        Disposable disposable = Completable.fromAction(() -> {
                    CreateNotifications(1, "Video upload in progress..");
                    AppState.getInstance().videoProfileUploading = AppState.STATUS_UPLOAD_INPROGRESS;
                    compressionStart = Calendar.getInstance().getTimeInMillis();
                    Log.d("VPA-CompressionStartTime", "" + new Date(compressionStart));
                    // The converted file is written under external storage, and that path, not the
                    // input, is uploaded.
                    String outPutFile = TrimUtils.convertVideo(this, trimVideoPath.getAbsolutePath(),
                            Environment.getExternalStorageDirectory()).getAbsolutePath();
                    compressionEnd = Calendar.getInstance().getTimeInMillis();
                    Log.d("VPA-CompressionEndTime", "" + new Date(compressionEnd));
                    Log.d("VPA-TotalCompressionTime", ((compressionEnd - compressionStart) / 1000) + " seconds");
                    callVideoUpload(outPutFile);
                })
                .subscribeOn(Schedulers.trampoline())
                .doOnError(throwable -> FailedAction(0, ""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                })
                .subscribe(() -> runnable.run(), throwable -> throwable.printStackTrace());
        // Assigned after subscribe returns, which with trampoline is after the whole action has
        // finished.
        convertTask = disposable;
    }

    /**
     * Reads the format of the track chosen by MediaController.selectTrack(extractor, false) and
     * returns true when width or height exceeds 848. For example, 1280×720 returns true, and
     * 640×848 returns false because 848 is not greater than 848. A failed setDataSource is only
     * printed, and any later exception propagates to onHandleIntent.
     */
    public boolean checkCompressionRequiredOrNot(String videoPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int trackIndex = MediaController.selectTrack(extractor, false);
        MediaFormat format;
        try {
            format = extractor.getTrackFormat(trackIndex);
        } finally {
            // The extractor is released in finally before the format is read; the MediaFormat is
            // read only after release.
            extractor.release();
        }
        // getInteger throws if the format has no width or height key.
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);
        Log.d("VideoUploadLog-compression_check", "width:::" + width + "height:::" + height);
        if (width > 848 || height > 848) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inner class that reads the service's fields. The whole upload, including response handling,
     * runs inside the constructor.
     */
    public class UploadVideo {

        public final String url;
        public final byte[] byt;

        public UploadVideo(byte[] byt, String url) {

            this.byt = byt;
            this.url = url;

            try {
                // Here url holds the local file path; the endpoint is the service's uploadurl.
                File file = new File(url);
                Log.d("MySeekLogFile", "Upload result " + file.getAbsolutePath());
                MultipartUtility multipartUtility = new MultipartUtility(uploadurl, MultipartUtility.TYPE_VIDEO_UPLOAD);
                multipartUtility.addVideoFile("VIDEOFILE", file);
                // ID and VIDEOPATHID both carry the member id, and ENCID carries it after
                // ApiUrlBuilder.encrypt.
                multipartUtility.addField("ID", AppState.getInstance().getMemberMatriID());
                multipartUtility.addField("VIDEOPATHID", AppState.getInstance().getMemberMatriID());
                multipartUtility.addField("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                multipartUtility.addField("TOKENID", AppState.getInstance().getMemberTokenID());
                multipartUtility.addField("OUTPUTTYPE", Integer.toString(2));
                multipartUtility.addField("APPTYPE", Integer.toString(Constants.APPTYPE));
                multipartUtility.addField("APPVERSION", Double.toString(Constants.APPVERSION));
                multipartUtility.addField("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                multipartUtility.addField("REPLACEVIDEO", replaceVideoFlag);
                Log.d("OkHttp-VideoAPIParams", "ID=" + AppState.getInstance().getMemberMatriID() + "&VIDEOPATHID=" + AppState.getInstance().getMemberMatriID() + "&ENCID=" + ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()) + "&TOKENID=" + AppState.getInstance().getMemberTokenID() + "&OUTPUTTYPE=" + Integer.toString(2) + "&APPTYPE=" + Integer.toString(Constants.APPTYPE) + "&APPVERSION=" + Double.toString(Constants.APPVERSION) + "&APPVERSIONCODE=" + String.valueOf(Constants.APPVERSIONCODE) + "&REPLACEVIDEO=" + replaceVideoFlag);
                // Blocks until the server answers, then returns the parsed response.
                UploadImageResponse response = multipartUtility.finish();
                Log.d("OkHttp-VideoAPI-RESPONSE", "" + new Gson().toJson(response));
                upEnd = Calendar.getInstance().getTimeInMillis();
                Log.d("VPA-UploadEndTime", "" + new Date(upEnd));
                // upStart was stamped in callVideoUpload just before this object was built.
                Log.d("VPA-TotalUploadTime", ((upEnd - upStart) / 1000) + " seconds");
                // For a trimmed and converted upload the flag is "1", so the overall time covers
                // trim, conversion and upload from trimStart.
                if (flagForTotalTimeCheck.equalsIgnoreCase("1")) {
                    Log.d("VPA-OverallTime", "Flag1..." + ((upEnd - trimStart) / 1000) + " seconds");
                } else if (flagForTotalTimeCheck.equalsIgnoreCase("2")) {
                    Log.d("VPA-OverallTime", "Flag2..." + ((upEnd - compressionStart) / 1000) + " seconds");
                } else {
                    Log.d("VPA-OverallTime", "Flag3..." + ((upEnd - withoutTrimAndCompression) / 1000) + " seconds");
                }
                // sendBroadCastMsg handles a null response as a failure.
                sendBroadCastMsg(response);
            } catch (Exception e) {
                // Any exception during the request posts the failure notification and broadcast
                // before the elapsed time is logged.
                FailedAction(0, "");
                exe_track.TrackLog(e);
                upEnd = Calendar.getInstance().getTimeInMillis();
                Log.d("VideoUploadLog-UploadFailed", "" + new Date(upEnd));
                Log.d("VideoUploadLog-UploadTime", ((upEnd - upStart) / 1000) + " seconds");
            }
        }


    }

    /**
     * Blocks until the server answers, because the UploadVideo constructor performs the whole
     * upload. It runs on the worker thread, never on the main
     * thread.
     */
    final void callVideoUpload(String url) {
        // Re-posts the progress notification and stamps upStart for the upload duration log.
        CreateNotifications(1, "Video upload in progress...");
        AppState.getInstance().videoProfileUploading = AppState.STATUS_UPLOAD_INPROGRESS;
        upStart = Calendar.getInstance().getTimeInMillis();
        Log.d("VPA-UploadStartTime", "" + new Date(upStart));
        byte[] byteData = "text".getBytes();
        // Building the object performs the upload, so the reference is not needed afterwards.
        final UploadVideo uploadVideo = new UploadVideo(byteData, url);
    }

    /**
     * Shows Result Notifications
     *
     * @param id          - the Id used to update the notification on status bar.
     * @param title       - Notification title
     * @param resultDesc - Result Description
     */
    private void showResult(int id, String title, String resultDesc) {
        // Reuses mBuilder from CreateNotifications, so the final notification keeps its splash
        // content intent.
        mBuilder.setContentTitle(title);
        mBuilder.setSmallIcon(setSmallIcon);
        mBuilder.setLargeIcon(setLargeIcon);
        mBuilder.setContentText(resultDesc);
        // Zero max and progress with indeterminate off removes any progress bar.
        mBuilder.setProgress(0, 0, false);
        mBuilder.setAutoCancel(true);
        // The RETRY action is added only after a failure. It restarts this service with the same
        // flag, path, trim setting and trim times.
        if (uploadStatus.equalsIgnoreCase("Failed")) {
            Intent intent = new Intent(getApplicationContext(), VideoUploadService.class);
            intent.putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, replaceVideoFlag);
            intent.putExtra(Constants.KEY_VIDEO_FILE_PATH, srcFilePath);
            intent.putExtra(Constants.KEY_NEED_VIDEO_TRIM, needTrim);
            intent.putExtra(Constants.KEY_TRIM_START_TIME, trimStartTime);
            intent.putExtra(Constants.KEY_TRIM_END_TIME, trimEndTime);
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means a later failure replaces the extras of
            // the same pending intent.
            PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, intent, flag);
            mBuilder.addAction(0, "RETRY", pendingIntent);
        }
        // Built from mBuilder, so the custom RemoteViews layout of the progress notification is
        // not used here.
        notification = mBuilder.build();
        mNotifyManager.cancel(id);
        mNotifyManager.notify(id, notification);
        // The service is stopped after the final notification; IntentService still delivers any
        // queued intents.
        stopSelf();
    }

    /**
     * Shows Failed Result in Notifications
     *
     * @param errorCode -Error code in integer
     */
    private void FailedAction(int errorCode, String message) {
        // Must be set before showResult so that the RETRY action is added.
        uploadStatus = "Failed";
        AppState.getInstance().videoProfileUploading = "";
        // A null or blank message shows "Failed"; for example, "Invalid file" shows "Failed -
        // Invalid file".
        if (message == null || message.trim().equals("")) {
            showResult(1, "Video Upload Completed", "Failed");
        } else {
            showResult(1, "Video Upload Completed", "Failed - " + message);
        }
        // Listeners receive false for KEY_VIDEO_FILE_UPLOADED.
        Intent intent = new Intent(Constants.ACTION_VIDEO_PROFILE_UPLOAD);
        intent.putExtra(Constants.KEY_VIDEO_FILE_UPLOADED, false);
        sendBroadcast(intent);
        stopSelf();

    }

    /**
     * The superclass call queues the intent for onHandleIntent, and START_NOT_STICKY keeps the
     * system from restarting the service after the process is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;
    }

    /**
     * Success needs RESPONSECODE 1 and ERRCODE 0. For example, RESPONSECODE 1 with ERRCODE 5 takes
     * the failure path.
     */
    private void sendBroadCastMsg(UploadImageResponse response) {

        if (response != null) {
            if (response.RESPONSECODE == 1 && response.ERRCODE == 0) {
                AppState.getInstance().videoProfileUploading = AppState.STATUS_UPLOAD_COMPLETED;
                uploadStatus = "Success";
                // Clears the static upload flag in VideoTrimActivity only on success.
                VideoTrimActivity.isUploadStarted = false;
                showResult(1, "Video Upload Completed", "Success");
                Intent intent = new Intent(Constants.ACTION_VIDEO_PROFILE_UPLOAD);
                intent.putExtra(Constants.KEY_VIDEO_FILE_UPLOADED, true);
                sendBroadcast(intent);
                // Old profile and trim videos are deleted only after a confirmed success.
                Constants.deleteOldVideos(getApplicationContext(), "ProfileVideos");
                Constants.deleteOldTrimVideos(getApplicationContext());
                stopSelf();
            } else {
                AppState.getInstance().videoProfileUploading = "";
                Intent intent = new Intent(Constants.ACTION_VIDEO_PROFILE_UPLOAD);
                intent.putExtra(Constants.KEY_VIDEO_FILE_UPLOADED, false);
                // On this path FailedAction sends a second false broadcast, so listeners receive
                // it twice.
                sendBroadcast(intent);
                // Looks up a string resource named "error" plus the code; ERRCODE 5 looks for
                // error5.
                showToast(getResources().getIdentifier("error" + response.ERRCODE, "string", getPackageName()));
                FailedAction(response.ERRCODE, response.MSG);
            }
        } else {
            FailedAction(0, "");
        }
    }

    /**
     * Called from the worker thread, so the toast is posted to the main thread through a new
     * Handler that is created on each call and kept in the handler field.
     */
    private void showToast(final int message) {
        // The handler binds to the main looper.
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                Toast.makeText(VideoUploadService.this,
                        message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
