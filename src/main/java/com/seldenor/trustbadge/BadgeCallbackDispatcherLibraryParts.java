/*
 * Decompiled ExoPlayer internals that had been merged into BadgeCallbackDispatcher
 * (com/seldenor/trustbadge/BadgeCallbackDispatcher.java): its kinds 2 to 11, the AnalyticsCollector /
 * AnalyticsListener events (l6.s_2, l6.t_2), Player.EventListener calls (k6.p0_2) and their ListenerSet
 * interfaces (b8.n_2.a_2 Event, b8.n_2.b_2 IterationFinishedEvent). Their constructors and methods
 * a() and invoke() are kept here line for line, in a nested class of BadgeCallbackDispatcher's name with
 * its three fields. This file is kept out of the build because the code needs obfuscated library
 * classes that no public API offers. BadgeCallbackDispatcher keeps kinds 0 and 1.
 */
package com.seldenor.trustbadge;

import android.util.SparseArray;

import b8.k_2;
import b8.n_2;

import c8.u_2;

import java.util.List;
import java.util.Objects;

import k6.m0_2;
import k6.n0_2;
import k6.o0_2;
import k6.p0_2;

import k7.m_2;

import l6.s_2;
import l6.t_2;

public class BadgeCallbackDispatcherLibraryParts {

    /** The moved members, inside a class of BadgeCallbackDispatcher's name so that they keep their lines. */
    public static final class BadgeCallbackDispatcher implements n_2.a_2, n_2.b_2 {
    // Selects which callback this instance forwards to
    public final int kind;
    /**
     * Holds the first constructor argument. Its runtime type depends on kind, and the code that
     * reads it casts it back to the type that kind was built with.
     */
    public final Object target;
    /**
     * Holds the second constructor argument, which is cast the same way as target.
     */
    public final Object argument;

    /**
     * Kind 2 pairs a state with track selections; invoke hands state.h and those selections to the
     * listener's onTracksChanged.
     */
    public BadgeCallbackDispatcher(n0_2 state, y7.j_2 selections) {
        this.kind = 2;
        this.target = state;
        this.argument = selections;
    }

    /**
     * Kind 10 is the kind that a() reads. a() does not check kind, so its casts only succeed when
     * target is an s_2 and argument a p0_2, as this constructor sets them.
     */
    public BadgeCallbackDispatcher(s_2 source, p0_2 payload) {
        this.kind = 10;
        this.target = source;
        this.argument = payload;
    }

    /**
     * The t_2.a_2 constructors differ only in payload type, so each one stores its own kind (3 to
     * 9, or 11). Overloading picks a constructor at compile time, but invoke needs this stored tag
     * at run time to pick the matching cast.
     */
    public BadgeCallbackDispatcher(t_2.a_2 event, m0_2 payload) {
        this.kind = 4;
        this.target = event;
        this.argument = payload;
    }

    public BadgeCallbackDispatcher(t_2.a_2 event, m6.d_2 payload) {
        this.kind = 8;
        this.target = event;
        this.argument = payload;
    }

    public BadgeCallbackDispatcher(t_2.a_2 event, o0_2 payload) {
        this.kind = 7;
        this.target = event;
        this.argument = payload;
    }

    public BadgeCallbackDispatcher(t_2.a_2 event, c7.a_2 payload) {
        this.kind = 3;
        this.target = event;
        this.argument = payload;
    }

    /**
     * The payload is a raw List, so its element type is not checked here.
     */
    public BadgeCallbackDispatcher(t_2.a_2 event, List payload) {
        this.kind = 5;
        this.target = event;
        this.argument = payload;
    }

    public BadgeCallbackDispatcher(t_2.a_2 event, u_2 payload) {
        this.kind = 6;
        this.target = event;
        this.argument = payload;
    }

    public BadgeCallbackDispatcher(t_2.a_2 event, m_2 payload) {
        this.kind = 11;
        this.target = event;
        this.argument = payload;
    }

    public BadgeCallbackDispatcher(t_2.a_2 event, p0_2.b_2 payload) {
        this.kind = 9;
        this.target = event;
        this.argument = payload;
    }

    @Override
    public void a(Object obj, k_2 flags) {
        s_2 source = (s_2) this.target;
        p0_2 payload = (p0_2) this.argument;
        t_2 listener = (t_2) obj;
        SparseArray<t_2.a_2> events = source.e;
        // The new array is sized to flags.c(), which is the number of entries the loop below
        // walks.
        SparseArray<t_2.a_2> selected = new SparseArray<>(flags.c());
        for (int i = 0; i < flags.c(); i++) {
            int key = flags.b(i);
            t_2.a_2 event = events.get(key);
            // Any key from flags that has no entry in source.e makes this throw
            // NullPointerException. So every key that flags yields must already be present there.
            Objects.requireNonNull(event);
            selected.append(key, event);
        }
        listener.j();
    }

    @Override
    public void invoke(Object obj) {
        // The case is chosen by kind. Kinds 3 to 9 cast target to t_2.a_2 and obj to t_2 before
        // making their listener call. Any kind without its own case goes to default.
        switch (this.kind) {
            case 2: {
                n0_2 state = (n0_2) this.target;
                y7.j_2 selections = (y7.j_2) this.argument;
                // Only kind 2 treats obj as a p0_2.c_2; every other case casts it to t_2.
                p0_2.c_2 listener = (p0_2.c_2) obj;
                listener.onTracksChanged(state.h, selections);
                break;
            }
            case 3: {
                t_2.a_2 event = (t_2.a_2) this.target;
                c7.a_2 payload = (c7.a_2) this.argument;
                ((t_2) obj).Z();
                break;
            }
            case 4: {
                t_2.a_2 event = (t_2.a_2) this.target;
                m0_2 payload = (m0_2) this.argument;
                ((t_2) obj).g();
                break;
            }
            case 5: {
                t_2.a_2 event = (t_2.a_2) this.target;
                List list = (List) this.argument;
                ((t_2) obj).h();
                break;
            }
            case 6: {
                t_2.a_2 event = (t_2.a_2) this.target;
                u_2 payload = (u_2) this.argument;
                // Kind 6 makes two listener calls in a fixed order, n0() first and then B().
                t_2 listener = (t_2) obj;
                listener.n0();
                int value = payload.a;
                listener.B();
                break;
            }
            case 7: {
                t_2.a_2 event = (t_2.a_2) this.target;
                o0_2 payload = (o0_2) this.argument;
                ((t_2) obj).e();
                break;
            }
            case 8: {
                t_2.a_2 event = (t_2.a_2) this.target;
                m6.d_2 payload = (m6.d_2) this.argument;
                ((t_2) obj).P();
                break;
            }
            case 9: {
                t_2.a_2 event = (t_2.a_2) this.target;
                p0_2.b_2 payload = (p0_2.b_2) this.argument;
                ((t_2) obj).t();
                break;
            }
            // Kind 11 reaches this branch, which expects an m_2 in argument.
            default: {
                t_2.a_2 event = (t_2.a_2) this.target;
                m_2 payload = (m_2) this.argument;
                ((t_2) obj).c();
                break;
            }
        }
    }
    }
}
