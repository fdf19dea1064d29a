package app.adapters

import app.graphql.GetUserInfoQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object UserInfoAdapter : b_2<GetUserInfoQuery.GetUserInfo> {
    /**
     * List positions are the branch numbers in b; keep the list and the branches in the same
     * order.
     */
    private val KEYS = listOf("userId", "name", "matriId", "encId", "tokenId", "userDetail")

    override fun b(reader: f_2, customScalarAdapters: h_2): GetUserInfoQuery.GetUserInfo {
        var userId: String? = null
        var name: String? = null
        var matriId: String? = null
        var encId: String? = null
        var tokenId: String? = null
        var userDetail: GetUserInfoQuery.UserDetail? = null

        loop@while(true) {
            when(reader.w0(KEYS)) {
                0 -> userId = d_2.f.b(reader, customScalarAdapters)
                1 -> name = d_2.f.b(reader, customScalarAdapters)
                // matriId uses a different adapter from the other String fields, the same one used
                // for sessionId.
                2 -> matriId = d_2.a.b(reader, customScalarAdapters)
                3 -> encId = d_2.f.b(reader, customScalarAdapters)
                4 -> tokenId = d_2.f.b(reader, customScalarAdapters)
                5 -> userDetail = d_2.b(d_2.c(ProfileAdapter, false, 1)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // matriId is the only field with !!, so its absence throws NullPointerException while the
        // other fields default to null.
        return GetUserInfoQuery.GetUserInfo(
            userId = userId,
            name = name,
            matriId = matriId!!,
            encId = encId,
            tokenId = tokenId,
            userDetail = userDetail,
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: h_2,
        value: GetUserInfoQuery.GetUserInfo,
    ) {
        writer.P0("userId")
        d_2.f.a(writer, customScalarAdapters, value.userId)
        writer.P0("name")
        d_2.f.a(writer, customScalarAdapters, value.name)
        writer.P0("matriId")
        d_2.a.a(writer, customScalarAdapters, value.matriId)
        writer.P0("encId")
        d_2.f.a(writer, customScalarAdapters, value.encId)
        writer.P0("tokenId")
        d_2.f.a(writer, customScalarAdapters, value.tokenId)
        writer.P0("userDetail")
        // userDetail may be null and is written through the same wrapped ProfileAdapter used to
        // read it.
        d_2.b(d_2.c(ProfileAdapter, false, 1)).a(writer, customScalarAdapters, value.userDetail)
    }
}
