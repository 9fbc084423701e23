/*
 * Abstract binding for the bulb schedule edit dialog, holding final references to fourteen views
 * and two bindable variables: an EditDialogModel, and a BulbSettingDialogHelper used as handler. A
 * concrete subclass passes the views to the protected constructor in parameter order and
 * implements setModel and setHandler. getModel and getHandler only return what was stored.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.ui.widget.rollingview.BulbPaletteView;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.ColorTempBlockRing;
import com.dortevex.renvevik.schedule.BulbSettingDialogHelper;
import com.dortevex.renvevik.schedule.model.EditDialogModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DialogEditBulbScheduleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar brightnessBar;

  /**
   * Typed as the custom palette widget, so callers reach its own API without a cast.
   */
  @NonNull
  public final BulbPaletteView colorPickerView;

  @NonNull
  public final ColorTempBlockRing colorTempRing;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final CheckBox dialogColorCb;

  @NonNull
  public final TextView dialogEndDone;

  @NonNull
  public final TextView dialogEndNext;

  /**
   * The off and on layouts are both held here; nothing in this class picks which one is shown.
   */
  @NonNull
  public final LinearLayout dialogLayoutOff;

  @NonNull
  public final LinearLayout dialogLayoutOn;

  @NonNull
  public final TextView dialogStartBack;

  @NonNull
  public final TextView dialogStartCancel;

  @NonNull
  public final CheckBox dialogWhiteCb;

  @NonNull
  public final LinearLayout touchLayout;

  /**
   * Both bindable fields start null and change only through the subclass setters.
   */
  @Bindable
  protected EditDialogModel mModel;

  @Bindable
  protected BulbSettingDialogHelper mHandler;

  /**
   * Arguments must come in this exact order. Swapping two of the five TextViews, the three
   * LinearLayouts or the two CheckBoxes still compiles but wires the wrong field.
   */
  protected DialogEditBulbScheduleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar brightnessBar, BulbPaletteView colorPickerView,
      ColorTempBlockRing colorTempRing, SimpleDraweeView deviceIcon, TextView deviceName,
      CheckBox dialogColorCb, TextView dialogEndDone, TextView dialogEndNext,
      LinearLayout dialogLayoutOff, LinearLayout dialogLayoutOn, TextView dialogStartBack,
      TextView dialogStartCancel, CheckBox dialogWhiteCb, LinearLayout touchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessBar = brightnessBar;
    this.colorPickerView = colorPickerView;
    this.colorTempRing = colorTempRing;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.dialogColorCb = dialogColorCb;
    this.dialogEndDone = dialogEndDone;
    this.dialogEndNext = dialogEndNext;
    this.dialogLayoutOff = dialogLayoutOff;
    this.dialogLayoutOn = dialogLayoutOn;
    this.dialogStartBack = dialogStartBack;
    this.dialogStartCancel = dialogStartCancel;
    this.dialogWhiteCb = dialogWhiteCb;
    this.touchLayout = touchLayout;
  }

  public abstract void setModel(@Nullable EditDialogModel model);

  @Nullable
  public EditDialogModel getModel() {
    return mModel;
  }

  /**
   * Abstract, so the subclass controls how the handler is stored and when the views are rebound.
   */
  public abstract void setHandler(@Nullable BulbSettingDialogHelper handler);

  @Nullable
  public BulbSettingDialogHelper getHandler() {
    return mHandler;
  }
}
