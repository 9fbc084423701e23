/*
 * Binds a layout made of a single TextView that serves as both the root and contentTv. Because of
 * this, bind performs no id lookups and can never report a missing view.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class PlugRecycleItemElectricityBillsMoneyUnitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentTv;

  private PlugRecycleItemElectricityBillsMoneyUnitBinding(@NonNull TextView rootView,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlugRecycleItemElectricityBillsMoneyUnitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlugRecycleItemElectricityBillsMoneyUnitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plug_recycle_item_electricity_bills_money_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlugRecycleItemElectricityBillsMoneyUnitBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check turns a null argument into a
    // NullPointerException with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException. Otherwise contentTv and
    // rootView end up as the same instance.
    TextView contentTv = (TextView) rootView;

    return new PlugRecycleItemElectricityBillsMoneyUnitBinding((TextView) rootView, contentTv);
  }
}
