/*
 * Wraps a JsonWriter so that the output is unchanged, while every Upload value written is also
 * remembered under the JSON path where it was written. After serialization the caller can read
 * variableValues to find which positions in the JSON hold files. Each method returns the wrapper
 * rather than the inner writer, so chained calls keep passing through it and no upload goes
 * unrecorded.
 */
package app.json

import java.io.IOException
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonWriter

// Forwards every call to the wrapped writer and returns itself for chaining
class NameTrackingWriter(val wrappedWriter: JsonWriter) : JsonWriter {
    /**
     * Keys are the wrapped writer's path at the moment an Upload is written, and when two uploads
     * are written at the same path only the later one is kept.
     */
    val variableValues = mutableMapOf<String, Upload>()

    @Throws(IOException::class)
    override fun nullValue(): JsonWriter {
        wrappedWriter.nullValue()
        return this
    }

    @Throws(IOException::class)
    override fun value(value: Long): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    @Throws(IOException::class)
    override fun value(value: Int): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    @Throws(IOException::class)
    override fun name(name: String): JsonWriter {
        wrappedWriter.name(name)
        return this
    }

    @Throws(IOException::class)
    override fun value(value: Boolean): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    @Throws(IOException::class)
    override fun value(value: JsonNumber): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    @Throws(IOException::class)
    override fun value(value: Double): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    @Throws(IOException::class)
    override fun close() {
        wrappedWriter.close()
    }

    @Throws(IOException::class)
    override fun value(value: String): JsonWriter {
        wrappedWriter.value(value)
        return this
    }

    @Throws(IOException::class)
    override fun beginArray(): JsonWriter {
        wrappedWriter.beginArray()
        return this
    }

    @Throws(IOException::class)
    override fun endArray(): JsonWriter {
        wrappedWriter.endArray()
        return this
    }

    @Throws(IOException::class)
    override fun beginObject(): JsonWriter {
        wrappedWriter.beginObject()
        return this
    }

    @Throws(IOException::class)
    override fun endObject(): JsonWriter {
        wrappedWriter.endObject()
        return this
    }

    /**
     * Reports the inner writer's path, since this wrapper keeps no position of its own.
     */
    override val path: String
        get() = wrappedWriter.path

    @Throws(IOException::class)
    override fun value(value: Upload): JsonWriter {
        // The path is read before forwarding, so the key names the slot this upload is about to
        // fill.
        variableValues[wrappedWriter.path] = value
        wrappedWriter.value(value)
        return this
    }

    @Throws(IOException::class)
    override fun flush() {
        wrappedWriter.flush()
    }
}
