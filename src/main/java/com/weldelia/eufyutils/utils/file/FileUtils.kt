package com.weldelia.eufyutils.utils.file

import java.io.IOException
import java.io.InputStream

object FileUtils {

    /**
     * Reads the whole stream as UTF-8 text (the asset JSON files).
     */
    @JvmStatic
    fun b(inputStream: InputStream): String {
        return inputStream.bufferedReader(Charsets.UTF_8).readText()
    }

    /** The whole stream read as UTF-8 text. */
    @JvmStatic
    @Throws(IOException::class)
    fun readStreamAsString(inputStream: InputStream): String {
        return b(inputStream)
    }
}
