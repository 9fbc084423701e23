/*
 * Base type for the layout shown when no update exists. It exposes the descTv ImageView as a
 * public final field, set by the subclass constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.ota.widget.CircleProgressBarView;

public abstract class DeviceFirmwareUpgradeNoupdateBinding extends ViewDataBinding {
    protected DeviceFirmwareUpgradeNoupdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView descTv
        , TextView havaNewVersion
        , CircleProgressBarView progress
        , TextView statusIcon
    ) {
        // The superclass receives the binding component, the root and the observed field count
        // before the view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.descTv = descTv;
    }
    // views
    @NonNull
    public final ImageView descTv;
}
