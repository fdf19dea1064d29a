package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.seldenor.registration.EditVierifyMob;
import com.seldenor.registration.Reg_mtongue_changes;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.registration.RegistrationVerifyfrag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Issue 8 job 5: a member who picks mother tongue 10 on page 1 is sent, once his mobile is verified on page 4, to Reg_mtongue_changes, which names that mother tongue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotherTongueChangeJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void verifiedMemberOfMotherTongue10IsAskedToChangeIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.getInstance().setCatlogueVersion("");
        Activity splash = AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertNotNull(AppStart.waitFor(() -> splash.findViewById(R.id.login_frm_btn_new_login)));
        ActivityController<RegistrationActivity> host = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RegistrationActivity reg = host.get();
        assertNotNull(AppStart.waitFor(() -> reg.findViewById(R.id.regSubmitOne)));
        RegistrationFlowJobTest.pick(reg, R.id.regEtMtongue, 10);

        // Page 4 of the same registration; the verify screen's success answer sets verifyrequest to 1 and the page resumes.
        reg.LoadRegPage(4, null);
        assertNotNull(AppStart.waitFor(() -> RegistrationCompleteJobTest.page(reg) instanceof RegistrationVerifyfrag ? 1 : null));
        shadowOf(app).clearNextStartedActivities();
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
    }
}
