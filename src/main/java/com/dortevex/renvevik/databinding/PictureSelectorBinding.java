/*
 * Binds the main picker screen: an original-size check box, a preview label, a list of items, a
 * count label, a confirm label, a bottom bar and an empty-state label. inflate builds the layout
 * and passes its top view to bind, which looks up the ids in order and returns a binding or throws
 * naming the first missing one. The container field is not looked up at all; it is the top view
 * itself, so it and getRoot refer to the same object.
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

import com.dortevex.renvevik.R;

public final class PictureSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final TextView pictureTvImgNum;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEmpty;

  private PictureSelectorBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOriginal,
      @NonNull RelativeLayout container, @NonNull TextView pictureIdPreview,
      @NonNull RecyclerView pictureRecycler, @NonNull TextView pictureTvImgNum,
      @NonNull TextView pictureTvOk, @NonNull RelativeLayout rlBottom, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.container = container;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureRecycler = pictureRecycler;
    this.pictureTvImgNum = pictureTvImgNum;
    this.pictureTvOk = pictureTvOk;
    this.rlBottom = rlBottom;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView; otherwise parent, if given, only
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      // The top view is taken as container without any lookup, so id is left at cb_original's
      // value and this step is never the one reported missing. A top view that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = rootView.findViewById(id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.picture_tv_img_num;
      TextView pictureTvImgNum = rootView.findViewById(id);
      if (pictureTvImgNum == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = rootView.findViewById(id);
      if (pictureTvOk == null) {
        break missingId;
      }

      // This id comes from com.selmetro.smarthome.R, not this package's R. The layout must carry a
      // view with that exact id, or bind throws.
      id = com.selmetro.smarthome.R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // container and rootView are the same object, passed twice: once as the root and once as the
      // container field.
      return new PictureSelectorBinding((RelativeLayout) rootView, cbOriginal, container,
          pictureIdPreview, pictureRecycler, pictureTvImgNum, pictureTvOk, rlBottom, tvEmpty);
    }
    // id is the value from whichever lookup last ran, so a missing tv_empty, say, is reported only
    // once every earlier view has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
