package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label with a state mark before it (a dot or ring of the state's colour). Each state's mark and
 * text colour are registered with addOrUpdateStateRes, which also shows that state.
 */
public class StateIcon extends AppCompatTextView {
    private final SparseArray<StateRes> mStates = new SparseArray<>();

    public StateIcon(Context context) {
        super(context);
    }

    public StateIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOrUpdateStateRes(int state, StateRes res) {
        mStates.put(state, res);
        setState(state);
    }

    public void setState(int state) {
        StateRes res = mStates.get(state);
        if (res == null) {
            return;
        }
        res.icon.setBounds(0, 0, res.icon.getIntrinsicWidth(), res.icon.getIntrinsicHeight());
        setCompoundDrawables(res.icon, null, null, null);
        setCompoundDrawablePadding((int) (res.paddingDp * getResources().getDisplayMetrics().density));
        setTextColor(getResources().getColor(res.textColorRes));
    }

    /** A state's mark, its text colour resource and the gap (dp) between mark and text. */
    public static class StateRes {
        final Drawable icon;
        final int textColorRes;
        final int paddingDp;

        public StateRes(Drawable icon, int textColorRes, int paddingDp) {
            this.icon = icon;
            this.textColorRes = textColorRes;
            this.paddingDp = paddingDp;
        }
    }
}
