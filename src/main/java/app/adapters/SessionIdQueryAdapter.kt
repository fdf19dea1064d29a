/*
 * Handles the top-level data of GetSessionIdMutation, which holds one nested object under
 * getSessionId. Both directions pass that object to SessionAdapter wrapped in obj(), so its fields
 * sit in their own JSON object. The outer key is required.
 */
package app.adapters

import app.graphql.GetSessionIdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SessionIdQueryAdapter : Adapter<GetSessionIdMutation.Data> {
    private val OPERATION_NAMES = listOf("getSessionId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSessionIdMutation.Data {
        var getSessionId: GetSessionIdMutation.GetSessionId? = null
        loop@while(true) {
            when(reader.selectName(OPERATION_NAMES)) {
                // obj() opens and closes the nested object around SessionAdapter, which reads only
                // the fields inside it.
                0 -> getSessionId = SessionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws if getSessionId was absent; the adapter is not wrapped in nullable(), so a null
        // object is not expected here either.
        return GetSessionIdMutation.Data(getSessionId = getSessionId!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSessionIdMutation.Data,
    ) {
        writer.name("getSessionId")
        SessionAdapter.obj().toJson(writer, customScalarAdapters, value.getSessionId)
    }
}
