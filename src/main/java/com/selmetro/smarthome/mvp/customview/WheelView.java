/*
 * Wraps the LoopView wheel in a string-list API. setData hands the list to LoopView and also keeps
 * it, so that a selected index can be turned back into its text. setOnSelectListener adapts
 * LoopView's item listener to OnSelectListener.
 */
package com.selmetro.smarthome.mvp.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.dranetor.ui.widget.wheelview.LoopView;
import com.dranetor.ui.widget.wheelview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/** The older screens' wheel picker (hour, minute, am/pm, language, period) on the app's LoopView. */
public class WheelView extends LoopView {

    /** Told the item the wheel settles on (endSelect) and, while it turns, the one it passes (selecting). */
    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private List<String> data = new ArrayList<>();

    public void setData(List<String> data) {
        // A null list becomes an empty one, so later lookups by index find nothing instead of
        // failing.
        this.data = data == null ? new ArrayList<String>() : data;
        setItems(this.data);
    }

    public void setDefault(int index) {
        setInitPosition(index);
        setCurrentPosition(index);
    }

    public int getSelected() {
        return getSelectedItem();
    }

    public String getSelectedText() {
        int i = getSelectedItem();
        // An index outside the kept list, such as -1, gives "".
        return i >= 0 && i < items().size() ? items().get(i) : "";
    }

    private List<String> items() {
        return data;
    }

    public void setOnSelectListener(final OnSelectListener listener) {
        // Each index LoopView reports goes to endSelect with its text, or with "" when it is out
        // of range; with a null listener the callback does nothing.
        setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (listener != null) {
                    listener.endSelect(index, index >= 0 && index < items().size() ? items().get(index) : "");
                }
            }
        });
    }
}
