/*
 * Holds string and int constants and nothing else: no state and no logic. The top-level String
 * fields are slash-separated paths that, by their names, stand for pages, dialogs and flows,
 * grouped loosely by feature. The nested interfaces collect the key names and int codes listed
 * alongside particular screens. Callers only read the fields. Each field has a literal
 * initializer, so each is a compile-time constant that javac copies into every class reading it; a
 * changed value takes effect only in classes recompiled after the change.
 */
package com.weldelia.eufycommon.constants;

/**
 * Serves as a namespace. Every member is static, and nested interfaces are implicitly static, so
 * nothing here is tied to an instance.
 */
public class ARouterPath {

    /**
     * Private and empty, so no code outside the class can create an instance.
     */
    private ARouterPath() {}

    /**
     * These paths share the first segment "/main". DEVICE_SETTINGS_PAGE_PATH further down also
     * starts with "/main" although it sits among the device-settings constants, so a constant's
     * place in this file does not decide its first segment.
     */
    public static final String DEVICE_LIST_MAIN_PAGE_PATH = "/main/device_list";
    public static final String MAIN_WELCOME_PATH = "/main/welcome";
    public static final String MAIN_GUIDE_PATH = "/main/guide";
    public static final String MAIN_SHORTCUT_GUIDE_PATH = "/main/shortcut_guide";
    public static final String MAIN_SWITCH_ENV = "/main/switch_env";
    public static final String DEVICE_WETDRY_SETTINGS_PAGE_PATH = "/main/device_wetdry_settings";

    //===================================================================
    public static final String ACCOUNT_NEW_SIGN_UP_PATH = "/account/new_signup";
    /**
     * Every account path starts with "/account". ACCOUNT_LOCATION_PATH is a prefix of
     * ACCOUNT_LOCATION_SEARCH_PATH, which only adds "/search", so only a whole-string comparison
     * tells the two apart.
     */
    public static final String ACCOUNT_LOG_IN_PATH = "/account/login";
    public static final String ACCOUNT_FORGOT_PASSWORD_PATH = "/account/forgotpwd";
    public static final String ACCOUNT_UPDATE_PASSWORD_PATH = "/account/updatepwd";
    public static final String ACCOUNT_UPDATE_PHONE_PASSWORD_PATH = "/account/update_phone_pwd";
    public static final String ACCOUNT_RESET_PASSWORD_ONE_PATH = "/account/reset_pwd_one";
    public static final String ACCOUNT_RESET_PASSWORD_TWO_PATH = "/account/reset_pwd_two";
    public static final String ACCOUNT_SIGN_OUT_PATH = "/account/signout";
    public static final String ACCOUNT_DELETE_ACCOUNT_PATH = "/account/delete";
    public static final String ACCOUNT_LOCATION_SEARCH_PATH = "/account/location/search";
    public static final String ACCOUNT_LOCATION_PATH = "/account/location";

    public static final String ACCOUNT_PHONE_SIGN_UP_PATH = "/account/phone_signup";
    public static final String ACCOUNT_VERIFICATION_CODE_LOGIN_PATH = "/account/verification_code_login";



    //===================================================================
    public static final String MENU_EUFY_LAB_PATH = "/menu/eufy_lab";
    /**
     * Most entries in this group start with "/menu". WIDGET_INIT_MQTT_TUYA at the end of the group
     * starts with "/widget" instead.
     */
    public static final String MENU_ADD_ROBOVAC_WIDGET_PATH = "/menu/add_robovac_widget";
    public static final String MENU_ADD_BULB_WIDGET_PATH = "/menu/add_bulb_widget";
    public static final String MENU_CUSTOME_HOMEPAGE_PATH = "/menu/custome_homepage";
    public static final String MENU_WIDGET_SETTINGS_PATH = "/menu/widget_settings";
    public static final String MENU_MACH_EXCLUSIVE_PATH = "/menu/exclusive";
    public static final String MENU_HOW_TO_ENABLE_WIDGET_PATH = "/menu/how_to_enable_widget";
    public static final String MENU_LANGUAGE_PATH = "/menu/language";
    public static final String MENU_REFERRAL_PATH = "/menu/referral";
    public static final String MENU_ABOUT_PATH = "/menu/about";
    public static final String MENU_DARK_MODE_PATH = "/menu/dark_mode";
    public static final String MENU_ITEM_SMART_INTEGRATIONS_PATH = "/menu/smart_integrations";
    public static final String MENU_ITEM_TIMEZONE_PATH = "/menu/timezone";
    /**
     * The last segments "accessories/list" and "accessories/detail" recur in
     * NEW_ACCESSORIES_LIST_PATH and NEW_ACCESSORIES_DETAIL_PATH below, but those start with
     * "/setting" rather than "/menu", so the two pairs are different strings.
     */
    public static final String MENU_ACCESSORIES_LIST_PATH = "/menu/accessories/list";
    public static final String MENU_ACCESSORIES_DETAIL_PATH = "/menu/accessories/detail";
    public static final String WIDGET_INIT_MQTT_TUYA = "/widget/init_mqtt_tuya";

    //======================
    public static final String NEW_ACCESSORIES_LIST_PATH="/setting/accessories/list";
    public static final String NEW_ACCESSORIES_DETAIL_PATH="/setting/accessories/detail";




    //===================================================================
    public static final String COMMON_ALERT_DIALOG_PATH = "/common/dialog/alert";

    @Deprecated
    public static final String COMMON_EUFY_DIALOG_PATH = "/common/dialog/eufy";
    /**
     * Starts with "/commonweb" rather than "/common", as does NPS_REVIEW_WEB_PAGE_PATH.
     * CommonWebKey below lists the key names that go with this web page.
     */
    public static final String COMMON_WEB_PAGE_PATH = "/commonweb/web_page";
    public static final String COMMON_GUIDE_PAGE_PATH = "/common/guide_page";


    public static final String NEW_GUIDE = "/novice_guidance/new_guide/index";

    //===================================================================
    public static final String MESSAGES_MAIN_PATH = "/messages/main";
    public static final String MESSAGES_SHARINGS_PATH = "/messages/sharings";
    public static final String MESSAGES_NOTIFICATIONS_PATH = "/messages/notifications";
    public static final String MESSAGES_DEVICE_MESSAGES_PATH = "/messages/device_messages";

    //===================================================================
    public static final String CARING_MAIN_PAGE_PATH = "/caring/main";
    public static final String CARING_GET_UPGRADE_LIST = "/caring/get_upgrade_list";
    public static final String CARING_UPGRADE_DETAIL = "/caring/upgrade_detail";
    /**
     * This path and CARING_MAIN_PAGE_PATH both end in "/main" but start with "/newcaring" and
     * "/caring", so they are two separate values.
     */
    public static final String NEW_CARING_MAIN_PAGE_PATH = "/newcaring/main";

    /**
     * All three end in "/web_page", the same leaf as COMMON_WEB_PAGE_PATH, and differ only in
     * their first segment.
     */
    public static final String CARING_WEB_PAGE_PATH = "/caring/web_page";
    public static final String MALL_WEB_PAGE_PATH = "/mall/web_page";
    public static final String REFERRAL_WEB_PAGE_PATH = "/referral/web_page";
    /**
     * Both AI_SEE_ entries sit under "/setting" rather than a segment of their own. AiSeeKey below
     * names keys for the same feature.
     */
    public static final String AI_SEE_LIVE_PHOTO_PRIVACY_AGREEMENT_PATH = "/setting/ai_see_live_photo_privacy_agreement";
    public static final String AI_SEE_SETTING_PATH = "/setting/ai_see";
    public static final String NPS_REVIEW_WEB_PAGE_PATH = "/commonweb/nps_review_web_page";
    //===================================================================

    public static final String DEVICE_SETTINGS_PAGE_PATH = "/main/device_settings";
    public static final String DEVICE_SETTINGS_OTA_UPGRADE = "/device_settings/ota_upgrade";
    public static final String DEVICE_SETTINGS_OTA_FORCED_UPDATE = "/device_settings/forced_update";
    public static final String DEVICE_OTA_FIRMWARE_HISTORY = "/device_settings/firmware_history";

    public static final String ROBOVAC_MANUAL_CONTROL_PATH = "/robovac/manual_control";

    //===================================================================
    public static final String ROBOVAC_SCHEDULE_PATH = "/robovac/schedule";
    /**
     * Each of the new, weekly and edit schedule paths extends ROBOVAC_SCHEDULE_PATH with extra
     * segments. ROBOVAC_NEW_SCHEDULE_WEEKLY_PATH in turn extends ROBOVAC_NEW_SCHEDULE_PATH, so a
     * prefix test on a shorter path also matches the longer ones.
     */
    public static final String ROBOVAC_NEW_SCHEDULE_PATH = "/robovac/schedule/new";
    public static final String ROBOVAC_NEW_SCHEDULE_WEEKLY_PATH = "/robovac/schedule/new/weekly";
    public static final String ROBOVAC_EDIT_SCHEDULE_PATH = "/robovac/schedule/edit";
    /**
     * This path sits under "/robovac/schedule" and is separate from ROBOVAC_DO_NOT_DISTURB further
     * down, which sits directly under "/robovac".
     */
    public static final String ROBOVAC_SCHEDULE_NOT_DISTURB_PATH = "/robovac/schedule/not_disturb";
    public static final String ROBOVAC_SCHEDULE_LOGS_PATH = "/robovac/schedule/logs";


    //===================================================================
    public static final String ROBOVAC_CONTROL_PANEL_PATH = "/robovac/control_panel";
    public static final String ROBOVAC_MOPPING_SCHEDULE_PATH = "/robovac/moppping/schedule";

    public static final String ROBOVAC_MAP_MANAGE_PATH = "/robovac/map_manage";

    public static final String ROBOVAC_ZONED_PATH = "/robovac/map/zoned";
    public static final String ROBOVAC_GOTHTER = "/robovac/go_there";
    /**
     * Listed among the robovac map paths, but its value starts with "/setting", like
     * CARPET_CLEANING_SETTING_PATH and ROBOT_SETTING_PATH near the end.
     */
    public static final String CLEAN_TASK_DETAIL = "/setting/clean_task_detail";




    public static final String ROBOVAC_EDIT_MAP_PATH = "/robovac/map/restricted_area";

    /**
     * Model control panels share the prefix "/robovac/control_panel/path/" and end in a model
     * token. This one ends in "2190" even though its name carries no model number, and the X7
     * entry ends in "x7". ROBOVAC_CONTROL_PANEL_PATH is a prefix of all of them and of
     * BATTERY_S1_ERROR_HANDING_FORM, so only a whole-string comparison separates them from it.
     */
    public static final String ROBOVAC_CONTROL_PATH_PANEL_PATH = "/robovac/control_panel/path/2190";

    public static final String ROBOVAC_CONTROL_T2080_PATH = "/robovac/control_panel/path/2080";

    public static final String ROBOVAC_CONTROL_X7_PATH = "/robovac/control_panel/path/x7";

    public static final String ROBOVAC_CONTROL_T2150_PANEL_PATH = "/robovac/control_panel/path/2150";
    public static final String ROBOVAC_CONTROL_T2260_PATH = "/robovac/control_panel/path/2260";

    /**
     * 机型T2276主控制页
     */
    public static final String ROBOVAC_CONTROL_T2276_PATH = "/robovac/control_panel/path/2276";

    /**
     * T2320 paths elsewhere in this class use several layouts. The map manager starts with
     * "/map_operate", the no-go zone with "/robovac/mopping/2320", the schedule-add path with
     * "/robovac/2320", and the video butler paths write the token as "T2320". No single pattern
     * rebuilds them all from the model token.
     */
    public static final String ROBOVAC_CONTROL_T2320_PATH = "/robovac/control_panel/path/2320";

    //===================================================================
    public static final String SWITCH_GUIDE_START_PATH = "/switch/guide/start";
    /**
     * Switch paths start with "/switch", and the two guide entries both extend "/switch/guide".
     */
    public static final String SWITCH_GUIDE_SPLASH_PATH = "/switch/guide/splash";
    public static final String SWITCH_CONTROL_PATH = "/switch/control_panel";
    public static final String SWITCH_TIMER_PATH = "/switch/timer";
    //===================================================================
    public static final String WET_DRY_VAC_CLEANER_CONTROL_T2770_PATH = "/wet_dry_vac_cleaner/control_panel/path/2770";

    /**
     * Wet/dry vacuum paths here start with "/wet_dry_vac_cleaner". Related values elsewhere use
     * "/wetdry" (WETDRY_LOG_UPLOAD_PATH), "/main" (DEVICE_WETDRY_SETTINGS_PAGE_PATH) or "/robovac"
     * (the ROBOVAC_WETDRY_ entries).
     */
    public static final String WET_DRY_VAC_CLEANER_VOICE_SETTING_PATH = "/wet_dry_vac_cleaner/setting/voice_setting";

    public static final String WET_DRY_VAC_GUIDE = "/wet_dry_vac_cleaner/guide";
    //===================================================================
    public static final String PLUG_CONTROL_PATH = "/plug/control_panel";
    /**
     * PlugTotalSummaryKey further down lists the keys and page numbers named for the total summary
     * screen.
     */
    public static final String PLUG_TOTAL_SUMMARY_PATH = "/plug/total_summary";

    //===================================================================
    public static final String ROBOVAC_CLEANING_SETTING_PATH = "/robovac/cleaning_setting";
    public static final String ROBOVAC_MOP_SETTING_PATH = "/robovac/mop_setting";
    public static final String ROBOVAC_UNITS_SETTING_PATH = "/robovac/units_setting";
    public static final String ROBOVAC_VOICE_SETTING_PATH = "/robovac/voice_setting";
    public static final String ROBOVAC_CLEANING_NOT_PERFORMED_PATH = "/robovac/cleaning_not_performed";
    /**
     * The T2080 map manager sits under "/robovac/map", while the T2080 video, device-info and
     * clean-record entries around it start with "/2080".
     */
    public static final String MAP_MANAGER_T2080_PATH = "/robovac/map/manager/2080";
    public static final String T2080_VIDEO_MANAGER = "/2080/video/manager";

    public static final String T2080_DEVICE_INFO = "/2080/device/info";


    public static final String T2080_CLEAN_RECORD_LIST = "/2080/clean/record/list";

    public static final String T2080_CLEAN_RECORD_DETAIL = "/2080/clean/record/detail";


    /**
     * There are three log upload paths, under "/robovac", "/wetdry" and "/robovac/t2260". Each is
     * its own string and none is a prefix of another.
     */
    public static final String ROBOVAC_LOG_UPLOAD_PATH = "/robovac/log_upload";
    public static final String ROBOVAC_LOG_TEST_PATH = "/robovac/log_test";
    public static final String WETDRY_LOG_UPLOAD_PATH = "/wetdry/log_upload";

    //===================================================================
    public static final String ROBOVAC_T2260_GUIDE = "/robovac/t2260/guide";
    /**
     * T2260 entries use two layouts. Guide, clean settings, log upload, schedule and review put
     * "t2260" right after "/robovac", while the map entries put it after "/robovac/map". The
     * control panel and schedule-add paths write the token as "2260", without the letter.
     */
    public static final String ROBOVAC_T2260_CLEAN_SETTINGS = "/robovac/t2260/clean/settings";
    public static final String ROBOVAC_T2260_LOG_UPLOAD_PATH = "/robovac/t2260/log_upload";
    public static final String ROBOVAC_T2260_SCHEDULE_PATH = "/robovac/t2260/schedule";
    public static final String ROBOVAC_T2260_MAP_MANAGER_PATH = "/robovac/map/t2260/manger";
    public static final String ROBOVAC_T2260_SELECT_MAP_PATH = "/robovac/map/t2260/select_map";
    public static final String ROBOVAC_T2260_EDIT_ROOM_PATH = "/robovac/map/t2260/edit_room";
    /**
     * Extends ROBOVAC_T2260_EDIT_ROOM_PATH with "/rename". MapKey below names the map id, room id
     * and old room name keys used for room edits.
     */
    public static final String ROBOVAC_T2260_RENAME_ROOM_PATH = "/robovac/map/t2260/edit_room/rename";
    public static final String ROBOVAC_T2260_NOGOZONE_PATH = "/robovac/map/t2260/nogozone";
    public static final String ROBOVAC_T2270_SCHEDULE_PATH = "/robovac/t2270/schedule";
    /**
     * Both map values write the token as "t218X" with an upper-case X.
     */
    public static final String ROBOVAC_T218X_MAP_MANAGER_PATH = "/robovac/map/t218X/manger";
    public static final String ROBOVAC_T218X_SELECT_MAP_PATH = "/robovac/map/t218X/select_map";

    //===================================================================
    public static final String BULB_CONTROL_PANEL_T1011_PATH = "/bulb/control_panel/t1011";
    /**
     * Each bulb control panel path ends in a model token. T1012 and T1013 share the single value
     * ending "t1012_t1013".
     */
    public static final String BULB_CONTROL_PANEL_T1012_AND_T1013_PATH = "/bulb/control_panel/t1012_t1013";
    public static final String BULB_FAVORITES_LIST_PATH = "/bulb/favorites/list";
    public static final String BULB_ABOUT_FAVORITES_PATH = "/bulb/favorites/about_favorites";
    public static final String BULB_SCHEDULE_PATH = "/bulb/schedule";
    public static final String BULB_ADD_SCHEDULE_PATH = "/bulb/schedule/add";
    public static final String BULB_AWAY_MODE_PATH = "/bulb/schedule/away_mode";
    public static final String BULB_DEFAULT_LIGHT_STATE = "/bulb/menu/default_light_state";
    /**
     * Despite the BULB_ prefix, these four schedule-add paths start with "/robovac". The first
     * extends ROBOVAC_SCHEDULE_PATH with "/add", and the other three put a model number ("2260",
     * "2270", "2320") between "/robovac" and "/schedule/add".
     */
    public static final String BULB_ADD_ROBOVAC_SCHEDULE_PATH = "/robovac/schedule/add";
    public static final String BULB_ADD_ROBOVAC_2260_SCHEDULE_PATH = "/robovac/2260/schedule/add";
    public static final String BULB_ADD_ROBOVAC_2270_SCHEDULE_PATH = "/robovac/2270/schedule/add";
    public static final String BULB_ADD_ROBOVAC_2320_SCHEDULE_PATH = "/robovac/2320/schedule/add";

    /**
     * BulbGroupKey and GroupControlKey further down both define DEVICE_GROUP_ID and
     * DEVICE_GROUP_DETAIL with identical values, so either interface addresses the same entries
     * for these group screens.
     */
    public static final String BULB_GROUP_LIST = "/bulb/group/list";
    public static final String BULB_GROUP_ICON_SELECT = "/bulb/group/icon_select";
    public static final String BULB_GROUP_CONTROL_PANEL = "/bulb/group/control_panel";
    public static final String BULB_GROUP_SETTING = "/bulb/group/setting";
    //===================================================================
    public static final String HELP_AND_FEEDBACK_QUESTION_INDEX_PATH = "/help/question_index";

    /**
     * Every help path starts with "/help". The video, manual and FAQ detail entries add a
     * "/device_help" level, while DEVICE_HELP_RESOURCES_PATH keeps "device_help_resources" as a
     * single segment.
     */
    public static final String HELP_AND_FEEDBACK_FAQ_MAIN_LIST_PATH = "/help/faq_main_list";

    public static final String HELP_AND_FEEDBACK_FAQ_MAIN_PATH = "/help/faq_main";
    public static final String HELP_AND_FEEDBACK_CALLUS_PAGE_PATH = "/help/callus";

    public static final String HELP_AND_FEEDBACK_FAQ_ALL_DEVICE_PATH = "/help/faq_all_device";

    public static final String HELP_AND_FEEDBACK_FAQ_DETAILS_SHOW_PATH = "/help/faq_details_show";

    public static final String HELP_AND_FEEDBACK_FAQ_DETAILS_SEARCH_PATH = "/help/faq_details_search";

    public static final String HELP_AND_FEEDBACK_DEVICE_FEEDBACK_PAGE_PATH = "/help/feedback";

    public static final String HELP_AND_FEEDBACK_DEVICE_FEEDBACK_SUCCESS_PATH = "/help/feedback_success";

    public static final String HELP_AND_FEEDBACK_SCAN_QR_CODE_PATH = "/help/scan_qr_code";

    public static final String HELP_AND_FEEDBACK_DEVICE_SELECT_DEVICE_PATH = "/help/select_device";

    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_RESOURCES_PATH = "/help/device_help_resources";

    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_VIDEO_PATH = "/help/device_help/video";

    public static final String HELP_AND_FEEDBACK_DEVICE_HELP_MANUAL_PATH = "/help/device_help/manual";

    public static final String HELP_AND_FEEDBACK_FAQ_SEARCH_DEVICE_PATH = "/help/faq_search_device";

    public static final String HELP_AND_FEEDBACK_DEVICE_FAQ_DETAIL_PATH = "/help/device_help/faq_detail";

    public static final String HELP_AND_FEEDBACK_FAQ_REFERRAL_PATH = "/help/faq_referral";

    //===================================================================
    public static final String PROMPT_FEED_BACK = "/prompt/feed_back";
    /**
     * PromptFeedbackKey near the end holds the key named for the configuration passed to these
     * prompt pages.
     */
    public static final String PROMPT_TROUBLE_SHOOT = "/prompt/trouble_shoot";

    //===================================================================
    public static final String ROBOVAC_CLEANED_HISTORY_PATH = "/robovac/cleaned_history";
    /**
     * The detail path extends ROBOVAC_CLEANED_HISTORY_PATH with "/detail". RobovacCleanHistory
     * below groups the keys and report type codes named for cleaning history.
     */
    public static final String ROBOVAC_CLEANED_HISTORY_DETAIL_PATH = "/robovac/cleaned_history/detail";
    public static final String ROBOVAC_CHILD_LOCK = "/robovac/child_lock";
    public static final String ROBOVAC_DO_NOT_DISTURB = "/robovac/do_not_disturb";
    public static final String ROBOVAC_FIND_ME_PATH = "/robovac/find_me";
    public static final String ROBOVAC_BASE_STATION = "/robovac/base_station";
    public static final String ROBOVAC_MAINTENANCE = "/robovac/maintenance";
    public static final String ROBOVAC_MAINTENANCE_DETAIL = "/robovac/maintenance/detail";
    public static final String ROBOVAC_CLEANING_RECORDS = "/robovac/cleaning_records";
    public static final String ROBOVAC_WETDRY_CLEANING_RECORDS = "/robovac/wetdry_cleaning_records";
    public static final String ROBOVAC_CLEANING_CUSTOMSETTING = "/robovac/customsetting";
    public static final String ROBOVAC_CLEANING_CUSTOMSETTING_X8 = "/robovac/customsetting_x8";
    /**
     * INFOMATION2 and INFOMATION_COMPONENT only add a suffix to this value, so this shorter string
     * is a prefix of both.
     */
    public static final String ROBOVAC_WETDRY_DEVICE_INFOMATION = "/robovac/wetdry_device_infomation";
    public static final String ROBOVAC_WETDRY_DEVICE_INFOMATION2 = "/robovac/wetdry_device_infomation2";
    public static final String ROBOVAC_WETDRY_DEVICE_INFOMATION_COMPONENT = "/robovac/wetdry_device_infomation_component";

    /**
     * The mixed-case segment "autoDust_collection_settings" appears in both values. The T227X one
     * adds a "/g40" level between "/robovac" and that segment.
     */
    public static final String ROBOVAC_AUTODUST_COLLECTION_SETTINGS = "/robovac/autoDust_collection_settings";
    public static final String ROBOVAC_T227X_AUTODUST_COLLECTION_SETTINGS = "/robovac/g40/autoDust_collection_settings";


    public static final String ROBOVAC_BLANKET_PRESSURIZATION = "/robovac/blanketpressurization";
    public static final String ROBOVAC_RADAR_COLLISION_FREE = "/robovac/radarcollisionfree";
    public static final String ROBOVAC_FIXED_POINT_STERILIZATION = "/robovac/fixedpointsterilization";
    public static final String ROBOVAC_PANEL_SWITCH_LIGHT = "/robovac/panelswitchlight";


    //===================================================================
    public static final String GENIE_DO_MORE_WITH_ALEXA_PATH = "/genie/do_more_with_alexa";
    public static final String GENIE_WHAT_TO_DO_NEXT_PATH = "/genie/what_to_do_next";
    public static final String GENIE_WHAT_TO_DO_NEXT_2_PATH = "/genie/what_to_do_next_2";
    public static final String GENIE_SIGN_WITH_AMAZON = "/genie/sign_with_amazon";
    public static final String GENIE_FIRMWARE_UPDATE_PATH = "/genie/firmware_update";
    public static final String GENIE_UPDATE_PERIOD_PATH = "/genie/update_period";
    public static final String GENIE_SPOTIFY_OR_PANDORA_PATH = "/genie/spotify_or_pandora";
    public static final String GENIE_HOMEPAGE_PATH = "/genie/homepage";
    public static final String GENIE_AUTH_SUCCESS = "/genie/auth_success";
    /**
     * Private, so it is visible only inside this class. Its value is the common start of every
     * GENIE_ path above.
     */
    private static final String GENIE_PATH_PREFIX = "/genie/";


    public static final String ADD_DEVICE_GUIDE_PATH = "/configure/new/guide";

    /**
     * The dual_ entries form their own set under "/configure/new". Their order of declaration is
     * only textual and has no effect at run time.
     */
    public static final String ADD_DEVICE_DUAL_WIFI_LIST = "/configure/new/dual_wifi_list";
    public static final String ADD_DEVICE_DUAL_SEARCH_DEVICE = "/configure/new/dual_search";
    public static final String ADD_DEVICE_GET_LOCATION_PERMISSIO = "/configure/new/get_location_permissio";
    public static final String ADD_DEVICE_DUAL_STEP1 = "/configure/new/dual_step1";
    public static final String ADD_DEVICE_DUAL_SEARCH_WIFI = "/configure/new/dual_search_wifi";
    public static final String ADD_DEVICE_DUAL_INPUT_WIFI = "/configure/new/dual_input_wifi";
    public static final String ADD_DEVICE_DUAL_STEP2 = "/configure/new/dual_step2";


    //=======================================================
    public static final String ADD_DEVICE_INPUT_WIFI_PATH = "/configure/new/input_wifi";
    /**
     * This value is a prefix of ADD_DEVICE_CONFIGING_T2260_PATH below, which appends "/t2260".
     */
    public static final String ADD_DEVICE_CONFIGING_PATH = "/configure/new/configing";
    /**
     * The congrats and add-success paths sit directly under "/configure", without the "/new" level
     * used by the input, configing and save paths.
     */
    public static final String ADD_DEVICE_ADD_CONGRATS_PATH = "/configure/congrats";

    public static final String ADD_DEVICE_ADD_SUCCESS_PATH = "/configure/add_success";
    public static final String ADD_DEVICE_SAVE_WIFI_PATH = "/configure/new/save";


    public static final String ADD_DEVICE_HOWTOSET_ROBO_PATH = "/configure/how_to_reset_robo";
    public static final String ADD_DEVICE_CHOOSE_NETWORK_PATH = "/configure/choose_network";
    public static final String ADD_DEVICE_CONFIGURE_DEVICE_PATH = "/configure/config_device";
    /**
     * Extends ADD_DEVICE_CONFIGURE_DEVICE_PATH with "/failed", so the two differ only in that last
     * segment.
     */
    public static final String ADD_DEVICE_CONFIGURE_DEVICE_FAILED_PATH = "/configure/config_device/failed";
    public static final String ADD_DEVICE_ADD_DEVICE_PATH = "/configure/add_device_page";
    public static final String ADD_DEVICE_CONNECT_TO_DEVICE_PATH  = "/configure/connect_to_device";
    public static final String ADD_DEVICE_CONNECT_BLUETOOTH_PATH  = "/confiure/connect_bluetooth";


    public static final String ADD_DEVICE_CONFIGING_T2260_PATH = "/configure/new/configing/t2260";
    public static final String ADD_DEVICE_DEVICE_AP_PATH = "/configure/new/device_ap";


    //====================================================================
    public static final String MAIN_QUALITY_CARD_AND_RETURNS_LIST = "/main/menu/qualityCardAndReturns";
    public static final String MAIN_REFERRAL_GUIDE = "/main/menu/referral/guide";
    /**
     * The mine, to-me, detail and member paths each extend MAIN_SHARE_LIST with one more segment.
     * ShareKey further down names the keys for them.
     */
    public static final String MAIN_SHARE_LIST = "/main/menu/share";
    public static final String MAIN_SHARE_MINE = "/main/menu/share/mine";
    public static final String MAIN_SHARE_TO_ME = "/main/menu/share/tome";
    public static final String MAIN_SHARE_DETAIL = "/main/menu/share/detail";
    public static final String MAIN_SHARE_ADD_MEMBER = "/main/menu/share/member";
    //====================================================================

    public static final String MY_VOICE_PACK_PATH = "/vociepack/my_voice_pack";
    /**
     * VoicePackKey below names the keys for these screens. Its CUR_INDEX has the same
     * "currentIndex" value as PlugTotalSummaryKey.CUR_INDEX.
     */
    public static final String VOICE_SELECT_ROBOVAC_PATH = "/vociepack/voice_select_robovac";
    public static final String VOICE_PACK_GUIDE_PATH = "/vociepack/voice_pack_guide";
    public static final String VOICE_SELECT_LANGUAGE_PATH = "/vociepack/voice_select_language";
    public static final String VOICE_PACK_RECORD_PATH = "/vociepack/voice_pack_record";
    public static final String VOICE_RECORD_HISTORY_PATH = "/vociepack/voice_record_history";
    public static final String VOICE_PACK_UPLOAD_PATH = "/vociepack/voice_pack_upload";
    public static final String VOICE_PACK_EDIT_NAME_PATH = "/vociepack/voice_edit_name";

    public static final String PICTURE_PREVIEW = "/picture/preview";
    public static final String PICTURE_SELECTOR = "/picture/selector";
    public static final String PICTURE_SELECTOR_EUFY_STYLE = "/picture/selector_eufy_style";
    public static final String PICTURE_SELECTOR_CAMERA_EMPTY = "/picture/selector_camera_empty";
    /**
     * PICTURE_PLAY_VIDEO ("play_video") and PICTURE_VIDEO_PLAY ("video_play") are different
     * strings, so one cannot stand in for the other.
     */
    public static final String PICTURE_PLAY_VIDEO = "/picture/play_video";
    public static final String PICTURE_VIDEO_PLAY = "/picture/video_play";
    /**
     * Sits under "/robovac/control_panel" like the model control panels.
     * NotificationKey.CUSTOM_BATTERY_SC_ERROR_LINK below is a key named for battery faults.
     */
    public static final String BATTERY_S1_ERROR_HANDING_FORM = "/robovac/control_panel/battery_s1_error_handing_form";

    //Alexa绑定 start
    public static final String ALEXA_BIND_SUCCESS_PATH = "/alexa/bindSuccess";//Alexa绑定成功
    public static final String ALEXA_BIND_PATH = "/alexa/bind";//Alexa绑定
    /**
     * Its first segment is "/alexabind", whereas the two entries above start with "/alexa".
     */
    public static final String ALEXA_BIND_NAVIGATION = "/alexabind/alexa_bind_navigation";//Alexa绑定引导

    /**
     * Fields of an interface are implicitly public static final. These keys, like those in every
     * nested interface below, are constants read as ARouterPath.AlexaBindKey.ALEXA_BIND_URL and so
     * on.
     */
    public interface AlexaBindKey {
        String ALEXA_BIND_URL = "alexa_bind_url";
        String ALEXA_BIND_EVIDENT = "alexa_bind_evident";
    }
    //Alexa绑定 end

    //===================================================================
    public static final String ROBOVAC_MOPPING_COMPONENT_STATION_SETTING="/device_setting_component/moppping/component_station_setting";
    /**
     * All the component settings share the prefix "/device_setting_component/moppping/".
     * WIFI_MANAGER's last segment lacks the "component_" prefix, and
     * ROBOVAC_MOPPING_STATION_SETTING after them starts with "/device_setting" instead.
     */
    public static final String ROBOVAC_MOPPING_COMPONENT_AMOUNT_OF_WATER_SETTING = "/device_setting_component/moppping/component_amount_of_water_setting";
    public static final String ROBOVAC_MOPPING_COMPONENT_AUTO_PROHIBITED_AREAS_SETTING = "/device_setting_component/moppping/component_auto_prohibited_areas_setting";
    public static final String ROBOVAC_MOPPING_COMPONENT_DEEP_CLEAN_ALONG_WALL_SETTING = "/device_setting_component/moppping/component_deep_clean_along_wall_setting";
    public static final String ROBOVAC_MOPPING_COMPONENT_INTELLIGENT_FOLLOW_SETTING = "/device_setting_component/moppping/component_intelligent_follow_setting";
    public static final String ROBOVAC_MOPPING_COMPONENT_LAB_SETTING = "/device_setting_component/moppping/component_lab_setting";
    public static final String ROBOVAC_MOPPING_COMPONENT_TEST_SETTING = "/device_setting_component/moppping/component_test_setting";
    public static final String ROBOVAC_MOPPING_COMPONENT_WIFI_MANAGER = "/device_setting_component/moppping/wifi_manager";
    public static final String ROBOVAC_MOPPING_STATION_SETTING = "/device_setting/moppping/station_setting";

    /**
     * T2320 禁区页面
     */
    public static final String MOPPING_NO_GO_ZONE_T2320_PATH = "/robovac/mopping/2320/no_go_zone";

    /**
     * 保洁参数页面
     */
    public static final String MOPPING_CLEAN_PARAM_SETTING_PATH = "/robovac/mopping/clean_param_setting";

    /**
     * 自定义编辑页面
     */
    public static final String CUSTOM_EDIT_T2276_PATH = "/robovac/map/custom/2276";



    /**
     * T2276 paths are spread over "/robovac/mopping/2276", "/robovac/map/custom/2276",
     * "/robovac/2276" and "/robovac/control_panel/path/2276".
     */
    public static final String NO_GO_ZONE_T2276_PATH = "/robovac/mopping/2276/no_go_zone";

    public static final String ROBOVAC_T2260_REVIEW = "/robovac/t2260/review";

    /**
     * T2320地图管理界面
     */
    public static final String ROBOVAC_T2320_MAP_MANAGER_PATH = "/map_operate/mopping/map_manager";

    /**
     * T2276地图管理界面
     */
    public static final String ROBOVAC_T2276_MAP_MANAGER_PATH = "/robovac/2276/map_manager";

    /**
     * DEVICE_ID, DEVICE_ICON, PRODUCT_CODE and TIMEZONE_ID have the same snake_case values as the
     * ShareKey fields of those names. An entry written under one interface's key is therefore the
     * same entry as the other's.
     */
    public interface RobovacSchedule{
         String DEVICE_ID = "device_id";
         String DEVICE_ICON = "device_icon";
         String TIMER_LIST = "timer_list";
         String ROBOVAC_TIMER_EDIT_MODEL = "robovac_timer_edit_model";
         String TIMEZONE_ID = "timezone_id";
         String SCHEDULE_TYPE = "schedule_type";
         String TIMER_ID = "timer_id";
         String TIMER_GROUP_ID = "timer_group_id";

         /**
          * These keys name single fields of one timer. Hour and minute go under separate keys,
          * START_HOUR and START_MIN.
          */
         String PRODUCT_CODE = "product_code";
         String WEEKDAY = "weekday";
         String START_HOUR = "start_hour";
         String START_MIN = "start_min";
         String ENABLE = "enable";

    }


    public interface RobovacCleanHistory{
        String DEVICE_ID = "device_id";
        String CLEAN_FILE = "clean_file";
        String CLEAN_TIME = "clean_time";
        String CLEAN_AREA = "clean_area";
        String CLEAN_BUCKET = "clean_bucket";
        String PRODUCT_CODE = "product_code";
        String SUBRECORD_ID = "subrecord_id";
        String CLEAN_HISTORY_TYPE = "clean_history_type";
        String CLEAN_END_TIME = "clean_end_time";
        /**
         * The three TYPE_ codes that follow are the consecutive ints 101, 102 and 103, so each is
         * distinct within this interface.
         */
        String CLEAN_RECORD_STATUS = "clean_record_status";
        /** 上报清扫结果 */
        int TYPE_FEEDBACK = 101;
        /** 上报清扫记录状态 */
        int TYPE_REPORT_RECORD_STATUS = 102;
        /** 是否上报了地图开关模拟关闭状态**/
        int TYPE_MAP_SWITCH_CLOSE_STATUS = 103;
    }

    /**
     * TYPE_QUESTION is 10001, a different value from the 1001 question-type codes in
     * HelpFeedbackKey.
     */
    public interface CommonWebKey {
        int TYPE_QUESTION = 10001;
        String URL = "url";
        String DEVICE_ID = "device_id";
        /** 是否获取用户的token */
        String IS_GET_USER_TOKEN = "isGetUserToken";
        /** 是否是商城URL */
        String IS_MALL_URL = "isMallUrl";
        /** 是否隐藏导航栏 */
        String HIDE_NVA_BAR = "hideNavbar";
        /** 指引Message */
        String GUIDE_MSG = "guideMsg";
        /** 是否显示右上角图标引导*/
        String IS_SHOW_HEADER_END_ICON_GUIDE = "isShowHeaderEndIconGuide";
        /** 统计APP使用时间 */
        String IS_NEED_COUNT_USE_TIME = "isNeedCountUseTime";
        /**
         * Key values here mix styles: camelCase for the flag keys above, snake_case for device_id
         * and is_show_red_dot, and upper case equal to the constant name for ABOUT_EUFY_WEB,
         * NPS_BEAN and ADVERTISEMENT_ID. Copy each value as written instead of deriving it from
         * the constant's name.
         */
        String TYPE = "type";
        String TITLE = "title";
        String ABOUT_EUFY_WEB = "ABOUT_EUFY_WEB";
        String NPS_BEAN = "NPS_BEAN";
        String IS_SHOW_RED_DOT = "is_show_red_dot";
        /** 入口页 */
        String ENTRY_PAGE = "entry_page";
        /** 广告位ID */
        String ADVERTISEMENT_ID = "ADVERTISEMENT_ID";
    }

    /**
     * FROM_WHICH_PAGE is the key. VALUE_CARING, VALUE_SETTING and VALUE_T2320_CONTROL are strings
     * named as values for it, not further keys.
     */
    public interface CommonKeys {
        String FROM_WHICH_PAGE = "fromWhichPage";
        String VALUE_CARING = "CaringMain";
        String VALUE_SETTING = "DeviceSetting";
        String VALUE_T2320_CONTROL = "T2320Control";

        String ROOM_INFO = "roomInfo";
        String ROOM_INFO_LIST = "roomInfoList";
        String AIOT_TOKEN = "aiotToken";
        String AIOT_USER_ID = "aiotUserID";
        /**
         * Here DEVICE_ID is "deviceId", so it addresses a different entry from the "device_id"
         * keys in RobovacSchedule, CommonWebKey, AddDeviceKey and ShareKey.
         */
        String DEVICE_ID = "deviceId";
        String DEVICE_IDS = "deviceIds";
        String INDEX = "index";
        /**
         * 前一个界面是哪里
         */
        String KEY_PRE_ACTIVITY = "preActivity";
        String URL = "url";
    }

    /**
     * dustKey.state and customKey.state are both the string "state", so they name one and the same
     * key wherever both are used.
     */
    public interface dustKey{
        String state = "state";
    }

    public interface customKey{
        String state = "state";
        String progress = "progress";
        String progressone = "progressone";
    }

    public interface T2351CleanParams {
        String NEED_FAST_CREATE_MAP = "need_fast_create_map"; //是否需要去快速创建地图
    }

    /**
     * MAP_ID is "map_id", the same value as AiSeeKey.MAP_ID.
     */
    public interface MapKey {
        String MAP_ID = "map_id";
        String ROOM_ID = "room_id";
        String ROOM_OLD_NAME = "room_old_name"; //原房间名字
        String FROM = "from";                   //来自哪里
    }

    /**
     * PRODUCT_CODE here is "productCode", like GenieChooseLanguageKey, BulbAboutFavoritesKey and
     * BulbControlKey. It differs from the "product_code" used by RobovacSchedule,
     * RobovacCleanHistory, HelpFeedbackKey, AddDeviceKey and ShareKey.
     */
    public interface CommonGuidePageKey {
        String UID = "uid";
        String GUIDE_PAGE_LIST = "guidePageList";
        String PRODUCT_CODE = "productCode";
    }

    public interface HelpFeedbackKey {
        String PDF_FILE_URL = "pdf_file_url";
        String PRODUCT_NAME = "product_name";
        String PRODUCT_CODE = "product_code";
        String RESOURCE_LANGUAGE_TYPE = "resource_language_type";
        String VIEW_TYPE = "view_type";
        String QUESTION_TYPE = "question_type";
        /**
         * Has the same value, "entry_page", as CommonWebKey.ENTRY_PAGE.
         */
        String ENTRY_PAGE = "entry_page";
        int QUESTION_TYPE_MAIN = 1001;
        int QUESTION_TYPE_H5 = 1001;
    }

    public interface LocationPermissionKey {
        /** 需要用户打开定位开关*/
        String LOCATION_PERMISSION_REQUIRED = "location_permission_required";
    }

    /**
     * TITLE and DESCRIBE have the same values as in EufyDialogKey, and TITLE also matches
     * CommonWebKey.TITLE.
     */
    public interface AlertDialogKey {
        String TITLE = "title";
        String DESCRIBE = "describe";
        /** 需要感叹号提示图标*/
        String NEED_TIPS_ICON = "need_tips_icon";
        /** 是否错误提示 如果是就使用错误弹窗文案色*/
        String IS_ERROR = "is_error";
        String ICON_RES_ID = "icon_res_id";
        String VISIBLE_DONT_REMIND_ME = "visible_dont_remind_me";
    }

    public interface EufyDialogKey {
        String TITLE = "title";
        String DESCRIBE = "describe";
        String LEFT_BTN_TEXT = "left_btn_text";
        String RIGHT_BTN_TEXT = "right_btn_text";
        String SINGLE_BTN_TEXT = "single_btn_text";
        String CAN_BACK_PRESS = "can_back_press";
        String NEED_LEFT_ALIGNMENT = "need_left_alignment";
        /**
         * The three result codes are distinct: 1001, 1002 and 1003. Each button name above
         * therefore maps to a code of its own.
         */
        int LEFT_RESULT_CODE = 1001;
        int RIGHT_RESULT_CODE = 1002;
        int SINGLE_BTN_RESULT_CODE = 1003;
    }

    public interface OTAKeys {
        String FORCE_UPGRADE = "forceUpgrade";
    }

    /**
     * DEVICE_ID, PRODUCT_CODE and PRODUCT_NAME repeat the snake_case values found in ShareKey,
     * HelpFeedbackKey and X8ReviewKey.
     */
    public interface AddDeviceKey {
        String ADD_DEVICE_ROBOVAC_PRODUCT = "add_device_robovac_product";
        String KEY_ADD_DEVICE_MODEL = "key_add_device_model";
        String DEVICE_ID = "device_id";
        String PRODUCT_CODE = "product_code";
        String PRODUCT_NAME = "product_name";
        String WIFI_RSSI = "wifi_rssi";
        String SHOW_PROGRESS ="show_progress";

    }

    /**
     * The key string is upper case and equal to the constant's own name.
     */
    public interface FindDeviceKye {
        String FIND_DEVICE_ID = "FIND_DEVICE_ID";
    }

    public interface ShareKey {
        String DEVICE_SHARE = "device_share";
        String DEVICE_SHARE_LIST = "device_share_list";
        String DEVICE_ID = "device_id";
        String DEVICE_ID_LIST = "device_id_list";
        String DEVICE_ICON = "device_icon";
        String PRODUCT_CODE = "product_code";
        String ALIAS_NAME = "alias_name";
        String TIMEZONE_ID = "timezone_id";
    }

    public interface AccountKey {
        /** 启动来源 */
        String ACCOUNT_START_FROM_KEY = "account_from";
        String ACCOUNT_TOKEN = "account_token";
        String ACCOUNT_EMAIL = "account_email";
        String ACCOUNT_PHONE = "account_phone";
        String ACCOUNT_REGION = "account_region";
        String ACCOUNT_COUNTRY = "account_country";
        String ACCOUNT_COUNTRY_CODE = "account_country_code";
        /**
         * 是否可编辑
         */
        String ACCOUNT_INPUTABLE = "account_inputable";
        /**
         * The value is just "account", without the "account_" prefix carried by most values around
         * it.
         */
        String REGISTER_ACCOUNT = "account";
        String ACCOUNT_UN_SUBSCRIBE_FLAG = "un_subscribe_flag";
        /**
         * 是否是从主界面指引页传递过来的
         */
        String FROM_MAIN_GUIDE = "from_main_guide";
        String FROM_NOT_REGISTER = "from_not_register";
        /**
         * 后续界面流转跳转的地址
         */
        String ACCOUNT_ACTIVITY_PATH = "account_activity_path";
    }

    /**
     * Most values here are upper case and equal their constant names; CUSTOM_BATTERY_SC_ERROR_LINK
     * ("BatterySCInfo") is the exception. DEVICE_ID here is "DEVICE_ID", a different key from the
     * lower-case and camelCase device id keys elsewhere.
     */
    public interface NotificationKey {
        String DEVICE_ID = "DEVICE_ID";
        String BUNDLE = "BUNDLE";
        String EVENT_TYPE = "EVENT_TYPE";
        String EXCEPTION_TYPE ="EXCEPTION_TYPE";
        String CUSTOM_VOICE = "CUSTOM_VOICE";
        /* 电池故障关联 */
        String CUSTOM_BATTERY_SC_ERROR_LINK = "BatterySCInfo";
    }

    /**
     * DEVICE_ID is "deviceId", the same as CommonKeys.DEVICE_ID. ENERGY_USAGE_PAGE is 0 and
     * TOTAL_RUNTIME_PAGE is 1, although they are declared in the reverse order.
     */
    public interface PlugTotalSummaryKey {
        String CUR_INDEX = "currentIndex";
        String DEVICE_ID = "deviceId";
        int TOTAL_RUNTIME_PAGE = 1;
        int ENERGY_USAGE_PAGE = 0;
    }

    public interface VoicePackKey {
        String CUR_INDEX = "currentIndex";
        String VOICE_UPLOAD_DEVICE_INFO_LIST = "voiceUploadDeviceInfoList";
        String VOICE_UPLOAD_LANGUAGE = "voiceUploadLanguage";
    }

    public interface SpotifyOrPandoraKey {
        String PAGE_TYPE = "pageType";

    }
    public interface GenieChooseLanguageKey {
        String PRODUCT_CODE = "productCode";
    }

    public interface AiSeeKey {
        String MAP_ID = "map_id";
        String OBSTACLE_INFO = "obstacle_info";
    }

    public interface BulbGroupKey {
        String DEVICE_GROUP_DETAIL = "device_group_detail";
        String DEVICE_GROUP_ID = "device_group_id";
        String DEVICE_CURRENT_DEVICE_ID = "device_current_device_id";
        String DEVICE_GROUP_TYPE = "device_group_type";
        /**
         * DEVICE_GROUP_TYPE is a key. The three DEVICE_GROUP_TYPE_ constants after it hold plain
         * strings named as its create, create-from-current and modify values.
         */
        String DEVICE_GROUP_TYPE_CREATE = "device_group_type_create";
        String DEVICE_GROUP_TYPE_CREATE_FROM_CURRENT = "device_group_type_create_from_current";
        String DEVICE_GROUP_TYPE_MODIFY = "device_group_type_modify";
        String DEVICE_GROUP_ICON_DATA = "device_group_icon_data";

        /**
         * Written in hex: 0xDE is 222, 0xDF is 223 and 0xE0 is 224. These are three consecutive,
         * distinct result codes.
         */
        int DELETE_GROUP_RESULT_CODE = 0xDE;
        int MODIFY_GROUP_RESULT_CODE = 0xDF;
        int CREATE_GROUP_RESULT_CODE = 0xE0;
    }

    public interface BulbAboutFavoritesKey {
        String PRODUCT_CODE = "productCode";
    }

    public interface BulbScheduleKey {
        /*
        定时 添加 与 修改 公共key值
        */
        String TIMER_ID = "timer_id";

        /*
        一次性
        */
        String ENABLED = "enabled";
        /**
         * ENABLED is "enabled", which is a different key from RobovacSchedule.ENABLE ("enable").
         */
        String ONE_TIME_OPTION = "one_time_option";
        /**
         * TIMER_ID and SCHEDULE_TYPE have the same values as the RobovacSchedule fields of those
         * names.
         */
        String SCHEDULE_TYPE = "schedule_type";

        /*
        周期 重复性
        */
        String AWAY_TIMER = "away_timer";
        String WEEKLY_REPEAT_OPTION = "weekly_repeat_option";
        String TIMER_OPTION_WITH_UPDATE_MSG = "timer_option_with_update_msg";

    }

    public interface BulbControlKey {
        String PRODUCT_CODE = "productCode";
    }

    public interface GroupControlKey {
        String DEVICE_GROUP_ID = "device_group_id";
        String DEVICE_GROUP_DETAIL = "device_group_detail";
    }

    public interface X8ReviewKey {
        String SCORE = "score";
        String PRODUCT_NAME = "product_name";
        String POP_UP_ID = "pop_up_id";
    }

    /**
     * COMMON and REFERRAL are the ints 0 and 1 named for FUNC_MODE_TYPE_KEY, whose string value is
     * the same text as its constant name.
     */
    public static final int FUNC_MODE_TYPE_COMMON = 0;

    public static final int FUNC_MODE_TYPE_REFERRAL = 1;

    public static final String FUNC_MODE_TYPE_KEY = "FUNC_MODE_TYPE_KEY";
    
    /**
     * CLEAN_PARAMS_ADJUSTMENT and the CLEAN_PARAMS_ ids use snake_case values, while
     * CLEAN_PARAMS_AUTO_SHOW_TYPE_DIALOG and DEFAULT_MODEL use camelCase.
     */
    public interface CleanParamsAdjustmentKey {
        /** 清扫参数调节页面 */
        String CLEAN_PARAMS_ADJUSTMENT = "clean_params_adjustment";
        String CLEAN_PARAMS_AUTO_SHOW_TYPE_DIALOG = "autoShowTypeDialog";
        String CLEAN_PARAMS_DEV_ID = "clean_params_dev_id";
        String CLEAN_PARAMS_MAP_ID = "clean_params_map_id";
        String CLEAN_PARAMS_ROOM_ID = "clean_params_room_id";
        String CLEAN_PARAMS_ROOM_NAME = "clean_params_room_name";
        /** 场景ID */
        String SCENE_ID = "scene_id";
        /** 场景模板*/
        String SCENE_TEMPLATE_STRING = "scene_template_string";
        /** 场景数据*/
        String SCENE_WRAPPER_STRING = "scene_wrapper_string";
        /** 默认模板模式*/
        String DEFAULT_MODEL = "defaultModel";
    }

    /**
     * This path, SCENE_CREATE_PATH and T2351_CONTROL_PATH start with "/robovac/2351", while the
     * scene list and scene detail paths start with "/scene/2351".
     */
    public static final String CLEAN_PARAMS_ADJUSTMENT_PATH = "/robovac/2351/clean_params_adjustment";

    public static final String SCENE_LIST_PATH = "/scene/2351/scene_list";
    public static final String SCENE_CREATE_PATH = "/robovac/2351/create_secne";
    public static final String SCENE_DETAIL_PATH = "/scene/2351/scene_detail";

    public static final String ROBOVAC_T2257_MAP_SWITCH_PATH = "/robovac/t2257_map_switch";

    /**
     * Shares the "/robovac/control_panel/path/" prefix of the model control panels but ends in a
     * word instead of a model token.
     */
    public static final String TEST_INTELLIGENT_FOLLOW_PATH = "/robovac/control_panel/path/test_intelligent_follow";

    public static final String T2351_CONTROL_PATH = "/robovac/2351/control";

    public interface PromptFeedbackKey {
        /** 弹窗提示传递过来的配置 */
        String PROMPT_CONFIG = "prompt_config";
    }

    /**
     * Sits under "/setting", together with CLEAN_TASK_DETAIL, the AI_SEE_ entries and
     * NEW_ACCESSORIES_LIST_PATH.
     */
    public static final String CARPET_CLEANING_SETTING_PATH = "/setting/carpet_cleaning";
    public static final String INTELLIGENT_OBSTACLE_AVOIDANCE = "/setting/intelligent_obstacle_avoidance";

    public static final String ROBOT_SETTING_PATH = "/setting/robot_setting";

    /**
     * The four video butler paths share the prefix "/robovac/mopping/T2320/videobutler/", with an
     * upper-case T, and differ only in their last segment.
     */
    public static final String MOPPING_T2320_VIDEO_BUTLER_PASSWORD_PATH = "/robovac/mopping/T2320/videobutler/password";
    public static final String MOPPING_T2320_VIDEO_BUTLER_PLAY_HISTORY_PATH = "/robovac/mopping/T2320/videobutler/play_history";
    public static final String MOPPING_T2320_VIDEO_BUTLER_HISTORY_PATH = "/robovac/mopping/T2320/videobutler/history";
    public static final String MOPPING_T2320_VIDEO_BUTLER_RESET_PASSWORD_PATH = "/robovac/mopping/T2320/videobutler/reset_password";

    /**
     * Uses a lower-case "t218x", while the T218X map paths above use "t218X". String equality is
     * case-sensitive, so the two spellings never match each other.
     */
    public static final String ROBOVAC_T218X_GUIDE = "/robovac/t218x/guide";
}
