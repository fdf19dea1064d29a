package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.dashboard.SnapAdapter;
import com.seldenor.services.EliteDetailActivity;
import com.seldenor.services.ServicesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.Store;
import stubserver.StubServer;

/** ServicesActivity, opened as the dashboard's assisted banner opens it, asks the server for a consultation and closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The member's last assisted-service request as the server got it (ASSIST is 1 for a consultation). */
    static String assist() {
        JsonObject settings = StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS");
        return settings == null || !settings.has("appinsertassistedservice.php") ? null : Store.str(settings.getAsJsonObject("appinsertassistedservice.php"), "ASSIST");
    }

    @Test
    public void assistedPageAsksForAConsultation() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        while (shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        JsonObject settings = StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS");
        if (settings != null) settings.remove("appinsertassistedservice.php");

        // As the dashboard's assisted banner (slot 14) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicesActivity.class);
        intent.putExtra("source", "71");
        Activity services = AppStart.open(intent);
        // With the elite promotion on, the page opens on the elite tab beside it; the member taps the assisted one.
        com.google.android.material.tabs.TabLayout tabs = services.findViewById(R.id.tabs);
        if (tabs.isShown()) tabs.getTabAt(0).select();
        AppStart.settle(java.time.Duration.ofMillis(500));
        AppStart.shot(services, "assisted");
        DashboardJobTest.assertSeen("the assisted page's consultation button", services.findViewById(R.id.consultation));
        assertNotEquals("opening the page asks for nothing", "1", assist());

        services.findViewById(R.id.consultation).performClick();
        assertNotNull("the server gets the consultation request", AppStart.waitFor(() -> "1".equals(assist()) ? true : null));
        AppStart.waitFor(() -> services.isFinishing() ? true : null);
        assertTrue("the page closes once the server has it", services.isFinishing());
    }

    /** The dashboard's wedding-service slot shows the server's service banners; a banner opens that service's page on its own tab. */
    @Test
    public void weddingServiceBannerOpensTheServicePage() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        com.seldenor.home.HomeScreen home = (com.seldenor.home.HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        androidx.recyclerview.widget.RecyclerView list = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        com.seldenor.dashboard.Snap services = DashboardJobTest.slot(list, "SLOT16");
        assertNotNull("the wedding-service slot is filled", services);
        // He takes part in no rewards: the slot holds the services alone, as the data lists them.
        assertEquals("Dashboard/Photography", services.getApps().get(0).getName());
        int position = ((com.seldenor.dashboard.SnapAdapter) list.getAdapter()).mSnaps.indexOf(services);
        list.scrollToPosition(position);
        View banner = AppStart.waitFor(() -> list.findViewHolderForAdapterPosition(position) == null ? null
                : list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.slot9layout));
        assertNotNull("the slot shows its banners", banner);
        AppStart.shot(home, "dashboard-wedding-services");
        // The slot lies below the dashboard's fold, which its list does not scroll to here: shown, with its size.
        assertTrue("the first wedding-service banner is shown", banner.isShown() && banner.getWidth() > 0 && banner.getHeight() > 0);
        shadowOf(app).clearNextStartedActivities();
        banner.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the banner opens a page", next);
        assertEquals(com.seldenor.services.WeddingServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dashboard/Photography", next.getStringExtra("pageslot9"));
        // The banner's id is the service's place among the tabs: the page opens on Photography's own tab, whose
        // link takes the page's tracking as its query.
        androidx.fragment.app.FragmentActivity page = (androidx.fragment.app.FragmentActivity) AppStart.open(next);
        com.google.android.material.tabs.TabLayout tabs = page.findViewById(R.id.tabs);
        AppStart.shot(page, "wedding-service-photography");
        assertEquals("Photography", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        DashboardJobTest.assertSeen("the Photography tab", tabs);
        androidx.fragment.app.Fragment shown = page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpPager + ":" + tabs.getSelectedTabPosition());
        android.net.Uri url = android.net.Uri.parse(shadowOf((android.webkit.WebView) shown.getView().findViewById(R.id.webview_page)).getLastLoadedUrl());
        assertEquals("/webview/weddingservices/photography", url.getPath());
        assertEquals("BM-APP-DASHBOARD", url.getQueryParameter("utm_source"));
        assertEquals(AppStart.MEMBER, url.getQueryParameter("matriid"));
    }

    /** With the elite promotion on (the member statistics say so), the first home screen's elite card (slot 14) opens the elite page of ServicesActivity, whose "know more" opens the elite details, whose "get in touch" the server keeps as a lead. */
    @Test
    public void elitePageKnowMoreOpensTheEliteDetails() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Activity home = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the member statistics bring the elite promotion", AppStart.waitFor(() -> AppState.getInstance().ELITEPROMOENABLE == 1 ? true : null));
        shadowOf(app).clearNextStartedActivities();

        // The dashboard's slot 14, built before the member statistics came, shows the elite card on this first home screen.
        RecyclerView list = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        String title = home.getString(R.string.dash_slot10_elite_title);
        assertNotNull("slot 14 holds the elite card", AppStart.waitFor(() -> DashboardJobTest.slot(list, "SLOT14").getApps().stream().filter(a -> title.equals(a.getName())).findFirst().orElse(null)));
        int position = ((SnapAdapter) list.getAdapter()).mSnaps.indexOf(DashboardJobTest.slot(list, "SLOT14"));
        View slot = DashboardJobTest.slotView(home, list, position);
        View card = AppStart.waitFor(() -> ChatJobTest.textShown(slot, title));
        assertNotNull("the elite card is drawn", card);
        DashboardJobTest.scrollTo(card);
        AppStart.shot(home, "elite-card");
        DashboardJobTest.assertSeen("the elite card", card);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the card opens a screen", intent);
        assertEquals(ServicesActivity.class.getName(), intent.getComponent().getClassName());
        Activity services = AppStart.open(intent);
        View knowMore = AppStart.waitFor(() -> {
            View v = services.findViewById(R.id.txt_knowmore);
            return v != null && v.isShown() && v.getWidth() > 0 ? v : null;
        });
        assertNotNull("know more shows", knowMore);
        knowMore.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EliteDetailActivity.class.getName(), next.getComponent().getClassName());

        // The elite details show their title and a worded "get in touch", whose lead the server keeps and thanks for.
        JsonObject settings = StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS");
        if (settings != null) settings.remove("apppromolead.php");
        Activity details = AppStart.open(next);
        AppStart.shot(details, "elite-details");
        DashboardJobTest.assertSeen("the details' title", ChatJobTest.textShown(details.findViewById(R.id.toolbar), details.getString(R.string.elite_matrimony)));
        TextView getInTouch = details.findViewById(R.id.interest_text);
        DashboardJobTest.assertSeen("get in touch", getInTouch);
        assertEquals("Get in touch", getInTouch.getText().toString());
        ShadowToast.reset();
        getInTouch.performClick();
        try {
            assertNotNull("the page thanks the member", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
            assertEquals("Thank you for your interest. We will get in touch with you shortly", ShadowToast.getTextOfLatestToast());
            assertEquals("the server keeps the elite lead", "2", Store.str(StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS").getAsJsonObject("apppromolead.php"), "PROMOCODE"));
            assertTrue("the page closes", details.isFinishing());
        } finally {
            StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS").remove("apppromolead.php");
            // The app keeps the interest in its process state, which the next test (a new process for the member) starts without.
            AppState.getInstance().eliteinterestcheck = false;
        }
    }
}
