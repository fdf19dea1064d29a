package app.viewprofile.callbacks;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

/**
 * Runnable for ViewProfileNewFragment; the mode picks the task.
 */
public final class ViewProfileRunnable implements Runnable {
    /**
     * Fixed at construction. Modes 0 to 12 choose the task with the same number; 13 or any other
     * value runs runPostedTask13.
     */
    public final int mode;
    /**
     * Held as a strong reference for as long as this runnable is held, so a queued instance keeps
     * the fragment reachable.
     */
    public final ViewProfileNewFragment fragment;

    public ViewProfileRunnable(final ViewProfileNewFragment fragment, final int mode) {
        this.mode = mode;
        // Every branch stores the same fragment, including the default branch that mode 0 takes,
        // so the mode affects only run().
        switch (mode) {
            case 1:
                this.fragment = fragment;
                break;
            case 2:
                this.fragment = fragment;
                break;
            case 3:
                this.fragment = fragment;
                break;
            case 4:
                this.fragment = fragment;
                break;
            case 5:
                this.fragment = fragment;
                break;
            case 6:
                this.fragment = fragment;
                break;
            case 7:
                this.fragment = fragment;
                break;
            case 8:
                this.fragment = fragment;
                break;
            case 9:
                this.fragment = fragment;
                break;
            case 10:
                this.fragment = fragment;
                break;
            case 11:
                this.fragment = fragment;
                break;
            case 12:
                this.fragment = fragment;
                break;
            case 13:
                this.fragment = fragment;
                break;
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public void run() {
        // A new task needs its own case before default; otherwise the new mode runs
        // runPostedTask13 instead.
        switch (mode) {
            case 0:
                ViewProfileNewFragment.runPostedTask0(fragment);
                break;
            case 1:
                ViewProfileNewFragment.runPostedTask1(fragment);
                break;
            case 2:
                ViewProfileNewFragment.runPostedTask2(fragment);
                break;
            case 3:
                ViewProfileNewFragment.runPostedTask3(fragment);
                break;
            case 4:
                ViewProfileNewFragment.runPostedTask4(fragment);
                break;
            case 5:
                ViewProfileNewFragment.runPostedTask5(fragment);
                break;
            case 6:
                ViewProfileNewFragment.runPostedTask6(fragment);
                break;
            case 7:
                ViewProfileNewFragment.runPostedTask7(fragment);
                break;
            case 8:
                ViewProfileNewFragment.runPostedTask8(fragment);
                break;
            case 9:
                ViewProfileNewFragment.runPostedTask9(fragment);
                break;
            case 10:
                ViewProfileNewFragment.runPostedTask10(fragment);
                break;
            case 11:
                ViewProfileNewFragment.runPostedTask11(fragment);
                break;
            case 12:
                ViewProfileNewFragment.runPostedTask12(fragment);
                break;
            default:
                ViewProfileNewFragment.runPostedTask13(fragment);
                break;
        }
    }
}
