/*
 * Declares the typed handles for the intelligent-follow screen layout: a nested binding for an
 * included common header, two description views and a switch item, plus a bindable HeaderInfo
 * model. Every inflate and bind overload ends in a four-argument or two-argument form that hands
 * R.layout.activity_intelligent_follow and a binding component to the data binding runtime. The
 * concrete subclass fills these fields and implements setHeaderInfo, forwarding the model into the
 * nested header binding.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView;
import com.solnetec.devicesetting.laboratory.widgets.IntelligentFollowDescView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityIntelligentFollowBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view: reach the header's views through its own fields and its
   * root through getRoot.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final IntelligentFollowDescView viewIntelligentFollowOne;

  @NonNull
  public final ActionSwitchItemView viewIntelligentFollowSwitch;

  @NonNull
  public final IntelligentFollowDescView viewIntelligentFollowTwo;

  /**
   * Stays null until setHeaderInfo is called; getHeaderInfo returns this reference as it is.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Only the concrete subclass calls this, passing each handle already cast from the located
   * views.
   */
  protected ActivityIntelligentFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout,
      IntelligentFollowDescView viewIntelligentFollowOne,
      ActionSwitchItemView viewIntelligentFollowSwitch,
      IntelligentFollowDescView viewIntelligentFollowTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.viewIntelligentFollowOne = viewIntelligentFollowOne;
    this.viewIntelligentFollowSwitch = viewIntelligentFollowSwitch;
    this.viewIntelligentFollowTwo = viewIntelligentFollowTwo;
  }

  /**
   * The concrete subclass marks the model dirty and pushes it into headerLayout on the next
   * binding pass rather than immediately.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityIntelligentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntelligentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntelligentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the binding component consulted for binding adapters; the non-deprecated
    // overloads pass DataBindingUtil's default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_intelligent_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIntelligentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_intelligent_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_intelligent_follow; it does not inflate again.
   */
  public static ActivityIntelligentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntelligentFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime maps this layout to the concrete subclass.
    return (ActivityIntelligentFollowBinding)bind(component, view, R.layout.activity_intelligent_follow);
  }
}
