/*
 * Declares the data-binding holder for the robovac_mopping_activity_edit_schedule layout. The
 * layout holds a date wheel, a repeat selector, an included header, a set of LinearLayout rows
 * with their TextViews, and a TitleScrollView. The class is abstract. A concrete subclass supplies
 * setHeaderInfo, while this type keeps the view fields and the bindable mHeaderInfo variable.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * with this layout's id and a binding component. That component is the default one unless a
 * deprecated overload is handed another.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.wheelview.DateWheelView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.RepeatSelectView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class RobovacMoppingActivityEditScheduleBinding extends ViewDataBinding {
  @NonNull
  public final DateWheelView editScheduleDateWheelView;

  @NonNull
  public final RepeatSelectView editScheduleRepeatSelectView;

  @NonNull
  public final TextView editScheduleRepeatTitle;

  /**
   * The included header is exposed as its own binding object rather than a plain View, so its
   * child views are reached through that object.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout linearCleanMode;

  @NonNull
  public final LinearLayout linearCleanWay;

  @NonNull
  public final LinearLayout linearEditRoom;

  @NonNull
  public final LinearLayout linearMopType;

  @NonNull
  public final LinearLayout linearSelectRoom;

  @NonNull
  public final LinearLayout linearSuctions;

  @NonNull
  public final LinearLayout linearWater;

  @NonNull
  public final TextView textCleanMode;

  @NonNull
  public final TextView textRoomCleanInvalid;

  @NonNull
  public final TextView textSelectRooms;

  @NonNull
  public final TextView textSuctions;

  @NonNull
  public final TextView textWater;

  @NonNull
  public final TitleScrollView titleScrollView;

  @NonNull
  public final TextView tvCleanWay;

  @NonNull
  public final TextView tvMopType;

  /**
   * Null until a value is stored. getHeaderInfo only reads this field back, so callers must handle
   * null.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected RobovacMoppingActivityEditScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateWheelView editScheduleDateWheelView,
      RepeatSelectView editScheduleRepeatSelectView, TextView editScheduleRepeatTitle,
      CommonHeaderLayoutBinding headerLayout, LinearLayout linearCleanMode,
      LinearLayout linearCleanWay, LinearLayout linearEditRoom, LinearLayout linearMopType,
      LinearLayout linearSelectRoom, LinearLayout linearSuctions, LinearLayout linearWater,
      TextView textCleanMode, TextView textRoomCleanInvalid, TextView textSelectRooms,
      TextView textSuctions, TextView textWater, TitleScrollView titleScrollView,
      TextView tvCleanWay, TextView tvMopType) {
    // Java requires the ViewDataBinding constructor to run first, receiving the component, root
    // and local field count, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editScheduleDateWheelView = editScheduleDateWheelView;
    this.editScheduleRepeatSelectView = editScheduleRepeatSelectView;
    this.editScheduleRepeatTitle = editScheduleRepeatTitle;
    this.headerLayout = headerLayout;
    this.linearCleanMode = linearCleanMode;
    this.linearCleanWay = linearCleanWay;
    this.linearEditRoom = linearEditRoom;
    this.linearMopType = linearMopType;
    this.linearSelectRoom = linearSelectRoom;
    this.linearSuctions = linearSuctions;
    this.linearWater = linearWater;
    this.textCleanMode = textCleanMode;
    this.textRoomCleanInvalid = textRoomCleanInvalid;
    this.textSelectRooms = textSelectRooms;
    this.textSuctions = textSuctions;
    this.textWater = textWater;
    this.titleScrollView = titleScrollView;
    this.tvCleanWay = tvCleanWay;
    this.tvMopType = tvMopType;
  }

  /**
   * Abstract here, so the concrete subclass decides how the value is stored in mHeaderInfo and
   * passed to the views.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static RobovacMoppingActivityEditScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using DataBindingUtil.getDefaultComponent()
    // as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RobovacMoppingActivityEditScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only forward to the deprecated component-taking ones, passing
    // DataBindingUtil.getDefaultComponent(). Changes to how a component is chosen therefore belong in these
    // forwarding calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobovacMoppingActivityEditScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so the result needs no
    // cast.
    return ViewDataBinding.<RobovacMoppingActivityEditScheduleBinding>inflateInternal(inflater, R.layout.robovac_mopping_activity_edit_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RobovacMoppingActivityEditScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attaching, the same as the one-argument inflate, but with a
    // component chosen by the caller.
    return ViewDataBinding.<RobovacMoppingActivityEditScheduleBinding>inflateInternal(inflater, R.layout.robovac_mopping_activity_edit_schedule, null, false, component);
  }

  public static RobovacMoppingActivityEditScheduleBinding bind(@NonNull View view) {
    // Uses the default component, just as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobovacMoppingActivityEditScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is keyed by this layout id and returns the general ViewDataBinding type,
    // so the result is cast here.
    return (RobovacMoppingActivityEditScheduleBinding)bind(component, view, R.layout.robovac_mopping_activity_edit_schedule);
  }
}
