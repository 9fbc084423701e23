/*
 * Declares the fields of an effect-controller screen: two include bindings, a header and a bottom
 * controller, plus a middle view. Subclasses implement setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class BulbActivityEffectControllerBinding extends ViewDataBinding {

    /**
     * Both include fields hold binding objects: mboundView2 is the bottom controller include and
     * mboundView1 the header include.
     */
    @NonNull
    public final BulbControllerBottomLayoutBinding mboundView2;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @NonNull
    public final CommonHeaderLayoutBinding mboundView1;
    @NonNull
    public final View bulbMiddleLayout;

    protected BulbActivityEffectControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BulbControllerBottomLayoutBinding mboundView2
        , CommonHeaderLayoutBinding mboundView1
        , View bulbMiddleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView2 = mboundView2;
        this.mboundView1 = mboundView1;
        this.bulbMiddleLayout = bulbMiddleLayout;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
