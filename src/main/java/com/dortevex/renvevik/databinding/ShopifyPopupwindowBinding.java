/*
 * Binds a RelativeLayout-rooted popup layout's two children, a RecyclerView and a plain View, into
 * final fields. inflate builds the tree and passes its root to bind. bind looks up each child by
 * id, casts the root to RelativeLayout and calls the private constructor. A missing child makes
 * bind throw instead of returning.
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

public final class ShopifyPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  /**
   * Held as a plain View, so any view type under the maskViewBg id satisfies bind.
   */
  @NonNull
  public final View maskViewBg;

  private ShopifyPopupwindowBinding(@NonNull RelativeLayout rootView,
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
  public static ShopifyPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopifyPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shopify_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopifyPopupwindowBinding bind(@NonNull View rootView) {
    // Checks run languageRecyclerView first, then maskViewBg. If both are missing, only
    // languageRecyclerView's name reaches the exception because the block exits at the first miss.
    int id;
    missingId: {
      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = rootView.findViewById(R.id.languageRecyclerView);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.maskViewBg;
      View maskViewBg = rootView.findViewById(R.id.maskViewBg);
      if (maskViewBg == null) {
        break missingId;
      }

      return new ShopifyPopupwindowBinding((RelativeLayout) rootView, languageRecyclerView,
          maskViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
