/*
 * Binds the map dialog layout robovac_t2150_map_dialog, rooted in a LinearLayout, to eleven typed
 * children. These are clean area, units and time texts with their LinearLayout, a FrameLayout
 * container, a RobovacPathView, a close ImageView, a SimpleDraweeView for the map image, the
 * RelativeLayout around the map, a map text and a preparing LinearLayout. Either inflate overload
 * creates the tree and passes it to bind, which resolves the children by id in field order and
 * alone calls the private constructor. A returned binding thus holds every child non-null, and
 * getRoot exposes the LinearLayout for the caller to show.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;

public final class RobovacT2150MapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanArea;

  @NonNull
  public final TextView cleanAreaUnits;

  @NonNull
  public final LinearLayout cleanLayout;

  @NonNull
  public final TextView cleanTime;

  @NonNull
  public final FrameLayout containerView;

  /**
   * bind assigns the view with id image_view here, so that view must be a RobovacPathView or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RobovacPathView imageView;

  @NonNull
  public final ImageView ivHelpClose;

  @NonNull
  public final SimpleDraweeView mapImg;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TextView mapText;

  @NonNull
  public final LinearLayout preparingLayout;

  private RobovacT2150MapDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cleanArea, @NonNull TextView cleanAreaUnits,
      @NonNull LinearLayout cleanLayout, @NonNull TextView cleanTime,
      @NonNull FrameLayout containerView, @NonNull RobovacPathView imageView,
      @NonNull ImageView ivHelpClose, @NonNull SimpleDraweeView mapImg,
      @NonNull RelativeLayout mapLayout, @NonNull TextView mapText,
      @NonNull LinearLayout preparingLayout) {
    this.rootView = rootView;
    this.cleanArea = cleanArea;
    this.cleanAreaUnits = cleanAreaUnits;
    this.cleanLayout = cleanLayout;
    this.cleanTime = cleanTime;
    this.containerView = containerView;
    this.imageView = imageView;
    this.ivHelpClose = ivHelpClose;
    this.mapImg = mapImg;
    this.mapLayout = mapLayout;
    this.mapText = mapText;
    this.preparingLayout = preparingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacT2150MapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacT2150MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root, not parent; addView then attaches
    // it when requested, and bind always receives the root.
    View root = inflater.inflate(R.layout.robovac_t2150_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacT2150MapDialogBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and break leaves the block at the first null; so if map_img and
    // map_text were both missing, the exception would name map_img, the earlier one.
    missingId: {
      id = R.id.clean_area;
      TextView cleanArea = rootView.findViewById(id);
      if (cleanArea == null) {
        break missingId;
      }

      id = R.id.clean_area_units;
      TextView cleanAreaUnits = rootView.findViewById(id);
      if (cleanAreaUnits == null) {
        break missingId;
      }

      id = R.id.clean_layout;
      LinearLayout cleanLayout = rootView.findViewById(id);
      if (cleanLayout == null) {
        break missingId;
      }

      id = R.id.clean_time;
      TextView cleanTime = rootView.findViewById(id);
      if (cleanTime == null) {
        break missingId;
      }

      id = R.id.container_view;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.image_view;
      RobovacPathView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_help_close;
      ImageView ivHelpClose = rootView.findViewById(id);
      if (ivHelpClose == null) {
        break missingId;
      }

      id = R.id.map_img;
      SimpleDraweeView mapImg = rootView.findViewById(id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_text;
      TextView mapText = rootView.findViewById(id);
      if (mapText == null) {
        break missingId;
      }

      id = R.id.preparing_layout;
      LinearLayout preparingLayout = rootView.findViewById(id);
      if (preparingLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must use that as its top element.
      return new RobovacT2150MapDialogBinding((LinearLayout) rootView, cleanArea,
          cleanAreaUnits, cleanLayout, cleanTime, containerView, imageView, ivHelpClose,
          mapImg, mapLayout, mapText, preparingLayout);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
