package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import co.quarofen.livenesscheck.Authenticator;
import co.quarofen.livenesscheck.SelfieActivity;
import co.quarofen.livenesscheck.camera.GraphicOverlay;

/** The selfie check judges the faces a stand-in camera reports: only a face filling the ideal ring enables capture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieCheckJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void onlyAFaceInTheIdealRingEnablesCapture() throws IOException {
        // As LivenessHelper.start opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfieActivity.class);
        intent.putExtra("auth_key", "key");
        intent.putExtra("abcdddd", new Authenticator("key"));
        intent.putExtra("recapture_photo", false);
        SelfieActivity selfie = (SelfieActivity) AppStart.open(intent);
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
