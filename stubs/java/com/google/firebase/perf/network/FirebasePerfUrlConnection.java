/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (com.google.firebase:firebase-perf), which
 * no registry here serves. Measures and sends nothing: instrument hands back the connection it was given.
 */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
