/*
 * Maps stored cleaning-time keys to the number of times a clean repeats.
 */
package com.dortevex.renvevik.scene.bean

enum class CleaningTime(val value: String) {
    X1("cleaning_time_x1"),
    X2("cleaning_time_x2");
    companion object {

        /**
         * Null or unknown keys fall back to 1, so "cleaning_time_x2" gives 2.
         */
        public fun toRepeatNumber(cleanTime: String?): Int {
            val repeatCount = when (cleanTime) {
                X1.value -> 1
                X2.value -> 2
                else -> 1
            }
            return repeatCount
        }
    }
}
