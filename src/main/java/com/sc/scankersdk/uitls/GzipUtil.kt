package com.sc.scankersdk.uitls

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.Inflater

class GzipUtil {

    companion object {
        val BUFFER = 1024

        fun uncompress(data: ByteArray): ByteArray? {
            val inflater = Inflater()
            inflater.reset()
            inflater.setInput(data, 0, data.size)
            val baos = ByteArrayOutputStream(data.size)
            // Starts as null, so an exception returns null.
            var output: ByteArray? = null

            try {
                val outByte = ByteArray(BUFFER)
                while (!inflater.finished()) {
                    val i = inflater.inflate(outByte)
                    // Zero output while needing input or a dictionary cannot progress; the loop
                    // stops and the incomplete result is not returned.
                    if (i == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        break
                    }
                    baos.write(outByte, 0, i)
                }
                if (inflater.finished()) output = baos.toByteArray() //得到解压后的数据
            } catch (e: Exception) {
                // 发生异常
                e.printStackTrace()
            } finally {
                try {
                    baos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            inflater.end()
            return output
        }
    }
}
