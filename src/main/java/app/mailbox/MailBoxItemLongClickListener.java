package app.mailbox;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxItemAdapter;
import com.seldenor.view.notes.NotesItemAdapter;

/**
 * Long-click listener bound to a list position; forwards to either a {@link MailBoxItemAdapter}
 * or a {@link NotesItemAdapter} handler depending on which constructor was used.
 */
public final class MailBoxItemLongClickListener implements View.OnLongClickListener {

    public final int mode;
    public final Object target;
    /**
     * The constructor overload fixes mode, 0 for a MailBoxItemAdapter and 1 for a
     * NotesItemAdapter, so the cast of target always matches.
     */
    public final int position;

    public MailBoxItemLongClickListener(MailBoxItemAdapter adapter, int position) {
        this.mode = 0;
        this.target = adapter;
        this.position = position;
    }

    public MailBoxItemLongClickListener(NotesItemAdapter adapter, int position) {
        this.mode = 1;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The handler's result is returned, telling the framework whether the long click was
        // consumed.
        switch (mode) {
            case 0:
                return MailBoxItemAdapter.onRowLongClickConsumed((MailBoxItemAdapter) target, position, view);
            default:
                return NotesItemAdapter.onNoteLongClick((NotesItemAdapter) target, position, view);
        }
    }
}
