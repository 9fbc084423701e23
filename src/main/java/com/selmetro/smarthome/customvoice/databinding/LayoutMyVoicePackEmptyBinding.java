/*
 * Wraps the layout_my_voice_pack_empty layout, whose LinearLayout root holds a required Button.
 * Both inflate overloads inflate detached, attach to the parent only on request, and hand the root
 * to bind. bind finds the button by id or throws a NullPointerException carrying that id's
 * resource name.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetro.smarthome.customvoice.R;

public final class LayoutMyVoicePackEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateVoicePack;

  private LayoutMyVoicePackEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateVoicePack) {
    this.rootView = rootView;
    this.btnCreateVoicePack = btnCreateVoicePack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyVoicePackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyVoicePackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // parent is used only for layout params here.
    View root = inflater.inflate(R.layout.layout_my_voice_pack_empty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyVoicePackEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.btn_create_voice_pack;
      Button btnCreateVoicePack = rootView.findViewById(id);
      if (btnCreateVoicePack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new LayoutMyVoicePackEmptyBinding((LinearLayout) rootView, btnCreateVoicePack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
