package app.adapters2

import app.adapters.readNonNullString
import app.auth.FeatureFlag
import p2.b_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object PlatformTypeAdapter : b_2<FeatureFlag> {
    // Unknown raw values map to UNKNOWN__
    override fun b(reader: f_2, customScalarAdapters: h_2): FeatureFlag {
        val rawValue = reader.readNonNullString()
        // Matched on label, the same text a() writes. If labels repeat, the first declared
        // constant wins.
        return FeatureFlag.values().firstOrNull { it.label == rawValue } ?: FeatureFlag.UNKNOWN__
    }

    override fun a(writer: g_2, customScalarAdapters: h_2, value: FeatureFlag) {
        writer.h0(value.label)
    }
}
