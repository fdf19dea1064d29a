package app.adapters2

import app.adapters.illegalState
import app.auth.NetworkInfo2
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import p2.Optional
import t2.JsonReader
import t2.JsonWriter

object SignalInfoAdapter : Adapter<NetworkInfo2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkInfo2 {
    // NetworkInfo2 is only ever written, so decoding one always throws.
    throw illegalState(
      reader,
      "reader",
      customScalarAdapters,
      "customScalarAdapters",
      "Input type used in output position",
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetworkInfo2,
  ) {
    // Each field is written only when Present. Absent leaves the key out, while Present(null)
    // writes an explicit null through the nullable adapter.
    if (value.signalStrength is Optional.Present) {
      writer.name("signalStrength")
      Adapters.NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.signalStrength)
    }
    if (value.networkType is Optional.Present) {
      writer.name("networkType")
      Adapters.NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.networkType)
    }
    if (value.carrierName is Optional.Present) {
      writer.name("carrierName")
      Adapters.NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.carrierName)
    }
  }
}
