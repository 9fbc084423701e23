/*
 * Declares the typed view fields and the bindable click listener for the activity_other_solutions
 * layout, plus static factories that inflate that layout or bind to an existing view tree. The
 * subclass constructor fills the fields once from the mapped views, and the setter is left to the
 * subclass. The inflate and bind overloads without a component delegate to the ones that take
 * DataBindingUtil's default component.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;

public abstract class ActivityOtherSolutionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierTitle;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llContent1;
    @NonNull
    public final android.widget.TextView tvDescribe;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Backing field for the click variable; getClick returns it, and the abstract setClick is the
     * only way to write it.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * The int is the observed-field count passed on to ViewDataBinding; the view arguments are
     * stored as given.
     */
    protected ActivityOtherSolutionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrierTitle
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llContent1
        , android.widget.TextView tvDescribe
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTitle = barrierTitle;
        this.ivBack = ivBack;
        this.llContent1 = llContent1;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityOtherSolutionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload ends in either inflateInternal or bind with
        // R.layout.activity_other_solutions, so the layout id lives only in the deprecated
        // methods.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherSolutionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOtherSolutionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOtherSolutionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; either way the binding for
        // the layout's root view is returned.
        return (ActivityOtherSolutionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_solutions, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOtherSolutionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return (ActivityOtherSolutionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_solutions, null, false, component);
    }

    @Deprecated
    public static ActivityOtherSolutionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from this layout; the layout id tells
        // the library which binding class to produce.
        return (ActivityOtherSolutionsBinding)bind(component, view, R.layout.activity_other_solutions);
    }
}
