/*
 * Holds the binding for a notifications refresh footer whose one exposed view is a non-null
 * progress bar supplied at construction.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

public abstract class NotificationsRefreshFootviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The subclass passes in the progress bar it located, and the base class keeps localFieldCount
     * observable slots.
     */
    protected NotificationsRefreshFootviewBinding(DataBindingComponent component, View view,
                                                  int localFieldCount, ProgressBar progressBar) {
        super(component, view, localFieldCount);
        this.progressBar = progressBar;
    }
}
