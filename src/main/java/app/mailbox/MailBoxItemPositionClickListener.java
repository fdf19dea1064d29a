/*
 * Captures an adapter and a row position at bind time so that a later click on that row reaches
 * the right MailBoxItemAdapter handler. Mode 0 selects onRowLinkClick and any other mode selects
 * onRowPositionClick.
 */
package app.mailbox;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxItemAdapter;

/**
 * Click listener bound to a list position; forwards to the {@link MailBoxItemAdapter} handler
 * selected by {@code mode}.
 */
public final class MailBoxItemPositionClickListener implements View.OnClickListener {

    public final MailBoxItemAdapter adapter;
    public final int mode;
    public final int position;

    /**
     * The position is final, so if rows move after binding, the listener still reports the
     * position it was created with.
     */
    public MailBoxItemPositionClickListener(MailBoxItemAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MailBoxItemAdapter.onRowLinkClick(adapter, position, view);
                break;
            case 1:
            default:
                MailBoxItemAdapter.onRowPositionClick(adapter, position, view);
                break;
        }
    }
}
