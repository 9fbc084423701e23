/*
 * Holds typed references to the fragment_map_manager_uploading_item layout, whose root is a
 * ScrollView holding an image view and a text view. bind checks the two looked-up views and throws
 * NullPointerException naming the first missing id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;

public final class FragmentMapManagerUploadingItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SimpleDraweeView ivMapUpload;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  private FragmentMapManagerUploadingItemBinding(@NonNull ScrollView rootView,
      @NonNull SimpleDraweeView ivMapUpload, @NonNull ScrollView scrollView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivMapUpload = ivMapUpload;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapManagerUploadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapManagerUploadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added by hand when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_manager_uploading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapManagerUploadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_map_upload;
      SimpleDraweeView ivMapUpload = rootView.findViewById(id);
      if (ivMapUpload == null) {
        break missingId;
      }

      // The scrollView field is the root itself, so scrollView and getRoot() return the same
      // object; this needs no lookup, and a root of another type throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      // tv_content comes from com.dranetor.map.ui.R.
      id = com.dranetor.map.ui.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentMapManagerUploadingItemBinding((ScrollView) rootView, ivMapUpload,
          scrollView, tvContent);
    }
    // id holds whichever of the two lookups was last attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
