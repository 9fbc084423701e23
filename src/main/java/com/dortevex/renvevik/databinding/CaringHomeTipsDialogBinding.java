/*
 * Abstract binding for a tips dialog. It exposes the cancel image and the title and content text
 * views under shorter names, and hands the shared constructor arguments on to ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CaringHomeTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogCancelImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    protected CaringHomeTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dialogCancelImage, android.widget.LinearLayout llContent, TextView textWelcomeCaringContent
        , TextView textWelcomeCaringTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancelImage = dialogCancelImage;
        // contentText comes from the welcome-content parameter and titleText from the
        // welcome-title parameter; swapping these two parameters would swap the fields without any
        // type error.
        this.contentText = textWelcomeCaringContent;
        this.titleText = textWelcomeCaringTitle;
    }

}
