/*
 * Binds one item view of the voice-record list: a RelativeLayout root holding an ImageView with id
 * item_icon. inflate creates the view and passes it to bind, which fails fast if the icon is
 * missing.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class CustomVoiceRecordAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  private CustomVoiceRecordAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVoiceRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVoiceRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root, not parent, reaches bind. It is only
    // added to parent afterwards when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_voice_record_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVoiceRecordAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports R.id.item_icon. The root is then cast to
    // RelativeLayout, which throws if the layout root is another type.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      return new CustomVoiceRecordAdapterItemBinding((RelativeLayout) rootView, itemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
