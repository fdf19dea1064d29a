package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.seldenor.viewprofile.HoroDialogActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import horoscope.HoroscopeAuth;
import stubserver.Store;
import stubserver.StubServer;

/** A paid member (made paid by the test) opens S100004's horoscope: the server's horoscope goes to the web view as an image page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HoroscopeJobTest {

    static final String VIEWED = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unpaidAgain() {
        Store store = StubServer.get().store;
        store.member(AppStart.MEMBER).addProperty("PAID", false);
        store.member(VIEWED).remove("HOROSCOPE");
    }

    @Test
    public void paidMemberSeesTheHoroscope() throws IOException {
        Store store = StubServer.get().store;
        store.member(AppStart.MEMBER).addProperty("PAID", true);
        JsonObject horoscope = new JsonObject();
        horoscope.addProperty("HOROTYPE", 1);
        horoscope.addProperty("HOROURL", StubServer.get().baseUrl() + "horoscope/" + VIEWED + ".jpg");
        store.member(VIEWED).add("HOROSCOPE", horoscope);
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals("P", AppState.getInstance().getMemberType());

        // As the profile screen opens it for an unprotected horoscope (ViewProfileViewModel, HoroDialogActivity extras).
        HoroscopeAuth.matriId = VIEWED;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HoroDialogActivity.class);
        open.putExtra("Member_Name", "Priya Sharma");
        open.putExtra("MatriId", VIEWED);
        open.putExtra("Horo_Check", "Y");
        open.putExtra("Horo_Protected", "N");
        open.putExtra("viewprofilegender", "F");
        open.putExtra("HOROSCOPERESULT_CALLBACK", 0);
        Activity dialog = AppStart.open(open);
        assertNotNull("the horoscope dialog closes on the server's answer", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));

        Intent web = shadowOf(dialog).getNextStartedActivity();
        assertNotNull("the horoscope is shown in the web view", web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("HoroType", 0));
        assertEquals(VIEWED, web.getStringExtra("VIEWMATRIID"));
        assertEquals(horoscope.get("HOROURL").getAsString(), web.getStringExtra("DOWNLOADURL"));
        assertTrue(web.getStringExtra("HoroUrlData"), web.getStringExtra("HoroUrlData").contains("Horoscope of Priya Sharma (" + VIEWED + ")"));
    }
}
