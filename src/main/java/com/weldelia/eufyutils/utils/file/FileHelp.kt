/*
 * Writes a bitmap as a PNG named by the current time in milliseconds into the Pictures folder of
 * external storage, and returns the file's absolute path.
 */
package com.weldelia.eufyutils.utils.file

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object FileHelp {

    fun saveBitmap(bitmap: Bitmap?): String? {
        // A null bitmap, a directory that cannot be created, a failed compress or an exception all
        // leave this initial value, so null is never returned.
        var result = ""
        bitmap?.run {
            val fileName: String = System.currentTimeMillis().toString() + ".png"
            val path: String =
                Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES
            val file = File(path)
            // Only write when the directory exists or could be created
            if (file.exists() || file.mkdirs()) {
                val mFile = File(file, fileName)
                val filePath = mFile.absolutePath
                try {
                    val fileOutputStream = FileOutputStream(mFile)
                    // PNG is lossless, so the quality value of 100 has no effect.
                    val compressed = this.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.close()
                    if (compressed) result = filePath
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }
}
