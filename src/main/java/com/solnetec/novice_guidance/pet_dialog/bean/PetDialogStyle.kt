/*
 * Pet dialog layouts, each keyed by the integer stored in PetDialogData.style.
 */
package com.solnetec.novice_guidance.pet_dialog.bean

enum class PetDialogStyle(val value: Int) {
    SIMPLE_STYLE(1),
    NEW_OLD_STYLE(2)
}
