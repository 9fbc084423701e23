package com.dortevex.configure.scan

import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer

/**
 * The planes of a YUV_420_888 [image] packed into one NV21 buffer (Y rows, then V/U pairs), reusing
 * [dstBuffer] when it is large enough.
 */
class YuvByteBuffer(image: Image, dstBuffer: ByteBuffer? = null) {
    val type: Int = ImageFormat.NV21
    val buffer: ByteBuffer

    init {
        val width = image.width
        val height = image.height
        val size = width * height * 3 / 2
        buffer = if (dstBuffer == null || dstBuffer.capacity() < size || dstBuffer.isReadOnly || !dstBuffer.isDirect) {
            ByteBuffer.allocateDirect(size)
        } else {
            dstBuffer
        }
        buffer.rewind()
        val planes = image.planes
        copyPlane(planes[0], width, height, buffer, 0, 1)
        // NV21: V first, then U, interleaved at half resolution.
        copyPlane(planes[2], width / 2, height / 2, buffer, width * height, 2)
        copyPlane(planes[1], width / 2, height / 2, buffer, width * height + 1, 2)
    }

    private fun copyPlane(plane: Image.Plane, width: Int, height: Int, dst: ByteBuffer, offset: Int, dstStride: Int) {
        val src = plane.buffer
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride
        var out = offset
        for (row in 0 until height) {
            for (col in 0 until width) {
                dst.put(out, src.get(row * rowStride + col * pixelStride))
                out += dstStride
            }
        }
    }
}
