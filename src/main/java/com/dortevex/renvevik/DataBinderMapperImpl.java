/*
 * Maps this app's layout resource ids, root-view tag strings and binding-variable ids to data
 * binding classes and names for the androidx data binding runtime. getDataBinder turns an R.layout
 * id into an internal index from 1 to 211 through layoutIndexById and rejects a root view that has
 * no tag. It then computes (index - 1) / 50 to pick one of five createBindingFrom methods, and
 * that method checks the exact tag string before it constructs the binding. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. All three tables
 * are static and filled once, and collectDependencies names four more mappers for layouts this
 * class does not hold.
 */
package com.dortevex.renvevik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.databinding.AccessoriesActivityDetailBindingImpl;
import com.dortevex.renvevik.databinding.AccessoriesDetailFragmentBindingImpl;
import com.dortevex.renvevik.databinding.AccessoriesListActivityBindingImpl;
import com.dortevex.renvevik.databinding.AccessoriesListMenuItemBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityDeleteAccountBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityForgotPwdBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityLocationBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityLogInBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityPhoneSignupBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityResetPasswordOneBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityResetPasswordTwoBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivitySignOutBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivitySignUpBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityUpdatePhonePwdBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityUpdatePwdBindingImpl;
import com.dortevex.renvevik.databinding.AccountActivityVerifcodeLoginBindingImpl;
import com.dortevex.renvevik.databinding.ActivityCaringH5BindingImpl;
import com.dortevex.renvevik.databinding.ActivityCaringHomeBindingImpl;
import com.dortevex.renvevik.databinding.AddDevActivityConfigingBindingImpl;
import com.dortevex.renvevik.databinding.AddDevActivitySaveWifiBindingImpl;
import com.dortevex.renvevik.databinding.AddDevActivityScanDeviceApBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceActivityCongratsBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceActivityGuideBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceActivityHowtoResetRoboBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceActivityInputWifiBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceActivityLocationPermissionBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceActivityRobovacProductBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceChooseNetworkActivityBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceConfigDeviceActivityBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceConfigurePreConfigBindingImpl;
import com.dortevex.renvevik.databinding.AddDevicePageActivityBindingImpl;
import com.dortevex.renvevik.databinding.AddDeviceSuccessActivityBindingImpl;
import com.dortevex.renvevik.databinding.AddRobovacsItemBindingImpl;
import com.dortevex.renvevik.databinding.AgainEmptyDevicePageBindingImpl;
import com.dortevex.renvevik.databinding.BulbActivityAboutFavoritesBindingImpl;
import com.dortevex.renvevik.databinding.BulbActivityAwayModeBindingImpl;
import com.dortevex.renvevik.databinding.BulbActivityDefaultLightStateBindingImpl;
import com.dortevex.renvevik.databinding.BulbActivityEditScheduleBindingImpl;
import com.dortevex.renvevik.databinding.BulbActivityEffectControllerBindingImpl;
import com.dortevex.renvevik.databinding.BulbActivityFavoritesListBindingImpl;
import com.dortevex.renvevik.databinding.BulbActivityScheduleBindingImpl;
import com.dortevex.renvevik.databinding.BulbActivityT1011ControllerBindingImpl;
import com.dortevex.renvevik.databinding.BulbControllerBottomLayoutBindingImpl;
import com.dortevex.renvevik.databinding.BulbControllerModeColorItemBindingImpl;
import com.dortevex.renvevik.databinding.BulbControllerModeFlowItemBindingImpl;
import com.dortevex.renvevik.databinding.BulbControllerModeMusicItemBindingImpl;
import com.dortevex.renvevik.databinding.BulbControllerModeRecommendItemBindingImpl;
import com.dortevex.renvevik.databinding.BulbControllerModeWhiteItemBindingImpl;
import com.dortevex.renvevik.databinding.BulbDialogEditFavoriteBindingImpl;
import com.dortevex.renvevik.databinding.BulbRecycleItemFavoritesListBindingImpl;
import com.dortevex.renvevik.databinding.CallUsActivityBindingImpl;
import com.dortevex.renvevik.databinding.CaringHomeNoDeviceLayoutBindingImpl;
import com.dortevex.renvevik.databinding.CaringHomeTipsDialogBindingImpl;
import com.dortevex.renvevik.databinding.CaringOtaDialogBindingImpl;
import com.dortevex.renvevik.databinding.CaringUpgradeDetailBindingImpl;
import com.dortevex.renvevik.databinding.CaringUpgradeListBindingImpl;
import com.dortevex.renvevik.databinding.CommonRecycleItemTitleBindingImpl;
import com.dortevex.renvevik.databinding.CommonYellowTipsBindingImpl;
import com.dortevex.renvevik.databinding.ConfigActivityFailedBindingImpl;
import com.dortevex.renvevik.databinding.ConnectToDeviceActivityBindingImpl;
import com.dortevex.renvevik.databinding.CustomeHomepageListItemBindingImpl;
import com.dortevex.renvevik.databinding.DarkModeActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceFaqAdapterItemDataBindingImpl;
import com.dortevex.renvevik.databinding.DeviceFaqAdapterItemTitleBindingImpl;
import com.dortevex.renvevik.databinding.DeviceFirmwareHistoryActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceFirmwareUpgradeActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceFirmwareUpgradeHasUpdateBindingImpl;
import com.dortevex.renvevik.databinding.DeviceFirmwareUpgradeNoupdateBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpFaqTabLayoutBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpFeedbackActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpFeedbackSuccessActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpManualActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpOnlyFaqLayoutBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpResourceLayoutBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpResourcesActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpVideoActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceHelpVideoAdapterItemBindingImpl;
import com.dortevex.renvevik.databinding.DeviceSettingsActivityBindingImpl;
import com.dortevex.renvevik.databinding.DeviceVoiceItemNormalBindingImpl;
import com.dortevex.renvevik.databinding.DeviceVoiceItemTitleBindingImpl;
import com.dortevex.renvevik.databinding.DeviceVoiceSettingsActivityBindingImpl;
import com.dortevex.renvevik.databinding.DialogEditBulbScheduleLayoutBindingImpl;
import com.dortevex.renvevik.databinding.DialogEditRobovacScheduleLayoutBindingImpl;
import com.dortevex.renvevik.databinding.EmptyDevicesWidgetSettingPageBindingImpl;
import com.dortevex.renvevik.databinding.FaqAllDeviceActivityBindingImpl;
import com.dortevex.renvevik.databinding.FaqAllDeviceDefaultFooterViewBindingImpl;
import com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBindingImpl;
import com.dortevex.renvevik.databinding.FaqDetailActivityBindingImpl;
import com.dortevex.renvevik.databinding.FaqMainActivityBindingImpl;
import com.dortevex.renvevik.databinding.FaqScanQrCodeActivityBindingImpl;
import com.dortevex.renvevik.databinding.FaqSearchDeviceActivityBindingImpl;
import com.dortevex.renvevik.databinding.FeedbackSelectDeviceActivityBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivityAuthSuccessBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivityChooseLanguageBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivityDoMoreWithAlexaBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivityFirmwareUpdateBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivityHomepageBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivitySignWithAmazonBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivitySpotifyOrPandoraBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivityUpdatePeriodBindingImpl;
import com.dortevex.renvevik.databinding.GenieActivityWhatToDoNext2BindingImpl;
import com.dortevex.renvevik.databinding.GenieActivityWhatToDoNextBindingImpl;
import com.dortevex.renvevik.databinding.GenieDialogCongratsBindingImpl;
import com.dortevex.renvevik.databinding.GroupActivityControllerBindingImpl;
import com.dortevex.renvevik.databinding.GroupActivityIconSelectBindingImpl;
import com.dortevex.renvevik.databinding.GroupActivityListBindingImpl;
import com.dortevex.renvevik.databinding.GroupActivitySettingBindingImpl;
import com.dortevex.renvevik.databinding.GroupDialogIconSelectBindingImpl;
import com.dortevex.renvevik.databinding.GvFeedbackImageBindingImpl;
import com.dortevex.renvevik.databinding.ItemApDeviceBindingImpl;
import com.dortevex.renvevik.databinding.ItemCallUsDataBindingImpl;
import com.dortevex.renvevik.databinding.ItemCallUsTitleBindingImpl;
import com.dortevex.renvevik.databinding.ItemCaringDeviceAccessoriesBindingImpl;
import com.dortevex.renvevik.databinding.ItemCaringForYouBindingImpl;
import com.dortevex.renvevik.databinding.ItemDeviceFaqBindingImpl;
import com.dortevex.renvevik.databinding.ItemFaqArticleDataBindingImpl;
import com.dortevex.renvevik.databinding.ItemFaqArticleMoreBindingImpl;
import com.dortevex.renvevik.databinding.ItemFaqDeviceBindingImpl;
import com.dortevex.renvevik.databinding.ItemFaqDeviceColorBindingImpl;
import com.dortevex.renvevik.databinding.ItemFaqDeviceTabBindingImpl;
import com.dortevex.renvevik.databinding.ItemFaqDeviceUltrapageradapterBindingImpl;
import com.dortevex.renvevik.databinding.ItemFaqSearchDeviceBindingImpl;
import com.dortevex.renvevik.databinding.ItemFaqVideoUltrapageradapterBindingImpl;
import com.dortevex.renvevik.databinding.ItemFirmwareHistoryBindingImpl;
import com.dortevex.renvevik.databinding.ItemGroupsDeviceBindingImpl;
import com.dortevex.renvevik.databinding.ItemGroupsDeviceSingleBindingImpl;
import com.dortevex.renvevik.databinding.ItemProductBindingImpl;
import com.dortevex.renvevik.databinding.ItemSchedulesBulbBindingImpl;
import com.dortevex.renvevik.databinding.ItemSelectDeviceBindingImpl;
import com.dortevex.renvevik.databinding.ItemTimezoneInfoBindingImpl;
import com.dortevex.renvevik.databinding.ItemWifiDeviceBindingImpl;
import com.dortevex.renvevik.databinding.LanguageListItemBindingImpl;
import com.dortevex.renvevik.databinding.LocationSearchResultItemLayoutBindingImpl;
import com.dortevex.renvevik.databinding.MainActivityWelcomeBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceBulbItemBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceGroupsItemBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceItemBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceListActivityBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceListItemBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceRobovacItemBindingImpl;
import com.dortevex.renvevik.databinding.MainDeviceWelcomeItemBindingImpl;
import com.dortevex.renvevik.databinding.MainRenveVikAdvertDialogBindingImpl;
import com.dortevex.renvevik.databinding.MainEufyPushDialogBindingImpl;
import com.dortevex.renvevik.databinding.MainNavigationViewLayoutBindingImpl;
import com.dortevex.renvevik.databinding.ManualLanguageListItemBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityAboutEufyBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityAddBulbsWidgetBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityAddMemberBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityAddRobovacsWidgetBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityCustomeHomepageBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityDeviceShareBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityHowToEnableWidgetBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityNotificationsBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityShareDetailBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityShareMineDeviceBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityShareToMeBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivitySwitchLanguageBindingImpl;
import com.dortevex.renvevik.databinding.MenuActivityWidgetSettingsBindingImpl;
import com.dortevex.renvevik.databinding.MenuDeviceShareCardItemBindingImpl;
import com.dortevex.renvevik.databinding.MenuShareMemberItemBindingImpl;
import com.dortevex.renvevik.databinding.MenuSmartIntegrationsActivityBindingImpl;
import com.dortevex.renvevik.databinding.NoAddRobovacsItemBindingImpl;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemBindingImpl;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemNormalBindingImpl;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemTimeBindingImpl;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemTitleBindingImpl;
import com.dortevex.renvevik.databinding.PlugActivityControllerBindingImpl;
import com.dortevex.renvevik.databinding.PlugActivityTotalSummaryBindingImpl;
import com.dortevex.renvevik.databinding.PlugDialogElectricityBillsBindingImpl;
import com.dortevex.renvevik.databinding.PlugRecycleItemTotalSummaryBindingImpl;
import com.dortevex.renvevik.databinding.ProductsActivityBindingImpl;
import com.dortevex.renvevik.databinding.RefreshLoadmoreDefaultViewBindingImpl;
import com.dortevex.renvevik.databinding.RegionChildItemLayoutBindingImpl;
import com.dortevex.renvevik.databinding.RegionItemLayoutBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityCleanedHistoryBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityCleaningNotPerformedBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityCleaningSettingBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityControllerBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityDoNotDisturbBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityEditMapBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityEditScheduleBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityEditScheduleBindingLdrtlImpl;
import com.dortevex.renvevik.databinding.RobovacActivityFindMeBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityHistoryDetailBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityLogUploadBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityMaintenanceBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityMaintenanceDetailBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityManualControlsBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityMopSettingBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityPathControllerBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityScheduleLogsBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivitySchedulesBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityT2150ControllerBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityUnitsSettingBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityWeeklySchedulesBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityZonedBindingImpl;
import com.dortevex.renvevik.databinding.RobovacDialogSpotBindingImpl;
import com.dortevex.renvevik.databinding.RobovacItemCleanHistoryBindingImpl;
import com.dortevex.renvevik.databinding.RobovacNotDisturbActivityBindingImpl;
import com.dortevex.renvevik.databinding.RobovacScheduleNewActivityBindingImpl;
import com.dortevex.renvevik.databinding.RobovacSchedulesItemBindingImpl;
import com.dortevex.renvevik.databinding.RobovacSchedulesLogsItemBindingImpl;
import com.dortevex.renvevik.databinding.RobovacSchedulesWeeklyItemBindingImpl;
import com.dortevex.renvevik.databinding.SelectTimezoneActivityBindingImpl;
import com.dortevex.renvevik.databinding.SelectUnselectBulbItemBindingImpl;
import com.dortevex.renvevik.databinding.SwitchActivityControllerBindingImpl;
import com.dortevex.renvevik.databinding.SwitchActivityInstallGuideStartBindingImpl;
import com.dortevex.renvevik.databinding.SwitchActivitySplashGuideBindingImpl;
import com.dortevex.renvevik.databinding.SwitchActivityTimerBindingImpl;
import com.dortevex.renvevik.databinding.SwitchGuideAlertDialogLayoutBindingImpl;
import com.dortevex.renvevik.databinding.SwitchInstallGuideLayoutBindingImpl;
import com.dortevex.renvevik.databinding.ViewFmUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state lives in static tables, so every instance gives the same answers and creating
 * another one costs only the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes run from 1 to 211 with no gaps and follow the alphabetical order of the
   * layout names. Index 0 is never assigned because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACCESSORIESACTIVITYDETAIL = 1;
  private static final int LAYOUT_ACCESSORIESDETAILFRAGMENT = 2;
  private static final int LAYOUT_ACCESSORIESLISTACTIVITY = 3;
  private static final int LAYOUT_ACCESSORIESLISTMENUITEM = 4;
  /**
   * Indexes 5 to 16 are the twelve account layouts, kept together because of the alphabetical
   * numbering. Their order inside the group decides nothing except which 50-wide band each index
   * falls into.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT = 5;
  private static final int LAYOUT_ACCOUNTACTIVITYFORGOTPWD = 6;
  private static final int LAYOUT_ACCOUNTACTIVITYLOCATION = 7;
  private static final int LAYOUT_ACCOUNTACTIVITYLOGIN = 8;
  private static final int LAYOUT_ACCOUNTACTIVITYPHONESIGNUP = 9;
  private static final int LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE = 10;
  private static final int LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO = 11;
  private static final int LAYOUT_ACCOUNTACTIVITYSIGNOUT = 12;
  private static final int LAYOUT_ACCOUNTACTIVITYSIGNUP = 13;
  private static final int LAYOUT_ACCOUNTACTIVITYUPDATEPHONEPWD = 14;
  private static final int LAYOUT_ACCOUNTACTIVITYUPDATEPWD = 15;
  private static final int LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN = 16;
  /**
   * (17 - 1) / 50 = 0, so index 17 is built in createBindingFrom1, like every index up to 50.
   */
  private static final int LAYOUT_ACTIVITYCARINGH5 = 17;
  private static final int LAYOUT_ACTIVITYCARINGHOME = 18;
  /**
   * The constant follows the layout name activity_caring_upgrade_detail, and the R.layout key and
   * the tag use that name too. The class built for index 19 is CaringUpgradeDetailBindingImpl, so
   * a search by class name will not lead to this constant.
   */
  private static final int LAYOUT_ACTIVITYCARINGUPGRADEDETAIL = 19;
  /**
   * The pattern of index 19 repeats here: layout activity_caring_upgrade_list is built as
   * CaringUpgradeListBindingImpl, and that pairing exists only in the case for index 20.
   */
  private static final int LAYOUT_ACTIVITYCARINGUPGRADELIST = 20;
  private static final int LAYOUT_ADDDEVACTIVITYCONFIGING = 21;
  private static final int LAYOUT_ADDDEVACTIVITYSAVEWIFI = 22;
  private static final int LAYOUT_ADDDEVACTIVITYSCANDEVICEAP = 23;
  private static final int LAYOUT_ADDDEVICEACTIVITYCONGRATS = 24;
  private static final int LAYOUT_ADDDEVICEACTIVITYGUIDE = 25;
  private static final int LAYOUT_ADDDEVICEACTIVITYHOWTORESETROBO = 26;
  private static final int LAYOUT_ADDDEVICEACTIVITYINPUTWIFI = 27;
  private static final int LAYOUT_ADDDEVICEACTIVITYLOCATIONPERMISSION = 28;
  private static final int LAYOUT_ADDDEVICEACTIVITYROBOVACPRODUCT = 29;
  private static final int LAYOUT_ADDDEVICECHOOSENETWORKACTIVITY = 30;
  private static final int LAYOUT_ADDDEVICECONFIGDEVICEACTIVITY = 31;
  private static final int LAYOUT_ADDDEVICECONFIGUREPRECONFIG = 32;
  private static final int LAYOUT_ADDDEVICEPAGEACTIVITY = 33;
  private static final int LAYOUT_ADDDEVICESUCCESSACTIVITY = 34;
  private static final int LAYOUT_ADDROBOVACSITEM = 35;
  private static final int LAYOUT_AGAINEMPTYDEVICEPAGE = 36;
  private static final int LAYOUT_BULBACTIVITYABOUTFAVORITES = 37;
  private static final int LAYOUT_BULBACTIVITYAWAYMODE = 38;
  private static final int LAYOUT_BULBACTIVITYDEFAULTLIGHTSTATE = 39;
  private static final int LAYOUT_BULBACTIVITYEDITSCHEDULE = 40;
  private static final int LAYOUT_BULBACTIVITYEFFECTCONTROLLER = 41;
  private static final int LAYOUT_BULBACTIVITYFAVORITESLIST = 42;
  private static final int LAYOUT_BULBACTIVITYSCHEDULE = 43;
  /**
   * The digits in t1011 are part of the layout name and appear unchanged in the constant, the tag
   * string and the binding class name.
   */
  private static final int LAYOUT_BULBACTIVITYT1011CONTROLLER = 44;
  private static final int LAYOUT_BULBCONTROLLERBOTTOMLAYOUT = 45;
  private static final int LAYOUT_BULBCONTROLLERMODECOLORITEM = 46;
  private static final int LAYOUT_BULBCONTROLLERMODEFLOWITEM = 47;
  private static final int LAYOUT_BULBCONTROLLERMODEMUSICITEM = 48;
  private static final int LAYOUT_BULBCONTROLLERMODERECOMMENDITEM = 49;
  /**
   * Index 50 is the last one createBindingFrom1 handles, because (50 - 1) / 50 = 0. Subtracting 1
   * before dividing keeps each multiple of 50 in the lower band.
   */
  private static final int LAYOUT_BULBCONTROLLERMODEWHITEITEM = 50;
  /**
   * Index 51 gives (51 - 1) / 50 = 1, which selects createBindingFrom51. Each band method holds
   * only the cases for its own 50 indexes. If renumbering moves a layout across a multiple of 50,
   * its case block must move to the neighbouring method too, or getDataBinder reaches a method
   * that returns null for it.
   */
  private static final int LAYOUT_BULBDIALOGEDITFAVORITE = 51;
  private static final int LAYOUT_BULBRECYCLEITEMFAVORITESLIST = 52;
  private static final int LAYOUT_CALLUSACTIVITY = 53;
  private static final int LAYOUT_CARINGHOMENODEVICELAYOUT = 54;
  private static final int LAYOUT_CARINGHOMETIPSDIALOG = 55;
  private static final int LAYOUT_CARINGOTADIALOG = 56;
  private static final int LAYOUT_COMMONRECYCLEITEMTITLE = 57;
  private static final int LAYOUT_COMMONYELLOWTIPS = 58;
  private static final int LAYOUT_CONFIGACTIVITYFAILED = 59;
  private static final int LAYOUT_CONNECTTODEVICEACTIVITY = 60;
  private static final int LAYOUT_CUSTOMEHOMEPAGELISTITEM = 61;
  private static final int LAYOUT_DEVICEFAQADAPTERITEMDATA = 62;
  private static final int LAYOUT_DEVICEFAQADAPTERITEMTITLE = 63;
  private static final int LAYOUT_DEVICEFIRMWAREHISTORYACTIVITY = 64;
  private static final int LAYOUT_DEVICEFIRMWAREUPGRADEACTIVITY = 65;
  private static final int LAYOUT_DEVICEFIRMWAREUPGRADEHASUPDATE = 66;
  private static final int LAYOUT_DEVICEFIRMWAREUPGRADENOUPDATE = 67;
  private static final int LAYOUT_DEVICEHELPFAQTABLAYOUT = 68;
  private static final int LAYOUT_DEVICEHELPFEEDBACKACTIVITY = 69;
  private static final int LAYOUT_DEVICEHELPFEEDBACKSUCCESSACTIVITY = 70;
  private static final int LAYOUT_DEVICEHELPMANUALACTIVITY = 71;
  private static final int LAYOUT_DEVICEHELPONLYFAQLAYOUT = 72;
  private static final int LAYOUT_DEVICEHELPRESOURCELAYOUT = 73;
  private static final int LAYOUT_DEVICEHELPRESOURCESACTIVITY = 74;
  private static final int LAYOUT_DEVICEHELPVIDEOACTIVITY = 75;
  private static final int LAYOUT_DEVICEHELPVIDEOADAPTERITEM = 76;
  private static final int LAYOUT_DEVICESETTINGSACTIVITY = 77;
  private static final int LAYOUT_DEVICEVOICEITEMNORMAL = 78;
  private static final int LAYOUT_DEVICEVOICEITEMTITLE = 79;
  private static final int LAYOUT_DEVICEVOICESETTINGSACTIVITY = 80;
  private static final int LAYOUT_DIALOGEDITBULBSCHEDULELAYOUT = 81;
  private static final int LAYOUT_DIALOGEDITROBOVACSCHEDULELAYOUT = 82;
  private static final int LAYOUT_EMPTYDEVICESWIDGETSETTINGPAGE = 83;
  private static final int LAYOUT_FAQALLDEVICEACTIVITY = 84;
  private static final int LAYOUT_FAQALLDEVICEDEFAULTFOOTERVIEW = 85;
  private static final int LAYOUT_FAQBOTTOMCONTACTUSLAYOUT = 86;
  private static final int LAYOUT_FAQDETAILACTIVITY = 87;
  private static final int LAYOUT_FAQMAINACTIVITY = 88;
  private static final int LAYOUT_FAQSCANQRCODEACTIVITY = 89;
  private static final int LAYOUT_FAQSEARCHDEVICEACTIVITY = 90;
  private static final int LAYOUT_FEEDBACKSELECTDEVICEACTIVITY = 91;
  private static final int LAYOUT_GENIEACTIVITYAUTHSUCCESS = 92;
  private static final int LAYOUT_GENIEACTIVITYCHOOSELANGUAGE = 93;
  private static final int LAYOUT_GENIEACTIVITYDOMOREWITHALEXA = 94;
  private static final int LAYOUT_GENIEACTIVITYFIRMWAREUPDATE = 95;
  private static final int LAYOUT_GENIEACTIVITYHOMEPAGE = 96;
  private static final int LAYOUT_GENIEACTIVITYSIGNWITHAMAZON = 97;
  private static final int LAYOUT_GENIEACTIVITYSPOTIFYORPANDORA = 98;
  private static final int LAYOUT_GENIEACTIVITYUPDATEPERIOD = 99;
  /**
   * what_to_do_next takes index 100, the last slot of createBindingFrom51: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_GENIEACTIVITYWHATTODONEXT = 100;
  /**
   * The _2 sibling is 101, and (101 - 1) / 50 = 2 sends it to createBindingFrom101. The split goes
   * by number only, so these two related layouts are built by different methods.
   */
  private static final int LAYOUT_GENIEACTIVITYWHATTODONEXT2 = 101;
  private static final int LAYOUT_GENIEDIALOGCONGRATS = 102;
  private static final int LAYOUT_GROUPACTIVITYCONTROLLER = 103;
  private static final int LAYOUT_GROUPACTIVITYICONSELECT = 104;
  private static final int LAYOUT_GROUPACTIVITYLIST = 105;
  private static final int LAYOUT_GROUPACTIVITYSETTING = 106;
  private static final int LAYOUT_GROUPDIALOGICONSELECT = 107;
  private static final int LAYOUT_GVFEEDBACKIMAGE = 108;
  private static final int LAYOUT_ITEMAPDEVICE = 109;
  private static final int LAYOUT_ITEMCALLUSDATA = 110;
  private static final int LAYOUT_ITEMCALLUSTITLE = 111;
  private static final int LAYOUT_ITEMCARINGDEVICEACCESSORIES = 112;
  private static final int LAYOUT_ITEMCARINGFORYOU = 113;
  private static final int LAYOUT_ITEMDEVICEFAQ = 114;
  private static final int LAYOUT_ITEMFAQARTICLEDATA = 115;
  private static final int LAYOUT_ITEMFAQARTICLEMORE = 116;
  private static final int LAYOUT_ITEMFAQDEVICE = 117;
  private static final int LAYOUT_ITEMFAQDEVICECOLOR = 118;
  private static final int LAYOUT_ITEMFAQDEVICETAB = 119;
  private static final int LAYOUT_ITEMFAQDEVICEULTRAPAGERADAPTER = 120;
  private static final int LAYOUT_ITEMFAQSEARCHDEVICE = 121;
  private static final int LAYOUT_ITEMFAQVIDEOULTRAPAGERADAPTER = 122;
  private static final int LAYOUT_ITEMFIRMWAREHISTORY = 123;
  private static final int LAYOUT_ITEMGROUPSDEVICE = 124;
  private static final int LAYOUT_ITEMGROUPSDEVICESINGLE = 125;
  private static final int LAYOUT_ITEMPRODUCT = 126;
  private static final int LAYOUT_ITEMSCHEDULESBULB = 127;
  private static final int LAYOUT_ITEMSELECTDEVICE = 128;
  private static final int LAYOUT_ITEMTIMEZONEINFO = 129;
  private static final int LAYOUT_ITEMWIFIDEVICE = 130;
  private static final int LAYOUT_LANGUAGELISTITEM = 131;
  private static final int LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT = 132;
  private static final int LAYOUT_MAINACTIVITYWELCOME = 133;
  private static final int LAYOUT_MAINDEVICEBULBITEM = 134;
  private static final int LAYOUT_MAINDEVICEGROUPSITEM = 135;
  private static final int LAYOUT_MAINDEVICEITEM = 136;
  private static final int LAYOUT_MAINDEVICELISTACTIVITY = 137;
  private static final int LAYOUT_MAINDEVICELISTITEM = 138;
  private static final int LAYOUT_MAINDEVICEROBOVACITEM = 139;
  private static final int LAYOUT_MAINDEVICEWELCOMEITEM = 140;
  /**
   * The constant follows its layout's name, but the class built for index 141 is
   * MainRenveVikAdvertDialogBindingImpl. Only the case in createBindingFrom101 links the two.
   */
  private static final int LAYOUT_MAINEUFYHOMEADVERTDIALOG = 141;
  private static final int LAYOUT_MAINEUFYPUSHDIALOG = 142;
  private static final int LAYOUT_MAINNAVIGATIONVIEWLAYOUT = 143;
  private static final int LAYOUT_MANUALLANGUAGELISTITEM = 144;
  private static final int LAYOUT_MENUACTIVITYABOUTEUFY = 145;
  private static final int LAYOUT_MENUACTIVITYADDBULBSWIDGET = 146;
  private static final int LAYOUT_MENUACTIVITYADDMEMBER = 147;
  private static final int LAYOUT_MENUACTIVITYADDROBOVACSWIDGET = 148;
  private static final int LAYOUT_MENUACTIVITYCUSTOMEHOMEPAGE = 149;
  /**
   * Index 150 closes createBindingFrom101, since (150 - 1) / 50 = 2. Layout
   * menu_activity_dark_mode is built as DarkModeActivityBindingImpl, which is why that class sorts
   * apart from the other menu bindings in the import list.
   */
  private static final int LAYOUT_MENUACTIVITYDARKMODE = 150;
  /**
   * 151 is the first index of createBindingFrom151: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_MENUACTIVITYDEVICESHARE = 151;
  private static final int LAYOUT_MENUACTIVITYHOWTOENABLEWIDGET = 152;
  private static final int LAYOUT_MENUACTIVITYNOTIFICATIONS = 153;
  private static final int LAYOUT_MENUACTIVITYSHAREDETAIL = 154;
  private static final int LAYOUT_MENUACTIVITYSHAREMINEDEVICE = 155;
  private static final int LAYOUT_MENUACTIVITYSHARETOME = 156;
  private static final int LAYOUT_MENUACTIVITYSWITCHLANGUAGE = 157;
  private static final int LAYOUT_MENUACTIVITYWIDGETSETTINGS = 158;
  private static final int LAYOUT_MENUDEVICESHARECARDITEM = 159;
  private static final int LAYOUT_MENUSHAREMEMBERITEM = 160;
  private static final int LAYOUT_MENUSMARTINTEGRATIONSACTIVITY = 161;
  private static final int LAYOUT_NOADDROBOVACSITEM = 162;
  private static final int LAYOUT_NOTIFICATIONSADAPTERITEM = 163;
  private static final int LAYOUT_NOTIFICATIONSADAPTERITEMNORMAL = 164;
  private static final int LAYOUT_NOTIFICATIONSADAPTERITEMTIME = 165;
  private static final int LAYOUT_NOTIFICATIONSADAPTERITEMTITLE = 166;
  private static final int LAYOUT_PLUGACTIVITYCONTROLLER = 167;
  private static final int LAYOUT_PLUGACTIVITYTOTALSUMMARY = 168;
  private static final int LAYOUT_PLUGDIALOGELECTRICITYBILLS = 169;
  private static final int LAYOUT_PLUGRECYCLEITEMTOTALSUMMARY = 170;
  private static final int LAYOUT_PRODUCTSACTIVITY = 171;
  private static final int LAYOUT_REFRESHLOADMOREDEFAULTVIEW = 172;
  private static final int LAYOUT_REGIONCHILDITEMLAYOUT = 173;
  private static final int LAYOUT_REGIONITEMLAYOUT = 174;
  private static final int LAYOUT_ROBOVACACTIVITYCLEANEDHISTORY = 175;
  private static final int LAYOUT_ROBOVACACTIVITYCLEANINGNOTPERFORMED = 176;
  private static final int LAYOUT_ROBOVACACTIVITYCLEANINGSETTING = 177;
  private static final int LAYOUT_ROBOVACACTIVITYCONTROLLER = 178;
  private static final int LAYOUT_ROBOVACACTIVITYDONOTDISTURB = 179;
  private static final int LAYOUT_ROBOVACACTIVITYEDITMAP = 180;
  /**
   * One index serves two layout variants, the default one and the layout-ldrtl one. Both resolve
   * to the same R.layout id, so only the tag check in the case for 181 can tell them apart.
   */
  private static final int LAYOUT_ROBOVACACTIVITYEDITSCHEDULE = 181;
  private static final int LAYOUT_ROBOVACACTIVITYFINDME = 182;
  private static final int LAYOUT_ROBOVACACTIVITYHISTORYDETAIL = 183;
  private static final int LAYOUT_ROBOVACACTIVITYLOGUPLOAD = 184;
  private static final int LAYOUT_ROBOVACACTIVITYMAINTENANCE = 185;
  private static final int LAYOUT_ROBOVACACTIVITYMAINTENANCEDETAIL = 186;
  private static final int LAYOUT_ROBOVACACTIVITYMANUALCONTROLS = 187;
  private static final int LAYOUT_ROBOVACACTIVITYMOPSETTING = 188;
  private static final int LAYOUT_ROBOVACACTIVITYPATHCONTROLLER = 189;
  private static final int LAYOUT_ROBOVACACTIVITYSCHEDULELOGS = 190;
  private static final int LAYOUT_ROBOVACACTIVITYSCHEDULES = 191;
  /**
   * The digits in t2150 are part of the layout name and are copied unchanged into the tag and the
   * class name.
   */
  private static final int LAYOUT_ROBOVACACTIVITYT2150CONTROLLER = 192;
  private static final int LAYOUT_ROBOVACACTIVITYUNITSSETTING = 193;
  private static final int LAYOUT_ROBOVACACTIVITYWEEKLYSCHEDULES = 194;
  private static final int LAYOUT_ROBOVACACTIVITYZONED = 195;
  private static final int LAYOUT_ROBOVACDIALOGSPOT = 196;
  private static final int LAYOUT_ROBOVACITEMCLEANHISTORY = 197;
  private static final int LAYOUT_ROBOVACNOTDISTURBACTIVITY = 198;
  private static final int LAYOUT_ROBOVACSCHEDULENEWACTIVITY = 199;
  /**
   * Index 200 is the last one createBindingFrom151 handles, because (200 - 1) / 50 = 3, not 4.
   */
  private static final int LAYOUT_ROBOVACSCHEDULESITEM = 200;
  /**
   * (201 - 1) / 50 = 4 is the last branch in getDataBinder. Indexes 201 to 211 fill only 11 of
   * that method's 50 slots.
   */
  private static final int LAYOUT_ROBOVACSCHEDULESLOGSITEM = 201;
  private static final int LAYOUT_ROBOVACSCHEDULESWEEKLYITEM = 202;
  private static final int LAYOUT_SELECTTIMEZONEACTIVITY = 203;
  private static final int LAYOUT_SELECTUNSELECTBULBITEM = 204;
  private static final int LAYOUT_SWITCHACTIVITYCONTROLLER = 205;
  private static final int LAYOUT_SWITCHACTIVITYINSTALLGUIDESTART = 206;
  private static final int LAYOUT_SWITCHACTIVITYSPLASHGUIDE = 207;
  private static final int LAYOUT_SWITCHACTIVITYTIMER = 208;
  private static final int LAYOUT_SWITCHGUIDEALERTDIALOGLAYOUT = 209;
  private static final int LAYOUT_SWITCHINSTALLGUIDELAYOUT = 210;
  /**
   * 211 is the highest index and equals the capacity given to layoutIndexById. A layout added
   * after it would get 212, which still gives (212 - 1) / 50 = 4. Only from index 251 would
   * getDataBinder need a sixth switch case and a sixth band method.
   */
  private static final int LAYOUT_VIEWFMUPDATE = 211;

  /**
   * The keys are R.layout ids, which are large resource integers rather than small consecutive
   * numbers, so they go in a sparse map and not an array index. The values are the internal
   * indexes. An initial capacity of 211 matches the number of puts below, so the table does not
   * need to grow.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(211);

  static {
    // Each R.layout id must appear once: a second put with the same key would overwrite the
    // earlier index, and one layout would then become unreachable. The order of the puts does not
    // matter, because SparseIntArray keeps its keys sorted and looks them up by binary search.
    layoutIndexById.put(R.layout.accessories_activity_detail, LAYOUT_ACCESSORIESACTIVITYDETAIL);
    layoutIndexById.put(R.layout.accessories_detail_fragment, LAYOUT_ACCESSORIESDETAILFRAGMENT);
    layoutIndexById.put(R.layout.accessories_list_activity, LAYOUT_ACCESSORIESLISTACTIVITY);
    layoutIndexById.put(R.layout.accessories_list_menu_item, LAYOUT_ACCESSORIESLISTMENUITEM);
    layoutIndexById.put(R.layout.account_activity_delete_account, LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT);
    layoutIndexById.put(R.layout.account_activity_forgot_pwd, LAYOUT_ACCOUNTACTIVITYFORGOTPWD);
    layoutIndexById.put(R.layout.account_activity_location, LAYOUT_ACCOUNTACTIVITYLOCATION);
    layoutIndexById.put(R.layout.account_activity_log_in, LAYOUT_ACCOUNTACTIVITYLOGIN);
    layoutIndexById.put(R.layout.account_activity_phone_signup, LAYOUT_ACCOUNTACTIVITYPHONESIGNUP);
    layoutIndexById.put(R.layout.account_activity_reset_password_one, LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE);
    layoutIndexById.put(R.layout.account_activity_reset_password_two, LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO);
    layoutIndexById.put(R.layout.account_activity_sign_out, LAYOUT_ACCOUNTACTIVITYSIGNOUT);
    layoutIndexById.put(R.layout.account_activity_sign_up, LAYOUT_ACCOUNTACTIVITYSIGNUP);
    layoutIndexById.put(R.layout.account_activity_update_phone_pwd, LAYOUT_ACCOUNTACTIVITYUPDATEPHONEPWD);
    layoutIndexById.put(R.layout.account_activity_update_pwd, LAYOUT_ACCOUNTACTIVITYUPDATEPWD);
    layoutIndexById.put(R.layout.account_activity_verifcode_login, LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN);
    layoutIndexById.put(R.layout.activity_caring_h5, LAYOUT_ACTIVITYCARINGH5);
    layoutIndexById.put(R.layout.activity_caring_home, LAYOUT_ACTIVITYCARINGHOME);
    // The key is the resource id named after the layout; the value 19 is what later leads
    // createBindingFrom1 to the differently named CaringUpgradeDetailBindingImpl.
    layoutIndexById.put(R.layout.activity_caring_upgrade_detail, LAYOUT_ACTIVITYCARINGUPGRADEDETAIL);
    layoutIndexById.put(R.layout.activity_caring_upgrade_list, LAYOUT_ACTIVITYCARINGUPGRADELIST);
    layoutIndexById.put(R.layout.add_dev_activity_configing, LAYOUT_ADDDEVACTIVITYCONFIGING);
    layoutIndexById.put(R.layout.add_dev_activity_save_wifi, LAYOUT_ADDDEVACTIVITYSAVEWIFI);
    layoutIndexById.put(R.layout.add_dev_activity_scan_device_ap, LAYOUT_ADDDEVACTIVITYSCANDEVICEAP);
    layoutIndexById.put(R.layout.add_device_activity_congrats, LAYOUT_ADDDEVICEACTIVITYCONGRATS);
    layoutIndexById.put(R.layout.add_device_activity_guide, LAYOUT_ADDDEVICEACTIVITYGUIDE);
    layoutIndexById.put(R.layout.add_device_activity_howto_reset_robo, LAYOUT_ADDDEVICEACTIVITYHOWTORESETROBO);
    layoutIndexById.put(R.layout.add_device_activity_input_wifi, LAYOUT_ADDDEVICEACTIVITYINPUTWIFI);
    layoutIndexById.put(R.layout.add_device_activity_location_permission, LAYOUT_ADDDEVICEACTIVITYLOCATIONPERMISSION);
    layoutIndexById.put(R.layout.add_device_activity_robovac_product, LAYOUT_ADDDEVICEACTIVITYROBOVACPRODUCT);
    layoutIndexById.put(R.layout.add_device_choose_network_activity, LAYOUT_ADDDEVICECHOOSENETWORKACTIVITY);
    layoutIndexById.put(R.layout.add_device_config_device_activity, LAYOUT_ADDDEVICECONFIGDEVICEACTIVITY);
    layoutIndexById.put(R.layout.add_device_configure_pre_config, LAYOUT_ADDDEVICECONFIGUREPRECONFIG);
    layoutIndexById.put(R.layout.add_device_page_activity, LAYOUT_ADDDEVICEPAGEACTIVITY);
    layoutIndexById.put(R.layout.add_device_success_activity, LAYOUT_ADDDEVICESUCCESSACTIVITY);
    layoutIndexById.put(R.layout.add_robovacs_item, LAYOUT_ADDROBOVACSITEM);
    layoutIndexById.put(R.layout.again_empty_device_page, LAYOUT_AGAINEMPTYDEVICEPAGE);
    layoutIndexById.put(R.layout.bulb_activity_about_favorites, LAYOUT_BULBACTIVITYABOUTFAVORITES);
    layoutIndexById.put(R.layout.bulb_activity_away_mode, LAYOUT_BULBACTIVITYAWAYMODE);
    layoutIndexById.put(R.layout.bulb_activity_default_light_state, LAYOUT_BULBACTIVITYDEFAULTLIGHTSTATE);
    layoutIndexById.put(R.layout.bulb_activity_edit_schedule, LAYOUT_BULBACTIVITYEDITSCHEDULE);
    layoutIndexById.put(R.layout.bulb_activity_effect_controller, LAYOUT_BULBACTIVITYEFFECTCONTROLLER);
    layoutIndexById.put(R.layout.bulb_activity_favorites_list, LAYOUT_BULBACTIVITYFAVORITESLIST);
    layoutIndexById.put(R.layout.bulb_activity_schedule, LAYOUT_BULBACTIVITYSCHEDULE);
    layoutIndexById.put(R.layout.bulb_activity_t1011_controller, LAYOUT_BULBACTIVITYT1011CONTROLLER);
    layoutIndexById.put(R.layout.bulb_controller_bottom_layout, LAYOUT_BULBCONTROLLERBOTTOMLAYOUT);
    layoutIndexById.put(R.layout.bulb_controller_mode_color_item, LAYOUT_BULBCONTROLLERMODECOLORITEM);
    layoutIndexById.put(R.layout.bulb_controller_mode_flow_item, LAYOUT_BULBCONTROLLERMODEFLOWITEM);
    layoutIndexById.put(R.layout.bulb_controller_mode_music_item, LAYOUT_BULBCONTROLLERMODEMUSICITEM);
    layoutIndexById.put(R.layout.bulb_controller_mode_recommend_item, LAYOUT_BULBCONTROLLERMODERECOMMENDITEM);
    layoutIndexById.put(R.layout.bulb_controller_mode_white_item, LAYOUT_BULBCONTROLLERMODEWHITEITEM);
    layoutIndexById.put(R.layout.bulb_dialog_edit_favorite, LAYOUT_BULBDIALOGEDITFAVORITE);
    layoutIndexById.put(R.layout.bulb_recycle_item_favorites_list, LAYOUT_BULBRECYCLEITEMFAVORITESLIST);
    layoutIndexById.put(R.layout.call_us_activity, LAYOUT_CALLUSACTIVITY);
    layoutIndexById.put(R.layout.caring_home_no_device_layout, LAYOUT_CARINGHOMENODEVICELAYOUT);
    layoutIndexById.put(R.layout.caring_home_tips_dialog, LAYOUT_CARINGHOMETIPSDIALOG);
    layoutIndexById.put(R.layout.caring_ota_dialog, LAYOUT_CARINGOTADIALOG);
    layoutIndexById.put(R.layout.common_recycle_item_title, LAYOUT_COMMONRECYCLEITEMTITLE);
    layoutIndexById.put(R.layout.common_yellow_tips, LAYOUT_COMMONYELLOWTIPS);
    layoutIndexById.put(R.layout.config_activity_failed, LAYOUT_CONFIGACTIVITYFAILED);
    layoutIndexById.put(R.layout.connect_to_device_activity, LAYOUT_CONNECTTODEVICEACTIVITY);
    layoutIndexById.put(R.layout.custome_homepage_list_item, LAYOUT_CUSTOMEHOMEPAGELISTITEM);
    layoutIndexById.put(R.layout.device_faq_adapter_item_data, LAYOUT_DEVICEFAQADAPTERITEMDATA);
    layoutIndexById.put(R.layout.device_faq_adapter_item_title, LAYOUT_DEVICEFAQADAPTERITEMTITLE);
    layoutIndexById.put(R.layout.device_firmware_history_activity, LAYOUT_DEVICEFIRMWAREHISTORYACTIVITY);
    layoutIndexById.put(R.layout.device_firmware_upgrade_activity, LAYOUT_DEVICEFIRMWAREUPGRADEACTIVITY);
    layoutIndexById.put(R.layout.device_firmware_upgrade_has_update, LAYOUT_DEVICEFIRMWAREUPGRADEHASUPDATE);
    layoutIndexById.put(R.layout.device_firmware_upgrade_noupdate, LAYOUT_DEVICEFIRMWAREUPGRADENOUPDATE);
    layoutIndexById.put(R.layout.device_help_faq_tab_layout, LAYOUT_DEVICEHELPFAQTABLAYOUT);
    layoutIndexById.put(R.layout.device_help_feedback_activity, LAYOUT_DEVICEHELPFEEDBACKACTIVITY);
    layoutIndexById.put(R.layout.device_help_feedback_success_activity, LAYOUT_DEVICEHELPFEEDBACKSUCCESSACTIVITY);
    layoutIndexById.put(R.layout.device_help_manual_activity, LAYOUT_DEVICEHELPMANUALACTIVITY);
    layoutIndexById.put(R.layout.device_help_only_faq_layout, LAYOUT_DEVICEHELPONLYFAQLAYOUT);
    layoutIndexById.put(R.layout.device_help_resource_layout, LAYOUT_DEVICEHELPRESOURCELAYOUT);
    layoutIndexById.put(R.layout.device_help_resources_activity, LAYOUT_DEVICEHELPRESOURCESACTIVITY);
    layoutIndexById.put(R.layout.device_help_video_activity, LAYOUT_DEVICEHELPVIDEOACTIVITY);
    layoutIndexById.put(R.layout.device_help_video_adapter_item, LAYOUT_DEVICEHELPVIDEOADAPTERITEM);
    layoutIndexById.put(R.layout.device_settings_activity, LAYOUT_DEVICESETTINGSACTIVITY);
    layoutIndexById.put(R.layout.device_voice_item_normal, LAYOUT_DEVICEVOICEITEMNORMAL);
    layoutIndexById.put(R.layout.device_voice_item_title, LAYOUT_DEVICEVOICEITEMTITLE);
    layoutIndexById.put(R.layout.device_voice_settings_activity, LAYOUT_DEVICEVOICESETTINGSACTIVITY);
    layoutIndexById.put(R.layout.dialog_edit_bulb_schedule_layout, LAYOUT_DIALOGEDITBULBSCHEDULELAYOUT);
    layoutIndexById.put(R.layout.dialog_edit_robovac_schedule_layout, LAYOUT_DIALOGEDITROBOVACSCHEDULELAYOUT);
    layoutIndexById.put(R.layout.empty_devices_widget_setting_page, LAYOUT_EMPTYDEVICESWIDGETSETTINGPAGE);
    layoutIndexById.put(R.layout.faq_all_device_activity, LAYOUT_FAQALLDEVICEACTIVITY);
    layoutIndexById.put(R.layout.faq_all_device_default_footer_view, LAYOUT_FAQALLDEVICEDEFAULTFOOTERVIEW);
    layoutIndexById.put(R.layout.faq_bottom_contact_us_layout, LAYOUT_FAQBOTTOMCONTACTUSLAYOUT);
    layoutIndexById.put(R.layout.faq_detail_activity, LAYOUT_FAQDETAILACTIVITY);
    layoutIndexById.put(R.layout.faq_main_activity, LAYOUT_FAQMAINACTIVITY);
    layoutIndexById.put(R.layout.faq_scan_qr_code_activity, LAYOUT_FAQSCANQRCODEACTIVITY);
    layoutIndexById.put(R.layout.faq_search_device_activity, LAYOUT_FAQSEARCHDEVICEACTIVITY);
    layoutIndexById.put(R.layout.feedback_select_device_activity, LAYOUT_FEEDBACKSELECTDEVICEACTIVITY);
    layoutIndexById.put(R.layout.genie_activity_auth_success, LAYOUT_GENIEACTIVITYAUTHSUCCESS);
    layoutIndexById.put(R.layout.genie_activity_choose_language, LAYOUT_GENIEACTIVITYCHOOSELANGUAGE);
    layoutIndexById.put(R.layout.genie_activity_do_more_with_alexa, LAYOUT_GENIEACTIVITYDOMOREWITHALEXA);
    layoutIndexById.put(R.layout.genie_activity_firmware_update, LAYOUT_GENIEACTIVITYFIRMWAREUPDATE);
    layoutIndexById.put(R.layout.genie_activity_homepage, LAYOUT_GENIEACTIVITYHOMEPAGE);
    layoutIndexById.put(R.layout.genie_activity_sign_with_amazon, LAYOUT_GENIEACTIVITYSIGNWITHAMAZON);
    layoutIndexById.put(R.layout.genie_activity_spotify_or_pandora, LAYOUT_GENIEACTIVITYSPOTIFYORPANDORA);
    layoutIndexById.put(R.layout.genie_activity_update_period, LAYOUT_GENIEACTIVITYUPDATEPERIOD);
    layoutIndexById.put(R.layout.genie_activity_what_to_do_next, LAYOUT_GENIEACTIVITYWHATTODONEXT);
    // This layout maps to 101, while the entry on the line above maps to 100. The two sit on
    // either side of the 50-wide split.
    layoutIndexById.put(R.layout.genie_activity_what_to_do_next_2, LAYOUT_GENIEACTIVITYWHATTODONEXT2);
    layoutIndexById.put(R.layout.genie_dialog_congrats, LAYOUT_GENIEDIALOGCONGRATS);
    layoutIndexById.put(R.layout.group_activity_controller, LAYOUT_GROUPACTIVITYCONTROLLER);
    layoutIndexById.put(R.layout.group_activity_icon_select, LAYOUT_GROUPACTIVITYICONSELECT);
    layoutIndexById.put(R.layout.group_activity_list, LAYOUT_GROUPACTIVITYLIST);
    layoutIndexById.put(R.layout.group_activity_setting, LAYOUT_GROUPACTIVITYSETTING);
    layoutIndexById.put(R.layout.group_dialog_icon_select, LAYOUT_GROUPDIALOGICONSELECT);
    layoutIndexById.put(R.layout.gv_feedback_image, LAYOUT_GVFEEDBACKIMAGE);
    layoutIndexById.put(R.layout.item_ap_device, LAYOUT_ITEMAPDEVICE);
    layoutIndexById.put(R.layout.item_call_us_data, LAYOUT_ITEMCALLUSDATA);
    layoutIndexById.put(R.layout.item_call_us_title, LAYOUT_ITEMCALLUSTITLE);
    layoutIndexById.put(R.layout.item_caring_device_accessories, LAYOUT_ITEMCARINGDEVICEACCESSORIES);
    layoutIndexById.put(R.layout.item_caring_for_you, LAYOUT_ITEMCARINGFORYOU);
    layoutIndexById.put(R.layout.item_device_faq, LAYOUT_ITEMDEVICEFAQ);
    layoutIndexById.put(R.layout.item_faq_article_data, LAYOUT_ITEMFAQARTICLEDATA);
    layoutIndexById.put(R.layout.item_faq_article_more, LAYOUT_ITEMFAQARTICLEMORE);
    layoutIndexById.put(R.layout.item_faq_device, LAYOUT_ITEMFAQDEVICE);
    layoutIndexById.put(R.layout.item_faq_device_color, LAYOUT_ITEMFAQDEVICECOLOR);
    layoutIndexById.put(R.layout.item_faq_device_tab, LAYOUT_ITEMFAQDEVICETAB);
    layoutIndexById.put(R.layout.item_faq_device_ultrapageradapter, LAYOUT_ITEMFAQDEVICEULTRAPAGERADAPTER);
    layoutIndexById.put(R.layout.item_faq_search_device, LAYOUT_ITEMFAQSEARCHDEVICE);
    layoutIndexById.put(R.layout.item_faq_video_ultrapageradapter, LAYOUT_ITEMFAQVIDEOULTRAPAGERADAPTER);
    layoutIndexById.put(R.layout.item_firmware_history, LAYOUT_ITEMFIRMWAREHISTORY);
    layoutIndexById.put(R.layout.item_groups_device, LAYOUT_ITEMGROUPSDEVICE);
    layoutIndexById.put(R.layout.item_groups_device_single, LAYOUT_ITEMGROUPSDEVICESINGLE);
    layoutIndexById.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    layoutIndexById.put(R.layout.item_schedules_bulb, LAYOUT_ITEMSCHEDULESBULB);
    layoutIndexById.put(R.layout.item_select_device, LAYOUT_ITEMSELECTDEVICE);
    layoutIndexById.put(R.layout.item_timezone_info, LAYOUT_ITEMTIMEZONEINFO);
    layoutIndexById.put(R.layout.item_wifi_device, LAYOUT_ITEMWIFIDEVICE);
    layoutIndexById.put(R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
    layoutIndexById.put(R.layout.location_search_result_item_layout, LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT);
    layoutIndexById.put(R.layout.main_activity_welcome, LAYOUT_MAINACTIVITYWELCOME);
    layoutIndexById.put(R.layout.main_device_bulb_item, LAYOUT_MAINDEVICEBULBITEM);
    layoutIndexById.put(R.layout.main_device_groups_item, LAYOUT_MAINDEVICEGROUPSITEM);
    layoutIndexById.put(R.layout.main_device_item, LAYOUT_MAINDEVICEITEM);
    layoutIndexById.put(R.layout.main_device_list_activity, LAYOUT_MAINDEVICELISTACTIVITY);
    layoutIndexById.put(R.layout.main_device_list_item, LAYOUT_MAINDEVICELISTITEM);
    layoutIndexById.put(R.layout.main_device_robovac_item, LAYOUT_MAINDEVICEROBOVACITEM);
    layoutIndexById.put(R.layout.main_device_welcome_item, LAYOUT_MAINDEVICEWELCOMEITEM);
    // The key and the value both follow the layout name. The binding class with a different name
    // appears only in the case for index 141.
    layoutIndexById.put(R.layout.main_eufy_home_advert_dialog, LAYOUT_MAINEUFYHOMEADVERTDIALOG);
    layoutIndexById.put(R.layout.main_eufy_push_dialog, LAYOUT_MAINEUFYPUSHDIALOG);
    layoutIndexById.put(R.layout.main_navigation_view_layout, LAYOUT_MAINNAVIGATIONVIEWLAYOUT);
    layoutIndexById.put(R.layout.manual_language_list_item, LAYOUT_MANUALLANGUAGELISTITEM);
    layoutIndexById.put(R.layout.menu_activity_about_eufy, LAYOUT_MENUACTIVITYABOUTEUFY);
    layoutIndexById.put(R.layout.menu_activity_add_bulbs_widget, LAYOUT_MENUACTIVITYADDBULBSWIDGET);
    layoutIndexById.put(R.layout.menu_activity_add_member, LAYOUT_MENUACTIVITYADDMEMBER);
    layoutIndexById.put(R.layout.menu_activity_add_robovacs_widget, LAYOUT_MENUACTIVITYADDROBOVACSWIDGET);
    layoutIndexById.put(R.layout.menu_activity_custome_homepage, LAYOUT_MENUACTIVITYCUSTOMEHOMEPAGE);
    // Index 150 here is the last value in the 101–150 band, so this layout is handled in
    // createBindingFrom101 even though its class name starts with Dark.
    layoutIndexById.put(R.layout.menu_activity_dark_mode, LAYOUT_MENUACTIVITYDARKMODE);
    layoutIndexById.put(R.layout.menu_activity_device_share, LAYOUT_MENUACTIVITYDEVICESHARE);
    layoutIndexById.put(R.layout.menu_activity_how_to_enable_widget, LAYOUT_MENUACTIVITYHOWTOENABLEWIDGET);
    layoutIndexById.put(R.layout.menu_activity_notifications, LAYOUT_MENUACTIVITYNOTIFICATIONS);
    layoutIndexById.put(R.layout.menu_activity_share_detail, LAYOUT_MENUACTIVITYSHAREDETAIL);
    layoutIndexById.put(R.layout.menu_activity_share_mine_device, LAYOUT_MENUACTIVITYSHAREMINEDEVICE);
    layoutIndexById.put(R.layout.menu_activity_share_to_me, LAYOUT_MENUACTIVITYSHARETOME);
    layoutIndexById.put(R.layout.menu_activity_switch_language, LAYOUT_MENUACTIVITYSWITCHLANGUAGE);
    layoutIndexById.put(R.layout.menu_activity_widget_settings, LAYOUT_MENUACTIVITYWIDGETSETTINGS);
    layoutIndexById.put(R.layout.menu_device_share_card_item, LAYOUT_MENUDEVICESHARECARDITEM);
    layoutIndexById.put(R.layout.menu_share_member_item, LAYOUT_MENUSHAREMEMBERITEM);
    layoutIndexById.put(R.layout.menu_smart_integrations_activity, LAYOUT_MENUSMARTINTEGRATIONSACTIVITY);
    layoutIndexById.put(R.layout.no_add_robovacs_item, LAYOUT_NOADDROBOVACSITEM);
    layoutIndexById.put(R.layout.notifications_adapter_item, LAYOUT_NOTIFICATIONSADAPTERITEM);
    layoutIndexById.put(R.layout.notifications_adapter_item_normal, LAYOUT_NOTIFICATIONSADAPTERITEMNORMAL);
    layoutIndexById.put(R.layout.notifications_adapter_item_time, LAYOUT_NOTIFICATIONSADAPTERITEMTIME);
    layoutIndexById.put(R.layout.notifications_adapter_item_title, LAYOUT_NOTIFICATIONSADAPTERITEMTITLE);
    layoutIndexById.put(R.layout.plug_activity_controller, LAYOUT_PLUGACTIVITYCONTROLLER);
    layoutIndexById.put(R.layout.plug_activity_total_summary, LAYOUT_PLUGACTIVITYTOTALSUMMARY);
    layoutIndexById.put(R.layout.plug_dialog_electricity_bills, LAYOUT_PLUGDIALOGELECTRICITYBILLS);
    layoutIndexById.put(R.layout.plug_recycle_item_total_summary, LAYOUT_PLUGRECYCLEITEMTOTALSUMMARY);
    layoutIndexById.put(R.layout.products_activity, LAYOUT_PRODUCTSACTIVITY);
    layoutIndexById.put(R.layout.refresh_loadmore_default_view, LAYOUT_REFRESHLOADMOREDEFAULTVIEW);
    layoutIndexById.put(R.layout.region_child_item_layout, LAYOUT_REGIONCHILDITEMLAYOUT);
    layoutIndexById.put(R.layout.region_item_layout, LAYOUT_REGIONITEMLAYOUT);
    layoutIndexById.put(R.layout.robovac_activity_cleaned_history, LAYOUT_ROBOVACACTIVITYCLEANEDHISTORY);
    layoutIndexById.put(R.layout.robovac_activity_cleaning_not_performed, LAYOUT_ROBOVACACTIVITYCLEANINGNOTPERFORMED);
    layoutIndexById.put(R.layout.robovac_activity_cleaning_setting, LAYOUT_ROBOVACACTIVITYCLEANINGSETTING);
    layoutIndexById.put(R.layout.robovac_activity_controller, LAYOUT_ROBOVACACTIVITYCONTROLLER);
    layoutIndexById.put(R.layout.robovac_activity_do_not_disturb, LAYOUT_ROBOVACACTIVITYDONOTDISTURB);
    layoutIndexById.put(R.layout.robovac_activity_edit_map, LAYOUT_ROBOVACACTIVITYEDITMAP);
    // One put covers both variants of this layout, because they share the resource id. The tag
    // comparison inside the case for 181 chooses the class later.
    layoutIndexById.put(R.layout.robovac_activity_edit_schedule, LAYOUT_ROBOVACACTIVITYEDITSCHEDULE);
    layoutIndexById.put(R.layout.robovac_activity_find_me, LAYOUT_ROBOVACACTIVITYFINDME);
    layoutIndexById.put(R.layout.robovac_activity_history_detail, LAYOUT_ROBOVACACTIVITYHISTORYDETAIL);
    layoutIndexById.put(R.layout.robovac_activity_log_upload, LAYOUT_ROBOVACACTIVITYLOGUPLOAD);
    layoutIndexById.put(R.layout.robovac_activity_maintenance, LAYOUT_ROBOVACACTIVITYMAINTENANCE);
    layoutIndexById.put(R.layout.robovac_activity_maintenance_detail, LAYOUT_ROBOVACACTIVITYMAINTENANCEDETAIL);
    layoutIndexById.put(R.layout.robovac_activity_manual_controls, LAYOUT_ROBOVACACTIVITYMANUALCONTROLS);
    layoutIndexById.put(R.layout.robovac_activity_mop_setting, LAYOUT_ROBOVACACTIVITYMOPSETTING);
    layoutIndexById.put(R.layout.robovac_activity_path_controller, LAYOUT_ROBOVACACTIVITYPATHCONTROLLER);
    layoutIndexById.put(R.layout.robovac_activity_schedule_logs, LAYOUT_ROBOVACACTIVITYSCHEDULELOGS);
    layoutIndexById.put(R.layout.robovac_activity_schedules, LAYOUT_ROBOVACACTIVITYSCHEDULES);
    layoutIndexById.put(R.layout.robovac_activity_t2150_controller, LAYOUT_ROBOVACACTIVITYT2150CONTROLLER);
    layoutIndexById.put(R.layout.robovac_activity_units_setting, LAYOUT_ROBOVACACTIVITYUNITSSETTING);
    layoutIndexById.put(R.layout.robovac_activity_weekly_schedules, LAYOUT_ROBOVACACTIVITYWEEKLYSCHEDULES);
    layoutIndexById.put(R.layout.robovac_activity_zoned, LAYOUT_ROBOVACACTIVITYZONED);
    layoutIndexById.put(R.layout.robovac_dialog_spot, LAYOUT_ROBOVACDIALOGSPOT);
    layoutIndexById.put(R.layout.robovac_item_clean_history, LAYOUT_ROBOVACITEMCLEANHISTORY);
    layoutIndexById.put(R.layout.robovac_not_disturb_activity, LAYOUT_ROBOVACNOTDISTURBACTIVITY);
    layoutIndexById.put(R.layout.robovac_schedule_new_activity, LAYOUT_ROBOVACSCHEDULENEWACTIVITY);
    layoutIndexById.put(R.layout.robovac_schedules_item, LAYOUT_ROBOVACSCHEDULESITEM);
    layoutIndexById.put(R.layout.robovac_schedules_logs_item, LAYOUT_ROBOVACSCHEDULESLOGSITEM);
    layoutIndexById.put(R.layout.robovac_schedules_weekly_item, LAYOUT_ROBOVACSCHEDULESWEEKLYITEM);
    layoutIndexById.put(R.layout.select_timezone_activity, LAYOUT_SELECTTIMEZONEACTIVITY);
    layoutIndexById.put(R.layout.select_unselect_bulb_item, LAYOUT_SELECTUNSELECTBULBITEM);
    layoutIndexById.put(R.layout.switch_activity_controller, LAYOUT_SWITCHACTIVITYCONTROLLER);
    layoutIndexById.put(R.layout.switch_activity_install_guide_start, LAYOUT_SWITCHACTIVITYINSTALLGUIDESTART);
    layoutIndexById.put(R.layout.switch_activity_splash_guide, LAYOUT_SWITCHACTIVITYSPLASHGUIDE);
    layoutIndexById.put(R.layout.switch_activity_timer, LAYOUT_SWITCHACTIVITYTIMER);
    layoutIndexById.put(R.layout.switch_guide_alert_dialog_layout, LAYOUT_SWITCHGUIDEALERTDIALOGLAYOUT);
    layoutIndexById.put(R.layout.switch_install_guide_layout, LAYOUT_SWITCHINSTALLGUIDELAYOUT);
    // After the last put the table holds 211 entries, one per constant. Any other layout id reads
    // back as 0 in getDataBinder.
    layoutIndexById.put(R.layout.view_fm_update, LAYOUT_VIEWFMUPDATE);
  }

  /**
   * Builds bindings for internal indexes 1 to 50, the first band of getDataBinder's (index - 1) /
   * 50 split. Each case compares the tag by calling equals on the literal string, so a null or
   * non-String tag simply fails to match instead of throwing NullPointerException. On a match it
   * constructs a new binding from the component and the root view; otherwise it throws
   * IllegalArgumentException naming the expected layout. The null after the switch is reached only
   * for an index outside 1 to 50.
   */
  private final ViewDataBinding createBindingFrom1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is a value taken from layoutIndexById, not an R.layout id. Passing a raw resource
    // id here would match no case and end in the null return.
    switch(internalId) {
      // Index 1 is the lowest value getDataBinder can send: (1 - 1) / 50 = 0. The four accessories
      // layouts hold indexes 1 to 4.
      case  LAYOUT_ACCESSORIESACTIVITYDETAIL: {
        // The match is exact and case-sensitive, including the layout/ folder prefix and the _0
        // suffix. No prefix or partial match is tried.
        if ("layout/accessories_activity_detail_0".equals(tag)) {
          // A new binding object is created on every call, and no cache is kept here. Two calls
          // for the same view therefore return two separate bindings.
          return new AccessoriesActivityDetailBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag. A view whose tag
        // belongs to another layout therefore fails here, rather than being given a binding for
        // the wrong layout.
        throw new IllegalArgumentException("The tag for accessories_activity_detail is invalid. Received: " + tag);
      }
      // (2 - 1) / 50 = 0. Fragment and activity layouts are treated alike: the binding receives
      // only the component and the root view.
      case  LAYOUT_ACCESSORIESDETAILFRAGMENT: {
        if ("layout/accessories_detail_fragment_0".equals(tag)) {
          return new AccessoriesDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accessories_detail_fragment is invalid. Received: " + tag);
      }
      // The cases follow index order, but a switch jumps straight to the matching case, so their
      // order has no effect on the result.
      case  LAYOUT_ACCESSORIESLISTACTIVITY: {
        if ("layout/accessories_list_activity_0".equals(tag)) {
          return new AccessoriesListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accessories_list_activity is invalid. Received: " + tag);
      }
      // Index 4 closes the accessories group, and index 5 starts the account layouts.
      case  LAYOUT_ACCESSORIESLISTMENUITEM: {
        if ("layout/accessories_list_menu_item_0".equals(tag)) {
          return new AccessoriesListMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accessories_list_menu_item is invalid. Received: " + tag);
      }
      // Indexes 5 to 16 are the account layouts. Each accepts only its own tag, so a view inflated
      // from a sibling account layout but passed with this layout's id is rejected below.
      case  LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT: {
        if ("layout/account_activity_delete_account_0".equals(tag)) {
          return new AccountActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_delete_account is invalid. Received: " + tag);
      }
      // The layout for index 6 has its own tag string. No other account tag shares it, so reuse
      // between account screens is never accepted.
      case  LAYOUT_ACCOUNTACTIVITYFORGOTPWD: {
        if ("layout/account_activity_forgot_pwd_0".equals(tag)) {
          return new AccountActivityForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_forgot_pwd is invalid. Received: " + tag);
      }
      // (7 - 1) / 50 = 0; the location layout of the account group is built here like the rest of
      // indexes 1 to 50.
      case  LAYOUT_ACCOUNTACTIVITYLOCATION: {
        if ("layout/account_activity_location_0".equals(tag)) {
          return new AccountActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_location is invalid. Received: " + tag);
      }
      // The tag spells the layout name as log_in, with an underscore. A tag written as login would
      // fail this check.
      case  LAYOUT_ACCOUNTACTIVITYLOGIN: {
        if ("layout/account_activity_log_in_0".equals(tag)) {
          return new AccountActivityLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_log_in is invalid. Received: " + tag);
      }
      // Index 9 is the phone signup layout. It is separate from sign_up at index 13, and the two
      // tags do not match each other.
      case  LAYOUT_ACCOUNTACTIVITYPHONESIGNUP: {
        if ("layout/account_activity_phone_signup_0".equals(tag)) {
          return new AccountActivityPhoneSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_phone_signup is invalid. Received: " + tag);
      }
      // Indexes 10 and 11 are two separate reset-password layouts with separate tags. A view from
      // the second passed with the first one's id throws IllegalArgumentException below.
      case  LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE: {
        if ("layout/account_activity_reset_password_one_0".equals(tag)) {
          return new AccountActivityResetPasswordOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_reset_password_one is invalid. Received: " + tag);
      }
      // Index 11 accepts only the _two layout's tag; the _one tag above belongs to index 10.
      case  LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO: {
        if ("layout/account_activity_reset_password_two_0".equals(tag)) {
          return new AccountActivityResetPasswordTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_reset_password_two is invalid. Received: " + tag);
      }
      // (12 - 1) / 50 = 0. The sign-out layout is matched by its own exact tag.
      case  LAYOUT_ACCOUNTACTIVITYSIGNOUT: {
        if ("layout/account_activity_sign_out_0".equals(tag)) {
          return new AccountActivitySignOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_sign_out is invalid. Received: " + tag);
      }
      // Index 13 differs from index 9: sign_up and phone_signup are separate layouts with tags
      // that do not overlap.
      case  LAYOUT_ACCOUNTACTIVITYSIGNUP: {
        if ("layout/account_activity_sign_up_0".equals(tag)) {
          return new AccountActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_sign_up is invalid. Received: " + tag);
      }
      // Index 14's name differs from index 15's only by phone. Because equals is exact, update_pwd
      // never matches update_phone_pwd in either direction.
      case  LAYOUT_ACCOUNTACTIVITYUPDATEPHONEPWD: {
        if ("layout/account_activity_update_phone_pwd_0".equals(tag)) {
          return new AccountActivityUpdatePhonePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_update_phone_pwd is invalid. Received: " + tag);
      }
      // Index 15 accepts the shorter update_pwd tag only.
      case  LAYOUT_ACCOUNTACTIVITYUPDATEPWD: {
        if ("layout/account_activity_update_pwd_0".equals(tag)) {
          return new AccountActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_update_pwd is invalid. Received: " + tag);
      }
      // Index 16 is the last account layout; the layout name keeps the spelling verifcode, and the
      // tag must use it too.
      case  LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN: {
        if ("layout/account_activity_verifcode_login_0".equals(tag)) {
          return new AccountActivityVerifcodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_verifcode_login is invalid. Received: " + tag);
      }
      // Indexes 17 to 20 are the caring layouts. Two of them, 19 and 20, are paired with classes
      // whose names leave out the activity_ prefix.
      case  LAYOUT_ACTIVITYCARINGH5: {
        if ("layout/activity_caring_h5_0".equals(tag)) {
          return new ActivityCaringH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caring_h5 is invalid. Received: " + tag);
      }
      // (18 - 1) / 50 = 0, so the caring home layout is built in this first band.
      case  LAYOUT_ACTIVITYCARINGHOME: {
        if ("layout/activity_caring_home_0".equals(tag)) {
          return new ActivityCaringHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caring_home is invalid. Received: " + tag);
      }
      // The tag and the constant follow the layout name activity_caring_upgrade_detail, but the
      // class constructed below does not.
      case  LAYOUT_ACTIVITYCARINGUPGRADEDETAIL: {
        if ("layout/activity_caring_upgrade_detail_0".equals(tag)) {
          // CaringUpgradeDetailBindingImpl is the class built for this layout. If either the
          // layout or the class is renamed, this line must be changed with it, since nothing else
          // links them.
          return new CaringUpgradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caring_upgrade_detail is invalid. Received: " + tag);
      }
      // Index 20 follows the same naming split as 19.
      case  LAYOUT_ACTIVITYCARINGUPGRADELIST: {
        if ("layout/activity_caring_upgrade_list_0".equals(tag)) {
          // CaringUpgradeListBindingImpl is constructed for the activity_caring_upgrade_list tag.
          return new CaringUpgradeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caring_upgrade_list is invalid. Received: " + tag);
      }
      // Indexes 21 to 34 are the add-device layouts. The first three use the shorter add_dev_
      // prefix, and they sort before add_device_ because the underscore comes before the letter i.
      case  LAYOUT_ADDDEVACTIVITYCONFIGING: {
        if ("layout/add_dev_activity_configing_0".equals(tag)) {
          return new AddDevActivityConfigingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_dev_activity_configing is invalid. Received: " + tag);
      }
      // Index 22 needs the add_dev_ prefix in its tag; an add_device_ spelling would not match.
      case  LAYOUT_ADDDEVACTIVITYSAVEWIFI: {
        if ("layout/add_dev_activity_save_wifi_0".equals(tag)) {
          return new AddDevActivitySaveWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_dev_activity_save_wifi is invalid. Received: " + tag);
      }
      // (23 - 1) / 50 = 0. The scan-device-ap layout is the last of the add_dev_ three.
      case  LAYOUT_ADDDEVACTIVITYSCANDEVICEAP: {
        if ("layout/add_dev_activity_scan_device_ap_0".equals(tag)) {
          return new AddDevActivityScanDeviceApBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_dev_activity_scan_device_ap is invalid. Received: " + tag);
      }
      // Index 24 is the first of the add_device_activity_ layouts, running to index 29.
      case  LAYOUT_ADDDEVICEACTIVITYCONGRATS: {
        if ("layout/add_device_activity_congrats_0".equals(tag)) {
          return new AddDeviceActivityCongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_activity_congrats is invalid. Received: " + tag);
      }
      // The guide layout, index 24 + 1 = 25, is matched by its exact tag only.
      case  LAYOUT_ADDDEVICEACTIVITYGUIDE: {
        if ("layout/add_device_activity_guide_0".equals(tag)) {
          return new AddDeviceActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_activity_guide is invalid. Received: " + tag);
      }
      // The tag keeps the layout's spelling howto_reset_robo; a spaced-out form such as how_to
      // would fail.
      case  LAYOUT_ADDDEVICEACTIVITYHOWTORESETROBO: {
        if ("layout/add_device_activity_howto_reset_robo_0".equals(tag)) {
          return new AddDeviceActivityHowtoResetRoboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_activity_howto_reset_robo is invalid. Received: " + tag);
      }
      // Index 27 is the wifi input layout of the add_device_activity_ group.
      case  LAYOUT_ADDDEVICEACTIVITYINPUTWIFI: {
        if ("layout/add_device_activity_input_wifi_0".equals(tag)) {
          return new AddDeviceActivityInputWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_activity_input_wifi is invalid. Received: " + tag);
      }
      // (28 - 1) / 50 = 0. The location permission layout has its own tag and binding class.
      case  LAYOUT_ADDDEVICEACTIVITYLOCATIONPERMISSION: {
        if ("layout/add_device_activity_location_permission_0".equals(tag)) {
          return new AddDeviceActivityLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_activity_location_permission is invalid. Received: " + tag);
      }
      // Index 29 ends the add_device_activity_ run; the next index starts the add_device_ layouts
      // whose names end in activity instead.
      case  LAYOUT_ADDDEVICEACTIVITYROBOVACPRODUCT: {
        if ("layout/add_device_activity_robovac_product_0".equals(tag)) {
          return new AddDeviceActivityRobovacProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_activity_robovac_product is invalid. Received: " + tag);
      }
      // Index 30: its name puts activity last, unlike indexes 24 to 29, and its tag follows that
      // order.
      case  LAYOUT_ADDDEVICECHOOSENETWORKACTIVITY: {
        if ("layout/add_device_choose_network_activity_0".equals(tag)) {
          return new AddDeviceChooseNetworkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_choose_network_activity is invalid. Received: " + tag);
      }
      // Index 31 is add_device_config_device_activity. It shares the prefix add_device_config with
      // index 32, but the two tags differ right after that prefix.
      case  LAYOUT_ADDDEVICECONFIGDEVICEACTIVITY: {
        if ("layout/add_device_config_device_activity_0".equals(tag)) {
          return new AddDeviceConfigDeviceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_config_device_activity is invalid. Received: " + tag);
      }
      // Index 32 is add_device_configure_pre_config. It sorts after 31 because the underscore in
      // config_ comes before the u in configu.
      case  LAYOUT_ADDDEVICECONFIGUREPRECONFIG: {
        if ("layout/add_device_configure_pre_config_0".equals(tag)) {
          return new AddDeviceConfigurePreConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_configure_pre_config is invalid. Received: " + tag);
      }
      // (33 - 1) / 50 = 0. The page activity layout is matched by its own tag.
      case  LAYOUT_ADDDEVICEPAGEACTIVITY: {
        if ("layout/add_device_page_activity_0".equals(tag)) {
          return new AddDevicePageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_page_activity is invalid. Received: " + tag);
      }
      // Index 34 ends the add-device group; the robovacs item at 35 follows.
      case  LAYOUT_ADDDEVICESUCCESSACTIVITY: {
        if ("layout/add_device_success_activity_0".equals(tag)) {
          return new AddDeviceSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_device_success_activity is invalid. Received: " + tag);
      }
      // Index 35 is add_robovacs_item. Its counterpart no_add_robovacs_item is at 162 and is built
      // in createBindingFrom151.
      case  LAYOUT_ADDROBOVACSITEM: {
        if ("layout/add_robovacs_item_0".equals(tag)) {
          return new AddRobovacsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_robovacs_item is invalid. Received: " + tag);
      }
      // Index 36 is the last non-bulb layout of this band; indexes 37 to 50 are all bulb layouts.
      case  LAYOUT_AGAINEMPTYDEVICEPAGE: {
        if ("layout/again_empty_device_page_0".equals(tag)) {
          return new AgainEmptyDevicePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for again_empty_device_page is invalid. Received: " + tag);
      }
      // The bulb layouts take indexes 37 to 52. The split at 50 moves the last two, 51 and 52,
      // into createBindingFrom51.
      case  LAYOUT_BULBACTIVITYABOUTFAVORITES: {
        if ("layout/bulb_activity_about_favorites_0".equals(tag)) {
          return new BulbActivityAboutFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_activity_about_favorites is invalid. Received: " + tag);
      }
      // (38 - 1) / 50 = 0. The away mode layout is matched by its exact tag.
      case  LAYOUT_BULBACTIVITYAWAYMODE: {
        if ("layout/bulb_activity_away_mode_0".equals(tag)) {
          return new BulbActivityAwayModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_activity_away_mode is invalid. Received: " + tag);
      }
      // Index 39 is the default light state layout of the bulb group.
      case  LAYOUT_BULBACTIVITYDEFAULTLIGHTSTATE: {
        if ("layout/bulb_activity_default_light_state_0".equals(tag)) {
          return new BulbActivityDefaultLightStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_activity_default_light_state is invalid. Received: " + tag);
      }
      // Index 40 is the bulb schedule editor. The robovac schedule editor at 181 is a different
      // layout with different tags.
      case  LAYOUT_BULBACTIVITYEDITSCHEDULE: {
        if ("layout/bulb_activity_edit_schedule_0".equals(tag)) {
          return new BulbActivityEditScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_activity_edit_schedule is invalid. Received: " + tag);
      }
      // (41 - 1) / 50 = 0. The effect controller has its own binding class.
      case  LAYOUT_BULBACTIVITYEFFECTCONTROLLER: {
        if ("layout/bulb_activity_effect_controller_0".equals(tag)) {
          return new BulbActivityEffectControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_activity_effect_controller is invalid. Received: " + tag);
      }
      // Index 42 is the favorites list activity. The favorites list item at 52 is a separate
      // layout in the next band.
      case  LAYOUT_BULBACTIVITYFAVORITESLIST: {
        if ("layout/bulb_activity_favorites_list_0".equals(tag)) {
          return new BulbActivityFavoritesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_activity_favorites_list is invalid. Received: " + tag);
      }
      // Index 43 is bulb_activity_schedule. It differs from edit_schedule at 40, and their tags
      // never match each other.
      case  LAYOUT_BULBACTIVITYSCHEDULE: {
        if ("layout/bulb_activity_schedule_0".equals(tag)) {
          return new BulbActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_activity_schedule is invalid. Received: " + tag);
      }
      // Index 44: the model digits stay in the tag, so the tag must contain t1011 exactly.
      case  LAYOUT_BULBACTIVITYT1011CONTROLLER: {
        if ("layout/bulb_activity_t1011_controller_0".equals(tag)) {
          return new BulbActivityT1011ControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_activity_t1011_controller is invalid. Received: " + tag);
      }
      // Index 45, the bottom layout, precedes the five mode item layouts at 46 to 50.
      case  LAYOUT_BULBCONTROLLERBOTTOMLAYOUT: {
        if ("layout/bulb_controller_bottom_layout_0".equals(tag)) {
          return new BulbControllerBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_controller_bottom_layout is invalid. Received: " + tag);
      }
      // Indexes 46 to 50 are the five mode item layouts. Each one is a separate layout with its
      // own tag and class.
      case  LAYOUT_BULBCONTROLLERMODECOLORITEM: {
        if ("layout/bulb_controller_mode_color_item_0".equals(tag)) {
          return new BulbControllerModeColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_controller_mode_color_item is invalid. Received: " + tag);
      }
      // (47 - 1) / 50 = 0; the flow item is matched by its exact tag only.
      case  LAYOUT_BULBCONTROLLERMODEFLOWITEM: {
        if ("layout/bulb_controller_mode_flow_item_0".equals(tag)) {
          return new BulbControllerModeFlowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_controller_mode_flow_item is invalid. Received: " + tag);
      }
      // Index 48 accepts only the music item's tag.
      case  LAYOUT_BULBCONTROLLERMODEMUSICITEM: {
        if ("layout/bulb_controller_mode_music_item_0".equals(tag)) {
          return new BulbControllerModeMusicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_controller_mode_music_item is invalid. Received: " + tag);
      }
      // Index 49 accepts only the recommend item's tag.
      case  LAYOUT_BULBCONTROLLERMODERECOMMENDITEM: {
        if ("layout/bulb_controller_mode_recommend_item_0".equals(tag)) {
          return new BulbControllerModeRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_controller_mode_recommend_item is invalid. Received: " + tag);
      }
      // Index 50 is the last case of this band: (50 - 1) / 50 = 0, while 51 would move to
      // createBindingFrom51.
      case  LAYOUT_BULBCONTROLLERMODEWHITEITEM: {
        if ("layout/bulb_controller_mode_white_item_0".equals(tag)) {
          return new BulbControllerModeWhiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_controller_mode_white_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never sends such a value
    // here, because it picks this method only when (index - 1) / 50 is 0.
    return null;
  }

  /**
   * Builds bindings for internal indexes 51 to 100, the values for which (index - 1) / 50 = 1. It
   * follows the same rules as createBindingFrom1: an exact tag match constructs a new binding, any
   * other tag throws IllegalArgumentException, and an index outside the band falls through to
   * null.
   */
  private final ViewDataBinding createBindingFrom51(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the values 51 to 100 have cases here. Index 50 or 101 would fall past the switch to the
    // null return.
    switch(internalId) {
      // Index 51, the first of this band: (51 - 1) / 50 = 1. This layout and the next one carry
      // the bulb group over from createBindingFrom1.
      case  LAYOUT_BULBDIALOGEDITFAVORITE: {
        if ("layout/bulb_dialog_edit_favorite_0".equals(tag)) {
          return new BulbDialogEditFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_dialog_edit_favorite is invalid. Received: " + tag);
      }
      // Index 52 is the list item for bulb favorites, apart from the favorites list activity at
      // 42.
      case  LAYOUT_BULBRECYCLEITEMFAVORITESLIST: {
        if ("layout/bulb_recycle_item_favorites_list_0".equals(tag)) {
          return new BulbRecycleItemFavoritesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bulb_recycle_item_favorites_list is invalid. Received: " + tag);
      }
      // (53 - 1) / 50 = 1. The call-us layout is matched by its exact tag; the call-us item
      // layouts sit at 110 and 111.
      case  LAYOUT_CALLUSACTIVITY: {
        if ("layout/call_us_activity_0".equals(tag)) {
          return new CallUsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_us_activity is invalid. Received: " + tag);
      }
      // Indexes 54 to 56 are caring layouts outside the activity_caring_ group at 17 to 20.
      // Sorting by name puts them in this band.
      case  LAYOUT_CARINGHOMENODEVICELAYOUT: {
        if ("layout/caring_home_no_device_layout_0".equals(tag)) {
          return new CaringHomeNoDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for caring_home_no_device_layout is invalid. Received: " + tag);
      }
      // Index 55 accepts only the tips dialog tag.
      case  LAYOUT_CARINGHOMETIPSDIALOG: {
        if ("layout/caring_home_tips_dialog_0".equals(tag)) {
          return new CaringHomeTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for caring_home_tips_dialog is invalid. Received: " + tag);
      }
      // Index 56 is the caring ota dialog. It has its own class, separate from the caring upgrade
      // layouts at 19 and 20.
      case  LAYOUT_CARINGOTADIALOG: {
        if ("layout/caring_ota_dialog_0".equals(tag)) {
          return new CaringOtaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for caring_ota_dialog is invalid. Received: " + tag);
      }
      // (57 - 1) / 50 = 1. The shared title item layout is matched by its exact tag.
      case  LAYOUT_COMMONRECYCLEITEMTITLE: {
        if ("layout/common_recycle_item_title_0".equals(tag)) {
          return new CommonRecycleItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_title is invalid. Received: " + tag);
      }
      // Index 58 is common_yellow_tips. It sorts after common_recycle because y comes after r.
      case  LAYOUT_COMMONYELLOWTIPS: {
        if ("layout/common_yellow_tips_0".equals(tag)) {
          return new CommonYellowTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_yellow_tips is invalid. Received: " + tag);
      }
      // Index 59 is config_activity_failed. It sorts before connect_ at 60 because f comes before
      // n.
      case  LAYOUT_CONFIGACTIVITYFAILED: {
        if ("layout/config_activity_failed_0".equals(tag)) {
          return new ConfigActivityFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_activity_failed is invalid. Received: " + tag);
      }
      // (60 - 1) / 50 = 1. The connect-to-device layout is matched by its own tag.
      case  LAYOUT_CONNECTTODEVICEACTIVITY: {
        if ("layout/connect_to_device_activity_0".equals(tag)) {
          return new ConnectToDeviceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connect_to_device_activity is invalid. Received: " + tag);
      }
      // Index 61: the layout name spells custome, and the tag must spell it the same way.
      case  LAYOUT_CUSTOMEHOMEPAGELISTITEM: {
        if ("layout/custome_homepage_list_item_0".equals(tag)) {
          return new CustomeHomepageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_homepage_list_item is invalid. Received: " + tag);
      }
      // Indexes 62 and 63 are the data and title items for device FAQ. They are different layouts,
      // so a data-item view passed with the title's id throws.
      case  LAYOUT_DEVICEFAQADAPTERITEMDATA: {
        if ("layout/device_faq_adapter_item_data_0".equals(tag)) {
          return new DeviceFaqAdapterItemDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_faq_adapter_item_data is invalid. Received: " + tag);
      }
      // Index 63 accepts only the title item tag.
      case  LAYOUT_DEVICEFAQADAPTERITEMTITLE: {
        if ("layout/device_faq_adapter_item_title_0".equals(tag)) {
          return new DeviceFaqAdapterItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_faq_adapter_item_title is invalid. Received: " + tag);
      }
      // Indexes 64 to 67 are the firmware layouts. History comes first because h sorts before u.
      case  LAYOUT_DEVICEFIRMWAREHISTORYACTIVITY: {
        if ("layout/device_firmware_history_activity_0".equals(tag)) {
          return new DeviceFirmwareHistoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_firmware_history_activity is invalid. Received: " + tag);
      }
      // (65 - 1) / 50 = 1. The upgrade activity layout opens the three device_firmware_upgrade_
      // entries.
      case  LAYOUT_DEVICEFIRMWAREUPGRADEACTIVITY: {
        if ("layout/device_firmware_upgrade_activity_0".equals(tag)) {
          return new DeviceFirmwareUpgradeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_firmware_upgrade_activity is invalid. Received: " + tag);
      }
      // Index 66 is the has-update layout, a separate layout from the no-update one at 67.
      case  LAYOUT_DEVICEFIRMWAREUPGRADEHASUPDATE: {
        if ("layout/device_firmware_upgrade_has_update_0".equals(tag)) {
          return new DeviceFirmwareUpgradeHasUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_firmware_upgrade_has_update is invalid. Received: " + tag);
      }
      // Index 67: the tag spells noupdate as one word, unlike has_update at index 66.
      case  LAYOUT_DEVICEFIRMWAREUPGRADENOUPDATE: {
        if ("layout/device_firmware_upgrade_noupdate_0".equals(tag)) {
          return new DeviceFirmwareUpgradeNoupdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_firmware_upgrade_noupdate is invalid. Received: " + tag);
      }
      // Indexes 68 to 76 are the nine device help layouts, matched one by one by their exact tags.
      case  LAYOUT_DEVICEHELPFAQTABLAYOUT: {
        if ("layout/device_help_faq_tab_layout_0".equals(tag)) {
          return new DeviceHelpFaqTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_faq_tab_layout is invalid. Received: " + tag);
      }
      // (69 - 1) / 50 = 1. The feedback activity layout is separate from the feedback success
      // layout at 70.
      case  LAYOUT_DEVICEHELPFEEDBACKACTIVITY: {
        if ("layout/device_help_feedback_activity_0".equals(tag)) {
          return new DeviceHelpFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_feedback_activity is invalid. Received: " + tag);
      }
      // Index 70 accepts only the feedback success tag; the shorter feedback activity tag at 69 is
      // a different string.
      case  LAYOUT_DEVICEHELPFEEDBACKSUCCESSACTIVITY: {
        if ("layout/device_help_feedback_success_activity_0".equals(tag)) {
          return new DeviceHelpFeedbackSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_feedback_success_activity is invalid. Received: " + tag);
      }
      // Index 71 is the manual activity layout of the device help group.
      case  LAYOUT_DEVICEHELPMANUALACTIVITY: {
        if ("layout/device_help_manual_activity_0".equals(tag)) {
          return new DeviceHelpManualActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_manual_activity is invalid. Received: " + tag);
      }
      // (72 - 1) / 50 = 1. The only-faq layout has its own tag, different from the faq tab layout
      // at 68.
      case  LAYOUT_DEVICEHELPONLYFAQLAYOUT: {
        if ("layout/device_help_only_faq_layout_0".equals(tag)) {
          return new DeviceHelpOnlyFaqLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_only_faq_layout is invalid. Received: " + tag);
      }
      // Index 73 is resource_layout, singular. It sorts before resources_activity at 74 because
      // the underscore comes before s.
      case  LAYOUT_DEVICEHELPRESOURCELAYOUT: {
        if ("layout/device_help_resource_layout_0".equals(tag)) {
          return new DeviceHelpResourceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_resource_layout is invalid. Received: " + tag);
      }
      // Index 74 is the plural resources_activity. Its tag differs from index 73 in more than the
      // final segment.
      case  LAYOUT_DEVICEHELPRESOURCESACTIVITY: {
        if ("layout/device_help_resources_activity_0".equals(tag)) {
          return new DeviceHelpResourcesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_resources_activity is invalid. Received: " + tag);
      }
      // Index 75 is the video activity; the video list item follows at 76.
      case  LAYOUT_DEVICEHELPVIDEOACTIVITY: {
        if ("layout/device_help_video_activity_0".equals(tag)) {
          return new DeviceHelpVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_video_activity is invalid. Received: " + tag);
      }
      // (76 - 1) / 50 = 1. The adapter item layout for help videos closes the device help group.
      case  LAYOUT_DEVICEHELPVIDEOADAPTERITEM: {
        if ("layout/device_help_video_adapter_item_0".equals(tag)) {
          return new DeviceHelpVideoAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_help_video_adapter_item is invalid. Received: " + tag);
      }
      // Index 77 is the device settings activity. It sorts between device_help and device_voice.
      case  LAYOUT_DEVICESETTINGSACTIVITY: {
        if ("layout/device_settings_activity_0".equals(tag)) {
          return new DeviceSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_settings_activity is invalid. Received: " + tag);
      }
      // Indexes 78 to 80 are the device voice layouts: two item types and one settings activity.
      case  LAYOUT_DEVICEVOICEITEMNORMAL: {
        if ("layout/device_voice_item_normal_0".equals(tag)) {
          return new DeviceVoiceItemNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_voice_item_normal is invalid. Received: " + tag);
      }
      // Index 79 is the title item. Its tag differs from the normal item at 78 only in the last
      // word, and equals still tells them apart.
      case  LAYOUT_DEVICEVOICEITEMTITLE: {
        if ("layout/device_voice_item_title_0".equals(tag)) {
          return new DeviceVoiceItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_voice_item_title is invalid. Received: " + tag);
      }
      // (80 - 1) / 50 = 1. The voice settings activity closes the device group.
      case  LAYOUT_DEVICEVOICESETTINGSACTIVITY: {
        if ("layout/device_voice_settings_activity_0".equals(tag)) {
          return new DeviceVoiceSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_voice_settings_activity is invalid. Received: " + tag);
      }
      // Index 81 is the bulb schedule dialog, one of two schedule edit dialogs; each is matched by
      // its own tag.
      case  LAYOUT_DIALOGEDITBULBSCHEDULELAYOUT: {
        if ("layout/dialog_edit_bulb_schedule_layout_0".equals(tag)) {
          return new DialogEditBulbScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_bulb_schedule_layout is invalid. Received: " + tag);
      }
      // Index 82 is the robovac schedule dialog. It is a different layout from the robovac
      // schedule activity at 181 and accepts only this one tag.
      case  LAYOUT_DIALOGEDITROBOVACSCHEDULELAYOUT: {
        if ("layout/dialog_edit_robovac_schedule_layout_0".equals(tag)) {
          return new DialogEditRobovacScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_robovac_schedule_layout is invalid. Received: " + tag);
      }
      // (83 - 1) / 50 = 1. This page shows when the widget settings have no devices, going by its
      // name; it is matched by its exact tag.
      case  LAYOUT_EMPTYDEVICESWIDGETSETTINGPAGE: {
        if ("layout/empty_devices_widget_setting_page_0".equals(tag)) {
          return new EmptyDevicesWidgetSettingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_devices_widget_setting_page is invalid. Received: " + tag);
      }
      // Indexes 84 to 90 are the FAQ layouts. The two faq_all_device_ entries come first in
      // alphabetical order.
      case  LAYOUT_FAQALLDEVICEACTIVITY: {
        if ("layout/faq_all_device_activity_0".equals(tag)) {
          return new FaqAllDeviceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_all_device_activity is invalid. Received: " + tag);
      }
      // Index 85, the default footer view, shares the faq_all_device_ prefix with index 84 but has
      // its own tag.
      case  LAYOUT_FAQALLDEVICEDEFAULTFOOTERVIEW: {
        if ("layout/faq_all_device_default_footer_view_0".equals(tag)) {
          return new FaqAllDeviceDefaultFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_all_device_default_footer_view is invalid. Received: " + tag);
      }
      // Index 86 is the contact-us layout shown at the bottom of FAQ screens; it is matched by its
      // exact tag.
      case  LAYOUT_FAQBOTTOMCONTACTUSLAYOUT: {
        if ("layout/faq_bottom_contact_us_layout_0".equals(tag)) {
          return new FaqBottomContactUsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_bottom_contact_us_layout is invalid. Received: " + tag);
      }
      // (87 - 1) / 50 = 1. The FAQ detail activity has its own binding class.
      case  LAYOUT_FAQDETAILACTIVITY: {
        if ("layout/faq_detail_activity_0".equals(tag)) {
          return new FaqDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_detail_activity is invalid. Received: " + tag);
      }
      // Index 88 is the main FAQ activity layout.
      case  LAYOUT_FAQMAINACTIVITY: {
        if ("layout/faq_main_activity_0".equals(tag)) {
          return new FaqMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_main_activity is invalid. Received: " + tag);
      }
      // Index 89 is faq_scan_qr_code_activity. It sorts before faq_search at 90 because c comes
      // before e.
      case  LAYOUT_FAQSCANQRCODEACTIVITY: {
        if ("layout/faq_scan_qr_code_activity_0".equals(tag)) {
          return new FaqScanQrCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_scan_qr_code_activity is invalid. Received: " + tag);
      }
      // Index 90 closes the FAQ group; the feedback device picker follows at 91.
      case  LAYOUT_FAQSEARCHDEVICEACTIVITY: {
        if ("layout/faq_search_device_activity_0".equals(tag)) {
          return new FaqSearchDeviceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_search_device_activity is invalid. Received: " + tag);
      }
      // (91 - 1) / 50 = 1. The feedback select-device layout is matched by its own tag.
      case  LAYOUT_FEEDBACKSELECTDEVICEACTIVITY: {
        if ("layout/feedback_select_device_activity_0".equals(tag)) {
          return new FeedbackSelectDeviceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_select_device_activity is invalid. Received: " + tag);
      }
      // Indexes 92 to 102 are the genie layouts. Ten are activities, and the dialog at 102 sorts
      // after them.
      case  LAYOUT_GENIEACTIVITYAUTHSUCCESS: {
        if ("layout/genie_activity_auth_success_0".equals(tag)) {
          return new GenieActivityAuthSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_auth_success is invalid. Received: " + tag);
      }
      // Index 93 is the choose-language layout of the genie group. It is a different layout from
      // the language list items at 131 and 144.
      case  LAYOUT_GENIEACTIVITYCHOOSELANGUAGE: {
        if ("layout/genie_activity_choose_language_0".equals(tag)) {
          return new GenieActivityChooseLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_choose_language is invalid. Received: " + tag);
      }
      // (94 - 1) / 50 = 1. This genie layout is matched by its full exact tag.
      case  LAYOUT_GENIEACTIVITYDOMOREWITHALEXA: {
        if ("layout/genie_activity_do_more_with_alexa_0".equals(tag)) {
          return new GenieActivityDoMoreWithAlexaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_do_more_with_alexa is invalid. Received: " + tag);
      }
      // Index 95 is the genie firmware update layout. It is separate from the device firmware
      // layouts at 64 to 67.
      case  LAYOUT_GENIEACTIVITYFIRMWAREUPDATE: {
        if ("layout/genie_activity_firmware_update_0".equals(tag)) {
          return new GenieActivityFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_firmware_update is invalid. Received: " + tag);
      }
      // Index 96 is the genie homepage layout.
      case  LAYOUT_GENIEACTIVITYHOMEPAGE: {
        if ("layout/genie_activity_homepage_0".equals(tag)) {
          return new GenieActivityHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_homepage is invalid. Received: " + tag);
      }
      // (97 - 1) / 50 = 1. The sign-in layout of the genie group is matched by its exact tag only.
      case  LAYOUT_GENIEACTIVITYSIGNWITHAMAZON: {
        if ("layout/genie_activity_sign_with_amazon_0".equals(tag)) {
          return new GenieActivitySignWithAmazonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_sign_with_amazon is invalid. Received: " + tag);
      }
      // Index 98: the tag must match the whole layout name, including both service names it
      // contains.
      case  LAYOUT_GENIEACTIVITYSPOTIFYORPANDORA: {
        if ("layout/genie_activity_spotify_or_pandora_0".equals(tag)) {
          return new GenieActivitySpotifyOrPandoraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_spotify_or_pandora is invalid. Received: " + tag);
      }
      // Index 99 is the update-period layout of the genie group.
      case  LAYOUT_GENIEACTIVITYUPDATEPERIOD: {
        if ("layout/genie_activity_update_period_0".equals(tag)) {
          return new GenieActivityUpdatePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_update_period is invalid. Received: " + tag);
      }
      // Index 100 is the last case of this band. The _2 variant of this layout, at 101, is handled
      // in createBindingFrom101.
      case  LAYOUT_GENIEACTIVITYWHATTODONEXT: {
        if ("layout/genie_activity_what_to_do_next_0".equals(tag)) {
          return new GenieActivityWhatToDoNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_what_to_do_next is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100. getDataBinder calls this method only when
    // (index - 1) / 50 is 1.
    return null;
  }

  /**
   * Builds bindings for internal indexes 101 to 150, where (index - 1) / 50 = 2. It holds the
   * item, main and most menu layouts, and two classes whose names differ from their layouts: index
   * 141 and index 150.
   */
  private final ViewDataBinding createBindingFrom101(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch covers exactly 101 to 150. A value outside that range ends at the null return
    // below.
    switch(internalId) {
      // Index 101: (101 - 1) / 50 = 2. The tag carries _2 from the layout name followed by the
      // usual _0 suffix, so both numbers must be present.
      case  LAYOUT_GENIEACTIVITYWHATTODONEXT2: {
        if ("layout/genie_activity_what_to_do_next_2_0".equals(tag)) {
          return new GenieActivityWhatToDoNext2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_activity_what_to_do_next_2 is invalid. Received: " + tag);
      }
      // Index 102 is the genie congrats dialog, the last genie layout.
      case  LAYOUT_GENIEDIALOGCONGRATS: {
        if ("layout/genie_dialog_congrats_0".equals(tag)) {
          return new GenieDialogCongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genie_dialog_congrats is invalid. Received: " + tag);
      }
      // Indexes 103 to 107 are the group layouts. Four are activities, and the icon select dialog
      // at 107 sorts after them.
      case  LAYOUT_GROUPACTIVITYCONTROLLER: {
        if ("layout/group_activity_controller_0".equals(tag)) {
          return new GroupActivityControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_activity_controller is invalid. Received: " + tag);
      }
      // Index 104 is the icon select activity. It is a different layout from the icon select
      // dialog at 107.
      case  LAYOUT_GROUPACTIVITYICONSELECT: {
        if ("layout/group_activity_icon_select_0".equals(tag)) {
          return new GroupActivityIconSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_activity_icon_select is invalid. Received: " + tag);
      }
      // (105 - 1) / 50 = 2. The group list activity is matched by its exact tag.
      case  LAYOUT_GROUPACTIVITYLIST: {
        if ("layout/group_activity_list_0".equals(tag)) {
          return new GroupActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_activity_list is invalid. Received: " + tag);
      }
      // Index 106 is the group setting activity.
      case  LAYOUT_GROUPACTIVITYSETTING: {
        if ("layout/group_activity_setting_0".equals(tag)) {
          return new GroupActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_activity_setting is invalid. Received: " + tag);
      }
      // Index 107 accepts only the dialog tag; the activity at 104 has the same ending but a
      // different middle part.
      case  LAYOUT_GROUPDIALOGICONSELECT: {
        if ("layout/group_dialog_icon_select_0".equals(tag)) {
          return new GroupDialogIconSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_dialog_icon_select is invalid. Received: " + tag);
      }
      // Index 108: the layout name begins with gv and is used as it stands.
      case  LAYOUT_GVFEEDBACKIMAGE: {
        if ("layout/gv_feedback_image_0".equals(tag)) {
          return new GvFeedbackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gv_feedback_image is invalid. Received: " + tag);
      }
      // Indexes 109 to 130 are the item_ layouts, all handled in this band. Index 109 is the ap
      // device item; the wifi device item is at 130.
      case  LAYOUT_ITEMAPDEVICE: {
        if ("layout/item_ap_device_0".equals(tag)) {
          return new ItemApDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ap_device is invalid. Received: " + tag);
      }
      // (110 - 1) / 50 = 2. The call-us data item and the title item at 111 are different layouts.
      case  LAYOUT_ITEMCALLUSDATA: {
        if ("layout/item_call_us_data_0".equals(tag)) {
          return new ItemCallUsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_us_data is invalid. Received: " + tag);
      }
      // Index 111 accepts only the call-us title tag.
      case  LAYOUT_ITEMCALLUSTITLE: {
        if ("layout/item_call_us_title_0".equals(tag)) {
          return new ItemCallUsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_us_title is invalid. Received: " + tag);
      }
      // Index 112 is the accessories item for caring devices. It is separate from the accessories
      // layouts at 1 to 4.
      case  LAYOUT_ITEMCARINGDEVICEACCESSORIES: {
        if ("layout/item_caring_device_accessories_0".equals(tag)) {
          return new ItemCaringDeviceAccessoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_caring_device_accessories is invalid. Received: " + tag);
      }
      // Index 113 is the caring-for-you item.
      case  LAYOUT_ITEMCARINGFORYOU: {
        if ("layout/item_caring_for_you_0".equals(tag)) {
          return new ItemCaringForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_caring_for_you is invalid. Received: " + tag);
      }
      // (114 - 1) / 50 = 2. The device FAQ item differs from the device FAQ adapter items at 62
      // and 63.
      case  LAYOUT_ITEMDEVICEFAQ: {
        if ("layout/item_device_faq_0".equals(tag)) {
          return new ItemDeviceFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_faq is invalid. Received: " + tag);
      }
      // Indexes 115 and 116 are the FAQ article items: one shows data and one is the more entry,
      // each with its own tag.
      case  LAYOUT_ITEMFAQARTICLEDATA: {
        if ("layout/item_faq_article_data_0".equals(tag)) {
          return new ItemFaqArticleDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_article_data is invalid. Received: " + tag);
      }
      // Index 116 accepts only the article more tag.
      case  LAYOUT_ITEMFAQARTICLEMORE: {
        if ("layout/item_faq_article_more_0".equals(tag)) {
          return new ItemFaqArticleMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_article_more is invalid. Received: " + tag);
      }
      // Indexes 117 to 120 all begin with item_faq_device. Longer names sort after the shorter
      // one, so 117 is the bare item_faq_device.
      case  LAYOUT_ITEMFAQDEVICE: {
        if ("layout/item_faq_device_0".equals(tag)) {
          return new ItemFaqDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_device is invalid. Received: " + tag);
      }
      // Index 118 is the color item. Its tag must include _color, so the bare item_faq_device tag
      // at 117 fails here.
      case  LAYOUT_ITEMFAQDEVICECOLOR: {
        if ("layout/item_faq_device_color_0".equals(tag)) {
          return new ItemFaqDeviceColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_device_color is invalid. Received: " + tag);
      }
      // (119 - 1) / 50 = 2. The device tab item is matched by its exact tag.
      case  LAYOUT_ITEMFAQDEVICETAB: {
        if ("layout/item_faq_device_tab_0".equals(tag)) {
          return new ItemFaqDeviceTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_device_tab is invalid. Received: " + tag);
      }
      // Index 120: the tag spells ultrapageradapter as one word, the same as the video item at
      // 122.
      case  LAYOUT_ITEMFAQDEVICEULTRAPAGERADAPTER: {
        if ("layout/item_faq_device_ultrapageradapter_0".equals(tag)) {
          return new ItemFaqDeviceUltrapageradapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_device_ultrapageradapter is invalid. Received: " + tag);
      }
      // Index 121 is the search-device item, separate from the search activity at 90.
      case  LAYOUT_ITEMFAQSEARCHDEVICE: {
        if ("layout/item_faq_search_device_0".equals(tag)) {
          return new ItemFaqSearchDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_search_device is invalid. Received: " + tag);
      }
      // Index 122 differs from index 120 only in video versus device; each accepts only its own
      // tag.
      case  LAYOUT_ITEMFAQVIDEOULTRAPAGERADAPTER: {
        if ("layout/item_faq_video_ultrapageradapter_0".equals(tag)) {
          return new ItemFaqVideoUltrapageradapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_video_ultrapageradapter is invalid. Received: " + tag);
      }
      // Index 123 is the firmware history item. Its activity is at 64.
      case  LAYOUT_ITEMFIRMWAREHISTORY: {
        if ("layout/item_firmware_history_0".equals(tag)) {
          return new ItemFirmwareHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_firmware_history is invalid. Received: " + tag);
      }
      // (124 - 1) / 50 = 2. The groups device item and the single variant at 125 are different
      // layouts.
      case  LAYOUT_ITEMGROUPSDEVICE: {
        if ("layout/item_groups_device_0".equals(tag)) {
          return new ItemGroupsDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_groups_device is invalid. Received: " + tag);
      }
      // Index 125 accepts only the _single tag; the shorter tag at 124 does not match here.
      case  LAYOUT_ITEMGROUPSDEVICESINGLE: {
        if ("layout/item_groups_device_single_0".equals(tag)) {
          return new ItemGroupsDeviceSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_groups_device_single is invalid. Received: " + tag);
      }
      // Index 126 is item_product: (126 - 1) / 50 = 125 / 50 = 2, so it is built here.
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      // Index 127 is the bulb schedule item. It sorts before item_select because c comes before e.
      case  LAYOUT_ITEMSCHEDULESBULB: {
        if ("layout/item_schedules_bulb_0".equals(tag)) {
          return new ItemSchedulesBulbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedules_bulb is invalid. Received: " + tag);
      }
      // Index 128 is the select-device item.
      case  LAYOUT_ITEMSELECTDEVICE: {
        if ("layout/item_select_device_0".equals(tag)) {
          return new ItemSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_device is invalid. Received: " + tag);
      }
      // (129 - 1) / 50 = 2. The timezone info item goes with the timezone activity at 203, which
      // is built in another band.
      case  LAYOUT_ITEMTIMEZONEINFO: {
        if ("layout/item_timezone_info_0".equals(tag)) {
          return new ItemTimezoneInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timezone_info is invalid. Received: " + tag);
      }
      // Index 130 closes the item_ layouts.
      case  LAYOUT_ITEMWIFIDEVICE: {
        if ("layout/item_wifi_device_0".equals(tag)) {
          return new ItemWifiDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_device is invalid. Received: " + tag);
      }
      // Index 131 is the language list item. The manual language list item at 144 is a different
      // layout.
      case  LAYOUT_LANGUAGELISTITEM: {
        if ("layout/language_list_item_0".equals(tag)) {
          return new LanguageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
      }
      // Index 132 is the location search result item.
      case  LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT: {
        if ("layout/location_search_result_item_layout_0".equals(tag)) {
          return new LocationSearchResultItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_search_result_item_layout is invalid. Received: " + tag);
      }
      // (133 - 1) / 50 = 2. Indexes 133 to 143 are the main_ layouts, starting with the welcome
      // activity.
      case  LAYOUT_MAINACTIVITYWELCOME: {
        if ("layout/main_activity_welcome_0".equals(tag)) {
          return new MainActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_welcome is invalid. Received: " + tag);
      }
      // Indexes 134 to 140 are the main_device_ layouts, sorted by the word after main_device_.
      case  LAYOUT_MAINDEVICEBULBITEM: {
        if ("layout/main_device_bulb_item_0".equals(tag)) {
          return new MainDeviceBulbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_bulb_item is invalid. Received: " + tag);
      }
      // Index 135 is the groups item on the main device list. It differs from the
      // item_groups_device layouts at 124 and 125.
      case  LAYOUT_MAINDEVICEGROUPSITEM: {
        if ("layout/main_device_groups_item_0".equals(tag)) {
          return new MainDeviceGroupsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_groups_item is invalid. Received: " + tag);
      }
      // Index 136 is the bare main_device_item. It sorts after groups and before list.
      case  LAYOUT_MAINDEVICEITEM: {
        if ("layout/main_device_item_0".equals(tag)) {
          return new MainDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_item is invalid. Received: " + tag);
      }
      // Index 137 is the main device list activity. The list item at 138 is a separate layout.
      case  LAYOUT_MAINDEVICELISTACTIVITY: {
        if ("layout/main_device_list_activity_0".equals(tag)) {
          return new MainDeviceListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_list_activity is invalid. Received: " + tag);
      }
      // (138 - 1) / 50 = 2. Only the list item tag is accepted here.
      case  LAYOUT_MAINDEVICELISTITEM: {
        if ("layout/main_device_list_item_0".equals(tag)) {
          return new MainDeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_list_item is invalid. Received: " + tag);
      }
      // Index 139 is the robovac item of the main device list.
      case  LAYOUT_MAINDEVICEROBOVACITEM: {
        if ("layout/main_device_robovac_item_0".equals(tag)) {
          return new MainDeviceRobovacItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_robovac_item is invalid. Received: " + tag);
      }
      // Index 140 is the welcome item. It differs from main_activity_welcome at 133.
      case  LAYOUT_MAINDEVICEWELCOMEITEM: {
        if ("layout/main_device_welcome_item_0".equals(tag)) {
          return new MainDeviceWelcomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_welcome_item is invalid. Received: " + tag);
      }
      // Index 141: the constant and the tag follow the advert dialog's layout name.
      case  LAYOUT_MAINEUFYHOMEADVERTDIALOG: {
        if ("layout/main_eufy_home_advert_dialog_0".equals(tag)) {
          // MainRenveVikAdvertDialogBindingImpl is built for this tag, although its name differs
          // from the layout's. Renaming either side means changing this line too.
          return new MainRenveVikAdvertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_eufy_home_advert_dialog is invalid. Received: " + tag);
      }
      // Index 142 is the push dialog. Its class name keeps the same wording as the layout name.
      case  LAYOUT_MAINEUFYPUSHDIALOG: {
        if ("layout/main_eufy_push_dialog_0".equals(tag)) {
          return new MainEufyPushDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_eufy_push_dialog is invalid. Received: " + tag);
      }
      // (143 - 1) / 50 = 2. The navigation view layout is the last main_ layout.
      case  LAYOUT_MAINNAVIGATIONVIEWLAYOUT: {
        if ("layout/main_navigation_view_layout_0".equals(tag)) {
          return new MainNavigationViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_view_layout is invalid. Received: " + tag);
      }
      // Index 144 is the manual language item. It sorts after main_ because the n in man comes
      // after the i in mai.
      case  LAYOUT_MANUALLANGUAGELISTITEM: {
        if ("layout/manual_language_list_item_0".equals(tag)) {
          return new ManualLanguageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_language_list_item is invalid. Received: " + tag);
      }
      // Indexes 145 to 158 are the menu_activity_ layouts. This band ends at 150, so 151 to 158
      // continue in createBindingFrom151.
      case  LAYOUT_MENUACTIVITYABOUTEUFY: {
        if ("layout/menu_activity_about_eufy_0".equals(tag)) {
          return new MenuActivityAboutEufyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_about_eufy is invalid. Received: " + tag);
      }
      // Index 146 is the add-bulbs widget layout. The add-robovacs widget layout is at 148.
      case  LAYOUT_MENUACTIVITYADDBULBSWIDGET: {
        if ("layout/menu_activity_add_bulbs_widget_0".equals(tag)) {
          return new MenuActivityAddBulbsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_add_bulbs_widget is invalid. Received: " + tag);
      }
      // Index 147 is the add-member layout, sorted between add_bulbs and add_robovacs.
      case  LAYOUT_MENUACTIVITYADDMEMBER: {
        if ("layout/menu_activity_add_member_0".equals(tag)) {
          return new MenuActivityAddMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_add_member is invalid. Received: " + tag);
      }
      // (148 - 1) / 50 = 2. The add-robovacs widget layout is matched by its exact tag.
      case  LAYOUT_MENUACTIVITYADDROBOVACSWIDGET: {
        if ("layout/menu_activity_add_robovacs_widget_0".equals(tag)) {
          return new MenuActivityAddRobovacsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_add_robovacs_widget is invalid. Received: " + tag);
      }
      // Index 149: the layout name spells custome, as the list item at 61 does.
      case  LAYOUT_MENUACTIVITYCUSTOMEHOMEPAGE: {
        if ("layout/menu_activity_custome_homepage_0".equals(tag)) {
          return new MenuActivityCustomeHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_custome_homepage is invalid. Received: " + tag);
      }
      // Index 150 is the last case in this band: (150 - 1) / 50 = 2, while 151 moves to the next
      // method.
      case  LAYOUT_MENUACTIVITYDARKMODE: {
        if ("layout/menu_activity_dark_mode_0".equals(tag)) {
          // DarkModeActivityBindingImpl is built for the menu_activity_dark_mode tag. The class
          // name drops the menu_activity part, so only this line ties the two together.
          return new DarkModeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_dark_mode is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150, which getDataBinder does not send to this
    // method.
    return null;
  }

  /**
   * Builds bindings for internal indexes 151 to 200, where (index - 1) / 50 = 3. This band holds
   * the rest of the menu layouts, notifications, plug, region and most robovac layouts, including
   * the only case that accepts two tags.
   */
  private final ViewDataBinding createBindingFrom151(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Values 151 to 200 each have a case. Anything else reaches the null return.
    switch(internalId) {
      // Index 151: (151 - 1) / 50 = 3. The device share activity continues the menu_activity_
      // group from the previous band.
      case  LAYOUT_MENUACTIVITYDEVICESHARE: {
        if ("layout/menu_activity_device_share_0".equals(tag)) {
          return new MenuActivityDeviceShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_device_share is invalid. Received: " + tag);
      }
      // Index 152 is the how-to-enable-widget layout.
      case  LAYOUT_MENUACTIVITYHOWTOENABLEWIDGET: {
        if ("layout/menu_activity_how_to_enable_widget_0".equals(tag)) {
          return new MenuActivityHowToEnableWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_how_to_enable_widget is invalid. Received: " + tag);
      }
      // Index 153 is the notifications activity. The notification item layouts are at 163 to 166.
      case  LAYOUT_MENUACTIVITYNOTIFICATIONS: {
        if ("layout/menu_activity_notifications_0".equals(tag)) {
          return new MenuActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_notifications is invalid. Received: " + tag);
      }
      // (154 - 1) / 50 = 3. Indexes 154 to 156 are the three menu_activity_share_ layouts, sorted
      // detail, mine, to.
      case  LAYOUT_MENUACTIVITYSHAREDETAIL: {
        if ("layout/menu_activity_share_detail_0".equals(tag)) {
          return new MenuActivityShareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_share_detail is invalid. Received: " + tag);
      }
      // Index 155 accepts only the share-mine-device tag.
      case  LAYOUT_MENUACTIVITYSHAREMINEDEVICE: {
        if ("layout/menu_activity_share_mine_device_0".equals(tag)) {
          return new MenuActivityShareMineDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_share_mine_device is invalid. Received: " + tag);
      }
      // Index 156 is the share-to-me layout. It sorts before switch_language because h comes
      // before w.
      case  LAYOUT_MENUACTIVITYSHARETOME: {
        if ("layout/menu_activity_share_to_me_0".equals(tag)) {
          return new MenuActivityShareToMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_share_to_me is invalid. Received: " + tag);
      }
      // Index 157 is the language switch activity. The language item layouts are at 131 and 144.
      case  LAYOUT_MENUACTIVITYSWITCHLANGUAGE: {
        if ("layout/menu_activity_switch_language_0".equals(tag)) {
          return new MenuActivitySwitchLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_switch_language is invalid. Received: " + tag);
      }
      // Index 158 is the last menu_activity_ layout.
      case  LAYOUT_MENUACTIVITYWIDGETSETTINGS: {
        if ("layout/menu_activity_widget_settings_0".equals(tag)) {
          return new MenuActivityWidgetSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_widget_settings is invalid. Received: " + tag);
      }
      // (159 - 1) / 50 = 3. The device share card item and the member item at 160 are separate
      // menu layouts.
      case  LAYOUT_MENUDEVICESHARECARDITEM: {
        if ("layout/menu_device_share_card_item_0".equals(tag)) {
          return new MenuDeviceShareCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_device_share_card_item is invalid. Received: " + tag);
      }
      // Index 160 is menu_share_member_item. It sorts after menu_device because s comes after d.
      case  LAYOUT_MENUSHAREMEMBERITEM: {
        if ("layout/menu_share_member_item_0".equals(tag)) {
          return new MenuShareMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_share_member_item is invalid. Received: " + tag);
      }
      // Index 161 is the smart integrations activity, the last menu_ layout.
      case  LAYOUT_MENUSMARTINTEGRATIONSACTIVITY: {
        if ("layout/menu_smart_integrations_activity_0".equals(tag)) {
          return new MenuSmartIntegrationsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_smart_integrations_activity is invalid. Received: " + tag);
      }
      // Index 162 is no_add_robovacs_item, the counterpart of add_robovacs_item at 35.
      case  LAYOUT_NOADDROBOVACSITEM: {
        if ("layout/no_add_robovacs_item_0".equals(tag)) {
          return new NoAddRobovacsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_add_robovacs_item is invalid. Received: " + tag);
      }
      // (163 - 1) / 50 = 3. Indexes 163 to 166 are the notifications adapter items; the bare item
      // comes first because the shorter name sorts first.
      case  LAYOUT_NOTIFICATIONSADAPTERITEM: {
        if ("layout/notifications_adapter_item_0".equals(tag)) {
          return new NotificationsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_adapter_item is invalid. Received: " + tag);
      }
      // Index 164 accepts only the _normal tag. The bare notifications_adapter_item tag at 163
      // does not match.
      case  LAYOUT_NOTIFICATIONSADAPTERITEMNORMAL: {
        if ("layout/notifications_adapter_item_normal_0".equals(tag)) {
          return new NotificationsAdapterItemNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_adapter_item_normal is invalid. Received: " + tag);
      }
      // Index 165 is the time item. It sorts before title because m comes before t.
      case  LAYOUT_NOTIFICATIONSADAPTERITEMTIME: {
        if ("layout/notifications_adapter_item_time_0".equals(tag)) {
          return new NotificationsAdapterItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_adapter_item_time is invalid. Received: " + tag);
      }
      // Index 166 closes the notifications items.
      case  LAYOUT_NOTIFICATIONSADAPTERITEMTITLE: {
        if ("layout/notifications_adapter_item_title_0".equals(tag)) {
          return new NotificationsAdapterItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_adapter_item_title is invalid. Received: " + tag);
      }
      // Indexes 167 to 170 are the plug layouts: two activities, a dialog and a list item.
      case  LAYOUT_PLUGACTIVITYCONTROLLER: {
        if ("layout/plug_activity_controller_0".equals(tag)) {
          return new PlugActivityControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plug_activity_controller is invalid. Received: " + tag);
      }
      // (168 - 1) / 50 = 3. The total summary activity and the summary list item at 170 are
      // different layouts.
      case  LAYOUT_PLUGACTIVITYTOTALSUMMARY: {
        if ("layout/plug_activity_total_summary_0".equals(tag)) {
          return new PlugActivityTotalSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plug_activity_total_summary is invalid. Received: " + tag);
      }
      // Index 169 is the electricity bills dialog of the plug group.
      case  LAYOUT_PLUGDIALOGELECTRICITYBILLS: {
        if ("layout/plug_dialog_electricity_bills_0".equals(tag)) {
          return new PlugDialogElectricityBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plug_dialog_electricity_bills is invalid. Received: " + tag);
      }
      // Index 170 accepts only the recycle item tag, so the activity's tag at 168 fails here.
      case  LAYOUT_PLUGRECYCLEITEMTOTALSUMMARY: {
        if ("layout/plug_recycle_item_total_summary_0".equals(tag)) {
          return new PlugRecycleItemTotalSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plug_recycle_item_total_summary is invalid. Received: " + tag);
      }
      // Index 171 is the products activity. The item_product layout at 126 is a separate layout in
      // another band.
      case  LAYOUT_PRODUCTSACTIVITY: {
        if ("layout/products_activity_0".equals(tag)) {
          return new ProductsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_activity is invalid. Received: " + tag);
      }
      // (172 - 1) / 50 = 3. The load-more default view is matched by its exact tag.
      case  LAYOUT_REFRESHLOADMOREDEFAULTVIEW: {
        if ("layout/refresh_loadmore_default_view_0".equals(tag)) {
          return new RefreshLoadmoreDefaultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_loadmore_default_view is invalid. Received: " + tag);
      }
      // Index 173 is the region child item. It sorts before region_item because c comes before i.
      case  LAYOUT_REGIONCHILDITEMLAYOUT: {
        if ("layout/region_child_item_layout_0".equals(tag)) {
          return new RegionChildItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for region_child_item_layout is invalid. Received: " + tag);
      }
      // Index 174 is the parent region item.
      case  LAYOUT_REGIONITEMLAYOUT: {
        if ("layout/region_item_layout_0".equals(tag)) {
          return new RegionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for region_item_layout is invalid. Received: " + tag);
      }
      // Indexes 175 to 195 are the robovac_activity_ layouts. Index 175 is cleaned_history, which
      // sorts before cleaning_ because e comes before i.
      case  LAYOUT_ROBOVACACTIVITYCLEANEDHISTORY: {
        if ("layout/robovac_activity_cleaned_history_0".equals(tag)) {
          return new RobovacActivityCleanedHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_cleaned_history is invalid. Received: " + tag);
      }
      // (176 - 1) / 50 = 3. The cleaning-not-performed layout is matched by its exact tag.
      case  LAYOUT_ROBOVACACTIVITYCLEANINGNOTPERFORMED: {
        if ("layout/robovac_activity_cleaning_not_performed_0".equals(tag)) {
          return new RobovacActivityCleaningNotPerformedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_cleaning_not_performed is invalid. Received: " + tag);
      }
      // Index 177 is the cleaning setting activity.
      case  LAYOUT_ROBOVACACTIVITYCLEANINGSETTING: {
        if ("layout/robovac_activity_cleaning_setting_0".equals(tag)) {
          return new RobovacActivityCleaningSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_cleaning_setting is invalid. Received: " + tag);
      }
      // Index 178 is the robovac controller. The model-specific controller at 192 is a separate
      // layout.
      case  LAYOUT_ROBOVACACTIVITYCONTROLLER: {
        if ("layout/robovac_activity_controller_0".equals(tag)) {
          return new RobovacActivityControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_controller is invalid. Received: " + tag);
      }
      // Index 179 is robovac_activity_do_not_disturb. The other do-not-disturb layout,
      // robovac_not_disturb_activity at 198, has its own tag and class.
      case  LAYOUT_ROBOVACACTIVITYDONOTDISTURB: {
        if ("layout/robovac_activity_do_not_disturb_0".equals(tag)) {
          return new RobovacActivityDoNotDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_do_not_disturb is invalid. Received: " + tag);
      }
      // (180 - 1) / 50 = 3. The edit map layout is matched by its exact tag.
      case  LAYOUT_ROBOVACACTIVITYEDITMAP: {
        if ("layout/robovac_activity_edit_map_0".equals(tag)) {
          return new RobovacActivityEditMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_edit_map is invalid. Received: " + tag);
      }
      // Index 181: (181 - 1) / 50 = 3. This is the only case that accepts two tags. Both variants
      // share one R.layout id and one index, so the tag alone picks the class.
      case  LAYOUT_ROBOVACACTIVITYEDITSCHEDULE: {
        // layout-ldrtl is Android's resource folder qualifier for right-to-left layout direction.
        // A view inflated from that variant carries this tag prefix and gets the variant's own
        // binding class.
        if ("layout-ldrtl/robovac_activity_edit_schedule_0".equals(tag)) {
          return new RobovacActivityEditScheduleBindingLdrtlImpl(component, view);
        }
        // This is the default folder variant. It is checked second, but the two strings differ, so
        // the order does not change the result for either tag.
        if ("layout/robovac_activity_edit_schedule_0".equals(tag)) {
          return new RobovacActivityEditScheduleBindingImpl(component, view);
        }
        // Any other tag, including one from another folder qualifier, is rejected with the same
        // message for both variants.
        throw new IllegalArgumentException("The tag for robovac_activity_edit_schedule is invalid. Received: " + tag);
      }
      // Index 182 is the find-me layout.
      case  LAYOUT_ROBOVACACTIVITYFINDME: {
        if ("layout/robovac_activity_find_me_0".equals(tag)) {
          return new RobovacActivityFindMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_find_me is invalid. Received: " + tag);
      }
      // Index 183 is the history detail layout. It goes with the cleaned history activity at 175
      // and the history item at 197.
      case  LAYOUT_ROBOVACACTIVITYHISTORYDETAIL: {
        if ("layout/robovac_activity_history_detail_0".equals(tag)) {
          return new RobovacActivityHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_history_detail is invalid. Received: " + tag);
      }
      // (184 - 1) / 50 = 3. The log upload layout is matched by its exact tag.
      case  LAYOUT_ROBOVACACTIVITYLOGUPLOAD: {
        if ("layout/robovac_activity_log_upload_0".equals(tag)) {
          return new RobovacActivityLogUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_log_upload is invalid. Received: " + tag);
      }
      // Index 185 is the bare maintenance layout. The _detail layout at 186 has a longer tag that
      // this check does not accept.
      case  LAYOUT_ROBOVACACTIVITYMAINTENANCE: {
        if ("layout/robovac_activity_maintenance_0".equals(tag)) {
          return new RobovacActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_maintenance is invalid. Received: " + tag);
      }
      // Index 186 is maintenance_detail. It sorts before manual_controls because i comes before n.
      case  LAYOUT_ROBOVACACTIVITYMAINTENANCEDETAIL: {
        if ("layout/robovac_activity_maintenance_detail_0".equals(tag)) {
          return new RobovacActivityMaintenanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_maintenance_detail is invalid. Received: " + tag);
      }
      // Index 187 is the manual controls layout.
      case  LAYOUT_ROBOVACACTIVITYMANUALCONTROLS: {
        if ("layout/robovac_activity_manual_controls_0".equals(tag)) {
          return new RobovacActivityManualControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_manual_controls is invalid. Received: " + tag);
      }
      // (188 - 1) / 50 = 3. The mop setting layout is matched by its exact tag.
      case  LAYOUT_ROBOVACACTIVITYMOPSETTING: {
        if ("layout/robovac_activity_mop_setting_0".equals(tag)) {
          return new RobovacActivityMopSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_mop_setting is invalid. Received: " + tag);
      }
      // Index 189 is the path controller, another controller layout separate from 178 and 192.
      case  LAYOUT_ROBOVACACTIVITYPATHCONTROLLER: {
        if ("layout/robovac_activity_path_controller_0".equals(tag)) {
          return new RobovacActivityPathControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_path_controller is invalid. Received: " + tag);
      }
      // Index 190 is schedule_logs. It sorts before schedules at 191 because the underscore comes
      // before s.
      case  LAYOUT_ROBOVACACTIVITYSCHEDULELOGS: {
        if ("layout/robovac_activity_schedule_logs_0".equals(tag)) {
          return new RobovacActivityScheduleLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_schedule_logs is invalid. Received: " + tag);
      }
      // Index 191 is the schedules list activity. The weekly schedules activity at 194 is a
      // separate layout.
      case  LAYOUT_ROBOVACACTIVITYSCHEDULES: {
        if ("layout/robovac_activity_schedules_0".equals(tag)) {
          return new RobovacActivitySchedulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_schedules is invalid. Received: " + tag);
      }
      // (192 - 1) / 50 = 3. The tag must keep the t2150 digits exactly.
      case  LAYOUT_ROBOVACACTIVITYT2150CONTROLLER: {
        if ("layout/robovac_activity_t2150_controller_0".equals(tag)) {
          return new RobovacActivityT2150ControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_t2150_controller is invalid. Received: " + tag);
      }
      // Index 193 is the units setting layout.
      case  LAYOUT_ROBOVACACTIVITYUNITSSETTING: {
        if ("layout/robovac_activity_units_setting_0".equals(tag)) {
          return new RobovacActivityUnitsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_units_setting is invalid. Received: " + tag);
      }
      // Index 194 is the weekly schedules activity. Its list item, at 202, is built in
      // createBindingFrom201.
      case  LAYOUT_ROBOVACACTIVITYWEEKLYSCHEDULES: {
        if ("layout/robovac_activity_weekly_schedules_0".equals(tag)) {
          return new RobovacActivityWeeklySchedulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_weekly_schedules is invalid. Received: " + tag);
      }
      // Index 195 is the zoned layout, the last robovac_activity_ entry.
      case  LAYOUT_ROBOVACACTIVITYZONED: {
        if ("layout/robovac_activity_zoned_0".equals(tag)) {
          return new RobovacActivityZonedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_activity_zoned is invalid. Received: " + tag);
      }
      // (196 - 1) / 50 = 3. The spot dialog is the one robovac dialog layout, and it is matched by
      // its exact tag.
      case  LAYOUT_ROBOVACDIALOGSPOT: {
        if ("layout/robovac_dialog_spot_0".equals(tag)) {
          return new RobovacDialogSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_dialog_spot is invalid. Received: " + tag);
      }
      // Index 197 is the clean history item.
      case  LAYOUT_ROBOVACITEMCLEANHISTORY: {
        if ("layout/robovac_item_clean_history_0".equals(tag)) {
          return new RobovacItemCleanHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_item_clean_history is invalid. Received: " + tag);
      }
      // Index 198 is robovac_not_disturb_activity. It is distinct from
      // robovac_activity_do_not_disturb at 179 and matched only by its own tag.
      case  LAYOUT_ROBOVACNOTDISTURBACTIVITY: {
        if ("layout/robovac_not_disturb_activity_0".equals(tag)) {
          return new RobovacNotDisturbActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_not_disturb_activity is invalid. Received: " + tag);
      }
      // Index 199 is the new-schedule activity. It sorts before schedules_ because the underscore
      // after schedule comes before s.
      case  LAYOUT_ROBOVACSCHEDULENEWACTIVITY: {
        if ("layout/robovac_schedule_new_activity_0".equals(tag)) {
          return new RobovacScheduleNewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_schedule_new_activity is invalid. Received: " + tag);
      }
      // Index 200 is the last case of this band: (200 - 1) / 50 = 3. The logs and weekly items at
      // 201 and 202 are in the next method.
      case  LAYOUT_ROBOVACSCHEDULESITEM: {
        if ("layout/robovac_schedules_item_0".equals(tag)) {
          return new RobovacSchedulesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_schedules_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200, which getDataBinder never sends here.
    return null;
  }

  /**
   * Builds bindings for internal indexes 201 to 211, where (index - 1) / 50 = 4. This is the
   * smallest band, with 11 cases. New layouts numbered up to 250 would also belong here.
   */
  private final ViewDataBinding createBindingFrom201(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only 201 to 211 have cases, so an index from 212 to 250 would reach the null return until a
    // case is added.
    switch(internalId) {
      // Index 201: (201 - 1) / 50 = 4. The schedules logs item goes with the schedule logs
      // activity at 190.
      case  LAYOUT_ROBOVACSCHEDULESLOGSITEM: {
        if ("layout/robovac_schedules_logs_item_0".equals(tag)) {
          return new RobovacSchedulesLogsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_schedules_logs_item is invalid. Received: " + tag);
      }
      // Index 202 is the weekly schedules item, matched by its exact tag.
      case  LAYOUT_ROBOVACSCHEDULESWEEKLYITEM: {
        if ("layout/robovac_schedules_weekly_item_0".equals(tag)) {
          return new RobovacSchedulesWeeklyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robovac_schedules_weekly_item is invalid. Received: " + tag);
      }
      // Index 203 is the timezone activity. Its item layout is at 129.
      case  LAYOUT_SELECTTIMEZONEACTIVITY: {
        if ("layout/select_timezone_activity_0".equals(tag)) {
          return new SelectTimezoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_timezone_activity is invalid. Received: " + tag);
      }
      // (204 - 1) / 50 = 4. The select/unselect bulb item is matched by its exact tag.
      case  LAYOUT_SELECTUNSELECTBULBITEM: {
        if ("layout/select_unselect_bulb_item_0".equals(tag)) {
          return new SelectUnselectBulbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_unselect_bulb_item is invalid. Received: " + tag);
      }
      // Indexes 205 to 210 are the switch layouts. Four begin with switch_activity_, and the guide
      // dialog and install guide layouts follow.
      case  LAYOUT_SWITCHACTIVITYCONTROLLER: {
        if ("layout/switch_activity_controller_0".equals(tag)) {
          return new SwitchActivityControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_activity_controller is invalid. Received: " + tag);
      }
      // Index 206 is install_guide_start. The install guide layout at 210 is a different layout
      // whose tag begins differently.
      case  LAYOUT_SWITCHACTIVITYINSTALLGUIDESTART: {
        if ("layout/switch_activity_install_guide_start_0".equals(tag)) {
          return new SwitchActivityInstallGuideStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_activity_install_guide_start is invalid. Received: " + tag);
      }
      // Index 207 is the splash guide activity.
      case  LAYOUT_SWITCHACTIVITYSPLASHGUIDE: {
        if ("layout/switch_activity_splash_guide_0".equals(tag)) {
          return new SwitchActivitySplashGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_activity_splash_guide is invalid. Received: " + tag);
      }
      // (208 - 1) / 50 = 4. The timer activity is the last switch_activity_ layout.
      case  LAYOUT_SWITCHACTIVITYTIMER: {
        if ("layout/switch_activity_timer_0".equals(tag)) {
          return new SwitchActivityTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_activity_timer is invalid. Received: " + tag);
      }
      // Index 209 is the guide alert dialog. It sorts before switch_install because g comes before
      // i.
      case  LAYOUT_SWITCHGUIDEALERTDIALOGLAYOUT: {
        if ("layout/switch_guide_alert_dialog_layout_0".equals(tag)) {
          return new SwitchGuideAlertDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_guide_alert_dialog_layout is invalid. Received: " + tag);
      }
      // Index 210 accepts only the switch_install_guide_layout tag.
      case  LAYOUT_SWITCHINSTALLGUIDELAYOUT: {
        if ("layout/switch_install_guide_layout_0".equals(tag)) {
          return new SwitchInstallGuideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_install_guide_layout is invalid. Received: " + tag);
      }
      // Index 211 is the highest index. It equals the 211 capacity of layoutIndexById, and (211 -
      // 1) / 50 = 4.
      case  LAYOUT_VIEWFMUPDATE: {
        if ("layout/view_fm_update_0".equals(tag)) {
          return new ViewFmUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fm_update is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 201 to 211. For any value that layoutIndexById holds,
    // getDataBinder sends only this band here.
    return null;
  }

  /**
   * Returns four other mappers for the binding runtime to consult as well: the data binding
   * library's base adapters, the com.chad.library module, and the app's commonmodule and device
   * modules. Layouts and variables defined in those modules are answered by their own mappers, not
   * by the tables in this class. A new list and new mapper objects are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Every class added here is also named DataBinderMapperImpl, so the names are fully qualified;
    // an import would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from the com.chad.library module and answers for that module's layouts,
    // not this one's.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // This mapper belongs to the app's common module, which has its own tables and indexes,
    // separate from the 1–211 used here.
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    // The device module's mapper is added last. The list keeps the order of the adds.
    result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids 0 to 100 have names; any
   * other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrName = null;
    // SparseArray.get returns null for a missing key, so an id above 100 or below 0 comes back as
    // null rather than throwing. The first call also runs InnerBrLookup's static block.
    tmpBrName = InnerBrLookup.brNames.get(localId);
    return tmpBrName;
  }

  /**
   * Single-root lookup. It returns a new binding for a layout this mapper knows, null for a layout
   * it doesn't, RuntimeException for a root view without a tag, and IllegalArgumentException from
   * the band methods for a tag that names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. A layout id from another module, or any
    // id not put in the static block, therefore yields 0.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Indexes start at 1, so the > 0 test separates every real layout from a miss.
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is read. The tag string says which layout file, and which
      // folder variant of it, the view was inflated from.
      final Object tag = view.getTag();
      // A null tag is rejected here, before dispatch, with a plain RuntimeException. A non-null
      // tag that names a different layout fails later, inside the band method, with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked values: index 1 gives 0 / 50 = 0; index 50 gives 49 / 50 = 0; index 51 gives 50 /
      // 50 = 1; index 126 gives 125 / 50 = 2; index 211 gives 210 / 50 = 4. Integer division drops
      // the remainder, and subtracting 1 first keeps 50, 100, 150 and 200 in the lower band.
      int netIndex = (localizedLayoutId - 1) / 50;
      // Indexes run from 1 to 211, so netIndex is always 0 to 4 and each value has a case. The
      // switch has no default, and a value of 5 or more would fall through to the null at the end.
      switch(netIndex) {
        // Band 0 covers indexes 1 to 50, the accessories through bulb mode item layouts.
        case 0: {
          return createBindingFrom1(component, view, localizedLayoutId, tag);
        }
        // Band 1 covers indexes 51 to 100.
        case 1: {
          return createBindingFrom51(component, view, localizedLayoutId, tag);
        }
        // Band 2 covers indexes 101 to 150, which includes the two classes whose names differ from
        // their layouts, at 141 and 150.
        case 2: {
          return createBindingFrom101(component, view, localizedLayoutId, tag);
        }
        // Band 3 covers indexes 151 to 200, which includes the two-tag layout at 181.
        case 3: {
          return createBindingFrom151(component, view, localizedLayoutId, tag);
        }
        // Band 4 covers indexes 201 to 211, the last eleven layouts.
        case 4: {
          return createBindingFrom201(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not one of this mapper's. The caller gets null rather than an
    // exception, so an unknown layout can be told apart from a bad tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout id, returning 0 for a null or
   * unknown tag. Both tag variants of robovac_activity_edit_schedule return the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key, but none is stored, so the
    // answer would be the same 0.
    if (tag == null) {
      return 0;
    }
    // The first call here runs InnerLayoutIdLookup's static block, so the 212-entry map is built
    // on the first use of getLayoutId, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is given as an array of views. It checks that the array is
   * non-empty, that the layout belongs to this mapper and that the first view has a tag. Every
   * path then returns null; this overload never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same not-found test as the single-view overload: 0 from layoutIndexById means the layout is
    // not one of this mapper's.
    if(layoutIndexById.get(layoutId) > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      // An unknown layout returns null without any tag check.
      return null;
    }
    // A known layout whose first view has a tag also ends here with null. None of the band methods
    // is consulted in this overload.
    return null;
  }

  /**
   * A nested holder class is initialized only on its first active use, so the names are built when
   * convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 101 covers ids 0 to 100, which have no gaps.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(101);
    static {
      // Id 0, _all, is the data binding library's id for notifying every property at once. The
      // leading underscore places it before the letter-sorted names that follow.
      brNames.put(0, "_all");
      // From id 1 the names are in ascending character-code order. Upper case letters come before
      // lower case, so apDeviceViewModel at 2 precedes appVersion at 3.
      brNames.put(1, "accessories");
      brNames.put(2, "apDeviceViewModel");
      brNames.put(3, "appVersion");
      brNames.put(4, "applianceCode");
      brNames.put(5, "applied");
      brNames.put(6, "articlesBean");
      brNames.put(7, "bulbViewHelper");
      brNames.put(8, "callUsBean");
      brNames.put(9, "cleanMode");
      brNames.put(10, "cleaning");
      brNames.put(11, "color");
      brNames.put(12, "colorTemp");
      brNames.put(13, "configDeviceModel");
      brNames.put(14, "connectToDeviceViewModel");
      brNames.put(15, "contactUsViewModel");
      brNames.put(16, "content");
      brNames.put(17, "contentText");
      brNames.put(18, "creatorName");
      brNames.put(19, "curMode");
      brNames.put(20, "curModeBigIcon");
      brNames.put(21, "curModeDescRes");
      brNames.put(22, "curModeSmallIcon");
      brNames.put(23, "dataOfSpent");
      brNames.put(24, "dataOfTodayTotal");
      brNames.put(25, "dataUnitOfSpent");
      brNames.put(26, "deviceHelpVideoViewModel");
      brNames.put(27, "deviceListViewModel");
      brNames.put(28, "deviceSettingsViewModel");
      brNames.put(29, "deviceUpgradeViewModel");
      brNames.put(30, "diffName");
      brNames.put(31, "editDialogModel");
      brNames.put(32, "emptyInfo");
      brNames.put(33, "enable");
      brNames.put(34, "enableAutomaticUpdate");
      brNames.put(35, "energyUsagePage");
      brNames.put(36, "errorCode");
      brNames.put(37, "errorDesc");
      brNames.put(38, "errorModel");
      brNames.put(39, "errorState");
      brNames.put(40, "errorTitle");
      brNames.put(41, "eufyPushBean");
      brNames.put(42, "faqDetailViewModel");
      brNames.put(43, "faqDeviceTabBean");
      brNames.put(44, "faqViewModel");
      brNames.put(45, "feedbackText");
      brNames.put(46, "findingMe");
      brNames.put(47, "groupsDeviceVM");
      brNames.put(48, "headerInfo");
      brNames.put(49, "historyViewModel");
      brNames.put(50, "iconUrl");
      brNames.put(51, "id");
      brNames.put(52, "index");
      brNames.put(53, "isEnd");
      brNames.put(54, "isFirst");
      brNames.put(55, "isShowAdd");
      brNames.put(56, "isSwitchGenie");
      brNames.put(57, "language");
      brNames.put(58, "languageItem");
      brNames.put(59, "listener");
      brNames.put(60, "localName");
      brNames.put(61, "lum");
      brNames.put(62, "mainNavigationView");
      brNames.put(63, "message");
      brNames.put(64, "modeDescColor");
      brNames.put(65, "model");
      brNames.put(66, "modelName");
      brNames.put(67, "name");
      brNames.put(68, "notificationBean");
      brNames.put(69, "online");
      brNames.put(70, "originalModeBigIcon");
      brNames.put(71, "originalModeDescRes");
      brNames.put(72, "pastDaysItemList");
      // Sorting by character code puts productVM (75) before product_code (76), because V comes
      // before the underscore, and the underscore in turn comes before the s of productsViewModel
      // (77).
      brNames.put(73, "power");
      brNames.put(74, "productName");
      brNames.put(75, "productVM");
      brNames.put(76, "product_code");
      brNames.put(77, "productsViewModel");
      brNames.put(78, "remindModel");
      brNames.put(79, "robovacProducts");
      brNames.put(80, "robovacProductsViewModel");
      brNames.put(81, "selected");
      brNames.put(82, "showAutomatic");
      brNames.put(83, "singleDeviceFaqViewModel");
      brNames.put(84, "singleFaqViewModel");
      brNames.put(85, "singleFirmwareHistoryViewModel");
      brNames.put(86, "singleTimezoneViewModel");
      brNames.put(87, "time");
      brNames.put(88, "timezoneViewModel");
      brNames.put(89, "tip");
      brNames.put(90, "titleOfTodayTotal");
      brNames.put(91, "titleText");
      brNames.put(92, "unit");
      // vModel at 93 precedes videosBean at 94 because upper case M sorts before lower case i.
      brNames.put(93, "vModel");
      brNames.put(94, "videosBean");
      brNames.put(95, "viewModel");
      brNames.put(96, "week");
      brNames.put(97, "weekArray");
      brNames.put(98, "weekday");
      brNames.put(99, "workingState");
      // Id 100 is the last entry. Any id from 101 up returns null from convertBrIdToString.
      brNames.put(100, "workingStateDescRes");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId and is built on first use. It maps a tag string
   * straight to an R.layout id, not to an internal index, so it does not pass through
   * layoutIndexById.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 212 keys: one tag for each of the 211 layouts, plus the extra right-to-left tag for
     * robovac_activity_edit_schedule. The constructor argument is only a starting size; HashMap
     * still grows as entries are added.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(212);
    static {
      // The keys must equal, character for character, the tags tested in the createBindingFrom
      // methods. A key that differed would make getLayoutId return 0 for a tag that the band
      // method accepts.
      layoutIds.put("layout/accessories_activity_detail_0", com.dortevex.renvevik.R.layout.accessories_activity_detail);
      layoutIds.put("layout/accessories_detail_fragment_0", com.dortevex.renvevik.R.layout.accessories_detail_fragment);
      layoutIds.put("layout/accessories_list_activity_0", com.dortevex.renvevik.R.layout.accessories_list_activity);
      layoutIds.put("layout/accessories_list_menu_item_0", com.dortevex.renvevik.R.layout.accessories_list_menu_item);
      layoutIds.put("layout/account_activity_delete_account_0", com.dortevex.renvevik.R.layout.account_activity_delete_account);
      layoutIds.put("layout/account_activity_forgot_pwd_0", com.dortevex.renvevik.R.layout.account_activity_forgot_pwd);
      layoutIds.put("layout/account_activity_location_0", com.dortevex.renvevik.R.layout.account_activity_location);
      layoutIds.put("layout/account_activity_log_in_0", com.dortevex.renvevik.R.layout.account_activity_log_in);
      layoutIds.put("layout/account_activity_phone_signup_0", com.dortevex.renvevik.R.layout.account_activity_phone_signup);
      layoutIds.put("layout/account_activity_reset_password_one_0", com.dortevex.renvevik.R.layout.account_activity_reset_password_one);
      layoutIds.put("layout/account_activity_reset_password_two_0", com.dortevex.renvevik.R.layout.account_activity_reset_password_two);
      layoutIds.put("layout/account_activity_sign_out_0", com.dortevex.renvevik.R.layout.account_activity_sign_out);
      layoutIds.put("layout/account_activity_sign_up_0", com.dortevex.renvevik.R.layout.account_activity_sign_up);
      layoutIds.put("layout/account_activity_update_phone_pwd_0", com.dortevex.renvevik.R.layout.account_activity_update_phone_pwd);
      layoutIds.put("layout/account_activity_update_pwd_0", com.dortevex.renvevik.R.layout.account_activity_update_pwd);
      layoutIds.put("layout/account_activity_verifcode_login_0", com.dortevex.renvevik.R.layout.account_activity_verifcode_login);
      layoutIds.put("layout/activity_caring_h5_0", com.dortevex.renvevik.R.layout.activity_caring_h5);
      layoutIds.put("layout/activity_caring_home_0", com.dortevex.renvevik.R.layout.activity_caring_home);
      layoutIds.put("layout/activity_caring_upgrade_detail_0", com.dortevex.renvevik.R.layout.activity_caring_upgrade_detail);
      layoutIds.put("layout/activity_caring_upgrade_list_0", com.dortevex.renvevik.R.layout.activity_caring_upgrade_list);
      layoutIds.put("layout/add_dev_activity_configing_0", com.dortevex.renvevik.R.layout.add_dev_activity_configing);
      layoutIds.put("layout/add_dev_activity_save_wifi_0", com.dortevex.renvevik.R.layout.add_dev_activity_save_wifi);
      layoutIds.put("layout/add_dev_activity_scan_device_ap_0", com.dortevex.renvevik.R.layout.add_dev_activity_scan_device_ap);
      layoutIds.put("layout/add_device_activity_congrats_0", com.dortevex.renvevik.R.layout.add_device_activity_congrats);
      layoutIds.put("layout/add_device_activity_guide_0", com.dortevex.renvevik.R.layout.add_device_activity_guide);
      layoutIds.put("layout/add_device_activity_howto_reset_robo_0", com.dortevex.renvevik.R.layout.add_device_activity_howto_reset_robo);
      layoutIds.put("layout/add_device_activity_input_wifi_0", com.dortevex.renvevik.R.layout.add_device_activity_input_wifi);
      layoutIds.put("layout/add_device_activity_location_permission_0", com.dortevex.renvevik.R.layout.add_device_activity_location_permission);
      layoutIds.put("layout/add_device_activity_robovac_product_0", com.dortevex.renvevik.R.layout.add_device_activity_robovac_product);
      layoutIds.put("layout/add_device_choose_network_activity_0", com.dortevex.renvevik.R.layout.add_device_choose_network_activity);
      layoutIds.put("layout/add_device_config_device_activity_0", com.dortevex.renvevik.R.layout.add_device_config_device_activity);
      layoutIds.put("layout/add_device_configure_pre_config_0", com.dortevex.renvevik.R.layout.add_device_configure_pre_config);
      layoutIds.put("layout/add_device_page_activity_0", com.dortevex.renvevik.R.layout.add_device_page_activity);
      layoutIds.put("layout/add_device_success_activity_0", com.dortevex.renvevik.R.layout.add_device_success_activity);
      layoutIds.put("layout/add_robovacs_item_0", com.dortevex.renvevik.R.layout.add_robovacs_item);
      layoutIds.put("layout/again_empty_device_page_0", com.dortevex.renvevik.R.layout.again_empty_device_page);
      layoutIds.put("layout/bulb_activity_about_favorites_0", com.dortevex.renvevik.R.layout.bulb_activity_about_favorites);
      layoutIds.put("layout/bulb_activity_away_mode_0", com.dortevex.renvevik.R.layout.bulb_activity_away_mode);
      layoutIds.put("layout/bulb_activity_default_light_state_0", com.dortevex.renvevik.R.layout.bulb_activity_default_light_state);
      layoutIds.put("layout/bulb_activity_edit_schedule_0", com.dortevex.renvevik.R.layout.bulb_activity_edit_schedule);
      layoutIds.put("layout/bulb_activity_effect_controller_0", com.dortevex.renvevik.R.layout.bulb_activity_effect_controller);
      layoutIds.put("layout/bulb_activity_favorites_list_0", com.dortevex.renvevik.R.layout.bulb_activity_favorites_list);
      layoutIds.put("layout/bulb_activity_schedule_0", com.dortevex.renvevik.R.layout.bulb_activity_schedule);
      layoutIds.put("layout/bulb_activity_t1011_controller_0", com.dortevex.renvevik.R.layout.bulb_activity_t1011_controller);
      layoutIds.put("layout/bulb_controller_bottom_layout_0", com.dortevex.renvevik.R.layout.bulb_controller_bottom_layout);
      layoutIds.put("layout/bulb_controller_mode_color_item_0", com.dortevex.renvevik.R.layout.bulb_controller_mode_color_item);
      layoutIds.put("layout/bulb_controller_mode_flow_item_0", com.dortevex.renvevik.R.layout.bulb_controller_mode_flow_item);
      layoutIds.put("layout/bulb_controller_mode_music_item_0", com.dortevex.renvevik.R.layout.bulb_controller_mode_music_item);
      layoutIds.put("layout/bulb_controller_mode_recommend_item_0", com.dortevex.renvevik.R.layout.bulb_controller_mode_recommend_item);
      layoutIds.put("layout/bulb_controller_mode_white_item_0", com.dortevex.renvevik.R.layout.bulb_controller_mode_white_item);
      layoutIds.put("layout/bulb_dialog_edit_favorite_0", com.dortevex.renvevik.R.layout.bulb_dialog_edit_favorite);
      layoutIds.put("layout/bulb_recycle_item_favorites_list_0", com.dortevex.renvevik.R.layout.bulb_recycle_item_favorites_list);
      layoutIds.put("layout/call_us_activity_0", com.dortevex.renvevik.R.layout.call_us_activity);
      layoutIds.put("layout/caring_home_no_device_layout_0", com.dortevex.renvevik.R.layout.caring_home_no_device_layout);
      layoutIds.put("layout/caring_home_tips_dialog_0", com.dortevex.renvevik.R.layout.caring_home_tips_dialog);
      layoutIds.put("layout/caring_ota_dialog_0", com.dortevex.renvevik.R.layout.caring_ota_dialog);
      layoutIds.put("layout/common_recycle_item_title_0", com.dortevex.renvevik.R.layout.common_recycle_item_title);
      layoutIds.put("layout/common_yellow_tips_0", com.dortevex.renvevik.R.layout.common_yellow_tips);
      layoutIds.put("layout/config_activity_failed_0", com.dortevex.renvevik.R.layout.config_activity_failed);
      layoutIds.put("layout/connect_to_device_activity_0", com.dortevex.renvevik.R.layout.connect_to_device_activity);
      layoutIds.put("layout/custome_homepage_list_item_0", com.dortevex.renvevik.R.layout.custome_homepage_list_item);
      layoutIds.put("layout/device_faq_adapter_item_data_0", com.dortevex.renvevik.R.layout.device_faq_adapter_item_data);
      layoutIds.put("layout/device_faq_adapter_item_title_0", com.dortevex.renvevik.R.layout.device_faq_adapter_item_title);
      layoutIds.put("layout/device_firmware_history_activity_0", com.dortevex.renvevik.R.layout.device_firmware_history_activity);
      layoutIds.put("layout/device_firmware_upgrade_activity_0", com.dortevex.renvevik.R.layout.device_firmware_upgrade_activity);
      layoutIds.put("layout/device_firmware_upgrade_has_update_0", com.dortevex.renvevik.R.layout.device_firmware_upgrade_has_update);
      layoutIds.put("layout/device_firmware_upgrade_noupdate_0", com.dortevex.renvevik.R.layout.device_firmware_upgrade_noupdate);
      layoutIds.put("layout/device_help_faq_tab_layout_0", com.dortevex.renvevik.R.layout.device_help_faq_tab_layout);
      layoutIds.put("layout/device_help_feedback_activity_0", com.dortevex.renvevik.R.layout.device_help_feedback_activity);
      layoutIds.put("layout/device_help_feedback_success_activity_0", com.dortevex.renvevik.R.layout.device_help_feedback_success_activity);
      layoutIds.put("layout/device_help_manual_activity_0", com.dortevex.renvevik.R.layout.device_help_manual_activity);
      layoutIds.put("layout/device_help_only_faq_layout_0", com.dortevex.renvevik.R.layout.device_help_only_faq_layout);
      layoutIds.put("layout/device_help_resource_layout_0", com.dortevex.renvevik.R.layout.device_help_resource_layout);
      layoutIds.put("layout/device_help_resources_activity_0", com.dortevex.renvevik.R.layout.device_help_resources_activity);
      layoutIds.put("layout/device_help_video_activity_0", com.dortevex.renvevik.R.layout.device_help_video_activity);
      layoutIds.put("layout/device_help_video_adapter_item_0", com.dortevex.renvevik.R.layout.device_help_video_adapter_item);
      layoutIds.put("layout/device_settings_activity_0", com.dortevex.renvevik.R.layout.device_settings_activity);
      layoutIds.put("layout/device_voice_item_normal_0", com.dortevex.renvevik.R.layout.device_voice_item_normal);
      layoutIds.put("layout/device_voice_item_title_0", com.dortevex.renvevik.R.layout.device_voice_item_title);
      layoutIds.put("layout/device_voice_settings_activity_0", com.dortevex.renvevik.R.layout.device_voice_settings_activity);
      layoutIds.put("layout/dialog_edit_bulb_schedule_layout_0", com.dortevex.renvevik.R.layout.dialog_edit_bulb_schedule_layout);
      layoutIds.put("layout/dialog_edit_robovac_schedule_layout_0", com.dortevex.renvevik.R.layout.dialog_edit_robovac_schedule_layout);
      layoutIds.put("layout/empty_devices_widget_setting_page_0", com.dortevex.renvevik.R.layout.empty_devices_widget_setting_page);
      layoutIds.put("layout/faq_all_device_activity_0", com.dortevex.renvevik.R.layout.faq_all_device_activity);
      layoutIds.put("layout/faq_all_device_default_footer_view_0", com.dortevex.renvevik.R.layout.faq_all_device_default_footer_view);
      layoutIds.put("layout/faq_bottom_contact_us_layout_0", com.dortevex.renvevik.R.layout.faq_bottom_contact_us_layout);
      layoutIds.put("layout/faq_detail_activity_0", com.dortevex.renvevik.R.layout.faq_detail_activity);
      layoutIds.put("layout/faq_main_activity_0", com.dortevex.renvevik.R.layout.faq_main_activity);
      layoutIds.put("layout/faq_scan_qr_code_activity_0", com.dortevex.renvevik.R.layout.faq_scan_qr_code_activity);
      layoutIds.put("layout/faq_search_device_activity_0", com.dortevex.renvevik.R.layout.faq_search_device_activity);
      layoutIds.put("layout/feedback_select_device_activity_0", com.dortevex.renvevik.R.layout.feedback_select_device_activity);
      layoutIds.put("layout/genie_activity_auth_success_0", com.dortevex.renvevik.R.layout.genie_activity_auth_success);
      layoutIds.put("layout/genie_activity_choose_language_0", com.dortevex.renvevik.R.layout.genie_activity_choose_language);
      layoutIds.put("layout/genie_activity_do_more_with_alexa_0", com.dortevex.renvevik.R.layout.genie_activity_do_more_with_alexa);
      layoutIds.put("layout/genie_activity_firmware_update_0", com.dortevex.renvevik.R.layout.genie_activity_firmware_update);
      layoutIds.put("layout/genie_activity_homepage_0", com.dortevex.renvevik.R.layout.genie_activity_homepage);
      layoutIds.put("layout/genie_activity_sign_with_amazon_0", com.dortevex.renvevik.R.layout.genie_activity_sign_with_amazon);
      layoutIds.put("layout/genie_activity_spotify_or_pandora_0", com.dortevex.renvevik.R.layout.genie_activity_spotify_or_pandora);
      layoutIds.put("layout/genie_activity_update_period_0", com.dortevex.renvevik.R.layout.genie_activity_update_period);
      layoutIds.put("layout/genie_activity_what_to_do_next_0", com.dortevex.renvevik.R.layout.genie_activity_what_to_do_next);
      // The _2 layout's tag ends in _2_0: the layout's own suffix followed by the shared _0
      // ending.
      layoutIds.put("layout/genie_activity_what_to_do_next_2_0", com.dortevex.renvevik.R.layout.genie_activity_what_to_do_next_2);
      layoutIds.put("layout/genie_dialog_congrats_0", com.dortevex.renvevik.R.layout.genie_dialog_congrats);
      layoutIds.put("layout/group_activity_controller_0", com.dortevex.renvevik.R.layout.group_activity_controller);
      layoutIds.put("layout/group_activity_icon_select_0", com.dortevex.renvevik.R.layout.group_activity_icon_select);
      layoutIds.put("layout/group_activity_list_0", com.dortevex.renvevik.R.layout.group_activity_list);
      layoutIds.put("layout/group_activity_setting_0", com.dortevex.renvevik.R.layout.group_activity_setting);
      layoutIds.put("layout/group_dialog_icon_select_0", com.dortevex.renvevik.R.layout.group_dialog_icon_select);
      layoutIds.put("layout/gv_feedback_image_0", com.dortevex.renvevik.R.layout.gv_feedback_image);
      layoutIds.put("layout/item_ap_device_0", com.dortevex.renvevik.R.layout.item_ap_device);
      layoutIds.put("layout/item_call_us_data_0", com.dortevex.renvevik.R.layout.item_call_us_data);
      layoutIds.put("layout/item_call_us_title_0", com.dortevex.renvevik.R.layout.item_call_us_title);
      layoutIds.put("layout/item_caring_device_accessories_0", com.dortevex.renvevik.R.layout.item_caring_device_accessories);
      layoutIds.put("layout/item_caring_for_you_0", com.dortevex.renvevik.R.layout.item_caring_for_you);
      layoutIds.put("layout/item_device_faq_0", com.dortevex.renvevik.R.layout.item_device_faq);
      layoutIds.put("layout/item_faq_article_data_0", com.dortevex.renvevik.R.layout.item_faq_article_data);
      layoutIds.put("layout/item_faq_article_more_0", com.dortevex.renvevik.R.layout.item_faq_article_more);
      layoutIds.put("layout/item_faq_device_0", com.dortevex.renvevik.R.layout.item_faq_device);
      layoutIds.put("layout/item_faq_device_color_0", com.dortevex.renvevik.R.layout.item_faq_device_color);
      layoutIds.put("layout/item_faq_device_tab_0", com.dortevex.renvevik.R.layout.item_faq_device_tab);
      layoutIds.put("layout/item_faq_device_ultrapageradapter_0", com.dortevex.renvevik.R.layout.item_faq_device_ultrapageradapter);
      layoutIds.put("layout/item_faq_search_device_0", com.dortevex.renvevik.R.layout.item_faq_search_device);
      layoutIds.put("layout/item_faq_video_ultrapageradapter_0", com.dortevex.renvevik.R.layout.item_faq_video_ultrapageradapter);
      layoutIds.put("layout/item_firmware_history_0", com.dortevex.renvevik.R.layout.item_firmware_history);
      layoutIds.put("layout/item_groups_device_0", com.dortevex.renvevik.R.layout.item_groups_device);
      layoutIds.put("layout/item_groups_device_single_0", com.dortevex.renvevik.R.layout.item_groups_device_single);
      layoutIds.put("layout/item_product_0", com.dortevex.renvevik.R.layout.item_product);
      layoutIds.put("layout/item_schedules_bulb_0", com.dortevex.renvevik.R.layout.item_schedules_bulb);
      layoutIds.put("layout/item_select_device_0", com.dortevex.renvevik.R.layout.item_select_device);
      layoutIds.put("layout/item_timezone_info_0", com.dortevex.renvevik.R.layout.item_timezone_info);
      layoutIds.put("layout/item_wifi_device_0", com.dortevex.renvevik.R.layout.item_wifi_device);
      layoutIds.put("layout/language_list_item_0", com.dortevex.renvevik.R.layout.language_list_item);
      layoutIds.put("layout/location_search_result_item_layout_0", com.dortevex.renvevik.R.layout.location_search_result_item_layout);
      layoutIds.put("layout/main_activity_welcome_0", com.dortevex.renvevik.R.layout.main_activity_welcome);
      layoutIds.put("layout/main_device_bulb_item_0", com.dortevex.renvevik.R.layout.main_device_bulb_item);
      layoutIds.put("layout/main_device_groups_item_0", com.dortevex.renvevik.R.layout.main_device_groups_item);
      layoutIds.put("layout/main_device_item_0", com.dortevex.renvevik.R.layout.main_device_item);
      layoutIds.put("layout/main_device_list_activity_0", com.dortevex.renvevik.R.layout.main_device_list_activity);
      layoutIds.put("layout/main_device_list_item_0", com.dortevex.renvevik.R.layout.main_device_list_item);
      layoutIds.put("layout/main_device_robovac_item_0", com.dortevex.renvevik.R.layout.main_device_robovac_item);
      layoutIds.put("layout/main_device_welcome_item_0", com.dortevex.renvevik.R.layout.main_device_welcome_item);
      // The key and the value both follow the advert dialog's layout name; the differently named
      // binding class appears only in createBindingFrom101.
      layoutIds.put("layout/main_eufy_home_advert_dialog_0", com.dortevex.renvevik.R.layout.main_eufy_home_advert_dialog);
      layoutIds.put("layout/main_eufy_push_dialog_0", com.dortevex.renvevik.R.layout.main_eufy_push_dialog);
      layoutIds.put("layout/main_navigation_view_layout_0", com.dortevex.renvevik.R.layout.main_navigation_view_layout);
      layoutIds.put("layout/manual_language_list_item_0", com.dortevex.renvevik.R.layout.manual_language_list_item);
      layoutIds.put("layout/menu_activity_about_eufy_0", com.dortevex.renvevik.R.layout.menu_activity_about_eufy);
      layoutIds.put("layout/menu_activity_add_bulbs_widget_0", com.dortevex.renvevik.R.layout.menu_activity_add_bulbs_widget);
      layoutIds.put("layout/menu_activity_add_member_0", com.dortevex.renvevik.R.layout.menu_activity_add_member);
      layoutIds.put("layout/menu_activity_add_robovacs_widget_0", com.dortevex.renvevik.R.layout.menu_activity_add_robovacs_widget);
      layoutIds.put("layout/menu_activity_custome_homepage_0", com.dortevex.renvevik.R.layout.menu_activity_custome_homepage);
      // Maps the dark mode tag to its layout id. The class DarkModeActivityBindingImpl is not
      // involved in this direction.
      layoutIds.put("layout/menu_activity_dark_mode_0", com.dortevex.renvevik.R.layout.menu_activity_dark_mode);
      layoutIds.put("layout/menu_activity_device_share_0", com.dortevex.renvevik.R.layout.menu_activity_device_share);
      layoutIds.put("layout/menu_activity_how_to_enable_widget_0", com.dortevex.renvevik.R.layout.menu_activity_how_to_enable_widget);
      layoutIds.put("layout/menu_activity_notifications_0", com.dortevex.renvevik.R.layout.menu_activity_notifications);
      layoutIds.put("layout/menu_activity_share_detail_0", com.dortevex.renvevik.R.layout.menu_activity_share_detail);
      layoutIds.put("layout/menu_activity_share_mine_device_0", com.dortevex.renvevik.R.layout.menu_activity_share_mine_device);
      layoutIds.put("layout/menu_activity_share_to_me_0", com.dortevex.renvevik.R.layout.menu_activity_share_to_me);
      layoutIds.put("layout/menu_activity_switch_language_0", com.dortevex.renvevik.R.layout.menu_activity_switch_language);
      layoutIds.put("layout/menu_activity_widget_settings_0", com.dortevex.renvevik.R.layout.menu_activity_widget_settings);
      layoutIds.put("layout/menu_device_share_card_item_0", com.dortevex.renvevik.R.layout.menu_device_share_card_item);
      layoutIds.put("layout/menu_share_member_item_0", com.dortevex.renvevik.R.layout.menu_share_member_item);
      layoutIds.put("layout/menu_smart_integrations_activity_0", com.dortevex.renvevik.R.layout.menu_smart_integrations_activity);
      layoutIds.put("layout/no_add_robovacs_item_0", com.dortevex.renvevik.R.layout.no_add_robovacs_item);
      layoutIds.put("layout/notifications_adapter_item_0", com.dortevex.renvevik.R.layout.notifications_adapter_item);
      layoutIds.put("layout/notifications_adapter_item_normal_0", com.dortevex.renvevik.R.layout.notifications_adapter_item_normal);
      layoutIds.put("layout/notifications_adapter_item_time_0", com.dortevex.renvevik.R.layout.notifications_adapter_item_time);
      layoutIds.put("layout/notifications_adapter_item_title_0", com.dortevex.renvevik.R.layout.notifications_adapter_item_title);
      layoutIds.put("layout/plug_activity_controller_0", com.dortevex.renvevik.R.layout.plug_activity_controller);
      layoutIds.put("layout/plug_activity_total_summary_0", com.dortevex.renvevik.R.layout.plug_activity_total_summary);
      layoutIds.put("layout/plug_dialog_electricity_bills_0", com.dortevex.renvevik.R.layout.plug_dialog_electricity_bills);
      layoutIds.put("layout/plug_recycle_item_total_summary_0", com.dortevex.renvevik.R.layout.plug_recycle_item_total_summary);
      layoutIds.put("layout/products_activity_0", com.dortevex.renvevik.R.layout.products_activity);
      layoutIds.put("layout/refresh_loadmore_default_view_0", com.dortevex.renvevik.R.layout.refresh_loadmore_default_view);
      layoutIds.put("layout/region_child_item_layout_0", com.dortevex.renvevik.R.layout.region_child_item_layout);
      layoutIds.put("layout/region_item_layout_0", com.dortevex.renvevik.R.layout.region_item_layout);
      layoutIds.put("layout/robovac_activity_cleaned_history_0", com.dortevex.renvevik.R.layout.robovac_activity_cleaned_history);
      layoutIds.put("layout/robovac_activity_cleaning_not_performed_0", com.dortevex.renvevik.R.layout.robovac_activity_cleaning_not_performed);
      layoutIds.put("layout/robovac_activity_cleaning_setting_0", com.dortevex.renvevik.R.layout.robovac_activity_cleaning_setting);
      layoutIds.put("layout/robovac_activity_controller_0", com.dortevex.renvevik.R.layout.robovac_activity_controller);
      layoutIds.put("layout/robovac_activity_do_not_disturb_0", com.dortevex.renvevik.R.layout.robovac_activity_do_not_disturb);
      layoutIds.put("layout/robovac_activity_edit_map_0", com.dortevex.renvevik.R.layout.robovac_activity_edit_map);
      // Two keys lead to one value: the layout-ldrtl tag and the plain tag both give
      // R.layout.robovac_activity_edit_schedule. getLayoutId therefore cannot tell which variant a
      // view came from; only the case for index 181 can.
      layoutIds.put("layout-ldrtl/robovac_activity_edit_schedule_0", com.dortevex.renvevik.R.layout.robovac_activity_edit_schedule);
      layoutIds.put("layout/robovac_activity_edit_schedule_0", com.dortevex.renvevik.R.layout.robovac_activity_edit_schedule);
      layoutIds.put("layout/robovac_activity_find_me_0", com.dortevex.renvevik.R.layout.robovac_activity_find_me);
      layoutIds.put("layout/robovac_activity_history_detail_0", com.dortevex.renvevik.R.layout.robovac_activity_history_detail);
      layoutIds.put("layout/robovac_activity_log_upload_0", com.dortevex.renvevik.R.layout.robovac_activity_log_upload);
      layoutIds.put("layout/robovac_activity_maintenance_0", com.dortevex.renvevik.R.layout.robovac_activity_maintenance);
      layoutIds.put("layout/robovac_activity_maintenance_detail_0", com.dortevex.renvevik.R.layout.robovac_activity_maintenance_detail);
      layoutIds.put("layout/robovac_activity_manual_controls_0", com.dortevex.renvevik.R.layout.robovac_activity_manual_controls);
      layoutIds.put("layout/robovac_activity_mop_setting_0", com.dortevex.renvevik.R.layout.robovac_activity_mop_setting);
      layoutIds.put("layout/robovac_activity_path_controller_0", com.dortevex.renvevik.R.layout.robovac_activity_path_controller);
      layoutIds.put("layout/robovac_activity_schedule_logs_0", com.dortevex.renvevik.R.layout.robovac_activity_schedule_logs);
      layoutIds.put("layout/robovac_activity_schedules_0", com.dortevex.renvevik.R.layout.robovac_activity_schedules);
      layoutIds.put("layout/robovac_activity_t2150_controller_0", com.dortevex.renvevik.R.layout.robovac_activity_t2150_controller);
      layoutIds.put("layout/robovac_activity_units_setting_0", com.dortevex.renvevik.R.layout.robovac_activity_units_setting);
      layoutIds.put("layout/robovac_activity_weekly_schedules_0", com.dortevex.renvevik.R.layout.robovac_activity_weekly_schedules);
      layoutIds.put("layout/robovac_activity_zoned_0", com.dortevex.renvevik.R.layout.robovac_activity_zoned);
      layoutIds.put("layout/robovac_dialog_spot_0", com.dortevex.renvevik.R.layout.robovac_dialog_spot);
      layoutIds.put("layout/robovac_item_clean_history_0", com.dortevex.renvevik.R.layout.robovac_item_clean_history);
      layoutIds.put("layout/robovac_not_disturb_activity_0", com.dortevex.renvevik.R.layout.robovac_not_disturb_activity);
      layoutIds.put("layout/robovac_schedule_new_activity_0", com.dortevex.renvevik.R.layout.robovac_schedule_new_activity);
      layoutIds.put("layout/robovac_schedules_item_0", com.dortevex.renvevik.R.layout.robovac_schedules_item);
      layoutIds.put("layout/robovac_schedules_logs_item_0", com.dortevex.renvevik.R.layout.robovac_schedules_logs_item);
      layoutIds.put("layout/robovac_schedules_weekly_item_0", com.dortevex.renvevik.R.layout.robovac_schedules_weekly_item);
      layoutIds.put("layout/select_timezone_activity_0", com.dortevex.renvevik.R.layout.select_timezone_activity);
      layoutIds.put("layout/select_unselect_bulb_item_0", com.dortevex.renvevik.R.layout.select_unselect_bulb_item);
      layoutIds.put("layout/switch_activity_controller_0", com.dortevex.renvevik.R.layout.switch_activity_controller);
      layoutIds.put("layout/switch_activity_install_guide_start_0", com.dortevex.renvevik.R.layout.switch_activity_install_guide_start);
      layoutIds.put("layout/switch_activity_splash_guide_0", com.dortevex.renvevik.R.layout.switch_activity_splash_guide);
      layoutIds.put("layout/switch_activity_timer_0", com.dortevex.renvevik.R.layout.switch_activity_timer);
      layoutIds.put("layout/switch_guide_alert_dialog_layout_0", com.dortevex.renvevik.R.layout.switch_guide_alert_dialog_layout);
      layoutIds.put("layout/switch_install_guide_layout_0", com.dortevex.renvevik.R.layout.switch_install_guide_layout);
      // Last entry. Any tag not listed here, including tags from other modules' layouts, gives 0
      // from getLayoutId.
      layoutIds.put("layout/view_fm_update_0", com.dortevex.renvevik.R.layout.view_fm_update);
    }
  }
}
