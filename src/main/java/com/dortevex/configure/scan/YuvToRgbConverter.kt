/*
 * Converts camera YUV Image frames into ARGB bitmaps with the RenderScript YUV-to-RGB intrinsic.
 * Each call wraps the frame in a YuvByteBuffer and copies its bytes into a typed input allocation.
 * The intrinsic writes into an RGBA output allocation, and that result is copied into the caller's
 * bitmap. Allocations and the byte array are kept between calls and rebuilt only when the size,
 * YUV type or buffer capacity changes. convert is synchronized because all calls share these
 * fields.
 */
package com.dortevex.configure.scan

import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import java.nio.ByteBuffer

internal class YuvToRgbConverter(context: Context) {

    private val renderScript = RenderScript.create(context)
    private val yuvIntrinsic = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript))

    private var inputAllocation: Allocation? = null
    private var outputAllocation: Allocation? = null
    private var yuvBytes = ByteArray(0)
    private var lastYuvBuffer: ByteBuffer? = null


    /**
     * For example, frames changing from 640x480 to 1280x720, or a different buffer capacity, force
     * new allocations.
     */
    private fun needsReallocation(image: Image, buffer: YuvByteBuffer): Boolean {
        return inputAllocation == null || inputAllocation!!.type.x != image.width || inputAllocation!!.type.y != image.height || inputAllocation!!.type.yuv != buffer.type || yuvBytes.size != buffer.buffer.capacity()
    }

    /**
     * Converts [image] to RGB and writes the result into [output], reallocating buffers when needed.
     */
    @Synchronized
    fun convert(image: Image, output: Bitmap) {
        val buffers = YuvByteBuffer(image, lastYuvBuffer)
        // Kept so the next call can hand it to YuvByteBuffer.
        lastYuvBuffer = buffers.buffer

        if (needsReallocation(image = image, buffer = buffers)) {
            val yuvBufferType = Type.Builder(renderScript, Element.U8(renderScript)).setX(image.width)
                .setY(image.height).setYuvFormat(buffers.type).create()
            inputAllocation = Allocation.createTyped(renderScript, yuvBufferType, Allocation.USAGE_SCRIPT)

            yuvBytes = ByteArray(buffers.buffer.capacity())

            val rgbType = Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(image.width)
                .setY(image.height).create()
            outputAllocation = Allocation.createTyped(renderScript, rgbType, Allocation.USAGE_SCRIPT)
        }

        // The buffer must have capacity bytes remaining, or ByteBuffer.get throws.
        buffers.buffer.get(yuvBytes)
        inputAllocation!!.copyFrom(yuvBytes)
        inputAllocation!!.copyFrom(yuvBytes)
        yuvIntrinsic.setInput(inputAllocation)
        yuvIntrinsic.forEach(outputAllocation)

        // The output bitmap must match the image's width and height, as the ARGB_8888 bitmap built
        // by QRCodeAnalyser does.
        outputAllocation!!.copyTo(output)
    }
}
