package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.seldenor.daily6.Daily6ViewprofileActivity;
import com.seldenor.dailyswipe.DailySwipe;
import com.seldenor.dailyswipe.SwipeStack;
import com.seldenor.home.PPAwarenessPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

/** Daily recommendations: a right swipe of the top card sends her an interest, a left swipe skips to the next card, its shortlist control shortlists her. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyRecommendationJobTest {

    /** Members whose day's cards no other test sees, so they are all unseen. */
    static final String RIGHT_SWIPER = "S100002";
    static final String LEFT_SWIPER = "S100003";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void swipeRightSendsInterestToTheTopCard() throws IOException {
        SwipeStack stack = openDaily(RIGHT_SWIPER);
        String card = AppState.getInstance().daily6_list.get(stack.getCurrentPosition()).ID;
        assertNull(StubServer.get().store.lastBetween("EI", RIGHT_SWIPER, card));

        try {
            drag(stack, stack.getWidth() * 0.6f);
            // The first right swipe a member makes stops at a one-time note that it sends an interest.
            Dialog note = ShadowDialog.getLatestDialog();
            assertNotNull("the one-time note on swiping right", note);
            note.findViewById(R.id.alert_ok).performClick();
            AppStart.settle(Duration.ofSeconds(1));
            assertNotNull("the interest is sent", AppStart.waitFor(() -> StubServer.get().store.lastBetween("EI", RIGHT_SWIPER, card)));
            assertEquals("the card is marked liked", 1, AppState.getInstance().daily6_list.get(0).liked);
            assertEquals("the next card is on top", 1, stack.getCurrentPosition());
        } finally {
            // his interest is taken back, so that her view of his profile in a later test shows none
            synchronized (StubServer.get().store) {
                StubServer.get().store.communications.removeIf(c -> c.from.equals(RIGHT_SWIPER) && c.to.equals(card));
            }
        }
    }

    @Test
    public void swipeLeftSkipsTheCardWithoutInterest() throws IOException {
        SwipeStack stack = openDaily(LEFT_SWIPER);
        String card = AppState.getInstance().daily6_list.get(stack.getCurrentPosition()).ID;

        drag(stack, -stack.getWidth() * 0.6f);
        AppStart.settle(Duration.ofSeconds(1));
        assertEquals("the next card is on top", 1, stack.getCurrentPosition());
        assertNull("a skip sends nothing", StubServer.get().store.lastBetween("EI", LEFT_SWIPER, card));
        assertEquals(0, AppState.getInstance().daily6_list.get(0).liked);
    }

    @Test
    public void shortlistControlOfTheTopCardShortlistsHer() throws IOException {
        SwipeStack stack = openDaily(LEFT_SWIPER);
        String card = AppState.getInstance().daily6_list.get(stack.getCurrentPosition()).ID;
        java.util.Set<String> shortlisted = StubServer.get().store.set(StubServer.get().store.shortlists, LEFT_SWIPER);
        try {
            AppStart.shot((Activity) stack.getContext(), "daily-card");
            DashboardJobTest.assertSeen("the like line", stack.getTopView().findViewById(R.id.daily_action_title));
            DashboardJobTest.assertSeen("the interest control", stack.getTopView().findViewById(R.id.daily_action_Interest));
            DashboardJobTest.assertSeen("the skip control", stack.getTopView().findViewById(R.id.daily_action_Skip));
            View shortlist = stack.getTopView().findViewById(R.id.daily_action_Shortlist);
            DashboardJobTest.assertSeen("the shortlist control", shortlist);
            // A member's taps lie more than the double-tap guard (a second) apart.
            AppStart.settle(Duration.ofSeconds(1));
            shortlist.performClick();
            assertNotNull("she is shortlisted on the server", AppStart.waitFor(() -> shortlisted.contains(card) ? Boolean.TRUE : null));
            assertEquals("the next card is on top", 1, stack.getCurrentPosition());
        } finally {
            shortlisted.remove(card);
        }
    }

    @Test
    public void tapOnTheTopCardOpensHerProfile() throws IOException {
        SwipeStack stack = openDaily(LEFT_SWIPER);
        String card = AppState.getInstance().daily6_list.get(stack.getCurrentPosition()).ID;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // A finger put on the card and lifted where it was.
        drag(stack, 0);
        Intent opened = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the tap opens her profile", opened);
        assertEquals(Daily6ViewprofileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(card, opened.getStringExtra("MatriId"));
        Activity profile = AppStart.open(opened);
        String name = stubserver.Store.str(StubServer.get().store.member(card), "NAME");
        TextView shown = AppStart.waitFor(() -> ViewProfileJobTest.nameOnPage(profile.getWindow().getDecorView(), name));
        AppStart.shot(profile, "daily-profile");
        assertNotNull("her profile shows her name", shown);
        DashboardJobTest.assertSeen("her name", shown);
    }

    @Test
    public void theDaysLastCardSkippedAsksHowWellTheyMatch() throws IOException {
        SwipeStack stack = openDaily(LEFT_SWIPER);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        int cards = AppState.getInstance().daily6_list.size();
        for (int i = 0; i < cards; i++) {
            drag(stack, -stack.getWidth() * 0.6f);
            AppStart.settle(Duration.ofSeconds(1));
        }
        // With the day's cards all seen, the rating of how well they match her preference opens.
        Intent opened = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the last card opens the rating page", opened);
        assertEquals(PPAwarenessPage.class.getName(), opened.getComponent().getClassName());
        Activity rating = AppStart.open(opened);
        AppStart.shot(rating, "daily-rating");
        TextView question = rating.findViewById(R.id.content);
        assertEquals(rating.getString(R.string.pp_awareness_question), question.getText().toString());
        DashboardJobTest.assertSeen("the question", question);
        DashboardJobTest.assertSeen("the stars to rate with", rating.findViewById(R.id.stars_layout));
        DashboardJobTest.assertSeen("the first star", rating.findViewById(R.id.star1));
        StubServer.get().store.viewed.remove(LEFT_SWIPER);
    }

    /** Logs member in and opens the daily recommendations as the dashboard's slot does; returns the card stack once filled. */
    static SwipeStack openDaily(String member) throws IOException {
        // The cards are the matches the member has not viewed yet; profiles viewed in other tests don't count here.
        StubServer.get().store.viewed.remove(member);
        AppStart.logIn(AppStart.launch(), member, AppStart.PASSWORD);
        Activity daily = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), DailySwipe.class));
        SwipeStack stack = daily.findViewById(R.id.swipeStack);
        assertNotNull("the day's recommendations arrive", AppStart.waitFor(stack::getTopView));
        DashboardJobTest.assertSeen("the top card", stack.getTopView());
        // Their preferences (22-33 / 20-32) give Priya, Anjali and Fatima, the cards they have not seen.
        assertTrue(AppState.getInstance().daily6_list.size() > 1);
        return stack;
    }

    /** A finger put on the middle of the stack, moved dx to the side and lifted. */
    static void drag(View stack, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = stack.getWidth() / 2f, y = stack.getHeight() / 2f;
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y, 0));
        }
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
    }
}
