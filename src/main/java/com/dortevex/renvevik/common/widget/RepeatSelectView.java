/*
 * Row of seven weekday check boxes, indexed from Sunday (0) to Saturday (6). The constants double
 * as array indices, and both select and getSelect use the same numbering.
 */
package com.dortevex.renvevik.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.R;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class RepeatSelectView extends FrameLayout {
    /**
     * Holds one check box per weekday at the index given by the day constants.
     */
    private CheckBox[] weekdayCbs = new CheckBox[7];
    public static final int SUNDAY = 0;
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;

    public RepeatSelectView(@NonNull Context context) {
        this(context, null);
    }

    public RepeatSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RepeatSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.repeat_select_layout, this, true);
        weekdayCbs[SUNDAY] = findViewById(R.id.sunday_cb);
        weekdayCbs[MONDAY] = findViewById(R.id.monday_cb);
        weekdayCbs[TUESDAY] = findViewById(R.id.tuesday_cb);
        weekdayCbs[WEDNESDAY] = findViewById(R.id.wednesday_cb);
        weekdayCbs[THURSDAY] = findViewById(R.id.thursday_cb);
        weekdayCbs[FRIDAY] = findViewById(R.id.friday_cb);
        weekdayCbs[SATURDAY] = findViewById(R.id.saturday_cb);
    }

    /**
     * Unchecks all seven days.
     */
    public void reset() {
        for (CheckBox cb : weekdayCbs) {
            cb.setChecked(false);
        }
    }

    public void selectAll() {
        for (CheckBox cb : weekdayCbs) {
            cb.setChecked(true);
        }
    }
    /**
     * Only checks the given days and never unchecks the others, so call reset first to replace a
     * selection. Indices outside 0–6 are skipped, and a call with no arguments changes nothing.
     */
    public void select(int... index) {
        if (index == null) {
            return;
        }
        LogUtil.d(this, "select() items = " + Arrays.toString(index));
        for (int i : index) {
            if (i >= 0 && i < weekdayCbs.length) {
                weekdayCbs[i].setChecked(true);
            }
        }
    }

    /**
     * Returns the checked day indices in ascending order, Sunday first. With Monday and Friday
     * checked the result is {1, 5}.
     */
    public int[] getSelect() {
        List<Integer> indexList = new LinkedList<>();
        if (weekdayCbs[SUNDAY].isChecked()) {
            indexList.add(SUNDAY);
        }
        if (weekdayCbs[MONDAY].isChecked()) {
            indexList.add(MONDAY);
        }
        if (weekdayCbs[TUESDAY].isChecked()) {
            indexList.add(TUESDAY);
        }
        if (weekdayCbs[WEDNESDAY].isChecked()) {
            indexList.add(WEDNESDAY);
        }
        if (weekdayCbs[THURSDAY].isChecked()) {
            indexList.add(THURSDAY);
        }
        if (weekdayCbs[FRIDAY].isChecked()) {
            indexList.add(FRIDAY);
        }
        if (weekdayCbs[SATURDAY].isChecked()) {
            indexList.add(SATURDAY);
        }
        // With nothing checked, an empty array is returned instead of null.
        if (indexList.isEmpty()) {
            return new int[]{};
        }
        int[] i = new int[indexList.size()];
        for (int ii = 0; ii < indexList.size(); ii++) {
            i[ii] = indexList.get(ii);
        }
        return i;
    }
}
