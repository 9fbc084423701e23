/*
 * Abstract binding for the FAQ main screen. It exposes the included header and bottom contact-us
 * bindings, a divider view and the content layout, and holds the ContactUsViewModel and HeaderInfo
 * variables. The implementing class passes the model to the contact-us binding and HeaderInfo to
 * the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;

public abstract class FaqMainActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding;

    /**
     * Binding of the included contact-us strip, which receives the model set on this binding.
     */
    @NonNull
    public final FaqBottomContactUsLayoutBinding bottomContactBinding;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Written by setViewModel and read during executeBindings.
     */
    @Bindable
    protected ContactUsViewModel mViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Parameters follow the order in which the implementing constructor casts the bindings array,
     * and only four of them are kept as fields.
     */
    protected FaqMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding
        , FaqBottomContactUsLayoutBinding bottomContactBinding
        , android.view.View dividerView
        , androidx.recyclerview.widget.RecyclerView myDeviceView
        , android.widget.LinearLayout deviceGuidance
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView deviceGuidanceText
        , android.widget.TextView moreText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.bottomContactBinding = bottomContactBinding;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
