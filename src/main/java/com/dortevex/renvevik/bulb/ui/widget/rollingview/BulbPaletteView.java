/*
 * Snaps colors onto a fixed grid of seven 24-entry palettes, called levels, so the view reports
 * and accepts grid colors. getCurrentColor turns the position kept by the base class, a 1-based
 * level plus an index, into the table entry. setCurrentColor looks for the first table entry with
 * the same hue and saturation as the incoming color, ignoring brightness, and hands the base class
 * the color getColorAtPosition returns for that position. Three exact inputs skip the search and
 * map straight to fixed replacements, and unmatched colors pass through unchanged.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.LogUtil;

public class BulbPaletteView extends PaletteView {
    private static final int[] LEVEL_7_COLORS = {
            -53248, -45056, -32768, -24576,
            -256, -8323328, -12517632, -16711936,
            -16711896, -16711856, -16711776, -16711736,
            -16728065, -16744193, -16760577, -16776961,
            -16121601, -15466241, -13500161, -65281,
            -65345, -65408, -65472, -65536
    };
    private static final int[] LEVEL_6_COLORS = {
            -50171, -42486, -30198, -23540,
            -248, -7799023, -10944736, -14614752,
            -15925464, -15925424, -15925344, -15728696,
            -14628865, -14642945, -14657281, -14671617,
            -15463681, -13492481, -11001601, -57089,
            -57145, -57200, -57256, -57312
    };
    private static final int[] LEVEL_5_COLORS = {
            -47604, -39916, -22508, -22765,
            -228, -7274720, -9371840, -12517568,
            -14090456, -12779696, -14745696, -14745656,
            -12529665, -12541697, -12553985, -12566273,
            -14150401, -11517697, -9420545, -48897,
            -48945, -48992, -49040, -49088
    };
    private static final int[] LEVEL_4_COLORS = {
            -37352, -37346, -21464, -21990,
            -208, -6750416, -7798952, -10420400,
            -11468986, -10813606, -14090336, -13434936,
            -10430465, -10440449, -10450689, -10460929,
            -9548801, -9543425, -7839489, -40705,
            -40745, -40784, -40824, -40864
    };
    private static final int[] LEVEL_3_COLORS = {
            -32216, -34776, -21454, -20955,
            -196, -6684863, -6226076, -8323228,
            -9502876, -9502866, -12779616, -12779576,
            -8331265, -8339201, -8347393, -8355585,
            -6915841, -7569153, -6258433, -32513,
            -32545, -32576, -32608, -32640
    };
    private static final int[] LEVEL_2_COLORS = {
            -27086, -32206, -21440, -19919,
            -186, -6684828, -4718728, -6291592,
            -6226071, -6226061, -7536736, -6291512,
            -6297601, -6303745, -6309889, -6316033,
            -5925121, -6250497, -4743169, -24577,
            -24601, -24625, -24649, -24673
    };
    private static final int[] LEVEL_1_COLORS = {
            -21946, -24516, -21424, -19143,
            -156, -1638516, -3145834, -4194410,
            -4194450, -4194440, -4194400, -4194360,
            -4198401, -4202497, -4206593, -4210689,
            -4931585, -4931585, -3162113, -16385,
            -16401, -16417, -16433, -16449
    };
    /**
     * Level n lives at PALETTES[n - 1], so the level numbers carried in positions run from 1 to 7;
     * every row holds 24 color ints.
     */
    private static final int[][] PALETTES = {
            LEVEL_1_COLORS, LEVEL_2_COLORS, LEVEL_3_COLORS, LEVEL_4_COLORS,
            LEVEL_5_COLORS, LEVEL_6_COLORS, LEVEL_7_COLORS
    };

    public BulbPaletteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Two colors match when their HSV hue and saturation each differ by less than 0.001, so colors
     * that differ only in brightness count as the same; identical ints return at once without the
     * HSV conversion.
     */
    private boolean isSameHueAndSaturation(int color1, int color2) {
        if (color1 == color2) {
            return true;
        }

        float[] hsv1 = new float[3];
        float[] hsv2 = new float[3];
        Color.colorToHSV(color1, hsv1);
        Color.colorToHSV(color2, hsv2);

        //only compare Hue and Saturation, Value is brightness, so not to compare
        return Math.abs(hsv1[0] - hsv2[0]) < 0.001 && Math.abs(hsv1[1] - hsv2[1]) < 0.001;
    }

    @Override
    public int getCurrentColor() {
        // Returns 0 when the base class reports no valid position; otherwise position[0] is the
        // 1-based level and position[1] the index within that level's row.
        int[] position = getCurrentColorPosition();
        if (!isValidPosition(position)) {
            return 0;
        }
        return PALETTES[position[0] - 1][position[1]];
    }


    @Override
    public boolean setCurrentColor(int color) {
        // Pure yellow, red and blue are replaced by fixed nearby colors
        if (color == 0xFFFFFF00) {
            return super.setCurrentColor(0xFFFFEA00);
        }

        if (color == 0xFFFF0000) {
            return super.setCurrentColor(0xFFFF0100);
        }

        if (color == 0xFF0000FF) {
            return super.setCurrentColor(0xFF0601FF);
        }

        // Only a full match, with neither entry -1, replaces the color; a color whose hue and
        // saturation appear in no table reaches the base class as given.
        int[] position = findColorPosition(color);
        if (position[0] != -1 && position[1] != -1) {
            color = getColorAtPosition(position);
        }

        return super.setCurrentColor(color);
    }

    /**
     * Scans levels from 7 down to 1 and each row from index 0, stopping at the first
     * hue-and-saturation match, so when several levels hold a match the highest level wins;
     * returns {-1, -1} when nothing matches. For example, passing LEVEL_7_COLORS[0] itself returns
     * {7, 0}.
     */
    protected int[] findColorPosition(int color) {
        int[] position = {-1, -1};
        boolean found = false;
        int hierarchy = 7;
        int colorIndex = -1;
        for (; hierarchy >= 1; hierarchy--) {
            int[] ringColors = PALETTES[hierarchy - 1];
            for (int index = 0; index < ringColors.length; index++) {
                if (isSameHueAndSaturation(color, ringColors[index])) {
                    found = true;
                    colorIndex = index;
                    break;
                }
            }

            // Breaking here, before the loop's decrement, leaves hierarchy holding the matching
            // level; if nothing matches, the loop ends with hierarchy at 0 and position stays {-1,
            // -1}.
            if (found) {
                break;
            }
        }

        if (found) {
            LogUtil.info(this, "getColorPosition, hierarchy:" + hierarchy + " colorIndex:" + colorIndex);
            position[0] = hierarchy;
            position[1] = colorIndex;
        }
        return position;
    }
}
