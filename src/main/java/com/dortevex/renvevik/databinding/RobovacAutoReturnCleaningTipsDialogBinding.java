/*
 * Holds typed references to the six views of the auto-return cleaning tips dialog, whose root is a
 * FrameLayout. inflate builds the layout without attaching it, adds it to the parent itself when
 * asked, and passes the root to bind. bind looks each view up by id and builds the holder only
 * when all six are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacAutoReturnCleaningTipsDialogBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CheckBox checkDoNotShow;

  @NonNull
  public final ImageView imageAutoReturnCleaning;

  @NonNull
  public final TextView textAutoReturnCleaning;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textGoSettings;

  private RobovacAutoReturnCleaningTipsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull CheckBox checkDoNotShow,
      @NonNull ImageView imageAutoReturnCleaning, @NonNull TextView textAutoReturnCleaning,
      @NonNull TextView textCancel, @NonNull TextView textGoSettings) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.checkDoNotShow = checkDoNotShow;
    this.imageAutoReturnCleaning = imageAutoReturnCleaning;
    this.textAutoReturnCleaning = textAutoReturnCleaning;
    this.textCancel = textCancel;
    this.textGoSettings = textGoSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout params for the root cannot come from a parent.
   */
  @NonNull
  public static RobovacAutoReturnCleaningTipsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacAutoReturnCleaningTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout root, which bind needs,
    // rather than the parent. When asked, attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.robovac_auto_return_cleaning_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacAutoReturnCleaningTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // Lookups stop at the first missing view.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(R.id.btn_layout);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.check_do_not_show;
      CheckBox checkDoNotShow = rootView.findViewById(R.id.check_do_not_show);
      if (checkDoNotShow == null) {
        break missingId;
      }

      id = R.id.image_auto_return_cleaning;
      ImageView imageAutoReturnCleaning = rootView.findViewById(R.id.image_auto_return_cleaning);
      if (imageAutoReturnCleaning == null) {
        break missingId;
      }

      id = R.id.text_auto_return_cleaning;
      TextView textAutoReturnCleaning = rootView.findViewById(R.id.text_auto_return_cleaning);
      if (textAutoReturnCleaning == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(R.id.text_cancel);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_go_settings;
      TextView textGoSettings = rootView.findViewById(R.id.text_go_settings);
      if (textGoSettings == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails with
      // ClassCastException.
      return new RobovacAutoReturnCleaningTipsDialogBinding((FrameLayout) rootView, btnLayout,
          checkDoNotShow, imageAutoReturnCleaning, textAutoReturnCleaning, textCancel,
          textGoSettings);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
