/*
 * Covers three success story flows under Robolectric against the shared stub server, and each test
 * first logs S100005 in. The list test compares the RecyclerView's rows with the stub store's
 * stories list. The two upload tests install a fake media provider, Gallery, backed by a generated
 * file. They then open the album screen or the picture chooser directly, with the extras those
 * screens are given elsewhere. The upload test waits until the stub store holds the picked bytes
 * for the member, then reads the result code and extras the chooser finished with. forget runs
 * after each test and removes her story and photos, so the shared store does not carry them into
 * later tests.
 */
package com.seldenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.home.SuccessStories;
import com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories;
import com.seldenor.uploadsuccessstoriesphotos.ChooseSuccessStoriesPicture;

import org.junit.After;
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
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The success stories list shows the stories, the first one included; S100005 picks a couple's photo on the success-story album screen: the upload reaches the server and the screen answers its caller with the server's codes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuccessStoryJobTest {

    /**
     * The member whose stories and photos forget removes after each test.
     */
    static final String MEMBER = "S100005";
    /**
     * Set by gallery before the provider is created; openFile serves this file, so gallery must
     * run before any picture is read.
     */
    static File picture;

    /** The device's media store: one picture, id 7, in the Camera album. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the same single row for any uri, projection or selection: id 7 in the Camera
         * bucket. So any album query sees exactly one picture.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "bucket_display_name"});
            cursor.addRow(new Object[]{7L, "Camera"});
            return cursor;
        }
        /**
         * Every uri opens the one picture file, read-only.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Every uri reports JPEG; insert, delete and update do nothing and return null or 0.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void forget() {
        // Her story and its photos, as the upload left them, out of the shared store.
        Store store = StubServer.get().store;
        // Holds the store's monitor while it removes, so code that synchronizes on the store sees
        // both removals together.
        synchronized (store) {
            store.storyPhotos.remove(MEMBER);
            // Removes every story whose ID field equals the member's id.
            store.stories.removeIf(story -> story.get("ID").getAsString().equals(MEMBER));
        }
    }

    @Test
    public void storiesListShowsEachStoryFirstOneIncluded() throws Exception {
        // Logs in first; the list is then opened directly rather than through the dashboard menu.
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        // The dashboard menu's success stories entry (DashboardFragment) opens the list.
        Activity list = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), SuccessStories.class));
        RecyclerView rows = list.findViewById(R.id.list_view_common);
        List<JsonObject> stories = StubServer.get().store.stories;
        // Position 0 is the banner; each story follows in the server's order, the first one below the banner.
        // The list asks for a next page once its end shows; the footer row of that request goes with its (empty) answer.
        assertNotNull("the list shows the stories", AppStart.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == stories.size() + 1 ? rows : null));
        assertEquals(stories.size() + 1, rows.getAdapter().getItemCount());
        // Scrolls so that position 1 gets laid out. findViewByPosition gives null for a row not
        // yet bound, and the lambda then returns null to keep polling.
        rows.scrollToPosition(1);
        TextView first = AppStart.waitFor(() -> rows.getLayoutManager().findViewByPosition(1) != null
                ? rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.succ_name) : null);
        assertNotNull("the list shows its first story", first);
        // The row's title is built from the first stored story: the groom's name, then " & ", then
        // the bride's name.
        assertEquals(stories.get(0).get("GROOMNAME").getAsString() + " & " + stories.get(0).get("BRIDENAME").getAsString(), first.getText().toString());
        // Checks that the title is really on screen with a positive width, not merely bound.
        assertTrue(first.isShown() && first.getWidth() > 0);
        AppStart.shot(list, "success-stories");
    }

    /** Puts the couple's picture into the device's media store; returns its bytes. */
    static byte[] gallery() throws IOException {
        picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "couple.jpg");
        // Fills 2048 bytes with a fixed pattern, each byte (i * 7) cut to 8 bits, so the upload
        // can be compared byte for byte. For example, index 40 gives 280, which is stored as 24.
        byte[] content = new byte[2048];
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 7);
        Files.write(picture.toPath(), content);
        // Registers Gallery under the authority "media", so the app's media store queries reach
        // it.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        return content;
    }

    @Test
    public void uploadPageShowsTheDevicesAlbums() throws Exception {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        gallery();
        // Grants the image read permission up front, so the album screen can read the media store
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // As the success-story page's upload ("photo1", WebViewActivity.JsInterfaceDelete) opens it.
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), AddPhotoForSuccessStories.class);
        upload.putExtra("frompage", "Uploadsuccessstories");
        Activity screen = AppStart.open(upload);
        TextView title = screen.findViewById(R.id.toolbar_title);
        DashboardJobTest.assertSeen("the page's title", title);
        assertEquals(screen.getString(R.string.photo_album), title.getText().toString());
        // textShown looks for a view showing the given text, and waitFor polls until the All
        // Pictures album appears.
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
        // The album name and the frompage value match the ones used by the album screen test
        // above.
        choose.putExtra("AlbumName", "All Pictures");
        choose.putExtra("frompage", "Uploadsuccessstories");
        Activity screen = AppStart.open(choose);
        GridView grid = screen.findViewById(R.id.gridGallery);
        // Gallery returns one row, so the grid has exactly one cell.
        assertEquals("the album lists the device's picture", 1, grid.getAdapter().getCount());
        // getView builds the cell straight from the adapter. Clicking its image selects the
        // picture, and the menu's upload item then sends it.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imgQueue).performClick();
        shadowOf(screen).clickMenuItem(R.id.gallery_upload);

        // Polls until the stub store records a photo list for the member; its first entry must
        // equal the generated bytes.
        assertNotNull("the upload reaches the server", AppStart.waitFor(() -> StubServer.get().store.storyPhotos.get(MEMBER)));
        assertArrayEquals(content, StubServer.get().store.storyPhotos.get(MEMBER).get(0));
        // The chooser finishes once the server answers; settle then lets the remaining posted work
        // run before the result is read.
        AppStart.waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null);
        AppStart.settle(Duration.ofMillis(200));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // RESPONSECODE and ERRCODE carry the server's codes; -1 is only the default used when an
        // extra is absent.
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("RESPONSECODE", -1));
        assertEquals(0, shadowOf(screen).getResultIntent().getIntExtra("ERRCODE", -1));
    }
}
