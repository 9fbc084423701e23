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
 * Binding for guide page two. Its fields stay non-null because bind either finds every view or
 * throws.
 */
public final class MainAppGuidePageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImgIv;

  private MainAppGuidePageTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView titleTv, @NonNull ImageView topImgIv) {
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
   * Inflates the view binding by inflating the {@code R.layout.main_app_guide_page_two} layout and
   * binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainAppGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by inflating the {@code R.layout.main_app_guide_page_two} layout and
   * binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param addToParent Whether to add the inflated view to the parent. If this is true, then parent must
   * be non-null. Else, it is optional.
   * @param parent The parent view, required if addToParent is true. Else, it is optional.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainAppGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Inflates without attaching so that parent only contributes layout params. Attaching happens
    // below when addToParent is set.
    View root = inflater.inflate(R.layout.main_app_guide_page_two, parent, false);
    // With addToParent true, parent must not be null, or addView throws NullPointerException.
    if(addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link MainAppGuidePageTwoBinding} class
   * using the provided root {@code View}. It does not perform data-binding.
   *
   * @param rootView the root {@code View} of the layout file
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainAppGuidePageTwoBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked up. On a miss, the break carries that
    // ID to the resource-name lookup after the block.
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

      // The root is cast to LinearLayout and throws ClassCastException for any other root type.
      return new MainAppGuidePageTwoBinding((LinearLayout) rootView, contentTv, titleTv, topImgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
