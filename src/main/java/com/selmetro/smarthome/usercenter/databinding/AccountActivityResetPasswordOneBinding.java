/*
 * Declares typed references to the views of the account_activity_reset_password_one layout: two
 * error-capable edit texts, a countdown button, text views, an image view, a button, a scroll
 * view, a linear layout and an included header binding. The static inflate and bind methods
 * resolve that layout by its resource id and cast the result to this type. The two bindable
 * variables, a HeaderInfo and a PhoneResetPwdViewModel, are held here. The subclass's setters
 * store them and push their values to the views on the next rebind.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.countdown.CountdownButton;
import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityResetPasswordOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountErrorTv;
    @NonNull
    public final TextView codeErrorTv;
    @NonNull
    public final ErrorEditText codeEt;
    @NonNull
    public final CountdownButton countdown;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final TitleScrollView editScrollview;
    /**
     * Holds the binding of the included header layout rather than a view, so header content is
     * driven through that binding's own variables.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final ImageView phoneClose;
    @NonNull
    public final PhoneNoErrorEditText phoneEt;
    @NonNull
    public final Button submitBtn;
    /**
     * Set only through the abstract setHeaderInfo, so the subclass can mark it dirty and schedule
     * a rebind. Assigning the field directly would update no view.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected PhoneResetPwdViewModel mViewModel;

    /**
     * The caller passes views it has already resolved from the inflated hierarchy.
     * _localFieldCount is how many observable fields the subclass can register for change
     * callbacks.
     */
    protected AccountActivityResetPasswordOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountErrorTv, TextView codeErrorTv, ErrorEditText codeEt, CountdownButton countdown,
            LinearLayout editLayout, TitleScrollView editScrollview, CommonHeaderLayoutBinding headerLayout,
            ImageView phoneClose, PhoneNoErrorEditText phoneEt, Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountErrorTv = accountErrorTv;
        this.codeErrorTv = codeErrorTv;
        this.codeEt = codeEt;
        this.countdown = countdown;
        this.editLayout = editLayout;
        this.editScrollview = editScrollview;
        this.headerLayout = headerLayout;
        this.phoneClose = phoneClose;
        this.phoneEt = phoneEt;
        this.submitBtn = submitBtn;
    }

    /**
     * Implementations must store the value and request a rebind. null is allowed and reaches the
     * header binding as null.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * Implementations store the view model and re-read all of its observables on the next rebind.
     * Passing null leaves the views bound to default values.
     */
    public abstract void setViewModel(@Nullable PhoneResetPwdViewModel viewModel);

    @Nullable
    public PhoneResetPwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the application's default binding component and no parent, so the returned root is
     * unattached.
     */
    @NonNull
    public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the single-argument form, but lets the caller supply a parent for layout params and
     * choose whether to attach to it.
     */
    @NonNull
    public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller must add the root view
        // itself, for example through setContentView.
        return (AccountActivityResetPasswordOneBinding) inflateInternal(inflater, R.layout.account_activity_reset_password_one, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (AccountActivityResetPasswordOneBinding) inflateInternal(inflater, R.layout.account_activity_reset_password_one, root, attachToRoot, _bindingComponent);
    }

    /**
     * The view must be the root of a hierarchy inflated from this layout, because the lookup is
     * keyed on this layout's resource id.
     */
    public static AccountActivityResetPasswordOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityResetPasswordOneBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (AccountActivityResetPasswordOneBinding) bind(_bindingComponent, view, R.layout.account_activity_reset_password_one);
    }
}
