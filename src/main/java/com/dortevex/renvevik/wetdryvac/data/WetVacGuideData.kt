/*
 * Immutable holder for one guide entry: an integer type, a cover drawable, an optional path, and
 * title and description string resources.
 */
package com.dortevex.renvevik.wetdryvac.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class WetVacGuideData(val guideType:Int
                           ,@DrawableRes val guideCover:Int
                           ,val guidePath:String?
                           ,@StringRes val titleRes:Int
                           ,@StringRes val describeRes:Int) {

}
