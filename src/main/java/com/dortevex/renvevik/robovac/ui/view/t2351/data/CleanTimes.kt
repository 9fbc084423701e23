/*
 * Converts the clean count to and from a repeat count: CLEAN_ONCE is 1 and CLEAN_TWICE is 2. Any
 * count other than 1, such as 0 or 3, parses to CLEAN_TWICE, so 3 round-trips to 2.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

enum class CleanTimes {
    CLEAN_ONCE,
    CLEAN_TWICE;

    fun transferToRepeatCount():Int {
        return if (this == CLEAN_ONCE){
            1
        } else {
            2
        }
    }

    companion object {
        fun parseToCleanTime(repeatCount: Int): CleanTimes {
            return if (repeatCount == 1) CLEAN_ONCE else CLEAN_TWICE
        }
    }
}
