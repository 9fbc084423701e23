/*
 * Abstract data-binding holder for a device group row. It exposes the group image, the item
 * container, the left and right margin views and an offline mask as fields, plus a bindable
 * GroupsDeviceVM. Its constructor also receives two text views and a ProgressSwitchView but stores
 * none of them.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;
import com.dortevex.renvevik.device.viewmodel.GroupsDeviceVM;

public abstract class ItemGroupsDeviceBinding extends ViewDataBinding {

    @NonNull
    public final View groupImg;
    @NonNull
    public final LinearLayout itemGroup;
    @NonNull
    public final View itemLeftMargin;
    @NonNull
    public final View itemRightMargin;
    @NonNull
    public final View offlineMask;
    @Bindable
    protected GroupsDeviceVM viewModel;

    protected ItemGroupsDeviceBinding(Object obj, View view, int i, View view2, TextView textView, TextView textView2, LinearLayout linearLayout, View view3, View view4, View view5, ProgressSwitchView progressSwitchView) {
        super(obj, view, i);
        this.groupImg = view2;
        this.itemGroup = linearLayout;
        this.itemLeftMargin = view3;
        this.itemRightMargin = view4;
        this.offlineMask = view5;
    }
}
