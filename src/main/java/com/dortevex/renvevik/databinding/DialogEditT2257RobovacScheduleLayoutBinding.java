/*
 * Declares the abstract data-binding type for a dialog layout, exposing four LinearLayout rows,
 * four plain views, and two text views as final fields, plus a bindable click listener. The
 * concrete subclass supplies setListener and the binding logic; this class only stores the views,
 * returns the listener, and offers inflate and bind factories. Each non-deprecated factory fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which hands
 * this layout's id to ViewDataBinding to create the concrete binding.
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

import com.dortevex.renvevik.R;

public abstract class DialogEditT2257RobovacScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogEndNext;

  @NonNull
  public final View dialogMaxChecked;

  @NonNull
  public final View dialogQuietChecked;

  @NonNull
  public final View dialogStandardChecked;

  @NonNull
  public final TextView dialogStartCancel;

  @NonNull
  public final LinearLayout dialogSuctionMax;

  @NonNull
  public final LinearLayout dialogSuctionQuiet;

  @NonNull
  public final LinearLayout dialogSuctionStandard;

  @NonNull
  public final LinearLayout dialogSuctionTurbo;

  @NonNull
  public final View dialogTurboChecked;

  /**
   * Read by getListener and null until a listener is stored; storing it is left to the subclass's
   * setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogEditT2257RobovacScheduleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogEndNext, View dialogMaxChecked, View dialogQuietChecked,
      View dialogStandardChecked, TextView dialogStartCancel, LinearLayout dialogSuctionMax,
      LinearLayout dialogSuctionQuiet, LinearLayout dialogSuctionStandard,
      LinearLayout dialogSuctionTurbo, View dialogTurboChecked) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEndNext = dialogEndNext;
    this.dialogMaxChecked = dialogMaxChecked;
    this.dialogQuietChecked = dialogQuietChecked;
    this.dialogStandardChecked = dialogStandardChecked;
    this.dialogStartCancel = dialogStartCancel;
    this.dialogSuctionMax = dialogSuctionMax;
    this.dialogSuctionQuiet = dialogSuctionQuiet;
    this.dialogSuctionStandard = dialogSuctionStandard;
    this.dialogSuctionTurbo = dialogSuctionTurbo;
    this.dialogTurboChecked = dialogTurboChecked;
  }

  /**
   * Abstract here, so the concrete class returned by inflate or bind decides how the listener
   * reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogEditT2257RobovacScheduleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditT2257RobovacScheduleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; inflateInternal returns the binding built for
    // this layout id through the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_t2257_robovac_schedule_layout, null, false, component);
  }

  @NonNull
  public static DialogEditT2257RobovacScheduleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form using the default component; with attachToParent true, the
    // root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditT2257RobovacScheduleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_t2257_robovac_schedule_layout, parent, attachToParent, component);
  }

  public static DialogEditT2257RobovacScheduleLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditT2257RobovacScheduleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for this layout id; the cast relies
    // on the view having been inflated from that layout.
    return (DialogEditT2257RobovacScheduleLayoutBinding)bind(component, view, R.layout.dialog_edit_t2257_robovac_schedule_layout);
  }
}
