/*
 * Declares the binding for an alert layout driven by one bindable AlertModel. It exposes no view
 * fields; subclasses store the model and schedule the rebind that writes it to the views.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.dialog.AlertModel;

public abstract class CommonAlertDialogLayoutBinding extends ViewDataBinding {

    @Bindable
    protected AlertModel alertModel;

    protected CommonAlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and request a rebind; a null model is allowed.
     */
    public abstract void setAlertModel(@Nullable AlertModel alertModel);

}
