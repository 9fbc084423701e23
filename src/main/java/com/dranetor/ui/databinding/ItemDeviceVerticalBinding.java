/*
 * Wraps the item_device_vertical layout: a RelativeLayout root with an icon ImageView, a
 * LinearLayout info container, and TextViews for name and online state. Creation goes through
 * inflate and then bind. bind finds each of the four children by ID and throws a
 * NullPointerException naming the first one the layout lacks. The fields are final, so a binding
 * keeps the views it was built with.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;

public final class ItemDeviceVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout layoutDeviceInfo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOnline;

  private ItemDeviceVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout layoutDeviceInfo,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceOnline) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOnline = tvDeviceOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given, which bind relies on; the attach is done separately below.
    View root = inflater.inflate(R.layout.item_device_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all its descendants, so these four views may sit at any
    // depth under the root.
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      LinearLayout layoutDeviceInfo = rootView.findViewById(id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_online;
      TextView tvDeviceOnline = rootView.findViewById(id);
      if (tvDeviceOnline == null) {
        break missingId;
      }

      return new ItemDeviceVerticalBinding((RelativeLayout) rootView, ivDeviceIcon, layoutDeviceInfo,
          tvDeviceName, tvDeviceOnline);
    }
    // This is reached only through break, when id holds the ID of the first missing view;
    // getResourceName renders it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
