/*
 * Binds a recommendation row made of a ProgressBar, a SimpleDraweeView for the picture and a title
 * TextView under a RelativeLayout root. The inflate overloads create the row and pass it to bind,
 * which fetches the three children once and keeps them in final fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;

public final class BulbRecommendRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar recommendLoading;

  @NonNull
  public final SimpleDraweeView recommendPicture;

  @NonNull
  public final TextView recommendTitle;

  private BulbRecommendRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar recommendLoading, @NonNull SimpleDraweeView recommendPicture,
      @NonNull TextView recommendTitle) {
    this.rootView = rootView;
    this.recommendLoading = recommendLoading;
    this.recommendPicture = recommendPicture;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulbRecommendRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbRecommendRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it to build layout params but does not add the view.
    // Adding happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bulb_recommend_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbRecommendRecyclerViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each findViewById, id is set to the ID being sought, so the labeled break leaves
      // the absent ID in id for the error message.
      id = R.id.recommend_loading;
      ProgressBar recommendLoading = rootView.findViewById(id);
      if (recommendLoading == null) {
        break missingId;
      }

      id = R.id.recommend_picture;
      SimpleDraweeView recommendPicture = rootView.findViewById(id);
      if (recommendPicture == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }

      return new BulbRecommendRecyclerViewItemBinding((RelativeLayout) rootView, recommendLoading,
          recommendPicture, recommendTitle);
    }
    // Resources turn the ID into its full resource name, so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
