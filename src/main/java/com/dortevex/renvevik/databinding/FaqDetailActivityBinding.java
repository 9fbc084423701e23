/*
 * Abstract binding for the FAQ detail screen. It exposes the included header binding, the divider,
 * the like and dislike icons and the root layout, and holds the FAQDetailViewModel and HeaderInfo
 * variables. The implementing class writes the model's question and answer into text views and
 * passes HeaderInfo on to the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel;

public abstract class FaqDetailActivityBinding extends ViewDataBinding {

    /**
     * Binding of the included header layout, through which the header is updated.
     */
    @NonNull
    public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.ImageView likeIcon;

    @NonNull
    public final android.widget.ImageView dislikeIcon;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Written by setViewModel and read during executeBindings.
     */
    @Bindable
    protected FAQDetailViewModel mViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Parameter order must match the casts in the implementing constructor, since each position
     * decides which view fills which field.
     */
    protected FaqDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding
        , android.view.View divider
        , androidx.core.widget.NestedScrollView editScrollView
        , android.widget.ImageView likeIcon
        , android.widget.ImageView dislikeIcon
        , android.widget.RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.divider = divider;
        this.likeIcon = likeIcon;
        this.dislikeIcon = dislikeIcon;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable FAQDetailViewModel viewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
