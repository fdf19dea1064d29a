package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.seldenor.newviewprofile.PaymentPromoIntermediatePage;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.upgrade.UpgradeMain;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;

import params.ApiUrlBuilder;
import payment.PaymentConfig;
import prefs.PreferenceStore;
import stubserver.StubServer;

/** The unpaid S100001's dashboard upgrade button, holding a personalised offer, opens the payment promotion page, which loads the offer, fetches the packages and leads to the upgrade screen or to the payment of the offered package. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentPromoPageJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void personalisedOfferOpensThePromotionPage() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals("the stand-in answers unpaid", "F", AppState.getInstance().getMemberType());
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // The member's personalised offer page, as the server configures it.
        String offer = StubServer.get().baseUrl() + "payment/offer.php?EPRVPBGcolor=FFF5E0";
        new PreferenceStore().putString("EPRPAYMENTURL", offer);
        Activity home = AppStart.open(app.getNextStartedActivity());

        // The dashboard, and its drawer header, come with the server's answer.
        TextView upgradeButton = AppStart.waitFor(() -> home.findViewById(R.id.menuUpgradeBtn));
        assertEquals(home.getString(R.string.personalized_offer), upgradeButton.getText().toString());
        while (app.getNextStartedActivity() != null) { }
        upgradeButton.performClick();
        Intent intent = app.getNextStartedActivity();
        assertNotNull("the offer button opens a screen", intent);
        assertEquals(PaymentPromoIntermediatePage.class.getName(), intent.getComponent().getClassName());
        assertEquals("Dashboard", intent.getStringExtra("fromPage"));

        // The page loads the offer for this member and fetches the packages from the server.
        AppState.getInstance().mobPaymentPKGDetails = null;
        PaymentConfig.packageId = 0;
        Activity page = AppStart.open(intent);
        WebView web = page.findViewById(R.id.segment_webView);
        assertEquals(offer + "&OFFERVALUE=&EPRPAYMENTURL=1&EPRPAGEVAL=2&IPCNTRY=" + AppState.getInstance().CN + "&ENCID=" + ApiUrlBuilder.encrypt(AppStart.MEMBER),
                shadowOf(web).getLastLoadedUrl());
        assertEquals(Boolean.TRUE, new PreferenceStore().get("EPRPAYMENTVIEWED", false));
        assertNotNull("the packages come from the server", AppStart.waitFor(() -> AppState.getInstance().mobPaymentPKGDetails));
        int first = StubServer.get().store.packages().get(0).getAsJsonObject().get("PKGID").getAsInt();
        assertEquals(first, PaymentConfig.packageId);

        // The page's "view all plans" answer (no package chosen) opens the upgrade screen.
        ((PaymentPromoIntermediatePage.EPRPaymentResponse) shadowOf(web).getJavascriptInterface("EPRPaymentResponseCls")).EPRPromoResponse("Payment", "", "EPR");
        Intent upgrade = app.getNextStartedActivity();
        assertNotNull("the offer's button opens a screen", upgrade);
        assertEquals(UpgradeMain.class.getName(), upgrade.getComponent().getClassName());
        assertEquals("2", upgrade.getStringExtra("source"));
        assertEquals("EPR", upgrade.getStringExtra("paymentMode"));
        // Its "get it now" answer names a package: the payment options open for that package.
        ((PaymentPromoIntermediatePage.EPRPaymentResponse) shadowOf(web).getJavascriptInterface("EPRPaymentResponseCls")).EPRPromoResponse("Payment", "{\"PackageId\":\"2\"}", "EPR");
        Intent pay = app.getNextStartedActivity();
        assertEquals(PaymentOptions.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, PaymentConfig.packageId);
        assertEquals(AppState.getInstance().mobPaymentPKGDetails, pay.getBundleExtra("upgrade_payment_plan").getString("APIResults"));
    }
}
