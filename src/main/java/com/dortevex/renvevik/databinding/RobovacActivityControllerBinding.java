/*
 * Abstract data-binding base for the controller screen that holds its views, including the nested
 * header binding and several custom widgets, plus three bindable variables. A concrete subclass
 * resolves each view and passes it in through the protected constructor in a fixed order. It also
 * implements the three abstract setters, which are expected to write the matching protected fields
 * and schedule a pass. The class has no getters for the variables and no inflate or bind helpers,
 * so every instance comes from its subclass. It observes nothing itself; localFieldCount is passed
 * through to ViewDataBinding as given.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.robovac.ui.widget.Battery;
import com.dortevex.renvevik.robovac.ui.widget.ModeTurntable;
import com.dortevex.renvevik.robovac.ui.widget.Ripple;
import com.dortevex.renvevik.robovac.ui.widget.RoundControlPanel;
import com.dortevex.renvevik.robovac.vmodel.RobovacControllerViewModel;

/**
 * Base binding of robovac_activity_controller: its views in the order the Impl hands them in, and
 * the three variables the Impl sets.
 */
public abstract class RobovacActivityControllerBinding extends ViewDataBinding {
    /**
     * A custom widget from the robovac package rather than a framework view.
     */
    @NonNull
    public final Battery battery;
    @NonNull
    public final TextView boostIqText;
    /**
     * Several entries here, such as this one, are typed only as View, so no subtype methods are
     * available on them.
     */
    @NonNull
    public final View findMeEntryView;
    /**
     * A nested binding; the header's own views and variables are reached through it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final TextView cleanModeText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final View findMeBgView;
    @NonNull
    public final TextView pauseText;
    @NonNull
    public final View tipView;
    @NonNull
    public final TextView rechargeText;
    @NonNull
    public final View loadingView;
    @NonNull
    public final TextView maxText;
    /**
     * Two ConstraintLayouts are stored; nothing here relates them to the views that follow.
     */
    @NonNull
    public final ConstraintLayout menuCl;
    @NonNull
    public final ConstraintLayout controlLayout;
    /**
     * ModeTurntable, Ripple and RoundControlPanel are custom widgets from the robovac package.
     */
    @NonNull
    public final ModeTurntable modeTurntable;
    @NonNull
    public final TextView cleanModeEntryText;
    @NonNull
    public final TextView cleanModeTipText;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final Ripple ripple;
    @NonNull
    public final RoundControlPanel roundControlPanel;
    @NonNull
    public final TextView scheduleText;
    @NonNull
    public final TextView cleanModeNameText;
    @NonNull
    public final TextView standardText;
    @NonNull
    public final TextView powerLevelText;

    @Bindable
    protected AlertModel mAlertModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected RobovacControllerViewModel mViewModel;

    /**
     * Arguments are positional; with many TextView and View parameters, a subclass that swaps two
     * of them compiles but assigns the wrong views.
     */
    protected RobovacActivityControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Battery battery, TextView boostIqText, View findMeEntryView, CommonHeaderLayoutBinding headerLayout,
            TextView cleanModeText, TextView errorText, View findMeBgView, TextView pauseText, View tipView,
            TextView rechargeText, View loadingView, TextView maxText, ConstraintLayout menuCl,
            ConstraintLayout controlLayout, ModeTurntable modeTurntable, TextView cleanModeEntryText,
            TextView cleanModeTipText, TextView statusTextView, Ripple ripple, RoundControlPanel roundControlPanel,
            TextView scheduleText, TextView cleanModeNameText, TextView standardText, TextView powerLevelText) {
        // localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.battery = battery;
        this.boostIqText = boostIqText;
        this.findMeEntryView = findMeEntryView;
        this.headerLayout = headerLayout;
        this.cleanModeText = cleanModeText;
        this.errorText = errorText;
        this.findMeBgView = findMeBgView;
        this.pauseText = pauseText;
        this.tipView = tipView;
        this.rechargeText = rechargeText;
        this.loadingView = loadingView;
        this.maxText = maxText;
        this.menuCl = menuCl;
        this.controlLayout = controlLayout;
        this.modeTurntable = modeTurntable;
        this.cleanModeEntryText = cleanModeEntryText;
        this.cleanModeTipText = cleanModeTipText;
        this.statusTextView = statusTextView;
        this.ripple = ripple;
        this.roundControlPanel = roundControlPanel;
        this.scheduleText = scheduleText;
        this.cleanModeNameText = cleanModeNameText;
        this.standardText = standardText;
        this.powerLevelText = powerLevelText;
    }

    /**
     * Abstract; the subclass decides how the alert model reaches the views.
     */
    public abstract void setAlertModel(@Nullable AlertModel alertModel);

    /**
     * Abstract; the subclass is expected to forward the value to the nested header binding.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    /**
     * Abstract; the subclass stores the view model and binds from it.
     */
    public abstract void setViewModel(@Nullable RobovacControllerViewModel viewModel);
}
