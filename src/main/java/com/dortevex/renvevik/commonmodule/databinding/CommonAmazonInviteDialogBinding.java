/*
 * Declares the typed handle for an invite dialog layout. It holds seven non-null view references
 * that callers use directly, each assigned once by the constructor from views a subclass resolves.
 * The layout binds no variables.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonAmazonInviteDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final TextView describeText;

    @NonNull
    public final View ratingBgView;

    @NonNull
    public final ImageView paperPlaneImage;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored under the field of the same name, but the concrete class supplies them
     * from slots in a different order. Two Buttons and two TextViews share types, so swapped
     * arguments compile but wire the wrong view.
     */
    protected CommonAmazonInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayout backgroundLayout,
                                               Button leftButton,
                                               Button rightButton,
                                               TextView describeText,
                                               LinearLayout doubleButtonsLayout,
                                               View ratingBgView,
                                               ImageView paperPlaneImage,
                                               TextView titleText) {
        // The base constructor must run first, with the local field count the subclass passes (0
        // here).
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.describeText = describeText;
        this.ratingBgView = ratingBgView;
        this.paperPlaneImage = paperPlaneImage;
        this.titleText = titleText;
    }

}
