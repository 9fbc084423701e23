/*
 * Maps the robot's own cleaning-mode enum onto the map-edit library's CleanModeEnum, one to one
 * for the six listed modes.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.model

import com.dranetor.map.edit.bean.CleanModeEnum
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum

/**
 * Any value not listed falls back to auto.
 */
fun RobovacCleanModeEnum.transform(): CleanModeEnum =
    when (this) {
        RobovacCleanModeEnum.auto -> CleanModeEnum.auto
        RobovacCleanModeEnum.room -> CleanModeEnum.room
        RobovacCleanModeEnum.zone -> CleanModeEnum.zone
        RobovacCleanModeEnum.goToPos -> CleanModeEnum.goToPos
        RobovacCleanModeEnum.other -> CleanModeEnum.other
        RobovacCleanModeEnum.cruising -> CleanModeEnum.cruising
        else -> CleanModeEnum.auto
    }
