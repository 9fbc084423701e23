/*
 * Holds the three child views of common_alert_dialog_custom_layout: a LinearLayout root containing
 * a cancel button, an icon view and a text view. inflate builds the view tree and passes it to
 * bind. bind resolves each child by id and throws a NullPointerException that names the first id
 * it cannot find.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class CommonAlertDialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertCancel;

  @NonNull
  public final View alertIcon;

  @NonNull
  public final TextView alertText;

  private CommonAlertDialogCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertCancel, @NonNull View alertIcon, @NonNull TextView alertText) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAlertDialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAlertDialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; addView does the attaching, so bind gets the
    // inflated root instead of the parent. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_alert_dialog_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAlertDialogCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.alert_cancel;
      Button alertCancel = rootView.findViewById(id);
      if (alertCancel == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      View alertIcon = rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = rootView.findViewById(id);
      if (alertText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even when all
      // three children were found.
      return new CommonAlertDialogCustomLayoutBinding((LinearLayout) rootView, alertCancel,
          alertIcon, alertText);
    }
    // id still holds the lookup that failed; for example, it is alert_icon when the cancel button
    // was found but the icon was not, and alert_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
