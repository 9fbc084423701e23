/*
 * Scans CameraX analysis frames for QR and Aztec codes with an ML Kit scanner. Each frame's Image
 * goes through YuvToRgbConverter into an ARGB bitmap, which is rotated upright and cropped to a
 * scan window given as fractions of its size. The scanner then reads the cropped bitmap
 * asynchronously: success hands the first barcode to the listener, failure is logged, and
 * completion recycles the bitmap and closes the ImageProxy. When the listener returns true, the
 * scanner is closed.
 */
package com.dortevex.configure.scan

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.Image
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils

/**
 * Each ratio is a fraction of the rotated bitmap, and offset plus size must stay within 1 on each
 * axis. For example, x 0.2 and width 0.6 on a 1080-wide bitmap crops 648 pixels starting at 216.
 */
internal class QRCodeAnalyser(
    private val xOffsetRatio: Float,
    private val yOffsetRatio: Float,
    private val scanWidthRatio: Float,
    private val scanHeightRatio: Float,
    private val listener: (Barcode, Int, Int) -> Boolean,
) : ImageAnalysis.Analyzer {


    companion object {
        private const val TAG = "BarcodeScanningActivity"
    }

    private val scannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
        .build()

    private val yuvConverter = YuvToRgbConverter(Utils.getContext())
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(scannerOptions)

    private fun handleBarcodes(analyser: QRCodeAnalyser, imageProxy: ImageProxy, barcodes: List<Barcode>) {
        if (barcodes.size > 0) {
            val barcode = barcodes[0]
            // The width and height passed on are the ImageProxy's, which are the unrotated,
            // uncropped frame sizes, not the size of the bitmap that was scanned.
            if (analyser.listener.invoke(barcode, imageProxy.width, imageProxy.height)) {
                analyser.barcodeScanner.close()
            }
        }
    }

    private fun logError(exception: java.lang.Exception) {
        Log.d(TAG, "Error: " + exception.message)
    }

    /**
     * Runs after either success or failure, so the bitmap and frame are released on both paths.
     */
    private fun onProcessComplete(bitmap: Bitmap, imageProxy: ImageProxy, task: Task<List<Barcode>>) {
        bitmap.recycle()
        LogUtil.d(TAG, "---process complete")
        imageProxy.close()
    }

    private fun toCroppedBitmap(image: Image, rotationDegree: Int): Bitmap {
        LogUtil.d(TAG, "image width = " + image.width + "  image height = " + image.height)
        var bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        yuvConverter.convert(image, bitmap)
        if (rotationDegree != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotationDegree.toFloat())
            // The bitmap is rotated before cropping, so the crop ratios apply to the upright
            // image.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        bitmap = Bitmap.createBitmap(
            bitmap,
            (xOffsetRatio * bitmap.width).toInt(),
            (yOffsetRatio * bitmap.height).toInt(),
            (bitmap.width * scanWidthRatio).toInt(),
            (bitmap.height * scanHeightRatio).toInt()
        )
        return bitmap
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        // A proxy without an image is still closed so the frame is released.
        if (image == null) {
            imageProxy.close()
            return
        }
        val bitmap = toCroppedBitmap(image, imageProxy.imageInfo.rotationDegrees)
        // Rotation 0 because the bitmap is already upright.
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        barcodeScanner.process(inputImage)
            .addOnSuccessListener {
                handleBarcodes(this, imageProxy, it)
            }
            .addOnFailureListener {
                logError(it)
            }
            .addOnCompleteListener {
                onProcessComplete(bitmap, imageProxy, it)
            }
    }
}
