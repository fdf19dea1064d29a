/*
 * Forwards a view click to one of five TrustBadgeInputActivity actions, chosen by the kind stored
 * at construction and unchanged afterwards.
 */
package com.seldenor.trustbadge;

import android.view.View;

public final class TrustBadgeInputClickListener implements View.OnClickListener {
    public final TrustBadgeInputActivity owner;
    public final int kind;

    public TrustBadgeInputClickListener(TrustBadgeInputActivity trustBadgeInputActivity, int i) {
        this.kind = i;
        this.owner = trustBadgeInputActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 verifies the ID number, 1 takes a photo, 2 opens the gallery and 3 closes the screen;
        // any other value, such as 4 or 9, uploads a PDF.
        switch (this.kind) {
            case 0:
                this.owner.verifyIdNumber(view);
                return;
            case 1:
                this.owner.takePhoto(view);
                return;
            case 2:
                this.owner.openGallery(view);
                return;
            case 3:
                this.owner.closeScreen(view);
                return;
            default:
                this.owner.uploadPdf(view);
                return;
        }
    }
}
