/*
 * Binds the dialog_upgrade_success layout, a LinearLayout root holding a close icon, copy-code and
 * go-shopping texts, a contact-us text and an upgrade-code text, to public final fields. Inflation
 * goes through inflate, which never lets the inflater attach, and then through bind, which checks
 * the five children in a fixed order and stops at the first missing one. The binding holds no
 * state beyond these views.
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

public final class DialogUpgradeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCopyCode;

  @NonNull
  public final TextView btnGoShopping;

  @NonNull
  public final TextView textContactUs;

  @NonNull
  public final TextView textUpgradeCode;

  private DialogUpgradeSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnCopyCode, @NonNull TextView btnGoShopping,
      @NonNull TextView textContactUs, @NonNull TextView textUpgradeCode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyCode = btnCopyCode;
    this.btnGoShopping = btnGoShopping;
    this.textContactUs = textContactUs;
    this.textUpgradeCode = textUpgradeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can take layout parameters from it, while
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_upgrade_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so on failure the label is left with id pointing at the missing
    // child; when all five are found the block returns and the throw is skipped.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy_code;
      TextView btnCopyCode = (TextView) rootView.findViewById(id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btn_go_shopping;
      TextView btnGoShopping = (TextView) rootView.findViewById(id);
      if (btnGoShopping == null) {
        break missingId;
      }

      id = R.id.text_contact_us;
      TextView textContactUs = (TextView) rootView.findViewById(id);
      if (textContactUs == null) {
        break missingId;
      }

      id = R.id.text_upgrade_code;
      TextView textUpgradeCode = (TextView) rootView.findViewById(id);
      if (textUpgradeCode == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // throws ClassCastException here, after all five lookups have succeeded.
      return new DialogUpgradeSuccessBinding((LinearLayout) rootView, btnClose, btnCopyCode,
          btnGoShopping, textContactUs, textUpgradeCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
