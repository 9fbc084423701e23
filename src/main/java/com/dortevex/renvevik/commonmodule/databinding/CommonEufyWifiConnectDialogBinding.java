/*
 * Declares a binding handle that exposes one non-null Button, assigned once from the constructor
 * argument a subclass supplies, so callers reach the button without a view lookup.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonEufyWifiConnectDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected CommonEufyWifiConnectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Button button,
                                                 TextView describeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
