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
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HelpCenterActivity;
import com.seldenor.ui.FeedBackActivity;
import com.seldenor.ui.RateUsReviewActivity;
import com.seldenor.ui.ratingBar.RatingBarDialogActivity;
import com.seldenor.common.Constants;

import app.response.RatingDetails;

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

/** The drawer's Help group opens the help centre and the feedback form; the help centre's feedback row opens FeedBack, which refuses a comment under 15 letters and sends a longer one to the server; a low rating of the app is sent and leads to the feedback form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpFeedbackJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The comment of the member's last feedback as the server got it. */
    static String sent() {
        String comment = null;
        for (JsonObject report : StubServer.get().store.reports) {
            if (AppStart.MEMBER.equals(Store.str(report, "FROM"))) comment = Store.str(report, "COMMENTS");
        }
        return comment;
    }

    @Test
    public void feedbackFromTheHelpCentreReachesTheServer() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Activity home = AppStart.open(app.getNextStartedActivity());

        // The drawer's Help group, its Help center row.
        Intent centre = DashboardJobTest.openFromMenuGroup(home, R.string.lp_help, R.string.Help_Center);
        assertEquals(HelpCenterActivity.class.getName(), centre.getComponent().getClassName());
        Activity help = AppStart.open(centre);
        DashboardJobTest.assertSeen("the feedback row", help.findViewById(R.id.layout_feedback));
        help.findViewById(R.id.layout_feedback).performClick();
        Intent next = app.getNextStartedActivity();
        assertNotNull("the feedback row opens a screen", next);
        assertEquals(FeedBack.class.getName(), next.getComponent().getClassName());
        Activity feedback = AppStart.open(next);
        EditText text = feedback.findViewById(R.id.feedback_edt);
        DashboardJobTest.assertSeen("the feedback field", text);
        DashboardJobTest.assertSeen("the send button", feedback.findViewById(R.id.feedback_btn));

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
        AppStart.shot(feedback, "feedback-sent");
        DashboardJobTest.assertSeen("the thanks", feedback.findViewById(R.id.feedback_success));
        assertEquals(comment, sent());
        assertEquals("", text.getText().toString());
    }

    @Test
    public void helpsFeedbackRowOpensTheFeedbackForm() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Activity home = AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent form = DashboardJobTest.openFromMenuGroup(home, R.string.lp_help, R.string.lp_feedback);
        assertEquals(FeedBack.class.getName(), form.getComponent().getClassName());
        Activity feedback = AppStart.open(form);
        DashboardJobTest.assertSeen("the feedback field", feedback.findViewById(R.id.feedback_edt));
        DashboardJobTest.assertSeen("the send button", feedback.findViewById(R.id.feedback_btn));
    }

    @Test
    public void aLowRatingIsSentAndAsksForFeedback() throws IOException {
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { }

        // As the dashboard opens the rating popup the server asks for.
        RatingDetails details = new RatingDetails();
        details.RATINGHEADER = details.RATINGCONTENT1 = details.RATINGCONTENT2 = details.RATINGCTA = "Rate us";
        details.RATINGDATE = "2026-12-17";
        details.RATINGSOURCE = "0";
        Constants.openRatingPop(login, details);
        Intent next = app.getNextStartedActivity();
        assertEquals(RatingBarDialogActivity.class.getName(), next.getComponent().getClassName());
        Activity rating = AppStart.open(next);

        DashboardJobTest.assertSeen("the stars", rating.findViewById(R.id.ratingBar));
        DashboardJobTest.assertSeen("the rating's button", rating.findViewById(R.id.button));
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(2f);
        rating.findViewById(R.id.button).performClick();
        Intent form = AppStart.waitFor(app::getNextStartedActivity);
        assertNotNull("a low rating leads to the feedback form", form);
        assertEquals(FeedBackActivity.class.getName(), form.getComponent().getClassName());
        JsonObject sent = StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS").getAsJsonObject("apprating.php");
        assertEquals("2.0", Store.str(sent, "RATING"));
        assertEquals(2.0, FeedBack.rateValue, 0);
    }

    /** Five stars are sent and ask for a review in the store, whose Yes opens the app's store page. */
    @Test
    public void aTopRatingAsksForAStoreReview() throws IOException {
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { }
        RatingDetails details = new RatingDetails();
        details.RATINGHEADER = details.RATINGCONTENT1 = details.RATINGCONTENT2 = details.RATINGCTA = "Rate us";
        details.RATINGDATE = "2026-12-17";
        details.RATINGSOURCE = "0";
        Constants.openRatingPop(login, details);
        Activity rating = AppStart.open(app.getNextStartedActivity());
        try {
            ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(5f);
            rating.findViewById(R.id.button).performClick();
            Intent review = AppStart.waitFor(app::getNextStartedActivity);
            assertNotNull("a top rating asks for a store review", review);
            assertEquals(RateUsReviewActivity.class.getName(), review.getComponent().getClassName());
            assertEquals("5.0", Store.str(StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS").getAsJsonObject("apprating.php"), "RATING"));
            Activity ask = AppStart.open(review);
            DashboardJobTest.assertSeen("the review's question", ask.findViewById(R.id.ratingbarbottomTitle));
            assertEquals(ask.getString(R.string.rate_us_review_title), ((android.widget.TextView) ask.findViewById(R.id.ratingbarbottomTitle)).getText().toString());
            View yes = ask.findViewById(R.id.yesbutton);
            DashboardJobTest.assertSeen("the review's Yes", yes);
            DashboardJobTest.assertSeen("the review's Maybe later", ask.findViewById(R.id.notNowbutton));
            yes.performClick();
            Intent store = app.getNextStartedActivity();
            assertNotNull("Yes opens the store", store);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + ask.getPackageName(), store.getDataString());
        } finally {
            StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS").remove("apprating.php");
        }
    }
}
