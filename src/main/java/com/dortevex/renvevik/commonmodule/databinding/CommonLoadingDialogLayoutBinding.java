/*
 * Gives typed access to the progress bar and text view of the loading dialog layout, whose root
 * must be a RelativeLayout. Both inflate methods inflate the layout without attaching it, add it
 * to the parent themselves when asked, and then hand the root to bind, which looks up each child
 * by id and throws if one is absent.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class CommonLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView loadingText;

  private CommonLoadingDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadProgress, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.loadProgress;
      ProgressBar loadProgress = (ProgressBar) rootView.findViewById(id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CommonLoadingDialogLayoutBinding((RelativeLayout) rootView, loadProgress,
          loadingText);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
