/*
 * Declares the data binding for the activity_amount_of_water_setting layout. It exposes the
 * included header binding and four item views as final fields, along with a bindable HeaderInfo.
 * The static inflate and bind factories pass through ViewDataBinding with a binding component,
 * defaulting to DataBindingUtil's. The abstract setHeaderInfo is implemented by a concrete
 * subclass that pushes the value into the header binding.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView;
import com.solnetec.devicesetting.laboratory.widgets.ErrorRightItemView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityAmountOfWaterSettingBinding extends ViewDataBinding {

    /**
     * Binding of the included common header layout; the subclass forwards HeaderInfo and the
     * lifecycle owner to it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;

    @NonNull
    public final ActionSwitchItemView viewAmountOfWaterOnOff;

    @NonNull
    public final ErrorRightItemView viewErrorRightOne;

    @NonNull
    public final ErrorRightItemView viewErrorRightThree;

    @NonNull
    public final ErrorRightItemView viewErrorRightTwo;

    /**
     * Written only by the subclass's setHeaderInfo; read back through getHeaderInfo.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount is the number of observed local fields the base class tracks. Each view
     * argument is stored once and never reassigned.
     */
    protected ActivityAmountOfWaterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount


            , CommonHeaderLayoutBinding headerLayout
            , ActionSwitchItemView viewAmountOfWaterOnOff
            , ErrorRightItemView viewErrorRightOne
            , ErrorRightItemView viewErrorRightThree
            , ErrorRightItemView viewErrorRightTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerLayout = headerLayout;

        this.viewAmountOfWaterOnOff = viewAmountOfWaterOnOff;

        this.viewErrorRightOne = viewErrorRightOne;

        this.viewErrorRightThree = viewErrorRightThree;

        this.viewErrorRightTwo = viewErrorRightTwo;

    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * Uses the default binding component, and attaches the result to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static ActivityAmountOfWaterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant taking an explicit binding component; the layout id fixes which binding class is
     * produced.
     */
    @NonNull
    @Deprecated
    public static ActivityAmountOfWaterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_amount_of_water_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAmountOfWaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so no parent layout params are applied.
     */
    @NonNull
    @Deprecated
    public static ActivityAmountOfWaterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_amount_of_water_setting, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ActivityAmountOfWaterSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAmountOfWaterSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_amount_of_water_setting.
        return (ActivityAmountOfWaterSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_amount_of_water_setting);
    }
}
