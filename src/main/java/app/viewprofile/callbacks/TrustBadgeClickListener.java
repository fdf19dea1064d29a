/*
 * Forwards a click on a trust badge item to TrustBadgeAdapter, passing the adapter and position
 * captured when the listener was built together with the clicked view.
 */
package app.viewprofile.callbacks;

import android.view.View;

import com.seldenor.view.viewProfile.TrustBadgeAdapter;

/**
 * View.OnClickListener that forwards to TrustBadgeAdapter; the mode picks the handler.
 */
public final class TrustBadgeClickListener implements View.OnClickListener {
    public final int mode;
    public final TrustBadgeAdapter adapter;
    /**
     * Captured once, so if the adapter's data moves after binding, the click still reports this
     * stored position.
     */
    public final int position;

    public TrustBadgeClickListener(final TrustBadgeAdapter adapter, final int position, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0:
                TrustBadgeAdapter.onAdapterItemClick(adapter, position, view);
                break;
            default:
                TrustBadgeAdapter.onItemViewClick(adapter, position, view);
                break;
        }
    }
}
