package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.util.AttributeSet;

/** The brightness seek bar of the older bulb screens (a SimpleSeekBar). */
public class MSeekBar extends SimpleSeekBar {
    public MSeekBar(Context context) {
        super(context);
    }

    public MSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
