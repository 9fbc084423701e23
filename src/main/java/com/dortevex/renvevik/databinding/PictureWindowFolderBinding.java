/*
 * Binds a folder-list layout whose root RelativeLayout holds a RecyclerView and a background view,
 * both found by id in bind. The root is exposed twice: as the private rootView_ returned by
 * getRoot and as the public rootView field, and both refer to the same object.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class PictureWindowFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View rootViewBg;

  private PictureWindowFolderBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootView,
      @NonNull View rootViewBg) {
    this.rootView_ = rootView_;
    this.folderList = folderList;
    this.rootView = rootView;
    this.rootViewBg = rootViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is the same instance as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.folder_list;
      RecyclerView folderList = rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of another type is rejected with
      // ClassCastException only once folder_list has been found; if folder_list is missing, the
      // missing-id exception is thrown instead.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.rootViewBg;
      View rootViewBg = rootView.findViewById(id);
      if (rootViewBg == null) {
        break missingId;
      }

      // The same layout object is passed for both root parameters.
      return new PictureWindowFolderBinding(rootViewLayout, folderList, rootViewLayout,
          rootViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
