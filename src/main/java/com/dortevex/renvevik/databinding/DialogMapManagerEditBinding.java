/*
 * Gives typed access to a map manager edit dialog's root LinearLayout and five option rows, custom
 * mode, custom order, forbidden, room edit and rotate, each a LinearLayout paired with an
 * ImageView. inflate builds the view tree from the layout and optionally attaches it, then bind
 * resolves the ten children by id, all icons first and then all rows. Any missing child stops the
 * lookup and raises NullPointerException with that id's resource name, so a partly filled binding
 * is never returned.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetro.smarthome.R;

public final class DialogMapManagerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomMode;

  @NonNull
  public final ImageView ivCustomOrder;

  @NonNull
  public final ImageView ivForbidden;

  @NonNull
  public final ImageView ivRoomEdit;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout llCustomMode;

  @NonNull
  public final LinearLayout llCustomOrder;

  @NonNull
  public final LinearLayout llForbidden;

  @NonNull
  public final LinearLayout llRoomEdit;

  @NonNull
  public final LinearLayout llRotate;

  /**
   * Private so instances come only from bind, which has checked every view for null before calling
   * it.
   */
  private DialogMapManagerEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomMode, @NonNull ImageView ivCustomOrder,
      @NonNull ImageView ivForbidden, @NonNull ImageView ivRoomEdit, @NonNull ImageView ivRotate,
      @NonNull LinearLayout llCustomMode, @NonNull LinearLayout llCustomOrder,
      @NonNull LinearLayout llForbidden, @NonNull LinearLayout llRoomEdit,
      @NonNull LinearLayout llRotate) {
    this.rootView = rootView;
    this.ivCustomMode = ivCustomMode;
    this.ivCustomOrder = ivCustomOrder;
    this.ivForbidden = ivForbidden;
    this.ivRoomEdit = ivRoomEdit;
    this.ivRotate = ivRotate;
    this.llCustomMode = llCustomMode;
    this.llCustomOrder = llCustomOrder;
    this.llForbidden = llForbidden;
    this.llRoomEdit = llRoomEdit;
    this.llRotate = llRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.dortevex.renvevik.R, while the view ids in bind come from the
    // imported R. bind succeeds only if those ids match views in this layout. The parent supplies
    // layout params without the view being attached, and attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(com.dortevex.renvevik.R.layout.dialog_map_manager_edit, parent, false);
    // Attaching after inflation rather than through the inflater keeps root as the layout's top
    // view, which bind must cast to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapManagerEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the absent view; for example,
    // if iv_forbidden is absent, the first two lookups succeed and the exception names
    // iv_forbidden.
    missingId: {
      id = R.id.iv_custom_mode;
      ImageView ivCustomMode = (ImageView) rootView.findViewById(id);
      if (ivCustomMode == null) {
        break missingId;
      }

      id = R.id.iv_custom_order;
      ImageView ivCustomOrder = (ImageView) rootView.findViewById(id);
      if (ivCustomOrder == null) {
        break missingId;
      }

      id = R.id.iv_forbidden;
      ImageView ivForbidden = (ImageView) rootView.findViewById(id);
      if (ivForbidden == null) {
        break missingId;
      }

      id = R.id.iv_room_edit;
      ImageView ivRoomEdit = (ImageView) rootView.findViewById(id);
      if (ivRoomEdit == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = (ImageView) rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      // The rows are looked up after all five icons, so a missing icon is reported before a
      // missing row.
      id = R.id.ll_custom_mode;
      LinearLayout llCustomMode = (LinearLayout) rootView.findViewById(id);
      if (llCustomMode == null) {
        break missingId;
      }

      id = R.id.ll_custom_order;
      LinearLayout llCustomOrder = (LinearLayout) rootView.findViewById(id);
      if (llCustomOrder == null) {
        break missingId;
      }

      id = R.id.ll_forbidden;
      LinearLayout llForbidden = (LinearLayout) rootView.findViewById(id);
      if (llForbidden == null) {
        break missingId;
      }

      id = R.id.ll_room_edit;
      LinearLayout llRoomEdit = (LinearLayout) rootView.findViewById(id);
      if (llRoomEdit == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = (LinearLayout) rootView.findViewById(id);
      if (llRotate == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogMapManagerEditBinding((LinearLayout) rootView, ivCustomMode, ivCustomOrder,
          ivForbidden, ivRoomEdit, ivRotate, llCustomMode, llCustomOrder, llForbidden, llRoomEdit,
          llRotate);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
