/*
 * An abstract data binding for dialog_self_clean_stop_tip that exposes cancel, stop and title
 * TextViews plus one bindable variable, a click proxy from SelfCleanStopTipDialog. Instances come
 * from the static inflate and bind overloads, which delegate to ViewDataBinding with the layout
 * ID. The click proxy stays null until setClick is called on the concrete subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.wetdryvac.dialog.SelfCleanStopTipDialog;

public abstract class DialogSelfCleanStopTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvStop;

    @NonNull
    public final TextView tvTitle;

    /**
     * getClick reads this field directly, so it returns null until the field is assigned.
     */
    @Bindable
    protected SelfCleanStopTipDialog.ClickProxy mClick;

    /**
     * A subclass passes the resolved views in this order, tvCancel, tvStop, then tvTitle, and
     * because all three are TextViews a wrong order would still compile.
     */
    protected DialogSelfCleanStopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvStop, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvStop = tvStop;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public SelfCleanStopTipDialog.ClickProxy getClick() {
        return this.mClick;
    }

    public abstract void setClick(@Nullable SelfCleanStopTipDialog.ClickProxy click);

    /**
     * This overload and the two non-deprecated ones after it supply DataBindingUtil's default
     * component and forward to the variants that name the layout resource.
     */
    @NonNull
    public static DialogSelfCleanStopTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelfCleanStopTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelfCleanStopTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelfCleanStopTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelfCleanStopTipBinding>inflateInternal(inflater, R.layout.dialog_self_clean_stop_tip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSelfCleanStopTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogSelfCleanStopTipBinding>inflateInternal(inflater, R.layout.dialog_self_clean_stop_tip, null, false, component);
    }

    /**
     * The view must be the root of a dialog_self_clean_stop_tip layout, because the result of the
     * base bind is cast to this type.
     */
    @Deprecated
    public static DialogSelfCleanStopTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelfCleanStopTipBinding)bind(component, view, R.layout.dialog_self_clean_stop_tip);
    }
}
