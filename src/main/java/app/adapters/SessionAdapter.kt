package app.adapters

import app.graphql.GetSessionIdMutation
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

/**
 * Reads and writes the one field, sessionId.
 */
internal object SessionAdapter : b_2<GetSessionIdMutation.GetSessionId> {
    private val KEYS = listOf("sessionId")

    override fun b(
        reader: f_2,
        customScalarAdapters: h_2
    ): GetSessionIdMutation.GetSessionId {
        var sessionId: String? = null
        loop@while (true) {
            when(reader.w0(KEYS)) {
                0 -> sessionId = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // sessionId is required: when the key is absent, the !! throws NullPointerException.
        return GetSessionIdMutation.GetSessionId(sessionId = sessionId!!)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: h_2,
        value: GetSessionIdMutation.GetSessionId,
    ) {
        writer.P0("sessionId")
        // Uses the same adapter as the read, so the value is written in the form it was read.
        d_2.a.a(writer, customScalarAdapters, value.sessionId)
    }
}
