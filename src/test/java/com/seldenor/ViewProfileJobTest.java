package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldenor.model.api.CommonResult;
import com.seldenor.model.api.RetroConnectNew;
import com.seldenor.model.api.entity.ViewprofileParserNew;
import com.seldenor.search.Search_by_id;
import com.seldenor.home.HomeScreen;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** S100001 opens S100004's profile as the view-profile screen asks for it and reads her details from the server's answer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewProfileJobTest {

    static final String VIEWED = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void openedProfileShowsTheMembersDetails() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals(AppStart.MEMBER, AppState.getInstance().getMemberMatriID());
        // The login leads to HomeScreen, from where profiles are opened.
        Activity home = AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The request ViewProfileNewFragment makes on opening (vpViewModel.getViewedMemDetail), its answer
        // taken as the fragment's observer takes it (RequestTypeNew.VIEW_PROFILE, converted to ViewprofileParserNew).
        ViewProfileViewModel profile = new ViewProfileViewModel(home);
        profile.setMatriId(VIEWED);
        AtomicReference<CommonResult> answer = new AtomicReference<>();
        profile.addObserver((source, result) -> answer.set((CommonResult) result));
        profile.getViewedMemDetail();
        CommonResult result = AppStart.waitFor(answer::get);
        assertNotNull("the server answers the profile request", result);
        assertNotNull("the profile request succeeds: " + result.getError(), result.getResponse());
        ViewprofileParserNew parsed = RetroConnectNew.Companion.getINSTANCE().dataConverter(result.getResponse(), ViewprofileParserNew.class);
        assertEquals(0, parsed.ERRCODE);
        assertEquals(1, parsed.RESPONSECODE);

        String name = StubServer.get().store.member(VIEWED).get("NAME").getAsString();
        assertNotNull("the answer carries the profile details (PROFILEDET.PERSONALINFO)",
                parsed.PROFILEDET == null ? null : parsed.PROFILEDET.PERSONALINFO);
        assertEquals(VIEWED, parsed.PROFILEDET.PERSONALINFO.VIEWEDID);
        assertEquals(name, parsed.PROFILEDET.PERSONALINFO.NAME);
    }

    @Test
    public void profileOpenedBySearchShowsHerName() throws IOException {
        HomeScreen home = SearchByIdJobTest.searchPage(new Search_by_id());
        SearchByIdJobTest.type(home, VIEWED);
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the search opens the profile", next);
        Activity screen = AppStart.open(next);
        String name = StubServer.get().store.member(VIEWED).get("NAME").getAsString();
        assertNotNull("the profile screen shows " + name, AppStart.waitFor(() -> ChatJobTest.textShown(screen.getWindow().getDecorView(), name)));
    }
}
