/*
 * Abstract binding for a settings screen with an included common header, a SwitchView toggle, a
 * summary text and a separator view. The constructor keeps those four as public final fields, and
 * subclasses provide setHeaderInfo for the @Bindable headerInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

public abstract class RobovacActivityCleaningSettingBinding extends ViewDataBinding {


    @NonNull
    public final View separator;
    @NonNull
    public final SwitchView toggle;
    @NonNull
    public final CommonHeaderLayoutBinding commonHeader;
    @NonNull
    public final TextView summary;
    @Bindable
    protected HeaderInfo headerInfo;

    protected RobovacActivityCleaningSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView active, View separator, SwitchView toggle, TextView ultra, CommonHeaderLayoutBinding commonHeader, TextView summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
        this.toggle = toggle;
        this.commonHeader = commonHeader;
        this.summary = summary;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);


}
