/*
 * Declares the binding base type for the update-password screen. It keeps the bindable view model
 * and HeaderInfo, along with the view references that a concrete subclass passes to its
 * constructor. Subclasses implement the two setters, which store the values and schedule a rebind.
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

import com.dortevex.renvevik.account.password.update.viewmodel.UpdatePhonePasswordViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityUpdatePhonePwdBinding extends ViewDataBinding {


    /**
     * Set only through setViewModel in a subclass; protected so that the subclass's
     * executeBindings can read it.
     */
    @Bindable
    protected UpdatePhonePasswordViewModel mViewModel;

    /**
     * Header data that the subclass passes on to the included headerLayout binding.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final EditText confirmPasswordEdit;

    @NonNull
    public final ToggleButton showPasswordToggle;

    @NonNull
    public final ToggleButton showConfirmToggle;


    /**
     * localFieldCount is given straight to ViewDataBinding; the remaining arguments are the views
     * the subclass found.
     */
    protected AccountActivityUpdatePhonePwdBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout inputLayout, TitleScrollView titleScrollView, CommonHeaderLayoutBinding headerLayout, EditText passwordEdit, TextView titleTv, EditText confirmPasswordEdit, Button button, ToggleButton showPasswordToggle, ToggleButton showConfirmToggle) {
        super(bindingComponent, view, localFieldCount);
        this.inputLayout = inputLayout;
        this.headerLayout = headerLayout;
        this.passwordEdit = passwordEdit;
        this.titleTv = titleTv;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.showPasswordToggle = showPasswordToggle;
        this.showConfirmToggle = showConfirmToggle;
    }

    /**
     * Setting a null value is allowed by the annotation.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo info);

    public abstract void setViewModel(@Nullable UpdatePhonePasswordViewModel model);

}
