package app.viewprofile.callbacks;

import android.view.View;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

/**
 * View.OnClickListener for ViewProfileNewFragment.
 * Each mode corresponds to a specific onClick implementation.
 */
public final class ViewProfileClickListener implements View.OnClickListener {
    /**
     * Modes 0 to 12 map to the handler with the same number; 13 and every value outside that
     * range, negatives included, go to onViewClick13.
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
        // A new mode needs its own case before default, or it lands in onViewClick13 without any
        // error. The fragment is the only captured state; the view is the one clicked.
        switch (mode) {
            case 0:
                ViewProfileNewFragment.onViewClick0(fragment, view);
                break;
            case 1:
                ViewProfileNewFragment.onViewClick1(fragment, view);
                break;
            case 2:
                ViewProfileNewFragment.onViewClick2(fragment, view);
                break;
            case 3:
                ViewProfileNewFragment.onViewClick3(fragment, view);
                break;
            case 4:
                ViewProfileNewFragment.onViewClick4(fragment, view);
                break;
            case 5:
                ViewProfileNewFragment.onViewClick5(fragment, view);
                break;
            case 6:
                ViewProfileNewFragment.onViewClick6(fragment, view);
                break;
            case 7:
                ViewProfileNewFragment.onViewClick7(fragment, view);
                break;
            case 8:
                ViewProfileNewFragment.onViewClick8(fragment, view);
                break;
            case 9:
                ViewProfileNewFragment.onViewClick9(fragment, view);
                break;
            case 10:
                ViewProfileNewFragment.onViewClick10(fragment, view);
                break;
            case 11:
                ViewProfileNewFragment.onViewClick11(fragment, view);
                break;
            case 12:
                ViewProfileNewFragment.onViewClick12(fragment, view);
                break;
            default:
                ViewProfileNewFragment.onViewClick13(fragment, view);
                break;
        }
    }
}
