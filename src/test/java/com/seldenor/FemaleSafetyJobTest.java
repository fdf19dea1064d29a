/*
 * Robolectric tests that log Priya in against the stub server and check where the female safety
 * entry points lead: the drawer image, the banners in her viewed-you list and mailbox, and each
 * card of the dashboard's promotion slot. Each test reaches her home screen through home(), then
 * clicks or taps and inspects the next intent the application started, clearing that queue first
 * so only the click's intent is read. Tests that seed the store with a view or an interest take
 * back in their finally block only what they themselves added. The stub server is started once per
 * class, before any test runs.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.response.PromoItem;
import com.seldenor.dashboard.Snap;
import com.seldenor.dashboard.SnapAdapter;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.ui.myChats.MyChatActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.contactfilters.ContactFilterNew;
import com.seldenor.view.privacy.PrivacyTab;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Priya (S100004), a woman, finds the safety guide where her dashboard's answer puts it: the drawer's safety image opens
 * its landing page, the banner of her viewed-you list and of her mailbox opens the contact filter, and each card of her
 * dashboard's promotion slot opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FemaleSafetyJobTest {

    /**
     * Priya's member id: she logs in with it, and the seeded views and interests from
     * AppStart.MEMBER are aimed at it.
     */
    static final String MEMBER = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /**
     * Launches the app, logs MEMBER in with the shared password and opens the activity the login
     * started; the cast means a login that lands anywhere but HomeScreen fails with a
     * ClassCastException.
     */
    static HomeScreen home() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        return (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The expected guide address: the stub server's base URL joined to the PRIVACYLANDINGURL value
     * of the femaleSafety block in the store's settings.
     */
    static String landingPage() {
        return StubServer.get().baseUrl() + Store.str(StubServer.get().store.data.getAsJsonObject("settings").getAsJsonObject("femaleSafety"), "PRIVACYLANDINGURL");
    }

    @Test
    public void drawerSafetyImageOpensTheLandingPage() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = home();
        // In the drawer's header, once her dashboard's answer has come.
        View safety = AppStart.waitFor(() -> {
            // Returning null while the row is missing or not VISIBLE keeps waitFor polling until
            // the dashboard answer has shown it.
            View row = home.findViewById(R.id.linear_femalesafety);
            return row != null && row.getVisibility() == View.VISIBLE ? row : null;
        });
        assertNotNull("her dashboard's answer shows the safety image", safety);
        View image = safety.findViewById(R.id.iv_femalesafety);
        // The drawer is opened and the image scrolled into view first, because assertSeen checks
        // that it is actually on screen.
        DashboardJobTest.openMenu(home);
        DashboardJobTest.scrollTo(image);
        AppStart.shot(home, "drawer-safety-image");
        DashboardJobTest.assertSeen("the drawer's safety image", image);
        shadowOf(app).clearNextStartedActivities();
        image.performClick();
        // Read without waitFor, so the click must start the guide before performClick returns.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertNotNull("the image opens the safety guide", page);
        assertEquals(ExploreWebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity guide = AppStart.open(page);
        // The guide's WebView must have loaded exactly landingPage().
        assertEquals("the landing page loads", landingPage(), shadowOf((WebView) guide.findViewById(R.id.common_webView)).getLastLoadedUrl());
    }

    @Test
    public void viewedYouBannerOpensTheContactFilter() throws IOException {
        Store store = StubServer.get().store;
        // Arun viewed her profile.
        boolean added = store.set(store.viewed, AppStart.MEMBER).add(MEMBER);
        try {
            HomeScreen home = home();
            home.openSelectedMatchesTab(MatchesJobTest.VIEWED_YOU);
            View banner = AppStart.waitFor(() -> shown(MatchesJobTest.list(home.findViewById(R.id.flMatchesContainer))));
            assertNotNull("her viewed-you list shows the safety banner", banner);
            DashboardJobTest.scrollTo(banner);
            AppStart.shot(home, "viewed-you-safety-banner");
            DashboardJobTest.assertSeen("the safety banner", banner);
            opensTheFilter(banner);
        } finally {
            if (added) store.set(store.viewed, AppStart.MEMBER).remove(MEMBER);
        }
    }

    @Test
    public void mailboxBannerOpensTheContactFilter() throws IOException {
        Store store = StubServer.get().store;
        // Arun's interest waits in her mailbox.
        Store.Communication last = store.lastBetween("EI", AppStart.MEMBER, MEMBER);
        // A fresh interest is seeded only when there is none from AppStart.MEMBER to her or the
        // last one's status is not 0; a pending one is reused, added stays null and nothing is
        // removed afterwards.
        Store.Communication added = last == null || last.status != 0 ? store.communicate("EI", AppStart.MEMBER, MEMBER, "") : null;
        try {
            HomeScreen home = home();
            home.findViewById(R.id.action_mailbox).performClick();
            View banner = AppStart.waitFor(() -> shown(home.findViewById(R.id.mbRecyclerView)));
            assertNotNull("her pending mailbox shows the safety banner", banner);
            // The list is a sheet over the tab strip: she pulls it up, then scrolls it.
            BottomSheetBehavior.from(home.findViewById(R.id.llFrameContainer)).setState(BottomSheetBehavior.STATE_EXPANDED);
            AppStart.settle(Duration.ofSeconds(1));
            DashboardJobTest.scrollTo(banner);
            AppStart.shot(home, "mailbox-safety-banner");
            DashboardJobTest.assertSeen("the safety banner", banner);
            opensTheFilter(banner);
        } finally {
            if (added != null) {
                // The removal holds the store's monitor, so it does not interleave with other code
                // that locks the same store while changing communications.
                synchronized (store) {
                    store.communications.remove(added);
                }
            }
        }
    }

    @Test
    public void promotionCardsOpenTheirScreens() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = home();
        RecyclerView slots = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        Snap promotion = DashboardJobTest.slot(slots, "SLOT6");
        assertNotNull("her dashboard shows the promotion slot", promotion);
        // What each card opens: she has no trust badge and no horoscope, and is a woman. (The safety tips' web page
        // reads its address from SAFETYCOMURL, which nothing stores: it opens on no page.)
        Map<String, Class<?>> opens = Map.of(
                home.getString(R.string.promos_female_safty), WebViewActivity.class,
                home.getString(R.string.promos_horo), ActivityEditProfile.class,
                home.getString(R.string.promos_edit_pref), OwnProfileEdit.class,
                home.getString(R.string.promos_restrict_promo), UpgradeMain.class,
                home.getString(R.string.secure_connect_promo), PrivacyTab.class,
                home.getString(R.string.promos_female_safty_privacy), ExploreWebViewActivity.class,
                home.getString(R.string.promos_video_promo), MyChatActivity.class);
        // The cards are copied once, so the loop below walks the same order the type check saw.
        List<PromoItem> cards = new ArrayList<>(promotion.getPromoList());
        TreeSet<String> types = new TreeSet<>();
        for (PromoItem card : cards) types.add(card.TYPE);
        // The card types must equal the map's keys as sets: a missing, extra or unexpected type
        // fails, while duplicate types collapse in the TreeSet and go unnoticed here.
        assertEquals(new TreeSet<>(opens.keySet()), types);

        // The slot's index in the adapter's mSnaps list tells slotView which dashboard row to lay
        // out.
        int position = ((SnapAdapter) slots.getAdapter()).mSnaps.indexOf(promotion);
        View slot = DashboardJobTest.slotView(home, slots, position);
        RecyclerView row = DiscoverJobTest.find((ViewGroup) slot);
        for (int i = 0; i < cards.size(); i++) {
            int at = i;
            // Scrolling to the card makes the row bind it; until its view holder exists, the
            // lambda returns null and waitFor retries.
            row.scrollToPosition(at);
            View card = AppStart.waitFor(() -> row.findViewHolderForAdapterPosition(at) == null ? null : row.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.card_promo));
            assertNotNull("card " + at + " is laid out", card);
            DashboardJobTest.scrollTo(card);
            // Only the first card is photographed, showing the slot as it first appears.
            if (at == 0) AppStart.shot(home, "dashboard-promotion-slot");
            DashboardJobTest.assertSeen("the card " + cards.get(at).TYPE, card);
            DashboardJobTest.assertSeen("its image", card.findViewById(R.id.promo_image));
            shadowOf(app).clearNextStartedActivities();
            card.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull("the card " + cards.get(at).TYPE + " opens a screen", next);
            // The card's type is the assertion message, so a failure names the card whose screen
            // was wrong.
            assertEquals(cards.get(at).TYPE, opens.get(cards.get(at).TYPE).getName(), next.getComponent().getClassName());
            // The privacy card must also carry the landing page in its ExploreUrlData extra.
            if (cards.get(at).TYPE.equals(home.getString(R.string.promos_female_safty_privacy))) {
                assertEquals(landingPage(), next.getStringExtra("ExploreUrlData"));
            }
        }
    }

    /** The safety banner's image in list, once the list, scrolled down row by row as she scrolls, has laid it out; or null. */
    static View shown(RecyclerView list) {
        // Each call walks the bound rows in order; at the first unbound one it scrolls there and
        // returns null, so waitFor's next call can look further. For example, with rows 0 and 1
        // bound and the banner at 3, the first call scrolls to 2 and returns null, and a later
        // call finds the image at 3. A null list returns null.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row == null) {
                list.scrollToPosition(i);
                return null;
            }
            View image = row.itemView.findViewById(R.id.iv_femalesafety);
            // The first row that holds iv_femalesafety is taken as the banner.
            if (image != null) return image;
        }
        return null;
    }

    /** Taps the banner, which opens the contact filter, and opens that. */
    static void opensTheFilter(View banner) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        banner.performClick();
        Intent filter = shadowOf(app).getNextStartedActivity();
        assertNotNull("the banner opens a screen", filter);
        assertEquals(ContactFilterNew.class.getName(), filter.getComponent().getClassName());
        // ContactFilterJobTest.open starts the filter screen from the intent, so the banner's
        // intent must open a working screen too.
        ContactFilterJobTest.open(filter);
    }
}
