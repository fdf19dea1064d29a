package app.adapters

import app.graphql.GetSessionIdMutation
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

/**
 * Wraps SessionAdapter under the single getSessionId key.
 */
internal object SessionIdQueryAdapter : b_2<GetSessionIdMutation.Data> {
    private val OPERATION_NAMES = listOf("getSessionId")

    override fun b(
        reader: f_2,
        customScalarAdapters: h_2
    ): GetSessionIdMutation.Data {
        var getSessionId: GetSessionIdMutation.GetSessionId? = null
        loop@while(true) {
            when(reader.w0(OPERATION_NAMES)) {
                // Reading and writing use the same SessionAdapter wrapping so the two stay
                // symmetric.
                0 -> getSessionId = d_2.c(SessionAdapter, false, 1).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // getSessionId is required: when the key is absent, the !! throws NullPointerException.
        return GetSessionIdMutation.Data(getSessionId = getSessionId!!)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: h_2,
        value: GetSessionIdMutation.Data,
    ) {
        writer.P0("getSessionId")
        d_2.c(SessionAdapter, false, 1).a(writer, customScalarAdapters, value.getSessionId)
    }
}
