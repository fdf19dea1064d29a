/*
 * One test walks the page step by step, and each step relies on what the one before left behind.
 * Part of that is the AppState singleton's photopaths list, which the page fills and empties. The
 * rest is Robolectric's queues of started activities and services, which the assertions read in
 * order. The gallery screen itself is never shown; its result is handed straight to the page with
 * receiveResult.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.Constants;
import com.seldenor.home.DeleteProfileActivity;
import com.seldenor.trustbadge.TrustBadgeGallery;
import com.seldenor.trustbadge.TrustImageUploadService;
import com.seldenor.view.webapps.WebAppsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/** S100001 on the delete-profile page: a couple photo picked from the gallery is listed and sent for upload as the first photo; skipping drops it and opens the deletion web page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeleteProfileJobTest {

    /**
     * Runs once, before the class's test, so the login below reaches the stub server.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void pickedPhotoIsUploadedAndSkipOpensTheDeletionPage() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // Starts from an empty list in the shared singleton, so paths left by an earlier test can
        // neither let the first upload tap through nor change the list checked below.
        AppState.getInstance().photopaths = new ArrayList<>();
        Activity page = AppStart.open(new Intent(app, DeleteProfileActivity.class));

        // Upload with nothing picked is refused.
        ShadowToast.reset();
        page.findViewById(R.id.btUpload).performClick();
        assertEquals("Add Photos To Upload", ShadowToast.getTextOfLatestToast());
        // Nothing was queued as a started service, so the refused tap also kept the upload from
        // starting.
        assertNull(shadowOf(app).getNextStartedService());

        // The gallery answers with a photo; the page lists it.
        page.findViewById(R.id.ivUploadPicture).performClick();
        // The picker tap must have started the gallery for a result; that recorded intent is the
        // one receiveResult answers below.
        Intent gallery = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(TrustBadgeGallery.class.getName(), gallery.getComponent().getClassName());
        // Builds the result the gallery would send back: a path plus the already-copied flag set
        // to true.
        Intent picked = new Intent().putExtra(Constants.KEY_PHOTO_PATH, "/sdcard/couple.jpg").putExtra(Constants.KEY_ALREADY_COPIED, true);
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, picked);
        // Lets the page's posted UI work run before its views are checked.
        AppStart.settle(java.time.Duration.ofMillis(500));
        RecyclerView photos = page.findViewById(R.id.rvUplpadCoupleList);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ivUploadPicture).getVisibility());
        assertEquals(java.util.List.of("/sdcard/couple.jpg"), AppState.getInstance().photopaths);

        // Upload sends it to the upload service as the first photo of the run.
        page.findViewById(R.id.btUpload).performClick();
        // The queue was empty after the refused tap, so this service is the one the second tap
        // started.
        Intent upload = shadowOf(app).getNextStartedService();
        assertNotNull("the upload starts", upload);
        assertEquals(TrustImageUploadService.class.getName(), upload.getComponent().getClassName());
        assertEquals("/sdcard/couple.jpg", upload.getStringExtra("ImageFilePath"));
        @SuppressWarnings("unchecked")
        HashMap<String, String> params = (HashMap<String, String>) upload.getSerializableExtra("ImageUploadParams");
        // The value 1 marks the path as the first photo of the upload.
        assertEquals("1", params.get("UPDATEFIRSTPHOTO"));
        assertEquals(AppStart.MEMBER, params.get("ID"));

        // Skip drops the photos and opens the deletion page without them.
        shadowOf(app).clearNextStartedActivities();
        page.findViewById(R.id.skip).performClick();
        assertTrue(AppState.getInstance().photopaths.isEmpty());
        Intent web = shadowOf(app).getNextStartedActivity();
        assertNotNull("the deletion page opens", web);
        assertEquals(WebAppsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constants.KEY_WEBAPPS_PAGE_MAILBOX, web.getStringExtra(Constants.KEY_WEBAPPS_PAGE_VIEW));
        String url = web.getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL);
        assertTrue(url, url.startsWith(AppState.getInstance().getWebAppsBaseUrl() + "/34/"));
        // Takes the text after "/34/" (the 4 skips those characters) up to but not counting the
        // last character, URL-decodes it, and requires exactly the JSON {"InApp":1}.
        assertEquals("{\"InApp\":1}", URLDecoder.decode(url.substring(url.lastIndexOf("/34/") + 4, url.length() - 1), StandardCharsets.UTF_8));
        AppStart.settle(java.time.Duration.ofSeconds(2));
        // The picker icon, hidden since the pick, must be visible again once the page's delayed
        // work has run.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivUploadPicture).getVisibility());
    }
}
