/*
 * One clean-history entry: area, duration, start time and file path.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.data

data class SweeperCleanRecord(
    val id: Int,
    val cleanArea: Long = 0,
    val cleanTime: Long = 0,
    val startTime: Long = 0,
    val filePath: String = ""
)
