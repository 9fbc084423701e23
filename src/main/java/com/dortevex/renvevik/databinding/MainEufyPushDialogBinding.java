/*
 * Declares the view handles and the bindable bean for the push dialog layout. The generated
 * subclass in this document fills the handles from its mapped views and writes the bean's title
 * and body into titleText and contentText.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.advert.bean.EufyPushBean;

public abstract class MainEufyPushDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout pushContentLayout;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected EufyPushBean bean;

    /**
     * Parameter order is cancel, logo, layout, title, content, which differs from field order. The
     * subclass passes its mapped views by position, and titleText and contentText share a type, so
     * swapping those two parameters would still compile and cross the texts.
     */
    protected MainEufyPushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancelButton, ImageView logoImage
        , LinearLayout pushContentLayout, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.logoImage = logoImage;
        this.pushContentLayout = pushContentLayout;
        this.titleText = titleText;
        this.contentText = contentText;

    }

    public abstract void setBean(@Nullable EufyPushBean vm);

}
