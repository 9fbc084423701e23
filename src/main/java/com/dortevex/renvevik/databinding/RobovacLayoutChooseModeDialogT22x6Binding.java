/*
 * Binds the views of the choose-mode dialog layout to typed final fields, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates
 * R.layout.robovac_layout_choose_mode_dialog_t22x6 and passes the root to bind. bind can also be
 * called directly on a tree that was inflated elsewhere. It looks up thirty-one ids in a fixed
 * order, stops at the first id it cannot find and throws a NullPointerException naming it. Only
 * when every view is found does it call the private constructor, and the root must be a
 * LinearLayout.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.widget.MyRadioButton;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar;

public final class RobovacLayoutChooseModeDialogT22x6Binding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same View that was passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every other public field is set once in the constructor from a lookup that bind
   * has already checked against null, so callers can use them without null checks for the life of
   * the binding.
   */
  @NonNull
  public final RelativeLayout chooseModeCustomizedCleanModeRl;

  @NonNull
  public final LinearLayout chooseModeCustomrizeLl;

  @NonNull
  public final LinearLayout chooseModeGeneralLl;

  /**
   * The MyRadioButton and ZzcProgressBar fields have custom widget types, so the views with these
   * ids must be of those classes or their subclasses. Otherwise the assignment in bind fails with
   * a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final MyRadioButton chooseModeGeneralRb;

  @NonNull
  public final ImageView chooseModelCleaningModeIv;

  @NonNull
  public final ImageView chooseModelCleaningOrderIv;

  @NonNull
  public final RelativeLayout chooseModelCleaningOrderRl;

  @NonNull
  public final LinearLayout chooseModelReradyFl;

  @NonNull
  public final ImageView chooseModelReradyIv;

  @NonNull
  public final LinearLayout chooseModelStartFl;

  @NonNull
  public final ImageView chooseModelStartIv;

  @NonNull
  public final LinearLayout chooseModelSterilizeFl;

  @NonNull
  public final ImageView chooseModelSterilizeIv;

  @NonNull
  public final ImageView cleanModeProblemIv;

  @NonNull
  public final TextView dialogChooseModeCleanLevelTv;

  @NonNull
  public final TextView dialogChooseModeWaterLevelTv;

  @NonNull
  public final RelativeLayout dialogRl;

  @NonNull
  public final LinearLayout llCleanmodel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final MyRadioButton modeCustomizeRb;

  @NonNull
  public final ZzcProgressBar progressBarModleClean;

  @NonNull
  public final ZzcProgressBar progressBarModleWater;

  /**
   * The RadioGroup is held apart from the two MyRadioButton fields; the binding only exposes the
   * views and sets no listeners or checked state on any of them.
   */
  @NonNull
  public final RadioGroup rgChooseMode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView waterLevelMopNotInstalledTv;

  /**
   * Private, so instances come only from bind; it stores its arguments without checking them and
   * relies on bind having verified each one.
   */
  private RobovacLayoutChooseModeDialogT22x6Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseModeCustomizedCleanModeRl,
      @NonNull LinearLayout chooseModeCustomrizeLl, @NonNull LinearLayout chooseModeGeneralLl,
      @NonNull MyRadioButton chooseModeGeneralRb, @NonNull ImageView chooseModelCleaningModeIv,
      @NonNull ImageView chooseModelCleaningOrderIv,
      @NonNull RelativeLayout chooseModelCleaningOrderRl,
      @NonNull LinearLayout chooseModelReradyFl, @NonNull ImageView chooseModelReradyIv,
      @NonNull LinearLayout chooseModelStartFl, @NonNull ImageView chooseModelStartIv,
      @NonNull LinearLayout chooseModelSterilizeFl, @NonNull ImageView chooseModelSterilizeIv,
      @NonNull ImageView cleanModeProblemIv, @NonNull TextView dialogChooseModeCleanLevelTv,
      @NonNull TextView dialogChooseModeWaterLevelTv, @NonNull RelativeLayout dialogRl,
      @NonNull LinearLayout llCleanmodel, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWater, @NonNull MyRadioButton modeCustomizeRb,
      @NonNull ZzcProgressBar progressBarModleClean, @NonNull ZzcProgressBar progressBarModleWater,
      @NonNull RadioGroup rgChooseMode, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView waterLevelMopNotInstalledTv) {
    this.rootView = rootView;
    this.chooseModeCustomizedCleanModeRl = chooseModeCustomizedCleanModeRl;
    this.chooseModeCustomrizeLl = chooseModeCustomrizeLl;
    this.chooseModeGeneralLl = chooseModeGeneralLl;
    this.chooseModeGeneralRb = chooseModeGeneralRb;
    this.chooseModelCleaningModeIv = chooseModelCleaningModeIv;
    this.chooseModelCleaningOrderIv = chooseModelCleaningOrderIv;
    this.chooseModelCleaningOrderRl = chooseModelCleaningOrderRl;
    this.chooseModelReradyFl = chooseModelReradyFl;
    this.chooseModelReradyIv = chooseModelReradyIv;
    this.chooseModelStartFl = chooseModelStartFl;
    this.chooseModelStartIv = chooseModelStartIv;
    this.chooseModelSterilizeFl = chooseModelSterilizeFl;
    this.chooseModelSterilizeIv = chooseModelSterilizeIv;
    this.cleanModeProblemIv = cleanModeProblemIv;
    this.dialogChooseModeCleanLevelTv = dialogChooseModeCleanLevelTv;
    this.dialogChooseModeWaterLevelTv = dialogChooseModeWaterLevelTv;
    this.dialogRl = dialogRl;
    this.llCleanmodel = llCleanmodel;
    this.llTitle = llTitle;
    this.llWater = llWater;
    this.modeCustomizeRb = modeCustomizeRb;
    this.progressBarModleClean = progressBarModleClean;
    this.progressBarModleWater = progressBarModleWater;
    this.rgChooseMode = rgChooseMode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.waterLevelMopNotInstalledTv = waterLevelMopNotInstalledTv;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container to build layout params from, so layout_ attributes on the layout's root element are
   * not applied.
   */
  @NonNull
  public static RobovacLayoutChooseModeDialogT22x6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params for the root,
   * and then adds the root itself when attachToParent is true. In that case parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static RobovacLayoutChooseModeDialogT22x6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, which bind
    // needs because it casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.robovac_layout_choose_mode_dialog_t22x6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's LinearLayout, however it was inflated.
   * findViewById searches the root and all its descendants, so nested views are found wherever
   * they sit, and the order of the lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static RobovacLayoutChooseModeDialogT22x6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block is left either by the return at its end or by a break, so reaching the code after
    // it means id holds the one lookup that failed. Example: if every view up to dialogRl is found
    // and dialogRl is not, id is R.id.dialog_rl and nothing after it is looked up.
    missingId: {
      id = R.id.choose_mode_customized_clean_mode_rl;
      RelativeLayout chooseModeCustomizedCleanModeRl = rootView.findViewById(id);
      if (chooseModeCustomizedCleanModeRl == null) {
        break missingId;
      }

      id = R.id.choose_mode_customrize_ll;
      LinearLayout chooseModeCustomrizeLl = rootView.findViewById(id);
      if (chooseModeCustomrizeLl == null) {
        break missingId;
      }

      id = R.id.choose_mode_general_ll;
      LinearLayout chooseModeGeneralLl = rootView.findViewById(id);
      if (chooseModeGeneralLl == null) {
        break missingId;
      }

      id = R.id.choose_mode_general_rb;
      MyRadioButton chooseModeGeneralRb = rootView.findViewById(id);
      if (chooseModeGeneralRb == null) {
        break missingId;
      }

      id = R.id.choose_model_cleaning_mode_iv;
      ImageView chooseModelCleaningModeIv = rootView.findViewById(id);
      if (chooseModelCleaningModeIv == null) {
        break missingId;
      }

      id = R.id.choose_model_cleaning_order_iv;
      ImageView chooseModelCleaningOrderIv = rootView.findViewById(id);
      if (chooseModelCleaningOrderIv == null) {
        break missingId;
      }

      id = R.id.choose_model_cleaning_order_rl;
      RelativeLayout chooseModelCleaningOrderRl = rootView.findViewById(id);
      if (chooseModelCleaningOrderRl == null) {
        break missingId;
      }

      id = R.id.choose_model_rerady_fl;
      LinearLayout chooseModelReradyFl = rootView.findViewById(id);
      if (chooseModelReradyFl == null) {
        break missingId;
      }

      id = R.id.choose_model_rerady_iv;
      ImageView chooseModelReradyIv = rootView.findViewById(id);
      if (chooseModelReradyIv == null) {
        break missingId;
      }

      id = R.id.choose_model_start_fl;
      LinearLayout chooseModelStartFl = rootView.findViewById(id);
      if (chooseModelStartFl == null) {
        break missingId;
      }

      id = R.id.choose_model_start_iv;
      ImageView chooseModelStartIv = rootView.findViewById(id);
      if (chooseModelStartIv == null) {
        break missingId;
      }

      id = R.id.choose_model_sterilize_fl;
      LinearLayout chooseModelSterilizeFl = rootView.findViewById(id);
      if (chooseModelSterilizeFl == null) {
        break missingId;
      }

      id = R.id.choose_model_sterilize_iv;
      ImageView chooseModelSterilizeIv = rootView.findViewById(id);
      if (chooseModelSterilizeIv == null) {
        break missingId;
      }

      id = R.id.clean_mode_problem_iv;
      ImageView cleanModeProblemIv = rootView.findViewById(id);
      if (cleanModeProblemIv == null) {
        break missingId;
      }

      id = R.id.dialog_choose_mode_clean_level_tv;
      TextView dialogChooseModeCleanLevelTv = rootView.findViewById(id);
      if (dialogChooseModeCleanLevelTv == null) {
        break missingId;
      }

      id = R.id.dialog_choose_mode_water_level_tv;
      TextView dialogChooseModeWaterLevelTv = rootView.findViewById(id);
      if (dialogChooseModeWaterLevelTv == null) {
        break missingId;
      }

      id = R.id.dialog_rl;
      RelativeLayout dialogRl = rootView.findViewById(id);
      if (dialogRl == null) {
        break missingId;
      }

      id = R.id.ll_cleanmodel;
      LinearLayout llCleanmodel = rootView.findViewById(id);
      if (llCleanmodel == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // This id comes from com.selmetro.smarthome.R, not this package's R, so the view in the tree
      // must carry the id that class defines.
      id = com.selmetro.smarthome.R.id.ll_water;
      LinearLayout llWater = rootView.findViewById(id);
      if (llWater == null) {
        break missingId;
      }

      id = R.id.mode_customize_rb;
      MyRadioButton modeCustomizeRb = rootView.findViewById(id);
      if (modeCustomizeRb == null) {
        break missingId;
      }

      id = R.id.progressBar_modle_clean;
      ZzcProgressBar progressBarModleClean = rootView.findViewById(id);
      if (progressBarModleClean == null) {
        break missingId;
      }

      id = R.id.progressBar_modle_water;
      ZzcProgressBar progressBarModleWater = rootView.findViewById(id);
      if (progressBarModleWater == null) {
        break missingId;
      }

      id = R.id.rgChooseMode;
      RadioGroup rgChooseMode = rootView.findViewById(id);
      if (rgChooseMode == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.water_level_mop_not_installed_tv;
      TextView waterLevelMopNotInstalledTv = rootView.findViewById(id);
      if (waterLevelMopNotInstalledTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all thirty-one lookups succeed, so a missing view is reported before a wrong root type.
      return new RobovacLayoutChooseModeDialogT22x6Binding((LinearLayout) rootView,
          chooseModeCustomizedCleanModeRl, chooseModeCustomrizeLl, chooseModeGeneralLl,
          chooseModeGeneralRb, chooseModelCleaningModeIv, chooseModelCleaningOrderIv,
          chooseModelCleaningOrderRl, chooseModelReradyFl, chooseModelReradyIv, chooseModelStartFl,
          chooseModelStartIv, chooseModelSterilizeFl, chooseModelSterilizeIv, cleanModeProblemIv,
          dialogChooseModeCleanLevelTv, dialogChooseModeWaterLevelTv, dialogRl, llCleanmodel,
          llTitle, llWater, modeCustomizeRb, progressBarModleClean, progressBarModleWater,
          rgChooseMode, tv1, tv2, tv3, tv4, tv5, tv6, waterLevelMopNotInstalledTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the dialog_rl
    // example yields a message ending in :id/dialog_rl. It uses the root's Resources, so the id
    // must be known to them, or the name lookup itself throws.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; a caller that wants to
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
