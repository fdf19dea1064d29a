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
        // Mode 0 calls onTryAgainClick. Mode 1 and any other value fall through to
        // onBackIconClick, so an unexpected mode never throws.
        switch (mode) {
            case 0:
                MailBoxFragment.onTryAgainClick(fragment, view);
                break;
            case 1:
            default:
                MailBoxFragment.onBackIconClick(fragment, view);
                break;
        }
    }
}
