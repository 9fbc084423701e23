/*
 * Binds dialog_bottom_rename, a LinearLayout with a title, a tip line, an EditText for the name
 * and cancel and save texts. inflate creates the layout and passes the root to bind. bind resolves
 * the five children in order and returns the holder, or throws with the resource name of the first
 * one absent. The holder only keeps references; it sets no text or listeners.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;

public final class DialogBottomRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept here, so reading, trimming or checking the typed name is left to
   * the caller.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root the parent's layout parameters;
    // attaching, if requested, is done next by addView.
    View root = inflater.inflate(R.layout.dialog_bottom_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is edt_name, tv_cancel, tv_save, tv_tip, tv_title, so with tv_save and tv_title
    // both missing the exception names tv_save.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast needs a LinearLayout root.
      return new DialogBottomRenameBinding((LinearLayout) rootView, edtName, tvCancel, tvSave,
          tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
