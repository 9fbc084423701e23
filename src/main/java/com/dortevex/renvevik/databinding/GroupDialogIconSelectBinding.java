/*
 * Holds typed references to four views of the icon selection dialog for code that drives them
 * directly. It declares no bindable variables, so the subclass only locates views and has nothing
 * to bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupDialogIconSelectBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView describeText;
    @NonNull
    public final RecyclerView iconRecyclerView;
    @NonNull
    public final Button saveButton;

    /**
     * The subclass passes views cast from its binding slots. iconImage there is the view with id
     * cancel_icon.
     */
    protected GroupDialogIconSelectBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , TextView describeText
        , LinearLayout iconLayout
        , RecyclerView iconRecyclerView
        , Button saveButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.describeText = describeText;
        this.iconRecyclerView = iconRecyclerView;
        this.saveButton = saveButton;
    }
}
