/*
 * Declares the typed view references and bindable variables for a verification-code login layout,
 * plus static factories that inflate or bind account_activity_verifcode_login and cast the result
 * to this type. The constructor receives every view from a concrete subclass and stores it in a
 * final field. setHeaderInfo and setViewModel are left to that subclass. The getters return the
 * protected fields directly, so they are null until a subclass assigns them.
 */
package com.selmetro.smarthome.usercenter.databinding;

import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.R;

public abstract class AccountActivityVerifcodeLoginBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.galnolor.countdown.CountdownButton countdown;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout editLayout;
    @androidx.annotation.NonNull
    public final com.dortevex.renvevik.commonmodule.widget.TitleScrollView editScrollview;
    @androidx.annotation.NonNull
    public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding headerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageLogo;
    @androidx.annotation.NonNull
    public final android.widget.ImageView phoneClose;
    @androidx.annotation.NonNull
    public final android.widget.TextView phoneErrorTv;
    @androidx.annotation.NonNull
    public final com.galnolor.erroredit.PhoneNoErrorEditText phoneEt;
    @androidx.annotation.NonNull
    public final android.widget.Button submitBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView verifyErrorTv;
    @androidx.annotation.NonNull
    public final com.galnolor.erroredit.ErrorEditText verifyEt;
    // variables
    @androidx.databinding.Bindable
    protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo;
    @androidx.databinding.Bindable
    protected com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel mViewModel;

    /**
     * Stores the view references a subclass obtained while mapping the layout. _localFieldCount
     * tells the base class how many observable fields the subclass will track.
     */
    protected AccountActivityVerifcodeLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.galnolor.countdown.CountdownButton countdown
        , android.widget.LinearLayout editLayout
        , com.dortevex.renvevik.commonmodule.widget.TitleScrollView editScrollview
        , com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding headerLayout
        , android.widget.ImageView imageLogo
        , android.widget.ImageView phoneClose
        , android.widget.TextView phoneErrorTv
        , com.galnolor.erroredit.PhoneNoErrorEditText phoneEt
        , android.widget.Button submitBtn
        , android.widget.TextView verifyErrorTv
        , com.galnolor.erroredit.ErrorEditText verifyEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdown = countdown;
        this.editLayout = editLayout;
        this.editScrollview = editScrollview;
        this.headerLayout = headerLayout;
        this.imageLogo = imageLogo;
        this.phoneClose = phoneClose;
        this.phoneErrorTv = phoneErrorTv;
        this.phoneEt = phoneEt;
        this.submitBtn = submitBtn;
        this.verifyErrorTv = verifyErrorTv;
        this.verifyEt = verifyEt;
    }
    /**
     * Left abstract, so the concrete binding decides how a new value is stored and when a rebind
     * is requested.
     */
    public abstract void setHeaderInfo(@androidx.annotation.Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo);
    @androidx.annotation.Nullable
    public com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel ViewModel);
    @androidx.annotation.Nullable
    public com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static AccountActivityVerifcodeLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AccountActivityVerifcodeLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new hierarchy.
     */
    public static AccountActivityVerifcodeLoginBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static AccountActivityVerifcodeLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id fixes which XML is inflated, and the cast relies on inflateInternal
        // returning this layout's binding class.
        return (AccountActivityVerifcodeLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_verifcode_login, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static AccountActivityVerifcodeLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false returns a detached hierarchy that the caller must
        // add to a parent itself.
        return (AccountActivityVerifcodeLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_verifcode_login, null, false, component);
    }
    @Deprecated
    public static AccountActivityVerifcodeLoginBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Passes this layout id to ViewDataBinding.bind, so the returned object is the binding for
        // that layout and can be cast to this type.
        return (AccountActivityVerifcodeLoginBinding)bind(component, view, R.layout.account_activity_verifcode_login);
    }


}
