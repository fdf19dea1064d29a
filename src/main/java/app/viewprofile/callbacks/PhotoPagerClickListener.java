/*
 * Forwards a click on a photo pager view to VPPhotoPagerAdapter, passing the captured adapter and
 * the clicked view.
 */
package app.viewprofile.callbacks;

import android.view.View;

import com.seldenor.view.viewProfile.VPPhotoPagerAdapter;

/**
 * View.OnClickListener that forwards to VPPhotoPagerAdapter; the mode picks the handler.
 */
public final class PhotoPagerClickListener implements View.OnClickListener {
    public final int mode;
    public final VPPhotoPagerAdapter adapter;

    public PhotoPagerClickListener(final VPPhotoPagerAdapter adapter, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // Mode 0 runs invokeAddPhotoClick and every other value, negatives included, runs
        // invokeStatusClick; mode is fixed at construction, so one listener always takes the same
        // branch.
        switch (mode) {
            case 0:
                VPPhotoPagerAdapter.invokeAddPhotoClick(adapter, v);
                break;
            default:
                VPPhotoPagerAdapter.invokeStatusClick(adapter, v);
                break;
        }
    }
}
