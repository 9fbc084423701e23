/*
 * View binding for the select-map item layout. inflate expands the layout and passes its root to
 * bind, which finds the map view and the name view by id and wraps them, together with the
 * ConstraintLayout root, in an immutable holder. Unlike the data-binding classes, it has no dirty
 * flags or rebind cycle: the fields are resolved once.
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
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public final class ItemSelectMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawMapImageView mapView;

  @NonNull
  public final TextView nameView;

  private ItemSelectMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawMapImageView mapView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterward. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMapBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the id that was
    // not found, so the single throw below can name it.
    missingId: {
      id = R.id.map_view;
      DrawMapImageView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ItemSelectMapBinding((ConstraintLayout) rootView, mapView, nameView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view, for example the name_view entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
