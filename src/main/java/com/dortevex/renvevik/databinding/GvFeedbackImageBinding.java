package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one feedback image cell. The selected flag decides which of two sections is shown.
 */
public abstract class GvFeedbackImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final TextView selectTipText;
    // variables
    @Bindable
    protected Boolean selected;

    protected GvFeedbackImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView addImage
        , ImageView deleteImage
        , ImageView previewImage
        , RelativeLayout imageLayout
        , TextView selectTipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addImage = addImage;
        this.deleteImage = deleteImage;
        this.previewImage = previewImage;
        this.imageLayout = imageLayout;
        this.selectTipText = selectTipText;
    }
    /**
     * selected is a boxed Boolean, so null is accepted. The Impl treats null as false.
     */
    public abstract void setSelected(@Nullable Boolean selected);
}
