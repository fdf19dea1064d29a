/*
 * Forwards a view click to EducationBadgeFragment, picking camera or gallery by the kind fixed at
 * construction.
 */
package com.seldenor.trustbadge;

import android.view.View;

public final class EducationBadgeClickListener implements View.OnClickListener {
    public final EducationBadgeFragment owner;
    public final int kind;

    public EducationBadgeClickListener(EducationBadgeFragment educationBadgeFragment, int i) {
        this.kind = i;
        this.owner = educationBadgeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onTakePicClick; every other value, such as 1 or -1, calls onGalleryClick.
        switch (this.kind) {
            case 0:
                this.owner.onTakePicClick(view);
                return;
            default:
                this.owner.onGalleryClick(view);
                return;
        }
    }
}
