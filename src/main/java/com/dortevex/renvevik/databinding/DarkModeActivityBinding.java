/*
 * Abstract binding for the dark-mode settings screen. The subclass implements both setters, and
 * the two getters here read the protected fields directly without any lookup.
 */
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
 * Exposes the header binding, the three mode radio buttons (automatic, dark, light) and their
 * group. darkMode and headerInfo are set through the abstract setters.
 */
public abstract class DarkModeActivityBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding header;
    @NonNull
    public final RadioButton rbAutomatic;
    @NonNull
    public final RadioButton rbDark;
    @NonNull
    public final RadioButton rbLight;
    @NonNull
    public final RadioGroup rgDark;

    /**
     * getDarkMode reads this field. As a primitive it is false until a subclass assigns it.
     */
    @Bindable
    protected boolean mDarkMode;
    /**
     * getHeaderInfo reads this field. It stays null until a subclass assigns it.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    protected DarkModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderLayoutBinding header, RadioButton rbAutomatic, RadioButton rbDark, RadioButton rbLight, RadioGroup rgDark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rbAutomatic = rbAutomatic;
        this.rbDark = rbDark;
        this.rbLight = rbLight;
        this.rgDark = rgDark;
    }

    public abstract void setDarkMode(boolean darkMode);

    public boolean getDarkMode() {
        return mDarkMode;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
}
