package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.viewprofile.Astro_Match_Check;
import com.seldenor.viewprofile.HoroDialogActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;

import horoscope.HoroscopeAuth;
import stubserver.Store;
import stubserver.StubServer;

/** A paid member (made paid by the test) opens S100004's horoscope: the server's horoscope goes to the web view as an image page; her profile shows the match of their horoscopes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HoroscopeJobTest {

    static final String VIEWED = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unpaidAgain() {
        Store store = StubServer.get().store;
        store.member(AppStart.MEMBER).addProperty("PAID", false);
        store.member(VIEWED).remove("HOROSCOPE");
        store.member(AppStart.MEMBER).remove("ASTROOPTIONS");
    }

    /** He is made paid and she has a horoscope (both put back after each test). */
    static JsonObject paidAndHerHoroscope() {
        Store store = StubServer.get().store;
        store.member(AppStart.MEMBER).addProperty("PAID", true);
        JsonObject horoscope = new JsonObject();
        horoscope.addProperty("HOROTYPE", 1);
        horoscope.addProperty("HOROURL", StubServer.get().baseUrl() + "horoscope/" + VIEWED + ".jpg");
        store.member(VIEWED).add("HOROSCOPE", horoscope);
        return horoscope;
    }

    @Test
    public void paidMemberSeesTheHoroscope() throws IOException {
        JsonObject horoscope = paidAndHerHoroscope();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals("P", AppState.getInstance().getMemberType());

        // As the profile screen opens it for an unprotected horoscope (ViewProfileViewModel, HoroDialogActivity extras).
        HoroscopeAuth.matriId = VIEWED;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HoroDialogActivity.class);
        open.putExtra("Member_Name", "Priya Sharma");
        open.putExtra("MatriId", VIEWED);
        open.putExtra("Horo_Check", "Y");
        open.putExtra("Horo_Protected", "N");
        open.putExtra("viewprofilegender", "F");
        open.putExtra("HOROSCOPERESULT_CALLBACK", 0);
        Activity dialog = AppStart.open(open);
        assertNotNull("the horoscope dialog closes on the server's answer", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));

        Intent web = shadowOf(dialog).getNextStartedActivity();
        assertNotNull("the horoscope is shown in the web view", web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("HoroType", 0));
        assertEquals(VIEWED, web.getStringExtra("VIEWMATRIID"));
        assertEquals(horoscope.get("HOROURL").getAsString(), web.getStringExtra("DOWNLOADURL"));
        assertTrue(web.getStringExtra("HoroUrlData"), web.getStringExtra("HoroUrlData").contains("Horoscope of Priya Sharma (" + VIEWED + ")"));
    }
    @Test
    public void profileShowsTheHoroscopeMatchOfTheTwo() throws IOException {
        Store store = StubServer.get().store;
        paidAndHerHoroscope();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        Activity home = AppStart.open(shadowOf(app).getNextStartedActivity());

        // Her profile, opened as a list opens one (Constants.callViewProfile), asks for the match of their horoscopes.
        ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
        data.MatriId = VIEWED;
        data.Member_Name = store.member(VIEWED).get("NAME").getAsString();
        data.inbox_photoviewer = "inbox_photoviewer";
        Constants.callViewProfile(home, data, false, 2);
        Activity screen = AppStart.open(shadowOf(app).getNextStartedActivity());
        // His star 3 and raasi 1 against her star 4 and raasi 2 (stub-data.json): 100 - 2 - 5.
        TextView match = AppStart.waitFor(() -> textIn(screen.getWindow().getDecorView(), "Your horoscopes are 93% compatible"));
        assertNotNull("the profile shows the match of their horoscopes", match);
        assertTrue(match.isShown() && match.getWidth() > 0);
        // Scrolled to, as a member scrolls down her profile to its religious details.
        match.requestRectangleOnScreen(new Rect(0, 0, match.getWidth(), match.getHeight()), true);
        AppStart.settle(Duration.ofMillis(500));
        AppStart.shot(screen, "horoscope-match");
    }

    @Test
    public void astroMatchGeneratesTheMatchReport() throws IOException {
        paidAndHerHoroscope();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.open(shadowOf(app).getNextStartedActivity());

        // As the horoscope match page's menu opens it (WebViewActivity, edit_astro_match).
        Intent open = new Intent(app, Astro_Match_Check.class);
        open.putExtra("MEM_NAME", "Priya Sharma");
        open.putExtra("VIEWMATRIID", VIEWED);
        Activity screen = AppStart.open(open);
        Spinner type = screen.findViewById(R.id.Report_type);
        assertNotNull("the form shows the report options the server holds", AppStart.waitFor(() -> type.getSelectedItemPosition() == 1 ? Boolean.TRUE : null));
        View generate = screen.findViewById(R.id.generate_astro_match);
        DashboardJobTest.assertSeen("the generate control", generate);
        AppStart.shot(screen, "astro-match");

        generate.performClick();
        Intent report = AppStart.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull("generate opens the match report", report);
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // His star 3 and raasi 1 against her star 4 and raasi 2 (stub-data.json): 100 - 2 - 5.
        assertTrue(report.getStringExtra("HoroUrlData"), report.getStringExtra("HoroUrlData").endsWith("/" + VIEWED + "/93.html"));
    }

    /** The text view under root that shows text. */
    static TextView textIn(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = textIn(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
