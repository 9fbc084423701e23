/*
 * Wraps a layout whose single view is its RobovacPathView root; with no children to find, bind
 * only checks for null and casts, and getRoot hands back that view with its exact type.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;

public final class CommonMapviewRobovacpathviewBinding implements ViewBinding {
  @NonNull
  private final RobovacPathView rootView;

  private CommonMapviewRobovacpathviewBinding(@NonNull RobovacPathView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RobovacPathView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMapviewRobovacpathviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMapviewRobovacpathviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.common_mapview_robovacpathview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMapviewRobovacpathviewBinding bind(@NonNull View rootView) {
    // There is no child id to name here, so a null root is reported as a NullPointerException
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a RobovacPathView.
    return new CommonMapviewRobovacpathviewBinding((RobovacPathView) rootView);
  }
}
