package com.seldenor.revamplogin

import uh.a_2

object ResponseHelper {
    // Throws a NullPointerException carrying the given message when the result is null.
    @JvmStatic
    fun fetchChecked(key: String, value: String, message: String): Any {
        // The return type is non-null Any, so callers never receive null.
        return a_2().f(key, value) ?: throw NullPointerException(message)
    }
}
