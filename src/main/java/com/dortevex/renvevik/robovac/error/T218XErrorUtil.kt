/*
 * Turns a numeric error code into a RobovacError made from Android string and drawable resource
 * IDs, and separately into an optional help-page URL. Both lookups are plain when-expressions over
 * the code with no shared state, so they can be called in any order. Case labels are written in
 * hex while the resource names carry the decimal value, so 0x11 selects the error17 resources. A
 * code without a case yields null from either method, and callers must handle that.
 */
package com.dortevex.renvevik.robovac.error

import com.dortevex.renvevik.R

/**
 * Declared as an object, so the lookups need no instance, and it holds no fields.
 */
object T218XErrorUtil {

    @JvmStatic
    fun getT218XError(errorCode: Int): RobovacError? {
        when (errorCode) {
            // This is the full form: a title string, a note string and a drawable, all numbered
            // like the code (0x1 is 1).
            0x1 -> return RobovacError(R.string.common_robovac_map_title_error1, R.string.common_robovac_map_note_error1, R.drawable.home_tips_t226x_error1)
            0x2 -> return RobovacError(R.string.common_robovac_map_title_error2, R.string.common_robovac_map_note_error2, R.drawable.home_tips_t226x_error2)
            // Only a title is passed here, the _tip variant of the title string; the other fields
            // take whatever the RobovacError constructor gives omitted arguments.
            0x3 -> return RobovacError(R.string.common_robovac_map_title_error3_tip)
            0x4 -> return RobovacError(R.string.common_robovac_map_title_error4, R.string.common_robovac_map_note_error4, R.drawable.home_tips_t226x_error4)
            0x5 -> return RobovacError(R.string.common_robovac_map_title_error5, R.string.common_robovac_map_note_error5, R.drawable.home_tips_t226x_error5)
            0x6 -> return RobovacError(R.string.common_robovac_map_title_error6, R.string.common_robovac_map_note_error6, R.drawable.home_tips_t226x_error6)
            0x7 -> return RobovacError(R.string.common_robovac_map_title_error7, R.string.common_robovac_map_note_error7, R.drawable.home_tips_t226x_error7)
            0x8 -> return RobovacError(R.string.common_robovac_map_title_error8, R.string.common_robovac_map_note_error8, R.drawable.home_tips_t226x_error8)
            0x9 -> return RobovacError(R.string.common_robovac_map_title_error9, R.string.common_robovac_map_note_error9, R.drawable.home_tips_t226x_error9)
            // Values with no case are skipped. 0xA and 0xB (10 and 11) fall through to else and
            // return null, while 0xC is 12 and maps to error12_tip.
            0xC -> return RobovacError(R.string.common_robovac_map_title_error12_tip)
            0xD -> return RobovacError(R.string.common_robovac_map_title_error13, R.string.common_robovac_map_note_error13, R.drawable.home_tips_t226x_error13)
            0xE -> return RobovacError(R.string.common_robovac_map_title_error14, R.string.common_robovac_map_note_error14, R.drawable.home_tips_t226x_error14)
            0x11 -> return RobovacError(R.string.common_robovac_map_title_error17, R.string.common_robovac_map_note_error17, R.drawable.home_tips_t226x_error17)
            0x12 -> return RobovacError(R.string.common_robovac_map_title_error18, R.string.common_robovac_map_note_error18, R.drawable.home_tips_t226x_error18)
            0x13 -> return RobovacError(R.string.common_robovac_map_title_error19, R.string.common_robovac_map_note_error19, R.drawable.home_tips_t226x_error19)
            0x14 -> return RobovacError(R.string.common_robovac_map_title_error20, R.string.common_robovac_map_note_error20, R.drawable.home_tips_t226x_error20)
            0x15 -> return RobovacError(R.string.common_robovac_map_title_error21, R.string.common_robovac_map_note_error21, R.drawable.home_tips_t226x_error21)
            // 0x16 is 22 and uses the error22 title and note, but its drawable is the same one
            // used for 0x15.
            0x16 -> return RobovacError(R.string.common_robovac_map_title_error22, R.string.common_robovac_map_note_error22, R.drawable.home_tips_t226x_error21)
            // 0x17 (23) passes a title without the _tip suffix and gives no note or drawable.
            0x17 -> return RobovacError(R.string.common_robovac_map_title_error23)
            0x18 -> return RobovacError(R.string.common_robovac_map_title_error24_tip)
            0x1A -> return RobovacError(R.string.common_robovac_map_title_error26_tip)
            0x1D -> return RobovacError(R.string.common_robovac_map_title_error29_tip)
            0x1E -> return RobovacError(R.string.common_robovac_map_title_error30_tip)
            0x1F -> return RobovacError(R.string.common_robovac_map_title_error31_tip)
            0x20 -> return RobovacError(R.string.common_robovac_map_title_error32_tip)
            0x21 -> return RobovacError(R.string.common_robovac_map_title_error33_tip)
            0x22 -> return RobovacError(R.string.common_robovac_map_title_error34_tip)
            0x23 -> return RobovacError(R.string.common_robovac_map_title_error35_tip)
            0x24 -> return RobovacError(R.string.common_robovac_map_title_error36_tip)
            0x25 -> return RobovacError(R.string.common_robovac_map_title_error37_tip)
            0x26 -> return RobovacError(R.string.common_robovac_map_title_error38_tip)
            0x27 -> return RobovacError(R.string.common_robovac_map_title_error39_tip)
            // 0x28 and 0x29 (40 and 41) pass a title and a note but no drawable.
            0x28 -> return RobovacError(R.string.common_robovac_map_title_error40, R.string.common_robovac_map_note_error40)
            0x29 -> return RobovacError(R.string.common_robovac_map_title_error41, R.string.common_robovac_map_note_error41)
            // After 0x29 the labels jump to 0x30, which is 48, so codes 42 through 47 return null.
            0x30 -> return RobovacError(R.string.common_robovac_map_title_error48_tip)
            0x32 -> return RobovacError(R.string.common_robovac_map_title_error50_tip)
            0x33 -> return RobovacError(R.string.common_robovac_map_title_error51_tip)
            0x35 -> return RobovacError(R.string.common_robovac_map_title_error53_tip)
            0x36 -> return RobovacError(R.string.common_robovac_map_title_error54_tip)
            0x37 -> return RobovacError(R.string.common_robovac_map_title_error55_tip)
            0x38 -> return RobovacError(R.string.common_robovac_map_title_error56_tip)
            0x39 -> return RobovacError(R.string.common_robovac_map_title_error57_tip)
            0x3A -> return RobovacError(R.string.common_robovac_map_title_error58_tip)
            0x3B -> return RobovacError(R.string.common_robovac_map_title_error59_tip)
            0x3D -> return RobovacError(R.string.common_robovac_map_title_error61_tip)
            0x3E -> return RobovacError(R.string.common_robovac_map_title_error62_tip)
            0x3F -> return RobovacError(R.string.common_robovac_map_title_error63_tip)
            // 0x65 is 101. The codes from here up use the drawables with an s-number suffix, so
            // 101 maps to s1, 102 to s2, and so on where a drawable is given.
            0x65 -> return RobovacError(R.string.common_robovac_map_title_error101, R.string.common_robovac_map_note_error101, R.drawable.home_tips_t226x_error_s1)
            0x66 -> return RobovacError(R.string.common_robovac_map_title_error102, R.string.common_robovac_map_note_error102, R.drawable.home_tips_t226x_error_s2)
            0x67 -> return RobovacError(R.string.common_robovac_map_title_error103, R.string.common_robovac_map_note_error103)
            0x68 -> return RobovacError(R.string.common_robovac_map_title_error104, R.string.common_robovac_map_note_error104, R.drawable.home_tips_t226x_error_s4)
            0x69 -> return RobovacError(R.string.common_robovac_map_title_error105, R.string.common_robovac_map_note_error105, R.drawable.home_tips_t226x_error_s5)
            0x6B -> return RobovacError(R.string.common_robovac_map_title_error107, R.string.common_robovac_map_note_error107)
            // 0xC8 (200) uses the common_unknown string for both title and note, and reuses the
            // drawable of 0x69.
            0xC8 -> return RobovacError(R.string.common_unknown, R.string.common_unknown, R.drawable.home_tips_t226x_error_s5)
            else -> return null
        }
    }

    /**
     * Returns a help link for only four codes: 0x1, 0x2, and 0x5 and 0x6, which share one branch
     * and one link. Every other code returns null, including codes that getT218XError does map.
     * Callers should show a link only when this is non-null.
     */
    @JvmStatic
    fun getT218XErrorUrl(errorCode: Int): String? {
        when (errorCode) {
            0x1 -> return "https://help.vendor.example/qrscan?key=eufyllike-error-1"
            0x2 -> return "https://help.vendor.example/qrscan?key=selmetro-error-2"
            0x5, 0x6 -> return "https://help.vendor.example/qrscan?key=selmetro-error-5-6"
            else -> return null
        }
    }
}
