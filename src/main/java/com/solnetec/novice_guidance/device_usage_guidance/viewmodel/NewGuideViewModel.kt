/*
 * Opens a guide step's video link in another app and offers an overridable hook for step state
 * changes. Callers must assign guideDataList before openGuideLink runs, because reading an unset
 * lateinit property throws.
 */
package com.solnetec.novice_guidance.device_usage_guidance.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.solnetec.novice_guidance.device_usage_guidance.model.NewGuideItem

open class NewGuideViewModel constructor(
    deviceId: String?
) : ViewModel() {
    lateinit var guideDataList: List<NewGuideItem>

    fun openGuideLink(position: Int, context: Context) {
        val item = guideDataList[position]
        // Only items with imgType 2 are treated as video links. Other items, and null or empty
        // URLs, do nothing.
        if (item.imgType == 2) {
            val url = item.videoUrl
            if (!url.isNullOrEmpty()) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)

                // A URL containing .mp4 gets an explicit video MIME type, so the intent resolves
                // to apps that accept video. Other links open as a plain view.
                if (url.contains(".mp4"))
                    intent.setDataAndType(uri, "video/*")

                // startActivity throws when no app can handle the intent. The exception is printed
                // instead of crashing.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    open fun onGuideStateChanged(position: Int, status: Boolean) {}

}
