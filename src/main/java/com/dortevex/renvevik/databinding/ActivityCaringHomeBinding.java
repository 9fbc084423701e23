/*
 * Declares the view fields and HeaderInfo variable for a home screen. The screen shows device
 * info, an accessories pager with its indicator, a for-you list, an activity area, an
 * empty-content layout, and two included layouts: a header and a no-device block. The constructor
 * stores views into final fields, and the subclass maps the views from the layout and implements
 * setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.ultraviewpager.UltraViewPager;

public abstract class ActivityCaringHomeBinding extends ViewDataBinding {
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @NonNull
    public final LinearLayout accessoriesIndicator;
    @NonNull
    public final UltraViewPager accessoriesViewPager;
    @NonNull
    public final LinearLayout emptyContentLayout;
    @NonNull
    public final ShimmerRecyclerView forYouRecyclerView;
    @NonNull
    public final FrameLayout onlyActivityLayout;
    @NonNull
    public final View headerBgView;
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final LinearLayout llActivityUpgrade;
    @NonNull
    public final LinearLayout llNoDevice;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final CaringHomeNoDeviceLayoutBinding noDeviceBinding;
    @NonNull
    public final ImageView tvDeviceIcon;
    @NonNull
    public final View viewTop;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Parameters arrive in the order in which the subclass passes its binding slots. Adding,
     * removing or moving a view here means reordering the subclass's super call to match, or views
     * end up in the wrong fields or fail their casts.
     */
    protected ActivityCaringHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accessoriesIndicator, UltraViewPager accessoriesViewPager, LinearLayout emptyContentLayout, ShimmerRecyclerView forYouRecyclerView, FrameLayout onlyActivityLayout, View headerBgView, CommonHeaderLayoutBinding headerBinding, LinearLayout llActivityUpgrade, LinearLayout llNoDevice, NestedScrollView nestedScrollView, CaringHomeNoDeviceLayoutBinding noDeviceBinding, LinearLayout rlForyouTitle, TextView textUseCode, ImageView tvDeviceIcon, TextView tvDeviceName, View viewTop, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoriesIndicator = accessoriesIndicator;
        this.accessoriesViewPager = accessoriesViewPager;
        this.emptyContentLayout = emptyContentLayout;
        this.forYouRecyclerView = forYouRecyclerView;
        this.onlyActivityLayout = onlyActivityLayout;
        this.headerBgView = headerBgView;
        this.headerBinding = headerBinding;
        this.llActivityUpgrade = llActivityUpgrade;
        this.llNoDevice = llNoDevice;
        this.nestedScrollView = nestedScrollView;
        this.noDeviceBinding = noDeviceBinding;
        this.tvDeviceIcon = tvDeviceIcon;
        this.viewTop = viewTop;
        this.rootLayout = rootLayout;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
}
