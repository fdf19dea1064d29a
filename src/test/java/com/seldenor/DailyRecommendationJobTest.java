package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.seldenor.dailyswipe.DailySwipe;
import com.seldenor.dailyswipe.SwipeStack;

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

/** S100001 swipes his daily recommendation's top card to the right and an interest reaches her. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyRecommendationJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void swipeRightSendsInterestToTheTopCard() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // As the dashboard's daily recommendations slot opens it.
        Activity daily = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), DailySwipe.class));
        SwipeStack stack = daily.findViewById(R.id.swipeStack);
        View top = AppStart.waitFor(stack::getTopView);
        assertNotNull("the day's recommendations arrive", top);
        // His preference (21-30, religion 1, never married) leaves Priya as the one card.
        assertEquals("S100004", AppState.getInstance().daily6_list.get(stack.getCurrentPosition()).ID);
        assertNull(StubServer.get().store.lastBetween("EI", AppStart.MEMBER, "S100004"));

        drag(stack, stack.getWidth() * 0.6f);
        // The first right swipe a member makes stops at a one-time note that it sends an interest.
        Dialog note = ShadowDialog.getLatestDialog();
        assertNotNull("the one-time note on swiping right", note);
        note.findViewById(R.id.alert_ok).performClick();
        AppStart.settle(Duration.ofSeconds(1));
        assertNotNull("the interest is sent", AppStart.waitFor(() -> StubServer.get().store.lastBetween("EI", AppStart.MEMBER, "S100004")));
        assertEquals("the card is marked liked", 1, AppState.getInstance().daily6_list.get(0).liked);
        assertNull("the stack is done", stack.getTopView());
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
