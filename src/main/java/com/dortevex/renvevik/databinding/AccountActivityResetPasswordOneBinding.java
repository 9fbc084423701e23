/*
 * Declares the views and bindable variables for the first reset-password screen, which works with
 * a PhoneResetPwdOneViewModel and a HeaderInfo; an implementing class supplies the setters and the
 * update logic. The constructor passes the observable-slot count to ViewDataBinding and stores
 * views as public final fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdOneViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityResetPasswordOneBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText passwordEdit;
    /**
     * Protected so the implementing class can read the current model during a bind pass; the
     * setter accepts null.
     */
    @Bindable
    protected PhoneResetPwdOneViewModel mViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;

    protected AccountActivityResetPasswordOneBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , EditText accountEdit
            , LinearLayout contentLayout
            , TitleScrollView editScrollView
            , EditText passwordEdit
            , CommonHeaderLayoutBinding headerLayout
            , Button submitBtn
    ) {
        // _localFieldCount tells ViewDataBinding how many observables the implementing class may
        // register, one per slot.
        super(_bindingComponent, _root, _localFieldCount);

        this.accountEdit = accountEdit;
        this.contentLayout = contentLayout;
        this.passwordEdit = passwordEdit;
        this.headerLayout = headerLayout;
    }

    /**
     * Both setters are abstract so that the implementing class can record which value changed and
     * schedule a rebind when a value is set.
     */
    public abstract void setViewModel(@Nullable PhoneResetPwdOneViewModel ViewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
}
