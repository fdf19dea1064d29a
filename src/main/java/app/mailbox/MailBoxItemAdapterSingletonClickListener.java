/*
 * Provides two shared, stateless click listeners for MailBoxItemAdapter banners: firstHandler
 * forwards the clicked view to onIdentityBannerClick and secondHandler forwards it to
 * onNoOpBannerClick.
 */
package app.mailbox;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxItemAdapter;

/**
 * Stateless click listener that forwards to the static {@link MailBoxItemAdapter} handler
 * selected by {@code mode}.
 */
public final class MailBoxItemAdapterSingletonClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * Mode is the only state, so a single instance can serve every view that needs this handler.
     */
    public static final MailBoxItemAdapterSingletonClickListener firstHandler = new MailBoxItemAdapterSingletonClickListener(0);

    public static final MailBoxItemAdapterSingletonClickListener secondHandler = new MailBoxItemAdapterSingletonClickListener(1);

    public MailBoxItemAdapterSingletonClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to onIdentityBannerClick; mode 1 and any other value go to
        // onNoOpBannerClick.
        switch (mode) {
            case 0:
                MailBoxItemAdapter.onIdentityBannerClick(view);
                break;
            case 1:
            default:
                MailBoxItemAdapter.onNoOpBannerClick(view);
                break;
        }
    }
}
