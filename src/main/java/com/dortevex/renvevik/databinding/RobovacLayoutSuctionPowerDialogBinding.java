/*
 * Wraps the inflated suction-power dialog layout, whose root must be a LinearLayout, and keeps
 * direct references to its two buttons, its checkbox and its text view. Both inflate overloads end
 * in bind, which finds each child by id once, so callers use the fields instead of searching
 * again. If any child is absent, no binding is built and an exception names the first missing id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacLayoutSuctionPowerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbRemind;

  @NonNull
  public final TextView tvContent;

  private RobovacLayoutSuctionPowerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull CheckBox cbRemind,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cbRemind = cbRemind;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacLayoutSuctionPowerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacLayoutSuctionPowerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays false here and is done by addView below, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.robovac_layout_suction_power_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacLayoutSuctionPowerDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the constructor call and falls through to the throw. At that point id
    // still holds the lookup that failed; for example, it is R.id.cbRemind when only the checkbox
    // is absent.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbRemind;
      CheckBox cbRemind = rootView.findViewById(id);
      if (cbRemind == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new RobovacLayoutSuctionPowerDialogBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, cbRemind, tvContent);
    }
    // getResourceName turns the numeric id into its full "package:type/name" string, so the
    // message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
