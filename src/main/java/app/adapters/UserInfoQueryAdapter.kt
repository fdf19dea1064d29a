package app.adapters

import app.graphql.GetUserInfoQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

/**
 * getUserInfo has type List<GetUserInfo?>?: both the list and its elements may be null.
 */
internal object UserInfoQueryAdapter : b_2<GetUserInfoQuery.Data> {
    private val OPERATION_NAMES = listOf("getUserInfo")

    override fun b(
        reader: f_2,
        customScalarAdapters: h_2
    ): GetUserInfoQuery.Data {
        var getUserInfo: List<GetUserInfoQuery.GetUserInfo?>? = null

        loop@while (true) {
            when(reader.w0(OPERATION_NAMES)) {
                // Reading and writing must use the same wrapper chain around UserInfoAdapter.
                0 -> getUserInfo =  d_2.b(d_2.a(d_2.c(UserInfoAdapter, false, 1))).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing key leaves getUserInfo null; nothing here throws for it.
        return GetUserInfoQuery.Data(
            getUserInfo = getUserInfo,
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: h_2,
        value: GetUserInfoQuery.Data,
    ) {
        writer.P0("getUserInfo")
        d_2.b(d_2.a(d_2.c(UserInfoAdapter, false, 1))).a(writer, customScalarAdapters, value.getUserInfo)
    }
}
