/*
 * Declares the views of the list_item_my_voice_pack layout as public final fields set by the
 * protected constructor, including a SwipeMenuLayout and a CircleGradientBgImageView from project
 * widget packages. The static inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads reach ViewDataBinding's bind with the same id. Both cast the
 * result to this type, and the forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.customvoice.R;
import com.selmetro.smarthome.customvoice.view.CircleGradientBgImageView;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class ListItemMyVoicePackBinding extends ViewDataBinding {
  /**
   * The view with id item_swipemenu_layout, typed as the SwipeMenuLayout widget from the
   * commonmodule package.
   */
  @NonNull
  public final SwipeMenuLayout itemSwipemenuLayout;

  /**
   * Typed as CircleGradientBgImageView, a view class in this module's view package.
   */
  @NonNull
  public final CircleGradientBgImageView ivDelete;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so View-level calls work on it without a cast.
   */
  @NonNull
  public final View viewEdit;

  /**
   * The concrete subclass fills these from mapBindings slots; the order of its arguments, not the
   * slot numbers, decides which field gets which view.
   */
  protected ListItemMyVoicePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuLayout itemSwipemenuLayout, CircleGradientBgImageView ivDelete,
      LinearLayout linearBg, TextView tvDesc, TextView tvName, View viewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwipemenuLayout = itemSwipemenuLayout;
    this.ivDelete = ivDelete;
    this.linearBg = linearBg;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewEdit = viewEdit;
  }

  @NonNull
  public static ListItemMyVoicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyVoicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated item; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ListItemMyVoicePackBinding>inflateInternal(inflater, R.layout.list_item_my_voice_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyVoicePackBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyVoicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the item detached and without parent layout params.
    return ViewDataBinding.<ListItemMyVoicePackBinding>inflateInternal(inflater, R.layout.list_item_my_voice_pack, null, false, component);
  }

  public static ListItemMyVoicePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyVoicePackBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the view's mapped binding is not this type.
    return (ListItemMyVoicePackBinding)bind(component, view, R.layout.list_item_my_voice_pack);
  }
}
