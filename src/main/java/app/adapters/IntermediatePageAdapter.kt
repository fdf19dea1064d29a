/*
 * Converts the IntermediatePage part of a LoginWithOTPQuery response between JSON and its Kotlin
 * object, one field at a time. toJson writes the four names in the same order as RESPONSE_NAMES.
 * fromJson walks the object with selectName and uses each returned index to pick the reader for
 * that field. The type field goes through SourceTypeAdapter, and the other three use the library's
 * nullable string and int adapters.
 */
package app.adapters

import app.adapters2.SourceTypeAdapter
import app.auth.IntermediatePageType
import app.graphql.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IntermediatePageAdapter: Adapter<LoginWithOTPQuery.IntermediatePage> {
    /**
     * Position in this list is the branch key in fromJson, so "type" is 0 and
     * "intermediatePageType" is 3. Inserting a name in the middle shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "url", "buildParams", "intermediatePageType")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.IntermediatePage) {
        writer.name("type")
        SourceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("buildParams")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildParams)
        writer.name("intermediatePageType")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.intermediatePageType)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.IntermediatePage {
        // Each field starts as null and stays null if its name never appears, so an empty JSON
        // object {} still yields an IntermediatePage with all four fields null.
        var type: IntermediatePageType? = null
        var url: String? = null
        var buildParams: String? = null
        var intermediatePageType: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = SourceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> buildParams = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> intermediatePageType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Any index other than 0 to 3 ends the read and builds the object from what
                    // has been gathered. If a name appeared twice, its later value has already
                    // overwritten the earlier one.
                    return LoginWithOTPQuery.IntermediatePage(
                            type = type,
                            url = url,
                            buildParams = buildParams,
                            intermediatePageType = intermediatePageType
                    )
                }
            }
        }
    }
}
