/*
 * Abstract base for the guide alert dialog's binding. Its constructor receives the dialog's two
 * buttons, icon layout and two text views, and passes the component, root and slot count on to
 * ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchGuideAlertDialogLayoutBinding extends ViewDataBinding {
    protected SwitchGuideAlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button checkAgainBtn, Button exitSetupBtn, LinearLayout iconLayout, TextView textContent, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
