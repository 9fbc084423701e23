/*
 * Abstract binding for an upgrade-detail screen. It exposes the get-code button, the included
 * header's binding, a ViewPager and a TabLayout, and declares a bindable HeaderInfo whose setter
 * subclasses must implement. The constructor keeps four of the six views it receives as public
 * fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class CaringUpgradeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView getCodeButton;
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final ViewPager productPager;
    @NonNull
    public final TabLayout productTabs;
    /**
     * Bindable variable that the subclass writes in setHeaderInfo and reads in executeBindings.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    protected CaringUpgradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, TextView btnGetCode
        , CommonHeaderLayoutBinding HeaderBinding, com.facebook.drawee.view.SimpleDraweeView imageBanner
        , ViewPager pagerProductDetail, TabLayout tabProductDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeButton = btnGetCode;
        // headerBinding is the included header's own binding object, not a view; the subclass
        // registers it as a child.
        this.headerBinding = HeaderBinding;
        this.productPager = pagerProductDetail;
        this.productTabs = tabProductDetail;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
