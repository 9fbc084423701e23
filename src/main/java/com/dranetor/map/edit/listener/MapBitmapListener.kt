/*
 * Callback that receives a decoded map bitmap or a failure signal.
 */
package com.dranetor.map.edit.listener

import android.graphics.Bitmap

interface MapBitmapListener {
    fun parseBitmap(bitmap: Bitmap)
    fun fail()
}
