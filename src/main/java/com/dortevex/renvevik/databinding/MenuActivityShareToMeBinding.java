/*
 * Declares the abstract binding for the share-to-me screen. The icon view is fixed as a public
 * final field by the constructor. headerInfo and viewModel are @Bindable fields whose setters are
 * left abstract for a subclass to implement. getHeaderInfo returns the stored headerInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MenuActivityShareToMeBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconView;
    @Bindable
    protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo;
    @Bindable
    protected com.dortevex.renvevik.main.menu.share.viewmodel.ShareToMeViewModel viewModel;
    protected MenuActivityShareToMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dortevex.renvevik.commonmodule.widget.TitleScrollView editScrollview
        , com.facebook.drawee.view.SimpleDraweeView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    /**
     * Because the setter is abstract, the subclass decides how storing a value leads to a rebind;
     * getHeaderInfo only reads the field.
     */
    public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo);
    @Nullable
    public com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public abstract void setViewModel(@Nullable com.dortevex.renvevik.main.menu.share.viewmodel.ShareToMeViewModel viewModel);
}
