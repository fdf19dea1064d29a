/*
 * Forwards a click on a hobbies view-more control to ViewProfileUtilNew. It hands over the
 * utilities object, table layout, activity, parsed profile and request listener captured at
 * construction, together with the clicked view. Mode 0 calls onHobbiesViewMoreClick and every
 * other value calls onHobbiesViewMoreAltClick.
 */
package app.viewprofile.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.TableLayout;

import com.seldenor.model.api.entity.ViewprofileParserNew;
import com.seldenor.newviewprofile.VPRequestListener;
import com.seldenor.view.viewProfile.ViewProfileUtilNew;

/**
 * View.OnClickListener that forwards to ViewProfileUtilNew; the mode picks the handler.
 */
public final class ViewProfileUtilClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewProfileUtilNew utilities;
    public final TableLayout table;
    public final Activity activity;
    /**
     * Parsed profile data captured when the listener is built; the listener keeps this reference,
     * so a later reparse does not reach it.
     */
    public final ViewprofileParserNew parser;
    public final VPRequestListener requestListener;

    public ViewProfileUtilClickListener(final ViewProfileUtilNew utilities, final TableLayout table,
                                        final Activity activity, final ViewprofileParserNew parser,
                                        final VPRequestListener requestListener, final int mode) {
        this.mode = mode;
        this.utilities = utilities;
        this.table = table;
        this.activity = activity;
        this.parser = parser;
        this.requestListener = requestListener;
    }

    @Override
    public void onClick(final View view) {
        // Both branches receive the five captured objects and the view in the same order, so only
        // the method called differs.
        switch (mode) {
            case 0:
                ViewProfileUtilNew.onHobbiesViewMoreClick(utilities, table, activity, parser, requestListener, view);
                break;
            default:
                ViewProfileUtilNew.onHobbiesViewMoreAltClick(utilities, table, activity, parser, requestListener, view);
                break;
        }
    }
}
