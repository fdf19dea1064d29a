package app.mailbox;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxFragment;

/**
 * Click listener that forwards to the {@link MailBoxFragment} handler selected by {@code mode}.
 */
public final class MailBoxFragmentClickListener implements View.OnClickListener {

    public final MailBoxFragment fragment;
    public final int mode;

    public MailBoxFragmentClickListener(MailBoxFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls forwardOnCreateViewClick1. Mode 1 and any other value fall through to
        // forwardOnCreateViewClick2, so an unexpected mode never throws.
        switch (mode) {
            case 0:
                MailBoxFragment.forwardOnCreateViewClick1(fragment, view);
                break;
            case 1:
            default:
                MailBoxFragment.forwardOnCreateViewClick2(fragment, view);
                break;
        }
    }
}
