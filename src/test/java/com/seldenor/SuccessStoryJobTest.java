package com.seldenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.GridView;
import android.widget.TextView;

import com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories;
import com.seldenor.uploadsuccessstoriesphotos.ChooseSuccessStoriesPicture;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

/** S100005 picks a couple's photo on the success-story album screen; the upload reaches the server and the screen answers its caller with the server's codes. */
@RunWith(RobolectricTestRunner.class)
public class SuccessStoryJobTest {

    static final String MEMBER = "S100005";
    static File picture;

    /** The device's media store: one picture, id 7. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "bucket_display_name"});
            cursor.addRow(new Object[]{7L, "Camera"});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** Puts the couple's picture into the device's media store; returns its bytes. */
    static byte[] gallery() throws IOException {
        picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "couple.jpg");
        byte[] content = new byte[2048];
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 7);
        Files.write(picture.toPath(), content);
        Robolectric.buildContentProvider(Gallery.class).create("media");
        return content;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadPageShowsTheDevicesAlbums() throws Exception {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        gallery();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // As the success-story page's upload ("photo1", WebViewActivity.JsInterfaceDelete) opens it.
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), AddPhotoForSuccessStories.class);
        upload.putExtra("frompage", "Uploadsuccessstories");
        Activity screen = AppStart.open(upload);
        TextView title = screen.findViewById(R.id.toolbar_title);
        DashboardJobTest.assertSeen("the page's title", title);
        assertEquals(screen.getString(R.string.photo_album), title.getText().toString());
        TextView album = AppStart.waitFor(() -> ChatJobTest.textShown(screen.getWindow().getDecorView(), "All Pictures"));
        AppStart.shot(screen, "success-story-albums");
        DashboardJobTest.assertSeen("the album of all pictures", album);
    }

    @Test
    public void pickedCouplePhotoIsUploaded() throws Exception {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        byte[] content = gallery();

        // As SuccessStoriesFragment opens it for the album the member taps.
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), ChooseSuccessStoriesPicture.class);
        choose.putExtra("AlbumName", "All Pictures");
        choose.putExtra("frompage", "Uploadsuccessstories");
        Activity screen = AppStart.open(choose);
        GridView grid = screen.findViewById(R.id.gridGallery);
        assertEquals("the album lists the device's picture", 1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imgQueue).performClick();
        shadowOf(screen).clickMenuItem(R.id.gallery_upload);

        assertNotNull("the upload reaches the server", AppStart.waitFor(() -> StubServer.get().store.storyPhotos.get(MEMBER)));
        assertArrayEquals(content, StubServer.get().store.storyPhotos.get(MEMBER));
        AppStart.waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null);
        AppStart.settle(Duration.ofMillis(200));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("RESPONSECODE", -1));
        assertEquals(0, shadowOf(screen).getResultIntent().getIntExtra("ERRCODE", -1));
    }
}
