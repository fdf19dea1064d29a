package app.mailbox;

import com.seldenor.view.mailbox.MailBoxFragment;

/**
 * Runnable that forwards to the {@link MailBoxFragment} handler selected by {@code mode}.
 */
public final class MailBoxFragmentRunnable implements Runnable {

    public final MailBoxFragment fragment;
    public final int mode;

    public MailBoxFragmentRunnable(MailBoxFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mode 0 runs scrollChipsLeft. Mode 1 and any other value run
        // scrollChipsRight, so no mode is dropped.
        switch (mode) {
            case 0:
                MailBoxFragment.scrollChipsLeft(fragment);
                break;
            case 1:
            default:
                MailBoxFragment.scrollChipsRight(fragment);
                break;
        }
    }
}
