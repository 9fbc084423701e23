/*
 * Abstract binding for a call-us list item holding five views and one bindable CallUsBean. Its
 * static inflate helper goes through DataBindingUtil, so the binding comes from the data-binding
 * mapper for that layout.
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
import com.dortevex.renvevik.help.callus.bean.CallUsBean;

public abstract class ItemCallUsDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView phoneIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final View divider;

  /**
   * Null until setCallUsBean is called; the subclass reads it when binding the two texts.
   */
  @Bindable
  protected CallUsBean mCallUsBean;

  /**
   * titleText and infoText are both TextViews, so their order in the subclass call alone decides
   * which one gets which value.
   */
  protected ItemCallUsDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout
      , ImageView phoneIcon
      , TextView titleText
      , TextView infoText
      , View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneIcon = phoneIcon;
    this.titleText = titleText;
    this.infoText = infoText;
    this.divider = divider;
  }

  public abstract void setCallUsBean(@Nullable CallUsBean callUsBean);

  @Nullable
  public CallUsBean getCallUsBean() {
    return mCallUsBean;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view
   * itself, as list adapters need.
   */
  @NonNull
  public static ItemCallUsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_call_us_data, root, attachToRoot);
  }
}
