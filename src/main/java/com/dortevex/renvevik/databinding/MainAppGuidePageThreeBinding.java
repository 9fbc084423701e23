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

/**
 * Binding for guide page three. It has the same three views as the other guide pages, looked up
 * under this layout's root.
 */
public final class MainAppGuidePageThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImgIv;

  private MainAppGuidePageThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView titleTv, @NonNull ImageView topImgIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.topImgIv = topImgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding by inflating the {@code R.layout.main_app_guide_page_three} layout
   * and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainAppGuidePageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by inflating the {@code R.layout.main_app_guide_page_three} layout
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
  public static MainAppGuidePageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Inflating with attachToRoot false keeps parent's layout params but leaves the attach
    // decision to addToParent.
    View root = inflater.inflate(R.layout.main_app_guide_page_three, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if(addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link MainAppGuidePageThreeBinding}
   * class using the provided root {@code View}. It does not perform data-binding.
   *
   * @param rootView the root {@code View} of the layout file
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainAppGuidePageThreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The break exits with id still holding the ID that failed, so
    // the exception names exactly that view.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_img_iv;
      ImageView topImgIv = rootView.findViewById(id);
      if (topImgIv == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout. All three views were found non-null
      // before this point.
      return new MainAppGuidePageThreeBinding((LinearLayout) rootView, contentTv, titleTv,
          topImgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
