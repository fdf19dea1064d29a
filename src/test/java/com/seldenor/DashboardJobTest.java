package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.dashboard.Snap;
import com.seldenor.dashboard.SnapAdapter;
import com.seldenor.editprof.BulkEiPromo;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.weddingpartner.WeddingPartnerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.response.ProfileResponse;
import stubserver.Store;
import stubserver.StubServer;

/** After S100001's login, HomeScreen's dashboard shows his name, who viewed him, his awaiting interest, and a viewer's card opens her profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardJobTest {

    static final String[] VIEWERS = {"S100004", "S100005", "S100006"};

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** That a member sees view: shown, laid out with a size, and at least partly inside the window. */
    static void assertSeen(String what, View view) {
        assertNotNull(what, view);
        assertTrue(what + " is shown", view.isShown());
        assertTrue(what + " has a size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(what + " lies in the window", view.getGlobalVisibleRect(new Rect()));
    }

    /** Scrolls what holds view (scroll views, lists) until view is on the screen, as a member scrolls to it. */
    static void scrollTo(View view) {
        // Until it lies in the window, as what holds it (a settling drawer, slots still filling) may move it meanwhile.
        AppStart.waitFor(() -> {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            AppStart.settle(Duration.ofMillis(200));
            return view.getGlobalVisibleRect(new Rect()) ? Boolean.TRUE : null;
        });
    }

    /** Opens the home screen's drawer with its menu button, as the member does; its menu list. */
    static RecyclerView openMenu(android.app.Activity home) {
        // Found once the dashboard is drawn: it shows after the member statistics are kept.
        View menu = AppStart.waitFor(() -> {
            View button = home.findViewById(R.id.db_promo_hamber_image);
            return button != null && button.isShown() ? button : null;
        });
        assertNotNull("the menu button shows", menu);
        menu.performClick();
        assertNotNull("the drawer opens", AppStart.waitFor(() -> {
            DrawerLayout drawer = home.findViewById(R.id.compose_drawer);
            if (drawer == null) return null;
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) ? Boolean.TRUE : null;
        }));
        return home.findViewById(R.id.menuRecycleView);
    }

    /** The row of list (the drawer's menu or an open group's sub-list) named name, scrolled into sight. */
    static View menuRow(android.app.Activity home, RecyclerView list, int name) {
        // Looked for anew each time: an answer that arrives meanwhile (a chat count) binds the menu's rows again.
        View row = AppStart.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                TextView text = child.findViewById(R.id.left_menu_item_name);
                if (text != null && home.getString(name).contentEquals(text.getText())) {
                    text.requestRectangleOnScreen(new Rect(0, 0, text.getWidth(), text.getHeight()), true);
                    AppStart.settle(Duration.ofMillis(200));
                    return text.isShown() && text.getGlobalVisibleRect(new Rect()) ? child : null;
                }
            }
            return null;
        });
        assertNotNull("the menu offers " + home.getString(name), row);
        assertSeen("the menu row " + home.getString(name), row.findViewById(R.id.left_menu_item_name));
        return row;
    }

    /** In the drawer, taps the group named group and then the row named row of the sub-list it opens; the screen this starts. */
    static Intent openFromMenuGroup(android.app.Activity home, int group, int row) throws IOException {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        RecyclerView menu = openMenu(home);
        // A member's taps lie more than the menu's double-tap guard (a second) apart.
        AppStart.settle(Duration.ofSeconds(1));
        menuRow(home, menu, group).performClick();
        AppStart.settle(Duration.ofSeconds(1));
        menuRow(home, menuRow(home, menu, group).findViewById(R.id.submenuRecycleView), row);
        AppStart.shot(home, "menu-group-open");
        while (app.getNextStartedActivity() != null) { }
        AppStart.settle(Duration.ofSeconds(1));
        // Found again after the pause, as an answer meanwhile may bind the rows again.
        menuRow(home, menuRow(home, menu, group).findViewById(R.id.submenuRecycleView), row).performClick();
        Intent started = app.getNextStartedActivity();
        assertNotNull(home.getString(row) + " opens a screen", started);
        return started;
    }

    /** The dashboard's view of slot at position, once laid out, its header folded away as a member's scroll down the slots folds it. */
    static View slotView(android.app.Activity home, RecyclerView list, int position) {
        ((com.google.android.material.appbar.AppBarLayout) home.findViewById(R.id.app_bar)).setExpanded(false, false);
        list.scrollToPosition(position);
        return AppStart.waitFor(() -> list.findViewHolderForAdapterPosition(position) == null ? null : list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The dashboard slot named slot, once the server's answer has filled it. */
    static Snap slot(RecyclerView list, String slot) {
        return AppStart.waitFor(() -> ((SnapAdapter) list.getAdapter()).mSnaps.stream().filter(s -> s.getSlot().equals(slot)).findFirst().orElse(null));
    }

    @Test
    public void dashboardShowsTheMembersOwnSummary() throws IOException {
        Store store = StubServer.get().store;
        for (String viewer : VIEWERS) store.set(store.viewed, viewer).add(AppStart.MEMBER);
        store.communicate("EI", AppStart.MEMBER, "S100004", "");

        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The dashboard opens once the member statistics are in.
        RecyclerView list = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        assertNotNull("HomeScreen opens on the dashboard", list);

        // The header: the member's own name and id.
        assertEquals(Store.str(store.member(AppStart.MEMBER), "NAME"), ((TextView) home.findViewById(R.id.db_promo_user_name_tv)).getText().toString());
        assertEquals(AppStart.MEMBER, ((TextView) home.findViewById(R.id.menu_matriID)).getText().toString());

        // Who viewed the member (request 1390): the slot lists them under their count, the drawer row counts them.
        Snap viewed = slot(list, "SLOT7");
        assertNotNull("the viewed-your-profile slot is filled", viewed);
        List<String> viewers = new ArrayList<>();
        for (ProfileResponse profile : viewed.getMatchesList()) viewers.add(profile.MATRIID);
        assertTrue("viewers " + viewers, viewers.containsAll(List.of(VIEWERS)) && viewers.size() == VIEWERS.length);
        assertTrue(viewed.getText(), viewed.getText().startsWith(VIEWERS.length + " "));
        assertEquals(String.valueOf(VIEWERS.length), ((TextView) home.findViewById(R.id.mn_rsp_vp_val_tv)).getText().toString());

        // The dashboard call (request 1391): a free member's promotion slot is his interest awaiting a reply.
        Snap promo = slot(list, "SLOT9");
        assertNotNull("the promotion slot is filled", promo);
        assertEquals("AwaitingEI S100004", promo.getPromoList().get(0).TYPE + " " + promo.getPromoList().get(0).MATRIID);

        // A viewer's card in that slot opens her profile.
        int position = ((SnapAdapter) list.getAdapter()).mSnaps.indexOf(viewed);
        list.scrollToPosition(position);
        View card = AppStart.waitFor(() -> list.findViewHolderForAdapterPosition(position) == null ? null
                : list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dashMatchesParent));
        assertNotNull("the slot shows the viewers' cards", card);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { }
        card.performClick();
        Intent profile = app.getNextStartedActivity();
        assertNotNull("the card opens a profile", profile);
        assertEquals(ViewProfilePagerActivity.class.getName(), profile.getComponent().getClassName());
        ViewProfileIntentData data = profile.getBundleExtra("vpdetails").getParcelable("parcelVpData");
        assertEquals(viewed.getMatchesList().get(0).MATRIID, data.MatriId);
    }

    /** S100004, who has answered the survey, without her photo: the completion slot shows the photo card with the share it adds, and its button opens the photo editor. */
    @Test
    public void completionCardOfWhatTheMemberLacksOpensItsEditor() throws IOException {
        com.google.gson.JsonObject me = StubServer.get().store.member("S100004");
        com.google.gson.JsonElement photos = me.get("PHOTOS");
        me.addProperty("PHOTOS", 0);
        try {
            completionPhotoCard();
        } finally {
            me.add("PHOTOS", photos);
        }
    }

    private void completionPhotoCard() throws IOException {
        AppStart.logIn(AppStart.launch(), "S100004", AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        assertNotNull("HomeScreen opens on the dashboard", list);
        Snap completion = slot(list, "SLOT3");
        assertNotNull("the completion slot is filled", completion);
        int score = StubServer.get().store.data.getAsJsonObject("settings").getAsJsonObject("pcsScores").get("PHOTO").getAsInt();
        String photoCard = home.getString(R.string.dash_slot2_photo_title) + " (+ " + score + "%)";
        int position = ((SnapAdapter) list.getAdapter()).mSnaps.indexOf(completion);
        list.scrollToPosition(position);
        TextView title = AppStart.waitFor(() -> {
            if (list.findViewHolderForAdapterPosition(position) == null) return null;
            RecyclerView cards = DiscoverJobTest.find((android.view.ViewGroup) list.findViewHolderForAdapterPosition(position).itemView);
            for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
                TextView t = cards.getChildAt(i).findViewById(R.id.slot2_title);
                if (t != null && t.getText().toString().equals(photoCard)) return t;
            }
            return null;
        });
        StringBuilder cards = new StringBuilder();
        for (com.seldenor.dashboard.App card : completion.getApps()) cards.append(card.getName()).append(" (").append(card.getContent()).append("); ");
        assertNotNull("the photo card shows " + photoCard + " among " + cards, title);
        scrollTo(title);
        AppStart.shot(home, "dashboard-completion");
        assertSeen("the photo card", title);
        View cta = ((View) title.getParent().getParent()).findViewById(R.id.slot2_cta);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { }
        cta.performClick();
        Intent editor = app.getNextStartedActivity();
        assertNotNull("the card opens its editor", editor);
        assertEquals(com.seldenor.photo.AddPhotoScreen.class.getName(), editor.getComponent().getClassName());
    }

    /** S100001, a free member: the dashboard's suggested matches slot lists the server's suggestions (suggestedmatches.php), and its view all opens BulkEiPromo listing them. */
    @Test
    public void suggestedMatchesSlotViewAllOpensTheSuggestions() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        RecyclerView list = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        assertNotNull("HomeScreen opens on the dashboard", list);
        Snap suggested = AppStart.waitFor(() -> ((SnapAdapter) list.getAdapter()).mSnaps.stream().filter(s -> s.getRequestType() == 1287).findFirst().orElse(null));
        assertNotNull("the suggested matches fill their slot", suggested);
        assertEquals(home.getString(R.string.onboard_ei_suggest_title), suggested.getText());
        List<String> names = new ArrayList<>();
        for (ProfileResponse profile : suggested.getMatchesList()) names.add(profile.NAME);
        assertTrue("the women of his preference are suggested: " + names, names.contains("Priya Sharma"));

        // The slot shows the first suggestion's card and view all.
        View slot = slotView(home, list, ((SnapAdapter) list.getAdapter()).mSnaps.indexOf(suggested));
        View first = AppStart.waitFor(() -> ChatJobTest.textShown(slot, names.get(0)));
        assertNotNull("the slot shows " + names.get(0), first);
        View viewAll = AppStart.waitFor(() -> {
            View v = slot.findViewById(R.id.snapRightView);
            return v != null && v.isShown() ? v : null;
        });
        assertNotNull("the slot offers view all", viewAll);
        scrollTo(viewAll);
        AppStart.shot(home, "dashboard-suggested");
        assertSeen("the first suggestion", first);
        assertSeen("the suggested matches' view all", viewAll);
        shadowOf(app).clearNextStartedActivities();
        viewAll.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("view all opens a screen", next);
        assertEquals(BulkEiPromo.class.getName(), next.getComponent().getClassName());

        // BulkEiPromo lists them from its own request, the first one's name over the cards.
        android.app.Activity bulk = AppStart.open(next);
        RecyclerView cards = bulk.findViewById(R.id.recycler_view);
        assertNotNull("BulkEiPromo lists the suggestions", AppStart.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == names.size() ? cards : null));
        TextView name = bulk.findViewById(R.id.tv_name_1);
        AppStart.settle(Duration.ofMillis(300));
        AppStart.shot(bulk, "suggested-matches");
        assertEquals(names.get(0), name.getText().toString());
        assertSeen("the first suggestion's name", name);
    }

    @Test
    public void menuButtonOpensTheDrawerWithTheMenu() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView slots = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        assertNotNull("the dashboard's slots are filled", slot(slots, "SLOT7"));
        assertSeen("the dashboard's slots", slots);
        DrawerLayout drawer = home.findViewById(R.id.compose_drawer);
        RecyclerView menu = home.findViewById(R.id.menuRecycleView);
        assertTrue("the menu waits in the closed drawer", !drawer.isDrawerOpen(GravityCompat.START) && !menu.getGlobalVisibleRect(new Rect()));

        View button = home.findViewById(R.id.db_promo_hamber_image);
        assertSeen("the menu button", button);
        button.performClick();
        // The drawer slides in frame by frame (DrawerLayout.computeScroll, as each drawing runs it).
        assertNotNull("the drawer opens", AppStart.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) ? Boolean.TRUE : null;
        }));
        // Below the member's header, the menu list.
        TextView first = menu.getChildAt(0).findViewById(R.id.left_menu_item_name);
        scrollTo(first);
        AppStart.shot(home, "dashboard-menu");
        assertSeen("the menu", menu);
        assertSeen("the menu's first row: " + first.getText(), first);
    }

    @Test
    public void weddingPartnersGroupOfTheDrawerOpensThePartnersPage() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent started = openFromMenuGroup(home, R.string.lp_weddingservice_partner, R.string.lp_wedding);
        assertEquals(WeddingPartnerActivity.class.getName(), started.getComponent().getClassName());

        // The page lists the partners by group (the server's weddingPartners), every group open.
        android.app.Activity page = AppStart.open(started);
        android.widget.ExpandableListView list = page.findViewById(R.id.expandableListView);
        assertNotNull("the partners are listed", AppStart.waitFor(() -> list.getExpandableListAdapter() != null && list.getChildCount() > 0 ? list : null));
        AppStart.settle(Duration.ofMillis(300));
        AppStart.shot(page, "wedding-partners");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), shown);
        }
        assertTrue("the groups and partners are shown: " + shown, shown.contains("Venues") && shown.contains("Lotus Garden Hall") && shown.contains("Lens and Light Studio"));
    }

    /** The texts of the shown text views under view. */
    static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }
}
