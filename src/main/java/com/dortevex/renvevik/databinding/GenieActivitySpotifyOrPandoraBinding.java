/*
 * Declares the binding type for a layout with a start icon and a RecyclerView, exposing both as
 * public final fields; the layout has no binding variables.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GenieActivitySpotifyOrPandoraBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView startIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected GenieActivitySpotifyOrPandoraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView startIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.recyclerView = recyclerView;
    }
}
