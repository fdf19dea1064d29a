/*
 * Forwards a view click to SalaryBadgeFragment, choosing camera or gallery by the kind set at
 * construction.
 */
package com.seldenor.trustbadge;

import android.view.View;

public final class SalaryBadgeClickListener implements View.OnClickListener {
    public final SalaryBadgeFragment owner;
    public final int kind;

    public SalaryBadgeClickListener(SalaryBadgeFragment salaryBadgeFragment, int i) {
        this.kind = i;
        this.owner = salaryBadgeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onTakePhotoClick; any other kind, such as 1 or 5, calls onGalleryClick.
        switch (this.kind) {
            case 0:
                this.owner.onTakePhotoClick(view);
                return;
            default:
                this.owner.onGalleryClick(view);
                return;
        }
    }
}
