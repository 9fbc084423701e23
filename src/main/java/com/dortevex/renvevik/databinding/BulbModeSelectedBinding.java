/*
 * Binds a mode-selection layout that holds a Turntable inside a RelativeLayout root, using the
 * usual inflate-then-bind path. bind checks only the one child it must find by ID.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.Turntable;

public final class BulbModeSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Turntable modeTurntableTurntable;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout selectLayout;

  private BulbModeSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull Turntable modeTurntableTurntable, @NonNull RelativeLayout selectLayout) {
    this.rootView = rootView;
    this.modeTurntableTurntable = modeTurntableTurntable;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulbModeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbModeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true requires a non-null parent,
    // since the view is added to it below.
    View root = inflater.inflate(R.layout.bulb_mode_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbModeSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only the Turntable is looked up, so its ID is the only one the missing-view message can
      // name.
      id = R.id.mode_turntable_turntable;
      Turntable modeTurntableTurntable = rootView.findViewById(id);
      if (modeTurntableTurntable == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is another type.
      RelativeLayout selectLayout = (RelativeLayout) rootView;

      return new BulbModeSelectedBinding((RelativeLayout) rootView, modeTurntableTurntable,
          selectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
