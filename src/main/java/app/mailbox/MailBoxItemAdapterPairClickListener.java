/*
 * Provides two shared, stateless click listeners for static MailBoxItemAdapter banner handlers:
 * firstHandler reaches onBannerNoOpClick and secondHandler reaches onEmptyBannerClick, and only
 * the clicked view is passed on.
 */
package app.mailbox;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxItemAdapter;

/**
 * Stateless click listener that forwards to the static {@link MailBoxItemAdapter} handler
 * selected by {@code mode}.
 */
public final class MailBoxItemAdapterPairClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * An instance holds nothing but mode, so these shared constants can be set on any number of
     * views.
     */
    public static final MailBoxItemAdapterPairClickListener firstHandler = new MailBoxItemAdapterPairClickListener(0);

    public static final MailBoxItemAdapterPairClickListener secondHandler = new MailBoxItemAdapterPairClickListener(1);

    public MailBoxItemAdapterPairClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 reaches onEmptyBannerClick.
        switch (mode) {
            case 0:
                MailBoxItemAdapter.onBannerNoOpClick(view);
                break;
            case 1:
            default:
                MailBoxItemAdapter.onEmptyBannerClick(view);
                break;
        }
    }
}
