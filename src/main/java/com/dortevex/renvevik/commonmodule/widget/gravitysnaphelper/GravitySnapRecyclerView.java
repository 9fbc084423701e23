package com.dortevex.renvevik.commonmodule.widget.gravitysnaphelper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * A list that snaps its items into place when a fling or drag ends.
 */
public class GravitySnapRecyclerView extends OrientationAwareRecyclerView {

    public GravitySnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GravitySnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinearSnapHelper().attachToRecyclerView(this);
    }
}
