/*
 * ExoPlayer parts that had been merged into MatchesAdapterTask
 * (com/seldenor/view/matches/MatchesAdapterTask.java): its actions 2 (a DRM session event
 * dispatcher: DrmSessionEventListener.EventDispatcher telling a listener that a session was
 * acquired) and 3 (a ListenerSet event). Their constructors and run() branches are kept here in a
 * nested class of MatchesAdapterTask's name with its four fields; action 3 goes through
 * ListenerSet's public sendEvent, since its listener holders are not public. The project's own
 * actions 0 and 1 stay in MatchesAdapterTask.
 */
package com.seldenor.view.matches;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;

public class MatchesAdapterTaskLibraryParts {

    /** The moved members, inside a class of MatchesAdapterTask's name so that they keep their lines. */
    public static final class MatchesAdapterTask implements Runnable {

    public MatchesAdapterTask(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener argument, int position) {
        this.action = 2;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    public MatchesAdapterTask(ListenerSet target, int position, ListenerSet.Event argument) {
        this.action = 3;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }

    public final int action;
    public final Object target;
    public final Object argument;
    public final int position;

    @Override
    public void run() {
        switch (action) {
            case 2: {
                DrmSessionEventListener.EventDispatcher sender = (DrmSessionEventListener.EventDispatcher) target;
                ((DrmSessionEventListener) argument).onDrmSessionAcquired(sender.windowIndex, sender.mediaPeriodId, position);
                break;
            }
            default: {
                // Notifies every listener that is still registered, recording the flag first when
                // one is given (-1 records none): ListenerSet walks a snapshot of its listeners, so
                // listeners added or removed inside the event do not change this pass.
                ((ListenerSet) target).sendEvent(position, (ListenerSet.Event) argument);
                break;
            }
        }
    }
    }
}
