/*
 * Extension helpers built on FileZipUtils: one makes sure a file exists, creating missing parent
 * directories first, and the other zips a list of paths and then closes the stream.
 */
@file:JvmName("FileZipUtilsKt")

package com.galnolor.log.core.utils

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

fun File.ensureFileExists(): Boolean {
    if (this.exists()) {
        return true
    }
    // Returns true only if the file already existed or was created.
    return if (this.parentFile!!.exists()) {
        this.createNewFile()
    } else {
        if (this.parentFile!!.mkdirs()) {
            this.createNewFile()
        } else {
            false
        }
    }
}

fun ZipOutputStream.zipPaths(vararg src: String) {
    val files = java.util.ArrayList<File>(src.size)
    src.forEach {
        files.add(File(it))
    }

    // Plain files land at the archive root, a directory's contents go under a folder named after
    // it, and paths that are neither are skipped.
    files.forEach {
        if (it.isFile) {
            FileZipUtils.zipFiles(this, arrayOf(it), null)
        } else if (it.isDirectory) {
            FileZipUtils.zipFiles(this, it.listFiles()!!, it.name)
        }
    }
    this.close()
}

fun newZipOutputStream(file: File): ZipOutputStream {
    return ZipOutputStream(FileOutputStream(file))
}
