/*
 * Declares the views of the home device fragment layout and three bindable variables: a main view
 * model, a click proxy from HomeDeviceFragment and a HomeDeviceViewModel. A subclass fills the
 * view fields through the protected constructor and implements the three setters. The getters
 * return whatever those setters stored. The static inflate and bind methods build that subclass
 * for the fragment_home_device_new layout and return it typed as this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.home.EufyMainVModel;
import com.dortevex.renvevik.main.home.device.HomeDeviceFragment;
import com.dortevex.renvevik.main.home.device.HomeDeviceViewModel;
import com.dortevex.renvevik.main.home.widget.OverScrollLayout;

import org.libpag.PAGView;

public abstract class FragmentHomeDeviceNewBinding extends ViewDataBinding {
  /**
   * Bindable variables start null and change only through the abstract setters below.
   */
  @Bindable
  protected EufyMainVModel mMainViewModel;

  /**
   * Typed as HomeDeviceFragment's nested ClickProxy class.
   */
  @Bindable
  protected HomeDeviceFragment.ClickProxy mClick;

  @Bindable
  protected HomeDeviceViewModel mViewModel;

  /**
   * Every view field is final and annotated non-null, and each is assigned once in the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout ctlDeviceList;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final ImageView ivDeviceSwap;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final ImageView ivNoDeviceAdd;

  @NonNull
  public final LinearLayout llNetworkError;

  /**
   * overScrollLayout is the OverScrollLayout class from the home widget package, not a platform
   * layout.
   */
  @NonNull
  public final OverScrollLayout overScrollLayout;

  /**
   * Despite its name, progressBar is a PAGView from libpag rather than an Android ProgressBar.
   */
  @NonNull
  public final PAGView progressBar;

  @NonNull
  public final RecyclerView rcvDeviceGroupList;

  @NonNull
  public final RecyclerView rcvDeviceList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * sivBanner is a Material ShapeableImageView, which is an ImageView subclass.
   */
  @NonNull
  public final ShapeableImageView sivBanner;

  @NonNull
  public final TextView tvDeviceGroupTitle;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvNoDeviceAdd;

  @NonNull
  public final TextView tvNoDeviceDescribe;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWelcome;

  /**
   * viewAddDevice, viewHomeBg and viewTitle are typed only as View.
   */
  @NonNull
  public final View viewAddDevice;

  @NonNull
  public final View viewHomeBg;

  @NonNull
  public final View viewTitle;

  /**
   * The subclass must pass views in the order declared here. Swapping two arguments of the same
   * type, such as two of the many ImageView parameters, still compiles but puts the wrong view in
   * the field.
   */
  protected FragmentHomeDeviceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDevice, ConstraintLayout ctlDeviceList,
      ImageView ivAddDevice, ImageView ivBannerClose, ImageView ivDeviceSwap, ImageView ivEmptyLogo,
      ImageView ivFeedback, ImageView ivHome, ImageView ivLogo, ImageView ivNoDevice,
      ImageView ivNoDeviceAdd, LinearLayout llNetworkError, OverScrollLayout overScrollLayout,
      PAGView progressBar, RecyclerView rcvDeviceGroupList, RecyclerView rcvDeviceList,
      NestedScrollView scrollView, ShapeableImageView sivBanner, TextView tvDeviceGroupTitle,
      TextView tvDeviceTitle, TextView tvNoDeviceAdd, TextView tvNoDeviceDescribe,
      TextView tvRefresh, TextView tvTitleName, TextView tvUserName, TextView tvWelcome,
      View viewAddDevice, View viewHomeBg, View viewTitle) {
    // _localFieldCount is the number of observable fields the subclass registers with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevice = clDevice;
    this.ctlDeviceList = ctlDeviceList;
    this.ivAddDevice = ivAddDevice;
    this.ivBannerClose = ivBannerClose;
    this.ivDeviceSwap = ivDeviceSwap;
    this.ivEmptyLogo = ivEmptyLogo;
    this.ivFeedback = ivFeedback;
    this.ivHome = ivHome;
    this.ivLogo = ivLogo;
    this.ivNoDevice = ivNoDevice;
    this.ivNoDeviceAdd = ivNoDeviceAdd;
    this.llNetworkError = llNetworkError;
    this.overScrollLayout = overScrollLayout;
    this.progressBar = progressBar;
    this.rcvDeviceGroupList = rcvDeviceGroupList;
    this.rcvDeviceList = rcvDeviceList;
    this.scrollView = scrollView;
    this.sivBanner = sivBanner;
    this.tvDeviceGroupTitle = tvDeviceGroupTitle;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvNoDeviceAdd = tvNoDeviceAdd;
    this.tvNoDeviceDescribe = tvNoDeviceDescribe;
    this.tvRefresh = tvRefresh;
    this.tvTitleName = tvTitleName;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
    this.viewAddDevice = viewAddDevice;
    this.viewHomeBg = viewHomeBg;
    this.viewTitle = viewTitle;
  }

  /**
   * Each setter is abstract, so the subclass decides which dirty bits and rebinds a new value
   * triggers.
   */
  public abstract void setMainViewModel(@Nullable EufyMainVModel mainViewModel);

  @Nullable
  public EufyMainVModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setClick(@Nullable HomeDeviceFragment.ClickProxy click);

  @Nullable
  public HomeDeviceFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable HomeDeviceViewModel viewModel);

  @Nullable
  public HomeDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. attachToRoot decides whether root becomes the
   * parent, as it does for LayoutInflater.
   */
  @NonNull
  public static FragmentHomeDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentHomeDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the overloads above pass the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDeviceNewBinding>inflateInternal(inflater, R.layout.fragment_home_device_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDeviceNewBinding>inflateInternal(inflater, R.layout.fragment_home_device_new, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_home_device_new, using the default
   * component.
   */
  public static FragmentHomeDeviceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDeviceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this type.
    return (FragmentHomeDeviceNewBinding)bind(component, view, R.layout.fragment_home_device_new);
  }
}
