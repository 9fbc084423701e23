/*
 * Holds the not-mop tips view used by the clean-mode dialog.
 */
package com.solnetec.devicesetting.cleanmodegeneral.uimode

import android.view.View

data class CleanModeUIMode(
        val notMopView: View
)
