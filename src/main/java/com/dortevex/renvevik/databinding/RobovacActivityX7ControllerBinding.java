/*
 * Declares the typed view references and bindable variables for the robovac_activity_x7_controller
 * layout, plus the static entry points that produce a binding for it. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and hand off to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's
 * resource id and cast the result to this type. The protected constructor receives every view
 * already located and stores each in a public final field, so callers reach views directly after
 * inflation. The three variables are read through getters, while storing them is left to abstract
 * setters in a concrete subclass.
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
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.T218XRobovacViewModel;
import com.dortevex.renvevik.robovac.ui.view.x7.widget.VerticalBattery;
import com.dortevex.renvevik.robovac.ui.widget.AdaptiveMaxWidthLinearLayout;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

/**
 * Abstract because the setters for the three variables, and any binding work reacting to them,
 * belong to a subclass; this type holds only the references, the variable fields and the factory
 * methods.
 */
public abstract class RobovacActivityX7ControllerBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, assigned once in the constructor from the
   * argument of the same name, so it cannot be replaced after construction.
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
   * Typed as CheckBox, so its checked state can be read or changed through this reference without
   * a cast.
   */
  @NonNull
  public final CheckBox checkX7editMap;

  @NonNull
  public final TextView emptyMapStartClean;

  @NonNull
  public final ImageView icIconx7setting;

  /**
   * Typed as DrawMapImageView rather than a plain ImageView, so that class's own methods can be
   * called on this reference directly.
   */
  @NonNull
  public final DrawMapImageView imageView;

  @NonNull
  public final ImageView imageX7editRoom;

  @NonNull
  public final ImageView imageX7mapManage;

  @NonNull
  public final ImageView imageX7noGoZone;

  @NonNull
  public final ImageView infoAreaIcon;

  @NonNull
  public final TextView infoAreaNum;

  @NonNull
  public final TextView infoAreaUnits;

  @NonNull
  public final TextView infoBatteryCount;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView infoTimeIcon;

  @NonNull
  public final TextView infoTimeNum;

  @NonNull
  public final TextView infoTimeUnits;

  @NonNull
  public final ImageView infoX7donotdisturbIcon;

  @NonNull
  public final ImageView infoX7muteIcon;

  @NonNull
  public final ImageView infoX7voiceIcon;

  /**
   * ivStateLoading and ivStatePositioning are drawee views from the imported image library, so
   * images for them go through that library's URI or controller methods rather than the plain
   * ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView ivStateLoading;

  @NonNull
  public final SimpleDraweeView ivStatePositioning;

  /**
   * Unlike the other fields, this holds the nested binding of an included layout, not a view; the
   * included layout's views and variables are reached through it.
   */
  @NonNull
  public final LayoutCollectEmptyGuideBinding layoutEmptyGuide;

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
  public final TextView mainPageEditMapTv;

  @NonNull
  public final TextView mainPageEmptyDustTv;

  /**
   * Typed as VerticalBattery, so that widget's own methods are available here without casting.
   */
  @NonNull
  public final VerticalBattery robovacBattery;

  @NonNull
  public final TextView robovacCleanModeAuto;

  /**
   * Typed as a bare View, so only generic View operations such as visibility or layout parameters
   * apply to it.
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
  public final TextView robovacErrorTitle;

  @NonNull
  public final ImageView robovacHeadhomeIcon;

  @NonNull
  public final LinearLayout robovacHeadhomeLayout;

  @NonNull
  public final TextView robovacHeadhomeTv;

  @NonNull
  public final ImageView robovacModelIcon;

  @NonNull
  public final LinearLayout robovacModelLayout;

  @NonNull
  public final TextView robovacModelTv;

  @NonNull
  public final TextView robovacOfflineDes;

  /**
   * Also a bare View, like robovacCleanModeIndex, with only the base View API available.
   */
  @NonNull
  public final View robovacOfflineIcon;

  @NonNull
  public final RelativeLayout robovacOfflineLayout;

  @NonNull
  public final TextView robovacOfflineLearnMore;

  @NonNull
  public final LinearLayout robovacOfflineTextLayout;

  @NonNull
  public final TextView robovacRemindTitle;

  @NonNull
  public final RelativeLayout robovacRootview;

  @NonNull
  public final FrameLayout robovacTosaoFl;

  @NonNull
  public final ImageView robovacTosaoIv;

  @NonNull
  public final LinearLayout robovacX7editMapForbid;

  @NonNull
  public final FrameLayout robovacX7editMapIv;

  @NonNull
  public final LinearLayout robovacX7editMapLl;

  @NonNull
  public final LinearLayout robovacX7editMapManager;

  @NonNull
  public final LinearLayout robovacX7editMapRoom;

  @NonNull
  public final Button robovacX7startBtn;

  @NonNull
  public final ImageView robovacZoneAdd;

  @NonNull
  public final LinearLayout robovcX7SettingsLl;

  /**
   * Typed as AdaptiveMaxWidthLinearLayout, so methods of that widget type can be used on it
   * directly.
   */
  @NonNull
  public final AdaptiveMaxWidthLinearLayout robovcacX7editMapLayout;

  @NonNull
  public final Button saveMapBtn;

  @NonNull
  public final TextView textX7editRoom;

  @NonNull
  public final ImageView titleEndIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleStartIcon;

  @NonNull
  public final TextView titleStatus;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTips;

  @Bindable
  protected AlertModel mErrorModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected T218XRobovacViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can watch; each remaining argument must already be the declared view type, since the
   * subclass casts it before this constructor runs.
   */
  protected RobovacActivityX7ControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView btnErrorClose,
      ImageView btnRemindClose, ImageView btnRoomCleanUnavailableClose, CheckBox checkX7editMap,
      TextView emptyMapStartClean, ImageView icIconx7setting, DrawMapImageView imageView,
      ImageView imageX7editRoom, ImageView imageX7mapManage, ImageView imageX7noGoZone,
      ImageView infoAreaIcon, TextView infoAreaNum, TextView infoAreaUnits,
      TextView infoBatteryCount, LinearLayout infoLayout, ImageView infoTimeIcon,
      TextView infoTimeNum, TextView infoTimeUnits, ImageView infoX7donotdisturbIcon,
      ImageView infoX7muteIcon, ImageView infoX7voiceIcon, SimpleDraweeView ivStateLoading,
      SimpleDraweeView ivStatePositioning, LayoutCollectEmptyGuideBinding layoutEmptyGuide,
      LinearLayout linearError, LinearLayout linearRemind,
      LinearLayout linearRoomCleanUnavailable, LinearLayout llEmptyMap, LinearLayout llStateLoading,
      LinearLayout llStatePositioning, TextView mainPageEditMapTv, TextView mainPageEmptyDustTv,
      VerticalBattery robovacBattery, TextView robovacCleanModeAuto, View robovacCleanModeIndex,
      TextView robovacCleanModeRoom, TextView robovacCleanModeSpot, TextView robovacCleanModeZone,
      LinearLayout robovacCountLayout, ImageView robovacCountView, TextView robovacErrorTitle,
      ImageView robovacHeadhomeIcon, LinearLayout robovacHeadhomeLayout,
      TextView robovacHeadhomeTv, ImageView robovacModelIcon, LinearLayout robovacModelLayout,
      TextView robovacModelTv, TextView robovacOfflineDes, View robovacOfflineIcon,
      RelativeLayout robovacOfflineLayout, TextView robovacOfflineLearnMore,
      LinearLayout robovacOfflineTextLayout, TextView robovacRemindTitle,
      RelativeLayout robovacRootview, FrameLayout robovacTosaoFl, ImageView robovacTosaoIv,
      LinearLayout robovacX7editMapForbid, FrameLayout robovacX7editMapIv,
      LinearLayout robovacX7editMapLl, LinearLayout robovacX7editMapManager,
      LinearLayout robovacX7editMapRoom, Button robovacX7startBtn, ImageView robovacZoneAdd,
      LinearLayout robovcX7SettingsLl, AdaptiveMaxWidthLinearLayout robovcacX7editMapLayout,
      Button saveMapBtn, TextView textX7editRoom, ImageView titleEndIcon,
      RelativeLayout titleLayout, ImageView titleStartIcon, TextView titleStatus, TextView titleTv,
      TextView topTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnErrorClose = btnErrorClose;
    this.btnRemindClose = btnRemindClose;
    this.btnRoomCleanUnavailableClose = btnRoomCleanUnavailableClose;
    this.checkX7editMap = checkX7editMap;
    this.emptyMapStartClean = emptyMapStartClean;
    this.icIconx7setting = icIconx7setting;
    this.imageView = imageView;
    this.imageX7editRoom = imageX7editRoom;
    this.imageX7mapManage = imageX7mapManage;
    this.imageX7noGoZone = imageX7noGoZone;
    this.infoAreaIcon = infoAreaIcon;
    this.infoAreaNum = infoAreaNum;
    this.infoAreaUnits = infoAreaUnits;
    this.infoBatteryCount = infoBatteryCount;
    this.infoLayout = infoLayout;
    this.infoTimeIcon = infoTimeIcon;
    this.infoTimeNum = infoTimeNum;
    this.infoTimeUnits = infoTimeUnits;
    this.infoX7donotdisturbIcon = infoX7donotdisturbIcon;
    this.infoX7muteIcon = infoX7muteIcon;
    this.infoX7voiceIcon = infoX7voiceIcon;
    this.ivStateLoading = ivStateLoading;
    this.ivStatePositioning = ivStatePositioning;
    this.layoutEmptyGuide = layoutEmptyGuide;
    this.linearError = linearError;
    this.linearRemind = linearRemind;
    this.linearRoomCleanUnavailable = linearRoomCleanUnavailable;
    this.llEmptyMap = llEmptyMap;
    this.llStateLoading = llStateLoading;
    this.llStatePositioning = llStatePositioning;
    this.mainPageEditMapTv = mainPageEditMapTv;
    this.mainPageEmptyDustTv = mainPageEmptyDustTv;
    this.robovacBattery = robovacBattery;
    this.robovacCleanModeAuto = robovacCleanModeAuto;
    this.robovacCleanModeIndex = robovacCleanModeIndex;
    this.robovacCleanModeRoom = robovacCleanModeRoom;
    this.robovacCleanModeSpot = robovacCleanModeSpot;
    this.robovacCleanModeZone = robovacCleanModeZone;
    this.robovacCountLayout = robovacCountLayout;
    this.robovacCountView = robovacCountView;
    this.robovacErrorTitle = robovacErrorTitle;
    this.robovacHeadhomeIcon = robovacHeadhomeIcon;
    this.robovacHeadhomeLayout = robovacHeadhomeLayout;
    this.robovacHeadhomeTv = robovacHeadhomeTv;
    this.robovacModelIcon = robovacModelIcon;
    this.robovacModelLayout = robovacModelLayout;
    this.robovacModelTv = robovacModelTv;
    this.robovacOfflineDes = robovacOfflineDes;
    this.robovacOfflineIcon = robovacOfflineIcon;
    this.robovacOfflineLayout = robovacOfflineLayout;
    this.robovacOfflineLearnMore = robovacOfflineLearnMore;
    this.robovacOfflineTextLayout = robovacOfflineTextLayout;
    this.robovacRemindTitle = robovacRemindTitle;
    this.robovacRootview = robovacRootview;
    this.robovacTosaoFl = robovacTosaoFl;
    this.robovacTosaoIv = robovacTosaoIv;
    this.robovacX7editMapForbid = robovacX7editMapForbid;
    this.robovacX7editMapIv = robovacX7editMapIv;
    this.robovacX7editMapLl = robovacX7editMapLl;
    this.robovacX7editMapManager = robovacX7editMapManager;
    this.robovacX7editMapRoom = robovacX7editMapRoom;
    this.robovacX7startBtn = robovacX7startBtn;
    this.robovacZoneAdd = robovacZoneAdd;
    this.robovcX7SettingsLl = robovcX7SettingsLl;
    this.robovcacX7editMapLayout = robovcacX7editMapLayout;
    this.saveMapBtn = saveMapBtn;
    this.textX7editRoom = textX7editRoom;
    this.titleEndIcon = titleEndIcon;
    this.titleLayout = titleLayout;
    this.titleStartIcon = titleStartIcon;
    this.titleStatus = titleStatus;
    this.titleTv = titleTv;
    this.topTips = topTips;
  }

  @Nullable
  public AlertModel getErrorModel() {
    // Returns the last AlertModel stored by the subclass setter, or null if none has been set.
    return mErrorModel;
  }

  /**
   * The subclass decides how storing the model marks the binding dirty and schedules an update.
   */
  public abstract void setErrorModel(@Nullable AlertModel errorModel);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    // Null until setHeaderInfo has stored a value.
    return mHeaderInfo;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public T218XRobovacViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable T218XRobovacViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component; as with LayoutInflater, root supplies layout
   * parameters and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static RobovacActivityX7ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static RobovacActivityX7ControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that is the root of an already inflated robovac_activity_x7_controller layout,
   * and binds it with the default component.
   */
  public static RobovacActivityX7ControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobovacActivityX7ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object; inflateInternal inflates this layout id and builds its
    // binding, and the cast succeeds only when that layout yields this binding type.
    return (RobovacActivityX7ControllerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_x7_controller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RobovacActivityX7ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (RobovacActivityX7ControllerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_x7_controller, null, false, component);
  }

  @Deprecated
  public static RobovacActivityX7ControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id with the given component, then casts the
    // result to this type.
    return (RobovacActivityX7ControllerBinding)bind(component, view, R.layout.robovac_activity_x7_controller);
  }
}
