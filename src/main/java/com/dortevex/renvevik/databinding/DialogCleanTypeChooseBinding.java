/*
 * Binds a chooser dialog laid out under a LinearLayout root. It keeps twelve child views as final
 * fields: three RelativeLayout rows, three plain views, and six text views. Both inflate overloads
 * pass the inflated root to bind. bind looks up each view in a fixed order and either builds the
 * instance from all twelve or throws a NullPointerException naming the first id that had no match.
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

/**
 * Most ids come from the imported com.selmetro.smarthome.R. The layout and four text views use the
 * fully qualified com.dortevex.renvevik.R, so changing the import changes which id value those
 * other lookups use.
 */
public final class DialogCleanTypeChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMop;

  @NonNull
  public final RelativeLayout rlSweep;

  @NonNull
  public final RelativeLayout rlSweepMop;

  @NonNull
  public final TextView roboMainSuctionsActionLabelTv;

  @NonNull
  public final View scheduleQuietIcon;

  @NonNull
  public final View scheduleStandardIcon;

  @NonNull
  public final View scheduleTurboIcon;

  @NonNull
  public final TextView suctionCancel;

  @NonNull
  public final TextView suctionOk;

  @NonNull
  public final TextView suctionQuietTv;

  @NonNull
  public final TextView suctionStandardTv;

  @NonNull
  public final TextView suctionTurboTv;

  private DialogCleanTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMop, @NonNull RelativeLayout rlSweep,
      @NonNull RelativeLayout rlSweepMop, @NonNull TextView roboMainSuctionsActionLabelTv,
      @NonNull View scheduleQuietIcon, @NonNull View scheduleStandardIcon,
      @NonNull View scheduleTurboIcon, @NonNull TextView suctionCancel, @NonNull TextView suctionOk,
      @NonNull TextView suctionQuietTv, @NonNull TextView suctionStandardTv,
      @NonNull TextView suctionTurboTv) {
    this.rootView = rootView;
    this.rlMop = rlMop;
    this.rlSweep = rlSweep;
    this.rlSweepMop = rlSweepMop;
    this.roboMainSuctionsActionLabelTv = roboMainSuctionsActionLabelTv;
    this.scheduleQuietIcon = scheduleQuietIcon;
    this.scheduleStandardIcon = scheduleStandardIcon;
    this.scheduleTurboIcon = scheduleTurboIcon;
    this.suctionCancel = suctionCancel;
    this.suctionOk = suctionOk;
    this.suctionQuietTv = suctionQuietTv;
    this.suctionStandardTv = suctionStandardTv;
    this.suctionTurboTv = suctionTurboTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dortevex.renvevik.R, not from the imported R used for most ids.
    View root = inflater.inflate(com.dortevex.renvevik.R.layout.dialog_clean_type_choose, parent, false);
    // The inflate call above never attaches, so attaching happens only here; with attachToParent
    // true, the parent must be non-null or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanTypeChooseBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, the error message can name
    // the view that was missing.
    int id;
    // Each null result breaks out of this block, so later ids are not searched. For example, a
    // missing suction_ok means the three suction text view lookups after it never run.
    missingId: {
      id = R.id.rl_mop;
      RelativeLayout rlMop = rootView.findViewById(id);
      if (rlMop == null) {
        break missingId;
      }

      id = R.id.rl_sweep;
      RelativeLayout rlSweep = rootView.findViewById(id);
      if (rlSweep == null) {
        break missingId;
      }

      id = R.id.rl_sweep_mop;
      RelativeLayout rlSweepMop = rootView.findViewById(id);
      if (rlSweepMop == null) {
        break missingId;
      }

      id = com.dortevex.renvevik.R.id.robo_main_suctions_action_label_tv;
      TextView roboMainSuctionsActionLabelTv = rootView.findViewById(id);
      if (roboMainSuctionsActionLabelTv == null) {
        break missingId;
      }

      // The three schedule views are typed as plain View, so a view of any class that carries
      // these ids satisfies the lookup.
      id = R.id.schedule_quiet_icon;
      View scheduleQuietIcon = rootView.findViewById(id);
      if (scheduleQuietIcon == null) {
        break missingId;
      }

      id = R.id.schedule_standard_icon;
      View scheduleStandardIcon = rootView.findViewById(id);
      if (scheduleStandardIcon == null) {
        break missingId;
      }

      id = R.id.schedule_turbo_icon;
      View scheduleTurboIcon = rootView.findViewById(id);
      if (scheduleTurboIcon == null) {
        break missingId;
      }

      id = R.id.suction_cancel;
      TextView suctionCancel = rootView.findViewById(id);
      if (suctionCancel == null) {
        break missingId;
      }

      id = R.id.suction_ok;
      TextView suctionOk = rootView.findViewById(id);
      if (suctionOk == null) {
        break missingId;
      }

      id = com.dortevex.renvevik.R.id.suction_quiet_tv;
      TextView suctionQuietTv = rootView.findViewById(id);
      if (suctionQuietTv == null) {
        break missingId;
      }

      id = com.dortevex.renvevik.R.id.suction_standard_tv;
      TextView suctionStandardTv = rootView.findViewById(id);
      if (suctionStandardTv == null) {
        break missingId;
      }

      id = com.dortevex.renvevik.R.id.suction_turbo_tv;
      TextView suctionTurboTv = rootView.findViewById(id);
      if (suctionTurboTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; a root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new DialogCleanTypeChooseBinding((LinearLayout) rootView, rlMop, rlSweep, rlSweepMop,
          roboMainSuctionsActionLabelTv, scheduleQuietIcon, scheduleStandardIcon, scheduleTurboIcon,
          suctionCancel, suctionOk, suctionQuietTv, suctionStandardTv, suctionTurboTv);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
