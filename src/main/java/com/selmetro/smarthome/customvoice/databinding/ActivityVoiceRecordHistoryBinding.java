/*
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * activity_voice_record_history id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind(view) does the same before casting the result of
 * the inherited bind for that id. The three fields are final and are set once, from views a
 * subclass has already mapped.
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
 * Typed handle for the activity_voice_record_history layout: the header, the recordings list and the create button.
 */
public abstract class ActivityVoiceRecordHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button createBt;

  /**
   * The header is an included layout, so it is reached as its own binding with typed view fields
   * rather than as a plain View.
   */
  @NonNull
  public final CommonHeaderViewbindingLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvList;

  protected ActivityVoiceRecordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button createBt, CommonHeaderViewbindingLayoutBinding headerLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBt = createBt;
    this.headerLayout = headerLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityVoiceRecordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRecordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_record_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRecordHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_record_history, null, false, component);
  }

  public static ActivityVoiceRecordHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRecordHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding to build for view, and the cast
    // expects this type.
    return (ActivityVoiceRecordHistoryBinding)bind(component, view, R.layout.activity_voice_record_history);
  }
}
