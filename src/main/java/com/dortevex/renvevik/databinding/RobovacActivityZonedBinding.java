/*
 * Base binding type for the zoned layout. It holds final references to the included header binding
 * and the map, image, start, checkbox and text views, plus the bindable HeaderInfo variable that
 * subclasses bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.path.ZoneEditMapView;

public abstract class RobovacActivityZonedBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderWhitTipsLayoutBinding headerLayout;

  @NonNull
  public final ZoneEditMapView zoneEditMap;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View startView;

  @NonNull
  public final CheckBox timesCheckBox;

  @NonNull
  public final TextView timesText;

  /**
   * Set through setHeaderInfo and read by subclasses when they bind.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The constructor only stores the views it is given; subclasses locate them in the layout and
   * pass them up.
   */
  protected RobovacActivityZonedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderWhitTipsLayoutBinding headerLayout, ZoneEditMapView zoneEditMap,
      ImageView imageView, View startView, CheckBox timesCheckBox, TextView timesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.zoneEditMap = zoneEditMap;
    this.imageView = imageView;
    this.startView = startView;
    this.timesCheckBox = timesCheckBox;
    this.timesText = timesText;
  }

  /**
   * RobovacActivityZonedBindingImpl implements this by storing the value and requesting a rebind
   * that hands it to headerLayout.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
