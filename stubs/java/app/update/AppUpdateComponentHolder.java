/*
 * Stand-in for Play Core app-update's internal holder of its one shared component (obfuscated in
 * com.google.android.play:app-update, no public API). app.update.AppUpdateManagerFactory sets the field on its
 * first call, under the lock of this class, and reads it on every call.
 */
package app.update;

import components.AppUpdateComponent;

final class AppUpdateComponentHolder {

    static AppUpdateComponent component;
}
