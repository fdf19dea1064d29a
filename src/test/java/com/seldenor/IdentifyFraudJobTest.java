/*
 * Drives the identify-fraud flow under Robolectric against the stub server, then checks what
 * reaches the server's report list. The first test logs in, opens the page from the safety centre
 * and fills the report dialog. It then checks the stored fields, the confirming toast and that the
 * page finishes. The report list is the server's live list, shared with other tests, so each test
 * counts it first and treats growth past that count as its own report. The second test leaves the
 * message empty and checks that the field shows an error, nothing is stored and the dialog stays
 * open.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldenor.safematrimony.IdentifyFraudActivity;
import com.seldenor.safematrimony.SafeMatrimonyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import stubserver.StubServer;

/** S100001 reports S100005 as a fraud from the safety centre's identify-fraud page: his message and her id go to the stand-in as his report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyFraudJobTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class; every test here shares the same server and its stored
        // reports.
        AppStart.startServer();
    }

    @Test
    public void fraudReportReachesTheServer() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        List<JsonObject> reports = StubServer.get().store.reports;
        // The list may already hold reports from earlier tests, so only growth beyond this count
        // is taken as this test's report.
        int before = reports.size();

        // The safety centre's identify-fraud row opens the page.
        Activity centre = AppStart.open(new Intent(app, SafeMatrimonyActivity.class));
        // Clears intents queued by the login so the next started activity can only come from the
        // row click below.
        shadowOf(app).clearNextStartedActivities();
        centre.findViewById(R.id.rel_identifyfraud).performClick();
        // Robolectric only records the started intent; AppStart.open is what actually creates the
        // activity from it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IdentifyFraudActivity.class.getName(), next.getComponent().getClassName());
        Activity page = AppStart.open(next);
        TextView title = page.findViewById(R.id.toolbar_title);
        assertEquals("Safe matrimony", title.getText().toString());
        DashboardJobTest.assertSeen("the page's title", title);

        // Its report row opens the report dialog.
        DashboardJobTest.assertSeen("the report row", page.findViewById(R.id.linear_contact_reportus));
        page.findViewById(R.id.linear_contact_reportus).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the report dialog opens", dialog);
        // Lets the dialog lay out before its button is checked as visible.
        AppStart.settle(java.time.Duration.ofMillis(200));
        DashboardJobTest.assertSeen("the dialog's report button", dialog.findViewById(R.id.btn_reportfraud));
        ((EditText) dialog.findViewById(R.id.editText_matriid)).setText("S100005");
        ((EditText) dialog.findViewById(R.id.editText_comments)).setText("Asked for money for a visa");
        // Without a reset, the toast check below could read an older toast instead of this page's
        // confirmation.
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_reportfraud).performClick();

        // The report is sent asynchronously; waitFor keeps polling while this returns null, i.e.
        // until the list has grown.
        assertNotNull("the stand-in keeps the report", AppStart.waitFor(() -> reports.size() > before ? Boolean.TRUE : null));
        // The newest entry, taken as this report, since the list only grew after the click.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals(AppStart.MEMBER, report.get("FROM").getAsString());
        assertEquals("S100005", report.get("REPORTON").getAsString());
        assertEquals("Asked for money for a visa", report.get("COMMENTS").getAsString());
        assertEquals("5", report.get("PAGETYPE").getAsString());
        assertNotNull("the page confirms", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals("Report Sent", ShadowToast.getTextOfLatestToast());
        // The page finishes itself once the server has taken the report.
        assertTrue("the page closes", page.isFinishing());
    }

    @Test
    public void emptyMessageIsNotSent() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        List<JsonObject> reports = StubServer.get().store.reports;
        int before = reports.size();
        Activity page = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), IdentifyFraudActivity.class));
        page.findViewById(R.id.linear_contact_reportus).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_matriid)).setText("S100005");
        EditText message = dialog.findViewById(R.id.editText_comments);
        dialog.findViewById(R.id.btn_reportfraud).performClick();
        // Nothing arriving can't be waited for, so this gives any send two seconds before the
        // count is compared.
        AppStart.settle(java.time.Duration.ofSeconds(2));
        // String.valueOf turns the CharSequence error into a String so it can equal the expected
        // text.
        assertEquals("the message is asked for", "Enter your message", String.valueOf(message.getError()));
        assertEquals("nothing is sent", before, reports.size());
        assertTrue("the dialog stays", dialog.isShowing());
    }
}
