/*
 * Holds the activity and its global-layout listener only through weak references, so keeping this
 * object does not keep either alive, and unregister() detaches the listener from the activity's
 * root view tree observer.
 */
package com.seldenor.keyboard_visibility

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

internal class SimpleUnregistrar(
    activity: Activity,
    globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
) : Unregistrar {
    private val activityWeakReference: WeakReference<Activity> = WeakReference<Activity>(activity)
    private val onGlobalLayoutListenerWeakReference: WeakReference<ViewTreeObserver.OnGlobalLayoutListener> =
        WeakReference<ViewTreeObserver.OnGlobalLayoutListener>(globalLayoutListener)

    override fun unregister() {
        val activity: Activity? = activityWeakReference.get()
        val listener: ViewTreeObserver.OnGlobalLayoutListener? = onGlobalLayoutListenerWeakReference.get()
        // If either referent has already been collected there is nothing to detach. Both
        // references are cleared either way, so any later call finds nulls and does nothing.
        if (activity != null && listener != null) {
            val rootView: View = KeyboardVisibilityEvent.getActivityRoot(activity)
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        activityWeakReference.clear()
        onGlobalLayoutListenerWeakReference.clear()
    }
}
