/*
 * Gives typed access to the input_eufy_dialog layout's room-name EditText and submit Button. Each
 * inflate and bind overload ends in the library's inflateInternal or bind with that layout id. The
 * shorter overloads fill in DataBindingUtil's default component, and the concrete binding class
 * supplies the two views to the constructor.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;

public abstract class InputEufyDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText roomNameEditText;

  @NonNull
  public final Button submitBtn;

  protected InputEufyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText roomNameEditText, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomNameEditText = roomNameEditText;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static InputEufyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputEufyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputEufyDialogBinding>inflateInternal(inflater, R.layout.input_eufy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InputEufyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputEufyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached to anything, so the caller adds the returned root
    // itself, for example with setContentView.
    return ViewDataBinding.<InputEufyDialogBinding>inflateInternal(inflater, R.layout.input_eufy_dialog, null, false, component);
  }

  public static InputEufyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputEufyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from
    // input_eufy_dialog.
    return (InputEufyDialogBinding)bind(component, view, R.layout.input_eufy_dialog);
  }
}
