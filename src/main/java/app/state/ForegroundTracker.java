package app.state;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import process.ProcessState;

public class ForegroundTracker implements AppStateMonitor.StateListener {
    private AppStateMonitor monitor;
    private WeakReference<AppStateMonitor.StateListener> listenerRef;

    public ForegroundTracker() {
        this(AppStateMonitor.getInstance());
    }

    public final void incrementCounter(int backgroundCount) {
        this.monitor.counter.addAndGet(1);
    }

    private ProcessState processState = ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;

    private boolean registered = false;

    public ForegroundTracker(@NonNull AppStateMonitor appStateMonitor) {
        this.monitor = appStateMonitor;
        // The same reference object is added and removed, so removal matches it by identity.
        this.listenerRef = new WeakReference<>(this);
    }

    public final ProcessState getProcessState() {
        return this.processState;
    }

    public final void register() {
        if (this.registered) {
            return;
        }
        // The current state is copied before listening starts, so the tracker is not left unknown
        // until the next change.
        this.processState = this.monitor.currentState;
        synchronized (this.monitor.listeners) {
            this.monitor.listeners.add(this.listenerRef);
        }
        this.registered = true;
    }

    public final void unregister() {
        if (!this.registered) {
            return;
        }
        synchronized (this.monitor.listeners) {
            this.monitor.listeners.remove(this.listenerRef);
        }
        this.registered = false;
    }

    @Override
    public void onProcessStateChanged(ProcessState state) {
        // The first known state is adopted. A different known state later sets
        // FOREGROUND_BACKGROUND, which no further change can undo.
        if (processState == ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
            processState = state;
        } else if ((processState != state) && (state != ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN)) {
            // Seen in more than one known state
            processState = ProcessState.FOREGROUND_BACKGROUND;
        }
    }
}
