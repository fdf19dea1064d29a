package app.json

import java.io.IOException
import p2.y_2
import t2.e_2
import t2.g_2

// Forwards every call to the wrapped writer and returns itself for chaining
class NameTrackingWriter(val wrappedWriter: g_2) : g_2 {
    val variableValues = mutableMapOf<String, y_2>()

    /**
     * Each method returns this wrapper rather than the wrapped writer's result, so chained calls
     * keep going through this class.
     */
    @Throws(IOException::class)
    override fun J0(): g_2 {
        wrappedWriter.J0()
        return this
    }

    @Throws(IOException::class)
    override fun L(value: Long): g_2 {
        wrappedWriter.L(value)
        return this
    }

    @Throws(IOException::class)
    override fun M(value: Int): g_2 {
        wrappedWriter.M(value)
        return this
    }

    /**
     * Names pass through unchanged, so the written output is the same as writing to the wrapped
     * writer directly.
     */
    @Throws(IOException::class)
    override fun P0(name: String): g_2 {
        wrappedWriter.P0(name)
        return this
    }

    @Throws(IOException::class)
    override fun Q0(value: Boolean): g_2 {
        wrappedWriter.Q0(value)
        return this
    }

    @Throws(IOException::class)
    override fun V0(value: e_2): g_2 {
        wrappedWriter.V0(value)
        return this
    }

    @Throws(IOException::class)
    override fun W(value: Double): g_2 {
        wrappedWriter.W(value)
        return this
    }

    @Throws(IOException::class)
    override fun close() {
        wrappedWriter.close()
    }

    @Throws(IOException::class)
    override fun h0(value: String): g_2 {
        wrappedWriter.h0(value)
        return this
    }

    @Throws(IOException::class)
    override fun j(): g_2 {
        wrappedWriter.j()
        return this
    }

    @Throws(IOException::class)
    override fun l(): g_2 {
        wrappedWriter.l()
        return this
    }

    @Throws(IOException::class)
    override fun o(): g_2 {
        wrappedWriter.o()
        return this
    }

    @Throws(IOException::class)
    override fun q(): g_2 {
        wrappedWriter.q()
        return this
    }
}
