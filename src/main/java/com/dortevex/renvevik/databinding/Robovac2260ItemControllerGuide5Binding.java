/*
 * Wraps an already inflated controller-guide item layout and exposes its root plus two required
 * children, a button and a text view. The inflate overloads build the view tree without attaching
 * it, optionally add it to the parent, then pass the root to bind, which looks up each child by id
 * and fails at once if one is absent.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class Robovac2260ItemControllerGuide5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView guideDescTv;

  private Robovac2260ItemControllerGuide5Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneBtn, @NonNull TextView guideDescTv) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.guideDescTv = guideDescTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Robovac2260ItemControllerGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Robovac2260ItemControllerGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is this layout's own root rather
    // than the parent, which is what bind needs; attachment happens separately below.
    View root = inflater.inflate(R.layout.robovac_2260_item_controller_guide_5, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Robovac2260ItemControllerGuide5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // not found, so the message below can name it.
    missingId: {
      id = R.id.done_btn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new Robovac2260ItemControllerGuide5Binding((ConstraintLayout) rootView, doneBtn,
          guideDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
