/*
 * Abstract binding for a layout of five TextViews and one bindable HeaderInfo; the subclass
 * supplies the views and implements setHeaderInfo, and getHeaderInfo returns the stored field.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class GenieActivityAuthSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /** tv_alexa_learn_more: the text with the Alexa app link */
  @NonNull
  public final TextView authSuccessTextTv;

  /**
   * Filled only by the subclass's setHeaderInfo; null until then.
   */
  @Bindable
  protected HeaderInfo headerInfo;

  /**
   * All five views share the TextView type, so their order in the subclass call is the only thing
   * tying each one to its field.
   */
  protected GenieActivityAuthSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView authSuccessTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.authSuccessTextTv = authSuccessTextTv;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return headerInfo;
  }
}
