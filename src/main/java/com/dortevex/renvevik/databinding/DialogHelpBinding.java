/*
 * Holds typed references to the help dialog's root RelativeLayout and three children: a circle
 * indicator, a close image and a view pager. Both inflate overloads build the tree without
 * attaching it through the inflater, add it to the parent themselves when asked, then go through
 * bind. bind looks up each child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find.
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
import com.dortevex.renvevik.commonmodule.widget.indicator.SimpleCircleIndicator;
import com.dortevex.renvevik.commonmodule.widget.rtlviewpager.RtlViewPager;

/**
 * A view binding for layout/dialog_help file.
 */
public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleCircleIndicator indicator;

  @NonNull
  public final ImageView ivHelpClose;

  @NonNull
  public final RtlViewPager viewpager;

  private DialogHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleCircleIndicator indicator, @NonNull ImageView ivHelpClose,
      @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivHelpClose = ivHelpClose;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's top view, which bind must cast;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the missing view's
    // id, so the message below names it.
    missingId: {
      id = R.id.indicator;
      SimpleCircleIndicator indicator = (SimpleCircleIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_help_close;
      ImageView ivHelpClose = (ImageView) rootView.findViewById(id);
      if (ivHelpClose == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = (RtlViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast holds only if the layout's top view is a RelativeLayout; another type throws
      // ClassCastException here.
      return new DialogHelpBinding((RelativeLayout) rootView, indicator, ivHelpClose, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
