/*
 * Binds the common_include_loading_error_layout layout: a RelativeLayout containing a back image,
 * an icon view, a prompt text, a retry button and a title text. bind reuses the root as
 * noNetworkLayout and searches only for the five children, in order. If one is missing, it throws
 * a NullPointerException carrying that id's resource name. inflate creates the tree, optionally
 * adds it to parent, and returns bind's result.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class CommonIncludeLoadingErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout noNetworkLayout;

  @NonNull
  public final ImageView promptBack;

  @NonNull
  public final View promptIcon;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView titleTv;

  private CommonIncludeLoadingErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetworkLayout, @NonNull ImageView promptBack,
      @NonNull View promptIcon, @NonNull TextView promptTv, @NonNull Button retryBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.promptBack = promptBack;
    this.promptIcon = promptIcon;
    this.promptTv = promptTv;
    this.retryBtn = retryBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeLoadingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeLoadingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the root rather than parent; addView then
    // attaches it. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_include_loading_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeLoadingErrorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of a missing-id error.
      RelativeLayout noNetworkLayout = (RelativeLayout) rootView;

      id = R.id.prompt_back;
      ImageView promptBack = rootView.findViewById(id);
      if (promptBack == null) {
        break missingId;
      }

      id = R.id.prompt_icon;
      View promptIcon = rootView.findViewById(id);
      if (promptIcon == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = rootView.findViewById(id);
      if (promptTv == null) {
        break missingId;
      }

      // If a view under retry_btn is not a Button, this assignment throws ClassCastException
      // instead of reaching the missing-id branch.
      id = R.id.retry_btn;
      Button retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommonIncludeLoadingErrorLayoutBinding((RelativeLayout) rootView, noNetworkLayout,
          promptBack, promptIcon, promptTv, retryBtn, titleTv);
    }
    // Example: if every view up to prompt_tv is found but retry_btn is missing, id equals
    // R.id.retry_btn here and title_tv was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
