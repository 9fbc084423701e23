package com.weldelia.eufyutils.utils.file

import java.io.IOException
import java.io.InputStream

object FileUtils {

    /** The whole stream read as UTF-8 text (the asset JSON files). */
    @JvmStatic
    @Throws(IOException::class)
    fun readStreamAsString(inputStream: InputStream): String {
        return inputStream.bufferedReader(Charsets.UTF_8).readText()
    }
}
