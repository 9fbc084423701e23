/*
 * Reuses the X9 map manager rules for L50 series devices, but caps saved maps at three, allows
 * replacement, and turns off saving, switching and change detection.
 */
package com.dranetor.map.operate.multiple.business

import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.operate.R
import com.dortevex.renvevik.device.Device

class L50MapManagerBusiness(mDevice: Device): X9MapManagerBusiness(mDevice) {

    override fun getEmptyMapName() :String{
        // The 3 fills the format placeholder, so the message matches the cap returned by
        // getMaxMapCount.
        return String.format(getString2(R.string.dialog_save_map_limitation_3), 3)
    }

    override fun getDefaultMapName(): String {
        return String.format(getString2(R.string.text_map_save_limit3), 3)
    }

    override fun getMaxMapCount(): Int {
        return 3
    }

    override fun canReplaceMap(): Boolean {
        return true
    }

    override fun isMapChanged(mapManagerBean: MapManagerBean): Boolean {
        return false
    }

    override fun canSaveMap(): Boolean {
        return false
    }

    override fun canSwitchMap(): Boolean {
        return false
    }

}
