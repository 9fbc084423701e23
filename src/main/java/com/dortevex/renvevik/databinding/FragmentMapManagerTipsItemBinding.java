/*
 * Holds typed references to the five views of the fragment_map_manager_tips_item layout, found by
 * id under a ConstraintLayout root. Both inflate overloads create the layout and pass it to bind.
 * bind looks each view up in turn and throws NullPointerException naming the first id it cannot
 * find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class FragmentMapManagerTipsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMapEmpty;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button tipsButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentMapManagerTipsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMapEmpty, @NonNull ScrollView scrollView, @NonNull Button tipsButton,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMapEmpty = ivMapEmpty;
    this.scrollView = scrollView;
    this.tipsButton = tipsButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapManagerTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapManagerTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand when asked; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_map_manager_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapManagerTipsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping the return and reaching the throw.
    missingId: {
      id = R.id.iv_map_empty;
      ImageView ivMapEmpty = rootView.findViewById(id);
      if (ivMapEmpty == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tips_button;
      Button tipsButton = rootView.findViewById(id);
      if (tipsButton == null) {
        break missingId;
      }

      // tv_content and tv_title come from com.dranetor.map.ui.R, not this app's R.
      id = com.dranetor.map.ui.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.dranetor.map.ui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new FragmentMapManagerTipsItemBinding((ConstraintLayout) rootView, ivMapEmpty,
          scrollView, tipsButton, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
