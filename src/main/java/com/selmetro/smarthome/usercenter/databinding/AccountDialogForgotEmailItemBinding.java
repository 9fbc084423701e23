/*
 * Holds the icon and name views of one row in the forgotten-email dialog's app list. inflate
 * builds the row from account_dialog_forgot_email_item and passes it to bind, which looks up both
 * views and fails with the missing view's resource name when either is absent.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetro.smarthome.usercenter.R;

public final class AccountDialogForgotEmailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emailAppIcon;

  @NonNull
  public final TextView emailAppName;

  private AccountDialogForgotEmailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emailAppIcon, @NonNull TextView emailAppName) {
    this.rootView = rootView;
    this.emailAppIcon = emailAppIcon;
    this.emailAppName = emailAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogForgotEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogForgotEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the row's own root; attaching, when asked, happens
    // separately below.
    View root = inflater.inflate(R.layout.account_dialog_forgot_email_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogForgotEmailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.email_app_icon;
      ImageView emailAppIcon = rootView.findViewById(id);
      if (emailAppIcon == null) {
        break missingId;
      }

      id = R.id.email_app_name;
      TextView emailAppName = rootView.findViewById(id);
      if (emailAppName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new AccountDialogForgotEmailItemBinding((LinearLayout) rootView, emailAppIcon,
          emailAppName);
    }
    // Example: without email_app_name the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
