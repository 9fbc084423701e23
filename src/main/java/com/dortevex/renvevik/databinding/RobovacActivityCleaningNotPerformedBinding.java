/*
 * Abstract binding for a screen with an included common header, a button and a text view. The
 * constructor keeps the header and the button as public fields. The concrete setHeaderInfo stores
 * into headerInfo and schedules a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class RobovacActivityCleaningNotPerformedBinding extends ViewDataBinding {


    @NonNull
    public final CommonHeaderLayoutBinding commonHeader;
    @NonNull
    public final Button gotItButton;
    @Bindable
    protected HeaderInfo headerInfo;

    protected RobovacActivityCleaningNotPerformedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeaderLayoutBinding commonHeader, Button gotItButton, TextView textCleaningNotPerformed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeader = commonHeader;
        this.gotItButton = gotItButton;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);


}
