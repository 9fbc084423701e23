/*
 * Declares the binding type for the congratulations screen. It exposes only the refresh image view
 * to callers and has no bindable variables.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddDeviceActivityCongratsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView refreshImage;

    /**
     * Receives the views that the concrete binding maps by id.
     */
    protected AddDeviceActivityCongratsBinding(Object bindingComponent, View root, int localFieldCount
            , TextView headerTitle, RelativeLayout headerLayout, TextView deviceOptIns
            , Button nextButton, ImageView refreshImage) {
        super(bindingComponent, root, localFieldCount);
        this.refreshImage = refreshImage;
    }
}
