/*
 * Turns the first four bytes of an array into an Int or Float. byteArrayToInt treats byte 0 as
 * most significant, and the LH variants treat it as least significant.
 */
package com.sc.scankersdk.uitls

class ByteToTypeUtil private constructor() {

    companion object {

        fun byteArrayToFloat(byteArray: ByteArray): Float {
            return java.lang.Float.intBitsToFloat(byteArrayToInt(byteArray))
        }

        fun byteArrayToFloatLH(byteArray: ByteArray): Float {
            return java.lang.Float.intBitsToFloat(byteArrayToIntLH(byteArray))
        }

        fun byteArrayToInt(params: ByteArray): Int {
            var value = 0
            for (i in 0..3) {
                val shift = (3 - i) * 8
                value += (params[i].toInt() and 0xFF) shl shift
            }
            return value
        }

        fun byteArrayToIntLH(data: ByteArray): Int {
            // Masking with 0xFF stops sign extension; bytes 01 02 03 04 give 0x04030201 here but
            // 0x01020304 in byteArrayToInt.
            var value = data[0].toInt() and 0xFF or (data[1].toInt() and 0xFF shl 8) or (data[2].toInt() and 0xFF shl 16) or
                    (data[3].toInt() and 0xFF shl 24)
            return value
        }
    }
}
