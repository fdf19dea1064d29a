/*
 * Forwards a view click to one of seven static IdBadgeFragment handlers, each given the owning
 * fragment and the clicked view. The kind passed to the constructor picks the handler and never
 * changes.
 */
package com.seldenor.trustbadge;

import android.view.View;

public final class IdBadgeClickListener implements View.OnClickListener {
    public final IdBadgeFragment owner;
    public final int kind;

    public IdBadgeClickListener(IdBadgeFragment idBadgeFragment, int i) {
        this.kind = i;
        this.owner = idBadgeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 map in order to take photo, gallery, PDF upload, ID type, submit and
        // retake; any other value, such as 6 or -1, falls to the close handler.
        switch (this.kind) {
            case 0:
                IdBadgeFragment.onTakePhotoClick(this.owner, view);
                return;
            case 1:
                IdBadgeFragment.onGalleryClick(this.owner, view);
                return;
            case 2:
                IdBadgeFragment.onUploadPdfClick(this.owner, view);
                return;
            case 3:
                IdBadgeFragment.onIdTypeClick(this.owner, view);
                return;
            case 4:
                IdBadgeFragment.onSubmitClick(this.owner, view);
                return;
            case 5:
                IdBadgeFragment.onRetakeClick(this.owner, view);
                return;
            default:
                IdBadgeFragment.onCloseClick(this.owner, view);
                return;
        }
    }
}
