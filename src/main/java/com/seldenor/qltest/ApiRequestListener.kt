package com.seldenor.qltest

import p2.f_2
import p2.k_2
import p2.s_2

/**
 * Receives the outcome of a request; requestCode identifies which request.
 */
interface ApiRequestListener {

    fun <D : s_2.a_2> onReceiveResult(requestCode: Int, response: f_2<D>)
    fun onReceiveError(requestCode: Int, error: k_2)
}
