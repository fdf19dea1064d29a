/*
 * Serves as one click listener type for thirteen screens and adapters across the app. Each
 * constructor overload stores its owner as an Object and fixes a kind from 0 to 12 by the owner's
 * type. onClick then casts the owner back and calls the matching static handler with the owner and
 * the clicked view. The kind is set only together with the matching owner type, so each cast in
 * onClick agrees with the stored object.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.trustbadge.PdfActivity;
import com.seldenor.trustbadge.TrustBadgeSingleAlbumActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.ui.FeedBackActivity;
import com.seldenor.ui.onlinemembers.OnlineMembersActvity;
import com.seldenor.ui.ratingBar.RatingBarDialogActivity;
import com.seldenor.videoprofile.VideoTrimActivity;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.view.matches.MatchesAdapter;
import com.seldenor.view.privacy.PrivacyTabFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the thirteen owners; kind records which one it
     * is.
     */
    public final Object target;

    public ViewClickListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.kind = 0;
        this.target = forgotPasswordFragment;
    }

    public ViewClickListener(LoginViaOtpFragment loginViaOtpFragment) {
        this.kind = 1;
        this.target = loginViaOtpFragment;
    }

    public ViewClickListener(SplashFragment splashFragment) {
        this.kind = 2;
        this.target = splashFragment;
    }

    public ViewClickListener(PdfActivity pdfActivity) {
        this.kind = 3;
        this.target = pdfActivity;
    }

    public ViewClickListener(TrustBadgeSingleAlbumActivity trustBadgeSingleAlbumActivity) {
        this.kind = 4;
        this.target = trustBadgeSingleAlbumActivity;
    }

    public ViewClickListener(TrustBadgeTabsActivity trustBadgeTabsActivity) {
        this.kind = 5;
        this.target = trustBadgeTabsActivity;
    }

    public ViewClickListener(FeedBackActivity feedBackActivity) {
        this.kind = 6;
        this.target = feedBackActivity;
    }

    public ViewClickListener(OnlineMembersActvity onlineMembersActvity) {
        this.kind = 7;
        this.target = onlineMembersActvity;
    }

    public ViewClickListener(RatingBarDialogActivity ratingBarDialogActivity) {
        this.kind = 8;
        this.target = ratingBarDialogActivity;
    }

    public ViewClickListener(VideoTrimActivity videoTrimActivity) {
        this.kind = 9;
        this.target = videoTrimActivity;
    }

    public ViewClickListener(EnlargePhoto.PhotoViewerAdapter photoViewerAdapter) {
        this.kind = 10;
        this.target = photoViewerAdapter;
    }

    public ViewClickListener(MatchesAdapter matchesAdapter) {
        this.kind = 11;
        this.target = matchesAdapter;
    }

    public ViewClickListener(PrivacyTabFragment privacyTabFragment) {
        this.kind = 12;
        this.target = privacyTabFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds group by area: 0 to 2 for login and splash screens, 3 to 5 for trust badge
        // screens, 6 to 9 for feedback, online members, rating and video trim, and 10 to 12 for
        // the photo viewer, matches list and privacy tab.
        switch (this.kind) {
            case 0:
                ForgotPasswordFragment.onForgotSubmitClick((ForgotPasswordFragment) this.target, view);
                return;
            case 1:
                LoginViaOtpFragment.onOtpViewClick((LoginViaOtpFragment) this.target, view);
                return;
            case 2:
                SplashFragment.onRetryClicked((SplashFragment) this.target, view);
                return;
            case 3:
                PdfActivity.onBackClick((PdfActivity) this.target, view);
                return;
            case 4:
                TrustBadgeSingleAlbumActivity.onBackClick((TrustBadgeSingleAlbumActivity) this.target, view);
                return;
            case 5:
                TrustBadgeTabsActivity.onCloseClicked((TrustBadgeTabsActivity) this.target, view);
                return;
            case 6:
                // The FeedBackActivity handler is reached through its Companion object, not
                // through a static method on the class.
                FeedBackActivity.Companion.onSubmitClick((FeedBackActivity) this.target, view);
                return;
            case 7:
                OnlineMembersActvity.onBackClick((OnlineMembersActvity) this.target, view);
                return;
            case 8:
                RatingBarDialogActivity.onSubmitClick((RatingBarDialogActivity) this.target, view);
                return;
            case 9:
                VideoTrimActivity.handleRetakeClick((VideoTrimActivity) this.target, view);
                return;
            case 10:
                EnlargePhoto.PhotoViewerAdapter.openAddPhotoScreen((EnlargePhoto.PhotoViewerAdapter) this.target, view);
                return;
            case 11:
                MatchesAdapter.onFemaleSafetyClick((MatchesAdapter) this.target, view);
                return;
            // Kind 12, set only by the PrivacyTabFragment overload; no constructor produces any
            // other value that reaches this branch.
            default:
                PrivacyTabFragment.viewMoreClick((PrivacyTabFragment) this.target, view);
                return;
        }
    }
}
