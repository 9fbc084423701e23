/*
 * Declares the typed views, an included header binding and three bindable variables for the
 * activity_permission_check layout: a click proxy, header info and a permission-check view model.
 * A subclass fills the final view fields once through the protected constructor and supplies the
 * three setters, while the getters here only return the backing fields. The static inflate and
 * bind methods without a component delegate to the overloads that take DataBindingUtil's default
 * component, which inflate or bind using R.layout.activity_permission_check.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.R;
import com.dortevex.configure_v4.PermissionCheckActivity;
import com.dortevex.configure_v4.viewModel.PermissionCheckViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

public abstract class ActivityPermissionCheckBinding extends ViewDataBinding {
    /**
     * Backing field for the click variable, read by getClick and written only through the abstract
     * setClick.
     */
    @Bindable
    protected PermissionCheckActivity.ClickProxy mClick;

    /**
     * Header data for the screen, read by getHeaderInfo and written through the abstract
     * setHeaderInfo.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    @NonNull
    public final Button btNext;

    @NonNull
    public final ConstraintLayout clMultiPermissions;

    @NonNull
    public final ConstraintLayout clSinglePermissions;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    /**
     * Holds a binding for an included layout rather than a view, so the header's own views are
     * reached through this object.
     */
    @NonNull
    public final CommonNewHeaderLayoutBinding headerLayout;

    /**
     * Bindable view model; getMViewModel returns it, and setMViewModel is left abstract.
     */
    @Bindable
    protected PermissionCheckViewModel mMViewModel;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RecyclerView rvPermissionsList;

    @NonNull
    public final RecyclerView rvSingleGuideList;

    @NonNull
    public final TextView tvGuideIntroduce;

    @NonNull
    public final TextView tvGuideTitle;

    @NonNull
    public final TextView tvSingleGuideTitle;

    @NonNull
    public final TextView tvWhy;

    /**
     * The int is the observed-field count passed on to ViewDataBinding; every view and the header
     * binding are stored as given, with no null checks.
     */
    protected ActivityPermissionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btNext, ConstraintLayout clMultiPermissions, ConstraintLayout clSinglePermissions,
            FragmentContainerView fragmentContainerView, CommonNewHeaderLayoutBinding headerLayout, ImageView ivImage,
            RecyclerView rvPermissionsList, RecyclerView rvSingleGuideList, TextView tvGuideIntroduce, TextView tvGuideTitle,
            TextView tvSingleGuideTitle, TextView tvWhy) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.btNext = btNext;
        this.clMultiPermissions = clMultiPermissions;
        this.clSinglePermissions = clSinglePermissions;
        this.fragmentContainerView = fragmentContainerView;
        this.headerLayout = headerLayout;
        this.ivImage = ivImage;
        this.rvPermissionsList = rvPermissionsList;
        this.rvSingleGuideList = rvSingleGuideList;
        this.tvGuideIntroduce = tvGuideIntroduce;
        this.tvGuideTitle = tvGuideTitle;
        this.tvSingleGuideTitle = tvSingleGuideTitle;
        this.tvWhy = tvWhy;
    }

    /**
     * The setters have no body here, so assigning a variable and refreshing views both depend on
     * the implementing class; the getters never trigger a rebind.
     */
    public abstract void setClick(@Nullable PermissionCheckActivity.ClickProxy Click);

    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);

    @Nullable
    public PermissionCheckActivity.ClickProxy getClick() {
        return mClick;
    }

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @Nullable
    public PermissionCheckViewModel getMViewModel() {
        return mMViewModel;
    }

    public abstract void setMViewModel(@Nullable PermissionCheckViewModel MViewModel);

    @NonNull
    public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; the deprecated four-argument overload is the one
        // that actually inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPermissionCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; either way the binding for
        // the layout's root view is returned.
        return (ActivityPermissionCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_check, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, giving a root view the caller adds later, for
        // example as an activity's content view.
        return (ActivityPermissionCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_check, null, false, component);
    }

    @Deprecated
    public static ActivityPermissionCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout; the cast relies on
        // that layout id matching this binding type.
        return (ActivityPermissionCheckBinding)bind(component, view, R.layout.activity_permission_check);
    }
}
