/*
 * Base type for the FAQ list item binding. It holds the item's arrow image, dividers, root layout
 * and question text as public final view fields, which the subclass constructor fills from its
 * mapped views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceFaqAdapterItemDataBinding extends ViewDataBinding {
    protected DeviceFaqAdapterItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImg
        , View divider
        , RelativeLayout historyTitle
        , RelativeLayout rootLayout
        , TextView question
        , View tabDivider
    ) {
        // The superclass receives the binding component, the root and the number of observed local
        // fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.question = question;
        this.tabDivider = tabDivider;
    }
    // views
    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView question;
    @NonNull
    public final View tabDivider;
}
