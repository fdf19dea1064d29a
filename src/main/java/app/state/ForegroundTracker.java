/*
 * Tracks the app's process state as reported by an AppStateMonitor, folding every update into one
 * value. register seeds that value from the monitor's current state and subscribes through a weak
 * reference to this tracker, after which the monitor drives onUpdateAppState; unregister stops the
 * updates. The registered flag makes repeated register or unregister calls no-ops, so subscription
 * happens at most once per cycle.
 */
package app.state;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.v1.ApplicationProcessState;

public class ForegroundTracker implements AppStateMonitor.AppStateCallback {
    private AppStateMonitor monitor;
    /**
     * The same WeakReference instance is handed to both registerForAppState and
     * unregisterForAppState.
     */
    private WeakReference<AppStateMonitor.AppStateCallback> listenerRef;

    public ForegroundTracker() {
        this(AppStateMonitor.getInstance());
    }

    /**
     * Passes the count unchanged to the shared monitor.
     */
    public final void incrementCounter(int backgroundCount) {
        this.monitor.incrementTsnsCount(backgroundCount);
    }

    private ApplicationProcessState processState = ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;

    private boolean registered = false;

    public ForegroundTracker(@NonNull AppStateMonitor appStateMonitor) {
        this.monitor = appStateMonitor;
        this.listenerRef = new WeakReference<>(this);
    }

    public final ApplicationProcessState getProcessState() {
        return this.processState;
    }

    public final void register() {
        if (this.registered) {
            return;
        }
        // Seeding before subscribing means a later differing update is compared against the state
        // at registration time.
        this.processState = this.monitor.getAppState();
        this.monitor.registerForAppState(this.listenerRef);
        this.registered = true;
    }

    public final void unregister() {
        if (!this.registered) {
            return;
        }
        this.monitor.unregisterForAppState(this.listenerRef);
        // processState is kept as is; a later register reseeds it from the monitor.
        this.registered = false;
    }

    @Override
    public void onUpdateAppState(ApplicationProcessState state) {
        // Trace: UNKNOWN then FOREGROUND gives FOREGROUND; a later BACKGROUND gives
        // FOREGROUND_BACKGROUND, which then sticks because every known state differs from it;
        // UNKNOWN updates never change a known state.
        if (processState == ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
            processState = state;
        } else if ((processState != state) && (state != ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN)) {
            // Seen in more than one known state
            processState = ApplicationProcessState.FOREGROUND_BACKGROUND;
        }
    }
}
