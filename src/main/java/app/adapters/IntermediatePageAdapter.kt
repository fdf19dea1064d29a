package app.adapters

import app.adapters2.SourceTypeAdapter
import app.auth.IntermediatePageType
import app.graphql.LoginWithOtpQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

object IntermediatePageAdapter: b_2<LoginWithOtpQuery.IntermediatePage> {
    /**
     * Case numbers in b are these positions: "type" is 0 and "intermediatePageType" is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "url", "buildParams", "intermediatePageType")
    override fun a(writer: g_2, customScalarAdapters: h_2, value: LoginWithOtpQuery.IntermediatePage) {
        writer.P0("type")
        d_2.b(SourceTypeAdapter).a(writer, customScalarAdapters, value.type)
        writer.P0("url")
        d_2.f.a(writer, customScalarAdapters, value.url)
        writer.P0("buildParams")
        d_2.f.a(writer, customScalarAdapters, value.buildParams)
        writer.P0("intermediatePageType")
        d_2.h.a(writer, customScalarAdapters, value.intermediatePageType)
    }

    /**
     * type and intermediatePageType are separate fields. The first is an IntermediatePageType read
     * through SourceTypeAdapter, and the second is a plain Int. Missing names leave their field
     * null, and the else branch is the only exit.
     */
    override fun b(reader: f_2, customScalarAdapters: h_2): LoginWithOtpQuery.IntermediatePage {
        var type: IntermediatePageType? = null
        var url: String? = null
        var buildParams: String? = null
        var intermediatePageType: Int? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> type = d_2.b(SourceTypeAdapter).b(reader, customScalarAdapters)
                1 -> url = d_2.f.b(reader, customScalarAdapters)
                2 -> buildParams = d_2.f.b(reader, customScalarAdapters)
                3 -> intermediatePageType = d_2.h.b(reader, customScalarAdapters)
                else -> {
                    return LoginWithOtpQuery.IntermediatePage(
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
