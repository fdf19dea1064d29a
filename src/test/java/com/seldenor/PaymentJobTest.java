package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.seldenor.upgrade.PaymentFailure;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.upgrade.UpgradeMain;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import payment.PaymentConfig;
import prefs.PreferenceStore;
import stubserver.StubServer;

/** S100003 pays the package he chose by UPI from the payment options; the gateway stand-in answers unpaid, the failure screen tells why and he stays a free member. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentJobTest {

    static final String MEMBER = "S100003";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void upiPaymentOfTheChosenPackageIsAnsweredUnpaid() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        // The package chosen on the packages screen (UpgradePackagesJobTest's job): ChooseUpgradePackages.subscribeMemberShip keeps it so.
        new PreferenceStore().put("UpgradePackageIDForPay", 1);
        PaymentConfig.packageId = 1;
        AppState.getInstance().setWebAppsBaseUrl("");
        // A UPI app on the phone, for the UPI option (BaseRazorpay.getAppsWhichSupportUpi).
        ComponentName upiApp = new ComponentName("com.example.upiapp", "com.example.upiapp.Pay");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(upiApp);
        IntentFilter upiLinks = new IntentFilter(Intent.ACTION_VIEW);
        upiLinks.addCategory(Intent.CATEGORY_DEFAULT);
        upiLinks.addDataScheme("upi");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(upiApp, upiLinks);

        // The search results' payment banner opens the upgrade screen with "payment", which goes on to the payment options.
        Intent upgrade = new Intent(app, UpgradeMain.class);
        upgrade.putExtra("payment", "2");
        upgrade.putExtra("source", "69");
        AppStart.open(upgrade);
        Intent options = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the packages reply opens the payment options", options);
        assertEquals(PaymentOptions.class.getName(), options.getComponent().getClassName());

        Activity pay = AppStart.open(options);
        View upi = pay.findViewById(R.id.razor_pay_cont);
        assertEquals("the reply offers UPI", View.VISIBLE, upi.getVisibility());
        shadowOf(app).clearNextStartedActivities();
        upi.performClick();
        // The UPI order (mobpaytmpaymentredirect.php) is made for the chosen package and taken to the gateway's screen.
        Intent gateway = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the order opens the gateway", gateway);
        assertEquals(WebViewActivity.class.getName(), gateway.getComponent().getClassName());
        int rate = StubServer.get().store.packages().get(0).getAsJsonObject().get("PKGRATE").getAsInt();
        assertEquals(String.valueOf(rate * 100), gateway.getStringExtra("amount"));
        // The gateway stand-in answers unpaid (onPaymentError): the failure screen opens with its reason.
        AppStart.open(gateway);
        Intent failed = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the unpaid answer opens the failure screen", failed);
        assertEquals(PaymentFailure.class.getName(), failed.getComponent().getClassName());
        Activity failure = AppStart.open(failed);
        String shown = ((TextView) failure.findViewById(R.id.fail_textview)).getText().toString();
        assertTrue(shown, shown.contains(failed.getStringExtra("Reason").toUpperCase()));
        assertFalse(StubServer.get().store.member(MEMBER).get("PAID").getAsBoolean());
        assertEquals("F", AppState.getInstance().getMemberType());
    }

    @Test
    public void withoutAUpiAppNoOrderIsMade() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        new PreferenceStore().put("UpgradePackageIDForPay", 1);
        PaymentConfig.packageId = 1;
        AppState.getInstance().setWebAppsBaseUrl("");
        Intent upgrade = new Intent(app, UpgradeMain.class);
        upgrade.putExtra("payment", "2");
        upgrade.putExtra("source", "69");
        AppStart.open(upgrade);
        Activity pay = AppStart.open(AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity()));
        ShadowToast.reset();
        // No app on the phone pays UPI links: PaymentOptions tells so and sends no order.
        pay.findViewById(R.id.razor_pay_cont).performClick();
        AppStart.settle(java.time.Duration.ofSeconds(2));
        assertEquals(app.getString(R.string.error_upi), ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals("no gateway opens", WebViewActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
