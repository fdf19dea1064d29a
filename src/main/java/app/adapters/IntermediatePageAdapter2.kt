package app.adapters

import app.adapters2.SourceTypeAdapter
import app.auth.IntermediatePageType
import app.graphql.LoginWithPasswordQuery
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

/**
 * Maps one intermediatePage entry of the password login result.
 */
object IntermediatePageAdapter2 : Adapter<LoginWithPasswordQuery.IntermediatePage> {
    /**
     * The order sets indices 0 to 3 for the when branches. Keep the list and the branches in step.
     */
    val FIELD_NAMES = listOf("buildParams", "type", "url", "intermediatePageType")


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithPasswordQuery.IntermediatePage {
        var buildParams: String? = null
        // type goes through SourceTypeAdapter while intermediatePageType is a plain Int. The two
        // are read independently, and nothing here checks that they agree.
        var type: IntermediatePageType? = null
        var url: String? = null
        var intermediatePageType: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> buildParams = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = Adapters.nullable(SourceTypeAdapter).fromJson(reader, customScalarAdapters)
                2 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> intermediatePageType = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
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

    /**
     * Writes all four names every time, null values included, in FIELD_NAMES order.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithPasswordQuery.IntermediatePage
    ) {
        writer.name("buildParams")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildParams)
        writer.name("type")
        Adapters.nullable(SourceTypeAdapter).toJson(writer, customScalarAdapters, value.type)
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("intermediatePageType")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.intermediatePageType)
    }
}
