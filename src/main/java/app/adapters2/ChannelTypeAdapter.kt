/*
 * Converts app.auth.NotificationChannel constants to and from their JSON string form by matching
 * each constant's label, so known values read back as the same constant they were written from.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.NotificationChannel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelTypeAdapter : Adapter<app.auth.NotificationChannel> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): app.auth.NotificationChannel {
    val rawValue = reader.readNonNullString(customScalarAdapters)
    // This scans every constant in declaration order; any string that equals no label decodes to
    // UNKNOWN__ instead of raising an error.
    return app.auth.NotificationChannel.values().firstOrNull { value ->
      value.label == rawValue
    } ?: app.auth.NotificationChannel.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.auth.NotificationChannel,
  ) {
    writer.value(value.label)
  }
}
