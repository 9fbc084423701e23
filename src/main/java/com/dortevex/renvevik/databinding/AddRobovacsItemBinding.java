/*
 * Holds typed references to the views of a device list row: a remove image inside a remove
 * container, a device image, a name label and an arrow image. The constructor only stores the
 * views it receives and passes the binding component, root and local field count to
 * ViewDataBinding. It declares no bindable variables.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddRobovacsItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageRemove;
    /**
     * In the implementation this is also the row's root, taken from slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final LinearLayout ivRemove;
    @NonNull
    public final ImageView ivRobovacArrow;
    @NonNull
    public final TextView tvName;

    protected AddRobovacsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageRemove, RelativeLayout rootLayout, ImageView ivDevice, LinearLayout ivRemove
        , ImageView ivRobovacArrow, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRemove = imageRemove;
        this.rootLayout = rootLayout;
        this.ivDevice = ivDevice;
        this.ivRemove = ivRemove;
        this.ivRobovacArrow = ivRobovacArrow;
        this.tvName = tvName;
    }

}
