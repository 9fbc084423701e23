/*
 * Base type for the default light state screen binding: it exposes the included header, three
 * dividers, a state icon, a color icon and a state label. It also holds two bindable variables, a
 * DefaultStateVModel and a HeaderInfo, whose setters a subclass supplies. The constructor stores
 * the views it receives as fields and passes the component, root and local field count to
 * ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.vmodel.DefaultStateVModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class BulbActivityDefaultLightStateBinding extends ViewDataBinding {

    /**
     * Bindable view model that a subclass sets through setViewModel.
     */
    @Bindable
    protected DefaultStateVModel mViewModel;
    /**
     * Bindable header data that a subclass sets through setHeaderInfo.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final ImageView stateIcon;
    /**
     * A binding for an included layout rather than a view, so it has its own variables and pending
     * bindings.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final ImageView colorIcon;
    @NonNull
    public final TextView stateLabel;

    protected BulbActivityDefaultLightStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstDivider, View secondDivider, ImageView stateIcon, TextView stateSubtitle
        , CommonHeaderLayoutBinding headerLayout, View thirdDivider, ImageView colorIcon
        , TextView stateLabel, TextView subtitle, TitleScrollView topBrightSv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.stateIcon = stateIcon;
        this.headerLayout = headerLayout;
        this.thirdDivider = thirdDivider;
        this.colorIcon = colorIcon;
        this.stateLabel = stateLabel;
    }

    public abstract void setViewModel(@Nullable DefaultStateVModel viewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
