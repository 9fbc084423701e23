/*
 * Holds typed references to the views of the menu_activity_test_eufy layout, plus three bindable
 * variables for that layout: an app version string, a HeaderInfo and a click listener. The static
 * inflate and bind methods either inflate the layout resource or wrap an already-inflated view
 * through ViewDataBinding, then cast the result to this type. A concrete subclass supplies the
 * constructor arguments and the bodies of the three setters. The views are fixed at construction,
 * while the variables start null and change only through their setters; the getters read back what
 * those setters stored.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

/**
 * Abstract because the three setters have no body here, so every instance is a subclass. The
 * static factories return it typed as this class, so callers never name the subclass.
 */
public abstract class MenuActivityTestEufyBinding extends ViewDataBinding {
  /**
   * The Button fields from here through btnVolumeLeve are final and assigned once in the
   * constructor. Code that reaches them after inflate or bind therefore always sees the same view
   * objects for the life of this binding, and nothing in this class reassigns or clears them.
   */
  @NonNull
  public final Button btAddDetergent;

  @NonNull
  public final Button btAutoDisinfectant;

  @NonNull
  public final Button btCleanModeMop;

  @NonNull
  public final Button btCleanModeSweep;

  @NonNull
  public final Button btCleanModeSweepMop;

  @NonNull
  public final Button btDustCollectionConfig;

  @NonNull
  public final Button btMopDryingConfig;

  @NonNull
  public final Button btMopWashConfig;

  @NonNull
  public final Button btOneKeyConfig;

  @NonNull
  public final Button btnAutoRaise;

  @NonNull
  public final Button btnAvoid;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBoostIQOff;

  @NonNull
  public final Button btnBoostIQOn;

  @NonNull
  public final Button btnBrake;

  @NonNull
  public final Button btnChildSwitchOff;

  @NonNull
  public final Button btnChildSwitchOn;

  @NonNull
  public final Button btnContinueClean;

  @NonNull
  public final Button btnDeleteDevice;

  @NonNull
  public final Button btnDeviceOff;

  @NonNull
  public final Button btnDeviceOn;

  @NonNull
  public final Button btnDisturbOff;

  @NonNull
  public final Button btnDisturbOn;

  @NonNull
  public final Button btnExtentNarrow;

  @NonNull
  public final Button btnExtentNormal;

  @NonNull
  public final Button btnFastMapping;

  @NonNull
  public final Button btnFindDeviceOff;

  @NonNull
  public final Button btnFindDeviceOn;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final Button btnGoCollectDust;

  @NonNull
  public final Button btnGoDry;

  @NonNull
  public final Button btnGoRemoveScale;

  @NonNull
  public final Button btnGoSelfCleaning;

  @NonNull
  public final Button btnGotoClean;

  @NonNull
  public final Button btnIgnore;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnLogOpenOff;

  @NonNull
  public final Button btnLogOpenOn;

  @NonNull
  public final Button btnMopModeHigh;

  @NonNull
  public final Button btnMopModeLow;

  @NonNull
  public final Button btnMopModeMiddle;

  @NonNull
  public final Button btnPauseClean;

  @NonNull
  public final Button btnReturnCleanOff;

  @NonNull
  public final Button btnReturnCleanOn;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnSelectRoomClean;

  @NonNull
  public final Button btnSelfMaintain;

  @NonNull
  public final Button btnSpotClean;

  @NonNull
  public final Button btnStartClean;

  @NonNull
  public final Button btnStartFast;

  @NonNull
  public final Button btnStartGoto;

  @NonNull
  public final Button btnStartHome;

  @NonNull
  public final Button btnStartRC;

  @NonNull
  public final Button btnStartRoom;

  @NonNull
  public final Button btnStartSpot;

  @NonNull
  public final Button btnStartZone;

  @NonNull
  public final Button btnStopClean;

  @NonNull
  public final Button btnStopHome;

  @NonNull
  public final Button btnSuctionMax;

  @NonNull
  public final Button btnSuctionQuiet;

  @NonNull
  public final Button btnSuctionStandard;

  @NonNull
  public final Button btnSuctionTurbd;

  @NonNull
  public final Button btnVolumeLeve;

  /**
   * The LinearLayout fields cover only some of the tvDP numbers. tvDP153 and tvDP174 have a
   * TextView but no llDP partner, so there is no container field to reach for those two numbers.
   */
  @NonNull
  public final LinearLayout llDP151;

  @NonNull
  public final LinearLayout llDP152;

  @NonNull
  public final LinearLayout llDP154;

  @NonNull
  public final LinearLayout llDP155;

  @NonNull
  public final LinearLayout llDP156;

  @NonNull
  public final LinearLayout llDP157;

  @NonNull
  public final LinearLayout llDP158;

  @NonNull
  public final LinearLayout llDP159;

  @NonNull
  public final LinearLayout llDP160;

  @NonNull
  public final LinearLayout llDP161;

  @NonNull
  public final LinearLayout llDP166;

  @NonNull
  public final LinearLayout llDP169;

  @NonNull
  public final LinearLayout llDP173;

  @NonNull
  public final LinearLayout llDP176;

  @NonNull
  public final LinearLayout llDP178;

  @NonNull
  public final TextView tvBoostIQ;

  @NonNull
  public final TextView tvChildSwitch;

  @NonNull
  public final TextView tvCleanCarpet;

  @NonNull
  public final TextView tvCleanExtent;

  @NonNull
  public final TextView tvCleanType;

  @NonNull
  public final TextView tvCleanWaterlevel;

  @NonNull
  public final TextView tvCleaningArea;

  @NonNull
  public final TextView tvCleaningTime;

  @NonNull
  public final TextView tvClearWaterAdding;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvCmdString;

  @NonNull
  public final TextView tvDP151;

  @NonNull
  public final TextView tvDP152;

  @NonNull
  public final TextView tvDP153;

  @NonNull
  public final TextView tvDP154;

  @NonNull
  public final TextView tvDP155;

  @NonNull
  public final TextView tvDP156;

  @NonNull
  public final TextView tvDP157;

  @NonNull
  public final TextView tvDP158;

  @NonNull
  public final TextView tvDP159;

  @NonNull
  public final TextView tvDP160;

  @NonNull
  public final TextView tvDP161;

  @NonNull
  public final TextView tvDP166;

  @NonNull
  public final TextView tvDP169;

  @NonNull
  public final TextView tvDP173;

  @NonNull
  public final TextView tvDP174;

  @NonNull
  public final TextView tvDP176;

  @NonNull
  public final TextView tvDP178;

  @NonNull
  public final TextView tvDeViceId;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvDeviceSwitch;

  @NonNull
  public final TextView tvDirtyWaterlevel;

  @NonNull
  public final TextView tvDisinfectantMaking;

  @NonNull
  public final TextView tvDisturb;

  @NonNull
  public final TextView tvDryDuration;

  @NonNull
  public final TextView tvDryMode;

  @NonNull
  public final TextView tvDrying;

  @NonNull
  public final TextView tvDustCollecting;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvFindDevice;

  @NonNull
  public final TextView tvHardware;

  @NonNull
  public final TextView tvIsDrying;

  @NonNull
  public final TextView tvIsWashing;

  @NonNull
  public final TextView tvLogOpen;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMopMode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRecived;

  @NonNull
  public final TextView tvReturnClean;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvStartState;

  @NonNull
  public final TextView tvStationConnect;

  @NonNull
  public final TextView tvStationState;

  @NonNull
  public final TextView tvSuction;

  @NonNull
  public final TextView tvSweepAndDragState;

  @NonNull
  public final TextView tvTipsCode;

  @NonNull
  public final TextView tvVolumeLeve;

  @NonNull
  public final TextView tvWarnCode;

  @NonNull
  public final TextView tvWashDuration;

  @NonNull
  public final TextView tvWashMode;

  @NonNull
  public final TextView tvWasteWaterRecycling;

  @NonNull
  public final TextView tvWifiIP;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvsoftWare;

  /**
   * Backs the appVersion variable. It is null until setAppVersion runs, and getAppVersion returns
   * whatever was last stored here, with no default.
   */
  @Bindable
  protected String mAppVersion;

  /**
   * Backs the headerInfo variable read by getHeaderInfo. It is protected so that the subclass's
   * setHeaderInfo can write it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Backs the click variable, a single View.OnClickListener rather than one per button. The
   * listener passed in receives the clicked View and can tell buttons apart by comparing it with
   * fields such as btnStartClean.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view argument is stored by position, so a caller must pass them in exactly this order.
   * Most parameters share a type, so swapping two Buttons or two TextViews still compiles and
   * silently points a field at the wrong view.
   */
  protected MenuActivityTestEufyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddDetergent, Button btAutoDisinfectant, Button btCleanModeMop,
      Button btCleanModeSweep, Button btCleanModeSweepMop, Button btDustCollectionConfig,
      Button btMopDryingConfig, Button btMopWashConfig, Button btOneKeyConfig, Button btnAutoRaise,
      Button btnAvoid, Button btnBack, Button btnBoostIQOff, Button btnBoostIQOn, Button btnBrake,
      Button btnChildSwitchOff, Button btnChildSwitchOn, Button btnContinueClean,
      Button btnDeleteDevice, Button btnDeviceOff, Button btnDeviceOn, Button btnDisturbOff,
      Button btnDisturbOn, Button btnExtentNarrow, Button btnExtentNormal, Button btnFastMapping,
      Button btnFindDeviceOff, Button btnFindDeviceOn, Button btnForward, Button btnGoCollectDust,
      Button btnGoDry, Button btnGoRemoveScale, Button btnGoSelfCleaning, Button btnGotoClean,
      Button btnIgnore, Button btnLeft, Button btnLogOpenOff, Button btnLogOpenOn,
      Button btnMopModeHigh, Button btnMopModeLow, Button btnMopModeMiddle, Button btnPauseClean,
      Button btnReturnCleanOff, Button btnReturnCleanOn, Button btnRight, Button btnSelectRoomClean,
      Button btnSelfMaintain, Button btnSpotClean, Button btnStartClean, Button btnStartFast,
      Button btnStartGoto, Button btnStartHome, Button btnStartRC, Button btnStartRoom,
      Button btnStartSpot, Button btnStartZone, Button btnStopClean, Button btnStopHome,
      Button btnSuctionMax, Button btnSuctionQuiet, Button btnSuctionStandard,
      Button btnSuctionTurbd, Button btnVolumeLeve, LinearLayout llDP151, LinearLayout llDP152,
      LinearLayout llDP154, LinearLayout llDP155, LinearLayout llDP156, LinearLayout llDP157,
      LinearLayout llDP158, LinearLayout llDP159, LinearLayout llDP160, LinearLayout llDP161,
      LinearLayout llDP166, LinearLayout llDP169, LinearLayout llDP173, LinearLayout llDP176,
      LinearLayout llDP178, TextView tvBoostIQ, TextView tvChildSwitch, TextView tvCleanCarpet,
      TextView tvCleanExtent, TextView tvCleanType, TextView tvCleanWaterlevel,
      TextView tvCleaningArea, TextView tvCleaningTime, TextView tvClearWaterAdding, TextView tvCmd,
      TextView tvCmdString, TextView tvDP151, TextView tvDP152, TextView tvDP153, TextView tvDP154,
      TextView tvDP155, TextView tvDP156, TextView tvDP157, TextView tvDP158, TextView tvDP159,
      TextView tvDP160, TextView tvDP161, TextView tvDP166, TextView tvDP169, TextView tvDP173,
      TextView tvDP174, TextView tvDP176, TextView tvDP178, TextView tvDeViceId,
      TextView tvDeviceState, TextView tvDeviceSwitch, TextView tvDirtyWaterlevel,
      TextView tvDisinfectantMaking, TextView tvDisturb, TextView tvDryDuration, TextView tvDryMode,
      TextView tvDrying, TextView tvDustCollecting, TextView tvErrorCode, TextView tvFindDevice,
      TextView tvHardware, TextView tvIsDrying, TextView tvIsWashing, TextView tvLogOpen,
      TextView tvMac, TextView tvMopMode, TextView tvProductName, TextView tvRecived,
      TextView tvReturnClean, TextView tvSn, TextView tvStartState, TextView tvStationConnect,
      TextView tvStationState, TextView tvSuction, TextView tvSweepAndDragState,
      TextView tvTipsCode, TextView tvVolumeLeve, TextView tvWarnCode, TextView tvWashDuration,
      TextView tvWashMode, TextView tvWasteWaterRecycling, TextView tvWifiIP, TextView tvWifiName,
      TextView tvsoftWare) {
    // Passes the binding component, root view and local field count to ViewDataBinding before any
    // field is set. Java requires the super call first, so the final view fields are still
    // unassigned while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments run in parameter order: buttons first, then the LinearLayouts from llDP151, then
    // the TextViews from tvBoostIQ. Adding a view means adding a field, a parameter in the
    // matching slot and an assignment in the matching place here.
    this.btAddDetergent = btAddDetergent;
    this.btAutoDisinfectant = btAutoDisinfectant;
    this.btCleanModeMop = btCleanModeMop;
    this.btCleanModeSweep = btCleanModeSweep;
    this.btCleanModeSweepMop = btCleanModeSweepMop;
    this.btDustCollectionConfig = btDustCollectionConfig;
    this.btMopDryingConfig = btMopDryingConfig;
    this.btMopWashConfig = btMopWashConfig;
    this.btOneKeyConfig = btOneKeyConfig;
    this.btnAutoRaise = btnAutoRaise;
    this.btnAvoid = btnAvoid;
    this.btnBack = btnBack;
    this.btnBoostIQOff = btnBoostIQOff;
    this.btnBoostIQOn = btnBoostIQOn;
    this.btnBrake = btnBrake;
    this.btnChildSwitchOff = btnChildSwitchOff;
    this.btnChildSwitchOn = btnChildSwitchOn;
    this.btnContinueClean = btnContinueClean;
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnDeviceOff = btnDeviceOff;
    this.btnDeviceOn = btnDeviceOn;
    this.btnDisturbOff = btnDisturbOff;
    this.btnDisturbOn = btnDisturbOn;
    this.btnExtentNarrow = btnExtentNarrow;
    this.btnExtentNormal = btnExtentNormal;
    this.btnFastMapping = btnFastMapping;
    this.btnFindDeviceOff = btnFindDeviceOff;
    this.btnFindDeviceOn = btnFindDeviceOn;
    this.btnForward = btnForward;
    this.btnGoCollectDust = btnGoCollectDust;
    this.btnGoDry = btnGoDry;
    this.btnGoRemoveScale = btnGoRemoveScale;
    this.btnGoSelfCleaning = btnGoSelfCleaning;
    this.btnGotoClean = btnGotoClean;
    this.btnIgnore = btnIgnore;
    this.btnLeft = btnLeft;
    this.btnLogOpenOff = btnLogOpenOff;
    this.btnLogOpenOn = btnLogOpenOn;
    this.btnMopModeHigh = btnMopModeHigh;
    this.btnMopModeLow = btnMopModeLow;
    this.btnMopModeMiddle = btnMopModeMiddle;
    this.btnPauseClean = btnPauseClean;
    this.btnReturnCleanOff = btnReturnCleanOff;
    this.btnReturnCleanOn = btnReturnCleanOn;
    this.btnRight = btnRight;
    this.btnSelectRoomClean = btnSelectRoomClean;
    this.btnSelfMaintain = btnSelfMaintain;
    this.btnSpotClean = btnSpotClean;
    this.btnStartClean = btnStartClean;
    this.btnStartFast = btnStartFast;
    this.btnStartGoto = btnStartGoto;
    this.btnStartHome = btnStartHome;
    this.btnStartRC = btnStartRC;
    this.btnStartRoom = btnStartRoom;
    this.btnStartSpot = btnStartSpot;
    this.btnStartZone = btnStartZone;
    this.btnStopClean = btnStopClean;
    this.btnStopHome = btnStopHome;
    this.btnSuctionMax = btnSuctionMax;
    this.btnSuctionQuiet = btnSuctionQuiet;
    this.btnSuctionStandard = btnSuctionStandard;
    this.btnSuctionTurbd = btnSuctionTurbd;
    this.btnVolumeLeve = btnVolumeLeve;
    this.llDP151 = llDP151;
    this.llDP152 = llDP152;
    this.llDP154 = llDP154;
    this.llDP155 = llDP155;
    this.llDP156 = llDP156;
    this.llDP157 = llDP157;
    this.llDP158 = llDP158;
    this.llDP159 = llDP159;
    this.llDP160 = llDP160;
    this.llDP161 = llDP161;
    this.llDP166 = llDP166;
    this.llDP169 = llDP169;
    this.llDP173 = llDP173;
    this.llDP176 = llDP176;
    this.llDP178 = llDP178;
    // From here each TextView parameter is copied into the field of the same name. Nothing here
    // sets their text, so they show whatever the layout or later code puts in them.
    this.tvBoostIQ = tvBoostIQ;
    this.tvChildSwitch = tvChildSwitch;
    this.tvCleanCarpet = tvCleanCarpet;
    this.tvCleanExtent = tvCleanExtent;
    this.tvCleanType = tvCleanType;
    this.tvCleanWaterlevel = tvCleanWaterlevel;
    this.tvCleaningArea = tvCleaningArea;
    this.tvCleaningTime = tvCleaningTime;
    this.tvClearWaterAdding = tvClearWaterAdding;
    this.tvCmd = tvCmd;
    this.tvCmdString = tvCmdString;
    this.tvDP151 = tvDP151;
    this.tvDP152 = tvDP152;
    this.tvDP153 = tvDP153;
    this.tvDP154 = tvDP154;
    this.tvDP155 = tvDP155;
    this.tvDP156 = tvDP156;
    this.tvDP157 = tvDP157;
    this.tvDP158 = tvDP158;
    this.tvDP159 = tvDP159;
    this.tvDP160 = tvDP160;
    this.tvDP161 = tvDP161;
    this.tvDP166 = tvDP166;
    this.tvDP169 = tvDP169;
    this.tvDP173 = tvDP173;
    this.tvDP174 = tvDP174;
    this.tvDP176 = tvDP176;
    this.tvDP178 = tvDP178;
    this.tvDeViceId = tvDeViceId;
    this.tvDeviceState = tvDeviceState;
    this.tvDeviceSwitch = tvDeviceSwitch;
    this.tvDirtyWaterlevel = tvDirtyWaterlevel;
    this.tvDisinfectantMaking = tvDisinfectantMaking;
    this.tvDisturb = tvDisturb;
    this.tvDryDuration = tvDryDuration;
    this.tvDryMode = tvDryMode;
    this.tvDrying = tvDrying;
    this.tvDustCollecting = tvDustCollecting;
    this.tvErrorCode = tvErrorCode;
    this.tvFindDevice = tvFindDevice;
    this.tvHardware = tvHardware;
    this.tvIsDrying = tvIsDrying;
    this.tvIsWashing = tvIsWashing;
    this.tvLogOpen = tvLogOpen;
    this.tvMac = tvMac;
    this.tvMopMode = tvMopMode;
    this.tvProductName = tvProductName;
    this.tvRecived = tvRecived;
    this.tvReturnClean = tvReturnClean;
    this.tvSn = tvSn;
    this.tvStartState = tvStartState;
    this.tvStationConnect = tvStationConnect;
    this.tvStationState = tvStationState;
    this.tvSuction = tvSuction;
    this.tvSweepAndDragState = tvSweepAndDragState;
    this.tvTipsCode = tvTipsCode;
    this.tvVolumeLeve = tvVolumeLeve;
    this.tvWarnCode = tvWarnCode;
    this.tvWashDuration = tvWashDuration;
    this.tvWashMode = tvWashMode;
    this.tvWasteWaterRecycling = tvWasteWaterRecycling;
    this.tvWifiIP = tvWifiIP;
    this.tvWifiName = tvWifiName;
    // Last assignment. Once it runs, every final field holds its view and the object is fully
    // built, though the three bindable variables are still null.
    this.tvsoftWare = tvsoftWare;
  }

  public abstract void setAppVersion(@Nullable String appVersion);

  @Nullable
  public String getAppVersion() {
    // Returns the field directly, so it reports null before any setAppVersion call. After that it
    // returns the value the subclass last stored, not anything read back from the views.
    return mAppVersion;
  }

  /**
   * Setter for the shared click listener. Null is permitted by its annotation, and how the
   * listener reaches the buttons depends on the subclass body.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns mClick exactly as stored, with no fallback listener when it is null.
    return mClick;
  }

  /**
   * Takes a HeaderInfo or null. As with the other setters, the body that writes mHeaderInfo
   * belongs to the subclass.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    // Returns the same reference held in mHeaderInfo, so changes made through it alter the object
    // this binding holds rather than a copy.
    return mHeaderInfo;
  }

  /**
   * Inflates into an optional parent. With attachToRoot false, the parent only supplies layout
   * params and the caller must add getRoot() itself; with true, the inflated root is added to the
   * parent immediately.
   */
  @NonNull
  public static MenuActivityTestEufyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. That component is the one
    // registered through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortest form, with no parent and no attachment. The returned root gets no layout params from
   * a parent and must be placed by the caller, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static MenuActivityTestEufyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which is where root is fixed to null and
    // attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet it is still the target of the one-argument inflate, so removing it also
   * means rewriting that caller.
   */
  @NonNull
  @Deprecated
  public static MenuActivityTestEufyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates menu_activity_test_eufy with no parent and returns its binding as a
    // ViewDataBinding. The cast holds only if that layout's binding object is an instance of this
    // class.
    return (MenuActivityTestEufyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_activity_test_eufy, null, false, _bindingComponent);
  }

  /**
   * Full form that the three-argument overload forwards to. The component argument is handed on
   * unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static MenuActivityTestEufyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Same call as the two-argument form but with the caller's root and attachToRoot, so both
    // overloads yield a binding for the same layout resource.
    return (MenuActivityTestEufyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_activity_test_eufy, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static MenuActivityTestEufyBinding bind(@NonNull View view) {
    // Forwards to the deprecated two-argument bind, which is the only place here that names the
    // layout when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the component-taking inflate overloads, but still called by bind(View).
   */
  @Deprecated
  public static MenuActivityTestEufyBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Calls ViewDataBinding's static bind with the component, the view and the layout id. The view
    // is expected to be the root of a hierarchy inflated from menu_activity_test_eufy, and the
    // result is cast to this type.
    return (MenuActivityTestEufyBinding)bind(_bindingComponent, view, R.layout.menu_activity_test_eufy);
  }
}
