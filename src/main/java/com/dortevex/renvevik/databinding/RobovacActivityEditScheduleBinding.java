/*
 * Declares the edit-schedule screen's view references, including three LoopView wheels and an
 * image view, plus two bindable values, statusText and HeaderInfo, that a subclass stores and
 * binds through the abstract setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RobovacActivityEditScheduleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding;
  @NonNull
  public final com.dranetor.ui.widget.wheelview.LoopView amPmLoopView;
  @NonNull
  public final com.dranetor.ui.widget.wheelview.LoopView hourLoopView;
  @NonNull
  public final com.dranetor.ui.widget.wheelview.LoopView minuteLoopView;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sharedItemIcon;
  @Bindable
  protected String statusText;
  @Bindable
  protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and sizes its table of observed
   * objects.
   */
  protected RobovacActivityEditScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Space centerSpace,
      com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerBinding,
      com.dranetor.ui.widget.wheelview.LoopView amPmLoopView,
      com.dranetor.ui.widget.wheelview.LoopView hourLoopView,
      com.dranetor.ui.widget.wheelview.LoopView minuteLoopView,
      com.facebook.drawee.view.SimpleDraweeView sharedItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.amPmLoopView = amPmLoopView;
    this.hourLoopView = hourLoopView;
    this.minuteLoopView = minuteLoopView;
    this.sharedItemIcon = sharedItemIcon;
  }

  public abstract void setStatusText(@Nullable java.lang.String statusText);
  public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo);
}
