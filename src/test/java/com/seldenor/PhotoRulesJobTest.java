/*
 * Checks two upload limits without logging in. The multiple upload screen's add button refuses the
 * photo picker and shows a toast when AppState counts 40 photos, but opens the picker at 39. The
 * document preview, given only a document type, finishes with a try-again toast and starts no
 * service.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.photo.MultipleImageUploadActivity;
import com.seldenor.trustbadge.TrustFullScreenImageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

/** The rules the photo and document uploads rest on: at most 40 photos, and no document upload without an image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoRulesJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void addingPhotosStopsAtForty() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // An empty list of paths, so the screen opens with nothing selected.
        Intent intent = new Intent(app, MultipleImageUploadActivity.class).putExtra("all_path", new ArrayList<Uri>());
        Activity upload = AppStart.open(intent);
        // Drains what opening started, so the null check after the click sees only what the click
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }

        // The count lives in the shared AppState and is set directly; 40 is the first refused
        // value.
        AppState.getInstance().total_photo_count = 40;
        ShadowToast.reset();
        upload.findViewById(R.id.add_photo_btn).performClick();
        assertNull("no picker past 40 photos", shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.cannot_more_than_40_photos), ShadowToast.getTextOfLatestToast());

        // One below the limit, so the same click now opens the picker.
        AppState.getInstance().total_photo_count = 39;
        upload.findViewById(R.id.add_photo_btn).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        // A missing start maps to null, so it fails as a mismatch instead of throwing.
        assertEquals(AddPhotoScreen.class.getName(), picker == null ? null : picker.getComponent().getClassName());
    }

    @Test
    public void documentPreviewWithoutImageClosesWithoutUpload() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowToast.reset();
        // No image comes with the intent, only its document type.
        Intent intent = new Intent(app, TrustFullScreenImageActivity.class).putExtra("DocumentType", "education");
        Activity preview = AppStart.open(intent);
        assertTrue("the preview closes", preview.isFinishing());
        assertEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertNull("nothing is uploaded", shadowOf(app).getNextStartedService());
    }
}
