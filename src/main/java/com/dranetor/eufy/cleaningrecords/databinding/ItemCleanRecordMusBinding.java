/*
 * Binds the item_clean_record_mus layout to typed fields: an abstract ViewDataBinding holding the
 * icon ImageView and the description TextView, plus static factories that either attach to an
 * already inflated view (bind) or inflate the layout (inflate). The non-deprecated factories
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * explicit component. Those overloads hand the layout id to ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
 */
package com.dranetor.eufy.cleaningrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.eufy.cleaningrecords.R;

public abstract class ItemCleanRecordMusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Called by the concrete binding with the views it has already found in the layout;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ItemCleanRecordMusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescribe = tvDescribe;
  }

  public static ItemCleanRecordMusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCleanRecordMusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCleanRecordMusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCleanRecordMusBinding)ViewDataBinding.bind(component, view, R.layout.item_clean_record_mus);
  }

  @Deprecated
  @NonNull
  public static ItemCleanRecordMusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCleanRecordMusBinding)inflateInternal(inflater, R.layout.item_clean_record_mus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCleanRecordMusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCleanRecordMusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ItemCleanRecordMusBinding)inflateInternal(inflater, R.layout.item_clean_record_mus, null, false, component);
  }
}
