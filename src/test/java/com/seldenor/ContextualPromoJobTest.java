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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.home.CbsPromo;
import com.seldenor.home.HomeScreen;
import com.seldenor.modifiedunified.ReplyView;
import com.seldenor.newviewprofile.ViewProfileActivity;
import com.seldenor.search.Search_by_id;
import com.seldenor.view.AddDetail.AddDetailPopup;
import com.seldenor.view.AddDetail.AddHobbiesPopup;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import com.seldenor.viewprofile.PaidPromoDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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

    /** Each man's profile opened by his id from home's search page, and its interest tapped; the last profile. */
    static ActivityController<ViewProfileActivity> interests(HomeScreen home, String... men) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ViewProfileActivity> profile = null;
        for (String man : men) {
            SearchByIdJobTest.type(home, man);
            Intent opened = AppStart.waitFor(() -> {
                Intent i;
                while ((i = shadowOf(app).getNextStartedActivity()) != null) if (i.getComponent().getClassName().equals(ViewProfileActivity.class.getName())) return i;
                return null;
            });
            assertNotNull("the search opens his profile", opened);
            profile = Robolectric.buildActivity(ViewProfileActivity.class, opened).setup();
            Activity shown = profile.get();
            assertNotNull("his profile is shown", AppStart.waitFor(() -> ViewProfileJobTest.nameOnPage(shown.getWindow().getDecorView(),
                    StubServer.get().store.member(man).get("NAME").getAsString())));
            View interest = AppStart.waitFor(() -> {
                View v = shown.findViewById(R.id.tv_vp_innerlay_int_mail_sub);
                return v != null && v.isShown() ? v : null;
            });
            DashboardJobTest.assertSeen("his profile's interest", interest);
            shadowOf(app).clearNextStartedActivities();
            EnlargePhotoJobTest.tap(interest);
        }
        return profile;
    }

    /** Whether c passes between her and one of the men, either way: set aside, so that her view of them shows none. */
    static boolean between(Store.Communication c, String her, List<String> men) {
        return (c.from.equals(her) && men.contains(c.to)) || (c.to.equals(her) && men.contains(c.from));
    }

    @Test
    public void secondInterestAsksForHabitsWhosePopupKeepsThem() throws IOException {
        // S100004 sends Rahul and then Arun an interest (each made his profile himself): the second opens the lifestyle prompt
        // (her habits are not given), whose button sends it and opens the lifestyle popup, where her eating, drinking and
        // smoking habits picked are kept as her basic details' and shown by her own profile. What passed between them earlier
        // is set aside meanwhile, and her record put back.
        Application app = RuntimeEnvironment.getApplication();
        Store store = StubServer.get().store;
        JsonObject her = store.member("S100004"), before = her.deepCopy();
        List<String> men = Arrays.asList("S100003", "S100001");
        List<Store.Communication> earlier = new ArrayList<>();
        synchronized (store) {
            for (Store.Communication c : store.communications) if (between(c, "S100004", men)) earlier.add(c);
            store.communications.removeAll(earlier);
        }
        try {
            HomeScreen home = SearchByIdJobTest.searchPage("S100004", new Search_by_id());
            ActivityController<ViewProfileActivity> profile = interests(home, "S100003", "S100001");
            Activity prompt = next(PCScontextualpromo.class);
            seen(prompt, prompt.getString(R.string.PCS_CONTEXTUAL_LIFESTYLE));
            EnlargePhotoJobTest.tap(seen(prompt, prompt.getString(R.string.PCS_CONTEXTUAL_CTA3)));
            profile.pause().resume();
            assertNotNull("the interest reaches the server", AppStart.waitFor(() -> store.lastBetween("EI", "S100004", "S100001")));
            Activity popup = next(AddDetailPopup.class);
            int[] lists = {R.id.eatingRecycleView, R.id.drinkingRecycleView, R.id.smokingRecycleView};
            String[] picks = {"Non vegetarian", "No", "Occasionally"};
            for (int i = 0; i < 3; i++) {
                TextView chip = ChatJobTest.textShown(popup.findViewById(lists[i]), picks[i]);
                DashboardJobTest.scrollTo(chip);
                EnlargePhotoJobTest.tap(chip);
            }
            AppStart.shot(popup, "habits-picked");
            EnlargePhotoJobTest.tap(popup.findViewById(R.id.next));
            assertNotNull("the stand-in keeps her habits", AppStart.waitFor(() -> EditProfileJobTest.stored(her, "SMOKINGHABITS").equals("2") ? her : null));
            assertEquals("2", EditProfileJobTest.stored(her, "EATINGHABITS"));
            assertEquals("1", EditProfileJobTest.stored(her, "DRINKINGHABITS"));
            // Back from his profile: her own profile, from the drawer's Edit profile of her dashboard, shows them.
            profile.get().onBackPressed();
            home.findViewById(R.id.action_dashboard).performClick();
            View row = DashboardJobTest.menuRow(home, DashboardJobTest.openMenu(home), R.string.lp_edit_prof);
            shadowOf(app).clearNextStartedActivities();
            row.performClick();
            Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
            assertEquals("Non vegetarian", EditProfileJobTest.shown(own, null, R.id.bas_det_DisplayLayout, R.string.vp_profile_eating_habits, "Non vegetarian"));
            AppStart.shot(own, "habits-kept");
        } finally {
            EditProfileJobTest.restore(her, before);
            synchronized (store) {
                store.communications.removeIf(c -> between(c, "S100004", men));
                store.communications.addAll(earlier);
            }
        }
    }

    @Test
    public void interestToAParentsProfileAsksForSiblingsWhosePopupKeepsThem() throws IOException {
        // S100004, her parents' occupations given but not her siblings, sends Vikram (his parents made his profile) an interest:
        // the family prompt's button opens the popup on her siblings, where one brother picked by its + is kept and shown by
        // her own profile's family form; the popup moves on to the family's text, which its Close leaves. Her record put back.
        Application app = RuntimeEnvironment.getApplication();
        Store store = StubServer.get().store;
        JsonObject her = store.member("S100004"), before = her.deepCopy();
        List<Store.Communication> earlier = new ArrayList<>();
        synchronized (store) {
            for (Store.Communication c : store.communications) if (between(c, "S100004", List.of("S100002"))) earlier.add(c);
            store.communications.removeAll(earlier);
        }
        her.addProperty("FATHEROCCUPATION", "4");
        her.addProperty("MOTHEROCCUPATION", "1");
        try {
            HomeScreen home = SearchByIdJobTest.searchPage("S100004", new Search_by_id());
            ActivityController<ViewProfileActivity> profile = interests(home, "S100002");
            Activity prompt = next(PCScontextualpromo.class);
            EnlargePhotoJobTest.tap(seen(prompt, prompt.getString(R.string.PCS_CONTEXTUAL_CTA1)));
            profile.pause().resume();
            Activity popup = next(AddDetailPopup.class);
            seen(popup, popup.getString(R.string.pcs_adddetail_siblings_title));
            EnlargePhotoJobTest.tap(popup.findViewById(R.id.increaseBrotherCount));
            AppStart.shot(popup, "siblings-picked");
            seen(popup, "1");
            EnlargePhotoJobTest.tap(popup.findViewById(R.id.next));
            assertNotNull("the stand-in keeps her brother", AppStart.waitFor(() -> EditProfileJobTest.stored(her, "BROTHERS").equals("1") ? her : null));
            seen(popup, popup.getString(R.string.close));
            AppStart.shot(popup, "siblings-family-step");
            EnlargePhotoJobTest.tap(popup.findViewById(R.id.closeBtn));
            assertTrue("the popup closes", popup.isFinishing());
            profile.get().onBackPressed();
            home.findViewById(R.id.action_dashboard).performClick();
            View row = DashboardJobTest.menuRow(home, DashboardJobTest.openMenu(home), R.string.lp_edit_prof);
            shadowOf(app).clearNextStartedActivities();
            row.performClick();
            Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
            assertNotNull("her own profile loads", AppStart.waitFor(() -> own.findViewById(R.id.fmly_det_Layout)));
            Activity family = EditProfileJobTest.openSection(own, R.id.fmly_det_Layout, 6, R.id.edit_no_brothers, "1");
            DashboardJobTest.scrollTo(family.findViewById(R.id.edit_no_brothers));
            DashboardJobTest.assertSeen("her brothers", family.findViewById(R.id.edit_no_brothers));
            AppStart.shot(family, "siblings-kept");
        } finally {
            EditProfileJobTest.restore(her, before);
            synchronized (store) {
                store.communications.removeIf(c -> between(c, "S100004", List.of("S100002")));
                store.communications.addAll(earlier);
            }
        }
    }

    @Test
    public void fifthInterestAsksForHobbiesWhosePopupTakesAPick() throws IOException {
        // S100004 taps the interest of Rahul's profile four times (the second opens the lifestyle prompt, which she leaves;
        // the stand-in refuses the repeats) and then Arun's: each man made his profile himself, and this fifth interest
        // opens the hobbies prompt (her hobbies are not given), whose button sends it and opens the hobbies popup, where
        // Cooking and Painting picked, then the interest Reading, are kept and shown by her own profile after the popup's
        // close. What passed between them earlier is set aside meanwhile, and her record put back.
        Application app = RuntimeEnvironment.getApplication();
        Store store = StubServer.get().store;
        JsonObject her = store.member("S100004"), before = her.deepCopy();
        String[] men = {"S100003", "S100003", "S100003", "S100003", "S100001"};
        List<Store.Communication> earlier = new ArrayList<>();
        synchronized (store) {
            for (Store.Communication c : store.communications) if (between(c, "S100004", Arrays.asList(men))) earlier.add(c);
            store.communications.removeAll(earlier);
        }
        try {
            HomeScreen home = SearchByIdJobTest.searchPage("S100004", new Search_by_id());
            ActivityController<ViewProfileActivity> profile = interests(home, men);
            Activity prompt = next(PCScontextualpromo.class);
            seen(prompt, prompt.getString(R.string.PCS_CONTEXTUAL_LIFESTYLE2));
            seen(prompt, "Arun Kumar would like to know more about you.");
            TextView add = seen(prompt, prompt.getString(R.string.PCS_CONTEXTUAL_CTA4));
            AppStart.shot(prompt, "hobbies-prompt");
            EnlargePhotoJobTest.tap(add);
            assertTrue("the prompt closes", prompt.isFinishing());
            // Back on his profile, which sends the interest and opens the popup.
            profile.pause().resume();
            assertNotNull("the interest reaches the server", AppStart.waitFor(() -> store.lastBetween("EI", "S100004", "S100001")));
            Activity popup = next(AddHobbiesPopup.class);
            TextView title = popup.findViewById(R.id.contextualPromoTitle), button = popup.findViewById(R.id.button);
            assertEquals("Add your hobbies", title.getText().toString());
            DashboardJobTest.assertSeen("the popup's title", title);
            assertEquals(popup.getString(R.string.next), button.getText().toString());
            DashboardJobTest.assertSeen("the popup's Next", button);
            ShadowToast.reset();
            EnlargePhotoJobTest.tap(button);
            assertTrue("nothing picked", ShadowToast.showedToast("Please enter hobbies"));
            TextView cooking = popup.findViewById(R.id.cooking);
            assertEquals("Cooking", cooking.getText().toString());
            DashboardJobTest.scrollTo(cooking);
            DashboardJobTest.assertSeen("the hobby Cooking", cooking);
            EnlargePhotoJobTest.tap(cooking);
            TextView painting = popup.findViewById(R.id.painting);
            DashboardJobTest.scrollTo(painting);
            EnlargePhotoJobTest.tap(painting);
            AppStart.shot(popup, "hobbies-picked");
            EnlargePhotoJobTest.tap(button);
            assertNotNull("the pick is sent and the popup moves on to interests",
                    AppStart.waitFor(() -> title.getText().toString().equals("Add your interests") ? Boolean.TRUE : null));
            DashboardJobTest.assertSeen("the interests", popup.findViewById(R.id.interest_layout));
            AppStart.shot(popup, "interests");
            assertEquals("the stand-in keeps her hobbies", "15~6", EditProfileJobTest.stored(her, "HOBBIESSELECTED"));
            TextView reading = popup.findViewById(R.id.reading);
            DashboardJobTest.scrollTo(reading);
            EnlargePhotoJobTest.tap(reading);
            EnlargePhotoJobTest.tap(button);
            assertNotNull("Reading is kept", AppStart.waitFor(() -> EditProfileJobTest.stored(her, "INTERESTSSELECTED").equals("10") ? true : null));
            // The popup's close leaves it; back from his profile, her own profile, from the drawer's Edit profile, shows them.
            View close = popup.findViewById(R.id.closeBtn);
            DashboardJobTest.assertSeen("the popup's close", close);
            EnlargePhotoJobTest.tap(close);
            assertTrue("the popup closes", popup.isFinishing());
            profile.get().onBackPressed();
            home.findViewById(R.id.action_dashboard).performClick();
            View row = DashboardJobTest.menuRow(home, DashboardJobTest.openMenu(home), R.string.lp_edit_prof);
            shadowOf(app).clearNextStartedActivities();
            row.performClick();
            Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
            assertEquals("Painting, Cooking", EditProfileJobTest.shown(own, null, R.id.hoby_int_DisplayLayout, R.string.vp_profile_hobbies, "Painting, Cooking"));
            assertEquals("Reading", EditProfileJobTest.shown(own, null, R.id.hoby_int_DisplayLayout, R.string.vp_profile_interests, "Reading"));
            DashboardJobTest.scrollTo(own.findViewById(R.id.hoby_int_DisplayLayout));
            DashboardJobTest.assertSeen("her hobbies", own.findViewById(R.id.hoby_int_DisplayLayout));
            AppStart.shot(own, "hobbies-kept");
        } finally {
            EditProfileJobTest.restore(her, before);
            synchronized (store) {
                store.communications.removeIf(c -> between(c, "S100004", Arrays.asList(men)));
                store.communications.addAll(earlier);
            }
        }
    }
}
