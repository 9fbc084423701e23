/*
 * Wraps the empty_device_page layout, a LinearLayout root with one required image, in a binding
 * whose inflate methods always inflate unattached and then call bind to find that image by id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class EmptyDevicePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  private EmptyDevicePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDevicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDevicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, so callers who want the
    // view attached must pass a parent.
    View root = inflater.inflate(R.layout.empty_device_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDevicePageBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so if bind throws, the message carries empty_image's resource
      // name.
      id = R.id.empty_image;
      ImageView emptyImage = (ImageView) rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when the image was
      // found.
      return new EmptyDevicePageBinding((LinearLayout) rootView, emptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
