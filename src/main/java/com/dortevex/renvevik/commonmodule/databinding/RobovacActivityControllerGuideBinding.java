/*
 * Holds the guide screen's page RecyclerView, its indicator LinearLayout and the skip TextView;
 * the concrete binding's constructor sets each of them once.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the guide pages screen: the pages, their indicator dots and the skip text.
 */
public abstract class RobovacActivityControllerGuideBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout indicatorLl;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSkip;

    /**
     * The three views arrive already found in the inflated layout, and the fields are final, so
     * they never change for this binding.
     */
    protected RobovacActivityControllerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout indicatorLl, RecyclerView recyclerView, TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLl = indicatorLl;
        this.recyclerView = recyclerView;
        this.tvSkip = tvSkip;
    }
}
