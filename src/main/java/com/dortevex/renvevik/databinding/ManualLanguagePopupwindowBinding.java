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

/**
 * Binding for the language popup, holding a language list and a mask background view inside a
 * RelativeLayout root.
 */
public final class ManualLanguagePopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final View maskViewBg;

  private ManualLanguagePopupwindowBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates the view binding by inflating the {@code R.layout.manual_language_popupwindow} layout
   * and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   *
   * @return The new view binding.
   */
  @NonNull
  public static ManualLanguagePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by inflating the {@code R.layout.manual_language_popupwindow} layout
   * and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param addToParent Whether to add the inflated view to the parent. If this is true, then parent must
   * be non-null. Else, it is optional.
   * @param parent The parent view, required if addToParent is true. Else, it is optional.
   *
   * @return The new view binding.
   */
  @NonNull
  public static ManualLanguagePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Inflates against parent for layout params only. Whether to attach is controlled by
    // addToParent.
    View root = inflater.inflate(R.layout.manual_language_popupwindow, parent, false);
    // addToParent true needs a non-null parent, or this throws NullPointerException.
    if(addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link ManualLanguagePopupwindowBinding}
   * class using the provided root {@code View}. It does not perform data-binding.
   *
   * @param rootView the root {@code View} of the layout file
   *
   * @return The new view binding.
   */
  @NonNull
  public static ManualLanguagePopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the mask. id keeps the ID of whichever lookup failed first, so
    // the exception names it.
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

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ManualLanguagePopupwindowBinding((RelativeLayout) rootView, languageRecyclerView,
          maskViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
