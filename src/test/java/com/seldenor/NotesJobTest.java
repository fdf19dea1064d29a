package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The notes screen (as the dashboard's menu opens it) lists the member's notes on others from the server, or says there are none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void noNotes() {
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
        assertNotNull("the notes are listed", AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? Boolean.TRUE : null));
        RecyclerView.ViewHolder first = AppStart.waitFor(() -> list.findViewHolderForAdapterPosition(0));
        AppStart.shot(notes, "notes-listed");
        assertNotNull("the first row is laid out", first);
        DashboardJobTest.assertSeen("the first note's name", first.itemView.findViewById(R.id.name_container));
        // Each row as the list binds it.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            ((NotesItemAdapter.NotesHolder) row).getBinding().executePendingBindings();
            collect(row.itemView, texts);
        }
        assertTrue("rows " + texts, texts.contains("Call her parents on Sunday"));
        assertTrue("rows " + texts, texts.contains("Works in Kochi"));
    }

    @Test
    public void noNotesShowsTheEmptyState() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Activity notes = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), NotesActivity.class));
        View empty = notes.findViewById(R.id.try_again_layout);
        TextView text = notes.findViewById(R.id.try_again_text_view1);
        // the layout shows before the answer; the answer fills its text
        assertNotNull("the empty state shows", AppStart.waitFor(() -> empty.getVisibility() == View.VISIBLE && text.length() > 0 ? Boolean.TRUE : null));
        assertEquals(notes.getString(R.string.srch_no_profiles_notes), text.getText().toString());
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
