/*
 * Binds the layout_my_voice_pack layout without data binding. inflate always inflates without
 * attaching and then adds the root to the parent itself when asked. bind looks up the RecyclerView
 * by id and throws a NullPointerException naming the resource when it is absent. The binding keeps
 * the root as a LinearLayout and returns it from getRoot.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmetro.smarthome.customvoice.R;

public final class LayoutMyVoicePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMyVoicePack;

  private LayoutMyVoicePackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMyVoicePack) {
    this.rootView = rootView;
    this.recyclerMyVoicePack = recyclerMyVoicePack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyVoicePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyVoicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the LinearLayout; the parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_my_voice_pack, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyVoicePackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.recycler_my_voice_pack;
      RecyclerView recyclerMyVoicePack = rootView.findViewById(id);
      if (recyclerMyVoicePack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutMyVoicePackBinding((LinearLayout) rootView, recyclerMyVoicePack);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
