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
 * Binding for one feedback image cell. The isAdd flag decides which of two sections is shown.
 */
public abstract class GvFeedbackImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView mediaImage;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final RelativeLayout addLayout;
    @NonNull
    public final TextView countText;
    // variables
    @Bindable
    protected Boolean isAdd;

    protected GvFeedbackImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView mediaImage
        , ImageView addIcon
        , ImageView deleteIcon
        , RelativeLayout addLayout
        , TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mediaImage = mediaImage;
        this.addIcon = addIcon;
        this.deleteIcon = deleteIcon;
        this.addLayout = addLayout;
        this.countText = countText;
    }
    /**
     * isAdd is a boxed Boolean, so null is accepted. The Impl treats null as false.
     */
    public abstract void setIsAdd(@Nullable Boolean selected);
}
