/*
 * Top-level key names for stored preferences: login session tokens, profile fields, one-time guide
 * and dialog flags, region, units, OTA reminders and the request host. Each key is a compile-time
 * string, and that text is the stored key, so renaming the Kotlin constant is harmless but
 * changing its text leaves earlier saved values unreachable.
 */
package com.weldelia.eufycommon.constants

const val SP_KEY_GDBR_UPDATED = "gdbrUpdate"//是否是更新的GDPR
// sp key
const val SP_KEY_MEMBER_COUNT = "memberCount"


const val SP_KEY_T9147_SDK_FLAG = "t9147SdkFlag"

/**
 * The session keys below use snake_case strings while many others use camelCase, so match the
 * existing text exactly when reading them.
 */
const val SP_KEY_USER_ID = "user_id"

const val SP_KEY_ACCESS_TOKEN = "access_token"

const val SP_KEY_EXPIRES_IN = "expires_in"

const val SP_KEY_TOKEN_TYPE = "token_type"

const val SP_KEY_REFRESH_TOKEN = "refresh_token"

const val SP_KEY_AVATAR = "avatar"

const val SP_KEY_NICK_NAME = "nick_name"

const val SP_KEY_LAST_TIME = "lastTime"

const val SP_KEY_TOKEN_TIME = "tokenTime"//Token时间
const val SP_KEY_EMAIL = "email"

const val SP_KEY_MESSAGE = "message"

const val SP_KEY_RES_CODE = "res_code"

/**
 * 继续弹框
 */
const val SP_KEY_CONTINUE_POP = "continuePop"

/**
 * 弹框
 */
const val SP_KEY_POP = "pop"

const val SP_KEY_BAR_CHART = "barChart"

const val SP_KEY_CONGRATS = "congrats"

const val SP_KEY_READ_GUIDE = "guide"
const val SP_KEY_SHOW_DELETE_HISTORY_GUIDE = "show_delete_history_guide"

const val KEY_ACCOUNT_PHONE_NUMBER = "account_phone_number"

/**
 * 国家缩写
 */
const val KEY_COUNTRY_ABBR_DATA = "selmetro_country_abbr"

const val SP_KEY_GDBR_CLICK_YES = "gdbrClickYes"

const val SP_KEY_REGISTERED_REGION = "registered_region"

const val SP_KEY_HEIGHT_UNIT = "heightUnit"

/**
 * The bare string "id" is shared by any other key with that same text.
 */
const val SP_KEY_ID = "id"

const val SP_KEY_VERSION = "androidVersion"

/**蓝牙是否开启*/
const val SP_KEY_OPEN_BLE = "SP_KEY_OPEN_BLE"

const val SP_KEY_PUSH_TOKEN = "push_token"

/**是否显示过帮助弹框*/
const val SP_KEY_SHOWN_HELP_DIALOG = "shownHelpDialog"

const val SP_KEY_OTA_VERSION = "ota_version"
/**
 * Stored alongside SP_KEY_OTA_VERSION and shares its prefix.
 */
const val SP_KEY_OTA_VERSION_NOT_REMIND_TIME = "ota_version_not_remind_time"

const val SP_KEY_HAS_BLOOD_PRESSURE = "hasBloodPressure"

const val SP_KEY_FITBIT_EXPIRES_IN_TIME ="fitbitExpiresInTime"


const val SP_KEY_FIRST_SHOW_DATA_FEED_BACK_TIPS = "sp_key_first_show_data_feed_back_tips"

/**
 * Has two spaces before the equals sign, but the stored string is just "request_host".
 */
const val SP_KEY_REQUEST_HOST  = "request_host"
