/*
 * Declares the location screen's views that callers can reach, plus two bindable variables, a
 * LocationViewModel and a HeaderInfo, whose setters a subclass must supply.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.account.location.LocationViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class AccountActivityLocationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View searchBackground;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView searchResultsView;

    @NonNull
    public final SearchView searchView;



    @Bindable
    protected LocationViewModel mViewModel;

    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * searchBg is stored as searchBackground and searchViews as searchResultsView.
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass tracks.
     */
    protected AccountActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , View searchBg
        , TextView titleView
        , RecyclerView searchViews
        , RelativeLayout searchParent
        , SearchView searchView
        , TextView titleTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.searchBackground = searchBg;
        this.titleView = titleView;
        this.searchResultsView = searchViews;
        this.searchView = searchView;
    }
    public abstract void setViewModel(@Nullable LocationViewModel viewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
