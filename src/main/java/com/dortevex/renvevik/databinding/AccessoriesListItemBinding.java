/*
 * Holds one device entry of the accessories list. Its ConstraintLayout root contains an icon view,
 * a nested RecyclerView, a name text, five numbered image views, a secondary description text and
 * a divider. The inflate methods inflate the layout and pass the root to bind. bind checks the ten
 * children in declaration order and builds the object only once every one is found, so a caller
 * holding an instance can use any field without a null check.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class AccessoriesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deviceIcon;

  /**
   * A list nested inside this row; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView deviceMainList;

  @NonNull
  public final TextView deviceName;

  /**
   * The five numbered image views are separate fields rather than an array, so code that walks
   * them must name each one.
   */
  @NonNull
  public final ImageView deviceSecond1;

  @NonNull
  public final ImageView deviceSecond2;

  @NonNull
  public final ImageView deviceSecond3;

  @NonNull
  public final ImageView deviceSecond4;

  @NonNull
  public final ImageView deviceSecond5;

  @NonNull
  public final TextView deviceSecondDes;

  @NonNull
  public final View divider;

  private AccessoriesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deviceIcon, @NonNull RecyclerView deviceMainList,
      @NonNull TextView deviceName, @NonNull ImageView deviceSecond1,
      @NonNull ImageView deviceSecond2, @NonNull ImageView deviceSecond3,
      @NonNull ImageView deviceSecond4, @NonNull ImageView deviceSecond5,
      @NonNull TextView deviceSecondDes, @NonNull View divider) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceMainList = deviceMainList;
    this.deviceName = deviceName;
    this.deviceSecond1 = deviceSecond1;
    this.deviceSecond2 = deviceSecond2;
    this.deviceSecond3 = deviceSecond3;
    this.deviceSecond4 = deviceSecond4;
    this.deviceSecond5 = deviceSecond5;
    this.deviceSecondDes = deviceSecondDes;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps the return value as the row root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.accessories_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesListItemBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one id variable, and each sets it just before its search, so on a
    // break id names the first absent view. For example, a layout with device_second_1 to
    // device_second_3 but no device_second_4 reports device_second_4, and device_second_5 onward
    // are never checked.
    missingId: {
      id = R.id.device_icon;
      View deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_main_list;
      RecyclerView deviceMainList = rootView.findViewById(id);
      if (deviceMainList == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_second_1;
      ImageView deviceSecond1 = rootView.findViewById(id);
      if (deviceSecond1 == null) {
        break missingId;
      }

      id = R.id.device_second_2;
      ImageView deviceSecond2 = rootView.findViewById(id);
      if (deviceSecond2 == null) {
        break missingId;
      }

      id = R.id.device_second_3;
      ImageView deviceSecond3 = rootView.findViewById(id);
      if (deviceSecond3 == null) {
        break missingId;
      }

      id = R.id.device_second_4;
      ImageView deviceSecond4 = rootView.findViewById(id);
      if (deviceSecond4 == null) {
        break missingId;
      }

      id = R.id.device_second_5;
      ImageView deviceSecond5 = rootView.findViewById(id);
      if (deviceSecond5 == null) {
        break missingId;
      }

      id = R.id.device_second_des;
      TextView deviceSecondDes = rootView.findViewById(id);
      if (deviceSecondDes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two ImageViews would
      // still compile but would put the wrong view in each field.
      return new AccessoriesListItemBinding((ConstraintLayout) rootView, deviceIcon, deviceMainList,
          deviceName, deviceSecond1, deviceSecond2, deviceSecond3, deviceSecond4, deviceSecond5,
          deviceSecondDes, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package-qualified resource name of the missing id, which is
    // appended to the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
