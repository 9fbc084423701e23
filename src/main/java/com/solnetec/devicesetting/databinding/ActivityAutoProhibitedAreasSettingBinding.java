/*
 * Declares the data binding for the activity_auto_prohibited_areas_setting layout. It holds its
 * header as plain widgets rather than a nested binding, plus a switch item view and a bindable
 * HeaderInfo. The static inflate and bind factories pass through ViewDataBinding with a binding
 * component, defaulting to DataBindingUtil's. A concrete subclass supplies setHeaderInfo.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class ActivityAutoProhibitedAreasSettingBinding extends ViewDataBinding {

    /**
     * These five view fields come from the inflated layout and are set once in the constructor.
     * Unlike the water setting binding, there is no included header binding to forward data to.
     */
    @NonNull
    public final ImageButton btnSettingBack;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView imgAutoProhibitedAreasHeadBg;

    @NonNull
    public final RelativeLayout rlyHead;

    @NonNull
    public final ActionSwitchItemView viewAutoProhibitedAreasSwitch;

    /**
     * Written by the subclass's setHeaderInfo; read back through getHeaderInfo.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Stores each view as passed; _localFieldCount is the number of observed local fields the base
     * class tracks.
     */
    protected ActivityAutoProhibitedAreasSettingBinding(Object _bindingComponent, View _root, int _localFieldCount


            , ImageButton btnSettingBack
            , TextView headerTitle
            , ImageView imgAutoProhibitedAreasHeadBg
            , RelativeLayout rlyHead
            , ActionSwitchItemView viewAutoProhibitedAreasSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnSettingBack = btnSettingBack;

        this.headerTitle = headerTitle;

        this.imgAutoProhibitedAreasHeadBg = imgAutoProhibitedAreasHeadBg;

        this.rlyHead = rlyHead;

        this.viewAutoProhibitedAreasSwitch = viewAutoProhibitedAreasSwitch;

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
     * Uses the default binding component, and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityAutoProhibitedAreasSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit binding component; the layout id determines which binding class is
     * produced.
     */
    @NonNull
    @Deprecated
    public static ActivityAutoProhibitedAreasSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_prohibited_areas_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAutoProhibitedAreasSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so no parent layout params are applied.
     */
    @NonNull
    @Deprecated
    public static ActivityAutoProhibitedAreasSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_prohibited_areas_setting, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static ActivityAutoProhibitedAreasSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoProhibitedAreasSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_auto_prohibited_areas_setting.
        return (ActivityAutoProhibitedAreasSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_auto_prohibited_areas_setting);
    }
}
