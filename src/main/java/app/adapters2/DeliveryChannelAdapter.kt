package app.adapters2

import app.adapters.readNonNullString
import app.auth.LoginSource
import p2.b_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object DeliveryChannelAdapter : b_2<LoginSource> {
    // Unknown raw values map to UNKNOWN__
    override fun b(reader: f_2, customScalarAdapters: h_2): LoginSource {
        val rawValue = reader.readNonNullString()
        // Lookup compares label, which a() also writes, so a known value writes back as the text
        // it was read from.
        return LoginSource.values().firstOrNull { it.label == rawValue } ?: LoginSource.UNKNOWN__
    }

    override fun a(writer: g_2, customScalarAdapters: h_2, value: LoginSource) {
        writer.h0(value.label)
    }
}
