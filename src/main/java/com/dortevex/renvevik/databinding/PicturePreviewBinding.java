/*
 * Provides typed fields for a full-screen preview layout: an original-size check box, a paging
 * view, a bottom bar and two text labels. inflate creates the layout, optionally adds it to
 * parent, then hands it to bind. bind looks up the five ids in a fixed order and builds the
 * binding only if all are found; otherwise it throws naming the first missing id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.dortevex.renvevik.R;

public final class PicturePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvOk;

  private PicturePreviewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOriginal,
      @NonNull PreviewViewPager previewPager, @NonNull RelativeLayout selectBarLayout,
      @NonNull TextView tvImgNum, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.previewPager = previewPager;
    this.selectBarLayout = selectBarLayout;
    this.tvImgNum = tvImgNum;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null and attachToParent false, root gets layout params from parent but is
    // not yet its child; with parent null it gets none.
    View root = inflater.inflate(R.layout.picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById also matches rootView itself, so any of these ids could be carried by the top
    // view rather than by a child.
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.select_bar_layout;
      RelativeLayout selectBarLayout = rootView.findViewById(id);
      if (selectBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = rootView.findViewById(id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws.
      return new PicturePreviewBinding((RelativeLayout) rootView, cbOriginal, previewPager,
          selectBarLayout, tvImgNum, tvOk);
    }
    // For example, if the pager is missing, id is still R.id.preview_pager here and the exception
    // message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
