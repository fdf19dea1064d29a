package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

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

/** S100003 pays the package he chose by UPI from the payment options; the stand-ins answer unpaid, the screen tells so and he stays a free member. */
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
        ShadowToast.reset();
        shadowOf(app).clearNextStartedActivities();
        upi.performClick();
        // The payment order request (mobpaytmpaymentredirect.php) is answered unpaid: the screen shows the answer and opens no payment.
        String told = AppStart.waitFor(ShadowToast::getTextOfLatestToast);
        assertEquals("Payment not completed", told);
        assertNull("no payment screen follows", shadowOf(app).getNextStartedActivity());
        assertFalse(StubServer.get().store.member(MEMBER).get("PAID").getAsBoolean());
        assertEquals("F", AppState.getInstance().getMemberType());
    }
}
