/*
 * Reads and writes LoginWithPasswordQuery.IntermediatePage, an object of four optional fields.
 * fromJson gathers values by the index that selectName returns and builds the object after the
 * loop ends, so any field that was not sent stays null. toJson writes all four keys back, with
 * nulls written out as JSON null.
 */
package app.adapters

import app.adapters2.SourceTypeAdapter
import app.auth.IntermediatePageType
import app.graphql.LoginWithPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PasswordLoginIntermediatePageAdapter : Adapter<LoginWithPasswordQuery.IntermediatePage> {
    /**
     * The index order here drives the when branches: buildParams is 0, type is 1, url is 2 and
     * intermediatePageType is 3.
     */
    val FIELD_NAMES = listOf("buildParams", "type", "url", "intermediatePageType")


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithPasswordQuery.IntermediatePage {
        var buildParams: String? = null
        var type: IntermediatePageType? = null
        var url: String? = null
        var intermediatePageType: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> buildParams = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // type is decoded into an IntermediatePageType through SourceTypeAdapter. The
                // nullable() wrapper lets a JSON null through as null instead of passing it on to
                // SourceTypeAdapter.
                1 -> type = SourceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // intermediatePageType is a plain nullable Int, separate from the type field,
                // which uses IntermediatePageType.
                3 -> intermediatePageType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LoginWithPasswordQuery.IntermediatePage(
            buildParams = buildParams,
            type = type,
            url = url,
            intermediatePageType = intermediatePageType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithPasswordQuery.IntermediatePage
    ) {
        writer.name("buildParams")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildParams)
        writer.name("type")
        // The same SourceTypeAdapter.nullable() pair is used on the way out, so a null type is
        // written as JSON null.
        SourceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("intermediatePageType")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.intermediatePageType)
    }
}
