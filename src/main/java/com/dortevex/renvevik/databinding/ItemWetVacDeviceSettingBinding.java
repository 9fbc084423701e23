/*
 * Binds the item_wet_vac_device_setting layout, a LinearLayout root holding an item icon, a
 * red-dot ImageView, and two TextViews for an item's name and status. inflate builds the tree and
 * delegates to bind, which resolves the four children by id in field order. bind then constructs a
 * holder whose references never change, and getRoot returns the LinearLayout itself.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ItemWetVacDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItemIv;

  @NonNull
  public final ImageView imageRedDot;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final TextView textItemStatus;

  private ItemWetVacDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageItemIv, @NonNull ImageView imageRedDot,
      @NonNull TextView textItemName, @NonNull TextView textItemStatus) {
    this.rootView = rootView;
    this.imageItemIv = imageItemIv;
    this.imageRedDot = imageRedDot;
    this.textItemName = textItemName;
    this.textItemStatus = textItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWetVacDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWetVacDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false gives the root layout params
    // derived from parent. The manual addView then attaches it only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wet_vac_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWetVacDeviceSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break leaves id at the lookup that failed. If text_item_name is absent, image_item_iv
    // and image_red_dot were already found, id equals R.id.text_item_name, and the error names
    // that resource.
    missingId: {
      id = R.id.image_item_iv;
      ImageView imageItemIv = rootView.findViewById(id);
      if (imageItemIv == null) {
        break missingId;
      }

      id = R.id.image_red_dot;
      ImageView imageRedDot = rootView.findViewById(id);
      if (imageRedDot == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      TextView textItemName = rootView.findViewById(id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.text_item_status;
      TextView textItemStatus = rootView.findViewById(id);
      if (textItemStatus == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout items, this layout's root must be a LinearLayout for the cast
      // to hold.
      return new ItemWetVacDeviceSettingBinding((LinearLayout) rootView, imageItemIv, imageRedDot,
          textItemName, textItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
