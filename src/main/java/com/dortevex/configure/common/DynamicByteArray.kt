/*
 * Accumulates byte chunks into one array, reallocating and copying on each non-empty append;
 * getData returns null until something is appended and again after clear.
 */
package com.dortevex.configure.common

class DynamicByteArray {

    private var data: ByteArray? = null

    fun append(bytes: ByteArray?) {
        if (bytes == null || bytes.isEmpty()) {
            return
        }

        if (data != null) {
            val newData = ByteArray(data!!.size + bytes.size)
            data!!.copyInto(newData, 0, 0, data!!.size)
            bytes.copyInto(newData, data!!.size, 0, bytes.size)
            data = newData
        } else {
            // The first chunk is kept by reference, so later writes to the caller's array show up
            // here.
            data = bytes
        }

    }

    fun clear() {
        data = null
    }

    fun getData() = data


}
