/*
 * Declares the view references for the FAQ tab layout, which a generated subclass fills from its
 * mapped bindings array. The references cover the included contact-us binding, the scroll view,
 * the FAQ list, the arrow row and icon, the content container and the tag group. No bindable
 * variables are declared, so the class only carries references.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;

/**
 * faq tab页布局绑定
 */
public abstract class DeviceHelpFaqTabLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout arrowLayout;

    @NonNull
    public final NestedScrollView editScrollView;

    @NonNull
    public final RecyclerView faqsList;

    @NonNull
    public final FaqBottomContactUsLayoutBinding faqBottomContactUs;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TagGroup tagGroup;



    /**
     * Parameters come in a different order from the field declarations. The subclass passes each
     * one by its slot in the bindings array, so reordering them here means reordering the casts
     * there.
     */
    protected DeviceHelpFaqTabLayoutBinding(Object component, View root, int localFieldCount
            , FaqBottomContactUsLayoutBinding faqBottomContactUs
            , NestedScrollView editScrollView
            , RecyclerView faqList
            , ImageView arrowIcon
            , LinearLayout arrowLayout
            , LinearLayout contentLayout
            , TagGroup tagGroup) {
        super(component, root, localFieldCount);
        this.faqBottomContactUs = faqBottomContactUs;
        this.editScrollView=editScrollView;
        this.faqsList=faqList;
        this.arrowIcon=arrowIcon;
        this.arrowLayout=arrowLayout;
        this.contentLayout = contentLayout;
        this.tagGroup=tagGroup;
    }

}
