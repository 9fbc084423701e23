/*
 * Binds the fragment_tip layout, either by inflating it or by taking a view already inflated, and
 * keeps a FrameLayout root, ten Buttons and a FlowTipView as final public fields. Both inflate
 * methods end in bind. bind looks up each child by ID in a fixed order and throws at the first one
 * missing, so a binding it returns has every field set. The flTest field is the root view itself,
 * not a child found by ID.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.dranetor.ui.widget.FlowTipView;

public final class FragmentTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClickListener;

  @NonNull
  public final Button btnColor;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnErrorStyle;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final Button btnSuccessStyle;

  @NonNull
  public final Button btnUnderline;

  @NonNull
  public final Button btnWarningStyle;

  @NonNull
  public final FrameLayout flTest;

  @NonNull
  public final FlowTipView warningTip;

  private FragmentTipBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnClickListener, @NonNull Button btnColor, @NonNull Button btnDelete,
      @NonNull Button btnErrorStyle, @NonNull Button btnHide, @NonNull Button btnShow,
      @NonNull Button btnSuccessStyle, @NonNull Button btnUnderline,
      @NonNull Button btnWarningStyle, @NonNull FrameLayout flTest,
      @NonNull FlowTipView warningTip) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClickListener = btnClickListener;
    this.btnColor = btnColor;
    this.btnDelete = btnDelete;
    this.btnErrorStyle = btnErrorStyle;
    this.btnHide = btnHide;
    this.btnShow = btnShow;
    this.btnSuccessStyle = btnSuccessStyle;
    this.btnUnderline = btnUnderline;
    this.btnWarningStyle = btnWarningStyle;
    this.flTest = flTest;
    this.warningTip = warningTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // when attachToParent is true, the manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. When a view is missing and the break
    // leaves this block, id names exactly that first absent view, and the views after it are never
    // checked.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_click_listener;
      Button btnClickListener = rootView.findViewById(id);
      if (btnClickListener == null) {
        break missingId;
      }

      id = R.id.btn_color;
      Button btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_error_style;
      Button btnErrorStyle = rootView.findViewById(id);
      if (btnErrorStyle == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      Button btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_show;
      Button btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btn_success_style;
      Button btnSuccessStyle = rootView.findViewById(id);
      if (btnSuccessStyle == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      Button btnUnderline = rootView.findViewById(id);
      if (btnUnderline == null) {
        break missingId;
      }

      id = R.id.btn_warning_style;
      Button btnWarningStyle = rootView.findViewById(id);
      if (btnWarningStyle == null) {
        break missingId;
      }

      // No lookup is made for flTest: it is the root cast to FrameLayout, so flTest and getRoot()
      // return the same object.
      FrameLayout flTest = (FrameLayout) rootView;

      id = R.id.warning_tip;
      FlowTipView warningTip = rootView.findViewById(id);
      if (warningTip == null) {
        break missingId;
      }

      return new FragmentTipBinding((FrameLayout) rootView, btnAdd, btnClickListener, btnColor,
          btnDelete, btnErrorStyle, btnHide, btnShow, btnSuccessStyle, btnUnderline,
          btnWarningStyle, flTest, warningTip);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, so a missing
    // button gives a message ending in something like ":id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
