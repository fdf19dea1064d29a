package com.seldenor.trustbadge

import com.seldenor.model.api.RetroConnectNew

import retrofit2.Call

object RetroCallRegistry {
    /**
     * If call is null, call!! throws before anything is added, so the list gets nothing in that
     * case.
     */
    fun registerCall(companion: RetroConnectNew.Companion, call: Call<*>?, call1: Call<*>) {
        val mCallList = companion.INSTANCE.mCallList
        // the first call must be non-null; the second one is the one that gets tracked
        call!!
        mCallList.add(call1)
    }
}
