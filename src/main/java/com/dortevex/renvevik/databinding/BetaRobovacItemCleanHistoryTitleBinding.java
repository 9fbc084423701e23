/*
 * Holds the inflated beta_robovac_item_clean_history_title view, which has a RelativeLayout root
 * and one tips text view found by id. Every inflate path ends in bind, which looks the text view
 * up once and throws if it is missing.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class BetaRobovacItemCleanHistoryTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipsTv;

  private BetaRobovacItemCleanHistoryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetaRobovacItemCleanHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetaRobovacItemCleanHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root itself comes back, with layout params taken from parent.
    // It is then added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.beta_robovac_item_clean_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetaRobovacItemCleanHistoryTitleBinding bind(@NonNull View rootView) {
    TextView tipsTv = (TextView) rootView.findViewById(R.id.tips_tv);
    // A missing tips_tv becomes a NullPointerException naming the resource, rather than a binding
    // with a null field.
    if (tipsTv == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tips_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new BetaRobovacItemCleanHistoryTitleBinding((RelativeLayout) rootView, tipsTv
    );
  }
}
