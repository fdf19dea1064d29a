/*
 * Routes clicks on MailBoxTabFragment's tab buttons to its instance methods: mode 0 reaches
 * onPrimeTabClick and any other mode reaches onRegularTabClick.
 */
package app.mailbox;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxTabFragment;

/**
 * Click listener that forwards to the {@link MailBoxTabFragment} handler selected by {@code mode}.
 */
public final class MailBoxTabFragmentClickListener implements View.OnClickListener {

    public final MailBoxTabFragment fragment;
    public final int mode;

    public MailBoxTabFragmentClickListener(MailBoxTabFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // These are instance calls on fragment rather than static handlers, so a null fragment
        // throws NullPointerException here.
        switch (mode) {
            case 0:
                fragment.onPrimeTabClick(view);
                break;
            case 1:
            default:
                fragment.onRegularTabClick(view);
                break;
        }
    }
}
