/*
 * Holds typed references to the recording screen's views: record and play check boxes and progress
 * bars, the next control, a ViewPager2, guide texts and the shared header. inflate builds the tree
 * and passes it to bind. bind looks up each of the twenty-one child views by id in a fixed order
 * and wraps the header in its own binding, and only then runs the private constructor. A failed
 * lookup stops the whole bind with an exception, so callers never get a partly filled binding.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selmetro.smarthome.customvoice.R;
import com.selmetro.smarthome.customvoice.view.CircleProgressBar;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding;

public final class ActivityVoicePackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like viewBgNext and viewBgPlay, so bind applies no cast to these three
   * and any view type is accepted.
   */
  @NonNull
  public final View btnNext;

  @NonNull
  public final CheckBox checkPlay;

  @NonNull
  public final CheckBox checkRecord;

  /**
   * clGuide is itself a ConstraintLayout inside the root; findViewById searches the whole subtree,
   * so views nested in it are found as well.
   */
  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final FrameLayout frameNext;

  @NonNull
  public final FrameLayout framePlay;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final CommonHeaderViewbindingLayoutBinding headerLayout;

  @NonNull
  public final ViewPager2 pagerVoiceRecord;

  /**
   * CircleProgressBar comes from this module's view package, so its lookup fails with
   * ClassCastException if the layout uses another class under that id.
   */
  @NonNull
  public final CircleProgressBar progressPlay;

  @NonNull
  public final ProgressBar progressRecord;

  @NonNull
  public final ProgressBar progressRecordStep;

  @NonNull
  public final TextView textRecordSceneStep;

  @NonNull
  public final TextView textRecordTime;

  @NonNull
  public final TextView textVoiceRecordStep;

  @NonNull
  public final TextView tvGuideSwipe;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final View viewBgNext;

  @NonNull
  public final View viewBgPlay;

  /**
   * Takes views that bind has already found, in field order; being private, it can only be reached
   * through bind.
   */
  private ActivityVoicePackRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View btnNext,
      @NonNull CheckBox checkPlay, @NonNull CheckBox checkRecord,
      @NonNull ConstraintLayout clGuide, @NonNull FrameLayout frameNext,
      @NonNull FrameLayout framePlay, @NonNull TextView guideDescTv,
      @NonNull CommonHeaderViewbindingLayoutBinding headerLayout,
      @NonNull ViewPager2 pagerVoiceRecord, @NonNull CircleProgressBar progressPlay,
      @NonNull ProgressBar progressRecord, @NonNull ProgressBar progressRecordStep,
      @NonNull TextView textRecordSceneStep, @NonNull TextView textRecordTime,
      @NonNull TextView textVoiceRecordStep, @NonNull TextView tvGuideSwipe,
      @NonNull TextView tvNext, @NonNull TextView tvPlay, @NonNull TextView tvRecord,
      @NonNull View viewBgNext, @NonNull View viewBgPlay) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkPlay = checkPlay;
    this.checkRecord = checkRecord;
    this.clGuide = clGuide;
    this.frameNext = frameNext;
    this.framePlay = framePlay;
    this.guideDescTv = guideDescTv;
    this.headerLayout = headerLayout;
    this.pagerVoiceRecord = pagerVoiceRecord;
    this.progressPlay = progressPlay;
    this.progressRecord = progressRecord;
    this.progressRecordStep = progressRecordStep;
    this.textRecordSceneStep = textRecordSceneStep;
    this.textRecordTime = textRecordTime;
    this.textVoiceRecordStep = textVoiceRecordStep;
    this.tvGuideSwipe = tvGuideSwipe;
    this.tvNext = tvNext;
    this.tvPlay = tvPlay;
    this.tvRecord = tvRecord;
    this.viewBgNext = viewBgNext;
    this.viewBgPlay = viewBgPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicePackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters come from no container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicePackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attach is false, so the call returns
    // the inflated root rather than the parent, and the attach step below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_pack_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a missing view in the inflated layout surfaces here as the
    // same exception.
    return bind(root);
  }

  @NonNull
  public static ActivityVoicePackRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if tv_next is absent, the checks from btn_next through tv_guide_swipe pass and
    // the exception names tv_next.
    missingId: {
      id = R.id.btn_next;
      View btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check_play;
      // These casts throw ClassCastException, not the missing-view exception, when a view exists
      // under the id but is of another type.
      CheckBox checkPlay = (CheckBox) rootView.findViewById(id);
      if (checkPlay == null) {
        break missingId;
      }

      id = R.id.check_record;
      CheckBox checkRecord = (CheckBox) rootView.findViewById(id);
      if (checkRecord == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = (ConstraintLayout) rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.frame_next;
      FrameLayout frameNext = (FrameLayout) rootView.findViewById(id);
      if (frameNext == null) {
        break missingId;
      }

      id = R.id.frame_play;
      FrameLayout framePlay = (FrameLayout) rootView.findViewById(id);
      if (framePlay == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = (TextView) rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the remaining lookups, so its binding
      // step runs even when a later view turns out to be missing.
      CommonHeaderViewbindingLayoutBinding binding_headerLayout = CommonHeaderViewbindingLayoutBinding.bind(headerLayout);

      id = R.id.pager_voice_record;
      ViewPager2 pagerVoiceRecord = (ViewPager2) rootView.findViewById(id);
      if (pagerVoiceRecord == null) {
        break missingId;
      }

      id = R.id.progress_play;
      CircleProgressBar progressPlay = (CircleProgressBar) rootView.findViewById(id);
      if (progressPlay == null) {
        break missingId;
      }

      id = R.id.progress_record;
      ProgressBar progressRecord = (ProgressBar) rootView.findViewById(id);
      if (progressRecord == null) {
        break missingId;
      }

      id = R.id.progress_record_step;
      ProgressBar progressRecordStep = (ProgressBar) rootView.findViewById(id);
      if (progressRecordStep == null) {
        break missingId;
      }

      id = R.id.text_record_scene_step;
      TextView textRecordSceneStep = (TextView) rootView.findViewById(id);
      if (textRecordSceneStep == null) {
        break missingId;
      }

      id = R.id.text_record_time;
      TextView textRecordTime = (TextView) rootView.findViewById(id);
      if (textRecordTime == null) {
        break missingId;
      }

      id = R.id.text_voice_record_step;
      TextView textVoiceRecordStep = (TextView) rootView.findViewById(id);
      if (textVoiceRecordStep == null) {
        break missingId;
      }

      id = R.id.tv_guide_swipe;
      TextView tvGuideSwipe = (TextView) rootView.findViewById(id);
      if (tvGuideSwipe == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = (TextView) rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = (TextView) rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.view_bg_next;
      View viewBgNext = rootView.findViewById(id);
      if (viewBgNext == null) {
        break missingId;
      }

      id = R.id.view_bg_play;
      View viewBgPlay = rootView.findViewById(id);
      if (viewBgPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityVoicePackRecordBinding((ConstraintLayout) rootView, btnNext, checkPlay,
          checkRecord, clGuide, frameNext, framePlay, guideDescTv, binding_headerLayout,
          pagerVoiceRecord, progressPlay, progressRecord, progressRecordStep, textRecordSceneStep,
          textRecordTime, textVoiceRecordStep, tvGuideSwipe, tvNext, tvPlay, tvRecord, viewBgNext,
          viewBgPlay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
