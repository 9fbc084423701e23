/*
 * Typed view holder for one clean-record row, rooted in a SwipeMenuLayout. It exposes the row's
 * views as final fields and declares no bindable variables, so callers fill in text and icons
 * through these fields. The static inflate and bind methods go through the data binding runtime
 * with the item_clean_record layout id, which builds the concrete subclass that locates the views.
 */
package com.dranetor.eufy.cleaningrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.eufy.cleaningrecords.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class ItemCleanRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlCleanParams;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final Group groupCleanMode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivState;

  /**
   * Root of the row layout, and the same view that getRoot returns for this binding.
   */
  @NonNull
  public final SwipeMenuLayout swmRoot;

  @NonNull
  public final TextView tvCleanArea;

  @NonNull
  public final TextView tvCleanMode;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * The concrete class passes 0 for _localFieldCount, since the row observes nothing.
   */
  protected ItemCleanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlCleanParams, ConstraintLayout ctlContent, Group groupCleanMode,
      ImageView ivDelete, ImageView ivMore, ImageView ivState, SwipeMenuLayout swmRoot,
      TextView tvCleanArea, TextView tvCleanMode, TextView tvCleanTime, TextView tvDate,
      View viewLineOne, View viewLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlCleanParams = ctlCleanParams;
    this.ctlContent = ctlContent;
    this.groupCleanMode = groupCleanMode;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.ivState = ivState;
    this.swmRoot = swmRoot;
    this.tvCleanArea = tvCleanArea;
    this.tvCleanMode = tvCleanMode;
    this.tvCleanTime = tvCleanTime;
    this.tvDate = tvDate;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * For list rows, pass the parent and false so the list attaches the view itself; true also adds
   * the view to root.
   */
  @NonNull
  public static ItemCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument inflate
   * forwards here.
   */
  @NonNull
  @Deprecated
  public static ItemCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCleanRecordBinding>inflateInternal(inflater, R.layout.item_clean_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the row's root element are not resolved against
   * any container.
   */
  @NonNull
  public static ItemCleanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot to the runtime.
   */
  @NonNull
  @Deprecated
  public static ItemCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCleanRecordBinding>inflateInternal(inflater, R.layout.item_clean_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_clean_record.
   */
  public static ItemCleanRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCleanRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCleanRecordBinding)bind(component, view, R.layout.item_clean_record);
  }
}
