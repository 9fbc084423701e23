package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The small yellow tip under commonmodule's name, as the layouts and bindings name it: the common
 * module's view.
 */
public class SmallYellowTipView extends com.dortevex.renvevik.common.widget.SmallYellowTipView {

    public SmallYellowTipView(@NonNull Context context) {
        super(context);
    }

    public SmallYellowTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallYellowTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
