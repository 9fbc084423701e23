/*
 * Gives typed access to the three views of dialog_referral_share_layout: an ImageView and two
 * TextViews under a LinearLayout root. Both inflate methods inflate the layout detached and pass
 * the root to bind. bind finds each view by id and builds the binding only when all three exist;
 * otherwise it throws with the name of the first missing id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class DialogReferralShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  /**
   * Reached only from bind, after all three views were found, so none of these fields is null.
   */
  private DialogReferralShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvContent, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.image = image;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_referral_share_layout, parent, false);
    // parent must be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id naming that view, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This id constant comes from com.dranetor.map.ui.R, not this package's R. The lookup succeeds
      // only if the layout's view carries that same id value.
      id = com.dranetor.map.ui.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException instead of
      // the missing-view error.
      return new DialogReferralShareLayoutBinding((LinearLayout) rootView, image, tvContent,
          tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
