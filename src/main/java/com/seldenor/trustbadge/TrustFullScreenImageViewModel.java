package com.seldenor.trustbadge;

import android.content.Context;
import android.view.View;

/**
 * View model of TrustFullScreenImageActivity (the "viewModel" variable of
 * activity_full_screen_image). It holds the screen that performs the upload when the upload action
 * is chosen.
 */
public class TrustFullScreenImageViewModel {

    public interface TrustFullScreenImageCallback {
        void onUploadClick();
    }

    private final Context context;
    private TrustFullScreenImageCallback callback;

    public TrustFullScreenImageViewModel(Context context) {
        this.context = context;
    }

    public void setTrustFullScreenImageCallback(TrustFullScreenImageCallback callback) {
        this.callback = callback;
    }

    /** The upload control's tap: the screen uploads the image. */
    public void onUploadClick(View view) {
        callback.onUploadClick();
    }
}
