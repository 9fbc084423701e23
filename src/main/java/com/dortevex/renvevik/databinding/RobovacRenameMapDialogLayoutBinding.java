/*
 * Binds the rename dialog layout robovac_rename_map_dialog_layout, whose root is a RelativeLayout,
 * to five typed children: a cancel text, a name EditText, a title, a ScrollView and a submit
 * Button. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id and is the only caller of the private constructor, so every field of a returned binding is
 * non-null. getRoot hands back the root for the caller to place.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacRenameMapDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelIcon;

  @NonNull
  public final EditText deviceNameEdt;

  @NonNull
  public final TextView renameTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitBtn;

  private RobovacRenameMapDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelIcon, @NonNull EditText deviceNameEdt, @NonNull TextView renameTitle,
      @NonNull ScrollView scrollView, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.deviceNameEdt = deviceNameEdt;
    this.renameTitle = renameTitle;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacRenameMapDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacRenameMapDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; attaching is
    // then done by addView, so bind gets the RelativeLayout either way.
    View root = inflater.inflate(R.layout.robovac_rename_map_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacRenameMapDialogLayoutBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, skipping the return, so id reaches the throw
    // still holding that view's id.
    missingId: {
      id = R.id.cancel_icon;
      TextView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.device_name_edt;
      EditText deviceNameEdt = rootView.findViewById(id);
      if (deviceNameEdt == null) {
        break missingId;
      }

      id = R.id.rename_title;
      TextView renameTitle = rootView.findViewById(id);
      if (renameTitle == null) {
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

      // The cast needs the layout root to be a RelativeLayout, or a ClassCastException follows.
      return new RobovacRenameMapDialogLayoutBinding((RelativeLayout) rootView, cancelIcon,
          deviceNameEdt, renameTitle, scrollView, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
