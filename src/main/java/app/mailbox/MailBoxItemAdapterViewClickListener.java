/*
 * Lets one listener class serve eight MailBoxItemAdapter click targets, chosen by an integer mode
 * fixed at construction. The adapter is the only state held. onClick passes it, with the clicked
 * view, to the static handler for that mode. The targets are assist details and banners, header
 * and highlight actions, a free-member promo and the end-of-results tap.
 */
package app.mailbox;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxItemAdapter;

/**
 * Click listener that forwards to the {@link MailBoxItemAdapter} handler selected by {@code mode}.
 */
public final class MailBoxItemAdapterViewClickListener implements View.OnClickListener {

    public final MailBoxItemAdapter adapter;
    public final int mode;

    public MailBoxItemAdapterViewClickListener(MailBoxItemAdapter adapter, int mode) {
        this.mode = mode;
        // Modes 0 to 6 are listed, but every mode, including 7, stores the adapter the same way
        // through default.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                this.adapter = adapter;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        // Mode 7 and any undefined mode both reach onEndOfResultsTap.
        switch (mode) {
            case 0:
                MailBoxItemAdapter.onAssistDetailsClick(adapter, view);
                break;
            case 1:
                MailBoxItemAdapter.onHeaderActionClick(adapter, view);
                break;
            case 2:
                MailBoxItemAdapter.onHighlightPopupClick(adapter, view);
                break;
            case 3:
                MailBoxItemAdapter.onAssistHighlightClick(adapter, view);
                break;
            case 4:
                MailBoxItemAdapter.onDeclinedAssistClick(adapter, view);
                break;
            case 5:
                MailBoxItemAdapter.onAssistBannerClick(adapter, view);
                break;
            case 6:
                MailBoxItemAdapter.onFreeMemberPromoClick(adapter, view);
                break;
            case 7:
            default:
                MailBoxItemAdapter.onEndOfResultsTap(adapter, view);
                break;
        }
    }
}
