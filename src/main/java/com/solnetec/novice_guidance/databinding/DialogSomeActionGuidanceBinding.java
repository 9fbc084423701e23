/*
 * Declares the typed view fields for the dialog_some_action_guidance layout and the static entry
 * points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. An overload that takes no
 * component passes DataBindingUtil.getDefaultComponent(). A subclass supplies the view instances
 * through the protected constructor.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.mapping_guidance.widget.GuidanceBackgroundGroupView;

public abstract class DialogSomeActionGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCreateMapIcon;

  @NonNull
  public final ImageView imgNoviceGuidanceStep;

  @NonNull
  public final LinearLayout llyCreateMapContent;

  @NonNull
  public final TextView txtCreateMapFinish;

  @NonNull
  public final TextView txtGuidanceTips;

  @NonNull
  public final TextView txtNoviceGuidanceStep;

  @NonNull
  public final GuidanceBackgroundGroupView viewGuidanceGroupview;

  /**
   * Takes views the subclass has already located; the fields are final, so these references stay
   * fixed for the binding's lifetime. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected DialogSomeActionGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCreateMapIcon, ImageView imgNoviceGuidanceStep, LinearLayout llyCreateMapContent,
      TextView txtCreateMapFinish, TextView txtGuidanceTips, TextView txtNoviceGuidanceStep,
      GuidanceBackgroundGroupView viewGuidanceGroupview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCreateMapIcon = imgCreateMapIcon;
    this.imgNoviceGuidanceStep = imgNoviceGuidanceStep;
    this.llyCreateMapContent = llyCreateMapContent;
    this.txtCreateMapFinish = txtCreateMapFinish;
    this.txtGuidanceTips = txtGuidanceTips;
    this.txtNoviceGuidanceStep = txtNoviceGuidanceStep;
    this.viewGuidanceGroupview = viewGuidanceGroupview;
  }

  @NonNull
  public static DialogSomeActionGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and DataBindingUtil.getDefaultComponent() as the component. The caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent's layout params are applied without adding
   * the view; with true, the inflated view is also added to root.
   */
  @NonNull
  public static DialogSomeActionGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the plain overloads reach them by passing
   * the default component.
   */
  @Deprecated
  @NonNull
  public static DialogSomeActionGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_some_action_guidance, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied to
   * the inflated root.
   */
  @Deprecated
  @NonNull
  public static DialogSomeActionGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_some_action_guidance, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_some_action_guidance; the view must be that layout's
   * root.
   */
  public static DialogSomeActionGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSomeActionGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (DialogSomeActionGuidanceBinding)bind(component, view, R.layout.dialog_some_action_guidance);
  }
}
