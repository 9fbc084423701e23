/*
 * Declares typed references to the views of the account_activity_reset_password_two layout: a
 * password edit text, a toggle button, an error text view, a submit button, a scroll view, a
 * linear layout and the included header binding. The static inflate and bind methods resolve that
 * layout by resource id and cast the result to this type. The only bindable variable is the
 * header's HeaderInfo, applied by a subclass on rebind.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.erroredit.ErrorEditText;
import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityResetPasswordTwoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final TitleScrollView editScrollview;
    /**
     * A nested binding for the included header rather than a view; header text is set through its
     * own variables.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final TextView passwordErrorTv;
    @NonNull
    public final ErrorEditText pwdEt;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final ToggleButton visibleView;
    /**
     * Written only through the abstract setHeaderInfo, so the subclass can flag it dirty and
     * rebind. A direct assignment would leave the header unchanged.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * The views arrive already resolved from the inflated hierarchy, and _localFieldCount is the
     * number of observables the subclass can register.
     */
    protected AccountActivityResetPasswordTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout editLayout, TitleScrollView editScrollview, CommonHeaderLayoutBinding headerLayout,
            TextView passwordErrorTv, ErrorEditText pwdEt, Button submitBtn, ToggleButton visibleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.editScrollview = editScrollview;
        this.headerLayout = headerLayout;
        this.passwordErrorTv = passwordErrorTv;
        this.pwdEt = pwdEt;
        this.submitBtn = submitBtn;
        this.visibleView = visibleView;
    }

    /**
     * Implementations must store the value and schedule a rebind. null is passed through to the
     * header.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent, so the returned root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false leaves attaching the root view to the caller.
        return (AccountActivityResetPasswordTwoBinding) inflateInternal(inflater, R.layout.account_activity_reset_password_two, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (AccountActivityResetPasswordTwoBinding) inflateInternal(inflater, R.layout.account_activity_reset_password_two, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of a hierarchy inflated from this layout, because the binding is
     * looked up by this layout's id.
     */
    public static AccountActivityResetPasswordTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityResetPasswordTwoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (AccountActivityResetPasswordTwoBinding) bind(_bindingComponent, view, R.layout.account_activity_reset_password_two);
    }
}
