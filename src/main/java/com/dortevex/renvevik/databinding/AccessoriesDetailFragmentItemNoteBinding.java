/*
 * Holds an inflated note row whose ConstraintLayout root contains a single note text view. Both
 * inflate methods inflate the note layout and pass its root to bind, which finds the text view by
 * id and throws if it is absent.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class AccessoriesDetailFragmentItemNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoteContent;

  private AccessoriesDetailFragmentItemNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoteContent) {
    this.rootView = rootView;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesDetailFragmentItemNoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesDetailFragmentItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand, so the method returns the row itself
    // even when attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.accessories_detail_fragment_item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesDetailFragmentItemNoteBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the code after this block always means tv_note_content
    // was not found.
    missingId: {
      id = R.id.tv_note_content;
      TextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new AccessoriesDetailFragmentItemNoteBinding((ConstraintLayout) rootView,
          tvNoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
