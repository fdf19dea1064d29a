package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.editprof.ProfileAnalyzer;
import com.seldenor.home.HomeScreen;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;

import prefs.PreferenceStore;
import stubserver.Store;
import stubserver.StubServer;

/** S100005's declined mailbox tab opens with the profile analyser promo; its button opens ProfileAnalyzer, which lists what her profile lacks and counts it in its title. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)

public class ProfileAnalyzerJobTest {

    static final String MEMBER = "S100005";
    private Store.Communication declined;
    private com.google.gson.JsonElement horoscope;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void forget() {
        StubServer.get().store.communications.remove(declined);
        if (horoscope != null) StubServer.get().store.member(MEMBER).add("HOROSCOPE", horoscope);
    }

    @Test
    public void declinedTabHeaderOpensTheAnalyser() throws IOException {
        // An interest she declined, put straight into the stand-in.
        declined = StubServer.get().store.communicate("EI", "S100003", MEMBER, "");
        declined.status = 2;
        // Her horoscope taken out of her record for the test: she lacks it alone.
        horoscope = StubServer.get().store.member(MEMBER).remove("HOROSCOPE");
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // She has tapped the assisted-service promo before (the adapter's own flag), so the header is
        // the analyser promo whatever the mailbox visit count.
        new PreferenceStore("RememberPassword").putInt(MEMBER + "_Assist_decline_promo", 1);

        home.findViewById(R.id.action_mailbox).performClick();
        View declinedTab = AppStart.waitFor(() -> home.findViewById(R.id.declineCardTxt));
        assertNotNull("the mailbox opens", declinedTab);
        DashboardJobTest.assertSeen("the declined tab", declinedTab);
        declinedTab.performClick();
        View promo = AppStart.waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.mbRecyclerView);
            return list != null && list.getChildCount() > 1 ? list.getChildAt(0).findViewById(R.id.promoBtnPhoto) : null;
        });
        assertNotNull("the declined list opens with the analyser promo", promo);
        RecyclerView list = home.findViewById(R.id.mbRecyclerView);
        assertEquals("the header and her declined interest", 2, list.getAdapter().getItemCount());

        shadowOf(home).clearNextStartedActivities();
        promo.performClick();
        Intent analyser = shadowOf(home).getNextStartedActivity();
        assertNotNull("the promo opens a screen", analyser);
        assertEquals(ProfileAnalyzer.class.getName(), analyser.getComponent().getClassName());
        assertEquals("the promo is marked as used", 1, new PreferenceStore("RememberPassword").get(MEMBER + "_Profile_Analyzer", 0));

        // Her photo and star, as the member statistics gave them at the home screen's start.
        Activity screen = AppStart.open(analyser);
        // The radar runs its five steps (2.5 s each) before offering the results.
        View steps = screen.findViewById(R.id.analyze_analyze);
        assertNotNull("the analysis ends", AppStart.waitFor(() -> steps.getVisibility() == View.GONE ? steps : null));
        AppStart.shot(screen, "analyser-done");
        DashboardJobTest.assertSeen("the analyser's button", screen.findViewById(R.id.analyze_cta));
        screen.findViewById(R.id.analyze_cta).performClick();
        AppStart.settle(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pager_process).getVisibility());
        // No horoscope: one card, counted in the title, which names it.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pages_shown)).getAdapter().getCount());
        TextView title = screen.findViewById(R.id.analyze_error_title);
        assertEquals(String.format(screen.getString(R.string.radar_error_title), "1", screen.getString(R.string.prof_analy_horo)), title.getText().toString());
        assertTrue(title.isShown() && title.getWidth() > 0);
        AppStart.shot(screen, "analyser-title");
    }
}
