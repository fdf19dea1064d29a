/*
 * Robolectric tests of the rewards flow against the StubServer: listing a member's points, opening
 * the first offer, and claiming it with enough or too few points. They also check that the
 * dashboard's side menu offers a rewards row. Each test reads and changes member records in the
 * shared store. A claim is checked by the points deducted and the coupon added under
 * AVAILEDREWARDS. The detail screen's result is then handed back to the list by hand, so the
 * list's popup that shows the coupon can be checked. The tap helper waits a second before clicking
 * a card, so that a recent click does not make the card ignore the tap.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldenor.rewards.RewardsActivity;
import com.seldenor.rewards.RewardsOfferDetailActivity;
import com.seldenor.rewards.RewardsPopupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

/** S100002 opens his rewards from the dashboard, opens the first offer and claims it with his points; the stand-in takes the points and keeps his coupon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardsJobTest {

    /**
     * The member who claims the offer in the first test; his store record is changed by the claim.
     */
    static final String MEMBER = "S100002";

    @BeforeClass
    public static void startServer() {
        // Starts the shared StubServer once for all tests of the class.
        AppStart.startServer();
    }

    @Test
    public void offerClaimedWithPointsBecomesACoupon() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        // Drops the screens started by the login, so the next started intent comes from the card
        // tap.
        shadowOf(app).clearNextStartedActivities();
        // Live store record: changes the server makes during the claim show up in it directly.
        JsonObject member = StubServer.get().store.member(MEMBER);

        // The dashboard's rewards entry (DashboardFragment) opens the rewards list.
        Activity rewards = AppStart.open(new Intent(app, RewardsActivity.class));
        TextView points = rewards.findViewById(R.id.rewards_tot_points);
        // Polls until the record has REWARDPOINTS and the list shows exactly that value; the whole
        // && condition decides between TRUE and null.
        assertNotNull("the list shows the member's points", AppStart.waitFor(() -> member.has("REWARDPOINTS")
                && points.getText().toString().equals(member.get("REWARDPOINTS").getAsString()) ? Boolean.TRUE : null));
        // Points before the claim; e.g. 500 held and an offer costing 200 must leave 300.
        int before = member.get("REWARDPOINTS").getAsInt();

        // The first offer's card opens its detail.
        android.view.View card = AppStart.waitFor(() -> rewards.findViewById(R.id.benefits_parent_lay));
        assertNotNull("the list shows an offer", card);
        Intent detail = tap(card);
        assertNotNull(detail);
        assertEquals(RewardsOfferDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity offer = AppStart.open(detail);
        // The first offer in the store's rewards data is taken to be the card tapped above.
        JsonObject first = StubServer.get().store.data.getAsJsonObject("rewards").getAsJsonArray("offers").get(0).getAsJsonObject();
        String title = first.getAsJsonObject("REWARDOFFER").get("REWARDOFFERTITLE1").getAsString();
        assertEquals(title, ((TextView) offer.findViewById(R.id.offer_benefits_title)).getText().toString());

        // "Get this deal" claims it: the points are taken and a coupon is kept among the availed.
        offer.findViewById(R.id.get_deal_lay).performClick();
        // The detail screen finishing marks that the server answered the claim.
        assertNotNull("the claim is answered", AppStart.waitFor(() -> offer.isFinishing() ? Boolean.TRUE : null));
        int cost = first.getAsJsonObject("REWARDOFFER").get("REWARDDISPOINTS").getAsInt();
        // The offer's REWARDDISPOINTS are taken off the member's points on the server side.
        assertEquals(before - cost, member.get("REWARDPOINTS").getAsInt());
        // The claimed offer is expected as the first availed reward; that holds only if he had
        // none availed before.
        JsonObject coupon = member.getAsJsonArray("AVAILEDREWARDS").get(0).getAsJsonObject();
        assertEquals(first.get("REWARDID").getAsString(), coupon.get("REWARDID").getAsString());

        // The claim goes back to the list, which shows its message in the rewards popup.
        assertEquals(1, shadowOf(offer).getResultCode());
        // Delivers the detail screen's result to the list as if it returned from the detail
        // intent; the list then starts its popup.
        shadowOf(rewards).receiveResult(detail, shadowOf(offer).getResultCode(), shadowOf(offer).getResultIntent());
        // Polls, because the list may start the popup after the result is handled.
        Intent popup = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(popup);
        assertEquals(RewardsPopupActivity.class.getName(), popup.getComponent().getClassName());
        String message = ((TextView) AppStart.open(popup).findViewById(R.id.success_content)).getText().toString();
        // The popup's text must carry the coupon code the server stored for the claim.
        assertTrue(message, message.contains(coupon.get("COUPONCODE").getAsString()));
    }

    @Test
    public void offerCostingMorePointsThanLeftIsNotClaimed() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = StubServer.get().store.member("S100005");
        // Sets the member's points before the login, so the list and detail read 100; the record
        // is not reset afterwards.
        member.addProperty("REWARDPOINTS", 100);
        AppStart.logIn(AppStart.launch(), "S100005", AppStart.PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        Activity rewards = AppStart.open(new Intent(app, RewardsActivity.class));
        TextView points = rewards.findViewById(R.id.rewards_tot_points);
        // Waits for the list to show 100; its return value is not checked.
        AppStart.waitFor(() -> points.getText().toString().equals("100") ? Boolean.TRUE : null);
        android.view.View card = AppStart.waitFor(() -> rewards.findViewById(R.id.benefits_parent_lay));
        assertNotNull("the list shows an offer", card);
        Activity offer = AppStart.open(tap(card));
        // Clears earlier toasts, so the latest toast can only come from this claim.
        ShadowToast.reset();
        offer.findViewById(R.id.get_deal_lay).performClick();
        // Waits two seconds, so that a claim request, had one been sent, would have changed the
        // store before the checks.
        AppStart.settle(java.time.Duration.ofSeconds(2));
        // RewardsOfferDetailActivity checks the points held before it claims: it tells so and sends no claim.
        assertEquals(app.getString(R.string.rewards_no_total_points), ShadowToast.getTextOfLatestToast());
        // Points and availed rewards stay as they were, which shows that no claim reached the
        // server.
        assertEquals(100, member.get("REWARDPOINTS").getAsInt());
        assertEquals(0, member.getAsJsonArray("AVAILEDREWARDS").size());
    }

    /** S100006's record says her badges are verified and she takes part in rewards: the dashboard's menu has the rewards row, which opens her rewards. */
    @Test
    public void menuRewardsRowOpensTheRewards() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), "S100006", AppStart.PASSWORD);
        // The login starts the home screen; opening it gives the dashboard with its drawer.
        com.seldenor.home.HomeScreen home = (com.seldenor.home.HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        androidx.drawerlayout.widget.DrawerLayout drawer = AppStart.waitFor(() -> home.findViewById(R.id.compose_drawer));
        assertNotNull(drawer);
        // The menu button on the dashboard opens the drawer.
        android.view.View button = AppStart.waitFor(() -> home.findViewById(R.id.db_promo_hamber_image));
        button.performClick();
        assertNotNull("the drawer opens", AppStart.waitFor(() -> {
            // Each poll advances the drawer's opening animation; without it the drawer may never
            // report open.
            drawer.computeScroll();
            return drawer.isDrawerOpen(androidx.core.view.GravityCompat.START) ? Boolean.TRUE : null;
        }));
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(R.id.menuRecycleView);
        String label = app.getString(R.string.lp_getrewards);
        int row = -1;
        // A RecyclerView binds holders only for visible rows, so each position is scrolled into
        // view before its label is read; the loop stops at the first match, and row stays -1 if
        // none matches.
        for (int i = 0; i < menu.getAdapter().getItemCount() && row < 0; i++) {
            menu.scrollToPosition(i);
            // Lets the scroll lay out before the holder is looked up.
            AppStart.settle(java.time.Duration.ofMillis(50));
            if (menu.findViewHolderForAdapterPosition(i) != null
                    && label.equals(((TextView) menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.left_menu_item_name)).getText().toString())) row = i;
        }
        assertTrue("the menu has the rewards row", row >= 0);
        TextView rewardsRow = menu.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.left_menu_item_name);
        DashboardJobTest.scrollTo(rewardsRow);
        AppStart.shot(home, "menu-rewards");
        DashboardJobTest.assertSeen("the rewards row", rewardsRow);
        // Drops earlier started intents, so the one taken after the click belongs to the rewards
        // row.
        shadowOf(app).clearNextStartedActivities();
        // Waits a second before the tap, as tap does for the offer card.
        AppStart.settle(java.time.Duration.ofSeconds(1));
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the row opens a screen", next);
        assertEquals(RewardsActivity.class.getName(), next.getComponent().getClassName());
        AppStart.open(next);
    }

    /** Taps the offer's card, a second after the last tap, which the card would ignore (Constants.preventDoubleClick). */
    private static Intent tap(android.view.View card) {
        // A second's pause before the click keeps the card from treating it as a repeat tap.
        AppStart.settle(java.time.Duration.ofSeconds(1));
        card.performClick();
        // Returns the intent the click started, or null if it started none.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
