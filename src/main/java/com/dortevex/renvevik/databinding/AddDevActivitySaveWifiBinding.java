/*
 * Declares the save-Wi-Fi screen's binding type: the description text view exposed to callers, and
 * a bindable HeaderInfo that a concrete binding receives through setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDevActivitySaveWifiBinding extends ViewDataBinding {

    @NonNull
    public final TextView saveWifiDes;

    @Bindable
    protected HeaderInfo headerInfo;

    protected AddDevActivitySaveWifiBinding(Object bindingComponent, View root, int localFieldCount
            , TitleScrollView editScrollView, TextView saveWifiDes) {
        super(bindingComponent, root, localFieldCount);
        this.saveWifiDes = saveWifiDes;
    }

    /**
     * The implementation in this package stores the value, marks it dirty and requests a rebind
     * that passes it on to the included header.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
