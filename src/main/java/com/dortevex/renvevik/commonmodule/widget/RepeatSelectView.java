/*
 * Holds seven day checkboxes: index 0 is the Sunday view, up to index 6 for the Saturday view.
 * select2 checks the given indices, getSelect returns the checked indices in ascending order, and
 * clearSelection unchecks all seven.
 */
package com.dortevex.renvevik.commonmodule.widget;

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
     * The array index doubles as the day value used by select2 and getSelect.
     */
    private CheckBox[] dayBoxes = new CheckBox[7];

    public RepeatSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RepeatSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.repeat_select_layout, this, true);
        dayBoxes[0] = findViewById(R.id.sunday_cb);
        dayBoxes[1] = findViewById(R.id.monday_cb);
        dayBoxes[2] = findViewById(R.id.tuesday_cb);
        dayBoxes[3] = findViewById(R.id.wednesday_cb);
        dayBoxes[4] = findViewById(R.id.thursday_cb);
        dayBoxes[5] = findViewById(R.id.friday_cb);
        dayBoxes[6] = findViewById(R.id.saturday_cb);
    }

    public void clearSelection() {
        for (CheckBox dayBox : dayBoxes) {
            dayBox.setChecked(false);
        }
    }

    /**
     * Only adds checks; boxes already checked stay checked, so call clearSelection first to
     * replace a selection. Indices outside 0 to 6 are skipped, and duplicates are harmless.
     */
    public void select2(int... selections) {
        if (selections == null) {
            return;
        }
        LogUtil.d(this, "select() items = " + Arrays.toString(selections));
        for(int index : selections) {
            if (index >= 0 && index < dayBoxes.length) {
                dayBoxes[index].setChecked(true);
            }
        }
    }

    /**
     * Get selected days.
     */
    public int[] getSelect() {
        // Checks the boxes in index order, so the result is ascending, for example {1, 3, 5} for
        // Monday, Wednesday and Friday.
        List<Integer> selects = new LinkedList<>();
        if (dayBoxes[0].isChecked()) {
            selects.add(0);
        }
        if (dayBoxes[1].isChecked()) {
            selects.add(1);
        }
        if (dayBoxes[2].isChecked()) {
            selects.add(2);
        }
        if (dayBoxes[3].isChecked()) {
            selects.add(3);
        }
        if (dayBoxes[4].isChecked()) {
            selects.add(4);
        }
        if (dayBoxes[5].isChecked()) {
            selects.add(5);
        }
        if (dayBoxes[6].isChecked()) {
            selects.add(6);
        }
        // With nothing checked the result is a zero-length array, never null.
        if (selects.isEmpty()) {
            return new int[0];
        }
        int[] result = new int[selects.size()];
        for (int i = 0; i < selects.size(); i ++) {
            result[i] = selects.get(i);
        }
        return result;
    }
}
