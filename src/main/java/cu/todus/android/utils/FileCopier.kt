package cu.todus.android.utils

import java.io.File
import java.io.OutputStream

/** Copies a file's bytes to a stream or to another file. */
object FileCopier {
    /** Writes all of [source] to [out] (the caller closes [out]). */
    @JvmStatic
    fun copy(source: File, out: OutputStream?) {
        if (out == null) throw java.io.IOException("no stream to write to")
        source.inputStream().use { it.copyTo(out) }
    }

    @JvmStatic
    fun copy(source: File, target: File) = target.outputStream().use { copy(source, it) }
}
