/*
 * Declares the handles for one language list row (root, image, progress bar and title) plus the
 * bindable LanguageItem. The subclass below fills them and binds the item's name and two
 * visibility flags.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem;

public abstract class ManualLanguageListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected LanguageItem item;

    /**
     * Parameters run root, image, progress bar, title, unlike the field order. The subclass passes
     * its slots by position.
     */
    protected ManualLanguageListItemBinding(Object _bindingComponent, View _root
        , int _localFieldCount, RelativeLayout rootLayout,
        ImageView imageView,
        ProgressBar progressBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleText = titleText;

    }

    public abstract void setItem(@Nullable LanguageItem vm);

}
