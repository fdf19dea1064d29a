package app.adapters2

import app.adapters.readNonNullString
import app.auth.ConnectionType
import p2.b_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object ConnectionTypeAdapter : b_2<ConnectionType> {

    // Unknown raw values map to UNKNOWN__
    override fun b(reader: f_2, customScalarAdapters: h_2): ConnectionType {
        val rawValue = reader.readNonNullString()
        // Matched on rawValue, the same property a() writes, so a known value reads back and
        // writes out unchanged.
        return ConnectionType.values().firstOrNull { it.rawValue == rawValue } ?: ConnectionType.UNKNOWN__
    }

    override fun a(writer: g_2, customScalarAdapters: h_2, value: ConnectionType) {
        writer.h0(value.rawValue)
    }
}
