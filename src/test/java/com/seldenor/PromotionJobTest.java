/*
 * Checks the survey path from start to finish. The home screen stores the survey link under
 * SURVEYURL, IntermediateDisplay's survey page is opened as the dashboard card opens it, and its
 * start button launches WebViewActivity with that link. The link is emptied first and the member's
 * survey_close flag set to 0, so the stored link and the flag of 1 seen at the end can only come
 * from this run.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldenor.home.IntermediateDisplay;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;

import prefs.PreferenceStore;
import stubserver.StubServer;

/** The dashboard's survey card opens IntermediateDisplay's survey page, whose start button opens the survey and marks it taken for the member. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void surveyPageOpensTheSurvey() throws IOException {
        // Emptying SURVEYURL means the wait below sees only a value written during this test's
        // login.
        new PreferenceStore("RememberPassword").putString("SURVEYURL", "");
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        AppStart.open(app.getNextStartedActivity());
        // Drains any further started activities, so the next intent read from the queue is the one
        // the survey page call starts.
        while (app.getNextStartedActivity() != null) { }
        // The home screen's member statistics store the survey link (StorePrefData part 3).
        String survey = AppStart.waitFor(() -> {
            String stored = (String) new PreferenceStore("RememberPassword").getOrDefault("SURVEYURL", "");
            return stored.isEmpty() ? null : stored;
        });
        assertEquals(StubServer.get().baseUrl() + "survey/index.php", survey);
        // Resets the member's survey_close flag, so the 1 asserted at the end is written by the
        // start button.
        new PreferenceStore().putInt("survey_close_" + AppStart.MEMBER, 0);

        // As the dashboard's survey card (SnapRowAdapter) opens it.
        IntermediateDisplay.navigateIntermediatePromo(9, RuntimeEnvironment.getApplication(), null, null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(IntermediateDisplay.class.getName(), intent.getComponent().getClassName());
        Activity page = AppStart.open(intent);
        DashboardJobTest.assertSeen("the survey page's start", page.findViewById(R.id.start_survey));

        page.findViewById(R.id.start_survey).performClick();
        Intent web = app.getNextStartedActivity();
        assertNotNull("start opens the survey", web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(survey, web.getStringExtra("HoroUrlData"));
        // Starting the survey sets the member's survey_close flag to 1 and finishes the page.
        assertEquals(1, (int) new PreferenceStore().getValue("survey_close_" + AppStart.MEMBER, 0));
        assertTrue("the page closes", page.isFinishing());
    }
}
