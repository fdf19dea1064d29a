/*
 * Feeds a generated video file straight to VideoUploadService and checks what the upload leaves
 * behind. After logging in, the test writes a 4096-byte file, registers a 640x480 AVC track for
 * its path with ShadowMediaExtractor so the service can read a video format from it, and builds
 * the intent with trimming turned off. The service is created through Robolectric and its
 * onHandleIntent is called directly on the test thread. After a short settle it checks the bytes
 * the server stored for the member, the upload status in AppState, the last upload broadcast, and
 * that the local file is gone.
 */
package com.seldenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;

import com.seldenor.common.Constants;
import com.seldenor.videoprofile.VideoUploadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

/** S100006's recorded profile video, as VideoTrimActivity hands it to VideoUploadService, reaches the server; the app hears it was uploaded and drops its local copy. */
@RunWith(RobolectricTestRunner.class)
public class VideoProfileJobTest {

    /**
     * The member who logs in, and the key under which the server's video map must hold the
     * uploaded bytes.
     */
    static final String MEMBER = "S100006";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void recordedVideoIsUploaded() throws Exception {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // The recording: a small video file in the app's ProfileVideos folder, 640x480 (no compression needed).
        File folder = new File(app.getFilesDir(), "ProfileVideos");
        folder.mkdirs();
        File video = new File(folder, "profile.mp4");
        byte[] content = new byte[4096];
        // Each byte is its index cast to byte, so the pattern runs 0 to 127, then -128 to -1, and
        // repeats; known bytes let the server's copy be compared one to one.
        for (int i = 0; i < content.length; i++) content[i] = (byte) i;
        Files.write(video.toPath(), content);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
        // The shadow answers for this exact absolute path, which must match the path put in the
        // intent below.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), format, content);

        // The intent VideoTrimActivity.uploadVideo starts when the whole clip is kept.
        Intent upload = new Intent(app, VideoUploadService.class);
        upload.putExtra(Constants.KEY_NEED_VIDEO_TRIM, false);
        upload.putExtra(Constants.KEY_VIDEO_FILE_PATH, video.getAbsolutePath());
        upload.putExtra(Constants.KEY_TRIM_START_TIME, 0L);
        upload.putExtra(Constants.KEY_TRIM_END_TIME, 40000L);
        upload.putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, "0");
        // Calling onHandleIntent directly runs the upload synchronously on the test thread;
        // create() first runs the service's onCreate.
        Robolectric.buildIntentService(VideoUploadService.class, upload).create().get().onHandleIntent(upload);
        // The short settle lets work the upload posted, such as the broadcast, run before the
        // checks.
        AppStart.settle(Duration.ofMillis(300));

        // Byte-for-byte comparison, so any change to the content on the way to the server fails
        // here.
        assertArrayEquals("the server keeps the video", content, StubServer.get().store.videos.get(MEMBER));
        assertEquals(AppState.STATUS_UPLOAD_COMPLETED, AppState.getInstance().videoProfileUploading);
        Intent told = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Constants.ACTION_VIDEO_PROFILE_UPLOAD.equals(i.getAction())).reduce((a, b) -> b).orElse(null);
        assertNotNull("the app is told of the upload", told);
        assertEquals(true, told.getBooleanExtra(Constants.KEY_VIDEO_FILE_UPLOADED, false));
        assertFalse("the local recording is removed after the upload", video.exists());
    }
}
