/*
 * Forwards a view click to one of four TrustBadgeGallery handlers, chosen by the kind stored when
 * the listener was built.
 */
package com.seldenor.trustbadge;

import android.view.View;

public final class TrustBadgeGalleryClickListener implements View.OnClickListener {
    public final TrustBadgeGallery owner;
    public final int kind;

    public TrustBadgeGalleryClickListener(TrustBadgeGallery trustBadgeGallery, int i) {
        this.kind = i;
        this.owner = trustBadgeGallery;
    }

    @Override
    public final void onClick(View view) {
        // 0 is storage permission, 1 take picture and 2 PDF upload; any other value, such as 3 or
        // -1, goes back.
        switch (this.kind) {
            case 0:
                this.owner.onStoragePermissionClick(view);
                return;
            case 1:
                this.owner.onTakePictureClick(view);
                return;
            case 2:
                this.owner.onUploadPdfClick(view);
                return;
            default:
                this.owner.onBackClick(view);
                return;
        }
    }
}
