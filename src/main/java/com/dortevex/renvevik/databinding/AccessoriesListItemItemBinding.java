/*
 * Holds an inflated accessories sub-item row: a ConstraintLayout root with a custom
 * AccessoriesProgressLayout plus arrow and icon image views. inflate creates the layout and passes
 * its root to bind. bind fetches the three children by id and throws with the missing resource
 * name if any is absent, so every field is non-null once construction succeeds.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.AccessoriesProgressLayout;

public final class AccessoriesListItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccessoriesProgressLayout accessoriesLayout;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemIcon;

  private AccessoriesListItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccessoriesProgressLayout accessoriesLayout, @NonNull ImageView itemArrow,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.accessoriesLayout = accessoriesLayout;
    this.itemArrow = itemArrow;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added with addView only when asked, so the returned
    // binding always wraps the row root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.accessories_list_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesListItemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accessories_layout;
      // Assigning the result to AccessoriesProgressLayout casts the found view. A layout that
      // gives this id to another view type fails here with ClassCastException.
      AccessoriesProgressLayout accessoriesLayout = rootView.findViewById(id);
      if (accessoriesLayout == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = rootView.findViewById(id);
      if (itemArrow == null) {
        break missingId;
      }

      // item_icon is checked last, so it is named only when accessories_layout and item_arrow were
      // both found.
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AccessoriesListItemItemBinding((ConstraintLayout) rootView, accessoriesLayout,
          itemArrow, itemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
