/*
 * Exposes the root, question text, arrow image and divider of the item_device_faq row as public
 * final fields, which a subclass constructor fills, and offers one inflate entry point that
 * returns the bound instance.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceFaqBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView questionText;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final View divider;

  /**
   * The views arrive in field order; _localFieldCount passes through to ViewDataBinding unchanged.
   */
  protected ItemDeviceFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout
      , TextView questionText
      , ImageView arrowImage
      , View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.questionText = questionText;
    this.arrowImage = arrowImage;
    this.divider = divider;
  }

  @NonNull
  public static ItemDeviceFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding class DataBindingUtil instantiates; attachToRoot follows
    // the usual LayoutInflater meaning.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_device_faq, root, attachToRoot);
  }
}
