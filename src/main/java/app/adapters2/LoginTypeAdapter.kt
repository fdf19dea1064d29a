package app.adapters2

import app.adapters.readNonNullString
import app.auth.Gender
import p2.b_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object LoginTypeAdapter : b_2<Gender> {
    // Unknown raw values map to UNKNOWN__
    override fun b(reader: f_2, customScalarAdapters: h_2): Gender {
        val rawValue = reader.readNonNullString()
        // Lookup uses label, the text a() emits, so a known value survives a read and write
        // unchanged.
        return Gender.values().firstOrNull { it.label == rawValue } ?: Gender.UNKNOWN__
    }

    override fun a(writer: g_2, customScalarAdapters: h_2, value: Gender) {
        writer.h0(value.label)
    }
}
