/*
 * Binds a dialog layout whose root LinearLayout holds a close image and five star images, each
 * found by id in bind. The six lookups run in a fixed order. The first id that finds nothing ends
 * the search and becomes the name in the thrown exception. Both inflate overloads end in bind, so
 * they report missing views the same way.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final ImageView start2;

  @NonNull
  public final ImageView start3;

  @NonNull
  public final ImageView start4;

  @NonNull
  public final ImageView start5;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView start1, @NonNull ImageView start2, @NonNull ImageView start3,
      @NonNull ImageView start4, @NonNull ImageView start5) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // The order matters for the message: if both start2 and start4 are missing, only start2 is
      // reported because the search stops at the first gap.
      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.start1;
      ImageView start1 = rootView.findViewById(id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      ImageView start2 = rootView.findViewById(id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      ImageView start3 = rootView.findViewById(id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      ImageView start4 = rootView.findViewById(id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start5;
      ImageView start5 = rootView.findViewById(id);
      if (start5 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new RatingDialogBinding((LinearLayout) rootView, closeImg, start1, start2, start3,
          start4, start5);
    }
    // id still holds the failed lookup's id, because each assignment happens just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
