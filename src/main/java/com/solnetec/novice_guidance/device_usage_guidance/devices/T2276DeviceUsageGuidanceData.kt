/*
 * Supplies five guide pages for product code T2276. They match the T2266 set except for the first
 * picture and the fourth page, which has the guide_6 title and note and its own picture. That
 * fourth page uses imgType 0, so the adapter shows a static image with rounded corners; the rest
 * use the GIF view.
 */
package com.solnetec.novice_guidance.device_usage_guidance.devices

import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.device_usage_guidance.model.NewGuideItem

class T2276DeviceUsageGuidanceData : DeviceUsageGuidanceInterface {

    override fun getGuideItems(): List<NewGuideItem> {
        // List order is page order; pages one to four advance with common_next, and the fifth and
        // last page uses the closing button text.
        return listOf(
            NewGuideItem(
                0,
                title = R.string.x8pro_guide_1_title,
                content = R.string.x8pro_guide_1_note,
                buttonMessage = R.string.common_next,
                imgType = 1,
                imgSrc = R.drawable.img_x8pro_2276_guide_1,
            ),
            NewGuideItem(
                0,
                title = R.string.x8pro_guide_2_title,
                content = R.string.x8pro_guide_2_note,
                buttonMessage = R.string.common_next,
                imgType = 1,
                imgSrc = R.drawable.img_x8pro_guide_3,
            ),
            NewGuideItem(
                0,
                title = R.string.x8pro_guide_3_title,
                content = R.string.x8pro_guide_3_note,
                buttonMessage = R.string.common_next,
                imgType = 1,
                imgSrc = R.drawable.img_x8pro_guide_2,
            ),
            NewGuideItem(
                0,
                title = R.string.x8pro_guide_6_title,
                content = R.string.x8pro_guide_6_note,
                buttonMessage = R.string.common_next,
                imgType = 0,
                imgSrc = R.drawable.img_x8pro_2276_guide_4,
            ),
            NewGuideItem(
                0,
                title = R.string.x8pro_guide_5_title,
                content = R.string.x8pro_guide_5_note,
                buttonMessage = R.string.guide_page_3_btn_content,
                imgType = 1,
                imgSrc = R.drawable.img_x8pro_guide_5,
            ),
        )
    }
}
