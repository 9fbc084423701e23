/*
 * Binds the activity_eufy_ui_test layout to final fields: a ConstraintLayout root, a header
 * wrapped in CommonToolbarBinding and a RecyclerView. inflate creates the layout and hands its
 * root to bind. bind finds each child by ID and returns the holder, or fails with the resource
 * name of the first child that is missing.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.weldelia.eufycommon.databinding.CommonToolbarBinding;

public final class ActivityEufyUiTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonToolbarBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityEufyUiTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarBinding headerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEufyUiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEufyUiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent still gives the root its layout parameters, and the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_eufy_ui_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEufyUiTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_layout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is wrapped before recyclerView is searched for, so this step runs even when the
      // RecyclerView turns out to be missing and bind throws.
      CommonToolbarBinding binding_headerLayout = CommonToolbarBinding.bind(headerLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityEufyUiTestBinding((ConstraintLayout) rootView, binding_headerLayout,
          recyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name, which gives the exception
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
