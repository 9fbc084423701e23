/*
 * Holds typed references to the views of activity_eufy_ui_details: a RelativeLayout root, a
 * FragmentContainerView and a header wrapped in CommonToolbarBinding. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each required child by ID and builds the
 * immutable holder, or throws if a child is absent.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.weldelia.eufycommon.databinding.CommonToolbarBinding;

public final class ActivityEufyUiDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView extContainer;

  @NonNull
  public final CommonToolbarBinding headerLayout;

  private ActivityEufyUiDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView extContainer, @NonNull CommonToolbarBinding headerLayout) {
    this.rootView = rootView;
    this.extContainer = extContainer;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEufyUiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEufyUiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attach is false, so the inflated
    // root itself comes back for bind rather than the parent; attaching, when asked, happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_eufy_ui_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEufyUiDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found; if ext_container and header_layout were both absent, the error names
    // ext_container.
    missingId: {
      id = R.id.ext_container;
      FragmentContainerView extContainer = rootView.findViewById(id);
      if (extContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      CommonToolbarBinding binding_headerLayout = CommonToolbarBinding.bind(headerLayout);

      // The cast requires a RelativeLayout root; a root of any other type fails here with
      // ClassCastException.
      return new ActivityEufyUiDetailsBinding((RelativeLayout) rootView, extContainer,
          binding_headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
