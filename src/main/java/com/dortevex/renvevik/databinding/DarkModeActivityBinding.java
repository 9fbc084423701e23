package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

/**
 * Exposes the header binding, the three mode radio buttons and their group. darkMode and
 * headerInfo are set through the abstract setters.
 */
public abstract class DarkModeActivityBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final RadioButton lightModeRadio;
    @NonNull
    public final RadioButton darkModeRadio;
    @NonNull
    public final RadioButton systemModeRadio;
    @NonNull
    public final RadioGroup modeGroup;

    /**
     * A primitive, so it reads false until it is assigned.
     */
    @Bindable
    protected boolean darkMode;
    @Bindable
    protected HeaderInfo headerInfo;

    protected DarkModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderLayoutBinding headerLayout, RadioButton lightModeRadio, RadioButton darkModeRadio, RadioButton systemModeRadio, RadioGroup modeGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.lightModeRadio = lightModeRadio;
        this.darkModeRadio = darkModeRadio;
        this.systemModeRadio = systemModeRadio;
        this.modeGroup = modeGroup;
    }

    public abstract void setDarkMode(boolean darkMode);

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }
}
