/*
 * Abstract data-binding holder for a firmware history list row. It exposes the row's arrow image,
 * divider, title and description text views and its root layout as fields. It also keeps a
 * bindable SingleFirmwareHistoryViewModel, whose setter the implementation class supplies. The
 * constructor receives views the binding has already located and only stores them.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.ota.viewmodel.SingleFirmwareHistoryViewModel;

public abstract class ItemFirmwareHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView historyDesc;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final RelativeLayout rootLayout;
    @Bindable
    protected SingleFirmwareHistoryViewModel viewModel;

    /**
     * The first RelativeLayout argument is accepted but not stored; only the second one becomes
     * rootLayout.
     */
    protected ItemFirmwareHistoryBinding(Object obj, View view, int i, ImageView imageView, View view2, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView2) {
        super(obj, view, i);
        this.arrowImg = imageView;
        this.divider = view2;
        this.historyTitle = textView;
        this.rootLayout = relativeLayout2;
        this.historyDesc = textView2;
    }

    @Nullable
    public SingleFirmwareHistoryViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations store the model and schedule a rebind so that the row's texts and click
     * handling follow it.
     */
    public abstract void setViewModel(@Nullable SingleFirmwareHistoryViewModel singleFirmwareHistoryViewModel);
}
