/*
 * Declares the view fields and the click-handler variable for the dialog_wet_dry_teaching layout:
 * a video frame and player, a loading bar, detail and learn-more texts, and close and play icons.
 * The static inflate and bind methods pass this layout id to ViewDataBinding, which returns an
 * instance typed as this class, and setClick is left to a subclass. The click variable is read
 * through getClick and is null until a proxy is set.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.wetdryvac.dialog.WetDryTeachingDialog;

public abstract class DialogWetDryTeachingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final VideoView videoTeaching;

  @Bindable
  protected WetDryTeachingDialog.ClickProxy mClick;

  protected DialogWetDryTeachingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, ImageView ivClose, ImageView ivPlay, ProgressBar pbLoading,
      TextView tvDetail, TextView tvLearnMore, VideoView videoTeaching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.pbLoading = pbLoading;
    this.tvDetail = tvDetail;
    this.tvLearnMore = tvLearnMore;
    this.videoTeaching = videoTeaching;
  }

  public abstract void setClick(@Nullable WetDryTeachingDialog.ClickProxy click);

  @Nullable
  public WetDryTeachingDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogWetDryTeachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with dialog_wet_dry_teaching; the
    // non-deprecated ones pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWetDryTeachingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWetDryTeachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWetDryTeachingBinding>inflateInternal(inflater, R.layout.dialog_wet_dry_teaching, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWetDryTeachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWetDryTeachingBinding>inflateInternal(inflater, R.layout.dialog_wet_dry_teaching, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogWetDryTeachingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWetDryTeachingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the view; the
    // result is then cast to this type.
    return (DialogWetDryTeachingBinding)bind(component, view, R.layout.dialog_wet_dry_teaching);
  }
}
