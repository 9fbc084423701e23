/*
 * Declares the view fields and bindable variables of the update-password screen.
 * AccountActivityUpdatePwdBindingImpl fills them from its mapped view array and implements the two
 * setters that rebind the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityUpdatePwdBinding extends ViewDataBinding {

    @NonNull
    public final TextView describeTv;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final TitleScrollView editScrollView;
    /**
     * Binding of the included header layout. The subclass passes HeaderInfo to it and runs its
     * pending bindings after its own.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final View newPasswordCloseView;
    @NonNull
    public final LinearLayout passwordLayout;
    /**
     * The subclass installs viewModel.newPasswordWatcher on this field and makes it clickable
     * according to viewModel.newPasswordVisible.
     */
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ToggleButton newVisibleToggle;
    @NonNull
    public final TextView oldDescribeTv;
    @NonNull
    public final View oldPasswordCloseView;
    @NonNull
    public final RelativeLayout confirmLayout;
    /**
     * The subclass installs viewModel.oldPasswordWatcher here and makes it clickable according to
     * viewModel.oldPasswordVisible.
     */
    @NonNull
    public final EditText confirmEdit;
    @NonNull
    public final ToggleButton oldVisibleToggle;
    /**
     * Its click listener forwards to viewModel.onSubmit, or is cleared when no model is set.
     */
    @NonNull
    public final Button submitButton;
    /**
     * Read by the subclass's executeBindings; assign it only through setHeaderInfo so that the
     * dirty flag is raised.
     */
    @Bindable
    protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo;
    @Bindable
    protected com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel mViewModel;
    /**
     * Views arrive in the order the subclass casts them from its bindings array, and
     * _localFieldCount sets how many observables the binding can register.
     */
    protected AccountActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView describeTv
        , LinearLayout editLayout
        , TitleScrollView editScrollView
        , CommonHeaderLayoutBinding headerBinding
        , View newPasswordCloseView
        , LinearLayout passwordLayout
        , EditText passwordEdit
        , ToggleButton newVisibleToggle
        , TextView oldDescribeTv
        , View oldPasswordCloseView
        , RelativeLayout confirmLayout
        , LinearLayout oldPasswordLinearLayout
        , EditText confirmEdit
        , ToggleButton oldVisibleToggle
        , Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeTv = describeTv;
        this.editLayout = editLayout;
        this.editScrollView = editScrollView;
        this.headerBinding = headerBinding;
        this.newPasswordCloseView = newPasswordCloseView;
        this.passwordLayout = passwordLayout;
        this.passwordEdit = passwordEdit;
        this.newVisibleToggle = newVisibleToggle;
        this.oldDescribeTv = oldDescribeTv;
        this.oldPasswordCloseView = oldPasswordCloseView;
        this.confirmLayout = confirmLayout;
        this.confirmEdit = confirmEdit;
        this.oldVisibleToggle = oldVisibleToggle;
        this.submitButton = submitButton;
    }
    public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo);
    public abstract void setViewModel(@Nullable com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel ViewModel);

}
