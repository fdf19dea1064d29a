/*
 * Drives a registration from page 1's mother-tongue choice through page 4's mobile verification
 * against the stub server, then checks the screen that follows. The member is made directly in the
 * server's store, and his id and token are written into static session fields so the later pages
 * act for him. Verification is imitated by setting the static verifyrequest flag before a pause
 * and resume of the registration host. The test then opens the activity that was started, picks
 * another language and polls the store's member object until it changes.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.seldenor.registration.EditVierifyMob;
import com.seldenor.registration.Reg_mtongue_changes;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.registration.RegistrationVerifyfrag;
import com.seldenor.revamplogin.SplashScreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

/** A member who picks mother tongue 10 on page 1 is sent, once his mobile is verified on page 4, to Reg_mtongue_changes, which names that mother tongue and sends the one he picks instead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotherTongueChangeJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void verifiedMemberOfMotherTongue10IsAskedToChangeIt() throws Exception {
        // The member page 3 would have made, with the id and token its answer leaves in ProfileSession and DefaultValues.
        JsonObject fields = new JsonObject();
        fields.addProperty("NAME", "Harshad");
        fields.addProperty("GENDER", "M");
        fields.addProperty("MOTHERTONGUE", "10");
        // The poll at the end reads this same object, so the test relies on the server changing
        // the stored member in place.
        JsonObject member = StubServer.get().store.createMember(fields);
        session.ProfileSession.matriId = Store.str(member, "MATRIID");
        state.DefaultValues.tokenId = StubServer.get().store.login(member).get("tokenId").getAsString();
        Application app = RuntimeEnvironment.getApplication();
        AppState.getInstance().setCatlogueVersion("");
        Activity splash = AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertNotNull(AppStart.waitFor(() -> splash.findViewById(R.id.login_frm_btn_new_login)));
        // The controller is kept, not just the activity, because the test later pauses and resumes
        // this host.
        ActivityController<RegistrationActivity> host = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RegistrationActivity reg = host.get();
        assertNotNull(AppStart.waitFor(() -> reg.findViewById(R.id.regSubmitOne)));
        // Picks entry 10 of the mother-tongue list on page 1, the value the follow-up screen must
        // name.
        RegistrationFlowJobTest.pick(reg, R.id.regEtMtongue, 10);

        // Page 4 of the same registration; the verify screen's success answer sets verifyrequest to 1 and the page resumes.
        reg.LoadRegPage(4, null);
        // waitFor stops on any non-null value, so the check is mapped to 1 or null; it ends once
        // page 4 holds the verify fragment.
        assertNotNull(AppStart.waitFor(() -> RegistrationCompleteJobTest.page(reg) instanceof RegistrationVerifyfrag ? 1 : null));
        // Drops the starts queued so far, so the intent read after the resume is the one the
        // verified page starts.
        shadowOf(app).clearNextStartedActivities();
        // The flag is static, so it is set before the pause and resume and the page finds it as it
        // resumes.
        EditVierifyMob.verifyrequest = 1;
        host.pause().resume();
        AppStart.settle(Duration.ofMillis(500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity follows the verified PIN", next);
        assertEquals(Reg_mtongue_changes.class.getName(), next.getComponent().getClassName());
        assertTrue(reg.isFinishing());

        Activity change = AppStart.open(next);
        String text = ((TextView) change.findViewById(R.id.mtextView)).getText().toString();
        assertTrue(text, text.contains("Gujarati"));

        // He picks Tamil (5); Update sends it and the splash follows the stand-in's success.
        Spinner tongues = change.findViewById(R.id.spinner);
        DashboardJobTest.assertSeen("the mother tongues", tongues);
        DashboardJobTest.assertSeen("update", change.findViewById(R.id.Update));
        // Every entry is compared and the last match is selected; with no match the selection
        // stays and the poll below times out.
        for (int i = 0; i < tongues.getCount(); i++) if ("Tamil".equals(tongues.getItemAtPosition(i))) tongues.setSelection(i);
        AppStart.settle(Duration.ofMillis(200));
        change.findViewById(R.id.Update).performClick();
        // Passes once the server has written 5, Tamil's code, into the member's MOTHERTONGUE.
        assertNotNull(AppStart.waitFor(() -> "5".equals(Store.str(member, "MOTHERTONGUE")) ? 1 : null));
        // peek waits for a start without taking it off the queue; the next line then takes it for
        // the class check.
        AppStart.waitFor(() -> shadowOf(app).peekNextStartedActivity());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
