/*
 * Declares the views and bindable variables of the verification-code login screen: the account and
 * code EditTexts, the form layout, the included header binding, and the HeaderInfo and
 * VerifCodeLoginViewModel set through two abstract setters.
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

import com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityVerifcodeLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final EditText verifCodeEdit;
    @Bindable
    protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo;
    /**
     * Binding of the included header layout, handed in by the subclass constructor.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @Bindable
    protected VerifCodeLoginViewModel mViewModel;
    /**
     * Takes six views in a fixed order from the subclass; _localFieldCount sets how many
     * observables the binding can register.
     */
    protected AccountActivityVerifcodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText accountEdit
        , LinearLayout formLayout
        , TitleScrollView titleScroll
        , EditText verifCodeEdit
        , CommonHeaderLayoutBinding headerBinding
        , Button button1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.formLayout = formLayout;
        this.verifCodeEdit = verifCodeEdit;
        this.headerBinding = headerBinding;
    }
    public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo);
    public abstract void setViewModel(@Nullable VerifCodeLoginViewModel ViewModel);

}
