/*
 * Drives the member's photo screens under Robolectric against the shared StubServer, starting from
 * his dashboard photo. gallery() writes two JPEG files and registers Gallery as the "media"
 * provider, so the app's album and picture queries and file reads land on those files. Each test
 * follows the intents that clicks start, opening each activity through AppStart or an
 * ActivityController, and polls with AppStart.waitFor for the asynchronous loads. The tests then
 * check the server store's PHOTOS count and stored bytes. The store outlives each test, so finally
 * blocks restore the count and drop any added photo.
 */
package com.seldenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldenor.home.HomeScreen;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.photo.ChooseProfilePicture;
import com.seldenor.photo.ManagePhotos;
import com.seldenor.photo.MultipleImageUploadActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

/** S100001 adds a photo: his dashboard photo opens ManagePhotos, whose add control opens the device's albums; a picture of an album is picked and sent, the server stores it and ManagePhotos, gone back to, lists it; his photo tapped there shows enlarged within ManagePhotos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPhotoJobTest {

    /**
     * A short alias, so the store lookups and photo keys below name the same member that logs in.
     */
    static final String MEMBER = AppStart.MEMBER;
    /**
     * Gallery.query matches its first selection argument against this name, and the album cell's
     * text is asserted to equal it.
     */
    static final String ALBUM = "Family";
    /**
     * The order matters: openFile maps IDS[0] (12) to pictures[0] and every other id to
     * pictures[1]. Row 0 gets the later datetaken.
     */
    static final long[] IDS = {12L, 11L};
    /**
     * Filled by gallery(), so Gallery.openFile can only serve files once gallery() has run.
     */
    static File[] pictures;

    /** The device's media store: two pictures (ids 12 and 11) in the album Family. */
    public static class Gallery extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so Robolectric can create it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection and sort. With no selection arguments it returns
         * both pictures; otherwise it returns them only when args[0] is "Family". For example,
         * {"Family"} gives two rows and {"Other"} gives an empty cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The column names are the MediaStore image columns the picker reads: row id, album id
            // and name, and date taken.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "bucket_id", "bucket_display_name", "datetaken"});
            for (int i = 0; i < IDS.length; i++) {
                if (args == null || args.length == 0 || ALBUM.equals(args[0])) {
                    // Both rows share album id 1. datetaken is 1700000000000 for id 12 and one
                    // millisecond less for id 11, so 12 sorts as the newer picture.
                    cursor.addRow(new Object[]{IDS[i], 1L, ALBUM, String.valueOf(1700000000000L - i)});
                }
            }
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The last path segment must parse as a long, or parseLong throws
            // NumberFormatException. Only 12 picks the first file; any other number, 11 included,
            // picks the second.
            int i = Long.parseLong(uri.getLastPathSegment()) == IDS[0] ? 0 : 1;
            // Opened read-only, so a reader can take the bytes but not change the file.
            return ParcelFileDescriptor.open(pictures[i], ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Every uri reports image/jpeg, matching the files gallery() writes.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes are refused: insert gives no uri, and delete and update report 0 rows changed.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Puts two pictures into the device's media store, with the app allowed to read them (as the member allows it). */
    static void gallery() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // One file slot per id, so pictures[i] pairs with IDS[i].
        pictures = new File[IDS.length];
        // Two different solid colours give two JPEGs with different bytes, so the byte comparison
        // after the upload can tell which picture reached the server.
        int[] colours = {Color.rgb(200, 120, 40), Color.rgb(40, 120, 200)};
        for (int i = 0; i < IDS.length; i++) {
            // Files picture12.jpg and picture11.jpg go in the app's own files directory.
            pictures[i] = new File(app.getFilesDir(), "picture" + IDS[i] + ".jpg");
            // A 60 by 80 bitmap, filled below with one colour.
            Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(pictures[i])) {
                // Compressed at quality 90. These file bytes are exactly what the upload test
                // expects the server to hold.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // The Robolectric shadow grants READ_MEDIA_IMAGES, so the picker's permission check passes
        // without a prompt.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }

    /** The first cell of grid once it is laid out with a size. */
    static View firstCell(GridView grid) {
        // Polls until the grid has a first child with a nonzero height. The height check keeps
        // back a cell that exists but is not yet measured, since such a cell could not be clicked
        // or captured meaningfully.
        return AppStart.waitFor(() -> grid.getChildCount() > 0 && grid.getChildAt(0).getHeight() > 0 ? grid.getChildAt(0) : null);
    }

    @BeforeClass
    public static void startServer() {
        // Runs once for the class; all tests share the server and its store.
        AppStart.startServer();
    }

    @Test
    public void pickedPhotoIsUploadedAndListed() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = StubServer.get().store.member(MEMBER);
        // Every later count check is relative to this value. For example, with one photo, the
        // upload must raise PHOTOS to 2.
        int before = member.get("PHOTOS").getAsInt();
        // Set up after login but before any photo screen opens, so the picker's first query
        // already finds the two pictures.
        gallery();
        try {
            // His photo on the dashboard opens ManagePhotos, which lists the photo he has.
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
            assertNotNull("HomeScreen opens on the dashboard", AppStart.waitFor(() -> home.findViewById(R.id.recyclerView)));
            View photo = home.findViewById(R.id.db_promo_user_user_image);
            DashboardJobTest.assertSeen("his photo", photo);
            // Drains the intents queued so far, so the next getNextStartedActivity returns the one
            // the photo click starts.
            while (shadowOf(app).getNextStartedActivity() != null) { }
            photo.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(ManagePhotos.class.getName(), next.getComponent().getClassName());
            // Built through a controller rather than AppStart.open, so the test can stop
            // ManagePhotos while the picker is on top and later restart and resume it.
            ActivityController<ManagePhotos> controller = Robolectric.buildActivity(ManagePhotos.class, next).setup();
            ManagePhotos manage = controller.get();
            TextView count = manage.findViewById(R.id.total_photo_count);
            // Waits until the count text equals the server's count before the flow goes on.
            assertNotNull("ManagePhotos lists his photo", AppStart.waitFor(() ->
                    String.valueOf(before).equals(count.getText().toString()) ? Boolean.TRUE : null));
            AppStart.shot(manage, "ManagePhotos");

            // Its add control opens the app's own picker on the device's albums.
            View add = manage.findViewById(R.id.fab_button);
            DashboardJobTest.assertSeen("the add control", add);
            add.performClick();
            next = shadowOf(app).getNextStartedActivity();
            assertEquals(AddPhotoScreen.class.getName(), next.getComponent().getClassName());
            // Stops ManagePhotos as leaving it for the picker would, so the restart below runs its
            // return path.
            controller.pause().stop();
            Activity albums = AppStart.open(next);
            GridView albumGrid = albums.findViewById(R.id.fragment_create_gallery_listview);
            // The second child of the album grid is taken as the Family album; its name is checked
            // against ALBUM right after.
            View family = AppStart.waitFor(() -> albumGrid != null && albumGrid.getChildCount() > 1 ? albumGrid.getChildAt(1) : null);
            // Gives drawing time before the screenshot.
            AppStart.settle(Duration.ofMillis(500));
            AppStart.shot(albums, "add-photo-albums");
            assertNotNull("the albums are listed", family);
            TextView name = family.findViewById(R.id.list_gallery_album_tv_albumname);
            assertEquals(ALBUM, name.getText().toString());
            DashboardJobTest.assertSeen("the album " + ALBUM, family);
            DashboardJobTest.assertSeen("its name", name);

            // The album opens on its pictures; the member picks one and taps upload.
            family.performClick();
            next = shadowOf(app).getNextStartedActivity();
            assertEquals(ChooseProfilePicture.class.getName(), next.getComponent().getClassName());
            Activity album = AppStart.open(next);
            GridView pictureGrid = album.findViewById(R.id.gridGallery);
            View cell = firstCell(pictureGrid);
            AppStart.shot(album, "add-photo-album");
            assertNotNull("the album's pictures show", cell);
            // The adapter holds one entry per row Gallery.query returned, so 2 here.
            assertEquals(IDS.length, pictureGrid.getAdapter().getCount());
            DashboardJobTest.assertSeen("a picture of the album", cell.findViewById(R.id.imgQueue));
            // Tapping the picture marks it as picked; the short settle lets the upload control
            // update.
            cell.findViewById(R.id.imgQueue).performClick();
            AppStart.settle(Duration.ofMillis(200));
            View upload = album.findViewById(R.id.uploadTxt);
            AppStart.shot(album, "add-photo-picked");
            DashboardJobTest.assertSeen("the upload control", upload);
            upload.performClick();
            // His photos being there, the upload screen sends it.
            next = TrustBadgeJobTest.next(shadowOf(app)::getNextStartedActivity, MultipleImageUploadActivity.class);
            assertNotNull("the upload screen opens", next);
            Activity uploading = AppStart.open(next);

            // The upload runs asynchronously, so this polls the store until its count rises above
            // the starting value.
            assertNotNull("the picked picture reaches the server", AppStart.waitFor(() ->
                    member.get("PHOTOS").getAsInt() > before ? Boolean.TRUE : null));
            // Exactly one photo was added, not more.
            assertEquals(before + 1, member.get("PHOTOS").getAsInt());
            // The store keys photos as member id, slash, photo number. For example, with one photo
            // before, the new one is under MEMBER + "/2".
            byte[] stored = StubServer.get().store.photos.get(MEMBER + "/" + (before + 1));
            // The stored bytes must equal picture12.jpg byte for byte. That is the first cell's
            // file, so any re-encoding on the way would fail this check.
            assertArrayEquals("the server holds the picked picture", Files.readAllBytes(pictures[0].toPath()), stored);

            // Done, then the success note's button, which closes the albums too, back to ManagePhotos, which loads his photos anew.
            View done = uploading.findViewById(R.id.photo_done);
            // Waits until the done control shows, which is after the upload has finished.
            AppStart.waitFor(() -> done.isShown() ? Boolean.TRUE : null);
            DashboardJobTest.assertSeen("the done control", done);
            done.performClick();
            AppStart.settle(Duration.ofMillis(200));
            AppStart.shot(uploading, "add-photo-uploaded");
            View close = uploading.findViewById(R.id.ctatxt);
            DashboardJobTest.assertSeen("the success note's button", close);
            close.performClick();
            // One tap on the success button finishes the upload screen, the album and the album
            // list together, as the three checks show.
            assertTrue("the upload screen closes", uploading.isFinishing());
            assertTrue("the album closes", album.isFinishing());
            assertTrue("the albums close", albums.isFinishing());
            // Brings ManagePhotos back from stopped, which makes it load his photos from the
            // server again.
            controller.restart().resume();
            assertNotNull("ManagePhotos shows the new count", AppStart.waitFor(() ->
                    String.valueOf(before + 1).equals(count.getText().toString()) ? Boolean.TRUE : null));
            GridView grid = manage.findViewById(R.id.manage_photo_grid);
            // The grid's adapter agrees with the count text: one more entry than before.
            assertEquals(before + 1, grid.getAdapter().getCount());
            AppStart.settle(Duration.ofMillis(200));
            AppStart.shot(manage, "ManagePhotos-loaded");
            DashboardJobTest.assertSeen("his photos", grid.getChildAt(0));
        } finally {
            // He goes back to his one photo, as the other tests know him.
            StubServer.get().store.photos.remove(MEMBER + "/" + (before + 1));
            member.addProperty("PHOTOS", before);
        }
    }

    /** Add more on the upload screen, once the picked picture is sent, closes the albums it came from and opens them anew. */
    @Test
    public void addMoreClosesTheAlbumsAndOpensThemAnew() throws IOException {
        // A new process counts no photos added, whatever count an earlier test in this JVM left.
        AppState.getInstance().total_photo_count = 0;
        // total_photo_count is zeroed just before this login, so a count left by an earlier test
        // in the same JVM does not change what the upload screen shows.
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = StubServer.get().store.member(MEMBER);
        int before = member.get("PHOTOS").getAsInt();
        gallery();
        try {
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
            assertNotNull("HomeScreen opens on the dashboard", AppStart.waitFor(() -> home.findViewById(R.id.recyclerView)));
            while (shadowOf(app).getNextStartedActivity() != null) { }
            home.findViewById(R.id.db_promo_user_user_image).performClick();
            // ManagePhotos is opened without waiting for its count, since this test only needs its
            // add control.
            ActivityController<ManagePhotos> controller = Robolectric.buildActivity(ManagePhotos.class, shadowOf(app).getNextStartedActivity()).setup();
            controller.get().findViewById(R.id.fab_button).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            controller.pause().stop();
            Activity albums = AppStart.open(next);
            GridView albumGrid = albums.findViewById(R.id.fragment_create_gallery_listview);
            AppStart.waitFor(() -> albumGrid != null && albumGrid.getChildCount() > 1 ? albumGrid.getChildAt(1) : null).performClick();
            Activity album = AppStart.open(shadowOf(app).getNextStartedActivity());
            firstCell(album.findViewById(R.id.gridGallery)).findViewById(R.id.imgQueue).performClick();
            AppStart.settle(Duration.ofMillis(200));
            album.findViewById(R.id.uploadTxt).performClick();
            Activity uploading = AppStart.open(TrustBadgeJobTest.next(shadowOf(app)::getNextStartedActivity, MultipleImageUploadActivity.class));
            // Add more is only tried after the upload has reached the server.
            assertNotNull("the picked picture reaches the server", AppStart.waitFor(() ->
                    member.get("PHOTOS").getAsInt() > before ? Boolean.TRUE : null));

            View addMore = uploading.findViewById(R.id.add_more);
            DashboardJobTest.assertSeen("add more", addMore);
            // Drains queued intents, so the check below sees only what Add more starts.
            while (shadowOf(app).getNextStartedActivity() != null) { }
            addMore.performClick();
            // The album list opened before the upload must be finishing after the tap.
            assertTrue("the albums close", albums.isFinishing());
            next = shadowOf(app).getNextStartedActivity();
            // Comparing against null when no intent was started turns a missing relaunch into an
            // assertion message, not a NullPointerException.
            assertEquals("the albums open anew", AddPhotoScreen.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            StubServer.get().store.photos.remove(MEMBER + "/" + (before + 1));
            member.addProperty("PHOTOS", before);
        }
    }

    /** His only photo deleted elsewhere while ManagePhotos is open: back on it, it lists none, and a tap on its cover opens nothing. */
    @Test
    public void coverOfPhotosDeletedElsewhereOpensNothing() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = StubServer.get().store.member(MEMBER);
        // Kept so the finally block can restore it.
        int before = member.get("PHOTOS").getAsInt();
        try {
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
            assertNotNull("HomeScreen opens on the dashboard", AppStart.waitFor(() -> home.findViewById(R.id.recyclerView)));
            while (shadowOf(app).getNextStartedActivity() != null) { }
            home.findViewById(R.id.db_promo_user_user_image).performClick();
            ActivityController<ManagePhotos> controller = Robolectric.buildActivity(ManagePhotos.class, shadowOf(app).getNextStartedActivity()).setup();
            ManagePhotos manage = controller.get();
            TextView count = manage.findViewById(R.id.total_photo_count);
            assertNotNull("ManagePhotos lists his photo", AppStart.waitFor(() ->
                    String.valueOf(before).equals(count.getText().toString()) ? Boolean.TRUE : null));

            // Only the server's count is set to 0; no stored bytes are removed. The screen must go
            // by the count it reloads.
            member.addProperty("PHOTOS", 0);
            // A pause and resume makes ManagePhotos load again and pick up the zero count.
            controller.pause().resume();
            assertNotNull("ManagePhotos lists none", AppStart.waitFor(() -> "0".equals(count.getText().toString()) ? Boolean.TRUE : null));
            // Tapping the cover with no photos listed must leave the grid in place and show no
            // enlarged image.
            manage.findViewById(R.id.profilePic_current).performClick();
            assertTrue("the grid stays", manage.findViewById(R.id.manage_photo_grid).isShown());
            assertFalse("nothing shows enlarged", manage.findViewById(R.id.enlargepic).isShown());
        } finally {
            // Restores his count, since the store is shared with the other tests.
            member.addProperty("PHOTOS", before);
        }
    }

    /** A tap on his own photo in ManagePhotos shows it enlarged within ManagePhotos, in the grid's place, not in the viewer of other members' photos; back shows the grid again. */
    @Test
    public void ownPhotoShowsWithinManagePhotos() throws IOException {
        // This test changes nothing on the server, so it needs no restoring finally block.
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("HomeScreen opens on the dashboard", AppStart.waitFor(() -> home.findViewById(R.id.recyclerView)));
        while (shadowOf(app).getNextStartedActivity() != null) { }
        home.findViewById(R.id.db_promo_user_user_image).performClick();
        // Opened through AppStart.open, with no controller, since this test never stops or
        // restarts it.
        Activity manage = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertTrue(manage instanceof ManagePhotos);
        GridView grid = manage.findViewById(R.id.manage_photo_grid);
        View photo = firstCell(grid);
        DashboardJobTest.assertSeen("his photo", photo);
        photo.performClick();
        // The tap must not start another activity; the enlarged view stays inside ManagePhotos.
        assertNull("no other screen opens", shadowOf(app).getNextStartedActivity());
        android.widget.ImageView enlarged = manage.findViewById(R.id.enlargepic);
        // Waits until the image is both set and laid out with a height, so the screenshot and
        // visibility check see it drawn.
        assertNotNull("his photo is drawn enlarged", AppStart.waitFor(() -> enlarged.getDrawable() != null && enlarged.getHeight() > 0 ? enlarged : null));
        AppStart.shot(manage, "ManagePhotos-enlarged");
        DashboardJobTest.assertSeen("his enlarged photo", enlarged);
        assertFalse("it takes the grid's place", grid.isShown());
        // Back must be handled by ManagePhotos itself, swapping the grid back in while the
        // activity stays open.
        manage.onBackPressed();
        assertTrue("back shows the grid again", grid.isShown() && !enlarged.isShown() && !manage.isFinishing());
    }
}
