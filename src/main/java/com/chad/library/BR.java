/*
 * Assigns each property name a fixed int id. There are 101 public constants with values 0 to 100,
 * with no gaps or repeats, sorted by the character-code order of their names. Because each id is
 * its name's position in that sorted list, adding or removing a name shifts the id of every name
 * after it.
 */
package com.chad.library;

/**
 * Every field is a static final int initialised with a literal, so Java treats it as a
 * compile-time constant and copies the value into any class that reads it. A caller compiled
 * against older numbers keeps them until it is recompiled.
 */
public class BR {
  /**
   * _all gets 0 because '_' sorts before every lowercase letter, and every other name here starts
   * with a lowercase letter.
   */
  public static final int _all = 0;

  public static final int accessories = 1;

  public static final int apDeviceViewModel = 2;

  public static final int appVersion = 3;

  /**
   * applianceCode (4) comes after appVersion (3) because the sort is by character code, where
   * uppercase 'V' comes before lowercase 'l'.
   */
  public static final int applianceCode = 4;

  public static final int applied = 5;

  public static final int articlesBean = 6;

  public static final int bulbViewHelper = 7;

  public static final int callUsBean = 8;

  public static final int cleanMode = 9;

  public static final int cleaning = 10;

  public static final int color = 11;

  public static final int colorTemp = 12;

  public static final int configDeviceModel = 13;

  public static final int connectToDeviceViewModel = 14;

  public static final int contactUsViewModel = 15;

  public static final int content = 16;

  public static final int contentText = 17;

  public static final int creatorName = 18;

  public static final int curMode = 19;

  public static final int curModeBigIcon = 20;

  public static final int curModeDescRes = 21;

  public static final int curModeSmallIcon = 22;

  public static final int dataOfSpent = 23;

  public static final int dataOfTodayTotal = 24;

  public static final int dataUnitOfSpent = 25;

  public static final int deviceHelpVideoViewModel = 26;

  public static final int deviceListViewModel = 27;

  public static final int deviceSettingsViewModel = 28;

  public static final int deviceUpgradeViewModel = 29;

  public static final int diffName = 30;

  public static final int editDialogModel = 31;

  public static final int emptyInfo = 32;

  public static final int enable = 33;

  public static final int enableAutomaticUpdate = 34;

  public static final int energyUsagePage = 35;

  public static final int errorCode = 36;

  public static final int errorDesc = 37;

  public static final int errorModel = 38;

  public static final int errorState = 39;

  public static final int errorTitle = 40;

  public static final int eufyPushBean = 41;

  public static final int faqDetailViewModel = 42;

  public static final int faqDeviceTabBean = 43;

  public static final int faqViewModel = 44;

  public static final int feedbackText = 45;

  public static final int findingMe = 46;

  public static final int groupsDeviceVM = 47;

  public static final int headerInfo = 48;

  public static final int historyViewModel = 49;

  public static final int iconUrl = 50;

  public static final int id = 51;

  public static final int index = 52;

  public static final int isEnd = 53;

  public static final int isFirst = 54;

  public static final int isShowAdd = 55;

  public static final int isSwitchGenie = 56;

  public static final int language = 57;

  public static final int languageItem = 58;

  public static final int listener = 59;

  public static final int localName = 60;

  public static final int lum = 61;

  public static final int mainNavigationView = 62;

  public static final int message = 63;

  public static final int modeDescColor = 64;

  public static final int model = 65;

  public static final int modelName = 66;

  public static final int name = 67;

  public static final int notificationBean = 68;

  public static final int online = 69;

  public static final int originalModeBigIcon = 70;

  public static final int originalModeDescRes = 71;

  public static final int pastDaysItemList = 72;

  public static final int power = 73;

  public static final int productName = 74;

  public static final int productVM = 75;

  /**
   * product_code (76) sits between productVM (75) and productsViewModel (77) because '_' sorts
   * after uppercase letters and before lowercase ones.
   */
  public static final int product_code = 76;

  public static final int productsViewModel = 77;

  public static final int remindModel = 78;

  public static final int robovacProducts = 79;

  public static final int robovacProductsViewModel = 80;

  public static final int selected = 81;

  public static final int showAutomatic = 82;

  public static final int singleDeviceFaqViewModel = 83;

  public static final int singleFaqViewModel = 84;

  public static final int singleFirmwareHistoryViewModel = 85;

  public static final int singleTimezoneViewModel = 86;

  public static final int time = 87;

  public static final int timezoneViewModel = 88;

  public static final int tip = 89;

  public static final int titleOfTodayTotal = 90;

  public static final int titleText = 91;

  public static final int unit = 92;

  public static final int vModel = 93;

  public static final int videosBean = 94;

  public static final int viewModel = 95;

  public static final int week = 96;

  public static final int weekArray = 97;

  public static final int weekday = 98;

  public static final int workingState = 99;

  /**
   * The last name in sort order takes the highest id, 100, which is the constant count minus one.
   */
  public static final int workingStateDescRes = 100;
}
