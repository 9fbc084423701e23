/*
 * Declares the typed handle for a dialog layout with nine non-null view references, covering a
 * background, title, description, buttons and dividers. Each reference is assigned once by the
 * constructor from views a subclass resolves. The layout binds no variables.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonEufyDialogBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout backgroundLayout;

    @NonNull
    public final Button dialogButton;

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final TextView describeText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout doubleButtonsLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View doubleDivider;

    /**
     * Three Buttons and two plain Views share types, so swapped arguments compile but mix up the
     * buttons or the dividers. Each argument is stored under the field of the same name.
     */
    protected CommonEufyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout backgroundLayout,
                                      Button dialogButton,
                                      Button leftButton,
                                      Button rightButton,
                                      TextView describeText,
                                      View divider,
                                      LinearLayout doubleButtonsLayout,
                                      TextView titleText,
                                      View doubleDivider) {
        // The base constructor must run first, with the local field count the subclass passes (0
        // here).
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.dialogButton = dialogButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.describeText = describeText;
        this.divider = divider;
        this.doubleButtonsLayout = doubleButtonsLayout;
        this.titleText = titleText;
        this.doubleDivider = doubleDivider;
    }

}
