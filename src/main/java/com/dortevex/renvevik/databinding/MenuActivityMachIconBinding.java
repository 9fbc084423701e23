/*
 * Plain view binding, without data binding, that inflates the layout and finds each required view
 * by id. inflate always inflates without attaching, adds the root to the parent when asked, and
 * then calls bind. bind looks the views up one by one and wraps the toolbar include in
 * CommonToolbarBinding. When a view is missing it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.weldelia.eufycommon.databinding.CommonToolbarBinding;

/**
 * View binding for menu_activity_mach_icon: the toolbar include, the eufy and Mach rows with their
 * check boxes, and the use-icon button.
 */
public final class MenuActivityMachIconBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUseIcon;

  @NonNull
  public final CheckBox cbEufy;

  @NonNull
  public final CheckBox cbMach;

  @NonNull
  public final RelativeLayout rlEufyContain;

  @NonNull
  public final RelativeLayout rlMachContain;

  @NonNull
  public final CommonToolbarBinding toolbar;

  private MenuActivityMachIconBinding(@NonNull LinearLayout rootView, @NonNull Button btUseIcon,
      @NonNull CheckBox cbEufy, @NonNull CheckBox cbMach, @NonNull RelativeLayout rlEufyContain,
      @NonNull RelativeLayout rlMachContain, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btUseIcon = btUseIcon;
    this.cbEufy = cbEufy;
    this.cbMach = cbMach;
    this.rlEufyContain = rlEufyContain;
    this.rlMachContain = rlMachContain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityMachIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityMachIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.menu_activity_mach_icon, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityMachIconBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the missing view.
    int id;
    // A labeled block: each break jumps past the return straight to the exception.
    missingId: {
      id = R.id.bt_use_icon;
      Button btUseIcon = rootView.findViewById(id);
      if (btUseIcon == null) {
        break missingId;
      }

      id = R.id.cb_eufy;
      CheckBox cbEufy = rootView.findViewById(id);
      if (cbEufy == null) {
        break missingId;
      }

      id = R.id.cb_mach;
      CheckBox cbMach = rootView.findViewById(id);
      if (cbMach == null) {
        break missingId;
      }

      id = R.id.rl_eufy_contain;
      RelativeLayout rlEufyContain = rootView.findViewById(id);
      if (rlEufyContain == null) {
        break missingId;
      }

      id = R.id.rl_mach_contain;
      RelativeLayout rlMachContain = rootView.findViewById(id);
      if (rlMachContain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View, then bound as its own layout.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // CommonToolbarBinding.bind can throw for its own missing views before this class's checks
      // finish.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout; any other root type gives a ClassCastException here.
      return new MenuActivityMachIconBinding((LinearLayout) rootView, btUseIcon, cbEufy, cbMach,
          rlEufyContain, rlMachContain, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
