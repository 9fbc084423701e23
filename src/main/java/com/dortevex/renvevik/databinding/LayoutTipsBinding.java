/*
 * Binds the layout_tips layout, a FrameLayout holding a LinearLayout, a TextView and an ImageView,
 * into one object with final fields. The inflate overloads build the view tree and hand it to
 * bind, which looks up each required child by ID and fails on the first that is absent. getRoot
 * returns the FrameLayout so the whole tree can be placed on a screen.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class LayoutTipsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout alarmLayout;

    @NonNull
    public final TextView tips;

    @NonNull
    public final ImageView tipsClose;

    private LayoutTipsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout alarmLayout,
                              @NonNull TextView tips, @NonNull ImageView tipsClose) {
        this.rootView = rootView;
        this.alarmLayout = alarmLayout;
        this.tips = tips;
        this.tipsClose = tipsClose;
    }

    @NonNull
    public static LayoutTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The labelled block works as a jump: any break skips the constructor and lands on the
        // error path with id still holding the lookup that failed, so only the first missing view
        // in this order is reported.
        missingId: {
            id = R.id.alarm_layout;
            LinearLayout alarmLayout = rootView.findViewById(id);
            if (alarmLayout == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tips_close;
            ImageView tipsClose = rootView.findViewById(id);
            if (tipsClose == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a missing child is
            // reported ahead of a wrong root type, which would throw ClassCastException here.
            return new LayoutTipsBinding((FrameLayout) rootView, alarmLayout, tips, tipsClose);
        }
        // getResourceName turns the int ID into its full package:type/entry name, for example one
        // ending in id/tips_close when only the close image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent with false lets the inflater size the root with the parent's layout
        // params without attaching it; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
