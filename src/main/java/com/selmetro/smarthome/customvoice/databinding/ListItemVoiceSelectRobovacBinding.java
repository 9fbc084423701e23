/*
 * Holds the typed views for one row of the robovac list, namely an image, a title and a selection
 * view, and the static factories that build it. The plain inflate and bind overloads add
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding with the list_item_voice_select_robovac layout id and cast the result, which is
 * the subclass whose constructor sets all three fields.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetro.smarthome.customvoice.R;

/**
 * Typed handle for one list_item_voice_select_robovac row: the robot's icon, name and selection mark.
 */
public abstract class ListItemVoiceSelectRobovacBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSelect;

  /**
   * The subclass passes image, title and selection view in this order, so the parameter order here
   * fixes which view lands in which field.
   */
  protected ListItemVoiceSelectRobovacBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvTitle, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.viewSelect = viewSelect;
  }

  /**
   * Inside a list adapter, root is normally the list and attachToRoot false, so the row takes the
   * list's layout parameters without being added twice.
   */
  @NonNull
  public static ListItemVoiceSelectRobovacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no layout parameters from a container.
   */
  @NonNull
  public static ListItemVoiceSelectRobovacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVoiceSelectRobovacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voice_select_robovac, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemVoiceSelectRobovacBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voice_select_robovac, null, false, component);
  }

  /**
   * Casts the result, so view must be the root of a list_item_voice_select_robovac row.
   */
  public static ListItemVoiceSelectRobovacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVoiceSelectRobovacBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemVoiceSelectRobovacBinding)bind(component, view, R.layout.list_item_voice_select_robovac);
  }
}
