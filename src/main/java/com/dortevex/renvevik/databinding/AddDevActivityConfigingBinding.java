/*
 * Declares the views of a device-configuring screen: a title text, a device image shown through
 * SimpleDraweeView, a content layout and a description text, plus a bindable HeaderInfo whose
 * setter a subclass implements. The constructor only stores the views it is given.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class AddDevActivityConfigingBinding extends ViewDataBinding {
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SimpleDraweeView deviceImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView descText;

    /**
     * Takes the views in a fixed order (title, image, content layout, description), which the
     * subclass's super call must follow.
     */
    protected AddDevActivityConfigingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, SimpleDraweeView deviceImage, LinearLayout contentLayout, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.deviceImage = deviceImage;
        this.contentLayout = contentLayout;
        this.descText = descText;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
}
