/*
 * Converts the session-id object of GetSessionIdMutation to and from JSON. Its single field is
 * required. fromJson reads it with the non-null StringAdapter and fails if the key is absent, and
 * toJson writes it back under the same key.
 */
package app.adapters

import app.graphql.GetSessionIdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SessionAdapter : Adapter<GetSessionIdMutation.GetSessionId> {
    private val KEYS = listOf("sessionId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSessionIdMutation.GetSessionId {
        var sessionId: String? = null
        loop@while (true) {
            when(reader.selectName(KEYS)) {
                // Uses the non-null StringAdapter, so a JSON null is not accepted here.
                0 -> sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without sessionId ends here with a NullPointerException.
        return GetSessionIdMutation.GetSessionId(sessionId = sessionId!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSessionIdMutation.GetSessionId,
    ) {
        writer.name("sessionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    }
}
