/*
 * Declares the data binding base for the live photo open dialog, exposing its title, content,
 * cancel and confirm TextViews. Subclasses pass these views from the mapped layout to the
 * protected constructor. The bind and inflate overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class DialogLivePhotoOpneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected DialogLivePhotoOpneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogLivePhotoOpneBinding bind(@NonNull View view) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePhotoOpneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from dialog_live_photo_opne, since the
    // runtime chooses the binding class by that layout id.
    return (DialogLivePhotoOpneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_live_photo_opne);
  }

  @NonNull
  public static DialogLivePhotoOpneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLivePhotoOpneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container the root gets no layout params from a parent and stays detached.
    return (DialogLivePhotoOpneBinding)inflateInternal(inflater, R.layout.dialog_live_photo_opne, null, false, component);
  }

  @NonNull
  public static DialogLivePhotoOpneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLivePhotoOpneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Same path as the overload above, except the container supplies layout params and
    // attachToParent decides whether the root is added to it.
    return (DialogLivePhotoOpneBinding)inflateInternal(inflater, R.layout.dialog_live_photo_opne, container, attachToParent, component);
  }
}
