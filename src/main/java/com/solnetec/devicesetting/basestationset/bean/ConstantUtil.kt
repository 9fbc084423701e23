/*
 * Holds the dust-collection time values 30, 45 and 60.
 */
package com.solnetec.devicesetting.basestationset.bean

object ConstantUtil {
    const val DUST_COLLECT_TIME_30 = 30
    const val DUST_COLLECT_TIME_45 = 45
    const val DUST_COLLECT_TIME_60 = 60
}
