/*
 * Holds an inflated popup layout whose RelativeLayout root contains a RecyclerView and a mask
 * view. inflate builds the layout and hands its root to bind, which finds both children by id and
 * throws naming the first one missing.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class AccessoriesListPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final View maskViewBg;

  private AccessoriesListPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView languageRecyclerView, @NonNull View maskViewBg) {
    this.rootView = rootView;
    this.languageRecyclerView = languageRecyclerView;
    this.maskViewBg = maskViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesListPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesListPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the return value is the popup root
    // itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.accessories_list_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesListPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // languageRecyclerView is checked before maskViewBg, so when both are absent the message names
    // languageRecyclerView.
    missingId: {
      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = rootView.findViewById(id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.maskViewBg;
      View maskViewBg = rootView.findViewById(id);
      if (maskViewBg == null) {
        break missingId;
      }

      // Unlike the row layouts, the root here is cast to RelativeLayout, so a root of any other
      // type throws ClassCastException.
      return new AccessoriesListPopupwindowBinding((RelativeLayout) rootView, languageRecyclerView,
          maskViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
