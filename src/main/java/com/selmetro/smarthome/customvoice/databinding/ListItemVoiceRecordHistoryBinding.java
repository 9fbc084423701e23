/*
 * Declares the nine views of the list_item_voice_record_history layout as public final fields set
 * once by the protected constructor, among them project widget types CircleProgressBar,
 * CircleGradientBgImageView and SwipeMenuLayout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an inflated view
 * through ViewDataBinding's bind with the same id. The result is cast to this type, and overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent() onward.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.customvoice.R;
import com.selmetro.smarthome.customvoice.view.CircleGradientBgImageView;
import com.selmetro.smarthome.customvoice.view.CircleProgressBar;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class ListItemVoiceRecordHistoryBinding extends ViewDataBinding {
  /**
   * The view with id-derived name checkPlay, typed as a CheckBox so its checked state can be read
   * directly.
   */
  @NonNull
  public final CheckBox checkPlay;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final SwipeMenuLayout itemSwipemenuLayout;

  @NonNull
  public final CircleGradientBgImageView ivDelete;

  @NonNull
  public final LinearLayout linearBg;

  /**
   * Typed as CircleProgressBar from this module's view package rather than a platform ProgressBar.
   */
  @NonNull
  public final CircleProgressBar progressPlay;

  @NonNull
  public final TextView tvDesc;

  /**
   * viewArrow and viewPlayBg are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewPlayBg;

  /**
   * The nine view arguments are assigned as given; the subclass is responsible for passing each
   * from the matching mapBindings slot.
   */
  protected ListItemVoiceRecordHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkPlay, FrameLayout flPlay,
      SwipeMenuLayout itemSwipemenuLayout, CircleGradientBgImageView ivDelete,
      LinearLayout linearBg, CircleProgressBar progressPlay, TextView tvDesc, View viewArrow,
      View viewPlayBg) {
    // _localFieldCount is the number of observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPlay = checkPlay;
    this.flPlay = flPlay;
    this.itemSwipemenuLayout = itemSwipemenuLayout;
    this.ivDelete = ivDelete;
    this.linearBg = linearBg;
    this.progressPlay = progressPlay;
    this.tvDesc = tvDesc;
    this.viewArrow = viewArrow;
    this.viewPlayBg = viewPlayBg;
  }

  @NonNull
  public static ListItemVoiceRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVoiceRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to it.
    return ViewDataBinding.<ListItemVoiceRecordHistoryBinding>inflateInternal(inflater, R.layout.list_item_voice_record_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVoiceRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This routes through the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVoiceRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view lacking parent layout params.
    return ViewDataBinding.<ListItemVoiceRecordHistoryBinding>inflateInternal(inflater, R.layout.list_item_voice_record_history, null, false, component);
  }

  public static ListItemVoiceRecordHistoryBinding bind(@NonNull View view) {
    // Uses the same component as the inflate overloads, DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVoiceRecordHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding mapped to the view is of another type.
    return (ListItemVoiceRecordHistoryBinding)bind(component, view, R.layout.list_item_voice_record_history);
  }
}
