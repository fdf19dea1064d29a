/*
 * Routes a compound button's checked change to one of two owners. Kind 0 passes the
 * IdBadgeFragment and the event to that fragment's static handler. Any other kind casts the owner
 * to OnlineMembersActvity and calls its chip handler.
 */
package com.seldenor.trustbadge;

import android.widget.CompoundButton;

import com.seldenor.ui.onlinemembers.OnlineMembersActvity;

public final class BadgeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only the constructors set it, to 0 or 1, and it tells onCheckedChanged which cast of owner
     * is valid.
     */
    public final int kind;
    public final Object owner;

    public BadgeCheckedChangeListener(IdBadgeFragment idBadgeFragment) {
        this.kind = 0;
        this.owner = idBadgeFragment;
    }

    public BadgeCheckedChangeListener(OnlineMembersActvity onlineMembersActvity) {
        this.kind = 1;
        this.owner = onlineMembersActvity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                IdBadgeFragment.onOptionCheckedChanged((IdBadgeFragment) this.owner, button, isChecked);
                return;
            default:
                ((OnlineMembersActvity) this.owner).onChipCheckedChanged(button, isChecked);
                return;
        }
    }
}
