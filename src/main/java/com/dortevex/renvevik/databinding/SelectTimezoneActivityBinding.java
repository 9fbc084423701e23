/*
 * Declares the time-zone screen binding: the included common header binding, the outer layout, the
 * title scroll view and its content layout as public final fields. It also holds the header info
 * value, which the subclass's setter stores and hands to the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

/**
 * The time zone screen: the common header, and the scroll view holding the content the rows are
 * added to.
 */
public abstract class SelectTimezoneActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final CommonHeaderLayoutBinding header;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleScrollView titleScrollView;

    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Stores each view and the header binding as passed; the subclass maps its resolved slots to
     * these parameters, so their order must match that mapping.
     */
    protected SelectTimezoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, CommonHeaderLayoutBinding header, LinearLayout root, TitleScrollView titleScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.header = header;
        this.root = root;
        this.titleScrollView = titleScrollView;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
}
