/*
 * Bundles the arguments a row action needs so that a later view click can replay them into a
 * static handler. The first constructor captures an adapter, row position, record, secondary
 * action and view holder for mode 0 or 1. The second captures a TextView, activity, position,
 * profile utility and request listener. Fields are typed Object, so onClick casts each back
 * according to mode and appends the clicked view as the last argument.
 */
package app.mailbox;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.model.api.entity.SecodaryAction;
import com.seldenor.newviewprofile.VPRequestListener;
import com.seldenor.view.mailbox.MailBoxItemAdapter;
import com.seldenor.view.viewProfile.ViewProfileUtilNew;


/**
 * Click listener that forwards a secondary row action to {@link MailBoxItemAdapter}, or a view
 * request click to {@link ViewProfileUtilNew}, depending on {@code mode}.
 */
public final class MailBoxItemActionClickListener implements View.OnClickListener {

    /**
     * Holds the SecodaryAction in modes 0 and 1 and the ViewProfileUtilNew in mode 2.
     */
    public final Object action;
    /**
     * Holds the view holder in modes 0 and 1 and the VPRequestListener in mode 2.
     */
    public final Object holder;
    public final int mode;
    public final Object owner;
    /**
     * Holds the MailBoxRecord in modes 0 and 1 and the Activity in mode 2.
     */
    public final Object payload;
    public final int position;

    public MailBoxItemActionClickListener(MailBoxItemAdapter owner, int position, MailBoxRecord payload, SecodaryAction action, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        // Every branch assigns the same fields. Callers of this overload must pass 0 or 1, because
        // a mode of 2 or more sends onClick to the TextView path, whose cast of the adapter throws
        // ClassCastException.
        switch (mode) {
            case 0:
            case 1:
            default:
                this.owner = owner;
                this.position = position;
                this.payload = payload;
                this.action = action;
                this.holder = holder;
                break;
        }
    }

    public MailBoxItemActionClickListener(android.widget.TextView owner, android.app.Activity activity, int position, ViewProfileUtilNew utils, VPRequestListener listener) {
        // Mode 2 is fixed by this overload, and owner is the TextView.
        this.mode = 2;
        this.owner = owner;
        this.payload = activity;
        this.position = position;
        this.action = utils;
        this.holder = listener;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 pass identical arguments and differ only in which adapter handler receives
        // them.
        switch (mode) {
            case 0:
                MailBoxItemAdapter.onRowActionWithSecondary((MailBoxItemAdapter) owner, position, (MailBoxRecord) payload, (SecodaryAction) action, (RecyclerView.ViewHolder) holder, view);
                break;
            case 1:
                MailBoxItemAdapter.onRowSecondaryAction((MailBoxItemAdapter) owner, position, (MailBoxRecord) payload, (SecodaryAction) action, (RecyclerView.ViewHolder) holder, view);
                break;
            case 2:
            default:
                com.seldenor.view.viewProfile.ViewProfileUtilNew.onConstructViewRequestClick((android.widget.TextView) owner, (android.app.Activity) payload, position, (ViewProfileUtilNew) action, (VPRequestListener) holder, view);
                break;
        }
    }
}
