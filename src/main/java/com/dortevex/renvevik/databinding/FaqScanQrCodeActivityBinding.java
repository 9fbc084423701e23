/*
 * Abstract binding for the QR code scanning screen. It exposes a scan frame and the included
 * header binding, and holds a HeaderInfo variable that the implementing class passes to the header
 * through setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class FaqScanQrCodeActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout scanFrame;

    @NonNull
    public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding;

    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * The position of each parameter fixes which cast view lands in each field, and only scanFrame
     * and headerBinding are kept.
     */
    protected FaqScanQrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout scanFrame
        , com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding
        , android.widget.FrameLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanFrame = scanFrame;
        this.headerBinding = headerBinding;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
