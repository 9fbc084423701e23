/*
 * Binds the three views of the dust collection dialog layout, a SimpleDraweeView and two
 * TextViews, to final fields under a LinearLayout root. inflate creates the layout and hands its
 * root to bind. bind looks the views up in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;

public final class RobovacLayoutDustCollectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SimpleDraweeView is the Fresco image view, so the view with this id must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView dustCollectionDialog;

  @NonNull
  public final TextView dustCollectionDialogDetailTv;

  @NonNull
  public final TextView dustCollectionDialogTv;

  private RobovacLayoutDustCollectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView dustCollectionDialog,
      @NonNull TextView dustCollectionDialogDetailTv, @NonNull TextView dustCollectionDialogTv) {
    this.rootView = rootView;
    this.dustCollectionDialog = dustCollectionDialog;
    this.dustCollectionDialogDetailTv = dustCollectionDialogDetailTv;
    this.dustCollectionDialogTv = dustCollectionDialogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacLayoutDustCollectionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; a true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static RobovacLayoutDustCollectionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.robovac_layout_dust_collection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacLayoutDustCollectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.dust_collection_dialog;
      SimpleDraweeView dustCollectionDialog = rootView.findViewById(id);
      if (dustCollectionDialog == null) {
        break missingId;
      }

      id = R.id.dust_collection_dialog_detail_tv;
      TextView dustCollectionDialogDetailTv = rootView.findViewById(id);
      if (dustCollectionDialogDetailTv == null) {
        break missingId;
      }

      id = R.id.dust_collection_dialog_tv;
      TextView dustCollectionDialogTv = rootView.findViewById(id);
      if (dustCollectionDialogTv == null) {
        break missingId;
      }

      return new RobovacLayoutDustCollectionDialogBinding((LinearLayout) rootView,
          dustCollectionDialog, dustCollectionDialogDetailTv, dustCollectionDialogTv);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a missing
    // detail text view gives a name ending in :id/dust_collection_dialog_detail_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
