/*
 * Gives typed access to the two progress bars and the SwitchView of the progress switch layout,
 * whose root must be a RelativeLayout. The inflater is never allowed to attach the view itself:
 * the optional attach is done with addView. bind then finds the three children by id in a fixed
 * order and throws on the first one that is missing.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.commonmodule.R;

public final class CommonProgressSwitchviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar switchProgressLeft;

  @NonNull
  public final ProgressBar switchProgressRight;

  @NonNull
  public final SwitchView switchSitchview;

  private CommonProgressSwitchviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar switchProgressLeft, @NonNull ProgressBar switchProgressRight,
      @NonNull SwitchView switchSitchview) {
    this.rootView = rootView;
    this.switchProgressLeft = switchProgressLeft;
    this.switchProgressRight = switchProgressRight;
    this.switchSitchview = switchSitchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressSwitchviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressSwitchviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_progress_switchview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressSwitchviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left bar, then right bar, then switch. id always holds the id being looked up,
    // so the exception names the first missing view.
    missingId: {
      id = R.id.switch_progress_left;
      ProgressBar switchProgressLeft = (ProgressBar) rootView.findViewById(id);
      if (switchProgressLeft == null) {
        break missingId;
      }

      id = R.id.switch_progress_right;
      ProgressBar switchProgressRight = (ProgressBar) rootView.findViewById(id);
      if (switchProgressRight == null) {
        break missingId;
      }

      id = R.id.switch_sitchview;
      SwitchView switchSitchview = (SwitchView) rootView.findViewById(id);
      if (switchSitchview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CommonProgressSwitchviewLayoutBinding((RelativeLayout) rootView,
          switchProgressLeft, switchProgressRight, switchSitchview);
    }
    // Reports the missing view by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
