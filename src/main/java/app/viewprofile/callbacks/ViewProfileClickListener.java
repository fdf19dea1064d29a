package app.viewprofile.callbacks;

import android.view.View;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

/**
 * View.OnClickListener for ViewProfileNewFragment.
 * Each mode corresponds to a specific onClick implementation.
 */
public final class ViewProfileClickListener implements View.OnClickListener {
    /**
     * Modes 0 to 12 each map to their own handler; 13 and every value outside that
     * range, negatives included, go to onCallHolderClick.
     */
    public final int mode;
    public final ViewProfileNewFragment fragment;

    public ViewProfileClickListener(final ViewProfileNewFragment fragment, final int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public void onClick(final View view) {
        // A new mode needs its own case before default, or it lands in onCallHolderClick without any
        // error. The fragment is the only captured state; the view is the one clicked.
        switch (mode) {
            case 0:
                ViewProfileNewFragment.forwardClickToUpdate(fragment, view);
                break;
            case 1:
                ViewProfileNewFragment.onReadMessageClick(fragment, view);
                break;
            case 2:
                ViewProfileNewFragment.onMessagePreviewTextClick(fragment, view);
                break;
            case 3:
                ViewProfileNewFragment.onErrorScreenClick(fragment, view);
                break;
            case 4:
                ViewProfileNewFragment.onAcceptBannerProfileClick(fragment, view);
                break;
            case 5:
                ViewProfileNewFragment.onAcceptBannerMailClick(fragment, view);
                break;
            case 6:
                ViewProfileNewFragment.onUpgradeBannerProfileClick(fragment, view);
                break;
            case 7:
                ViewProfileNewFragment.onUpgradeBannerButtonClick(fragment, view);
                break;
            case 8:
                ViewProfileNewFragment.onPaymentBannerClick(fragment, view);
                break;
            case 9:
                ViewProfileNewFragment.onScrollToTopFabClick(fragment, view);
                break;
            case 10:
                ViewProfileNewFragment.onChatHolderClick(fragment, view);
                break;
            case 11:
                ViewProfileNewFragment.onVideoCallHolderClick(fragment, view);
                break;
            case 12:
                ViewProfileNewFragment.onShortlistHolderClick(fragment, view);
                break;
            default:
                ViewProfileNewFragment.onCallHolderClick(fragment, view);
                break;
        }
    }
}
