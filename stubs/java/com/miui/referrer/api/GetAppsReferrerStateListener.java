/*
 * Stand-in for the listener interface of Xiaomi's GetApps install-referrer library, which no registry
 * serves. The AppsFlyer SDK (af-android-sdk) has a listener class that implements it and that it uses
 * only when the library's client class is present; the JVM's verifier still loads this interface when
 * AppsFlyer starts, where Android's does not. With the client class absent, AppsFlyer reads the device
 * as one without the GetApps store, as on any phone without it.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
