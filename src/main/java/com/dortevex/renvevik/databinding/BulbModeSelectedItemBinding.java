/*
 * Binds a list-item layout with a CheckBox and a loading view under a RelativeLayout root. inflate
 * produces the view tree, and bind resolves both children, stopping with a named error if either
 * is absent.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class BulbModeSelectedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox bulbSelectModeCb;

  /**
   * Typed only as View, so callers get base View methods unless they cast it themselves.
   */
  @NonNull
  public final View bulbSelectModeLoading;

  private BulbModeSelectedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox bulbSelectModeCb, @NonNull View bulbSelectModeLoading) {
    this.rootView = rootView;
    this.bulbSelectModeCb = bulbSelectModeCb;
    this.bulbSelectModeLoading = bulbSelectModeLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulbModeSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbModeSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the layout params while the flag decides
    // whether to attach. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.bulb_mode_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbModeSelectedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and id tracks the current one, so if both views are missing the
      // error names bulb_select_mode_cb, the first one checked.
      id = R.id.bulb_select_mode_cb;
      CheckBox bulbSelectModeCb = rootView.findViewById(id);
      if (bulbSelectModeCb == null) {
        break missingId;
      }

      id = R.id.bulb_select_mode_loading;
      View bulbSelectModeLoading = rootView.findViewById(id);
      if (bulbSelectModeLoading == null) {
        break missingId;
      }

      return new BulbModeSelectedItemBinding((RelativeLayout) rootView, bulbSelectModeCb,
          bulbSelectModeLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
