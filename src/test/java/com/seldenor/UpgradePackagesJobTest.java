package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seldenor.upgrade.ChooseSixMonthsFrag;
import com.seldenor.upgrade.ChooseThreeMonthsFrag;
import com.seldenor.upgrade.ChooseUpgradePackages;
import com.seldenor.upgrade.PaymentCardMain;
import com.seldenor.upgrade.UpgradePayment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import payment.PaymentConfig;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import stubserver.StubServer;

/** A new member registered in India (RegistrationCompleteJobTest.registeredPackages) is shown the registration's package screen with the three-month package 1 the stand-in sends and chooses it by card; the payment screen shows it at its rate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradePackagesJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void forgetTheNewMember() {
        RegistrationCompleteJobTest.forgetNewMember();
    }

    @Test
    public void registrationPackageScreenShowsPackageOneAndItsCardOptionOpensItsPayment() throws Exception {
        paymentScreen(RuntimeEnvironment.getApplication());
    }

    /**
     * The registration's package screen has a tab only for the packages the reply sells: three and six months (no one-month
     * tab, whose card fills only outside registration; no till-you-marry or assisted tab, whose packages the stand-in doesn't
     * sell). The six-month tab's Pay Now opens the payment screen of package 2 at its rate, and with package 5's card tapped,
     * of package 5 at its rate.
     */
    @Test
    public void registrationPackageScreenTabsSellTheirPackages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity packages = RegistrationCompleteJobTest.registeredPackages();
        TabLayout tabs = packages.findViewById(R.id.package_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(app.getString(R.string.three_months), tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.six_months), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        View tab = AppStart.waitFor(() -> ((FragmentActivity) packages).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChooseSixMonthsFrag && f.getView() != null && f.getView().isShown()).map(Fragment::getView).findFirst().orElse(null));
        assertNotNull("the six-month tab is shown", tab);
        assertFalse("no card row that nothing opens", tab.findViewById(R.id.credit_card_option).isShown());
        JsonObject diamond = StubServer.get().store.pkg("2");
        shadowOf(app).clearNextStartedActivities();
        View payNow = tab.findViewById(R.id.subscribe);
        DashboardJobTest.scrollTo(payNow);
        AppStart.shot(packages, "registration-six-months");
        DashboardJobTest.assertSeen("the six-month Pay Now", payNow);
        payNow.performClick();
        Intent payment = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(payment);
        assertEquals(UpgradePayment.class.getName(), payment.getComponent().getClassName());
        assertEquals(2, payment.getIntExtra("PKGID", 0));
        assertEquals(diamond.get("PKGRATE").getAsInt(), payment.getIntExtra("PCKGPRICE", 0));

        // Its other cards show the rates of packages 5 and 14, which the reply sells; the card he taps is the one Pay Now pays.
        JsonObject plus = StubServer.get().store.pkg("5");
        TextView plusRate = tab.findViewById(R.id.advantage3_offer_price);
        assertEquals(ChooseUpgradePackages.pkg_currency + plus.get("PKGRATE").getAsInt(), plusRate.getText().toString());
        assertEquals(ChooseUpgradePackages.pkg_currency + StubServer.get().store.pkg("14").get("PKGRATE").getAsInt(),
                ((TextView) tab.findViewById(R.id.premium3_offer_price)).getText().toString());
        View plusCard = tab.findViewById(R.id.classic_advantage3);
        DashboardJobTest.scrollTo(plusCard);
        DashboardJobTest.assertSeen("package 5's rate", plusRate);
        DashboardJobTest.assertSeen("package 14's rate", tab.findViewById(R.id.premium3_offer_price));
        plusCard.performClick();
        AppStart.waitFor(() -> tab.isLayoutRequested() ? null : Boolean.TRUE);
        AppStart.shot(packages, "registration-six-months-5");
        shadowOf(app).clearNextStartedActivities();
        DashboardJobTest.scrollTo(payNow);
        payNow.performClick();
        Intent plusPayment = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(plusPayment);
        assertEquals(5, plusPayment.getIntExtra("PKGID", 0));
        assertEquals(plus.get("PKGRATE").getAsInt(), plusPayment.getIntExtra("PCKGPRICE", 0));
    }

    /** A new member's registration package screen, whose card option opens the payment screen of package 1. */
    static Activity paymentScreen(Application app) throws Exception {
        Activity packages = RegistrationCompleteJobTest.registeredPackages();
        shadowOf(app).clearNextStartedActivities();
        JsonObject gold = StubServer.get().store.packages().get(0).getAsJsonObject();
        // The three-month tab opens first; the registration's single card shows the stand-in's package 1 at its rate.
        View tab = AppStart.waitFor(() -> ((FragmentActivity) packages).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChooseThreeMonthsFrag && f.getView() != null).map(Fragment::getView).findFirst().orElse(null));
        assertNotNull("the three-month tab is shown", tab);
        TextView price = tab.findViewById(R.id.package_actual_price);
        assertEquals(ChooseUpgradePackages.pkg_currency + gold.get("PKGRATE").getAsInt(), price.getText().toString());
        AppStart.shot(packages, "registration-packages");
        DashboardJobTest.assertSeen("the package's rate", price);

        // Its card option takes package 1 to the payment screen and keeps it for the payment.
        View card = tab.findViewById(R.id.credit_card_option);
        DashboardJobTest.scrollTo(card);
        DashboardJobTest.assertSeen("the card option", card);
        card.performClick();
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
        return pay;
    }

    /** From the payment screen he pays by card: the card form takes his card, the gateway opens with the order of package 1, and he stays a free member. */
    @Test
    public void cardPaymentOfTheChosenPackageGoesToTheGateway() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity pay = paymentScreen(app);
        shadowOf(app).clearNextStartedActivities();
        View cardRow = pay.findViewById(R.id.upgrade_crdt_card_txt_view_layout);
        DashboardJobTest.scrollTo(cardRow);
        DashboardJobTest.assertSeen("the card row", cardRow);
        cardRow.performClick();
        Intent cardIntent = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the card row opens the card form", cardIntent);
        assertEquals(PaymentCardMain.class.getName(), cardIntent.getComponent().getClassName());
        Activity card = AppStart.open(cardIntent);
        EditText number = AppStart.waitFor(() -> card.findViewById(R.id.credit_debit_number));
        assertNotNull("the card form is shown", number);
        DashboardJobTest.assertSeen("the card number field", number);
        number.setText("4111111111111111");
        ((EditText) card.findViewById(R.id.credit_debit_name)).setText("Arun Kumar");
        // The expiry month's picker goes on to the year's: December of the next year.
        card.findViewById(R.id.exp_month).performClick();
        AlertDialog month = (AlertDialog) ShadowDialog.getLatestDialog();
        month.getListView().performItemClick(null, 11, 11);
        AlertDialog year = AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != month ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        year.getListView().performItemClick(null, 1, 1);
        ((EditText) card.findViewById(R.id.crd_dbt_cvv)).setText("123");
        AppStart.shot(card, "card-filled");
        View payNow = card.findViewById(R.id.pay_btn);
        DashboardJobTest.scrollTo(payNow);
        DashboardJobTest.assertSeen("the pay button", payNow);
        payNow.performClick();
        Intent gateway = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the pay button opens the gateway", gateway);
        String order = gateway.getStringExtra("PAY_POST_DATA");
        assertTrue(order, order.contains("matriId=" + RegistrationCompleteJobTest.newMember + "&category=1&") && order.contains("&tabtype=1&vpc_CardNum=4111111111111111&cardExpiryMonth=12&"));
        // The gateway page takes no payment here: he stays a free member.
        AppStart.open(gateway);
        assertFalse(StubServer.get().store.member(RegistrationCompleteJobTest.newMember).get("PAID").getAsBoolean());
    }
}
