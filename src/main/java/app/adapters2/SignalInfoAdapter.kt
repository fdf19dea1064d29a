/*
 * Writes an app.auth.NetworkInfo as up to three optional string fields of an input object that the
 * caller has already opened. Each field is emitted only when its Optional is Present, so a value
 * whose three fields are all absent writes no keys.
 */
package app.adapters2

import app.adapters.illegalState
import app.auth.NetworkInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

object SignalInfoAdapter : Adapter<app.auth.NetworkInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.auth.NetworkInfo {
    // app.auth.NetworkInfo is only ever written, so decoding one always throws.
    throw reader.illegalState(customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.auth.NetworkInfo,
  ) {
    // The three checks are independent and run in a fixed order, so keys that are present appear
    // as signalStrength, networkType, then carrierName; Present(null) writes the key with a JSON
    // null.
    if (value.signalStrength is Optional.Present) {
      writer.name("signalStrength")
      NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.signalStrength)
    }
    if (value.networkType is Optional.Present) {
      writer.name("networkType")
      NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.networkType)
    }
    if (value.carrierName is Optional.Present) {
      writer.name("carrierName")
      NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.carrierName)
    }
  }
}
