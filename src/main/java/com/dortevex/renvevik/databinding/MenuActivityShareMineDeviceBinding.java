/*
 * Declares the binding type for the mine-device share screen. The included header binding, icon,
 * add-member button and recycler view are public final fields, fixed once by the constructor. Two
 * @Bindable fields are filled by the concrete subclass through the abstract setters, which there
 * also set dirty bits and request a rebind. getHeaderInfo returns whatever setHeaderInfo last
 * stored, or null before any call.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MenuActivityShareMineDeviceBinding extends ViewDataBinding {
    @NonNull
    public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding commonHeader;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconView;
    @NonNull
    public final android.widget.Button addMemberButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written by the subclass's setHeaderInfo and read back by getHeaderInfo; mViewModel has no
     * getter in this type.
     */
    @Bindable
    protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mheaderInfo;
    @Bindable
    protected com.dortevex.renvevik.main.menu.share.viewmodel.ShareMineDeviceViewModel mViewModel;
    protected MenuActivityShareMineDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dortevex.renvevik.commonmodule.widget.TitleScrollView editScrollview
        , com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding commonHeader
        , com.facebook.drawee.view.SimpleDraweeView iconView
        , android.widget.Button addMemberButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeader = commonHeader;
        this.iconView = iconView;
        this.addMemberButton = addMemberButton;
        this.recyclerView = recyclerView;
    }
    public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo);
    @Nullable
    public com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo getHeaderInfo() {
        return mheaderInfo;
    }

    public abstract void setViewModel(@Nullable com.dortevex.renvevik.main.menu.share.viewmodel.ShareMineDeviceViewModel viewModel);
}
