/*
 * Holds typed references to the views of the widget layout, whose root is a LinearLayout. inflate
 * creates the view tree and hands it to bind. bind looks up each required child by id and either
 * returns a binding with all seven views set or throws an exception naming the first missing id.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class WidgetEufyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddWidget;

  @NonNull
  public final GridView gvDevice;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final ListView lvDevice;

  @NonNull
  public final RelativeLayout rlAddWidget;

  @NonNull
  public final TextView splitLine;

  @NonNull
  public final TextView tvUseWidgetTips;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private WidgetEufyBinding(@NonNull LinearLayout rootView, @NonNull Button btAddWidget,
      @NonNull GridView gvDevice, @NonNull LinearLayout llController, @NonNull ListView lvDevice,
      @NonNull RelativeLayout rlAddWidget, @NonNull TextView splitLine,
      @NonNull TextView tvUseWidgetTips) {
    this.rootView = rootView;
    this.btAddWidget = btAddWidget;
    this.gvDevice = gvDevice;
    this.llController = llController;
    this.lvDevice = lvDevice;
    this.rlAddWidget = rlAddWidget;
    this.splitLine = splitLine;
    this.tvUseWidgetTips = tvUseWidgetTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEufyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEufyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root by hand when asked; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.widget_eufy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEufyBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each lookup stores its id in id before searching, so a break leaves id
    // set to the view that was not found.
    missingId: {
      id = R.id.bt_add_widget;
      Button btAddWidget = rootView.findViewById(id);
      if (btAddWidget == null) {
        break missingId;
      }

      id = R.id.gv_device;
      GridView gvDevice = rootView.findViewById(id);
      if (gvDevice == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = rootView.findViewById(id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.lv_device;
      ListView lvDevice = rootView.findViewById(id);
      if (lvDevice == null) {
        break missingId;
      }

      id = R.id.rl_add_widget;
      RelativeLayout rlAddWidget = rootView.findViewById(id);
      if (rlAddWidget == null) {
        break missingId;
      }

      id = R.id.split_line;
      TextView splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_use_widget_tips;
      TextView tvUseWidgetTips = rootView.findViewById(id);
      if (tvUseWidgetTips == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other type throws
      // ClassCastException.
      return new WidgetEufyBinding((LinearLayout) rootView, btAddWidget, gvDevice, llController,
          lvDevice, rlAddWidget, splitLine, tvUseWidgetTips);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry for the
    // message, for example ending in id/split_line when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
