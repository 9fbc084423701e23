/*
 * Binds the common_include_loading_empty_layout layout: a RelativeLayout containing a back image,
 * an icon view, a title text and a message text. bind uses the root itself as noNetworkLayout
 * instead of searching for it. It then looks up the four children in order and throws a
 * NullPointerException naming the first missing id. inflate gives bind a freshly inflated root
 * and, when asked, adds that root to parent afterwards.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class CommonIncludeLoadingEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout noNetworkLayout;

  @NonNull
  public final ImageView promptEmptyBack;

  @NonNull
  public final View promptEmptyIcon;

  @NonNull
  public final TextView promptEmptyTitle;

  @NonNull
  public final TextView promptEmptyTv;

  private CommonIncludeLoadingEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetworkLayout, @NonNull ImageView promptEmptyBack,
      @NonNull View promptEmptyIcon, @NonNull TextView promptEmptyTitle,
      @NonNull TextView promptEmptyTv) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.promptEmptyBack = promptEmptyBack;
    this.promptEmptyIcon = promptEmptyIcon;
    this.promptEmptyTitle = promptEmptyTitle;
    this.promptEmptyTv = promptEmptyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeLoadingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeLoadingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment happens through addView, so bind
    // receives the inflated root, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_include_loading_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeLoadingEmptyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // checked.
      RelativeLayout noNetworkLayout = (RelativeLayout) rootView;

      id = R.id.prompt_empty_back;
      ImageView promptEmptyBack = rootView.findViewById(id);
      if (promptEmptyBack == null) {
        break missingId;
      }

      id = R.id.prompt_empty_icon;
      View promptEmptyIcon = rootView.findViewById(id);
      if (promptEmptyIcon == null) {
        break missingId;
      }

      id = R.id.prompt_empty_title;
      TextView promptEmptyTitle = rootView.findViewById(id);
      if (promptEmptyTitle == null) {
        break missingId;
      }

      id = R.id.prompt_empty_tv;
      TextView promptEmptyTv = rootView.findViewById(id);
      if (promptEmptyTv == null) {
        break missingId;
      }

      return new CommonIncludeLoadingEmptyLayoutBinding((RelativeLayout) rootView, noNetworkLayout,
          promptEmptyBack, promptEmptyIcon, promptEmptyTitle, promptEmptyTv);
    }
    // Example: with prompt_empty_back and prompt_empty_icon present but prompt_empty_title
    // missing, id equals R.id.prompt_empty_title here and prompt_empty_tv was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
