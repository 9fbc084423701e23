/*
 * Abstract binding for an OTA dialog. It exposes two dividers and the start and end button text
 * views under their own names, and passes the common constructor arguments to ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CaringOtaDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView endButton;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final View descriptionDivider;
    protected CaringOtaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, TextView btnEnd, TextView btnStart, TextView cardDialogDes
        , View cardDialogDesDivide, ConstraintLayout itcardDialogHeader
        , ConstraintLayout itcardDialogLayout, android.widget.LinearLayout cardDialogTextLayout
        , TextView cardDialogTitle) {
        // Of the nine views received, four are kept as public fields: divider, endButton,
        // startButton and descriptionDivider.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.endButton = btnEnd;
        // startButton comes from btnStart and endButton from btnEnd; both are TextViews, so the
        // parameter order matters.
        this.startButton = btnStart;
        this.descriptionDivider = cardDialogDesDivide;
    }

}
