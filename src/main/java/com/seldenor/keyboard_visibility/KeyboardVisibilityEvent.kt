package com.seldenor.keyboard_visibility

import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.seldenor.AppState

// Miscellaneous handy methods for detecting softKeyboard appearing and hiding
object KeyboardVisibilityEvent {
    internal fun getActivityRoot(activity: Activity): View {
        return getContentRoot(activity).rootView
    }

    private fun getContentRoot(activity: Activity): ViewGroup {
        return activity.findViewById(android.R.id.content) as ViewGroup
    }

    fun registerEventListener(
        activity: Activity?,
        listener: KeyboardVisibilityEventListener?,
    ): Unregistrar {
        if (activity == null) {
            throw NullPointerException("Parameter:activity must not be null")
        }

        // Kotlin binds infix `and` tighter than `==`, so the masked adjust mode is compared with
        // ADJUST_NOTHING. Such a window is never resized, so the visible frame would never change
        // and no change would be seen.
        if (activity.window.attributes.softInputMode and
            WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            throw IllegalArgumentException(
                "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. " +
                    "In this case window will not be resized",
            )
        }

        // Checked after the soft input mode, so a null listener on an ADJUST_NOTHING window throws
        // IllegalArgumentException, not NullPointerException.
        if (listener == null) {
            throw NullPointerException("Parameter:listener must not be null")
        }

        // Notifies the listener only when the keyboard state changes
        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Starts false, so a first layout with the keyboard closed sends nothing. If the
            // keyboard is already open at registration, the first layout sends true.
            private var wasOpened = false

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen == wasOpened) {
                    return
                }
                wasOpened = isOpen
                listener.onVisibilityChanged(isOpen)
            }
        }

        val activityRoot: View = getActivityRoot(activity)

        // The observer holds the listener, which holds the activity, until the returned
        // Unregistrar removes it.
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        return SimpleUnregistrar(activity, onGlobalLayoutListener)
    }
    /**
     * Set a listener for keyboard visibility to be automatically managed from the
     * lifecycle. The viewTreeObserver listener is removed on the lifecycle's ON_DESTROY event.
     * @param activity Activity for this listener. Must not be null.
     * @param lifecycleOwner AppCompatActivity or Fragment reference.
     * @param listener The listener to notify when the keyboard visibility changes.
     */
    @JvmStatic
    fun setEventListener(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        listener: KeyboardVisibilityEventListener,
    ) {
        val unregistrar = registerEventListener(activity, listener)
        lifecycleOwner.lifecycle.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // Removing itself first keeps the lifecycle from holding this observer after
                    // unregistering.
                    lifecycleOwner.lifecycle.removeObserver(this)
                    unregistrar.unregister()
                }
            },
        )
    }

    /**
     * Set a listener for keyboard visibility that is automatically removed when the activity is destroyed.
     * @param activity Activity for this listener. Must not be null.
     * @param listener The listener to notify when the keyboard visibility changes.
     */
    @JvmStatic
    fun setEventListener(
        activity: Activity,
        listener: KeyboardVisibilityEventListener,
    ) {
        val unregistrar = registerEventListener(activity, listener)
        // Removal waits for this activity's own destroy callback, since the callback is registered
        // on the whole application.
        activity.application.registerActivityLifecycleCallbacks(
            object :
                AutoActivityLifecycleCallback(activity) {
                override fun onTargetActivityDestroyed() {
                    unregistrar.unregister()
                }
            },
        )
    }

    // The keyboard counts as visible when the hidden part of the window exceeds 15% of the screen height
    fun isKeyboardVisible(activity: Activity): Boolean {
        val r = Rect()
        val activityRoot = getActivityRoot(activity)
        activityRoot.getWindowVisibleDisplayFrame(r)

        val contentView: ViewGroup = getContentRoot(activity)
        val pos = IntArray(2)
        contentView.getLocationOnScreen(pos)

        // Example: height 2000, visible frame height 1200, content top 80. Bottom is 1280, 720 is
        // hidden, and 720 > 300 means open.
        val screenHeight = activityRoot.rootView.height
        val rectBottom = r.height() + pos[1]

        val availableHeight = screenHeight - rectBottom
        // Written on every call, including every layout pass through the global layout listener,
        // whether or not the keyboard is open.
        AppState.getInstance().keyboardHeight = screenHeight - r.bottom

        Log.d(
            "keyboard",
            "isKeyboardVisible: $availableHeight > ${screenHeight * 0.15} " +
                "screenHeight$screenHeight  - rect ${r.height()} loc ${pos[1]} ",
        )

        val isOpen = availableHeight > screenHeight * 0.15
        return isOpen
    }
}
