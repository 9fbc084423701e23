/*
 * Holds the seven weekday CheckBoxes of a repeat-selection layout under a LinearLayout root. bind
 * looks up each box by id in a fixed alphabetical order, Friday through Wednesday. It stops at the
 * first box that is absent and throws a NullPointerException carrying that id's resource name. The
 * inflate overloads inflate the layout and hand the root to bind, so any binding returned holds
 * all seven boxes.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class RepeatSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fridayCb;

  @NonNull
  public final CheckBox mondayCb;

  @NonNull
  public final CheckBox saturdayCb;

  @NonNull
  public final CheckBox sundayCb;

  @NonNull
  public final CheckBox thursdayCb;

  @NonNull
  public final CheckBox tuesdayCb;

  @NonNull
  public final CheckBox wednesdayCb;

  private RepeatSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox fridayCb,
      @NonNull CheckBox mondayCb, @NonNull CheckBox saturdayCb, @NonNull CheckBox sundayCb,
      @NonNull CheckBox thursdayCb, @NonNull CheckBox tuesdayCb, @NonNull CheckBox wednesdayCb) {
    this.rootView = rootView;
    this.fridayCb = fridayCb;
    this.mondayCb = mondayCb;
    this.saturdayCb = saturdayCb;
    this.sundayCb = sundayCb;
    this.thursdayCb = thursdayCb;
    this.tuesdayCb = tuesdayCb;
    this.wednesdayCb = wednesdayCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // With two boxes missing, only the earlier one in this order is reported, for example
    // friday_cb before monday_cb.
    missingId: {
      id = R.id.friday_cb;
      CheckBox fridayCb = (CheckBox) rootView.findViewById(id);
      if (fridayCb == null) {
        break missingId;
      }

      id = R.id.monday_cb;
      CheckBox mondayCb = (CheckBox) rootView.findViewById(id);
      if (mondayCb == null) {
        break missingId;
      }

      id = R.id.saturday_cb;
      CheckBox saturdayCb = (CheckBox) rootView.findViewById(id);
      if (saturdayCb == null) {
        break missingId;
      }

      id = R.id.sunday_cb;
      CheckBox sundayCb = (CheckBox) rootView.findViewById(id);
      if (sundayCb == null) {
        break missingId;
      }

      id = R.id.thursday_cb;
      CheckBox thursdayCb = (CheckBox) rootView.findViewById(id);
      if (thursdayCb == null) {
        break missingId;
      }

      id = R.id.tuesday_cb;
      CheckBox tuesdayCb = (CheckBox) rootView.findViewById(id);
      if (tuesdayCb == null) {
        break missingId;
      }

      id = R.id.wednesday_cb;
      CheckBox wednesdayCb = (CheckBox) rootView.findViewById(id);
      if (wednesdayCb == null) {
        break missingId;
      }

      // Casting the root means bind also requires a LinearLayout root, and any other root type
      // ends in ClassCastException.
      return new RepeatSelectLayoutBinding((LinearLayout) rootView, fridayCb, mondayCb, saturdayCb,
          sundayCb, thursdayCb, tuesdayCb, wednesdayCb);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RepeatSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without one and its layout_ attributes have
    // nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater. A null parent
    // with attachToParent true therefore throws.
    View root = inflater.inflate(R.layout.repeat_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same checks as any other view passed to bind.
    return bind(root);
  }
}
