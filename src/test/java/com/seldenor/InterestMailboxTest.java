package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.MailBoxParser;
import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.viewmodel.mailbox.MailBoxViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.CommunicationResponse;
import net.ResultCallback;
import params.ApiUrlBuilder;
import retrofit2.Response;
import stubserver.Store;
import stubserver.StubServer;

/** Round trip through the app's own network code: S100001 sends an interest, and S100004 finds it pending in her mailbox. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterestMailboxTest {

    static final String RECEIVER = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void sentInterestIsPendingInTheReceiversMailbox() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals(AppStart.MEMBER, AppState.getInstance().getMemberMatriID());

        // Her mailbox holds no interest of his yet (other tests may have sent one).
        Store store = StubServer.get().store;
        synchronized (store) {
            store.communications.removeIf(c -> c.type.equals("EI") && c.from.equals(AppStart.MEMBER) && c.to.equals(RECEIVER));
        }

        // The interest goes out as the search results send it (SearchResultActivity.call_EI_Info).
        AtomicReference<Response> answer = new AtomicReference<>();
        BmApiInterface api = ApiFactory.createService(BmApiInterface.class);
        ApiClient.getInstance().enqueueRequest(api.appeisend2(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{RECEIVER}))), new ResultCallback() {
            @Override public void onReceiveResult(int type, Response response, String url) { answer.set(response); }
            @Override public void onReceiveError(int type, String error) { throw new AssertionError("interest not sent: " + error); }
        }, 17);
        assertNotNull("the server answers the interest", AppStart.waitFor(answer::get));
        assertEquals(1, ((CommunicationResponse) answer.get().body()).RESPONSECODE);

        // The receiver's session, stored as LoginFragment stores a login (token issued by the stand-in).
        AppState.getInstance().setMemberMatriID(RECEIVER);
        AppState.getInstance().setMemberTokenID(store.login(store.member(RECEIVER), true).get("tokenId").getAsString());
        AppState.getInstance().setMemberGender("F");

        // Her mailbox, pending received (the view model's default list), read as the mailbox screen reads it.
        MailBoxViewModel mailbox = new MailBoxViewModel();
        mailbox.getInboxApiCall();
        MailBoxParser list = AppStart.waitFor(() -> mailbox.getMailBoxList().getValue());
        assertNotNull("the mailbox answers", list);
        List<String> senders = new ArrayList<>();
        // Her list also holds the female safety banner row, which has no member.
        for (MailBoxRecord record : list.getRECORDLIST()) {
            if (record.getFEMALE_BANNER_POS() == 0) senders.add(record.getPROFILE().getMATRIID());
        }
        assertTrue("pending senders " + senders, senders.contains(AppStart.MEMBER));
    }

    @Test
    public void pendingInterestsAreListedOnHerMailboxTab() throws IOException {
        Store store = StubServer.get().store;
        String[] senders = {AppStart.MEMBER, "S100002"};
        List<Store.Communication> added = new ArrayList<>();
        for (String sender : senders) {
            Store.Communication last = store.lastBetween("EI", sender, RECEIVER);
            if (last == null || last.status != 0) added.add(store.communicate("EI", sender, RECEIVER, ""));
        }
        try {
            AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
            home.findViewById(R.id.action_mailbox).performClick();
            // Her pending tab, in the bottom sheet below the tab strip.
            for (String sender : senders) {
                String name = Store.str(store.member(sender), "NAME");
                TextView row = AppStart.waitFor(() -> {
                    RecyclerView list = home.findViewById(R.id.mbRecyclerView);
                    for (int i = 0; list != null && i < list.getChildCount(); i++) {
                        TextView shown = list.getChildAt(i).findViewById(R.id.mbNameTxt);
                        if (shown != null && name.contentEquals(shown.getText())) return shown;
                    }
                    return null;
                });
                // The list is a sheet over the tab strip: the member pulls it up, then scrolls it.
                BottomSheetBehavior.from(home.findViewById(R.id.llFrameContainer)).setState(BottomSheetBehavior.STATE_EXPANDED);
                AppStart.settle(Duration.ofSeconds(1));
                DashboardJobTest.scrollTo(row);
                AppStart.shot(home, "mailbox-pending");
                DashboardJobTest.assertSeen("the interest of " + name, row);
            }
        } finally {
            synchronized (store) {
                store.communications.removeAll(added);
            }
        }
    }
}
