package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.common.Constants;
import com.seldenor.trustbadge.EducationBadgeFragment;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.trustbadge.TrustImageUploadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/** S100002 picks an education certificate from the gallery on the education badge tab; the server keeps it and the tab then shows it waiting for verification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrustBadgeJobTest {

    static final String MEMBER = "S100002";
    static final int EDUCATION_TAB = 3;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void educationCertificateIsUploadedAndWaitsForVerification() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        File certificate = new File(app.getFilesDir(), "certificate.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(certificate)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // The badges screen as the dashboard opens it; its tabs come from the server's badge list.
        FragmentActivity badges = (FragmentActivity) AppStart.open(new Intent(app, TrustBadgeTabsActivity.class));
        ViewPager pager = badges.findViewById(R.id.vpTrustBadge);
        assertNotNull("the badge tabs load", AppStart.waitFor(() -> pager.getAdapter()));
        pager.setCurrentItem(EDUCATION_TAB);
        AppStart.settle(Duration.ofMillis(500));
        Fragment education = AppStart.waitFor(() -> badges.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EducationBadgeFragment && f.getView() != null).findFirst().orElse(null));
        assertNotNull("the education badge tab", education);

        // Gallery: the album picker opens; it answers with the picked image's Uri.
        education.getView().findViewById(R.id.tvGallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(badges).getNextStartedActivityForResult();
        assertNotNull("the gallery opens", picker);
        Intent picked = new Intent().putExtra(Constants.KEY_PHOTO_PATH, Uri.fromFile(certificate).toString());
        shadowOf(badges).receiveResult(picker.intent, Activity.RESULT_OK, picked);

        // The upload service, run as Android runs an IntentService started for it.
        Intent upload = next(shadowOf(app)::getNextStartedService, TrustImageUploadService.class);
        assertNotNull("the fragment starts the upload service", upload);
        Robolectric.buildIntentService(TrustImageUploadService.class, upload).create().get().onHandleIntent(upload);
        AppStart.settle(Duration.ofMillis(500));
        byte[] stored = StubServer.get().store.documents.get(MEMBER + "/education/");
        assertEquals("the server keeps the certificate", certificate.length(), stored == null ? -1 : stored.length);

        // On the answer the fragment reopens the badges on its own tab.
        Intent reopened = next(shadowOf(app)::getNextStartedActivity, TrustBadgeTabsActivity.class);
        assertNotNull("the badges screen is reopened", reopened);
        assertEquals(4, reopened.getIntExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, 0));
        FragmentActivity after = (FragmentActivity) AppStart.open(reopened);
        ViewPager afterPager = after.findViewById(R.id.vpTrustBadge);
        assertNotNull(AppStart.waitFor(() -> afterPager.getAdapter()));
        assertEquals("it opens on the education tab", EDUCATION_TAB, afterPager.getCurrentItem());
        Fragment shown = AppStart.waitFor(() -> after.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EducationBadgeFragment && f.getView() != null).findFirst().orElse(null));
        assertEquals("the certificate waits for verification", View.VISIBLE, shown.getView().findViewById(R.id.pendingView).getVisibility());
        assertEquals(View.GONE, shown.getView().findViewById(R.id.cnslEducation).getVisibility());
    }

    /** The next intent of the queue that names the class (earlier screens' intents are passed over). */
    static Intent next(Supplier<Intent> queue, Class<?> type) {
        Intent intent;
        while ((intent = queue.get()) != null && !type.getName().equals(intent.getComponent().getClassName())) {
        }
        return intent;
    }
}
