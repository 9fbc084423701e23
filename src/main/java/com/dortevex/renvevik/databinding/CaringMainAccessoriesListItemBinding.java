/*
 * Gives typed access to the caring_main_accessories_list_item views: a custom
 * AccessoriesProgressBar, an icon, a name and a progress TextView under a RelativeLayout root.
 * inflate optionally attaches the root and then calls bind. bind resolves each child in order and
 * throws on the first one it cannot find. A finished binding holds four non-null children plus the
 * root.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.AccessoriesProgressBar;

public final class CaringMainAccessoriesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById's result is cast to AccessoriesProgressBar when it is assigned. A view with this
   * id of another class throws ClassCastException in bind, not the missing-view error.
   */
  @NonNull
  public final AccessoriesProgressBar accessoriesProgressBar;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView tvProgress;

  private CaringMainAccessoriesListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AccessoriesProgressBar accessoriesProgressBar, @NonNull ImageView itemIcon,
      @NonNull TextView itemName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.accessoriesProgressBar = accessoriesProgressBar;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaringMainAccessoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaringMainAccessoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always gets this layout's root, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.caring_main_accessories_list_item, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaringMainAccessoriesListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The order of the lookups decides which id is named when several are missing;
    // accessories_progress_bar is checked first.
    missingId: {
      id = R.id.accessories_progress_bar;
      AccessoriesProgressBar accessoriesProgressBar = rootView.findViewById(id);
      if (accessoriesProgressBar == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // tv_progress is checked last, so its absence is reported only when the other three were
      // found.
      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all the lookups.
      return new CaringMainAccessoriesListItemBinding((RelativeLayout) rootView,
          accessoriesProgressBar, itemIcon, itemName, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
