package com.seldenor.keyboard_visibility

// Returned by KeyboardVisibilityEvent.registerEventListener; removes the registered listener
interface Unregistrar {
    fun unregister()
}
