/*
 * Abstract binding for a list title item. It exposes the title TextView and a bindable String
 * title whose setter subclasses implement.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonRecycleItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    protected String title;
    protected CommonRecycleItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleView is the TextView passed in as tvTitle.
        this.titleView = tvTitle;
    }
    /**
     * Implementations store the title, mark it dirty and request a rebind so the TextView is
     * updated.
     */
    public abstract void setTitle(@Nullable String title);

}
