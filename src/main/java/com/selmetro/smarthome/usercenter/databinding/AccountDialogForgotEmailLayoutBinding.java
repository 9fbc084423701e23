/*
 * Holds the cancel button and the app list of the forgotten-email dialog. inflate creates
 * account_dialog_forgot_email_layout unattached, adds it to the parent only when asked, and hands
 * it to bind, which finds both views by id and either wraps them with the root or throws naming
 * the first view it could not find.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmetro.smarthome.usercenter.R;

public final class AccountDialogForgotEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView emailAppRecyclerView;

  private AccountDialogForgotEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull RecyclerView emailAppRecyclerView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.emailAppRecyclerView = emailAppRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogForgotEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogForgotEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the view detached during inflation so bind always receives the dialog's
    // own root.
    View root = inflater.inflate(R.layout.account_dialog_forgot_email_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogForgotEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error after the block names the view whose lookup
    // returned null.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.email_app_recycler_view;
      RecyclerView emailAppRecyclerView = rootView.findViewById(id);
      if (emailAppRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new AccountDialogForgotEmailLayoutBinding((ConstraintLayout) rootView, cancelBtn,
          emailAppRecyclerView);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
