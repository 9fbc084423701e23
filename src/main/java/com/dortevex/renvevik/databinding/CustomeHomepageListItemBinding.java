/*
 * Abstract binding for a home-page list item with no bound variables. It only exposes the item's
 * root ConstraintLayout, type icon and check text view as public final fields, which the subclass
 * constructor fills once.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CustomeHomepageListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView checkText;

    protected CustomeHomepageListItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView typeIcon, TextView checkText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.typeIcon = typeIcon;
        this.checkText = checkText;
    }

}
