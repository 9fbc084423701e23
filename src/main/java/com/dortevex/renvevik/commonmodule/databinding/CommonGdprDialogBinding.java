/*
 * Binds the common_gdpr_dialog layout: a FrameLayout root holding a title, a scrollable
 * description text and a row of two buttons. inflate builds the tree and passes it to bind. bind
 * looks up six children in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first missing id. The fields are final, so a binding
 * keeps pointing at the tree it was built from; inflating again produces a new binding.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class CommonGdprDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogBtnLeft;

  @NonNull
  public final Button dialogBtnRight;

  @NonNull
  public final ScrollView dialogDescribeLayout;

  @NonNull
  public final TextView dialogDescribeTv;

  @NonNull
  public final LinearLayout dialogDoubleBtnsLayout;

  @NonNull
  public final TextView dialogTitle;

  private CommonGdprDialogBinding(@NonNull FrameLayout rootView, @NonNull Button dialogBtnLeft,
      @NonNull Button dialogBtnRight, @NonNull ScrollView dialogDescribeLayout,
      @NonNull TextView dialogDescribeTv, @NonNull LinearLayout dialogDoubleBtnsLayout,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogDescribeLayout = dialogDescribeLayout;
    this.dialogDescribeTv = dialogDescribeTv;
    this.dialogDoubleBtnsLayout = dialogDoubleBtnsLayout;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGdprDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of inflate keeps the inflated root as the value handed to
    // bind; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.common_gdpr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGdprDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Lookups run in this order: left button, right button, description scroll view, description
    // text, button row, title. A break skips every lookup after it.
    missingId: {
      id = R.id.dialog_btn_left;
      Button dialogBtnLeft = rootView.findViewById(id);
      if (dialogBtnLeft == null) {
        break missingId;
      }

      id = R.id.dialog_btn_right;
      Button dialogBtnRight = rootView.findViewById(id);
      if (dialogBtnRight == null) {
        break missingId;
      }

      id = R.id.dialog_describe_layout;
      ScrollView dialogDescribeLayout = rootView.findViewById(id);
      if (dialogDescribeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_describe_tv;
      TextView dialogDescribeTv = rootView.findViewById(id);
      if (dialogDescribeTv == null) {
        break missingId;
      }

      id = R.id.dialog_double_btns_layout;
      LinearLayout dialogDoubleBtnsLayout = rootView.findViewById(id);
      if (dialogDoubleBtnsLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException; each child's type
      // was already enforced when its findViewById result was assigned above.
      return new CommonGdprDialogBinding((FrameLayout) rootView, dialogBtnLeft, dialogBtnRight,
          dialogDescribeLayout, dialogDescribeTv, dialogDoubleBtnsLayout, dialogTitle);
    }
    // Example: if dialog_describe_tv is absent, id equals R.id.dialog_describe_tv at the break,
    // and the message ends with that resource's name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
