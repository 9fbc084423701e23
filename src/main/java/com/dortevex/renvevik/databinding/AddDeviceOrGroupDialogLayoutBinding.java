/*
 * View binding for the add-device-or-group dialog layout. bind looks up five required child views
 * by id under a LinearLayout root. If any one is missing, it throws NullPointerException naming
 * that resource. The inflate overloads inflate the layout and delegate to bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class AddDeviceOrGroupDialogLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDevice;

  @NonNull
  public final TextView addGroup;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final LinearLayout linearAddDeviceGroup;

  @NonNull
  public final View viewDivider;

  private AddDeviceOrGroupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDevice, @NonNull TextView addGroup, @NonNull TextView cancelAction,
      @NonNull LinearLayout linearAddDeviceGroup, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.addGroup = addGroup;
    this.cancelAction = cancelAction;
    this.linearAddDeviceGroup = linearAddDeviceGroup;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceOrGroupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceOrGroupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so bind always gets the layout's root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_device_or_group_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceOrGroupDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. Breaking out of this block therefore leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.add_device;
      TextView addDevice = rootView.findViewById(id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.add_group;
      TextView addGroup = rootView.findViewById(id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.linear_add_device_group;
      LinearLayout linearAddDeviceGroup = rootView.findViewById(id);
      if (linearAddDeviceGroup == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // This is reached only when all five views were found. The root is cast to LinearLayout,
      // which throws ClassCastException for another type.
      return new AddDeviceOrGroupDialogLayoutBinding((LinearLayout) rootView, addDevice, addGroup,
          cancelAction, linearAddDeviceGroup, viewDivider);
    }
    // Turns the missing id into its resource name, so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
