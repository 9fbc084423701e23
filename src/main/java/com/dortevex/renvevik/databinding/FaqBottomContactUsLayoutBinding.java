/*
 * Abstract binding for the contact-us strip, exposing three contact text views and the tips layout
 * and holding the ContactUsViewModel the subclass renders. Subclasses implement setViewModel and
 * pass the views in the constructor's parameter order.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;

public abstract class FaqBottomContactUsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contactTextOne;

    @NonNull
    public final android.widget.TextView contactTextTwo;

    @NonNull
    public final android.widget.RelativeLayout tipsLayout;

    @NonNull
    public final android.widget.TextView contactTextThree;

    /**
     * Written by setViewModel in the implementing class and read there during executeBindings.
     */
    @Bindable
    protected ContactUsViewModel mViewModel;

    /**
     * The position of each parameter decides which cast view lands in which field, and only four
     * of the seven views are kept.
     */
    protected FaqBottomContactUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contactTextOne
        , android.widget.TextView contactTextTwo
        , android.widget.RelativeLayout tipsLayout
        , android.widget.TextView contactTextThree
        , android.widget.LinearLayout myDevice
        , android.widget.TextView textView2
        , android.widget.TextView textView4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactTextOne = contactTextOne;
        this.contactTextTwo = contactTextTwo;
        this.tipsLayout = tipsLayout;
        this.contactTextThree = contactTextThree;
    }

    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

}
