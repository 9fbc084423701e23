/*
 * Declares the views and bindable variables of the second product reset layout, and the static
 * ways to create its binding: by inflating that layout or by attaching to a view that is already
 * inflated. The view fields are fixed at construction. The three variables are meant to change
 * only through the abstract setters, which the implementing class fills in and which also schedule
 * rebinds.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;
import com.dortevex.configure.ui.activity.ProductResetTwoActivity;
import com.dortevex.configure.ui.viewModel.ProductResetViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

public abstract class ActivityProductResetTwoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btNext;
    @NonNull
    public final CheckBox cbStatus;
    @NonNull
    public final ConstraintLayout clStep;
    /**
     * Holds the binding of the included header layout, not its root view; steps below works the
     * same way.
     */
    @NonNull
    public final CommonNewHeaderLayoutBinding headerLayout;
    @NonNull
    public final SimpleDraweeView ivImage;
    @NonNull
    public final RecyclerView rvStep;
    @NonNull
    public final ConfigureNetworkStepBinding steps;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected HeaderInfo mHeaderInfo;
    /**
     * The implementation's binding pass and click handlers read these fields directly; assigning
     * them other than through the setters sets no dirty bit, so no rebind is scheduled.
     */
    @Bindable
    protected ProductResetTwoActivity.ClickProxy mClick;
    @Bindable
    protected ProductResetViewModel mMViewModel;

    /**
     * _localFieldCount goes to the base class, which uses it to size its table of observed fields;
     * the views are stored as given, without checks.
     */
    protected ActivityProductResetTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNext, CheckBox cbStatus, ConstraintLayout clStep, CommonNewHeaderLayoutBinding headerLayout, SimpleDraweeView ivImage, RecyclerView rvStep, ConfigureNetworkStepBinding steps, Guideline topGuideline, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.cbStatus = cbStatus;
        this.clStep = clStep;
        this.headerLayout = headerLayout;
        this.ivImage = ivImage;
        this.rvStep = rvStep;
        this.steps = steps;
        this.topGuideline = topGuideline;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the value and request a rebind; the getter returns the stored value,
     * which is null until set.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    public abstract void setClick(@Nullable ProductResetTwoActivity.ClickProxy Click);
    @Nullable
    public ProductResetTwoActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setMViewModel(@Nullable ProductResetViewModel MViewModel);
    @Nullable
    public ProductResetViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static ActivityProductResetTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; if attachToRoot is true, the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductResetTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ActivityProductResetTwoBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Inflates with no parent, so no parent's layout parameters are applied.
        return inflateInternal(inflater, R.layout.activity_product_reset_two, null, false, component);
    }
    @Deprecated
    @NonNull

    public static ActivityProductResetTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_product_reset_two, root, attachToRoot, component);
    }

    public static ActivityProductResetTwoBinding bind(@NonNull View view) {
        // The view must come from activity_product_reset_two, since that layout id, passed below,
        // picks the binding class that is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ActivityProductResetTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductResetTwoBinding) bind(component, view, R.layout.activity_product_reset_two);
    }

}
