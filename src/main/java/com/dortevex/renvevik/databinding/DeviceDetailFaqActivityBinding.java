/*
 * Holds the layout's views and its two included layout bindings as final fields. It declares
 * setters for header info and the FAQ view model, which DeviceDetailFaqActivityBindingImpl
 * implements. That class also fills these fields from its mapped view array.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.help.faq.viewmodel.DeviceFaqViewModel;

public abstract class DeviceDetailFaqActivityBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final FaqBottomContactUsLayoutBinding bottomContactUsLayout;
    @NonNull
    public final NestedScrollView editScrollView;
    @NonNull
    public final RecyclerView faqList;
    @NonNull
    public final RelativeLayout faqContainer;
    @NonNull
    public final View noFaqView;
    @NonNull
    public final RelativeLayout contactContainer;
    /**
     * The implementation reads this when it pushes header info into headerLayout during
     * executeBindings.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    /**
     * The implementation's setter stores this, but its executeBindings does not read it.
     */
    @Bindable
    protected DeviceFaqViewModel faqViewModel;

    protected DeviceDetailFaqActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             CommonHeaderLayoutBinding headerLayout,
                                             FaqBottomContactUsLayoutBinding bottomContactUsLayout,
                                             NestedScrollView editScrollView,
                                             RecyclerView faqList,
                                             RelativeLayout faqContainer,
                                             View noFaqView,
                                             RelativeLayout contactContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        // Marks this binding as the container of the included header binding, so pending changes
        // there run through this binding's pass.
        setContainedBinding(this.headerLayout);
        this.bottomContactUsLayout = bottomContactUsLayout;
        setContainedBinding(this.bottomContactUsLayout);
        this.editScrollView = editScrollView;
        this.faqList = faqList;
        this.faqContainer = faqContainer;
        this.noFaqView = noFaqView;
        this.contactContainer = contactContainer;
    }

    /**
     * Null is accepted, and the implementation then passes null on to headerLayout.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    public abstract void setFaqViewModel(@Nullable DeviceFaqViewModel faqViewModel);
}
