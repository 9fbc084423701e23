/*
 * Declares the binding type for the robovac_activity_t2260_edit_room layout, holding final
 * references to its controls, the map view and the included header binding, plus a bindable
 * HeaderInfo whose setter a subclass supplies. The static inflate and bind methods pass that
 * layout id to ViewDataBinding, which creates the concrete subclass. The overloads without a
 * component argument forward to the ones that take one.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public abstract class RobovacActivityT2260EditRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIm;

  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final TextView confirmEditRoomDes;

  @NonNull
  public final LinearLayout confirmEditRoomLayout;

  @NonNull
  public final LinearLayout editZoomDivide;

  @NonNull
  public final LinearLayout editZoomMerge;

  @NonNull
  public final LinearLayout editZoomRename;

  @NonNull
  public final DrawMapImageView imageView;

  @NonNull
  public final ImageView resetDivideRoom;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored as given, in the order the subclass passes them.
   */
  protected RobovacActivityT2260EditRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelIm, CommonHeaderLayoutBinding commonHeaderLayout,
      TextView confirmEditRoomDes, LinearLayout confirmEditRoomLayout,
      LinearLayout editZoomDivide, LinearLayout editZoomMerge, LinearLayout editZoomRename,
      DrawMapImageView imageView, ImageView resetDivideRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIm = cancelIm;
    this.commonHeaderLayout = commonHeaderLayout;
    this.confirmEditRoomDes = confirmEditRoomDes;
    this.confirmEditRoomLayout = confirmEditRoomLayout;
    this.editZoomDivide = editZoomDivide;
    this.editZoomMerge = editZoomMerge;
    this.editZoomRename = editZoomRename;
    this.imageView = imageView;
    this.resetDivideRoom = resetDivideRoom;
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Abstract, so whether setting a new header triggers a rebind depends on the subclass
   * implementation.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @NonNull
  public static RobovacActivityT2260EditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default from DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RobovacActivityT2260EditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobovacActivityT2260EditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate; the result is cast to this type from
    // whatever binding ViewDataBinding builds for the layout.
    return (RobovacActivityT2260EditRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_t2260_edit_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RobovacActivityT2260EditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is not attached to any parent, so
    // its root layout params are not resolved against one.
    return (RobovacActivityT2260EditRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_t2260_edit_room, null, false, component);
  }

  public static RobovacActivityT2260EditRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobovacActivityT2260EditRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (RobovacActivityT2260EditRoomBinding)ViewDataBinding.bind(component, view, R.layout.robovac_activity_t2260_edit_room);
  }
}
