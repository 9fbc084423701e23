package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

/**
 * Binding for the device shortcut guide page, with a ConstraintLayout root, a done button and a
 * description text.
 */
public final class MainDeviceShortcutGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView guideDescTv;

  private MainDeviceShortcutGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneBtn, @NonNull TextView guideDescTv) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.guideDescTv = guideDescTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding by inflating the {@code R.layout.main_device_shortcut_guide_page}
   * layout and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainDeviceShortcutGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by inflating the {@code R.layout.main_device_shortcut_guide_page}
   * layout and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param addToParent Whether to add the inflated view to the parent. If this is true, then parent must
   * be non-null. Else, it is optional.
   * @param parent The parent view, required if addToParent is true. Else, it is optional.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainDeviceShortcutGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // attachToRoot is false so that only addToParent decides whether the view joins parent.
    View root = inflater.inflate(R.layout.main_device_shortcut_guide_page, parent, false);
    // parent is required here. A null parent with addToParent true throws NullPointerException.
    if(addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link
   * MainDeviceShortcutGuidePageBinding} class
   * using the provided root {@code View}. It does not perform data-binding.
   *
   * @param rootView the root {@code View} of the layout file
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainDeviceShortcutGuidePageBinding bind(@NonNull View rootView) {
    int id;
    // The done button is checked before the description. If both are missing, the exception
    // reports the done button's ID.
    missingId: {
      id = R.id.done_btn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new MainDeviceShortcutGuidePageBinding((ConstraintLayout) rootView, doneBtn,
          guideDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
