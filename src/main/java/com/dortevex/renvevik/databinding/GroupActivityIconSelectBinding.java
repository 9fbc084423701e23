/*
 * Declares the binding for a layout of five views passed in by the subclass. The constructor
 * stores the start and end text views and the recycler view as public fields. No bindable
 * variables or setters are declared.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupActivityIconSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTextView;
    @NonNull
    public final RecyclerView iconRecyclerView;
    @NonNull
    public final TextView startTextView;
    protected GroupActivityIconSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView describeTv, TextView endTextView, RelativeLayout headerLayout, RecyclerView iconRecyclerView, TextView startTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTextView = endTextView;
        this.iconRecyclerView = iconRecyclerView;
        this.startTextView = startTextView;
    }
}
