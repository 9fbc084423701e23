/*
 * Declares a title-row binding with two public TextViews and two @Bindable string properties,
 * title and subtitle. Those properties are set through the abstract setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceVoiceItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * The values set through setTitle and setSubtitle are kept here, and the subclass reads these
     * fields in its binding pass.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;

    protected DeviceVoiceItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Both setters accept null, which the implementation treats as a request to hide the matching
     * view.
     */
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setTitle(@Nullable String Title);
}
