/*
 * Binds the views of the robovac_t2273_menu_suction_layout resource into typed public fields.
 * inflate creates the view tree and hands its root to bind, which looks up each child by id and
 * passes them all to the private constructor, with the root cast to LinearLayout. The fields are
 * final and set once, so an instance always reflects the view tree it was built from. If any
 * expected child is absent, bind throws instead of returning a partially filled object.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar;

public final class RobovacT2273MenuSuctionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the LinearLayout the whole layout
   * hangs from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCleanmodel;

  @NonNull
  public final LinearLayout llWaterLevelBar;

  @NonNull
  public final LinearLayout llWaterLevelText;

  /**
   * Both progress fields are typed ZzcProgressBar, so the layout must declare these ids with that
   * class; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZzcProgressBar progressBarSuction;

  @NonNull
  public final ZzcProgressBar progressBarWater;

  @NonNull
  public final LinearLayout suctionBoostIqLayout;

  @NonNull
  public final SwitchView suctionBoostIqSwitchView2273;

  @NonNull
  public final TextView tvSuctionLevel;

  @NonNull
  public final TextView tvWaterLevel;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private RobovacT2273MenuSuctionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCleanmodel, @NonNull LinearLayout llWaterLevelBar,
      @NonNull LinearLayout llWaterLevelText, @NonNull ZzcProgressBar progressBarSuction,
      @NonNull ZzcProgressBar progressBarWater, @NonNull LinearLayout suctionBoostIqLayout,
      @NonNull SwitchView suctionBoostIqSwitchView2273, @NonNull TextView tvSuctionLevel,
      @NonNull TextView tvWaterLevel) {
    this.rootView = rootView;
    this.llCleanmodel = llCleanmodel;
    this.llWaterLevelBar = llWaterLevelBar;
    this.llWaterLevelText = llWaterLevelText;
    this.progressBarSuction = progressBarSuction;
    this.progressBarWater = progressBarWater;
    this.suctionBoostIqLayout = suctionBoostIqLayout;
    this.suctionBoostIqSwitchView2273 = suctionBoostIqSwitchView2273;
    this.tvSuctionLevel = tvSuctionLevel;
    this.tvWaterLevel = tvWaterLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacT2273MenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacT2273MenuSuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, so inflate returns the layout's own root rather
    // than parent; a given parent is still used to build the root's LayoutParams. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.robovac_t2273_menu_suction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacT2273MenuSuctionLayoutBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so on any miss the labelled block is left with id still
    // naming the missing view. Lookups run in a fixed order and only the first miss is reported.
    // For example, if tv_suction_level is absent, the block exits at that check with id equal to
    // R.id.tv_suction_level, and tv_water_level is never searched.
    int id;
    missingId: {
      id = R.id.ll_cleanmodel;
      LinearLayout llCleanmodel = rootView.findViewById(R.id.ll_cleanmodel);
      if (llCleanmodel == null) {
        break missingId;
      }

      id = R.id.ll_water_level_bar;
      LinearLayout llWaterLevelBar = rootView.findViewById(R.id.ll_water_level_bar);
      if (llWaterLevelBar == null) {
        break missingId;
      }

      id = R.id.ll_water_level_text;
      LinearLayout llWaterLevelText = rootView.findViewById(R.id.ll_water_level_text);
      if (llWaterLevelText == null) {
        break missingId;
      }

      id = R.id.progressBar_suction;
      ZzcProgressBar progressBarSuction = rootView.findViewById(R.id.progressBar_suction);
      if (progressBarSuction == null) {
        break missingId;
      }

      id = R.id.progressBar_water;
      ZzcProgressBar progressBarWater = rootView.findViewById(R.id.progressBar_water);
      if (progressBarWater == null) {
        break missingId;
      }

      id = R.id.suction_boost_iq_layout;
      LinearLayout suctionBoostIqLayout = rootView.findViewById(R.id.suction_boost_iq_layout);
      if (suctionBoostIqLayout == null) {
        break missingId;
      }

      id = R.id.suction_boost_iq_switch_view_2273;
      SwitchView suctionBoostIqSwitchView2273 = rootView.findViewById(R.id.suction_boost_iq_switch_view_2273);
      if (suctionBoostIqSwitchView2273 == null) {
        break missingId;
      }

      id = R.id.tv_suction_level;
      TextView tvSuctionLevel = rootView.findViewById(R.id.tv_suction_level);
      if (tvSuctionLevel == null) {
        break missingId;
      }

      id = R.id.tv_water_level;
      TextView tvWaterLevel = rootView.findViewById(R.id.tv_water_level);
      if (tvWaterLevel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here.
      return new RobovacT2273MenuSuctionLayoutBinding((LinearLayout) rootView, llCleanmodel,
          llWaterLevelBar, llWaterLevelText, progressBarSuction, progressBarWater,
          suctionBoostIqLayout, suctionBoostIqSwitchView2273, tvSuctionLevel, tvWaterLevel);
    }
    // getResourceName returns the full package:type/entry form, so the message names exactly which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
