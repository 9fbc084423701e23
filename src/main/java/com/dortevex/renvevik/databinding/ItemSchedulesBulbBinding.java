/*
 * Abstract data-binding holder for a bulb schedule row whose root is a SwipeMenuLayout. It keeps
 * that root and the arrow image as fields. It drops the other views handed to it: the repeat and
 * time texts, the switch, the inner layout and the delete text.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

public abstract class ItemSchedulesBulbBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final SwipeMenuLayout rootLayout;

    protected ItemSchedulesBulbBinding(Object obj, View view, int i, ImageView imageView, TextView textView, SwitchView switchView, TextView textView2, RelativeLayout relativeLayout, SwipeMenuLayout swipeMenuLayout, TextView textView3) {
        super(obj, view, i);
        this.arrowImg = imageView;
        this.rootLayout = swipeMenuLayout;
    }
}
