/*
 * Holds typed references to the views of the FAQ all-devices screen for code that uses this
 * layout. The constructor receives eight views but stores only five, so appBar, fragmentContainer
 * and resultsRcv get no fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqAllDeviceActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SearchView searchView;

    protected FaqAllDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout appBar, ImageView backButton, RecyclerView fragmentContainer, LinearLayout contentLayout
        , View divider, RecyclerView resultsRcv, RelativeLayout rootLayout, SearchView searchView) {
            // Passes _localFieldCount straight to ViewDataBinding. This layout declares no
            // bindable variables, so only the view references are set here.
            super(_bindingComponent, _root, _localFieldCount);
            this.backButton = backButton;
            this.contentLayout = contentLayout;
            this.divider = divider;
            this.rootLayout = rootLayout;
            this.searchView = searchView;
    }
}
