/*
 * Binds a clean-task step item: a LinearLayout root holding a MaterialCardView, three action
 * images, a TimelineView, a duration row and three AppCompatTextView labels. inflate creates the
 * view unattached and adds it to the parent only on request. bind then looks up nine child views
 * in a fixed order and either builds the binding from all of them or throws for the first id it
 * cannot find. Layout and id constants come from two R classes, as noted at each site.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.widget.TimelineView;
import com.selmetro.smarthome.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the root and nine child views; every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class ItemCleanTaskStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardStepInfoLayout;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final ImageView ivAction3;

  @NonNull
  public final LinearLayout llStepDuration;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final AppCompatTextView tvStepDuration;

  @NonNull
  public final AppCompatTextView tvStepName;

  @NonNull
  public final AppCompatTextView tvStepTime;

  private ItemCleanTaskStepBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardStepInfoLayout, @NonNull ImageView ivAction1,
      @NonNull ImageView ivAction2, @NonNull ImageView ivAction3,
      @NonNull LinearLayout llStepDuration, @NonNull TimelineView timeline,
      @NonNull AppCompatTextView tvStepDuration, @NonNull AppCompatTextView tvStepName,
      @NonNull AppCompatTextView tvStepTime) {
    this.rootView = rootView;
    this.cardStepInfoLayout = cardStepInfoLayout;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivAction3 = ivAction3;
    this.llStepDuration = llStepDuration;
    this.timeline = timeline;
    this.tvStepDuration = tvStepDuration;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.dortevex.renvevik.R, not the imported R. Attaching happens
    // after inflate, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.dortevex.renvevik.R.layout.item_clean_task_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanTaskStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order. Example: with the card present but iv_action_2 absent, two
    // lookups succeed, id holds iv_action_2, and the exception names it.
    missingId: {
      id = R.id.card_step_info_layout;
      MaterialCardView cardStepInfoLayout = rootView.findViewById(id);
      if (cardStepInfoLayout == null) {
        break missingId;
      }

      // The three iv_action ids come from com.dortevex.renvevik.R; every other id here comes from
      // the imported com.selmetro.smarthome.R.
      id = com.dortevex.renvevik.R.id.iv_action_1;
      ImageView ivAction1 = rootView.findViewById(id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = com.dortevex.renvevik.R.id.iv_action_2;
      ImageView ivAction2 = rootView.findViewById(id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = com.dortevex.renvevik.R.id.iv_action_3;
      ImageView ivAction3 = rootView.findViewById(id);
      if (ivAction3 == null) {
        break missingId;
      }

      id = R.id.ll_step_duration;
      LinearLayout llStepDuration = rootView.findViewById(id);
      if (llStepDuration == null) {
        break missingId;
      }

      id = R.id.timeline;
      // If the view under R.id.timeline is not a TimelineView, this assignment throws
      // ClassCastException rather than yielding null.
      TimelineView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_step_duration;
      AppCompatTextView tvStepDuration = rootView.findViewById(id);
      if (tvStepDuration == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      AppCompatTextView tvStepName = rootView.findViewById(id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.tv_step_time;
      AppCompatTextView tvStepTime = rootView.findViewById(id);
      if (tvStepTime == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null views; the root is cast to
      // LinearLayout.
      return new ItemCleanTaskStepBinding((LinearLayout) rootView, cardStepInfoLayout, ivAction1,
          ivAction2, ivAction3, llStepDuration, timeline, tvStepDuration, tvStepName, tvStepTime);
    }
    // If the saved id is unknown to rootView's resources, getResourceName throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
