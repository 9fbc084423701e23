/*
 * Exposes a PAGView and two TextViews from layout_intelligent_follow_desc as typed final fields.
 * New trees come from the inflate overloads, which pass this layout id to inflateInternal.
 * Existing trees come from bind, which asks the base class for the binding of that id. Overloads
 * without a component use DataBindingUtil's default. A subclass supplies the three views through
 * the protected constructor.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;

import org.libpag.PAGView;

public abstract class LayoutIntelligentFollowDescBinding extends ViewDataBinding {
  @NonNull
  public final PAGView imgIntelligentFollowDesc;

  @NonNull
  public final TextView txtIntelligentFollowDesc;

  @NonNull
  public final TextView txtIntelligentFollowTitle;

  /**
   * After the base class stores the root, assigns the PAGView and then the two TextViews. The
   * description and the title are both TextView, so passing them in the wrong order compiles and
   * swaps them.
   */
  protected LayoutIntelligentFollowDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PAGView imgIntelligentFollowDesc, TextView txtIntelligentFollowDesc,
      TextView txtIntelligentFollowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntelligentFollowDesc = imgIntelligentFollowDesc;
    this.txtIntelligentFollowDesc = txtIntelligentFollowDesc;
    this.txtIntelligentFollowTitle = txtIntelligentFollowTitle;
  }

  @NonNull
  public static LayoutIntelligentFollowDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIntelligentFollowDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because there is no parent and nothing to attach to.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntelligentFollowDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads converge here with the layout id and the chosen component.
    return ViewDataBinding.<LayoutIntelligentFollowDescBinding>inflateInternal(inflater, R.layout.layout_intelligent_follow_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIntelligentFollowDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIntelligentFollowDescBinding>inflateInternal(inflater, R.layout.layout_intelligent_follow_desc, null, false, component);
  }

  public static LayoutIntelligentFollowDescBinding bind(@NonNull View view) {
    // Reuses an inflated view instead of creating new ones, with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntelligentFollowDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view bound under a different layout makes this cast throw.
    return (LayoutIntelligentFollowDescBinding)bind(component, view, R.layout.layout_intelligent_follow_desc);
  }
}
