/*
 * Forwards a view click to ProfileBadgeFragment, choosing the handler by the kind set at
 * construction.
 */
package com.seldenor.trustbadge;

import android.view.View;

public final class ProfileBadgeClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileBadgeFragment owner;

    public ProfileBadgeClickListener(ProfileBadgeFragment profileBadgeFragment, int i) {
        this.kind = i;
        this.owner = profileBadgeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onTakeSelfieClick; any other kind, such as 1 or 7, calls onAddPhotoClick.
        switch (this.kind) {
            case 0:
                this.owner.onTakeSelfieClick(view);
                return;
            default:
                this.owner.onAddPhotoClick(view);
                return;
        }
    }
}
