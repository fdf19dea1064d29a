package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldenor.view.enlargePhoto.EnlargePhoto;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

/** S100001 enlarges S100005's photo from the search results and the viewer pages through all her photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnlargePhotoJobTest {

    static final String VIEWED = "S100005";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void viewerShowsEachOfTheMembersPhotos() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals(AppStart.MEMBER, AppState.getInstance().getMemberMatriID());
        int photos = StubServer.get().store.member(VIEWED).get("PHOTOS").getAsInt();

        // As the search results open it on a tap on her photo (SearchResultFragment.invokePhoto).
        Intent enlarge = new Intent(RuntimeEnvironment.getApplication(), EnlargePhoto.class);
        enlarge.putExtra("MatriId", VIEWED);
        enlarge.putExtra("Horo_Protected", "N");
        enlarge.putExtra("page_type", 1078);
        enlarge.putExtra("Member_Name", "Anjali Nair");
        enlarge.putExtra("ShortlistProfileCheck", "N");
        enlarge.putExtra("position", 0);
        Activity viewer = AppStart.open(enlarge);

        ViewPager pager = viewer.findViewById(R.id.view_pager);
        TextView indicator = viewer.findViewById(R.id.indicator);
        assertNotNull("the viewer loads her photos from the server", AppStart.waitFor(() -> pager.getAdapter()));
        assertEquals("one page per photo", photos, pager.getAdapter().getCount());
        assertEquals("1/" + photos, indicator.getText().toString());
        View page = AppStart.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View shown = pager.getChildAt(i);
                if (shown.getLeft() == pager.getScrollX() && shown.getHeight() > 0) return shown;
            }
            return null;
        });
        DashboardJobTest.assertSeen("her photo's page", page);

        pager.setCurrentItem(photos - 1);
        AppStart.settle(Duration.ofMillis(500));
        assertEquals(photos + "/" + photos, indicator.getText().toString());
    }
}
