/*
 * Declares the abstract data-binding type for the help-question screen, with an included header
 * binding and a RecyclerView as fields. It also holds a HeaderInfo variable, which the concrete
 * subclass pushes into the header. The static inflate and bind methods are where callers obtain an
 * instance. The overloads without a component fall through to the deprecated overloads that take
 * one, and these delegate to ViewDataBinding, which builds the concrete class for
 * R.layout.device_help_question_activity.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class DeviceHelpQuestionActivityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setHeaderInfo and read back by getHeaderInfo. It is null until a
   * value is set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected DeviceHelpQuestionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the header updates on
   * the next binding pass rather than immediately.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static DeviceHelpQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceHelpQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached tree.
    return ViewDataBinding.<DeviceHelpQuestionActivityBinding>inflateInternal(inflater, R.layout.device_help_question_activity, null, false, component);
  }

  @NonNull
  public static DeviceHelpQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceHelpQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceHelpQuestionActivityBinding>inflateInternal(inflater, R.layout.device_help_question_activity, root, attachToRoot, component);
  }

  public static DeviceHelpQuestionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceHelpQuestionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id against the given view. The
    // cast assumes that binding is a DeviceHelpQuestionActivityBinding.
    return (DeviceHelpQuestionActivityBinding)bind(component, view, R.layout.device_help_question_activity);
  }
}
