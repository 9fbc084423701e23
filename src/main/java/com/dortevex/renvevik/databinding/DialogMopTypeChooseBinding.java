/*
 * Gives typed access to a mop type choice dialog: a root LinearLayout, high and normal option rows
 * each with an icon view, an action label, and cancel and OK text views. inflate builds the tree
 * from the layout and optionally attaches it to the parent, then bind finds the seven children by
 * id in order and throws NullPointerException naming the first absent id. No listeners or state
 * are set here; callers work through the public fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetro.smarthome.R;

public final class DialogMopTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iconHigh;

  @NonNull
  public final View iconNormal;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final TextView roboMainSuctionsActionLabelTv;

  @NonNull
  public final TextView suctionCancel;

  @NonNull
  public final TextView suctionOk;

  /**
   * Stores the views as given; bind has already ensured each is non-null.
   */
  private DialogMopTypeChooseBinding(@NonNull LinearLayout rootView, @NonNull View iconHigh,
      @NonNull View iconNormal, @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlNormal,
      @NonNull TextView roboMainSuctionsActionLabelTv, @NonNull TextView suctionCancel,
      @NonNull TextView suctionOk) {
    this.rootView = rootView;
    this.iconHigh = iconHigh;
    this.iconNormal = iconNormal;
    this.rlHigh = rlHigh;
    this.rlNormal = rlNormal;
    this.roboMainSuctionsActionLabelTv = roboMainSuctionsActionLabelTv;
    this.suctionCancel = suctionCancel;
    this.suctionOk = suctionOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMopTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMopTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so the root passed to bind is the layout's own
    // top view, not the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(com.dortevex.renvevik.R.layout.dialog_mop_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMopTypeChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_high;
      // The icons are kept as plain Views without a cast, so any view type with this id is
      // accepted.
      View iconHigh = rootView.findViewById(id);
      if (iconHigh == null) {
        break missingId;
      }

      id = R.id.icon_normal;
      View iconNormal = rootView.findViewById(id);
      if (iconNormal == null) {
        break missingId;
      }

      id = R.id.rl_high;
      // Unlike the icons, the rows are cast, so a view with this id that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout rlHigh = (RelativeLayout) rootView.findViewById(id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = (RelativeLayout) rootView.findViewById(id);
      if (rlNormal == null) {
        break missingId;
      }

      // This id comes from com.dortevex.renvevik.R, unlike the other ids, which come from the
      // imported R.
      id = com.dortevex.renvevik.R.id.robo_main_suctions_action_label_tv;
      TextView roboMainSuctionsActionLabelTv = (TextView) rootView.findViewById(id);
      if (roboMainSuctionsActionLabelTv == null) {
        break missingId;
      }

      id = R.id.suction_cancel;
      TextView suctionCancel = (TextView) rootView.findViewById(id);
      if (suctionCancel == null) {
        break missingId;
      }

      id = R.id.suction_ok;
      TextView suctionOk = (TextView) rootView.findViewById(id);
      if (suctionOk == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must also be a LinearLayout for
      // the cast to hold.
      return new DialogMopTypeChooseBinding((LinearLayout) rootView, iconHigh, iconNormal, rlHigh,
          rlNormal, roboMainSuctionsActionLabelTv, suctionCancel, suctionOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix with the resource name, so if suction_ok were absent
    // the message would end in its package:id/suction_ok name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
