package app.adapters2

import app.adapters.readNonNullString
import app.auth.LoginResponseCode
import p2.b_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object AuthTypeAdapter : b_2<LoginResponseCode> {
    // Unknown raw values map to UNKNOWN__
    override fun b(reader: f_2, customScalarAdapters: h_2): LoginResponseCode {
        val rawValue = reader.readNonNullString()
        // Matched on label, the same text a() writes. Duplicate labels resolve to the first
        // declared constant.
        return LoginResponseCode.values().firstOrNull { it.label == rawValue } ?: LoginResponseCode.UNKNOWN__
    }

    override fun a(writer: g_2, customScalarAdapters: h_2, value: LoginResponseCode) {
        writer.h0(value.label)
    }
}
