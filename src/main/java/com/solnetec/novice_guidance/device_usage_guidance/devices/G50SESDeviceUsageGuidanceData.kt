/*
 * Supplies the three guide pages for the G50 SES product codes; every page has imgType 1, so the
 * adapter shows each picture through its GIF view.
 */
package com.solnetec.novice_guidance.device_usage_guidance.devices

import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.device_usage_guidance.model.NewGuideItem

class G50SESDeviceUsageGuidanceData: DeviceUsageGuidanceInterface {

    override fun getGuideItems(): List<NewGuideItem> {
        // List order is page order; a new list is built on each call, and only the last page uses
        // the closing button text instead of common_next.
        return listOf(
            NewGuideItem(
                0,
                title = R.string.l50_guide_1_title,
                content = R.string.l50_guide_1_note,
                buttonMessage = R.string.common_next,
                imgType = 1,
                imgSrc = R.drawable.img_g50_ses_guide_1,
            ),
            NewGuideItem(
                0,
                title = R.string.l50_guide_2_title,
                content = R.string.l50_guide_2_note,
                buttonMessage = R.string.common_next,
                imgType = 1,
                imgSrc = R.drawable.img_x9_guide_3,
            ),
            NewGuideItem(
                0,
                title = R.string.l50_guide_3_title,
                content = R.string.l50_guide_3_note,
                buttonMessage = R.string.guide_page_3_btn_content,
                imgType = 1,
                imgSrc = R.drawable.bg_g50_ses_desc,
            ),
        )
    }
}
