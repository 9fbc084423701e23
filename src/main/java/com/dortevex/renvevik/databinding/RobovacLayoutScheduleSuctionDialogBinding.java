/*
 * Ties the views of the schedule suction dialog layout to fifteen typed final fields. The views
 * are named for four levels (max, quiet, standard and turbo), each with an icon, a layout and a
 * text view, plus a title and ok and cancel texts. inflate creates the layout and passes its root
 * to bind. Callers holding an inflated root can call bind directly. bind returns an object only
 * when every id resolves to a view, and otherwise throws with the name of the first id that
 * failed. The lookups mix ids from two R classes, so the layout must define its views with
 * matching id values.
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

import com.dortevex.renvevik.R;

public final class RobovacLayoutScheduleSuctionDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon fields are plain View, so any view type in the layout satisfies them. The layout
   * fields must be RelativeLayout and the text fields TextView, or bind fails on assignment.
   */
  @NonNull
  public final View scheduleMaxIcon;

  @NonNull
  public final RelativeLayout scheduleMaxLayout;

  @NonNull
  public final View scheduleQuietIcon;

  @NonNull
  public final RelativeLayout scheduleQuietLayout;

  @NonNull
  public final View scheduleStandardIcon;

  @NonNull
  public final RelativeLayout scheduleStandardLayout;

  @NonNull
  public final View scheduleTurboIcon;

  @NonNull
  public final RelativeLayout scheduleTurboLayout;

  @NonNull
  public final TextView suctionCancel;

  @NonNull
  public final TextView suctionMaxTv;

  @NonNull
  public final TextView suctionOk;

  @NonNull
  public final TextView suctionQuietTv;

  @NonNull
  public final TextView suctionStandardTv;

  @NonNull
  public final TextView suctionTurboTv;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private RobovacLayoutScheduleSuctionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View scheduleMaxIcon, @NonNull RelativeLayout scheduleMaxLayout,
      @NonNull View scheduleQuietIcon, @NonNull RelativeLayout scheduleQuietLayout,
      @NonNull View scheduleStandardIcon, @NonNull RelativeLayout scheduleStandardLayout,
      @NonNull View scheduleTurboIcon, @NonNull RelativeLayout scheduleTurboLayout,
      @NonNull TextView suctionCancel, @NonNull TextView suctionMaxTv,
      @NonNull TextView suctionOk, @NonNull TextView suctionQuietTv,
      @NonNull TextView suctionStandardTv, @NonNull TextView suctionTurboTv,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.scheduleMaxIcon = scheduleMaxIcon;
    this.scheduleMaxLayout = scheduleMaxLayout;
    this.scheduleQuietIcon = scheduleQuietIcon;
    this.scheduleQuietLayout = scheduleQuietLayout;
    this.scheduleStandardIcon = scheduleStandardIcon;
    this.scheduleStandardLayout = scheduleStandardLayout;
    this.scheduleTurboIcon = scheduleTurboIcon;
    this.scheduleTurboLayout = scheduleTurboLayout;
    this.suctionCancel = suctionCancel;
    this.suctionMaxTv = suctionMaxTv;
    this.suctionOk = suctionOk;
    this.suctionQuietTv = suctionQuietTv;
    this.suctionStandardTv = suctionStandardTv;
    this.suctionTurboTv = suctionTurboTv;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacLayoutScheduleSuctionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacLayoutScheduleSuctionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. When parent is non-null it is used only to
    // build layout params for the root.
    View root = inflater.inflate(R.layout.robovac_layout_schedule_suction_dialog, parent, false);
    // Attaching happens here, which requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated from any layout that holds all fifteen ids. The binding keeps
   * references to the found views rather than copies, so changes made through its fields show up
   * in that view tree.
   */
  @NonNull
  public static RobovacLayoutScheduleSuctionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks to the throw below, with id left at the failing value. For example,
    // if schedule_quiet_layout is missing, three lookups succeed, the fourth breaks, and the
    // exception names schedule_quiet_layout.
    missingId: {
      // The max icon and max layout both use the app's R. From the quiet group on, the icon ids
      // switch to the other R class while each level's layout id stays with the app's R.
      id = R.id.schedule_max_icon;
      View scheduleMaxIcon = rootView.findViewById(id);
      if (scheduleMaxIcon == null) {
        break missingId;
      }

      id = R.id.schedule_max_layout;
      RelativeLayout scheduleMaxLayout = rootView.findViewById(id);
      if (scheduleMaxLayout == null) {
        break missingId;
      }

      // This id, and the other icon, ok and cancel ids marked this way, come from
      // com.selmetro.smarthome.R rather than the app's R. The lookup matches only if the view in
      // the layout carries the id value defined in that class.
      id = com.selmetro.smarthome.R.id.schedule_quiet_icon;
      View scheduleQuietIcon = rootView.findViewById(id);
      if (scheduleQuietIcon == null) {
        break missingId;
      }

      id = R.id.schedule_quiet_layout;
      RelativeLayout scheduleQuietLayout = rootView.findViewById(id);
      if (scheduleQuietLayout == null) {
        break missingId;
      }

      id = com.selmetro.smarthome.R.id.schedule_standard_icon;
      View scheduleStandardIcon = rootView.findViewById(id);
      if (scheduleStandardIcon == null) {
        break missingId;
      }

      id = R.id.schedule_standard_layout;
      RelativeLayout scheduleStandardLayout = rootView.findViewById(id);
      if (scheduleStandardLayout == null) {
        break missingId;
      }

      id = com.selmetro.smarthome.R.id.schedule_turbo_icon;
      View scheduleTurboIcon = rootView.findViewById(id);
      if (scheduleTurboIcon == null) {
        break missingId;
      }

      id = R.id.schedule_turbo_layout;
      RelativeLayout scheduleTurboLayout = rootView.findViewById(id);
      if (scheduleTurboLayout == null) {
        break missingId;
      }

      id = com.selmetro.smarthome.R.id.suction_cancel;
      TextView suctionCancel = rootView.findViewById(id);
      if (suctionCancel == null) {
        break missingId;
      }

      id = R.id.suction_max_tv;
      TextView suctionMaxTv = rootView.findViewById(id);
      if (suctionMaxTv == null) {
        break missingId;
      }

      id = com.selmetro.smarthome.R.id.suction_ok;
      TextView suctionOk = rootView.findViewById(id);
      if (suctionOk == null) {
        break missingId;
      }

      id = R.id.suction_quiet_tv;
      TextView suctionQuietTv = rootView.findViewById(id);
      if (suctionQuietTv == null) {
        break missingId;
      }

      id = R.id.suction_standard_tv;
      TextView suctionStandardTv = rootView.findViewById(id);
      if (suctionStandardTv == null) {
        break missingId;
      }

      id = R.id.suction_turbo_tv;
      TextView suctionTurboTv = rootView.findViewById(id);
      if (suctionTurboTv == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast still requires the root itself to
      // be a LinearLayout.
      return new RobovacLayoutScheduleSuctionDialogBinding((LinearLayout) rootView, scheduleMaxIcon,
          scheduleMaxLayout, scheduleQuietIcon, scheduleQuietLayout, scheduleStandardIcon,
          scheduleStandardLayout, scheduleTurboIcon, scheduleTurboLayout, suctionCancel,
          suctionMaxTv, suctionOk, suctionQuietTv, suctionStandardTv, suctionTurboTv, tvDialogTitle
          );
    }
    // getResourceName resolves the failing id through rootView's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
