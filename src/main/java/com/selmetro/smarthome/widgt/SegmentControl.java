/*
 * Treats each child present at inflation as a segment. A tap marks that child selected and the
 * others unselected, stores the child's index and then reports it to the listener.
 * setSelectedIndex changes the selection without calling the listener.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of segments (its children): tapping one selects it and tells the listener its index. */
public class SegmentControl extends LinearLayout {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private OnSegmentControlClickListener mListener;
    private int mSelectedIndex;

    public SegmentControl(Context context) {
        super(context);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Attaches listeners only to children present when inflation finishes; children added
        // later get no segment behaviour.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the selection before the listener runs, so getSelectedIndex inside
                    // the callback already returns the tapped index.
                    setSelectedIndex(index);
                    if (mListener != null) {
                        mListener.onSegmentControlClick(index);
                    }
                }
            });
        }
        // Applies the starting index, which is 0 unless it was set earlier, to the children's
        // selected state.
        setSelectedIndex(mSelectedIndex);
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        mListener = listener;
    }

    public void setSelectedIndex(int index) {
        // Has no range check: an index outside the children clears every selection but is still
        // stored.
        mSelectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }
}
