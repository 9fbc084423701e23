/*
 * Declares the views and bindable variables for the second reset-password screen, which works with
 * a PhoneResetPwdTwoViewModel and a HeaderInfo; an implementing class supplies the setters and the
 * update logic. The constructor hands the slot count to ViewDataBinding and keeps the content
 * layout, header binding, hint text, password field and show-password toggle as public final
 * fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdTwoViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityResetPasswordTwoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ToggleButton showPasswordToggle;
    /**
     * Protected so the implementing class can read the current model during a bind pass; the
     * setter accepts null.
     */
    @Bindable
    protected PhoneResetPwdTwoViewModel mViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    protected AccountActivityResetPasswordTwoBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LinearLayout contentLayout
            , TitleScrollView editScrollView
            , CommonHeaderLayoutBinding headerLayout
            , TextView hintTv
            , EditText passwordEdit
            , Button submitBtn
            , ToggleButton showPasswordToggle
    ) {
        // _localFieldCount tells ViewDataBinding how many observables the implementing class may
        // register.
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.hintTv = hintTv;
        this.passwordEdit = passwordEdit;
        this.showPasswordToggle = showPasswordToggle;
    }

    /**
     * Each implementing class defines how setting these values marks its state and schedules the
     * views for an update.
     */
    public abstract void setViewModel(@Nullable PhoneResetPwdTwoViewModel ViewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
}
