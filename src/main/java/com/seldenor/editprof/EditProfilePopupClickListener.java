/*
 * Routes a click to one of two EditProfilePopup handlers chosen when the listener is built: type 0
 * calls onCloseClick, and every other type calls onOkClick. The popup and type are fixed at
 * construction, and the clicked view is passed through unchanged.
 */
package com.seldenor.editprof;

import android.view.View;

public final class EditProfilePopupClickListener implements View.OnClickListener {
    // Selects which popup handler runs on click
    public final int listenerType;
    public final EditProfilePopup editProfilePopup;

    public EditProfilePopupClickListener(EditProfilePopup editProfilePopup, int listenerType) {
        this.listenerType = listenerType;
        this.editProfilePopup = editProfilePopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                this.editProfilePopup.onCloseClick(view);
                break;
            default:
                this.editProfilePopup.onOkClick(view);
                break;
        }
    }
}
