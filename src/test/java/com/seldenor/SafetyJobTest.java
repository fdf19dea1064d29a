/*
 * Robolectric tests of the safety centre and its report form against the StubServer. One checks
 * that the help line sent by the server is shown. Both fill the form with a profile id, a comment
 * and the fourth reason from the drawer list, then send it. They record the size of the store's
 * live reports list before sending and check the entries added after. The first test checks the
 * fields of the stored report and the toast, and the second checks that two quick taps add only
 * one report.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.safematrimony.SafeMatrimonyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import stubserver.StubServer;

/** S100001 sees the safety centre's help line and reports S100006 from it: a reason picked from the drawer list and a comment go to the stand-in as his report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SafetyJobTest {

    /**
     * Starts the shared StubServer once before the tests of this class.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void reportFromTheSafetyCentreReachesTheServer() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // Live list the server appends reports to; the size taken before lets earlier tests'
        // reports be ignored.
        List<JsonObject> reports = StubServer.get().store.reports;
        int before = reports.size();

        // The safety centre, as the web pages and in-app messages open it; its report row opens the report form.
        Activity centre = AppStart.open(new Intent(app, SafeMatrimonyActivity.class));
        // Its customer-care row shows the safety help line that the server gives.
        String helpLine = StubServer.get().store.data.getAsJsonObject("settings").getAsJsonObject("safetyHelpLine").get("SAFEMATRICONTACT").getAsString();
        // Expected help line is read from the store's settings under safetyHelpLine.
        android.widget.TextView phone = centre.findViewById(R.id.txt_contactusphone);
        // Polls until the row shows the server's number, returning the view itself as the non-null
        // result.
        assertNotNull("the help line arrives", AppStart.waitFor(() -> phone.getText().toString().equals(helpLine) ? phone : null));
        DashboardJobTest.assertSeen("the help line", phone);
        // Clears started intents, so the report row's click is the next one taken.
        shadowOf(app).clearNextStartedActivities();
        DashboardJobTest.assertSeen("the report row", centre.findViewById(R.id.rel_reportabuse));
        centre.findViewById(R.id.rel_reportabuse).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportAbuseActivity.class.getName(), next.getComponent().getClassName());
        Activity form = AppStart.open(next);

        ((EditText) form.findViewById(R.id.report_text)).setText("S100006");
        ((EditText) form.findViewById(R.id.comments)).setText("Asked me to send money");
        // The reason field opens the reason list in the side drawer; the fourth row is "Asking for money".
        form.findViewById(R.id.edt_abuse).performClick();
        // Gives the side drawer with the reason list time to open.
        AppStart.settle(java.time.Duration.ofSeconds(1));
        RecyclerView reasons = form.findViewById(R.id.single_list_view);
        // Position 3 is the fourth row; scrolling binds it, since findViewHolderForAdapterPosition
        // returns null for rows not laid out.
        reasons.scrollToPosition(3);
        assertNotNull("the reasons are listed", AppStart.waitFor(() -> reasons.findViewHolderForAdapterPosition(3)));
        reasons.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Picking a row writes its label into the reason field.
        assertEquals("Asking for money", ((EditText) form.findViewById(R.id.edt_abuse)).getText().toString());

        // Resets toasts, so the latest one comes from this send.
        ShadowToast.reset();
        form.findViewById(R.id.btn_report).performClick();
        // Polls until the server has stored at least one new report.
        assertNotNull("the stand-in keeps the report", AppStart.waitFor(() -> reports.size() > before ? Boolean.TRUE : null));
        // The newest entry is taken as this member's report.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals(AppStart.MEMBER, report.get("FROM").getAsString());
        assertEquals("S100006", report.get("REPORTON").getAsString());
        // The reason at position 3 of the list is sent as ABUSETYPE "4", i.e. the row index plus
        // one.
        assertEquals("4", report.get("ABUSETYPE").getAsString());
        assertEquals("Asked me to send money", report.get("COMMENTS").getAsString());
        assertEquals("Report Sent", ShadowToast.getTextOfLatestToast());
        // A successful send closes the form.
        assertTrue("the form closes", form.isFinishing());
    }

    /** S100001's report form tapped twice in a row sends his report once. */
    @Test
    public void reportTappedTwiceIsSentOnce() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        List<JsonObject> reports = StubServer.get().store.reports;
        int before = reports.size();
        Activity centre = AppStart.open(new Intent(app, SafeMatrimonyActivity.class));
        // Clears intents left by the login before tapping the report row.
        shadowOf(app).clearNextStartedActivities();
        centre.findViewById(R.id.rel_reportabuse).performClick();
        Activity form = AppStart.open(shadowOf(app).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.report_text)).setText("S100006");
        ((EditText) form.findViewById(R.id.comments)).setText("Asked me to send money");
        form.findViewById(R.id.edt_abuse).performClick();
        AppStart.settle(java.time.Duration.ofSeconds(1));
        RecyclerView reasons = form.findViewById(R.id.single_list_view);
        reasons.scrollToPosition(3);
        assertNotNull("the reasons are listed", AppStart.waitFor(() -> reasons.findViewHolderForAdapterPosition(3)));
        reasons.findViewHolderForAdapterPosition(3).itemView.performClick();

        // Two clicks with no pause between them, as a double tap.
        form.findViewById(R.id.btn_report).performClick();
        form.findViewById(R.id.btn_report).performClick();
        assertNotNull("the stand-in keeps the report", AppStart.waitFor(() -> reports.size() > before ? Boolean.TRUE : null));
        // Waits two more seconds so that a second request, if sent, would have been stored too.
        AppStart.settle(java.time.Duration.ofSeconds(2));
        // Exactly one report is added: before plus one.
        assertEquals("one report", before + 1, reports.size());
    }
}
