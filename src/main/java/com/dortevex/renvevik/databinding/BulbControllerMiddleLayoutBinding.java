/*
 * Binds a bulb controller section whose views are inflated straight into a caller-supplied parent,
 * and exposes the loading image, mode icon, mode selector and bulb view as typed fields. There is
 * no parentless inflate: inflate adds the content to the parent and then binds against that
 * parent. As a result, getRoot returns the caller's container rather than a newly created view.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.widget.BulbSelectView;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;

public final class BulbControllerMiddleLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, this is the parent container itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bulbLoadingView;

  @NonNull
  public final TextDrawableView bulbModeIcon;

  @NonNull
  public final BulbSelectView bulbSelectMode;

  @NonNull
  public final BulbView bulbView;

  private BulbControllerMiddleLayoutBinding(@NonNull View rootView,
      @NonNull ImageView bulbLoadingView, @NonNull TextDrawableView bulbModeIcon,
      @NonNull BulbSelectView bulbSelectMode, @NonNull BulbView bulbView) {
    this.rootView = rootView;
    this.bulbLoadingView = bulbLoadingView;
    this.bulbModeIcon = bulbModeIcon;
    this.bulbSelectMode = bulbSelectMode;
    this.bulbView = bulbView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BulbControllerMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content has nowhere to go without a container, so a null parent fails here with the
    // message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately.
    inflater.inflate(R.layout.bulb_controller_middle_layout, parent);
    // The parent, not a returned child, is bound, so the four IDs are searched among everything
    // under the parent, including views it held before.
    return bind(parent);
  }

  @NonNull
  public static BulbControllerMiddleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bulb_loading_view;
      ImageView bulbLoadingView = rootView.findViewById(id);
      if (bulbLoadingView == null) {
        break missingId;
      }

      id = R.id.bulb_mode_icon;
      TextDrawableView bulbModeIcon = rootView.findViewById(id);
      if (bulbModeIcon == null) {
        break missingId;
      }

      id = R.id.bulb_select_mode;
      BulbSelectView bulbSelectMode = rootView.findViewById(id);
      if (bulbSelectMode == null) {
        break missingId;
      }

      id = R.id.bulb_view;
      BulbView bulbView = rootView.findViewById(id);
      if (bulbView == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail here.
      return new BulbControllerMiddleLayoutBinding(rootView, bulbLoadingView, bulbModeIcon,
          bulbSelectMode, bulbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
