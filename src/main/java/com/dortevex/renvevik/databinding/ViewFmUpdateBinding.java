/*
 * Abstract binding base for the update view. Its constructor takes the version texts, the icons, a
 * progress container, a text view and a CircleProgressBarView, and it exposes the update, check
 * and status icons and the progress container as public fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.ota.widget.CircleProgressBarView;

public abstract class ViewFmUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView updateIcon;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final ImageView statusIcon;


    /**
     * Only the component, root and slot count go to ViewDataBinding. Of the view arguments, only
     * the four with fields are kept.
     */
    protected ViewFmUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentVersion, TextView currentVersionValue,
                                  ImageView updateIcon, ImageView checkIcon, LinearLayout progressContainer, ImageView statusIcon,
                                  TextView text, CircleProgressBarView progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateIcon = updateIcon;
        this.checkIcon = checkIcon;
        this.progressContainer = progressContainer;
        this.statusIcon = statusIcon;
    }
}
