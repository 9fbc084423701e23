/*
 * Binds a preview screen layout under a RelativeLayout root: a PreviewViewPager, a gallery
 * RecyclerView, and a select bar with its check, count, confirm and selected-state views. inflate
 * builds the tree from R.layout.picture_eufy_style_preview and defers to bind. bind resolves ten
 * children in a fixed order and throws a NullPointerException naming the first absent one. The
 * private constructor just stores what bind found, so a built instance has every field set, and
 * getRoot returns the same RelativeLayout that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.dortevex.renvevik.R;

public final class PictureEufyStylePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomLine and btnCheck are typed as plain View, so any view class with those ids satisfies
   * the lookup; callers that need subclass behaviour must cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView check;

  /**
   * The lookup at R.id.preview_pager assigns the found view to this library type. A view of
   * another class under that id therefore fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelected;

  private PictureEufyStylePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull View btnCheck, @NonNull CheckBox cbOriginal,
      @NonNull TextView check, @NonNull PreviewViewPager previewPager,
      @NonNull RecyclerView rvGallery, @NonNull RelativeLayout selectBarLayout,
      @NonNull TextView tvImgNum, @NonNull TextView tvOk, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCheck = btnCheck;
    this.cbOriginal = cbOriginal;
    this.check = check;
    this.previewPager = previewPager;
    this.rvGallery = rvGallery;
    this.selectBarLayout = selectBarLayout;
    this.tvImgNum = tvImgNum;
    this.tvOk = tvOk;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEufyStylePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureEufyStylePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-derived layout params on the
    // root. Attaching is done separately, so bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.picture_eufy_style_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureEufyStylePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence and id is set before each. If both rv_gallery and tv_ok were
    // absent, the exception would name rv_gallery, the earlier one.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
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

      id = R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      return new PictureEufyStylePreviewBinding((RelativeLayout) rootView, bottomLine, btnCheck,
          cbOriginal, check, previewPager, rvGallery, selectBarLayout, tvImgNum, tvOk, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
