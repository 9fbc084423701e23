/*
 * Abstract binding for an upgrade-list screen. It exposes the included header's binding, a
 * RecyclerView and an ExoPlayer video view, and declares a bindable HeaderInfo that subclasses set
 * through setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class CaringUpgradeListBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final RecyclerView upgradeList;
    @NonNull
    public final SimpleExoPlayerView videoPlayer;
    /**
     * Written by the subclass setter and read during executeBindings to feed the header.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    protected CaringUpgradeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeaderLayoutBinding HeaderBinding, RecyclerView recyclerUpgradeList
        , SimpleExoPlayerView simpleExoPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The header field holds the include's binding object, not a view.
        this.headerBinding = HeaderBinding;
        // upgradeList comes from recyclerUpgradeList and videoPlayer from simpleExoPlayerView.
        this.upgradeList = recyclerUpgradeList;
        this.videoPlayer = simpleExoPlayerView;
    }
    /**
     * Implementations must mark the value dirty and request a rebind so the header picks it up.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
