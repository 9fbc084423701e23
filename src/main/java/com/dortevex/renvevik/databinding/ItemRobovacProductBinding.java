/*
 * Holds the container, icon and two text views of one RobovacProducts row, with a setter for the
 * product. ItemRobovacProductBindingImpl implements that setter to observe the product and refresh
 * these views.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.renvevik.configure.model.RobovacProducts;

public abstract class ItemRobovacProductBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView modelNameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView productNameText;
    /**
     * Kept so the implementation can read the names and icon in executeBindings; changes should
     * come through the setter, which also registers for notifications.
     */
    @Bindable
    protected RobovacProducts robovacProducts;

    protected ItemRobovacProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout containerLayout,
                                        TextView modelNameText,
                                        ImageView iconImage,
                                        TextView productNameText) {
        // The views arrive already cast from the implementation's mapped array, and here they are
        // only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.modelNameText = modelNameText;
        this.iconImage = iconImage;
        this.productNameText = productNameText;
    }

    public abstract void setRobovacProducts(@Nullable RobovacProducts robovacProducts);
}
