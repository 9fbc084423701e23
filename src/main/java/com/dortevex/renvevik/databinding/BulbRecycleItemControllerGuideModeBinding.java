/*
 * Binds a mode guide item: a description TextView inside a ConstraintLayout root. After confirming
 * the text view exists, bind also exposes the root as guideRootCl.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class BulbRecycleItemControllerGuideModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideDescTv;

  /**
   * Points at the same ConstraintLayout as rootView; nothing separate is looked up for it.
   */
  @NonNull
  public final ConstraintLayout guideRootCl;

  private BulbRecycleItemControllerGuideModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideDescTv, @NonNull ConstraintLayout guideRootCl) {
    this.rootView = rootView;
    this.guideDescTv = guideDescTv;
    this.guideRootCl = guideRootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulbRecycleItemControllerGuideModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root is detached and
    // has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbRecycleItemControllerGuideModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The flag below decides whether to attach, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bulb_recycle_item_controller_guide_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbRecycleItemControllerGuideModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If this lookup fails, id already holds guide_desc_tv, so the message below names it.
      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new BulbRecycleItemControllerGuideModeBinding((ConstraintLayout) rootView, guideDescTv,
          guideRootCl);
    }
    // getResourceName supplies the package, type and entry name of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
