/*
 * Declares typed fields for the dialog_start_create_map_guidance layout: two Buttons, an icon, two
 * TextViews and the root LinearLayout. The static inflate and bind overloads each add the default
 * component, or a null parent and false attach flag, and delegate until they reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass
 * locates the views and passes them to the protected constructor.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.R;

public abstract class DialogStartCreateMapGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartCreateMap;

  @NonNull
  public final Button btnStartCreateMapNotnow;

  @NonNull
  public final ImageView imgStartCreateMapIcon;

  @NonNull
  public final LinearLayout llyRootView;

  @NonNull
  public final TextView txtStartCreateMapActionDetail;

  @NonNull
  public final TextView txtStartCreateMapActionName;

  /**
   * The order of the view parameters is fixed here, and the subclass must pass its mapped slots in
   * this order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogStartCreateMapGuidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartCreateMap, Button btnStartCreateMapNotnow,
      ImageView imgStartCreateMapIcon, LinearLayout llyRootView,
      TextView txtStartCreateMapActionDetail, TextView txtStartCreateMapActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCreateMap = btnStartCreateMap;
    this.btnStartCreateMapNotnow = btnStartCreateMapNotnow;
    this.imgStartCreateMapIcon = imgStartCreateMapIcon;
    this.llyRootView = llyRootView;
    this.txtStartCreateMapActionDetail = txtStartCreateMapActionDetail;
    this.txtStartCreateMapActionName = txtStartCreateMapActionName;
  }

  @NonNull
  public static DialogStartCreateMapGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params, and
   * a null root applies none.
   */
  @NonNull
  public static DialogStartCreateMapGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the non-deprecated overloads supply the
   * default one.
   */
  @Deprecated
  @NonNull
  public static DialogStartCreateMapGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_start_create_map_guidance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root itself.
   */
  @Deprecated
  @NonNull
  public static DialogStartCreateMapGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_start_create_map_guidance, null, false, component);
  }

  public static DialogStartCreateMapGuidanceBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component form; the one-argument bind reaches it with the default component.
   */
  @Deprecated
  public static DialogStartCreateMapGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_start_create_map_guidance, and the base result is cast
    // to this type.
    return (DialogStartCreateMapGuidanceBinding)bind(component, view, R.layout.dialog_start_create_map_guidance);
  }
}
