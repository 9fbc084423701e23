/*
 * Declares the abstract data-binding class for the share_dialog layout, holding its five image
 * views and its cancel text view as final fields. Each static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.share_dialog and casts the result back to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * ShareDialogBindingImpl fills the fields through the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstgram;

  @NonNull
  public final ImageView ivSaveLocal;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer tracking; ShareDialogBindingImpl
   * passes 0 because it observes nothing.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFacebook, ImageView ivInstgram, ImageView ivSaveLocal, ImageView ivTwitter,
      ImageView ivWhatsapp, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacebook = ivFacebook;
    this.ivInstgram = ivInstgram;
    this.ivSaveLocal = ivSaveLocal;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, the same one the other non-deprecated overloads
    // pass.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both non-deprecated inflate overloads end in the component-taking ones, so the layout id and
    // the cast live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the returned binding's root view has no parent.
    return (ShareDialogBinding)inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ShareDialogBinding)inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  /**
   * Expects a view that was already inflated from share_dialog; the layout id passed below tells
   * ViewDataBinding which binding to produce for it.
   */
  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
