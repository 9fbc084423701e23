/*
 * Exposes the views of a welcome screen (icon, message text, sign-up and log-in buttons, and the
 * root layout) as final fields set once by the constructor. No bindable variable is declared, so
 * any text or click handling for these views is done outside this type.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView logInBtn;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView signUpBtn;
    @NonNull
    public final TextView welcomeIcon;
    @NonNull
    public final TextView welcomeText;

    /**
     * The argument order (icon, log-in, root, sign-up, text) differs from the field order; the
     * subclass passes array slots 1, 4, 0, 3 and 2 to match it.
     */
    protected MainActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView welcomeIcon, TextView logInBtn, RelativeLayout root, TextView signUpBtn, TextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeIcon = welcomeIcon;
        this.logInBtn = logInBtn;
        this.root = root;
        this.signUpBtn = signUpBtn;
        this.welcomeText = welcomeText;
    }
}
