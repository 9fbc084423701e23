/*
 * Abstract binding for the robovac schedule dialog, holding final references to seventeen views
 * and one bindable View.OnClickListener. There is a single listener field, so any option views the
 * subclass wires to it share one handler. That handler then has to tell them apart by the View it
 * receives.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of dialog_edit_robovac_schedule_layout: the robot's icon and name, the suction options
 * with their checked marks, cancel and next, and the views shown or hidden per model.
 */
public abstract class DialogEditRobovacScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View boostIqView;

  @NonNull
  public final SimpleDraweeView robovacIcon;

  @NonNull
  public final TextView robovacName;

  /** dialog_end_next */
  @NonNull
  public final TextView ecoOption;

  /**
   * Typed only as View, so callers can toggle visibility or selection but need a cast for anything
   * more specific.
   */
  @NonNull
  public final View maxView;

  @NonNull
  public final View quietView;

  @NonNull
  public final View standardView;

  /** dialog_start_cancel */
  @NonNull
  public final TextView autoOption;

  /**
   * These option rows are LinearLayouts, while ecoOption and autoOption are TextViews. Code that
   * treats all options alike must allow for the two types.
   */
  @NonNull
  public final LinearLayout boostIqOption;

  @NonNull
  public final LinearLayout maxOption;

  @NonNull
  public final LinearLayout quietOption;

  @NonNull
  public final LinearLayout standardOption;

  @NonNull
  public final LinearLayout turboOption;

  @NonNull
  public final View turboView;

  /**
   * hubOnlyView, t2150OnlyView and t2250OnlyView are only held here; no code in this class sets
   * their visibility.
   */
  @NonNull
  public final View hubOnlyView;

  @NonNull
  public final View t2150OnlyView;

  @NonNull
  public final View t2250OnlyView;

  /**
   * Null until setListener is called; getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in this fixed order and several share a type. Swapping two View or LinearLayout
   * arguments in the subclass call compiles but binds the wrong field.
   */
  protected DialogEditRobovacScheduleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View boostIqView, SimpleDraweeView robovacIcon, TextView robovacName,
      TextView ecoOption, View maxView, View quietView, View standardView, TextView autoOption,
      LinearLayout boostIqOption, LinearLayout maxOption, LinearLayout quietOption,
      LinearLayout standardOption, LinearLayout turboOption, View turboView, View hubOnlyView,
      View t2150OnlyView, View t2250OnlyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostIqView = boostIqView;
    this.robovacIcon = robovacIcon;
    this.robovacName = robovacName;
    this.ecoOption = ecoOption;
    this.maxView = maxView;
    this.quietView = quietView;
    this.standardView = standardView;
    this.autoOption = autoOption;
    this.boostIqOption = boostIqOption;
    this.maxOption = maxOption;
    this.quietOption = quietOption;
    this.standardOption = standardOption;
    this.turboOption = turboOption;
    this.turboView = turboView;
    this.hubOnlyView = hubOnlyView;
    this.t2150OnlyView = t2150OnlyView;
    this.t2250OnlyView = t2250OnlyView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
