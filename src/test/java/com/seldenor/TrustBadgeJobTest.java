/*
 * Exercises four trust badge flows under Robolectric against the shared stub server. These are an
 * education certificate picked through the badge tab's gallery, the selfie picker opened from the
 * profile badge, an identity document chosen from the notifications promo, and the camera
 * permission asked on the education tab. Robolectric starts no activity by itself, so each flow
 * takes the started intent from a shadow queue, opens it with AppStart.open, and hands results
 * back with receiveResult. Uploads are checked by running TrustImageUploadService's onHandleIntent
 * directly and reading the stub store's documents map. Tests that change shared store data (the
 * settings flag, the member's BADGES, an added interest) restore it in finally blocks. next walks
 * a queue up to the first intent for a given class.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;
import com.seldenor.trustbadge.EducationBadgeFragment;
import com.seldenor.trustbadge.IdBadgeFragment;
import com.seldenor.trustbadge.TrustFullScreenImageActivity;
import com.seldenor.trustbadge.TrustBadgeSingleAlbumActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.trustbadge.TrustImagePickerActivity;
import com.seldenor.trustbadge.TrustImageUploadService;
import com.seldenor.view.identitybadge.IdentityBadgeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/** S100002 picks an education certificate from an album of the device through the education badge tab's gallery; the server keeps it and the tab then shows it waiting for verification, its pickers hidden. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrustBadgeJobTest {

    /**
     * The member logged in by the education, promo and camera tests; his stored documents are
     * keyed by this id.
     */
    static final String MEMBER = "S100002";
    /**
     * The pager index of the education tab. The reopened intent carries 4 for this same tab, so
     * the selected-tab extra and the pager index differ by one.
     */
    static final int EDUCATION_TAB = 3;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void educationCertificateIsUploadedAndWaitsForVerification() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // The certificate: a picture in an album of the device.
        AddPhotoJobTest.gallery();
        // gallery fills AddPhotoJobTest.pictures; the first file's length is later compared with
        // what the server stored.
        File certificate = AddPhotoJobTest.pictures[0];

        // The badges screen as the dashboard opens it; its tabs come from the server's badge list.
        FragmentActivity badges = (FragmentActivity) AppStart.open(new Intent(app, TrustBadgeTabsActivity.class));
        ViewPager pager = badges.findViewById(R.id.vpTrustBadge);
        // The adapter is polled for because the tabs exist only once the badge list has arrived.
        assertNotNull("the badge tabs load", AppStart.waitFor(() -> pager.getAdapter()));
        // Jumps straight to the tab; settle then gives the pager time to create and attach the
        // fragment.
        pager.setCurrentItem(EDUCATION_TAB);
        AppStart.settle(Duration.ofMillis(500));
        // Several badge fragments can be attached at once, so the education one is chosen by type,
        // and only once its view exists.
        Fragment education = AppStart.waitFor(() -> badges.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EducationBadgeFragment && f.getView() != null).findFirst().orElse(null));
        assertNotNull("the education badge tab", education);

        // Gallery: the device's albums, an album's pictures, the certificate tapped; each screen answers its caller.
        AppStart.shot(badges, "badge-education");
        // Scrolled into view first, so assertSeen can check that the control is visible on screen.
        DashboardJobTest.scrollTo(education.getView().findViewById(R.id.tvGallery));
        DashboardJobTest.assertSeen("the gallery control", education.getView().findViewById(R.id.tvGallery));
        education.getView().findViewById(R.id.tvGallery).performClick();
        // The tab starts the gallery for a result through its hosting activity, so the intent is
        // taken from the badges activity's for-result queue.
        ShadowActivity.IntentForResult picker = shadowOf(badges).getNextStartedActivityForResult();
        assertNotNull("the gallery opens", picker);
        Activity albums = AppStart.open(picker.intent);
        GridView albumGrid = albums.findViewById(R.id.gvGallery);
        // Takes the album grid's second cell, index 1; waitFor keeps polling while fewer than two
        // cells are laid out.
        View family = AppStart.waitFor(() -> albumGrid.getChildCount() > 1 ? albumGrid.getChildAt(1) : null);
        assertNotNull("the albums are listed", family);
        DashboardJobTest.assertSeen("the album " + AddPhotoJobTest.ALBUM, family);
        ImageView cover = family.findViewById(R.id.ivPhoto);
        // Waits until the cover image is both loaded and measured, because the image can arrive
        // after the cell appears.
        assertNotNull("the album's cover loads", AppStart.waitFor(() -> cover.getDrawable() != null && cover.getHeight() > 0 ? cover : null));
        AppStart.shot(albums, "badge-albums");
        DashboardJobTest.assertSeen("the album's cover", cover);
        family.performClick();
        ShadowActivity.IntentForResult albumOpened = shadowOf(albums).getNextStartedActivityForResult();
        assertEquals(TrustBadgeSingleAlbumActivity.class.getName(), albumOpened.intent.getComponent().getClassName());
        Activity album = AppStart.open(albumOpened.intent);
        GridView pictureGrid = album.findViewById(R.id.gvGallery);
        // firstCell waits for and returns the album grid's first cell.
        View cell = AddPhotoJobTest.firstCell(pictureGrid);
        AppStart.shot(album, "badge-album");
        assertNotNull("the album's pictures show", cell);
        // The album holds one picture for each id in AddPhotoJobTest.IDS.
        assertEquals(AddPhotoJobTest.IDS.length, pictureGrid.getAdapter().getCount());
        DashboardJobTest.assertSeen("a picture of the album", cell);
        // Tapping a picture finishes the album with its result at once, as the next assertion
        // checks.
        cell.performClick();
        assertTrue("the album answers with the picture", album.isFinishing());
        // Results are handed back by hand, innermost screen first: the album's to the albums
        // screen, then the albums screen's to the badges activity.
        shadowOf(albums).receiveResult(albumOpened.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        assertTrue("the gallery answers with it", albums.isFinishing());
        shadowOf(badges).receiveResult(picker.intent, shadowOf(albums).getResultCode(), shadowOf(albums).getResultIntent());

        // The upload service, run as Android runs an IntentService started for it.
        Intent upload = next(shadowOf(app)::getNextStartedService, TrustImageUploadService.class);
        assertNotNull("the fragment starts the upload service", upload);
        // onHandleIntent is called on the test thread, so the upload completes before the next
        // line; settle then runs whatever the service posted.
        Robolectric.buildIntentService(TrustImageUploadService.class, upload).create().get().onHandleIntent(upload);
        AppStart.settle(Duration.ofMillis(500));
        // Documents are keyed by member id and badge folder, here "S100002/education/". A missing
        // entry counts as length -1, so a failure shows both numbers.
        byte[] stored = StubServer.get().store.documents.get(MEMBER + "/education/");
        assertEquals("the server keeps the certificate", certificate.length(), stored == null ? -1 : stored.length);

        // On the answer the fragment reopens the badges on its own tab.
        Intent reopened = next(shadowOf(app)::getNextStartedActivity, TrustBadgeTabsActivity.class);
        assertNotNull("the badges screen is reopened", reopened);
        // 0 is only the default used when the extra is absent.
        assertEquals(4, reopened.getIntExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, 0));
        FragmentActivity after = (FragmentActivity) AppStart.open(reopened);
        ViewPager afterPager = after.findViewById(R.id.vpTrustBadge);
        assertNotNull(AppStart.waitFor(() -> afterPager.getAdapter()));
        assertEquals("it opens on the education tab", EDUCATION_TAB, afterPager.getCurrentItem());
        Fragment shown = AppStart.waitFor(() -> after.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EducationBadgeFragment && f.getView() != null).findFirst().orElse(null));
        // The pendingView shown and cnslEducation gone is the state this test expects for a
        // certificate that waits for verification.
        assertEquals("the certificate waits for verification", View.VISIBLE, shown.getView().findViewById(R.id.pendingView).getVisibility());
        assertEquals(View.GONE, shown.getView().findViewById(R.id.cnslEducation).getVisibility());
        AppStart.settle(Duration.ofMillis(200));
        AppStart.shot(after, "badge-pending");
        // isShown is false when the view or any of its ancestors is not visible, so this holds
        // even if only a parent layout is hidden.
        assertFalse("its gallery control is hidden", shown.getView().findViewById(R.id.tvGallery).isShown());
        assertFalse("its camera control is hidden", shown.getView().findViewById(R.id.tvTakePic).isShown());
    }

    /** S100001's profile badge, with the server's ID and liveness checks off, takes a selfie through the gesture demo and the app's own picker, which opens on the front camera's shutter with its gallery hidden; back leaves it. */
    @Test
    public void selfiePickerOpensFromTheProfileBadge() throws IOException {
        // Edits the shared settings object in place; the previous invoidFlag element is kept so
        // the finally block can put it back.
        JsonObject settings = StubServer.get().store.data.getAsJsonObject("settings");
        JsonElement invoid = settings.get("invoidFlag");
        settings.addProperty("invoidFlag", 0);
        try {
            Fragment profile = SelfieCheckJobTest.profileBadge();
            // The fragment's activity is the one whose for-result queue receives the picker's
            // intent.
            FragmentActivity badges = profile.requireActivity();
            profile.getView().findViewById(R.id.tvTakeSelfie).performClick();
            // The latest dialog the app showed is taken as the gesture demo.
            Dialog demo = ShadowDialog.getLatestDialog();
            assertNotNull("the gesture demo shows", demo);
            View copyGesture = demo.findViewById(R.id.copy_gesture_txt);
            // Polls until the go-ahead text has a height, since the dialog lays out after it is
            // shown.
            AppStart.waitFor(() -> copyGesture.getHeight() > 0 ? copyGesture : null);
            DashboardJobTest.assertSeen("the demo's go-ahead", copyGesture);
            copyGesture.performClick();
            ShadowActivity.IntentForResult picker = shadowOf(badges).getNextStartedActivityForResult();
            assertNotNull("the picker opens", picker);
            assertEquals(TrustImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
            // He has allowed the camera and storage.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity pick = AppStart.open(picker.intent);
            AppStart.shot(pick, "selfie-picker");
            TextView title = pick.findViewById(R.id.cameraTitle);
            DashboardJobTest.assertSeen("the picker's title", title);
            assertEquals(pick.getString(R.string.copy_gesture), title.getText().toString());
            DashboardJobTest.assertSeen("the shutter", pick.findViewById(R.id.tvTakePic));
            assertTrue("the camera's view", pick.findViewById(R.id.flCameraContainer).isShown());
            assertFalse("a selfie has no gallery", pick.findViewById(R.id.rvHorizontalGallery).isShown());
            View back = pick.findViewById(R.id.backClose);
            DashboardJobTest.assertSeen("back", back);
            back.performClick();
            assertTrue("back leaves the picker", pick.isFinishing());
        } finally {
            // Restores the flag even when an assertion fails; if there was no flag before, Gson's
            // add with null stores a JSON null.
            settings.add("invoidFlag", invoid);
        }
    }

    /** S100002, whose identity badge is not verified, opens the server's promo from his notifications, chooses the PAN card, picks a picture in the picker's gallery, previews and uploads it; the server keeps it and the badges open on the ID badge waiting for verification. */
    @Test
    public void identityPromoUploadsAPickedDocument() throws IOException {
        String member = MEMBER;
        // The member's stored record is edited in place, so BADGES is deep-copied first; a plain
        // reference would change along with the record.
        JsonObject me = StubServer.get().store.member(member);
        JsonElement badgesBefore = me.has("BADGES") ? me.get("BADGES").deepCopy() : null;
        // An interest he received, listed under the promo.
        stubserver.Store.Communication interest = StubServer.get().store.communicate("EI", "S100005", member, "");
        try {
            AppStart.logIn(AppStart.launch(), member, AppStart.PASSWORD);
            Application app = RuntimeEnvironment.getApplication();
            AddPhotoJobTest.gallery();
            // The login queued HomeScreen as the next started activity, and it is opened from that
            // queue.
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());

            // The bell lists the server's identity badge promo.
            home.findViewById(R.id.action_notification).performClick();
            // The notifications list is looked up again on each poll because it may not exist yet;
            // until it does, the lambda returns null.
            View promo = AppStart.waitFor(() -> {
                RecyclerView list = home.findViewById(R.id.list);
                return list == null ? null : list.findViewById(R.id.iv_promo_banner);
            });
            assertNotNull("the identity badge promo is listed", promo);
            // The promo card leaves room for his notifications.
            View received = AppStart.waitFor(() -> ChatJobTest.textShown(home.findViewById(R.id.list), "Anjali Nair (S100005) has sent you an interest"));
            AppStart.shot(home, "notifications-identity-promo");
            DashboardJobTest.assertSeen("the promo", promo);
            DashboardJobTest.assertSeen("the interest he received, under the promo", received);
            // Drains every activity already queued, so an earlier start cannot be taken for the
            // promo's.
            while (shadowOf(app).getNextStartedActivity() != null) { }
            promo.performClick();
            // next discards queued intents for other classes and returns the first one for
            // IdentityBadgeActivity.
            Activity identity = AppStart.open(next(shadowOf(app)::getNextStartedActivity, IdentityBadgeActivity.class));
            TextView choose = identity.findViewById(R.id.choose_document_txt);
            DashboardJobTest.assertSeen("choose document", choose);
            assertEquals(identity.getString(R.string.choose_document), choose.getText().toString());

            // The PAN card, then a picture of the picker's gallery.
            choose.performClick();
            // Choose document shows a dialog of document kinds; the PAN entry is polled until it
            // has a height, which means it has been laid out.
            Dialog documents = ShadowDialog.getLatestDialog();
            View pan = AppStart.waitFor(() -> documents.findViewById(R.id.pan_card_txt).getHeight() > 0 ? documents.findViewById(R.id.pan_card_txt) : null);
            DashboardJobTest.assertSeen("the PAN card", pan);
            pan.performClick();
            Intent pickerIntent = next(shadowOf(app)::getNextStartedActivity, TrustImagePickerActivity.class);
            assertNotNull("the picker opens", pickerIntent);
            // Granted before the picker opens, so it can show the camera and the gallery strip
            // without asking.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity pick = AppStart.open(pickerIntent);
            RecyclerView strip = pick.findViewById(R.id.rvHorizontalGallery);
            // The strip's first cell, once laid out, is a picture from the gallery installed
            // above.
            View picture = AppStart.waitFor(() -> strip.getChildCount() > 0 && strip.getChildAt(0).getHeight() > 0 ? strip.getChildAt(0) : null);
            ImageView thumbnail = picture.findViewById(R.id.ivPreview);
            assertNotNull("the gallery's picture loads", AppStart.waitFor(() -> thumbnail.getDrawable()));
            AppStart.shot(pick, "identity-picker");
            // For the PAN card the picker's title is the upload_pan text, not the copy_gesture
            // text the selfie shows.
            assertEquals(pick.getString(R.string.upload_pan), ((TextView) pick.findViewById(R.id.cameraTitle)).getText().toString());
            DashboardJobTest.assertSeen("a picture of the gallery", picture);
            picture.performClick();
            // The picker starts the preview for a result itself, so its intent is read from the
            // picker's queue.
            ShadowActivity.IntentForResult preview = shadowOf(pick).getNextStartedActivityForResult();
            assertEquals(TrustFullScreenImageActivity.class.getName(), preview.intent.getComponent().getClassName());
            Activity full = AppStart.open(preview.intent);
            ImageView shownPicture = full.findViewById(R.id.ivPreview);
            assertNotNull("the preview shows the picture", AppStart.waitFor(() -> shownPicture.getDrawable()));
            AppStart.shot(full, "identity-preview");
            View upload = full.findViewById(R.id.tvUpload);
            DashboardJobTest.assertSeen("upload", upload);
            upload.performClick();

            // The upload service, run as Android runs it; the server keeps the document.
            Intent service = next(shadowOf(app)::getNextStartedService, TrustImageUploadService.class);
            assertNotNull("the preview starts the upload", service);
            // Run in line on the test thread, as in the education test.
            Robolectric.buildIntentService(TrustImageUploadService.class, service).create().get().onHandleIntent(service);
            AppStart.settle(Duration.ofMillis(500));
            // The PAN upload is stored under the member id plus "/pan/"; only its presence is
            // checked here.
            assertNotNull("the server keeps the PAN card", StubServer.get().store.documents.get(member + "/pan/"));
            assertTrue("the preview closes", full.isFinishing());
            // The preview's result is handed back to the picker by hand, and the picker then
            // finishes.
            shadowOf(pick).receiveResult(preview.intent, shadowOf(full).getResultCode(), shadowOf(full).getResultIntent());
            assertTrue("the picker closes", pick.isFinishing());

            // The promo opens the badges, the ID badge waiting for verification.
            Intent tabs = next(shadowOf(app)::getNextStartedActivity, TrustBadgeTabsActivity.class);
            assertNotNull("the badges open", tabs);
            // Starting the badges screen also finishes the identity screen.
            assertTrue("the promo closes", identity.isFinishing());
            FragmentActivity badges = (FragmentActivity) AppStart.open(tabs);
            Fragment id = AppStart.waitFor(() -> badges.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof IdBadgeFragment && f.getView() != null).findFirst().orElse(null));
            assertNotNull("the ID badge tab", id);
            // The ID badge tab's pending view has the id pending_view, unlike the education tab's
            // pendingView.
            View pending = id.getView().findViewById(R.id.pending_view);
            AppStart.settle(Duration.ofMillis(200));
            AppStart.shot(badges, "identity-pending");
            DashboardJobTest.assertSeen("the ID badge waits for verification", pending);
            assertEquals("Your document is being verified", ((TextView) pending.findViewById(R.id.tvPendingContent)).getText().toString());
        } finally {
            // Puts BADGES back as it was: removed if there were none, otherwise the saved copy.
            // The PAN document and the interest are taken out of the shared store too.
            if (badgesBefore == null) me.remove("BADGES"); else me.add("BADGES", badgesBefore);
            StubServer.get().store.documents.remove(member + "/pan/");
            StubServer.get().store.communications.remove(interest);
        }
    }

    /** S100002 on the education badge's tab, the camera not yet allowed, takes a photo of his certificate: asked, he allows the camera, and it opens. */
    @Test
    public void cameraAllowedOnTheEducationTabOpens() throws IOException {
        JsonObject me = StubServer.get().store.member(MEMBER);
        JsonElement badgesBefore = me.has("BADGES") ? me.get("BADGES").deepCopy() : null;
        // BADGES is removed for this test; the copy taken above is restored in finally.
        me.remove("BADGES");
        try {
            AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
            Application app = RuntimeEnvironment.getApplication();
            // A camera app on the phone.
            ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
            // Registers an activity that answers ACTION_IMAGE_CAPTURE in the default category, so
            // an implicit capture intent resolves to it.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(cameraApp);
            IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);

            FragmentActivity badges = (FragmentActivity) AppStart.open(new Intent(app, TrustBadgeTabsActivity.class));
            ViewPager pager = badges.findViewById(R.id.vpTrustBadge);
            assertNotNull("the badge tabs load", AppStart.waitFor(() -> pager.getAdapter()));
            // He swipes from tab to tab up to the education badge's.
            for (int tab = 1; tab <= EDUCATION_TAB; tab++) {
                // Steps through tabs 1 to 3 with a settle after each, instead of jumping straight
                // to EDUCATION_TAB as the first test does.
                pager.setCurrentItem(tab);
                AppStart.settle(Duration.ofMillis(500));
            }
            Fragment education = AppStart.waitFor(() -> badges.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof EducationBadgeFragment && f.getView() != null).findFirst().orElse(null));
            assertNotNull("the education badge tab", education);
            View takePhoto = education.getView().findViewById(R.id.tvTakePic);
            // The pager slides to the tab frame by frame (ViewPager.computeScroll, as each drawing runs it).
            AppStart.waitFor(() -> {
                // computeScroll is called by hand on each poll to move the pager's scroll forward,
                // and the poll ends once the control has a visible rectangle on screen.
                pager.computeScroll();
                return takePhoto.getGlobalVisibleRect(new Rect()) ? true : null;
            });
            DashboardJobTest.assertSeen("the camera control", takePhoto);
            takePhoto.performClick();
            // The click asks for the permission rather than starting the camera; the request is
            // read from the shadow activity.
            ShadowActivity.PermissionsRequest asked = shadowOf(badges).getLastRequestedPermission();
            assertNotNull("the camera is asked for", asked);
            // He allows it.
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            // Each requested permission is answered as granted, in the same order, and the answer
            // is delivered to the activity as it would be after the prompt.
            int[] allowed = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(allowed, android.content.pm.PackageManager.PERMISSION_GRANTED);
            badges.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, allowed);
            // Past the permission prompt, the camera's screen.
            ShadowActivity.IntentForResult camera;
            // Skips queued for-result intents until one has the image capture action. If none
            // does, the loop ends with null and the assertion below fails.
            while ((camera = shadowOf(badges).getNextStartedActivityForResult()) != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            }
            assertNotNull("the camera opens", camera);
        } finally {
            if (badgesBefore == null) me.remove("BADGES"); else me.add("BADGES", badgesBefore);
        }
    }

    /** The next intent of the queue that names the class (earlier screens' intents are passed over). */
    static Intent next(Supplier<Intent> queue, Class<?> type) {
        Intent intent;
        // Returns null once the queue is empty. With the getNext suppliers used here, each call
        // removes the intent it returns, so skipped intents are not seen again.
        while ((intent = queue.get()) != null && !type.getName().equals(intent.getComponent().getClassName())) {
        }
        return intent;
    }
}
