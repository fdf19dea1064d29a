/*
 * Checks, under Robolectric and against a StubServer started once for the class, that the
 * contact-details screen shows and saves the member record held in the server's store.
 * assistantOpens goes from the home screen through the dashboard's chat-assistant banner to the
 * assistant's web page. It then calls that page's JavaScript bridge with an activity name and
 * returns the intent this starts, and other test classes reuse it. Each test logs in first, and
 * its checks compare on-screen text with fields of the member's JsonObject. The editing test
 * restores that object from a deep copy in finally, so later tests see the original record.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.seldenor.common.ArrayClass;
import com.seldenor.dashboard.Snap;
import com.seldenor.dashboard.SnapAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.editprof.ProfileContactInfo;
import com.seldenor.editprof.ProfileContactInfoEditDetails;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/**
 * S100001 opens his contact details (as the dashboard's chat assistant's EDIT_CONTACT_DETAILS step starts them): the mobile number and
 * e-mail the server holds are shown; the contact person and his relation that he edits there are saved and shown again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactDetailsJobTest {

    /**
     * Runs once before any test, so all tests share one server and one store; a test that changes
     * the store must undo its own changes.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /**
     * From the logged-in member's home screen: the dashboard's chat assistant banner (shown as the dashboard's answer
     * switches it on) opens the assistant's page, whose step named activityName (the page's onChatBotClickApp call)
     * starts the screen returned.
     */
    static Intent assistantOpens(String activityName) throws IOException {
        // The home screen is the next activity the login queued, so this must run right after
        // AppStart.logIn, before anything else reads the started-activity queue.
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        RecyclerView dashboard = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        // Looks up the dashboard entry keyed SLOT20; a null result means the dashboard's answer
        // did not switch the banner on.
        Snap banner = DashboardJobTest.slot(dashboard, "SLOT20");
        assertNotNull("the dashboard shows the chat assistant", banner);
        // The banner's index in the adapter's mSnaps list is what slotView needs to bring its item
        // view into the RecyclerView.
        int position = ((SnapAdapter) dashboard.getAdapter()).mSnaps.indexOf(banner);
        View slot = DashboardJobTest.slotView(home, dashboard, position);
        View card = AppStart.waitFor(() -> ChatJobTest.textShown(slot, home.getString(R.string.dash_chatbot_banner)));
        assertNotNull("the assistant's banner is drawn", card);
        DashboardJobTest.scrollTo(card);
        AppStart.shot(home, "chat-assistant-banner");
        DashboardJobTest.assertSeen("the chat assistant's banner", card);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        // Clearing the queue makes the intent read just after the click the one that click
        // started, not one queued earlier.
        shadowOf(app).clearNextStartedActivities();
        card.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertNotNull("the banner opens the assistant", page);
        assertEquals(ExploreWebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity assistant = AppStart.open(page);
        // The assistant's page is the server's (the app's server setting), for this member.
        android.net.Uri shown = android.net.Uri.parse(shadowOf((WebView) assistant.findViewById(R.id.common_webView)).getLastLoadedUrl());
        // clearQuery removes the query string so only scheme, host and path are compared; the
        // MEMBERID parameter is checked on its own below.
        assertEquals(StubServer.get().baseUrl() + "appviewprofile/fresh-app.php", shown.buildUpon().clearQuery().build().toString());
        assertEquals(AppState.getInstance().getMemberMatriID(), shown.getQueryParameter("MEMBERID"));
        Object bridge = shadowOf((WebView) assistant.findViewById(R.id.common_webView)).getJavascriptInterface("onChatBotClickApp");
        assertNotNull("the page can call the app", bridge);
        ((ExploreWebViewActivity.onChatBotClickApp) bridge).onResponse("{\"ACTIVITY_NAME\":\"" + activityName + "\"}");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the assistant's step opens a screen", next);
        return next;
    }

    @Test
    public void ownContactDetailsAreShown() throws IOException {
        // Login queues the home screen that assistantOpens picks up.
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER);

        Intent next = assistantOpens("EDIT_CONTACT_DETAILS");
        assertEquals(ProfileContactInfo.class.getName(), next.getComponent().getClassName());
        Activity contact = AppStart.open(next);
        TextView phone = contact.findViewById(R.id.c_phone_num);
        // The details arrive asynchronously; waitFor keeps polling until the number's text is
        // non-empty.
        assertNotNull("the details are loaded", AppStart.waitFor(() -> phone.getText().length() > 0 ? phone : null));
        // Expected form is country code, one space, then the number: for example "91" and
        // "9876543210" give "91 9876543210".
        assertEquals(me.get("COUNTRYCODE").getAsString() + " " + me.get("MOBILENO").getAsString(), phone.getText().toString());
        // Trimmed because the shown address may carry surrounding whitespace.
        assertEquals(me.get("EMAIL").getAsString(), ((TextView) contact.findViewById(R.id.c_email_id)).getText().toString().trim());
        // With no contact person in the record, the field shows the not-specified string instead
        // of being empty.
        assertEquals(contact.getString(R.string.tv_vp_not_specified), ((TextView) contact.findViewById(R.id.per_name)).getText().toString());
        // Each value has its head: the mobile's, and scrolled down, the contact person's.
        View info = contact.findViewById(R.id.my_info_frame);
        DashboardJobTest.assertSeen("the mobile's head", ChatJobTest.textShown(info, contact.getString(R.string.mobile)));
        TextView personHead = ChatJobTest.textShown(info, contact.getString(R.string.contact_pref_person));
        // Scrolled into view first, since assertSeen checks that the head is actually visible on
        // screen.
        DashboardJobTest.scrollTo(personHead);
        DashboardJobTest.assertSeen("the contact person's head", personHead);
    }

    @Test
    public void contactPersonIsSavedAndShownAgain() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // The deep copy is the snapshot that finally restores, even when an assertion fails
        // partway through.
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER), before = me.deepCopy();
        try {
            // Opened straight from an intent here; the assistant route is already covered by the
            // first test.
            Activity contact = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ProfileContactInfo.class));
            TextView person = contact.findViewById(R.id.per_name);
            String none = contact.getString(R.string.tv_vp_not_specified);
            assertNotNull("the details are loaded", AppStart.waitFor(() -> person.getText().length() > 0 ? person : null));

            // The contact preference's editor, with what he has given: no contact person yet.
            contact.findViewById(R.id.pref_head_Layout).performClick();
            Intent edit = shadowOf(contact).getNextStartedActivity();
            // The preference row hands the editor the string "3" as its evalue extra.
            assertEquals("3", edit.getStringExtra("evalue"));
            ProfileContactInfoEditDetails editor = (ProfileContactInfoEditDetails) AppStart.open(edit);
            EditText name = editor.findViewById(R.id.per_name_edit);
            assertEquals(none, name.getText().toString());
            // Each preference is labelled, over what he has given.
            DashboardJobTest.assertSeen("the contact person's field", name);
            assertEquals(editor.getString(R.string.contact_pref_person), name.getHint().toString());
            name.setText("Lakshmi Kumar");
            editor.findViewById(R.id.whom_to_c_edit).performClick();
            // Feeds the editor's selection callback directly, as the relation picker would, with
            // key 8 and label "Son"; the store is then expected to hold RELATIONSHIPID "8".
            editor.getUserSelectedVal(new ArrayClass(8, "Son"));
            // save taps the button and waits until the store's CONTACTPERSON equals the typed
            // name.
            EditProfileJobTest.save(editor, () -> editor.findViewById(R.id.save_contact_info).performClick(),
                    () -> EditProfileJobTest.stored(me, "CONTACTPERSON").equals("Lakshmi Kumar"));
            assertEquals("8", EditProfileJobTest.stored(me, "RELATIONSHIPID"));

            // Back on his contact details, which load them again.
            editor.finish();
            // Pausing and resuming the first screen makes it load the details again, as coming
            // back to it would; without this the old text would remain.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(contact);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(contact);
            // waitFor returns the name only once it is shown, so a timeout shows up as a failed
            // equality.
            assertEquals("Lakshmi Kumar", AppStart.waitFor(() -> person.getText().toString().equals("Lakshmi Kumar") ? "Lakshmi Kumar" : null));
            assertEquals("Son", ((TextView) contact.findViewById(R.id.whom_to_c)).getText().toString());
            // isShown together with a non-zero height proves the field was laid out visibly, not
            // merely given text.
            assertTrue(person.isShown() && person.getHeight() > 0);
            AppStart.shot(contact, "ProfileContactInfo-saved");
        } finally {
            EditProfileJobTest.restore(me, before);
        }
    }

    @Test
    public void mobileRowOpensItsEditPageWithTheNumber() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER);
        Activity contact = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ProfileContactInfo.class));
        TextView phone = contact.findViewById(R.id.c_phone_num);
        assertNotNull("the details are loaded", AppStart.waitFor(() -> phone.getText().length() > 0 ? phone : null));
        // Clears earlier starts so the intent read after the tap comes from the mobile row.
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        contact.findViewById(R.id.mobil_head_Layout).performClick();
        Intent edit = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the mobile row opens a page", edit);
        assertEquals(ProfileContactInfoEditDetails.class.getName(), edit.getComponent().getClassName());

        Activity page = AppStart.open(edit);
        TextView current = page.findViewById(R.id.c_edit_mobile);
        DashboardJobTest.assertSeen("the current number", current);
        TextView head = page.findViewById(R.id.mobile_head_current);
        DashboardJobTest.assertSeen("the current number's label", head);
        assertEquals(page.getString(R.string.mobile), head.getText().toString());
        // replaceAll collapses each run of whitespace to one space, so a line break between code
        // and number still matches "code number".
        assertEquals(me.get("COUNTRYCODE").getAsString() + " " + me.get("MOBILENO").getAsString(), current.getText().toString().replaceAll("\\s+", " "));
        DashboardJobTest.assertSeen("the new number's field", page.findViewById(R.id.new_edit_mobile));
    }
}
