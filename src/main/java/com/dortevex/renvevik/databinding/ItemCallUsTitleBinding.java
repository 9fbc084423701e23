/*
 * Abstract binding for a call-us title row that holds one TextView and no bindable variables, with
 * a static inflate helper for item_call_us_title.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCallUsTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Only titleText is passed up; the subclass keeps the root view itself.
   */
  protected ItemCallUsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to a parent.
   */
  @NonNull
  public static ItemCallUsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_call_us_title, root, attachToRoot);
  }
}
