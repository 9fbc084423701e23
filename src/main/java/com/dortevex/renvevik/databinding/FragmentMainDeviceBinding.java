/*
 * Declares the typed view fields and bindable variables for the fragment_main_device layout, plus
 * the static entry points that create a binding for it. The inflate methods build the layout and
 * the bind methods attach to a view already inflated from it; both go through ViewDataBinding with
 * R.layout.fragment_main_device. The constructor only stores the views it is handed. The setters
 * for the main view model, click proxy and device view model are abstract, so their effect depends
 * on the subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.anker.lib_smartrefresh.SmartRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.home.EufyMainVModel;
import com.dortevex.renvevik.main.home_new.device.MainDeviceFragment;
import com.dortevex.renvevik.main.home_new.device.MainDeviceViewModel;

/**
 * Abstract, so callers get instances through the static inflate and bind methods rather than by
 * constructing this type.
 */
public abstract class FragmentMainDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is final, so the constructor sets it once and it never points at another view
   * afterward.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout ctlDevice;

  @NonNull
  public final ConstraintLayout ctlEmpty;

  @NonNull
  public final ConstraintLayout ctlHomeFunction;

  @NonNull
  public final ConstraintLayout ctlNetworkError;

  @NonNull
  public final ConstraintLayout ctlPlaceHolder;

  @NonNull
  public final ConstraintLayout ctlShimmer;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final ImageView ivNoDeviceAdd;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayoutCompat llSceneFour;

  @NonNull
  public final LinearLayout llSceneOne;

  @NonNull
  public final LinearLayoutCompat llSceneThree;

  @NonNull
  public final LinearLayoutCompat llSceneTwo;

  @NonNull
  public final View placeholderStatusBar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout sfDeviceName;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ShimmerFrameLayout tvDeviceStatus;

  @NonNull
  public final TextView tvEnterDevice;

  @NonNull
  public final TextView tvNetworkError;

  @NonNull
  public final TextView tvNoDeviceAdd;

  @NonNull
  public final TextView tvNoDeviceDescribe;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSceneTitle;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewAddDevice;

  @NonNull
  public final ViewPager2 vp2Device;

  /**
   * The three bindable fields are protected so a subclass's setters can write them. The getters
   * below only read them and return null if nothing has stored a value.
   */
  @Bindable
  protected EufyMainVModel mMainViewModel;

  @Bindable
  protected MainDeviceFragment.ClickProxy mClick;

  @Bindable
  protected MainDeviceViewModel mViewModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding. The view arguments are matched by
   * position, and several share a type, so swapping two of them would still compile but bind the
   * wrong views.
   */
  protected FragmentMainDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout ctlDevice, ConstraintLayout ctlEmpty,
      ConstraintLayout ctlHomeFunction, ConstraintLayout ctlNetworkError,
      ConstraintLayout ctlPlaceHolder, ConstraintLayout ctlShimmer, ImageView ivAddDevice,
      ImageView ivFeedback, ImageView ivNetworkError, ImageView ivNoDevice, ImageView ivNoDeviceAdd,
      LinearLayout llIndicator, LinearLayoutCompat llSceneFour, LinearLayout llSceneOne,
      LinearLayoutCompat llSceneThree, LinearLayoutCompat llSceneTwo, View placeholderStatusBar,
      PlayerView playerView, SmartRefreshLayout refreshLayout, ShimmerFrameLayout sfDeviceName,
      View statusBar, ShimmerFrameLayout tvDeviceStatus, TextView tvEnterDevice,
      TextView tvNetworkError, TextView tvNoDeviceAdd, TextView tvNoDeviceDescribe,
      TextView tvRefresh, TextView tvSceneTitle, TextView tvWelcome, View viewAddDevice,
      ViewPager2 vp2Device) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored as given, with no null check here; the @NonNull promise depends on the
    // caller.
    this.clRoot = clRoot;
    this.ctlDevice = ctlDevice;
    this.ctlEmpty = ctlEmpty;
    this.ctlHomeFunction = ctlHomeFunction;
    this.ctlNetworkError = ctlNetworkError;
    this.ctlPlaceHolder = ctlPlaceHolder;
    this.ctlShimmer = ctlShimmer;
    this.ivAddDevice = ivAddDevice;
    this.ivFeedback = ivFeedback;
    this.ivNetworkError = ivNetworkError;
    this.ivNoDevice = ivNoDevice;
    this.ivNoDeviceAdd = ivNoDeviceAdd;
    this.llIndicator = llIndicator;
    this.llSceneFour = llSceneFour;
    this.llSceneOne = llSceneOne;
    this.llSceneThree = llSceneThree;
    this.llSceneTwo = llSceneTwo;
    this.placeholderStatusBar = placeholderStatusBar;
    this.playerView = playerView;
    this.refreshLayout = refreshLayout;
    this.sfDeviceName = sfDeviceName;
    this.statusBar = statusBar;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvEnterDevice = tvEnterDevice;
    this.tvNetworkError = tvNetworkError;
    this.tvNoDeviceAdd = tvNoDeviceAdd;
    this.tvNoDeviceDescribe = tvNoDeviceDescribe;
    this.tvRefresh = tvRefresh;
    this.tvSceneTitle = tvSceneTitle;
    this.tvWelcome = tvWelcome;
    this.viewAddDevice = viewAddDevice;
    this.vp2Device = vp2Device;
  }

  /**
   * How the value is stored and applied is left to the subclass; getMainViewModel below only
   * returns the protected field.
   */
  public abstract void setMainViewModel(@Nullable EufyMainVModel mainViewModel);

  @Nullable
  public EufyMainVModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setClick(@Nullable MainDeviceFragment.ClickProxy click);

  @Nullable
  public MainDeviceFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable MainDeviceViewModel viewModel);

  @Nullable
  public MainDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload. With
   * attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentMainDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_device and returns its binding. The type
    // argument only fixes the return type, so the layout's binding must be this class.
    return ViewDataBinding.<FragmentMainDeviceBinding>inflateInternal(inflater, R.layout.fragment_main_device, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentMainDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDeviceBinding>inflateInternal(inflater, R.layout.fragment_main_device, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentMainDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // that binding is this class.
    return (FragmentMainDeviceBinding)bind(component, view, R.layout.fragment_main_device);
  }
}
