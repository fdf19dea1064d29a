/*
 * Stand-in for com.google.firebase.perf.v1.ApplicationProcessState (Firebase Performance,
 * com.google.firebase:firebase-perf), which no registry here serves: the states of the app's process that a trace
 * saw.
 */
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
