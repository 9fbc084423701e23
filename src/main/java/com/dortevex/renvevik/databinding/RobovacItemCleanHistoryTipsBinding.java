/*
 * Inflates or binds robovac_item_clean_history_tips, a RelativeLayout root with one required
 * TextView, tipsTv. inflate inflates the layout detached, attaches it to the parent only when
 * asked, and then delegates to bind. bind throws NullPointerException with the resource name when
 * tips_tv is missing, and ClassCastException at the cast if the root is not a RelativeLayout.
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

public final class RobovacItemCleanHistoryTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipsTv;

  private RobovacItemCleanHistoryTipsBinding(@NonNull RelativeLayout rootView,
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
  public static RobovacItemCleanHistoryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacItemCleanHistoryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.robovac_item_clean_history_tips, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacItemCleanHistoryTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      return new RobovacItemCleanHistoryTipsBinding((RelativeLayout) rootView, tipsTv);
    }
    // The id still holds R.id.tips_tv, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
