package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seldenor.trustbadge.ProfileBadgeFragment;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.trustbadge.TrustImageUploadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import co.quarofen.livenesscheck.SelfieActivity;
import co.quarofen.livenesscheck.ViewCapturedSelfieImageActivity;
import co.quarofen.livenesscheck.camera.GraphicOverlay;
import stubserver.StubServer;

/**
 * The profile badge's take-a-selfie starts the selfie check, which judges the faces the camera reports: only a face
 * filling the ideal ring enables capture. The captured picture is shown for him to submit, and the badge page sends it
 * to the server, after which the badge waits for verification.
 */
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
    public void aSelfieTakenWithTheFaceInTheIdealRingWaitsForVerification() throws IOException {
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER);
        JsonElement badgesBefore = me.has("BADGES") ? me.get("BADGES").deepCopy() : null;
        try {
            takeAndSubmitSelfie();
        } finally {
            me.remove("BADGES");
            if (badgesBefore != null) me.add("BADGES", badgesBefore);
            StubServer.get().store.documents.remove(AppStart.MEMBER + "/selfie/");
        }
    }

    void takeAndSubmitSelfie() throws IOException {
        // His phone's front camera (camera2, full hardware level).
        Application app = RuntimeEnvironment.getApplication();
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics frontShadow = Shadow.extract(front);
        frontShadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        frontShadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        Fragment profile = profileBadge();
        FragmentActivity badges = profile.requireActivity();
        View takeSelfie = profile.getView().findViewById(R.id.tvTakeSelfie);
        assertEquals("Take a selfie", ((TextView) takeSelfie).getText().toString());
        // With the ID and liveness checks on (the badge answer says so), the tap starts the selfie check.
        takeSelfie.performClick();
        ShadowActivity.IntentForResult check = shadowOf(badges).getNextStartedActivityForResult();
        assertNotNull("the tap starts the selfie check", check);
        assertEquals(SelfieActivity.class.getName(), check.intent.getComponent().getClassName());
        SelfieActivity selfie = (SelfieActivity) AppStart.open(check.intent);
        assertFalse("the pass lets the check run", selfie.isFinishing());
        // The preview's surface comes up (as the texture view's first drawing makes it), and the camera streams to it.
        TextureView preview = selfie.findViewById(R.id.texture_view1);
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
        AppStart.settle(Duration.ofMillis(500));
        assertFalse("the camera opens", selfie.isFinishing());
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

        // His face in the ideal ring again, he taps capture: the preview's frame is kept and shown to him.
        assertEquals(selfie.getString(R.string.invoid_perfect), judge(selfie, overlay, face(overlay, 0.25f, 0)));
        shadowOf(app).clearNextStartedActivities();
        capture.performClick();
        Intent taken = TrustBadgeJobTest.next(shadowOf(app)::getNextStartedActivity, ViewCapturedSelfieImageActivity.class);
        assertNotNull("the capture opens the picture", taken);
        Activity shown = AppStart.open(taken);
        ImageView picture = shown.findViewById(R.id.captured_selfie_image);
        assertNotNull("the picture is shown", picture.getDrawable());
        assertEquals("it is the camera's frame", preview.getWidth(), ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        TextView submit = shown.findViewById(R.id.submit_selfie_button);
        DashboardJobTest.assertSeen(shown.getString(R.string.PCS_SUBMIT), submit);

        // Submit answers the badge page that started the check (the selfie screens forward their result).
        submit.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        shadowOf(badges).receiveResult(check.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());

        // The badge page sends the selfie (the upload service, run as Android runs an IntentService started for it).
        Intent upload = TrustBadgeJobTest.next(shadowOf(app)::getNextStartedService, TrustImageUploadService.class);
        assertNotNull("the badge page sends the selfie", upload);
        Robolectric.buildIntentService(TrustImageUploadService.class, upload).create().get().onHandleIntent(upload);
        byte[] stored = StubServer.get().store.documents.get(AppStart.MEMBER + "/selfie/");
        assertEquals("the server keeps the selfie", new File(taken.getStringExtra("image_path_key")).length(), stored == null ? -1 : stored.length);

        // On the answer the badges reopen on the profile badge, which now waits for verification.
        Intent reopened = AppStart.waitFor(() -> TrustBadgeJobTest.next(shadowOf(app)::getNextStartedActivity, TrustBadgeTabsActivity.class));
        assertNotNull("the badges screen is reopened", reopened);
        FragmentActivity after = (FragmentActivity) AppStart.open(reopened);
        ViewPager afterPager = after.findViewById(R.id.vpTrustBadge);
        assertNotNull(AppStart.waitFor(() -> afterPager.getAdapter()));
        assertEquals("it opens on the profile badge", PROFILE_TAB, afterPager.getCurrentItem());
        Fragment waiting = AppStart.waitFor(() -> after.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileBadgeFragment && f.getView() != null && f.isVisible()).findFirst().orElse(null));
        assertNotNull(waiting);
        TextView pending = waiting.getView().findViewById(R.id.tvPendingContent);
        AppStart.waitFor(() -> {
            afterPager.computeScroll();
            return pending.getGlobalVisibleRect(new Rect()) ? true : null;
        });
        AppStart.shot(after, "profile-badge-pending");
        DashboardJobTest.assertSeen("the badge's state", pending);
        assertEquals("Your document is being verified", pending.getText().toString());
        assertFalse("no take-a-selfie any more", waiting.getView().findViewById(R.id.tvTakeSelfie).isShown());
    }

    /** S100001, who has a photo, taps the dashboard's "get identity badge" once the member statistics are in, then the profile badge's tab; its take-a-selfie is in view. */
    static Fragment profileBadge() throws IOException {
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
        return profile;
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
