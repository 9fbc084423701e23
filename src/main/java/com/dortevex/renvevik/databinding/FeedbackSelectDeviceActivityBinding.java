/*
 * Holds the views of a feedback select-device layout that callers use directly. The constructor
 * takes six views but keeps only the start icon and the root layout as public final fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackSelectDeviceActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final RelativeLayout rootLayout;

    protected FeedbackSelectDeviceActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                                  @NonNull ConstraintLayout headerLayout
                                                  , @NonNull ImageView startIcon
                                                  , @NonNull LinearLayout  contentLayout
                                                  , @NonNull ScrollView editScrollView
                                                  , @NonNull TextView headerTitle
                                                   ,@NonNull RelativeLayout rootLayout


    ){
        // headerLayout, contentLayout, editScrollView and headerTitle are accepted only to match
        // the subclass call and are not stored.
        super(bindingComponent, root, localFieldCount);
        this.startIcon= startIcon;

        this.rootLayout = rootLayout;
    }
}
