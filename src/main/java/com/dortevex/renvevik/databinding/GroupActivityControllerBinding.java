/*
 * Declares the binding for a layout that combines the common header, a bulb controller bottom
 * layout included as its own binding, and a middle view kept as a plain View. The constructor
 * stores all three as public fields. setHeaderInfo is abstract, so the subclass stores the value
 * and forwards it to the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class GroupActivityControllerBinding extends ViewDataBinding {
    @NonNull
    public final BulbControllerBottomLayoutBinding bulbBottomLayout;
    @NonNull
    public final CommonHeaderLayoutBinding commonHeader;
    @NonNull
    public final View groupBulbMiddleLayout;
    @Bindable
    protected HeaderInfo headerInfo;
    protected GroupActivityControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, BulbControllerBottomLayoutBinding bulbBottomLayout, CommonHeaderLayoutBinding commonHeader, View groupBulbMiddleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulbBottomLayout = bulbBottomLayout;
        this.commonHeader = commonHeader;
        this.groupBulbMiddleLayout = groupBulbMiddleLayout;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
