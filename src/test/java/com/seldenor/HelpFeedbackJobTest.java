package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HelpCenterActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.LogoutActivity;
import com.seldenor.search.Search_by_id;
import com.seldenor.ui.FeedBackActivity;
import com.seldenor.ui.RateUsReviewActivity;
import com.seldenor.ui.ratingBar.RatingBarDialogActivity;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

/** The drawer's Help group opens the help centre and the feedback form; the help centre's feedback row opens FeedBack, which refuses a comment under 15 letters and sends a longer one to the server; the rating popup that the stand-in asks for in Fatima's acceptance of Vikram's interest: a low rating leads to the feedback form, a top one to the store review, four stars are kept and thanked for, after which her next acceptance asks no more. */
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

    /** Vikram, who sends Fatima an interest, and Arun, who sends her the next one. */
    static final String HIM = "S100002", NEXT = AppStart.MEMBER, HER = "S100006";

    /** Their interests, set aside meanwhile, and her record (where the stand-in keeps her rating of the app, taken out meanwhile), put back. */
    final List<Store.Communication> earlier = new ArrayList<>();
    JsonObject before;

    static boolean theirs(Store.Communication c) {
        return ContextualPromoJobTest.between(c, HER, List.of(HIM, NEXT));
    }

    @Before
    public void setAside() {
        Store store = StubServer.get().store;
        synchronized (store) {
            for (Store.Communication c : store.communications) if (theirs(c)) earlier.add(c);
            store.communications.removeAll(earlier);
            before = store.member(HER).deepCopy();
            if (store.member(HER).has("SETTINGS")) store.member(HER).getAsJsonObject("SETTINGS").remove("apprating.php");
        }
    }

    @After
    public void putBack() {
        Store store = StubServer.get().store;
        synchronized (store) {
            store.communications.removeIf(HelpFeedbackJobTest::theirs);
            store.communications.addAll(earlier);
            EditProfileJobTest.restore(store.member(HER), before);
        }
    }

    /** Her rating as the stand-in keeps it from apprating.php. */
    static String rating() {
        JsonObject settings = StubServer.get().store.member(HER).getAsJsonObject("SETTINGS");
        return Store.str(settings == null ? null : settings.getAsJsonObject("apprating.php"), "RATING");
    }

    /**
     * The app's next start, a new process's (as SplashRoutingJobTest restarts it), after the member it holds logs out: the login
     * screen. His session is put back once it shows (as LogoutJobTest does: a late answer to it would log a later test out).
     */
    static Activity loggedOut() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Map<String, String>> sessions = LogoutJobTest.sessions();
        Activity logout = AppStart.open(new Intent(app, LogoutActivity.class));
        assertNotNull("the logout ends", AppStart.waitFor(() -> logout.isFinishing() ? Boolean.TRUE : null));
        // What the last screens opened (the upgrade offer after his interest, the logged-out page) is left.
        shadowOf(app).clearNextStartedActivities();
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        Activity login = AppStart.launch();
        LogoutJobTest.putBack(sessions);
        return login;
    }

    /**
     * On the login screen, the man logs in and sends her an interest from her profile, opened by her id, and logs out; she logs
     * in and accepts it by its row's Accept in her mailbox; the dialog closes on the server's answer. The rating popup its
     * closing opens, or null.
     */
    static Intent acceptedInterestOf(Activity login, String man) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(login, man, AppStart.PASSWORD);
        HomeScreen his = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        SearchByIdJobTest.show(his, new Search_by_id());
        ContextualPromoJobTest.interests(his, HER);
        assertNotNull("his interest reaches the server", AppStart.waitFor(() -> StubServer.get().store.lastBetween("EI", man, HER)));

        AppStart.logIn(loggedOut(), HER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        home.findViewById(R.id.action_mailbox).performClick();
        TextView accept = AppStart.waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.mbRecyclerView);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView id = list.getChildAt(i).findViewById(R.id.mbMatriIDTxt);
                if (id != null && id.getText().toString().startsWith(man)) return list.getChildAt(i).findViewById(R.id.mbPendingPrimaryAction);
            }
            return null;
        });
        assertNotNull("her pending tab lists his interest", accept);
        assertEquals("Accept", accept.getText().toString());
        DashboardJobTest.assertSeen("his row's Accept", accept);
        shadowOf(app).clearNextStartedActivities();
        accept.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewCmmnDialogActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<ViewCmmnDialogActivity> dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, opened).setup();
        assertNotNull("the dialog closes on the server's answer", AppStart.waitFor(() -> dialog.get().isFinishing() ? Boolean.TRUE : null));
        assertEquals("the interest is accepted", 1, StubServer.get().store.lastBetween("EI", man, HER).status);
        // Closed, it is taken down as Android takes down a finished screen.
        dialog.pause().stop().destroy();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(RatingBarDialogActivity.class.getName())) return next;
        }
        return null;
    }

    /** The rating popup that her acceptance of Vikram's interest asks for, showing the stand-in's words. */
    static Activity ratingPopup() throws IOException {
        Intent asked = acceptedInterestOf(AppStart.launch(), HIM);
        assertNotNull("closing the accepted interest opens the rating popup", asked);
        Activity rating = AppStart.open(asked);
        JsonObject words = StubServer.get().store.data.getAsJsonObject("settings").getAsJsonObject("ratingPrompt");
        int[] views = {R.id.ratingbarHeader, R.id.ratingbarTitle, R.id.ratingbarbottomTitle, R.id.button};
        String[] keys = {"RATINGHEADER", "RATINGCONTENT1", "RATINGCONTENT2", "RATINGCTA"};
        for (int i = 0; i < views.length; i++) {
            TextView shown = rating.findViewById(views[i]);
            assertEquals(Store.str(words, keys[i]), shown.getText().toString());
            DashboardJobTest.assertSeen(keys[i], shown);
        }
        DashboardJobTest.assertSeen("the stars", rating.findViewById(R.id.ratingBar));
        AppStart.shot(rating, "rating-popup");
        return rating;
    }

    /** Her finger on the popup's stars at the n-th star, then on its button. */
    static void rate(Activity rating, int n) {
        RatingBar stars = rating.findViewById(R.id.ratingBar);
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        int width = stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight();
        float x = at[0] + stars.getPaddingLeft() + width * (n - 0.1f) / stars.getNumStars(), y = at[1] + stars.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = stars.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.settle(Duration.ofMillis(100));
        assertEquals(n, stars.getRating(), 0);
        EnlargePhotoJobTest.tap(rating.findViewById(R.id.button));
    }

    @Test
    public void aLowRatingIsSentAndAsksForFeedback() throws IOException {
        Activity rating = ratingPopup();
        rate(rating, 2);
        Intent form = AppStart.waitFor(shadowOf((Application) RuntimeEnvironment.getApplication())::getNextStartedActivity);
        assertNotNull("a low rating leads to the feedback form", form);
        assertEquals(FeedBackActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2.0", rating());
        assertEquals(2.0, FeedBack.rateValue, 0);
    }

    /** Five stars are sent and ask for a review in the store, whose Yes opens the app's store page. */
    @Test
    public void aTopRatingAsksForAStoreReview() throws IOException {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        rate(ratingPopup(), 5);
        Intent review = AppStart.waitFor(app::getNextStartedActivity);
        assertNotNull("a top rating asks for a store review", review);
        assertEquals(RateUsReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("5.0", rating());
        Activity ask = AppStart.open(review);
        DashboardJobTest.assertSeen("the review's question", ask.findViewById(R.id.ratingbarbottomTitle));
        assertEquals(ask.getString(R.string.rate_us_review_title), ((TextView) ask.findViewById(R.id.ratingbarbottomTitle)).getText().toString());
        View yes = ask.findViewById(R.id.yesbutton);
        DashboardJobTest.assertSeen("the review's Yes", yes);
        DashboardJobTest.assertSeen("the review's Maybe later", ask.findViewById(R.id.notNowbutton));
        yes.performClick();
        Intent store = app.getNextStartedActivity();
        assertNotNull("Yes opens the store", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + ask.getPackageName(), store.getDataString());
    }

    /** A rating the server refuses (RESPONSECODE 2) leaves the popup open with its button back, which sends it again once the server takes it. */
    @Test
    public void aRefusedRatingCanBeSentAgain() throws IOException {
        Activity rating = ratingPopup();
        JsonObject her = StubServer.get().store.member(HER), refused = new JsonObject();
        if (!her.has("SETTINGS")) her.add("SETTINGS", new JsonObject());
        refused.addProperty("RESPONSECODE", "2");
        her.getAsJsonObject("SETTINGS").add("apprating.php", refused);
        rate(rating, 4);
        View button = rating.findViewById(R.id.button);
        assertNotNull("the refused rating's button comes back", AppStart.waitFor(() -> button.getVisibility() == View.VISIBLE ? button : null));
        assertEquals(View.GONE, rating.findViewById(R.id.ratingSubmitLoader).getVisibility());
        assertFalse("the popup stays", rating.isFinishing());
        DashboardJobTest.assertSeen("the button, for another try", button);
        her.getAsJsonObject("SETTINGS").getAsJsonObject("apprating.php").remove("RESPONSECODE");
        EnlargePhotoJobTest.tap(button);
        assertNotNull("the popup closes on the server's answer", AppStart.waitFor(() -> rating.isFinishing() ? Boolean.TRUE : null));
        assertEquals("4.0", rating());
    }

    /** Four stars are kept and thanked for; once she has rated, her next acceptance asks no more. */
    @Test
    public void fourStarsAreKeptAndSheIsNotAskedAgain() throws IOException {
        Activity rating = ratingPopup();
        ShadowToast.reset();
        rate(rating, 4);
        assertNotNull("the popup closes on the server's answer", AppStart.waitFor(() -> rating.isFinishing() ? Boolean.TRUE : null));
        assertEquals("4.0", rating());
        assertEquals(Store.str(StubServer.get().store.data.getAsJsonObject("settings").getAsJsonObject("ratingPrompt"), "MESSAGE"), ShadowToast.getTextOfLatestToast());
        assertNull("her next acceptance opens no rating popup", acceptedInterestOf(loggedOut(), NEXT));
    }
}
