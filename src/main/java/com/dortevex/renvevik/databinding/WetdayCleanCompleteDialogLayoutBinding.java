/*
 * Binds the clean-complete dialog layout by plain view lookup. inflate loads the layout and
 * optionally attaches it, then bind finds the two required child views by id and wraps them
 * together with the root. A missing child stops construction with a NullPointerException naming
 * that id's resource.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class WetdayCleanCompleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wetdryErrorDialogColor;

  @NonNull
  public final RelativeLayout wetdryErrorDialogColose;

  private WetdayCleanCompleteDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wetdryErrorDialogColor,
      @NonNull RelativeLayout wetdryErrorDialogColose) {
    this.rootView = rootView;
    this.wetdryErrorDialogColor = wetdryErrorDialogColor;
    this.wetdryErrorDialogColose = wetdryErrorDialogColose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WetdayCleanCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WetdayCleanCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wetday_clean_complete_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WetdayCleanCompleteDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id. Only when both views are found does it return; otherwise the code below reports that id.
    missingId: {
      id = R.id.wetdry_error_dialog_color;
      ImageView wetdryErrorDialogColor = rootView.findViewById(id);
      if (wetdryErrorDialogColor == null) {
        break missingId;
      }

      id = R.id.wetdry_error_dialog_colose;
      RelativeLayout wetdryErrorDialogColose = rootView.findViewById(id);
      if (wetdryErrorDialogColose == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so passing a root of any other type throws
      // ClassCastException.
      return new WetdayCleanCompleteDialogLayoutBinding((LinearLayout) rootView,
          wetdryErrorDialogColor, wetdryErrorDialogColose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
