/*
 * Declares the typed view fields for the language selection screen and the static ways to obtain
 * them: inflate a new layout, or bind a view that was already inflated. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding. That call returns the concrete subclass registered for the layout, and its
 * constructor fills these fields.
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
 * Typed handle for the activity_voice_select_language layout: the header, the language list and the upload button.
 */
public abstract class ActivityVoiceSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderViewbindingLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Button uploadBt;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the three views are set
   * once here and never reassigned.
   */
  protected ActivityVoiceSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderViewbindingLayoutBinding headerLayout, RecyclerView rvList, Button uploadBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rvList = rvList;
    this.uploadBt = uploadBt;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityVoiceSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_select_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_select_language, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_voice_select_language layout, since the result
   * is cast to this type.
   */
  public static ActivityVoiceSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceSelectLanguageBinding)bind(component, view, R.layout.activity_voice_select_language);
  }
}
