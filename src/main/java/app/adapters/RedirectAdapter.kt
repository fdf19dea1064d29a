package app.adapters

import app.adapters2.SourceTypeAdapter
import app.auth.IntermediatePageType
import app.graphql.GetUserInfoQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object RedirectAdapter : b_2<GetUserInfoQuery.IntermediatePage> {
    /**
     * List positions are the branch numbers in b; keep the list and the branches in the same
     * order.
     */
    private val KEYS = listOf("type", "url", "buildParams", "intermediatePageType")

    override fun b(
        reader: f_2,
        customScalarAdapters: h_2
    ): GetUserInfoQuery.IntermediatePage {
        // type holds an IntermediatePageType, while intermediatePageType is a separate Int field.
        var type: IntermediatePageType? = null
        var url: String? = null
        var buildParams: String? = null
        var intermediatePageType: Int? = null

        loop@ while (true) {
            when(reader.w0(KEYS)) {
                // type goes through the wrapped SourceTypeAdapter, and the write uses the same
                // wrapping.
                0 -> type = d_2.b(SourceTypeAdapter).b(reader, customScalarAdapters)
                1 -> url = d_2.f.b(reader, customScalarAdapters)
                2 -> buildParams = d_2.f.b(reader, customScalarAdapters)
                3 -> intermediatePageType = d_2.h.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All four fields are nullable and unchecked, so absent keys yield null.
        return GetUserInfoQuery.IntermediatePage(
            type = type,
            url = url,
            buildParams = buildParams,
            intermediatePageType = intermediatePageType,
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: h_2,
        value: GetUserInfoQuery.IntermediatePage,
    ) {
        writer.P0("type")
        d_2.b(SourceTypeAdapter).a(writer, customScalarAdapters, value.type)
        writer.P0("url")
        d_2.f.a(writer, customScalarAdapters, value.url)
        writer.P0("buildParams")
        d_2.f.a(writer, customScalarAdapters, value.buildParams)
        writer.P0("intermediatePageType")
        d_2.h.a(writer, customScalarAdapters, value.intermediatePageType)
    }
}
