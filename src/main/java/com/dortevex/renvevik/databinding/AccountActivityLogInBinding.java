/*
 * Declares the login screen's views that callers can reach, plus two bindable variables, a
 * LogInViewModel and a HeaderInfo. A subclass passes the views to the constructor, which stores
 * each one in a public final field, and supplies the two setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.login.viewmodel.LogInViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class AccountActivityLogInBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final com.dortevex.renvevik.commonmodule.widget.TitleScrollView scrollView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final TextView errorDescribeText;
    /**
     * Held as a binding object, not a view, so the included account header's own variables can be
     * set through it.
     */
    @NonNull
    public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding headerBinding;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.ToggleButton passwordToggle;

    @Bindable
    protected LogInViewModel mViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Several parameters are stored under other names: linearlayout as contentLayout,
     * titleScrollview as scrollView, v as bottomView, headerLayout as headerBinding,
     * passwordConfirmInput as confirmPasswordInput, submitButton as loginButton and
     * loginPasswordToggle as passwordToggle. Callers must keep this argument order, since the
     * three EditTexts or the three TextViews could be swapped without a compile error.
     */
    protected AccountActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LinearLayout linearlayout
        , com.dortevex.renvevik.commonmodule.widget.TitleScrollView titleScrollview
        , View v
        , android.widget.EditText emailInput
        , TextView errorText
        , RelativeLayout errorLayout
        , TextView errorDescribeText
        , com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding headerLayout
        , EditText passwordInput
        , EditText passwordConfirmInput
        , android.widget.Button submitButton
        , android.widget.ToggleButton loginPasswordToggle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = linearlayout;
        this.scrollView = titleScrollview;
        this.bottomView = v;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.errorLayout = errorLayout;
        this.errorDescribeText = errorDescribeText;
        this.headerBinding = headerLayout;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = passwordConfirmInput;
        this.loginButton = submitButton;
        this.passwordToggle = loginPasswordToggle;
    }
    public abstract void setViewModel(@Nullable LogInViewModel viewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
