/*
 * Binds the maintenance footer layout, which exposes no child views. Only its LinearLayout root is
 * kept. The two inflate overloads and bind still let callers create it the same way as the other
 * item bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacMainteranceFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RobovacMainteranceFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacMainteranceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacMainteranceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.robovac_mainterance_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacMainteranceFooterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only checks are this null test, which
    // throws an NPE whose message is "rootView", and the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RobovacMainteranceFooterBinding((LinearLayout) rootView);
  }
}
