/*
 * Routes a click on a list or pager item to a static click handler on the adapter that created the
 * listener. Each constructor takes one adapter class and records a fixed type code from 0 to 10,
 * along with the adapter and the item position. onClick switches on that code, casts the stored
 * adapter back to its class and passes it, the position and the clicked view to that class's
 * handler. Each code and its cast must stay paired, because a mismatch would throw
 * ClassCastException at click time.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.ui.myChats.MyChatAdapter;
import com.seldenor.ui.onlinemembers.OnlineUsersAdapter;
import com.seldenor.ui.videocallhistory.CallHistroyAdapter;
import com.seldenor.view.mailbox.ChipAdapter;
import com.seldenor.view.matches.MatchesTabAdapter;
import com.seldenor.view.notes.NotesItemAdapter;
import com.seldenor.view.viewProfile.VPPhotoPagerAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * The type code is fixed by whichever constructor is used, and it selects both the cast and
     * the handler in onClick.
     */
    public final int adapterType;
    /**
     * Held as Object so that one field serves all eleven adapter classes; its real class is
     * implied by adapterType.
     */
    public final Object adapter;
    /**
     * The position is captured when the listener is created, not read from the view at click time,
     * so the handler always gets the value passed to the constructor.
     */
    public final int position;

    /**
     * Codes 0 to 10 follow constructor order. A new adapter needs its own constructor, an unused
     * code and a matching case in onClick.
     */
    public AdapterItemClickListener(BadgeSpinnerAdapter adapter, int position) {
        this.adapterType = 0;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(NextSetBadgeAdapter adapter, int position) {
        this.adapterType = 1;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(PdfActivity.PdfAdapter adapter, int position) {
        this.adapterType = 2;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(TrustBadgeAlbumAdapter adapter, int position) {
        this.adapterType = 3;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(MyChatAdapter adapter, int position) {
        this.adapterType = 4;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(OnlineUsersAdapter adapter, int position) {
        this.adapterType = 5;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(CallHistroyAdapter adapter, int position) {
        this.adapterType = 6;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(ChipAdapter adapter, int position) {
        this.adapterType = 7;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(MatchesTabAdapter adapter, int position) {
        this.adapterType = 8;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(NotesItemAdapter adapter, int position) {
        this.adapterType = 9;
        this.adapter = adapter;
        this.position = position;
    }

    public AdapterItemClickListener(VPPhotoPagerAdapter adapter, int position) {
        this.adapterType = 10;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch(adapterType) {
            case 0:
                BadgeSpinnerAdapter.onItemClick((BadgeSpinnerAdapter)this.adapter, this.position, view);
                break;
            case 1:
                NextSetBadgeAdapter.handleItemClick((NextSetBadgeAdapter)this.adapter, this.position, view);
                break;
            case 2:
                PdfActivity.PdfAdapter.handleItemClick((PdfActivity.PdfAdapter)this.adapter, this.position, view);
                break;
            case 3:
                TrustBadgeAlbumAdapter.onPhotoItemClick((TrustBadgeAlbumAdapter)this.adapter, this.position, view);
                break;
            case 4:
                MyChatAdapter.handleItemClick((MyChatAdapter)this.adapter, this.position, view);
                break;
            case 5:
                OnlineUsersAdapter.handleItemClick((OnlineUsersAdapter)this.adapter, this.position, view);
                break;
            case 6:
                CallHistroyAdapter.handleItemClick((CallHistroyAdapter)this.adapter, this.position, view);
                break;
            case 7:
                ChipAdapter.handleItemClick((ChipAdapter)this.adapter, this.position, view);
                break;
            case 8:
                MatchesTabAdapter.handleItemClick((MatchesTabAdapter)this.adapter, this.position, view);
                break;
            case 9:
                NotesItemAdapter.onItemClick((NotesItemAdapter)this.adapter, this.position, view);
                break;
            // Code 10 reaches this default branch, so only the VPPhotoPagerAdapter constructor
            // depends on it. Any new code added without its own case would also land here and fail
            // the cast.
            default:
                VPPhotoPagerAdapter.invokeItemClick((VPPhotoPagerAdapter)this.adapter, this.position, view);
                break;
        }
    }
}
