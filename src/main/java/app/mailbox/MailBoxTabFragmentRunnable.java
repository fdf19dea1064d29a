/*
 * Packages one of four MailBoxTabFragment layout steps as a Runnable chosen by mode, so the step
 * can run later. The steps are scrolling the buttons to start or end, aligning the bottom sheet
 * peek, and adjusting the frame height.
 */
package app.mailbox;

import com.seldenor.view.mailbox.MailBoxTabFragment;

/**
 * Runnable that forwards to the {@link MailBoxTabFragment} handler selected by {@code mode}.
 */
public final class MailBoxTabFragmentRunnable implements Runnable {

    public final MailBoxTabFragment fragment;
    public final int mode;

    public MailBoxTabFragmentRunnable(MailBoxTabFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mode 3 and any value above it run adjustFrameHeight. The chosen method acts on the
        // fragment's state at the time run() executes, not at construction.
        switch (mode) {
            case 0:
                fragment.scrollButtonsStart();
                break;
            case 1:
                fragment.scrollButtonsEnd();
                break;
            case 2:
                fragment.alignBottomSheetPeek();
                break;
            case 3:
            default:
                fragment.adjustFrameHeight();
                break;
        }
    }
}
