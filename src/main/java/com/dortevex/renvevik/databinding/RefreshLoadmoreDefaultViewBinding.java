/*
 * Abstract base for a layout that holds a progress bar; its constructor forwards only the binding
 * component, the root and the observable-slot count to ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshLoadmoreDefaultViewBinding extends ViewDataBinding {


    protected RefreshLoadmoreDefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
