/*
 * Wraps the view_common_clean layout in an object whose final fields hold direct references to
 * four text views, a divider view, a time text view and the root LinearLayout. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated view to
 * bind. Both routes end in bind, which looks each child up once by id and throws if any is absent,
 * so every field is non-null once an instance exists.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;

public final class ViewCommonCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaSizeFirstTv;

  @NonNull
  public final TextView areaSizeSecondTv;

  @NonNull
  public final TextView areaUnitFirstTv;

  @NonNull
  public final TextView areaUnitSecondTv;

  @NonNull
  public final View lineView;

  /**
   * Not a separate child: bind assigns the root view itself here, so llMain and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView timeTv;

  private ViewCommonCleanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaSizeFirstTv, @NonNull TextView areaSizeSecondTv,
      @NonNull TextView areaUnitFirstTv, @NonNull TextView areaUnitSecondTv,
      @NonNull View lineView, @NonNull LinearLayout llMain, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.areaSizeFirstTv = areaSizeFirstTv;
    this.areaSizeSecondTv = areaSizeSecondTv;
    this.areaUnitFirstTv = areaUnitFirstTv;
    this.areaUnitSecondTv = areaUnitSecondTv;
    this.lineView = lineView;
    this.llMain = llMain;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and builds no LayoutParams
   * for it, so whoever adds the root to a container must supply them.
   */
  @NonNull
  public static ViewCommonCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflating with true would
    // return the parent instead of the layout root, and bind needs the root. The parent is still
    // used here to build the root's LayoutParams, and attaching happens separately through
    // addView.
    View root = inflater.inflate(R.layout.view_common_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonCleanBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: the code only falls out of it when a lookup fails, and then id still holds
    // the resource id that could not be found.
    missingId: {
      id = R.id.area_size_first_tv;
      TextView areaSizeFirstTv = (TextView) rootView.findViewById(id);
      if (areaSizeFirstTv == null) {
        break missingId;
      }

      id = R.id.area_size_second_tv;
      TextView areaSizeSecondTv = (TextView) rootView.findViewById(id);
      if (areaSizeSecondTv == null) {
        break missingId;
      }

      id = R.id.area_unit_first_tv;
      TextView areaUnitFirstTv = (TextView) rootView.findViewById(id);
      if (areaUnitFirstTv == null) {
        break missingId;
      }

      id = R.id.area_unit_second_tv;
      TextView areaUnitSecondTv = (TextView) rootView.findViewById(id);
      if (areaUnitSecondTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // No lookup here, because llMain is the root itself. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout, before time_tv is even checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ViewCommonCleanBinding((LinearLayout) rootView, areaSizeFirstTv,
          areaSizeSecondTv, areaUnitFirstTv, areaUnitSecondTv, lineView, llMain, timeTv);
    }
    // Turns the numeric id into its full resource name for the message. For example, if a layout
    // has every child except time_tv, the first five lookups pass, the sixth breaks out, and the
    // message names time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
