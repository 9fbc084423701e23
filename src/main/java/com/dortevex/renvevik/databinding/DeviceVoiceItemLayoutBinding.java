/*
 * Binds one voice item view: a LinearLayout root that is also exposed as voiceLayout, with a
 * CircleProgressBarView, two plain views and a title TextView as children. inflate creates the
 * tree and passes its root to bind. bind looks up the four child ids and builds the binding only
 * if all are present.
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

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ota.widget.CircleProgressBarView;

public final class DeviceVoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBarView noUpdateProgress;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final View voicePreView;

  @NonNull
  public final View voiceSelectView;

  @NonNull
  public final TextView voiceTitleTv;

  private DeviceVoiceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBarView noUpdateProgress, @NonNull LinearLayout voiceLayout,
      @NonNull View voicePreView, @NonNull View voiceSelectView, @NonNull TextView voiceTitleTv) {
    this.rootView = rootView;
    this.noUpdateProgress = noUpdateProgress;
    this.voiceLayout = voiceLayout;
    this.voicePreView = voicePreView;
    this.voiceSelectView = voiceSelectView;
    this.voiceTitleTv = voiceTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; parent is used for layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.device_voice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceVoiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks each lookup in the order no_update_progress, voice_pre_view, voice_select_view,
      // voice_title_tv, so the exception names the first missing one.
      id = R.id.no_update_progress;
      CircleProgressBarView noUpdateProgress = rootView.findViewById(id);
      if (noUpdateProgress == null) {
        break missingId;
      }

      // voiceLayout is the root view itself, so it needs no lookup and cannot be missing. This
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout voiceLayout = (LinearLayout) rootView;

      id = R.id.voice_pre_view;
      View voicePreView = rootView.findViewById(id);
      if (voicePreView == null) {
        break missingId;
      }

      id = R.id.voice_select_view;
      View voiceSelectView = rootView.findViewById(id);
      if (voiceSelectView == null) {
        break missingId;
      }

      id = R.id.voice_title_tv;
      TextView voiceTitleTv = rootView.findViewById(id);
      if (voiceTitleTv == null) {
        break missingId;
      }

      // rootView and voiceLayout refer to the same object, so getRoot and voiceLayout return the
      // same view.
      return new DeviceVoiceItemLayoutBinding((LinearLayout) rootView, noUpdateProgress,
          voiceLayout, voicePreView, voiceSelectView, voiceTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
