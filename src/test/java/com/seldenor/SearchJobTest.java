/*
 * Runs a member search end to end against the stub server under Robolectric and checks what comes
 * back. The test logs in, stores the criteria string in the shared AppState, and sends the search
 * through MatchesApiUtil. The listener puts the raw response in an AtomicReference, which the test
 * polls until the answer arrives. It then converts the response and checks each returned profile
 * against the stub server's own member records.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArrayMap;

import com.seldenor.common.RequestTypeNew;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.model.api.RetroConnectNew;
import com.seldenor.view.matches.MatchesApiUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.response.ProfileResponse;
import app.response.ProfileSearchResponse;
import retrofit2.Response;
import stubserver.Store;
import stubserver.StubServer;

/** S100001 searches by religion and mother tongue, as the search results screen loads them, and sees the matching women only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobTest {

    /**
     * Runs once before any test in the class, so the stub server is up before the login needs it.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void searchShowsTheMatchingWomen() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // Makes sure the login has finished before the search runs under this member.
        assertEquals(AppStart.MEMBER, AppState.getInstance().getMemberMatriID());

        // The criteria as Search_Fragment.prepareUrlParamsForSearch stores them for SearchActivity.
        AppState.getInstance().Member_Search_Url = "GENDER=F^AGESTART=21^AGEEND=35^RELIGION=1^MOTHERTONGUE=1"
                + "^LOGINGENDER=M^REFINE=1^INCOMESTART=0";
        // SearchActivity hands SEARCH_PROFILES to MatchesFragment, whose view model has MatchesApiUtil send it.
        AtomicReference<Response<?>> answer = new AtomicReference<>();
        MatchesApiUtil api = new MatchesApiUtil();
        api.setMatchesApiUtilCallback(new NetRequestListenerNew() {
            @Override public void onReceiveResult(int type, Response<?> response, String url) { answer.set(response); }
            // Throws an AssertionError with the server's message when the request fails, instead
            // of leaving the wait below to time out.
            @Override public void onReceiveError(int type, String error, String url) { throw new AssertionError("search failed: " + error); }
        });
        api.callMatchesAPI(RequestTypeNew.SEARCH_PROFILES, 0, 20, new ArrayMap<>(), "");
        // The reference stays null until the result callback sets it, so the assertion fails if
        // the answer never comes.
        assertNotNull("the search answers", AppStart.waitFor(answer::get));
        // Read as MatchesViewModel.onReceiveResult reads it.
        ProfileSearchResponse result = RetroConnectNew.Companion.getINSTANCE().dataConverter(answer.get(), ProfileSearchResponse.class);
        // A RESPONSECODE of 1 is taken as a successful search.
        assertEquals(1, result.RESPONSECODE);

        Store store = StubServer.get().store;
        List<String> found = new ArrayList<>();
        // If the PROFILE list is empty, this loop checks nothing, but the S100004 assertion below
        // still fails.
        for (ProfileResponse profile : result.SEARCHRES.get("PROFILE")) {
            found.add(profile.MATRIID);
            // Gender is read from the store's record of the member, not from the response, so a
            // wrong answer can't vouch for itself.
            assertEquals(profile.MATRIID + " is a woman", "F", Store.str(store.member(profile.MATRIID), "GENDER"));
        }
        assertTrue("results " + found, found.contains("S100004"));
        // S100006 is a woman in religion 3, so she must be filtered out by the RELIGION=1
        // criterion.
        assertFalse("religion 3 is not asked for: " + found, found.contains("S100006"));
    }
}
