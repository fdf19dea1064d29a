/*
 * Works only once registered through Application.registerActivityLifecycleCallbacks; a subclass
 * supplies onTargetActivityDestroyed, and the callback detaches itself before calling it.
 */
package com.seldenor.keyboard_visibility

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Registered on the whole application; reports only the destroy of the one target activity
abstract class AutoActivityLifecycleCallback(
    private val targetActivity: Activity,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == targetActivity) {
            // Unregistering drops the application's reference to this callback, and with it the
            // reference to the destroyed activity, which would otherwise stay reachable.
            targetActivity.application.unregisterActivityLifecycleCallbacks(this)
            onTargetActivityDestroyed()
        }
    }

    protected abstract fun onTargetActivityDestroyed()
}
