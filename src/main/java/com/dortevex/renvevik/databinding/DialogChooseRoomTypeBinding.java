/*
 * Wraps a dialog layout whose root is a ConstraintLayout and exposes its thirteen child views as
 * final fields. Both inflate overloads end in bind, which looks up every child by id. bind builds
 * the instance only when all of them are found; otherwise it throws a NullPointerException naming
 * the first missing id. The fields are set once in the private constructor, so the views they
 * point at stay fixed for the life of the binding.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class DialogChooseRoomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final View idDivider;

  @NonNull
  public final ImageView idEditCancel;

  @NonNull
  public final EditText idEditName;

  @NonNull
  public final RecyclerView idRoomTypeList;

  @NonNull
  public final NestedScrollView idScroll;

  @NonNull
  public final TextView idSub;

  @NonNull
  public final ImageView idSure;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final View idTopDivider;

  @NonNull
  public final LinearLayoutCompat nameContainer;

  @NonNull
  public final ConstraintLayout nameEditContainer;

  @NonNull
  public final TextView nameLabel;

  private DialogChooseRoomTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idClose,
      @NonNull View idDivider, @NonNull ImageView idEditCancel, @NonNull EditText idEditName,
      @NonNull RecyclerView idRoomTypeList, @NonNull NestedScrollView idScroll,
      @NonNull TextView idSub, @NonNull ImageView idSure, @NonNull TextView idTitle,
      @NonNull View idTopDivider, @NonNull LinearLayoutCompat nameContainer,
      @NonNull ConstraintLayout nameEditContainer, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.idClose = idClose;
    this.idDivider = idDivider;
    this.idEditCancel = idEditCancel;
    this.idEditName = idEditName;
    this.idRoomTypeList = idRoomTypeList;
    this.idScroll = idScroll;
    this.idSub = idSub;
    this.idSure = idSure;
    this.idTitle = idTitle;
    this.idTopDivider = idTopDivider;
    this.nameContainer = nameContainer;
    this.nameEditContainer = nameEditContainer;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // the returned view is the layout's own root; any attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_choose_room_type, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent, this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRoomTypeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block at the first null result and skips the later lookups,
    // so reaching the return means all thirteen views exist. For example, if id_sure is absent,
    // the search stops there and id_title onwards are never looked up.
    missingId: {
      id = R.id.id_close;
      ImageView idClose = rootView.findViewById(id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_divider;
      View idDivider = rootView.findViewById(id);
      if (idDivider == null) {
        break missingId;
      }

      id = R.id.id_edit_cancel;
      ImageView idEditCancel = rootView.findViewById(id);
      if (idEditCancel == null) {
        break missingId;
      }

      id = R.id.id_edit_name;
      EditText idEditName = rootView.findViewById(id);
      if (idEditName == null) {
        break missingId;
      }

      id = R.id.id_room_typeList;
      RecyclerView idRoomTypeList = rootView.findViewById(id);
      if (idRoomTypeList == null) {
        break missingId;
      }

      id = R.id.id_scroll;
      NestedScrollView idScroll = rootView.findViewById(id);
      if (idScroll == null) {
        break missingId;
      }

      id = R.id.id_sub;
      TextView idSub = rootView.findViewById(id);
      if (idSub == null) {
        break missingId;
      }

      id = R.id.id_sure;
      ImageView idSure = rootView.findViewById(id);
      if (idSure == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_top_divider;
      View idTopDivider = rootView.findViewById(id);
      if (idTopDivider == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayoutCompat nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_edit_container;
      ConstraintLayout nameEditContainer = rootView.findViewById(id);
      if (nameEditContainer == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new DialogChooseRoomTypeBinding((ConstraintLayout) rootView, idClose, idDivider,
          idEditCancel, idEditName, idRoomTypeList, idScroll, idSub, idSure, idTitle, idTopDivider,
          nameContainer, nameEditContainer, nameLabel);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
