/*
 * Turns a numeric error code into a RobovacError made from Android string and drawable resource
 * IDs, and returns null for codes it does not list. Every code listed here also has a case in
 * T218XErrorUtil.getT218XError with the same arguments, so the two tables agree wherever they
 * overlap. This table lacks that one's extra codes, such as 22, 40 and 200, and it has no URL
 * lookup.
 */
package com.dortevex.renvevik.robovac.error

import com.dortevex.renvevik.R

object T226XErrorUtil {

    @JvmStatic
    fun getT226XError(errorCode: Int): RobovacError? {
        // Cases are listed in no numeric order. Every label is distinct, so the order does not
        // change the result, and a new code can go anywhere if its label is not already used.
        // Kotlin reports a duplicate label only as a warning, and the first matching branch wins.
        when (errorCode) {
            21 -> return RobovacError(R.string.common_robovac_map_title_error21, R.string.common_robovac_map_note_error21, R.drawable.home_tips_t226x_error21)
            17 -> return RobovacError(R.string.common_robovac_map_title_error17, R.string.common_robovac_map_note_error17, R.drawable.home_tips_t226x_error17)
            20 -> return RobovacError(R.string.common_robovac_map_title_error20, R.string.common_robovac_map_note_error20, R.drawable.home_tips_t226x_error20)
            18 -> return RobovacError(R.string.common_robovac_map_title_error18, R.string.common_robovac_map_note_error18, R.drawable.home_tips_t226x_error18)
            5 -> return RobovacError(R.string.common_robovac_map_title_error5, R.string.common_robovac_map_note_error5, R.drawable.home_tips_t226x_error5)
            // 23 passes only a title, with no note or drawable.
            23 -> return RobovacError(R.string.common_robovac_map_title_error23)
            4 -> return RobovacError(R.string.common_robovac_map_title_error4, R.string.common_robovac_map_note_error4, R.drawable.home_tips_t226x_error4)
            7 -> return RobovacError(R.string.common_robovac_map_title_error7, R.string.common_robovac_map_note_error7, R.drawable.home_tips_t226x_error7)
            // Titles ending in _tip are passed alone, so the note and drawable come from how the
            // constructor handles omitted arguments.
            24 -> return RobovacError(R.string.common_robovac_map_title_error24_tip)
            6 -> return RobovacError(R.string.common_robovac_map_title_error6, R.string.common_robovac_map_note_error6, R.drawable.home_tips_t226x_error6)
            1 -> return RobovacError(R.string.common_robovac_map_title_error1, R.string.common_robovac_map_note_error1, R.drawable.home_tips_t226x_error1)
            13 -> return RobovacError(R.string.common_robovac_map_title_error13, R.string.common_robovac_map_note_error13, R.drawable.home_tips_t226x_error13)
            2 -> return RobovacError(R.string.common_robovac_map_title_error2, R.string.common_robovac_map_note_error2, R.drawable.home_tips_t226x_error2)
            29 -> return RobovacError(R.string.common_robovac_map_title_error29_tip)
            3 -> return RobovacError(R.string.common_robovac_map_title_error3_tip)
            // Codes above 100 use the s-suffixed drawables: 101 maps to s1, 102 to s2, 104 to s4
            // and 105 to s5.
            101 -> return RobovacError(R.string.common_robovac_map_title_error101, R.string.common_robovac_map_note_error101, R.drawable.home_tips_t226x_error_s1)
            19 -> return RobovacError(R.string.common_robovac_map_title_error19, R.string.common_robovac_map_note_error19, R.drawable.home_tips_t226x_error19)
            34 -> return RobovacError(R.string.common_robovac_map_title_error34_tip)
            12 -> return RobovacError(R.string.common_robovac_map_title_error12_tip)
            8 -> return RobovacError(R.string.common_robovac_map_title_error8, R.string.common_robovac_map_note_error8, R.drawable.home_tips_t226x_error8)
            104 -> return RobovacError(R.string.common_robovac_map_title_error104, R.string.common_robovac_map_note_error104, R.drawable.home_tips_t226x_error_s4)
            30 -> return RobovacError(R.string.common_robovac_map_title_error30_tip)
            9 -> return RobovacError(R.string.common_robovac_map_title_error9, R.string.common_robovac_map_note_error9, R.drawable.home_tips_t226x_error9)
            32 -> return RobovacError(R.string.common_robovac_map_title_error32_tip)
            38 -> return RobovacError(R.string.common_robovac_map_title_error38_tip)
            36 -> return RobovacError(R.string.common_robovac_map_title_error36_tip)
            37 -> return RobovacError(R.string.common_robovac_map_title_error37_tip)
            102 -> return RobovacError(R.string.common_robovac_map_title_error102, R.string.common_robovac_map_note_error102, R.drawable.home_tips_t226x_error_s2)
            14 -> return RobovacError(R.string.common_robovac_map_title_error14, R.string.common_robovac_map_note_error14, R.drawable.home_tips_t226x_error14)
            33 -> return RobovacError(R.string.common_robovac_map_title_error33_tip)
            35 -> return RobovacError(R.string.common_robovac_map_title_error35_tip)
            39 -> return RobovacError(R.string.common_robovac_map_title_error39_tip)
            26 -> return RobovacError(R.string.common_robovac_map_title_error26_tip)
            31 -> return RobovacError(R.string.common_robovac_map_title_error31_tip)
            // This is the last mapped code. Anything not listed, such as 0, 10, 11, 22, 103 or any
            // negative value, reaches else and returns null.
            105 -> return RobovacError(R.string.common_robovac_map_title_error105, R.string.common_robovac_map_note_error105, R.drawable.home_tips_t226x_error_s5)
            else -> return null
        }
    }
}
