/*
 * Holds typed references to the views of the common_toolbar layout, so callers can reach the
 * header's start icon, title and end area without doing their own lookups. inflate creates the
 * layout and passes it to bind. bind looks up each child by id and builds the binding only if all
 * of them are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.weldelia.eufycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldelia.eufycommon.R;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonHeaderEndIcon;

  @NonNull
  public final LinearLayout commonHeaderEndLayout;

  @NonNull
  public final View commonHeaderEndRedDot;

  @NonNull
  public final TextView commonHeaderEndTv;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final TextView commonHeaderTitle;

  private CommonToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonHeaderEndIcon, @NonNull LinearLayout commonHeaderEndLayout,
      @NonNull View commonHeaderEndRedDot, @NonNull TextView commonHeaderEndTv,
      @NonNull ConstraintLayout commonHeaderLayout, @NonNull ImageView commonHeaderStartIcon,
      @NonNull TextView commonHeaderTitle) {
    this.rootView = rootView;
    this.commonHeaderEndIcon = commonHeaderEndIcon;
    this.commonHeaderEndLayout = commonHeaderEndLayout;
    this.commonHeaderEndRedDot = commonHeaderEndRedDot;
    this.commonHeaderEndTv = commonHeaderEndTv;
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.commonHeaderTitle = commonHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root itself, then adds it
    // by hand when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the failed id; success returns from inside the block.
    missingId: {
      id = R.id.common_header_end_icon;
      ImageView commonHeaderEndIcon = rootView.findViewById(id);
      if (commonHeaderEndIcon == null) {
        break missingId;
      }

      id = R.id.common_header_end_layout;
      LinearLayout commonHeaderEndLayout = rootView.findViewById(id);
      if (commonHeaderEndLayout == null) {
        break missingId;
      }

      id = R.id.common_header_end_red_dot;
      View commonHeaderEndRedDot = rootView.findViewById(id);
      if (commonHeaderEndRedDot == null) {
        break missingId;
      }

      id = R.id.common_header_end_tv;
      TextView commonHeaderEndTv = rootView.findViewById(id);
      if (commonHeaderEndTv == null) {
        break missingId;
      }

      // No lookup here: if the root is not a ConstraintLayout, this cast throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout commonHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.common_header_start_icon;
      ImageView commonHeaderStartIcon = rootView.findViewById(id);
      if (commonHeaderStartIcon == null) {
        break missingId;
      }

      id = R.id.common_header_title;
      TextView commonHeaderTitle = rootView.findViewById(id);
      if (commonHeaderTitle == null) {
        break missingId;
      }

      return new CommonToolbarBinding((ConstraintLayout) rootView, commonHeaderEndIcon,
          commonHeaderEndLayout, commonHeaderEndRedDot, commonHeaderEndTv, commonHeaderLayout,
          commonHeaderStartIcon, commonHeaderTitle);
    }
    // Reports the first id missing in lookup order; if both common_header_end_tv and
    // common_header_title are absent, only end_tv is named, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
