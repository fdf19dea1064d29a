/*
 * Routes a click to one of six static DialogManagerNew handlers, picked by the action code fixed
 * at construction. Each handler gets the dialog manager, the certificate selection and the clicked
 * view.
 */
package com.seldenor.view.identitybadge;

import android.view.View;

public final class DialogClickHandler implements View.OnClickListener {

    public DialogClickHandler(DialogManagerNew dialogManager, SelectCertificate certificate, int action) {
        this.action = action;
        this.dialogManager = dialogManager;
        this.certificate = certificate;
    }

    public final int action;
    public final DialogManagerNew dialogManager;
    public final SelectCertificate certificate;

    @Override
    public void onClick(View v) {
        // Codes 0 to 4 alternate text and arrow handlers in licence, pan, passport order, so 3
        // runs panFromArrow. Every other code, including negatives, reaches passportFromArrow.
        switch (action) {
            case 0: DialogManagerNew.licenceFromText(dialogManager, certificate, v);
                    break;
            case 1: DialogManagerNew.licenceFromArrow(dialogManager, certificate, v);
                    break;
            case 2: DialogManagerNew.panFromText(dialogManager, certificate, v);
                    break;
            case 3: DialogManagerNew.panFromArrow(dialogManager, certificate, v);
                    break;
            case 4: DialogManagerNew.passportFromText(dialogManager, certificate, v);
                    break;
            default: DialogManagerNew.passportFromArrow(dialogManager, certificate, v);
                    break;
        }
    }
}
