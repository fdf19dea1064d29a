/*
 * Stand-in for com.google.firebase.perf.application.AppStateMonitor (Firebase Performance,
 * com.google.firebase:firebase-perf), which no registry here serves: holds the process state and the callbacks
 * registered for its changes, and counts the traces sent. It watches nothing and sends nothing: the state stays
 * unknown.
 */
package com.google.firebase.perf.application;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AppStateMonitor {

    public interface AppStateCallback {
        void onUpdateAppState(ApplicationProcessState newState);
    }

    private static volatile AppStateMonitor instance;

    private final Set<WeakReference<AppStateCallback>> appStateSubscribers = new HashSet<>();
    private final AtomicInteger tsnsCount = new AtomicInteger(0);
    private ApplicationProcessState currentAppState = ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;

    public static AppStateMonitor getInstance() {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) {
                    instance = new AppStateMonitor();
                }
            }
        }
        return instance;
    }

    public ApplicationProcessState getAppState() {
        return currentAppState;
    }

    public void registerForAppState(WeakReference<AppStateCallback> subscriber) {
        synchronized (appStateSubscribers) {
            appStateSubscribers.add(subscriber);
        }
    }

    public void unregisterForAppState(WeakReference<AppStateCallback> subscriber) {
        synchronized (appStateSubscribers) {
            appStateSubscribers.remove(subscriber);
        }
    }

    public void incrementTsnsCount(int value) {
        tsnsCount.addAndGet(value);
    }
}
