/*
 * Decompiled ExoPlayer internals that had been merged into MatchesAdapterTask
 * (com/seldenor/view/matches/MatchesAdapterTask.java): its actions 2 (a DRM session event
 * dispatcher, p6.g_2) and 3 (a ListenerSet event queue, b8.n_2). Their constructors and run()
 * branches are kept here line for line, in a nested class of MatchesAdapterTask's name with its
 * four fields. This file is kept out of the build because the code needs obfuscated library
 * classes that no public API offers. The project's own actions 0 and 1 stay in MatchesAdapterTask.
 */
package com.seldenor.view.matches;

import java.util.concurrent.CopyOnWriteArraySet;

import p6.g_2;

public class MatchesAdapterTaskLibraryParts {

    /** The moved members, inside a class of MatchesAdapterTask's name so that they keep their lines. */
    public static final class MatchesAdapterTask implements Runnable {

    public MatchesAdapterTask(g_2.a_2 target, g_2 argument, int position) {
        this.action = 2;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    public MatchesAdapterTask(CopyOnWriteArraySet target, int position, b8.n_2.a_2 argument) {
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
                g_2.a_2 sender = (g_2.a_2) target;
                ((g_2) argument).z(sender.a, sender.b, position);
                break;
            }
            default: {
                // Notifies every listener that is still registered, recording the flag first when one is given.
                CopyOnWriteArraySet<b8.n_2.c_2> listeners = (CopyOnWriteArraySet<b8.n_2.c_2>) target;
                b8.n_2.a_2 callback = (b8.n_2.a_2) argument;
                int clickedPosition = position;

                // Iterating a CopyOnWriteArraySet walks a snapshot. Listeners added or removed
                // inside callback.invoke do not change this pass, and no
                // ConcurrentModificationException occurs.
                for (b8.n_2.c_2 entry : listeners) {
                    if (!entry.d) {
                        // A position of -1 skips recording a position. The flag is still set and
                        // the callback still runs.
                        if (clickedPosition != -1) {
                            b8.k_2.b_2 sel = entry.b;
                            b8.a_2.d(!sel.b);
                            sel.a.append(clickedPosition, true);
                        }

                        // Set before invoking, so the entry is already marked if the callback
                        // throws.
                        entry.c = true;
                        callback.invoke(entry.a);
                    }
                }
                break;
            }
        }
    }
    }
}
