/*
 * Drives a logged-in member's actions on another member's profile against the stub server under
 * Robolectric, then checks the server's store, the intents handed out, the dialogs and the toasts.
 * Some tests build a ViewProfileViewModel directly through openProfile, which loads the profile,
 * waits for the observer's first answer, and copies the parsed fields into the view model. The
 * view model then reports each action by notifying observers, and the told list records those
 * notifications. Other tests go through real screens: the single-profile screen opened with
 * Constants.callViewProfile, or the search-by-id page through herProfileById. Tests that add
 * entries to the store's blocks, ignores or communications remove them in finally blocks, so those
 * entries do not carry over into other tests.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seldenor.common.Constants;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.home.HomeScreen;
import com.seldenor.databinding.FragmentViewprofileBinding;
import com.seldenor.model.api.CommonResult;
import com.seldenor.model.api.IntentResult;
import com.seldenor.model.api.RetroConnectNew;
import com.seldenor.model.api.entity.ViewprofileParserNew;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.Search_by_id;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.viewprofile.EIActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.Store;
import stubserver.StubServer;

/** From S100005's open profile the unpaid S100001 sends her an interest (a second one is refused with the server's message), shortlists her (from the profile screen) and, asking for her number, gets the payment promotion, through ViewProfileViewModel's actions; he blocks her from her profile's menu (opened by her id). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileActionsJobTest {

    /**
     * Id of the member whose profile each test opens or acts on. It is used both as the request
     * argument and as the key into the stub server's store.
     */
    static final String VIEWED = "S100005";

    /**
     * Starts the stub server before any test runs, because every test here logs in and loads
     * profiles through it.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** What the view model tells its observer (ViewProfileNewFragment.update). */
    final List<Object> told = new CopyOnWriteArrayList<>();

    /** Logs in, and loads S100005's profile into the view model as ViewProfileNewFragment does on opening. */
    ViewProfileViewModel openProfile(Activity[] home) throws IOException {
        // Logs the default member in from a fresh launch. The home activity that login starts is
        // then taken from the application's queue of started activities and opened.
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // The one-element array hands the opened home activity back to the caller, because the
        // method's return value is already the view model.
        home[0] = AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The view model is built on the home activity rather than on a profile screen. The
        // arguments carry the id under "MatriId", the same key the interest screen's intent is
        // checked for later.
        ViewProfileViewModel profile = new ViewProfileViewModel(home[0]);
        Bundle arguments = new Bundle();
        arguments.putString("MatriId", VIEWED);
        profile.setMarguments(arguments);
        profile.setMatriId(VIEWED);
        // The observer is added before the request, so the answer cannot be missed. told is a
        // copy-on-write list, so the test thread can poll it while a notification is being
        // appended without a ConcurrentModificationException.
        profile.addObserver((source, o) -> told.add(o));
        profile.getViewedMemDetail();
        // Polls until the first notification arrives; that first object is expected to be the
        // profile request's answer.
        CommonResult answer = (CommonResult) AppStart.waitFor(() -> told.isEmpty() ? null : told.get(0));
        assertNotNull("the profile request succeeds", answer.getResponse());
        // Clearing told makes index 0 the answer to whatever action comes next, which every test
        // then reads as told.get(0).
        told.clear();
        // The fields the fragment's observer copies from the answer (RequestTypeNew.VIEW_PROFILE).
        ViewprofileParserNew parsed = RetroConnectNew.Companion.getINSTANCE().dataConverter(answer.getResponse(), ViewprofileParserNew.class);
        // The same BLOCKED value goes into both blocked setters.
        profile.setVpParser(parsed);
        profile.setProfileName(parsed.PROFILEDET.PERSONALINFO.NAME);
        profile.setProfileMatriId(parsed.PROFILEDET.PERSONALINFO.VIEWEDID);
        profile.setBlocked_profile(parsed.PROFILEDET.OTHERINFO.BLOCKED);
        profile.setBlock_Check(parsed.PROFILEDET.OTHERINFO.BLOCKED);
        // Any PROFILESHORTLISTED value other than "Y", null included, is stored as "N". Calling
        // "Y".equals avoids dereferencing a null field.
        profile.setVp_shortlist_check("Y".equals(parsed.PROFILEDET.OTHERINFO.PROFILESHORTLISTED) ? "Y" : "N");
        return profile;
    }

    /**
     * Sending an interest takes two steps. The view model only hands the fragment an EIActivity
     * intent, and the interest reaches the server only once that screen is opened.
     */
    @Test
    public void sendInterestOpensTheInterestScreenWhichSendsIt() throws IOException {
        Activity[] home = new Activity[1];
        ViewProfileViewModel profile = openProfile(home);
        // Checks that the member is type "F", the type the phone-number test treats as unpaid.
        assertEquals("F", AppState.getInstance().getMemberType());
        Store store = StubServer.get().store;
        // No interest from the member to VIEWED may exist yet; otherwise the store check at the
        // end would pass without this test sending anything.
        assertNull(store.lastBetween("EI", AppStart.MEMBER, VIEWED));
        profile.callExpressSendMail();
        IntentResult opened = (IntentResult) AppStart.waitFor(() -> told.isEmpty() ? null : told.get(0));
        assertNotNull("the interest action hands the fragment a screen to open", opened);
        // The handed-out intent must target EIActivity and carry VIEWED under "MatriId".
        assertEquals(EIActivity.class.getName(), opened.getIntentRes().getComponent().getClassName());
        assertEquals(VIEWED, opened.getIntentRes().getStringExtra("MatriId"));
        // The fragment starts it (startActivityForResult); the screen sends the interest on opening.
        AppStart.open(opened.getIntentRes());
        // Polls the store until an "EI" communication from the member to VIEWED appears.
        assertNotNull("the interest reaches the server", AppStart.waitFor(() -> store.lastBetween("EI", AppStart.MEMBER, VIEWED)));
    }

    /**
     * Goes through the real single-profile screen instead of the view model, so the click on the
     * header's shortlist button is exercised.
     */
    @Test
    public void shortlistButtonOfTheProfileScreenShortlistsTheMember() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        Activity home = AppStart.open(shadowOf(app).getNextStartedActivity());
        // Opened as a list opens one profile (Constants.callViewProfile, the single-profile screen).
        ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
        data.MatriId = VIEWED;
        // The name is read from the store's own record of VIEWED, so it matches what the server
        // returns for her.
        data.Member_Name = StubServer.get().store.member(VIEWED).get("NAME").getAsString();
        data.inbox_photoviewer = "inbox_photoviewer";
        Constants.callViewProfile(home, data, false, 2);
        FragmentActivity screen = (FragmentActivity) AppStart.open(shadowOf(app).getNextStartedActivity());
        // Waits for a ViewProfileNewFragment whose view model already holds a parsed profile,
        // skipping fragments that are still loading and have a null parser. The loop is the same
        // as the one in shown().
        ViewProfileNewFragment shown = AppStart.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ViewProfileNewFragment && ((ViewProfileNewFragment) f).vpViewModel.getVpParser() != null) return (ViewProfileNewFragment) f;
            }
            return null;
        });
        assertNotNull("the profile screen shows the profile the server sends", shown);
        // VIEWED must not be shortlisted before the click, so a later hit in the store proves the
        // click added her.
        assertEquals("N", shown.vpViewModel.getVp_shortlist_check());
        Store store = StubServer.get().store;
        shown.vpbinding.vpHeaderLayout.shortlistedHolder.performClick();
        // store.set(store.shortlists, member) is the member's shortlist set. The lambda returns
        // null until that set contains VIEWED, so waitFor keeps polling.
        assertNotNull("the shortlist reaches the server", AppStart.waitFor(() -> store.set(store.shortlists, AppStart.MEMBER).contains(VIEWED) ? Boolean.TRUE : null));
    }

    @Test
    public void unpaidMemberAskingForThePhoneNumberGetsThePaymentPromo() throws IOException {
        Activity[] home = new Activity[1];
        ViewProfileViewModel profile = openProfile(home);
        assertEquals("the stand-in answers unpaid", "F", AppState.getInstance().getMemberType());
        // The profile's call button in the single-profile screen (payment track "42").
        profile.callViewPhone("42", FragmentViewprofileBinding.inflate(home[0].getLayoutInflater()));
        IntentResult opened = (IntentResult) AppStart.waitFor(() -> told.isEmpty() ? null : told.get(0));
        assertNotNull("the call button hands the fragment a screen to open", opened);
        Intent promo = opened.getIntentRes();
        assertEquals("an unpaid member gets the promotion, not the number", ActivityContextualPromo.class.getName(), promo.getComponent().getClassName());
        // The promotion uses the key "Matriid", unlike the "MatriId" key on the interest screen's
        // intent.
        assertEquals(VIEWED, promo.getStringExtra("Matriid"));
        assertEquals("42", promo.getStringExtra("source"));

        // The promotion page asks the server for its offer, then its button leads to the upgrade screen with this member.
        Application app = RuntimeEnvironment.getApplication();
        // The button is polled until it is shown, rather than asserted at once, because the page
        // first asks the server for its offer.
        Activity page = AppStart.open(promo);
        View button = page.findViewById(R.id.tvfmcnctav);
        assertNotNull("the promotion is shown", AppStart.waitFor(() -> button.isShown() ? button : null));
        button.performClick();
        // Polls the application's queue of started activities until the button's intent appears.
        Intent upgrade = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the promotion's button opens a screen", upgrade);
        assertEquals(UpgradeMain.class.getName(), upgrade.getComponent().getClassName());
        assertEquals(VIEWED, upgrade.getStringExtra("Matriid"));
        // fromvp_phone must be 1. The default of 0 given to getIntExtra would show up if the extra
        // were missing.
        assertEquals(1, upgrade.getIntExtra("fromvp_phone", 0));
    }

    @Test
    public void blockFromHerProfileIsConfirmedAndHerProfileOffersUnblocking() throws IOException {
        Store store = StubServer.get().store;
        // The finally block takes VIEWED off the member's block set even when an assertion fails,
        // so the block does not reach other tests.
        try {
            HomeScreen home = SearchByIdJobTest.searchPage(new Search_by_id());
            FragmentActivity screen = herProfileById(home);
            Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
            // Before the block, the menu item's title reads vp_profile_block.
            assertEquals(screen.getString(R.string.vp_profile_block), menu.findItem(R.id.vp_block_unblock).getTitle().toString());
            // Menu.performIdentifierAction returns true only when the item's action was handled.
            assertTrue(menu.performIdentifierAction(R.id.vp_block_unblock, 0));
            // The confirmation is the latest dialog Robolectric has recorded.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull("the block asks to confirm", confirm);
            // Clearing the recorded toasts first means the toast awaited next can only come from
            // the confirmation.
            ShadowToast.reset();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertNotNull("the block is confirmed", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
            // The expected text is the is_block_confrm string, a space, and VIEWED's name from the
            // store.
            assertEquals(screen.getString(R.string.is_block_confrm) + " " + store.member(VIEWED).get("NAME").getAsString(), ShadowToast.getTextOfLatestToast());
            assertTrue("the stand-in keeps the block", store.set(store.blocks, AppStart.MEMBER).contains(VIEWED));
            // Once the block is confirmed, the profile screen is finishing.
            assertTrue("her profile closes", screen.isFinishing());

            // Opened again by her id, her profile's menu offers to unblock her.
            Menu again = ((Toolbar) herProfileById(home).findViewById(R.id.toolbar)).getMenu();
            // The title is polled until it reads vp_profile_unblock, rather than checked once.
            assertNotNull("the menu offers unblocking", AppStart.waitFor(() -> again.findItem(R.id.vp_block_unblock).getTitle().toString().equals(screen.getString(R.string.vp_profile_unblock)) ? Boolean.TRUE : null));
        } finally {
            // Removes the block whether the test passed or failed.
            store.set(store.blocks, AppStart.MEMBER).remove(VIEWED);
        }
    }

    /** Her profile, as S100001 opens it from the search-by-id page of home, once it shows what the server sends. */
    static FragmentActivity herProfileById(HomeScreen home) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the queue makes sure the next started activity is the profile opened by typing
        // the id, not an activity left over from earlier steps.
        shadowOf(app).clearNextStartedActivities();
        SearchByIdJobTest.type(home, VIEWED);
        FragmentActivity screen = (FragmentActivity) AppStart.open(shadowOf(app).getNextStartedActivity());
        // Blocks until the fragment holds the parsed profile, so callers can use the screen's menu
        // and binding right away.
        shown(screen);
        return screen;
    }

    /** The profile fragment of screen, once it shows the profile the server sends. */
    static ViewProfileNewFragment shown(FragmentActivity screen) {
        // A fragment counts only once its view model has a non-null parser; until then the lambda
        // returns null and waitFor keeps polling.
        ViewProfileNewFragment shown = AppStart.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ViewProfileNewFragment && ((ViewProfileNewFragment) f).vpViewModel.getVpParser() != null) return (ViewProfileNewFragment) f;
            }
            return null;
        });
        assertNotNull("the profile screen shows the profile the server sends", shown);
        return shown;
    }

    @Test
    public void blockedMemberIsOfferedUnblockingInsteadOfTheInterestScreen() throws IOException {
        Store store = StubServer.get().store;
        // VIEWED is put on the member's block list before openProfile, so the profile is loaded
        // with the block already in place.
        store.set(store.blocks, AppStart.MEMBER).add(VIEWED);
        try {
            Activity[] home = new Activity[1];
            ViewProfileViewModel profile = openProfile(home);
            profile.callExpressSendMail();
            // No notification is expected here, so instead of waiting for one the test lets
            // pending work run for one second and then checks that told is still empty.
            AppStart.settle(Duration.ofSeconds(1));
            assertTrue("no screen is opened for a blocked member: " + told, told.isEmpty());
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull("the member is asked to unblock first", alert);
            // The message must begin with unblk_mem_confrm, a space, and the profile name that
            // openProfile set.
            assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString().startsWith(home[0].getString(R.string.unblk_mem_confrm) + " " + profile.getProfileName()));
        } finally {
            store.set(store.blocks, AppStart.MEMBER).remove(VIEWED);
        }
    }

    @Test
    public void yesToUnblockingFromHerProfilesShortlistUnblocksHer() throws IOException {
        Store store = StubServer.get().store;
        // Runs the shared helper with the block list; the next test runs it with the ignore list.
        yesToHerShortlistsAlertTakesHerOff(store.blocks, "her shortlist asks to unblock her first", "the stand-in lifts the block");
    }

    @Test
    public void yesToTakingHerOffTheIgnoredListFromHerProfilesShortlistTakesHerOff() throws IOException {
        Store store = StubServer.get().store;
        yesToHerShortlistsAlertTakesHerOff(store.ignores, "her shortlist asks to take her off the ignored list first", "the stand-in lifts the ignore");
    }

    /** With her on his list (blocked or ignored), her profile's shortlist asks to take her off it first; Yes does so at the stand-in. */
    private static void yesToHerShortlistsAlertTakesHerOff(java.util.Map<String, java.util.Set<String>> list, String asks, String lifts) throws IOException {
        Store store = StubServer.get().store;
        // VIEWED is added to the given list before her profile opens, so the shortlist click meets
        // her on that list.
        store.set(list, AppStart.MEMBER).add(VIEWED);
        try {
            FragmentActivity screen = herProfileById(SearchByIdJobTest.searchPage(new Search_by_id()));
            // The dialog shown before the click is kept, so the wait below accepts only a
            // different dialog object, the one the click opens.
            Dialog before = ShadowDialog.getLatestDialog();
            shown(screen).vpbinding.vpHeaderLayout.shortlistedHolder.performClick();
            AlertDialog alert = (AlertDialog) AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
            assertNotNull(asks, alert);
            // Yes is the alert's positive button.
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // This lambda inverts the usual pattern: it returns null while VIEWED is still on the
            // list, so waitFor polls until she has been removed.
            assertNotNull(lifts, AppStart.waitFor(() -> store.set(list, AppStart.MEMBER).contains(VIEWED) ? null : Boolean.TRUE));
        } finally {
            store.set(list, AppStart.MEMBER).remove(VIEWED);
        }
    }

    @Test
    public void interestSentTwiceShowsTheRefusal() throws IOException {
        Store store = StubServer.get().store;
        // His interest to her is there already (sending one is the first test's job).
        Store.Communication earlier = store.lastBetween("EI", AppStart.MEMBER, VIEWED) == null ? store.communicate("EI", AppStart.MEMBER, VIEWED, "") : null;
        try {
            Activity[] home = new Activity[1];
            ViewProfileViewModel profile = openProfile(home);
            profile.callExpressSendMail();
            IntentResult opened = (IntentResult) AppStart.waitFor(() -> told.isEmpty() ? null : told.get(0));
            assertNotNull("the interest action hands the fragment a screen to open", opened);
            // Recorded toasts are cleared so the toast read below comes from opening the interest
            // screen.
            ShadowToast.reset();
            Activity screen = AppStart.open(opened.getIntentRes());
            // The interest screen finishes itself on the refusal, so the test polls isFinishing.
            assertNotNull("the interest screen closes on the refusal", AppStart.waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null));
            // The toast is the refusal text, containing the profile name that openProfile set.
            assertEquals("You have already sent an interest to " + profile.getProfileName() + ".", ShadowToast.getTextOfLatestToast());
        } finally {
            if (earlier != null) store.communications.remove(earlier);
        }
    }
}
