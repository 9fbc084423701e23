/*
 * Binds a room-type item layout with two parallel entries, each made of an icon, a name text and a
 * LinearLayoutCompat container, under a LinearLayout root. inflate creates the view unattached,
 * adds it to the parent only on request, and passes it to bind. bind looks up all six child views
 * and either builds the binding or throws.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ItemChangeRoomTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found by the id with the same suffix; for example, iconImage2 is found by
   * R.id.icon_image2.
   */
  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final TextView roomNameText1;

  @NonNull
  public final TextView roomNameText2;

  @NonNull
  public final LinearLayoutCompat roomTypeLayout1;

  @NonNull
  public final LinearLayoutCompat roomTypeLayout2;

  private ItemChangeRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage1,
      @NonNull ImageView iconImage2, @NonNull TextView roomNameText1,
      @NonNull TextView roomNameText2, @NonNull LinearLayoutCompat roomTypeLayout1,
      @NonNull LinearLayoutCompat roomTypeLayout2) {
    this.rootView = rootView;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.roomNameText1 = roomNameText1;
    this.roomNameText2 = roomNameText2;
    this.roomTypeLayout1 = roomTypeLayout1;
    this.roomTypeLayout2 = roomTypeLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_change_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeRoomTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if room_name_text1 is absent, the first two lookups pass, id equals
    // R.id.room_name_text1 when the block is left, and the error names that resource.
    missingId: {
      id = R.id.icon_image1;
      ImageView iconImage1 = rootView.findViewById(id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.icon_image2;
      ImageView iconImage2 = rootView.findViewById(id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.room_name_text1;
      TextView roomNameText1 = rootView.findViewById(id);
      if (roomNameText1 == null) {
        break missingId;
      }

      id = R.id.room_name_text2;
      TextView roomNameText2 = rootView.findViewById(id);
      if (roomNameText2 == null) {
        break missingId;
      }

      id = R.id.room_type_layout1;
      LinearLayoutCompat roomTypeLayout1 = rootView.findViewById(id);
      if (roomTypeLayout1 == null) {
        break missingId;
      }

      id = R.id.room_type_layout2;
      LinearLayoutCompat roomTypeLayout2 = rootView.findViewById(id);
      if (roomTypeLayout2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemChangeRoomTypeBinding((LinearLayout) rootView, iconImage1, iconImage2,
          roomNameText1, roomNameText2, roomTypeLayout1, roomTypeLayout2);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
