package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import state.CountryState;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.registration.RegistrationFirstfrag;
import com.seldenor.registration.RegistrationSecondfrag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** Registration as the login screen's Register opens it: page 1 sent empty flags who the profile is for; filled through its own pickers and fields is sent to the stand-in, which keeps it as a pending registration, and page 2 shows; sent while the server cannot be reached, its progress closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationFlowJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void firstPageIsSentAndTheSecondShows() throws IOException {
        // The launcher's splash fetches the select lists, and with nobody logged in the login screen opens registration.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The catalogue version lives in memory beside the lists it stands for, which an earlier test's Application kept in its own preferences.
        AppState.getInstance().setCatlogueVersion("");
        android.app.Activity splash = AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertNotNull(AppStart.waitFor(() -> splash.findViewById(R.id.login_frm_btn_new_login)));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        RegistrationActivity reg = (RegistrationActivity) AppStart.open(next);
        assertNotNull(AppStart.waitFor(() -> reg.findViewById(R.id.regSubmitOne)));
        DashboardJobTest.assertSeen("who the profile is for", reg.findViewById(R.id.regEtProfilefor));
        // Sent empty, the page flags the first required field (who the profile is for) and stays.
        reg.findViewById(R.id.regSubmitOne).performClick();
        AppStart.settle(java.time.Duration.ofSeconds(1));
        assertEquals(reg.getString(R.string.errbywhom), ((TextView) reg.findViewById(R.id.errbywhomTxt)).getText().toString());
        assertTrue(reg.getSupportFragmentManager().findFragmentById(R.id.register_frame) instanceof RegistrationFirstfrag);
        pick(reg, R.id.regEtProfilefor, 8); // son: the page sets male
        ((TextView) reg.findViewById(R.id.regEtName)).setText("Karthik");
        choose(reg, R.id.dobYear, "1995");
        choose(reg, R.id.dobMonth, null);
        choose(reg, R.id.dobDate, "15");
        pick(reg, R.id.regEtReligion, 1);
        pick(reg, R.id.regEtMtongue, 5);
        // The mobile's country is the country of his IP, as the stand-in tells it (settings ipCountry: India).
        assertEquals("India (+91)", AppStart.waitFor(() -> { String c = ((TextView) reg.findViewById(R.id.regEtCcode)).getText().toString(); return c.isEmpty() ? null : c; }));
        ((TextView) reg.findViewById(R.id.regEtMobileno)).setText("9876501234");
        ((TextView) reg.findViewById(R.id.regEtEmail)).setText("karthik.reg@example.com");
        ((TextView) reg.findViewById(R.id.regEtPassword)).setText("karthik99");
        AppStart.settle(java.time.Duration.ofMillis(200));
        AppStart.shot(reg, "registration-page1-filled");
        DashboardJobTest.scrollTo(reg.findViewById(R.id.regSubmitOne));
        DashboardJobTest.assertSeen("the page's submit", reg.findViewById(R.id.regSubmitOne));
        int pending = StubServer.get().store.pendingRegistrations.size();
        reg.findViewById(R.id.regSubmitOne).performClick();

        Fragment second = AppStart.waitFor(() -> reg.getSupportFragmentManager().findFragmentById(R.id.register_frame) instanceof RegistrationSecondfrag
                ? reg.getSupportFragmentManager().findFragmentById(R.id.register_frame) : null);
        assertNotNull("page 2 shows after the stand-in took page 1: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), second);
        assertEquals(pending + 1, StubServer.get().store.pendingRegistrations.size());
        JsonObject sent = StubServer.get().store.pendingRegistrations.values().stream()
                .filter(r -> r.toString().contains("Karthik")).findFirst().orElse(null);
        assertNotNull("page 1 reached the stand-in: " + StubServer.get().store.pendingRegistrations, sent);
        assertEquals("M", sent.get("GENDER").getAsString()); // "son" sets the gender
        assertEquals("1|5", sent.get("RELIGION").getAsString() + "|" + sent.get("MOTHERTONGUE").getAsString());
        // the mobile (sent encoded) and its country (India, key 98) as typed and shown on the page
        assertEquals("9876501234|98", new String(java.util.Base64.getDecoder().decode(java.net.URLDecoder.decode(sent.get("MOBILENO").getAsString(), "UTF-8")), "UTF-8") + "|" + sent.get("M_COUNTRYCODE").getAsString());
        assertEquals(5, CountryState.motherTongueDomain); // the mother tongue's group from DOMAINMAP
        AppStart.shot(reg, "registration-page2");
    }

    @Test
    public void firstPageSentWhileTheServerIsUnreachableClosesItsProgress() throws IOException {
        RegistrationActivity reg = RegistrationCompleteJobTest.pageOneFilled(8, "Karthik", 5, "9876501235", "karthik.down@example.com", "karthik99").get();
        // The server cannot be reached (nothing listens on its port): the send fails with a refused connection.
        String server = System.getProperty("seldenor.server");
        int port;
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        System.setProperty("seldenor.server", "http://127.0.0.1:" + port + "/");
        try {
            reg.findViewById(R.id.regSubmitOne).performClick();
            android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue("the send shows its progress", progress != null && progress.isShowing());
            assertNotNull("the failed send closes its progress", AppStart.waitFor(() -> progress.isShowing() ? null : Boolean.TRUE));
        } finally {
            System.setProperty("seldenor.server", server);
        }
    }

    /** Taps the field, then the row of the drawer's list with the given key, as a member picks it. */
    static void pick(RegistrationActivity reg, int field, int key) {
        reg.findViewById(field).performClick();
        RegSearchSelectList list = AppStart.waitFor(() -> (RegSearchSelectList) reg.getSupportFragmentManager().findFragmentById(R.id.register_right_menu_frame));
        assertNotNull("picker for " + reg.getResources().getResourceEntryName(field) + ": " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + reg.getSupportFragmentManager().getFragments(), list);
        RecyclerView rows = AppStart.waitFor(() -> list.getView() == null ? null : (RecyclerView) list.getView().findViewById(R.id.single_list_view));
        int at = -1;
        for (int i = 0; i < AppState.getInstance().Search_Array_List_Adpter.values.size(); i++)
            if (AppState.getInstance().Search_Array_List_Adpter.values.get(i).getKey() == key) at = i;
        assertNotNull("row " + key, at < 0 ? null : at);
        rows.scrollToPosition(at);
        AppStart.settle(java.time.Duration.ofMillis(200));
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(at);
        if (row != null) row.itemView.performClick();
        else list.onitemclick(at); // the row's tap, where the closed drawer has laid out no rows
        AppStart.settle(java.time.Duration.ofMillis(300));
    }

    /** Selects the spinner row with the text (or the second row), as a member does. */
    static void choose(android.app.Activity reg, int spinner, String text) {
        Spinner s = reg.findViewById(spinner);
        int at = 1;
        for (int i = 0; text != null && i < s.getCount(); i++)
            if (text.equals(String.valueOf(s.getItemAtPosition(i)))) at = i;
        s.setSelection(at);
        AppStart.settle(java.time.Duration.ofMillis(200));
    }
}
