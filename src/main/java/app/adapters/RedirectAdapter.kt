/*
 * Maps GetUserInfoQuery.IntermediatePage to and from JSON. fromJson walks the object's keys,
 * reading type through SourceTypeAdapter, url and buildParams as optional strings, and
 * intermediatePageType as an optional integer, then builds the page from whatever it found. toJson
 * writes the four keys back in the order of KEYS. No field is required, so an empty object yields
 * a page whose four fields are all null.
 */
package app.adapters

import app.adapters2.SourceTypeAdapter
import app.auth.IntermediatePageType
import app.graphql.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RedirectAdapter : Adapter<GetUserInfoQuery.IntermediatePage> {
    /**
     * The index of each key selects its branch in fromJson; for example "url" is 1, so its value
     * goes to url. Reordering this list without also changing the branches would store values in
     * the wrong fields.
     */
    private val KEYS = listOf("type", "url", "buildParams", "intermediatePageType")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetUserInfoQuery.IntermediatePage {
        var type: IntermediatePageType? = null
        var url: String? = null
        var buildParams: String? = null
        var intermediatePageType: Int? = null

        loop@ while (true) {
            when(reader.selectName(KEYS)) {
                // nullable() lets a JSON null pass through as null instead of reaching
                // SourceTypeAdapter.
                0 -> type = SourceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> buildParams = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> intermediatePageType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetUserInfoQuery.IntermediatePage(
            type = type,
            url = url,
            buildParams = buildParams,
            intermediatePageType = intermediatePageType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserInfoQuery.IntermediatePage,
    ) {
        writer.name("type")
        // The same nullable wrapper is needed when writing, because value.type may be null.
        SourceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("buildParams")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildParams)
        writer.name("intermediatePageType")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.intermediatePageType)
    }
}
