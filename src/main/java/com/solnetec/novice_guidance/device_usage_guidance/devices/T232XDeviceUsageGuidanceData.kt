/*
 * Supplies three guide pages, which the factory returns for T232X devices and for every other
 * non-empty code it does not match. The first page is a static rounded image (imgType 0), and the
 * other two use the GIF view.
 */
package com.solnetec.novice_guidance.device_usage_guidance.devices

import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.device_usage_guidance.model.NewGuideItem

class T232XDeviceUsageGuidanceData: DeviceUsageGuidanceInterface {

    override fun getGuideItems(): List<NewGuideItem> {
        // The third and last page uses the closing button text; the first two advance with
        // common_next.
        return listOf(
            NewGuideItem(
                0,
                title = R.string.X9P_guide_1_title,
                content = R.string.X9P_guide_1_note,
                buttonMessage = R.string.common_next,
                imgType = 0,
                imgSrc = R.drawable.img_x9_guide_1,
            ),
            NewGuideItem(
                0,
                title = R.string.X9P_guide_2_title,
                content = R.string.X9P_guide_2_note,
                buttonMessage = R.string.common_next,
                imgType = 1,
                imgSrc = R.drawable.img_x9_guide_2,
            ),
            NewGuideItem(
                0,
                title = R.string.X9P_guide_3_title,
                content = R.string.X9P_guide_3_note,
                buttonMessage = R.string.guide_page_3_btn_content,
                imgType = 1,
                imgSrc = R.drawable.img_x9_guide_3,
            ),
        )
    }

}
