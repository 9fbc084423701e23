/*
 * Declares the binding contract for the manual control screen. It exposes public handles to the
 * title and subtitle text views, the included header binding and a RoundControlView. It also holds
 * two bindable variables, a HeaderInfo and a RobovacManualControllerViewModel, which a subclass
 * sets through the abstract setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.RoundControlView;
import com.dortevex.renvevik.robovac.vmodel.RobovacManualControllerViewModel;

public abstract  class RobovacActivityManualControlsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CommonHeaderLayoutBinding header;
    @NonNull
    public final RoundControlView controlView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    protected HeaderInfo headerInfo;
    /**
     * Bindable, so notifyPropertyChanged for it reaches observers; the subclass writes it in
     * setViewModel and reads its observable fields during binding.
     */
    @Bindable
    protected RobovacManualControllerViewModel viewModel;
    protected RobovacActivityManualControlsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , CommonHeaderLayoutBinding header
        , RoundControlView controlView
        , TextView subtitleView
    ) {
        // The root and the local field count go to ViewDataBinding first; the views are then
        // stored for callers and subclasses.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.header = header;
        this.controlView = controlView;
        this.subtitleView = subtitleView;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    public abstract void setViewModel(@Nullable RobovacManualControllerViewModel viewModel);

}
