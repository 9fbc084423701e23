/*
 * Ties the layout robovac_rename_none_dialog_layout, rooted in a RelativeLayout, to typed
 * references for its cancel text, name EditText, title, ScrollView and submit Button. Inflation
 * through either inflate overload ends in bind, which resolves the five children by id in a fixed
 * order. bind is the only code that calls the private constructor, so a binding exists only when
 * every child was found. The caller shows the tree through getRoot and works on the children
 * through the public fields.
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

public final class RobovacRenameNoneDialogLayoutBinding implements ViewBinding {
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

  private RobovacRenameNoneDialogLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static RobovacRenameNoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacRenameNoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent, so the addView
    // step and bind both act on that root.
    View root = inflater.inflate(R.layout.robovac_rename_none_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacRenameNoneDialogLayoutBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Leaving the block by break on a null lookup skips the constructor call; for example, if only
    // rename_title is absent, the first two lookups pass and the throw names rename_title.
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

      // rootView must be a RelativeLayout for this cast to succeed.
      return new RobovacRenameNoneDialogLayoutBinding((RelativeLayout) rootView, cancelIcon,
          deviceNameEdt, renameTitle, scrollView, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
