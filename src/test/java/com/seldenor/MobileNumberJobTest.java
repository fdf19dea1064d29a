/*
 * Takes a member with an unverified mobile from the confirmation screen into EditMobileNum and
 * changes the number. The test first checks the screen's own length check, then what the stub
 * Store holds after the save. The original MOBILENO is kept in a field so the @After method can
 * put it back, along with the country code and the unverified flag. That method also resets
 * EditMobileNum's static fields, which would otherwise carry the edit into later tests.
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
import com.seldenor.editprof.EditMobileNum;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** S100003, sent to confirm an unverified mobile, changes it (EditMobileNum from UpdateNumberConfirm); a short Indian number is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MobileNumberJobTest {

    static final String UNVERIFIED = "S100003";
    /**
     * The number on file before the edit. It stays null if the test stopped before reading it, and
     * then the restore leaves MOBILENO as the Store holds it.
     */
    private String mobile;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /**
     * Runs after each test even if it failed, so later tests find the member unverified with
     * country code 91.
     */
    @After
    public void restoreMobile() {
        JsonObject member = StubServer.get().store.member(UNVERIFIED);
        if (mobile != null) member.addProperty("MOBILENO", mobile);
        member.addProperty("COUNTRYCODE", "91");
        member.addProperty("PHONEVERIFIED", false);
        // The edited number the confirmation screen shows on resume belongs to this process.
        EditMobileNum.new_mobileno = "";
        EditMobileNum.edit_mob_validation = false;
    }

    @Test
    public void editedNumberReplacesTheOneOnFile() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Read before login, so it holds the number on file before any edit.
        mobile = StubServer.get().store.member(UNVERIFIED).get("MOBILENO").getAsString();
        AppStart.logIn(AppStart.launch(), UNVERIFIED, AppStart.PASSWORD);
        Activity confirm = AppStart.open(shadowOf(app).getNextStartedActivity());
        confirm.findViewById(R.id.registration_frm_btn_edit_mobile).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the edit button opens the number form", next);
        assertEquals(EditMobileNum.class.getName(), next.getComponent().getClassName());
        Activity edit = AppStart.open(next);
        // The form opens with the member's country code shown as +(91).
        assertEquals("+(91)", ((TextView) edit.findViewById(R.id.edit_countrycode)).getText().toString());
        TextView number = edit.findViewById(R.id.edit_mobileno);

        DashboardJobTest.assertSeen("the number field", number);
        DashboardJobTest.assertSeen("the save button", edit.findViewById(R.id.edit_save));
        // Nine digits for India: refused on the screen.
        number.setText("912345678");
        edit.findViewById(R.id.edit_save).performClick();
        // The error is set on the field itself. String.valueOf turns a missing error into the text
        // null, which fails the comparison.
        assertEquals("Please enter a 10-digit mobile number", String.valueOf(number.getError()));

        number.setText("9123456780");
        edit.findViewById(R.id.edit_save).performClick();
        // The form finishes once the server accepts the number; waitFor polls until it does.
        assertNotNull("the server takes the number and the form closes", AppStart.waitFor(() -> edit.isFinishing() ? Boolean.TRUE : null));
        JsonObject member = StubServer.get().store.member(UNVERIFIED);
        assertEquals("9123456780", member.get("MOBILENO").getAsString());
        assertEquals("91", member.get("COUNTRYCODE").getAsString());
        // A successful edit leaves this static flag true; the @After method resets it.
        assertTrue(EditMobileNum.edit_mob_validation);
    }
}
