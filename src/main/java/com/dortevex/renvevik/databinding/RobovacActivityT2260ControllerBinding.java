/*
 * Gives typed access to every id'd view of the robovac_activity_t2260_controller layout. Each view
 * is held in a final field that the constructor sets once. The class also holds three bindable
 * variables: an AlertModel, a HeaderInfo and a T2260RobovacViewModel. The static inflate and bind
 * methods resolve to ViewDataBinding.inflateInternal or bind with that layout id, and they use
 * DataBindingUtil's default component when none is passed. The variable setters are abstract, so
 * observing the models and pushing their values into the views falls to an implementing subclass.
 * The getters only return what those setters last stored.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.robovac.ui.widget.AdaptiveMaxWidthLinearLayout;
import com.dortevex.renvevik.robovac.ui.widget.VerticalBattery;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.vmodel.T2260RobovacViewModel;

public abstract class RobovacActivityT2260ControllerBinding extends ViewDataBinding {
  /**
   * Each view field is final and declared non-null, so after inflate or bind it can be read
   * directly with no findViewById call.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnErrorClose;

  @NonNull
  public final ImageView btnRemindClose;

  @NonNull
  public final ImageView btnRoomCleanUnavailableClose;

  /**
   * Typed as CheckBox, so its checked state can be read or set through this reference without a
   * cast.
   */
  @NonNull
  public final CheckBox checkEditMap;

  @NonNull
  public final TextView emptyMapStartClean;

  @NonNull
  public final ImageView imageEditRoom;

  @NonNull
  public final ImageView imageMapManage;

  @NonNull
  public final ImageView imageNoGoZone;

  @NonNull
  public final ImageView imageResetMap;

  /**
   * Kept as DrawMapImageView rather than ImageView, so callers reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final DrawMapImageView imageView;

  @NonNull
  public final ImageView infoAreaIcon;

  @NonNull
  public final TextView infoAreaNum;

  @NonNull
  public final TextView infoAreaUnits;

  @NonNull
  public final ImageView infoDonotdisturbIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView infoMopIcon;

  @NonNull
  public final ImageView infoMuteIcon;

  @NonNull
  public final ImageView infoTimeIcon;

  @NonNull
  public final TextView infoTimeNum;

  @NonNull
  public final TextView infoTimeUnits;

  /**
   * Typed as SimpleDraweeView, so that view's own methods are available without a cast; the same
   * holds for ivStatePositioning.
   */
  @NonNull
  public final SimpleDraweeView ivStateLoading;

  @NonNull
  public final SimpleDraweeView ivStatePositioning;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout linearRemind;

  @NonNull
  public final LinearLayout linearRoomCleanUnavailable;

  @NonNull
  public final LinearLayout llEmptyMap;

  @NonNull
  public final LinearLayout llStateLoading;

  @NonNull
  public final LinearLayout llStatePositioning;

  @NonNull
  public final LinearLayout mapOptLayout;

  /**
   * Typed as VerticalBattery, exposing that widget's own methods without a cast.
   */
  @NonNull
  public final VerticalBattery robovacBattery;

  @NonNull
  public final TextView robovacCleanModeAuto;

  /**
   * Held only as View, so only the base View methods are reachable here; the same holds for the
   * offline and recharging icon fields.
   */
  @NonNull
  public final View robovacCleanModeIndex;

  @NonNull
  public final TextView robovacCleanModeRoom;

  @NonNull
  public final TextView robovacCleanModeSpot;

  @NonNull
  public final TextView robovacCleanModeZone;

  @NonNull
  public final LinearLayout robovacCountLayout;

  @NonNull
  public final ImageView robovacCountView;

  @NonNull
  public final LinearLayout robovacEditMapForbid;

  @NonNull
  public final FrameLayout robovacEditMapIv;

  @NonNull
  public final LinearLayout robovacEditMapLl;

  @NonNull
  public final LinearLayout robovacEditMapManager;

  @NonNull
  public final LinearLayout robovacEditMapReset;

  @NonNull
  public final LinearLayout robovacEditMapRoom;

  @NonNull
  public final TextView robovacErrorTitle;

  @NonNull
  public final ImageView robovacMapZoomin;

  @NonNull
  public final ImageView robovacMapZoomout;

  @NonNull
  public final TextView robovacOfflineDes;

  @NonNull
  public final View robovacOfflineIcon;

  @NonNull
  public final RelativeLayout robovacOfflineLayout;

  @NonNull
  public final TextView robovacOfflineLearnMore;

  @NonNull
  public final LinearLayout robovacOfflineTextLayout;

  @NonNull
  public final View robovacRecharingIcon;

  @NonNull
  public final LinearLayout robovacRecharingLayout;

  @NonNull
  public final TextView robovacRecharingTv;

  @NonNull
  public final TextView robovacRemindTitle;

  @NonNull
  public final RelativeLayout robovacRootview;

  @NonNull
  public final ImageView robovacRotateMap;

  @NonNull
  public final Button robovacStartBtn;

  @NonNull
  public final ImageView robovacSuctionIcon;

  @NonNull
  public final LinearLayout robovacSuctionLayout;

  @NonNull
  public final TextView robovacSuctionTv;

  @NonNull
  public final ImageView robovacZoneAdd;

  /**
   * Typed as AdaptiveMaxWidthLinearLayout. The field name follows the view id, so renaming one
   * means renaming the other as well.
   */
  @NonNull
  public final AdaptiveMaxWidthLinearLayout robovcacEditMapLayout;

  @NonNull
  public final Button saveMapBtn;

  @NonNull
  public final TextView textEditRoom;

  @NonNull
  public final TextView textNoGoZone;

  @NonNull
  public final TextView textResetMap;

  @NonNull
  public final ImageView titleEndIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleStartIcon;

  @NonNull
  public final TextView titleStatus;

  /**
   * A plain TextView here, unlike the map switch screen, whose title comes through an included
   * header binding.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView tvCleanUnavailable;

  @Bindable
  protected AlertModel mErrorModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Typed to T2260RobovacViewModel specifically, so this binding cannot hold a view model of
   * another class.
   */
  @Bindable
  protected T2260RobovacViewModel mViewModel;

  /**
   * Every view is passed by position, so the caller must keep exactly this order. Swapping two
   * arguments of the same type, such as two TextViews, still compiles but wires each field to the
   * wrong view.
   */
  protected RobovacActivityT2260ControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView btnErrorClose,
      ImageView btnRemindClose, ImageView btnRoomCleanUnavailableClose, CheckBox checkEditMap,
      TextView emptyMapStartClean, ImageView imageEditRoom, ImageView imageMapManage,
      ImageView imageNoGoZone, ImageView imageResetMap, DrawMapImageView imageView,
      ImageView infoAreaIcon, TextView infoAreaNum, TextView infoAreaUnits,
      ImageView infoDonotdisturbIcon, LinearLayout infoLayout, ImageView infoMopIcon,
      ImageView infoMuteIcon, ImageView infoTimeIcon, TextView infoTimeNum, TextView infoTimeUnits,
      SimpleDraweeView ivStateLoading, SimpleDraweeView ivStatePositioning,
      LinearLayout linearError, LinearLayout linearRemind, LinearLayout linearRoomCleanUnavailable,
      LinearLayout llEmptyMap, LinearLayout llStateLoading, LinearLayout llStatePositioning,
      LinearLayout mapOptLayout, VerticalBattery robovacBattery, TextView robovacCleanModeAuto,
      View robovacCleanModeIndex, TextView robovacCleanModeRoom, TextView robovacCleanModeSpot,
      TextView robovacCleanModeZone, LinearLayout robovacCountLayout, ImageView robovacCountView,
      LinearLayout robovacEditMapForbid, FrameLayout robovacEditMapIv, LinearLayout robovacEditMapLl,
      LinearLayout robovacEditMapManager, LinearLayout robovacEditMapReset,
      LinearLayout robovacEditMapRoom, TextView robovacErrorTitle, ImageView robovacMapZoomin,
      ImageView robovacMapZoomout, TextView robovacOfflineDes, View robovacOfflineIcon,
      RelativeLayout robovacOfflineLayout, TextView robovacOfflineLearnMore,
      LinearLayout robovacOfflineTextLayout, View robovacRecharingIcon,
      LinearLayout robovacRecharingLayout, TextView robovacRecharingTv,
      TextView robovacRemindTitle, RelativeLayout robovacRootview, ImageView robovacRotateMap,
      Button robovacStartBtn, ImageView robovacSuctionIcon, LinearLayout robovacSuctionLayout,
      TextView robovacSuctionTv, ImageView robovacZoneAdd,
      AdaptiveMaxWidthLinearLayout robovcacEditMapLayout, Button saveMapBtn, TextView textEditRoom,
      TextView textNoGoZone, TextView textResetMap, ImageView titleEndIcon, LinearLayout titleLayout,
      ImageView titleStartIcon, TextView titleStatus, TextView titleTv, TextView topTips,
      TextView tvCleanUnavailable) {
    // The base constructor runs first with the local field count, which sizes the observer slots
    // the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no checks; non-null is only declared, so a null argument would be
    // stored as is.
    this.bottomLayout = bottomLayout;
    this.btnErrorClose = btnErrorClose;
    this.btnRemindClose = btnRemindClose;
    this.btnRoomCleanUnavailableClose = btnRoomCleanUnavailableClose;
    this.checkEditMap = checkEditMap;
    this.emptyMapStartClean = emptyMapStartClean;
    this.imageEditRoom = imageEditRoom;
    this.imageMapManage = imageMapManage;
    this.imageNoGoZone = imageNoGoZone;
    this.imageResetMap = imageResetMap;
    this.imageView = imageView;
    this.infoAreaIcon = infoAreaIcon;
    this.infoAreaNum = infoAreaNum;
    this.infoAreaUnits = infoAreaUnits;
    this.infoDonotdisturbIcon = infoDonotdisturbIcon;
    this.infoLayout = infoLayout;
    this.infoMopIcon = infoMopIcon;
    this.infoMuteIcon = infoMuteIcon;
    this.infoTimeIcon = infoTimeIcon;
    this.infoTimeNum = infoTimeNum;
    this.infoTimeUnits = infoTimeUnits;
    this.ivStateLoading = ivStateLoading;
    this.ivStatePositioning = ivStatePositioning;
    this.linearError = linearError;
    this.linearRemind = linearRemind;
    this.linearRoomCleanUnavailable = linearRoomCleanUnavailable;
    this.llEmptyMap = llEmptyMap;
    this.llStateLoading = llStateLoading;
    this.llStatePositioning = llStatePositioning;
    this.mapOptLayout = mapOptLayout;
    this.robovacBattery = robovacBattery;
    this.robovacCleanModeAuto = robovacCleanModeAuto;
    this.robovacCleanModeIndex = robovacCleanModeIndex;
    this.robovacCleanModeRoom = robovacCleanModeRoom;
    this.robovacCleanModeSpot = robovacCleanModeSpot;
    this.robovacCleanModeZone = robovacCleanModeZone;
    this.robovacCountLayout = robovacCountLayout;
    this.robovacCountView = robovacCountView;
    this.robovacEditMapForbid = robovacEditMapForbid;
    this.robovacEditMapIv = robovacEditMapIv;
    this.robovacEditMapLl = robovacEditMapLl;
    this.robovacEditMapManager = robovacEditMapManager;
    this.robovacEditMapReset = robovacEditMapReset;
    this.robovacEditMapRoom = robovacEditMapRoom;
    this.robovacErrorTitle = robovacErrorTitle;
    this.robovacMapZoomin = robovacMapZoomin;
    this.robovacMapZoomout = robovacMapZoomout;
    this.robovacOfflineDes = robovacOfflineDes;
    this.robovacOfflineIcon = robovacOfflineIcon;
    this.robovacOfflineLayout = robovacOfflineLayout;
    this.robovacOfflineLearnMore = robovacOfflineLearnMore;
    this.robovacOfflineTextLayout = robovacOfflineTextLayout;
    this.robovacRecharingIcon = robovacRecharingIcon;
    this.robovacRecharingLayout = robovacRecharingLayout;
    this.robovacRecharingTv = robovacRecharingTv;
    this.robovacRemindTitle = robovacRemindTitle;
    this.robovacRootview = robovacRootview;
    this.robovacRotateMap = robovacRotateMap;
    this.robovacStartBtn = robovacStartBtn;
    this.robovacSuctionIcon = robovacSuctionIcon;
    this.robovacSuctionLayout = robovacSuctionLayout;
    this.robovacSuctionTv = robovacSuctionTv;
    this.robovacZoneAdd = robovacZoneAdd;
    this.robovcacEditMapLayout = robovcacEditMapLayout;
    this.saveMapBtn = saveMapBtn;
    this.textEditRoom = textEditRoom;
    this.textNoGoZone = textNoGoZone;
    this.textResetMap = textResetMap;
    this.titleEndIcon = titleEndIcon;
    this.titleLayout = titleLayout;
    this.titleStartIcon = titleStartIcon;
    this.titleStatus = titleStatus;
    this.titleTv = titleTv;
    this.topTips = topTips;
    this.tvCleanUnavailable = tvCleanUnavailable;
  }

  /**
   * Abstract: storing the model and scheduling a rebind are done by the implementing subclass.
   */
  public abstract void setErrorModel(@Nullable AlertModel errorModel);

  @Nullable
  public AlertModel getErrorModel() {
    // Returns null until setErrorModel has stored a value.
    return mErrorModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Same pattern as the other setters; the getter below returns the last stored view model, or
   * null.
   */
  public abstract void setViewModel(@Nullable T2260RobovacViewModel viewModel);

  @Nullable
  public T2260RobovacViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component and forwards to the
   * four-argument form.
   */
  @NonNull
  public static RobovacActivityT2260ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RobovacActivityT2260ControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, like the two-argument form it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating one; the controller layout id is passed along with
   * it.
   */
  public static RobovacActivityT2260ControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobovacActivityT2260ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated; root and the attach flag pass through
    // unchanged.
    return ViewDataBinding.<RobovacActivityT2260ControllerBinding>inflateInternal(inflater, R.layout.robovac_activity_t2260_controller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RobovacActivityT2260ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with a false attach flag returns the tree unattached, so the caller must add it
    // to a parent.
    return ViewDataBinding.<RobovacActivityT2260ControllerBinding>inflateInternal(inflater, R.layout.robovac_activity_t2260_controller, null, false, component);
  }

  @Deprecated
  public static RobovacActivityT2260ControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (RobovacActivityT2260ControllerBinding)bind(component, view, R.layout.robovac_activity_t2260_controller);
  }
}
