/*
 * Holds the views of the alert dialog layout: a title, an icon, a scrolling description and a
 * check box. It also offers static entry points that inflate that layout or bind an existing view
 * to it. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.common_activity_alert_dialog, and the module's mapper then picks the concrete binding
 * class. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.common.R;

public abstract class CommonActivityAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogDescribeTv;

  @NonNull
  public final View dialogIcon;

  @NonNull
  public final ScrollView dialogScrollview;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CheckBox dontRemindMeCb;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
   * assigned once here and stay final for the life of the binding.
   */
  protected CommonActivityAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogDescribeTv, View dialogIcon, ScrollView dialogScrollview, TextView dialogTitle,
      CheckBox dontRemindMeCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDescribeTv = dialogDescribeTv;
    this.dialogIcon = dialogIcon;
    this.dialogScrollview = dialogScrollview;
    this.dialogTitle = dialogTitle;
    this.dontRemindMeCb = dontRemindMeCb;
  }

  /**
   * Default-component overload: it delegates with DataBindingUtil.getDefaultComponent() as the component.
   * attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static CommonActivityAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate that takes a ViewGroup ends here; the component may be null.
    return ViewDataBinding.<CommonActivityAlertDialogBinding>inflateInternal(inflater, R.layout.common_activity_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and attachToRoot false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<CommonActivityAlertDialogBinding>inflateInternal(inflater, R.layout.common_activity_alert_dialog, null, false, component);
  }

  public static CommonActivityAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag "layout/common_activity_alert_dialog_0", or the mapper throws
    // IllegalArgumentException. The cast holds because for this layout the mapper returns only
    // CommonActivityAlertDialogBindingImpl.
    return (CommonActivityAlertDialogBinding)bind(component, view, R.layout.common_activity_alert_dialog);
  }
}
