/*
 * Declares the typed handle for the account_activity_update_pwd layout. It holds the views the
 * binding locates: two ErrorEditText fields, several TextViews, two ToggleButtons, a Button and
 * the included header binding. It also holds the two bindable variables. Subclasses implement
 * setHeaderInfo and setViewModel to store the variable and schedule a rebind. The static bind and
 * inflate overloads create or attach a binding, using either an explicit binding component or
 * DataBindingUtil's default one.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.erroredit.ErrorEditText;
import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AccountActivityUpdatePwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView describeTv;
    @NonNull
    public final TextView forgotPwdTv;
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final TextView newErrorTv;
    @NonNull
    public final ErrorEditText newPwdEt;
    @NonNull
    public final ToggleButton newVisibleView;
    @NonNull
    public final TextView oldErrorTv;
    @NonNull
    public final ErrorEditText oldPwdEt;
    @NonNull
    public final ToggleButton oldVisibleView;
    @NonNull
    public final Button submitBtn;
    /**
     * Holds the value last stored by the subclass's setHeaderInfo; getHeaderInfo returns it
     * unchanged.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected UpdatePasswordViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The view arguments come from the subclass after the layout is mapped and are stored as
     * given.
     */
    protected AccountActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView describeTv
        , TextView forgotPwdTv
        , CommonHeaderLayoutBinding headerLayout
        , TextView newErrorTv
        , ErrorEditText newPwdEt
        , ToggleButton newVisibleView
        , TextView oldErrorTv
        , ErrorEditText oldPwdEt
        , ToggleButton oldVisibleView
        , Button submitBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeTv = describeTv;
        this.forgotPwdTv = forgotPwdTv;
        this.headerLayout = headerLayout;
        this.newErrorTv = newErrorTv;
        this.newPwdEt = newPwdEt;
        this.newVisibleView = newVisibleView;
        this.oldErrorTv = oldErrorTv;
        this.oldPwdEt = oldPwdEt;
        this.oldVisibleView = oldVisibleView;
        this.submitBtn = submitBtn;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    public abstract void setViewModel(@Nullable UpdatePasswordViewModel ViewModel);
    @Nullable
    public UpdatePasswordViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The cast assumes the view was inflated from account_activity_update_pwd.
     */
    @Deprecated
    public static AccountActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountActivityUpdatePwdBinding)bind(component, view, R.layout.account_activity_update_pwd);
    }
    public static AccountActivityUpdatePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a root and attachToRoot false, the root only supplies layout params to the inflated
     * view.
     */
    @Deprecated
    @NonNull
    public static AccountActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountActivityUpdatePwdBinding)inflateInternal(inflater, R.layout.account_activity_update_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static AccountActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountActivityUpdatePwdBinding)inflateInternal(inflater, R.layout.account_activity_update_pwd, null, false, component);
    }
    @NonNull
    public static AccountActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
