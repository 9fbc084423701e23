/*
 * Abstract binding base for one install-guide page. It holds the description TextView and the
 * BaseGuideModel shown on the page, and leaves setGuideModel to concrete subclasses.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.smartswitch.installguide.model.BaseGuideModel;

public abstract class SwitchInstallGuideLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @Bindable
    protected BaseGuideModel guideModel;

    public abstract void setGuideModel(@Nullable BaseGuideModel baseGuideModel);

    protected SwitchInstallGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = textDescription;
    }
}
