/*
 * Declares string keys for usage reporting: module names first, then event names and a few
 * lowercase values, grouped by screen or feature (user guides, banners, popups, voice packs,
 * network setup, device settings, device control, help). Every member is a public static final
 * String set from a literal, so each is a compile-time constant that the compiler copies into any
 * class that reads it; after changing a value, the classes that use it must be recompiled or they
 * keep the old string. There are no methods, no mutable state and no call order. Several constants
 * hold the same string as others, so code that compares keys by value sees each such pair as one
 * key.
 */
package com.dortevex.renvevik.report;

/**
 * Holds only static constants, so callers read fields through the class, as in
 * EufyEventConstant.HOME_BANNER_SHOW, and nothing here needs an instance.
 */
public class EufyEventConstant {
    // 事件模块
    public static final String EVENT_MODULE_HOME_POPUP = "HOME_POPUP";
    /**
     * Apart from DELETE_HISTORY_DATA, each module value in this block is its constant name without
     * the EVENT_MODULE_ prefix; for example, EVENT_MODULE_POPUP_RATING holds "POPUP_RATING", so a
     * reported module string leads back to its constant by a text search.
     */
    public static final String EVENT_MODULE_POPUP_RATING = "POPUP_RATING";
    public static final String EVENT_MODULE_DEVICE_SETTING = "DEVICE_SETTING";
    /**
     * ROBOVAC_HISTORY further down holds this same string, and ROBOVAC_MAP matches the next
     * constant, so either name of each pair yields the same reported key.
     */
    public static final String EVENT_MODULE_ROBOVAC_HISTORY = "ROBOVAC_HISTORY";
    public static final String EVENT_MODULE_ROBOVAC_MAP = "ROBOVAC_MAP";
    public static final String EVENT_MODULE_USER_GUIDE = "USER_GUIDE";
    public static final String EVENT_MODULE_DEVICE_CONFIG = "DEVICE_CONFIG";
    /**
     * Holds the same "DEVICE_CONTROL" string as the plain DEVICE_CONTROL constant further down,
     * and the same text starts every DEVICE_CONTROL_ event value in this class.
     */
    public static final String EVENT_MODULE_DEVICE_CONTROL = "DEVICE_CONTROL";
    public static final String EVENT_MODULE_HELP = "HELP";
    public static final String EVENT_MODULE_OMC_ACTIVITY_PAGE = "OMC_ACTIVITY_PAGE";
    public static final String EVENT_MODULE_ACTIVITY_MAIN = "ACTIVITY_MAIN";
    public static final String EVENT_MODULE_MACH = "MACH";
    public static final String EVENT_MODULE_CONFIG_NETWORK = "CONFIG_NETWORK";
    public static final String EVENT_MODULE_APP_FIRM = "APP_FIRM";
    /**
     * Sits among the modules but has no EVENT_MODULE_ prefix; its value repeats its name exactly.
     */
    public static final String DELETE_HISTORY_DATA = "DELETE_HISTORY_DATA";
    /**
     * The model-specific guide modules pair with the USER_GUIDE_X8_ and USER_GUIDE_G20_ event
     * names below, whose values begin with these module strings.
     */
    public static final String EVENT_MODULE_USER_GUIDE_X8 = "USER_GUIDE_X8";
    public static final String EVENT_MODULE_USER_GUIDE_G20 = "USER_GUIDE_G20";

    // 事件名称
    public static final String APP_FIRM_ROOT = "APP_FIRM_ROOT";
    /**
     * Each APP_FIRM_ event value repeats its constant name and begins with "APP_FIRM", the value
     * of EVENT_MODULE_APP_FIRM, so all events of that module share one prefix.
     */
    public static final String APP_FIRM_HOOK_ATTACK = "APP_FIRM_HOOK_ATTACK";
    public static final String APP_FIRM_SIMULATOR = "APP_FIRM_SIMULATOR";
    public static final String APP_FIRM_MUTI_OPEN = "APP_FIRM_MUTI_OPEN";
    public static final String APP_FIRM_SIGNATURE_TAMPER = "APP_FIRM_SIGNATURE_TAMPER";
    public static final String APP_FIRM_ACTIVITY_HIJACK = "APP_FIRM_ACTIVITY_HIJACK";
    public static final String APP_FIRM_SDK_INIT_FAIL = "APP_FIRM_SDK_INIT_FAIL";
    public static final String APP_FIRM_MAGISK_DETECTION = "APP_FIRM_MAGISK_DETECTION";
    public static final String APP_FIRM_VPN_DETECTION = "APP_FIRM_VPN_DETECTION";
    public static final String APP_FIRM_HTTP_DETECTION = "APP_FIRM_HTTP_DETECTION";

    /**
     * The value drops the EVENT_NAME_ prefix, as do the guide page names that follow.
     */
    public static final String EVENT_NAME_SLIDE_MENU_COMPONENTS_LOG = "SLIDE_MENU_COMPONENTS_LOG";
    public static final String EVENT_NAME_USER_GUIDE_X8_PAGE_1 = "USER_GUIDE_X8_PAGE_1";
    public static final String EVENT_NAME_USER_GUIDE_X8_PAGE_2 = "USER_GUIDE_X8_PAGE_2";
    public static final String EVENT_NAME_USER_GUIDE_X8_PAGE_3 = "USER_GUIDE_X8_PAGE_3";
    /**
     * The value is "USER_GUIDE_X8_SKIP", without the PAGE part in the constant name, so a search
     * of reported data must use the value, not the name.
     */
    public static final String EVENT_NAME_USER_GUIDE_X8_PAGE_SKIP = "USER_GUIDE_X8_SKIP";
    public static final String EVENT_NAME_USER_GUIDE_X8_CREATE_MAP = "USER_GUIDE_X8_CREATE_MAP";
    public static final String EVENT_NAME_USER_GUIDE_G20_PAGE_1 = "USER_GUIDE_G20_PAGE_1";
    public static final String EVENT_NAME_USER_GUIDE_G20_PAGE_2 = "USER_GUIDE_G20_PAGE_2";
    public static final String EVENT_NAME_USER_GUIDE_G20_PAGE_3 = "USER_GUIDE_G20_PAGE_3";
    /**
     * The G20 guide has page and time keys but no skip or create-map key, unlike the X8 guide
     * above it.
     */
    public static final String EVENT_NAME_USER_GUIDE_G20_TIME = "USER_GUIDE_G20_TIME";
    /**
     * These guide pages carry no model part, so their values start with "USER_GUIDE_PAGE_" and not
     * with either model module string.
     */
    public static final String EVENT_NAME_USER_GUIDE_PAGE_1 = "USER_GUIDE_PAGE_1";
    public static final String EVENT_NAME_USER_GUIDE_PAGE_2 = "USER_GUIDE_PAGE_2";
    public static final String EVENT_NAME_USER_GUIDE_PAGE_3 = "USER_GUIDE_PAGE_3";
    /**
     * The value is "USER_GUIDE_TIME", without the TOTAL part of the constant name.
     */
    public static final String EVENT_NAME_USER_GUIDE_TOTAL_TIME = "USER_GUIDE_TIME";


    /**
     * The show, click and close triple matches the HOME_POPUP_ triple below and the home banner
     * group further down.
     */
    public static final String SLIDE_BANNER_SHOW = "SLIDE_BANNER_SHOW";
    public static final String SLIDE_BANNER_CLICK = "SLIDE_BANNER_CLICK";
    public static final String SLIDE_BANNER_CLOSE = "SLIDE_BANNER_CLOSE";

    /**
     * These three strings are also held by EVENT_NAME_HOME_POPUP_SHOW, EVENT_NAME_HOME_POPUP_CLICK
     * and EVENT_NAME_HOME_POPUP_CLOSE, so each popup event has two interchangeable constants.
     */
    public static final String HOME_POPUP_SHOW = "HOME_POPUP_SHOW";
    public static final String HOME_POPUP_CLICK = "HOME_POPUP_CLICK";
    public static final String HOME_POPUP_CLOSE = "HOME_POPUP_CLOSE";

    /**
     * These two values begin with an underscore and are not whole keys like their neighbors;
     * joined to a key by concatenation, "HELP" + EVENT_HIDE_PAGE gives "HELP_HIDE". The show value
     * is "_POSE", which does not contain the word SHOW from its name.
     */
    public static final String EVENT_SHOW_PAGE = "_POSE";
    public static final String EVENT_HIDE_PAGE = "_HIDE";

    /**
     * EVENT_NAME_GET_MAP_PATH further down holds the same string, and EVENT_NAME_GET_MAP_DATA
     * matches the next constant.
     */
    public static final String GET_MAP_PATH = "GET_MAP_PATH"; // 地图路径解析
    public static final String GET_MAP_DATA = "GET_MAP_DATA"; // 地图保存解析

    // 机器人声音数据收集部分
    public static final String EVENT_VALUE_NOISE_TEST_RESULT = "NOISE_TEST_RESULT";
    /**
     * The voice constants here use the EVENT_VALUE_ prefix in their names, and each value is the
     * name without that prefix.
     */
    public static final String EVENT_VALUE_UPLOAD_RESULT = "UPLOAD_RESULT";
    public static final String EVENT_VALUE_VOICE_AUTO_UPDATE_RESULT = "VOICE_AUTO_UPDATE_RESULT";
    public static final String EVENT_VALUE_VOICE_UPDATE_RESULT = "VOICE_UPDATE_RESULT";
    public static final String EVENT_VALUE_SELECT_LANGUAGE = "SELECT_LANGUAGE";
    public static final String EVENT_VALUE_SELECT_ROBOVAC = "SELECT_ROBOVAC";
    public static final String EVENT_VALUE_RECORD_FINISH = "RECORD_FINISH";
    public static final String EVENT_VALUE_RECORD_EXIT_CLICK = "RECORD_EXIT_CLICK";
    public static final String EVENT_VALUE_VOICE_PACK_MAIN_PAGE = "VOICE_PACK_MAIN_PAGE";
    /**
     * The duration key records how long the voice pack is in use. Its value is a key name, not a
     * number; any measured time must travel separately.
     */
    public static final String EVENT_VALUE_VOICE_PACK_USE_DURATION = "VOICE_PACK_USE_DURATION";
    public static final String EVENT_VALUE_VOICE_PACK_EDIT_CLICK = "VOICE_PACK_EDIT_CLICK";
    /**
     * This name lacks the VALUE_ part used by its neighbors, but its value follows the same rule:
     * the name without its leading prefix.
     */
    public static final String EVENT_VOICE_PACK_DELETE_CLICK = "VOICE_PACK_DELETE_CLICK";

    /**
     * The VOICE_PACK_RECORD_ keys share one value prefix, so a filter on "VOICE_PACK_RECORD_"
     * gathers all six, including the STD and DEV entries.
     */
    public static final String EVENT_VALUE_VOICE_PACK_TUTOR_PAGE = "VOICE_PACK_TUTOR_PAGE";
    public static final String EVENT_VALUE_CREATE_MY_VOICE_PACK_CLICK = "CREATE_MY_VOICE_PACK_CLICK";
    public static final String EVENT_VALUE_VOICE_PACK_RECORD_CONGRAT = "VOICE_PACK_RECORD_CONGRAT";
    public static final String EVENT_VALUE_VOICE_PACK_RECORD_SELECT_STD = "VOICE_PACK_RECORD_SELECT_STD";
    public static final String EVENT_VALUE_VOICE_PACK_RECORD_LIST = "VOICE_PACK_RECORD_LIST";
    public static final String EVENT_VALUE_VOICE_PACK_RECORD_UPLOAD = "VOICE_PACK_RECORD_UPLOAD";
    public static final String EVENT_VALUE_VOICE_PACK_RECORD_SELECT_DEV = "VOICE_PACK_RECORD_SELECT_DEV";
    public static final String EVENT_VALUE_VOICE_PACK_RECORD_SCENE = "VOICE_PACK_RECORD_SCENE";

    /**
     * Each value starts with "HOME_BANNER", the value of EVENT_NAME_HOME_BANNER further down, so a
     * prefix match on that name gathers the four banner events.
     */
    public static final String HOME_BANNER_SHOW = "HOME_BANNER_SHOW";
    public static final String HOME_BANNER_CLOSE = "HOME_BANNER_CLOSE";
    public static final String HOME_BANNER_OPEN = "HOME_BANNER_OPEN";
    public static final String HOME_BANNER_INDEX_ENTRY = "HOME_BANNER_INDEX_ENTRY";

    /**
     * The value drops the EVENT_NAME_ prefix, like most EVENT_NAME_ constants here.
     */
    public static final String EVENT_NAME_ERROR_NETWORK_SSID_NULL = "ERROR_NETWORK_SSID_NULL";

    /**
     * The names end in MODULE_NAME and CHANNEL_NAME, but the values drop those endings, giving
     * "HOME_ANNUAL_REPORT" and "HOME_ANNUAL_REPORT_SHARE_CHANNEL"; the second begins with the
     * first.
     */
    public static final String HOME_ANNUAL_REPORT_MODULE_NAME = "HOME_ANNUAL_REPORT";
    public static final String HOME_ANNUAL_REPORT_SHARE_CHANNEL_NAME = "HOME_ANNUAL_REPORT_SHARE_CHANNEL";

    /**
     * "DETAIL" has no module or screen prefix, so the string alone does not show which feature it
     * came from.
     */
    public static final String EVENT_NAME_DETAIL = "DETAIL";

    /**
     * Related by name to EVENT_NAME_MAP_META_DATA in the device setting block; the values
     * "MAP_META_TYPE" and "MAP_META_DATA" differ only in their last word.
     */
    public static final String EVENT_NAME_MAP_META_TYPE = "MAP_META_TYPE"; // 地图

    public static final String EVENT_NAME_SUB_RECORD_ID = "SUB_RECORD_ID";

    /**
     * The value begins with "OMC_ACTIVITY_PAGE", the value of EVENT_MODULE_OMC_ACTIVITY_PAGE, and
     * adds a TIME ending like other duration keys.
     */
    public static final String EVENT_NAME_OMC_ACTIVITY_PAGE_TIME = "OMC_ACTIVITY_PAGE_TIME";

    /**
     * This and the next constant repeat the strings of GET_MAP_PATH and GET_MAP_DATA above, so
     * either name yields the same key.
     */
    public static final String EVENT_NAME_GET_MAP_PATH = "GET_MAP_PATH"; // 地图路径解析
    public static final String EVENT_NAME_GET_MAP_DATA = "GET_MAP_DATA"; // 地图保存解析

    /**
     * Each TUYA_ value repeats its constant name exactly.
     */
    public static final String TUYA_CONFIRM_INVITE_SHARE = "TUYA_CONFIRM_INVITE_SHARE";
    public static final String TUYA_GET_DEVICE_SHARE_MEMBER_LIST = "TUYA_GET_DEVICE_SHARE_MEMBER_LIST";
    public static final String TUYA_GET_HOME_LIST = "TUYA_GET_HOME_LIST";
    public static final String TUYA_GET_HOME_DETAIL = "TUYA_GET_HOME_DETAIL";
    public static final String TUYA_INVITE_SHARE = "TUYA_INVITE_SHARE";
    public static final String TUYA_LOGIN_OR_REGISTER = "TUYA_LOGIN_OR_REGISTER";
    public static final String TUYA_MQTT_STATE = "TUYA_MQTT_STATE";
    public static final String TUYA_REMOVE_DEVICE_SHARE = "TUYA_REMOVE_DEVICE_SHARE";
    public static final String TUYA_REMOVE_RECEIVE_DEVICE_SHARE = "TUYA_REMOVE_RECEIVE_DEVICE_SHARE";
    /**
     * TUYA_API further down holds this same string.
     */
    public static final String EVENT_NAME_TUYA_API = "TUYA_API";

    /**
     * Equal to EVENT_MODULE_DEVICE_CONTROL; THING_DEVICE_CONTROL is a separate key whose value
     * only ends with the same text.
     */
    public static final String DEVICE_CONTROL = "DEVICE_CONTROL";
    public static final String THING_DEVICE_CONTROL = "THING_DEVICE_CONTROL";
    public static final String DEVICE_CARD_STATE = "DEVICE_CARD_STATE";

    /**
     * TUYA_REQUEST further down is a different, shorter string, so the two never compare equal.
     */
    public static final String TUYA_SMART_REQUEST = "TUYA_SMART_REQUEST";

    /**
     * The value is the prefix of EUFY_SECURITY_MD5_SIGN_FAIL further down, so a prefix match on it
     * gathers both.
     */
    public static final String EUFY_SECURITY ="EUFY_SECURITY";

    /**
     * Both constants hold "INIT_CLOUD", so they are interchangeable.
     */
    public static final String INIT_CLOUD = "INIT_CLOUD";
    public static final String EVENT_NAME_INIT_CLOUD = "INIT_CLOUD";

    /**
     * TUYA_API holds the same string as EVENT_NAME_TUYA_API above.
     */
    public static final String TUYA_REQUEST = "TUYA_REQUEST";
    public static final String TUYA_API = "TUYA_API";

    /**
     * ROBOVAC_HISTORY and ROBOVAC_MAP repeat the strings of EVENT_MODULE_ROBOVAC_HISTORY and
     * EVENT_MODULE_ROBOVAC_MAP.
     */
    public static final String ROBOVAC_HISTORY = "ROBOVAC_HISTORY";
    public static final String ROBOVAC_MAP = "ROBOVAC_MAP";
    /**
     * 配网事件
     */
    //开始配网
    public static final String CONFIG_NETWORK_START_CONFIG_IN = "CONFIG_NETWORK_START_CONFIG_IN";
    /**
     * In the network setup keys, IN and OUT pairs bracket the screens START_CONFIG, WIFI_INPUT,
     * CONNECT, DEVICE_LIST, DEVICE_SETTING, BLUE_SEARCH and CONFIG_FAIL. SHOW, DURATION and CLICK
     * keys sit between the pair of their screen.
     */
    public static final String CONFIG_NETWORK_START_CONFIG_OUT = "CONFIG_NETWORK_START_CONFIG_OUT";
    public static final String CONFIG_NETWORK_ADD_DEVICE_SELECT = "CONFIG_NETWORK_ADD_DEVICE_SELECT";
    public static final String CONFIG_NETWORK_GET_TOKEN = "CONFIG_NETWORK_GET_TOKEN";
    /**
     * These three names extend CONFIG_NETWORK_ADD_DEVICE_SELECT with TYPE_, but their values are
     * short lowercase words, and no event key in this class equals any of them.
     */
    public static final String CONFIG_NETWORK_ADD_DEVICE_SELECT_TYPE_LIST = "list";
    public static final String CONFIG_NETWORK_ADD_DEVICE_SELECT_TYPE_BLE = "ble";
    public static final String CONFIG_NETWORK_ADD_DEVICE_SELECT_TYPE_SEARCH = "search";
    public static final String CONFIG_NETWORK_ADD_DEVICE_DURATION = "CONFIG_NETWORK_ADD_DEVICE_DURATION";
    /**
     * A separate string from CONFIG_NETWORK_BLE_SEARCH_DEVICE_DURATION in the Bluetooth search
     * block, so the two durations never merge by value.
     */
    public static final String CONFIG_NETWORK_ADD_DEVICE_BLE_SEARCH_DURATION = "CONFIG_NETWORK_ADD_DEVICE_BLE_SEARCH_DURATION";
    public static final String CONFIG_NETWORK_ADD_DEVICE_PAGE_SHOW = "CONFIG_NETWORK_ADD_DEVICE_PAGE_SHOW";
    //wifi输入界面
    public static final String CONFIG_NETWORK_WIFI_INPUT_IN = "CONFIG_NETWORK_WIFI_INPUT_IN";
    public static final String CONFIG_NETWORK_SCAN_BLE = "CONFIG_NETWORK_SCAN_BLE";
    public static final String CONFIG_NETWORK_WIFI_WAY = "CONFIG_NETWORK_WIFI_WAY";
    /**
     * The duration and show keys for the Wi-Fi screen follow the SHOW and DURATION pattern used
     * across the network setup keys.
     */
    public static final String CONFIG_NETWORK_WIFI_DURATION = "CONFIG_NETWORK_WIFI_DURATION";
    public static final String CONFIG_NETWORK_WIFI_SHOW = "CONFIG_NETWORK_WIFI_SHOW";
    public static final String CONFIG_NETWORK_WIFI_INPUT_OUT = "CONFIG_NETWORK_WIFI_INPUT_OUT";
    //连接中界面
    public static final String CONFIG_NETWORK_CONNECT_IN = "CONFIG_NETWORK_CONNECT_IN";
    public static final String CONFIG_NETWORK_CONNECTING_DURATION = "CONFIG_NETWORK_CONNECTING_DURATION";
    public static final String CONFIG_NETWORK_CONNECTING_SHOW = "CONFIG_NETWORK_CONNECTING_SHOW";
    public static final String CONFIG_NETWORK_CONNECTING_HELP = "CONFIG_NETWORK_CONNECTING_HELP";
    /**
     * The value repeats the constant name letter for letter, as do the other keys here, so a
     * reported string finds its constant by exact search.
     */
    public static final String CONFIG_NETWORK_CONNECTING_RERTY = "CONFIG_NETWORK_CONNECTING_RERTY";
    public static final String CONFIG_NETWORK_CONNECTING_OTHERS = "CONFIG_NETWORK_CONNECTING_OTHERS";
    public static final String CONFIG_NETWORK_RENAME_DURATION = "CONFIG_NETWORK_RENAME_DURATION";
    /**
     * The ROBOT_WIFI_ keys sit inside the connecting screen's IN and OUT pair and share the prefix
     * "CONFIG_NETWORK_ROBOT_WIFI_".
     */
    public static final String CONFIG_NETWORK_ROBOT_WIFI_NOT_FIND_CLICK = "CONFIG_NETWORK_ROBOT_WIFI_NOT_FIND_CLICK";
    public static final String CONFIG_NETWORK_ROBOT_WIFI_DURATION = "CONFIG_NETWORK_ROBOT_WIFI_DURATION";
    public static final String CONFIG_NETWORK_ROBOT_WIFI_NOT_CONNECT = "CONFIG_NETWORK_ROBOT_WIFI_NOT_CONNECT";
    public static final String CONFIG_NETWORK_ROBOT_WIFI_SHOW = "CONFIG_NETWORK_ROBOT_WIFI_SHOW";
    public static final String CONFIG_NETWORK_CONNECT_OUT = "CONFIG_NETWORK_CONNECT_OUT";
    //选择设备界面
    public static final String CONFIG_NETWORK_DEVICE_LIST_IN = "CONFIG_NETWORK_DEVICE_LIST_IN";
    public static final String CONFIG_NETWORK_DEVICE_LIST_CLICK = "CONFIG_NETWORK_DEVICE_LIST_CLICK";
    public static final String CONFIG_NETWORK_CANT_CONNECT_WIFI_CLICK = "CONFIG_NETWORK_CANT_CONNECT_WIFI_CLICK";
    public static final String CONFIG_NETWORK_CONFIG_RETRY_CLICK = "CONFIG_NETWORK_CONFIG_RETRY_CLICK";
    public static final String CONFIG_NETWORK_DEVICE_LIST_OUT = "CONFIG_NETWORK_DEVICE_LIST_OUT";
    //设备设置界面
    public static final String CONFIG_NETWORK_DEVICE_SETTING_IN = "CONFIG_NETWORK_DEVICE_SETTING_IN";
    public static final String CONFIG_NETWORK_DEVICE_SETTING_NEXT_CLICK = "CONFIG_NETWORK_DEVICE_SETTING_NEXT_CLICK";
    public static final String CONFIG_NETWORK_DEVICE_SETTING_OUT = "CONFIG_NETWORK_DEVICE_SETTING_OUT";
    //蓝牙搜索
    public static final String CONFIG_NETWORK_BLUE_SEARCH_IN = "CONFIG_NETWORK_BLUE_SEARCH_IN";
    public static final String CONFIG_NETWORK_BLE_SEARCH_DEVICE_DURATION = "CONFIG_NETWORK_BLE_SEARCH_DEVICE_DURATION";
    public static final String CONFIG_NETWORK_BLE_SEARCH_SWITCH ="CONFIG_NETWORK_BLE_SEARCH_SWITCH";
    public static final String CONFIG_NETWORK_BLE_SEARCH_AGAIN ="CONFIG_NETWORK_BLE_SEARCH_AGAIN";
    public static final String CONFIG_NETWORK_BLE_SEARCH_TIMEOUT ="CONFIG_NETWORK_BLE_SEARCH_TIMEOUT";
    /**
     * The NUM key names a count of devices found, but like every member here it holds only the key
     * text.
     */
    public static final String CONFIG_NETWORK_BLE_SEARCH_DEVICE_NUM = "CONFIG_NETWORK_BLE_SEARCH_DEVICE_NUM";
    public static final String CONFIG_NETWORK_BLE_CONNECT = "CONFIG_NETWORK_BLE_CONNECT";
    public static final String CONFIG_NETWORK_BLE_DURATION = "CONFIG_NETWORK_BLE_DURATION";
    public static final String CONFIG_NETWORK_BLE_CONNECT_FAIL = "CONFIG_NETWORK_BLE_CONNECT_FAIL";
    public static final String CONFIG_NETWORK_BLE_CONNECT_SUCCESS = "CONFIG_NETWORK_BLE_CONNECT_SUCCESS";
    public static final String CONFIG_NETWORK_BLE_SHOW = "CONFIG_NETWORK_BLE_SHOW";
    public static final String CONFIG_NETWORK_BLE_SEARCH_FIAL = "CONFIG_NETWORK_BLE_SEARCH_FIAL";
    public static final String CONFIG_NETWORK_BLUE_SEARCH_OUT = "CONFIG_NETWORK_BLUE_SEARCH_OUT";
    //返回结果
    public static final String CONFIG_NETWORK_SUCCESS = "CONFIG_NETWORK_SUCCESS";
    public static final String CONFIG_NETWORK_FAIL = "CONFIG_NETWORK_FAIL";
    public static final String CONFIG_NETWORK_CONFIG_FAIL_IN = "CONFIG_NETWORK_CONFIG_FAIL_IN";
    public static final String CONFIG_NETWORK_GO_SETTING_CLICK = "CONFIG_NETWORK_GO_SETTING_CLICK";
    public static final String CONFIG_NETWORK_CONFIG_FAIL_OUT = "CONFIG_NETWORK_CONFIG_FAIL_OUT";
    /**
     * Under READY_, the RESET, POWERON and PERMISSION keys each come as a SHOW and DURATION pair.
     * POSITION_REASON and UNAUTHORIZED_PERMISSION have no pair.
     */
    public static final String CONFIG_NETWORK_READY_RESET_SHOW = "CONFIG_NETWORK_READY_RESET_SHOW";
    public static final String CONFIG_NETWORK_READY_RESET_DURATION = "CONFIG_NETWORK_READY_RESET_DURATION";
    public static final String CONFIG_NETWORK_READY_POSITION_REASON = "CONFIG_NETWORK_READY_POSITION_REASON";
    public static final String CONFIG_NETWORK_READY_POWERON_SHOW = "CONFIG_NETWORK_READY_POWERON_SHOW";
    public static final String CONFIG_NETWORK_READY_POWERON_DURATION = "CONFIG_NETWORK_READY_POWERON_DURATION";
    public static final String CONFIG_NETWORK_READY_PERMISSION_SHOW = "CONFIG_NETWORK_READY_PERMISSION_SHOW";
    public static final String CONFIG_NETWORK_READY_PERMISSION_DURATION = "CONFIG_NETWORK_READY_PERMISSION_DURATION";
    public static final String CONFIG_NETWORK_READY_UNAUTHORIZED_PERMISSION = "CONFIG_NETWORK_READY_UNAUTHORIZED_PERMISSION";

    /**
     * SHOW and CONTINUE are event keys; the four lowercase values after them extend the SHOW name
     * and differ from every uppercase key.
     */
    public static final String CONFIG_NETWORK_WIFI_POPUP_SHOW = "CONFIG_NETWORK_WIFI_POPUP_SHOW";
    public static final String CONFIG_NETWORK_WIFI_POPUP_CONTINUE = "CONFIG_NETWORK_WIFI_POPUP_CONTINUE";
    public static final String CONFIG_NETWORK_WIFI_POPUP_SHOW_PASSWORD_EMPTY = "password_is_empty";
    public static final String CONFIG_NETWORK_WIFI_POPUP_SHOW_PASSWORD_SPACE = "password_space";
    public static final String CONFIG_NETWORK_WIFI_POPUP_SHOW_5G = "wifi_5g";
    public static final String CONFIG_NETWORK_WIFI_POPUP_SHOW_NOT_IN_LIST = "not_in_wifi_list";
    /**
     * The rename info and show keys sit here, while CONFIG_NETWORK_RENAME_DURATION sits in the
     * connecting screen block.
     */
    public static final String CONFIG_NETWORK_RENAME_INFO = "CONFIG_NETWORK_RENAME_INFO";
    public static final String CONFIG_NETWORK_RENAME_SHOW = "CONFIG_NETWORK_RENAME_SHOW";
    //device setting
    public static final String EVENT_NAME_DEVICE_SETTING_SHOW = "DEVICE_SETTING_SHOW";
    public static final String EVENT_NAME_DEVICE_SETTING_REMOVE = "DEVICE_SETTING_REMOVE";
    public static final String EVENT_NAME_DEVICE_SETTING_SHARE = "DEVICE_SETTING_SHARE";
    public static final String EVENT_NAME_DEVICE_SETTING_AUTO_EMPTY_CONFIG = "DEVICE_SETTING_AUTO_EMPTY_CONFIG";
    /**
     * Several settings appear twice, once with a SWITCH ending and once plain further down
     * (AUTO_RETURN_CLEAN, NOT_DISTURB, LOG_UPLOAD, CHILD_LOCK, BOOSTIQ), so each pair gives two
     * distinct keys.
     */
    public static final String EVENT_NAME_DEVICE_SETTING_AUTO_RETURN_CLEAN_SWITCH = "DEVICE_SETTING_AUTO_RETURN_CLEAN_SWITCH";
    public static final String EVENT_NAME_DEVICE_SETTING_NOT_DISTURB_SWITCH = "DEVICE_SETTING_NOT_DISTURB_SWITCH";
    public static final String EVENT_NAME_DEVICE_SETTING_LOG_UPLOAD_SWITCH = "DEVICE_SETTING_LOG_UPLOAD_SWITCH";
    public static final String EVENT_NAME_DEVICE_SETTING_CHILD_LOCK_SWITCH = "DEVICE_SETTING_CHILD_LOCK_SWITCH";
    public static final String EVENT_NAME_DEVICE_SETTING_BOOSTIQ_SWITCH = "DEVICE_SETTING_BOOSTIQ_SWITCH";
    /**
     * The value is "MAP_META_DATA", without the DEVICE_SETTING_ prefix of its neighbors, so a
     * prefix filter on that module misses it.
     */
    public static final String EVENT_NAME_MAP_META_DATA = "MAP_META_DATA";
    public static final String EVENT_NAME_DEVICE_SETTING_MAP = "DEVICE_SETTING_MAP";
    /**
     * MUTI_SWITCH extends the map setting key, and the plain DEVICE_SETTING_MAP key before it is a
     * separate string.
     */
    public static final String EVENT_NAME_DEVICE_SETTING_MAP_MUTI_SWITCH = "DEVICE_SETTING_MAP_MUTI_SWITCH";
    public static final String EVENT_NAME_DEVICE_SETTING_MANUAL_CONTROL = "DEVICE_SETTING_MANUAL_CONTROL";
    public static final String EVENT_NAME_DEVICE_SETTING_VOICE = "DEVICE_SETTING_VOICE";
    public static final String EVENT_NAME_DEVICE_SETTING_ACCESSORY = "DEVICE_SETTING_ACCESSORY";
    public static final String EVENT_NAME_DEVICE_SETTING_DUSTBOX_REMIND = "DEVICE_SETTING_DUSTBOX_REMIND";
    public static final String EVENT_NAME_DEVICE_SETTING_CLEAN_HISTORY = "DEVICE_SETTING_CLEAN_HISTORY";
    public static final String EVENT_NAME_DEVICE_SETTING_SCHEDULE = "DEVICE_SETTING_SCHEDULE";
    public static final String EVENT_NAME_DEVICE_SETTING_NOT_DISTURB = "DEVICE_SETTING_NOT_DISTURB";
    /**
     * AUTO_EMPTY pairs with the AUTO_EMPTY_CONFIG key above, whose value extends it by "_CONFIG".
     */
    public static final String EVENT_NAME_DEVICE_SETTING_AUTO_EMPTY = "DEVICE_SETTING_AUTO_EMPTY";
    public static final String EVENT_NAME_DEVICE_SETTING_LOG_UPLOAD = "DEVICE_SETTING_LOG_UPLOAD";
    public static final String EVENT_NAME_DEVICE_SETTING_CHILD_LOCK = "DEVICE_SETTING_CHILD_LOCK";
    public static final String EVENT_NAME_DEVICE_SETTING_HELP = "DEVICE_SETTING_HELP";
    public static final String EVENT_NAME_DEVICE_SETTING_UPDATE = "DEVICE_SETTING_UPDATE";
    public static final String EVENT_NAME_DEVICE_SETTING_AI="DEVICE_SETTING_AI";
    public static final String EVENT_NAME_DEVICE_SETTING_ROBOT="DEVICE_SETTING_ROBOT";
    public static final String EVENT_NAME_DEVICE_SETTING_FIND_ROBOT = "DEVICE_SETTING_FIND_ROBOT";
    public static final String EVENT_NAME_DEVICE_SETTING_STATION = "DEVICE_SETTING_STATION";
    public static final String EVENT_NAME_DEVICE_SETTING_DURATION = "DEVICE_SETTING_DURATION";
    public static final String EVENT_NAME_DEVICE_SETTING_AUTO_RETURN_CLEAN = "DEVICE_SETTING_AUTO_RETURN_CLEAN";
    public static final String EVENT_NAME_DEVICE_SETTING_BOOSTIQ = "DEVICE_SETTING_BOOSTIQ";

    /**
     * Device control values begin with "DEVICE_CONTROL_"; more such keys follow further down under
     * both EVENT_NAME_ and EVENT_EVENT_ names.
     */
    public static final String EVENT_NAME_DEVICE_CONTROL_SHOW = "DEVICE_CONTROL_SHOW";
    public static final String EVENT_NAME_DEVICE_CONTROL_DEVICE_SETTING = "DEVICE_CONTROL_DEVICE_SETTING";
    public static final String EVENT_NAME_DEVICE_CONTROL_PAUSE = "DEVICE_CONTROL_PAUSE";
    public static final String EVENT_NAME_DEVICE_CONTROL_CONTINUE = "DEVICE_CONTROL_CONTINUE";
    public static final String EVENT_NAME_DEVICE_CONTROL_RECHARGE = "DEVICE_CONTROL_RECHARGE";
    public static final String EVENT_NAME_DEVICE_CONTROL_FINISH = "DEVICE_CONTROL_FINISH";
    public static final String EVENT_NAME_DEVICE_CONTROL_SWITCH = "DEVICE_CONTROL_SWITCH";
    public static final String EVENT_NAME_DEVICE_CONTROL_SPOT = "DEVICE_CONTROL_SPOT";
    public static final String EVENT_NAME_DEVICE_CONTROL_MODE_CHANGE = "DEVICE_CONTROL_MODE_CHANGE";
    public static final String EVENT_NAME_DEVICE_CONTROL_DURATION = "DEVICE_CONTROL_DURATION";
    public static final String EVENT_NAME_DEVICE_CONTROL_NOISE_TIPS_CANCEL = "DEVICE_CONTROL_NOISE_TIPS_CANCEL";
    public static final String EVENT_NAME_DEVICE_CONTROL_NOISE_TIPS_YES = "DEVICE_CONTROL_NOISE_TIPS_YES";
    public static final String EVENT_NAME_DEVICE_CONTROL_SUCTION = "DEVICE_CONTROL_SUCTION";
    /**
     * DEVICE_CONTROL_SELF_CLEAN_CLICK further down is a longer string that starts with this one,
     * so a prefix match on this value also catches it.
     */
    public static final String EVENT_NAME_DEVICE_CONTROL_SELF_CLEAN = "DEVICE_CONTROL_SELF_CLEAN";
    public static final String EVENT_NAME_DEVICE_CONTROL_SCHEDULE = "DEVICE_CONTROL_SCHEDULE";
    /**
     * These two slide menu values sit among the device control keys but begin with "SLIDE_MENU_",
     * not "DEVICE_CONTROL_".
     */
    public static final String EVENT_VALUE_SLIDE_MENU_REFERRAL_CLICK = "SLIDE_MENU_REFERRAL_CLICK";
    public static final String EVENT_VALUE_SLIDE_MENU_EUFY_LAB_CLICK = "SLIDE_MENU_EUFY_LAB_CLICK";

    /**
     * The EVENT_VALUE_ constant holds "SLIDE_MENU_VIEW", while EVENT_NAME_SLIDE_MENU_VIEW holds
     * "SLIDE_MENU", so using one name in place of the other changes the reported key.
     */
    public static final String EVENT_VALUE_SLIDE_MENU_VIEW = "SLIDE_MENU_VIEW";
    public static final String EVENT_NAME_SLIDE_MENU_VIEW = "SLIDE_MENU";
    public static final String EVENT_NAME_SLIDE_MENU_ABOUT_RENVEVIK_CLICK = "SLIDE_MENU_ABOUT_RENVEVIK_CLICK";
    public static final String EVENT_NAME_SLIDE_MENU_DARK_MODE_CLICK = "SLIDE_MENU_DARK_MODE_CLICK";
    public static final String EVENT_NAME_SLIDE_MENU_EUFY_WEBSITE_TIME = "SLIDE_MENU_EUFY_WEBSITE_TIME";

    public static final String EVENT_NAME_CUSTOM_VOICE_PACK = "CUSTOM_VOICE_PACK";
    /**
     * Both values begin with "MACH", the value of EVENT_MODULE_MACH, and differ only in SETTING
     * and POP_UP.
     */
    public static final String EVENT_NAME_MACH_SETTING_CHANGE_LOGO = "MACH_SETTING_CHANGE_LOGO";
    public static final String EVENT_NAME_MACH_POP_UP_CHANGE_LOGO = "MACH_POP_UP_CHANGE_LOGO";

    public static final String EVENT_NAME_CONFIG_COST_TIME = "CONFIG_COST_TIME";
    /**
     * The value is "ACTIVITY_EXPOSE", not a SHOW key, and the next value is "ACTIVITY_CLICK";
     * neither begins with "ACTIVITY_MAIN", the string of EVENT_MODULE_ACTIVITY_MAIN.
     */
    public static final String EVENT_NAME_ACTIVITY_MAIN_SHOW = "ACTIVITY_EXPOSE";
    public static final String EVENT_NAME_ACTIVITY_MAIN_CLICK = "ACTIVITY_CLICK";

    /**
     * Equal to EVENT_MODULE_HOME_POPUP, and the next constant equals EVENT_MODULE_POPUP_RATING, so
     * module and event name give the same string for these features.
     */
    public static final String EVENT_NAME_HOME_POPUP = "HOME_POPUP";
    public static final String EVENT_NAME_POPUP_RATING = "POPUP_RATING";
    public static final String EVENT_NAME_HOME_BANNER = "HOME_BANNER";

    /**
     * OTA_ keys share one prefix, while DEVICE_OTA ends with "OTA" and does not match a prefix
     * filter on "OTA_".
     */
    public static final String OTA_RESULT = "OTA_RESULT";
    public static final String OTA_START_FIRMWARE_UPGRADE = "OTA_START_FIRMWARE_UPGRADE";
    public static final String OTA_GET_FIRMWARE_UPGRADE_INFO = "OTA_GET_FIRMWARE_UPGRADE_INFO";
    public static final String DEVICE_OTA = "DEVICE_OTA";

    /**
     * Extends the EUFY_SECURITY value with "_MD5_SIGN_FAIL", so both share that prefix.
     */
    public static final String EUFY_SECURITY_MD5_SIGN_FAIL = "EUFY_SECURITY_MD5_SIGN_FAIL";

    public static final String EVENT_NAME_REFERRAL = "REFERRAL";
    /**
     * The value "WEB_H5_REFERRAL_TERMS_AGREE" does not begin with "REFERRAL", the value of
     * EVENT_NAME_REFERRAL, so a prefix filter on that name misses it.
     */
    public static final String EVENT_NAME_REFERRAL_EVENT = "WEB_H5_REFERRAL_TERMS_AGREE";

    /**
     * These three repeat the strings of HOME_POPUP_CLICK, HOME_POPUP_SHOW and HOME_POPUP_CLOSE
     * above.
     */
    public static final String EVENT_NAME_HOME_POPUP_CLICK = "HOME_POPUP_CLICK";
    public static final String EVENT_NAME_HOME_POPUP_SHOW = "HOME_POPUP_SHOW";
    public static final String EVENT_NAME_HOME_POPUP_CLOSE = "HOME_POPUP_CLOSE";

    /**
     * The EVENT_EVENT_ prefix appears only in the Java names; each value begins with "HELP_", the
     * value of EVENT_MODULE_HELP plus an underscore.
     */
    public static final String EVENT_EVENT_HELP_FAQ_FEED_BACK_CLICK = "HELP_FAQ_FEED_BACK_CLICK";
    public static final String EVENT_EVENT_HELP_FAQ_SEARCH_VIEW = "HELP_FAQ_SEARCH_VIEW";
    public static final String EVENT_EVENT_HELP_FAQ_SEARCH_TERM_CLICK = "HELP_FAQ_SEARCH_TERM_CLICK";
    public static final String EVENT_EVENT_HELP_FAQ_THUMBS_UP = "HELP_FAQ_THUMBS_UP";
    public static final String EVENT_EVENT_HELP_FAQ_THUMBS_DOWN = "HELP_FAQ_THUMBS_DOWN";
    public static final String EVENT_EVENT_HELP_FAQ_TIME = "HELP_FAQ_TIME";
    public static final String EVENT_EVENT_HELP_FAQ_TYPE_CLICK = "HELP_FAQ_TYPE_CLICK";

    /**
     * The search device and see-all help keys use the same "HELP_" value prefix as the FAQ keys
     * above.
     */
    public static final String EVENT_EVENT_HELP_SEARCH_DEVICE_CLICK = "HELP_SEARCH_DEVICE_CLICK";
    public static final String EVENT_EVENT_HELP_SEE_ALL_CLICK = "HELP_SEE_ALL_CLICK";
    public static final String EVENT_EVENT_HELP_SEARCH_DEVICE_TIME = "HELP_SEARCH_DEVICE_TIME";
    public static final String EVENT_EVENT_HELP_FAQ_SEE_MORE_CLICK = "HELP_FAQ_SEE_MORE_CLICK";


    /**
     * These device control keys continue the EVENT_NAME_DEVICE_CONTROL_ group; DEVICE_CONTROL_MAP
     * here is separate from the map action keys at the end.
     */
    public static final String EVENT_NAME_DEVICE_CONTROL_EMPTY = "DEVICE_CONTROL_EMPTY";
    public static final String EVENT_NAME_DEVICE_CONTROL_FINDROBOT = "DEVICE_CONTROL_FINDROBOT";
    public static final String EVENT_NAME_DEVICE_CONTROL_STOPFINDROBOT = "DEVICE_CONTROL_STOPFINDROBOT";
    public static final String EVENT_NAME_DEVICE_CONTROL_CLEAN_HISTORY = "DEVICE_CONTROL_CLEAN_HISTORY";
    public static final String EVENT_NAME_DEVICE_CONTROL_MODE = "DEVICE_CONTROL_MODE";
    public static final String EVENT_NAME_DEVICE_CONTROL_MAP = "DEVICE_CONTROL_MAP";

    /**
     * Despite the EVENT_EVENT_ names, these values start with "DEVICE_CONTROL_" just like the
     * EVENT_NAME_ device control keys, so the name prefix has no effect on the key.
     */
    public static final String EVENT_EVENT_DEVICE_CONTROL_OZONE_SWITCH = "DEVICE_CONTROL_OZONE_SWITCH";
    public static final String EVENT_EVENT_DEVICE_CONTROL_OZONE_TIPS_CLICK = "DEVICE_CONTROL_OZONE_TIPS_CLICK";
    /**
     * Starts with the value of EVENT_NAME_DEVICE_CONTROL_SELF_CLEAN and adds "_CLICK", giving a
     * separate key.
     */
    public static final String EVENT_EVENT_DEVICE_CONTROL_SELF_CLEAN_CLICK = "DEVICE_CONTROL_SELF_CLEAN_CLICK";
    public static final String EVENT_EVENT_DEVICE_CONTROL_DEVICE_INFO_COPY = "DEVICE_CONTROL_DEVICE_INFO_COPY";
    public static final String EVENT_EVENT_DEVICE_CONTROL_HELP_PLAY_CLICK = "DEVICE_CONTROL_HELP_PLAY_CLICK";


    /**
     * Map action values begin with "DEVICE_CONTROL_" and end with "_MAP", except FAST_MAPPING,
     * which ends in "MAPPING", so a filter on the "_MAP" ending misses it.
     */
    public static final String EVENT_NAME_DEVICE_CONTROL_EDIT_MAP = "DEVICE_CONTROL_EDIT_MAP";
    public static final String EVENT_NAME_DEVICE_CONTROL_RESET_MAP = "DEVICE_CONTROL_RESET_MAP";
    public static final String EVENT_NAME_DEVICE_CONTROL_FAST_MAPPING = "DEVICE_CONTROL_FAST_MAPPING";
    public static final String EVENT_NAME_DEVICE_CONTROL_CREATE_MAP = "DEVICE_CONTROL_CREATE_MAP";
    public static final String EVENT_NAME_DEVICE_CONTROL_MANAGER_MAP = "DEVICE_CONTROL_MANAGER_MAP";
    public static final String EVENT_NAME_DEVICE_CONTROL_ROTATE_MAP = "DEVICE_CONTROL_ROTATE_MAP";
    /**
     * The last map action, like the others, is just a key string; adding an action means adding
     * another constant with a new value.
     */
    public static final String EVENT_NAME_DEVICE_CONTROL_FORBID_MAP = "DEVICE_CONTROL_FORBID_MAP";

}
