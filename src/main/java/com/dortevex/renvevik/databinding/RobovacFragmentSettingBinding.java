/*
 * Abstract data-binding base for the settings fragment that holds its rows and dividers and gives
 * static inflate and bind entry points. The public overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take a component.
 * Those pass the layout id to ViewDataBinding.inflateInternal or bind, which build the concrete
 * subclass. That subclass resolves each view and passes it to the protected constructor. The base
 * only stores the views and holds no variables or observed fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

/**
 * Abstract binding for robovac_fragment_setting: the settings rows and their dividers, no variables.
 */
public abstract class RobovacFragmentSettingBinding extends ViewDataBinding {

    /**
     * The one ImageView among the stored views.
     */
    @NonNull
    public final ImageView fmArrow;

    /**
     * The dividers are typed only as View, so callers can change things like their visibility but
     * use no subtype methods.
     */
    @NonNull
    public final View maintenanceDivider;

    @NonNull
    public final View robovacCleanedHistoryDivider;

    /**
     * The rows are TextViews, apart from the voice row below, which is a RelativeLayout.
     */
    @NonNull
    public final TextView robovacCleanedHistorySetting;

    @NonNull
    public final TextView robovacCleaningSetting;

    @NonNull
    public final View robovacCleaningSettingDivider;

    @NonNull
    public final TextView robovacDoNotDisturb;

    @NonNull
    public final View robovacDoNotDisturbDivider;

    @NonNull
    public final TextView robovacFindMe;

    @NonNull
    public final TextView robovacMaintenance;

    @NonNull
    public final TextView robovacManualControls;

    @NonNull
    public final TextView robovacMopSetting;

    @NonNull
    public final View robovacMopSettingDivider;

    @NonNull
    public final TextView robovacUnitsSetting;

    @NonNull
    public final View robovacUnitsSettingDivider;

    /**
     * The only row typed as a RelativeLayout; voiceDot is stored as a separate field.
     */
    @NonNull
    public final RelativeLayout robovacVoiceSetting;

    /**
     * A TextView, not an ImageView, despite its name.
     */
    @NonNull
    public final TextView voiceDot;

    /**
     * Arguments are positional; many share the TextView or View type, so a subclass passing two of
     * them swapped compiles but assigns the wrong views.
     */
    protected RobovacFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView fmArrow,
        View maintenanceDivider,
        View robovacCleanedHistoryDivider,
        TextView robovacCleanedHistorySetting,
        TextView robovacCleaningSetting,
        View robovacCleaningSettingDivider,
        TextView robovacDoNotDisturb,
        View robovacDoNotDisturbDivider,
        TextView robovacFindMe,
        TextView robovacMaintenance,
        TextView robovacManualControls,
        TextView robovacMopSetting,
        View robovacMopSettingDivider,
        TextView robovacUnitsSetting,
        View robovacUnitsSettingDivider,
        RelativeLayout robovacVoiceSetting,
        TextView voiceDot) {
        // localFieldCount is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.fmArrow = fmArrow;
        this.maintenanceDivider = maintenanceDivider;
        this.robovacCleanedHistoryDivider = robovacCleanedHistoryDivider;
        this.robovacCleanedHistorySetting = robovacCleanedHistorySetting;
        this.robovacCleaningSetting = robovacCleaningSetting;
        this.robovacCleaningSettingDivider = robovacCleaningSettingDivider;
        this.robovacDoNotDisturb = robovacDoNotDisturb;
        this.robovacDoNotDisturbDivider = robovacDoNotDisturbDivider;
        this.robovacFindMe = robovacFindMe;
        this.robovacMaintenance = robovacMaintenance;
        this.robovacManualControls = robovacManualControls;
        this.robovacMopSetting = robovacMopSetting;
        this.robovacMopSettingDivider = robovacMopSettingDivider;
        this.robovacUnitsSetting = robovacUnitsSetting;
        this.robovacUnitsSettingDivider = robovacUnitsSettingDivider;
        this.robovacVoiceSetting = robovacVoiceSetting;
        this.voiceDot = voiceDot;
    }

    @NonNull
    public static RobovacFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set through DataBindingUtil, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RobovacFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and takes no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RobovacFragmentSettingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated robovac_fragment_setting, since bind matches
        // against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RobovacFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the data-binding library pick the binding class generated for this
        // layout.
        return ViewDataBinding.<RobovacFragmentSettingBinding>inflateInternal(inflater, R.layout.robovac_fragment_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RobovacFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attach.
        return ViewDataBinding.<RobovacFragmentSettingBinding>inflateInternal(inflater, R.layout.robovac_fragment_setting, null, false, component);
    }

    @Deprecated
    public static RobovacFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the call is tied to this class's layout id.
        return (RobovacFragmentSettingBinding)bind(component, view, R.layout.robovac_fragment_setting);
    }
}
