/*
 * Abstract data-binding holder for a single-group device row that keeps only the offline mask view
 * as a field. The image, the two text views, the container and the switch view passed to the
 * constructor are not stored. It declares no bindable variable.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;

public abstract class ItemGroupsDeviceSingleBinding extends ViewDataBinding {

    @NonNull
    public final View offlineMask;

    protected ItemGroupsDeviceSingleBinding(Object obj, View view, int i, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, LinearLayout linearLayout, View view2, ProgressSwitchView progressSwitchView) {
        super(obj, view, i);
        this.offlineMask = view2;
    }
}
