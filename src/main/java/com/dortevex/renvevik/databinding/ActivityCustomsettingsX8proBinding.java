/*
 * Declares typed references to the views of the activity_customsettings_x8pro layout, two bindable
 * variables, and the static entry points that build the binding. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Every view field is final and set once by the
 * constructor, which a concrete subclass calls with all the views. The HeaderInfo and
 * CustomsettingsViewModel values live in protected fields: the subclass's setters write them and
 * the getters here read them back.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.CustomsettingsViewModel;
import com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

/**
 * ActivityCustomsettingsX8proBindingImpl implements the two abstract setters by storing each value
 * in the protected fields below.
 */
public abstract class ActivityCustomsettingsX8proBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout customLl;
    @NonNull
    public final LinearLayout customSettingsLl;
    @NonNull
    public final FrameLayout customSettingsResetFl;
    @NonNull
    public final ImageView customSettingsResetIv;
    @NonNull
    public final RadioButton customsettingCleaningModeRb;
    @NonNull
    public final RadioButton customsettingCleaningOrderRb;
    @NonNull
    public final TextView customsettingDetailTv;
    @NonNull
    public final TextView customsettingSaveTv;
    @NonNull
    public final TextView customsettingsPowerTv;
    @NonNull
    public final TextView customsettingsWaterTv;
    @NonNull
    public final DrawMapImageView imageView;
    @NonNull
    public final LinearLayout llCleanmodel;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llWatermodel;
    @NonNull
    public final ZzcProgressBar progressBarModleClean;
    @NonNull
    public final ZzcProgressBar progressBarModleWater;
    /**
     * rbOne, rbTwo and rgFrag are what this layout adds over the plain custom-settings binding.
     * The subclass reads them from slots 16, 15 and 14.
     */
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbTwo;
    @NonNull
    public final RadioGroup rgFrag;
    /**
     * Receives the root view itself (slot 0 of the mapped array), not one of its children.
     */
    @NonNull
    public final LinearLayout robovacRootview;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final ImageView titleStartIcon;
    @NonNull
    public final TextView titleTv;
    /**
     * Marks the variable as a bindable property. The subclass's setVariable maps a numeric id to
     * the setter for each of these fields.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected CustomsettingsViewModel mViewModel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, and the subclass passes 0. Each view
     * parameter is stored unchanged in the field of the same name, so the order of the subclass's
     * arguments must follow this parameter list exactly.
     */
    protected ActivityCustomsettingsX8proBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout customLl, LinearLayout customSettingsLl, FrameLayout customSettingsResetFl,
        ImageView customSettingsResetIv, RadioButton customsettingCleaningModeRb,
        RadioButton customsettingCleaningOrderRb, TextView customsettingDetailTv,
        TextView customsettingSaveTv, TextView customsettingsPowerTv, TextView customsettingsWaterTv,
        DrawMapImageView imageView, LinearLayout llCleanmodel, LinearLayout llContent,
        LinearLayout llTitle, LinearLayout llWatermodel, ZzcProgressBar progressBarModleClean,
        ZzcProgressBar progressBarModleWater, RadioButton rbOne, RadioButton rbTwo,
        RadioGroup rgFrag, LinearLayout robovacRootview, LinearLayout titleLayout,
        ImageView titleStartIcon, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customLl = customLl;
        this.customSettingsLl = customSettingsLl;
        this.customSettingsResetFl = customSettingsResetFl;
        this.customSettingsResetIv = customSettingsResetIv;
        this.customsettingCleaningModeRb = customsettingCleaningModeRb;
        this.customsettingCleaningOrderRb = customsettingCleaningOrderRb;
        this.customsettingDetailTv = customsettingDetailTv;
        this.customsettingSaveTv = customsettingSaveTv;
        this.customsettingsPowerTv = customsettingsPowerTv;
        this.customsettingsWaterTv = customsettingsWaterTv;
        this.imageView = imageView;
        this.llCleanmodel = llCleanmodel;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.llWatermodel = llWatermodel;
        this.progressBarModleClean = progressBarModleClean;
        this.progressBarModleWater = progressBarModleWater;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rgFrag = rgFrag;
        this.robovacRootview = robovacRootview;
        this.titleLayout = titleLayout;
        this.titleStartIcon = titleStartIcon;
        this.titleTv = titleTv;
    }

    /**
     * Abstract, so the subclass decides what assignment does. getHeaderInfo returns whatever was
     * last stored, and null before any call.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    public abstract void setViewModel(@Nullable CustomsettingsViewModel viewModel);

    @Nullable
    public CustomsettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCustomsettingsX8proBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. When attachToRoot is
        // true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomsettingsX8proBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_customsettings_x8pro with the given parent and returns the
        // binding created for the new tree.
        return ViewDataBinding.<ActivityCustomsettingsX8proBinding>inflateInternal(inflater, R.layout.activity_customsettings_x8pro, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomsettingsX8proBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomsettingsX8proBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // the caller must attach it.
        return ViewDataBinding.<ActivityCustomsettingsX8proBinding>inflateInternal(inflater, R.layout.activity_customsettings_x8pro, null, false, component);
    }

    public static ActivityCustomsettingsX8proBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomsettingsX8proBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for an existing view by layout id; the view is expected to be the
        // root of activity_customsettings_x8pro.
        return (ActivityCustomsettingsX8proBinding)bind(component, view, R.layout.activity_customsettings_x8pro);
    }
}
