/*
 * Packs files and whole directory trees into a ZipOutputStream that the caller supplies. zipFiles
 * walks an array of files. Each regular file becomes an entry named by the current path prefix
 * plus its own name, and its bytes are pumped through copyStream while that entry is open. Each
 * directory recurses with its name appended to the prefix. copyStream is told not to close its
 * output, so the zip stream stays open across all entries, and the caller must close it.
 */
package com.galnolor.log.core.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object FileZipUtils {

    /**
     * An entry with no data; when the name ends in a slash, the archive records it as an empty
     * directory.
     */
    private fun addZipEntry(zip: ZipOutputStream, location: String) {
        zip.putNextEntry(ZipEntry(location))
        zip.closeEntry()
    }

    private fun copyStream(
        `in`: InputStream, out: OutputStream,
        bufSize: Int = 2048, closeIn: Boolean = true, closeOut: Boolean = true
    ) {
        var len = 0
        val buffer = ByteArray(bufSize)

        val input =
            if (`in` is BufferedInputStream) `in` else BufferedInputStream(
                `in`,
                8 * 1024
            )
        val output =
            if (out is BufferedOutputStream) out else BufferedOutputStream(
                out,
                8 * 1024
            )

        // read a chunk into the buffer and report whether anything was read
        while ({ len = input.read(buffer); len > 0 }()) {
            output.write(buffer, 0, len)
        }

        // The 8 KB wrapper is never closed when closeOut is false, so flushing is what pushes its
        // remaining bytes into the zip before closeEntry runs.
        output.flush()

        // close resources
        if (closeIn) `in`.close()
        if (closeOut) out.close()
    }

    /**
     * 打包文件
     */
    fun zipFiles(zip: ZipOutputStream, files: Array<File>, path: String?) {
        // A null path means the archive root, so names get no prefix; path "logs" and file "a.txt"
        // give the entry "logs/a.txt".
        val finalPath: String = path?.let {"$path/"} ?: ""
        if (files.isEmpty()){ // 空的时候创建个空目录
            addZipEntry(zip, finalPath)
        }
        files.forEach { file ->
            if (file.isFile) {
                val ze = ZipEntry(finalPath + file.name)
                val fi = FileInputStream(file)
                val fileInputStream =
                    if (fi is BufferedInputStream) fi else BufferedInputStream(
                        fi,
                        8 * 1024
                    )
                zip.putNextEntry(ze)
                // The file stream is closed after copying, but the zip stays open for the next
                // entry.
                copyStream(fileInputStream, zip, bufSize = 8 * 1024, closeIn = true, closeOut = false)
                zip.closeEntry()
            } else {
                zipFiles(zip, file.listFiles()!!, finalPath + file.name)
            }
        }
    }
}
