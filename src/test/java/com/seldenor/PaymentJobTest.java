package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seldenor.home.BranchLocator;
import com.seldenor.upgrade.ChooseUpgradePackages;
import com.seldenor.upgrade.DoorStepFrag;
import com.seldenor.upgrade.JusPayActivity;
import com.seldenor.upgrade.PaymentCardMain;
import com.seldenor.upgrade.Rtgs_Neft_list;
import com.seldenor.upgrade.NetBankingFrag;
import com.seldenor.upgrade.PaymentFailure;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.lang.reflect.Field;

import com.google.gson.JsonObject;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.seldenor.home.PaymentSuccess;

import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.DoorstepCollectionDialog;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import prefs.PreferenceStore;
import stubserver.Store;
import stubserver.StubServer;

/** A new member pays the package he chose on the registration's package screen by UPI from its payment screen; the gateway stand-in answers unpaid, the failure screen tells why and he stays a free member, unless the test makes the gateway take the payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** A new member chooses package 1 on the registration's package screen and goes on to its payment screen, with a UPI app on his phone. */
    static Activity paymentOptions(Application app) throws Exception {
        // A UPI app on the phone, for the UPI option (BaseRazorpay.getAppsWhichSupportUpi).
        ComponentName upiApp = new ComponentName("com.example.upiapp", "com.example.upiapp.Pay");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(upiApp);
        IntentFilter upiLinks = new IntentFilter(Intent.ACTION_VIEW);
        upiLinks.addCategory(Intent.CATEGORY_DEFAULT);
        upiLinks.addDataScheme("upi");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(upiApp, upiLinks);
        return UpgradePackagesJobTest.paymentScreen(app);
    }

    /** Pays package 1 by UPI from its payment screen (paymentOptions): the intent of the gateway's screen with the order. */
    static Intent upiOrder(Application app, Activity pay) throws Exception {
        // The total reads the package's rate, until he ticks the add-on the payment screen offers with the package.
        TextView totalShown = pay.findViewById(R.id.final_amt);
        assertEquals(ChooseUpgradePackages.pkg_currency + StubServer.get().store.pkg("1").get("PKGRATE").getAsInt(), totalShown.getText().toString());
        CheckBox addOn = pay.findViewById(R.id.activ_prof_highlight);
        DashboardJobTest.scrollTo(addOn);
        DashboardJobTest.assertSeen("the add-on", addOn);
        addOn.performClick();
        View upi = pay.findViewById(R.id.razor_pay_cont);
        assertEquals("the reply offers UPI", View.VISIBLE, upi.getVisibility());
        TextView upiWords = pay.findViewById(R.id.text2);
        DashboardJobTest.scrollTo(upiWords);
        AppStart.shot(pay, "payment-upi");
        assertEquals("UPI", upiWords.getText().toString());
        DashboardJobTest.assertSeen("the UPI row's words", upiWords);
        shadowOf(app).clearNextStartedActivities();
        upi.performClick();
        // The UPI order (mobpaytmpaymentredirect.php) is made for the chosen package and taken to the gateway's screen.
        Intent gateway = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the order opens the gateway", gateway);
        assertEquals(WebViewActivity.class.getName(), gateway.getComponent().getClassName());
        // The order charges what the screen totals: the package and the add-on ticked with it (in paise).
        assertTrue("the add-on is ticked", addOn.isChecked());
        String total = ((TextView) pay.findViewById(R.id.final_amt)).getText().toString().replaceAll("\\D", "");
        assertEquals(total + "00", gateway.getStringExtra("amount"));
        return gateway;
    }

    @Test
    public void netBankingPaysTheChosenBankThroughThePaymentBrowserUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity options = paymentOptions(app);
        View row = options.findViewById(R.id.upgrade_net_bnk_txt_view_layout);
        DashboardJobTest.scrollTo(row);
        DashboardJobTest.assertSeen("the net banking row", row);
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        Intent opened = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the row opens the net banking form", opened);
        Activity pay = AppStart.open(opened);
        AppStart.settle(Duration.ofSeconds(1));
        Fragment section = ((FragmentActivity) pay).getSupportFragmentManager().findFragmentById(R.id.pay_card_frame);
        AppStart.shot(pay, "payment-net-banking");
        assertTrue("the net banking section opens", section instanceof NetBankingFrag && section.getView() != null);
        DashboardJobTest.assertSeen("its bank chooser", section.getView().findViewById(R.id.select_bank));
        assertEquals("with no error", View.GONE, pay.findViewById(R.id.try_again_layout).getVisibility());

        // He picks HDFC's tile and pays: the payment browser (JusPayActivity) opens with the order for package 1 at that bank.
        View hdfc = section.getView().findViewById(R.id.hdfc);
        DashboardJobTest.scrollTo(hdfc);
        DashboardJobTest.assertSeen("HDFC's tile", hdfc);
        hdfc.performClick();
        assertEquals(app.getString(R.string.HDFC_Bank), ((TextView) section.getView().findViewById(R.id.select_bank)).getText().toString());
        shadowOf(app).clearNextStartedActivities();
        View payNow = section.getView().findViewById(R.id.netbanking_pay_btn);
        DashboardJobTest.scrollTo(payNow);
        DashboardJobTest.assertSeen("the pay button", payNow);
        payNow.performClick();
        Intent gateway = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the pay button opens the payment browser", gateway);
        assertEquals(JusPayActivity.class.getName(), gateway.getComponent().getClassName());
        String order = gateway.getStringExtra("PAY_POST_DATA");
        assertTrue(order, order.contains("matriId=" + RegistrationCompleteJobTest.newMember + "&category=1&") && order.contains("&netBankingCards=CID010&"));
        // The browser stand-in takes no payment: his back ends the transaction as cancelled, and he stays a free member.
        Activity browser = AppStart.open(gateway);
        assertNotNull("the browser shows the bank's page", ((FragmentActivity) browser).getSupportFragmentManager().findFragmentById(R.id.paycontainer));
        browser.onBackPressed();
        AppStart.settle(Duration.ofSeconds(1));
        assertTrue("the browser closes", browser.isFinishing());
        assertFalse(StubServer.get().store.member(RegistrationCompleteJobTest.newMember).get("PAID").getAsBoolean());
    }

    @Test
    public void neftRtgsShowsTheAccountOfTheBankHePicks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity pay = paymentOptions(app);
        View row = pay.findViewById(R.id.upgrade_rtgs_neft_txt_view_layout);
        DashboardJobTest.scrollTo(row);
        DashboardJobTest.assertSeen("the NEFT/RTGS row", row);
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        Intent opened = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the row opens the bank accounts", opened);
        assertEquals(Rtgs_Neft_list.class.getName(), opened.getComponent().getClassName());
        Activity accounts = AppStart.open(opened);
        // The accounts arrive (show-rtgs-neft-list.php): SBI's first, then the one of the bank he taps.
        TextView number = accounts.findViewById(R.id.pay_acc_no_txt);
        AppStart.waitFor(() -> "30010000001".equals(number.getText().toString()) ? Boolean.TRUE : null);
        View hdfc = accounts.findViewById(R.id.hdfc);
        DashboardJobTest.assertSeen("HDFC's tile", hdfc);
        hdfc.performClick();
        AppStart.shot(accounts, "neft-rtgs-hdfc");
        assertEquals("50020000002", number.getText().toString());
        DashboardJobTest.assertSeen("HDFC's account number", number);
        TextView ifsc = accounts.findViewById(R.id.pay_ifsc_code_txt);
        assertEquals("HDFC0000202", ifsc.getText().toString());
        DashboardJobTest.assertSeen("its IFSC code", ifsc);
    }

    @Test
    public void branchLocatorListsTheBranchesToPayAt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity pay = paymentOptions(app);
        View row = pay.findViewById(R.id.upgrade_branch_locat_txt_view_layout);
        DashboardJobTest.scrollTo(row);
        DashboardJobTest.assertSeen("the pay-at-branch row", row);
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        Intent opened = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the row opens the branch locator", opened);
        assertEquals(BranchLocator.class.getName(), opened.getComponent().getClassName());
        Activity locator = AppStart.open(opened);
        // The locator asks for his location; he declines, and it lists the branches of his state and city (appcontactus.php):
        // all of them, Chennai's first, as no login has yet kept his state and city (PI_state_key) in this session.
        assertEquals(125, shadowOf(locator).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(locator).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        locator.onRequestPermissionsResult(125, asked, denied);
        // The declined location rebuilds the list's page, which then lists what arrives.
        androidx.recyclerview.widget.RecyclerView list = AppStart.waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView shown = locator.findViewById(R.id.card_recycler_view);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        });
        assertNotNull("the branches are listed", list);
        TextView first = list.getChildAt(0).findViewById(R.id.title_branch);
        AppStart.settle(Duration.ofSeconds(1));
        AppStart.shot(locator, "branch-locator");
        assertEquals(StubServer.get().store.data.getAsJsonArray("branches").size(), list.getAdapter().getItemCount());
        assertEquals("Anna Nagar", first.getText().toString());
        DashboardJobTest.assertSeen("the first branch", first);
        TextView address = list.getChildAt(0).findViewById(R.id.addr_branch);
        assertTrue(address.getText().toString(), address.getText().toString().startsWith("12, Second Avenue"));
        TextView phones = list.getChildAt(0).findViewById(R.id.phone_val);
        assertEquals("044-40000101 / 044-40000102", phones.getText().toString());
        // Under its hours, its link to the map has its height (the map itself needs Google Play services).
        DashboardJobTest.assertSeen("the first branch's map link", list.getChildAt(0).findViewById(R.id.map_txt));
    }

    @Test
    public void upiPaymentOfTheChosenPackageIsAnsweredUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity pay = paymentOptions(app);
        Intent gateway = upiOrder(app, pay);
        // The gateway stand-in answers unpaid (onPaymentError): the failure screen opens with its reason.
        AppStart.open(gateway);
        Intent failed = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the unpaid answer opens the failure screen", failed);
        assertEquals(PaymentFailure.class.getName(), failed.getComponent().getClassName());
        Activity failure = AppStart.open(failed);
        String shown = ((TextView) failure.findViewById(R.id.fail_textview)).getText().toString();
        assertTrue(shown, shown.contains(failed.getStringExtra("Reason").toUpperCase()));
        // Its help line is the payment help line that the packages reply carries.
        TextView help = failure.findViewById(R.id.pay_assist_text);
        String phone = StubServer.get().store.data.getAsJsonObject("settings").getAsJsonObject("helpLine").get("payment").getAsString();
        assertEquals("Need help? Call " + phone, help.getText().toString());
        DashboardJobTest.assertSeen("the help line", help);
        assertFalse(StubServer.get().store.member(RegistrationCompleteJobTest.newMember).get("PAID").getAsBoolean());
        // Its doorstep link closes it; back on the payment screen, the doorstep form opens.
        View doorstep = failure.findViewById(R.id.doorsetp);
        DashboardJobTest.assertSeen("the doorstep link", doorstep);
        shadowOf(app).clearNextStartedActivities();
        doorstep.performClick();
        assertTrue("the failure screen closes", failure.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        Intent form = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the payment screen opens the doorstep form", form);
        assertEquals(PaymentCardMain.class.getName(), form.getComponent().getClassName());
        assertEquals(4, form.getIntExtra("CRD_TYPE", 0));
        Activity card = AppStart.open(form);
        Fragment section = AppStart.waitFor(() -> ((FragmentActivity) card).getSupportFragmentManager().findFragmentByTag("Doorstep"));
        assertTrue("the doorstep section opens", section instanceof DoorStepFrag && section.getView() != null);
        AppStart.shot(card, "payment-doorstep");
        DashboardJobTest.assertSeen("its address field", section.getView().findViewById(R.id.dooraddresstxt1));
        doorstepSent(app, section.getView());
    }

    /**
     * He types his address into the doorstep form and confirms; the confirm dialog's Yes sends it with his package, which
     * the stand-in keeps (on the new member, whom forgetTheNewMember removes), and the success dialog shows.
     */
    static void doorstepSent(Application app, View form) throws Exception {
        EditText address = form.findViewById(R.id.dooraddresstxt1);
        type(address, "12, Gandhi Street, T Nagar");
        type(form.findViewById(R.id.dooraddresstxt2), ", Chennai 600017");
        View confirm = form.findViewById(R.id.door_stp_confirm_button);
        DashboardJobTest.scrollTo(confirm);
        DashboardJobTest.assertSeen("the confirm button", confirm);
        confirm.performClick();
        Dialog ask = AppStart.waitFor(() -> dialogShown(R.id.door_stp_conf_yes_button));
        assertNotNull("the confirm dialog opens", ask);
        AppStart.shot(ask.getWindow(), "doorstep-confirm");
        TextView yes = ask.findViewById(R.id.door_stp_conf_yes_button);
        assertEquals(app.getString(R.string.yes), yes.getText().toString());
        assertEquals(app.getString(R.string.no), ((TextView) ask.findViewById(R.id.door_stp_conf_no_button)).getText().toString());
        DashboardJobTest.assertSeen("its Yes", yes);
        yes.performClick();
        Dialog done = AppStart.waitFor(() -> dialogShown(R.id.door_stp_2_ok_button));
        assertNotNull("the success dialog opens", done);
        AppStart.shot(done.getWindow(), "doorstep-sent");
        TextView ok = done.findViewById(R.id.door_stp_2_ok_button);
        assertEquals(app.getString(R.string.ok), ok.getText().toString());
        DashboardJobTest.assertSeen("its message", done.findViewById(R.id.door_stp_2_msg));
        DashboardJobTest.assertSeen("its OK", ok);
        JsonObject kept = StubServer.get().store.member(RegistrationCompleteJobTest.newMember).getAsJsonObject("SETTINGS").getAsJsonObject("doorstepsubmited.php");
        assertEquals("12, Gandhi Street, T Nagar, Chennai 600017", kept.get("doorstepaddress").getAsString());
        assertEquals("1", kept.get("pckgid").getAsString());
        assertEquals("the form is cleared", "", address.getText().toString());
        ok.performClick();
        assertFalse("OK closes it", done.isShowing());
    }

    /** He pays package 1 by card; the gateway's page answers unpaid, and its doorstep choice opens the doorstep form, which sends his address. */
    @Test
    public void theCardGatewaysDoorstepChoiceOpensTheDoorstepForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity pay = UpgradePackagesJobTest.paymentScreen(app);
        shadowOf(app).clearNextStartedActivities();
        View cardRow = pay.findViewById(R.id.upgrade_crdt_card_txt_view_layout);
        DashboardJobTest.scrollTo(cardRow);
        cardRow.performClick();
        Activity card = AppStart.open(AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity()));
        EditText number = AppStart.waitFor(() -> card.findViewById(R.id.credit_debit_number));
        type(number, "4111111111111111");
        type(card.findViewById(R.id.credit_debit_name), "Arun Kumar");
        card.findViewById(R.id.exp_month).performClick();
        AlertDialog month = (AlertDialog) ShadowDialog.getLatestDialog();
        month.getListView().performItemClick(null, 11, 11);
        AlertDialog year = AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != month ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        year.getListView().performItemClick(null, 1, 1);
        type(card.findViewById(R.id.crd_dbt_cvv), "123");
        View payNow = card.findViewById(R.id.pay_btn);
        DashboardJobTest.scrollTo(payNow);
        payNow.performClick();
        Intent gateway = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(WebViewActivity.class.getName(), gateway.getComponent().getClassName());
        Activity web = AppStart.open(gateway);
        // The gateway posts his order to the stand-in's page, which takes no payment and offers the other ways to pay.
        HttpURLConnection page = (HttpURLConnection) Constants.serverUrl(HttpUrl.get(gateway.getStringExtra("HoroUrlData"))).url().openConnection();
        page.setDoOutput(true);
        page.getOutputStream().write(gateway.getStringExtra("PAY_POST_DATA").getBytes(StandardCharsets.UTF_8));
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        for (String choice : new String[]{"RETURNCALL", "RETURNDEBIT", "RETURNDOOR", "RETURNNET"}) assertTrue(html, html.contains(choice));
        // His tap on its doorstep choice calls the app's bridge as its link does: the gateway closes and the doorstep form opens.
        Matcher doorstep = Pattern.compile("onclick=\"ReturntoAppResponse\\.raResponse\\('([^']*)'\\)\">Doorstep collection<").matcher(html);
        assertTrue(html, doorstep.find());
        Object bridge = shadowOf((WebView) web.findViewById(R.id.common_webView)).getJavascriptInterface("ReturntoAppResponse");
        ((WebViewActivity.RaInterface) bridge).raResponse(doorstep.group(1).replace("&quot;", "\""));
        assertTrue("the gateway closes", web.isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DoorstepCollectionDialog.class.getName(), opened.getComponent().getClassName());
        Activity form = AppStart.open(opened);
        AppStart.shot(form, "doorstep-collection");
        // Its help line is the payment help line of the membership details.
        TextView help = form.findViewById(R.id.membership_toll_number);
        assertEquals(StubServer.get().store.data.getAsJsonObject("settings").getAsJsonObject("helpLine").get("payment").getAsString(), help.getText().toString());
        DashboardJobTest.assertSeen("the help line", help);
        doorstepSent(app, form.findViewById(android.R.id.content));
    }

    /** The dialog last opened once it is shown and laid out with this button; null till then. */
    static Dialog dialogShown(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        View b = d == null || !d.isShowing() ? null : d.findViewById(button);
        return b != null && b.getWidth() > 0 ? d : null;
    }

    /** Types text into a field as the keyboard does, through the field's input connection. */
    static void type(EditText field, String text) {
        field.requestFocus();
        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
    }

    @After
    public void forgetTheNewMember() {
        RegistrationCompleteJobTest.forgetNewMember();
    }

    @Test
    public void upiPaymentTheGatewayTakesMakesTheMemberPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent gateway = upiOrder(app, paymentOptions(app));
        Store store = StubServer.get().store;
        // Here, in the test only, the gateway takes the payment: it records it on the order and answers the app's listener with its id.
        store.gatewayPayments.put("pay_test_1", gateway.getStringExtra("order_id"));
        Robolectric.buildActivity(WebViewActivity.class, gateway).create();
        PaymentResultListener listener = gatewayAnswerTaken();
        assertNotNull("the app hands the gateway a listener", listener);
        listener.onPaymentSuccess("pay_test_1");
        // WebViewActivity has the server confirm the payment (mobpaytmupgradetopaid.php), which opens the success screen.
        Intent success = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the confirmed payment opens the success screen", success);
        assertEquals(PaymentSuccess.class.getName(), success.getComponent().getClassName());
        assertTrue(store.member(RegistrationCompleteJobTest.newMember).get("PAID").getAsBoolean());
        assertEquals(1, store.member(RegistrationCompleteJobTest.newMember).get("PKGID").getAsInt());
        assertEquals(Boolean.TRUE, new PreferenceStore().getValue(RegistrationCompleteJobTest.newMember + "paidwelcomebanner", false));
        // The success screen shows the package paid for: its validity and amount.
        Activity shown = AppStart.open(success);
        TextView validity = shown.findViewById(R.id.mem_type_value);
        AppStart.waitFor(() -> validity.getText().length() > 0 ? Boolean.TRUE : null);
        JsonObject pkg = store.packages().get(0).getAsJsonObject();
        assertEquals(" " + pkg.get("PKGDURATION").getAsInt() + " Months - " + pkg.get("PKGRATE").getAsInt(), validity.getText().toString());
        assertEquals(pkg.get("PKGNAME").getAsString(), ((TextView) shown.findViewById(R.id.Membership_title)).getText().toString());
        AppStart.shot(shown, "PaymentSuccess-shown");
        DashboardJobTest.assertSeen("the validity paid for", validity);
        DashboardJobTest.assertSeen("the package paid for", shown.findViewById(R.id.Membership_title));
    }

    /** Takes the gateway stand-in's queued answer off the main looper, before it runs, and gives the listener the app handed it. */
    static PaymentResultListener gatewayAnswerTaken() throws Exception {
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        for (int i = 0; i < 200; i++) {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            synchronized (queue) {
                for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
                    Runnable task = m.getCallback();
                    if (task == null || task.getClass().getEnclosingClass() != Razorpay.class) continue;
                    for (Field f : task.getClass().getDeclaredFields()) {
                        if (f.getType() != PaymentResultListener.class) continue;
                        f.setAccessible(true);
                        m.getTarget().removeCallbacks(task);
                        return (PaymentResultListener) f.get(task);
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return null;
    }

    @Test
    public void withoutAUpiAppNoOrderIsMade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity pay = UpgradePackagesJobTest.paymentScreen(app);
        ShadowToast.reset();
        // No app on the phone pays UPI links: the payment screen tells so and sends no order.
        pay.findViewById(R.id.razor_pay_cont).performClick();
        AppStart.settle(java.time.Duration.ofSeconds(2));
        assertEquals(app.getString(R.string.error_upi), ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals("no gateway opens", WebViewActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
