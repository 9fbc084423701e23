/*
 * Base binding for the new schedule layout. It keeps final references to the included header
 * binding, a divider, a save button, the content layout, the schedule RecyclerView, a tip view and
 * the empty-state icon and hint, plus the bindable HeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class RobovacScheduleNewActivityBinding extends ViewDataBinding {
  /**
   * Returned by getHeaderInfo and written by subclass implementations of setHeaderInfo.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final SmallYellowTipView tipView;

  @NonNull
  public final android.widget.ImageView emptyIconView;

  @NonNull
  public final android.widget.TextView emptyHintView;

  /**
   * Subclasses locate the views and pass them here; the fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  protected RobovacScheduleNewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout, View divider, Button saveButton,
      LinearLayout contentLayout, RecyclerView scheduleList, SmallYellowTipView tipView, TitleScrollView titleScrollView,
      android.widget.ImageView emptyIconView, android.widget.TextView emptyHintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.scheduleList = scheduleList;
    this.tipView = tipView;
    this.emptyIconView = emptyIconView;
    this.emptyHintView = emptyHintView;
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Declared abstract so that each layout's binding decides how a new HeaderInfo reaches its
   * views.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
