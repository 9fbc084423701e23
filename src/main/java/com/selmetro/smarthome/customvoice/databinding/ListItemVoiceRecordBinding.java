/*
 * Binds list_item_voice_record through view binding. The inflate methods inflate without
 * attaching, add the root to the parent when asked, and pass it to bind. bind looks up an
 * ImageView and then a TextView by id. It builds the binding only when both are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetro.smarthome.customvoice.R;

public final class ListItemVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVoiceRecord;

  @NonNull
  public final TextView textVoiceRecordTips;

  private ListItemVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVoiceRecord, @NonNull TextView textVoiceRecordTips) {
    this.rootView = rootView;
    this.imageVoiceRecord = imageVoiceRecord;
    this.textVoiceRecordTips = textVoiceRecordTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.list_item_voice_record, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break reports the failing one. For example, if the
    // image is found but the text is not, the message names text_voice_record_tips.
    missingId: {
      id = R.id.image_voice_record;
      ImageView imageVoiceRecord = rootView.findViewById(id);
      if (imageVoiceRecord == null) {
        break missingId;
      }

      id = R.id.text_voice_record_tips;
      TextView textVoiceRecordTips = rootView.findViewById(id);
      if (textVoiceRecordTips == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ListItemVoiceRecordBinding((LinearLayout) rootView, imageVoiceRecord,
          textVoiceRecordTips);
    }
    // getResourceName supplies the readable id name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
