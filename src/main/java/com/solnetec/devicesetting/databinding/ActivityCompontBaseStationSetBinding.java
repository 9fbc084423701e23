/*
 * Exposes the activity_compont_base_station_set layout through typed fields and one headerInfo
 * variable. The fields are the included header's own binding and the station settings
 * RecyclerView. A subclass implements setHeaderInfo: it stores the value in mHeaderInfo and hands
 * it on to the header binding on the next pass. getHeaderInfo just reads that field. The static
 * inflate and bind overloads route through the data binding library with this layout id, and the
 * short ones supply the default component.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.solnetec.devicesetting.R;

/**
 * Typed handle for the activity_compont_base_station_set layout: the station settings list under the header.
 */
public abstract class ActivityCompontBaseStationSetBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included common_header_layout, not a plain view, so the header's
   * variables are set through this object.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvStationSetting;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected ActivityCompontBaseStationSetBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderLayoutBinding headerLayout, RecyclerView rvStationSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rvStationSetting = rvStationSetting;
  }

  /**
   * An implementation must store the value in mHeaderInfo and schedule a rebind; otherwise the
   * header never receives it.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityCompontBaseStationSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompontBaseStationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompontBaseStationSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds, so the result can be returned
    // as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compont_base_station_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompontBaseStationSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compont_base_station_set, null, false, component);
  }

  public static ActivityCompontBaseStationSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompontBaseStationSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_compont_base_station_set, because of the cast
    // to this type.
    return (ActivityCompontBaseStationSetBinding)bind(component, view, R.layout.activity_compont_base_station_set);
  }
}
