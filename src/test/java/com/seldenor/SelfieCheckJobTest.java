package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldenor.trustbadge.ProfileBadgeFragment;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;

import co.quarofen.livenesscheck.SelfieActivity;
import co.quarofen.livenesscheck.camera.GraphicOverlay;

/** The profile badge's take-a-selfie starts the selfie check, which judges the faces a stand-in camera reports: only a face filling the ideal ring enables capture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieCheckJobTest {

    /** The profile (selfie) badge's tab: the second, BADGEID TrustBadgeTabsAdapter.BADGE_PROFILE. */
    static final int PROFILE_TAB = 1;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void onlyAFaceInTheIdealRingEnablesCapture() throws IOException {
        // S100001, who has a photo, taps the dashboard's "get identity badge" once the member statistics are in.
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Activity home = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the member statistics say he has a photo", AppStart.waitFor(() ->
                "Y".equals(new prefs.PreferenceStore("RememberPassword").get("Photo_available", "N")) ? true : null));
        View getBadge = home.findViewById(R.id.db_promo_trust_tv);
        DashboardJobTest.assertSeen("get identity badge", getBadge);
        shadowOf(app).clearNextStartedActivities();
        getBadge.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opens the badges", opened);
        assertEquals(TrustBadgeTabsActivity.class.getName(), opened.getComponent().getClassName());
        FragmentActivity badges = (FragmentActivity) AppStart.open(opened);
        ViewPager pager = badges.findViewById(R.id.vpTrustBadge);
        assertNotNull("the badge tabs load", AppStart.waitFor(() -> pager.getAdapter()));
        // He taps the profile badge's tab.
        ((TabLayout) badges.findViewById(R.id.tlTrustTabs)).getTabAt(PROFILE_TAB).select();
        AppStart.settle(Duration.ofMillis(500));
        Fragment profile = AppStart.waitFor(() -> badges.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileBadgeFragment && f.getView() != null && f.isVisible()).findFirst().orElse(null));
        assertNotNull("the profile badge tab", profile);
        View takeSelfie = profile.getView().findViewById(R.id.tvTakeSelfie);
        // The pager slides to the tab frame by frame (ViewPager.computeScroll, as each drawing runs it).
        AppStart.waitFor(() -> {
            pager.computeScroll();
            return takeSelfie.getGlobalVisibleRect(new Rect()) ? true : null;
        });
        AppStart.shot(badges, "profile-badge");
        DashboardJobTest.assertSeen("take a selfie", takeSelfie);
        // With the ID and liveness checks on (the badge answer says so), the tap starts the selfie check.
        takeSelfie.performClick();
        ShadowActivity.IntentForResult check = shadowOf(badges).getNextStartedActivityForResult();
        assertNotNull("the tap starts the selfie check", check);
        assertEquals(SelfieActivity.class.getName(), check.intent.getComponent().getClassName());
        SelfieActivity selfie = (SelfieActivity) AppStart.open(check.intent);
        assertFalse("the pass lets the check run", selfie.isFinishing());
        GraphicOverlay overlay = selfie.findViewById(R.id.graphic_overlay);
        View capture = selfie.findViewById(R.id.capture_fab);
        // The screen draws its rings (their bounds are set as they are drawn).
        overlay.draw(new Canvas(Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888)));

        // Faces in the camera's -1000..1000 space, sized against the overlay's rings (outer 0.4, ideal
        // 0.3 and too-close 0.2 of its width either side of the centre).
        assertEquals(selfie.getString(R.string.invoid_perfect), judge(selfie, overlay, face(overlay, 0.25f, 0)));
        assertEquals("capture is enabled", true, capture.isEnabled());
        assertEquals(selfie.getString(R.string.invoid_come_closer), judge(selfie, overlay, face(overlay, 0.1f, 0)));
        assertFalse(capture.isEnabled());
        assertEquals(selfie.getString(R.string.invoid_move_away), judge(selfie, overlay, face(overlay, 0.35f, 0)));
        assertFalse(capture.isEnabled());
        assertEquals(selfie.getString(R.string.invoid_face_not_in_circle), judge(selfie, overlay, face(overlay, 0.1f, 0.35f)));
        assertFalse(capture.isEnabled());
    }

    /** A face reaching size of the overlay's width out from its centre each way, the centre moved right by shift of the width. */
    static Camera.Face face(GraphicOverlay overlay, float size, float shift) {
        float w = overlay.getWidth(), h = overlay.getHeight();
        int halfX = Math.round(size * 2000), halfY = Math.round(size * w * 2000 / h), dx = Math.round(shift * 2000);
        Camera.Face face = new Camera.Face();
        // the check mirrors x (front camera), so a face on the right comes in on the left
        face.rect = new Rect(-halfX - dx, -halfY, halfX - dx, halfY);
        face.score = 100;
        return face;
    }

    /** Hands the frame's face to the check as the camera's face listener does, and returns the instruction it shows. */
    static String judge(SelfieActivity selfie, GraphicOverlay overlay, Camera.Face face) {
        String before = overlay.getFaceTextGraphic().text;
        selfie.onFaceDetected(face, 0);
        String after = AppStart.waitFor(() -> overlay.getFaceTextGraphic().text.equals(before) ? null : overlay.getFaceTextGraphic().text);
        assertNotNull("the check answers the frame", after);
        return after;
    }
}
