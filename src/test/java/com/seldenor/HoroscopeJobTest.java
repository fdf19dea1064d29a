/*
 * Tests the horoscope features that AppStart.MEMBER reaches from the profile of member S100005,
 * against StubServer. herProfile opens that profile by id and waits until the profile's view model
 * reports a horoscope. It then clears the started-activity list, so the next started intent
 * belongs to the test's own click. menuHoroscope clicks the profile menu's Horoscope item and
 * returns the intent it starts. Tests set PAID on the member's store record to choose between the
 * unpaid offer (AddHoroToViewHoro) and the paid path (HoroDialogActivity, then WebViewActivity).
 * The cleanup sets PAID back to false and removes ASTROOPTIONS, so each test starts from an unpaid
 * member. textIn searches a view tree for a TextView with an exact text, used to find the match
 * line.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.viewprofile.AddHoroToViewHoro;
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

import stubserver.Store;
import stubserver.StubServer;

/**
 * S100005 has a horoscope (stub-data.json). From her profile's menu an unpaid S100001 is offered the horoscope
 * (AddHoroToViewHoro); made paid by the test, the menu's horoscope opens the horoscope dialog, whose server answer goes
 * to the web view as an image page; and her profile shows the match of their horoscopes, whose report opens the astro
 * match's options.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HoroscopeJobTest {

    /**
     * The viewed member, whose store record holds HOROSCOPE with HOROTYPE and HOROURL, read by the
     * paid test.
     */
    static final String VIEWED = "S100005";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unpaidAgain() {
        // Tests set PAID to true, so this runs after each one to keep the next test's member
        // unpaid.
        StubServer.get().store.member(AppStart.MEMBER).addProperty("PAID", false);
        // Removed so any astro-match options on the member record do not carry into the next test.
        StubServer.get().store.member(AppStart.MEMBER).remove("ASTROOPTIONS");
    }

    /** Her profile as S100001 opens it by her id (Search_by_id), once it tells that she has a horoscope. */
    static FragmentActivity herProfile() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // A FragmentActivity is needed because the horoscope flag is read from a fragment in its
        // support fragment manager.
        FragmentActivity screen = (FragmentActivity) SearchByIdJobTest.profileOf(VIEWED);
        // The flag is "Y" only once the profile's data has loaded, so this polls the fragments
        // until one reports it; a null result fails the assert.
        assertNotNull("the profile tells that she has a horoscope", AppStart.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ViewProfileNewFragment && "Y".equals(((ViewProfileNewFragment) f).vpViewModel.getHoro_Check())) return Boolean.TRUE;
            }
            return null;
        }));
        // Opening the profile starts activities of its own; clearing them lets menuHoroscope's
        // read return only the menu item's screen.
        shadowOf(app).clearNextStartedActivities();
        return screen;
    }

    /** The screen the profile's menu item Horoscope starts. */
    static Intent menuHoroscope(FragmentActivity screen) {
        shadowOf(screen).clickMenuItem(R.id.vp_horoscope);
        // Polls the application's started list, because the menu click may start the screen only
        // after a server answer.
        return AppStart.waitFor(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unpaidMemberIsOfferedHerHoroscopeFromHerProfile() throws IOException {
        FragmentActivity screen = herProfile();
        // Unpaid is seen by the app as member type F; the paid test expects P.
        assertEquals("F", AppState.getInstance().getMemberType());
        Intent offer = menuHoroscope(screen);
        assertNotNull("the menu's horoscope opens a screen", offer);
        assertEquals(AddHoroToViewHoro.class.getName(), offer.getComponent().getClassName());
        // He has no horoscope of his own (apphorointermediate.php HOROSCOPERESULT 1): add his, or upgrade.
        assertEquals(1, offer.getIntExtra("HOROSCOPERESULT", 0));
        // The offer carries the viewed member's id.
        assertEquals(VIEWED, offer.getStringExtra("MatriId"));
        Activity page = AppStart.open(offer);
        // The unpaid member gets the without-horoscope layout, with its text and an upgrade
        // control, and the offer stays open.
        assertEquals(View.VISIBLE, page.findViewById(R.id.without_horoscope_container).getVisibility());
        DashboardJobTest.assertSeen("why the horoscope waits", page.findViewById(R.id.without_horoscope_content));
        DashboardJobTest.assertSeen("the upgrade control", page.findViewById(R.id.upgrade_now_btn_without_horo));
        assertFalse("the offer stays open", page.isFinishing());
    }

    @Test
    public void paidMemberSeesTheHoroscope() throws IOException {
        Store store = StubServer.get().store;
        // Set before the profile opens, so the app reads the member type as P.
        store.member(AppStart.MEMBER).addProperty("PAID", true);
        FragmentActivity screen = herProfile();
        assertEquals("P", AppState.getInstance().getMemberType());

        Intent open = menuHoroscope(screen);
        assertNotNull("the menu's horoscope opens a screen", open);
        assertEquals(HoroDialogActivity.class.getName(), open.getComponent().getClassName());
        Activity dialog = AppStart.open(open);
        // The dialog finishes once the server answers, and starts the web view from itself.
        assertNotNull("the horoscope dialog closes on the server's answer", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));

        // Read from the dialog's shadow because the web view was started from the dialog.
        Intent web = shadowOf(dialog).getNextStartedActivity();
        assertNotNull("the horoscope is shown in the web view", web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        JsonObject horoscope = store.member(VIEWED).getAsJsonObject("HOROSCOPE");
        // Each extra is checked against the viewed member's HOROSCOPE record: the type as stored,
        // and the download URL as the server's base URL plus HOROURL.
        assertEquals(horoscope.get("HOROTYPE").getAsInt(), web.getIntExtra("HoroType", 0));
        assertEquals(VIEWED, web.getStringExtra("VIEWMATRIID"));
        assertEquals(StubServer.get().baseUrl() + horoscope.get("HOROURL").getAsString(), web.getStringExtra("DOWNLOADURL"));
        String name = Store.str(store.member(VIEWED), "NAME");
        // The HTML passed as HoroUrlData must carry the title built from the member's NAME and id.
        assertTrue(web.getStringExtra("HoroUrlData"), web.getStringExtra("HoroUrlData").contains("Horoscope of " + name + " (" + VIEWED + ")"));
        // The page asks for his membership details, whose add-on gateways and payment help line it reads.
        AppStart.open(web);
        String helpLine = store.data.getAsJsonObject("settings").getAsJsonObject("helpLine").get("payment").getAsString();
        // The web view keeps the payment help line in the static WebViewActivity.tollfree_number;
        // this waits until it equals the store's settings value.
        assertEquals("the page keeps the payment help line", helpLine, AppStart.waitFor(() -> helpLine.equals(WebViewActivity.tollfree_number) ? helpLine : null));
    }

    @Test
    public void profileShowsTheHoroscopeMatchWhoseReportOpensTheAstroMatch() throws IOException {
        StubServer.get().store.member(AppStart.MEMBER).addProperty("PAID", true);
        FragmentActivity screen = herProfile();
        // His star 3 and raasi 1 against her star 2 and raasi 1 (stub-data.json): 100 - 2.
        TextView match = AppStart.waitFor(() -> textIn(screen.getWindow().getDecorView(), "Your horoscopes are 98% compatible"));
        assertNotNull("the profile shows the match of their horoscopes", match);
        // Brought into view before the screenshot and the visibility check.
        ReplyJobTest.bringUp(screen, match);
        AppStart.shot(screen, "horoscope-match");
        DashboardJobTest.assertSeen("the match of their horoscopes", match);

        // The match's report (apphoromatchastrovision.php) opens in the web view with the astro match's menu.
        View report = screen.findViewById(R.id.vpViewReport);
        DashboardJobTest.scrollTo(report);
        DashboardJobTest.assertSeen("the match's report", report);
        report.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent web = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the report opens the web view", web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // ASTROENABLE set to 1 is the extra the report passes to the web view.
        assertEquals(1, web.getIntExtra("ASTROENABLE", 0));
        // The page path ends with the two ids and the same 98 that the match line shows.
        assertTrue(web.getStringExtra("HoroUrlData"), web.getStringExtra("HoroUrlData").endsWith("/" + AppStart.MEMBER + "/" + VIEWED + "/98.html"));
        Activity page = AppStart.open(web);
        // The web view's menu item is clicked through the shadow, as with the profile's menu.
        shadowOf(page).clickMenuItem(R.id.edit_astro_match);
        Intent options = shadowOf(app).getNextStartedActivity();
        assertNotNull("the menu opens the astro match's options", options);
        assertEquals(Astro_Match_Check.class.getName(), options.getComponent().getClassName());
        assertEquals(VIEWED, options.getStringExtra("VIEWMATRIID"));
        Activity check = AppStart.open(options);
        assertFalse("the astro match's options stay open", check.isFinishing());
        Spinner type = check.findViewById(R.id.Report_type);
        // The spinner reaching position 1 is taken as the sign that the form has loaded the report
        // options from the server.
        assertNotNull("the form shows the report options the server holds", AppStart.waitFor(() -> type.getSelectedItemPosition() == 1 ? Boolean.TRUE : null));
        View generate = check.findViewById(R.id.generate_astro_match);
        DashboardJobTest.assertSeen("the generate control", generate);
        AppStart.shot(check, "astro-match");
        generate.performClick();
        // Generate starts the next screen from the check activity, so its shadow's started list is
        // polled.
        Intent generated = AppStart.waitFor(() -> shadowOf(check).getNextStartedActivity());
        assertNotNull("generate opens the match report", generated);
        assertEquals(WebViewActivity.class.getName(), generated.getComponent().getClassName());
        // Only the tail with the viewed id and 98 is checked here, unlike the report's path with
        // both ids.
        assertTrue(generated.getStringExtra("HoroUrlData"), generated.getStringExtra("HoroUrlData").endsWith("/" + VIEWED + "/98.html"));
    }

    /** The text view under root that shows text. */
    static TextView textIn(View root, String text) {
        // Depth-first and root first: the first TextView whose whole text equals the given text
        // wins; partial matches do not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        // Non-group views end the loop at once, so a leaf that does not match falls through to
        // null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = textIn(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        // Null when no view in the tree shows the text, which keeps the caller's waitFor polling.
        return null;
    }
}
