/*
 * Defers one of two alert calls until run, keeping a request id and a message with two further
 * objects. Code 0 calls MatchesFragment.sendAlertRequest, and code 1 calls runIgnoreRequest on the
 * stored dialog, passing that dialog itself and the listener.
 */
package com.seldenor.view.matches;

import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.view.viewProfile.ShowCommonAlertDialog;

public final class MatchesFragmentAlertTask implements Runnable {

    public MatchesFragmentAlertTask(int requestId, String message, MatchesFragment subject, String detail) {
        this.action = 0;
        this.requestId = requestId;
        this.message = message;
        this.subject = subject;
        this.detail = detail;
    }

    public MatchesFragmentAlertTask(int requestId, String message, ShowCommonAlertDialog subject, NetRequestListenerNew detail) {
        this.action = 1;
        this.requestId = requestId;
        this.message = message;
        // Arguments are stored crosswise here, with the listener in subject and the dialog in
        // detail, and run casts them back the same way, so these assignments and the casts in run
        // must change together.
        this.subject = detail;
        this.detail = subject;
    }

    public final int action;
    public final int requestId;
    public final String message;
    public final Object subject;
    public final Object detail;

    @Override
    public void run() {
        switch (action) {
            case 0: MatchesFragment.sendAlertRequest(requestId, message, (MatchesFragment) subject, (String) detail);
                    break;
            default: ((ShowCommonAlertDialog) detail).runIgnoreRequest(requestId, message, (ShowCommonAlertDialog) detail, (NetRequestListenerNew) subject);
                    break;
        }
    }
}
