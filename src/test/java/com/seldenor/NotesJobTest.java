/*
 * Checks the notes feature against the stub store's notes map, whose keys are the writing member's
 * id, a slash and the viewed member's id. One test seeds two notes, logs in, opens NotesActivity
 * directly and reads the texts of every bound row. Another saves a note through a profile's
 * toolbar menu and its dialog, then checks the toast and the map. The third expects the empty
 * state. All three share the map, so the After hook clears it.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.view.notes.NotesActivity;
import com.seldenor.view.notes.NotesItemAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The notes screen (as the dashboard's menu opens it) lists the member's notes on others from the server, or says there are none; S100001 adds a note on S100005 from her profile's menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void noNotes() {
        // Without this, the notes seeded in the listing test would reach the empty-state test.
        StubServer.get().store.notes.clear();
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void savedNotesAreListed() throws IOException {
        // Notes S100001 wrote on two profiles (the profile screen's note box saves them).
        StubServer.get().store.notes.put(AppStart.MEMBER + "/S100004", "Call her parents on Sunday");
        StubServer.get().store.notes.put(AppStart.MEMBER + "/S100005", "Works in Kochi");
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);

        Activity notes = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), NotesActivity.class));
        RecyclerView list = notes.findViewById(R.id.notes_list);
        // Exactly two items: the wait keeps trying while the count differs and gives null if it
        // never matches, which fails the assertion.
        assertNotNull("the notes are listed", AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? Boolean.TRUE : null));
        // findViewHolderForAdapterPosition returns null until row 0 is laid out, so the wait
        // retries it.
        RecyclerView.ViewHolder first = AppStart.waitFor(() -> list.findViewHolderForAdapterPosition(0));
        AppStart.shot(notes, "notes-listed");
        assertNotNull("the first row is laid out", first);
        DashboardJobTest.assertSeen("the first note's name", first.itemView.findViewById(R.id.name_container));
        // Each row as the list binds it.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for each position instead of being read from the
            // screen, so rows outside the visible area are checked too; the rows use data binding,
            // so their pending values are pushed into the views at once before reading.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            ((NotesItemAdapter.NotesHolder) row).getBinding().executePendingBindings();
            // Adds every text in the row, so the assertions below only need the note text
            // somewhere in some row.
            collect(row.itemView, texts);
        }
        assertTrue("rows " + texts, texts.contains("Call her parents on Sunday"));
        assertTrue("rows " + texts, texts.contains("Works in Kochi"));
    }

    @Test
    public void noteIsAddedFromHerProfilesMenu() throws IOException {
        String viewed = "S100005";
        FragmentActivity screen = (FragmentActivity) SearchByIdJobTest.profileOf(viewed);
        ProfileActionsJobTest.shown(screen);
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        // The item can exist while hidden, so both conditions are required; the wait returns the
        // item itself.
        MenuItem notes = AppStart.waitFor(() -> menu.findItem(R.id.vp_notes) != null && menu.findItem(R.id.vp_notes).isVisible() ? menu.findItem(R.id.vp_notes) : null);
        assertNotNull("her profile's menu offers notes", notes);
        // Runs the same handler a tap on the toolbar item would.
        menu.performIdentifierAction(R.id.vp_notes, 0);
        // The server's note on her (none yet) opens in the notes dialog, whose Edit opens the note's field.
        AlertDialog dialog = AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("the notes dialog opens", dialog);
        dialog.findViewById(R.id.notes_edit_btn).performClick();
        // The field counts as ready once shown and measured with a width above zero, so text is
        // not typed into a view that Edit has not revealed yet.
        EditText field = AppStart.waitFor(() -> {
            EditText f = dialog.findViewById(R.id.editText_notes);
            return f.isShown() && f.getWidth() > 0 ? f : null;
        });
        DashboardJobTest.assertSeen("the note's field", field);
        field.setText("Works in Kochi");
        // Cleared so the wait below can end only on a toast shown after the submit.
        ShadowToast.reset();
        dialog.findViewById(R.id.notes_btn_submit).performClick();
        assertNotNull("the note is saved", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals(screen.getString(R.string.notes_toast_flag), ShadowToast.getTextOfLatestToast());
        // Same key format as the seeded notes: the logged-in member, a slash, the viewed id.
        assertEquals("Works in Kochi", StubServer.get().store.notes.get(AppStart.MEMBER + "/" + viewed));
    }

    @Test
    public void noNotesShowsTheEmptyState() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Activity notes = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), NotesActivity.class));
        View empty = notes.findViewById(R.id.try_again_layout);
        TextView text = notes.findViewById(R.id.try_again_text_view1);
        // the layout shows before the answer; the answer fills its text
        assertNotNull("the empty state shows", AppStart.waitFor(() -> empty.getVisibility() == View.VISIBLE && text.length() > 0 ? Boolean.TRUE : null));
        // The text must match the no-notes string resource exactly.
        assertEquals(notes.getString(R.string.srch_no_profiles_notes), text.getText().toString());
    }

    /**
     * Gathers texts depth first: a TextView's text is added, then, if the view is a ViewGroup,
     * each child is visited in index order; subclasses such as EditText and Button count as
     * TextViews.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
