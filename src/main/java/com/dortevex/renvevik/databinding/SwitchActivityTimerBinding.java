/*
 * Holds the timer screen's views as final fields, plus two bindable variables: the header info and
 * the timer view model. A subclass passes each view to the protected constructor, in the parameter
 * order, and implements the two setters. The getters return the protected fields, which are null
 * until assigned. inflate builds switch_activity_timer with no parent, so the caller must attach
 * the returned binding's root itself.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dranetor.ui.widget.wheelview.LoopView;
import com.dortevex.renvevik.smartswitch.vmodel.SwitchTimerVModel;

/**
 * Binding of switch_activity_timer (written from its Impl and layout): the switch's count-down
 * timer screen.
 */
public abstract class SwitchActivityTimerBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelBtn;
    /**
     * The included common header's own binding rather than a view; its views are reached through
     * it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final TextView hourText;
    @NonNull
    public final TextView fakeCountDownText;
    @NonNull
    public final LoopView hourWheelView;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ImageView offIconView;
    @NonNull
    public final ImageView onIconView;
    /**
     * Typed as a plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View loopViewBg;
    @NonNull
    public final LoopView minuteWheelView;
    @NonNull
    public final TextView minUnitTv;
    @NonNull
    public final TextView offIconText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView onIconText;
    @NonNull
    public final TextView hourLabelText;
    @NonNull
    public final TextView promptTv;
    @NonNull
    public final SmallYellowTipView tipView;
    @NonNull
    public final Button startBtn;
    @NonNull
    public final TitleScrollView titleScrollView;
    @NonNull
    public final TextView descriptionText;

    /**
     * Marked bindable so a change can be announced to the views that read it; both may be null.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    @Bindable
    protected SwitchTimerVModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views are
     * passed in from its bindings array, and each is stored in the field of the same name.
     */
    protected SwitchActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelBtn
        , CommonHeaderLayoutBinding headerBinding
        , TextView hourText
        , TextView fakeCountDownText
        , LoopView hourWheelView
        , TextView unitText
        , ImageView offIconView
        , ImageView onIconView
        , View loopViewBg
        , LoopView minuteWheelView
        , TextView minUnitTv
        , TextView offIconText
        , TextView stateText
        , TextView onIconText
        , TextView hourLabelText
        , TextView promptTv
        , SmallYellowTipView tipView
        , Button startBtn
        , TitleScrollView titleScrollView
        , TextView descriptionText
    ) {
        // The base class must be set up with the root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.headerBinding = headerBinding;
        this.hourText = hourText;
        this.fakeCountDownText = fakeCountDownText;
        this.hourWheelView = hourWheelView;
        this.unitText = unitText;
        this.offIconView = offIconView;
        this.onIconView = onIconView;
        this.loopViewBg = loopViewBg;
        this.minuteWheelView = minuteWheelView;
        this.minUnitTv = minUnitTv;
        this.offIconText = offIconText;
        this.stateText = stateText;
        this.onIconText = onIconText;
        this.hourLabelText = hourLabelText;
        this.promptTv = promptTv;
        this.tipView = tipView;
        this.startBtn = startBtn;
        this.titleScrollView = titleScrollView;
        this.descriptionText = descriptionText;
    }

    /**
     * Implemented by the subclass; null is accepted and leaves headerInfo empty for the layout.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable SwitchTimerVModel viewModel);

    @Nullable
    public SwitchTimerVModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SwitchActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, using the app's default binding
        // component. The cast holds because the binding created for this layout extends this
        // class.
        return (SwitchActivityTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.switch_activity_timer, null, false, DataBindingUtil.getDefaultComponent());
    }
}
