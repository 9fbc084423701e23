/*
 * Typed view holder for the choose-language screen layout. The static bind and inflate factories
 * pass a root view or an inflater, together with genie_activity_choose_language, to the data
 * binding base class and cast the returned binding to this type. The public final fields expose
 * the views of that layout, including the included common header's own binding, so callers reach
 * them without findViewById. A HeaderInfo variable is held in mHeaderInfo. Reading it is concrete
 * here, while setting it is abstract so that the concrete subclass can mark it dirty and schedule
 * a rebind.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class GenieActivityChooseLanguageBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    @NonNull
    public final TextView currentLanguageTv;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final TextView subTitleTv;
    @NonNull
    public final TextView titleTv;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    protected GenieActivityChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonHeaderLayoutBinding commonHeaderLayout, TextView currentLanguageTv, Button nextBtn
            , TextView subTitleTv, TextView titleTv) {
        // The base class keeps the root and the count of observed local fields; the view
        // references are stored once and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeaderLayout = commonHeaderLayout;
        this.currentLanguageTv = currentLanguageTv;
        this.nextBtn = nextBtn;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    public static GenieActivityChooseLanguageBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which may be null when none has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenieActivityChooseLanguageBinding bind(@NonNull View view
            , @Nullable Object component) {
        // Binds an already inflated view tree against the choose-language layout id; the cast
        // holds because that id maps to this binding type.
        return (GenieActivityChooseLanguageBinding) bind(component, view
                , com.dortevex.config_net.R.layout.genie_activity_choose_language);
    }

    @NonNull
    public static GenieActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent or only takes its
        // layout params from it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenieActivityChooseLanguageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenieActivityChooseLanguageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
            , @Nullable Object component) {
        return (GenieActivityChooseLanguageBinding) inflateInternal(inflater, com.dortevex.config_net.R.layout.genie_activity_choose_language
                , parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static GenieActivityChooseLanguageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the root's layout params are not
        // resolved against any container.
        return (GenieActivityChooseLanguageBinding) inflateInternal(inflater, com.dortevex.config_net.R.layout.genie_activity_choose_language
                , null, false, component);
    }

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * Abstract so that the implementation can set its dirty bit and request a rebind as well as
     * storing the value.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
