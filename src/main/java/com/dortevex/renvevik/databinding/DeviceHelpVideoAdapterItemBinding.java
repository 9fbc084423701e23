/*
 * Declares the binding for one item in the help video list: a SimpleDraweeView thumbnail, title
 * and duration TextViews, a cover FrameLayout and an info RelativeLayout, plus a bindable
 * VideosBean. The concrete subclass assigns the views in its constructor and implements setVideo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DeviceHelpVideoAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
 public final TextView titleText;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
 public final RelativeLayout infoLayout;

  @NonNull
 public final TextView durationText;

  /**
   * One video entry from a device help resource response, set through setVideo.
   */
  @Bindable
  protected com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.VideosBean mVideo;

  protected DeviceHelpVideoAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , SimpleDraweeView thumbnail
    , TextView titleText
    , FrameLayout coverLayout
    , RelativeLayout infoLayout
    , TextView durationText
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.coverLayout = coverLayout;
    this.infoLayout = infoLayout;
    this.durationText = durationText;
  }
  public abstract void setVideo(@Nullable com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.VideosBean Video);

}
