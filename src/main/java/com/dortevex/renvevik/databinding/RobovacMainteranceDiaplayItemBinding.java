/*
 * Binds one maintenance display item layout, rooted in a LinearLayout, to seven child views: an
 * icon, a title and the row that holds it, a replace-time text, a percentage text, a progress bar
 * and a right-hand view. Callers inflate through either overload or call bind on a view they
 * already have; both paths run the same lookups in the same order. The returned object only holds
 * references, and any update to the text or progress is made through its public fields by the
 * caller.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacMainteranceDiaplayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mainteranceIcon and viewRight are typed as plain View, so any widget class is accepted under
   * their ids. The typed fields, such as the ProgressBar, throw ClassCastException if the layout
   * holds a different class under their id.
   */
  @NonNull
  public final View mainteranceIcon;

  @NonNull
  public final TextView mainterancePercentage;

  @NonNull
  public final ProgressBar mainteranceProgressBar;

  @NonNull
  public final TextView mainteranceReplaceTime;

  @NonNull
  public final TextView mainteranceTitle;

  @NonNull
  public final LinearLayout mainteranceTitleLayout;

  @NonNull
  public final View viewRight;

  /**
   * The constructor is private, so instances come only from bind. That keeps every field non-null,
   * as annotated.
   */
  private RobovacMainteranceDiaplayItemBinding(@NonNull LinearLayout rootView,
      @NonNull View mainteranceIcon, @NonNull TextView mainterancePercentage,
      @NonNull ProgressBar mainteranceProgressBar, @NonNull TextView mainteranceReplaceTime,
      @NonNull TextView mainteranceTitle, @NonNull LinearLayout mainteranceTitleLayout,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.mainteranceIcon = mainteranceIcon;
    this.mainterancePercentage = mainterancePercentage;
    this.mainteranceProgressBar = mainteranceProgressBar;
    this.mainteranceReplaceTime = mainteranceReplaceTime;
    this.mainteranceTitle = mainteranceTitle;
    this.mainteranceTitleLayout = mainteranceTitleLayout;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacMainteranceDiaplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment. The root therefore gets no
    // parent-derived layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacMainteranceDiaplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params to the root, and attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.robovac_mainterance_diaplay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacMainteranceDiaplayItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, starting with mainterance_icon. When several views are missing,
    // only the earliest one in that order is reported.
    missingId: {
      id = R.id.mainterance_icon;
      View mainteranceIcon = rootView.findViewById(id);
      if (mainteranceIcon == null) {
        break missingId;
      }

      id = R.id.mainterance_percentage;
      TextView mainterancePercentage = rootView.findViewById(id);
      if (mainterancePercentage == null) {
        break missingId;
      }

      id = R.id.mainterance_progress_bar;
      ProgressBar mainteranceProgressBar = rootView.findViewById(id);
      if (mainteranceProgressBar == null) {
        break missingId;
      }

      id = R.id.mainterance_replace_time;
      TextView mainteranceReplaceTime = rootView.findViewById(id);
      if (mainteranceReplaceTime == null) {
        break missingId;
      }

      id = R.id.mainterance_title;
      TextView mainteranceTitle = rootView.findViewById(id);
      if (mainteranceTitle == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so how deeply a view is nested in
      // the layout does not change these lookups.
      id = R.id.mainterance_title_layout;
      LinearLayout mainteranceTitleLayout = rootView.findViewById(id);
      if (mainteranceTitleLayout == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new RobovacMainteranceDiaplayItemBinding((LinearLayout) rootView, mainteranceIcon,
          mainterancePercentage, mainteranceProgressBar, mainteranceReplaceTime, mainteranceTitle,
          mainteranceTitleLayout, viewRight);
    }
    // For example, if only the progress bar is missing, id equals R.id.mainterance_progress_bar
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
