/*
 * Base type for the firmware history screen binding. It holds one bindable HeaderInfo along with
 * the header include, the history RecyclerView and the root layout. The subclass supplies
 * setHeaderInfo.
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

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class DeviceFirmwareHistoryActivityBinding extends ViewDataBinding {
    @Bindable
    protected HeaderInfo mHeaderInfo;

    protected DeviceFirmwareHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleScrollView editScrollview
        , CommonHeaderLayoutBinding header
        , RecyclerView historyList
        , RelativeLayout rootLayout
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.historyList = historyList;
        this.rootLayout = rootLayout;
    }
    // views
    @NonNull
    public final CommonHeaderLayoutBinding header;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The annotation allows null, and the subclass forwards whatever value it receives to the
     * header include.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
