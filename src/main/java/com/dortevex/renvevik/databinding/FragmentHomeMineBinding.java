/*
 * Declares the views and bindable variables for the fragment_home_mine layout, together with
 * static factories that inflate or bind it. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.fragment_home_mine. The
 * three variable setters are abstract, so a concrete subclass must store each value and schedule
 * rebinding. The getters only return the protected fields those setters fill.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ui.widget.item.MineItemView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.home.EufyMainVModel;
import com.dortevex.renvevik.main.home.mine.HomeMineFragment;
import com.dortevex.renvevik.main.home.mine.HomeMineViewModel;

/**
 * Only the views and variables are kept here; how values reach the views is left to the concrete
 * subclass.
 */
public abstract class FragmentHomeMineBinding extends ViewDataBinding {

    @NonNull
    public final MineItemView actionCare;

    @NonNull
    public final MineItemView actionFeedback;

    @NonNull
    public final MineItemView actionMessage;

    @NonNull
    public final MineItemView actionSharing;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final ConstraintLayout ctlUserInfo;

    @NonNull
    public final ImageView ivBannerClose;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ConstraintLayout layoutAction;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeableImageView sivBanner;

    @NonNull
    public final TextView tvAvatarName;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final View viewTitle;

    /**
     * Protected so the subclass can write it in setClick and read it while binding; it is null
     * until set.
     */
    @Bindable
    protected HomeMineFragment.ClickProxy mClick;

    @Bindable
    protected EufyMainVModel mMainViewModel;

    @Bindable
    protected HomeMineViewModel mMineViewModel;

    protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MineItemView actionCare, MineItemView actionFeedback, MineItemView actionMessage,
        MineItemView actionSharing, Barrier barrierTop, ConstraintLayout ctlUserInfo,
        ImageView ivBannerClose, ImageView ivLogo, ImageView ivMore, ConstraintLayout layoutAction,
        RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView scrollView,
        ShapeableImageView sivBanner, TextView tvAvatarName, TextView tvNickname,
        TextView tvTitleName, TextView tvUsername, View viewTitle) {
        // _localFieldCount is handed straight to ViewDataBinding, which sizes its observation
        // slots from it. Each view argument is stored in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCare = actionCare;
        this.actionFeedback = actionFeedback;
        this.actionMessage = actionMessage;
        this.actionSharing = actionSharing;
        this.barrierTop = barrierTop;
        this.ctlUserInfo = ctlUserInfo;
        this.ivBannerClose = ivBannerClose;
        this.ivLogo = ivLogo;
        this.ivMore = ivMore;
        this.layoutAction = layoutAction;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.scrollView = scrollView;
        this.sivBanner = sivBanner;
        this.tvAvatarName = tvAvatarName;
        this.tvNickname = tvNickname;
        this.tvTitleName = tvTitleName;
        this.tvUsername = tvUsername;
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not use the deprecated overload that
        // takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
    }

    @Deprecated
    public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_home_mine, since bind
        // returns a plain ViewDataBinding.
        return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
    }

    public abstract void setClick(@Nullable HomeMineFragment.ClickProxy Click);

    @Nullable
    public HomeMineFragment.ClickProxy getClick() {
        // Returns the last value passed to setClick, or null if none was set.
        return mClick;
    }

    public abstract void setMainViewModel(@Nullable EufyMainVModel MainViewModel);

    @Nullable
    public EufyMainVModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setMineViewModel(@Nullable HomeMineViewModel MineViewModel);

    @Nullable
    public HomeMineViewModel getMineViewModel() {
        return mMineViewModel;
    }
}
