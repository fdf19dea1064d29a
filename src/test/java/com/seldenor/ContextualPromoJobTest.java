package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.home.CbsPromo;
import com.seldenor.home.HomeScreen;
import com.seldenor.modifiedunified.ReplyView;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import com.seldenor.viewprofile.PaidPromoDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The promotions that the stand-in's answers open, each from a login and taps, with their words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContextualPromoJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The profile of viewed as member opens it by her id (Search_by_id), once it is loaded. */
    static FragmentActivity profile(String member, String viewed) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity screen = (FragmentActivity) SearchByIdJobTest.profileOf(member, viewed);
        assertNotNull("her profile is shown", AppStart.waitFor(() -> ViewProfileJobTest.nameOnPage(screen.getWindow().getDecorView(),
                stubserver.StubServer.get().store.member(viewed).get("NAME").getAsString())));
        shadowOf(app).clearNextStartedActivities();
        return screen;
    }

    /** The screen that the next started activity of the application names, opened, passing by those of other names. */
    static Activity next(Class<?> type) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = AppStart.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) if (i.getComponent().getClassName().equals(type.getName())) return i;
            return null;
        });
        assertNotNull(type.getSimpleName() + " is started", intent);
        return AppStart.open(intent);
    }

    static TextView seen(Activity screen, String text) {
        TextView view = AppStart.waitFor(() -> {
            TextView t = ChatJobTest.textShown(screen.getWindow().getDecorView(), text);
            return t != null && t.getHeight() > 0 ? t : null;
        });
        DashboardJobTest.assertSeen("\"" + text + "\"", view);
        return view;
    }

    @Test
    public void unpaidCallOnAProfileShowsTheUpgradeOffer() throws IOException {
        // Vikram (unpaid) taps Call in the menu of Anjali's profile.
        FragmentActivity screen = profile("S100002", "S100005");
        shadowOf(screen).clickMenuItem(R.id.vp_call);
        Activity promo = next(ActivityContextualPromo.class);
        seen(promo, "Call Anjali Nair directly");
        seen(promo, "Anjali Nair and members like her reply faster to paid members.");
        seen(promo, "Save Rs. 1500 on the Platinum plan");
        RecyclerView list = promo.findViewById(R.id.listview);
        AppStart.shot(promo, "contextual-promo");
        seen(promo, "View verified phone numbers");
        seen(promo, "View horoscopes and match your stars");
        assertEquals("Upgrade now", ((TextView) promo.findViewById(R.id.tvfmcnctav)).getText().toString());
        AppStart.shot(promo, "contextual-promo");
    }

    @Test
    public void bouncedMemberIsAskedForANewEmailWhenAcceptingAMessage() throws IOException {
        // Anjali's mails bounce (stub-data EMAILBOUNCED, member status 3 at her login): accepting Arun's message asks for a new address.
        Store.Communication message = StubServer.get().store.communicate("PM", AppStart.MEMBER, "S100005", "Hello Anjali, I liked your profile.");
        try {
            AppStart.logIn(AppStart.launch(), "S100005", AppStart.PASSWORD);
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
            home.findViewById(R.id.action_mailbox).performClick();
            View row = AppStart.waitFor(() -> AcceptInterestJobTest.rowOfHim(home));
            assertNotNull("her mailbox lists his message", row);
            Activity profile = ReplyJobTest.hisProfileFrom(row);
            TextView quoted = AppStart.waitFor(() -> {
                TextView t = profile.findViewById(R.id.read_message_action);
                return t != null && t.isShown() && t.getText().toString().contains("Hello Anjali") ? t : null;
            });
            assertNotNull("his profile quotes his message", quoted);
            ReplyJobTest.bringUp(profile, quoted);
            quoted.performClick();
            Activity view = next(ReplyView.class);
            View accept = view.findViewById(R.id.unified_primary_action);
            DashboardJobTest.scrollTo(accept);
            DashboardJobTest.assertSeen("the message's accept", accept);
            accept.performClick();
            Activity popup = next(BounceEmailDialogActivity.class);
            seen(popup, popup.getString(R.string.PCS_SUBMIT));
            seen(popup, popup.getString(R.string.lp_cntctus));
            DashboardJobTest.assertSeen("the new address's field", popup.findViewById(R.id.bouncing_email_id));
            AppStart.shot(popup, "bounce-email");
        } finally {
            StubServer.get().store.communications.remove(message);
        }
    }

    @Test
    public void inactiveCommunityProfileIsOfferedOnTheDashboard() throws IOException {
        // Anjali's inactive profile on the community site (CBSPROFILE, put into her record here, as the offer would open
        // over every login of hers): her dashboard offers its activation.
        StubServer.get().store.member("S100005").addProperty("CBSPROFILE", "K300005");
        try {
            AppStart.logIn(AppStart.launch(), "S100005", AppStart.PASSWORD);
            AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
            Activity promo = next(CbsPromo.class);
            seen(promo, "Your profile K300005 on our community site is inactive.");
            DashboardJobTest.assertSeen("the activation", promo.findViewById(R.id.activate_now));
            AppStart.shot(promo, "cbs-promo");
        } finally {
            StubServer.get().store.member("S100005").remove("CBSPROFILE");
        }
    }

    @Test
    public void interestToAManagedProfileOffersHerRelationshipManager() throws IOException {
        // Arun (unpaid) sends Priya, whose profile a relationship manager handles (stub-data HIGHLIGHTTYPE "AM",
        // settings.relationshipManager), an interest from her row in a Discover section's results. His earlier interests to
        // her, which the stand-in would refuse this one for, are set aside meanwhile.
        Store store = StubServer.get().store;
        List<Store.Communication> earlier = new ArrayList<>();
        synchronized (store) {
            for (Store.Communication c : store.communications) if (c.type.equals("EI") && c.from.equals(AppStart.MEMBER) && c.to.equals("S100004")) earlier.add(c);
            store.communications.removeAll(earlier);
        }
        try {
            Activity results = DiscoverJobTest.sectionResultsWithHer();
            View interest = AppStart.waitFor(() -> {
                View row = ChatJobTest.textShown(results.getWindow().getDecorView(), "Priya");
                while (row != null && !(row.getParent() instanceof RecyclerView)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
                if (row == null) return null;
                View control = row.findViewById(R.id.srch_basic_exp_action);
                if (control == null || !control.isShown()) control = row.findViewById(R.id.list_action_Interest);
                return control != null && control.isShown() ? control : null;
            });
            assertNotNull("her row offers an interest", interest);
            DashboardJobTest.scrollTo(interest);
            DashboardJobTest.assertSeen("her row's interest", interest);
            interest.performClick();
            Activity popup = next(PaidPromoDialogActivity.class);
            seen(popup, "Contact her right away through her Relationship Manager - Meera Iyer at +91 9800000010");
            seen(popup, "Call now");
            AppStart.shot(popup, "assisted-interest");
        } finally {
            synchronized (store) {
                store.communications.removeIf(c -> c.type.equals("EI") && c.from.equals(AppStart.MEMBER) && c.to.equals("S100004"));
                store.communications.addAll(earlier);
            }
        }
    }
}
