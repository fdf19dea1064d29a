/*
 * Wraps one no-argument ViewProfileNewFragment task as a Runnable, so it can be posted or
 * scheduled and later run against the fragment captured here. The mode, fixed at construction,
 * decides which of fourteen static fragment methods run calls. Those tasks cover reloading similar
 * profiles, requesting people also viewed, scrolling, unblocking, skipping, promotions, menu
 * actions and shortlisting.
 */
package app.viewprofile.callbacks;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

/**
 * Runnable for ViewProfileNewFragment; the mode picks the task.
 */
public final class ViewProfileRunnable implements Runnable {
    /**
     * Fixed at construction. Modes 0 to 12 each choose their own task; 13 or any other
     * value runs shortlistViewedProfile.
     */
    public final int mode;
    /**
     * The only state the task uses; it is passed as is to whichever handler run selects.
     */
    public final ViewProfileNewFragment fragment;

    public ViewProfileRunnable(final ViewProfileNewFragment fragment, final int mode) {
        // Stored before the switch so that run sees exactly the value passed here, including 0 and
        // values beyond 13.
        this.mode = mode;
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
        // shortlistViewedProfile instead.
        switch (mode) {
            case 0:
                ViewProfileNewFragment.reloadSimilarProfiles(fragment);
                break;
            case 1:
                ViewProfileNewFragment.requestPeopleAlsoViewed(fragment);
                break;
            case 2:
                ViewProfileNewFragment.scrollPageToTop(fragment);
                break;
            case 3:
                ViewProfileNewFragment.sendUnblockRequest(fragment);
                break;
            case 4:
                ViewProfileNewFragment.skipToNextOrMatches(fragment);
                break;
            case 5:
                ViewProfileNewFragment.finishSkippedProfile(fragment);
                break;
            case 6:
                ViewProfileNewFragment.showContextualPromotion(fragment);
                break;
            case 7:
                ViewProfileNewFragment.runVideoChatMenuItem(fragment);
                break;
            case 8:
                ViewProfileNewFragment.runUnblockMenuItem(fragment);
                break;
            case 9:
                ViewProfileNewFragment.runShortlistMenuItem(fragment);
                break;
            case 10:
                ViewProfileNewFragment.sendPendingRequest(fragment);
                break;
            case 11:
                ViewProfileNewFragment.goHomeToMatches(fragment);
                break;
            case 12:
                ViewProfileNewFragment.showNextProfile(fragment);
                break;
            default:
                ViewProfileNewFragment.shortlistViewedProfile(fragment);
                break;
        }
    }
}
