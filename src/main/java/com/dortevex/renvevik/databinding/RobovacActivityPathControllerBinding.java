/*
 * Declares the view references and bindable variables of the path controller screen, which a
 * concrete binding fills in and binds. The public final fields expose the layout's views and the
 * included header binding, and the three protected variables hold what the setters store. A
 * subclass supplies the views through the constructor and implements the three setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.robovac.ui.widget.Battery;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.robovac.vmodel.PathRobovacViewModel;

/**
 * Callers reach views through the public fields and supply data through the abstract setters.
 */
public abstract class RobovacActivityPathControllerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Battery battery;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout cleanLayout;
    @NonNull
    public final TextView subtitleText;
    /**
     * The binding of an included header layout rather than a plain view; the concrete class passes
     * headerInfo to it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final View editView;
    @NonNull
    public final ImageView bottomEndImage;
    @NonNull
    public final RobovacPathView pathView;
    @NonNull
    public final FrameLayout bottomEndLayout;
    @NonNull
    public final FrameLayout bottomMiddleLayout;
    @NonNull
    public final FrameLayout bottomStartLayout;
    @NonNull
    public final ImageView pathStartImage;
    @NonNull
    public final FrameLayout topEndLayout;
    @NonNull
    public final FrameLayout topStartLayout;
    @NonNull
    public final TextView unitsSwitchTitle;
    // variables
    @Bindable
    protected AlertModel alertModel;
    @Bindable
    protected HeaderInfo headerInfo;
    @Bindable
    protected PathRobovacViewModel viewModel;

    /**
     * A subclass passes in the views it located, and the ones kept are stored in the public
     * fields; localFieldCount is the number of observables that subclass watches.
     */
    protected RobovacActivityPathControllerBinding(Object bindingComponent, View root,
                                                   int localFieldCount, Battery battery, RelativeLayout bottomIndexView,
                                                   RelativeLayout bottomLayout, TextView titleText, LinearLayout cleanLayout,
                                                   TextView subtitleText, CommonHeaderLayoutBinding headerBinding,
                                                   TextView alertText, LinearLayout editLayout, View editView,
                                                   ImageView bottomEndImage, RobovacPathView pathView, FrameLayout bottomEndLayout,
                                                   FrameLayout bottomMiddleLayout, FrameLayout bottomStartLayout,
                                                   ImageView pathStartImage, TextView pathStartText, LinearLayout statusLayout,
                                                   FrameLayout topEndLayout, FrameLayout topStartLayout, TextView unitsSwitchTitle) {
        super(bindingComponent, root, localFieldCount);
        this.battery = battery;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.cleanLayout = cleanLayout;
        this.subtitleText = subtitleText;
        this.headerBinding = headerBinding;
        this.alertText = alertText;
        this.editLayout = editLayout;
        this.editView = editView;
        this.bottomEndImage = bottomEndImage;
        this.pathView = pathView;
        this.bottomEndLayout = bottomEndLayout;
        this.bottomMiddleLayout = bottomMiddleLayout;
        this.bottomStartLayout = bottomStartLayout;
        this.pathStartImage = pathStartImage;
        this.topEndLayout = topEndLayout;
        this.topStartLayout = topStartLayout;
        this.unitsSwitchTitle = unitsSwitchTitle;
    }

    /**
     * Stores the alert model; the concrete class also forwards it to an included alert layout.
     */
    public abstract void setAlertModel(@Nullable AlertModel AlertModel);

    /**
     * Returns the last HeaderInfo passed to setHeaderInfo, or null before one is set.
     */
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    /**
     * Stores the header data and marks the header for rebinding in the concrete class.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);

    /**
     * Stores the view model whose observable fields drive the screen's texts, battery and image
     * visibility.
     */
    public abstract void setViewModel(@Nullable PathRobovacViewModel vModel);
}
