/*
 * Declares the binding for a layout with the common header, a content layout and a recycler view,
 * all three kept as public fields. It also holds two bindable values, a GroupListVModel and a
 * HeaderInfo, whose setters are abstract for the subclass. Only the header value has a getter
 * here.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.bulb.group.vmodel.GroupListVModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class GroupActivityListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final CommonHeaderLayoutBinding commonHeader;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stored by the subclass's setGroupListVModel; no getter is declared for it.
     */
    @Bindable
    protected GroupListVModel mGroupListVModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    protected GroupActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, RelativeLayout contentLayout, RecyclerView recyclerView, CommonHeaderLayoutBinding commonHeader, TitleScrollView titleScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.commonHeader = commonHeader;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    public abstract void setGroupListVModel(@Nullable GroupListVModel groupListVModel);
}
