package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scroll view the older bulb screens put their seek bars and colour picker in. */
public class RLScrollView extends ScrollView {
    public RLScrollView(Context context) {
        super(context);
    }

    public RLScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
