package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.seldenor.home.HomeScreen;
import com.seldenor.search.SaveSearchDialog;
import com.seldenor.search.SavedSearchFarg;
import com.seldenor.view.search.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** S100001 saves a search under a name, finds it in his saved searches and runs it again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedSearchJobTest {

    /** Criteria as Search_Fragment.prepareUrlParamsForSavedSearch writes them for the save dialog. */
    static final String CRITERIA = "GENDER=F^STAGE=21^ENDAGE=35^STHEIGHT=0^ENDHEIGHT=0^MARITALSTATUS=0^RELIGION=1"
            + "^MOTHERTONGUERIGHT=1^COUNTRYRIGHT1=0^EDUCATIONID=0^OCCUPATIONSELECTED=0^PHOTO_OPT=N^HOROSCOPE_OPT=N";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void savedSearchIsListedAndRunsAgain() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());

        // The results screen's "save search" opens the dialog with the criteria (SearchActivity.onSaveSearchClick).
        Intent save = new Intent(app, SaveSearchDialog.class);
        save.putExtra("SaveSearch", CRITERIA);
        Activity dialog = AppStart.open(save);
        dialog.findViewById(R.id.sav_srch_btn).performClick();
        TextInputLayout nameHint = dialog.findViewById(R.id.sav_srch_edt_txt_hint);
        assertEquals("a search needs a name", dialog.getString(R.string.enter_search_name), String.valueOf(nameHint.getError()));
        assertTrue(!dialog.isFinishing());

        ((EditText) dialog.findViewById(R.id.sav_srch_edt_txt)).setText("  Tamil   brides ");
        dialog.findViewById(R.id.sav_srch_btn).performClick();
        assertNotNull("the dialog closes on the server's answer", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));
        assertEquals("saved", Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        // The saved-search page of the search tab lists it.
        SearchByIdJobTest.show(home, new SavedSearchFarg());
        RecyclerView list = home.findViewById(R.id.saved_srch_listview);
        assertNotNull("the saved searches are listed", AppStart.waitFor(() ->
                list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null));
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Tamil brides", ((TextView) list.getChildAt(0).findViewById(R.id.save_search_txt)).getText().toString());

        // "Search" runs the selected one again on the results screen.
        home.findViewById(R.id.search_profile).performClick();
        Intent run = shadowOf(app).getNextStartedActivity();
        assertNotNull("the saved search opens the results", run);
        assertEquals(SearchActivity.class.getName(), run.getComponent().getClassName());
        String url = run.getStringExtra("SAVED_SEARCH_RESULT_URL");
        assertTrue(url, url.contains("SEARCHNAME=Tamil brides") && url.contains("RELIGION=1")
                && url.contains("MOTHERTONGUE=1") && url.contains("AGESTART=21") && url.contains("AGEEND=35"));
    }
}
