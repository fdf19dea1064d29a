package app.adapters2

import app.adapters.readNonNullString
import app.auth.IntermediatePageType
import p2.b_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object SourceTypeAdapter : b_2<IntermediatePageType> {
    // Unknown raw values map to UNKNOWN__
    override fun b(reader: f_2, customScalarAdapters: h_2): IntermediatePageType {
        val rawValue = reader.readNonNullString()
        // Matched on label, as a() writes it. Only an unmatched string falls back to UNKNOWN__,
        // never a null.
        return IntermediatePageType.values().firstOrNull { it.label == rawValue } ?: IntermediatePageType.UNKNOWN__
    }

    override fun a(writer: g_2, customScalarAdapters: h_2, value: IntermediatePageType) {
        writer.h0(value.label)
    }
}
