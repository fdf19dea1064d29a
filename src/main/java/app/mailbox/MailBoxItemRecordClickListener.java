/*
 * Captures a row's adapter, position, item and view holder so that a later tap can be replayed
 * into the matching static row handler. The first constructor serves MailBoxItemAdapter with modes
 * 0 to 8, for chat, view, block, shortlist, mark, delete, decline, photo and profile taps. The
 * second serves CallHistroyAdapter and always sets mode 9 for its overflow handler. owner and item
 * are typed Object and cast back in onClick by mode, while holder keeps its type and is passed
 * unchanged.
 */
package app.mailbox;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.ui.videocallhistory.CallHistroyAdapter;
import com.seldenor.view.mailbox.MailBoxItemAdapter;

import app.response.CallHistoryResponse;

/**
 * Click listener bound to a row's position, item and view holder; forwards to the
 * {@link MailBoxItemAdapter} or {@link CallHistroyAdapter} handler selected by {@code mode}.
 */
public final class MailBoxItemRecordClickListener implements View.OnClickListener {

    /**
     * Modes 0 to 8 are MailBoxItemAdapter row actions and mode 9 is the call-history overflow.
     */
    public final int mode;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    /**
     * Holds a MailBoxRecord for modes 0 to 8 and a CallHistoryResponse.CommunicationItem for mode
     * 9.
     */
    public final Object item;
    public final Object owner;

    public MailBoxItemRecordClickListener(MailBoxItemAdapter owner, int position, MailBoxRecord item, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        // Every branch assigns the same fields. Callers must pass 0 to 8 here, because mode 9 or
        // above makes onClick cast a MailBoxItemAdapter to CallHistroyAdapter and throw
        // ClassCastException.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                this.owner = owner;
                this.position = position;
                this.item = item;
                this.holder = holder;
                break;
        }
    }

    /**
     * The argument order differs from the first constructor (holder before item, position last),
     * but the values land in the same fields. For example, new
     * MailBoxItemRecordClickListener(callAdapter, vh, entry, 3) stores position 3 and mode 9.
     */
    public MailBoxItemRecordClickListener(CallHistroyAdapter owner, RecyclerView.ViewHolder holder, CallHistoryResponse.CommunicationItem item, int position) {
        this.mode = 9;
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view always goes last. The CallHistroyAdapter handler takes holder before
        // item, unlike the MailBoxItemAdapter handlers.
        switch (mode) {
            case 0:
                MailBoxItemAdapter.onRowChatClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 1:
                MailBoxItemAdapter.onRowViewClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 2:
                MailBoxItemAdapter.onRowBlockClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 3:
                MailBoxItemAdapter.onRowShortlistClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 4:
                MailBoxItemAdapter.onRowMarkClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 5:
                MailBoxItemAdapter.onRowDeleteClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 6:
                MailBoxItemAdapter.onRowDeclineClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 7:
                MailBoxItemAdapter.onRowPhotoClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 8:
                MailBoxItemAdapter.onProfileRowClick((MailBoxItemAdapter) owner, position, (MailBoxRecord) item, holder, view);
                break;
            case 9:
            default:
                CallHistroyAdapter.handleOverflowClick((CallHistroyAdapter) owner, holder, (CallHistoryResponse.CommunicationItem) item, position, view);
                break;
        }
    }
}
