package app.adapters2

import app.adapters.readNonNullString
import app.auth.NotificationChannel2
import p2.Adapter
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

object ChannelTypeAdapter : Adapter<NotificationChannel2> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NotificationChannel2 {
    val rawValue = readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Matches on label. Any string that no constant's label equals becomes UNKNOWN__ instead of
    // failing the read.
    return NotificationChannel2.values().firstOrNull { value ->
      value.label == rawValue
    } ?: NotificationChannel2.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationChannel2,
  ) {
    writer.value(value.label)
  }
}
