/*
 * Wraps the inflated my-voice-pack screen so callers reach its loading view and shared header
 * through typed fields. inflate builds the tree and hands it to bind. bind looks up each required
 * view and only then runs the private constructor, so no instance exists until both views are
 * found.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnolor.component.loadingview.GLoadingView;
import com.selmetro.smarthome.customvoice.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding;

public final class ActivityMyVoicePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GLoadingView gloadingMyVoicePack;

  @NonNull
  public final CommonHeaderViewbindingLayoutBinding headerLayout;

  private ActivityMyVoicePackBinding(@NonNull LinearLayout rootView,
      @NonNull GLoadingView gloadingMyVoicePack,
      @NonNull CommonHeaderViewbindingLayoutBinding headerLayout) {
    this.rootView = rootView;
    this.gloadingMyVoicePack = gloadingMyVoicePack;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVoicePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // the call still returns the inflated root. Attaching happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_voice_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoicePackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched, so the
    // exception names the first missing view in lookup order.
    missingId: {
      id = R.id.gloading_my_voice_pack;
      GLoadingView gloadingMyVoicePack = (GLoadingView) rootView.findViewById(id);
      if (gloadingMyVoicePack == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      CommonHeaderViewbindingLayoutBinding binding_headerLayout = CommonHeaderViewbindingLayoutBinding.bind(headerLayout);

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityMyVoicePackBinding((LinearLayout) rootView, gloadingMyVoicePack,
          binding_headerLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in, for example, header_layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
