/*
 * Shows a recorded video in a player with a two-handle timeline so the user can choose a trim
 * range, then hands the range to an upload service and asks the server for text to show on a
 * success screen. onCreate wires the click handlers, waits two seconds, then initialize reads the
 * file's duration and builds the player. The first time the player reaches the ready state, the
 * timeline limits are set and updateVideoInfo turns the handle fractions into trimStartTime and
 * trimEndTime in milliseconds. Those two fields are shared by playback looping, the size estimate
 * and uploadVideo. The server reply comes back through onReceiveResult, which switches to the
 * success layout.
 */
package com.seldenor.videoprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityVideoTrimBinding;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.ViewClickListener;
import com.seldenor.ui.videoprofile.VideoBottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import base.AppCompatBaseActivity;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.audio.AudioAttributes;

import net.RequestUrlHelper;
import net.ResultCallback;

import org.telegram.messenger.CustomVideoTimelinePlayView;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import api.ApiFactory;

import app.response.RecordingResponse;

import params.ApiUrlBuilder;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ResultCallback so the content request made after upload reports back here; mListener
 * is simply this instance.
 */
public class VideoTrimActivity extends AppCompatBaseActivity implements ResultCallback {

    private String replaceVideoFlag;
    private String uploadFileName;
    private File videoFile;

    private Uri videoUri;
    /**
     * Player duration in milliseconds, set once on the first ready state; it stays zero before
     * that, and the timeline setup and trim maths both divide by it.
     */
    private float videoDuration;
    /**
     * Size of the video file in bytes, read at the start of initPlayer and used for the
     * trimmed-size estimate and the timeline's size ratio.
     */
    private long originalSize;
    private long estimatedSize;
    private long estimatedDuration;
    private String outputPath;

    /**
     * Trim bounds in milliseconds from the start of the video, recomputed from the handle
     * positions whenever either handle moves.
     */
    private long trimStartTime;
    private long trimEndTime;

    /**
     * Duration reported by MediaPlayer in initialize, in milliseconds; uploadVideo compares it
     * with the trimmed length to decide whether trimming is needed.
     */
    private int originalDuration = 0;

    /**
     * Limits in seconds; the _MS forms multiply by a long literal, so 250 becomes 250000L.
     */
    public static final int VIDEO_MAX_DURATION = 250;
    public static final int VIDEO_MIN_DURATION = 30;
    public static final long VIDEO_MAX_DURATION_MS = VIDEO_MAX_DURATION * 1000l;
    public static final long VIDEO_MIN_DURATION_MS = VIDEO_MIN_DURATION * 1000l;
    /**
     * 250 MiB, which is 262,144,000 bytes.
     */
    private static final long VIDEO_MAX_SIZE = 250l * 1024l * 1024l;

    private SimpleExoPlayer videoPlayer;
    private Timer trimDurCounterTimer;

    /**
     * Set to true once the upload service is started; nothing in this class sets them back to
     * false.
     */
    public static boolean isUploadStarted;
    public static boolean closeWebAppsIntermediate;
    /**
     * Makes the ready-state setup run once, even if the player goes back to ready after a seek.
     */
    private boolean isPlayerLoaded = false;
    private String videoFrom = "1";
    private BmApiInterface retroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Callback target passed to ApiClient with the content request.
     */
    private ResultCallback mListener = this;
    private boolean memberTrimSelection = false;
    /**
     * Loop that moves the timeline's play marker; built in initialize and posted each time
     * playback starts.
     */
    private Runnable updateProgressRunnable;

    private ProgressDialog progressDialog;

    private ActivityVideoTrimBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screenshots are disabled before any content is set on this screen.
        Constants.disableScreenshot(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trim);
        statusbartransparent();
        videoViewWrapper();
        trimBtn();
        // A missing extra falls back to "0"; the value is passed to the retake sheet and to the
        // upload service.
        replaceVideoFlag = getIntent().getStringExtra(Constants.KEY_REPLACE_VIDEO_FLAG);

        if (replaceVideoFlag == null)
            replaceVideoFlag = "0";

        // A missing extra falls back to "1", the same value the field starts with.
        videoFrom = getIntent().getStringExtra(Constants.KEY_VIDEO_FROM);
        if (videoFrom == null)
            videoFrom = "1";
        // The record button's handling lives in ViewClickListener; onBackPressed also triggers it
        // while the trim layout is visible.
        binding.ivRecord.setOnClickListener(new ViewClickListener(this));
        // Only the loader is visible until the delayed start below runs.
        binding.successLayout.setVisibility(View.GONE);
        binding.trimLayout.setVisibility(View.GONE);
        binding.pbLoader.setVisibility(View.VISIBLE);
        // After a fixed 2000 ms, the loader gives way to the trim layout and initialize creates
        // the player; the play and upload handlers above rely on videoPlayer, which exists only
        // from this point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.pbLoader.setVisibility(View.GONE);
                binding.trimLayout.setVisibility(View.VISIBLE);
                initialize();
            }
        }, 2000);
    }

    /**
     * Static entry point that opens the retake sheet on the given activity.
     */
    public static void handleRetakeClick(VideoTrimActivity activity, View view) {
        activity.showRetakeBottomSheet(view);
    }

    /**
     * Upload button: pauses playback, then uploadVideo checks the range length and starts the
     * service.
     */
    public void trimBtn(){
        binding.ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoPlayer.setPlayWhenReady(false);
                uploadVideo();
            }
        });
    }

    /**
     * Tapping the video toggles play and pause. While playing, a 100 ms timer keeps the range text
     * current and pauses playback at the right handle.
     */
    public void videoViewWrapper(){
        binding.videoViewWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoPlayer.isPlaying()) {
                    // A cancelled Timer cannot be scheduled again, so each play below creates a
                    // new one.
                    trimDurCounterTimer.cancel();
                    videoPlayer.setPlayWhenReady(false);
                    binding.playBtn.setVisibility(View.VISIBLE);
                } else {
                    trimDurCounterTimer = new Timer();
                    // TimerTask runs on the timer's own thread, so reading the player and touching
                    // views is moved to the UI thread.
                    trimDurCounterTimer.scheduleAtFixedRate(new TimerTask() {

                        long currentTime;
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(videoPlayer != null) {
                                        currentTime = videoPlayer.getCurrentPosition();
                                        // Example: at 12,345 ms with trimEndTime 36,000 the text
                                        // shows the current time, then a dash, then the end time,
                                        // both in minutes and seconds.
                                        String trimDurStr = VideoProfileUtils.getMinuteSeconds(currentTime) + "-" + VideoProfileUtils.getMinuteSeconds(trimEndTime);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.trimDurRangeTxt.setText(trimDurStr);
                                            }
                                        });
                                        // Reaching the right handle stops the timer, pauses and
                                        // rewinds to the left handle. With a range of 6,000 to
                                        // 36,000 ms, playback stops at about 36,000 and sits at
                                        // 6,000, ready to play again.
                                        if (currentTime >= trimEndTime) {
                                            trimDurCounterTimer.cancel();
                                            videoPlayer.setPlayWhenReady(false);
                                            videoPlayer.seekTo((int) trimStartTime);
                                            String trimRangeDurStr = VideoProfileUtils.getMinuteSeconds(trimStartTime) + "-" + VideoProfileUtils.getMinuteSeconds(trimEndTime);
                                            binding.trimDurRangeTxt.setText(trimRangeDurStr);
                                        }
                                    }
                                }
                            });
                        }
                    }, 0, 100);
                    // Starts playback and the marker loop; playBtn hides until the next pause.
                    videoPlayer.setPlayWhenReady(true);
                    binding.timelineView.post(updateProgressRunnable);
                    binding.playBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The sheet receives both intent flags so it can act on the same replace and source values.
     */
    private void showRetakeBottomSheet(View view) {
        VideoBottomSheetDialogFragment retakeBottomSheetDialogFragment = new VideoBottomSheetDialogFragment(replaceVideoFlag, videoFrom);
        retakeBottomSheetDialogFragment.show(getSupportFragmentManager(), "RetakeBottomSheet");
    }

    /**
     * Sets or clears the given bits in the window's layout flags. Any exception is swallowed, so a
     * failure leaves the flags unchanged.
     */
    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams layoutParams = win.getAttributes();
            if (on) {
                layoutParams.flags |= bits;
            } else {
                layoutParams.flags &= ~bits;
            }
            win.setAttributes(layoutParams);
        } catch (Exception ee) {
        }
    }

    /**
     * Showing creates a new indeterminate, non-cancelable dialog and keeps it in progressDialog.
     * Hiding dismisses it only if one is on screen.
     */
    private void showLoading(boolean show, String message) {
        if (show) {
            progressDialog = ProgressDialog.show(this, "Loading", message, true, false);
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Long Snackbar anchored to the activity's content root.
     */
    private void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    private void initialize() {
        // The same path string serves as a Uri for the player and retriever and as a File for the
        // size and the MediaPlayer.
        String videoFilePath = getIntent().getStringExtra(Constants.KEY_VIDEO_FILE_PATH);
        videoUri = Uri.parse(videoFilePath);
        videoFile = new File(videoFilePath);
        // MediaPlayer is used only to read the duration in milliseconds, and is released right
        // after.
        MediaPlayer mp = MediaPlayer.create(this, Uri.fromFile(new File(videoFile.getPath())));
        originalDuration = mp.getDuration();
        mp.release();
        // Reposts itself on the timeline every 17 ms, roughly 60 updates a second, to keep the
        // play marker in step with the player.
        updateProgressRunnable = new Runnable() {
            @Override
            public void run() {
                if (videoPlayer == null || !videoPlayer.isPlaying()) {
                    binding.timelineView.removeCallbacks(updateProgressRunnable);
                }
                updatePlayProgress();
                binding.timelineView.postDelayed(updateProgressRunnable, 17);
            }
        };
        binding.timelineView.setProgress(0);

        // The player is built last, after updateProgressRunnable exists, because playback can only
        // start once the player is ready.
        initPlayer();
    }

    /**
     * Lets the layout draw behind the status bar, clears the translucent-status flag and makes the
     * bar transparent; errors are ignored.
     */
    private void statusbartransparent() {
        try {
            int flag;
            Window window = getWindow();
            flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            View view = window.getDecorView();
            view.setSystemUiVisibility(flag);
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception ee) {
        }
    }

    /**
     * Turns the absolute position into a fraction of the selected range. Example: duration 100,000
     * ms and position 40,000 give 0.4; with handles at 0.2 and 0.7 that becomes (0.4-0.2)/0.5 =
     * 0.4, clamped to 0..1. When the timeline is hidden, the raw fraction is used.
     */
    private void updatePlayProgress() {
        float progress = 0;
        if (videoPlayer != null) {
            progress = videoPlayer.getCurrentPosition() / (float) videoPlayer.getDuration();

            if (binding.timelineView.getVisibility() == View.VISIBLE) {
                progress -= binding.timelineView.getLeftProgress();

                if (progress < 0) {
                    progress = 0;
                }
                progress /= (binding.timelineView.getRightProgress() - binding.timelineView.getLeftProgress());
                if (progress > 1) {
                    progress = 1;
                }
            }
        }
        binding.timelineView.setProgress(progress);
    }

    /**
     * Example: videoDuration 60,000 ms with handles at 0.1 and 0.6 gives a start of 6,000 and an
     * end of 36,000, a length of 30,000, and for a 12,000,000-byte file a size estimate of
     * 6,000,000 bytes. Math.ceil rounds any fractional millisecond up.
     */
    private void updateVideoInfo() {
        // Calculate Trim Start and End Time
        trimStartTime = (long) Math.ceil(binding.timelineView.getLeftProgress() * videoDuration);
        trimEndTime = (long) Math.ceil(binding.timelineView.getRightProgress() * videoDuration);

        // Calculate the estimated duration of the trimmed video
        estimatedDuration = trimEndTime - trimStartTime;

        // Calculate the estimated size of the trimmed video
        estimatedSize = (int) (originalSize * ((float) estimatedDuration / videoDuration));

        // Update the trim duration and size text views
        String trimDurSizeStr = String.format(Locale.US, "%s, ~%s",
                VideoProfileUtils.getMinuteSeconds(estimatedDuration),
                VideoProfileUtils.formatFileSize(estimatedSize));
        // Shows the estimated length and the approximate size of the trimmed result.
        binding.trimDurAndSizeTxt.setText(trimDurSizeStr);

// Format the trim start and end time into minutes and seconds
        String trimRangeStr = VideoProfileUtils.getMinuteSeconds(trimStartTime) + "-" + VideoProfileUtils.getMinuteSeconds(trimEndTime);
        binding.trimDurRangeTxt.setText(trimRangeStr);
    }

    /**
     * Builds the player, binds it to the on-screen view and prepares the local file paused. The
     * listener added here performs the one-time timeline setup; any exception is only printed.
     */
    private void initPlayer() {
        try {
            // File.length gives the size in bytes; the result is 0 if the file cannot be read.
            originalSize = videoFile.length();
            // Initialize the video player and set up the player view
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
            videoPlayer = builder.build();

            binding.exoPlayer.setResizeMode(0);
            binding.exoPlayer.setPlayer(videoPlayer);

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(3).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).build();
            // With handleAudioFocus true, the player requests audio focus itself and reacts to
            // focus changes.
            videoPlayer.setAudioAttributes(audioAttributes, /* handleAudioFocus= */ true);



            // Load and prepare the video source
            String userAgent = Util.getUserAgent(getApplicationContext(), getString(R.string.app_name));
            Context context = getApplicationContext();
            // The default data source factory can open local file Uris as well as network ones, so
            // the file path works here directly.
            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
            DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
            DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();


            // This is the MediaSource representing the media to be played.
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(videoUri);
            MediaItem mediaItem = mediaItemBuilder.build();
            // A plain file item carries no DRM configuration, so the provider hands out
            // DRM_UNSUPPORTED.
            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, defaultExtractorsFactory).setDrmSessionManagerProvider(drmSessionManagerProvider).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);


            // Preparing with playWhenReady false loads the file up to the ready state without
            // starting playback; reaching ready fires the listener below.
            videoPlayer.setMediaSource(videoSource);
            videoPlayer.prepare();
            videoPlayer.setPlayWhenReady(false);

            // Add player listener to get the duration of the video and set up the timeline view
            videoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // 3 is the ready state
                    if (!isPlayerLoaded && playbackState == 3) {
                        // The flag is set first so later ready states skip this block. The
                        // duration is stored before initVideoTimelineView and updateVideoInfo run,
                        // because both divide by it.
                        isPlayerLoaded = true;
                        videoDuration = videoPlayer.getDuration();
                        initVideoTimelineView();
                        binding.playBtn.setVisibility(View.VISIBLE);
                        updateVideoInfo();
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                }

                @Override
                public void onEvents(Player player, Player.Events events) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expresses the duration limits as fractions of the video. For a 120,000 ms video the minimum
     * difference is 0.25 and the maximum is 1; for 500,000 ms they are 0.06 and 0.5. Videos
     * shorter than 31 s get a minimum of 1, so the handles must span the whole video.
     */
    private void initVideoTimelineView() {
        if (videoDuration >= VIDEO_MIN_DURATION_MS + 1000) {
            binding.timelineView.setMinProgressDiff((float) VIDEO_MIN_DURATION_MS / videoDuration);
        } else {
            binding.timelineView.setMinProgressDiff(1f);
        }

        // Stays 0 when the maximum is a ratio and becomes 1 otherwise; it later chooses where the
        // right handle starts.
        float maxProgressDiff = 0;
        if (videoDuration >= VIDEO_MAX_DURATION_MS + 1000) {
            binding.timelineView.setMaxProgressDiff((float) VIDEO_MAX_DURATION_MS / videoDuration);
        } else {
            binding.timelineView.setMaxProgressDiff(1f);
            maxProgressDiff = 1f;
        }

        // Ratio of the 250 MiB limit to the file size; a 500 MiB file gives 0.5, and a zero-length
        // file makes the float division Infinity.
        binding.timelineView.maxSizeRatio = (float) VIDEO_MAX_SIZE / originalSize;

        // Moving either handle pauses playback, resets the marker, shows the play button and
        // recomputes the trim times and the size estimate.
        binding.timelineView.setDelegate(new CustomVideoTimelinePlayView.TimelineDelegate() {
            @Override
            public void onLeftProgressChanged(float progress) {
                Log.d("MySeekLog", "onLeftProgressChanged " + binding.timelineView.getMaxProgressDiff());
                if (videoPlayer.isPlaying()) {
                    videoPlayer.setPlayWhenReady(false);
                }
                binding.timelineView.setProgress(0);
                binding.playBtn.setVisibility(View.VISIBLE);
                updateVideoInfo();
            }

            @Override
            public void onRightProgressChanged(float progress) {
                Log.d("MySeekLog", "onRightProgressChanged " + progress);
                if (videoPlayer.isPlaying()) {
                    videoPlayer.setPlayWhenReady(false);
                }
                binding.timelineView.setProgress(0);
                binding.playBtn.setVisibility(View.VISIBLE);
                updateVideoInfo();
            }

            @Override
            public void didStartDragging() {
                Log.d("MySeekLog", "didStartDragging");
            }

            @Override
            public void didStopDragging() {
                // Seeks to the left handle once a drag ends, so the next play starts at the
                // beginning of the range.
                Log.d("MySeekLog", "didStopDragging");
                videoPlayer.seekTo(
                        (int) (binding.timelineView.getLeftProgress() * videoDuration));
            }

            public void onPlayProgressChanged(float progress) {
                Log.d("MySeekLog", "onPlayProgressChanged " + progress);
                // Here the fraction is applied to the whole video, not to the selected range.
                videoPlayer.seekTo((int) (videoDuration * progress));
            }
        });

        // Release the previous retriever and frames, then load the new video
        CustomVideoTimelinePlayView timelineView = binding.timelineView;
        // Releases any retriever left from an earlier load while holding the view's shared sync
        // lock; a failure is only printed.
        synchronized (CustomVideoTimelinePlayView.sync) {
            try {
                MediaMetadataRetriever oldRetriever = timelineView.mediaMetadataRetriever;
                if (oldRetriever != null) {
                    oldRetriever.release();
                    timelineView.mediaMetadataRetriever = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Recycles the cached frame bitmaps, then empties the list and cancels any pending frame
        // task, so nothing from an earlier load remains.
        for (int i = 0; i < timelineView.frames.size(); i++) {
            Bitmap bitmap = timelineView.frames.get(i);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        timelineView.frames.clear();
        AsyncTask<Integer, Integer, Bitmap> currentTask = timelineView.currentTask;
        if (currentTask != null) {
            currentTask.cancel(true);
            timelineView.currentTask = null;
        }
        // The new retriever goes straight into the view. The left handle resets to 0, and the
        // right handle starts at 1 for videos up to 251 s, or at the view's own maximum otherwise
        // (0.5 for a 500,000 ms video, which is 250 s).
        MediaMetadataRetriever retriever = timelineView.mediaMetadataRetriever = new MediaMetadataRetriever();
        timelineView.progressLeft = 0f;
        if (maxProgressDiff > 0f) {
            timelineView.progressRight = maxProgressDiff;
        } else {
            timelineView.progressRight = timelineView.maxProgressDiff;
        }
        try {
            retriever.setDataSource(timelineView.getContext(), videoUri);
            // The metadata duration is a millisecond string. If it is missing or cannot be parsed,
            // the exception is printed and videoLength keeps its earlier value.
            timelineView.videoLength = Long.parseLong(timelineView.mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Redraws the timeline with the reset handles and the new retriever.
        timelineView.invalidate();
    }

    private void uploadVideo() {
        // Calculate the trimmed duration
        long duration = trimEndTime - trimStartTime;
        // A range under 30,000 ms only shows a toast, and nothing is uploaded.
        if (duration < VIDEO_MIN_DURATION_MS) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Minimum 30 seconds video required.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Log.d("VideoUploadLog-duration", "original" + originalDuration);
            Log.d("VideoUploadLog-duration", "trim" + duration);
            boolean value;
            // Decides whether the service must trim, using whole seconds. A source over 250 s
            // always needs trimming. Otherwise trimming is needed only if the range is shorter
            // than the source: with 95,800 ms, a range of 0–95,800 gives 95 vs 95 and false, while
            // 10,000–95,800 gives 85 and true.
            int original_length = originalDuration / 1000;
            int trim_length = (int) (duration / 1000);
            Log.d("VideoUploadLog-duration", "original_length" + original_length);
            Log.d("VideoUploadLog-duration", "trim_length" + trim_length);
            if (original_length > VIDEO_MAX_DURATION) {
                value = true;
            } else {
                value = !(trim_length >= original_length);
            }
            Log.d("VideoUploadLog-TrimBoolean", "value" + value);
            // Closes any loading dialog that is still showing before the service starts.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // The service receives the trim flag, the absolute file path, the start and end in
            // milliseconds, and the replace flag.
            Intent intent = new Intent(getApplicationContext(), VideoUploadService.class);
            intent.putExtra(Constants.KEY_NEED_VIDEO_TRIM, value);
            intent.putExtra(Constants.KEY_VIDEO_FILE_PATH, videoFile.getAbsolutePath());
            intent.putExtra(Constants.KEY_TRIM_START_TIME, trimStartTime);
            intent.putExtra(Constants.KEY_TRIM_END_TIME, trimEndTime);
            intent.putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, replaceVideoFlag);
            startService(intent);
            isUploadStarted = true;
            closeWebAppsIntermediate = true;

            // The loader stays up, with both layouts hidden, until the content reply arrives.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading(false, "");
                    binding.pbLoader.setVisibility(View.VISIBLE);
                    binding.trimLayout.setVisibility(View.GONE);
                    binding.successLayout.setVisibility(View.GONE);
                    java.lang.StringBuilder url = new java.lang.StringBuilder();
                    StringBuilder members = new StringBuilder();
                    // The request path is the member id appended with a "~" separator, then the
                    // app version code.
                    RequestUrlHelper.appendMemberId(members, "~");
                    url.append(members)
                            .append(Constants.APPVERSIONCODE);

                    Call<RecordingResponse> getVideoContent = retroApiCall.getVideoContent(url.toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetVideoContent", new String[0])));
                    // Request code 1616 is the value onReceiveResult checks to recognise this
                    // reply.
                    ApiClient.getInstance().enqueueRequest(getVideoContent, mListener, 1616);
                }
            });
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String url) {
        // Replies carrying any other request code are ignored.
        if(requestCode == 1616){
            try{
                RecordingResponse recordingResponse = ApiClient.getInstance().parseResponse(response, RecordingResponse.class);
                // Only RESPONSECODE 1 with ERRCODE 0 shows the success layout with the fetched text.
                // A parse error shows it with its default text. Any other reply, or
                // onReceiveError, leaves the loader on screen.
                if (recordingResponse.RESPONSECODE == 1 && recordingResponse.ERRCODE == 0) {
                    showPreviewOption();
                    binding.tvContent1.setText(Constants.fromAppHtml(recordingResponse.RECORDINGSUCCESS.HEADING));
                    binding.tvContent2.setText(Constants.fromAppHtml(recordingResponse.RECORDINGSUCCESS.CONTENT));
                }
            } catch (IOException e) {
                e.printStackTrace();
                showPreviewOption();
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String url) {

    }

    /**
     * Shows the success layout and wires its close button: it finishes the camera activity if one
     * is held in BaseCameraActivity.actInstance, opens HomeScreen and finishes this activity.
     */
    private void showPreviewOption() {
        binding.pbLoader.setVisibility(View.GONE);
        binding.trimLayout.setVisibility(View.GONE);
        binding.successLayout.setVisibility(View.VISIBLE);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity actInstance = BaseCameraActivity.actInstance;
                if (actInstance != null)
                    actInstance.finish();
                Intent i = new Intent(VideoTrimActivity.this, HomeScreen.class);
                // NEW_TASK together with CLEAR_TASK removes the existing activities, so HomeScreen
                // becomes the only one in the task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        if (binding.successLayout.getVisibility() == View.VISIBLE) {
            binding.ivClose.performClick();
        }
        if (binding.trimLayout.getVisibility() == View.VISIBLE) {
            binding.ivRecord.performClick();
        }
    }

    @Override
    public void onDestroy() {
        binding.exoPlayer.setPlayer(null);
        if (trimDurCounterTimer != null) {
            trimDurCounterTimer.cancel();
        }
        // Works on a local copy so the field can be cleared after release; with no player, only
        // super runs.
        SimpleExoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer == null) {
            super.onDestroy();
            return;
        }
        // Release the player and all of its components
        videoPlayer.release();
        this.videoPlayer = null;
        super.onDestroy();
    }
}
