/*
 * Gives a bottom dialog typed access to the views of bottom_list_dialog_layout: cancel and confirm
 * texts, a middle tip, a RadioGroup with two MyRadioButton entries, a CommonRadioView, a
 * DateWheelView and ConstraintLayout helpers. The inflate overloads build the layout and delegate
 * to bind. bind resolves all eleven children in a fixed order and returns one holder with every
 * field set, or throws naming the first ID it could not find.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.dranetor.ui.widget.CommonRadioView;
import com.dranetor.ui.widget.MyRadioButton;
import com.dranetor.ui.widget.wheelview.DateWheelView;

public final class BottomListDialogLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed through getRoot and never searched for by ID; it must
   * be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  /**
   * A Barrier positions other views and draws nothing, but it is still required here, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final CommonRadioView radioView;

  @NonNull
  public final RadioGroup rgChosenType;

  @NonNull
  public final DateWheelView timerWheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView txtMidTips;

  /**
   * type0 and type1 are found by ID across the whole tree, not through rgChosenType, so the holder
   * reaches them directly.
   */
  @NonNull
  public final MyRadioButton type0;

  @NonNull
  public final MyRadioButton type1;

  private BottomListDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clOperation,
      @NonNull CommonRadioView radioView, @NonNull RadioGroup rgChosenType,
      @NonNull DateWheelView timerWheel, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView txtMidTips, @NonNull MyRadioButton type0, @NonNull MyRadioButton type1) {
    this.rootView = rootView;
    this.bar = bar;
    this.barrier = barrier;
    this.clOperation = clOperation;
    this.radioView = radioView;
    this.rgChosenType = rgChosenType;
    this.timerWheel = timerWheel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.txtMidTips = txtMidTips;
    this.type0 = type0;
    this.type1 = type1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is bar, barrier, cl_operation, radio_view, rg_chosen_type, timer_wheel, tv_cancel,
    // tv_confirm, txt_mid_tips, type_0, type_1. A null at any step jumps past the constructor to
    // the throw below, with id still holding that step's ID.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_operation;
      ConstraintLayout clOperation = rootView.findViewById(id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.radio_view;
      CommonRadioView radioView = rootView.findViewById(id);
      if (radioView == null) {
        break missingId;
      }

      id = R.id.rg_chosen_type;
      RadioGroup rgChosenType = rootView.findViewById(id);
      if (rgChosenType == null) {
        break missingId;
      }

      id = R.id.timer_wheel;
      DateWheelView timerWheel = rootView.findViewById(id);
      if (timerWheel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.txt_mid_tips;
      TextView txtMidTips = rootView.findViewById(id);
      if (txtMidTips == null) {
        break missingId;
      }

      id = R.id.type_0;
      MyRadioButton type0 = rootView.findViewById(id);
      if (type0 == null) {
        break missingId;
      }

      id = R.id.type_1;
      MyRadioButton type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every @NonNull field holds a real view.
      return new BottomListDialogLayoutBinding((ConstraintLayout) rootView, bar, barrier,
          clOperation, radioView, rgChosenType, timerWheel, tvCancel, tvConfirm, txtMidTips, type0,
          type1);
    }
    // Reached only through a break; if tv_confirm is missing, for example, the message is the
    // fixed prefix followed by tv_confirm's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
