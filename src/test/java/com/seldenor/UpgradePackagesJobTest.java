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

import com.seldenor.upgrade.ChooseUpgradePackages;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.upgrade.UpgradePayment;

import com.google.gson.JsonObject;

import payment.PaymentConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** S100002 opens the upgrade screen from the dashboard menu, sees the three-month package the stand-in sends and chooses it; the payment screen shows it at its rate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradePackagesJobTest {

    static final String MEMBER = "S100002";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void dashboardUpgradeShowsThePackagesAndChoosingOneOpensItsPayment() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Activity home = AppStart.open(shadowOf(app).getNextStartedActivity());
        shadowOf(app).clearNextStartedActivities();

        // The drawer's upgrade button of a free member (DashboardFragment, R.id.menuUpgradeBtn).
        View button = AppStart.waitFor(() -> home.findViewById(R.id.menuUpgradeBtn));
        assertNotNull("the dashboard shows the upgrade button", button);
        button.performClick();
        Intent upgrade = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(upgrade);
        assertEquals(UpgradeMain.class.getName(), upgrade.getComponent().getClassName());
        assertEquals("2", upgrade.getStringExtra("source"));

        // The packages chooser is the app's own, shown when no web apps address is kept (else the web page takes over).
        AppState.getInstance().setWebAppsBaseUrl("");
        AppStart.open(upgrade);
        Intent chooser = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the packages reply opens the chooser", chooser);
        assertEquals(ChooseUpgradePackages.class.getName(), chooser.getComponent().getClassName());

        Activity packages = AppStart.open(chooser);
        JsonObject gold = StubServer.get().store.packages().get(0).getAsJsonObject();
        // The three-month tab opens first; its classic card shows the stand-in's package 1 at its offer rate.
        TextView price = packages.findViewById(R.id.classic3_offer_price);
        assertNotNull("the three-month tab is shown", price);
        assertEquals(ChooseUpgradePackages.pkg_currency + gold.get("PKGRATE").getAsInt(), price.getText().toString());
        DashboardJobTest.assertSeen("the package's offer rate", price);

        // Its pay button takes the chosen package to the payment screen and keeps it for the payment.
        packages.findViewById(R.id.subscribe).performClick();
        Intent payment = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(payment);
        assertEquals(UpgradePayment.class.getName(), payment.getComponent().getClassName());
        assertEquals(gold.get("PKGID").getAsInt(), payment.getIntExtra("PKGID", 0));
        assertEquals(gold.get("PKGRATE").getAsInt(), payment.getIntExtra("PCKGPRICE", 0));
        assertEquals(gold.get("PKGID").getAsInt(), PaymentConfig.packageId);

        // The payment screen shows the chosen package and the rate it is paid at.
        Activity pay = AppStart.open(payment);
        assertEquals("GOLD", ((TextView) pay.findViewById(R.id.upgrade_pkg_name)).getText().toString().replace('\u00a0', ' ').trim());
        String rate = ((TextView) pay.findViewById(R.id.upgrade_pkg_offer_price)).getText().toString().replace(",", "");
        assertTrue(rate, rate.endsWith(String.valueOf(gold.get("PKGRATE").getAsInt())));
    }
}
