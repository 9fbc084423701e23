/*
 * Holds the typed views of the robovac selection screen, namely an included header, a next button
 * and a list, together with the static factories that create or attach the binding. Each short
 * factory fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload calls ViewDataBinding with the activity_voice_select_robovac layout id and casts the
 * result, so callers get the subclass with these fields already set.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding;
import com.selmetro.smarthome.customvoice.R;

/**
 * Typed handle for the activity_voice_select_robovac layout: the header, the robot list and the next button.
 */
public abstract class ActivityVoiceSelectRobovacBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderViewbindingLayoutBinding headerLayout;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameter order here (header, button, list) is the order the subclass must pass its mapped
   * views in; a swap would put a view into the wrong typed field.
   */
  protected ActivityVoiceSelectRobovacBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderViewbindingLayoutBinding headerLayout, Button nextBt, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.nextBt = nextBt;
    this.rvList = rvList;
  }

  /**
   * root may be null; when attachToRoot is true, the inflated view is added to root before being
   * returned.
   */
  @NonNull
  public static ActivityVoiceSelectRobovacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent; the caller places binding.getRoot() in a container or sets
   * it as content.
   */
  @NonNull
  public static ActivityVoiceSelectRobovacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceSelectRobovacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_select_robovac, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceSelectRobovacBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_select_robovac, null, false, component);
  }

  /**
   * Works only on the root view of this layout, because the bound result is cast to this class.
   */
  public static ActivityVoiceSelectRobovacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceSelectRobovacBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceSelectRobovacBinding)bind(component, view, R.layout.activity_voice_select_robovac);
  }
}
