/*
 * Declares the typed view holder for a layout with the common header and a single Fresco drawee
 * view. The constructor receives the views that the subclass found and keeps the header binding
 * and the drawee view as public fields. The abstract setHeaderInfo leaves storing and forwarding
 * the header value to the subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class GenieActivityWhatToDoNextBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding commonHeader;
    @NonNull
    public final SimpleDraweeView gifDraweeView;
    @Bindable
    protected HeaderInfo headerInfo;
    protected GenieActivityWhatToDoNextBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderLayoutBinding commonHeader, SimpleDraweeView gifDraweeView, TextView reconnectDescTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeader = commonHeader;
        this.gifDraweeView = gifDraweeView;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
