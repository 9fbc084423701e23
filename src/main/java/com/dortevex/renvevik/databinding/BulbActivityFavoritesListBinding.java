/*
 * Declares the fields of a favorites-list screen: a TitleRecyclerView and a bindable header info.
 * Subclasses implement setters for the header info and a BulbFavoritesListViewModel.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesListViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TitleRecyclerView;

public abstract class BulbActivityFavoritesListBinding extends ViewDataBinding {

    @NonNull
    public final TitleRecyclerView recyclerView;
    /**
     * Unlike the other binding bases, this field has no m prefix, and subclasses assign header
     * info under this name.
     */
    @Bindable
    protected HeaderInfo headerInfo;

    protected BulbActivityFavoritesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    /**
     * This base declares no field for the view model, so a subclass must keep it itself.
     */
    public abstract void setViewModel(@Nullable BulbFavoritesListViewModel viewModel);
}
