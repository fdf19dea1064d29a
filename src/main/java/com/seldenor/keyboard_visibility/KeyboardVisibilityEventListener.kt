package com.seldenor.keyboard_visibility

// Told by KeyboardVisibilityEvent each time the soft keyboard opens or closes
interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
