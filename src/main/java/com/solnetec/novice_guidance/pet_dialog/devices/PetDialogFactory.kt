/*
 * Maps a device product code to the pet dialog's settings. Both functions test the "T2276" prefix
 * before the L50 series check, so a code matching both gets the T2276 result. getPetDialogType
 * returns 2, 1 or -1 for the same three cases in which getPetDialogData returns NEW_OLD_STYLE
 * data, SIMPLE_STYLE data or null.
 */
package com.solnetec.novice_guidance.pet_dialog.devices

import com.solnetec.novice_guidance.pet_dialog.bean.PetDialogData
import com.solnetec.novice_guidance.pet_dialog.bean.PetDialogStyle
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils

object PetDialogFactory {

    /**
     * The returned type equals the matching style's value (2 or 1). -1 makes sendPetModeCommands
     * skip the dust config step.
     */
    fun getPetDialogType(productCode: String): Int {
        return when {
            productCode.startsWith("T2276") -> {
                2
            }
            ProductTypeUtils.isL50SeriesDevice(productCode) -> {
                1
            }
            else -> -1
        }
    }

    fun getPetDialogData(productCode: String): PetDialogData? {
        return when {
            productCode.startsWith("T2276") -> {
                PetDialogData(
                    PetDialogStyle.NEW_OLD_STYLE.value,
                    15,
                    2,
                    30,
                    1,
                    30,
                    1,
                )
            }
            ProductTypeUtils.isL50SeriesDevice(productCode) -> {
                // This style never reaches handleNewOldStyleDialog, so the no-pet button only
                // closes the dialog.
                PetDialogData(
                    PetDialogStyle.SIMPLE_STYLE.value,
                    15,
                    2,
                    -1,
                    -1,
                    -1,
                    -1,
                )
            }
            // 无弹框及其配置
            else -> {
                return null
            }
        }
    }
}
