/*
 * Maps a product code to a fixed table of drawable resource ids for the big error icon.
 * getErrorIcons picks one of three static tables by an exact match on the code and returns null
 * for a null or unlisted code, so callers must handle null. The returned array is the static field
 * itself, not a copy, so writing into it changes it for every later caller. All three tables hold
 * 35 entries, and slots with no drawable of their own repeat the table's first drawable.
 */
package com.dortevex.renvevik.utils;

import com.dortevex.renvevik.R;

public class RobovacErrorBigIconUtil {

    /**
     * Used for T2190. Slots 1 to 20 hold distinct drawables, except the tenth, which repeats the
     * first. Slots 21 to 35 all repeat the first.
     */
    private static final int[] errorIcons = new int[]{
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error2,
            R.drawable.home_tips_error3,
            R.drawable.home_tips_error4,
            R.drawable.home_tips_error5,
            R.drawable.home_tips_error6,
            R.drawable.home_tips_error7,
            R.drawable.home_tips_error8,
            R.drawable.home_tips_error9,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error11,
            R.drawable.home_tips_error12,
            R.drawable.home_tips_error13,
            R.drawable.home_tips_error14,
            R.drawable.home_tips_error15,
            R.drawable.home_tips_error16,
            R.drawable.home_tips_error17,
            R.drawable.home_tips_error18,
            R.drawable.home_tips_error19,
            R.drawable.home_tips_error20,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1,
            R.drawable.home_tips_error1

    };

    /**
     * Used for T2150 and T2150621. In the first eight slots only the fourth repeats the first.
     * After that most slots repeat the first drawable; distinct ones sit in slots 23 to 29 and in
     * the last two, and the last slot reuses the eighth slot's drawable.
     */
    private static final int[] t2150ErrorIcons = new int[]{
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error2,
            R.drawable.home_tips_t2150_error3,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error5,
            R.drawable.home_tips_t2150_error6,
            R.drawable.home_tips_t2150_error7,
            R.drawable.home_tips_t2150_error8,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error23,
            R.drawable.home_tips_t2150_error24,
            R.drawable.home_tips_t2150_error25,
            R.drawable.home_tips_t2150_error101,
            R.drawable.home_tips_t2150_error102,
            R.drawable.home_tips_t2150_error103,
            R.drawable.home_tips_t2150_error104,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error1,
            R.drawable.home_tips_t2150_error26,
            R.drawable.home_tips_t2150_error8
    };

    /**
     * Used for T2250 to T2253. The first 14 slots are distinct. Later slots mix distinct drawables
     * with repeats of the first, and the last slot reuses the eighth slot's drawable.
     */
    private static final int[] t2251ErrorIcons = new int[]{
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error2,
            R.drawable.home_tips_t2251_error3,
            R.drawable.home_tips_t2251_error4,
            R.drawable.home_tips_t2251_error5,
            R.drawable.home_tips_t2251_error6,
            R.drawable.home_tips_t2251_error7,
            R.drawable.home_tips_t2251_error8,
            R.drawable.home_tips_t2251_error9,
            R.drawable.home_tips_t2251_error10,
            R.drawable.home_tips_t2251_error11,
            R.drawable.home_tips_t2251_error12,
            R.drawable.home_tips_t2251_error13,
            R.drawable.home_tips_t2251_error14,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error22,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error24,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error101,
            R.drawable.home_tips_t2251_error102,
            R.drawable.home_tips_t2251_error103,
            R.drawable.home_tips_t2251_error104,
            R.drawable.home_tips_t2251_error105,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error1,
            R.drawable.home_tips_t2251_error108,
            R.drawable.home_tips_t2251_error26,
            R.drawable.home_tips_t2251_error8
    };

    private RobovacErrorBigIconUtil() {
    }

    public static int[] getErrorIcons(String sn) {
        int[] icons = null;
        // Returning before the switch matters, because a switch on a null String throws a
        // NullPointerException.
        if (sn == null) {
            return icons;
        }
        // A String switch compares with equals, so a code that differs only in letter case, or
        // carries a suffix other than the listed T2150621, falls through to null.
        switch (sn) {
            case "T2150":
            case "T2150621":
                icons = t2150ErrorIcons;
                break;
            case "T2190":
                icons = errorIcons;
                break;
            case "T2250":
            case "T2251":
            case "T2252":
            case "T2253":
                icons = t2251ErrorIcons;
                break;
            default:
                break;
        }

        return icons;
    }
}
