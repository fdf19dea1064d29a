package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HelpCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

/** The help centre's feedback row opens FeedBack, which refuses a comment under 15 letters and sends a longer one to the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpFeedbackJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The comment of the member's last feedback as the server got it. */
    static String sent() {
        JsonObject member = StubServer.get().store.member(AppStart.MEMBER);
        JsonObject settings = member.getAsJsonObject("SETTINGS");
        return settings == null || !settings.has("appfeedback.php") ? null : Store.str(settings.getAsJsonObject("appfeedback.php"), "Comments");
    }

    @Test
    public void feedbackFromTheHelpCentreReachesTheServer() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { }

        Activity help = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity.class));
        help.findViewById(R.id.layout_feedback).performClick();
        Intent next = app.getNextStartedActivity();
        assertNotNull("the feedback row opens a screen", next);
        assertEquals(FeedBack.class.getName(), next.getComponent().getClassName());
        Activity feedback = AppStart.open(next);
        EditText text = feedback.findViewById(R.id.feedback_edt);

        // 12 letters once the spaces are dropped: refused on the screen, nothing sent.
        text.setText("good app so far");
        feedback.findViewById(R.id.feedback_btn).performClick();
        AppStart.settle(Duration.ofSeconds(2));
        assertEquals(View.GONE, feedback.findViewById(R.id.minimumtxt).getVisibility());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.errminimumtxt).getVisibility());
        assertNotEquals("good app so far", sent());

        // A longer comment reaches the server; the form gives way to the thanks.
        String comment = "Searching by star works well " + System.nanoTime();
        text.setText(comment);
        feedback.findViewById(R.id.feedback_btn).performClick();
        assertNotNull("the form gives way to the thanks", AppStart.waitFor(() -> feedback.findViewById(R.id.feed_layout).getVisibility() == View.GONE ? true : null));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feedback_success).getVisibility());
        assertEquals(comment, sent());
        assertEquals("", text.getText().toString());
    }
}
