/*
 * Declares typed references to the group settings screen's views and its two bindable variables,
 * viewModel and headerInfo. A generated subclass casts these views out of its binding slots,
 * passes them in, and implements the two setters, which store the value and schedule a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.bulb.group.vmodel.BaseGroupSettingVModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class GroupActivitySettingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView groupImage;
    @NonNull
    public final RecyclerView itemRecyclerView;
    @NonNull
    public final TextView groupName;
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    // variables
    @Bindable
    protected BaseGroupSettingVModel viewModel;
    @Bindable
    protected HeaderInfo headerInfo;

    /**
     * Takes views that the subclass has already located. localFieldCount is the number of
     * observable slots the subclass registers, which is 2 in GroupActivitySettingBindingImpl.
     */
    protected GroupActivitySettingBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , ImageView groupImage
        , RecyclerView itemRecyclerView
        , TextView groupName
        , CommonHeaderLayoutBinding headerBinding
        , TitleScrollView titleScrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.groupImage = groupImage;
        this.itemRecyclerView = itemRecyclerView;
        this.groupName = groupName;
        this.headerBinding = headerBinding;
    }
    /**
     * Setting either variable only schedules a rebind. The views change on the next
     * executeBindings pass.
     */
    public abstract void setViewModel(@Nullable BaseGroupSettingVModel viewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
