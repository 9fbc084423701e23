/*
 * Wraps the edit-name dialog layout: a RelativeLayout root with a cancel icon, a name EditText, a
 * scroll view and a submit button. Both inflate overloads end in bind. bind resolves the four
 * children in a fixed order. If any lookup fails, it throws a NullPointerException that names the
 * id found missing first.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class EditNameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  /**
   * Typed as EditText so callers can read and set the entered name without casting.
   */
  @NonNull
  public final EditText deviceNameEdt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitBtn;

  private EditNameDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull EditText deviceNameEdt,
      @NonNull ScrollView scrollView, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.deviceNameEdt = deviceNameEdt;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.edit_name_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNameDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order is cancel_icon, device_name_edt, scroll_view, submit_btn; with submit_btn alone
    // absent, the first three succeed and id is R.id.submit_btn at the break.
    missingId: {
      id = R.id.cancel_icon;
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.device_name_edt;
      EditText deviceNameEdt = rootView.findViewById(id);
      if (deviceNameEdt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a different root type throws ClassCastException here after
      // every lookup has passed.
      return new EditNameDialogLayoutBinding((RelativeLayout) rootView, cancelIcon, deviceNameEdt,
          scrollView, submitBtn);
    }
    // Reached only by break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
