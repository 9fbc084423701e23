/*
 * Supplies two guide pages for the G50 stand-alone codes, with the same titles and notes as the
 * first two G50 SES pages but a different first picture; both use the GIF view (imgType 1).
 */
package com.solnetec.novice_guidance.device_usage_guidance.devices

import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.device_usage_guidance.model.NewGuideItem

class G50StandAloneDeviceUsageGuidanceData: DeviceUsageGuidanceInterface {
    override fun getGuideItems(): List<NewGuideItem> {
        // The second page is the last, so it carries the closing button text.
        return listOf(
            NewGuideItem(
                0,
                title = R.string.l50_guide_1_title,
                content = R.string.l50_guide_1_note,
                buttonMessage = R.string.common_next,
                imgType = 1,
                imgSrc = R.drawable.img_g50_guide_1,
            ),
            NewGuideItem(
                0,
                title = R.string.l50_guide_2_title,
                content = R.string.l50_guide_2_note,
                buttonMessage = R.string.guide_page_3_btn_content,
                imgType = 1,
                imgSrc = R.drawable.img_x9_guide_3,
            ),
        )
    }

}
