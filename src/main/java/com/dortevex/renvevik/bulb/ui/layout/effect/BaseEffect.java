/*
 * Lazily inflates an effect panel from a data-binding ViewStub and gives subclasses its binding.
 * The constructor registers the object as the stub's inflate listener, inflateView triggers or
 * reuses the inflation, and onInflate stores the generated binding. Until inflation happens,
 * binding is null, so subclasses check it or defer work to onInflate.
 */
package com.dortevex.renvevik.bulb.ui.layout.effect;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * 基础BaseEffect
 */

public abstract class BaseEffect<T extends ViewDataBinding> implements ViewStub.OnInflateListener {

    protected T binding;
    protected String productModel = null;
    private ViewStubProxy stubProxy = null;

    protected BaseEffect(ViewStubProxy stubProxy, String productModel) {
        stubProxy.setOnInflateListener(this);
        this.productModel = productModel;
        this.stubProxy = stubProxy;
    }

    /**
     * Returns the existing root if the stub is already inflated; otherwise inflating the stub
     * fires onInflate before this returns. Returns null when there is neither a proxy nor a stub.
     */
    public View inflateView() {
        View v = null;
        if (stubProxy != null) {
            if (stubProxy.isInflated()) {
                v = stubProxy.getRoot();
            } else if (stubProxy.getViewStub() != null) {
                v = stubProxy.getViewStub().inflate();
            }
        }
        return v;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        binding = DataBindingUtil.getBinding(inflated);
    }
}
