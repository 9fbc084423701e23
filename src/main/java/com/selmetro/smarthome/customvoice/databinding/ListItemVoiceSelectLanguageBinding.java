/*
 * Declares the typed views for one row of the language list, a title text and a selection view,
 * and the static ways to create or attach the binding. The short inflate and bind forms supply
 * DataBindingUtil's default component and forward to deprecated forms. Those call ViewDataBinding
 * with the list_item_voice_select_language layout id and return the concrete subclass, whose
 * constructor fills both fields.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetro.smarthome.customvoice.R;

/**
 * Typed handle for one list_item_voice_select_language row: the language name and its selection mark.
 */
public abstract class ListItemVoiceSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSelect;

  /**
   * The subclass must pass the title first and the selection view second, matching these
   * parameters.
   */
  protected ListItemVoiceSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewSelect = viewSelect;
  }

  /**
   * For a list row, root is normally the list itself with attachToRoot false, so the row gets the
   * list's layout parameters while the list adds the row on its own.
   */
  @NonNull
  public static ListItemVoiceSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row's root has no layout parameters from a container.
   */
  @NonNull
  public static ListItemVoiceSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVoiceSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voice_select_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemVoiceSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_voice_select_language, null, false, component);
  }

  /**
   * Expects the root view of a list_item_voice_select_language row; the result is cast to this
   * class.
   */
  public static ListItemVoiceSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVoiceSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemVoiceSelectLanguageBinding)bind(component, view, R.layout.list_item_voice_select_language);
  }
}
